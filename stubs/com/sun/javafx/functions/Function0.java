// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.functions;

/** A script function of no arguments. */
public interface Function0<R> {
    R invoke();
}
