// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.Location;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Base of compiled script classes. An object is built in steps: the (boolean) constructor, then
 * addTriggers$, then each variable offset below count$ gets a value or applyDefaults$, then
 * complete$. The stand-in's variables start at their default, so applyDefaults$ leaves them.
 */
public class FXBase implements FXObject {
    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public void addTriggers$() {
    }

    public void applyDefaults$() {
        for (int i = 0, n = count$(); i < n; i++) {
            applyDefaults$(i);
        }
    }

    public void applyDefaults$(int varNum) {
    }

    public void complete$() {
    }

    public boolean isInitialized$(int varNum) {
        Location location = loc$(varNum);
        return location instanceof AbstractVariable && ((AbstractVariable) location).isInitialized();
    }

    /**
     * The location of a variable: the static int VOFF$name equal to varNum in this class chain
     * names the field loc$name.
     */
    public Location loc$(int varNum) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            for (Field offset : c.getDeclaredFields()) {
                try {
                    if (offset.getName().startsWith("VOFF$") && Modifier.isStatic(offset.getModifiers())
                            && offset.getInt(null) == varNum) {
                        return (Location) c.getField("loc$" + offset.getName().substring(5)).get(this);
                    }
                } catch (ReflectiveOperationException notThisOne) {
                    // a VOFF$ with no loc$ field of that name: look on
                }
            }
        }
        return null;
    }

    /** A map of count entries where map[offsets[i]] = i + 1, and 0 for every other offset. */
    public static short[] makeInitMap$(int count, int[] offsets) {
        short[] map = new short[count];
        for (int i = 0; i < offsets.length; i++) {
            map[offsets[i]] = (short) (i + 1);
        }
        return map;
    }
}
