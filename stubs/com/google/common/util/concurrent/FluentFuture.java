// Stand-in for Guava's FluentFuture: a ListenableFuture with chaining methods.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.function.Function;

public abstract class FluentFuture<V> extends GwtFluentFutureCatchingSpecialization<V> {

    FluentFuture() {}

    /** A fluent future that completes as the given one does. */
    static final class ForwardingFluentFuture<V> extends FluentFuture<V> {
        ForwardingFluentFuture(ListenableFuture<V> delegate) {
            setFuture(delegate);
        }
    }

    public static <V> FluentFuture<V> from(ListenableFuture<V> future) {
        return future instanceof FluentFuture ? (FluentFuture<V>) future : new ForwardingFluentFuture<>(future);
    }

    /**
     * transform and catching take java.util.function.Function here, whereas Guava's FluentFuture
     * methods take com.google.common.base.Function.
     */
    public final <T> FluentFuture<T> transform(Function<? super V, T> function, Executor executor) {
        return from(AbstractTransformFuture.create(this, function, executor));
    }

    public final <T> FluentFuture<T> transformAsync(AsyncFunction<? super V, T> function, Executor executor) {
        return from(AbstractTransformFuture.createAsync(this, function, executor));
    }

    public final <X extends Throwable> FluentFuture<V> catching(Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
        return from(AbstractCatchingFuture.create(this, exceptionType, fallback, executor));
    }

    public final <X extends Throwable> FluentFuture<V> catchingAsync(Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return from(AbstractCatchingFuture.createAsync(this, exceptionType, fallback, executor));
    }

    public final void addCallback(FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(this, callback, executor);
    }
}
