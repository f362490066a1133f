/*
 * Race-condition test that switches to targetInfo and, 300 ms later, starts a profile download. It
 * then checks that some embedded profile is enabled and that the subscription count equals index +
 * 1. The switch goes to port 0 when port indexes are supported. The preconditions require
 * activation code text in the activity's input and a non-null targetInfo. The two action strings
 * are written inline in runTest, getStartMessage and getCallbackActions, so renaming one means
 * changing it in all three places.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.text.Editable;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

import j$.util.Optional;

public final class SwitchThenDownloadTest extends RaceConditionTest {
    final DevSettingsRaceConditionsActivity activity;
    final SubscriptionInfo targetInfo;
    final int index;

    public SwitchThenDownloadTest(DevSettingsRaceConditionsActivity activity, SubscriptionInfo targetInfo, int index) {
        super(activity);
        this.activity = activity;
        this.targetInfo = targetInfo;
        this.index = index;
    }

    @Override
    public Optional<String> checkResult() {
        // Checks only that some profile is enabled, not that it is targetInfo; the count check
        // follows, for example index 1 needs 2 subscriptions.
        if (activity.getFirstEmbeddedSubscription() == null) {
            return Optional.of("Expected " + targetInfo.getDisplayName() + " to be enabled, found 0 profile enabled");
        } else if (index + 1 != activity.getSubscriptionCount()) {
            return Optional.of("Expected " + (index + 1) + " to exist, found " +
                    activity.getSubscriptionCount() + " exist");
        }
        return Optional.empty();
    }

    @Override
    public Optional<String> checkPreconditions() {
        Editable text = activity.activationCodeInput.getText();
        // A null Editable and an empty string are both rejected before targetInfo is looked at.
        if (text == null || StringUtils.isNullOrEmpty(text.toString())) {
            return Optional.of("The activation code is not specified");
        }

        if (targetInfo == null) {
            return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile"
                    + " and one disabled eSIM profile");
        }

        return Optional.empty();
    }

    @Override
    public String getStartMessage() {
        return "switch_then_download_action_1: switching to " + targetInfo.getDisplayName()
                + " ...\nswitch_then_download_action_2: downloading a new profile ...";
    }

    @Override
    public String runTest() {
        if (FeatureFlags5.isPortIndexSupported()) {
            // Port index 0 is passed directly rather than read from targetInfo.
            activity.switchSubscriptionWithPort("switch_then_download_action_1", targetInfo.getSubscriptionId(), 0);
        } else {
            activity.switchSubscription("switch_then_download_action_1", targetInfo.getSubscriptionId());
        }

        try {
            // The 300 ms pause starts the download while the switch may still be in progress; an
            // interrupt returns an error before the download is requested.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }

        activity.downloadProfile("switch_then_download_action_2", false);
        return null;
    }

    @Override
    public String getTestName() {
        return "testSwitchThenDownload";
    }

    @Override
    public String[] getCallbackActions() {
        // Switch first and download second, the same order as runTest.
        final String[] actions = {"switch_then_download_action_1", "switch_then_download_action_2"};
        return actions;
    }
}
