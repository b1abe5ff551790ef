// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

/** A boolean location that never changes. */
public final class BooleanConstant implements BooleanLocation {
    private final boolean value;

    private BooleanConstant(boolean value) {
        this.value = value;
    }

    public static BooleanConstant make(boolean value) {
        return new BooleanConstant(value);
    }

    public boolean getAsBoolean() {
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
