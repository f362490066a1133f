/*
 * Runs a race test that switches to an inactive embedded profile and, 100 ms later, launches
 * DevSettingsRaceConditionsActivity$12 on the thread pool. The post-conditions need an active
 * embedded profile. When isMepSupportedAndEnabled is true, the verdict comes from the activity's
 * getResultOfPostConditionCheck. Otherwise the first active profile must carry the target's
 * subscription ID.
 */
package com.android.euicc.ui.settings;

import android.os.AsyncTask;
import android.telephony.SubscriptionInfo;

import androidx.core.os.BuildCompat;

import j$.util.Optional;

final class DevSettingsRaceConditionsActivity$8 extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    final SubscriptionInfo mInactiveSub;
    final DevSettingsRaceConditionsActivity outer;

    public DevSettingsRaceConditionsActivity$8(DevSettingsRaceConditionsActivity dev, SubscriptionInfo subInfo) {
        super(dev);
        this.mInactiveSub = subInfo;
        this.outer = dev;
    }

    @Override
    public final Optional checkPostConditions() {
        SubscriptionInfo subInfo = this.outer.getFirstActiveEmbeddedSubInfo();
        if (subInfo == null) {
            return Optional.of("Expected " + this.mInactiveSub.getDisplayName() + " to be enabled, found 0 profile enabled");
        }
        // When this is true, the comparison is handed to getResultOfPostConditionCheck and the ID
        // check below is skipped.
        if (this.outer.isMepSupportedAndEnabled()) {
            return this.outer.getResultOfPostConditionCheck(this.mInactiveSub, subInfo);
        }
        if (subInfo.getSubscriptionId() != this.mInactiveSub.getSubscriptionId()) {
            return Optional.of(DevSettingsRaceConditionsActivity$CallbackResult.DevSettingsRaceConditionsActivity$CallbackResult$ar$MethodOutlining(subInfo, this.mInactiveSub, " is active"));
        }
        return Optional.empty();
    }

    @Override
    public final Optional checkPreConditions() {
        // A null target would break getInProgressMessage and runTest, which read it without
        // checks.
        if (this.mInactiveSub == null) {
            return Optional.of("There is no inactivate embedded subscriptions exist.");
        }
        return Optional.empty();
    }

    @Override
    public final String[] getCallbackActions() {
        return new String[]{"switch_then_get_euicc_info_action_1", "switch_then_get_euicc_info_action_2"};
    }

    @Override
    public final String getInProgressMessage() {
        String displayName = String.valueOf(this.mInactiveSub.getDisplayName());
        return "switch_then_get_euicc_info_action_1: Switching to profile " + displayName + " ...\n" + "switch_then_get_euicc_info_action_2: Getting eUICC info ...";
    }

    @Override
    public final String getTestName() {
        return "testSwitchThenGetEuiccInfo";
    }

    @Override
    public final String runTest() {
        if (BuildCompat.isAtLeastT()) {
            // On T and later the switch targets port 0.
            this.outer.switchToProfile("switch_then_get_euicc_info_action_1", this.mInactiveSub.getSubscriptionId(), 0);
        } else {
            this.outer.switchToProfile("switch_then_get_euicc_info_action_1", this.mInactiveSub.getSubscriptionId());
        }
        try {
            Thread.sleep(100L);
            // Executed on THREAD_POOL_EXECUTOR so it can run alongside this task rather than after
            // it; the 100 ms pause before it lets the switch request go out first.
            new DevSettingsRaceConditionsActivity$12(this.outer).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            return null;
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
    }
}
