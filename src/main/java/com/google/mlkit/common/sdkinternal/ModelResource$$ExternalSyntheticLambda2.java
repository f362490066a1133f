package com.google.mlkit.common.sdkinternal;

import android.telephony.SubscriptionInfo;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.util.SubscriptionUtil;

import java.util.concurrent.ExecutorService;

/**
 * Sets the nickname of a transferred profile, found by its ICCID, on the sidecar's single-thread
 * executor. The result comes back as the sidecar's ACTION_UPDATE_NICKNAME broadcast for the
 * request; a profile with no subscription completes its request without a nickname. The executor
 * is shut down once the call is made.
 */
public final class ModelResource$$ExternalSyntheticLambda2 implements Runnable {
    public final MultiTransferProfileSidecar sidecar;
    public final ProfileTransferRequest request;
    public final String iccId;
    public final String nickname;
    public final ExecutorService executor;

    public ModelResource$$ExternalSyntheticLambda2(MultiTransferProfileSidecar sidecar, ProfileTransferRequest request, String iccId, String nickname, ExecutorService executor, int i) {
        this.sidecar = sidecar;
        this.request = request;
        this.iccId = iccId;
        this.nickname = nickname;
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            SubscriptionInfo subInfo = SubscriptionUtil.getSubscriptionByIccid(sidecar.mContext, iccId);
            if (subInfo == null) {
                EuiccLog.get().w("Cannot update subscription nickname: no subscription for the iccId");
                sidecar.completeNicknameRequestWithoutUpdate(request);
                return;
            }
            EuiccManagerWrapper.get(sidecar.mContext).updateSubscriptionNickname(subInfo.getSubscriptionId(), nickname,
                    sidecar.getCallbackIntent("ACTION_UPDATE_NICKNAME", request));
        } finally {
            executor.shutdown();
        }
    }
}
