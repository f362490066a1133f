package com.android.euicc;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.SubscriptionManager.OnSubscriptionsChangedListener;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's SubscriptionManager, except that with the host's telephony installed the
 * opportunistic flag goes to telephony's subscription service, as the framework's own code sends it,
 * so that telephony keeps it with the subscription; and that a listener added on a looper's thread
 * is called on that looper, as the framework calls it, when telephony changes the subscriptions from
 * its own thread. Listed in robolectric.properties.
 */
@Implements(SubscriptionManager.class)
public class ShadowTelephonySubscriptions extends ShadowSubscriptionManager {
    @RealObject private SubscriptionManager realObject;

    @Implementation
    @Override
    protected boolean setOpportunistic(boolean opportunistic, int subId) {
        return Telephony.current == null ? super.setOpportunistic(opportunistic, subId)
                : reflector(Framework.class, realObject).setOpportunistic(opportunistic, subId);
    }

    @Implementation
    @Override
    protected void addOnSubscriptionsChangedListener(OnSubscriptionsChangedListener listener) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            super.addOnSubscriptionsChangedListener(listener);
            return;
        }
        super.addOnSubscriptionsChangedListener(task -> {
            if (looper.isCurrentThread()) {
                task.run();
            } else {
                new Handler(looper).post(task);
            }
        }, listener);
    }

    @ForType(SubscriptionManager.class)
    interface Framework {
        @Direct
        boolean setOpportunistic(boolean opportunistic, int subId);
    }
}
