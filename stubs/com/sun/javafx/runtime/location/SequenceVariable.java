// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.ArrayList;
import java.util.List;

/** A sequence variable, empty by default; it keeps its own copy of what it is given. */
public class SequenceVariable<T> extends AbstractVariable {
    private final TypeInfo<T, ?> type;
    private final List<SBECL<T>> listeners = new ArrayList<>();

    private SequenceVariable(TypeInfo<T, ?> type) {
        super(type.emptySequence, null);
        this.type = type;
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T, ?> type) {
        return new SequenceVariable<T>(type);
    }

    @SuppressWarnings("unchecked")
    public Sequence<T> getAsSequence() {
        return (Sequence<T>) value();
    }

    public void setAsSequence(Sequence<? extends T> elements) {
        ObjectArraySequence<T> copy = new ObjectArraySequence<T>(elements.size(), type);
        copy.add(elements);
        assign(copy);
    }

    /** Appends one element. */
    public void insert(T element) {
        ObjectArraySequence<T> copy = new ObjectArraySequence<T>(getAsSequence().size() + 1, type);
        copy.add(getAsSequence());
        copy.add(element);
        assign(copy);
    }

    public void addSequenceChangeListener(SBECL<T> listener) {
        listeners.add(listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    void changed(Object oldValue, Object newValue) {
        super.changed(oldValue, newValue);
        Sequence<T> old = (Sequence<T>) oldValue;
        for (SBECL<T> l : new ArrayList<>(listeners)) {
            l.onChange((ArraySequence<T>) newValue, old, 0, old.size(), (Sequence<T>) newValue);
        }
    }
}
