/*
 * Sends the service's pending notifications for one logical slot off the calling thread, falling
 * back to a scheduled send. sendNotifications starts an AsyncTask that runs a NotificationWorker
 * in the background. The worker holds the service only weakly; if the service has been collected,
 * it schedules NotificationSendingService instead. When real-time sending is enabled, the worker
 * asks the service to send everything and schedules a later attempt only if that call returns
 * true.
 */
package com.android.euicc.service;

import android.os.AsyncTask;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;

import java.lang.ref.WeakReference;

public class NotificationManager {
    static void sendNotifications(
            EuiccServiceImpl euiccService,
            int logicalSlotId) {
        // THREAD_POOL_EXECUTOR lets this run alongside other AsyncTasks instead of queuing behind
        // them on the default serial executor.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... args) {
                new NotificationWorker(euiccService, logicalSlotId).run();
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private static class NotificationWorker implements Runnable {
        /**
         * Held weakly so a pending task does not keep the service alive.
         */
        WeakReference<EuiccServiceImpl> mEuiccServiceWeakReference;
        int logicalSlotId;

        private NotificationWorker(
                EuiccServiceImpl euiccService,
                int logicalSlotId) {
            this.mEuiccServiceWeakReference = new WeakReference<>(euiccService);
            this.logicalSlotId = logicalSlotId;
        }

        @Override
        public void run() {
            EuiccLog.get().i("NotificationManager: starting to send notifications with "
                    + "logicalSlotId = %d", logicalSlotId);
            EuiccServiceImpl euiccService = mEuiccServiceWeakReference.get();
            if (euiccService == null) {
                // if the euiccService is null, try scheduling to try later
                EuiccLog.get().wtf("NotificationManager: trying to sent notifications but "
                        + "EuiccService is null, scheduled to sent later");
                NotificationSendingService.scheduleSendingNotificationService(logicalSlotId);
                return;
            }

            // Starts as true, so when real-time sending is disabled the send is always deferred to
            // the scheduled service.
            boolean scheduleForLater = true;
            if (EuiccApplication.get().getNotificationSendingFlags()
                    .realTimeNotificationEnabled()) {
                // If the service decided that they can send the notifications
                EuiccLog.get().i("NotificationManager: sending notification in the background.");
                // A true return from the service means it wants a later scheduled attempt.
                scheduleForLater = euiccService.sendAllPendingNotifications();
            }
            EuiccLog.get().i("NotificationManager: scheduleForLater = %b", scheduleForLater);
            if (scheduleForLater) {
                NotificationSendingService.scheduleSendingNotificationService(logicalSlotId);
            }
        }
    }

}
