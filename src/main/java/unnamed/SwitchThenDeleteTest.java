/*
 * Race-condition test that switches to targetInfo and, 400 ms later, deletes deleteInfo through
 * EuiccManager. It then checks that targetInfo is the first embedded subscription and that
 * deleteInfo no longer appears in the activity's uiccSubscribersList. The switch is aimed at
 * deleteInfo's port, so the delete targets the profile on the port being switched, while that
 * switch may still be running. The delete's callback is built from deleteAction, and both action
 * strings are what getCallbackActions returns.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.telephony.euicc.EuiccManager;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

import j$.util.Optional;

import java.util.List;

public final class SwitchThenDeleteTest extends RaceConditionTest {
    final DevSettingsRaceConditionsActivity activity;
    final SubscriptionInfo targetInfo;
    final SubscriptionInfo deleteInfo;

    final String switchAction = "switch_then_delete_action_1";
    final String deleteAction = "switch_then_delete_action_2";

    /**
     * The constructor takes deleteInfo before targetInfo, the reverse of the field order.
     */
    public SwitchThenDeleteTest(DevSettingsRaceConditionsActivity activity, SubscriptionInfo deleteInfo, SubscriptionInfo targetInfo) {
        super(activity);
        this.activity = activity;
        this.deleteInfo = deleteInfo;
        this.targetInfo = targetInfo;
    }

    @Override
    public Optional<String> checkResult() {
        SubscriptionInfo subInfo = activity.getFirstEmbeddedSubscription();
        // The enabled-profile check runs first; the delete check is reached only when targetInfo
        // is the first embedded subscription.
        if (subInfo == null) {
            return Optional.of("Expected " + targetInfo.getDisplayName() + " to be enabled, found 0 profile enabled");
        } else if (subInfo.getSubscriptionId() != targetInfo.getSubscriptionId()) {
            return Optional.of("Expected " + targetInfo.getDisplayName()
                    + " to be enabled, found " + subInfo.getDisplayName() + " enabled");
        }

        // The deleted profile must no longer be listed.
        int subscriptionId = deleteInfo.getSubscriptionId();
        // A null list counts as success, as does a list with no entry carrying the deleted id.
        List<SubscriptionInfo> subInfos = activity.uiccSubscribersList;
        if (subInfos == null || subInfos.stream().noneMatch(p -> p.getSubscriptionId() == subscriptionId)) {
            return Optional.empty();
        }
        return Optional.of("Expected " + deleteInfo.getDisplayName() + " to be deleted, but it still exists");
    }

    @Override
    public Optional<String> checkPreconditions() {
        if (deleteInfo == null || targetInfo == null) {
            return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile" +
                    " and one disabled eSIM profile");
        }
        return Optional.empty();
    }

    @Override
    public String getStartMessage() {
        return switchAction + ": switching to " + targetInfo.getDisplayName()
                + " ...\n" + deleteAction + ": deleting " + deleteInfo.getDisplayName() + "...";
    }

    @Override
    public String runTest() {
        if (FeatureFlags5.isPortIndexSupported()) {
            // The target profile is placed on deleteInfo's port.
            activity.switchSubscriptionWithPort(switchAction, targetInfo.getSubscriptionId(), deleteInfo.getPortIndex());
        } else {
            activity.switchSubscription(switchAction, targetInfo.getSubscriptionId());
        }

        try {
            // The 400 ms pause sends the delete while the switch may still be in progress; an
            // interrupt returns an error before the delete is sent.
            Thread.sleep(400);
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }

        // The delete goes directly to the "euicc" system service, and its outcome is reported
        // through the callback intent that the activity creates for deleteAction.
        int subscriptionId = deleteInfo.getSubscriptionId();
        ((EuiccManager) activity.getSystemService("euicc"))
                .deleteSubscription(subscriptionId, activity.createCallbackIntent(deleteAction));
        return null;
    }

    @Override
    public String getTestName() {
        return "testSwitchThenDelete";
    }

    @Override
    public String[] getCallbackActions() {
        // Switch first and delete second, the same order as runTest.
        final String[] actions = {switchAction, deleteAction};
        return actions;
    }
}
