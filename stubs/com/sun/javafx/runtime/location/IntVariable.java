// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

/** An int variable, 0 by default. */
public class IntVariable extends AbstractVariable implements IntLocation {
    IntVariable(int value) {
        super(0, value);
    }

    public static IntVariable make(int value) {
        return new IntVariable(value);
    }

    public int getAsInt() {
        return (Integer) value();
    }
}
