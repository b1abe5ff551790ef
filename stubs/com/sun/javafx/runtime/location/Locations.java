// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.TypeInfo;

/** Builds the locations of bound expressions. */
public final class Locations {
    private Locations() {
    }

    /** A fresh variable of the type's kind, at its default. */
    private static AbstractVariable variable(TypeInfo<?, ?> type) {
        if (type == TypeInfo.Boolean) {
            return BooleanVariable.make();
        }
        return type == TypeInfo.Float ? FloatVariable.make() : ObjectVariable.make();
    }

    /**
     * Follows the member location that selector pushes from the object in its arg$0, choosing
     * again when arg$0 changes; the type's default while arg$0 holds null.
     */
    @SuppressWarnings("unchecked")
    public static <L extends Location> L makeBoundSelect(TypeInfo<?, L> type, boolean lazy, SBECL<?> selector) {
        AbstractVariable result = variable(type);
        selector.select = true;
        result.bindTo(selector);
        return (L) result;
    }

    /** Follows thenLoc while cond is true, else elseLoc. */
    @SuppressWarnings("unchecked")
    public static <L extends Location> L makeBoundIf(TypeInfo<?, L> type, boolean lazy, final BooleanLocation cond,
            final Location thenLoc, final Location elseLoc) {
        final AbstractVariable result = variable(type);
        Runnable choose = () -> result.follow(cond.getAsBoolean() ? thenLoc : elseLoc);
        cond.addDependent(choose);
        choose.run();
        return (L) result;
    }

    /** The same location, seen as holding a supertype. */
    @SuppressWarnings("unchecked")
    public static <T> ObjectLocation<T> upcast(TypeInfo<T, ?> type, ObjectLocation<? extends T> location) {
        return (ObjectLocation<T>) location;
    }
}
