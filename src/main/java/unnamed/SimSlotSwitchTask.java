/*
 * Background task that calls the slot manager's switchToRemovableSlot with -1, logging an
 * EuiccException4 rather than propagating it; EuiccApplication.onCreate starts it on the thread
 * pool when the device's CID is in the ignore list.
 */
package unnamed;

import android.os.AsyncTask;

final class SimSlotSwitchTask extends AsyncTask {
    final EuiccApplication app;

    public SimSlotSwitchTask(EuiccApplication euiccApplication) {
        this.app = euiccApplication;
    }

    @Override
    protected final Object doInBackground(Object[] objectArray) {
        Void[] voidArray = (Void[]) objectArray;
        try {
            this.app.getSlotManager().switchToRemovableSlot(-1);
        } catch (EuiccException4 eUiccException4) {
            Logger.getInstance().error((Throwable)eUiccException4, "eSIM ignore device. Failed switching to pSIM slot on LPA starts.");
        }
        return null;
    }
}
