// Stand-in for Gson's TypeToken: carries a full generic type, taken from a subclass's type argument.
package com.google.gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {

    private final Type type;

    protected TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}");
        }
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    private TypeToken(Type type) {
        // The type is kept as given, so equals and hashCode rely on the Type object's own
        // equality. Gson canonicalizes the type first, so tokens for the same type built from
        // different Type implementations compare equal.
        this.type = java.util.Objects.requireNonNull(type);
    }

    public static TypeToken<?> get(Type type) {
        return new TypeToken<Object>(type);
    }

    public static <T> TypeToken<T> get(Class<T> type) {
        return new TypeToken<T>(type);
    }

    public final Type getType() {
        return type;
    }

    /** The raw class of the type. */
    public final Class<? super T> getRawType() {
        return rawType(type);
    }

    @SuppressWarnings("unchecked")
    static <T> Class<T> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<T>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<T>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof java.lang.reflect.GenericArrayType) {
            Type component = ((java.lang.reflect.GenericArrayType) type).getGenericComponentType();
            return (Class<T>) java.lang.reflect.Array.newInstance(rawType(component), 0).getClass();
        }
        if (type instanceof java.lang.reflect.WildcardType) {
            return rawType(((java.lang.reflect.WildcardType) type).getUpperBounds()[0]);
        }
        return (Class<T>) Object.class;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof TypeToken && type.equals(((TypeToken<?>) object).type);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return type.getTypeName();
    }
}
