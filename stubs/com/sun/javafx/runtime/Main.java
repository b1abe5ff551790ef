// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime;

import java.applet.Applet;
import java.awt.EventQueue;
import java.awt.HeadlessException;
import java.awt.LayoutManager;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import javafx.lang.FX;

/**
 * The launcher: {@code [-applet] ScriptClass [name=value ...]}. The pairs become the script's
 * arguments (FX.getArgument); the script class is loaded on the AWT event thread, where its static
 * initializer builds the stage. With -applet it plays the browser's plug-in: an Applet is the
 * argument {@code javafx.applet}, and each line {@code function text} on standard input is the
 * page's script calling that public static function, whose result is printed.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        final Class<?> script = load(args);
        if (args.length == 0 || !"-applet".equals(args[0])) {
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            int space = line.indexOf(' ');
            final String function = space < 0 ? line : line.substring(0, space);
            final String text = space < 0 ? null : line.substring(space + 1);
            final Object[] result = new Object[1];
            try {
                EventQueue.invokeAndWait(() -> result[0] = callScript(script, function, text));
                System.out.println(result[0]);
            } catch (InvocationTargetException failed) {
                System.err.println(function + ": " + failed.getCause());
            }
        }
        // The page is gone: end the applet.
        System.exit(0);
    }

    /** Parses the arguments, loads the script class on the event thread, and returns it. */
    public static Class<?> load(String... args) {
        int next = 0;
        boolean applet = next < args.length && "-applet".equals(args[next]);
        if (applet) {
            next++;
        }
        if (next >= args.length) {
            throw new IllegalArgumentException("usage: [-applet] ScriptClass [name=value ...]");
        }
        final String className = args[next++];
        Map<String, Object> arguments = new HashMap<String, Object>();
        for (; next < args.length; next++) {
            int eq = args[next].indexOf('=');
            if (eq > 0) {
                arguments.put(args[next].substring(0, eq), args[next].substring(eq + 1));
            }
        }
        if (applet) {
            arguments.put("javafx.applet", PageApplet.make());
        }
        FX.setArguments$(arguments);
        final Class<?>[] loaded = new Class<?>[1];
        try {
            EventQueue.invokeAndWait(() -> {
                try {
                    loaded[0] = Class.forName(className, true, Main.class.getClassLoader());
                } catch (ClassNotFoundException missing) {
                    throw new IllegalArgumentException("no script class " + className, missing);
                }
            });
        } catch (InvocationTargetException failed) {
            Throwable cause = failed.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(interrupted);
        }
        return loaded[0];
    }

    /** Calls the script's public static function with the text (a String parameter) or with none. */
    private static Object callScript(Class<?> script, String function, String text) {
        for (Method method : script.getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            boolean fits = parameters.length == 0
                    || parameters.length == 1 && parameters[0] == String.class;
            if (method.getName().equals(function) && Modifier.isStatic(method.getModifiers()) && fits
                    && (parameters.length == 1) == (text != null)) {
                try {
                    return parameters.length == 1 ? method.invoke(null, text) : method.invoke(null);
                } catch (InvocationTargetException failed) {
                    throw new IllegalStateException(failed.getCause());
                } catch (IllegalAccessException closed) {
                    throw new IllegalStateException(closed);
                }
            }
        }
        throw new IllegalArgumentException("no public static function " + function
                + (text != null ? "(String)" : "()"));
    }

    /**
     * The applet the page holds. java.applet.Applet refuses to be made in a headless JVM (its
     * constructor throws after the Panel part is built), so when that happens the instance, caught
     * as Panel's constructor sets its layout, is used as it stands: the Applet part holds nothing.
     */
    private static final class PageApplet extends Applet {
        private static PageApplet made;

        private PageApplet() {
        }

        @Override
        public void setLayout(LayoutManager layout) {
            made = this;
            super.setLayout(layout);
        }

        static Applet make() {
            try {
                return new PageApplet();
            } catch (HeadlessException headless) {
                return made;
            }
        }
    }
}
