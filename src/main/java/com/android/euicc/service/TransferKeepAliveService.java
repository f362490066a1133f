/*
 * A foreground service that keeps the process in the foreground during an eUICC transfer, showing
 * the Notification passed in its start intent. Without one, it shows a minimal notification,
 * enters the foreground and stops itself at once. It does not support binding, since onBind
 * returns null.
 */
package com.android.euicc.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.google.android.euicc.R;

/**
 * Foreground service which keeps an eUICC transfer alive while the app is in the background.
 */
public final class TransferKeepAliveService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EuiccLog.get().i("TransferKeepAliveService destroyed");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification is read from the "extra_notification" extra. A null intent also leads
        // to the fallback branch.
        Notification notification =
                intent != null
                        ? (Notification)
                                NotificationCompat$BigPictureStyle$Api31Impl.getParcelableExtra(
                                        intent, "extra_notification", Notification.class)
                        : null;
        if (notification == null) {
            EuiccLog.get().w("No notification given to start foreground service");
            // The fallback uses the "euicc_setup" channel. startForeground is still called before
            // stopSelf, so the start request is answered with a foreground notification even when
            // there is nothing to keep alive.
            EuiccNotificationManager.get();
            Notification fallbackNotification =
                    new Notification.Builder(this, "euicc_setup")
                            .setSmallIcon(R.drawable.ic_transfer_notification_icon)
                            .build();
            startForeground(
                    9,
                    fallbackNotification,
                    1);
            stopSelf();
        } else {
            EuiccLog.get().i("Starting TransferKeepAliveService in foreground");
            // Both branches use notification id 9, so the fallback notification and the given one
            // occupy the same slot.
            startForeground(
                    9,
                    notification,
                    1);
        }
        return 2;
    }
}
