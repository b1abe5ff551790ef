// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

/** A value that others can read and follow: a variable, a constant or a bound expression. */
public interface Location {
    /** The current value, boxed: Boolean, Float, Integer, an object or a Sequence. */
    Object value();

    /** Runs r after every change of the value. */
    void addDependent(Runnable r);

    void removeDependent(Runnable r);
}
