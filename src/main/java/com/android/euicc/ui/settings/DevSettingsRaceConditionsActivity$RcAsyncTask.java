package com.android.euicc.ui.settings;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;

import com.android.euicc.logging.EuiccLog;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Common logic for all race condition tests. See also {@link DevSettingsRaceConditionsActivity} for
 * more details of how these test cases work.
 */
abstract class DevSettingsRaceConditionsActivity$RcAsyncTask extends AsyncTask<Void, Void, String> {
    protected final DevSettingsRaceConditionsActivity mActivity;
    /**
     * Created in onPreExecute. It stays null when the pre-condition check cancels the task.
     */
    CountDownLatch mCallbackLatch = null;
    DevSettingsRaceConditionsActivity$CallbackReceiver mCallbackReceiver = null;

    /**
     * Each test case must implement this method to check the conditions that must exist prior to
     * running the test (will return non-empty error String and cancel the AsyncTask if not met).
     */
    public abstract Optional<String> checkPreConditions();

    /**
     * Each test case must implement this method to check the conditions that must exist after
     * running the test that it passed.
     */
    public abstract Optional<String> checkPostConditions();

    /** Each test case must implement this method to actually trigger the test. */
    public abstract String runTest();

    /**
     * Each call must implement this method to return the callback actions that will be used by the
     * broadcast receiver.
     */
    public abstract String[] getCallbackActions();

    /** Each test case must implement this method to return its name (to show in the UI). */
    public abstract String getTestName();

    /** Each test case must implement this method to return the 'test in progress' string. */
    public abstract String getInProgressMessage();

    public DevSettingsRaceConditionsActivity$RcAsyncTask(DevSettingsRaceConditionsActivity activity) {
        mActivity = activity;
    }

    @Override
    protected final String doInBackground(Void... unused) {
        // A failed pre-condition cancels the task in onPreExecute before mCallbackLatch is
        // created. This check stops the await below from using a null latch.
        if (isCancelled()) {
            return null;
        }

        // Run the test
        String runTestError = runTest();
        // A non-empty string from runTest is the failure reason, and the wait for callbacks is
        // then skipped.
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(runTestError)) {
            return getErrorMessage(runTestError);
        }

        // Wait for test to complete (or timeout) via the receiver
        try {
            // Blocks this background thread until the latch has been counted down once per
            // callback action, for at most 120 seconds. await returns false on timeout.
            if (!mCallbackLatch.await(120, TimeUnit.SECONDS)) {
                return getErrorMessage("callback timeout");
            }
        } catch (InterruptedException e) {
            return getErrorMessage("InterruptedException while waiting for callbacks");
        }

        EuiccLog.get().i(getTestName() + ": received all callbacks");
        return null;
    }

    /**
     * Prefixes the test name, so a test named Foo reports "Foo error: callback timeout".
     */
    final String getErrorMessage(String error) {
        return getTestName() + " error: " + error;
    }

    @Override
    protected final void onCancelled() {
        // AsyncTask calls this instead of onPostExecute once the task is cancelled, so the running
        // flag has to be cleared here too.
        mActivity.isTestRunning = false;
    }

    @Override
    protected final void onPreExecute() {
        // Runs on the UI thread before doInBackground. The flag is set before the pre-condition
        // check so that a cancelled run still goes through onCancelled, which clears it.
        mActivity.isTestRunning = true;

        // Make sure the pre-conditions check out
        Optional<String> preConditionError = checkPreConditions();
        if (preConditionError.isPresent()) {
            // Returning here skips creating the latch and registering the receiver. doInBackground
            // then returns at its isCancelled check.
            cancel(true);
            DevSettingsRaceConditionsActivity.setTextWithBackgroundColor$ar$ds(
                    mActivity.mTextViewTestResult, preConditionError.get(), Color.RED);
            return;
        }

        // Clear callback results and setup callback receiver
        mActivity.enableAllButtons(false);
        DevSettingsRaceConditionsActivity.setTextWithBackgroundColor$ar$ds(
                mActivity.mTextViewTestResult, getInProgressMessage(), Color.TRANSPARENT);
        // The results are static and shared, so they are cleared here; callbacks from an earlier
        // run must not count in this one.
        DevSettingsRaceConditionsActivity.mCallbackResults = null;
        // The latch gets one count per callback action. With no actions the count is zero and the
        // wait returns at once.
        mCallbackLatch = new CountDownLatch(getCallbackActions().length);
        mCallbackReceiver = new DevSettingsRaceConditionsActivity$CallbackReceiver(mCallbackLatch);
        // Registered last, after the latch exists, because the receiver is given that latch.
        registerBroadcastReceiver();
    }

    @Override
    protected void onPostExecute(String asyncTaskError) {
        mActivity.isTestRunning = false;
        if (isCancelled()) {
            return;
        }
        // The receiver registered in onPreExecute is removed before the results are judged.
        mActivity.getApplicationContext().unregisterReceiver(mCallbackReceiver);

        // Show passed/failed result based on race 'results' (see CallbackResult for details)
        // and whether the final state looks correct for the test run
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(asyncTaskError)) {
            // asyncTask returned error; set text to show the error
            DevSettingsRaceConditionsActivity.setTextWithBackgroundColor$ar$ds(
                    mActivity.mTextViewTestResult, asyncTaskError, Color.RED);
        } else if (DevSettingsRaceConditionsActivity.mCallbackResults == null
                || DevSettingsRaceConditionsActivity.mCallbackResults.isEmpty()) {
            // no callback results received
            DevSettingsRaceConditionsActivity.setTextWithBackgroundColor$ar$ds(
                    mActivity.mTextViewTestResult, getErrorMessage("no callback results found"),
                    Color.RED);
        } else {
            // build text to display to user
            StringBuilder callbackResultsTextBuilder = new StringBuilder("--------------");
            boolean raceConditionOccurred = false;
            for (DevSettingsRaceConditionsActivity$CallbackResult result :
                    (List<DevSettingsRaceConditionsActivity$CallbackResult>)
                            DevSettingsRaceConditionsActivity.mCallbackResults) {
                callbackResultsTextBuilder.append("\n" + result.toString());
                // Any non-zero result code or detailed code fails the test, even when the
                // post-conditions hold.
                if (result.mResultCode != 0 || result.mDetailedCode != 0) {
                    raceConditionOccurred = true;
                }
            }

            // set text to show passed/failed results
            Optional<String> postConditionError = checkPostConditions();
            StringBuilder setTextBuilder = new StringBuilder();
            if (raceConditionOccurred) {
                DevSettingsRaceConditionsActivity.setTextWithBackgroundColor$ar$ds(
                        mActivity.mTextViewTestResult,
                        setTextBuilder.append("FAILED ").append(getTestName())
                                .append(
                                        ": at least one callback returned an error; race condition"
                                                + " probably occurred!\n")
                                .append(callbackResultsTextBuilder).toString(),
                        Color.RED);
            } else if (postConditionError.isPresent()) {
                // callback results look fine; post conditions not ok
                DevSettingsRaceConditionsActivity.setTextWithBackgroundColor$ar$ds(
                        mActivity.mTextViewTestResult,
                        setTextBuilder.append("FAILED ").append(getTestName()).append(": ")
                                .append(postConditionError.get()).append("\n")
                                .append(callbackResultsTextBuilder).toString(),
                        Color.RED);
            } else {
                // callback results and post conditions look fine
                DevSettingsRaceConditionsActivity.setTextWithBackgroundColor$ar$ds(
                        mActivity.mTextViewTestResult,
                        setTextBuilder.append("PASSED ").append(getTestName()).append(": ")
                                .append("all callback returned success results AND profile")
                                .append(" states / post conditions look correct\n")
                                .append(callbackResultsTextBuilder).toString(),
                        Color.GREEN);
            }
        }
        mActivity.enableAllButtons(true);
    }

    private void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        for (String action : getCallbackActions()) {
            filter.addAction(action);
        }
        // From Android 14, apps targeting it must say whether a runtime-registered receiver is
        // exported, or registration throws. NOT_EXPORTED limits delivery to this app and the
        // system.
        if (BuildCompat.isAtLeastU()) {
            mActivity.getApplicationContext().registerReceiver(
                    mCallbackReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mActivity.getApplicationContext().registerReceiver(mCallbackReceiver, filter);
        }
    }
}
