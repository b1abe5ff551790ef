// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

/** A boolean variable, false by default. */
public class BooleanVariable extends AbstractVariable implements BooleanLocation {
    BooleanVariable(boolean value) {
        super(false, value);
    }

    public static BooleanVariable make() {
        return new BooleanVariable(false);
    }

    public static BooleanVariable make(boolean value) {
        return new BooleanVariable(value);
    }

    public static BooleanVariable make(boolean lazy, SBECL<?> binding, DependencySource... deps) {
        BooleanVariable v = new BooleanVariable(false);
        v.bindTo(binding);
        return v;
    }

    public boolean getAsBoolean() {
        return (Boolean) value();
    }

    public boolean setAsBoolean(boolean value) {
        assign(value);
        return value;
    }

    public void bind(boolean lazy, BooleanLocation src) {
        follow(src);
    }

    public void bind(boolean lazy, SBECL<?> binding, DependencySource... deps) {
        bindTo(binding);
    }

    /** The stand-in's variables hold their value from the start, so there is nothing to do. */
    public void initialize() {
    }
}
