// Stand-in for Guava's Suppliers.NonSerializableMemoizingSupplier: asks its delegate once, then keeps the value.
package com.google.common.base;

/**
 * Has no toString of its own, so it prints Object's default, unlike Guava's, which prints
 * Suppliers.memoize(...) with the delegate or kept value.
 */
public class Suppliers$NonSerializableMemoizingSupplier<T> implements Supplier<T> {

    private volatile Supplier<T> delegate;
    private volatile boolean initialized;
    private T value;

    public Suppliers$NonSerializableMemoizingSupplier(Supplier<T> delegate) {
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
                    delegate = null;
                    return result;
                }
            }
        }
        return value;
    }
}
