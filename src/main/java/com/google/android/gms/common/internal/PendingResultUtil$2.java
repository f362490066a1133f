/*
 * Acts as a completion listener that does one of two jobs, fixed at construction by switchingField
 * together with the type of source. In mode 0, source is a fetcher: a failed status is passed to
 * it as an exception, while a successful status consumes the pending result once and then
 * completes the fetcher with null. In any other mode, source is a registration, and the pending
 * result is removed from the map that the registration holds. Each constructor pairs its own
 * source type with a caller-chosen mode, so a mismatched mode makes the casts in onComplete throw.
 */
package com.google.android.gms.common.internal;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.PendingResult$StatusListener;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.UnconsumedApiCalls$ResultConsumedCallback;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PendingResultUtil$2 implements PendingResult$StatusListener {
    /** 0: forward the pending result to a fetcher; otherwise: unregister it from a registration. */
    private final int switchingField;
    final Object pendingResult;
    final Object source;

    public PendingResultUtil$2(Object pendingResult, NetworkFetcher fetcher, int switchingField) {
        this.switchingField = switchingField;
        this.pendingResult = pendingResult;
        source = fetcher;
    }

    public PendingResultUtil$2(RemoteModelManager$RemoteModelManagerRegistration registration, BasePendingResult result, int switchingField) {
        this.switchingField = switchingField;
        pendingResult = result;
        source = registration;
    }

    @Override
    public final void onComplete(Status status) {
        // In the registration mode the status is ignored and the pending result is used only as
        // the key to remove.
        if (switchingField != 0) {
            ((Map) ((RemoteModelManager$RemoteModelManagerRegistration) source).RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider)
                    .remove(pendingResult);
            return;
        }
        // On failure the pending result is left unconsumed, and the fetcher receives the exception
        // built from the status.
        if (!status.isSuccess()) {
            ApiException exception = StrictModeUtils$VmPolicyBuilderCompatS.fromStatus(status);
            ((NetworkFetcher) source).setException(exception);
            return;
        }
        TimeUnit unit = TimeUnit.MILLISECONDS;
        BasePendingResult result = (BasePendingResult) pendingResult;
        StrictModeUtils$VmPolicyBuilderCompatS.checkState(!result.consumed, "Result has already been consumed.");
        Object transformRoot = result.transformRoot$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
        StrictModeUtils$VmPolicyBuilderCompatS.checkState(true, "Cannot await if then() has been called.");
        // Non-blocking check: the result is expected to be ready already.
        try {
            // A zero timeout makes the wait return at once, so an unready result is forced to fail
            // with a timeout status instead of blocking this callback.
            if (!result.latch.await(0L, unit)) {
                result.forceFailureUnlessReady(Status.RESULT_TIMEOUT);
            }
        } catch (InterruptedException e) {
            // An interrupt during the zero wait forces an interrupted status in the same way.
            result.forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
        }
        StrictModeUtils$VmPolicyBuilderCompatS.checkState(result.isReady(), "Result is not ready.");
        Result consumedResult;
        // The checks are repeated under the lock because another thread may have consumed the
        // result since the first check. Clearing the field and setting consumed together make a
        // second consumption fail on the consumed check.
        synchronized (result.syncToken) {
            StrictModeUtils$VmPolicyBuilderCompatS.checkState(!result.consumed, "Result has already been consumed.");
            StrictModeUtils$VmPolicyBuilderCompatS.checkState(result.isReady(), "Result is not ready.");
            consumedResult = result.result;
            result.result = null;
            result.consumed = true;
        }
        // getAndSet(null) takes the callback out, so it runs at most once even if consumption
        // races.
        UnconsumedApiCalls$ResultConsumedCallback callback = (UnconsumedApiCalls$ResultConsumedCallback) result.consumedCallback.getAndSet(null);
        if (callback != null) {
            callback.onConsumed$ar$ds();
        }
        // The consumed result must be non-null, but the fetcher is still completed with null
        // rather than with that result.
        StrictModeUtils$VmPolicyBuilderCompatS.checkNotNull$ar$ds$ca384cd1_2(consumedResult);
        ((NetworkFetcher) source).setResult(null);
    }
}
