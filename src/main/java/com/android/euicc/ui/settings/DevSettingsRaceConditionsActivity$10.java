/*
 * Runs a race-condition check that starts a profile download from the activation code typed into
 * the outer activity and, 300 ms later, switches to an existing profile. checkPreConditions needs
 * a non-blank activation code and a target subscription, and runTest sends the two requests.
 * onPostExecute reads the static callback results collected for them and paints the result view
 * green or red. The embedded-profile count passed to the constructor is the baseline for
 * checkPostConditions, whose message appears only in a failed report.
 */
package com.android.euicc.ui.settings;

import android.graphics.Color;
import android.telephony.SubscriptionInfo;
import android.text.Editable;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;

import com.android.euicc.util.EuiccErrorMapper;

import j$.util.Optional;

import java.util.Iterator;

/** Task that starts a profile download and then quickly switches to another profile */
final class DevSettingsRaceConditionsActivity$10 extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    private final String callbackAction1 = "download_then_switch_quickly_action_1";
    private final String callbackAction2 = "download_then_switch_quickly_action_2";
    /**
     * Embedded profile count supplied by the caller as the baseline; the download is expected to
     * raise it by exactly one.
     */
    private final int embeddedSubCount;
    final DevSettingsRaceConditionsActivity outerActivity;
    private final SubscriptionInfo subscription;

    public DevSettingsRaceConditionsActivity$10(DevSettingsRaceConditionsActivity devSettingsRaceConditionsActivity, SubscriptionInfo subscriptionInfo, int embeddedSubCount) {
        super(devSettingsRaceConditionsActivity);
        this.outerActivity = devSettingsRaceConditionsActivity;
        this.subscription = subscriptionInfo;
        this.embeddedSubCount = embeddedSubCount;
    }

    @Override
    public final Optional checkPostConditions() {
        // For example, a baseline of 2 expects 3 afterwards; any other current count yields the
        // "Expected 3 to exist" message.
        int size = this.embeddedSubCount + 1;
        if (size == this.outerActivity.getEmbeddedSubCount()) {
            return Optional.empty();
        }
        return Optional.of("Expected " + size + " to exist, found " + this.outerActivity.getEmbeddedSubCount() + " exist");
    }

    @Override
    public final Optional checkPreConditions() {
        Editable text = this.outerActivity.mEditTextActivationCode.getText();

        // A null or blank activation code fails first, before any profile checks run.
        if (text != null && !GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(text.toString())) {
            if (this.outerActivity.isMultipleEnabledProfilesSupported()) {
                // When multiple enabled profiles are supported, any non-null active list fails,
                // even an empty one, and a target subscription is still required.
                if (this.outerActivity.getActiveEmbeddedSubInfoList() != null || this.subscription == null) {
                    return Optional.of("Test precondition not satisfied: you need at least one disabled  eSIM profile and no active eSIM profile");
                }
            } else if (this.subscription == null) {
                return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile and one disabled eSIM profile");
            }
            return Optional.empty();
        }
        return Optional.of("The activation code is not specified");
    }

    @Override
    public final String[] getCallbackActions() {
        return new String[]{this.callbackAction1, this.callbackAction2};
    }

    @Override
    public final String getInProgressMessage() {
        // subscription must be non-null here, which checkPreConditions requires in both branches.
        String displayName = String.valueOf(this.subscription.getDisplayName());
        return this.callbackAction1 + ": downloading a new profile ...\n" + this.callbackAction2 + ": switching to " + displayName + " ...\n";
    }

    @Override
    public final String getTestName() {
        return "testDownloadThenSwitchQuickly";
    }

    @Override
    protected final void onPostExecute(String errorMessage) {
        // The running flag is cleared before the cancellation check, so it is reset on cancelled
        // runs too; those runs return before the receiver is unregistered or the buttons are
        // re-enabled.
        this.outerActivity.isTestRunning = false;
        if (isCancelled()) {
            return;
        }
        this.outerActivity.getApplicationContext().unregisterReceiver(this.mCallbackReceiver);
        // A non-empty error message takes precedence, and the callback results are not examined.
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(errorMessage)) {
            DevSettingsRaceConditionsActivity.setTextWithBackgroundColor$ar$ds(this.outerActivity.mTextViewTestResult, errorMessage, Color.RED);
        } else if (DevSettingsRaceConditionsActivity.mCallbackResults == null || DevSettingsRaceConditionsActivity.mCallbackResults.isEmpty()) {
            DevSettingsRaceConditionsActivity.setTextWithBackgroundColor$ar$ds(this.outerActivity.mTextViewTestResult, getErrorMessage("no callback results found"), Color.RED);
        } else {
            // Each stored result is appended on its own line under a dashed separator, forming the
            // log shown with either verdict.
            Iterator it = DevSettingsRaceConditionsActivity.mCallbackResults.iterator();
            StringBuilder sb = new StringBuilder("--------------");
            while (it.hasNext()) {
                DevSettingsRaceConditionsActivity$CallbackResult callbackResult = (DevSettingsRaceConditionsActivity$CallbackResult) it.next();
                sb.append("\n" + callbackResult.toString());
            }
            String postConditionError = "";
            // The post-condition text is used only on the failure path; the pass decision rests
            // solely on the callback results.
            if (checkPostConditions().isPresent()) {
                postConditionError = (String) checkPostConditions().get();
            }
            StringBuilder sb2 = new StringBuilder();
            // Passing requires at least two callback results, result code 0 at index 1 and, at
            // index 0, the detailed code mapped from 393222.
            if (DevSettingsRaceConditionsActivity.mCallbackResults.size() > 1
                    && ((DevSettingsRaceConditionsActivity$CallbackResult) DevSettingsRaceConditionsActivity.mCallbackResults.get(1)).mResultCode == 0
                    && ((DevSettingsRaceConditionsActivity$CallbackResult) DevSettingsRaceConditionsActivity.mCallbackResults.get(0)).mDetailedCode == EuiccErrorMapper.mapErrorCode(393222)) {
                sb2.append("PASSED testDownloadThenSwitchQuickly: all first callback returned success results AND the second callback / returned DOWNLOAD_PROFILE_IS_IN_PROGRESS\n");
                sb2.append(sb);
                DevSettingsRaceConditionsActivity.setTextWithBackgroundColor$ar$ds(this.outerActivity.mTextViewTestResult, sb2.toString(), Color.GREEN);
            } else {
                sb2.append("FAILED testDownloadThenSwitchQuickly: ");
                sb2.append(postConditionError);
                sb2.append("\n");
                sb2.append(sb);
                DevSettingsRaceConditionsActivity.setTextWithBackgroundColor$ar$ds(this.outerActivity.mTextViewTestResult, sb2.toString(), Color.RED);
            }
        }
        // Buttons are re-enabled on every non-cancelled path.
        this.outerActivity.enableAllButtons(true);
    }

    @Override
    public final String runTest() {
        // The download request goes first; the sleep places the switch request 300 ms behind it.
        this.outerActivity.downloadProfile(this.callbackAction1, true);
        try {
            Thread.sleep(300L);
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
        // On T and later the switch targets port 0; older builds use the overload without a port.
        if (BuildCompat.isAtLeastT()) {
            this.outerActivity.switchToProfile(this.callbackAction2, this.subscription.getSubscriptionId(), 0);
            return null;
        }
        this.outerActivity.switchToProfile(this.callbackAction2, this.subscription.getSubscriptionId());
        return null;
    }
}
