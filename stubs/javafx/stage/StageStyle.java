// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.stage;

/** The look of a stage's window; UNDECORATED has no title bar or border. */
public enum StageStyle {
    UNDECORATED
}
