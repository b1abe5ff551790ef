// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;

/** An object variable, null by default, whose listeners hear of each change. */
public class ObjectVariable<T> extends AbstractVariable implements ObjectLocation<T> {
    private final List<SBECL<? super T>> listeners = new ArrayList<>();

    ObjectVariable(T value) {
        super(null, value);
    }

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<T>(null);
    }

    public static <T> ObjectVariable<T> make(T value) {
        return new ObjectVariable<T>(value);
    }

    public static <T> ObjectVariable<T> make(T value, boolean lazy, SBECL<?> binding, DependencySource... deps) {
        ObjectVariable<T> v = new ObjectVariable<T>(value);
        v.bindTo(binding);
        return v;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) value();
    }

    public T set(T value) {
        assign(value);
        return value;
    }

    public void bind(boolean lazy, ObjectLocation<? extends T> src) {
        follow(src);
    }

    public void bind(boolean lazy, SBECL<?> binding, DependencySource... deps) {
        bindTo(binding);
    }

    public void addChangeListener(SBECL<? super T> listener) {
        listeners.add(listener);
    }

    public void initialize() {
    }

    @Override
    @SuppressWarnings("unchecked")
    void changed(Object oldValue, Object newValue) {
        super.changed(oldValue, newValue);
        for (SBECL<? super T> l : new ArrayList<>(listeners)) {
            l.onChange((T) oldValue, (T) newValue);
        }
    }
}
