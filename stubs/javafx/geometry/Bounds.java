// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;

/** The size of a node's bounds. */
public class Bounds extends FXBase {
    public final FloatVariable loc$width = FloatVariable.make();
    public final FloatVariable loc$height = FloatVariable.make();

    public Bounds(boolean dummy) {
        super(dummy);
    }

    public FloatVariable loc$width() {
        return loc$width;
    }

    public FloatVariable loc$height() {
        return loc$height;
    }

    public float get$width() {
        return loc$width.getAsFloat();
    }

    public float get$height() {
        return loc$height.getAsFloat();
    }
}
