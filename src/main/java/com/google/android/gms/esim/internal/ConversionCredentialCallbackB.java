/*
 * Behaves exactly like ConversionCredentialCallback: it forwards status, conversion credential
 * data and the stored task source to the same trySetResultOrApiException helper.
 */
package com.google.android.gms.esim.internal;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.ConversionCredentialData;

public final class ConversionCredentialCallbackB extends IFetchConversionCredentialCallbacks$Stub {
    final NetworkFetcher completionSource;

    public ConversionCredentialCallbackB(NetworkFetcher registry) {
        this.completionSource = registry;
    }

    @Override
    public final void onFetchConversionCredential(Status status, ConversionCredentialData conversionCredentialData) {
        // Passes the data along unchanged whatever the status, and leaves the outcome to the
        // helper.
        _COROUTINE._BOUNDARY.trySetResultOrApiException$ar$ds$ar$class_merging$ar$class_merging(status, conversionCredentialData, this.completionSource);
    }
}
