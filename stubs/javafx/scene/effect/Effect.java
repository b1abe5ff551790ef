// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.effect;

import com.sun.javafx.runtime.FXBase;

/** A visual effect on a node; the stand-in does not paint effects. */
public abstract class Effect extends FXBase {
    public Effect(boolean dummy) {
        super(dummy);
    }
}
