// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.sequence;

/** A sequence of floats, filled with add. */
public class FloatArraySequence extends ArraySequence<Float> {
    public FloatArraySequence(int capacity) {
        super(capacity);
    }

    public void add(float element) {
        elements.add(element);
    }
}
