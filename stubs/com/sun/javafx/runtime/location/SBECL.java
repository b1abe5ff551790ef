// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

/**
 * A bound expression or change listener of compiled script, told apart by id. As a binding it
 * computes its target's value from arg$0 and arg$1, and again whenever one of those that
 * dependents names (bit 1 for arg$0, bit 2 for arg$1) changes; compute() delivers the result
 * through pushValue. As a listener it receives onChange calls, which do nothing here.
 */
public abstract class SBECL<T> {
    protected final int id;
    protected final Object arg$0;
    protected final Object arg$1;
    protected final Object[] moreArgs;
    private final int dependents;
    /** Set for a select: while arg$0 holds null the target takes its default without compute. */
    boolean select;
    private AbstractVariable target;

    public SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
        this.id = id;
        this.arg$0 = arg$0;
        this.arg$1 = arg$1;
        this.moreArgs = moreArgs;
        this.dependents = dependents;
    }

    public SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
        this(id, arg$0, arg$1, moreArgs, 0);
    }

    public void compute() {
    }

    void attach(AbstractVariable target) {
        this.target = target;
        if ((dependents & 1) != 0 && arg$0 instanceof Location) {
            ((Location) arg$0).addDependent(this::update);
        }
        if ((dependents & 2) != 0 && arg$1 instanceof Location) {
            ((Location) arg$1).addDependent(this::update);
        }
        update();
    }

    private void update() {
        if (select && arg$0 instanceof ObjectLocation && ((ObjectLocation<?>) arg$0).get() == null) {
            target.push(null);
        } else {
            compute();
        }
    }

    protected void pushValue(boolean value) {
        target.push(value);
    }

    protected void pushValue(float value) {
        target.push(value);
    }

    protected void pushValue(int value) {
        target.push(value);
    }

    protected void pushValue(Object value) {
        target.push(value);
    }

    /** The target follows the given location until the next push. */
    protected void pushValue(Location location) {
        target.follow(location);
    }

    public void onChange(T oldValue, T newValue) {
    }

    public void onChange(ArraySequence<T> buffer, Sequence<? extends T> oldValue, int startIndex, int lastIndex,
            Sequence<? extends T> newElements) {
    }
}
