// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.stage;

import com.sun.javafx.runtime.FXBase;

/** Something added to a stage for one kind of host. */
public abstract class StageExtension extends FXBase {
    public StageExtension(boolean dummy) {
        super(dummy);
    }
}
