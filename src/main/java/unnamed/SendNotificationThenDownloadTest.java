/*
 * Race-condition test that starts a notification-fetching task on the thread pool and, 100 ms
 * later, starts a profile download, then expects the subscription count to equal index + 1. The
 * precondition requires the activity's activation code input to hold non-empty text.
 * getStartMessage and getCallbackActions name the same two actions.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.Editable;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

import j$.util.Optional;

public final class SendNotificationThenDownloadTest extends RaceConditionTest {
    final DevSettingsRaceConditionsActivity activity;
    /**
     * Expected count minus one: after the download, index + 1 subscriptions must exist; for
     * example, index 2 expects 3.
     */
    final int index;

    public SendNotificationThenDownloadTest(DevSettingsRaceConditionsActivity activity, int index) {
        super(activity);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Optional<String> checkResult() {
        if (index + 1 != activity.getSubscriptionCount()) {
            return Optional.of("Expected " + (index + 1) + " to exist, found " +
                    activity.getSubscriptionCount() + " exist");
        }
        return Optional.empty();
    }

    @Override
    public Optional<String> checkPreconditions() {
        Editable text = activity.activationCodeInput.getText();
        // A null Editable and an empty string are both rejected.
        if (text == null || StringUtils.isNullOrEmpty(text.toString())) {
            return Optional.of("The activation code is not specified");
        }
        return Optional.empty();
    }

    @Override
    public String runTest() {
        // THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks instead of
        // queueing behind them serially.
        new NotificationThenDownloadTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        try {
            // The 100 ms gap lets the task start before the download request overlaps it.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }

        activity.downloadProfile("notification_then_download_action_2", false);
        return null;
    }


    @Override
    public String getStartMessage() {
        return "notification_then_download_action_1: getting notifications  ...\n"
                + "notification_then_download_action_2: downloading a new profile ...";
    }

    @Override
    public String getTestName() {
        return "testSendingNotificationThenDownload";
    }

    @Override
    public String[] getCallbackActions() {
        final String[] actions = {"notification_then_download_action_1", "notification_then_download_action_2"};
        return actions;
    }
}
