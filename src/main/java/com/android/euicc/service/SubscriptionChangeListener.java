/*
 * Counts down the boot service's latch when subscriptions change and the available list holds an
 * embedded profile whose ICCID passes isValidOperationalIccid. Each callback reads a fresh list
 * from SubscriptionManager through the service's application context. Callbacks with a null list
 * or no match only log.
 */
package com.android.euicc.service;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.logging.EuiccLog;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/*
 * Releases the boot service's latch once an operational eSIM profile is available.
 */
final class SubscriptionChangeListener extends SubscriptionManager.OnSubscriptionsChangedListener {

    /**
     * Supplies both the context used to look up SubscriptionManager and the latch.
     */
    final CompleteBootService service;

    public SubscriptionChangeListener(CompleteBootService completeBootService) {
        this.service = completeBootService;
    }

    @Override
    public final void onSubscriptionsChanged() {
        final CompleteBootService service = this.service;
        final SubscriptionManager subscriptionManager = service.getApplicationContext()
                .getSystemService(SubscriptionManager.class);

        final List<SubscriptionInfo> subInfo =
                subscriptionManager.getAvailableSubscriptionInfoList();

        // A null list ends the callback without touching the latch.
        if (subInfo == null) {
            EuiccLog.get().i("No profiles found.");
            return;
        }
        for (SubscriptionInfo info : subInfo) {
            if (info.isEmbedded()
                    && GlobalSearchSessionImpl$ApiHelperForT.isValidOperationalIccid(info.getIccId())) {
                final CountDownLatch latch = service.mLatch;
                // mLatch is read at match time and may be null, in which case nothing is counted
                // down.
                if (latch != null) {
                    latch.countDown();
                }
                // Stops at the first match, so one callback counts down at most once.
                return;
            }
        }
        EuiccLog.get().i("No eSIM profiles found.");
    }
}
