// Stand-in for Guava's Present: the Optional that holds a value.
package com.google.common.base;

import java.util.Collections;
import java.util.Set;

public final class Present<T> extends Optional<T> {

    public final T reference;

    /**
     * Takes a null reference without a check; in Guava this constructor is package-private, so
     * values come only through Optional.of, which rejects null, or fromNullable, which gives
     * absent.
     */
    public Present(T reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T get() {
        return reference;
    }

    @Override
    public T or(T defaultValue) {
        if (defaultValue == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        return reference;
    }

    @Override
    public Optional<T> or(Optional<? extends T> secondChoice) {
        if (secondChoice == null) {
            throw new NullPointerException();
        }
        return this;
    }

    @Override
    public T or(Supplier<? extends T> supplier) {
        if (supplier == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    @Override
    public T orNull() {
        return reference;
    }

    @Override
    public <V> Optional<V> transform(Function<? super T, V> function) {
        V result = function.apply(reference);
        if (result == null) {
            throw new NullPointerException("the Function passed to Optional.transform() must not return null.");
        }
        return new Present<>(result);
    }

    @Override
    public Set<T> asSet() {
        return Collections.singleton(reference);
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Present && reference.equals(((Present<?>) object).reference);
    }

    @Override
    public int hashCode() {
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + reference + ")";
    }
}
