// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.shape;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.geom.Path2D;

/** A closed polygon through the x, y pairs in points. */
public class Polygon extends Shape {
    public static int VOFF$points = 17;

    public final SequenceVariable<Float> loc$points = SequenceVariable.make(TypeInfo.Float);

    public Polygon(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 18;
    }

    public int count$() {
        return VCNT$();
    }

    public SequenceVariable<Float> loc$points() {
        return loc$points;
    }

    @Override
    protected java.awt.Shape shape$() {
        Sequence<Float> points = loc$points.getAsSequence();
        Path2D.Float path = new Path2D.Float();
        for (int i = 0; i + 1 < points.size(); i += 2) {
            float x = ((Number) points.get(i)).floatValue();
            float y = ((Number) points.get(i + 1)).floatValue();
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (points.size() >= 2) {
            path.closePath();
        }
        return path;
    }
}
