// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.paint;

/** A gradient paint: a Paint type only; the stand-in does not paint it. */
public class LinearGradient extends Paint {
    public LinearGradient(boolean dummy) {
        super(dummy);
    }
}
