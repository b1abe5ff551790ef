// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

/** A float variable, 0 by default. */
public class FloatVariable extends AbstractVariable implements FloatLocation {
    FloatVariable(float value) {
        super(0.0f, value);
    }

    public static FloatVariable make() {
        return new FloatVariable(0.0f);
    }

    public static FloatVariable make(float value) {
        return new FloatVariable(value);
    }

    public static FloatVariable make(boolean lazy, SBECL<?> binding, DependencySource... deps) {
        FloatVariable v = new FloatVariable(0.0f);
        v.bindTo(binding);
        return v;
    }

    public float getAsFloat() {
        return ((Number) value()).floatValue();
    }

    public float setAsFloat(float value) {
        assign(value);
        return value;
    }

    public void bind(boolean lazy, FloatLocation src) {
        follow(src);
    }

    public void bind(boolean lazy, SBECL<?> binding, DependencySource... deps) {
        bindTo(binding);
    }
}
