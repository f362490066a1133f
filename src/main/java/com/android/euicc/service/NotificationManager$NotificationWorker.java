/*
 * Runs one pass of sending the pending eUICC notifications for a logical slot while holding the
 * service only weakly. If the service has already been collected, or the pass reports that some
 * notifications are still pending, a job is scheduled to try again for the same slot.
 */
package com.android.euicc.service;

import com.android.euicc.logging.EuiccLog;

import java.lang.ref.WeakReference;

final class NotificationManager$NotificationWorker implements Runnable {

    /**
     * Weak, so a queued worker does not keep the service alive; run must cope with a cleared
     * reference.
     */
    final WeakReference mEuiccServiceWeakReference;

    final int logicalSlotId;

    public NotificationManager$NotificationWorker(EuiccServiceImpl euiccService, int logicalSlotId) {
        mEuiccServiceWeakReference = new WeakReference(euiccService);
        this.logicalSlotId = logicalSlotId;
    }

    @Override
    public final void run() {
        int slotId = logicalSlotId;
        EuiccLog.get().i("NotificationManager: starting to send notifications with logicalSlotId = %d", slotId);
        EuiccServiceImpl euiccServiceImpl = (EuiccServiceImpl) mEuiccServiceWeakReference.get();
        if (euiccServiceImpl == null) {
            EuiccLog.get().wtf("NotificationManager: trying to sent notifications but EuiccService is null, scheduled to sent later");
            // Without a service, the whole pass is handed to the job scheduler instead of being
            // dropped.
            NotificationSendingService.scheduleSendingNotificationService(slotId);
            return;
        }
        EuiccLog.get().i("NotificationManager: sending notification in the background.");
        // Returns true when some notifications could not be delivered and need another attempt.
        boolean scheduleForLater = euiccServiceImpl.sendAllPendingNotifications();
        EuiccLog.get().i("NotificationManager: scheduleForLater = %b", scheduleForLater);
        if (scheduleForLater) {
            NotificationSendingService.scheduleSendingNotificationService(slotId);
        }
    }
}
