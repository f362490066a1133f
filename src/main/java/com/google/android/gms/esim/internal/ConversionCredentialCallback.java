/*
 * Binder callback for a conversion credential fetch: it hands the service's status, the credential
 * data and the stored task source to the shared trySetResultOrApiException helper.
 */
package com.google.android.gms.esim.internal;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.ConversionCredentialData;

public final class ConversionCredentialCallback extends IFetchConversionCredentialCallbacks$Stub {
    final NetworkFetcher completionSource;

    public ConversionCredentialCallback(NetworkFetcher registry) {
        this.completionSource = registry;
    }

    @Override
    public final void onFetchConversionCredential(Status status, ConversionCredentialData conversionCredentialData) {
        // The data is passed on even when the status is a failure, and the helper decides how the
        // two are used.
        _COROUTINE._BOUNDARY.trySetResultOrApiException$ar$ds$ar$class_merging$ar$class_merging(status, conversionCredentialData, this.completionSource);
    }
}
