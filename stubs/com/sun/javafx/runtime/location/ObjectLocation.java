// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

/** A location holding an object. */
public interface ObjectLocation<T> extends Location {
    T get();
}
