package solvonia.menu;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.effect.DropShadow;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextOrigin;

/**
 * A message box node. It starts hidden; once shown it draws content in black inside a white box
 * with a black border and a drop shadow, sized to the text plus a 10-pixel margin on each side,
 * with its top-left corner at the node's translateX and translateY. The box follows later changes
 * of content. A primary-button press on the box hides it again.
 */
@com.sun.javafx.runtime.annotation.Public()
public class popupWindow extends javafx.scene.CustomNode implements com.sun.javafx.runtime.FXObject {
    /**
     * Count of variables in this class and its ancestors, -1 until VCNT$() computes it. Until then
     * VOFF$content holds only the local order 0; VCNT$() rebases it onto the ancestor count.
     */
    public static int VCNT$ = -1;
    public static int VOFF$content = 0;

    /**
     * One bit per variable declared here: 0x1 is content. The setter sets it so that
     * applyDefaults$ leaves a value given earlier alone. isInitialized$ reads the same bit.
     */
    int VFLGS$0 = 0;


    /**
     * Message shown in the box, default "". The text node built in create() is bound to it, so a
     * new message resizes the box.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "content")
    public com.sun.javafx.runtime.location.ObjectVariable<java.lang.String> loc$content = com.sun.javafx.runtime.location.ObjectVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public java.lang.String get$content() {
        return this.loc$content.get();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public java.lang.String set$content(java.lang.String value) {
        // Marks content as set (bit 0x1), so applyDefaults$ will not replace this value with "".
        VFLGS$0 |= 0x00000001;
        return this.loc$content.set(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.ObjectVariable<java.lang.String> loc$content() {
        return this.loc$content;
    }

    /**
     * Builds the box: a background rectangle, the message text and a transparent hit area on top,
     * inside a group that keeps mouse presses from reaching the nodes behind it.
     */
    @com.sun.javafx.runtime.annotation.Protected()
    public javafx.scene.Node create() {
        final solvonia.menu.popupWindow receiver = this;
        javafx.scene.Node result = null;
        // The box starts hidden. showMessage shows it; a primary press on it hides it again.
        receiver.set$visible(false);
        {
            // The message text is built first, so the background and hit area can bind to its
            // bounds. It is added to the group after the background, so it is drawn over it.
            Text label = new Text(true);
            label.addTriggers$();
            final int labelCount = label.count$();
            final short[] labelMap = GETMAP$javafx$scene$text$Text();
            for (int labelLoop = 0; labelLoop < labelCount; ++labelLoop) {
                // Case numbers are positions in the Text map list: 1 font, 2 content, 3 fill, 4
                // x, 5 y, 6 textOrigin.
                switch (labelMap[labelLoop]) {
                    case 1: {
                        // A 14-point font, the size popupMenu uses for its rows. Only size is
                        // given; every other Font variable takes its default.
                        Font font = new Font(true);
                        font.addTriggers$();
                        final int fontCount = font.count$();
                        final int sizeOffset = Font.VOFF$size;
                        for (int fontLoop = 0; fontLoop < fontCount; ++fontLoop) {
                            if (fontLoop == sizeOffset) {
                                font.set$size(14.0f);
                            }
                            else
                            font.applyDefaults$(fontLoop);
                        }
                        font.complete$();
                        label.set$font(font);
                    }
                    break;
                    case 2: {
                        // Bound, so each message showMessage sets is drawn and measured anew.
                        label.loc$content().bind(false, loc$content());
                    }
                    break;
                    case 3: {
                        label.set$fill(Color.get$BLACK());
                    }
                    break;
                    case 4: {
                        // The 10-pixel margin between the box edge and the text.
                        label.set$x(10.0f);
                    }
                    break;
                    case 5: {
                        label.set$y(10.0f);
                    }
                    break;
                    case 6: {
                        // TOP makes y the top of the text, so the text sits 10 below the box top.
                        label.set$textOrigin(TextOrigin.TOP);
                    }
                    break;
                    default: {
                        label.applyDefaults$(labelLoop);
                    }
                }
            }
            label.complete$();
            Group group = new Group(true);
            group.addTriggers$();
            final int groupCount = group.count$();
            final short[] groupMap = GETMAP$javafx$scene$Group();
            for (int groupLoop = 0; groupLoop < groupCount; ++groupLoop) {
                switch (groupMap[groupLoop]) {
                    case 1: {
                        // Group map position 1 is blocksMouse, which keeps mouse events on the box
                        // from passing to nodes behind it.
                        group.set$blocksMouse(true);
                    }
                    break;
                    case 2: {
                        SequenceVariable nodes = group.loc$content();
                        // Room for the background, the text and the hit area, in drawing order.
                        ObjectArraySequence<Node> nodeSeq = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                        Rectangle background = new Rectangle(true);
                        background.addTriggers$();
                        final int backgroundCount = background.count$();
                        final short[] backgroundMap = GETMAP$javafx$scene$shape$Rectangle();
                        for (int backgroundLoop = 0; backgroundLoop < backgroundCount; ++backgroundLoop) {
                            // Case numbers are positions in the Rectangle map: 1 fill, 4 width, 5
                            // height, 8 arcHeight, 9 arcWidth, 10 stroke, 11 strokeWidth, 12
                            // effect. x and y keep their default 0, the node's own corner.
                            switch (backgroundMap[backgroundLoop]) {
                                case 1: {
                                    background.set$fill(Color.get$WHITE());
                                }
                                break;
                                case 4: {
                                    // width = text width + 10 * 2 (listeners 1 and 0). A text 80
                                    // wide gives a box 100 wide.
                                    background.loc$width().bind(false, new BindingListener(0, Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(1, label.loc$boundsInLocal(), null, null, 1)), null, null, 1), new DependencySource[0]);
                                }
                                break;
                                case 5: {
                                    // height = text height + 10 * 2 (listeners 3 and 2).
                                    background.loc$height().bind(false, new BindingListener(2, Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(3, label.loc$boundsInLocal(), null, null, 1)), null, null, 1), new DependencySource[0]);
                                }
                                break;
                                case 8: {
                                    background.set$arcHeight(10.0f);
                                }
                                break;
                                case 9: {
                                    background.set$arcWidth(10.0f);
                                }
                                break;
                                case 10: {
                                    background.set$stroke(Color.get$BLACK());
                                }
                                break;
                                case 11: {
                                    background.set$strokeWidth(1.0f);
                                }
                                break;
                                case 12: {
                                    // The same shadow popupMenu gives its background by default,
                                    // offset 5 right and 5 down.
                                    DropShadow dropShadow = new DropShadow(true);
                                    dropShadow.addTriggers$();
                                    final int shadowCount = dropShadow.count$();
                                    final short[] shadowMap = GETMAP$javafx$scene$effect$DropShadow();
                                    for (int shadowLoop = 0; shadowLoop < shadowCount; ++shadowLoop) {
                                        switch (shadowMap[shadowLoop]) {
                                            case 1: {
                                                dropShadow.set$offsetX(5.0f);
                                            }
                                            break;
                                            case 2: {
                                                dropShadow.set$offsetY(5.0f);
                                            }
                                            break;
                                            default: {
                                                dropShadow.applyDefaults$(shadowLoop);
                                            }
                                        }
                                    }
                                    dropShadow.complete$();
                                    background.set$effect(dropShadow);
                                }
                                break;
                                default: {
                                    background.applyDefaults$(backgroundLoop);
                                }
                            }
                        }
                        background.complete$();
                        nodeSeq.add(background);
                        nodeSeq.add(label);
                        // transparent area on top that receives the mouse events
                        Rectangle hitArea = new Rectangle(true);
                        hitArea.addTriggers$();
                        final int hitAreaCount = hitArea.count$();
                        final short[] hitAreaMap = GETMAP$javafx$scene$shape$Rectangle();
                        for (int hitAreaLoop = 0; hitAreaLoop < hitAreaCount; ++hitAreaLoop) {
                            switch (hitAreaMap[hitAreaLoop]) {
                                case 1: {
                                    hitArea.set$fill(Color.get$TRANSPARENT());
                                }
                                break;
                                case 4: {
                                    // Same size as the background, so a press anywhere on the
                                    // box, text included, lands here.
                                    hitArea.loc$width().bind(false, background.loc$width());
                                }
                                break;
                                case 5: {
                                    hitArea.loc$height().bind(false, background.loc$height());
                                }
                                break;
                                case 6: {
                                    // blocksMouse keeps presses on the box from reaching nodes
                                    // behind it.
                                    hitArea.set$blocksMouse(true);
                                }
                                break;
                                case 7: {
                                    hitArea.set$onMousePressed(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package()
                                        public void lambda(final MouseEvent e) {
                                            // Only the primary button hides the box; other
                                            // buttons leave it shown. A null event yields a null
                                            // button and does nothing.
                                            if (Checks.equals((e != null ? e.get$button() : null), MouseButton.PRIMARY)) {
                                                // receiver is the popupWindow, so this hides the
                                                // whole box.
                                                receiver.set$visible(false);
                                            }
                                        }

                                        public Void invoke(final MouseEvent event) {
                                            lambda(event);
                                            return null;
                                        }
                                    });
                                }
                                break;
                                default: {
                                    hitArea.applyDefaults$(hitAreaLoop);
                                }
                            }
                        }
                        hitArea.complete$();
                        nodeSeq.add(hitArea);
                        nodes.setAsSequence(nodeSeq);
                    }
                    break;
                    default: {
                        group.applyDefaults$(groupLoop);
                    }
                }
            }
            group.complete$();
            result = group;
        }
        return result;
    }

    /**
     * Computes once the total variable count and the absolute index of content, placed after all
     * of CustomNode's variables. If CustomNode counts 50, VCNT$ becomes 51 and content 50.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // 1 is the number of variables declared in this class.
            VCNT$ = javafx.scene.CustomNode.VCNT$() + 1;
            VOFF$content =  VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }

    /**
     * Indexes below this class's range go to the superclass. For content, localNum is 0 and the
     * flag bit 0x1.
     */
    @java.lang.Override()
    public boolean isInitialized$(final int varNum) {
        final int localNum = varNum - (VCNT$ - 1);
        if (localNum < 0)
        return super.isInitialized$(varNum);
        final int bit = (localNum & 31);
        final int word = VFLGS$0;
        return (word & (1 << bit)) != 0;
    }

    /**
     * Gives one variable its default unless its flag bit shows it was already set. Case -1, the
     * offset from VCNT$, is content.
     */
    @java.lang.Override()
    public void applyDefaults$(final int varNum) {
        final solvonia.menu.popupWindow receiver = this;
        switch ( varNum - VCNT$) {
            case -1: {
                if ((VFLGS$0 & 0x00000001) == 0) {
                    receiver.set$content("");
                }
            }
            return;
            default: {
                super.applyDefaults$( varNum);
            }
            return;
        }
    }

    /**
     * Maps an absolute variable index to its location; indexes outside this class go to the
     * superclass.
     */
    @java.lang.Override()
    public com.sun.javafx.runtime.location.Location loc$(final int varNum) {
        switch ( varNum - VCNT$) {
            case -1: {
                return loc$content();
            }
        }
        return super.loc$(varNum);
    }

    /**
     * Per-type lookup tables, built on first use and cached. Each maps a variable index of that
     * type to its 1-based position in the list given to makeInitMap$. That position is the case
     * number in the switch that builds an instance. Indexes not in the list fall to default and
     * get that type's default.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;

    static short[] MAP$javafx$scene$text$Text;

    static short[] MAP$javafx$scene$Group;

    static short[] MAP$javafx$scene$effect$DropShadow;

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        // Positions: 1 fill, 2 x, 3 y, 4 width, 5 height, 6 blocksMouse, 7 onMousePressed, 8
        // arcHeight, 9 arcWidth, 10 stroke, 11 strokeWidth, 12 effect. The background and the
        // hit area both use these numbers.
        return MAP$javafx$scene$shape$Rectangle == null ? MAP$javafx$scene$shape$Rectangle = com.sun.javafx.runtime.FXBase.makeInitMap$(javafx.scene.shape.Rectangle.VCNT$(), new int[]{
            javafx.scene.shape.Rectangle.VOFF$fill,
            javafx.scene.shape.Rectangle.VOFF$x,
            javafx.scene.shape.Rectangle.VOFF$y,
            javafx.scene.shape.Rectangle.VOFF$width,
            javafx.scene.shape.Rectangle.VOFF$height,
            javafx.scene.shape.Rectangle.VOFF$blocksMouse,
            javafx.scene.shape.Rectangle.VOFF$onMousePressed,
            javafx.scene.shape.Rectangle.VOFF$arcHeight,
            javafx.scene.shape.Rectangle.VOFF$arcWidth,
            javafx.scene.shape.Rectangle.VOFF$stroke,
            javafx.scene.shape.Rectangle.VOFF$strokeWidth,
            javafx.scene.shape.Rectangle.VOFF$effect
        }) : MAP$javafx$scene$shape$Rectangle;
    }

    public static short[] GETMAP$javafx$scene$text$Text() {
        // Positions: 1 font, 2 content, 3 fill, 4 x, 5 y, 6 textOrigin.
        return MAP$javafx$scene$text$Text == null ? MAP$javafx$scene$text$Text = com.sun.javafx.runtime.FXBase.makeInitMap$(javafx.scene.text.Text.VCNT$(), new int[]{
            javafx.scene.text.Text.VOFF$font,
            javafx.scene.text.Text.VOFF$content,
            javafx.scene.text.Text.VOFF$fill,
            javafx.scene.text.Text.VOFF$x,
            javafx.scene.text.Text.VOFF$y,
            javafx.scene.text.Text.VOFF$textOrigin
        }) : MAP$javafx$scene$text$Text;
    }

    public static short[] GETMAP$javafx$scene$Group() {
        // Positions: 1 blocksMouse, 2 content.
        return MAP$javafx$scene$Group == null ? MAP$javafx$scene$Group = com.sun.javafx.runtime.FXBase.makeInitMap$(javafx.scene.Group.VCNT$(), new int[]{
            javafx.scene.Group.VOFF$blocksMouse,
            javafx.scene.Group.VOFF$content
        }) : MAP$javafx$scene$Group;
    }

    public static short[] GETMAP$javafx$scene$effect$DropShadow() {
        // Positions: 1 offsetX, 2 offsetY.
        return MAP$javafx$scene$effect$DropShadow == null ? MAP$javafx$scene$effect$DropShadow = com.sun.javafx.runtime.FXBase.makeInitMap$(javafx.scene.effect.DropShadow.VCNT$(), new int[]{
            javafx.scene.effect.DropShadow.VOFF$offsetX,
            javafx.scene.effect.DropShadow.VOFF$offsetY
        }) : MAP$javafx$scene$effect$DropShadow;
    }

    /**
     * Fills in defaults for every variable whose flag bit is still clear, and then finishes the
     * object, which builds the box through create(). Defaults must come after any values the
     * caller set, because applyDefaults$ skips only variables already marked.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Builds a hidden box with an empty message.
     */
    public popupWindow() {
        this(false);
        initialize$();
    }

    /**
     * Does no initialization. The caller must set variables and then run addTriggers$,
     * applyDefaults$ and complete$, as the no-argument constructor does through initialize$.
     */
    public popupWindow(final boolean dummy) {
        super(dummy);
    }

   /**
    * One class serves every bound value in popupWindow; id picks the computation. Ids 1 and 3
    * select the width and height of the text's bounds; ids 0 and 2 add the margins to them.
    */
   private static class BindingListener<T> extends com.sun.javafx.runtime.location.SBECL<T> {
      @Override()
      public void compute() {
        switch (id) {
            case 0: {
                // Text width plus 10 on each side.
                pushValue(((FloatLocation) arg$0).getAsFloat() + 20.0f);
            } break;
            case 1: {
                // Selects the width of the current text bounds, so the binding follows both new
                // bounds and a change of their width.
                pushValue(((Bounds) ((ObjectLocation) arg$0).get()).loc$width());
            } break;
            case 2: {
                // Text height plus 10 above and below.
                pushValue(((FloatLocation) arg$0).getAsFloat() + 20.0f);
            } break;
            case 3: {
                pushValue(((Bounds) ((ObjectLocation) arg$0).get()).loc$height());
            } break;
            default: {
            } break;
        }
    }
      /**
       * arg$0 and arg$1 are the inputs that compute reads; dependents says which of them it
       * follows.
       */
      private BindingListener(final int id, final java.lang.Object arg$0, final java.lang.Object arg$1, final java.lang.Object[] otherArgs, int dependents) {
        super(id,arg$0,arg$1,otherArgs,dependents);
    }
}
}
