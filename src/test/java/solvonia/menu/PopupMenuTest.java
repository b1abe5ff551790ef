/*
 * Builds a popupMenu of menuItem rows by hand, in the step order FXBase describes, and places it
 * in a Scene over a 400 by 300 background. A press on that background hands its event to
 * menu.set$event, which is how the tests open and hide the menu. The tests then press and move the
 * mouse on the scene and read the group the menu built through reflection. JUnit makes a new
 * instance for each test, so calls, scene and menu start fresh. menu() must run before press or
 * menuNodes. Row fades and growth run on the AWT event thread, which settle waits on.
 */
package solvonia.menu;

import static java.awt.event.MouseEvent.MOUSE_MOVED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.EventQueue;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.effect.DropShadow;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;

import org.junit.jupiter.api.Test;

/** The pop-up menu as a script holds it: a scene whose background press hands its event to the menu. */
class PopupMenuTest {
    /**
     * Each item call records its text and button, as in "Cancel PRIMARY".
     */
    private final List<String> calls = new ArrayList<>();
    private final Scene scene = new Scene(true);
    /**
     * menu() sets this, and the background's press handler reads it, so a second menu() call in
     * one test sends later presses to the new menu.
     */
    private popupMenu menu;

    /**
     * Each item follows the same build steps as the menu: constructor, addTriggers$, given values,
     * applyDefaults$ for the rest, then complete$.
     */
    private menuItem item(final String text) {
        menuItem item = new menuItem(true);
        item.addTriggers$();
        item.set$text(text);
        item.set$call(new Function1<Void, MouseEvent>() {
            public Void invoke(MouseEvent e) {
                calls.add(text + " " + e.get$button());
                return null;
            }
        });
        item.applyDefaults$();
        item.complete$();
        return item;
    }

    /** Builds the menu in the order of compiled script: given values, then the defaults of the rest. */
    private popupMenu menu(Consumer<popupMenu> settings, String... texts) {
        ObjectArraySequence<menuItem> items = new ObjectArraySequence<>(texts.length, TypeInfo.<menuItem>getTypeInfo());
        for (String text : texts) {
            items.add(item(text));
        }
        menu = new popupMenu(true);
        menu.addTriggers$();
        settings.accept(menu);
        // Content is the one variable given a value inside the loop, at its own offset; every
        // other offset below count$ gets applyDefaults$ after settings has run.
        for (int i = 0; i < menu.count$(); i++) {
            if (i == popupMenu.VOFF$content) {
                menu.loc$content().setAsSequence(items);
            } else {
                menu.applyDefaults$(i);
            }
        }
        // complete$ comes only after every variable has a value or its default.
        menu.complete$();
        // The background spans the whole 400 by 300 scene, so a press anywhere off the menu still
        // reaches set$event.
        Rectangle background = new Rectangle(true);
        background.set$width(400);
        background.set$height(300);
        background.set$onMousePressed(new Function1<Void, MouseEvent>() {
            public Void invoke(MouseEvent e) {
                menu.set$event(e);
                return null;
            }
        });
        // The menu is added after the background so it lies on top and takes presses on its rows.
        ObjectArraySequence<Node> nodes = new ObjectArraySequence<>(2, TypeInfo.<Node>getTypeInfo());
        nodes.add(background);
        nodes.add(menu);
        scene.loc$content().setAsSequence(nodes);
        return menu;
    }

    private void press(float x, float y, MouseButton button) {
        // The scene and screen points are equal because the scene is not moved on screen.
        scene.mouse$(MOUSE_PRESSED, x, y, x, y, button);
    }

    /** The nodes of the group that popupMenu.create() made: the background, then the rows. */
    private Sequence<Node> menuNodes() throws Exception {
        // child is a private field of CustomNode holding the group popupMenu.create() returned, so
        // reflection is the only way to read it.
        Field child = CustomNode.class.getDeclaredField("child");
        child.setAccessible(true);
        return ((Group) child.get(menu)).loc$content().getAsSequence();
    }

    private Rectangle rowBackground(int row) throws Exception {
        // row + 1 skips the menu's background at index 0; inside a row group, index 0 is its
        // rectangle and index 1 its label.
        return (Rectangle) ((Group) menuNodes().get(row + 1)).loc$content().getAsSequence().get(0);
    }

    private Text rowLabel(int row) throws Exception {
        return (Text) ((Group) menuNodes().get(row + 1)).loc$content().getAsSequence().get(1);
    }

    /** Waits for the animations on the event thread to end. */
    private static void settle() throws Exception {
        // The sleep lets the animations run to their end; the empty invokeAndWait then returns
        // only after every event queued before it has run.
        Thread.sleep(400);
        EventQueue.invokeAndWait(() -> { });
    }

    /** A secondary press opens the menu there; a primary press on a row calls its item and hides it. */
    @Test
    void secondaryPressOpensAndARowPressCallsItsItem() throws Exception {
        menu(m -> { }, "Book", "Cancel");
        assertFalse(menu.loc$visible.getAsBoolean());
        // A secondary press at (100,50) opens the menu there, with a padding of 4 and a spacing of
        // 2 between rows.
        press(100, 50, MouseButton.SECONDARY);
        assertTrue(menu.loc$visible.getAsBoolean());
        Rectangle second = rowBackground(1);
        // The rows sit at 100 + 4 = 104, and the second row sits at 50 + 4 + first row height + 2.
        assertEquals(104, second.loc$x.getAsFloat());
        assertEquals(50 + 4 + rowBackground(0).loc$height.getAsFloat() + 2, second.loc$y.getAsFloat());
        // x 106 and one pixel below the second row's top put this press inside that row.
        press(106, second.loc$y.getAsFloat() + 1, MouseButton.SECONDARY);
        assertTrue(menu.loc$visible.getAsBoolean(), "another button leaves the menu open");
        assertTrue(calls.isEmpty());
        press(106, second.loc$y.getAsFloat() + 1, MouseButton.PRIMARY);
        assertEquals(Arrays.asList("Cancel PRIMARY"), calls);
        assertFalse(menu.loc$visible.getAsBoolean());
        // A new secondary press at (200,200) reopens the menu and moves the rows to 200 + 4 = 204.
        press(200, 200, MouseButton.SECONDARY);
        assertEquals(204, second.loc$x.getAsFloat(), "the rows follow a new event");
        press(390, 290, MouseButton.PRIMARY);
        assertFalse(menu.loc$visible.getAsBoolean(), "any other event hides it");
    }

    /** parseOptions: rows at padding and spacing, as wide as the widest text; the background around them. */
    @Test
    void rowsAreLaidOutFromTheMeasuredTexts() throws Exception {
        menu(m -> { }, "Book a table", "Go");
        press(100, 50, MouseButton.SECONDARY);
        float first = rowLabel(0).loc$boundsInLocal.get().get$height();
        float wide = rowLabel(0).loc$boundsInLocal.get().get$width();
        assertTrue(wide > rowLabel(1).loc$boundsInLocal.get().get$width());
        // pos counts from the menu's top: 4 for the first row, then 4 + first height + 2 for the
        // next.
        assertEquals(4, ((menuItem) menu.loc$content().getAsSequence().get(0)).get$pos());
        assertEquals(4 + first + 2, ((menuItem) menu.loc$content().getAsSequence().get(1)).get$pos());
        assertEquals(wide, rowBackground(1).loc$width.getAsFloat());
        Rectangle background = (Rectangle) menuNodes().get(0);
        assertEquals(100, background.loc$x.getAsFloat());
        // The background is the widest label plus 4 padding on each side, and every row takes that
        // same width.
        assertEquals(wide + 8, background.loc$width.getAsFloat());
        float second = rowLabel(1).loc$boundsInLocal.get().get$height();
        // The height is padding, row heights, the spacing between them and padding again; the
        // delta absorbs float rounding in the sum.
        assertEquals(4 + first + 2 + second + 4, background.loc$height.getAsFloat(), 0.01);
    }

    /** Emptied content sizes the menu to padding minus spacing; a null font builds no rows at all. */
    @Test
    void emptyContentAndNullFontBuildNoRows() throws Exception {
        menu(m -> { }, "Book");
        // Emptying content reruns the layout: width 0 and height 2, which is padding 4 less
        // spacing 2.
        menu.loc$content().setAsSequence(TypeInfo.<menuItem>getTypeInfo().emptySequence);
        assertEquals(0, menu.get$solvonia$menu$popupMenu$menuWidth());
        assertEquals(2, menu.get$solvonia$menu$popupMenu$menuHeight());
        // A second menu() call replaces menu; with a null font the group holds only the
        // background, and the item's pos keeps its default of 0.
        menu(m -> m.set$font(null), "Book");
        assertEquals(1, menuNodes().size());
        assertEquals(0, ((menuItem) menu.loc$content().getAsSequence().get(0)).get$pos());
    }

    /** Items inserted one at a time rerun parseOptions each time, and each item still has one row. */
    @Test
    void insertedItemsGetOneRowEach() throws Exception {
        menu(m -> { }, "Book");
        // The insert reruns parseOptions, and two option objects show the first item's row was not
        // built twice.
        menu.loc$content().insert(item("Cancel"));
        assertEquals(2, menu.loc$solvonia$menu$popupMenu$optionsObjects().getAsSequence().size());
    }

    /** Hovering a row fades it to the highlight colours, leaving fades it back. */
    @Test
    void hoverFadesARow() throws Exception {
        menu(m -> { }, "Book");
        press(100, 50, MouseButton.SECONDARY);
        // (106,56) is inside the first row, whose top-left is at (104,54) after opening at
        // (100,50).
        scene.mouse$(MOUSE_MOVED, 106, 56, 106, 56, null);
        settle();
        // The fades leave new Color objects, so colours are compared as AWT colours rather than by
        // identity.
        assertEquals(Color.get$LIGHTBLUE().awt$(), ((Color) rowBackground(0).loc$fill.get()).awt$());
        assertEquals(Color.get$BLUE().awt$(), ((Color) rowLabel(0).loc$fill.get()).awt$());
        scene.mouse$(MOUSE_MOVED, 390, 290, 390, 290, null);
        settle();
        assertEquals(Color.get$WHITE().awt$(), ((Color) rowBackground(0).loc$fill.get()).awt$());
        assertEquals(Color.get$BLACK().awt$(), ((Color) rowLabel(0).loc$fill.get()).awt$());
    }

    /** With animate, each event grows the menu from scale 0 to 1. */
    @Test
    void animateGrowsTheMenu() throws Exception {
        menu(m -> m.set$animate(true), "Book");
        // The press runs on the event thread and the scale is read before the growth has started,
        // so it is still 0.
        EventQueue.invokeAndWait(() -> press(100, 50, MouseButton.SECONDARY));
        assertEquals(0, menu.get$solvonia$menu$popupMenu$scale());
        settle();
        assertEquals(1, menu.get$solvonia$menu$popupMenu$scale());
    }

    /** The background: gradient replaces fill; shadow, corner, borderColor and borderWidth act on it. */
    @Test
    void backgroundFollowsItsSettings() throws Exception {
        menu(m -> { }, "Book");
        Rectangle background = (Rectangle) menuNodes().get(0);
        // By default the fill is white and the shadow's x offset is 5.
        assertSame(Color.get$WHITE(), background.loc$fill.get());
        DropShadow shadow = (DropShadow) background.loc$effect.get();
        assertEquals(5, shadow.loc$offsetX.getAsFloat());
        menu.set$shadowY(7);
        // Setting shadowY changes the same DropShadow object in place, so its y offset follows.
        assertEquals(7, shadow.loc$offsetY.getAsFloat());
        LinearGradient gradient = new LinearGradient(true);
        menu.set$gradient(gradient);
        assertSame(gradient, background.loc$fill.get());
        // Clearing the gradient brings the white fill back.
        menu.set$gradient(null);
        assertSame(Color.get$WHITE(), background.loc$fill.get());
        menu.set$shadow(false);
        assertNull(background.loc$effect.get());
        menu.set$corner(6);
        menu.set$borderColor(Color.get$RED());
        menu.set$borderWidth(3);
        assertEquals(6, background.loc$arcWidth.getAsFloat());
        assertEquals(6, background.loc$arcHeight.getAsFloat());
        assertSame(Color.get$RED(), background.loc$stroke.get());
        assertEquals(3, background.loc$strokeWidth.getAsFloat());
    }
}
