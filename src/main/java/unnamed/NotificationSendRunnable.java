/*
 * Sends pending eUICC notifications for one slot and schedules a NotificationSendingService job
 * when they cannot be sent now. The EuiccServiceImpl is held only weakly, so a collected service
 * leads to rescheduling instead of a send. With the background-send flag off it also reschedules;
 * otherwise it reschedules only when sendPendingNotifications returns true.
 */
package unnamed;

import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.service.NotificationSendingService;

import java.lang.ref.WeakReference;

/**
 * Runnable class for sending notification(s).
 */
final class NotificationSendRunnable implements Runnable {

    final WeakReference serviceRef;
    final int slotId;

    public NotificationSendRunnable(EuiccServiceImpl service, int slotId) {
        serviceRef = new WeakReference(service);
        this.slotId = slotId;
    }

    @Override
    public final void run() {
        boolean scheduleForLater;
        Logger.getInstance().info("NotificationManager: starting to send notifications with logicalSlotId = %d", slotId);
        EuiccServiceImpl service = (EuiccServiceImpl) serviceRef.get();
        if (service == null) {
            Logger.getInstance().wtf("NotificationManager: trying to sent notifications but EuiccService is null, scheduled to sent later");
            NotificationSendingService.scheduleNotificationJob(slotId);
            return;
        }
        if (NotificationFlags.instance.get().sendInBackground()) {
            Logger.getInstance().info("NotificationManager: sending notification in the background.");
            scheduleForLater = service.sendPendingNotifications();
        } else {
            // With background sending off, nothing is sent here and the job is always scheduled.
            scheduleForLater = true;
        }
        Logger.getInstance().info("NotificationManager: scheduleForLater = %b", scheduleForLater);
        if (scheduleForLater) {
            NotificationSendingService.scheduleNotificationJob(slotId);
        }
    }
}
