/*
 * Runs a race-condition check that sends back-to-back disable requests for the active eSIM
 * profile, or for both active profiles when MEP is supported and enabled. checkPreConditions
 * requires one or two active embedded profiles. runTest then issues the requests, each with its
 * own callback action. checkPostConditions reports a failure message while the outer activity's
 * list of active embedded profiles is still non-empty. Every query goes through the outer
 * activity, so each method reads the MEP state afresh rather than caching it.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;

import androidx.core.os.BuildCompat;

import j$.util.Optional;

/** Task that disables the active eSIM profile (or both active profiles with MEP) twice */
final class DevSettingsRaceConditionsActivity$1 extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    /**
     * Each action string tags one request so its callback result can be matched; actions 1 and 2
     * go to one port, and 3 and 4 are used only in the MEP case.
     */
    private final String callbackAction1 = "disable_action_1";
    private final String callbackAction2 = "disable_action_2";
    private final String callbackAction3 = "disable_action_3";
    private final String callbackAction4 = "disable_action_4";
    final DevSettingsRaceConditionsActivity outerActivity;

    public DevSettingsRaceConditionsActivity$1(DevSettingsRaceConditionsActivity devSettingsRaceConditionsActivity) {
        super(devSettingsRaceConditionsActivity);
        this.outerActivity = devSettingsRaceConditionsActivity;
    }

    @Override
    public final Optional checkPostConditions() {
        // Passes when the list is null or empty; for example, one profile still enabled yields
        // "found 1 enabled".
        if (this.outerActivity.mActiveEmbeddedSubInfoList != null && !this.outerActivity.mActiveEmbeddedSubInfoList.isEmpty()) {
            return Optional.of("Expected all eSIM profiles disabled, found " + this.outerActivity.mActiveEmbeddedSubInfoList.size() + " enabled");
        }
        return Optional.empty();
    }

    @Override
    public final Optional checkPreConditions() {
        if (this.outerActivity.isMepSupportedAndEnabled()) {
            // With MEP, both the first and second active embedded profiles must exist; without it,
            // only the first is checked.
            if (this.outerActivity.getFirstActiveEmbeddedSubInfo() == null || this.outerActivity.getSecondActiveEmbeddedSubInfo() == null) {
                return Optional.of("Test precondition not satisfied: you need at least two enabled eSIM profiles");
            }
        } else if (this.outerActivity.getFirstActiveEmbeddedSubInfo() == null) {
            return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile");
        }
        return Optional.empty();
    }

    @Override
    public final String[] getCallbackActions() {
        // The array length matches the requests runTest sends: four with MEP, two without.
        return this.outerActivity.isMepSupportedAndEnabled() ? new String[]{this.callbackAction1, this.callbackAction2, this.callbackAction3, this.callbackAction4} : new String[]{this.callbackAction1, this.callbackAction2};
    }

    @Override
    public final String getInProgressMessage() {
        if (this.outerActivity.isMepSupportedAndEnabled()) {
            DevSettingsRaceConditionsActivity devSettingsRaceConditionsActivity = this.outerActivity;
            // Both profiles are dereferenced here, so this depends on the profiles that
            // checkPreConditions requires; a missing one would make getDisplayName run on null.
            return "Disabling " + devSettingsRaceConditionsActivity.getFirstActiveEmbeddedSubInfo().getDisplayName() + " and " + devSettingsRaceConditionsActivity.getSecondActiveEmbeddedSubInfo().getDisplayName() + " twice...";
        }
        return "Disabling " + this.outerActivity.getFirstActiveEmbeddedSubInfo().getDisplayName() + " twice...";
    }

    @Override
    public final String getTestName() {
        return "testDisableProfileTwice";
    }

    @Override
    public final String runTest() {
        // Read once up front; the non-MEP branch before T does not use its port index.
        SubscriptionInfo embeddedSubInfo = this.outerActivity.getFirstActiveEmbeddedSubInfo();
        if (!this.outerActivity.isMepSupportedAndEnabled()) {
            // On T and later the overload taking a port index targets the first profile's port;
            // older builds use the two-argument form.
            if (BuildCompat.isAtLeastT()) {
                // Both requests pass -1 as the subscription id and are sent one after the other
                // without waiting for the first callback.
                this.outerActivity.switchToProfile(this.callbackAction1, -1, embeddedSubInfo.getPortIndex());
                this.outerActivity.switchToProfile(this.callbackAction2, -1, embeddedSubInfo.getPortIndex());
                return null;
            }
            this.outerActivity.switchToProfile(this.callbackAction1, -1);
            this.outerActivity.switchToProfile(this.callbackAction2, -1);
            return null;
        }
        DevSettingsRaceConditionsActivity devSettingsRaceConditionsActivity = this.outerActivity;
        SubscriptionInfo secondActiveEmbeddedSubInfo = devSettingsRaceConditionsActivity.getSecondActiveEmbeddedSubInfo();
        // Actions 1 and 2 target the first profile's port and actions 3 and 4 the second's, so
        // each port receives two requests.
        devSettingsRaceConditionsActivity.switchToProfile(this.callbackAction1, -1, embeddedSubInfo.getPortIndex());
        devSettingsRaceConditionsActivity.switchToProfile(this.callbackAction2, -1, embeddedSubInfo.getPortIndex());
        devSettingsRaceConditionsActivity.switchToProfile(this.callbackAction3, -1, secondActiveEmbeddedSubInfo.getPortIndex());
        this.outerActivity.switchToProfile(this.callbackAction4, -1, secondActiveEmbeddedSubInfo.getPortIndex());
        return null;
    }
}
