// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.BooleanLocation;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

/** Names a script type T and the kind L of location that holds it. */
public final class TypeInfo<T, L extends Location> {
    public static final TypeInfo<java.lang.Boolean, BooleanLocation> Boolean = new TypeInfo<>();
    public static final TypeInfo<java.lang.Float, FloatLocation> Float = new TypeInfo<>();
    public static final TypeInfo<java.lang.String, ObjectLocation<java.lang.String>> String = new TypeInfo<>();
    private static final TypeInfo<Object, ObjectLocation<Object>> OBJECT = new TypeInfo<>();

    public final Sequence<T> emptySequence = new ObjectArraySequence<T>(0, this);

    private TypeInfo() {
    }

    /** The type info of any object type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> TypeInfo<T, ObjectLocation<T>> getTypeInfo() {
        return (TypeInfo) OBJECT;
    }
}
