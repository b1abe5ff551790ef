// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.annotation;

/** Names the script variable or function that a compiled member comes from. */
public @interface SourceName {
    String value();
}
