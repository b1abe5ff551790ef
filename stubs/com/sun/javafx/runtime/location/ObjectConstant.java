// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

/** An object location that never changes. */
public final class ObjectConstant<T> implements ObjectLocation<T> {
    private final T value;

    private ObjectConstant(T value) {
        this.value = value;
    }

    public static <T> ObjectConstant<T> make(T value) {
        return new ObjectConstant<T>(value);
    }

    public T get() {
        return value;
    }

    public Object value() {
        return value;
    }

    public void addDependent(Runnable r) {
    }

    public void removeDependent(Runnable r) {
    }
}
