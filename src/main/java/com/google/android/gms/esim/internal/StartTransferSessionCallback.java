/*
 * Package-private binder callback that completes a pending start-transfer-session operation. It
 * turns the reported status into either a result or an API exception on its completion source.
 */
package com.google.android.gms.esim.internal;

import android.support.v4.media.MediaDescriptionCompat$Api23Impl;

import com.android.euicc.telephony.TelManagerWrapper;
import com.google.android.gms.common.api.Status;

final class StartTransferSessionCallback extends IStartTransferSessionCallbacks$Stub {
    final TelManagerWrapper completionSource;

    public StartTransferSessionCallback(TelManagerWrapper completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onStartTransferSession(Status status) {
        // The status is forwarded unchanged, and the helper alone decides how the source
        // completes.
        MediaDescriptionCompat$Api23Impl.setResultOrApiException$ar$class_merging(status, completionSource);
    }
}
