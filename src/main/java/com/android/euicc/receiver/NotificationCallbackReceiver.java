/*
 * Handles broadcasts from the eSIM notifications and turns them into delayed WorkManager runs of
 * NotificationCallbackReceiver$NotificationWorkerCb, or into cancelling the setup notification.
 * onReceive first copies the immediate and heads-up extras into instance fields, and
 * scheduleNotification and getRetryTimer read those fields later in the same call, so that order
 * must be kept. canShowNotification holds the show rule shared with the worker.
 * createPendingDeleteIntent builds the broadcasts the worker attaches to its notification, which
 * closes the loop between the two classes.
 */
package com.android.euicc.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkRequest$Builder;
import androidx.work.impl.model.WorkSpec;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import j$.util.Objects;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Handles the callbacks of the eSIM profile and SIM setup notifications and schedules the next
 * notification through WorkManager.
 */
public class NotificationCallbackReceiver extends BroadcastReceiver {

  /**
   * Set from each incoming intent before any scheduling; when true the retry delay is zero.
   */
  private boolean showNotificationImmediately = false;

  // Used to cache the heads up property.
  private boolean isHeadsUpNotification = true;

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent == null) {
      EuiccLog.get().e("intent is null");
      return;
    }
    EuiccLog.get().i("Action = " + intent.getAction());
    // A missing counter becomes -1, which canShowNotification rejects for the profile tag but not
    // for the setup tag; for the setup tag the stored and enqueued counter is then 0.
    int notificationCounter = intent.getIntExtra("notification_counter", -1);
    showNotificationImmediately =
        intent.getBooleanExtra(
            "show_sim_setup_notification_immediately", false);
    isHeadsUpNotification =
        intent.getBooleanExtra("is_heads_up_notification", true);

    EuiccLog.get().i(
        "showNotificationImmediately = " + showNotificationImmediately
            + " isHeadsUpNotification = "
            + isHeadsUpNotification);

    if (Objects.equals(
        intent.getAction(), "com.google.android.euicc.SMDS_NOTIFICATION_CLEARED")) {
      // The stored value is reset before the next profile run is queued with the counter from the
      // intent.
      EuiccPrefs.resetSmdsNotificationDownloadableSubs();
      scheduleNotification(
          context, "esim_profile_notification", notificationCounter);
      return;
    }

    if (Objects.equals(
            intent.getAction(), "com.google.android.euicc.SIM_SET_UP_NOTIFICATION_CLEAR")
        || Objects.equals(intent.getAction(), "com.google.android.euicc.SIM_SET_UP_NOTIFICATION")) {
      // When the setup precondition check fails or the feature flag is off, the cycle ends: the
      // preference is set and the notification cancelled instead of scheduling another run.
      if (!GenericDocumentToPlatformConverter$ApiHelperForB.showPopupIfPreconditionsMet(context)
          || !EsimActivation.INSTANCE.get().enableSetUpSimNotification()) {
        EuiccPrefs.setShowSimSetupNotification();
        EuiccNotificationManager.get().cancelSetupSimNotification();
      } else {
        scheduleNotification(
            context,
            "sim_set_up_notification",
            notificationCounter);
      }
      return;
    }

    // Any action not matched here or above is only logged at the top and otherwise ignored.
    if (Objects.equals(
        intent.getAction(),
        "com.google.android.euicc.SIM_SET_UP_NOTIFICATION_DO_NOT_SHOW_AGAIN")) {
      EuiccNotificationManager.get().cancelSetupSimNotification();
      EuiccPrefs.setShowSimSetupNotification();
    }
  }

  private void scheduleNotification(
      Context context,
      String notificationTag,
      int notificationCounter) {

    // Check if current tag display count is more than maximum notification should display,
    // If current display count (notificationCounter) is more, we won't show notification.
    int maxNotificationCount = getMaxNotificationCount(notificationTag);

    EuiccLog.get().i("Max notification Count = " + maxNotificationCount +
        " Current notification Count = " + notificationCounter +
        " scheduleNotification Tag = " + notificationTag +
        " retryTimer = " + getRetryTimer(notificationTag));

    if (!canShowNotification(notificationTag, notificationCounter)) {
      return;
    }

    // The pref and the worker both get the incremented count. Example: a broadcast with counter 2
    // stores and enqueues 3. The pref is written only for the setup tag.
    int executionCounter = notificationCounter + 1;

    // Update the shared prefs for Sim Setup notification sequence number.
    if (notificationTag.equals("sim_set_up_notification")) {
      EuiccPrefs.open()
          .edit()
          .putInt("sim_setup_notification_count", executionCounter)
          .apply();
    }

    int retryTimer = getRetryTimer(notificationTag);

    LinkedHashMap<String, Object> data = new LinkedHashMap<>();
    data.put("notification_counter", executionCounter);
    data.put("notification_tag", notificationTag);
    data.put(
        "is_heads_up_notification", isHeadsUpNotification);
    Data inputData = new Data(data);

    WorkRequest$Builder builder =
        new WorkRequest$Builder(NotificationCallbackReceiver$NotificationWorkerCb.class);
    TimeUnit timeUnit = TimeUnit.MINUTES;
    timeUnit.getClass();
    // Minutes are turned into milliseconds, e.g. a 60-minute timer gives 3,600,000 ms, while a
    // timer of 0 lets the work run as soon as WorkManager allows.
    builder.workSpec.initialDelay = timeUnit.toMillis(retryTimer);
    // Delays large enough to overflow the scheduled time are rejected.
    if (Long.MAX_VALUE - System.currentTimeMillis() <= builder.workSpec.initialDelay) {
      throw new IllegalArgumentException(
          "The given initial delay is too large and will cause an overflow!");
    }
    WorkSpec workSpec = builder.workSpec;
    workSpec.input = inputData;
    // The tag lets setup runs be found and cancelled below.
    builder.tags.add(notificationTag);

    AggregatedOnDeviceBarcodeDetectionLogEvent mOneTimeNotificationRequest =
        builder.build$ar$class_merging$1bfc0e2_0$ar$class_merging$ar$class_merging();
    // For the setup tag, any queued setup runs are cancelled before this one is enqueued, so the
    // new run replaces them. Profile runs are enqueued without cancelling earlier ones.
    if (notificationTag.equals("sim_set_up_notification")) {
      WorkManager mWorkManager;
      mWorkManager = WorkManager.getInstance(context);
      mWorkManager.cancelAllWorkByTag$ar$ds("sim_set_up_notification");
    }

    WorkManager.getInstance(context).enqueue$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(mOneTimeNotificationRequest);
  }

  /**
   * Returns the delay in minutes: 0 when the immediate flag is set, the flag-configured value for
   * the two known tags, and 0 for any other tag. It is also called in the log line of
   * scheduleNotification, so with the immediate flag its log message appears twice per scheduled
   * run.
   */
  private final int getRetryTimer(String notificationTag) {
    int retryTimerInMin = 0;
    if (showNotificationImmediately) {
      EuiccLog.get().i("Return 0 for retry timer since showNotificationImmediately is true.");
      return retryTimerInMin;
    }
    switch (notificationTag) {
      case "esim_profile_notification":
        retryTimerInMin = (int) EsimActivation.INSTANCE
                .get().dsNotificationRetryTimerInMin();
        break;

      case "sim_set_up_notification":
        retryTimerInMin = (int) EsimTimeout.INSTANCE
                .get().postSetUpSimNotificationRetryTimerInMin();
        break;

      default:
        retryTimerInMin = 0;
    }

    return retryTimerInMin;
  }

  /**
   * Shared by this receiver and the worker. Example with a configured maximum of 5 for the profile
   * tag: counters 0 through 5 pass, while 6 and -1 fail. Any other tag gets a maximum of -1 and
   * always fails.
   */
  public static boolean canShowNotification(
      String notificationTag, int currentNotificationCount) {
    if (notificationTag == null) {
      return false;
    }

    // Always shows the notification for the post eSIM set up experience.
    if (notificationTag.equals("sim_set_up_notification")) {
      return true;
    }

    // Caller can show notification only if below conditions are met:
    // 1) Current notification count is greater or equal to zero.
    // 2) Current notification count should be less or equal to max notification count.
    int maxNotificationCount = getMaxNotificationCount(notificationTag);
    return (currentNotificationCount >= 0 && currentNotificationCount <= maxNotificationCount);
  }

  /**
   * Only the profile tag has a maximum; a null tag would throw in the switch, so callers check for
   * null first or pass literal tags.
   */
  private static int getMaxNotificationCount(String notificationTag) {
    int maxNotificationCount = -1;
    switch (notificationTag) {
      case "esim_profile_notification":
        maxNotificationCount = (int) EsimActivation.INSTANCE
                .get().dsNotificationMaxDisplayCounter();
        break;
      default:
        maxNotificationCount = -1;
    }

    return maxNotificationCount;
  }

  /**
   * Builds an explicit broadcast to this receiver. The request code is always 0 and
   * FLAG_UPDATE_CURRENT is set, so a later call with the same action reuses the existing
   * PendingIntent and overwrites its extras, while different actions give separate PendingIntents.
   * FLAG_IMMUTABLE keeps holders from filling in the intent.
   */
  public static PendingIntent createPendingDeleteIntent(Context context, String action,
      int executionCounter, boolean showNotificationImmediately, boolean isHeadsUp) {
    return PendingIntent.getBroadcast(
        context,
        /* requestCode= */ 0,
        new Intent(context, NotificationCallbackReceiver.class)
            .setAction(action)
            .putExtra(
                "show_sim_setup_notification_immediately",
                showNotificationImmediately)
            .putExtra("is_heads_up_notification", isHeadsUp)
            .putExtra("notification_counter", executionCounter),
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }
}
