/*
 * Runs as a WorkManager job that the receiver enqueues with a tag, a counter and a heads-up flag,
 * and either schedules eSIM profile discovery or posts the SIM setup notification. The input is
 * checked against NotificationCallbackReceiver.canShowNotification before anything else happens,
 * and every path reports success. The setup notification's delete and do-not-show-again intents
 * are broadcasts back to NotificationCallbackReceiver. On the delete broadcast the receiver
 * enqueues the next run of this worker with the counter raised by one, so the two classes form a
 * repeating cycle.
 */
package com.android.euicc.receiver;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForB;
import androidx.core.app.NotificationCompat$BigTextStyle;
import androidx.core.app.NotificationCompat$Builder;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.work.ListenableWorker$Result$Success;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.ProfileDiscoveryService;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.List;
import java.util.Map;

/**
 * Worker that shows the scheduled notification for the given notification tag.
 */
public class NotificationCallbackReceiver$NotificationWorkerCb extends Worker {

  /**
   * Context handed in by WorkManager at construction; used for the profile discovery job, the
   * running-task lookup and the setup precondition check.
   */
  final Context context;

  public NotificationCallbackReceiver$NotificationWorkerCb(Context appContext, WorkerParameters params) {
    super(appContext, params);
    context = appContext;
  }

  /**
   * Reads the three input values, checks them against the receiver's show rule and then dispatches
   * on the tag; a success result is returned on every path, including when nothing is shown.
   */
  @Override
  public final ViewCompat$Api30Impl doWork$ar$class_merging$ar$class_merging$ar$class_merging() {
    String notificationTag = getInputData().getString("notification_tag");
    // Raw values are read from the data map, so a missing key or a value of another type falls
    // back to a default instead of failing. The counter defaults to -1, which canShowNotification
    // rejects for the profile tag. Example: a request enqueued with counter 3 yields 3 here.
    Map valuesMap = getInputData().values;
    Object object = valuesMap.get("notification_counter");
    // Notification Counter is kept for tracking how many times the a notification might have been shown
    int notificationCounter = object instanceof Integer ? (Integer) object : -1;
    
    // When the flag is absent the default is true, so the heads-up channel is used.
    Map valuesMap2 = getInputData().values;
    object = valuesMap2.get("is_heads_up_notification");
    // Selects the heads-up or the silent notification channel.
    boolean isHeadsUpNotification = object instanceof Boolean ? (Boolean) object : true;

    EuiccLog.get().i(
        "WorkInfo doWork called [ " + notificationCounter + ":" + notificationTag
            + " isHeadsUpNotification: "
            + isHeadsUpNotification + "]");

    // The gate returns false for a null tag, which also keeps the String switch below from
    // throwing NullPointerException. For the setup tag it always passes; for the profile tag the
    // counter must lie between zero and the configured maximum.
    if (NotificationCallbackReceiver.canShowNotification(
        notificationTag, notificationCounter)) {
      switch (notificationTag) {
        // The counter taken from the input is handed on to the discovery job unchanged.
        case "esim_profile_notification":
          // Schedule eSIM profile discovery.
          ProfileDiscoveryService.createAndScheduleJob(
              context, 0, notificationCounter);
          break;

        case "sim_set_up_notification":
          // Skip if a notification of this app is already showing.
          EuiccNotificationManager notificationManager = EuiccNotificationManager.get();
          // The already-showing check runs only when the device passes this check; otherwise it
          // just logs and falls through to the foreground check.
          if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Device not allowed to use LPA feature");
          } else {
            Context managerContext = notificationManager.context;
            NotificationManager systemNotificationManager =
                (NotificationManager) managerContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (systemNotificationManager != null) {
              StatusBarNotification[] activeNotifications =
                  systemNotificationManager.getActiveNotifications();
              if (activeNotifications != null) {
                String packageName = managerContext.getPackageName();
                for (StatusBarNotification activeNotification : activeNotifications) {
                  if (activeNotification.getPackageName().equals(packageName)) {
                    EuiccLog.get().i("hasAnyNotificationShowing is true ");
                    // Returning here posts nothing and enqueues no follow-up run, so another run
                    // needs a new broadcast to the receiver.
                    return new ListenableWorker$Result$Success();
                  }
                }
              }
            }
            EuiccLog.get().i("hasAnyNotificationShowing is not showing: ");
          }

          // Skip if the LPA is in the foreground.
          Context applicationContext = context.getApplicationContext();
          // Only the single top task is requested; when the list is null or empty the foreground
          // check is skipped and the notification may still be shown.
          List<ActivityManager.RunningTaskInfo> runningTasks =
              ((ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE))
                  .getRunningTasks(1);
          if (runningTasks != null && !runningTasks.isEmpty()) {
            ComponentName topActivity = runningTasks.get(0).topActivity;
            if (topActivity != null
                && topActivity.getPackageName().equals(applicationContext.getPackageName())) {
              EuiccLog.get().i("LPA in foreground.");
              return new ListenableWorker$Result$Success();
            }
            EuiccLog.get().i("LPA not in foreground.");
          } else {
            EuiccLog.get().i("No running tasks found.");
          }

          // The setup notification is built only when this precondition check passes and the
          // device is allowed; otherwise the case ends with nothing posted.
          if (GenericDocumentToPlatformConverter$ApiHelperForB.showPopupIfPreconditionsMet(context)) {
            EuiccNotificationManager setupNotificationManager = EuiccNotificationManager.get();
            if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
              EuiccLog.get().i("Device not allowed to use LPA feature");
            } else {
              EuiccLog.get().i(
                  "showSimSetupNotification notificationCounter: " + notificationCounter);
              // Tapping the notification body or its setup action starts provisioning with these
              // extras.
              Intent setupIntent =
                  new Intent("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION");
              setupIntent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
              setupIntent.putExtra("cancel_sim_setup_notification", true);
              setupIntent.putExtra("show_sim_setup_notification_immediately", true);
              PendingIntent contentIntent =
                  setupNotificationManager.createActivityPendingIntent$ar$ds(setupIntent);
              Context notificationContext = setupNotificationManager.context;
              // Dismissing the notification broadcasts the clear action back to the receiver with
              // the current counter and the same heads-up flag, which makes it enqueue the next
              // run with the counter plus one. The immediate flag is false, so the configured
              // retry delay applies.
              PendingIntent deleteIntent = NotificationCallbackReceiver.createPendingDeleteIntent(
                  notificationContext,
                  "com.google.android.euicc.SIM_SET_UP_NOTIFICATION_CLEAR",
                  notificationCounter,
                  false,
                  isHeadsUpNotification);
              String title = notificationContext.getString(R.string.esim_post_setup_popup_title);
              String description =
                  notificationContext.getString(R.string.esim_post_setup_popup_description);
              String channelId = isHeadsUpNotification ? "euicc_setup" : "euicc_setup_silent";
              NotificationCompat$Builder builder =
                  new NotificationCompat$Builder(notificationContext, channelId);
              builder.setContentTitle$ar$ds(title);
              builder.mContentIntent = contentIntent;
              builder.setContentText$ar$ds(description);
              builder.setSmallIcon$ar$ds(R.drawable.ic_sim_card_download_vd_24dp);
              builder.setDeleteIntent$ar$ds(deleteIntent);
              builder.setAutoCancel$ar$ds(true);
              NotificationCompat$BigTextStyle style = new NotificationCompat$BigTextStyle();
              style.bigText$ar$ds(description);
              style.setBigContentTitle$ar$ds(title);
              builder.setStyle$ar$ds(style);
              String setupAction =
                  notificationContext.getString(R.string.setup_notification_setup_action);
              // Offer "do not show again" once the notification was shown often enough.
              if (notificationCounter >= (int) EsimActivation.INSTANCE.get()
                  .dontShowNotificationCountForSimSetupNotification()) {
                // Example: with a threshold of 3, counter 2 gets only the setup action while
                // counter 3 or more gets both actions.
                String doNotShowAgainAction =
                    notificationContext.getString(R.string.setup_notification_do_not_show_again);
                // This uses a different action from the delete intent, so both stay separate
                // PendingIntents even though they share request code 0 and FLAG_UPDATE_CURRENT.
                // This one makes the receiver cancel the notification and set the preference
                // instead of scheduling another run.
                PendingIntent doNotShowAgainIntent =
                    NotificationCallbackReceiver.createPendingDeleteIntent(
                        notificationContext,
                        "com.google.android.euicc.SIM_SET_UP_NOTIFICATION_DO_NOT_SHOW_AGAIN",
                        notificationCounter,
                        false,
                        isHeadsUpNotification);
                Bundle setupExtras = new Bundle();
                // Both branches add the setup action first with the content intent, so it opens
                // the same provisioning screen as a tap on the notification body.
                builder.addAction$ar$ds(
                    SearchResultToPlatformConverter$ApiHelperForB.build$ar$objectUnboxing$ar$ds(
                        null,
                        NotificationCompat$Builder.limitCharSequenceLength(setupAction),
                        contentIntent,
                        setupExtras));
                Bundle doNotShowAgainExtras = new Bundle();
                builder.addAction$ar$ds(
                    SearchResultToPlatformConverter$ApiHelperForB.build$ar$objectUnboxing$ar$ds(
                        null,
                        NotificationCompat$Builder.limitCharSequenceLength(doNotShowAgainAction),
                        doNotShowAgainIntent,
                        doNotShowAgainExtras));
              } else {
                Bundle setupExtras = new Bundle();
                builder.addAction$ar$ds(
                    SearchResultToPlatformConverter$ApiHelperForB.build$ar$objectUnboxing$ar$ds(
                        null,
                        NotificationCompat$Builder.limitCharSequenceLength(setupAction),
                        contentIntent,
                        setupExtras));
              }
              // The fixed id 11 means each run replaces any earlier setup notification rather than
              // stacking a new one.
              setupNotificationManager.mNotificationManager.notify(11, builder.build());
            }
          }
          break;

        // Other tags do nothing; canShowNotification already rejects them since their maximum is
        // -1.
        default:
          // Pass
      }
    }

    // Success is returned even when nothing was shown, so WorkManager does not retry this run.
    return new ListenableWorker$Result$Success();
  }
}
