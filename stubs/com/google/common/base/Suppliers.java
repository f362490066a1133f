// Stand-in for Guava's Suppliers: only the members the app calls.
package com.google.common.base;

import java.io.Serializable;

public final class Suppliers {

    private Suppliers() {}

    public static <T> Supplier<T> ofInstance(T instance) {
        return new Suppliers$SupplierOfInstance<>(instance);
    }

    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        if (delegate instanceof Suppliers$MemoizingSupplier
                || delegate instanceof Suppliers$NonSerializableMemoizingSupplier) {
            return delegate;
        }
        return delegate instanceof Serializable
                ? new Suppliers$MemoizingSupplier<>(delegate)
                : new Suppliers$NonSerializableMemoizingSupplier<>(delegate);
    }
}
