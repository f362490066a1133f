/*
 * Runs a race test that switches to an inactive embedded profile and, 300 ms later, downloads a
 * new profile using the activation code typed into the activity. The embedded profile count passed
 * in at construction is the baseline. checkPostConditions wants an active embedded profile and
 * exactly one more profile than the baseline. checkPreConditions requires a non-blank activation
 * code and an inactive subscription, which getInProgressMessage and runTest then use unchecked.
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;
import android.text.Editable;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;

import j$.util.Optional;

final class DevSettingsRaceConditionsActivity$6 extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    /**
     * Embedded profile count captured before the test; for example, 2 here means exactly 3 are
     * expected afterwards.
     */
    final int embeddedSubCount;
    final SubscriptionInfo mInactiveSub;
    final DevSettingsRaceConditionsActivity outer;

    public DevSettingsRaceConditionsActivity$6(DevSettingsRaceConditionsActivity dev, SubscriptionInfo subInfo, int eSubCount) {
        super(dev);
        this.mInactiveSub = subInfo;
        this.embeddedSubCount = eSubCount;
        this.outer = dev;
    }

    @Override
    public final Optional checkPostConditions() {
        if (this.outer.getFirstActiveEmbeddedSubInfo() == null) {
            return Optional.of("Expected " + this.mInactiveSub.getDisplayName() + " to be enabled, found 0 profile enabled");
        }
        int counts = this.embeddedSubCount;
        // Only the count is checked here, not which profile became active.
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
        if (this.mInactiveSub == null) {
            return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile and one disabled eSIM profile");
        }
        return Optional.empty();
    }

    @Override
    public final String[] getCallbackActions() {
        return new String[]{"switch_then_download_action_1", "switch_then_download_action_2"};
    }

    @Override
    public final String getInProgressMessage() {
        String displayName = String.valueOf(this.mInactiveSub.getDisplayName());
        return "switch_then_download_action_1: switching to " + displayName + " ...\n" + "switch_then_download_action_2: downloading a new profile ...";
    }

    @Override
    public final String getTestName() {
        return "testSwitchThenDownload";
    }

    @Override
    public final String runTest() {
        if (BuildCompat.isAtLeastT()) {
            // On T and later the switch targets port 0.
            this.outer.switchToProfile("switch_then_download_action_1", this.mInactiveSub.getSubscriptionId(), 0);
        } else {
            this.outer.switchToProfile("switch_then_download_action_1", this.mInactiveSub.getSubscriptionId());
        }
        try {
            // The download is requested 300 ms after the switch request so that the two overlap.
            Thread.sleep(300L);
            this.outer.downloadProfile("switch_then_download_action_2", false);
            return null;
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
    }
}
