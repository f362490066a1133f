/*
 * Race test that asks for eSIM notifications and, 100 ms later, starts a profile download,
 * expecting the download to add a profile despite the overlap. Its two callback actions are fixed
 * strings that runTest and the progress text reuse. The only precondition is a non-blank
 * activation code, and the postcondition compares the embedded profile count with embeddedSubCount
 * plus one.
 */
package com.android.euicc.ui.settings;

import android.text.Editable;

import com.android.euicc.util.Strings;

import j$.util.Optional;

// test case: step1: get notifications; step2: download a new profile
class SendNotificationThenDownloadTask extends RcAsyncTask {

    final DevSettingsRaceConditionsActivity activity;
    final int embeddedSubCount;

    SendNotificationThenDownloadTask(DevSettingsRaceConditionsActivity activity,
            int embeddedSubCount) {
        super(activity);
        this.activity = activity;
        this.embeddedSubCount = embeddedSubCount;
    }
    @Override
    String[] getCallbackActions() {
        // These names must equal the ones runTest passes to the activity.
        return new String[] {"notification_then_download_action_1",
            "notification_then_download_action_2"};
    }

    @Override
    Optional checkPreConditions()  {
        Editable editable = activity.mEditTextActivationCode.getText();
        if (editable == null || Strings.isEmptyOrWhitespace(editable.toString())) {
            return Optional.of("The activation code is not specified");
        }
        return Optional.empty();
    }

    @Override
    Optional checkPostConditions() {
        // For example, with 4 profiles before the run, only 5 afterwards passes.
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
        return "notification_then_download_action_1: " + "getting notifications  ..."
                + "\n" + "notification_then_download_action_2: " + "downloading a new profile ...";
    }

    @Override
    String getTestName() {
        return "testSendingNotificationThenDownload";
    }

    @Override
    String runTest() {
        activity.getNotification("notification_then_download_action_1");
        try {
            // An interrupt during the 100 ms pause aborts the test before the download starts.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
        // This download passes false, unlike the download-then-switch tests, which pass true.
        activity.downloadProfile("notification_then_download_action_2", false);
        return null;
    }
}
