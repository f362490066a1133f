/*
 * Holds one recorded callback's action, result code and detailed code, plus two helpers used by
 * post-condition checks. isSameSubscription compares subscription IDs. The outlined helper builds
 * the mismatch message: for example, expected B and found A with the suffix " enabled" gives
 * "Expected B to be enabled, found A enabled".
 */
package com.android.euicc.ui.settings;

import android.telephony.SubscriptionInfo;

public final class DevSettingsRaceConditionsActivity$CallbackResult {
    final String mAction;
    final int mDetailedCode;
    final int mResultCode;

    public DevSettingsRaceConditionsActivity$CallbackResult(String action, int resultCode, int detailedCode) {
        this.mAction = action;
        this.mResultCode = resultCode;
        this.mDetailedCode = detailedCode;
    }

    @Override
    public final String toString() {
        return "CallbackResult (action=" + this.mAction + ", resultCode=" + this.mResultCode + ", detailedCode=" + this.mDetailedCode + ")";
    }

    public static boolean isSameSubscription(SubscriptionInfo firstActiveEmbeddedSubInfo, SubscriptionInfo subInfo) {
        // Only IDs are compared; display names play no part.
        return subInfo.getSubscriptionId() == firstActiveEmbeddedSubInfo.getSubscriptionId();
    }

    static String DevSettingsRaceConditionsActivity$CallbackResult$ar$MethodOutlining(SubscriptionInfo firstActiveEmbeddedSubInfo, SubscriptionInfo subInfo, String text) {
        return "Expected " + subInfo.getDisplayName() + " to be enabled, found " + firstActiveEmbeddedSubInfo.getDisplayName() + text;
    }
}
