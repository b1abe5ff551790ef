/*
 * Shows a pop-up menu: a column of clickable text options placed at the position of the most
 * recent mouse event it is given. Assigning content triggers parseOptions, which measures each
 * option's text with the current font, stores each option's vertical offset in its pos, records
 * the overall size in menuWidth and menuHeight, and builds one row per option into optionsObjects.
 * create draws a background sized from those values plus padding, followed by those rows.
 * Assigning event shows the menu only for the secondary button, and a primary press on a row runs
 * that option's callback and hides the menu.
 */
package solvonia.menu;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntConstant;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectConstant;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.lang.Duration;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.effect.DropShadow;
import javafx.scene.effect.Effect;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextOrigin;

/**
 * Custom node whose variables each sit at a numbered offset within the class's variable range. The
 * VFLGS$0 bits record which variables were assigned, so applyDefaults$ only fills in the others.
 * Several per-instance variables (maxWidth, rec, color, txtcolor, show, hide) are created inside
 * parseOptions and captured by the rows' bindings and mouse handlers, so each row keeps its own
 * animation state.
 */
@com.sun.javafx.runtime.annotation.Public()
public class popupMenu extends javafx.scene.CustomNode implements com.sun.javafx.runtime.FXObject {
    /**
     * Holds -1 until VCNT$() first runs; that method uses the sentinel to compute the class's
     * total variable count once and to rewrite every VOFF field below.
     */
    public static int VCNT$ = -1;
    /**
     * Starting values are only local positions 0 to 21; VCNT$() shifts each one past the variables
     * inherited from CustomNode, so read these only after VCNT$() has run.
     */
    public static int VOFF$padding = 0;
    public static int VOFF$verticalSpacing = 1;
    public static int VOFF$solvonia$menu$popupMenu$menuWidth = 2;
    public static int VOFF$solvonia$menu$popupMenu$menuHeight = 3;
    public static int VOFF$solvonia$menu$popupMenu$scale = 4;
    public static int VOFF$font = 5;
    public static int VOFF$fill = 6;
    public static int VOFF$borderColor = 7;
    public static int VOFF$stroke = 8;
    public static int VOFF$borderWidth = 9;
    public static int VOFF$highlight = 10;
    public static int VOFF$highlightStroke = 11;
    public static int VOFF$shadow = 12;
    public static int VOFF$shadowX = 13;
    public static int VOFF$shadowY = 14;
    public static int VOFF$corner = 15;
    public static int VOFF$gradient = 16;
    public static int VOFF$animate = 17;
    public static int VOFF$content = 18;
    public static int VOFF$event = 19;
    public static int VOFF$solvonia$menu$popupMenu$optionsObjects = 20;
    public static int VOFF$solvonia$menu$popupMenu$appear = 21;

    /**
     * One bit per variable of this class, in VOFF order: bit 0 for padding up to bit 21
     * (0x00200000) for appear. A setter sets its bit, isInitialized$ reads it, and applyDefaults$
     * skips any variable whose bit is already set.
     */
    int VFLGS$0 = 0;


    /**
     * Gap between the menu edge and its rows; it is added to the rows' x, used as the first row's
     * y offset in parseOptions, and added twice to the background width and once to its height.
     * Default 4.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "padding")
    public com.sun.javafx.runtime.location.FloatVariable loc$padding = com.sun.javafx.runtime.location.FloatVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public float get$padding() {
        return this.loc$padding.getAsFloat();
    }

    /**
     * Setting the bit before storing means a later applyDefaults$ will not overwrite this value
     * with the default 4.
     */
    @com.sun.javafx.runtime.annotation.Public()
    public float set$padding(float value) {
        VFLGS$0 |= 0x00000001;
        return this.loc$padding.setAsFloat(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.FloatVariable loc$padding() {
        return this.loc$padding;
    }
    /**
     * Backing value used until someone asks for a location; while loc$verticalSpacing is null,
     * this field is the only copy of the spacing.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "verticalSpacing")
    public float $verticalSpacing = 0.0f;
    /**
     * Created lazily by loc$verticalSpacing(); once it exists, get and set go through it and the
     * plain field above is no longer read.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "verticalSpacing")
    public com.sun.javafx.runtime.location.FloatVariable loc$verticalSpacing;

    /**
     * Reads the location if one was created, otherwise the plain field, so a caller gets the same
     * value whichever storage is in use.
     */
    @com.sun.javafx.runtime.annotation.Public()
    public float get$verticalSpacing() {
        if (loc$verticalSpacing != null) return loc$verticalSpacing.getAsFloat();
        return $verticalSpacing;
    }

    @com.sun.javafx.runtime.annotation.Public()
    public float set$verticalSpacing(float value) {

        // Marks the variable as assigned before storing, so a value set before defaults are
        // applied keeps its place and the default 2 is not written over it.
        VFLGS$0 |= 0x00000002;
        if (loc$verticalSpacing != null)
            return loc$verticalSpacing.setAsFloat(value);
        $verticalSpacing = value;
        return value;
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.FloatVariable loc$verticalSpacing() {
        // The new location starts with the current plain value, so nothing set earlier is lost
        // when code first binds to the spacing.
        if (loc$verticalSpacing == null) loc$verticalSpacing = com.sun.javafx.runtime.location.FloatVariable.make($verticalSpacing);
        return loc$verticalSpacing;
    }
    /**
     * Widest option text as measured by parseOptions; create adds padding on both sides to size
     * the background. Stays 0 until content is parsed with a non-null font.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    @com.sun.javafx.runtime.annotation.SourceName(value = "menuWidth")
    public com.sun.javafx.runtime.location.FloatVariable loc$solvonia$menu$popupMenu$menuWidth = com.sun.javafx.runtime.location.FloatVariable.make();

    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public float get$solvonia$menu$popupMenu$menuWidth() {
        return this.loc$solvonia$menu$popupMenu$menuWidth.getAsFloat();
    }

    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public float set$solvonia$menu$popupMenu$menuWidth(float value) {
        VFLGS$0 |= 0x00000004;
        return this.loc$solvonia$menu$popupMenu$menuWidth.setAsFloat(value);
    }

    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public com.sun.javafx.runtime.location.FloatVariable loc$solvonia$menu$popupMenu$menuWidth() {
        return this.loc$solvonia$menu$popupMenu$menuWidth;
    }
    /**
     * Set by parseOptions to the last row's bottom edge measured from the menu top, so it already
     * includes the top padding; create adds padding once more for the bottom margin.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    @com.sun.javafx.runtime.annotation.SourceName(value = "menuHeight")
    public com.sun.javafx.runtime.location.FloatVariable loc$solvonia$menu$popupMenu$menuHeight = com.sun.javafx.runtime.location.FloatVariable.make();

    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public float get$solvonia$menu$popupMenu$menuHeight() {
        return this.loc$solvonia$menu$popupMenu$menuHeight.getAsFloat();
    }

    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public float set$solvonia$menu$popupMenu$menuHeight(float value) {
        VFLGS$0 |= 0x00000008;
        return this.loc$solvonia$menu$popupMenu$menuHeight.setAsFloat(value);
    }

    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public com.sun.javafx.runtime.location.FloatVariable loc$solvonia$menu$popupMenu$menuHeight() {
        return this.loc$solvonia$menu$popupMenu$menuHeight;
    }
    /**
     * Shared scale for both axes of the root group; the appear timeline drives it from 0 to 1, and
     * it defaults to 1 so the menu is full size without animation.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    @com.sun.javafx.runtime.annotation.SourceName(value = "scale")
    public com.sun.javafx.runtime.location.FloatVariable loc$solvonia$menu$popupMenu$scale = com.sun.javafx.runtime.location.FloatVariable.make();

    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public float get$solvonia$menu$popupMenu$scale() {
        return this.loc$solvonia$menu$popupMenu$scale.getAsFloat();
    }

    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public float set$solvonia$menu$popupMenu$scale(float value) {
        VFLGS$0 |= 0x00000010;
        return this.loc$solvonia$menu$popupMenu$scale.setAsFloat(value);
    }

    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public com.sun.javafx.runtime.location.FloatVariable loc$solvonia$menu$popupMenu$scale() {
        return this.loc$solvonia$menu$popupMenu$scale;
    }
    /**
     * Font used both to measure option texts and to draw the row labels. When it is null,
     * parseOptions skips all of its work; it defaults to a 14-point font built in applyDefaults$.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "font")
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.text.Font> loc$font = com.sun.javafx.runtime.location.ObjectVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.text.Font get$font() {
        return this.loc$font.get();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.text.Font set$font(javafx.scene.text.Font value) {
        VFLGS$0 |= 0x00000020;
        return this.loc$font.set(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.text.Font> loc$font() {
        return this.loc$font;
    }
    /**
     * Background colour when no gradient is set, and the resting colour of each row's background;
     * show fades rows away from it and hide fades them back. Default white.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "fill")
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.paint.Color> loc$fill = com.sun.javafx.runtime.location.ObjectVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.paint.Color get$fill() {
        return this.loc$fill.get();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.paint.Color set$fill(javafx.scene.paint.Color value) {
        VFLGS$0 |= 0x00000040;
        return this.loc$fill.set(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.paint.Color> loc$fill() {
        return this.loc$fill;
    }
    /**
     * Stroke colour of the outer background rectangle only; the rows draw no outline. Default
     * black.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "borderColor")
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.paint.Color> loc$borderColor = com.sun.javafx.runtime.location.ObjectVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.paint.Color get$borderColor() {
        return this.loc$borderColor.get();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.paint.Color set$borderColor(javafx.scene.paint.Color value) {
        VFLGS$0 |= 0x00000080;
        return this.loc$borderColor.set(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.paint.Color> loc$borderColor() {
        return this.loc$borderColor;
    }
    /**
     * Resting colour of each row's label text, the starting point of show and the end point of
     * hide. Default black.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "stroke")
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.paint.Color> loc$stroke = com.sun.javafx.runtime.location.ObjectVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.paint.Color get$stroke() {
        return this.loc$stroke.get();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.paint.Color set$stroke(javafx.scene.paint.Color value) {
        VFLGS$0 |= 0x00000100;
        return this.loc$stroke.set(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.paint.Color> loc$stroke() {
        return this.loc$stroke;
    }
    /**
     * Outline width of the outer background rectangle, bound live so a change redraws the outline.
     * Default 1.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "borderWidth")
    public com.sun.javafx.runtime.location.FloatVariable loc$borderWidth = com.sun.javafx.runtime.location.FloatVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public float get$borderWidth() {
        return this.loc$borderWidth.getAsFloat();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public float set$borderWidth(float value) {
        VFLGS$0 |= 0x00000200;
        return this.loc$borderWidth.setAsFloat(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.FloatVariable loc$borderWidth() {
        return this.loc$borderWidth;
    }
    /**
     * Row background colour at the end of the show fade and the start of the hide fade. Default
     * light blue.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "highlight")
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.paint.Color> loc$highlight = com.sun.javafx.runtime.location.ObjectVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.paint.Color get$highlight() {
        return this.loc$highlight.get();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.paint.Color set$highlight(javafx.scene.paint.Color value) {
        VFLGS$0 |= 0x00000400;
        return this.loc$highlight.set(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.paint.Color> loc$highlight() {
        return this.loc$highlight;
    }
    /**
     * Label text colour at the end of the show fade and the start of the hide fade. Default blue.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "highlightStroke")
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.paint.Color> loc$highlightStroke = com.sun.javafx.runtime.location.ObjectVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.paint.Color get$highlightStroke() {
        return this.loc$highlightStroke.get();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.paint.Color set$highlightStroke(javafx.scene.paint.Color value) {
        VFLGS$0 |= 0x00000800;
        return this.loc$highlightStroke.set(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.paint.Color> loc$highlightStroke() {
        return this.loc$highlightStroke;
    }
    /**
     * When true, the outer background gets a drop shadow offset by shadowX and shadowY; when
     * false, its effect is null. Default true.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "shadow")
    public com.sun.javafx.runtime.location.BooleanVariable loc$shadow = com.sun.javafx.runtime.location.BooleanVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public boolean get$shadow() {
        return this.loc$shadow.getAsBoolean();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public boolean set$shadow(boolean value) {
        VFLGS$0 |= 0x00001000;
        return this.loc$shadow.setAsBoolean(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.BooleanVariable loc$shadow() {
        return this.loc$shadow;
    }
    /**
     * Horizontal offset of the drop shadow, bound live into the shadow built in BindingListener
     * case 24. Default 5.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "shadowX")
    public com.sun.javafx.runtime.location.FloatVariable loc$shadowX = com.sun.javafx.runtime.location.FloatVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public float get$shadowX() {
        return this.loc$shadowX.getAsFloat();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public float set$shadowX(float value) {
        VFLGS$0 |= 0x00002000;
        return this.loc$shadowX.setAsFloat(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.FloatVariable loc$shadowX() {
        return this.loc$shadowX;
    }
    /**
     * Vertical offset of the drop shadow, bound live in the same way as shadowX. Default 5.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "shadowY")
    public com.sun.javafx.runtime.location.FloatVariable loc$shadowY = com.sun.javafx.runtime.location.FloatVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public float get$shadowY() {
        return this.loc$shadowY.getAsFloat();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public float set$shadowY(float value) {
        VFLGS$0 |= 0x00004000;
        return this.loc$shadowY.setAsFloat(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.FloatVariable loc$shadowY() {
        return this.loc$shadowY;
    }
    /**
     * Used as both arc width and arc height of the outer background, so one value rounds all
     * corners evenly; 0 gives square corners.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "corner")
    public com.sun.javafx.runtime.location.FloatVariable loc$corner = com.sun.javafx.runtime.location.FloatVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public float get$corner() {
        return this.loc$corner.getAsFloat();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public float set$corner(float value) {
        VFLGS$0 |= 0x00008000;
        return this.loc$corner.setAsFloat(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.FloatVariable loc$corner() {
        return this.loc$corner;
    }
    /**
     * When non-null, fills the outer background instead of fill; the choice is rebound whenever
     * this value changes between null and non-null. Default null.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "gradient")
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.paint.LinearGradient> loc$gradient = com.sun.javafx.runtime.location.ObjectVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.paint.LinearGradient get$gradient() {
        return this.loc$gradient.get();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.paint.LinearGradient set$gradient(javafx.scene.paint.LinearGradient value) {
        VFLGS$0 |= 0x00010000;
        return this.loc$gradient.set(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.paint.LinearGradient> loc$gradient() {
        return this.loc$gradient;
    }
    /**
     * Plain backing value until loc$animate() is requested. When true, each assignment of event
     * restarts the appear timeline.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "animate")
    public boolean $animate = false;
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "animate")
    public com.sun.javafx.runtime.location.BooleanVariable loc$animate;

    @com.sun.javafx.runtime.annotation.Public()
    public boolean get$animate() {
        if (loc$animate != null) return loc$animate.getAsBoolean();
        return $animate;
    }

    @com.sun.javafx.runtime.annotation.Public()
    public boolean set$animate(boolean value) {

        VFLGS$0 |= 0x00020000;
        if (loc$animate != null)
            return loc$animate.setAsBoolean(value);
        $animate = value;
        return value;
    }

    /**
     * Same lazy pattern as loc$verticalSpacing: the location is created on first request and
     * seeded with the current plain value.
     */
    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.BooleanVariable loc$animate() {
        if (loc$animate == null) loc$animate = com.sun.javafx.runtime.location.BooleanVariable.make($animate);
        return loc$animate;
    }
    /**
     * The menu options. A sequence listener added in addTriggers$ calls parseOptions with the
     * whole sequence on every change, so any insert, removal or replacement rebuilds all rows.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "content")
    public com.sun.javafx.runtime.location.SequenceVariable<solvonia.menu.menuItem> loc$content = SequenceVariable.make(TypeInfo.<menuItem>getTypeInfo());

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.SequenceVariable<solvonia.menu.menuItem> loc$content() {
        return this.loc$content;
    }
    /**
     * Mouse event that places and shows the menu. Its x and y are bound into the background and
     * every row, so a new event moves the whole menu, and its button decides visibility in
     * BindingListener.onChange.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "event")
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.input.MouseEvent> loc$event = com.sun.javafx.runtime.location.ObjectVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.input.MouseEvent get$event() {
        return this.loc$event.get();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public javafx.scene.input.MouseEvent set$event(javafx.scene.input.MouseEvent value) {
        // The change listener added in addTriggers$ fires on this store, so calling the setter is
        // what shows or hides the menu and may start the appear animation.
        VFLGS$0 |= 0x00080000;
        return this.loc$event.set(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.input.MouseEvent> loc$event() {
        return this.loc$event;
    }
    /**
     * Row groups built by parseOptions, one per option in content order; create places them after
     * the background so they draw on top of it.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    @com.sun.javafx.runtime.annotation.SourceName(value = "optionsObjects")
    public com.sun.javafx.runtime.location.SequenceVariable<javafx.scene.Node> loc$solvonia$menu$popupMenu$optionsObjects = SequenceVariable.make(TypeInfo.<Node>getTypeInfo());

    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public com.sun.javafx.runtime.location.SequenceVariable<javafx.scene.Node> loc$solvonia$menu$popupMenu$optionsObjects() {
        return this.loc$solvonia$menu$popupMenu$optionsObjects;
    }
    /**
     * Timeline that grows the menu from scale 0 to 1, built in applyDefaults$ unless assigned
     * earlier, and played on event changes when animate is true.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    @com.sun.javafx.runtime.annotation.SourceName(value = "appear")
    public javafx.animation.Timeline $solvonia$menu$popupMenu$appear = null;
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public javafx.animation.Timeline get$solvonia$menu$popupMenu$appear() {
        return $solvonia$menu$popupMenu$appear;
    }

    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public javafx.animation.Timeline set$solvonia$menu$popupMenu$appear(javafx.animation.Timeline value) {
        VFLGS$0 |= 0x00200000;
        $solvonia$menu$popupMenu$appear = value;
        return value;
    }

    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.animation.Timeline> loc$solvonia$menu$popupMenu$appear() {
        // Wraps the current timeline in a new location on each call; nothing links the returned
        // location back to the plain field.
        return com.sun.javafx.runtime.location.ObjectVariable.<javafx.animation.Timeline>make($solvonia$menu$popupMenu$appear);
    }

    /**
     * Measures the option texts to size the menu and builds one highlighted button per option.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public void parseOptions(final com.sun.javafx.runtime.sequence.Sequence<? extends solvonia.menu.menuItem> options) {
        // Captured so the mouse-press handler built below can hide this menu.
        final solvonia.menu.popupMenu receiver = this;
        {
            options.incrementSharing();
        }
        // Nothing is measured or built when options is null or no font is set, so menuWidth,
        // menuHeight and optionsObjects keep their earlier values.
        if (!com.sun.javafx.runtime.Checks.isNull(options) && get$font() != null) {
            // Running y offset from the menu top: each option is placed at its current value, and
            // it then grows by that option's text height plus the vertical spacing.
            float maxHeight = 0.0f;
            // Kept as a location rather than a plain float because every row's background and
            // hit-area width are bound to it, so all rows end up as wide as the widest text.
            final FloatVariable maxWidth = FloatVariable.make();
            maxWidth.setAsFloat(0.0f);
            // Starting at padding puts the first option below the top margin; with padding 4 the
            // first option's pos is 4.
            maxHeight = get$padding();
            {
                // First pass measures only; rows are built in the second pass, once the widest
                // text is known and every option has its pos.
                for (int optionIndex = 0, optionCount = Sequences.size(options); optionIndex < optionCount; optionIndex++) {
                    final menuItem option = options.get(optionIndex);
                    Bounds rec = null;
                    {
                        // Throwaway text node created only to read the size this option's text
                        // will take in the current font; it is never added to the scene.
                        Text text = new Text(true);
                        text.addTriggers$();
                        final int textCount = text.count$();
                        // The map turns each Text variable offset into its position in
                        // GETMAP$javafx$scene$text$Text's list (font 1, content 2 and so on), so
                        // the switch sets only the listed variables and gives all the others their
                        // defaults, in offset order.
                        final short[] textMap = GETMAP$javafx$scene$text$Text();
                        for (int textLoop = 0; textLoop < textCount; ++textLoop) {
                            switch (textMap[textLoop]) {
                                case 1: {
                                    text.loc$font().bind(false, loc$font());
                                }
                                break;
                                case 2: {
                                    // A null entry in the sequence is measured as empty text
                                    // instead of failing.
                                    text.set$content(option != null ? option.get$text() : "");
                                }
                                break;
                                default: {
                                    text.applyDefaults$(textLoop);
                                }
                            }
                        }
                        // Bounds are read only after complete$, so they reflect the font and
                        // content set in the loop above.
                        text.complete$();
                        rec = text != null ? text.get$boundsInLocal() : null;
                    }
                    // Stores the offset in the option itself; rows built in the second pass bind
                    // their y to event.y plus this pos.
                    if (option != null) option.set$pos(maxHeight);
                    // Worked example with padding 4, spacing 2 and text heights 17 and 19: first
                    // pos 4, running value 4+17+2=23; second pos 23, running value 23+19+2=44.
                    maxHeight += (rec != null ? rec.get$height() : 0.0f) + get$verticalSpacing();
                    // Keeps the largest text width seen so far; with widths 40 and 55 it ends at
                    // 55.
                    maxWidth.setAsFloat(java.lang.Math.max(rec != null ? rec.get$width() : 0.0f, maxWidth.getAsFloat()));
                }
            }
            set$solvonia$menu$popupMenu$menuWidth(maxWidth.getAsFloat());
            // Subtracts the spacing added after the last option, so the height ends at the last
            // row's bottom edge: 44-2=42 in the example. With no options it is padding minus
            // spacing, 4-2=2.
            set$solvonia$menu$popupMenu$menuHeight(maxHeight - get$verticalSpacing());
            // The rows of an earlier run are dropped, so each option keeps one row.
            loc$solvonia$menu$popupMenu$optionsObjects().setAsSequence(TypeInfo.<Node>getTypeInfo().emptySequence);
            {
                // Second pass builds each row: it measures the text again, makes a show and hide
                // fade, and assembles the background, label and hit area into a group.
                for (int optionIndex = 0, optionCount = Sequences.size(options); optionIndex < optionCount; optionIndex++) {
                    final menuItem option = options.get(optionIndex);
                    // A location this time because the row's background and hit-area heights are
                    // bound through it to the measured bounds height.
                    final ObjectVariable<Bounds> rec = ObjectVariable.make();
                    {
                        Text text = new Text(true);
                        text.addTriggers$();
                        final int textCount = text.count$();
                        final short[] textMap = GETMAP$javafx$scene$text$Text();
                        for (int textLoop = 0; textLoop < textCount; ++textLoop) {
                            switch (textMap[textLoop]) {
                                case 1: {
                                    text.loc$font().bind(false, loc$font());
                                }
                                break;
                                case 2: {
                                    text.set$content(option != null ? option.get$text() : "");
                                }
                                break;
                                default: {
                                    text.applyDefaults$(textLoop);
                                }
                            }
                        }
                        text.complete$();
                        rec.set(text != null ? text.get$boundsInLocal() : null);
                    }
                    // Holders the mouse enter and exit handlers read when they run, so each row
                    // plays its own pair of timelines.
                    final ObjectVariable<Timeline> hide = ObjectVariable.make();
                    final ObjectVariable<Timeline> show = ObjectVariable.make();
                    // Per-row animated colours: color feeds the row background fill and txtcolor
                    // the label fill, and both timelines write into them through pointers.
                    final ObjectVariable<Color> txtcolor = ObjectVariable.make();
                    final ObjectVariable<Color> color = ObjectVariable.make();
                    // Rows start in the resting colours, matching the first frame of show and the
                    // last frame of hide.
                    color.set(get$fill());
                    txtcolor.set(get$stroke());
                    // fades the option from its normal colors to the highlight colors
                    Timeline showTimeline = new Timeline(true);
                    showTimeline.addTriggers$();
                    final int showCount = showTimeline.count$();
                    // Only the keyFrames variable is set explicitly; every other Timeline variable
                    // gets its default in offset order.
                    final int showOffset = Timeline.VOFF$keyFrames;
                    for (int showLoop = 0; showLoop < showCount; ++showLoop) {
                        if (showLoop == showOffset) {
                            SequenceVariable frames = showTimeline.loc$keyFrames();
                            // Two frames: the resting colours at 0 ms and the highlight colours at
                            // 200 ms, so the timeline fades between them.
                            ObjectArraySequence<KeyFrame> frameSeq = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                            KeyFrame startFrame = new KeyFrame(true);
                            startFrame.addTriggers$();
                            final int startCount = startFrame.count$();
                            final short[] startMap = GETMAP$javafx$animation$KeyFrame();
                            for (int startLoop = 0; startLoop < startCount; ++startLoop) {
                                switch (startMap[startLoop]) {
                                    case 1: {
                                        // Frame at the start of the timeline, holding the values
                                        // the fade begins from.
                                        startFrame.set$time(Duration.valueOf(0.0f));
                                    }
                                    break;
                                    case 2: {
                                        SequenceVariable values = startFrame.loc$values();
                                        ObjectArraySequence<KeyValue> valueSeq = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                        KeyValue colorValue = new KeyValue(true);
                                        colorValue.addTriggers$();
                                        final int colorCount = colorValue.count$();
                                        final short[] colorMap = GETMAP$javafx$animation$KeyValue();
                                        for (int colorLoop = 0; colorLoop < colorCount; ++colorLoop) {
                                            switch (colorMap[colorLoop]) {
                                                case 1: {
                                                    // The colour is supplied through a function reading
                                                    // this menu's current fill rather than as a fixed
                                                    // colour, so the timeline gets whatever fill is set
                                                    // when it asks for the value.
                                                    colorValue.set$value(new Function0<Color>() {
                                                        @com.sun.javafx.runtime.annotation.Package()
                                                        public Color lambda() {
                                                            return popupMenu.this.get$fill();
                                                        }

                                                        public Color invoke() {
                                                            return lambda();
                                                        }
                                                    });
                                                }
                                                break;
                                                case 2: {
                                                    // Points the key value at this row's color location,
                                                    // so playing the timeline changes the fill the
                                                    // background is bound to.
                                                    colorValue.set$target(Pointer.make(color));
                                                }
                                                break;
                                                default: {
                                                    colorValue.applyDefaults$(colorLoop);
                                                }
                                            }
                                        }
                                        colorValue.complete$();
                                        valueSeq.add(colorValue);
                                        KeyValue textValue = new KeyValue(true);
                                        textValue.addTriggers$();
                                        final int textValueCount = textValue.count$();
                                        final short[] textValueMap = GETMAP$javafx$animation$KeyValue();
                                        for (int textValueLoop = 0; textValueLoop < textValueCount; ++textValueLoop) {
                                            switch (textValueMap[textValueLoop]) {
                                                case 1: {
                                                    textValue.set$value(new Function0<Color>() {
                                                        @com.sun.javafx.runtime.annotation.Package()
                                                        public Color lambda() {
                                                            return popupMenu.this.get$stroke();
                                                        }

                                                        public Color invoke() {
                                                            return lambda();
                                                        }
                                                    });
                                                }
                                                break;
                                                case 2: {
                                                    // Points at the row's txtcolor location, which the
                                                    // label's fill is bound to.
                                                    textValue.set$target(Pointer.make(txtcolor));
                                                }
                                                break;
                                                default: {
                                                    textValue.applyDefaults$(textValueLoop);
                                                }
                                            }
                                        }
                                        textValue.complete$();
                                        valueSeq.add(textValue);
                                        values.setAsSequence(valueSeq);
                                    }
                                    break;
                                    default: {
                                        startFrame.applyDefaults$(startLoop);
                                    }
                                }
                            }
                            startFrame.complete$();
                            frameSeq.add(startFrame);
                            KeyFrame endFrame = new KeyFrame(true);
                            endFrame.addTriggers$();
                            final int endCount = endFrame.count$();
                            final short[] endMap = GETMAP$javafx$animation$KeyFrame();
                            for (int endLoop = 0; endLoop < endCount; ++endLoop) {
                                switch (endMap[endLoop]) {
                                    case 1: {
                                        // 200 ms after the start, the fade reaches the highlight
                                        // colours; no interpolator is set, so each key value keeps
                                        // its default.
                                        endFrame.set$time(Duration.valueOf(200.0f));
                                    }
                                    break;
                                    case 2: {
                                        SequenceVariable values = endFrame.loc$values();
                                        ObjectArraySequence<KeyValue> valueSeq = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                        KeyValue colorValue = new KeyValue(true);
                                        colorValue.addTriggers$();
                                        final int colorCount = colorValue.count$();
                                        final short[] colorMap = GETMAP$javafx$animation$KeyValue();
                                        for (int colorLoop = 0; colorLoop < colorCount; ++colorLoop) {
                                            switch (colorMap[colorLoop]) {
                                                case 1: {
                                                    colorValue.set$value(new Function0<Color>() {
                                                        @com.sun.javafx.runtime.annotation.Package()
                                                        public Color lambda() {
                                                            // End colour of the show fade for the row
                                                            // background, read from the current highlight.
                                                            return popupMenu.this.get$highlight();
                                                        }

                                                        public Color invoke() {
                                                            return lambda();
                                                        }
                                                    });
                                                }
                                                break;
                                                case 2: {
                                                    colorValue.set$target(Pointer.make(color));
                                                }
                                                break;
                                                default: {
                                                    colorValue.applyDefaults$(colorLoop);
                                                }
                                            }
                                        }
                                        colorValue.complete$();
                                        valueSeq.add(colorValue);
                                        KeyValue textValue = new KeyValue(true);
                                        textValue.addTriggers$();
                                        final int textValueCount = textValue.count$();
                                        final short[] textValueMap = GETMAP$javafx$animation$KeyValue();
                                        for (int textValueLoop = 0; textValueLoop < textValueCount; ++textValueLoop) {
                                            switch (textValueMap[textValueLoop]) {
                                                case 1: {
                                                    textValue.set$value(new Function0<Color>() {
                                                        @com.sun.javafx.runtime.annotation.Package()
                                                        public Color lambda() {
                                                            // End colour of the show fade for the label, read
                                                            // from the current highlightStroke.
                                                            return popupMenu.this.get$highlightStroke();
                                                        }

                                                        public Color invoke() {
                                                            return lambda();
                                                        }
                                                    });
                                                }
                                                break;
                                                case 2: {
                                                    textValue.set$target(Pointer.make(txtcolor));
                                                }
                                                break;
                                                default: {
                                                    textValue.applyDefaults$(textValueLoop);
                                                }
                                            }
                                        }
                                        textValue.complete$();
                                        valueSeq.add(textValue);
                                        values.setAsSequence(valueSeq);
                                    }
                                    break;
                                    default: {
                                        endFrame.applyDefaults$(endLoop);
                                    }
                                }
                            }
                            endFrame.complete$();
                            frameSeq.add(endFrame);
                            // Installs both frames as the whole keyFrames sequence of the show
                            // timeline.
                            frames.setAsSequence(frameSeq);
                        }
                        else
                        showTimeline.applyDefaults$(showLoop);
                    }
                    showTimeline.complete$();
                    // Stored in the holder the mouse-entered handler reads.
                    show.set(showTimeline);
                    // fades the option back from the highlight colors to its normal colors
                    Timeline hideTimeline = new Timeline(true);
                    hideTimeline.addTriggers$();
                    final int hideCount = hideTimeline.count$();
                    final int hideOffset = Timeline.VOFF$keyFrames;
                    // Same structure as the show timeline, with the frames' colours swapped so the
                    // row returns to fill and stroke over 200 ms.
                    for (int hideLoop = 0; hideLoop < hideCount; ++hideLoop) {
                        if (hideLoop == hideOffset) {
                            SequenceVariable frames = hideTimeline.loc$keyFrames();
                            ObjectArraySequence<KeyFrame> frameSeq = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                            KeyFrame startFrame = new KeyFrame(true);
                            startFrame.addTriggers$();
                            final int startCount = startFrame.count$();
                            final short[] startMap = GETMAP$javafx$animation$KeyFrame();
                            for (int startLoop = 0; startLoop < startCount; ++startLoop) {
                                switch (startMap[startLoop]) {
                                    case 1: {
                                        startFrame.set$time(Duration.valueOf(0.0f));
                                    }
                                    break;
                                    case 2: {
                                        SequenceVariable values = startFrame.loc$values();
                                        ObjectArraySequence<KeyValue> valueSeq = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                        KeyValue colorValue = new KeyValue(true);
                                        colorValue.addTriggers$();
                                        final int colorCount = colorValue.count$();
                                        final short[] colorMap = GETMAP$javafx$animation$KeyValue();
                                        for (int colorLoop = 0; colorLoop < colorCount; ++colorLoop) {
                                            switch (colorMap[colorLoop]) {
                                                case 1: {
                                                    colorValue.set$value(new Function0<Color>() {
                                                        @com.sun.javafx.runtime.annotation.Package()
                                                        public Color lambda() {
                                                            // Hide starts from the highlight colour, so a mouse
                                                            // exit during a running show fade jumps the row to
                                                            // full highlight before fading back.
                                                            return popupMenu.this.get$highlight();
                                                        }

                                                        public Color invoke() {
                                                            return lambda();
                                                        }
                                                    });
                                                }
                                                break;
                                                case 2: {
                                                    colorValue.set$target(Pointer.make(color));
                                                }
                                                break;
                                                default: {
                                                    colorValue.applyDefaults$(colorLoop);
                                                }
                                            }
                                        }
                                        colorValue.complete$();
                                        valueSeq.add(colorValue);
                                        KeyValue textValue = new KeyValue(true);
                                        textValue.addTriggers$();
                                        final int textValueCount = textValue.count$();
                                        final short[] textValueMap = GETMAP$javafx$animation$KeyValue();
                                        for (int textValueLoop = 0; textValueLoop < textValueCount; ++textValueLoop) {
                                            switch (textValueMap[textValueLoop]) {
                                                case 1: {
                                                    textValue.set$value(new Function0<Color>() {
                                                        @com.sun.javafx.runtime.annotation.Package()
                                                        public Color lambda() {
                                                            return popupMenu.this.get$highlightStroke();
                                                        }

                                                        public Color invoke() {
                                                            return lambda();
                                                        }
                                                    });
                                                }
                                                break;
                                                case 2: {
                                                    textValue.set$target(Pointer.make(txtcolor));
                                                }
                                                break;
                                                default: {
                                                    textValue.applyDefaults$(textValueLoop);
                                                }
                                            }
                                        }
                                        textValue.complete$();
                                        valueSeq.add(textValue);
                                        values.setAsSequence(valueSeq);
                                    }
                                    break;
                                    default: {
                                        startFrame.applyDefaults$(startLoop);
                                    }
                                }
                            }
                            startFrame.complete$();
                            frameSeq.add(startFrame);
                            KeyFrame endFrame = new KeyFrame(true);
                            endFrame.addTriggers$();
                            final int endCount = endFrame.count$();
                            final short[] endMap = GETMAP$javafx$animation$KeyFrame();
                            for (int endLoop = 0; endLoop < endCount; ++endLoop) {
                                switch (endMap[endLoop]) {
                                    case 1: {
                                        endFrame.set$time(Duration.valueOf(200.0f));
                                    }
                                    break;
                                    case 2: {
                                        SequenceVariable values = endFrame.loc$values();
                                        ObjectArraySequence<KeyValue> valueSeq = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                        KeyValue colorValue = new KeyValue(true);
                                        colorValue.addTriggers$();
                                        final int colorCount = colorValue.count$();
                                        final short[] colorMap = GETMAP$javafx$animation$KeyValue();
                                        for (int colorLoop = 0; colorLoop < colorCount; ++colorLoop) {
                                            switch (colorMap[colorLoop]) {
                                                case 1: {
                                                    colorValue.set$value(new Function0<Color>() {
                                                        @com.sun.javafx.runtime.annotation.Package()
                                                        public Color lambda() {
                                                            // Hide ends on the current fill, the row's resting
                                                            // background colour.
                                                            return popupMenu.this.get$fill();
                                                        }

                                                        public Color invoke() {
                                                            return lambda();
                                                        }
                                                    });
                                                }
                                                break;
                                                case 2: {
                                                    colorValue.set$target(Pointer.make(color));
                                                }
                                                break;
                                                default: {
                                                    colorValue.applyDefaults$(colorLoop);
                                                }
                                            }
                                        }
                                        colorValue.complete$();
                                        valueSeq.add(colorValue);
                                        KeyValue textValue = new KeyValue(true);
                                        textValue.addTriggers$();
                                        final int textValueCount = textValue.count$();
                                        final short[] textValueMap = GETMAP$javafx$animation$KeyValue();
                                        for (int textValueLoop = 0; textValueLoop < textValueCount; ++textValueLoop) {
                                            switch (textValueMap[textValueLoop]) {
                                                case 1: {
                                                    textValue.set$value(new Function0<Color>() {
                                                        @com.sun.javafx.runtime.annotation.Package()
                                                        public Color lambda() {
                                                            // Hide ends on the current stroke, the label's
                                                            // resting colour.
                                                            return popupMenu.this.get$stroke();
                                                        }

                                                        public Color invoke() {
                                                            return lambda();
                                                        }
                                                    });
                                                }
                                                break;
                                                case 2: {
                                                    textValue.set$target(Pointer.make(txtcolor));
                                                }
                                                break;
                                                default: {
                                                    textValue.applyDefaults$(textValueLoop);
                                                }
                                            }
                                        }
                                        textValue.complete$();
                                        valueSeq.add(textValue);
                                        values.setAsSequence(valueSeq);
                                    }
                                    break;
                                    default: {
                                        endFrame.applyDefaults$(endLoop);
                                    }
                                }
                            }
                            endFrame.complete$();
                            frameSeq.add(endFrame);
                            frames.setAsSequence(frameSeq);
                        }
                        else
                        hideTimeline.applyDefaults$(hideLoop);
                    }
                    hideTimeline.complete$();
                    hide.set(hideTimeline);
                    // Group holding one option row; blocksMouse keeps mouse events on it from
                    // passing to nodes behind it.
                    Group button = new Group(true);
                    button.addTriggers$();
                    final int buttonCount = button.count$();
                    final short[] buttonMap = GETMAP$javafx$scene$Group();
                    // Group map positions: 1 is blocksMouse and 2 is content; every other Group
                    // variable takes its default.
                    for (int buttonLoop = 0; buttonLoop < buttonCount; ++buttonLoop) {
                        switch (buttonMap[buttonLoop]) {
                            case 1: {
                                button.set$blocksMouse(true);
                            }
                            break;
                            case 2: {
                                SequenceVariable nodes = button.loc$content();
                                // Order matters: the background is drawn first, then the label,
                                // then the transparent hit area on top, which is the node that
                                // receives the mouse events.
                                ObjectArraySequence<Node> nodeSeq = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                                Rectangle background = new Rectangle(true);
                                background.addTriggers$();
                                final int backgroundCount = background.count$();
                                final short[] backgroundMap = GETMAP$javafx$scene$shape$Rectangle();
                                for (int backgroundLoop = 0; backgroundLoop < backgroundCount; ++backgroundLoop) {
                                    switch (backgroundMap[backgroundLoop]) {
                                        case 1: {
                                            // Bound to the row's animated color, so the show and
                                            // hide timelines recolour this rectangle.
                                            background.loc$fill().bind(false, Locations.upcast(TypeInfo.getTypeInfo(), color));
                                        }
                                        break;
                                        case 2: {
                                            // x is event.x + padding through BindingListener cases
                                            // 0 and 1; with event at x 100 and padding 4 the row
                                            // starts at 104 and follows any later event.
                                            background.loc$x().bind(false, new BindingListener(0, Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(1, loc$event(), null, null, 1)), loc$padding(), null, 3), new DependencySource[0]);
                                        }
                                        break;
                                        case 3: {
                                            // y is event.y + option.pos through cases 2, 3 and 4;
                                            // with event at y 50 the example rows start at 54 and
                                            // 73.
                                            background.loc$y().bind(false, new BindingListener(2, Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(3, loc$event(), null, null, 1)), Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(4, ObjectVariable.make(option), null, null, 1)), null, 3), new DependencySource[0]);
                                        }
                                        break;
                                        case 4: {
                                            // Every row shares the widest text width, 55 in the
                                            // example, so rows line up as a block.
                                            background.loc$width().bind(false, maxWidth);
                                        }
                                        break;
                                        case 5: {
                                            // Height follows the measured text height through case
                                            // 5, so rows have no gap inside them; vertical spacing
                                            // appears only between rows.
                                            background.loc$height().bind(false, Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(5, rec, null, null, 1)));
                                        }
                                        break;
                                        default: {
                                            background.applyDefaults$(backgroundLoop);
                                        }
                                    }
                                }
                                background.complete$();
                                nodeSeq.add(background);
                                Text label = new Text(true);
                                label.addTriggers$();
                                final int labelCount = label.count$();
                                final short[] labelMap = GETMAP$javafx$scene$text$Text();
                                for (int labelLoop = 0; labelLoop < labelCount; ++labelLoop) {
                                    switch (labelMap[labelLoop]) {
                                        case 1: {
                                            // Bound to the menu font, the same one used for
                                            // measuring, so the label matches the sizes computed
                                            // above.
                                            label.loc$font().bind(false, loc$font());
                                        }
                                        break;
                                        case 2: {
                                            label.set$content(option != null ? option.get$text() : "");
                                        }
                                        break;
                                        case 3: {
                                            // Bound to the row's animated txtcolor, so the fade
                                            // recolours the text.
                                            label.loc$fill().bind(false, Locations.upcast(TypeInfo.getTypeInfo(), txtcolor));
                                        }
                                        break;
                                        case 4: {
                                            // Same x as the row background: event.x + padding,
                                            // through cases 6 and 7.
                                            label.loc$x().bind(false, new BindingListener(6, Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(7, loc$event(), null, null, 1)), loc$padding(), null, 3), new DependencySource[0]);
                                        }
                                        break;
                                        case 5: {
                                            // Same y as the row background: event.y + option.pos,
                                            // through cases 8, 9 and 10.
                                            label.loc$y().bind(false, new BindingListener(8, Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(9, loc$event(), null, null, 1)), Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(10, ObjectVariable.make(option), null, null, 1)), null, 3), new DependencySource[0]);
                                        }
                                        break;
                                        case 6: {
                                            // Top origin makes y the top edge of the text, so the
                                            // label fills the row rectangle that starts at the
                                            // same y and has the text's measured height.
                                            label.set$textOrigin(TextOrigin.TOP);
                                        }
                                        break;
                                        default: {
                                            label.applyDefaults$(labelLoop);
                                        }
                                    }
                                }
                                label.complete$();
                                nodeSeq.add(label);
                                // transparent area on top that receives the mouse events
                                Rectangle hitArea = new Rectangle(true);
                                hitArea.addTriggers$();
                                final int hitAreaCount = hitArea.count$();
                                final short[] hitAreaMap = GETMAP$javafx$scene$shape$Rectangle();
                                for (int hitAreaLoop = 0; hitAreaLoop < hitAreaCount; ++hitAreaLoop) {
                                    switch (hitAreaMap[hitAreaLoop]) {
                                        case 1: {
                                            // Invisible fill; the rectangle still catches mouse
                                            // events over the whole row, including the space
                                            // beside shorter labels.
                                            hitArea.set$fill(Color.get$TRANSPARENT());
                                        }
                                        break;
                                        case 2: {
                                            // Same geometry as the row background (cases 11 to
                                            // 16), so the hit area covers exactly the visible row.
                                            hitArea.loc$x().bind(false, new BindingListener(11, Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(12, loc$event(), null, null, 1)), loc$padding(), null, 3), new DependencySource[0]);
                                        }
                                        break;
                                        case 3: {
                                            hitArea.loc$y().bind(false, new BindingListener(13, Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(14, loc$event(), null, null, 1)), Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(15, ObjectVariable.make(option), null, null, 1)), null, 3), new DependencySource[0]);
                                        }
                                        break;
                                        case 4: {
                                            hitArea.loc$width().bind(false, maxWidth);
                                        }
                                        break;
                                        case 5: {
                                            hitArea.loc$height().bind(false, Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(16, rec, null, null, 1)));
                                        }
                                        break;
                                        case 6: {
                                            hitArea.set$blocksMouse(true);
                                        }
                                        break;
                                        case 7: {
                                            // Press handler built in an anonymous Function1:
                                            // invoke forwards to lambda and returns null, as this
                                            // callback type requires.
                                            hitArea.set$onMousePressed(new Function1<Void, MouseEvent>() {
                                                @com.sun.javafx.runtime.annotation.Package()
                                                public void lambda(final MouseEvent e) {
                                                    // Only a primary-button press selects; other buttons
                                                    // are ignored and leave the menu open. A null event
                                                    // compares as no button and is ignored too.
                                                    if (Checks.equals((e != null ? e.get$button() : null), MouseButton.PRIMARY)) {
                                                        {
                                                            // Runs the option's callback, if it has one, with
                                                            // the press event; an option without a callback
                                                            // still closes the menu.
                                                            final Function1<Void, ? super MouseEvent> callback = option != null ? option.get$call() : null;
                                                            if (!Checks.isNull(callback)) callback.invoke(e);
                                                        }
                                                        // Hidden after the callback returns, so the callback
                                                        // still runs while the menu is visible.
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
                                        case 8: {
                                            hitArea.set$onMouseEntered(new Function1<Void, MouseEvent>() {
                                                @com.sun.javafx.runtime.annotation.Package()
                                                public void lambda(final MouseEvent e) {
                                                    // Restarts the show fade from its first frame on
                                                    // every entry, even if an earlier fade was still
                                                    // running.
                                                    if (show.get() != null) show.get().playFromStart();
                                                }

                                                public Void invoke(final MouseEvent event) {
                                                    lambda(event);
                                                    return null;
                                                }
                                            });
                                        }
                                        break;
                                        case 9: {
                                            hitArea.set$onMouseExited(new Function1<Void, MouseEvent>() {
                                                @com.sun.javafx.runtime.annotation.Package()
                                                public void lambda(final MouseEvent e) {
                                                    // Restarts the hide fade from the highlight colours
                                                    // on every exit.
                                                    if (hide.get() != null) hide.get().playFromStart();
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
                                button.applyDefaults$(buttonLoop);
                            }
                        }
                    }
                    button.complete$();
                    // Appends after the rows built earlier in this run.
                    loc$solvonia$menu$popupMenu$optionsObjects().insert(button);
                }
            }
        }
    }

    /**
     * Builds the node shown for this menu: a group holding the outer background and the current
     * rows, with rotation, opacity and scale bound to this menu's own variables.
     */
    @com.sun.javafx.runtime.annotation.Protected()
    public javafx.scene.Node create() {
        final solvonia.menu.popupMenu receiver = this;
        javafx.scene.Node result = null;
        // The menu starts hidden; it only appears when an event with the secondary button is
        // assigned.
        receiver.set$visible(false);
        {
            Group group = new Group(true);
            group.addTriggers$();
            final int groupCount = group.count$();
            // Group positions 2 to 6 are used here (content, rotate, scaleX, scaleY, opacity);
            // blocksMouse at position 1 is left to its default.
            final short[] groupMap = GETMAP$javafx$scene$Group();
            for (int groupLoop = 0; groupLoop < groupCount; ++groupLoop) {
                switch (groupMap[groupLoop]) {
                    case 2: {
                        SequenceVariable nodes = group.loc$content();
                        ObjectArraySequence<Node> nodeSeq = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                        Rectangle background = new Rectangle(true);
                        background.addTriggers$();
                        final int backgroundCount = background.count$();
                        final short[] backgroundMap = GETMAP$javafx$scene$shape$Rectangle();
                        // Rectangle positions used: 1 fill, 2 to 5 geometry, 10 and 11 arcs, 12
                        // stroke, 13 stroke width, 14 effect; the row-only positions 6 to 9 get
                        // their defaults.
                        for (int backgroundLoop = 0; backgroundLoop < backgroundCount; ++backgroundLoop) {
                            switch (backgroundMap[backgroundLoop]) {
                                case 1: {
                                    // the gradient is used when set, the plain fill otherwise
                                    background.loc$fill().bind(false, Locations.makeBoundIf(TypeInfo.getTypeInfo(), false, BooleanVariable.make(false, new BindingListener(23, loc$gradient(), null, null, 1), new DependencySource[0]), Locations.upcast(TypeInfo.getTypeInfo(), loc$gradient()), Locations.upcast(TypeInfo.getTypeInfo(), loc$fill())));
                                }
                                break;
                                case 2: {
                                    // The outer rectangle's corner sits exactly at the event
                                    // point, through case 17; rows are offset from it by padding.
                                    background.loc$x().bind(false, Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(17, loc$event(), null, null, 1)));
                                }
                                break;
                                case 3: {
                                    background.loc$y().bind(false, Locations.makeBoundSelect(TypeInfo.Float, false, new BindingListener<>(18, loc$event(), null, null, 1)));
                                }
                                break;
                                case 4: {
                                    // Width is menuWidth + padding*2 through cases 19 and 20; with
                                    // menuWidth 55 and padding 4 it is 63, leaving 4 on both sides
                                    // of the rows.
                                    background.loc$width().bind(false, new BindingListener(19, loc$solvonia$menu$popupMenu$menuWidth(), FloatVariable.make(false, new BindingListener(20, loc$padding(), IntConstant.make(2), null, 3), new DependencySource[0]), null, 3), new DependencySource[0]);
                                }
                                break;
                                case 5: {
                                    // Height is menuHeight + padding through case 22; 42+4=46 in
                                    // the example, since menuHeight already holds the top margin.
                                    background.loc$height().bind(false, new BindingListener(22, loc$solvonia$menu$popupMenu$menuHeight(), loc$padding(), null, 3), new DependencySource[0]);
                                }
                                break;
                                case 10: {
                                    background.loc$arcHeight().bind(false, loc$corner());
                                }
                                break;
                                case 11: {
                                    background.loc$arcWidth().bind(false, loc$corner());
                                }
                                break;
                                case 12: {
                                    background.loc$stroke().bind(false, Locations.upcast(TypeInfo.getTypeInfo(), loc$borderColor()));
                                }
                                break;
                                case 13: {
                                    background.loc$strokeWidth().bind(false, loc$borderWidth());
                                }
                                break;
                                case 14: {
                                    // When shadow is true the effect is the drop shadow built by
                                    // case 24 from shadowX and shadowY; when false it is a null
                                    // effect.
                                    background.loc$effect().bind(false, Locations.makeBoundIf(TypeInfo.getTypeInfo(), false, loc$shadow(), ObjectVariable.make(null, true, new BindingListener(24, loc$shadowX(), loc$shadowY(), null, 0), new DependencySource[0]), ObjectConstant.make((Effect) null)));
                                }
                                break;
                                default: {
                                    background.applyDefaults$(backgroundLoop);
                                }
                            }
                        }
                        background.complete$();
                        nodeSeq.add(background);
                        // Adds the rows that optionsObjects holds when create runs, after the
                        // background, so they are drawn above it.
                        nodeSeq.add(loc$solvonia$menu$popupMenu$optionsObjects().getAsSequence());
                        nodes.setAsSequence(nodeSeq);
                    }
                    break;
                    case 3: {
                        // Forwards this node's rotate to the inner group.
                        group.loc$rotate().bind(false, loc$rotate());
                    }
                    break;
                    case 4: {
                        // Both axes follow one scale variable, which the appear timeline animates
                        // from 0 to 1.
                        group.loc$scaleX().bind(false, loc$solvonia$menu$popupMenu$scale());
                    }
                    break;
                    case 5: {
                        group.loc$scaleY().bind(false, loc$solvonia$menu$popupMenu$scale());
                    }
                    break;
                    case 6: {
                        // Forwards this node's opacity to the inner group.
                        group.loc$opacity().bind(false, loc$opacity());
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
     * Computes the total variable count once as CustomNode's count plus this class's 22, and
     * assigns each VOFF. If CustomNode reports 40, the total is 62, padding gets 40 and appear
     * gets 61.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = javafx.scene.CustomNode.VCNT$() + 22;
            VOFF$padding =  VCNT$ - 22;
            VOFF$verticalSpacing =  VCNT$ - 21;
            VOFF$solvonia$menu$popupMenu$menuWidth =  VCNT$ - 20;
            VOFF$solvonia$menu$popupMenu$menuHeight =  VCNT$ - 19;
            VOFF$solvonia$menu$popupMenu$scale =  VCNT$ - 18;
            VOFF$font =  VCNT$ - 17;
            VOFF$fill =  VCNT$ - 16;
            VOFF$borderColor =  VCNT$ - 15;
            VOFF$stroke =  VCNT$ - 14;
            VOFF$borderWidth =  VCNT$ - 13;
            VOFF$highlight =  VCNT$ - 12;
            VOFF$highlightStroke =  VCNT$ - 11;
            VOFF$shadow =  VCNT$ - 10;
            VOFF$shadowX =  VCNT$ - 9;
            VOFF$shadowY =  VCNT$ - 8;
            VOFF$corner =  VCNT$ - 7;
            VOFF$gradient =  VCNT$ - 6;
            VOFF$animate =  VCNT$ - 5;
            VOFF$content =  VCNT$ - 4;
            VOFF$event =  VCNT$ - 3;
            VOFF$solvonia$menu$popupMenu$optionsObjects =  VCNT$ - 2;
            VOFF$solvonia$menu$popupMenu$appear =  VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        // Other code iterates variables from 0 up to this count, covering inherited variables
        // first and this class's 22 last.
        return VCNT$();
    }

    @java.lang.Override()
    public boolean isInitialized$(final int varNum) {
        // Converts a global offset into this class's local number; negative values belong to the
        // parent. With a parent count of 40, font at offset 45 gives local 5 and mask 0x20, the
        // bit set$font sets.
        final int localNum = varNum - (VCNT$ - 22);
        if (localNum < 0)
        return super.isInitialized$(varNum);
        final int bit = (localNum & 31);
        final int word = VFLGS$0;
        return (word & (1 << bit)) != 0;
    }

    @java.lang.Override()
    public void applyDefaults$(final int varNum) {
        final solvonia.menu.popupMenu receiver = this;
        switch ( varNum - VCNT$) {
            case -22: {
                if ((VFLGS$0 & 0x00000001) == 0) {
                    receiver.set$padding(4.0f);
                }
            }
            return;
            case -21: {
                if ((VFLGS$0 & 0x00000002) == 0) {
                    receiver.set$verticalSpacing(2.0f);
                }
            }
            return;
            case -20: {
                if ((VFLGS$0 & 0x00000004) == 0) {
                    receiver.set$solvonia$menu$popupMenu$menuWidth(0.0f);
                }
            }
            return;
            case -19: {
                if ((VFLGS$0 & 0x00000008) == 0) {
                    receiver.set$solvonia$menu$popupMenu$menuHeight(0.0f);
                }
            }
            return;
            case -18: {
                if ((VFLGS$0 & 0x00000010) == 0) {
                    receiver.set$solvonia$menu$popupMenu$scale(1.0f);
                }
            }
            return;
            case -17: {
                if ((VFLGS$0 & 0x00000020) == 0) {
                    // Builds the default font with its size set to 14 and every other Font
                    // variable left to its own default, in offset order.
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
                    receiver.set$font(font);
                }
            }
            return;
            case -16: {
                if ((VFLGS$0 & 0x00000040) == 0) {
                    receiver.set$fill(Color.get$WHITE());
                }
            }
            return;
            case -15: {
                if ((VFLGS$0 & 0x00000080) == 0) {
                    receiver.set$borderColor(Color.get$BLACK());
                }
            }
            return;
            case -14: {
                if ((VFLGS$0 & 0x00000100) == 0) {
                    receiver.set$stroke(Color.get$BLACK());
                }
            }
            return;
            case -13: {
                if ((VFLGS$0 & 0x00000200) == 0) {
                    receiver.set$borderWidth(1.0f);
                }
            }
            return;
            case -12: {
                if ((VFLGS$0 & 0x00000400) == 0) {
                    receiver.set$highlight(Color.get$LIGHTBLUE());
                }
            }
            return;
            case -11: {
                if ((VFLGS$0 & 0x00000800) == 0) {
                    receiver.set$highlightStroke(Color.get$BLUE());
                }
            }
            return;
            case -10: {
                if ((VFLGS$0 & 0x00001000) == 0) {
                    receiver.set$shadow(true);
                }
            }
            return;
            case -9: {
                if ((VFLGS$0 & 0x00002000) == 0) {
                    receiver.set$shadowX(5.0f);
                }
            }
            return;
            case -8: {
                if ((VFLGS$0 & 0x00004000) == 0) {
                    receiver.set$shadowY(5.0f);
                }
            }
            return;
            case -7: {
                if ((VFLGS$0 & 0x00008000) == 0) {
                    receiver.set$corner(0.0f);
                }
            }
            return;
            case -6: {
                if ((VFLGS$0 & 0x00010000) == 0) {
                    receiver.set$gradient(null);
                }
            }
            return;
            case -5: {
                if ((VFLGS$0 & 0x00020000) == 0) {
                    receiver.set$animate(false);
                }
            }
            return;
            case -4: {
                if ((VFLGS$0 & 0x00040000) == 0) {
                    // Default empty option list; a menu without content has no rows.
                    receiver.loc$content().setAsSequence(TypeInfo.<menuItem>getTypeInfo().emptySequence);
                }
            }
            return;
            case -3: {
                if ((VFLGS$0 & 0x00080000) == 0) {
                    receiver.set$event(null);
                }
            }
            return;
            case -2: {
                // optionsObjects has no default here; it is filled only by parseOptions.
                return;
            }
            case -1: {
                if ((VFLGS$0 & 0x00200000) == 0) {
                    // grows the menu from nothing to full size
                    Timeline appear = new Timeline(true);
                    appear.addTriggers$();
                    final int appearCount = appear.count$();
                    final short[] appearMap = GETMAP$javafx$animation$Timeline();
                    for (int appearLoop = 0; appearLoop < appearCount; ++appearLoop) {
                        switch (appearMap[appearLoop]) {
                            case 1: {
                                // Plays the grow animation once per start.
                                appear.set$repeatCount(1.0f);
                            }
                            break;
                            case 2: {
                                SequenceVariable frames = appear.loc$keyFrames();
                                ObjectArraySequence<KeyFrame> frameSeq = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                KeyFrame startFrame = new KeyFrame(true);
                                startFrame.addTriggers$();
                                final int startCount = startFrame.count$();
                                final short[] startMap = GETMAP$javafx$animation$KeyFrame();
                                for (int startLoop = 0; startLoop < startCount; ++startLoop) {
                                    switch (startMap[startLoop]) {
                                        case 1: {
                                            startFrame.set$time(Duration.valueOf(0.0f));
                                        }
                                        break;
                                        case 2: {
                                            SequenceVariable values = startFrame.loc$values();
                                            // One key value per frame, animating only the shared
                                            // scale.
                                            ObjectArraySequence<KeyValue> valueSeq = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                                            KeyValue scaleValue = new KeyValue(true);
                                            scaleValue.addTriggers$();
                                            final int scaleCount = scaleValue.count$();
                                            final short[] scaleMap = GETMAP$javafx$animation$KeyValue();
                                            for (int scaleLoop = 0; scaleLoop < scaleCount; ++scaleLoop) {
                                                switch (scaleMap[scaleLoop]) {
                                                    case 1: {
                                                        // The menu starts the animation at zero size.
                                                        scaleValue.set$value(new Function0<Float>() {
                                                            @com.sun.javafx.runtime.annotation.Package()
                                                            public float lambda() {
                                                                return 0.0f;
                                                            }

                                                            public Float invoke() {
                                                                return lambda();
                                                            }
                                                        });
                                                    }
                                                    break;
                                                    case 2: {
                                                        // Targets the scale location that create binds the
                                                        // group's scaleX and scaleY to, so playing this
                                                        // timeline resizes the whole menu.
                                                        scaleValue.set$target(Pointer.make(loc$solvonia$menu$popupMenu$scale()));
                                                    }
                                                    break;
                                                    default: {
                                                        scaleValue.applyDefaults$(scaleLoop);
                                                    }
                                                }
                                            }
                                            scaleValue.complete$();
                                            valueSeq.add(scaleValue);
                                            values.setAsSequence(valueSeq);
                                        }
                                        break;
                                        default: {
                                            startFrame.applyDefaults$(startLoop);
                                        }
                                    }
                                }
                                startFrame.complete$();
                                frameSeq.add(startFrame);
                                KeyFrame endFrame = new KeyFrame(true);
                                endFrame.addTriggers$();
                                final int endCount = endFrame.count$();
                                final short[] endMap = GETMAP$javafx$animation$KeyFrame();
                                for (int endLoop = 0; endLoop < endCount; ++endLoop) {
                                    switch (endMap[endLoop]) {
                                        case 1: {
                                            endFrame.set$time(Duration.valueOf(200.0f));
                                        }
                                        break;
                                        case 2: {
                                            SequenceVariable values = endFrame.loc$values();
                                            ObjectArraySequence<KeyValue> valueSeq = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                                            KeyValue scaleValue = new KeyValue(true);
                                            scaleValue.addTriggers$();
                                            final int scaleCount = scaleValue.count$();
                                            final short[] scaleMap = GETMAP$javafx$animation$KeyValue();
                                            for (int scaleLoop = 0; scaleLoop < scaleCount; ++scaleLoop) {
                                                switch (scaleMap[scaleLoop]) {
                                                    case 1: {
                                                        scaleValue.set$value(new Function0<Float>() {
                                                            @com.sun.javafx.runtime.annotation.Package()
                                                            public float lambda() {
                                                                // Ends at full size 200 ms after the start.
                                                                return 1.0f;
                                                            }

                                                            public Float invoke() {
                                                                return lambda();
                                                            }
                                                        });
                                                    }
                                                    break;
                                                    case 2: {
                                                        scaleValue.set$target(Pointer.make(loc$solvonia$menu$popupMenu$scale()));
                                                    }
                                                    break;
                                                    case 3: {
                                                        // Ease-in on the end frame shapes the motion into
                                                        // that frame.
                                                        scaleValue.set$interpolate(Interpolator.get$EASEIN());
                                                    }
                                                    break;
                                                    default: {
                                                        scaleValue.applyDefaults$(scaleLoop);
                                                    }
                                                }
                                            }
                                            scaleValue.complete$();
                                            valueSeq.add(scaleValue);
                                            values.setAsSequence(valueSeq);
                                        }
                                        break;
                                        default: {
                                            endFrame.applyDefaults$(endLoop);
                                        }
                                    }
                                }
                                endFrame.complete$();
                                frameSeq.add(endFrame);
                                frames.setAsSequence(frameSeq);
                            }
                            break;
                            default: {
                                appear.applyDefaults$(appearLoop);
                            }
                        }
                    }
                    appear.complete$();
                    receiver.set$solvonia$menu$popupMenu$appear(appear);
                }
            }
            return;
            default: {
                // Gives opacity and rotate the defaults 1 and 0 here, unless they were already
                // assigned; any other inherited variable falls through to CustomNode.
                if ( varNum == VOFF$opacity) {
                    if (!isInitialized$( varNum)) receiver.set$opacity(1.0f);
                    return;
                }
                else if ( varNum == VOFF$rotate) {
                    if (!isInitialized$( varNum)) receiver.set$rotate(0.0f);
                    return;
                }
                else {
                    super.applyDefaults$( varNum);
                }
            }
            return;
        }
    }

    @java.lang.Override()
    public com.sun.javafx.runtime.location.Location loc$(final int varNum) {
        switch ( varNum - VCNT$) {
            case -22: {
                return loc$padding();
            }
            case -21: {
                return loc$verticalSpacing();
            }
            case -20: {
                return loc$solvonia$menu$popupMenu$menuWidth();
            }
            case -19: {
                return loc$solvonia$menu$popupMenu$menuHeight();
            }
            case -18: {
                return loc$solvonia$menu$popupMenu$scale();
            }
            case -17: {
                return loc$font();
            }
            case -16: {
                return loc$fill();
            }
            case -15: {
                return loc$borderColor();
            }
            case -14: {
                return loc$stroke();
            }
            case -13: {
                return loc$borderWidth();
            }
            case -12: {
                return loc$highlight();
            }
            case -11: {
                return loc$highlightStroke();
            }
            case -10: {
                return loc$shadow();
            }
            case -9: {
                return loc$shadowX();
            }
            case -8: {
                return loc$shadowY();
            }
            case -7: {
                return loc$corner();
            }
            case -6: {
                return loc$gradient();
            }
            case -5: {
                return loc$animate();
            }
            case -4: {
                return loc$content();
            }
            case -3: {
                return loc$event();
            }
            case -2: {
                return loc$solvonia$menu$popupMenu$optionsObjects();
            }
            case -1: {
                return loc$solvonia$menu$popupMenu$appear();
            }
        }
        return super.loc$(varNum);
    }

    /**
     * Cached maps, one per class this code builds, created on first use by the matching GETMAP
     * method.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;

    static short[] MAP$javafx$animation$KeyValue;

    static short[] MAP$javafx$animation$KeyFrame;

    static short[] MAP$javafx$scene$text$Text;

    static short[] MAP$javafx$scene$Group;

    static short[] MAP$javafx$animation$Timeline;

    static short[] MAP$javafx$scene$effect$DropShadow;

    /**
     * Returns, for each Rectangle variable offset, its 1-based position in the list below, or 0 if
     * it is not listed; the switch cases in parseOptions and create follow this list order. The
     * result is cached after the first call.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null ? MAP$javafx$scene$shape$Rectangle = com.sun.javafx.runtime.FXBase.makeInitMap$(javafx.scene.shape.Rectangle.VCNT$(), new int[]{
            javafx.scene.shape.Rectangle.VOFF$fill,
            javafx.scene.shape.Rectangle.VOFF$x,
            javafx.scene.shape.Rectangle.VOFF$y,
            javafx.scene.shape.Rectangle.VOFF$width,
            javafx.scene.shape.Rectangle.VOFF$height,
            javafx.scene.shape.Rectangle.VOFF$blocksMouse,
            javafx.scene.shape.Rectangle.VOFF$onMousePressed,
            javafx.scene.shape.Rectangle.VOFF$onMouseEntered,
            javafx.scene.shape.Rectangle.VOFF$onMouseExited,
            javafx.scene.shape.Rectangle.VOFF$arcHeight,
            javafx.scene.shape.Rectangle.VOFF$arcWidth,
            javafx.scene.shape.Rectangle.VOFF$stroke,
            javafx.scene.shape.Rectangle.VOFF$strokeWidth,
            javafx.scene.shape.Rectangle.VOFF$effect
        }) : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * KeyValue positions: value 1, target 2, interpolate 3; only the appear end frame uses
     * position 3.
     */
    public static short[] GETMAP$javafx$animation$KeyValue() {
        return MAP$javafx$animation$KeyValue == null ? MAP$javafx$animation$KeyValue = com.sun.javafx.runtime.FXBase.makeInitMap$(javafx.animation.KeyValue.VCNT$(), new int[]{
            javafx.animation.KeyValue.VOFF$value,
            javafx.animation.KeyValue.VOFF$target,
            javafx.animation.KeyValue.VOFF$interpolate
        }) : MAP$javafx$animation$KeyValue;
    }

    /**
     * KeyFrame positions: time 1, values 2.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null ? MAP$javafx$animation$KeyFrame = com.sun.javafx.runtime.FXBase.makeInitMap$(javafx.animation.KeyFrame.VCNT$(), new int[]{
            javafx.animation.KeyFrame.VOFF$time,
            javafx.animation.KeyFrame.VOFF$values
        }) : MAP$javafx$animation$KeyFrame;
    }

    /**
     * Text positions: font 1, content 2, fill 3, x 4, y 5, textOrigin 6; the measuring texts use
     * only the first two.
     */
    public static short[] GETMAP$javafx$scene$text$Text() {
        return MAP$javafx$scene$text$Text == null ? MAP$javafx$scene$text$Text = com.sun.javafx.runtime.FXBase.makeInitMap$(javafx.scene.text.Text.VCNT$(), new int[]{
            javafx.scene.text.Text.VOFF$font,
            javafx.scene.text.Text.VOFF$content,
            javafx.scene.text.Text.VOFF$fill,
            javafx.scene.text.Text.VOFF$x,
            javafx.scene.text.Text.VOFF$y,
            javafx.scene.text.Text.VOFF$textOrigin
        }) : MAP$javafx$scene$text$Text;
    }

    /**
     * Group positions: blocksMouse 1, content 2, rotate 3, scaleX 4, scaleY 5, opacity 6; row
     * groups use 1 and 2, the root group 2 to 6.
     */
    public static short[] GETMAP$javafx$scene$Group() {
        return MAP$javafx$scene$Group == null ? MAP$javafx$scene$Group = com.sun.javafx.runtime.FXBase.makeInitMap$(javafx.scene.Group.VCNT$(), new int[]{
            javafx.scene.Group.VOFF$blocksMouse,
            javafx.scene.Group.VOFF$content,
            javafx.scene.Group.VOFF$rotate,
            javafx.scene.Group.VOFF$scaleX,
            javafx.scene.Group.VOFF$scaleY,
            javafx.scene.Group.VOFF$opacity
        }) : MAP$javafx$scene$Group;
    }

    /**
     * Timeline positions: repeatCount 1, keyFrames 2; only the appear timeline uses this map,
     * while show and hide compare with VOFF$keyFrames directly.
     */
    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null ? MAP$javafx$animation$Timeline = com.sun.javafx.runtime.FXBase.makeInitMap$(javafx.animation.Timeline.VCNT$(), new int[]{
            javafx.animation.Timeline.VOFF$repeatCount,
            javafx.animation.Timeline.VOFF$keyFrames
        }) : MAP$javafx$animation$Timeline;
    }

    /**
     * DropShadow positions: offsetX 1, offsetY 2, used by BindingListener case 24.
     */
    public static short[] GETMAP$javafx$scene$effect$DropShadow() {
        return MAP$javafx$scene$effect$DropShadow == null ? MAP$javafx$scene$effect$DropShadow = com.sun.javafx.runtime.FXBase.makeInitMap$(javafx.scene.effect.DropShadow.VCNT$(), new int[]{
            javafx.scene.effect.DropShadow.VOFF$offsetX,
            javafx.scene.effect.DropShadow.VOFF$offsetY
        }) : MAP$javafx$scene$effect$DropShadow;
    }

    /**
     * Triggers go in before defaults, so the content and event listeners are already in place when
     * defaults assign those variables; complete$ then finishes the object.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Plain construction runs the whole setup; code that uses the boolean constructor must call
     * addTriggers$, set or default each variable, and call complete$ itself, as this file does for
     * Text, Timeline and the others.
     */
    public popupMenu() {
        this(false);
        initialize$();
    }

    @java.lang.Override()
    public void addTriggers$() {
        // The parent's triggers are installed first, then this class's two listeners, each holding
        // this menu as its first argument.
        super.addTriggers$();
        // rebuild the option buttons whenever the content changes
        loc$content().addSequenceChangeListener(new BindingListener<>(0, this, null, null));
        // show the menu on a secondary-button event, hide it otherwise
        loc$event().addChangeListener(new BindingListener<>(1, this, null, null));
    }

    /**
     * Only constructs the object; no triggers or defaults are applied until the caller runs them.
     */
    public popupMenu(final boolean dummy) {
        super(dummy);
    }

   /**
    * Shared listener and binding class: the id picks which computation or reaction to run, and
    * arg$0 and arg$1 hold the locations or objects it works on.
    */
   private static class BindingListener<T> extends com.sun.javafx.runtime.location.SBECL<T> {
      @Override()
      public void compute() {
        switch (id) {
            case 0: {
                // Sum of two float locations; for id 0 that is event.x + padding, giving a row's
                // left edge.
                pushValue(((FloatLocation) arg$0).getAsFloat() + ((FloatLocation) arg$1).getAsFloat());
            } break;
            case 1: {
                // Yields the x location of the event currently held, so the bound value follows
                // both a replaced event and a change to its x.
                pushValue(((MouseEvent) ((ObjectLocation) arg$0).get()).loc$x());
            } break;
            case 2: {
                pushValue(((FloatLocation) arg$0).getAsFloat() + ((FloatLocation) arg$1).getAsFloat());
            } break;
            case 3: {
                pushValue(((MouseEvent) ((ObjectLocation) arg$0).get()).loc$y());
            } break;
            case 4: {
                // Yields the pos location of the row's option, so the row moves when parseOptions
                // writes a new offset into that option.
                pushValue(((menuItem) ((ObjectLocation) arg$0).get()).loc$pos());
            } break;
            case 5: {
                // Yields the height location of the measured text bounds, used as the row height.
                pushValue(((Bounds) ((ObjectLocation) arg$0).get()).loc$height());
            } break;
            case 6: {
                pushValue(((FloatLocation) arg$0).getAsFloat() + ((FloatLocation) arg$1).getAsFloat());
            } break;
            case 7: {
                pushValue(((MouseEvent) ((ObjectLocation) arg$0).get()).loc$x());
            } break;
            case 8: {
                pushValue(((FloatLocation) arg$0).getAsFloat() + ((FloatLocation) arg$1).getAsFloat());
            } break;
            case 9: {
                pushValue(((MouseEvent) ((ObjectLocation) arg$0).get()).loc$y());
            } break;
            case 10: {
                pushValue(((menuItem) ((ObjectLocation) arg$0).get()).loc$pos());
            } break;
            case 11: {
                pushValue(((FloatLocation) arg$0).getAsFloat() + ((FloatLocation) arg$1).getAsFloat());
            } break;
            case 12: {
                pushValue(((MouseEvent) ((ObjectLocation) arg$0).get()).loc$x());
            } break;
            case 13: {
                pushValue(((FloatLocation) arg$0).getAsFloat() + ((FloatLocation) arg$1).getAsFloat());
            } break;
            case 14: {
                pushValue(((MouseEvent) ((ObjectLocation) arg$0).get()).loc$y());
            } break;
            case 15: {
                pushValue(((menuItem) ((ObjectLocation) arg$0).get()).loc$pos());
            } break;
            case 16: {
                pushValue(((Bounds) ((ObjectLocation) arg$0).get()).loc$height());
            } break;
            case 17: {
                pushValue(((MouseEvent) ((ObjectLocation) arg$0).get()).loc$x());
            } break;
            case 18: {
                pushValue(((MouseEvent) ((ObjectLocation) arg$0).get()).loc$y());
            } break;
            case 19: {
                // menuWidth plus twice the padding, the second operand coming from case 20.
                pushValue(((FloatLocation) arg$0).getAsFloat() + ((FloatLocation) arg$1).getAsFloat());
            } break;
            case 20: {
                // Float times int: padding * 2 for the outer background width, so padding 4
                // contributes 8.
                pushValue(((FloatLocation) arg$0).getAsFloat() * ((IntLocation) arg$1).getAsInt());
            } break;
            case 22: {
                // menuHeight plus padding, the outer background height.
                pushValue(((FloatLocation) arg$0).getAsFloat() + ((FloatLocation) arg$1).getAsFloat());
            } break;
            case 23: {
                // True while a gradient is set, which selects it over fill for the outer
                // background.
                pushValue(((ObjectLocation) arg$0).get() != null);
            } break;
            case 24: {
                {
                    // Builds a new drop shadow whose offsets stay bound to shadowX and shadowY, so
                    // changing them moves the shadow.
                    DropShadow dropShadow = new DropShadow(true);
                    dropShadow.addTriggers$();
                    final int shadowCount = dropShadow.count$();
                    final short[] shadowMap = solvonia.menu.popupMenu.GETMAP$javafx$scene$effect$DropShadow();
                    for (int shadowLoop = 0; shadowLoop < shadowCount; ++shadowLoop) {
                        switch (shadowMap[shadowLoop]) {
                            case 1: {
                                dropShadow.loc$offsetX().bind(false, (FloatLocation) arg$0);
                            }
                            break;
                            case 2: {
                                dropShadow.loc$offsetY().bind(false, (FloatLocation) arg$1);
                            }
                            break;
                            default: {
                                dropShadow.applyDefaults$(shadowLoop);
                            }
                        }
                    }
                    dropShadow.complete$();
                    pushValue(dropShadow);
                }
            } break;
            default: {
            } break;
        }
    }
      @Override()
      public void onChange(final T oldValue, final T newValue) {
        switch (id) {
            case 1: {
                {
                    final solvonia.menu.popupMenu receiver = ((solvonia.menu.popupMenu) arg$0);
                    {
                        // Visible only when the new event's button is the secondary one; a null
                        // event or any other button hides the menu.
                        boolean isVisible = com.sun.javafx.runtime.Checks.equals((receiver.get$event() != null ? receiver.get$event().get$button() : null), javafx.scene.input.MouseButton.SECONDARY);
                        receiver.set$visible(isVisible);
                        // Restarts the grow animation on every event assignment when animate is
                        // on, including one that hides the menu.
                        if (receiver.get$animate() && receiver.get$solvonia$menu$popupMenu$appear() != null) receiver.get$solvonia$menu$popupMenu$appear().playFromStart();
                    }
                }
            } break;
            default: {
                super.onChange(oldValue, newValue);
            } break;
        }
    }
      @Override()
      public void onChange(final ArraySequence<T> buffer, final Sequence<? extends T> oldValue, final int startIndex, final int lastIndex, final Sequence<? extends T> newElements) {
        switch (id) {
            case 0: {
                {
                    final solvonia.menu.popupMenu receiver = ((solvonia.menu.popupMenu) arg$0);
                    {
                        // Rebuilds from the whole current content rather than from the changed
                        // range alone, so every change rebuilds every row.
                        receiver.parseOptions(receiver.loc$content().getAsSequence());
                    }
                }
            } break;
            default: {
                super.onChange(buffer, oldValue, startIndex, lastIndex, newElements);
            } break;
        }
    }
      /**
       * Used for bindings; dependents appears to be the count of locations it reads, here 1, 3 or
       * 0.
       */
      private BindingListener(final int id, final java.lang.Object arg$0, final java.lang.Object arg$1, final java.lang.Object[] otherArgs, int dependents) {
        super(id,arg$0,arg$1,otherArgs,dependents);
    }
      /**
       * Used for the two change listeners added in addTriggers$, with this menu as arg$0.
       */
      private BindingListener(final int id, final java.lang.Object arg$0, final java.lang.Object arg$1, final java.lang.Object[] otherArgs) {
        super(id,arg$0,arg$1,otherArgs);
    }
}
}
