package com.google.android.gms.esim.internal;

import _COROUTINE._BOUNDARY;

import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;

/**
 * Binder callback that completes completionSource from a status alone. The result argument is
 * always null, so success carries no value.
 */
final class InternalEsimTransferClient$20 extends IStatusCallback$Stub {
    final ProcessLevelExperimentIdDecoratorRegistry completionSource;

    public InternalEsimTransferClient$20(ProcessLevelExperimentIdDecoratorRegistry completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onResult(Status status) {
        // The status alone decides whether the task gets a null result or an exception.
        _BOUNDARY.trySetResultOrApiException$ar$ds$ar$class_merging$ar$class_merging(status, null, this.completionSource);
    }
}
