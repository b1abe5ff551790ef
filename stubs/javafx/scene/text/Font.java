// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;

/** A font of the given size (12 by default), shown with the AWT sans-serif font. */
public class Font extends FXBase {
    public static int VOFF$size = 0;

    public final FloatVariable loc$size = FloatVariable.make(12);

    public Font(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$size(float value) {
        return loc$size.setAsFloat(value);
    }

    /** The AWT font that measures and draws it. */
    java.awt.Font awt() {
        return new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 1).deriveFont(loc$size.getAsFloat());
    }
}
