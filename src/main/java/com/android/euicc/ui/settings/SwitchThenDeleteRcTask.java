/*
 * Sends a profile switch to B and, 400 ms later, a delete of A through EuiccManager. It then
 * verifies that B is the first active embedded profile and that A's subscription ID no longer
 * appears in the activity's embedded profile list. The preconditions only require both profiles to
 * be present. The two requests are tagged with the two callback action strings that
 * getCallbackActions returns.
 */
package com.android.euicc.ui.settings;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.EuiccManager;

import androidx.core.os.BuildCompat;

import j$.util.Optional;

import java.util.List;

/**
 * Race-condition test: try to switch to profile B and delete profile A.
 */
final class SwitchThenDeleteRcTask extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    /**
     * A is the enabled profile to delete and B is the disabled profile to switch to, as the
     * precondition message states.
     */
    private final SubscriptionInfo subscriptionA;
    private final SubscriptionInfo subscriptionB;
    private final String callbackAction1;
    private final String callbackAction2;

    final DevSettingsRaceConditionsActivity activity;

    public SwitchThenDeleteRcTask(DevSettingsRaceConditionsActivity activity,
            SubscriptionInfo subscriptionA, SubscriptionInfo subscriptionB) {
        super(activity);
        this.subscriptionA = subscriptionA;
        this.subscriptionB = subscriptionB;
        this.callbackAction1 = "switch_then_delete_action_1";
        this.callbackAction2 = "switch_then_delete_action_2";
        this.activity = activity;
    }

    @Override
    public final Optional<String> checkPreConditions() {
            if (subscriptionA == null || subscriptionB == null) {
                return Optional.of(
                "Test precondition not satisfied:"
                  + " you need at least one enabled eSIM profile and "
                   + "one disabled eSIM profile");
            }
        return Optional.empty();
    }

    @Override
    public final Optional<String> checkPostConditions() {
        // B must be the first active embedded profile; any other profile, or none at all, fails
        // before the deletion is checked.
        final SubscriptionInfo activeSubInfo = activity.getFirstActiveEmbeddedSubInfo();
        if (activeSubInfo == null) {
            return Optional.of("Expected " + subscriptionB.getDisplayName()
                    + " to be enabled, found 0 profile enabled");
        }
        if (activeSubInfo.getSubscriptionId() != subscriptionB.getSubscriptionId()) {
            return Optional.of("Expected " + subscriptionB.getDisplayName()
                    + " to be enabled, found " + activeSubInfo.getDisplayName() + " enabled");
        }
        // Look up profile A among the embedded profiles that are still present.
        final int deletedSubId = subscriptionA.getSubscriptionId();
        final List<SubscriptionInfo> embeddedSubInfos = activity.mEmbeddedSubInfoList;
        SubscriptionInfo existingSubInfo = null;
        // A null or empty list leaves existingSubInfo null, so that case counts as A having been
        // deleted.
        if (embeddedSubInfos != null && !embeddedSubInfos.isEmpty()) {
            for (SubscriptionInfo info : embeddedSubInfos) {
                // Matching is by subscription ID only, and the first hit stops the scan.
                if (info.getSubscriptionId() == deletedSubId) {
                    existingSubInfo = info;
                    break;
                }
            }
        }
        if (existingSubInfo != null) {
            return Optional
                    .of("Expected " + subscriptionA.getDisplayName() + " to be deleted, but it still"
                            + " exists");
        }
        return Optional.empty();
    }

    @Override
    public final String getTestName() {
        return "testSwitchThenDelete";
    }

    @Override
    public final String getInProgressMessage() {
        return callbackAction1 + ": switching to " + subscriptionB.getDisplayName() + " ...\n"
                + callbackAction2 + ": deleting " + subscriptionA.getDisplayName() + "...";
    }

    @Override
    public final String[] getCallbackActions() {
        return new String[] { callbackAction1, callbackAction2 };
    }

    @Override
    public final String runTest() {
        if (BuildCompat.isAtLeastT()) {
            // On T and later B is switched onto the port that A currently occupies.
            activity.switchToProfile(callbackAction1, subscriptionB.getSubscriptionId(),
                    subscriptionA.getPortIndex());
        } else {
            activity.switchToProfile(callbackAction1, subscriptionB.getSubscriptionId());
        }

        // We don't want the async actions to occur at exactly the same instant, so give
        // the profile switch some time to take effect.
        try {
            Thread.sleep(400);
        } catch (InterruptedException ex) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }

        // The delete is sent directly through the system EuiccManager. Its callback intent is
        // built for action 2, so its result is reported under that tag.
        EuiccManager euiccManager = (EuiccManager) activity.getSystemService(
                Context.EUICC_SERVICE);
        euiccManager.deleteSubscription(subscriptionA.getSubscriptionId(),
                activity.createCallbackIntent(callbackAction2));

        // Null means both requests were sent without an interrupt.
        return null;
    }
}
