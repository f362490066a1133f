/*
 * Race test that starts a profile download and, 300 ms later, switches to an existing profile. It
 * decides PASS or FAIL itself in onPostExecute. embeddedSubCount is the embedded profile count
 * captured before the run, and the postcondition expects exactly one more. onPostExecute reads the
 * shared callback list that CallbackReceiver fills and shows the verdict in green or red in the
 * activity's result view. It then re-enables the buttons.
 */
package com.android.euicc.ui.settings;

import android.graphics.Color;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.EuiccManager;
import android.text.Editable;

import com.android.euicc.util.BuildUtil;
import com.android.euicc.util.EuiccErrorMapper;
import com.android.euicc.util.Strings;

import j$.util.Optional;

// test case: step1: download a new profile; step2: quickly switch to profile A
class DownloadThenSwitchQuicklyTask extends RcAsyncTask {

    final DevSettingsRaceConditionsActivity activity;
    final SubscriptionInfo subscription;
    final String callbackAction1;
    final String callbackAction2;
    /**
     * Profile count before the test. For example, 3 here means 4 are expected afterwards.
     */
    final int embeddedSubCount;

    DownloadThenSwitchQuicklyTask(DevSettingsRaceConditionsActivity activity,
            SubscriptionInfo subscription,
            String callbackAction1, String callbackAction2,
            int embeddedSubCount) {
        super(activity);
        this.activity = activity;
        this.subscription = subscription;
        this.callbackAction1 = callbackAction1;
        this.callbackAction2 = callbackAction2;
        this.embeddedSubCount = embeddedSubCount;
    }
    @Override
    String[] getCallbackActions() {
        return new String[] {callbackAction1, callbackAction2};
    }

    @Override
    Optional checkPreConditions()  {
        // An activation code is required because runTest downloads a profile with it.
        Editable editable = activity.mEditTextActivationCode.getText();
        if (editable == null || Strings.isEmptyOrWhitespace(editable.toString())) {
            return Optional.of("The activation code is not specified");
        }
        if (activity.isMultipleEnabledProfilesSupported()) {
            // With multiple enabled profiles supported, the test needs a target and an activity
            // that returns no active embedded list at all. Any non-null list, even an empty one,
            // fails the precondition.
            if (activity.getActiveEmbeddedSubInfoList() != null || subscription == null) {
                return Optional.of("Test precondition not satisfied: you need "
                    + "at least one disabled  eSIM profile and no active eSIM profile");
            } else {
                return Optional.empty();
            }
        } else {
            // Without that support only the switch target must exist.
            if (subscription == null) {
                return Optional.of("Test precondition not satisfied: you need "
                    + "at least one enabled eSIM profile and one disabled eSIM profile");
            } else {
                return Optional.empty();
            }
        }
    }

    @Override
    Optional checkPostConditions() {
        // For example, with embeddedSubCount 2, only a current count of 3 passes.
        if (embeddedSubCount + 1 == activity.getEmbeddedSubCount()) {
            return Optional.empty();
        } else {
            return Optional.of("Expected " + (embeddedSubCount + 1)
                    + " to exist, found " + activity.getEmbeddedSubCount()
                    + " exist");
        }
    }

    @Override
    String getInProgressMessage() {
        // No newline separates the two steps, so the progress text is one line.
        return callbackAction1 + ": downloading a new profile ..."
                + callbackAction2 + ": switching to "
                + subscription.getDisplayName() + " ...\n";
    }

    @Override
    String getTestName() {
        return "testDownloadThenSwitchQuickly";
    }

    @Override
    String runTest() {
        // The download reports under callbackAction2 and the switch under callbackAction1.
        // onPostExecute reads results by arrival order, not by action.
        activity.downloadProfile(callbackAction2, true);
        // sleep a bit so that the download starts first
        try {
            // Unlike the 11 s wait in DownloadThenSwitchTask, this pause is short, so the switch
            // is sent while the download may still be running.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
        if (BuildUtil.isAtLeastT()) {
            // From T the switch targets port 0.
            activity.switchToProfile(callbackAction1, subscription.getSubscriptionId(), 0);
        } else {
            activity.switchToProfile(callbackAction1, subscription.getSubscriptionId());
        }
        return null;
    }

    @Override
    protected void onPostExecute(String errMsg) {
        // Reset before any early return, so every path through this method clears it.
        activity.isTestRunning = false;

        // A cancelled task stops here, leaving the receiver registered and the UI untouched.
        if (isCancelled()) return;

        // The receiver is unregistered from the application context, so after this line it adds no
        // more results.
        activity.getApplicationContext().unregisterReceiver(mCallbackReceiver);

        // A non-empty error from runTest, such as the interrupt message, is shown in red and skips
        // the callback checks.
        if (Strings.notEmpty(errMsg)) {
            activity.setTextWithBackgroundColor(
                    activity.mTextViewTestResult, errMsg, Color.RED);
            activity.enableAllButtons(true);
            return;
        }

        // Two results are required because the verdict reads entries 0 and 1.
        if (DevSettingsRaceConditionsActivity.mCallbackResults == null
                || DevSettingsRaceConditionsActivity.mCallbackResults.size() < 2) {
            activity.setTextWithBackgroundColor(
                    activity.mTextViewTestResult, getErrorMessage("no callback results found"),
                    Color.RED);
            activity.enableAllButtons(true);
            return;
        }

        // Results are listed in arrival order, one per line, under a dashed separator.
        StringBuilder detailedCallbackResultsString = new StringBuilder("--------------");

        for (CallbackResult cbResult : DevSettingsRaceConditionsActivity.mCallbackResults) {
            detailedCallbackResultsString.append("\n" + cbResult.toString());
        }

        // The postcondition does not decide the verdict here; its message is only added to a
        // FAILED report.
        String postConditionMsg = checkPostConditions().isPresent()
                ? (String) checkPostConditions().get() : "";
        StringBuilder textMsg = new StringBuilder();

        // PASS needs the second callback to carry the OK result and the first to carry the
        // detailed code that EuiccErrorMapper maps from the fixed constant. Any other combination
        // fails, including the reverse order.
        if (DevSettingsRaceConditionsActivity.mCallbackResults.get(1).mResultCode
                        == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK
                && DevSettingsRaceConditionsActivity.mCallbackResults.get(0).mDetailedCode
                        == EuiccErrorMapper.mapErrorCode(393222)) {
            textMsg.append("PASSED " + getTestName() + ": all first callback returned success"
                    + " results AND the second callback / returned DOWNLOAD_PROFILE_IS_IN_PROGRESS\n"
                    + detailedCallbackResultsString);
            activity.setTextWithBackgroundColor(
                    activity.mTextViewTestResult, textMsg.toString(), Color.GREEN);
        } else {
            textMsg.append("FAILED " + getTestName() + ": " + postConditionMsg + "\n"
                    + detailedCallbackResultsString);
            activity.setTextWithBackgroundColor(
                    activity.mTextViewTestResult, textMsg.toString(), Color.RED);
        }
        // Buttons are re-enabled on every path except cancellation.
        activity.enableAllButtons(true);
    }
}
