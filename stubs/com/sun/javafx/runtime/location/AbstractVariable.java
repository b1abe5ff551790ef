// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every variable: holds a boxed value, tells its dependents of each change (an equal set
 * is no change), and can follow another location or a binding.
 */
public abstract class AbstractVariable implements Location {
    private final Object defaultValue;
    private Object value;
    private boolean initialized;
    private final List<Runnable> dependents = new ArrayList<>();
    /** The location this variable follows, if any, and how to detach from it. */
    private Location followed;
    private Runnable unfollow;

    AbstractVariable(Object defaultValue, Object value) {
        this.defaultValue = defaultValue;
        this.value = value != null ? value : defaultValue;
    }

    public Object value() {
        return value;
    }

    /** Sets the value (null stands for the type's default); returns whether it changed. */
    public boolean assign(Object newValue) {
        initialized = true;
        Object next = newValue != null ? newValue : defaultValue;
        if (next == value || (next != null && next.equals(value))) {
            return false;
        }
        Object old = value;
        value = next;
        changed(old, next);
        return true;
    }

    /** Tells dependents, then listeners in subclasses, of a change. */
    void changed(Object oldValue, Object newValue) {
        for (Runnable r : new ArrayList<>(dependents)) {
            r.run();
        }
    }

    public void addDependent(Runnable r) {
        dependents.add(r);
    }

    public void removeDependent(Runnable r) {
        dependents.remove(r);
    }

    /** True once the variable was set or bound. */
    public boolean isInitialized() {
        return initialized;
    }

    /** Takes src's value now and after each change of src, instead of any location followed before. */
    public void follow(final Location src) {
        if (unfollow != null) {
            unfollow.run();
        }
        // A change that is being told while this variable switches away is no longer followed.
        final Runnable update = () -> {
            if (followed == src) {
                assign(src.value());
            }
        };
        followed = src;
        src.addDependent(update);
        unfollow = () -> src.removeDependent(update);
        assign(src.value());
    }

    /** A value pushed by a binding replaces any location followed before. */
    void push(Object newValue) {
        if (unfollow != null) {
            unfollow.run();
            unfollow = null;
            followed = null;
        }
        assign(newValue);
    }

    /** Makes binding compute this variable's value, now and whenever its inputs change. */
    void bindTo(SBECL<?> binding) {
        binding.attach(this);
    }
}
