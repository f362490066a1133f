/*
 * Sends a switch to one profile and, 300 ms later, a download of a new profile. It then checks
 * that some profile is active and that exactly one more embedded profile exists than the count
 * given at construction. checkPreConditions requires an activation code in the activity's text
 * field before anything runs, and the two requests are tagged with the two action strings listed
 * in getCallbackActions.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;
import android.text.Editable;

import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api20Impl;

import j$.util.Optional;

/**
 * Race-condition test: try to switch to a profile and download a new profile. This is very similar
 * to {@link SwitchThenDeleteRcTask}.
 */
final class SwitchThenDownloadRcTask extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    final SubscriptionInfo subscription;

    /**
     * This is the embedded profile count supplied at construction; the postcondition expects
     * exactly this value plus one.
     */
    final int embeddedSubCount;

    final DevSettingsRaceConditionsActivity activity;

    public SwitchThenDownloadRcTask(DevSettingsRaceConditionsActivity activity,
            SubscriptionInfo subscription, int embeddedSubCount) {
        super(activity);
        this.subscription = subscription;
        this.embeddedSubCount = embeddedSubCount;
        this.activity = activity;
    }

    @Override
    public final Optional<String> checkPreConditions() {
        // The code is read from the activity's edit field. Null, empty or whitespace-only text
        // fails before the profile itself is checked.
        final Editable activationCodeEditable = activity.mEditTextActivationCode.getText();
        if (activationCodeEditable == null || ViewCompat$Api20Impl.isEmptyOrWhitespace(
                activationCodeEditable.toString())) {
            return Optional.of("The activation code is not specified");
        }

            if (subscription == null) {
                return Optional.of("Test precondition not satisfied:"
                        + " you need at least one enabled eSIM profile and one disabled eSIM "
                        + "profile");

            }
            return Optional.empty();
    }

    @Override
    public final Optional<String> checkPostConditions() {
        // Any active embedded profile satisfies this check; it is not compared with subscription.
        final SubscriptionInfo activeSubInfo = activity.getFirstActiveEmbeddedSubInfo();
        if (activeSubInfo == null) {
            return Optional.of("Expected " + subscription.getDisplayName()
                    + " to be enabled, found 0 profile enabled");
        }
        // Only an increase of exactly one passes. For example, starting from 2, a count of 3
        // passes while 2 or 4 fails.
        if (embeddedSubCount + 1 != activity.getEmbeddedSubCount()) {
            return Optional.of("Expected " + (embeddedSubCount + 1)
                    + " to exist, found " + activity.getEmbeddedSubCount() + " exist");
        }
        return Optional.empty();
    }

    @Override
    public final String getTestName() {
        return "testSwitchThenDownload";
    }

    @Override
    public final String getInProgressMessage() {
        return "switch_then_download_action_1: " + "switching to " + subscription.getDisplayName()
                + " ...\n"
                + "switch_then_download_action_2: " + "downloading a new profile ...";
    }

    @Override
    public final String[] getCallbackActions() {
        // These literals match the tags passed to switchToProfile and downloadProfile in runTest.
        return new String[]{"switch_then_download_action_1",
                "switch_then_download_action_2"};
    }

    @Override
    public final String runTest() {
        if (BuildCompat.isAtLeastT()) {
            // On T and later port 0 is given explicitly; older releases use the overload without a
            // port.
            activity.switchToProfile("switch_then_download_action_1", subscription.getSubscriptionId(),
                    0);
        } else {
            activity.switchToProfile("switch_then_download_action_1", subscription.getSubscriptionId());
        }

        // We don't want the async actions to occur at exactly the same instant, so give
        // the profile switch some time to take effect.
        try {
            Thread.sleep(300);
        } catch (InterruptedException ex) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }

        // The download request is tagged with the second action string, so its result is reported
        // apart from the switch.
        activity.downloadProfile("switch_then_download_action_2", false);

        return null;
    }
}
