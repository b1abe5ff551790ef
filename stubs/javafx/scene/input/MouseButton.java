// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene.input;

/** The mouse buttons. */
public enum MouseButton {
    PRIMARY, SECONDARY, MIDDLE
}
