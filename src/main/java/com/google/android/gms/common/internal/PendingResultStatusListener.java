/*
 * Bridges a pending API call's status callback to one of two targets, chosen by mode. With mode 0,
 * a successful status consumes the BasePendingResult's stored result and completes the
 * NetworkFetcher with null, while a failed status completes it with an exception built from the
 * status. Any other mode only removes the pending result from the ConnectionlessInProgressCalls
 * in-progress map. Because source is cast by mode, mode 0 needs a NetworkFetcher source and other
 * modes need a ConnectionlessInProgressCalls source.
 */
package com.google.android.gms.common.internal;

import androidx.core.view.ViewCompat$Api29Impl;
import androidx.core.view.ViewCompat$Api30Impl;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.PendingResult$StatusListener;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.ConnectionlessInProgressCalls;
import com.google.android.gms.common.api.internal.UnconsumedApiCalls$ResultConsumedCallback;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PendingResultStatusListener implements PendingResult$StatusListener {
    /**
     * Holds either a NetworkFetcher or a ConnectionlessInProgressCalls, depending on the
     * constructor; onComplete casts it according to mode.
     */
    final Object source;
    /**
     * Zero selects the consume-and-complete path; any other value selects map removal.
     */
    private final int mode;
    final ViewCompat$Api29Impl pendingResult;

    /**
     * Fetcher variant, meant to be used with mode 0.
     */
    public PendingResultStatusListener(ViewCompat$Api29Impl pendingResult, NetworkFetcher networkFetcher, int mode) {
        this.mode = mode;
        this.pendingResult = pendingResult;
        this.source = networkFetcher;
    }

    @Override // com.google.android.gms.common.api.PendingResult$StatusListener
    public final void onComplete(Status status) {
        if (this.mode != 0) {
            ((Map) ((ConnectionlessInProgressCalls) this.source).ConnectionlessInProgressCalls$ar$pendingResultsInProgress).remove(this.pendingResult);
            return;
        }
        // Only success consumes the result; any other status falls through to setting the
        // fetcher's exception from the status.
        if (status.isSuccess()) {
            ViewCompat$Api29Impl baseImplementationResult = this.pendingResult;
            ViewCompat$Api30Impl.checkState(!((BasePendingResult) baseImplementationResult).consumed, "Result has already been consumed.");
            ViewCompat$Api29Impl transformRoot = ((BasePendingResult) baseImplementationResult).transformRoot$ar$class_merging$ar$class_merging;
            ViewCompat$Api30Impl.checkState(true, "Cannot await if then() has been called.");
            try {
                // A zero wait never blocks: an unreleased latch forces a timeout failure and an
                // interrupt forces an interrupted one, so the readiness check below holds.
                if (!((BasePendingResult) baseImplementationResult).latch.await(0L, TimeUnit.MILLISECONDS)) {
                    ((BasePendingResult) baseImplementationResult).forceFailureUnlessReady(Status.RESULT_TIMEOUT);
                }
            } catch (InterruptedException e) {
                ((BasePendingResult) baseImplementationResult).forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
            }
            ViewCompat$Api30Impl.checkState(((BasePendingResult) baseImplementationResult).isReady(), "Result is not ready.");
            Result result = null;
            // The state is checked again under the lock so only one caller takes the result,
            // clearing it and marking it consumed together.
            synchronized (((BasePendingResult) baseImplementationResult).syncToken) {
                ViewCompat$Api30Impl.checkState(!((BasePendingResult) baseImplementationResult).consumed, "Result has already been consumed.");
                ViewCompat$Api30Impl.checkState(((BasePendingResult) baseImplementationResult).isReady(), "Result is not ready.");
                Result consumedResult = ((BasePendingResult) baseImplementationResult).result;
                ((BasePendingResult) baseImplementationResult).result = null;
                ((BasePendingResult) baseImplementationResult).consumed = true;
                result = consumedResult;
            }
            BasePendingResult basePendingResult = (BasePendingResult) baseImplementationResult;
            // getAndSet(null) makes the consumed callback fire at most once.
            UnconsumedApiCalls$ResultConsumedCallback consumedCallback = (UnconsumedApiCalls$ResultConsumedCallback) basePendingResult.consumedCallback.getAndSet(null);
            if (consumedCallback != null) {
                consumedCallback.onConsumed$ar$ds();
            }
            // The consumed result must be non-null, yet its value is dropped and the fetcher
            // receives null.
            ViewCompat$Api30Impl.checkNotNull$ar$ds$ca384cd1_1(result);
            ((NetworkFetcher) this.source).setResult(null);
            return;
        }
        ((NetworkFetcher) this.source).setException(ViewCompat$Api30Impl.fromStatus(status));
    }

    /**
     * Map-removal variant, meant to be used with a nonzero mode.
     */
    public PendingResultStatusListener(ConnectionlessInProgressCalls connectionlessInProgressCalls, BasePendingResult basePendingResult, int mode) {
        this.mode = mode;
        this.source = connectionlessInProgressCalls;
        this.pendingResult = basePendingResult;
    }
}
