// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.sequence;

/** An ordered, read-only run of elements. */
public interface Sequence<T> extends Iterable<T> {
    int size();

    T get(int index);

    /** Copies len elements from srcPos on into dest at destPos. */
    void toArray(int srcPos, int len, Object[] dest, int destPos);

    /** Marks the sequence as shared; the stand-in's sequences are never changed in place once handed on. */
    void incrementSharing();
}
