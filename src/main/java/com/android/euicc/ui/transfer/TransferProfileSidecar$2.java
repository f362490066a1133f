/*
 * Waits for a subscription with the given ICCID to appear and then dispatches a nickname update
 * for it, paired with a timeout runnable on the sidecar's main-thread handler through a shared
 * AtomicBoolean. The first callback that finds the subscription and flips the flag removes the
 * timeout, unregisters this listener and sends the nickname by subscription ID.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.telephony.SubManagerWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

final class TransferProfileSidecar$2 extends SubscriptionManager.OnSubscriptionsChangedListener {
    final String iccId;
    final AtomicBoolean resolved;
    final Runnable timeoutRunnable;
    final String nickname;
    final TransferProfileSidecar outer;

    public TransferProfileSidecar$2(TransferProfileSidecar sidecar, String s, AtomicBoolean ab, Runnable runnable, String s1) {
        iccId = s;
        resolved = ab;
        timeoutRunnable = runnable;
        nickname = s1;
        outer = sidecar;
    }

    @Override
    public final void onSubscriptionsChanged() {
        TransferProfileSidecar sidecar = outer;
        Context mContext = sidecar.mContext;
        SubscriptionInfo subscriptionByIccid = EdgeEffectCompat$Api31Impl.getSubscriptionByIccid(mContext, iccId);
        // Because of compareAndSet, only the first caller to flip the flag acts, so later change
        // callbacks dispatch nothing.
        if (subscriptionByIccid != null && resolved.compareAndSet(false, true)) {
            sidecar.mMainThreadHandler.removeCallbacks(timeoutRunnable);
            SubManagerWrapper.get(mContext).removeOnSubscriptionsChangedListener(this);
            String newNickname = nickname;
            sidecar.dispatchRobustSubscriptionNicknameUpdate(subscriptionByIccid.getSubscriptionId(), newNickname);
        }
    }
}
