package com.android.euicc;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.telephony.SubscriptionManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's SubscriptionManager, except that with the host's telephony installed the
 * opportunistic flag goes to telephony's subscription service, as the framework's own code sends it,
 * so that telephony keeps it with the subscription. Listed in robolectric.properties.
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

    @ForType(SubscriptionManager.class)
    interface Framework {
        @Direct
        boolean setOpportunistic(boolean opportunistic, int subId);
    }
}
