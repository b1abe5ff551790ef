// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.paint;

/** A colour of red, green, blue and opacity, each 0 to 1; the named colours the callers use. */
public class Color extends Paint {
    private static final Color BLACK = rgb(0, 0, 0);
    private static final Color BLUE = rgb(0, 0, 255);
    private static final Color GRAY = rgb(128, 128, 128);
    private static final Color LIGHTBLUE = rgb(173, 216, 230);
    private static final Color RED = rgb(255, 0, 0);
    private static final Color TRANSPARENT = new Color(0, 0, 0, 0);
    private static final Color WHITE = rgb(255, 255, 255);

    private final float red;
    private final float green;
    private final float blue;
    private final float opacity;

    private Color(float red, float green, float blue, float opacity) {
        super(true);
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.opacity = opacity;
    }

    private static Color rgb(int red, int green, int blue) {
        return new Color(red / 255f, green / 255f, blue / 255f, 1);
    }

    public static Color get$BLACK() {
        return BLACK;
    }

    public static Color get$BLUE() {
        return BLUE;
    }

    public static Color get$GRAY() {
        return GRAY;
    }

    public static Color get$LIGHTBLUE() {
        return LIGHTBLUE;
    }

    public static Color get$RED() {
        return RED;
    }

    public static Color get$TRANSPARENT() {
        return TRANSPARENT;
    }

    public static Color get$WHITE() {
        return WHITE;
    }

    /** The AWT colour to draw with. */
    public java.awt.Color awt$() {
        return new java.awt.Color(clamp(red), clamp(green), clamp(blue), clamp(opacity));
    }

    private static float clamp(float value) {
        return Math.max(0, Math.min(1, value));
    }

    /** The colour a fraction t of the way from this one to end; used by animations. */
    public Color interpolate$(Color end, float t) {
        return new Color(red + (end.red - red) * t, green + (end.green - green) * t,
                blue + (end.blue - blue) * t, opacity + (end.opacity - opacity) * t);
    }
}
