// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

/** Helpers over sequences. */
public final class Sequences {
    private Sequences() {
    }

    /** The number of elements; 0 for null. */
    public static int size(Sequence<?> sequence) {
        return sequence != null ? sequence.size() : 0;
    }

    public static <T> Sequence<T> singleton(TypeInfo<T, ?> type, T element) {
        ObjectArraySequence<T> result = new ObjectArraySequence<T>(1, type);
        result.add(element);
        return result;
    }
}
