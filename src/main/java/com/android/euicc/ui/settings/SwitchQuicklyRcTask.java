/*
 * Runs a race-condition case that sends two profile switches a short time apart and checks which
 * profiles remain enabled. With MEP it moves C onto B's port, waits 7 seconds, then switches D
 * onto the port C reached. Without MEP it switches to B and, 300 ms later, to C, and the
 * postcondition expects C, the later target, to be the one enabled. The same four fields drive the
 * preconditions, the requests and the postconditions, and each request is tagged with one of the
 * two callback action strings.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;

import androidx.core.os.BuildCompat;

import j$.util.Optional;

import java.util.List;

public final class SwitchQuicklyRcTask extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    /**
     * Field meanings come from the crosswise assignment in the constructor, not from the parameter
     * names.
     */
    final SubscriptionInfo subscriptionA;

    final SubscriptionInfo subscriptionB;

    final SubscriptionInfo subscriptionC;

    final SubscriptionInfo subscriptionD;

    final String callbackAction1;

    final String callbackAction2;

    final DevSettingsRaceConditionsActivity activity;

    /**
     * The arguments are stored crosswise: field A takes parameter C, field B takes D, field C
     * takes A and field D takes B.
     */
    public SwitchQuicklyRcTask(final DevSettingsRaceConditionsActivity activity,
            final SubscriptionInfo subscriptionA,
            final SubscriptionInfo subscriptionB,
            final SubscriptionInfo subscriptionC,
            final SubscriptionInfo subscriptionD) {
        super(activity);
        this.subscriptionA = subscriptionC;
        this.subscriptionB = subscriptionD;
        this.subscriptionC = subscriptionA;
        this.subscriptionD = subscriptionB;
        this.callbackAction1 = "switch_action_1";
        this.callbackAction2 = "switch_action_2";
        this.activity = activity;
    }

    @Override
    public final Optional<String> checkPreConditions() {
        if (activity.isMepSupportedAndEnabled()) {
                // With MEP, two profiles must be active and both switch targets C and D must
                // exist.
                if (activity.getActiveEmbeddedSubInfoList() == null
                        || activity.getActiveEmbeddedSubInfoList().size() < 2
                        || subscriptionC == null
                        || subscriptionD == null) {
                    return Optional.of("Test precondition not satisfied: you need"
                            + " at least two enabled eSIM profile and two disabled eSIM profiles");
                }
        } else {
                // Without MEP, the enabled profile A and the two targets B and C must all exist; D
                // is not needed on this path.
                if (subscriptionA == null
                        || subscriptionB  == null
                        || subscriptionC == null) {
                    return Optional.of("Test precondition not satisfied: you need"
                            + " at least one enabled eSIM profile and two disabled eSIM profiles");
                }
        }
        return Optional.empty();
    }

    @Override
    public final Optional<String> checkPostConditions() {
        if (activity.isMepSupportedAndEnabled()) {
                List<SubscriptionInfo> activeSubInfos =
                        activity.getActiveEmbeddedSubInfoList();

                // An empty active list is reported as zero enabled profiles before any lookup is
                // made.
                if (activeSubInfos.isEmpty()) {
                    return Optional.of("Expected " + subscriptionA.getDisplayName() + " and"
                            + subscriptionD.getDisplayName()
                            + " to be enabled, found 0 profiles enabled");
                }
                // A and D must both appear among the active profiles by subscription ID, in any
                // order. C, which was switched in first, does not have to remain active.
                if (activeSubInfos.stream().noneMatch(info-> info.getSubscriptionId()
                                                == subscriptionA.getSubscriptionId())
                        || activeSubInfos.stream().noneMatch(info-> info.getSubscriptionId()
                                                == subscriptionD.getSubscriptionId())) {
                    // The "found" part names the first active profile, and the second one only
                    // when it exists. For example, an active list of {A, X} reports A and X.
                    return Optional.of("Expected " + subscriptionA.getDisplayName()
                            + "and " + subscriptionD.getDisplayName()
                            + " to be enabled, found " + activeSubInfos.get(0).getDisplayName()
                            + (activeSubInfos.size() > 1
                                    ? " and " + activeSubInfos.get(1).getDisplayName() : "")
                            + " enabled");
                }
        } else {
                // Without MEP only the first active embedded profile counts, and it must be C, the
                // target of the later switch.
                final SubscriptionInfo activeSubInfo = activity.getFirstActiveEmbeddedSubInfo();
                if (activeSubInfo == null) {
                    return Optional.of("Expected " + subscriptionC.getDisplayName()
                            + " to be enabled, found 0 profile enabled");
                }
                if (activeSubInfo.getSubscriptionId() != subscriptionC.getSubscriptionId()) {
                    return Optional.of("Expected " + subscriptionC.getDisplayName()
                            + " to be enabled, found " + activeSubInfo.getDisplayName()
                            + " enabled");
                }
        }
        return Optional.empty();
    }

    @Override
    public final String getTestName() {
        return "testSwitchQuickly";
    }

    @Override
    public final String getInProgressMessage() {
        // The message names B and C, which are the targets used on the non-MEP path.
        return callbackAction1 + ": switching to " + subscriptionB.getDisplayName() + " ...\n"
                + callbackAction2 + ": switching to " + subscriptionC.getDisplayName() + "...";
    }

    @Override
    public final String[] getCallbackActions() {
        return new String[] { callbackAction1, callbackAction2 };
    }

    @Override
    public final String runTest() {
        if (activity.isMepSupportedAndEnabled()) {
            // C is sent to the port that B occupies.
            activity.switchToProfile(callbackAction1, subscriptionC.getSubscriptionId(),
                    subscriptionB.getPortIndex());
            try {
                // A 7 second gap separates the two MEP switches, far longer than the 300 ms used
                // on the single-port path.
                Thread.sleep(7000);
            } catch (InterruptedException ex) {
                return "InterruptedException during sleep() on AsyncTask thread";
            }
            // The port comes from the second active profile only when that profile is now C;
            // otherwise -1 is passed. Example: if the second active profile is C on port 1, D is
            // sent to port 1.
            activity.switchToProfile(callbackAction2, subscriptionD.getSubscriptionId(),
                    activity.getSecondActiveEmbeddedSubInfo().getSubscriptionId()
                            == subscriptionC.getSubscriptionId()
                        ? activity.getSecondActiveEmbeddedSubInfo().getPortIndex() : -1);
        } else {
            // On T and later port 0 is passed explicitly; earlier releases use the overload
            // without a port.
            if (BuildCompat.isAtLeastT()) {
                activity.switchToProfile(callbackAction1, subscriptionB.getSubscriptionId(), 0);
            } else {
                activity.switchToProfile(callbackAction1, subscriptionB.getSubscriptionId());
            }
            try {
                // The 300 ms gap makes the two single-port switches overlap without being issued
                // at the same instant.
                Thread.sleep(300);
            } catch (InterruptedException ex) {
                return "InterruptedException during sleep() on AsyncTask thread";
            }
            if (BuildCompat.isAtLeastT()) {
                activity.switchToProfile(callbackAction2, subscriptionC.getSubscriptionId(), 0);
            } else {
                activity.switchToProfile(callbackAction2, subscriptionC.getSubscriptionId());
            }
        }
        return null;
    }
}
