/*
 * Race-condition test that issues two switches in quick succession and checks which profile ends
 * up enabled. In the single-port case it switches port 0 to fourthInfo and, 300 ms later, to
 * firstInfo, so firstInfo must be enabled at the end. Under isFirstCardEuicc() it puts firstInfo
 * on fourthInfo's port and waits 7 seconds. It then sends secondInfo to the port of the second
 * embedded subscription if that subscription is firstInfo, or to -1 if not. The two-port check
 * looks for thirdInfo and secondInfo using SubscriptionInfoPredicate.
 */
package unnamed;

import android.telephony.SubscriptionInfo;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

import j$.util.Optional;

import java.util.List;

public final class SwitchQuicklyTest extends RaceConditionTest {
    final DevSettingsRaceConditionsActivity activity;
    final SubscriptionInfo firstInfo;
    final SubscriptionInfo secondInfo;
    final SubscriptionInfo thirdInfo;
    final SubscriptionInfo fourthInfo;

    final String switchAction1 = "switch_action_1";
    final String switchAction2 = "switch_action_2";

    public SwitchQuicklyTest(DevSettingsRaceConditionsActivity activity, SubscriptionInfo firstInfo, SubscriptionInfo secondInfo, SubscriptionInfo thirdInfo, SubscriptionInfo fourthInfo) {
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
            final List<SubscriptionInfo> subInfos = activity.getEmbeddedSubscriptions();
            // An empty list fails at once and names the two expected profiles.
            if (subInfos.isEmpty()) {
                return Optional.of("Expected " + thirdInfo.getDisplayName()
                        + " and" + secondInfo.getDisplayName() + " to be enabled, found 0 profiles enabled");
            } else if (!subInfos.stream().noneMatch(new SubscriptionInfoPredicate(thirdInfo, 5))
                    && !subInfos.stream().noneMatch(new SubscriptionInfoPredicate(secondInfo, 6))) {
                // Reached only when the list holds a match for thirdInfo under
                // SubscriptionInfoPredicate mode 5 and a match for secondInfo under mode 6.
                return Optional.empty();
            }
            // The failure names up to two listed profiles, writing "no other profile" when only
            // one is listed.
            return Optional.of("Expected " + thirdInfo.getDisplayName()
                    + "and " + secondInfo.getDisplayName() + " to be enabled, found "
                    + subInfos.get(0).getDisplayName() + " and "
                    + (subInfos.size() > 1 ? subInfos.get(1).getDisplayName() : "no other profile") + " enabled");
        } else {
            // Single-port case: the first embedded subscription must be firstInfo, the target of
            // the later switch.
            final SubscriptionInfo subInfo = activity.getFirstEmbeddedSubscription();
            if (subInfo == null) {
                return Optional.of("Expected " + firstInfo.getDisplayName() + " to be enabled, found 0 profile enabled");
            } else if (subInfo.getSubscriptionId() != firstInfo.getSubscriptionId()) {
                return Optional.of("Expected " + firstInfo.getDisplayName()
                        + " to be enabled, found " + subInfo.getDisplayName() + " enabled");
            }
        }
        return Optional.empty();
    }

    @Override
    public Optional<String> checkPreconditions() {
        if (activity.isFirstCardEuicc()) {
            // The two-port case needs two or more listed embedded subscriptions and non-null
            // firstInfo and secondInfo.
            if (activity.getEmbeddedSubscriptions() == null
                    || activity.getEmbeddedSubscriptions().size() < 2 || firstInfo == null
                    || secondInfo == null) {
                return Optional.of("Test precondition not satisfied: you need at least two enabled eSIM profile and two disabled eSIM profiles");
            }
        } else if (thirdInfo == null || fourthInfo == null || firstInfo == null) {
            // The single-port case needs thirdInfo, fourthInfo and firstInfo.
            return Optional.of("Test precondition not satisfied: you need at least one enabled " +
                    "eSIM profile and two disabled eSIM profiles");
        }
        return Optional.empty();
    }

    @Override
    public String getStartMessage() {
        // Always names fourthInfo then firstInfo, the order of the single-port switches.
        return switchAction1 + ": switching to " + fourthInfo.getDisplayName() + " ...\n"
                + switchAction2 + ": switching to " + firstInfo.getDisplayName() + "...";
    }

    @Override
    public String runTest() {
        if (activity.isFirstCardEuicc()) {
            // firstInfo is sent to fourthInfo's port.
            activity.switchSubscriptionWithPort(switchAction1, firstInfo.getSubscriptionId(), fourthInfo.getPortIndex());

            try {
                // The 7-second wait gives the first switch time to take effect before the activity
                // is asked for its second embedded subscription below.
                Thread.sleep(7000);
            } catch (InterruptedException e) {
                return "InterruptedException during sleep() on AsyncTask thread";
            }
            // If the second embedded subscription is firstInfo, its port is reused; otherwise -1
            // is sent as the port index. For example, if that subscription has firstInfo's id and
            // sits on port 1, secondInfo goes to port 1.
            activity.switchSubscriptionWithPort(switchAction2, secondInfo.getSubscriptionId(),
                    activity.getSecondEmbeddedSubscription().getSubscriptionId() == firstInfo.getSubscriptionId()
                            ? activity.getSecondEmbeddedSubscription().getPortIndex()
                            : -1);
        } else {
            if (FeatureFlags5.isPortIndexSupported()) {
                // Both requests use port 0 and are sent 300 ms apart, so the second switch may
                // arrive while the first is still underway.
                activity.switchSubscriptionWithPort(switchAction1, fourthInfo.getSubscriptionId(), 0);
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    return "InterruptedException during sleep() on AsyncTask thread";
                }

                activity.switchSubscriptionWithPort(switchAction2, firstInfo.getSubscriptionId(), 0);
            } else {
                activity.switchSubscription(switchAction1, fourthInfo.getSubscriptionId());
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    return "InterruptedException during sleep() on AsyncTask thread";
                }

                activity.switchSubscription(switchAction2, firstInfo.getSubscriptionId());
            }
        }
        return null;
    }

    @Override
    public String getTestName() {
        return "testSwitchQuickly";
    }

    @Override
    public String[] getCallbackActions() {
        // Two actions in both cases, since each branch of runTest sends exactly two switches.
        final String[] actions = {switchAction1, switchAction2};
        return actions;
    }
}
