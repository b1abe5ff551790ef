// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime;

import java.net.URL;

/** The __FILE__ and __DIR__ of a script. */
public final class PseudoVariables {
    private PseudoVariables() {
    }

    /** The URL of the script's class file, or null if it cannot be found. */
    public static String get__FILE__(Class<?> script) {
        URL url = script.getResource("/" + script.getName().replace('.', '/') + ".class");
        return url != null ? url.toString() : null;
    }

    /** The URL of the folder holding the file, ending in /. */
    public static String get__DIR__(String file) {
        return file != null ? file.substring(0, file.lastIndexOf('/') + 1) : null;
    }
}
