// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;

import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/** A rectangle at x, y of width and height, with rounded corners when arcWidth and arcHeight are set. */
public class Rectangle extends Shape {
    /**
     * Holds position, size and corner arcs in variables and gives Shape a Java2D outline to fill
     * and stroke, rounded only when both arcs are above zero.
     */
    public static int VOFF$x = 17;
    public static int VOFF$y = 18;
    public static int VOFF$width = 19;
    public static int VOFF$height = 20;
    public static int VOFF$arcWidth = 21;
    public static int VOFF$arcHeight = 22;

    public final FloatVariable loc$x = FloatVariable.make();
    public final FloatVariable loc$y = FloatVariable.make();
    public final FloatVariable loc$width = FloatVariable.make();
    public final FloatVariable loc$height = FloatVariable.make();
    public final FloatVariable loc$arcWidth = FloatVariable.make();
    public final FloatVariable loc$arcHeight = FloatVariable.make();

    public Rectangle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 23;
    }

    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$x() {
        return loc$x;
    }

    public float set$x(float value) {
        return loc$x.setAsFloat(value);
    }

    public FloatVariable loc$y() {
        return loc$y;
    }

    public float set$y(float value) {
        return loc$y.setAsFloat(value);
    }

    public FloatVariable loc$width() {
        return loc$width;
    }

    public float set$width(float value) {
        return loc$width.setAsFloat(value);
    }

    public FloatVariable loc$height() {
        return loc$height;
    }

    public float set$height(float value) {
        return loc$height.setAsFloat(value);
    }

    public FloatVariable loc$arcWidth() {
        return loc$arcWidth;
    }

    public float set$arcWidth(float value) {
        return loc$arcWidth.setAsFloat(value);
    }

    public FloatVariable loc$arcHeight() {
        return loc$arcHeight;
    }

    public float set$arcHeight(float value) {
        return loc$arcHeight.setAsFloat(value);
    }

    @Override
    protected java.awt.Shape shape$() {
        float arcWidth = loc$arcWidth.getAsFloat();
        float arcHeight = loc$arcHeight.getAsFloat();
        if (arcWidth > 0 && arcHeight > 0) {
            return new RoundRectangle2D.Float(loc$x.getAsFloat(), loc$y.getAsFloat(), loc$width.getAsFloat(),
                    loc$height.getAsFloat(), arcWidth, arcHeight);
        }
        return new Rectangle2D.Float(loc$x.getAsFloat(), loc$y.getAsFloat(), loc$width.getAsFloat(),
                loc$height.getAsFloat());
    }
}
