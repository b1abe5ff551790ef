// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

/** A sequence of objects, filled with add. */
public class ObjectArraySequence<T> extends ArraySequence<T> {
    public ObjectArraySequence(int capacity, TypeInfo<T, ?> type) {
        super(capacity);
    }

    @Override
    public boolean add(T element) {
        return elements.add(element);
    }

    /** Adds every element of the given sequence. */
    public void add(Sequence<? extends T> sequence) {
        for (int i = 0; i < sequence.size(); i++) {
            elements.add(sequence.get(i));
        }
    }
}
