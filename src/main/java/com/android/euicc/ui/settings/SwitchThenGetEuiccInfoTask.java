/*
 * Race test that switches to a profile and, 100 ms later, asks the activity for eUICC info,
 * expecting the switch target to be active afterwards. Its two callback actions are fixed strings
 * shared by runTest and the progress text. Only a non-null target is required beforehand.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;

import com.android.euicc.util.BuildUtil;

import j$.util.Optional;

// test case: step1: switch to profile A; step2: get euicc info
class SwitchThenGetEuiccInfoTask extends RcAsyncTask {

    final DevSettingsRaceConditionsActivity activity;
    final SubscriptionInfo subscription;

    SwitchThenGetEuiccInfoTask(DevSettingsRaceConditionsActivity activity,
            SubscriptionInfo subscription) {
        super(activity);
        this.activity = activity;
        this.subscription = subscription;
    }
    @Override
    String[] getCallbackActions() {
        return new String[] {"switch_then_get_euicc_info_action_1",
            "switch_then_get_euicc_info_action_2"};
    }

    @Override
    Optional checkPreConditions()  {
        // Only a target is required; no activation code, since nothing is downloaded.
        return subscription == null
                ? Optional.of("There is no inactivate embedded subscriptions exist.")
                : Optional.empty();
    }

    @Override
    Optional checkPostConditions() {
        SubscriptionInfo activeSubscription = activity.getFirstActiveEmbeddedSubInfo();
        if (activeSubscription == null) {
            return Optional.of("Expected " + subscription.getDisplayName()
                    + " to be enabled, found 0 profile enabled");
        }
        // In MEP mode the activity compares the target with the first active profile. Outside it,
        // the two ids must match exactly.
        if (activity.isMepSupportedAndEnabled()) {
            return activity.getResultOfPostConditionCheck(subscription, activeSubscription);
        } else {
            if (activeSubscription.getSubscriptionId() != subscription.getSubscriptionId()) {
                return Optional.of("Expected " + subscription.getDisplayName()
                        + " to be enabled, found " + activeSubscription.getDisplayName()
                        + " is active");
            }
            return Optional.empty();
        }
    }

    @Override
    String getInProgressMessage() {
        return "switch_then_get_euicc_info_action_1: " + "Switching to profile "
                + subscription.getDisplayName() + " ..." + "\n" + "switch_then_get_euicc_info"
                + "_action_2: " + "Getting eUICC info ...";
    }

    @Override
    String getTestName() {
        return "testSwitchThenGetEuiccInfo";
    }

    @Override
    String runTest() {
        if (BuildUtil.isAtLeastT()) {
            activity.switchToProfile("switch_then_get_euicc_info_action_1",
                    subscription.getSubscriptionId(), 0);
        } else {
            activity.switchToProfile("switch_then_get_euicc_info_action_1",
                    subscription.getSubscriptionId());
        }
        // sleep a bit to ensure this command goes first
        try {
            // An interrupt during the 100 ms pause aborts the test before the info request is
            // sent.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
        // The info request reports under action 2, which getCallbackActions lists second.
        activity.getEuiccInfo2("switch_then_get_euicc_info_action_2");
        return null;
    }
}
