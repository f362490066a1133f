/*
 * Runs a race test that downloads a new profile first and, 11 seconds later, switches to an
 * inactive embedded profile. checkPreConditions demands a non-blank activation code and a non-null
 * inactive subscription. When isMultipleEnabledProfilesSupported is true, it also requires
 * getActiveEmbeddedSubInfoList to return null. checkPostConditions takes the first active embedded
 * profile and, unless isMepSupportedAndEnabled hands the verdict to getResultOfPostConditionCheck,
 * requires it to be the switch target and the profile count to be one above the baseline.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;
import android.text.Editable;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;

import j$.util.Optional;

final class DevSettingsRaceConditionsActivity$9 extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    final String callbackAction1;
    final String callbackAction2;
    /**
     * Embedded profile count before the download, used as the baseline in checkPostConditions.
     */
    final int embeddedSubCount;
    final SubscriptionInfo mInactiveSub;
    final DevSettingsRaceConditionsActivity outer;

    public DevSettingsRaceConditionsActivity$9(DevSettingsRaceConditionsActivity dev, SubscriptionInfo subInfo, int eSubCount) {
        super(dev);
        this.mInactiveSub = subInfo;
        this.callbackAction1 = "download_then_switch_action_1";
        this.callbackAction2 = "download_then_switch_action_2";
        this.embeddedSubCount = eSubCount;
        this.outer = dev;
    }

    @Override
    public final Optional checkPostConditions() {
        SubscriptionInfo newEnabledSubInfo = this.outer.getFirstActiveEmbeddedSubInfo();
        if (newEnabledSubInfo == null) {
            return Optional.of("Expected " + this.mInactiveSub.getDisplayName() + " to be enabled, found 0 profile enabled");
        }
        // The profile count is never checked in this branch.
        if (this.outer.isMepSupportedAndEnabled()) {
            return this.outer.getResultOfPostConditionCheck(this.mInactiveSub, newEnabledSubInfo);
        }
        if (newEnabledSubInfo.getSubscriptionId() != this.mInactiveSub.getSubscriptionId()) {
            return Optional.of("Expected " + this.mInactiveSub.getDisplayName() + " to be enabled, but found " + newEnabledSubInfo.getDisplayName());
        }
        // For example, a baseline of 1 expects 2 profiles; ending with 1 yields "Expected 2 to
        // exist, found 1 exist".
        int counts = this.embeddedSubCount;
        if (counts + 1 != this.outer.getEmbeddedSubCount()) {
            return Optional.of("Expected " + (counts + 1) + " to exist, found " + this.outer.getEmbeddedSubCount() + " exist");
        }
        return Optional.empty();
    }

    @Override
    public final Optional checkPreConditions() {
        Editable text = this.outer.mEditTextActivationCode.getText();
        if (text == null || GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(text.toString())) {
            return Optional.of("The activation code is not specified");
        }
        if (this.outer.isMultipleEnabledProfilesSupported()) {
            // Any non-null active list fails this check, even an empty one, as does a missing
            // inactive subscription.
            if (this.outer.getActiveEmbeddedSubInfoList() != null || this.mInactiveSub == null) {
                return Optional.of("Test precondition not satisfied: you need at least one disabled eSIM profile and no active eSIM profile");
            }
            return Optional.empty();
        } else if (this.mInactiveSub == null) {
            return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile and one disabled eSIM profile");
        } else {
            return Optional.empty();
        }
    }

    @Override
    public final String[] getCallbackActions() {
        return new String[]{this.callbackAction1, this.callbackAction2};
    }

    @Override
    public final String getInProgressMessage() {
        String displayName = String.valueOf(this.mInactiveSub.getDisplayName());
        StringBuilder sb = new StringBuilder();
        sb.append(this.callbackAction1).append(": downloading a new profile ...\n");
        sb.append(this.callbackAction2).append(": switching to ").append(displayName).append(" ...\n");
        return sb.toString();
    }

    @Override
    public final String getTestName() {
        return "testDownloadThenSwitch";
    }

    @Override
    public final String runTest() {
        this.outer.downloadProfile(this.callbackAction1, true);
        try {
            // The 11 s pause gives the download a long head start before the switch is requested;
            // an interruption returns the message and skips the switch.
            Thread.sleep(11000L);
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
        // On T and later the switch targets port 0; either way the test reports success with null
        // once both requests are sent.
        if (BuildCompat.isAtLeastT()) {
            this.outer.switchToProfile(this.callbackAction2, this.mInactiveSub.getSubscriptionId(), 0);
            return null;
        }
        this.outer.switchToProfile(this.callbackAction2, this.mInactiveSub.getSubscriptionId());
        return null;
    }
}
