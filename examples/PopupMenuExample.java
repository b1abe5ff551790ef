import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import java.awt.EventQueue;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

import solvonia.menu.menuItem;
import solvonia.menu.popupMenu;

/**
 * The calling script's part of a solvonia.menu.popupMenu, built the way the compiled
 * script builds its objects. A 400 x 300 grey stage hands every press on its background to the
 * menu's event: a right-click opens the menu there, any other press closes it. Each of the three
 * items prints its text when a left-click on its row picks it.
 *
 * <p>Run after {@code mvn compile}: {@code java -cp target/classes examples/PopupMenuExample.java}
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class PopupMenuExample {
    static short[] MAP$solvonia$menu$menuItem;
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$stage$Stage;

    public static void main(String[] args) throws Exception {
        // Scene-graph objects are built and changed on the AWT event thread only.
        EventQueue.invokeAndWait(PopupMenuExample::build);
    }

    /** Builds the menu, the background that feeds it events, and the stage showing both. */
    static void build() {
        final popupMenu menu = new popupMenu(true);
        menu.addTriggers$();
        int menuCount = menu.count$();
        int menuContentOffset = popupMenu.VOFF$content;
        for (int i = 0; i < menuCount; i++) {
            if (i == menuContentOffset) {
                // Set inside the init loop, before complete$ runs create(), which copies the rows
                // the content listener built from these items.
                SequenceVariable content = menu.loc$content();
                ObjectArraySequence<menuItem> items = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                items.add(item("Reserve a table"));
                items.add(item("Show the menu of the day"));
                items.add(item("Call the restaurant"));
                content.setAsSequence(items);
            } else {
                menu.applyDefaults$(i);
            }
        }
        menu.complete$();

        Rectangle background = new Rectangle(true);
        background.addTriggers$();
        int backgroundCount = background.count$();
        short[] backgroundMap = GETMAP$javafx$scene$shape$Rectangle();
        for (int i = 0; i < backgroundCount; i++) {
            switch (backgroundMap[i]) {
                case 1:
                    background.set$width(400.0F);
                    break;
                case 2:
                    background.set$height(300.0F);
                    break;
                case 3:
                    background.set$fill(Color.get$GRAY());
                    break;
                case 4:
                    background.set$onMousePressed(new Function1<Void, MouseEvent>() {
                        public Void invoke(MouseEvent e) {
                            // The menu shows itself at e's x,y for a secondary button and hides
                            // for any other.
                            menu.set$event(e);
                            return null;
                        }
                    });
                    break;
                default:
                    background.applyDefaults$(i);
                    break;
            }
        }
        background.complete$();

        Stage stage = new Stage(true);
        stage.addTriggers$();
        int stageCount = stage.count$();
        short[] stageMap = GETMAP$javafx$stage$Stage();
        for (int i = 0; i < stageCount; i++) {
            switch (stageMap[i]) {
                case 1:
                    stage.set$visible(true);
                    break;
                case 2:
                    Scene scene = new Scene(true);
                    scene.addTriggers$();
                    int sceneCount = scene.count$();
                    int sceneContentOffset = Scene.VOFF$content;
                    for (int j = 0; j < sceneCount; j++) {
                        if (j == sceneContentOffset) {
                            // The menu comes last so that it is drawn over the background.
                            ObjectArraySequence<Node> nodes = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                            nodes.add(background);
                            nodes.add(menu);
                            scene.loc$content().setAsSequence(nodes);
                        } else {
                            scene.applyDefaults$(j);
                        }
                    }
                    scene.complete$();
                    stage.set$scene(scene);
                    break;
                default:
                    stage.applyDefaults$(i);
                    break;
            }
        }
        stage.complete$();
    }

    /** One menu entry whose call prints its text. */
    static menuItem item(String text) {
        final menuItem item = new menuItem(true);
        item.addTriggers$();
        int itemCount = item.count$();
        short[] itemMap = GETMAP$solvonia$menu$menuItem();
        for (int i = 0; i < itemCount; i++) {
            switch (itemMap[i]) {
                case 1:
                    item.set$text(text);
                    break;
                case 2:
                    item.set$call(new Function1<Void, MouseEvent>() {
                        public Void invoke(MouseEvent e) {
                            System.out.println(item.get$text());
                            return null;
                        }
                    });
                    break;
                default:
                    item.applyDefaults$(i);
                    break;
            }
        }
        item.complete$();
        return item;
    }

    /** menuItem cases: text 1, call 2. */
    public static short[] GETMAP$solvonia$menu$menuItem() {
        return MAP$solvonia$menu$menuItem == null
                ? (MAP$solvonia$menu$menuItem = FXBase.makeInitMap$(menuItem.VCNT$(),
                new int[]{menuItem.VOFF$text, menuItem.VOFF$call}))
                : MAP$solvonia$menu$menuItem;
    }

    /** Rectangle cases: width 1, height 2, fill 3, onMousePressed 4. */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill,
                Rectangle.VOFF$onMousePressed}))
                : MAP$javafx$scene$shape$Rectangle;
    }

    /** Stage cases: visible 1, scene 2. */
    public static short[] GETMAP$javafx$stage$Stage() {
        return MAP$javafx$stage$Stage == null
                ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(),
                new int[]{Stage.VOFF$visible, Stage.VOFF$scene}))
                : MAP$javafx$stage$Stage;
    }
}
