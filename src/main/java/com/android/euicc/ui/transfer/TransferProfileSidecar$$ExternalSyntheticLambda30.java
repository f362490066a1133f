package com.android.euicc.ui.transfer;

import com.android.euicc.telephony.EuiccManagerWrapper;

import java.util.concurrent.ExecutorService;

/**
 * Sets the nickname of a transferred subscription on the sidecar's single-thread executor. The
 * result comes back as the sidecar's ACTION_UPDATE_NICKNAME broadcast for the request; the
 * executor is shut down once the call is made.
 */
public final class TransferProfileSidecar$$ExternalSyntheticLambda30 implements Runnable {
    public final MultiTransferProfileSidecar sidecar;
    public final ProfileTransferRequest request;
    public final int subId;
    public final String nickname;
    public final ExecutorService executor;

    public TransferProfileSidecar$$ExternalSyntheticLambda30(MultiTransferProfileSidecar sidecar,
            ProfileTransferRequest request, int subId, String nickname, ExecutorService executor,
            int i) {
        this.sidecar = sidecar;
        this.request = request;
        this.subId = subId;
        this.nickname = nickname;
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            EuiccManagerWrapper.get(sidecar.mContext).updateSubscriptionNickname(subId, nickname,
                    sidecar.getCallbackIntent("ACTION_UPDATE_NICKNAME", request));
        } finally {
            executor.shutdown();
        }
    }
}
