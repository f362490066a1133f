// Stand-in for Guava's Optional: absent or present, only the members the app calls.
package com.google.common.base;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {

    Optional() {}

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        return (Optional<T>) Absent.INSTANCE;
    }

    public static <T> Optional<T> of(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return new Present<>(reference);
    }

    public static <T> Optional<T> fromNullable(T nullableReference) {
        return nullableReference == null ? Optional.<T>absent() : new Present<>(nullableReference);
    }

    public abstract boolean isPresent();

    public abstract T get();

    public abstract T or(T defaultValue);

    public abstract Optional<T> or(Optional<? extends T> secondChoice);

    public abstract T or(Supplier<? extends T> supplier);

    public abstract T orNull();

    public abstract <V> Optional<V> transform(Function<? super T, V> function);

    public abstract java.util.Set<T> asSet();

    public java.util.Optional<T> toJavaUtil() {
        return java.util.Optional.ofNullable(orNull());
    }
}
