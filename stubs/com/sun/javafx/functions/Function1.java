// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.functions;

/** A script function of one argument. */
public interface Function1<R, A1> {
    R invoke(A1 a1);
}
