// Stand-in for Guava's Suppliers.MemoizingSupplier: asks its delegate once, then keeps the value.
package com.google.common.base;

import java.io.Serializable;

/**
 * Has no toString of its own, so it prints Object's default, unlike Guava's, which prints
 * Suppliers.memoize(...) with the delegate or kept value.
 */
public class Suppliers$MemoizingSupplier<T> implements Supplier<T>, Serializable {

    final Supplier<T> delegate;
    transient volatile boolean initialized;
    transient T value;

    public Suppliers$MemoizingSupplier(Supplier<T> delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    T result = delegate.get();
                    value = result;
                    initialized = true;
                    return result;
                }
            }
        }
        return value;
    }
}
