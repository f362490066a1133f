/*
 * Race-condition test that fires repeated disable requests at the same eSIM port with no pause
 * between them, then expects no embedded profile to be left enabled. When isFirstCardEuicc()
 * holds, it covers two ports, taken from the first and second embedded subscriptions, and sends
 * four disables. Otherwise it sends two disables for one profile. Every disable passes
 * SubscriptionManager.INVALID_SUBSCRIPTION_ID as the target. Each branch tags its requests with
 * the same action strings that getCallbackActions returns, so every method must branch on the same
 * card check.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

import j$.util.Optional;

public final class DisableProfileTwiceTest extends RaceConditionTest {
    final DevSettingsRaceConditionsActivity activity;

    /**
     * Action tags sent with each request: the first two go to the first subscription's port and
     * the last two to the second's, and only the first two are used outside the two-port case.
     */
    final String disableAction1 = "disable_action_1";
    final String disableAction2 = "disable_action_2";
    final String disableAction3 = "disable_action_3";
    final String disableAction4 = "disable_action_4";

    public DisableProfileTwiceTest(DevSettingsRaceConditionsActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public Optional<String> checkResult() {
        // Passes only when embeddedSubscriptions is null or empty; for example, one profile still
        // listed produces the message with a count of 1.
        if (activity.embeddedSubscriptions != null && activity.embeddedSubscriptions.size() > 0) {
            return Optional.of("Expected all eSIM profiles disabled, found " + activity.embeddedSubscriptions.size() + " enabled");
        }
        return Optional.empty();
    }

    @Override
    public Optional<String> checkPreconditions() {
        // The two-port branch needs both a first and a second embedded subscription; the other
        // branch needs only the first.
        if (activity.isFirstCardEuicc()) {
            if (activity.getFirstEmbeddedSubscription() == null || activity.getSecondEmbeddedSubscription() == null) {
                return Optional.of("Test precondition not satisfied: you need at least two enabled eSIM profiles");
            }
        } else {
            if (activity.getFirstEmbeddedSubscription() == null) {
                return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile");
            }
        }

        return Optional.empty();
    }

    @Override
    public String getStartMessage() {
        // Calls getDisplayName on these subscriptions without null checks, so it relies on
        // checkPreconditions having returned empty.
        if (activity.isFirstCardEuicc()) {
            return "Disabling " + activity.getFirstEmbeddedSubscription().getDisplayName()
                    + " and " + activity.getSecondEmbeddedSubscription().getDisplayName() + " twice...";
        } else {
            return "Disabling " + activity.getFirstEmbeddedSubscription().getDisplayName()
                    + " twice...";
        }
    }

    @Override
    public String runTest() {
        final SubscriptionInfo firstInfo = activity.getFirstEmbeddedSubscription();
        if (activity.isFirstCardEuicc()) {
            final SubscriptionInfo secondInfo = activity.getSecondEmbeddedSubscription();
            // Each disable is issued twice in a row with no sleep, so the second request on a port
            // races the first.
            activity.switchSubscriptionWithPort(disableAction1, SubscriptionManager.INVALID_SUBSCRIPTION_ID, firstInfo.getPortIndex());
            activity.switchSubscriptionWithPort(disableAction2, SubscriptionManager.INVALID_SUBSCRIPTION_ID, firstInfo.getPortIndex());
            activity.switchSubscriptionWithPort(disableAction3, SubscriptionManager.INVALID_SUBSCRIPTION_ID, secondInfo.getPortIndex());
            activity.switchSubscriptionWithPort(disableAction4, SubscriptionManager.INVALID_SUBSCRIPTION_ID, secondInfo.getPortIndex());
        } else {
            // Without port index support the request carries only the subscription id, with no
            // port argument.
            if (FeatureFlags5.isPortIndexSupported()) {
                activity.switchSubscriptionWithPort(disableAction1, SubscriptionManager.INVALID_SUBSCRIPTION_ID, firstInfo.getPortIndex());
                activity.switchSubscriptionWithPort(disableAction2, SubscriptionManager.INVALID_SUBSCRIPTION_ID, firstInfo.getPortIndex());
            } else {
                activity.switchSubscription(disableAction1, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                activity.switchSubscription(disableAction2, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
            }
        }
        // Null means every request was handed to the activity without a setup error.
        return null;
    }

    @Override
    public String[] getCallbackActions() {
        // Must list exactly the actions runTest sends in the same branch: four in the two-port
        // case, two otherwise.
        if (activity.isFirstCardEuicc()) {
            final String[] actions = {disableAction1, disableAction2, disableAction3, disableAction4};
            return actions;
        } else {
            final String[] actions = {disableAction1, disableAction2};
            return actions;
        }
    }

    @Override
    public String getTestName() {
        return "testDisableProfileTwice";
    }
}
