/*
 * Forwards a PendingTask's completion to a ValueFuture as a cancellation, a result or an error.
 */
package unnamed;

public final class FutureCompletionListener implements TaskListener {
    public final ValueFuture future;

    public FutureCompletionListener(ValueFuture future) {
        this.future = future;
    }

    @Override
    public final void onComplete(PendingTask listener) {
        ValueFuture future = this.future;
        // Cancellation is checked first and cancels without interrupting. A failed task with no
        // error throws IllegalStateException.
        if (((TaskFuture) listener).cancelled) {
            future.cancel(false);
            return;
        }

        if (listener.isSuccessful()) {
            future.complete(listener.getResult());
            return;
        }

        Exception error = listener.getError();
        if (error == null) throw new IllegalStateException();
        future.completeExceptionally(error);
    }
}
