package solvonia;

import java.applet.Applet;

import netscape.javascript.JSObject;

/**
 * Bridge from the applet to the JavaScript of the page that holds it, through the Java plug-in's
 * {@link JSObject}. Main builds one from the {@code javafx.applet} argument; on the desktop that
 * argument is null, there is no page, and {@link #call} does nothing.
 */
public class JavaScriptUtil {
    /** The page's window object, or null when there is no applet and so no page. */
    private final JSObject window;

    /**
     * Looks up the window of the page holding {@code applet}.
     *
     * @param applet the running applet, or null outside the browser
     */
    public JavaScriptUtil(Applet applet) {
        window = applet != null ? JSObject.getWindow(applet) : null;
    }

    /**
     * Calls the global JavaScript function {@code function} of the page, e.g.
     * {@code call("verReserva", new Object[]{"1"})} runs {@code verReserva("1")}.
     *
     * @param function name of the page's function
     * @param args its arguments, in order
     * @return what the function returned, or null when there is no page
     */
    public Object call(String function, Object[] args) {
        return window != null ? window.call(function, args) : null;
    }
}
