// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.animation;

/** How a value moves between two key frames: linear (the default) or easing in. */
public class Interpolator {
    static final Interpolator LINEAR = new Interpolator(false);
    private static final Interpolator EASEIN = new Interpolator(true);

    private final boolean easeIn;

    private Interpolator(boolean easeIn) {
        this.easeIn = easeIn;
    }

    public static Interpolator get$EASEIN() {
        return EASEIN;
    }

    /** The eased fraction for a fraction t of the time between two frames. */
    float curve(float t) {
        return easeIn ? t * t : t;
    }
}
