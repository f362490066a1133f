/*
 * Runs an OTA update through the application's EuiccUpdater as a foreground IntentService, which
 * handles one intent at a time on its worker thread. Each intent first shows an ongoing,
 * indeterminate notification with id 1 on the "ota_update" channel, then calls
 * startOtaIfNecessary. If that returns true, the service leaves the foreground and removes the
 * notification. Otherwise, if the updater's status is 2 and the device may use the LPA feature, an
 * error notification with a reboot action replaces notification 1. In that case the service leaves
 * the foreground with the notification still shown.
 */
package com.android.euicc.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForB;
import androidx.core.app.NotificationCompat$Action;
import androidx.core.app.NotificationCompat$BigTextStyle;
import androidx.core.app.NotificationCompat$Builder;
import androidx.core.graphics.drawable.IconCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.EuiccOtaRebootReceiver;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;

public class EuiccUpdatingService extends IntentService {
    public EuiccUpdatingService() {
        super("EuiccUpdatingService");
        // With redelivery on, an intent is delivered again if the process dies before
        // onHandleIntent returns.
        setIntentRedelivery(true);
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        EuiccUpdater euiccUpdater = EuiccApplication.sInstance.getEuiccUpdater();
        // With no updater, the intent is dropped and no notification is shown.
        if (euiccUpdater == null) {
            return;
        }
        Context context = EuiccNotificationManager.get().context;
        String string = context.getString(R.string.ota_notification_msg);
        String string2 = context.getString(R.string.ota_notification_title);
        NotificationCompat$Builder builder = new NotificationCompat$Builder(context, "ota_update");
        builder.setContentTitle$ar$ds(string2);
        builder.setContentText$ar$ds(string);
        builder.setSmallIcon$ar$ds(R.drawable.ic_sim_card_24dp);
        builder.setOngoing$ar$ds();
        builder.mProgressIndeterminate = true;
        NotificationCompat$BigTextStyle bigTextStyle = new NotificationCompat$BigTextStyle();
        bigTextStyle.bigText$ar$ds(string);
        bigTextStyle.setBigContentTitle$ar$ds(string2);
        builder.setStyle$ar$ds(bigTextStyle);
        // The service must run in the foreground while the updater works; id 1 is the id the error
        // notice reuses later.
        startForeground(1, builder.build());
        // A true result ends the work here, and stopForeground(true) also removes notification 1.
        if (euiccUpdater.startOtaIfNecessary(null)) {
            stopForeground(true);
            return;
        }
        // Any status other than 2 skips the error notice and goes straight to detaching the
        // progress notification.
        if (euiccUpdater.mStatus == 2) {
            // Update failed: offer a reboot from an error notification.
            EuiccNotificationManager euiccNotificationManager = EuiccNotificationManager.get();
            // On a device that is not allowed, no error notice is posted, so the progress
            // notification stays after it is detached.
            if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
                EuiccLog.get().i("Device not allowed to use LPA feature");
            } else {
                // The reboot action sends a broadcast to EuiccOtaRebootReceiver through an
                // immutable PendingIntent; FLAG_UPDATE_CURRENT reuses a matching one that already
                // exists.
                Context notificationContext = euiccNotificationManager.context;
                // The request code is 0.
                PendingIntent rebootIntent = PendingIntent.getBroadcast(notificationContext, 0, new Intent(notificationContext, EuiccOtaRebootReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                String rebootTitle = notificationContext.getString(R.string.reboot_button_title);
                IconCompat rebootIcon = IconCompat.createWithResource(null, "", R.drawable.ic_reboot);
                Bundle extras = new Bundle();
                // The title is trimmed by limitCharSequenceLength before it becomes the action
                // label.
                NotificationCompat$Action rebootAction = SearchResultToPlatformConverter$ApiHelperForB.build$ar$objectUnboxing$ar$ds(rebootIcon, NotificationCompat$Builder.limitCharSequenceLength(rebootTitle), rebootIntent, extras);
                String errorMessage = notificationContext.getString(R.string.ota_error_notification_msg);
                String errorTitle = notificationContext.getString(R.string.ota_error_notification_title);
                NotificationCompat$Builder errorBuilder = new NotificationCompat$Builder(notificationContext, "ota_update");
                errorBuilder.setContentTitle$ar$ds(errorTitle);
                errorBuilder.setContentText$ar$ds(errorMessage);
                errorBuilder.setSmallIcon$ar$ds(R.drawable.ic_warning_24dp);
                errorBuilder.setOngoing$ar$ds();
                NotificationCompat$BigTextStyle errorStyle = new NotificationCompat$BigTextStyle();
                errorStyle.bigText$ar$ds(errorMessage);
                errorStyle.setBigContentTitle$ar$ds(errorTitle);
                errorBuilder.setStyle$ar$ds(errorStyle);
                errorBuilder.addAction$ar$ds(rebootAction);
                // Posting with id 1 replaces the progress notification shown by startForeground.
                euiccNotificationManager.mNotificationManager.notify(1, errorBuilder.build());
            }
        }
        // Flag 2 is STOP_FOREGROUND_DETACH: the service leaves the foreground, but whichever
        // notification 1 is showing, progress or error, stays visible.
        stopForeground(2);
    }
}
