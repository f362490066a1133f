/*
 * Bridges a ListenableFuture's callback to ProcessLevelExperimentIdDecoratorRegistry objects:
 * success calls setResult on taskCompletionSource, while failure either cancels cts, when the
 * future was cancelled, or calls setException on taskCompletionSource.
 */
package com.google.android.libraries.gmstasks;

import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureTasksCallback implements FutureCallback {
    final ProcessLevelExperimentIdDecoratorRegistry taskCompletionSource;
    final ListenableFuture future;
    final ProcessLevelExperimentIdDecoratorRegistry cts;

    public FutureTasksCallback(ProcessLevelExperimentIdDecoratorRegistry taskCompletionSource, ListenableFuture future, ProcessLevelExperimentIdDecoratorRegistry cts) {
        this.taskCompletionSource = taskCompletionSource;
        this.future = future;
        this.cts = cts;
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable th) {
        // A cancelled future also reports through onFailure, so cancellation is checked first and
        // sent to cts rather than reported as an error.
        if (this.future.isCancelled()) {
            this.cts.cancel();
        } else {
            // An Exception passes through unchanged; an Error or other non-Exception Throwable is
            // wrapped in ExecutionException first.
            this.taskCompletionSource.setException(th instanceof Exception ? (Exception) th : new ExecutionException(th));
        }
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(Object obj) {
        this.taskCompletionSource.setResult(obj);
    }
}
