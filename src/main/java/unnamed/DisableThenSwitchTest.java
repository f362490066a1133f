/*
 * Race-condition test that disables profiles and, after a 300 ms pause, switches the same ports to
 * other profiles while the disables may still be in progress. The caller supplies four
 * SubscriptionInfo values. Under isFirstCardEuicc(), thirdInfo and fourthInfo give the two ports
 * to disable, and firstInfo and secondInfo are the profiles switched onto them. Otherwise port 0
 * is disabled, fourthInfo is switched in, and thirdInfo only names the disabled profile in the
 * start message. checkResult then reads the activity's current embedded subscriptions, using
 * SubscriptionMatcher2 to tie each expected profile to its port.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

import j$.util.Optional;

import java.util.List;

public final class DisableThenSwitchTest extends RaceConditionTest {
    final DevSettingsRaceConditionsActivity activity;
    /**
     * firstInfo and secondInfo are the profiles expected to be enabled in the two-port case;
     * thirdInfo and fourthInfo supply the port indexes there, and fourthInfo is the expected
     * profile in the single-port case.
     */
    final SubscriptionInfo firstInfo;
    final SubscriptionInfo secondInfo;
    final SubscriptionInfo thirdInfo;
    final SubscriptionInfo fourthInfo;

    final String disableThenSwitchAction1 = "disable_then_switch_action_1";
    final String disableThenSwitchAction2 = "disable_then_switch_action_2";
    final String disableThenSwitchAction3 = "disable_then_switch_action_3";
    final String disableThenSwitchAction4 = "disable_then_switch_action_4";

    public DisableThenSwitchTest(DevSettingsRaceConditionsActivity activity, SubscriptionInfo firstInfo, SubscriptionInfo secondInfo, SubscriptionInfo thirdInfo, SubscriptionInfo fourthInfo) {
        super(activity);
        this.activity = activity;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
        this.thirdInfo = thirdInfo;
        this.fourthInfo = fourthInfo;
    }

    @Override
    public Optional<String> checkResult() {
        if (activity.isFirstCardEuicc()) {
            // A null or empty list fails at once, before any matching is tried.
            final List<SubscriptionInfo> subInfos = activity.getEmbeddedSubscriptions();
            if (subInfos == null || subInfos.isEmpty()) {
                return Optional.of("Expected " + firstInfo.getDisplayName() +
                        " and" + secondInfo.getDisplayName() + " to be enabled, found 0 profiles enabled");
            } else if (!subInfos.stream()
                    .noneMatch(new SubscriptionMatcher2(firstInfo, thirdInfo, 1))
                    && !subInfos.stream()
                    .noneMatch(new SubscriptionMatcher2(secondInfo, fourthInfo, 0))) {
                // Reached only when both matches exist: some subscription with firstInfo's id on
                // thirdInfo's port (mode 1 needs both to hold), and some subscription with
                // secondInfo's id or on fourthInfo's port (mode 0 accepts either).
                return Optional.empty();
            }

            // Reached when either match is missing; it reports the activity's first and second
            // embedded subscriptions as what was found.
            return Optional.of("Expected " + firstInfo.getDisplayName() + " and "
                    + secondInfo.getDisplayName() + " to be enabled, found "
                    + activity.getFirstEmbeddedSubscription().getDisplayName() + " and "
                    + activity.getSecondEmbeddedSubscription().getDisplayName() + " enabled");
        } else {
            // Single-port case: only the first embedded subscription is checked, and it must carry
            // fourthInfo's id, the profile switched in.
            final SubscriptionInfo subInfo = activity.getFirstEmbeddedSubscription();
            if (subInfo == null) {
                return Optional.of("Expected " + fourthInfo.getDisplayName()
                        + " to be enabled, found 0 profile enabled");
            } else if (subInfo.getSubscriptionId() != fourthInfo.getSubscriptionId()) {
                return Optional.of("Expected " + fourthInfo.getDisplayName()
                        + " to be enabled, found " + subInfo.getDisplayName() + " enabled");
            }
        }

        return Optional.empty();
    }

    @Override
    public Optional<String> checkPreconditions() {
        if (activity.isFirstCardEuicc()) {
            // The two-port case needs at least two listed embedded subscriptions plus non-null
            // firstInfo and secondInfo.
            if (activity.getEmbeddedSubscriptions() == null
                    || activity.getEmbeddedSubscriptions().size() < 2 || firstInfo == null
                    || secondInfo == null) {
                return Optional.of("Test precondition not satisfied: you need at least two enabled eSIM profiles and two disabled eSIM profiles");
            }
        } else if (thirdInfo == null || fourthInfo == null) {
            // The single-port case checks only thirdInfo and fourthInfo.
            return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile and one disabled eSIM profile");
        }

        return Optional.empty();
    }

    @Override
    public String getStartMessage() {
        if (activity.isFirstCardEuicc()) {
            return disableThenSwitchAction1 + ": disabling " + thirdInfo.getDisplayName() + " and "
                    + fourthInfo.getDisplayName() + " ...\n: switching to " + firstInfo.getDisplayName()
                    + " and " + secondInfo.getDisplayName() + "...";
        } else {
            return disableThenSwitchAction1 + ": disabling " + thirdInfo.getDisplayName()
                    + " ...\n" + disableThenSwitchAction2 + ": switching to "
                    + fourthInfo.getDisplayName() + "...";
        }
    }

    @Override
    public String runTest() {
        if (activity.isFirstCardEuicc()) {
            // Both ports are disabled back to back by sending INVALID_SUBSCRIPTION_ID with each
            // port index.
            activity.switchSubscriptionWithPort(disableThenSwitchAction1,
                    SubscriptionManager.INVALID_SUBSCRIPTION_ID, thirdInfo.getPortIndex());
            activity.switchSubscriptionWithPort(disableThenSwitchAction2,
                    SubscriptionManager.INVALID_SUBSCRIPTION_ID, fourthInfo.getPortIndex());
            try {
                // The 300 ms pause lets the disables get underway before the switches are sent, so
                // the switches arrive while the disables may still be running.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                // An interrupt ends the test before any switch is sent; the returned text is the
                // error.
                return "InterruptedException during sleep() on AsyncTask thread";
            }
            // firstInfo goes to thirdInfo's port and secondInfo to fourthInfo's port, the same
            // pairing that checkResult verifies.
            activity.switchSubscriptionWithPort(disableThenSwitchAction3, firstInfo.getSubscriptionId(),
                    thirdInfo.getPortIndex());
            activity.switchSubscriptionWithPort(disableThenSwitchAction4, secondInfo.getSubscriptionId(),
                    fourthInfo.getPortIndex());
        } else {
            if (FeatureFlags5.isPortIndexSupported()) {
                // Port index 0 is passed directly here rather than read from a SubscriptionInfo.
                activity.switchSubscriptionWithPort(disableThenSwitchAction1, SubscriptionManager.INVALID_SUBSCRIPTION_ID, 0);
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    return "InterruptedException during sleep() on AsyncTask thread";
                }

                activity.switchSubscriptionWithPort(disableThenSwitchAction2, fourthInfo.getSubscriptionId(), 0);
            } else {
                // Without port support, the same disable, pause, then switch order runs through
                // the id-only call.
                activity.switchSubscription(disableThenSwitchAction1, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    return "InterruptedException during sleep() on AsyncTask thread";
                }

                activity.switchSubscription(disableThenSwitchAction2, fourthInfo.getSubscriptionId());
            }
        }
        return null;
    }

    @Override
    public String[] getCallbackActions() {
        // Four actions in the two-port case, matching runTest's four requests; two otherwise.
        if (activity.isFirstCardEuicc()) {
            final String[] actions = {disableThenSwitchAction1, disableThenSwitchAction2, disableThenSwitchAction3,
                    disableThenSwitchAction4};
            return actions;
        } else {
            final String[] actions = {disableThenSwitchAction1, disableThenSwitchAction2};
            return actions;
        }
    }

    @Override
    public String getTestName() {
        return "testDisableThenSwitch";
    }
}
