// Stand-in for Guava's CollectionFuture: the list of many futures' values, in their order. When all
// must succeed, the first failure fails it; otherwise a failed input gives null at its place.
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Guava's CollectionFuture is package-private and abstract, and it builds its lists through a
 * ListFuture subclass. This one is a public concrete class that does the whole job in its
 * constructor.
 */
public class CollectionFuture<V> extends FluentFuture<List<V>> {

    private final ImmutableList<? extends ListenableFuture<? extends V>> futures;

    public CollectionFuture(ImmutableList<? extends ListenableFuture<? extends V>> futures, boolean allMustSucceed) {
        this.futures = futures;
        if (futures.isEmpty()) {
            set(Collections.<V>emptyList());
            return;
        }
        AtomicInteger remaining = new AtomicInteger(futures.size());
        addListener(() -> {
            if (isCancelled()) {
                for (ListenableFuture<?> future : futures) {
                    future.cancel(wasInterrupted());
                }
            }
        }, DirectExecutor.INSTANCE);
        for (ListenableFuture<? extends V> future : futures) {
            future.addListener(() -> {
                if (allMustSucceed && !isDone()) {
                    if (future.isCancelled()) {
                        cancel(false);
                    } else {
                        try {
                            Futures.getDone(future);
                        } catch (ExecutionException e) {
                            setException(e.getCause());
                        } catch (Throwable t) {
                            setException(t);
                        }
                    }
                }
                if (remaining.decrementAndGet() == 0 && !isDone()) {
                    List<V> values = new ArrayList<>(futures.size());
                    for (ListenableFuture<? extends V> done : futures) {
                        V value = null;
                        try {
                            value = Futures.getDone(done);
                        } catch (Throwable t) {
                            // Only reached when not all must succeed: the failure leaves a null.
                        }
                        values.add(value);
                    }
                    set(Collections.unmodifiableList(values));
                }
            }, DirectExecutor.INSTANCE);
        }
    }
}
