/*
 * Race test that switches from profile A to profile B and, 400 ms later, deletes A, expecting B to
 * be active and A to be gone. The postcondition checks in order that some profile is active, that
 * the first active one is B, and that the activity no longer finds A's subscription id. The first
 * check that fails supplies the message.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;

import com.android.euicc.util.BuildUtil;

import j$.util.Optional;

// test case: step1: switch to profile B; step2: delete profile A
class SwitchThenDeleteTask extends RcAsyncTask {

    final DevSettingsRaceConditionsActivity activity;
    final SubscriptionInfo subscriptionA;
    final SubscriptionInfo subscriptionB;
    final String callbackAction1;
    final String callbackAction2;

    SwitchThenDeleteTask(DevSettingsRaceConditionsActivity activity,
            SubscriptionInfo subscriptionA, SubscriptionInfo subscriptionB,
            String callbackAction1, String callbackAction2) {
        super(activity);
        this.activity = activity;
        this.subscriptionA = subscriptionA;
        this.subscriptionB = subscriptionB;
        this.callbackAction1 = callbackAction1;
        this.callbackAction2 = callbackAction2;
    }
    @Override
    String[] getCallbackActions() {
        return new String[] {callbackAction1, callbackAction2};
    }

    @Override
    Optional checkPreConditions()  {
        // Both profiles must be present, since runTest reads A's port and id and B's id.
        return (subscriptionA == null || subscriptionB == null)
                ? Optional.of("Test precondition not satisfied: you need at least one enabled "
                + "eSIM profile and one disabled eSIM profile")
                : Optional.empty();
    }

    @Override
    Optional checkPostConditions() {
        SubscriptionInfo activeSubscription = activity.getFirstActiveEmbeddedSubInfo();
        if (activeSubscription == null) {
            return Optional.of("Expected " + subscriptionB.getDisplayName()
                    + " to be enabled, found 0 profile enabled");
        }
        if (activeSubscription.getSubscriptionId() != subscriptionB.getSubscriptionId()) {
            return Optional.of("Expected " + subscriptionB.getDisplayName()
                    + " to be enabled, found " + activeSubscription.getDisplayName() + " enabled");
        }
        // A lookup by A's old subscription id must now come back null.
        if (activity.findEmbeddedSubscriptionById(subscriptionA.getSubscriptionId()) != null) {
            return Optional.of("Expected " + subscriptionA.getDisplayName()
                    + " to be deleted, but it still exists");
        }
        return Optional.empty();
    }

    @Override
    String getInProgressMessage() {
        // The switch step names B and the delete step names A, on separate lines.
        return callbackAction1 + ": " + "switching to " + subscriptionB.getDisplayName() + " ..."
                + "\n" + callbackAction2 + ": " + "deleting " + subscriptionA.getDisplayName()
                + "...";
    }

    @Override
    String getTestName() {
        return "testSwitchThenDelete";
    }

    @Override
    String runTest() {
        if (BuildUtil.isAtLeastT()) {
            // From T, B is switched onto A's port, so B replaces A there.
            activity.switchToProfile(callbackAction1, subscriptionB.getSubscriptionId(),
                    subscriptionA.getPortIndex());
        } else {
            activity.switchToProfile(callbackAction1, subscriptionB.getSubscriptionId());
        }
        // sleep a bit to ensure this command goes first
        try {
            // An interrupt during the 400 ms pause aborts the test before the delete is sent.
            Thread.sleep(400);
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
        // The delete targets A by subscription id, after the switch away from A was requested.
        activity.deleteProfile(callbackAction2, subscriptionA.getSubscriptionId());
        return null;
    }
}
