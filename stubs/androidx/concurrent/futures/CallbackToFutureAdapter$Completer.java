// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes the future handed out
// with it.
package androidx.concurrent.futures;

import java.util.concurrent.Executor;

public final class CallbackToFutureAdapter$Completer<T> {
    /** Describes the work, for debugging. */
    public Object tag;
    public CallbackToFutureAdapter$SafeFuture<T> future;
    private final ResolvableFuture<Void> cancellationFuture = ResolvableFuture.create();

    public boolean set(T value) {
        return future != null && future.set(value);
    }

    public boolean setException(Throwable throwable) {
        return future != null && future.setException(throwable);
    }

    public boolean setCancelled() {
        return future != null && future.cancel(true);
    }

    /** Runs the listener if the future is cancelled. */
    public void addCancellationListener(Runnable runnable, Executor executor) {
        cancellationFuture.addListener(runnable, executor);
    }

    void onFutureCancelled() {
        cancellationFuture.set(null);
    }
}
