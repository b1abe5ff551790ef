// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

/** A line from startX, startY to endX, endY, drawn with stroke (black when none is given). */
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

    @Override
    protected void paint$(Graphics2D g) {
        Paint stroke = loc$stroke.get();
        g.setColor(stroke instanceof Color ? ((Color) stroke).awt$() : java.awt.Color.BLACK);
        g.setStroke(new BasicStroke(loc$strokeWidth.getAsFloat()));
        g.draw(shape$());
    }
}
