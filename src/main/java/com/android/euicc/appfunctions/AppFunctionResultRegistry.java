/*
 * Hands activity results back to callers that are waiting on them, keyed by request id in a shared
 * static map of CompletableDeferred values; AppFunctionTrampolineActivity reports through
 * completeRequest.
 */
package com.android.euicc.appfunctions;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import j$.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CompletableDeferred;

public final class AppFunctionResultRegistry {
    public static final int NO_OP = 0;
    public static final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();

    public static final void completeRequest(String requestId, int resultCode, Intent intent) {
        // Removing before completing means each registered id is completed at most once: a later
        // call for the same id finds nothing and is ignored, as is a call for an id that was never
        // registered.
        CompletableDeferred deferred = (CompletableDeferred) pendingRequests.remove(requestId);
        if (deferred != null) {
            deferred.complete(new ActivityResult(resultCode, intent));
        }
    }

    /** Drops the request, whether or not it was completed. */
    public static final void unregisterRequest(String requestId) {
        pendingRequests.remove(requestId);
    }
}
