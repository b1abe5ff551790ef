// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene;

/** A node made by its subclass: complete$ takes the node that create() returns as its only child. */
public abstract class CustomNode extends Node {
    private Node child;

    public CustomNode(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return Node.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    protected abstract Node create();

    @Override
    public void complete$() {
        super.complete$();
        child = create();
    }

    @Override
    Node[] children() {
        return child != null ? new Node[] {child} : new Node[0];
    }
}
