// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;

/** What a shape is filled or stroked with; the stand-in paints only {@link Color}s. */
public abstract class Paint extends FXBase {
    public Paint(boolean dummy) {
        super(dummy);
    }
}
