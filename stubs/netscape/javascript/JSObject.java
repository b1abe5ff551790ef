// Stand-in for the browser's Java plug-in (netscape.javascript), which no registry serves:
// written from its callers in this project.
package netscape.javascript;

import java.applet.Applet;

/**
 * The page's JavaScript window as an applet sees it. The stand-in page prints each call as it
 * receives it, one line such as {@code page: verReserva(1)}, and returns null.
 */
public class JSObject {
    private JSObject() {
    }

    /** The window of the page that holds the applet. */
    public static JSObject getWindow(Applet applet) {
        return new JSObject();
    }

    /** Calls the page's function with the arguments. */
    public Object call(String function, Object[] args) {
        StringBuilder line = new StringBuilder("page: ").append(function).append('(');
        for (int i = 0; args != null && i < args.length; i++) {
            line.append(i > 0 ? ", " : "").append(args[i]);
        }
        System.out.println(line.append(')'));
        return null;
    }
}
