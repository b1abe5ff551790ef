// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.sequence;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A sequence held in an array list; two sequences with equal elements are equal. */
public abstract class ArraySequence<T> extends AbstractList<T> implements Sequence<T> {
    final List<T> elements;

    ArraySequence(int capacity) {
        elements = new ArrayList<>(capacity);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public T get(int index) {
        return elements.get(index);
    }

    public void toArray(int srcPos, int len, Object[] dest, int destPos) {
        for (int i = 0; i < len; i++) {
            dest[destPos + i] = elements.get(srcPos + i);
        }
    }

    public void incrementSharing() {
    }
}
