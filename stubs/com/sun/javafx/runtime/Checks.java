// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime;

/** Null checks and equality as script code has them. */
public final class Checks {
    private Checks() {
    }

    /** True for null only: an empty sequence is not null. */
    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
