/*
 * Releases CompleteBootService's subscriptionLatch once the subscription list contains eSIM
 * profiles. Each change notification checks again through the service's SubscriptionManager, and a
 * change without eSIM profiles is ignored.
 */
package unnamed;

import android.telephony.SubscriptionManager;

import com.android.euicc.service.CompleteBootService;

import java.util.concurrent.CountDownLatch;

public final class SubscriptionsChangedListener extends SubscriptionManager.OnSubscriptionsChangedListener {
    final CompleteBootService service;

    public SubscriptionsChangedListener(CompleteBootService service) {
        this.service = service;
    }

    @Override
    public final void onSubscriptionsChanged() {
        if (CompleteBootService.hasEsimProfiles((SubscriptionManager) service.getSystemService("telephony_subscription_service"))) {
            CountDownLatch subscriptionLatch = service.subscriptionLatch;
            // A null latch means nothing is waiting, so the event is dropped.
            if (subscriptionLatch != null) {
                subscriptionLatch.countDown();
            }
        }
    }
}
