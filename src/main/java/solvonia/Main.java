/*
 * Builds an undecorated applet window once, when the class loads: a black panel with a title, a
 * photo below a separator line, a red outlined region that calls a page script, and a popup that
 * showMessage reveals. Everything lives in static fields set in a fixed order, because later nodes
 * read earlier ones through the get$ accessors. Four of those fields sit in bindable variables, so
 * changing inBrowser re-evaluates which of the drag hint, close icon and drag-out icon is visible.
 * A transparent strip moves the window by dragging, and the applet extension lets a press on that
 * strip drag the window out of the page.
 */
package solvonia;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.BooleanConstant;
import com.sun.javafx.runtime.location.BooleanLocation;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.applet.Applet;

import javafx.lang.FX;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import javafx.stage.AppletStageExtension;
import javafx.stage.Stage;
import javafx.stage.StageExtension;
import javafx.stage.StageStyle;

import solvonia.menu.popupWindow;

/**
 * Stage/scene application that renders a draggable reservation stage and creates the JavaScript bridge.
 */
@Public
public class Main extends FXBase implements FXObject {
    /**
     * Cached count of instance variables; -1 means VCNT$() has not computed it yet.
     */
    public static int VCNT$ = -1;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    /**
     * Prefix for every image URL built in the static block; it stays the empty string when the
     * runtime reports no directory.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    /**
     * Picture loaded from the class directory; its pixel width and height set maxCol and maxRow.
     */
    @Static
    @ScriptPrivate
    @SourceName("image")
    public static Image $image = null;
    @Static
    @ScriptPrivate
    @SourceName("maxCol")
    public static int $maxCol = 0;
    @Static
    @ScriptPrivate
    @SourceName("maxRow")
    public static int $maxRow = 0;
    /**
     * Margin around the image.
     */
    @Static
    @ScriptPrivate
    @SourceName("gap")
    public static int $gap = 0;
    /**
     * Text color shared by the decorations.
     */
    @Static
    @ScriptPrivate
    @SourceName("TEXT_COLOR")
    public static Color $TEXT_COLOR = null;
    /**
     * Stores the pointer offset when the user begins dragging the stage.
     */
    @Static
    @ScriptPrivate
    @SourceName("stageDragInitialX")
    public static float $stageDragInitialX = 0.0F;
    @Static
    @ScriptPrivate
    @SourceName("stageDragInitialY")
    public static float $stageDragInitialY = 0.0F;
    /**
     * Applet reference obtained via {@link javafx.lang.FX}.
     */
    @Static
    @ScriptPrivate
    @SourceName("applet")
    public static Applet $applet = null;
    /**
     * Bridge to JavaScript, used to invoke the browser script entry points.
     */
    @Static
    @ScriptPrivate
    @SourceName("jsObject")
    public static JavaScriptUtil $jsObject = null;
    /**
     * Held in a bindable variable rather than a plain field, so the visibility bindings of the
     * drag hint, close icon and drag-out icon follow every set$inBrowser call, including those
     * made by the applet extension callbacks.
     */
    @Static
    @ScriptPrivate
    @SourceName("inBrowser")
    public static BooleanVariable loc$inBrowser = BooleanVariable.make();
    /**
     * Whether the applet extension reports drag-out support; read once in the static block and
     * combined with inBrowser in two bindings.
     */
    @Static
    @ScriptPrivate
    @SourceName("draggable")
    public static BooleanVariable loc$draggable = BooleanVariable.make();
    /**
     * Kept in a variable so the hover select in the dragTextVisible binding can follow it and so
     * shouldDragStart can read its hover state.
     */
    @Static
    @ScriptPrivate
    @SourceName("dragRect")
    public static ObjectVariable<Rectangle> loc$dragRect = ObjectVariable.make();
    @Static
    @ScriptPrivate
    @SourceName("dragTextVisible")
    public static BooleanVariable loc$dragTextVisible = BooleanVariable.make();
    /**
     * View of the restaurant photo; the width of its image sets the x of the three header nodes,
     * the background width and the separator length.
     */
    @Static
    @ScriptPrivate
    @SourceName("imagen")
    public static ImageView $imagen = null;
    /**
     * Group that holds the drag strip, the hint text and two icons; the root group places it after
     * the title.
     */
    @Static
    @ScriptPrivate
    @SourceName("dragControl")
    public static Group $dragControl = null;
    /**
     * Popup node added last to the root group so it draws over the other nodes; showMessage moves
     * and reveals it.
     */
    @Static
    @ScriptPrivate
    @SourceName("popupWindow")
    public static popupWindow $popupWindow = null;
    /**
     * Root group, and the only content of the scene.
     */
    @Static
    @ScriptPrivate
    @SourceName("g")
    public static Group $g = null;
    /**
     * Root stage used by the script.
     */
    @Static
    @ScriptPrivate
    @SourceName("stage")
    public static Stage $stage = null;
    /**
     * Offset-to-case maps, one per node class, each filled on first use by its GETMAP$ method and
     * then reused.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$scene$image$ImageView;
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$javafx$scene$text$Text;
    static short[] MAP$javafx$scene$shape$Line;
    static short[] MAP$javafx$stage$AppletStageExtension;
    static short[] MAP$javafx$scene$shape$Polygon;

    static {
        // The steps must stay in this order, since each reads fields set by earlier ones: the
        // directory before every image URL, the photo view before the nodes that use its width,
        // the strip before the binding and group that use it, and the root group before the stage.
        // Any throwable is passed on unchecked by rethrow$, so a failure here stops the class from
        // loading.
        try {
            // A null file or directory becomes the empty string, so the URL formats below yield a
            // bare relative name rather than one that begins with "null".
            String file = PseudoVariables.get__FILE__(Class.forName("solvonia.Main"));
            set$__FILE__(file != null ? file : "");
            String dir = PseudoVariables.get__DIR__(get$__FILE__());
            set$__DIR__(dir != null ? dir : "");

            // Each object in this block follows the same steps: construct with true, add triggers,
            // visit every variable offset once, then complete. Here the url offset gets the
            // picture path and every other offset takes its default value before complete$ runs.
            Image puzzleImage = new Image(true);
            puzzleImage.addTriggers$();
            int puzzleImageCount = puzzleImage.count$();
            int puzzleImageUrlOffset = Image.VOFF$url;
            for (int i = 0; i < puzzleImageCount; i++) {
                if (i == puzzleImageUrlOffset) {
                    puzzleImage.set$url(String.format("%spuzzle_picture.jpg", get$__DIR__()));
                } else {
                    puzzleImage.applyDefaults$(i);
                }
            }
            puzzleImage.complete$();
            set$image(puzzleImage);
            // The width in pixels is divided by 100 with integer division, and one is subtracted.
            // A 650-pixel-wide image gives 650 / 100 - 1 = 5, a 99-pixel one gives 0 - 1 = -1, and
            // a missing image also gives -1.
            set$maxCol((int) (float) (get$image() != null ? (int) get$image().get$width() : 0) / 100 - 1);
            // The same rule applies to the height: 420 pixels give 420 / 100 - 1 = 3.
            set$maxRow((int) (float) (get$image() != null ? (int) get$image().get$height() : 0) / 100 - 1);
            set$gap(10);
            set$TEXT_COLOR(Color.get$GRAY());
            // The applet comes from the launch arguments, and the bridge is built from that value
            // whether or not it is null.
            set$applet((Applet) FX.getArgument("javafx.applet"));
            set$jsObject(new JavaScriptUtil(get$applet()));
            String isApplet = (String) FX.getArgument("isApplet");
            // Only the exact string "true" counts as true; a missing argument falls back to the
            // empty string and gives false.
            set$inBrowser("true".equals(isApplet != null ? isApplet : ""));
            // Each variable-backed field is first set and then initialized; the same order is used
            // for every such field in this block.
            if (loc$inBrowser != null) {
                loc$inBrowser.initialize();
            }
            // The value is read once with a plain set rather than a bind, so later changes in
            // support are not tracked.
            set$draggable(AppletStageExtension.get$appletDragSupported());
            if (loc$draggable != null) {
                loc$draggable.initialize();
            }

            // Transparent strip, 520 by 25 pixels, along the top edge. It catches presses for
            // moving the window, and its hover state drives the drag hint and the drag-out check.
            Rectangle dragRectangle = new Rectangle(true);
            dragRectangle.addTriggers$();
            int dragRectangleCount = dragRectangle.count$();
            // The map turns each variable offset into a case number, following the order of the
            // list in GETMAP$: case 1 is x and case 7 is onMouseDragged. Any offset the map does
            // not list falls to default and keeps its default value.
            short[] dragRectangleMap = GETMAP$javafx$scene$shape$Rectangle();
            for (int i = 0; i < dragRectangleCount; i++) {
                switch (dragRectangleMap[i]) {
                    case 1:
                        {
                            dragRectangle.set$x(0.0F);
                            break;
                        }
                    case 2:
                        {
                            dragRectangle.set$y(0.0F);
                            break;
                        }
                    case 3:
                        {
                            dragRectangle.set$width(520.0F);
                            break;
                        }
                    case 4:
                        {
                            dragRectangle.set$height(25.0F);
                            break;
                        }
                    case 5:
                        {
                            dragRectangle.set$fill(Color.get$TRANSPARENT());
                            break;
                        }
                    case 6:
                        {
                            dragRectangle.set$onMousePressed(new Function1<Void, MouseEvent>() {
                                /**
                                 * Records the drag offset whenever the user presses on the invisible overlay.
                                 */
                                @com.sun.javafx.runtime.annotation.Package
                                public void onPress(MouseEvent e) {
                                    // Records where inside the window the pointer was pressed.
                                    // With the window at x 100 and a press at screen x 130, the
                                    // offset is 30. A missing event or stage counts as 0.
                                    Main.set$stageDragInitialX((e != null ? e.get$screenX() : 0.0F)
                                            - (Main.get$stage() != null ? Main.get$stage().get$x() : 0.0F));
                                    Main.set$stageDragInitialY((e != null ? e.get$screenY() : 0.0F)
                                            - (Main.get$stage() != null ? Main.get$stage().get$y() : 0.0F));
                                }

                                // Function1 entry point; it delegates to the handler and returns
                                // null because the handler yields no value.
                                public Void invoke(MouseEvent e) {
                                    onPress(e);
                                    return null;
                                }
                            });
                            break;
                        }
                    case 7:
                        {
                            dragRectangle.set$onMouseDragged(new Function1<Void, MouseEvent>() {
                                /**
                                 * Moves the stage along with the pointer.
                                 */
                                @com.sun.javafx.runtime.annotation.Package
                                public void onDrag(MouseEvent e) {
                                    // Places the window so the pressed point stays under the
                                    // pointer. With an offset of 30 and the pointer at screen x
                                    // 180, the window moves to x 150. Each axis is set on its own
                                    // and is skipped while no stage exists.
                                    float newX = (e != null ? e.get$screenX() : 0.0F) - Main.get$stageDragInitialX();
                                    if (Main.get$stage() != null) {
                                        Main.get$stage().set$x(newX);
                                    }
                                    float newY = (e != null ? e.get$screenY() : 0.0F) - Main.get$stageDragInitialY();
                                    if (Main.get$stage() != null) {
                                        Main.get$stage().set$y(newY);
                                    }
                                }

                                public Void invoke(MouseEvent e) {
                                    onDrag(e);
                                    return null;
                                }
                            });
                            break;
                        }
                    default:
                        dragRectangle.applyDefaults$(i);
                        break;
                }
            }
            // The strip is completed before it is stored, so the variable only ever receives a
            // fully set rectangle.
            dragRectangle.complete$();
            set$dragRect(dragRectangle);
            if (loc$dragRect != null) {
                loc$dragRect.initialize();
            }

            // Visible while in the browser, drag is supported and the pointer hovers the drag area.
            loc$dragTextVisible()
                    .bind(false,
                    Locations.makeBoundIf(TypeInfo.Boolean, false,
                    Locations.makeBoundIf(TypeInfo.Boolean, false, loc$inBrowser(), loc$draggable(),
                    BooleanConstant.make(false)),
                    Locations.makeBoundSelect(TypeInfo.Boolean, true,
                    new ComputedBinding<>(0, loc$dragRect(), null, null, 1)),
                    BooleanConstant.make(false)));
            // The bound expression reads inBrowser ? (draggable ? hover : false) : false, so all
            // three must hold. The hover part is a select on dragRect through ComputedBinding id
            // 0, so it follows whichever rectangle the variable holds.
            if (loc$dragTextVisible != null) {
                loc$dragTextVisible.initialize();
            }

            // The photo view is shifted right by gap (10) and down by 40, below the separator at y
            // 30, and its image loads from images/restaurante2.jpg under the class directory.
            ImageView restaurantView = new ImageView(true);
            restaurantView.addTriggers$();
            int restaurantViewCount = restaurantView.count$();
            short[] restaurantViewMap = GETMAP$javafx$scene$image$ImageView();
            for (int i = 0; i < restaurantViewCount; i++) {
                switch (restaurantViewMap[i]) {
                    case 1:
                        {
                            restaurantView.set$translateX(get$gap());
                            break;
                        }
                    case 2:
                        {
                            restaurantView.set$translateY(40.0F);
                            break;
                        }
                    case 3:
                        {
                            Image restaurantImage = new Image(true);
                            restaurantImage.addTriggers$();
                            int restaurantImageCount = restaurantImage.count$();
                            int restaurantImageUrlOffset = Image.VOFF$url;
                            for (int j = 0; j < restaurantImageCount; j++) {
                                if (j == restaurantImageUrlOffset) {
                                    restaurantImage.set$url(String.format("%simages/restaurante2.jpg", get$__DIR__()));
                                } else {
                                    restaurantImage.applyDefaults$(j);
                                }
                            }
                            restaurantImage.complete$();
                            restaurantView.set$image(restaurantImage);
                            break;
                        }
                    default:
                        restaurantView.applyDefaults$(i);
                        break;
                }
            }
            restaurantView.complete$();
            set$imagen(restaurantView);

            // Only the content variable is assigned; the remaining group variables take their
            // defaults.
            Group dragGroup = new Group(true);
            dragGroup.addTriggers$();
            int dragGroupCount = dragGroup.count$();
            int dragGroupContentOffset = Group.VOFF$content;
            for (int i = 0; i < dragGroupCount; i++) {
                if (i == dragGroupContentOffset) {
                    SequenceVariable content = dragGroup.loc$content();
                    // The capacity of 4 matches the four children added below: dragRect, then
                    // dragText, closeView and dragOutView above it, so the icons take their own
                    // clicks.
                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(4, TypeInfo.getTypeInfo());
                    // This is the same rectangle instance as dragRect, so one hover state drives
                    // both the hint binding and shouldDragStart.
                    nodes.add(get$dragRect());

                    Text dragText = new Text(true);
                    dragText.addTriggers$();
                    int dragTextCount = dragText.count$();
                    short[] dragTextMap = GETMAP$javafx$scene$text$Text();
                    for (int j = 0; j < dragTextCount; j++) {
                        switch (dragTextMap[j]) {
                            case 1:
                                {
                                    // The hint starts at the image width minus 5, so a 500-pixel
                                    // image puts it at x 495 and a missing image at -5.
                                    Image shownImage = get$imagen() != null ? get$imagen().get$image() : null;
                                    dragText.set$x((shownImage != null ? shownImage.get$width() : 0.0F) - 5.0F);
                                    break;
                                }
                            case 2:
                                {
                                    dragText.set$y(17.0F);
                                    break;
                                }
                            case 3:
                                {
                                    dragText.set$content("Drag out of Browser");
                                    break;
                                }
                            case 4:
                                {
                                    dragText.set$fill(get$TEXT_COLOR());
                                    break;
                                }
                            case 5:
                                {
                                    // Bound rather than set, so the hint appears and disappears
                                    // whenever dragTextVisible changes.
                                    dragText.loc$visible().bind(false, loc$dragTextVisible());
                                    break;
                                }
                            default:
                                dragText.applyDefaults$(j);
                                break;
                        }
                    }
                    dragText.complete$();
                    nodes.add(dragText);

                    // The close icon uses the shared ImageView map, which also lists translateX
                    // and translateY; this switch has no case 1 or 2, so those offsets keep their
                    // defaults.
                    ImageView closeView = new ImageView(true);
                    closeView.addTriggers$();
                    int closeViewCount = closeView.count$();
                    short[] closeViewMap = GETMAP$javafx$scene$image$ImageView();
                    for (int j = 0; j < closeViewCount; j++) {
                        switch (closeViewMap[j]) {
                            case 3:
                                {
                                    Image closeImage = new Image(true);
                                    closeImage.addTriggers$();
                                    int closeImageCount = closeImage.count$();
                                    int closeImageUrlOffset = Image.VOFF$url;
                                    for (int k = 0; k < closeImageCount; k++) {
                                        if (k == closeImageUrlOffset) {
                                            closeImage.set$url(String.format("%simages/close_rollover.png",
                                                    get$__DIR__()));
                                        } else {
                                            closeImage.applyDefaults$(k);
                                        }
                                    }
                                    closeImage.complete$();
                                    closeView.set$image(closeImage);
                                    break;
                                }
                            case 4:
                                {
                                    // Placed at the same image-width-minus-5 x as the hint text
                                    // and the drag-out icon.
                                    Image shownImage = get$imagen() != null ? get$imagen().get$image() : null;
                                    closeView.set$x((shownImage != null ? shownImage.get$width() : 0.0F) - 5.0F);
                                    break;
                                }
                            case 5:
                                {
                                    closeView.set$y(8.0F);
                                    break;
                                }
                            case 6:
                                {
                                    // Only shown outside the browser.
                                    closeView.loc$visible()
                                            .bind(false, new ComputedBinding(1, loc$inBrowser(), null, null, 1),
                                            new DependencySource[0]);
                                    break;
                                }
                            case 7:
                                {
                                    // A click closes the stage once it exists; before set$stage
                                    // has run, the click does nothing.
                                    closeView.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void onClose(MouseEvent e) {
                                            if (Main.get$stage() != null) {
                                                Main.get$stage().close();
                                            }
                                        }

                                        public Void invoke(MouseEvent e) {
                                            onClose(e);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                closeView.applyDefaults$(j);
                                break;
                        }
                    }
                    closeView.complete$();
                    nodes.add(closeView);

                    // Sits at the same spot as the close icon, and the two visibility conditions
                    // exclude each other: the close icon needs inBrowser false, while this one
                    // needs inBrowser and draggable both true, so at most one of them shows.
                    ImageView dragOutView = new ImageView(true);
                    dragOutView.addTriggers$();
                    int dragOutViewCount = dragOutView.count$();
                    short[] dragOutViewMap = GETMAP$javafx$scene$image$ImageView();
                    for (int j = 0; j < dragOutViewCount; j++) {
                        switch (dragOutViewMap[j]) {
                            case 3:
                                {
                                    Image dragOutImage = new Image(true);
                                    dragOutImage.addTriggers$();
                                    int dragOutImageCount = dragOutImage.count$();
                                    int dragOutImageUrlOffset = Image.VOFF$url;
                                    for (int k = 0; k < dragOutImageCount; k++) {
                                        if (k == dragOutImageUrlOffset) {
                                            dragOutImage.set$url(String.format("%simages/dragOut_rollover.png",
                                                    get$__DIR__()));
                                        } else {
                                            dragOutImage.applyDefaults$(k);
                                        }
                                    }
                                    dragOutImage.complete$();
                                    dragOutView.set$image(dragOutImage);
                                    break;
                                }
                            case 4:
                                {
                                    Image shownImage = get$imagen() != null ? get$imagen().get$image() : null;
                                    dragOutView.set$x((shownImage != null ? shownImage.get$width() : 0.0F) - 5.0F);
                                    break;
                                }
                            case 5:
                                {
                                    dragOutView.set$y(8.0F);
                                    break;
                                }
                            case 6:
                                {
                                    // Same conditional form as the inner test of the hint binding:
                                    // inBrowser ? draggable : false.
                                    dragOutView.loc$visible()
                                            .bind(false,
                                            Locations.makeBoundIf(TypeInfo.Boolean, false, loc$inBrowser(),
                                            loc$draggable(), BooleanConstant.make(false)));
                                    break;
                                }
                            default:
                                dragOutView.applyDefaults$(j);
                                break;
                        }
                    }
                    dragOutView.complete$();
                    nodes.add(dragOutView);
                    // The four nodes replace the group's content in a single assignment.
                    content.setAsSequence(nodes);
                } else {
                    dragGroup.applyDefaults$(i);
                }
            }
            dragGroup.complete$();
            set$dragControl(dragGroup);
            // The popup is created before the root group that adds it.
            set$popupWindow(new popupWindow());

            Group rootGroup = new Group(true);
            rootGroup.addTriggers$();
            int rootGroupCount = rootGroup.count$();
            int rootGroupContentOffset = Group.VOFF$content;
            for (int i = 0; i < rootGroupCount; i++) {
                if (i == rootGroupContentOffset) {
                    SequenceVariable content = rootGroup.loc$content();
                    // Seven slots in draw order: background, title, drag control, separator,
                    // photo, reservation outline and popup, so each later node covers the earlier
                    // ones.
                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(7, TypeInfo.getTypeInfo());

                    Rectangle background = new Rectangle(true);
                    background.addTriggers$();
                    int backgroundCount = background.count$();
                    short[] backgroundMap = GETMAP$javafx$scene$shape$Rectangle();
                    for (int j = 0; j < backgroundCount; j++) {
                        switch (backgroundMap[j]) {
                            case 3:
                                {
                                    Image shownImage = get$imagen() != null ? get$imagen().get$image() : null;
                                    // The panel is as wide as the photo plus the gap on each side,
                                    // so a 500-pixel image gives 500 + 10 * 2 = 520. The height
                                    // stays fixed at 400.
                                    background.set$width((shownImage != null ? shownImage.get$width() : 0.0F)
                                            + get$gap() * 2);
                                    break;
                                }
                            case 4:
                                {
                                    background.set$height(400.0F);
                                    break;
                                }
                            case 5:
                                {
                                    background.set$fill(Color.get$BLACK());
                                    break;
                                }
                            default:
                                background.applyDefaults$(j);
                                break;
                        }
                    }
                    background.complete$();
                    nodes.add(background);

                    // The title sits at x 10 on baseline 17, the same baseline the drag hint uses.
                    Text title = new Text(true);
                    title.addTriggers$();
                    int titleCount = title.count$();
                    short[] titleMap = GETMAP$javafx$scene$text$Text();
                    for (int j = 0; j < titleCount; j++) {
                        switch (titleMap[j]) {
                            case 1:
                                {
                                    title.set$x(10.0F);
                                    break;
                                }
                            case 2:
                                {
                                    title.set$y(17.0F);
                                    break;
                                }
                            case 3:
                                {
                                    title.set$content("PHOTO EFFECTS");
                                    break;
                                }
                            case 4:
                                {
                                    title.set$fill(get$TEXT_COLOR());
                                    break;
                                }
                            default:
                                title.applyDefaults$(j);
                                break;
                        }
                    }
                    title.complete$();
                    nodes.add(title);
                    // The drag control comes after the title in the list, so its strip is drawn
                    // over the title area.
                    nodes.add(get$dragControl());

                    // Horizontal rule at y 30 that spans the panel width, between the header row
                    // and the photo, which starts at y 40.
                    Line separator = new Line(true);
                    separator.addTriggers$();
                    int separatorCount = separator.count$();
                    short[] separatorMap = GETMAP$javafx$scene$shape$Line();
                    for (int j = 0; j < separatorCount; j++) {
                        switch (separatorMap[j]) {
                            case 1:
                                {
                                    separator.set$stroke(get$TEXT_COLOR());
                                    break;
                                }
                            case 2:
                                {
                                    separator.set$startX(0.0F);
                                    break;
                                }
                            case 3:
                                {
                                    Image shownImage = get$imagen() != null ? get$imagen().get$image() : null;
                                    separator.set$endX((shownImage != null ? shownImage.get$width() : 0.0F)
                                            + get$gap() * 2);
                                    break;
                                }
                            case 4:
                                {
                                    separator.set$startY(30.0F);
                                    break;
                                }
                            case 5:
                                {
                                    separator.set$endY(30.0F);
                                    break;
                                }
                            default:
                                separator.applyDefaults$(j);
                                break;
                        }
                    }
                    separator.complete$();
                    nodes.add(separator);
                    nodes.add(get$imagen());

                    // Outline with four vertices given as x,y pairs: (10,230), (85,210), (118,218)
                    // and (10,250).
                    Polygon reservationArea = new Polygon(true);
                    reservationArea.addTriggers$();
                    int reservationAreaCount = reservationArea.count$();
                    short[] reservationAreaMap = GETMAP$javafx$scene$shape$Polygon();
                    for (int j = 0; j < reservationAreaCount; j++) {
                        switch (reservationAreaMap[j]) {
                            case 1:
                                {
                                    SequenceVariable points = reservationArea.loc$points();
                                    FloatArraySequence pointValues = new FloatArraySequence(8);
                                    pointValues.add(10.0F);
                                    pointValues.add(230.0F);
                                    pointValues.add(85.0F);
                                    pointValues.add(210.0F);
                                    pointValues.add(118.0F);
                                    pointValues.add(218.0F);
                                    pointValues.add(10.0F);
                                    pointValues.add(250.0F);
                                    points.setAsSequence(pointValues);
                                    break;
                                }
                            case 2:
                                {
                                    reservationArea.set$fill(Color.get$TRANSPARENT());
                                    break;
                                }
                            case 3:
                                {
                                    reservationArea.set$stroke(Color.get$RED());
                                    break;
                                }
                            case 4:
                                {
                                    // A press passes the single argument "1" to the page function
                                    // verReserva through the bridge. It is skipped when no bridge
                                    // exists, and any throwable from the call is rethrown
                                    // unchecked.
                                    reservationArea.set$onMousePressed(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void onTrigger(MouseEvent e) {
                                            try {
                                                if (Main.get$jsObject() != null) {
                                                    // The one-element sequence is copied into an Object
                                                    // array, because the bridge call takes its arguments
                                                    // as an array.
                                                    ObjectArraySequence<String> args = new ObjectArraySequence(1,
                                                            TypeInfo.String);
                                                    args.add("1");
                                                    int size = args.size();
                                                    Object[] argArray = new Object[size];
                                                    args.toArray(0, size, argArray, 0);
                                                    Main.get$jsObject().call("verReserva", argArray);
                                                }
                                            } catch (Throwable thrown) {
                                                throw rethrow$(thrown);
                                            }
                                        }

                                        public Void invoke(MouseEvent e) {
                                            onTrigger(e);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                reservationArea.applyDefaults$(j);
                                break;
                        }
                    }
                    reservationArea.complete$();
                    nodes.add(reservationArea);
                    // The popup is added last so it draws above every other node.
                    nodes.add(get$popupWindow());
                    content.setAsSequence(nodes);
                } else {
                    rootGroup.applyDefaults$(i);
                }
            }
            rootGroup.complete$();
            set$g(rootGroup);

            // The stage is built last: its scene holds g, and the drag and close handlers reach
            // the stage through get$stage, which returns null until set$stage below.
            Stage mainStage = new Stage(true);
            mainStage.addTriggers$();
            int mainStageCount = mainStage.count$();
            short[] mainStageMap = GETMAP$javafx$stage$Stage();
            for (int i = 0; i < mainStageCount; i++) {
                switch (mainStageMap[i]) {
                    case 1:
                        {
                            // Undecorated, so the window has no title bar and must be moved with
                            // the drag strip.
                            mainStage.set$style(StageStyle.UNDECORATED);
                            break;
                        }
                    case 2:
                        {
                            mainStage.set$visible(true);
                            break;
                        }
                    case 3:
                        {
                            Scene scene = new Scene(true);
                            scene.addTriggers$();
                            int sceneCount = scene.count$();
                            int sceneContentOffset = Scene.VOFF$content;
                            for (int j = 0; j < sceneCount; j++) {
                                if (j == sceneContentOffset) {
                                    // The scene content is a one-element sequence that holds the
                                    // root group.
                                    scene.loc$content()
                                            .setAsSequence(Sequences.singleton(TypeInfo.getTypeInfo(), get$g()));
                                } else {
                                    scene.applyDefaults$(j);
                                }
                            }
                            scene.complete$();
                            mainStage.set$scene(scene);
                            break;
                        }
                    case 4:
                        {
                            // The extension list has one entry, the applet extension that ties the
                            // strip to dragging the window out of the page.
                            SequenceVariable extensions = mainStage.loc$extensions();
                            ObjectArraySequence<StageExtension> extensionList = new ObjectArraySequence(1,
                                    TypeInfo.getTypeInfo());
                            AppletStageExtension appletExtension = new AppletStageExtension(true);
                            appletExtension.addTriggers$();
                            int appletExtensionCount = appletExtension.count$();
                            short[] appletExtensionMap = GETMAP$javafx$stage$AppletStageExtension();
                            for (int j = 0; j < appletExtensionCount; j++) {
                                switch (appletExtensionMap[j]) {
                                    case 1:
                                        {
                                            appletExtension.set$shouldDragStart(new Function1<Boolean, MouseEvent>() {
                                                @com.sun.javafx.runtime.annotation.Package
                                                public boolean shouldStart(MouseEvent e) {
                                                    // A drag out starts only while the window is still
                                                    // in the page, the primary button is down and the
                                                    // pointer is over the strip; a null event or a
                                                    // missing strip refuses it.
                                                    return Main.get$inBrowser() && e != null
                                                            && e.get$primaryButtonDown() && Main.get$dragRect() != null
                                                            && Main.get$dragRect().get$hover();
                                                }

                                                public Boolean invoke(MouseEvent e) {
                                                    return shouldStart(e);
                                                }
                                            });
                                            break;
                                        }
                                    case 2:
                                        {
                                            appletExtension.set$onDragStarted(new Function0<Void>() {
                                                @com.sun.javafx.runtime.annotation.Package
                                                public void dragStarted() {
                                                    // Leaving the page sets inBrowser to false; through
                                                    // the bindings this hides the hint and the drag-out
                                                    // icon and shows the close icon.
                                                    Main.set$inBrowser(false);
                                                }

                                                public Void invoke() {
                                                    dragStarted();
                                                    return null;
                                                }
                                            });
                                            break;
                                        }
                                    case 3:
                                        {
                                            appletExtension.set$onAppletRestored(new Function0<Void>() {
                                                @com.sun.javafx.runtime.annotation.Package
                                                public void restored() {
                                                    // Returning to the page sets inBrowser back to true,
                                                    // which hides the close icon and restores the
                                                    // drag-out icon and the hint rule.
                                                    Main.set$inBrowser(true);
                                                }

                                                public Void invoke() {
                                                    restored();
                                                    return null;
                                                }
                                            });
                                            break;
                                        }
                                    case 4:
                                        {
                                            // Set to false; the window is closed through the close
                                            // icon's click handler.
                                            appletExtension.set$useDefaultClose(false);
                                            break;
                                        }
                                    default:
                                        appletExtension.applyDefaults$(j);
                                        break;
                                }
                            }
                            appletExtension.complete$();
                            extensionList.add(appletExtension);
                            extensions.setAsSequence(extensionList);
                            break;
                        }
                    default:
                        mainStage.applyDefaults$(i);
                        break;
                }
            }
            mainStage.complete$();
            set$stage(mainStage);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Shows the popup window with the given message.
     */
    @Static
    @Public
    public static boolean showMessage(String message) {
        // Moves the popup to 200,200, sets its text with null turned into the empty string, and
        // then makes it visible. Each step is skipped when no popup exists, and in that case the
        // result is false; otherwise it returns what set$visible returns.
        if (get$popupWindow() != null) {
            get$popupWindow().set$translateX(200.0F);
        }
        if (get$popupWindow() != null) {
            get$popupWindow().set$translateY(200.0F);
        }
        if (get$popupWindow() != null) {
            get$popupWindow().set$content(message != null ? message : "");
        }
        return get$popupWindow() != null ? get$popupWindow().set$visible(true) : false;
    }

    public static int VCNT$() {
        // Computed once. Main adds no variables of its own, so the count equals FXBase's count.
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 0;
        }
        return VCNT$;
    }

    /**
     * The per-instance count forwards the class-wide count.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Plain static field accessors; each set$ stores the value and returns it, so an assignment
     * can be used as an expression.
     */
    @Static
    @Def
    @ScriptPrivate
    public static String get$__FILE__() {
        return $__FILE__;
    }

    @Static
    @Def
    @ScriptPrivate
    public static String set$__FILE__(String value) {
        $__FILE__ = value;
        return value;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__FILE__() {
        // Each call wraps the current value in a new variable. The field is a plain static, so
        // later set$ calls do not reach a variable obtained earlier, and writes to that variable
        // do not reach the field.
        return ObjectVariable.make($__FILE__);
    }

    @Static
    @Def
    @ScriptPrivate
    public static String get$__DIR__() {
        return $__DIR__;
    }

    @Static
    @Def
    @ScriptPrivate
    public static String set$__DIR__(String value) {
        $__DIR__ = value;
        return value;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__DIR__() {
        return ObjectVariable.make($__DIR__);
    }

    @Static
    @ScriptPrivate
    public static Image get$image() {
        return $image;
    }

    @Static
    @ScriptPrivate
    public static Image set$image(Image value) {
        $image = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Image> loc$image() {
        return ObjectVariable.make($image);
    }

    @Static
    @ScriptPrivate
    public static int get$maxCol() {
        return $maxCol;
    }

    @Static
    @ScriptPrivate
    public static int set$maxCol(int value) {
        $maxCol = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static IntVariable loc$maxCol() {
        return IntVariable.make($maxCol);
    }

    @Static
    @ScriptPrivate
    public static int get$maxRow() {
        return $maxRow;
    }

    @Static
    @ScriptPrivate
    public static int set$maxRow(int value) {
        $maxRow = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static IntVariable loc$maxRow() {
        return IntVariable.make($maxRow);
    }

    @Static
    @ScriptPrivate
    public static int get$gap() {
        return $gap;
    }

    @Static
    @ScriptPrivate
    public static int set$gap(int value) {
        $gap = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static IntVariable loc$gap() {
        return IntVariable.make($gap);
    }

    @Static
    @ScriptPrivate
    public static Color get$TEXT_COLOR() {
        return $TEXT_COLOR;
    }

    @Static
    @ScriptPrivate
    public static Color set$TEXT_COLOR(Color value) {
        $TEXT_COLOR = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Color> loc$TEXT_COLOR() {
        return ObjectVariable.make($TEXT_COLOR);
    }

    @Static
    @ScriptPrivate
    public static float get$stageDragInitialX() {
        return $stageDragInitialX;
    }

    @Static
    @ScriptPrivate
    public static float set$stageDragInitialX(float value) {
        $stageDragInitialX = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static FloatVariable loc$stageDragInitialX() {
        return FloatVariable.make($stageDragInitialX);
    }

    @Static
    @ScriptPrivate
    public static float get$stageDragInitialY() {
        return $stageDragInitialY;
    }

    @Static
    @ScriptPrivate
    public static float set$stageDragInitialY(float value) {
        $stageDragInitialY = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static FloatVariable loc$stageDragInitialY() {
        return FloatVariable.make($stageDragInitialY);
    }

    @Static
    @ScriptPrivate
    public static Applet get$applet() {
        return $applet;
    }

    @Static
    @ScriptPrivate
    public static Applet set$applet(Applet value) {
        $applet = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Applet> loc$applet() {
        return ObjectVariable.make($applet);
    }

    @Static
    @ScriptPrivate
    public static JavaScriptUtil get$jsObject() {
        return $jsObject;
    }

    @Static
    @ScriptPrivate
    public static JavaScriptUtil set$jsObject(JavaScriptUtil value) {
        $jsObject = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<JavaScriptUtil> loc$jsObject() {
        return ObjectVariable.make($jsObject);
    }

    /**
     * Unlike the plain fields, these four read and write through their variables, so a set$
     * reaches the bindings that depend on them.
     */
    @Static
    @ScriptPrivate
    public static boolean get$inBrowser() {
        return loc$inBrowser.getAsBoolean();
    }

    @Static
    @ScriptPrivate
    public static boolean set$inBrowser(boolean value) {
        return loc$inBrowser.setAsBoolean(value);
    }

    @Static
    @ScriptPrivate
    public static BooleanVariable loc$inBrowser() {
        return loc$inBrowser;
    }

    @Static
    @ScriptPrivate
    public static boolean get$draggable() {
        return loc$draggable.getAsBoolean();
    }

    @Static
    @ScriptPrivate
    public static boolean set$draggable(boolean value) {
        return loc$draggable.setAsBoolean(value);
    }

    @Static
    @ScriptPrivate
    public static BooleanVariable loc$draggable() {
        return loc$draggable;
    }

    @Static
    @ScriptPrivate
    public static Rectangle get$dragRect() {
        return loc$dragRect.get();
    }

    @Static
    @ScriptPrivate
    public static Rectangle set$dragRect(Rectangle value) {
        return loc$dragRect.set(value);
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Rectangle> loc$dragRect() {
        return loc$dragRect;
    }

    @Static
    @ScriptPrivate
    public static boolean get$dragTextVisible() {
        return loc$dragTextVisible.getAsBoolean();
    }

    @Static
    @ScriptPrivate
    public static boolean set$dragTextVisible(boolean value) {
        return loc$dragTextVisible.setAsBoolean(value);
    }

    @Static
    @ScriptPrivate
    public static BooleanVariable loc$dragTextVisible() {
        return loc$dragTextVisible;
    }

    @Static
    @ScriptPrivate
    public static ImageView get$imagen() {
        return $imagen;
    }

    @Static
    @ScriptPrivate
    public static ImageView set$imagen(ImageView value) {
        $imagen = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<ImageView> loc$imagen() {
        return ObjectVariable.make($imagen);
    }

    @Static
    @ScriptPrivate
    public static Group get$dragControl() {
        return $dragControl;
    }

    @Static
    @ScriptPrivate
    public static Group set$dragControl(Group value) {
        $dragControl = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Group> loc$dragControl() {
        return ObjectVariable.make($dragControl);
    }

    @Static
    @ScriptPrivate
    public static popupWindow get$popupWindow() {
        return $popupWindow;
    }

    @Static
    @ScriptPrivate
    public static popupWindow set$popupWindow(popupWindow value) {
        $popupWindow = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<popupWindow> loc$popupWindow() {
        return ObjectVariable.make($popupWindow);
    }

    @Static
    @ScriptPrivate
    public static Group get$g() {
        return $g;
    }

    @Static
    @ScriptPrivate
    public static Group set$g(Group value) {
        $g = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Group> loc$g() {
        return ObjectVariable.make($g);
    }

    @Static
    @ScriptPrivate
    public static Stage get$stage() {
        return $stage;
    }

    @Static
    @ScriptPrivate
    public static Stage set$stage(Stage value) {
        $stage = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Stage> loc$stage() {
        return ObjectVariable.make($stage);
    }

    // Each map translates a variable offset into the case number used by the initializer switches.
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        // Builds the map on the first call and caches it, so later calls return the same array.
        // The order of this list fixes the case numbers in the static block: x 1, y 2, width 3,
        // height 4, fill 5, onMousePressed 6, onMouseDragged 7.
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height,
                Rectangle.VOFF$fill, Rectangle.VOFF$onMousePressed, Rectangle.VOFF$onMouseDragged}))
                : MAP$javafx$scene$shape$Rectangle;
    }

    public static short[] GETMAP$javafx$scene$image$ImageView() {
        // ImageView cases are translateX 1, translateY 2, image 3, x 4, y 5, visible 6 and
        // onMouseClicked 7. The photo view handles 1 to 3, the close icon 3 to 7 and the drag-out
        // icon 3 to 6.
        return MAP$javafx$scene$image$ImageView == null
                ? (MAP$javafx$scene$image$ImageView = FXBase.makeInitMap$(ImageView.VCNT$(),
                new int[]{ImageView.VOFF$translateX, ImageView.VOFF$translateY, ImageView.VOFF$image, ImageView.VOFF$x,
                ImageView.VOFF$y, ImageView.VOFF$visible, ImageView.VOFF$onMouseClicked}))
                : MAP$javafx$scene$image$ImageView;
    }

    public static short[] GETMAP$javafx$stage$Stage() {
        // Stage cases are style 1, visible 2, scene 3 and extensions 4.
        return MAP$javafx$stage$Stage == null
                ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(),
                new int[]{Stage.VOFF$style, Stage.VOFF$visible, Stage.VOFF$scene, Stage.VOFF$extensions}))
                : MAP$javafx$stage$Stage;
    }

    public static short[] GETMAP$javafx$scene$text$Text() {
        // Text cases are x, y, content, fill and visible, numbered 1 to 5; the title has no case
        // 5, so its visible keeps the default.
        return MAP$javafx$scene$text$Text == null
                ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(),
                new int[]{Text.VOFF$x, Text.VOFF$y, Text.VOFF$content, Text.VOFF$fill, Text.VOFF$visible}))
                : MAP$javafx$scene$text$Text;
    }

    public static short[] GETMAP$javafx$scene$shape$Line() {
        // Line cases are stroke 1, startX 2, endX 3, startY 4 and endY 5, matching the separator
        // switch.
        return MAP$javafx$scene$shape$Line == null
                ? (MAP$javafx$scene$shape$Line = FXBase.makeInitMap$(Line.VCNT$(),
                new int[]{Line.VOFF$stroke, Line.VOFF$startX, Line.VOFF$endX, Line.VOFF$startY, Line.VOFF$endY}))
                : MAP$javafx$scene$shape$Line;
    }

    public static short[] GETMAP$javafx$stage$AppletStageExtension() {
        // Extension cases are shouldDragStart 1, onDragStarted 2, onAppletRestored 3 and
        // useDefaultClose 4.
        return MAP$javafx$stage$AppletStageExtension == null
                ? (MAP$javafx$stage$AppletStageExtension = FXBase.makeInitMap$(AppletStageExtension.VCNT$(),
                new int[]{AppletStageExtension.VOFF$shouldDragStart, AppletStageExtension.VOFF$onDragStarted,
                AppletStageExtension.VOFF$onAppletRestored, AppletStageExtension.VOFF$useDefaultClose}))
                : MAP$javafx$stage$AppletStageExtension;
    }

    public static short[] GETMAP$javafx$scene$shape$Polygon() {
        // Polygon cases are points 1, fill 2, stroke 3 and onMousePressed 4.
        return MAP$javafx$scene$shape$Polygon == null
                ? (MAP$javafx$scene$shape$Polygon = FXBase.makeInitMap$(Polygon.VCNT$(),
                new int[]{Polygon.VOFF$points, Polygon.VOFF$fill, Polygon.VOFF$stroke, Polygon.VOFF$onMousePressed}))
                : MAP$javafx$scene$shape$Polygon;
    }

    /**
     * Same three-step order the static block uses for each node: add triggers, apply defaults for
     * every variable, then complete.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * The public constructor finishes setup at once. The boolean constructor only runs the
     * superclass constructor and leaves the three steps to the caller, as the static block does
     * for each node.
     */
    public Main() {
        this(false);
        initialize$();
    }

    public Main(boolean dummy) {
        super(dummy);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at each call site, so checked
        // throwables pass without a throws clause. The method never returns; its RuntimeException
        // return type lets callers write throw rethrow$(...) so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Small computed binding chosen by id; each instance evaluates one fixed expression of its
     * first argument and pushes the result to its dependents.
     */
    private static class ComputedBinding<T> extends SBECL<T> {
        public void compute() {
            // Id 0 yields the hover location of the rectangle held by arg$0, which the hint
            // binding uses as its select target. Id 1 yields the negation of a boolean location,
            // which drives the close icon. Any other id pushes nothing.
            switch (id) {
                case 0:
                    // hover location of the drag rectangle
                    pushValue(((Rectangle) ((ObjectLocation) arg$0).get()).loc$hover());
                    break;
                case 1:
                    // negation of a boolean location
                    pushValue(!((BooleanLocation) arg$0).getAsBoolean());
                    break;
                default:
                    break;
            }
        }

        /**
         * The arguments go straight to SBECL: id picks the expression and arg$0 is the location
         * that is read. Both call sites pass null for arg$1 and moreArgs, and 1 for dependents.
         */
        private ComputedBinding(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }
}
