// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javafx.lang.Duration;
import javafx.scene.paint.Color;

/**
 * Plays key frames: playFromStart reads every key value, sets the targets of the frame at time 0
 * at once, then on a Swing timer moves each target from its value before to the values of the
 * later frames by their times, with the later value's interpolator. Floats and Colors move; other
 * values switch at their frame. A new playFromStart restarts it.
 */
public class Timeline extends FXBase {
    public static int VOFF$keyFrames = 0;
    public static int VOFF$repeatCount = 1;

    public final SequenceVariable<KeyFrame> loc$keyFrames = SequenceVariable.make(TypeInfo.<KeyFrame>getTypeInfo());
    public final FloatVariable loc$repeatCount = FloatVariable.make(1);

    /** The values each target passes, by time; the first is where it stands at the start. */
    private final Map<Pointer, List<Object[]>> tracks = new LinkedHashMap<Pointer, List<Object[]>>();
    private javax.swing.Timer timer;
    private long startNanos;
    private float length;

    public Timeline(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public SequenceVariable<KeyFrame> loc$keyFrames() {
        return loc$keyFrames;
    }

    public float set$repeatCount(float value) {
        return loc$repeatCount.setAsFloat(value);
    }

    public void playFromStart() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
        tracks.clear();
        length = 0;
        List<Object[]> later = new ArrayList<Object[]>();
        for (KeyFrame frame : loc$keyFrames.getAsSequence()) {
            Duration time = frame.loc$time.get();
            float millis = time != null ? time.millis$() : 0;
            length = Math.max(length, millis);
            for (KeyValue keyValue : frame.loc$values.getAsSequence()) {
                Pointer target = keyValue.loc$target.get();
                Function0<?> value = keyValue.loc$value.get();
                if (target == null) {
                    continue;
                }
                Object[] point = {millis, value != null ? value.invoke() : null, keyValue.loc$interpolate.get()};
                if (millis <= 0) {
                    target.set(point[1]);
                    track(target).add(point);
                } else {
                    later.add(new Object[] {target, point});
                }
            }
        }
        for (Object[] targetAndPoint : later) {
            List<Object[]> track = track((Pointer) targetAndPoint[0]);
            if (track.isEmpty()) {
                track.add(new Object[] {0f, ((Pointer) targetAndPoint[0]).get(), Interpolator.LINEAR});
            }
            track.add((Object[]) targetAndPoint[1]);
        }
        if (length <= 0) {
            return;
        }
        startNanos = System.nanoTime();
        timer = new javax.swing.Timer(15, e -> tick());
        timer.start();
    }

    private List<Object[]> track(Pointer target) {
        return tracks.computeIfAbsent(target, newTarget -> new ArrayList<Object[]>());
    }

    /** Sets every target for the time played so far; stops after the last frame of the last cycle. */
    private void tick() {
        float elapsed = (System.nanoTime() - startNanos) / 1e6f;
        int cycle = (int) (elapsed / length);
        float repeat = loc$repeatCount.getAsFloat();
        boolean done = repeat >= 0 && cycle >= Math.max(1, repeat);
        float t = done ? length : elapsed - cycle * length;
        for (Map.Entry<Pointer, List<Object[]>> entry : tracks.entrySet()) {
            entry.getKey().set(valueAt(entry.getValue(), t));
        }
        if (done && timer != null) {
            timer.stop();
            timer = null;
        }
    }

    private static Object valueAt(List<Object[]> track, float t) {
        Object[] before = track.get(0);
        for (Object[] after : track) {
            float end = (Float) after[0];
            if (end >= t && after != before) {
                float begin = (Float) before[0];
                float fraction = end > begin ? (t - begin) / (end - begin) : 1;
                Interpolator interpolator = (Interpolator) after[2];
                return mix(before[1], after[1], (interpolator != null ? interpolator : Interpolator.LINEAR).curve(fraction));
            }
            before = after;
        }
        return before[1];
    }

    private static Object mix(Object from, Object to, float fraction) {
        if (from instanceof Number && to instanceof Number) {
            float a = ((Number) from).floatValue();
            return a + (((Number) to).floatValue() - a) * fraction;
        }
        if (from instanceof Color && to instanceof Color) {
            return ((Color) from).interpolate$((Color) to, fraction);
        }
        return fraction < 1 ? from : to;
    }
}
