// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

/** A node with geometry, filled with fill (black by default) and outlined with stroke (none by default). */
public abstract class Shape extends Node {
    public static int VOFF$fill = 14;
    public static int VOFF$stroke = 15;
    public static int VOFF$strokeWidth = 16;

    public final ObjectVariable<Paint> loc$fill = ObjectVariable.<Paint>make(Color.get$BLACK());
    public final ObjectVariable<Paint> loc$stroke = ObjectVariable.make();
    public final FloatVariable loc$strokeWidth = FloatVariable.make(1);

    public Shape(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 17;
    }

    public int count$() {
        return VCNT$();
    }

    public ObjectVariable<Paint> loc$fill() {
        return loc$fill;
    }

    public Paint set$fill(Paint value) {
        return loc$fill.set(value);
    }

    public ObjectVariable<Paint> loc$stroke() {
        return loc$stroke;
    }

    public Paint set$stroke(Paint value) {
        return loc$stroke.set(value);
    }

    public FloatVariable loc$strokeWidth() {
        return loc$strokeWidth;
    }

    public float set$strokeWidth(float value) {
        return loc$strokeWidth.setAsFloat(value);
    }

    /** Fills, then outlines, the geometry with the colours given. */
    @Override
    protected void paint$(Graphics2D g) {
        java.awt.Shape shape = shape$();
        Paint fill = loc$fill.get();
        if (shape != null && fill instanceof Color) {
            g.setColor(((Color) fill).awt$());
            g.fill(shape);
        }
        Paint stroke = loc$stroke.get();
        if (shape != null && stroke instanceof Color) {
            g.setColor(((Color) stroke).awt$());
            g.setStroke(new BasicStroke(loc$strokeWidth.getAsFloat()));
            g.draw(shape);
        }
    }
}
