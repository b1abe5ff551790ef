// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.effect;

import com.sun.javafx.runtime.location.FloatVariable;

/** A shadow offset by offsetX and offsetY; not painted by the stand-in. */
public class DropShadow extends Effect {
    public static int VOFF$offsetX = 0;
    public static int VOFF$offsetY = 1;

    public final FloatVariable loc$offsetX = FloatVariable.make();
    public final FloatVariable loc$offsetY = FloatVariable.make();

    public DropShadow(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$offsetX() {
        return loc$offsetX;
    }

    public float set$offsetX(float value) {
        return loc$offsetX.setAsFloat(value);
    }

    public FloatVariable loc$offsetY() {
        return loc$offsetY;
    }

    public float set$offsetY(float value) {
        return loc$offsetY.setAsFloat(value);
    }
}
