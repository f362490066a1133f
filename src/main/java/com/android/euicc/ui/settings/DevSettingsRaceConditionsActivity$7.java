/*
 * Runs a race test that starts DevSettingsRaceConditionsActivity$11 on the thread pool and, 100 ms
 * later, downloads a new profile from the activation code in the activity. It passes when the
 * embedded profile count has grown by exactly one over the count given at construction. The only
 * precondition is a non-blank activation code.
 */
package com.android.euicc.ui.settings;

import android.os.AsyncTask;
import android.text.Editable;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import j$.util.Optional;

final class DevSettingsRaceConditionsActivity$7 extends DevSettingsRaceConditionsActivity$RcAsyncTask {
    final int embeddedSubCount;
    final DevSettingsRaceConditionsActivity outer;

    public DevSettingsRaceConditionsActivity$7(DevSettingsRaceConditionsActivity dev, int eSubCount) {
        super(dev);
        this.embeddedSubCount = eSubCount;
        this.outer = dev;
    }

    @Override
    public final Optional checkPostConditions() {
        int counts = this.embeddedSubCount;
        // For example, a baseline of 0 requires exactly 1 embedded profile afterwards; ending with
        // 2 profiles also fails.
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
        return Optional.empty();
    }

    @Override
    public final String[] getCallbackActions() {
        return new String[]{"notification_then_download_action_1", "notification_then_download_action_2"};
    }

    @Override
    public final String getInProgressMessage() {
        return "notification_then_download_action_1: getting notifications  ...\nnotification_then_download_action_2: downloading a new profile ...";
    }

    @Override
    public final String getTestName() {
        return "testSendingNotificationThenDownload";
    }

    @Override
    public final String runTest() {
        // Running on THREAD_POOL_EXECUTOR lets this task run alongside the current AsyncTask
        // instead of queuing behind it on the serial executor.
        new DevSettingsRaceConditionsActivity$11(this.outer).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        try {
            // If the sleep is interrupted, the download is never requested and this message is
            // returned as the failure.
            Thread.sleep(100L);
            this.outer.downloadProfile("notification_then_download_action_2", false);
            return null;
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
    }
}
