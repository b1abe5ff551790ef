// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime;

/** Marks a compiled script class. */
public interface FXObject {
}
