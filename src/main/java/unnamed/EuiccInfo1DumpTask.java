/*
 * Background task that opens a dedicated HandlerThread, asks the card handler for EuiccInfo1 using
 * the active slot's EID, logs the bytes as Base64, and reports a one-line outcome through the
 * fragment. The thread's looper drives the card handler and is shut down after the message is
 * posted.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.HandlerThread;
import android.util.Base64;

final class EuiccInfo1DumpTask extends AsyncTask
{
    final DevSettingsFragment fragment;

    public EuiccInfo1DumpTask(DevSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        Void[] voids = (Void[]) params;
        // A new thread is created for each run; quitSafely at the end lets messages already queued
        // finish first.
        HandlerThread thread = new HandlerThread("DevSettingsFragment.EuiccInfo1");
        thread.start();
        EuiccCardHandler cardHandler = new EuiccCardHandler(fragment.getContext(), thread.getLooper());
        EuiccSlotManager slotManager = EuiccApp.instance.getSlotManager();
        String message;
        try {
            byte[] bytes = cardHandler.requestEuiccInfo(slotManager.getEidForSlot(slotManager.getActivePhysicalSlotIndex()));
            // Null bytes and a thrown exception give two distinct failure messages; only success
            // writes the data to the log.
            if (bytes != null) {
                Logger.getInstance().info("EuiccInfo1 = " + Base64.encodeToString(bytes, 2));
                message = "See logcat for EuiccInfo1 output";
            } else {
                message = "Unable to retrieve EuiccInfo1";
            }
        } catch (EuiccException3 exception) {
            exception.printStackTrace();
            message = "Encountered exception retrieving EuiccInfo1";
        }
        fragment.showLogMessage(message);
        thread.quitSafely();
        return null;
    }
}
