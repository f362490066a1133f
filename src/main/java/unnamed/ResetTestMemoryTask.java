/*
 * Runs the test-memory reset off the main thread and logs the outcome on the main thread. The slot
 * is the active physical slot read when doInBackground starts.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

public final class ResetTestMemoryTask extends AsyncTask {
    final Context context;

    public ResetTestMemoryTask(Context context2) {
        this.context = context2;
    }

    protected final Object doInBackground(Object[] objects) {
        return (Integer) SimCommandRunner.runWithService(this.context, new ResetTestMemoryCallback(EuiccApp.instance.getSlotManager().getActivePhysicalSlotIndex()));
    }

    protected final void onPostExecute(Object result) {
        Integer result2 = (Integer) result;
        if (result2.intValue() != 0) {
            // Any nonzero result counts as failure; %#x prints it in hex, so 65535 appears as
            // 0xffff.
            Logger.getInstance().error("Failed to reset test memory: %#x", result2);
        } else {
            Logger.getInstance().info("Test memory reset successfully");
        }
    }
}
