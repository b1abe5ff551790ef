// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.annotation;

/** Marks compiled script members; the stand-in gives it no meaning. */
public @interface Def {
}
