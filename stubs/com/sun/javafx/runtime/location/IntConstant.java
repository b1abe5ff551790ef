// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

/** A int location that never changes. */
public final class IntConstant implements IntLocation {
    private final int value;

    private IntConstant(int value) {
        this.value = value;
    }

    public static IntConstant make(int value) {
        return new IntConstant(value);
    }

    public int getAsInt() {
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
