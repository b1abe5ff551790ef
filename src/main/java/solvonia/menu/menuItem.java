package solvonia.menu;

import com.sun.javafx.functions.Function1;

import javafx.scene.input.MouseEvent;

/**
 * One entry of a popupMenu: the text its row shows, the top of that row and the function a
 * primary-button press on the row calls. popupMenu measures text, writes pos while it lays the
 * rows out and binds each row's y to pos, so a later change of pos moves the row.
 */
@com.sun.javafx.runtime.annotation.Public()
public class menuItem extends com.sun.javafx.runtime.FXBase implements com.sun.javafx.runtime.FXObject {
    /**
     * Count of variables in this class and its ancestors, -1 until VCNT$() computes it. Until then
     * the VOFF values below hold only the local order 0..2; VCNT$() rebases each one onto the
     * ancestor count.
     */
    public static int VCNT$ = -1;
    public static int VOFF$text = 0;
    public static int VOFF$pos = 1;
    public static int VOFF$call = 2;

    /**
     * One bit per variable declared here, in VOFF order: 0x1 is text, 0x2 pos and 0x4 call. Each
     * setter sets its bit so that applyDefaults$ leaves a value given earlier alone.
     * isInitialized$ reads the same bits.
     */
    int VFLGS$0 = 0;

    /**
     * Text of the row, default "". popupMenu reads it once per layout, both to measure the row and
     * to fill its label; it lives in this plain field until loc$text() is first called.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "text")
    public java.lang.String $text = "";
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "text")
    public com.sun.javafx.runtime.location.ObjectVariable<java.lang.String> loc$text;

    @com.sun.javafx.runtime.annotation.Public()
    public java.lang.String get$text() {
        // Once the location exists it is the only source.
        if (loc$text != null) return loc$text.get();
        return $text;
    }

    @com.sun.javafx.runtime.annotation.Public()
    public java.lang.String set$text(java.lang.String value) {
        // Marks text as set (bit 0x1), so applyDefaults$ will not replace this value with "".
        VFLGS$0 |= 0x00000001;
        if (loc$text != null)
            return loc$text.set(value);
        $text = value;
        return value;
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.ObjectVariable<java.lang.String> loc$text() {
        // Made on first request from the field's current value, so a value set before carries
        // over.
        if (loc$text == null) loc$text = com.sun.javafx.runtime.location.ObjectVariable.<java.lang.String>make($text);
        return loc$text;
    }
    /**
     * Top of the row measured from the menu top, default 0. A location from the start, because
     * the row background, label and hit area each select it through a binding.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "pos")
    public com.sun.javafx.runtime.location.FloatVariable loc$pos = com.sun.javafx.runtime.location.FloatVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public float get$pos() {
        return this.loc$pos.getAsFloat();
    }

    @com.sun.javafx.runtime.annotation.Public()
    public float set$pos(float value) {
        VFLGS$0 |= 0x00000002;
        return this.loc$pos.setAsFloat(value);
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.FloatVariable loc$pos() {
        return this.loc$pos;
    }
    /**
     * Called with the press event when the primary button is pressed on the row, before the menu
     * hides. Default null: the press then only hides the menu. Like text, it stays in a plain
     * field until its location is requested.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "call")
    public Function1<java.lang.Void, ? super MouseEvent> $call = null;
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName(value = "call")
    public com.sun.javafx.runtime.location.ObjectVariable<Function1<java.lang.Void, ? super MouseEvent>> loc$call;

    @com.sun.javafx.runtime.annotation.Public()
    public Function1<java.lang.Void, ? super MouseEvent> get$call() {
        if (loc$call != null) return loc$call.get();
        return $call;
    }

    @com.sun.javafx.runtime.annotation.Public()
    public Function1<java.lang.Void, ? super MouseEvent> set$call(Function1<java.lang.Void, ? super MouseEvent> value) {
        VFLGS$0 |= 0x00000004;
        if (loc$call != null)
            return loc$call.set(value);
        $call = value;
        return value;
    }

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.ObjectVariable<Function1<java.lang.Void, ? super MouseEvent>> loc$call() {
        if (loc$call == null) loc$call = com.sun.javafx.runtime.location.ObjectVariable.<Function1<java.lang.Void, ? super MouseEvent>>make($call);
        return loc$call;
    }

    /**
     * Computes once the total variable count and the absolute index of each variable declared
     * here, placed after FXBase's variables. This order must match the flag bits, the cases in
     * applyDefaults$ and loc$, and isInitialized$.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // 3 is the number of variables declared in this class.
            VCNT$ = com.sun.javafx.runtime.FXBase.VCNT$() + 3;
            VOFF$text =  VCNT$ - 3;
            VOFF$pos =  VCNT$ - 2;
            VOFF$call =  VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }

    /**
     * Indexes below this class's range go to the superclass. For this class, localNum 0..2 picks
     * the flag bit.
     */
    @java.lang.Override()
    public boolean isInitialized$(final int varNum) {
        final int localNum = varNum - (VCNT$ - 3);
        if (localNum < 0)
        return super.isInitialized$(varNum);
        final int bit = (localNum & 31);
        final int word = VFLGS$0;
        return (word & (1 << bit)) != 0;
    }

    /**
     * Gives one variable its default unless its flag bit shows it was already set. Cases are
     * offsets from VCNT$: -3 is text and -1 is call.
     */
    @java.lang.Override()
    public void applyDefaults$(final int varNum) {
        final solvonia.menu.menuItem receiver = this;
        switch ( varNum - VCNT$) {
            case -3: {
                if ((VFLGS$0 & 0x00000001) == 0) {
                    receiver.set$text("");
                }
            }
            return;
            case -2: {
                if ((VFLGS$0 & 0x00000002) == 0) {
                    receiver.set$pos(0.0f);
                }
            }
            return;
            case -1: {
                if ((VFLGS$0 & 0x00000004) == 0) {
                    receiver.set$call(null);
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
     * Maps an absolute variable index to its location in the same order as VCNT$(); indexes
     * outside this class go to the superclass.
     */
    @java.lang.Override()
    public com.sun.javafx.runtime.location.Location loc$(final int varNum) {
        switch ( varNum - VCNT$) {
            case -3: {
                return loc$text();
            }
            case -2: {
                return loc$pos();
            }
            case -1: {
                return loc$call();
            }
        }
        return super.loc$(varNum);
    }

    /**
     * Fills in defaults for every variable whose flag bit is still clear, and then finishes the
     * object. menuItem has no triggers of its own.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Builds an item with every variable at its default.
     */
    public menuItem() {
        this(false);
        initialize$();
    }

    /**
     * Does no initialization. The caller must set variables and then run addTriggers$,
     * applyDefaults$ and complete$, as the no-argument constructor does through initialize$.
     */
    public menuItem(final boolean dummy) {
        super(dummy);
    }
}
