package com.google.android.gms.esim.internal;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.ConversionCredentialData;

/**
 * Same behaviour as ConversionCredentialCallback.
 */
public final class ConversionCredentialCallbackB extends IFetchConversionCredentialCallbacks$Stub {
    final ProcessLevelExperimentIdDecoratorRegistry completionSource;

    public ConversionCredentialCallbackB(ProcessLevelExperimentIdDecoratorRegistry registry) {
        this.completionSource = registry;
    }

    @Override
    public final void onFetchConversionCredential(Status status, ConversionCredentialData conversionCredentialData) {
        EdgeEffectCompat$Api31Impl.setResultOrApiException$ar$class_merging$3b9aef9e_0(status, conversionCredentialData, this.completionSource);
    }
}
