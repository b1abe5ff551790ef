// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

/** An extra input of a binding; the stand-in's bindings take theirs from SBECL's arguments. */
public interface DependencySource {
}
