/*
 * Race test of two switches in a row. Outside MEP mode it switches to B, waits 300 ms, then
 * switches to C on the same port, and C must end up active. In MEP mode it switches C onto B's
 * port and waits 7 s for that switch to finish. It then switches D onto the port where C now sits,
 * or passes -1 if C is not the second active profile, and expects A and D to be active. The four
 * subscriptions come from the caller and may be null.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;

import com.android.euicc.util.BuildUtil;

import j$.util.Optional;

import java.util.List;

// test case: step1: switch to profile B; step2: quickly switch to profile C
class SwitchQuicklyTask extends RcAsyncTask {

    final DevSettingsRaceConditionsActivity activity;
    /**
     * A is only checked in the MEP postcondition and the non-MEP precondition; it is never
     * switched to.
     */
    final SubscriptionInfo subscriptionA;
    final SubscriptionInfo subscriptionB;
    final SubscriptionInfo subscriptionC;
    final SubscriptionInfo subscriptionD;
    final String callbackAction1;
    final String callbackAction2;

    SwitchQuicklyTask(DevSettingsRaceConditionsActivity activity,
            SubscriptionInfo subscriptionA, SubscriptionInfo subscriptionB,
            SubscriptionInfo subscriptionC, SubscriptionInfo subscriptionD,
            String callbackAction1, String callbackAction2) {
        super(activity);
        this.activity = activity;
        this.subscriptionA = subscriptionA;
        this.subscriptionB = subscriptionB;
        this.subscriptionC = subscriptionC;
        this.subscriptionD = subscriptionD;
        this.callbackAction1 = callbackAction1;
        this.callbackAction2 = callbackAction2;
    }
    @Override
    String[] getCallbackActions() {
        // Two actions in both modes, one per switch.
        return new String[] {callbackAction1, callbackAction2};
    }

    @Override
    Optional checkPreConditions()  {
        // MEP mode needs two active profiles plus non-null C and D. The non-MEP branch below needs
        // A, B and C.
        if (activity.isMepSupportedAndEnabled()) {
            return (activity.getActiveEmbeddedSubInfoList() == null
                    || activity.getActiveEmbeddedSubInfoList().size() < 2
                    || subscriptionC == null
                    || subscriptionD == null)
                    ? Optional.of("Test precondition not satisfied: you need at least two "
                    + "enabled eSIM profile and two disabled eSIM profiles")
                    : Optional.empty();
        }
        return (subscriptionA == null
                || subscriptionB == null
                || subscriptionC == null)
                ? Optional.of("Test precondition not satisfied: you need at least one enabled "
                + "eSIM profile and two disabled eSIM profiles")
                : Optional.empty();
    }

    @Override
    Optional checkPostConditions() {
        // In MEP mode the check passes when the active list contains both A's and D's subscription
        // ids, in any order.
        if (activity.isMepSupportedAndEnabled()) {
            List<SubscriptionInfo> activeSubs = activity.getActiveEmbeddedSubInfoList();
            if (activeSubs == null || activeSubs.isEmpty()) {
                return Optional.of("Expected " + subscriptionA.getDisplayName() + " and"
                        + subscriptionD.getDisplayName()
                        + " to be enabled, found 0 profiles enabled");
            } else if (activeSubs.stream().noneMatch(
                    sub -> sub.getSubscriptionId() == subscriptionA.getSubscriptionId())
                    || activeSubs.stream().noneMatch(
                    sub -> sub.getSubscriptionId() == subscriptionD.getSubscriptionId())) {
                // The failure text names at most the first two active profiles, and only one when
                // a single profile is active.
                return Optional.of("Expected " + subscriptionA.getDisplayName() + "and "
                        + subscriptionD.getDisplayName() + " to be enabled, found "
                        + activeSubs.get(0).getDisplayName()
                        + (activeSubs.size() > 1
                                ? " and " + activeSubs.get(1).getDisplayName() : "")
                        + " enabled");
            } else {
                return Optional.empty();
            }
        } else {
            // Outside MEP only the first active profile is checked, and it must be C, the later of
            // the two targets.
            SubscriptionInfo activeSubscription = activity.getFirstActiveEmbeddedSubInfo();
            return activeSubscription == null
                    ? Optional.of("Expected " + subscriptionC.getDisplayName()
                    + " to be enabled, found 0 profile enabled")
                    : (activeSubscription.getSubscriptionId() == subscriptionC.getSubscriptionId())
                            ? Optional.empty()
                            : Optional.of("Expected " + subscriptionC.getDisplayName()
                                    + " to be enabled, found "
                                    + activeSubscription.getDisplayName() + " enabled");
        }
    }

    @Override
    String getInProgressMessage() {
        // The text always names B then C, the non-MEP order.
        return callbackAction1 + ": " + "switching to " + subscriptionB.getDisplayName() + " ..."
                + "\n" + callbackAction2 + ": " + "switching to " + subscriptionC.getDisplayName()
                + "...";
    }

    @Override
    String getTestName() {
        return "testSwitchQuickly";
    }

    @Override
    String runTest() {
        if (activity.isMepSupportedAndEnabled()) {
            // C, not B, is the first target here, placed on B's port.
            activity.switchToProfile(callbackAction1, subscriptionC.getSubscriptionId(),
                    subscriptionB.getPortIndex());
            // sleep long enough that the first switch has completed
            try {
                Thread.sleep(7_000);
            } catch (InterruptedException e) {
                return "InterruptedException during sleep() on AsyncTask thread";
            }
            // The port is worked out after the wait. If the second active profile is C, e.g. C on
            // port 1, D is sent to port 1; otherwise -1 is passed as the port.
            activity.switchToProfile(callbackAction2, subscriptionD.getSubscriptionId(),
                    activity.getSecondActiveEmbeddedSubInfo().getSubscriptionId()
                    == subscriptionC.getSubscriptionId()
                            ? activity.getSecondActiveEmbeddedSubInfo().getPortIndex()
                            : -1);
        } else {
            if (BuildUtil.isAtLeastT()) {
                // From T both switches use port 0.
                activity.switchToProfile(callbackAction1, subscriptionB.getSubscriptionId(), 0);
                // sleep a bit to ensure this command goes first
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    return "InterruptedException during sleep() on AsyncTask thread";
                }
                activity.switchToProfile(callbackAction2, subscriptionC.getSubscriptionId(), 0);
            } else {
                // Before T the two-argument overload carries no port.
                activity.switchToProfile(callbackAction1, subscriptionB.getSubscriptionId());
                // sleep a bit to ensure this command goes first
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    return "InterruptedException during sleep() on AsyncTask thread";
                }
                activity.switchToProfile(callbackAction2, subscriptionC.getSubscriptionId());
            }
        }
        return null;
    }
}
