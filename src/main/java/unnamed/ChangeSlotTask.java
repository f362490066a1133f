/*
 * Switches the active SIM slot on a background thread, either to the embedded slot or to the
 * removable one. While it runs, it holds a notification-disable request on SlotChangeHandler, so
 * slot events raised by the switch are ignored.
 */
package unnamed;

import android.os.AsyncTask;

public final class ChangeSlotTask extends AsyncTask {

    public ChangeSlotTask(boolean toEmbedded, EuiccSlotManager slotController) {
        this.slotController = slotController;
        this.toEmbedded = toEmbedded;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        Logger.getInstance().debug("Operation: changeSlot; isToEmbedded: %b", toEmbedded);
        try {
            // The finally block releases this request, so handling is re-enabled even when the
            // switch fails or is interrupted. Such failures are only logged, and the task returns
            // null.
            SlotChangeHandler.getInstance().requestNotificationDisable("ProfileTestReceiver");
            if (toEmbedded) {
                slotController.switchToSlot(-1);
            } else {
                slotController.switchToRemovableSlot(-1);
            }
        } catch (EuiccException4 | InterruptedException e) {
            Logger.getInstance().error("Exception while changing slot: %s", e.getMessage());
        } finally {
            SlotChangeHandler.getInstance().releaseNotificationDisable("ProfileTestReceiver");
        }
        return null;
    }

    final boolean toEmbedded;
    final EuiccSlotManager slotController;
}
