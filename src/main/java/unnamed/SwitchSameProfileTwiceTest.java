/*
 * Race-condition test that requests a switch to the same target profile twice with no pause
 * between the requests. Afterwards it expects that target to be the first embedded subscription.
 * targetInfo gives the id to switch to. enabledInfo supplies the port index when port indexes are
 * supported. The other methods dereference both values without checks, so both must pass
 * checkPreconditions first.
 */
package unnamed;

import android.telephony.SubscriptionInfo;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

import j$.util.Optional;

public final class SwitchSameProfileTwiceTest extends RaceConditionTest {
    final DevSettingsRaceConditionsActivity activity;
    final SubscriptionInfo enabledInfo;
    final SubscriptionInfo targetInfo;

    final String switchAction1 = "switch_to_same_profile_action_1";
    final String switchAction2 = "switch_to_same_profile_action_2";

    public SwitchSameProfileTwiceTest(DevSettingsRaceConditionsActivity activity, SubscriptionInfo enabledInfo, SubscriptionInfo targetInfo) {
        super(activity);
        this.activity = activity;
        this.enabledInfo = enabledInfo;
        this.targetInfo = targetInfo;
    }

    @Override
    public Optional<String> checkResult() {
        // Compares ids only; a missing first subscription and a different one get separate
        // messages.
        final SubscriptionInfo subInfo = activity.getFirstEmbeddedSubscription();
        if (subInfo == null) {
            return Optional.of("Expected " + targetInfo.getDisplayName() + " to be enabled, found 0 profile enabled");
        } else if (subInfo.getSubscriptionId() != targetInfo.getSubscriptionId()) {
            return Optional.of("Expected " + targetInfo.getDisplayName() +
                    " to be enabled, found " + subInfo.getDisplayName() + " enabled");
        }
        return Optional.empty();
    }

    @Override
    public Optional<String> checkPreconditions() {
        if (enabledInfo == null || targetInfo == null) {
            return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile" +
                    " and one disabled eSIM profile");
        }
        return Optional.empty();
    }

    @Override
    public String getStartMessage() {
        return "Switching to " + targetInfo.getDisplayName() + " twice...";
    }

    @Override
    public String runTest() {
        if (FeatureFlags5.isPortIndexSupported()) {
            // The two calls are identical and back to back, so the second request for the same
            // profile overlaps the first, both aimed at enabledInfo's port.
            activity.switchSubscriptionWithPort(switchAction1, targetInfo.getSubscriptionId(), enabledInfo.getPortIndex());
            activity.switchSubscriptionWithPort(switchAction2, targetInfo.getSubscriptionId(), enabledInfo.getPortIndex());
        } else {
            // The id-only variant sends no port argument.
            activity.switchSubscription(switchAction1, targetInfo.getSubscriptionId());
            activity.switchSubscription(switchAction2, targetInfo.getSubscriptionId());
        }
        return null;
    }

    @Override
    public String getTestName() {
        return "testSwitchToSameProfileTwice";
    }

    @Override
    public String[] getCallbackActions() {
        // One action per switch request, in the order runTest sends them.
        final String[] actions = {switchAction1, switchAction2};
        return actions;
    }
}
