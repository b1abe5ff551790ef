// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.image;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javafx.scene.Node;

/** Shows an Image with its top-left corner at x, y. */
public class ImageView extends Node {
    public static int VOFF$image = 14;
    public static int VOFF$x = 15;
    public static int VOFF$y = 16;

    public final ObjectVariable<Image> loc$image = ObjectVariable.make();
    public final FloatVariable loc$x = FloatVariable.make();
    public final FloatVariable loc$y = FloatVariable.make();

    public ImageView(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 17;
    }

    public int count$() {
        return VCNT$();
    }

    public Image get$image() {
        return loc$image.get();
    }

    public Image set$image(Image value) {
        return loc$image.set(value);
    }

    public float set$x(float value) {
        return loc$x.setAsFloat(value);
    }

    public float set$y(float value) {
        return loc$y.setAsFloat(value);
    }

    @Override
    protected java.awt.Shape shape$() {
        Image image = loc$image.get();
        return new Rectangle2D.Float(loc$x.getAsFloat(), loc$y.getAsFloat(), image != null ? image.get$width() : 0,
                image != null ? image.get$height() : 0);
    }

    @Override
    protected void paint$(Graphics2D g) {
        Image image = loc$image.get();
        if (image != null && image.pixels != null) {
            g.drawImage(image.pixels, Math.round(loc$x.getAsFloat()), Math.round(loc$y.getAsFloat()), null);
        }
    }
}
