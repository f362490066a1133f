package com.android.euicc.appfunctions;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import j$.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CompletableDeferredImpl;
import kotlinx.coroutines.JobSupport;

public final class AppFunctionResultRegistry {
    public static final int NO_OP = 0;
    private static final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();

    public static final void completeRequest(String requestId, int resultCode, Intent intent) {
        JobSupport jobSupport = (CompletableDeferredImpl) pendingRequests.remove(requestId);
        if (jobSupport != null) {
            jobSupport.makeCompleting$kotlinx_coroutines_core(new ActivityResult(resultCode, intent));
        }
    }
}
