// Stand-in for Guava's Futures.FutureCombiner: runs a step once all its futures are done (or, when
// all must succeed, fails as soon as one fails). The optimizer merged the primes RateLimitingFactory
// into this class: its constructor and fields are kept as well.
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Futures$FutureCombiner<V> {

    /** The futures to wait for (an ImmutableList of ListenableFuture). */
    public Object Futures$FutureCombiner$ar$futures;
    public boolean allMustSucceed;

    /** RateLimitingFactory's clock. */
    public Object RateLimitingFactory$ar$clock;
    /** RateLimitingFactory's setting that turns sampling off for debugging. */
    public Object RateLimitingFactory$ar$disableSamplingForDebug;

    public Futures$FutureCombiner(boolean allMustSucceed, ImmutableList<ListenableFuture<? extends V>> futures) {
        this.allMustSucceed = allMustSucceed;
        this.Futures$FutureCombiner$ar$futures = futures;
    }

    /** RateLimitingFactory's constructor. */
    public Futures$FutureCombiner(Object clock, Object disableSamplingForDebug) {
        this.RateLimitingFactory$ar$clock = clock;
        this.RateLimitingFactory$ar$disableSamplingForDebug = disableSamplingForDebug;
    }

    @SuppressWarnings("unchecked")
    private ListenableFuture<?> whenDone() {
        return new CollectionFuture<>((ImmutableList<ListenableFuture<? extends V>>) Futures$FutureCombiner$ar$futures, allMustSucceed);
    }

    /** Runs the callable on the executor once the futures are done; its value completes the result. */
    public <C> ListenableFuture<C> call(Callable<C> combiner, Executor executor) {
        return Futures.transformAsync(whenDone(), unused -> Futures.immediateFuture(combiner.call()), executor);
    }

    /** Runs the async callable on the executor once the futures are done, and follows its future. */
    public <C> ListenableFuture<C> callAsync(AsyncCallable<C> combiner, Executor executor) {
        return Futures.transformAsync(whenDone(), unused -> combiner.call(), executor);
    }

    public ListenableFuture<?> run(Runnable combiner, Executor executor) {
        return call(() -> {
            combiner.run();
            return null;
        }, executor);
    }
}
