/*
 * Download-then-switch test in which the switch is held back 11 seconds, so it is sent only after
 * the download has had time to finish. The target profile is expected to be active afterwards.
 * Preconditions need an activation code and a target profile. The postcondition checks the first
 * active profile and, outside MEP mode, that the embedded profile count grew by one from
 * embeddedSubCount.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;
import android.text.Editable;

import com.android.euicc.util.BuildUtil;
import com.android.euicc.util.Strings;

import j$.util.Optional;

// test case: step1: download a new profile; step2: switch to profile A
class DownloadThenSwitchTask extends RcAsyncTask {

    final DevSettingsRaceConditionsActivity activity;
    final SubscriptionInfo subscription;
    final String callbackAction1;
    final String callbackAction2;
    /**
     * Profile count captured before the run; only the non-MEP postcondition uses it.
     */
    final int embeddedSubCount;

    DownloadThenSwitchTask(DevSettingsRaceConditionsActivity activity,
            SubscriptionInfo subscription,
            String callbackAction1, String callbackAction2, int embeddedSubCount) {
        super(activity);
        this.activity = activity;
        this.subscription = subscription;
        this.callbackAction1 = callbackAction1;
        this.callbackAction2 = callbackAction2;
        this.embeddedSubCount = embeddedSubCount;
    }
    @Override
    String[] getCallbackActions() {
        return new String[] {callbackAction1, callbackAction2};
    }

    @Override
    Optional checkPreConditions()  {
        Editable editable = activity.mEditTextActivationCode.getText();
        if (editable == null || Strings.isEmptyOrWhitespace(editable.toString())) {
            return Optional.of("The activation code is not specified");
        }
        // With multiple enabled profiles supported, a non-null active list fails the precondition
        // even when it is empty.
        if (activity.isMultipleEnabledProfilesSupported()) {
            if (activity.getActiveEmbeddedSubInfoList() != null || subscription == null) {
                return Optional.of("Test precondition not satisfied: you need "
                    + "at least one disabled eSIM profile and no active eSIM profile");
            } else {
                return Optional.empty();
            }
        } else {
            if (subscription == null) {
                return Optional.of("Test precondition not satisfied: you need "
                    + "at least one enabled eSIM profile and one disabled eSIM profile");
            } else {
                return Optional.empty();
            }
        }
    }

    @Override
    Optional checkPostConditions() {
        // Having no active profile fails in both modes, before any mode-specific check.
        SubscriptionInfo activeSubscription = activity.getFirstActiveEmbeddedSubInfo();
        if (activeSubscription == null) {
            return Optional.of("Expected " + subscription.getDisplayName()
                    + " to be enabled, found 0 profile enabled");
        }
        // In MEP mode the activity compares the target with the first active profile, and the
        // count is not checked.
        if (activity.isMepSupportedAndEnabled()) {
            return activity.getResultOfPostConditionCheck(subscription, activeSubscription);
        } else {
            // Outside MEP the first active profile must be the target, checked by subscription id.
            if (activeSubscription.getSubscriptionId() != subscription.getSubscriptionId()) {
                return Optional.of("Expected " + subscription.getDisplayName()
                        + " to be enabled, but found " + activeSubscription.getDisplayName());
            }
            // For example, with embeddedSubCount 2, the test passes only if the activity now
            // reports 3.
            if (embeddedSubCount + 1 == activity.getEmbeddedSubCount()) {
                return Optional.empty();
            } else {
                return Optional.of("Expected " + (embeddedSubCount + 1)
                        + " to exist, found " + activity.getEmbeddedSubCount()
                        + " exist");
            }
        }
    }

    @Override
    String getInProgressMessage() {
        // The two steps are joined without a newline, so they appear on one line.
        return callbackAction1 + ": " + "downloading a new profile ..."
                + callbackAction2 + ": " + "switching to "
                + subscription.getDisplayName() + " ..." + "\n";
    }

    @Override
    String getTestName() {
        return "testDownloadThenSwitch";
    }

    @Override
    String runTest() {
        // As in the quick variant, the download reports under callbackAction2 and the switch under
        // callbackAction1.
        activity.downloadProfile(callbackAction2, true);
        // wait for the download to complete
        try {
            // An interrupt during the 11,000 ms wait aborts the test before the switch is sent.
            Thread.sleep(11_000);
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
        if (BuildUtil.isAtLeastT()) {
            // From T the switch uses port 0.
            activity.switchToProfile(callbackAction1, subscription.getSubscriptionId(), 0);
        } else {
            activity.switchToProfile(callbackAction1, subscription.getSubscriptionId());
        }
        return null;
    }
}
