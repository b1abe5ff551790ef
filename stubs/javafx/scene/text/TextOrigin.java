// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.text;

/** Which line of a Text its y names: the baseline (the default) or the top. */
public enum TextOrigin {
    BASELINE, TOP
}
