/*
 * Runs one race-condition case that disables enabled eSIM profiles and, 300 ms later, switches to
 * other profiles, then checks which profiles ended up enabled. With MEP it works on two ports at
 * once with four requests; otherwise it sends one disable and one switch. checkPreConditions,
 * runTest and checkPostConditions all read the same four fields and the activity's current
 * active-profile lists. Each request in runTest is tagged with one of the strings that
 * getCallbackActions returns.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.core.os.BuildCompat;

import j$.util.Optional;

import java.util.List;

final class DisableThenSwitchRcTask extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    /**
     * Fields A and B are the profiles whose ports are emptied, and fields C and D are the switch
     * targets; the constructor shows how they are filled.
     */
    final SubscriptionInfo subscriptionA;

    final SubscriptionInfo subscriptionB;

    final SubscriptionInfo subscriptionC;

    final SubscriptionInfo subscriptionD;

    final String callbackAction1;

    final String callbackAction2;

    final String callbackAction3;

    final String callbackAction4;

    final DevSettingsRaceConditionsActivity activity;

    /**
     * The arguments are stored crosswise: field subscriptionA takes parameter subscriptionC, field
     * B takes D, field C takes A and field D takes B. Every method below uses the field meanings,
     * not the parameter order.
     */
    public DisableThenSwitchRcTask(final DevSettingsRaceConditionsActivity activity,
                                   final SubscriptionInfo subscriptionA,
                                   final SubscriptionInfo subscriptionB,
                                   final SubscriptionInfo subscriptionC,
                                   final SubscriptionInfo subscriptionD) {
        super(activity);
        this.subscriptionA = subscriptionC;
        this.subscriptionB = subscriptionD;
        this.subscriptionC = subscriptionA;
        this.subscriptionD = subscriptionB;
        this.callbackAction1 = "disable_then_switch_action_1";
        this.callbackAction2 = "disable_then_switch_action_2";
        this.callbackAction3 = "disable_then_switch_action_3";
        this.callbackAction4 = "disable_then_switch_action_4";
        this.activity = activity;
    }

    @Override
    public final Optional<String> checkPreConditions() {
        // In MEP mode two profiles must already be active so that two ports can be emptied, and
        // both switch targets C and D must exist.
        if (activity.isMepSupportedAndEnabled()) {
            if (activity.getActiveEmbeddedSubInfoList() == null
                    || activity.getActiveEmbeddedSubInfoList().size() < 2
                    || subscriptionC == null
                    || subscriptionD == null) {
                return Optional.of("Test precondition not satisfied: you need"
                        + " at least two enabled eSIM profiles and two disabled eSIM profiles");
            }
        } else {
            // Without MEP, only the profile to disable and the profile to enable are required; C
            // and D may be null on this path.
            if (subscriptionA == null
                    || subscriptionB == null) {
                return Optional.of("Test precondition not satisfied:"
                        + " you need at least one enabled eSIM profile"
                        + " and one disabled eSIM profile");
            }
        }
            // An empty Optional lets the case run; a present one carries the failure text.
            return Optional.empty();
    }

    @Override
    public final Optional<String> checkPostConditions() {
        if (activity.isMepSupportedAndEnabled()) {
            List<SubscriptionInfo> activeSubInfos =
                    activity.getActiveEmbeddedSubInfoList();
            // A null list is treated the same as an empty one and reported as zero enabled
            // profiles.
            if (activeSubInfos == null
                    || activeSubInfos.isEmpty()) {
                return Optional.of("Expected " + subscriptionC.getDisplayName() + " and"
                        + subscriptionD.getDisplayName()
                        + " to be enabled, found 0 profiles enabled");
            }
            // C must be active on A's port, since mode 1 needs both ID and port to match. The
            // second check uses mode 0, so it passes for any active entry that is D or that sits
            // on B's port. Example: with A on port 0 and B on port 1, the active set {C on 0, X on
            // 1} passes, because X matches B's port.
            if (activeSubInfos.stream().noneMatch(new DisableThenSwitchPredicate(
                                    subscriptionC, subscriptionA, 1))
                    || activeSubInfos.stream().noneMatch(new DisableThenSwitchPredicate(
                                    subscriptionD, subscriptionB, 0))) {
                return Optional.of("Expected " + subscriptionC.getDisplayName()
                        + " and " + subscriptionD.getDisplayName()
                        + " to be enabled, found " + activity.getFirstActiveEmbeddedSubInfo()
                        .getDisplayName() + " and " + activity.
                        getSecondActiveEmbeddedSubInfo().getDisplayName()
                        + " enabled");
            }
        } else {
            // Without MEP only the first active embedded profile is inspected, and it must be B.
            final SubscriptionInfo activeSubInfo = activity.getFirstActiveEmbeddedSubInfo();
            if (activeSubInfo == null) {
                return Optional.of("Expected " + subscriptionB.getDisplayName()
                        + " to be enabled, found 0 profile enabled");
            }
            if (activeSubInfo.getSubscriptionId() != subscriptionB.getSubscriptionId()) {
                return Optional.of("Expected " + subscriptionB.getDisplayName()
                        + " to be enabled, found " + activeSubInfo.getDisplayName() + " enabled");
            }
        }
        return Optional.empty();
    }

    @Override
    public final String getTestName() {
        return "testDisableThenSwitch";
    }

    @Override
    public final String getInProgressMessage() {
        // The MEP text puts all four requests under the callbackAction1 label, while the
        // single-port text gives each of its two requests its own label.
        if (activity.isMepSupportedAndEnabled()) {
            return callbackAction1 + ": disabling " + subscriptionA.getDisplayName()
                    + " and " + subscriptionB.getDisplayName()
                    + " ...\n: switching to " + subscriptionC.getDisplayName()
                    + " and " + subscriptionD.getDisplayName() + "...";
        } else {
            return callbackAction1 + ": disabling " + subscriptionA.getDisplayName() + " ...\n"
                    + callbackAction2 + ": switching to " + subscriptionB.getDisplayName() + "...";

        }
    }

    @Override
    public final String[] getCallbackActions() {
        // The array length matches the number of switchToProfile calls runTest makes on each path:
        // four with MEP, two without.
        if (activity.isMepSupportedAndEnabled()) {
            return new String[] { callbackAction1, callbackAction2,
                    callbackAction3, callbackAction4};
        } else {
            return new String[] { callbackAction1, callbackAction2 };
        }
    }

    @Override
    public final String runTest() {
        if (activity.isMepSupportedAndEnabled()) {
            // Passing INVALID_SUBSCRIPTION_ID is the disable request that the in-progress message
            // describes. A's and B's ports are targeted first so that C and D can be sent to those
            // same ports afterwards.
            activity.switchToProfile(callbackAction1, SubscriptionManager.INVALID_SUBSCRIPTION_ID,
                    subscriptionA.getPortIndex());
            activity.switchToProfile(callbackAction2, SubscriptionManager.INVALID_SUBSCRIPTION_ID,
                    subscriptionB.getPortIndex());
            try {
                // The 300 ms pause separates the disable requests from the switches, so the two
                // overlap without being sent at the same instant. An interrupt ends the run with
                // an error text instead of null.
                Thread.sleep(300);
            } catch (InterruptedException ex) {
                return "InterruptedException during sleep() on AsyncTask thread";
            }
            activity.switchToProfile(callbackAction3, subscriptionC.getSubscriptionId(),
                    subscriptionA.getPortIndex());
            activity.switchToProfile(callbackAction4, subscriptionD.getSubscriptionId(),
                    subscriptionB.getPortIndex());
        } else {
            // On T and later the overload with a port index is used, with port 0; earlier releases
            // use the form without a port.
            if (BuildCompat.isAtLeastT()) {
                activity.switchToProfile(callbackAction1, SubscriptionManager.INVALID_SUBSCRIPTION_ID,
                        0);
            } else {
                activity.switchToProfile(callbackAction1, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
            }
            try {
                Thread.sleep(300);
            } catch (InterruptedException ex) {
                return "InterruptedException during sleep() on AsyncTask thread";
            }
            // The switch to B uses the same release split as the disable, so both requests address
            // the same port on T and later.
            if (BuildCompat.isAtLeastT()) {
                activity.switchToProfile(callbackAction2, subscriptionB.getSubscriptionId(), 0);
            } else {
                activity.switchToProfile(callbackAction2, subscriptionB.getSubscriptionId());
            }
        }
        // Null means every request was sent without an interrupt.
        return null;
    }
}
