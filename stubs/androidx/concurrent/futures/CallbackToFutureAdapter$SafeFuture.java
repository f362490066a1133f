// Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture: the future a completer completes;
// cancelling it tells the completer.
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter$SafeFuture<V> extends AbstractResolvableFuture<V> {
    private final CallbackToFutureAdapter$Completer completer;

    public CallbackToFutureAdapter$SafeFuture(CallbackToFutureAdapter$Completer completer) {
        this.completer = completer;
    }

    @Override
    protected void afterDone() {
        completer.onFutureCancelled();
    }

    @Override
    public String toString() {
        return "SafeFuture[tag=" + completer.tag + "]";
    }
}
