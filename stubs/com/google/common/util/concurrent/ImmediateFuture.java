// Stand-in for Guava's ImmediateFuture: a future that is done with its value from the start.
package com.google.common.util.concurrent;

public class ImmediateFuture<V> extends AbstractFuture<V> {

    @SuppressWarnings("rawtypes")
    public static final ImmediateFuture NULL = new ImmediateFuture<>(null);

    public ImmediateFuture(V value) {
        set(value);
    }
}
