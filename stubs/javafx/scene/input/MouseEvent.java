// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.input;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

/**
 * A mouse event as a node's handler gets it: x and y local to that node, the screen point, the
 * button pressed (also during a drag) and whether the primary button is held.
 */
public class MouseEvent extends FXBase {
    public final FloatVariable loc$x = FloatVariable.make();
    public final FloatVariable loc$y = FloatVariable.make();
    public final FloatVariable loc$screenX = FloatVariable.make();
    public final FloatVariable loc$screenY = FloatVariable.make();
    public final ObjectVariable<MouseButton> loc$button = ObjectVariable.make();
    public final BooleanVariable loc$primaryButtonDown = BooleanVariable.make();

    public MouseEvent(boolean dummy) {
        super(dummy);
    }

    /** A finished event; the Scene and Stage make their events with it. */
    public static MouseEvent make$(float x, float y, float screenX, float screenY, MouseButton button,
            boolean primaryButtonDown) {
        MouseEvent event = new MouseEvent(true);
        event.loc$x.setAsFloat(x);
        event.loc$y.setAsFloat(y);
        event.loc$screenX.setAsFloat(screenX);
        event.loc$screenY.setAsFloat(screenY);
        event.loc$button.set(button);
        event.loc$primaryButtonDown.setAsBoolean(primaryButtonDown);
        return event;
    }

    public FloatVariable loc$x() {
        return loc$x;
    }

    public FloatVariable loc$y() {
        return loc$y;
    }

    public float get$screenX() {
        return loc$screenX.getAsFloat();
    }

    public float get$screenY() {
        return loc$screenY.getAsFloat();
    }

    public MouseButton get$button() {
        return loc$button.get();
    }

    public boolean get$primaryButtonDown() {
        return loc$primaryButtonDown.getAsBoolean();
    }
}
