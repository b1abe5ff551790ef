// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.image;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

/** A picture loaded from url when the object is completed; width and height stay 0 if it cannot be read. */
public class Image extends FXBase {
    public static int VOFF$url = 0;

    public final ObjectVariable<String> loc$url = ObjectVariable.make();
    public final FloatVariable loc$width = FloatVariable.make();
    public final FloatVariable loc$height = FloatVariable.make();

    /** The loaded pixels, or null. */
    BufferedImage pixels;

    public Image(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return VCNT$();
    }

    public String set$url(String value) {
        return loc$url.set(value);
    }

    public float get$width() {
        return loc$width.getAsFloat();
    }

    public float get$height() {
        return loc$height.getAsFloat();
    }

    @Override
    public void complete$() {
        super.complete$();
        try {
            pixels = ImageIO.read(new URL(loc$url.get()));
        } catch (Exception unreadable) {
            pixels = null;
        }
        if (pixels != null) {
            loc$width.setAsFloat(pixels.getWidth());
            loc$height.setAsFloat(pixels.getHeight());
        }
    }
}
