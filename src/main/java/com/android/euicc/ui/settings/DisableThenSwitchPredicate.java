/*
 * Decides whether an active profile matches an expected placement: its subscription ID is compared
 * with subscription's, and its port index with otherSubscription's port.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;

import java.util.function.Predicate;

public final class DisableThenSwitchPredicate implements Predicate<SubscriptionInfo> {
    public final SubscriptionInfo subscription;

    public final SubscriptionInfo otherSubscription;
    private final int mode;

    public DisableThenSwitchPredicate(SubscriptionInfo subscription,
            SubscriptionInfo otherSubscription, int mode) {
        this.mode = mode;
        this.subscription = subscription;
        this.otherSubscription = otherSubscription;
    }

    @Override
    public boolean test(SubscriptionInfo info) {
        // Any nonzero mode needs both to match. Mode 0 accepts either one, so an entry with a
        // different ID that sits on the reference port still passes.
        if (this.mode != 0) {
                return info.getSubscriptionId() == subscription.getSubscriptionId()
                        && info.getPortIndex() == otherSubscription.getPortIndex();
        }
        return info.getSubscriptionId() == subscription.getSubscriptionId()
                || info.getPortIndex() == otherSubscription.getPortIndex();
    }
}
