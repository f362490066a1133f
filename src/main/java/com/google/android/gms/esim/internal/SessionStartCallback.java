/*
 * Relays the start-transfer-session result from the binder callback into a completion source,
 * which ends with either a result or an API exception depending on the status.
 */
package com.google.android.gms.esim.internal;

import android.support.v4.media.MediaDescriptionCompat$Api23Impl;

import com.android.euicc.telephony.TelManagerWrapper;
import com.google.android.gms.common.api.Status;

public final class SessionStartCallback extends IStartTransferSessionCallbacks$Stub {
    final TelManagerWrapper completionVal;

    public SessionStartCallback(TelManagerWrapper completionSource) {
        super();
        completionVal = completionSource;
    }

    @Override
    public final void onStartTransferSession(Status status) {
        // The status is passed on unchanged, and the helper picks success or failure from it.
        MediaDescriptionCompat$Api23Impl.setResultOrApiException$ar$class_merging(status, completionVal);
    }
}
