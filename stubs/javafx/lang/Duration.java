// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.lang;

/** A length of time in milliseconds. */
public class Duration {
    private final float millis;

    private Duration(float millis) {
        this.millis = millis;
    }

    public static Duration valueOf(float millis) {
        return new Duration(millis);
    }

    /** The length in milliseconds; read by animations. */
    public float millis$() {
        return millis;
    }
}
