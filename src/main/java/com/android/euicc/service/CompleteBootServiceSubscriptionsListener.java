/*
 * Counts down the boot service's shared latch when a subscription change arrives and a check on
 * the application context reports eSIM profiles.
 */
package com.android.euicc.service;

import android.telephony.SubscriptionManager;

import androidx.core.view.ViewCompat$Api30Impl;

import java.util.concurrent.CountDownLatch;

// Counts down the service's latch once eSIM profiles show up in the subscriptions.
final class CompleteBootServiceSubscriptionsListener extends
        SubscriptionManager.OnSubscriptionsChangedListener {

    final CompleteBootService service;

    public CompleteBootServiceSubscriptionsListener(CompleteBootService service) {
        this.service = service;
    }

    @Override
    public final void onSubscriptionsChanged() {
        CompleteBootService service = this.service;
        if (ViewCompat$Api30Impl.hasEsimProfiles(
                service.getApplicationContext())) {
            CountDownLatch mLatch = service.mLatch;
            // A null latch field means the change is ignored.
            if (mLatch != null) {
                // Once the count reaches zero, later callbacks have no further effect.
                mLatch.countDown();
            }
        }
    }
}
