// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.animation;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.lang.Duration;

/** The values the targets reach at a time of a timeline. */
public class KeyFrame extends FXBase {
    public static int VOFF$time = 0;
    public static int VOFF$values = 1;

    public final ObjectVariable<Duration> loc$time = ObjectVariable.make(Duration.valueOf(0));
    public final SequenceVariable<KeyValue> loc$values = SequenceVariable.make(TypeInfo.<KeyValue>getTypeInfo());

    public KeyFrame(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public Duration set$time(Duration value) {
        return loc$time.set(value);
    }

    public SequenceVariable<KeyValue> loc$values() {
        return loc$values;
    }
}
