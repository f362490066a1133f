/*
 * Runs a race-condition check that sends two identical switch requests to the same target profile
 * back to back. checkPreConditions needs both a source and a target subscription, and runTest
 * issues the requests with separate callback actions. checkPostConditions passes only when the
 * outer activity's first active embedded profile has the target's subscription id.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;

import androidx.core.os.BuildCompat;

import j$.util.Optional;

/** Task that switches to the same profile twice */
final class DevSettingsRaceConditionsActivity$2 extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    private final String callbackAction1 = "switch_to_same_profile_action_1";
    private final String callbackAction2 = "switch_to_same_profile_action_2";
    final DevSettingsRaceConditionsActivity outerActivity;
    /**
     * Source profile; only its port index is used, to address the switch requests on T and later.
     */
    private final SubscriptionInfo fromSubscription;
    private final SubscriptionInfo toSubscription;

    public DevSettingsRaceConditionsActivity$2(DevSettingsRaceConditionsActivity devSettingsRaceConditionsActivity, SubscriptionInfo subscriptionInfo, SubscriptionInfo subscriptionInfo2) {
        super(devSettingsRaceConditionsActivity);
        this.outerActivity = devSettingsRaceConditionsActivity;
        this.fromSubscription = subscriptionInfo;
        this.toSubscription = subscriptionInfo2;
    }

    @Override
    public final Optional checkPostConditions() {
        SubscriptionInfo subscriptionInfo = this.outerActivity.getFirstActiveEmbeddedSubInfo();
        SubscriptionInfo subscriptionInfo2 = this.toSubscription;
        // If there is no active embedded profile at all, the message reports "found 0 profile
        // enabled".
        if (subscriptionInfo == null) {
            return Optional.of("Expected " + subscriptionInfo2.getDisplayName() + " to be enabled, found 0 profile enabled");
        }
        // Profiles are compared by subscription id; a different active profile produces a message
        // built from both profiles.
        if (subscriptionInfo.getSubscriptionId() != subscriptionInfo2.getSubscriptionId()) {
            return Optional.of(DevSettingsRaceConditionsActivity$CallbackResult.DevSettingsRaceConditionsActivity$CallbackResult$ar$MethodOutlining(subscriptionInfo, subscriptionInfo2, " enabled"));
        }
        return Optional.empty();
    }

    @Override
    public final Optional checkPreConditions() {
        if (this.fromSubscription == null || this.toSubscription == null) {
            return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile and one disabled eSIM profile");
        }
        return Optional.empty();
    }

    @Override
    public final String[] getCallbackActions() {
        return new String[]{this.callbackAction1, this.callbackAction2};
    }

    @Override
    public final String getInProgressMessage() {
        return "Switching to " + this.toSubscription.getDisplayName() + " twice...";
    }

    @Override
    public final String getTestName() {
        return "testSwitchToSameProfileTwice";
    }

    @Override
    public final String runTest() {
        if (BuildCompat.isAtLeastT()) {
            // Both requests name the same subscription and port and are sent without waiting for
            // the first callback, so the two switches overlap.
            this.outerActivity.switchToProfile(this.callbackAction1, this.toSubscription.getSubscriptionId(), this.fromSubscription.getPortIndex());
            this.outerActivity.switchToProfile(this.callbackAction2, this.toSubscription.getSubscriptionId(), this.fromSubscription.getPortIndex());
            return null;
        }
        this.outerActivity.switchToProfile(this.callbackAction1, this.toSubscription.getSubscriptionId());
        this.outerActivity.switchToProfile(this.callbackAction2, this.toSubscription.getSubscriptionId());
        return null;
    }
}
