// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.text;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;

import javafx.geometry.Bounds;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Shape;

/**
 * A line of text at x, y (y is the baseline, or the top with TextOrigin.TOP), drawn in its fill.
 * boundsInLocal follows content and font: width is the string's advance, height ascent + descent,
 * measured with the AWT font, so it works without a screen.
 */
public class Text extends Shape {
    /**
     * Measures its content with an AWT font whenever the content or font changes, and draws it
     * with Java2D at x and a baseline worked out from textOrigin.
     */
    public static int VOFF$x = 17;
    public static int VOFF$y = 18;
    public static int VOFF$content = 19;
    public static int VOFF$font = 20;
    public static int VOFF$textOrigin = 21;

    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    public final FloatVariable loc$x = FloatVariable.make();
    public final FloatVariable loc$y = FloatVariable.make();
    public final ObjectVariable<String> loc$content = ObjectVariable.make("");
    public final ObjectVariable<Font> loc$font = ObjectVariable.make(new Font(true));
    public final ObjectVariable<TextOrigin> loc$textOrigin = ObjectVariable.make(TextOrigin.BASELINE);
    public final ObjectVariable<Bounds> loc$boundsInLocal = ObjectVariable.make();

    public Text(boolean dummy) {
        super(dummy);
        loc$content.addDependent(this::measure);
        loc$font.addDependent(this::measure);
        measure();
    }

    public static int VCNT$() {
        return 22;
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

    public String set$content(String value) {
        return loc$content.set(value);
    }

    public ObjectVariable<String> loc$content() {
        return loc$content;
    }

    public ObjectVariable<Font> loc$font() {
        return loc$font;
    }

    public Font set$font(Font value) {
        return loc$font.set(value);
    }

    public TextOrigin set$textOrigin(TextOrigin value) {
        return loc$textOrigin.set(value);
    }

    public Bounds get$boundsInLocal() {
        return loc$boundsInLocal.get();
    }

    public ObjectVariable<Bounds> loc$boundsInLocal() {
        return loc$boundsInLocal;
    }

    private String text() {
        String content = loc$content.get();
        return content != null ? content : "";
    }

    private java.awt.Font awtFont() {
        Font font = loc$font.get();
        return font != null ? font.awt() : new Font(true).awt();
    }

    private void measure() {
        java.awt.Font font = awtFont();
        LineMetrics metrics = font.getLineMetrics(text(), FRC);
        Bounds bounds = new Bounds(true);
        bounds.loc$width.setAsFloat((float) font.getStringBounds(text(), FRC).getWidth());
        bounds.loc$height.setAsFloat(metrics.getAscent() + metrics.getDescent());
        loc$boundsInLocal.set(bounds);
    }

    /** The y of the baseline. */
    private float baseline() {
        float y = loc$y.getAsFloat();
        return loc$textOrigin.get() == TextOrigin.TOP ? y + awtFont().getLineMetrics(text(), FRC).getAscent() : y;
    }

    @Override
    protected java.awt.Shape shape$() {
        Bounds bounds = loc$boundsInLocal.get();
        return new Rectangle2D.Float(loc$x.getAsFloat(), baseline() - awtFont().getLineMetrics(text(), FRC).getAscent(),
                bounds.get$width(), bounds.get$height());
    }

    @Override
    protected void paint$(Graphics2D g) {
        // This stub draws the text only when the fill is a Color and never draws a stroke, unlike
        // JavaFX, which also paints gradient fills and stroked text outlines.
        Paint fill = loc$fill.get();
        if (fill instanceof Color) {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setFont(awtFont());
            g.setColor(((Color) fill).awt$());
            g.drawString(text(), loc$x.getAsFloat(), baseline());
        }
    }
}
