/*
 * Runs a race-condition test that requests a switch to the second subscription and, 400 ms later,
 * deletes the first, then checks the outcome. checkPreConditions rejects a null subscription,
 * which matters because getInProgressMessage and runTest read both subscriptions without checks.
 * runTest sends the two requests tagged with the action strings that getCallbackActions returns.
 * checkPostConditions reads the activity's current active subscription and its
 * mEmbeddedSubInfoList to decide pass or fail. Every check returns an empty Optional on success
 * and a message on failure.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;
import android.telephony.euicc.EuiccManager;

import androidx.core.os.BuildCompat;

import j$.util.Optional;

import java.util.Iterator;
import java.util.List;

final class DevSettingsRaceConditionsActivity$5 extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    /**
     * Profile expected to be deleted; on newer platforms its port index is also used for the
     * switch.
     */
    final SubscriptionInfo subscriptionA;
    /**
     * Profile to switch to, which the post-conditions expect to be the first active embedded one.
     */
    final SubscriptionInfo mSubscription2;
    final String callbackAction1;
    final String callbackAction2;
    final DevSettingsRaceConditionsActivity outer;

    public DevSettingsRaceConditionsActivity$5(DevSettingsRaceConditionsActivity dev, SubscriptionInfo subA, SubscriptionInfo subB) {
        super(dev);
        this.subscriptionA = subA;
        this.mSubscription2 = subB;
        this.callbackAction1 = "switch_then_delete_action_1";
        this.callbackAction2 = "switch_then_delete_action_2";
        this.outer = dev;
    }

    @Override
    public final Optional checkPostConditions() {
        SubscriptionInfo firstActiveEmbeddedSubInfo = this.outer.getFirstActiveEmbeddedSubInfo();
        if (firstActiveEmbeddedSubInfo == null) {
            return Optional.of("Expected " + this.mSubscription2.getDisplayName() + " to be enabled, found 0 profile enabled");
        }
        // Only the first active embedded profile is compared, and only by subscription ID; a
        // mismatch yields a message such as "Expected B to be enabled, found A enabled".
        boolean isSameSubscription = DevSettingsRaceConditionsActivity$CallbackResult.isSameSubscription(firstActiveEmbeddedSubInfo, this.mSubscription2);
        SubscriptionInfo subscriptionInfo = this.subscriptionA;
        if (!isSameSubscription) {
            return Optional.of(DevSettingsRaceConditionsActivity$CallbackResult.DevSettingsRaceConditionsActivity$CallbackResult$ar$MethodOutlining(firstActiveEmbeddedSubInfo, this.mSubscription2, " enabled"));
        }
        // Success needs both halves: the switch landed on mSubscription2, and no embedded entry
        // still carries subscriptionA's ID.
        int subscriptionId = subscriptionInfo.getSubscriptionId();
        List mEmbeddedSubInfoList = this.outer.mEmbeddedSubInfoList;
        // Look up the deleted subscription among the remaining embedded ones
        SubscriptionInfo subscriptionInfo2 = null;
        // A null or empty list skips the search, so the deletion counts as done.
        if (mEmbeddedSubInfoList != null && !mEmbeddedSubInfoList.isEmpty()) {
            Iterator it = this.outer.mEmbeddedSubInfoList.iterator();
            while (it.hasNext()) {
                SubscriptionInfo candidate = (SubscriptionInfo) it.next();
                if (candidate.getSubscriptionId() == subscriptionId) {
                    subscriptionInfo2 = candidate;
                    break;
                }
            }
        }
        if (subscriptionInfo2 != null) {
            return Optional.of("Expected " + subscriptionInfo.getDisplayName() + " to be deleted, but it still exists");
        }
        return Optional.empty();
    }

    @Override
    public final Optional checkPreConditions() {
        if (this.subscriptionA != null && this.mSubscription2 != null) {
            return Optional.empty();
        }
        return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile and one disabled eSIM profile");
    }

    @Override
    public final String[] getCallbackActions() {
        return new String[]{this.callbackAction1, this.callbackAction2};
    }

    @Override
    public final String getInProgressMessage() {
        String displayName = String.valueOf(this.mSubscription2.getDisplayName());
        SubscriptionInfo subscriptionInfo = this.subscriptionA;
        StringBuilder sb = new StringBuilder();
        sb.append(this.callbackAction1).append(": switching to ");
        sb.append(displayName).append(" ...\n");
        sb.append(this.callbackAction2).append(": deleting ").append(String.valueOf(subscriptionInfo.getDisplayName())).append("...");
        return sb.toString();
    }

    @Override
    public final String getTestName() {
        return "testSwitchThenDelete";
    }

    @Override
    public final String runTest() {
        if (BuildCompat.isAtLeastT()) {
            // From T onward the three-argument overload is used with the port of subscriptionA,
            // the profile being replaced.
            this.outer.switchToProfile(this.callbackAction1, this.mSubscription2.getSubscriptionId(), this.subscriptionA.getPortIndex());
        } else {
            this.outer.switchToProfile(this.callbackAction1, this.mSubscription2.getSubscriptionId());
        }
        try {
            // The 400 ms gap sends the delete while the switch requested above may still be
            // underway, which is the race under test. The delete intent uses the same string held
            // in callbackAction2.
            Thread.sleep(400L);
            ((EuiccManager) this.outer.getSystemService("euicc")).deleteSubscription(this.subscriptionA.getSubscriptionId(), this.outer.createCallbackIntent("switch_then_delete_action_2"));
            return null;
        } catch (InterruptedException e) {
            // An interrupted sleep ends the test with this message and the delete is never
            // requested; null means both requests were sent.
            return "InterruptedException during sleep() on AsyncTask thread";
        }
    }
}
