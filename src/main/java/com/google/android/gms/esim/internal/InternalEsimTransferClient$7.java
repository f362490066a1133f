/*
 * Handles the outcome of starting a transfer session. On a status that is not a success it first
 * calls unregisterDummyListener on the enclosing client. In every case it then passes the status,
 * with a null result, to the helper that completes the task source.
 */
package com.google.android.gms.esim.internal;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;

final class InternalEsimTransferClient$7 extends IStartTransferSessionCallbacks$Stub {
    final InternalEsimTransferClient this$0;
    final NetworkFetcher val$taskCompletionSource;

    public InternalEsimTransferClient$7(InternalEsimTransferClient internalEsimTransferClient, NetworkFetcher completionSource) {
        this.this$0 = internalEsimTransferClient;
        this.val$taskCompletionSource = completionSource;
    }

    @Override
    public final void onStartTransferSession(Status status) {
        // The listener is removed before the completion source receives the failing status, not
        // after.
        if (!status.isSuccess()) {
            this.this$0.unregisterDummyListener();
        }
        DefaultActivityLauncherKt.trySetResultOrApiException$ar$ds$ar$class_merging(status, null, this.val$taskCompletionSource);
    }
}
