/*
 * Race test that sends two identical switch requests back to back, with no pause, and expects the
 * target to be the first active profile afterwards. fromSubscription supplies the port index on T
 * and later builds. toSubscription is both the switch target and what the postcondition checks.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;

import com.android.euicc.util.BuildUtil;

import j$.util.Optional;

// test case: step1: switch to profile A twice
class SwitchToSameProfileTwiceTask extends RcAsyncTask {

    final DevSettingsRaceConditionsActivity activity;
    /**
     * Read only for its port index, and only on the T branch of runTest.
     */
    final SubscriptionInfo fromSubscription;
    final SubscriptionInfo toSubscription;
    final String callbackAction1;
    final String callbackAction2;

    SwitchToSameProfileTwiceTask(DevSettingsRaceConditionsActivity activity,
            SubscriptionInfo fromSubscription, SubscriptionInfo toSubscription,
            String callbackAction1, String callbackAction2) {
        super(activity);
        this.activity = activity;
        this.fromSubscription = fromSubscription;
        this.toSubscription = toSubscription;
        this.callbackAction1 = callbackAction1;
        this.callbackAction2 = callbackAction2;
    }
    @Override
    String[] getCallbackActions() {
        return new String[] {callbackAction1, callbackAction2};
    }

    @Override
    Optional checkPreConditions()  {
        // Both profiles must exist even though the pre-T path only uses the target.
        return (fromSubscription == null || toSubscription == null)
                ? Optional.of("Test precondition not satisfied: you need at least one "
                + "enabled eSIM profile and one disabled eSIM profile")
                : Optional.empty();
    }

    @Override
    Optional checkPostConditions() {
        SubscriptionInfo activeSubscription = activity.getFirstActiveEmbeddedSubInfo();
        // Passes only when the first active profile has the target's subscription id; with none
        // active, the message says 0.
        return activeSubscription == null
                ? Optional.of("Expected " + toSubscription.getDisplayName()
                        + " to be enabled, found 0 profile enabled")
                : (activeSubscription.getSubscriptionId() ==
                        toSubscription.getSubscriptionId())
                                ? Optional.empty()
                                : Optional.of("Expected " + toSubscription.getDisplayName()
                        + " to be enabled, found " + activeSubscription.getDisplayName()
                        + " enabled");
    }

    @Override
    String getInProgressMessage() {
        return "Switching to " + toSubscription.getDisplayName() + " twice...";
    }

    @Override
    String getTestName() {
        return "testSwitchToSameProfileTwice";
    }

    @Override
    String runTest() {
        if (BuildUtil.isAtLeastT()) {
            // Both requests carry the same target and from's port, so the second is sent while the
            // first may still be running.
            activity.switchToProfile(callbackAction1, toSubscription.getSubscriptionId(),
                    fromSubscription.getPortIndex());
            activity.switchToProfile(callbackAction2, toSubscription.getSubscriptionId(),
                    fromSubscription.getPortIndex());
        } else {
            // Before T the two-argument overload sends the same pair with no port.
            activity.switchToProfile(callbackAction1, toSubscription.getSubscriptionId());
            activity.switchToProfile(callbackAction2, toSubscription.getSubscriptionId());
        }
        return null;
    }
}
