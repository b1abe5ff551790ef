// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.lang;

import java.util.HashMap;
import java.util.Map;

/** The script's run-time arguments, as the launcher gave them. */
public class FX {
    private static Map<String, Object> arguments = new HashMap<String, Object>();

    private FX() {
    }

    /** The argument of that name, or null. */
    public static Object getArgument(String name) {
        return arguments.get(name);
    }

    /** Replaces the arguments; called by the launcher. */
    public static void setArguments$(Map<String, Object> values) {
        arguments = new HashMap<String, Object>(values);
    }
}
