// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.location.ObjectVariable;

/** The value (a function read when the timeline starts) a target takes at a key frame, and how it gets there. */
public class KeyValue extends FXBase {
    public static int VOFF$value = 0;
    public static int VOFF$target = 1;
    public static int VOFF$interpolate = 2;

    public final ObjectVariable<Function0<?>> loc$value = ObjectVariable.make();
    public final ObjectVariable<Pointer> loc$target = ObjectVariable.make();
    public final ObjectVariable<Interpolator> loc$interpolate = ObjectVariable.make(Interpolator.LINEAR);

    public KeyValue(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 3;
    }

    public int count$() {
        return VCNT$();
    }

    public Function0<?> set$value(Function0<?> value) {
        return loc$value.set(value);
    }

    public Pointer set$target(Pointer value) {
        return loc$target.set(value);
    }

    public Interpolator set$interpolate(Interpolator value) {
        return loc$interpolate.set(value);
    }
}
