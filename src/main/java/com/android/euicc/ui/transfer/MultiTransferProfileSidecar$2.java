/*
 * Waits for a subscription with a given ICCID to appear and then passes that subscription's ID and
 * the nickname to dispatchSubscriptionNicknameUpdate. It shares the resolved flag with a timeout
 * Runnable posted on mainThreadHandler, so whichever side sets the flag first handles the request.
 */
package com.android.euicc.ui.transfer;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.telephony.SubManagerWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

final class MultiTransferProfileSidecar$2 extends SubscriptionManager.OnSubscriptionsChangedListener {

    final String iccId;

    final AtomicBoolean resolved;

    final Runnable timeoutRunnable;

    final ProfileTransferRequest profileTransferRequest;

    final String nickname;

    final MultiTransferProfileSidecar this$0;

    public MultiTransferProfileSidecar$2(
            MultiTransferProfileSidecar multiTransferProfileSidecar,
            String iccId,
            AtomicBoolean resolved,
            Runnable timeoutRunnable,
            ProfileTransferRequest transferRequest,
            String nickname) {
        this.iccId = iccId;
        this.resolved = resolved;
        this.timeoutRunnable = timeoutRunnable;
        this.profileTransferRequest = transferRequest;
        this.nickname = nickname;
        this.this$0 = multiTransferProfileSidecar;
    }

    @Override // android.telephony.SubscriptionManager.OnSubscriptionsChangedListener
    public final void onSubscriptionsChanged() {
        SubscriptionInfo subscriptionInfo = EdgeEffectCompat$Api31Impl.getSubscriptionByIccid(
                this.this$0.mContext, this.iccId);
        // compareAndSet lets only one caller proceed, so the nickname is dispatched at most once
        // even if this callback fires repeatedly or races with the timeout. The timeout and this
        // listener are then removed, so neither fires again.
        if (subscriptionInfo != null && this.resolved.compareAndSet(false, true)) {
            this.this$0.mainThreadHandler.removeCallbacks(this.timeoutRunnable);
            SubManagerWrapper.get(this.this$0.mContext)
                    .removeOnSubscriptionsChangedListener(this);
            this.this$0.dispatchSubscriptionNicknameUpdate(
                    this.profileTransferRequest, subscriptionInfo.getSubscriptionId(),
                    this.nickname);
        }
    }
}
