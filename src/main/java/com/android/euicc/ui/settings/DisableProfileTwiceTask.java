/*
 * Race test that sends back-to-back disable requests and expects every eSIM profile to end up
 * disabled. With multiple enabled profiles (MEP) on, it disables the ports of the first and second
 * active profiles twice each, using four callback actions. Otherwise it disables the first active
 * profile twice, using two. The activity supplies the profile lookups and carries out each
 * request, and runTest sends them all with no pause in between.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;

import com.android.euicc.util.BuildUtil;

import j$.util.Optional;

// test case: step1: disable profile A twice
class DisableProfileTwiceTask extends RcAsyncTask {

    final DevSettingsRaceConditionsActivity activity;
    final String callbackAction1;
    final String callbackAction2;
    final String callbackAction3;
    final String callbackAction4;

    DisableProfileTwiceTask(DevSettingsRaceConditionsActivity activity,
            String callbackAction1, String callbackAction2,
            String callbackAction3, String callbackAction4) {
        super(activity);
        this.activity = activity;
        this.callbackAction1 = callbackAction1;
        this.callbackAction2 = callbackAction2;
        this.callbackAction3 = callbackAction3;
        this.callbackAction4 = callbackAction4;
    }
    @Override
    String[] getCallbackActions() {
        // The number of actions matches the requests runTest sends: four in MEP mode, two
        // otherwise.
        return activity.isMepSupportedAndEnabled()
                ? new String[] {callbackAction1, callbackAction2, callbackAction3, callbackAction4}
                : new String[] {callbackAction1, callbackAction2};
    }

    @Override
    Optional checkPreConditions()  {
        // MEP mode needs two active profiles because runTest and getInProgressMessage read the
        // port and name of both. The single-profile mode needs only the first.
        if (activity.isMepSupportedAndEnabled()) {
            if (activity.getFirstActiveEmbeddedSubInfo() == null
                    || activity.getSecondActiveEmbeddedSubInfo() == null) {
                return Optional.of("Test precondition not satisfied: you need "
                        + "at least two enabled eSIM profiles");
            }
        } else {
            if (activity.getFirstActiveEmbeddedSubInfo() == null) {
                return Optional.of("Test precondition not satisfied: you need "
                        + "at least one enabled eSIM profile");
            }
        }

        return Optional.empty();
    }

    @Override
    Optional checkPostConditions() {
        // Passes only when the activity's active embedded list is null or empty. The message
        // counts how many profiles stayed enabled, e.g. "found 1 enabled".
        if (activity.mActiveEmbeddedSubInfoList != null
                && activity.mActiveEmbeddedSubInfoList.size() > 0) {
            return Optional.of("Expected all eSIM profiles disabled, found "
                    + activity.mActiveEmbeddedSubInfoList.size()
                    + " enabled");
        } else {
            return Optional.empty();
        }
    }

    @Override
    String getInProgressMessage() {
        // The MEP text names both active profiles and the other text names one; both are looked up
        // at the moment the message is built.
        return activity.isMepSupportedAndEnabled()
                ? "Disabling " + activity.getFirstActiveEmbeddedSubInfo().getDisplayName()
                + " and " + activity.getSecondActiveEmbeddedSubInfo().getDisplayName() + " twice..."
                : "Disabling " + activity.getFirstActiveEmbeddedSubInfo().getDisplayName()
                        + " twice...";
    }

    @Override
    String getTestName() {
        return "testDisableProfileTwice";
    }

    @Override
    String runTest() {
        SubscriptionInfo subA = activity.getFirstActiveEmbeddedSubInfo();
        if (activity.isMepSupportedAndEnabled()) {
            SubscriptionInfo subB = activity.getSecondActiveEmbeddedSubInfo();
            // The subscription id -1 is the invalid id, which in EuiccManager switch requests
            // means disabling whatever is on that port. A's port gets two requests, then B's port
            // gets two.
            activity.switchToProfile(callbackAction1, -1, subA.getPortIndex());
            activity.switchToProfile(callbackAction2, -1, subA.getPortIndex());
            activity.switchToProfile(callbackAction3, -1, subB.getPortIndex());
            activity.switchToProfile(callbackAction4, -1, subB.getPortIndex());
        } else {
            // From T the port-aware overload is used with A's own port. Earlier builds use the
            // two-argument form, which carries no port.
            if (BuildUtil.isAtLeastT()) {
                activity.switchToProfile(callbackAction1, -1, subA.getPortIndex());
                activity.switchToProfile(callbackAction2, -1, subA.getPortIndex());
            } else {
                activity.switchToProfile(callbackAction1, -1);
                activity.switchToProfile(callbackAction2, -1);
            }
        }
        // Returning null means every request was issued; the results arrive later as callbacks.
        return null;
    }
}
