// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;

import java.awt.geom.Line2D;

/** A line from startX, startY to endX, endY, drawn with stroke as every Shape is. */
public class Line extends Shape {
    public static int VOFF$startX = 17;
    public static int VOFF$startY = 18;
    public static int VOFF$endX = 19;
    public static int VOFF$endY = 20;

    public final FloatVariable loc$startX = FloatVariable.make();
    public final FloatVariable loc$startY = FloatVariable.make();
    public final FloatVariable loc$endX = FloatVariable.make();
    public final FloatVariable loc$endY = FloatVariable.make();

    public Line(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 21;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$startX(float value) {
        return loc$startX.setAsFloat(value);
    }

    public float set$startY(float value) {
        return loc$startY.setAsFloat(value);
    }

    public float set$endX(float value) {
        return loc$endX.setAsFloat(value);
    }

    public float set$endY(float value) {
        return loc$endY.setAsFloat(value);
    }

    @Override
    protected java.awt.Shape shape$() {
        return new Line2D.Float(loc$startX.getAsFloat(), loc$startY.getAsFloat(), loc$endX.getAsFloat(),
                loc$endY.getAsFloat());
    }
}
