// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;

/** A node that holds other nodes, drawn in order (the last on top). */
public class Group extends Node {
    public static int VOFF$content = 14;

    public final SequenceVariable<Node> loc$content = SequenceVariable.make(TypeInfo.<Node>getTypeInfo());

    public Group(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 15;
    }

    public int count$() {
        return VCNT$();
    }

    public SequenceVariable<Node> loc$content() {
        return loc$content;
    }

    @Override
    Node[] children() {
        return array(loc$content.getAsSequence());
    }
}
