/*
 * Race test that switches to a given profile and, 300 ms later, starts a profile download, using
 * two fixed callback action names. Preconditions require an activation code and a non-null target.
 * The postcondition wants some profile active and the embedded count one above embeddedSubCount.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;
import android.text.Editable;

import com.android.euicc.util.BuildUtil;
import com.android.euicc.util.Strings;

import j$.util.Optional;

// test case: step1: switch to profile A; step2: download a new profile
class SwitchThenDownloadTask extends RcAsyncTask {

    final DevSettingsRaceConditionsActivity activity;
    final SubscriptionInfo subscription;
    /**
     * Profile count before the run; the download should raise it by one.
     */
    final int embeddedSubCount;

    SwitchThenDownloadTask(DevSettingsRaceConditionsActivity activity,
            SubscriptionInfo toSubscription, int embeddedSubCount) {
        super(activity);
        this.activity = activity;
        this.subscription = toSubscription;
        this.embeddedSubCount = embeddedSubCount;
    }
    @Override
    String[] getCallbackActions() {
        // These names must equal the ones runTest passes to the activity.
        return new String[] {"switch_then_download_action_1", "switch_then_download_action_2"};
    }

    @Override
    Optional checkPreConditions()  {
        Editable editable = activity.mEditTextActivationCode.getText();
        if (editable == null || Strings.isEmptyOrWhitespace(editable.toString())) {
            return Optional.of("The activation code is not specified");
        }
        if (subscription == null) {
            return Optional.of("Test precondition not satisfied: you need at least one "
                    + "enabled eSIM profile and one disabled eSIM profile");
        }
        return Optional.empty();
    }

    @Override
    Optional checkPostConditions() {
        // Checks only that some profile is active, not that it is the switch target.
        if (activity.getFirstActiveEmbeddedSubInfo() == null) {
            return Optional.of("Expected " + subscription.getDisplayName()
                    + " to be enabled, found 0 profile enabled");
        }
        // For example, with embeddedSubCount 1, a count of 2 passes and a count of 1 fails.
        if (embeddedSubCount + 1 != activity.getEmbeddedSubCount()) {
            return Optional.of("Expected " + (embeddedSubCount + 1)
                    + " to exist, found " + activity.getEmbeddedSubCount()
                    + " exist");
        }
        return Optional.empty();
    }

    @Override
    String getInProgressMessage() {
        return "switch_then_download_action_1: " + "switching to "
                + subscription.getDisplayName() + " ..." + "\n"
                + "switch_then_download_action_2: " + "downloading a new profile ...";
    }

    @Override
    String getTestName() {
        return "testSwitchThenDownload";
    }

    @Override
    String runTest() {
        if (BuildUtil.isAtLeastT()) {
            // From T the switch uses port 0.
            activity.switchToProfile(
                    "switch_then_download_action_1", subscription.getSubscriptionId(), 0);
        } else {
            activity.switchToProfile(
                    "switch_then_download_action_1", subscription.getSubscriptionId());
        }
        // sleep a bit to ensure this command goes first
        try {
            // An interrupt during the 300 ms pause aborts the test before the download starts.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
        // The download passes false, as in the notification test.
        activity.downloadProfile("switch_then_download_action_2", false);
        return null;
    }
}
