// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.Location;

/** Points at a variable, so an animation can read and set it. */
public final class Pointer {
    private final Location location;

    private Pointer(Location location) {
        this.location = location;
    }

    public static Pointer make(Location location) {
        return new Pointer(location);
    }

    public Object get() {
        return location.value();
    }

    public void set(Object value) {
        ((AbstractVariable) location).assign(value);
    }
}
