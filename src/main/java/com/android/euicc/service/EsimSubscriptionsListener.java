/*
 * Counts down the CompleteBootService latch on subscription changes once hasEsimProfiles reports
 * profiles, letting a thread waiting on that latch continue.
 */
package com.android.euicc.service;

import android.content.Context;
import android.telephony.SubscriptionManager;

import androidx.core.view.ViewCompat$Api20Impl;

import java.util.concurrent.CountDownLatch;

final class EsimSubscriptionsListener
        extends SubscriptionManager.OnSubscriptionsChangedListener {
    /**
     * mLatch is read from the service on each callback, so a latch set after registration is still
     * seen.
     */
    final CompleteBootService service;

    public EsimSubscriptionsListener(CompleteBootService service) {
        this.service = service;
    }

    @Override
    public final void onSubscriptionsChanged() {
        final SubscriptionManager sm =
                (SubscriptionManager) this.service.getSystemService(
                Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        if (ViewCompat$Api20Impl.hasEsimProfiles(
                this.service.getApplicationContext())) {
            // The latch is only set while the service waits for eSIM profiles to load.
            CountDownLatch latch = this.service.mLatch;
            if (latch != null) {
                // Repeated callbacks are harmless, because counting down a latch that already
                // reached zero does nothing.
                latch.countDown();
            }
        }
    }
}
