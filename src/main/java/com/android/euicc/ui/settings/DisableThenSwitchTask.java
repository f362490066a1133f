/*
 * Race test that disables active eSIM profiles and, after a 300 ms pause, switches to disabled
 * ones, expecting the switch targets to end up enabled. In MEP mode the ports of A and B are
 * disabled first, then C is switched onto A's port and D onto B's. Outside MEP mode port 0 is
 * disabled and B is the profile switched to. All four subscriptions come from the caller and may
 * be null; checkPreConditions checks the ones each mode relies on.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;

import com.android.euicc.util.BuildUtil;

import j$.util.Optional;

import java.util.List;

// test case: step1: disable profile A; step2: switch to profile B
class DisableThenSwitchTask extends RcAsyncTask {

    final DevSettingsRaceConditionsActivity activity;
    /**
     * Roles by mode: in MEP, A and B give the ports to disable and C and D are the targets.
     * Outside MEP, A is named in the progress text and B is the target.
     */
    final SubscriptionInfo subscriptionA;
    final SubscriptionInfo subscriptionB;
    final SubscriptionInfo subscriptionC;
    final SubscriptionInfo subscriptionD;
    final String callbackAction1;
    final String callbackAction2;
    final String callbackAction3;
    final String callbackAction4;

    DisableThenSwitchTask(DevSettingsRaceConditionsActivity activity,
            SubscriptionInfo subscriptionA, SubscriptionInfo subscriptionB,
            SubscriptionInfo subscriptionC, SubscriptionInfo subscriptionD,
            String callbackAction1, String callbackAction2,
            String callbackAction3, String callbackAction4) {
        super(activity);
        this.activity = activity;
        this.subscriptionA = subscriptionA;
        this.subscriptionB = subscriptionB;
        this.subscriptionC = subscriptionC;
        this.subscriptionD = subscriptionD;
        this.callbackAction1 = callbackAction1;
        this.callbackAction2 = callbackAction2;
        this.callbackAction3 = callbackAction3;
        this.callbackAction4 = callbackAction4;
    }
    @Override
    String[] getCallbackActions() {
        // Four actions in MEP mode (two disables, two switches), two otherwise, matching runTest.
        return activity.isMepSupportedAndEnabled()
                ? new String[] {callbackAction1, callbackAction2, callbackAction3, callbackAction4}
                : new String[] {callbackAction1, callbackAction2};
    }

    @Override
    Optional checkPreConditions()  {
        // MEP mode requires at least two currently active profiles plus non-null C and D. A and B
        // are not checked in this branch.
        if (activity.isMepSupportedAndEnabled()) {
            return (activity.getActiveEmbeddedSubInfoList() == null
                    || activity.getActiveEmbeddedSubInfoList().size() < 2
                    || subscriptionC == null
                    || subscriptionD == null)
                    ? Optional.of("Test precondition not satisfied: you need at least two "
                    + "enabled eSIM profiles and two disabled eSIM profiles")
                    : Optional.empty();
        }
        // Outside MEP only A and B must be present; C and D may be null.
        return (subscriptionA == null
                || subscriptionB == null)
                ? Optional.of("Test precondition not satisfied: you need at least one "
                + "enabled eSIM profile and one disabled eSIM profile")
                : Optional.empty();
    }

    @Override
    Optional checkPostConditions() {
        // In MEP mode the check fails at once when no profile is active, and the message then
        // names C and D.
        if (activity.isMepSupportedAndEnabled()) {
            List<SubscriptionInfo> activeSubs = activity.getActiveEmbeddedSubInfoList();
            if (activeSubs == null || activeSubs.isEmpty()) {
                return Optional.of("Expected " + subscriptionC.getDisplayName() + " and"
                        + subscriptionD.getDisplayName() + " to be enabled, "
                        + "found 0 profiles enabled");
            } else if (activeSubs.stream().noneMatch(
                    sub -> sub.getSubscriptionId() == subscriptionC.getSubscriptionId()
                            && sub.getPortIndex() == subscriptionA.getPortIndex())
                    || activeSubs.stream().noneMatch(
                            sub -> sub.getSubscriptionId() == subscriptionD.getSubscriptionId()
                            || sub.getPortIndex() == subscriptionB.getPortIndex())) {
                // Reached when no active profile is C on A's port, or none is either D or on B's
                // port. The message names the first and second active profiles as the activity
                // reports them now.
                return Optional.of("Expected " + subscriptionC.getDisplayName() + " and "
                        + subscriptionD.getDisplayName() + " to be enabled, found "
                        + activity.getFirstActiveEmbeddedSubInfo().getDisplayName() + " and "
                        + activity.getSecondActiveEmbeddedSubInfo().getDisplayName() + " enabled");
            } else {
                // Both stream conditions found a match, so the MEP postcondition holds.
                return Optional.empty();
            }
        } else {
            // Outside MEP only the first active profile is checked, and it must have B's
            // subscription id.
            SubscriptionInfo activeSubscription = activity.getFirstActiveEmbeddedSubInfo();
            return activeSubscription == null
                    ? Optional.of("Expected " + subscriptionB.getDisplayName()
                    + " to be enabled, found 0 profile enabled")
                    : (activeSubscription.getSubscriptionId() == subscriptionB.getSubscriptionId())
                            ? Optional.empty()
                            : Optional.of("Expected " + subscriptionB.getDisplayName()
                                    + " to be enabled, found "
                                    + activeSubscription.getDisplayName() + " enabled");
        }
    }

    @Override
    String getInProgressMessage() {
        // The MEP text puts disabling and switching on two lines and prefixes only the first with
        // an action name. The other text prefixes each step with its own action.
        return activity.isMepSupportedAndEnabled()
                ? callbackAction1 + ": " + "disabling " + subscriptionA.getDisplayName() + " and "
                    + subscriptionB.getDisplayName() + " ..."
                        + "\n" + ": " + "switching to "
                        + subscriptionC.getDisplayName() + " and "
                        + subscriptionD.getDisplayName() + "..."
                : callbackAction1 + ": " + "disabling " + subscriptionA.getDisplayName() + " ..."
                + "\n" + callbackAction2 + ": " + "switching to " + subscriptionB.getDisplayName()
                + "...";
    }

    @Override
    String getTestName() {
        return "testDisableThenSwitch";
    }

    @Override
    String runTest() {
        if (activity.isMepSupportedAndEnabled()) {
            // Both ports are disabled back to back with the invalid id -1 before any switch is
            // sent.
            activity.switchToProfile(callbackAction1, -1, subscriptionA.getPortIndex());
            activity.switchToProfile(callbackAction2, -1, subscriptionB.getPortIndex());
            // sleep a bit to ensure this command goes first
            try {
                // An interrupt during the pause ends runTest, and the returned string becomes the
                // test's error.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return "InterruptedException during sleep() on AsyncTask thread";
            }
            // C goes to A's port and D to B's port, which is what the MEP postcondition checks for
            // C.
            activity.switchToProfile(callbackAction3, subscriptionC.getSubscriptionId(),
                    subscriptionA.getPortIndex());
            activity.switchToProfile(callbackAction4, subscriptionD.getSubscriptionId(),
                    subscriptionB.getPortIndex());
        } else {
            if (BuildUtil.isAtLeastT()) {
                // From T the single-profile path disables and switches on port 0, not on A's port.
                activity.switchToProfile(callbackAction1, -1, 0);
                // sleep a bit to ensure this command goes first
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    return "InterruptedException during sleep() on AsyncTask thread";
                }
                // B is switched onto the same port 0 that was just disabled.
                activity.switchToProfile(callbackAction2, subscriptionB.getSubscriptionId(), 0);
            } else {
                // Before T the two-argument overload is used, which takes no port.
                activity.switchToProfile(callbackAction1, -1);
                // sleep a bit to ensure this command goes first
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    return "InterruptedException during sleep() on AsyncTask thread";
                }
                activity.switchToProfile(callbackAction2, subscriptionB.getSubscriptionId());
            }
        }
        return null;
    }
}
