/*
 * Callback stub that completes the NetworkFetcher it was given with the Status delivered to
 * onLogError, the only callback it overrides.
 */
package com.google.android.gms.clearcut.internal;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;

public final class ClearcutLoggerApiImpl$3 extends IClearcutLoggerCallbacks$Stub {
    final /* synthetic */ NetworkFetcher completionSource;

    public ClearcutLoggerApiImpl$3(NetworkFetcher networkFetcher) {
        this.completionSource = networkFetcher;
    }

    @Override
    public final void onLogError(Status status) {
        this.completionSource.setResult(status);
    }
}
