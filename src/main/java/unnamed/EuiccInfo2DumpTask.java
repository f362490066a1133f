/*
 * Background task that runs EuiccInfo2Callback through SimCommandRunner, logs the returned bytes
 * as Base64, and reports a one-line outcome through the fragment. The slot id is fixed at
 * construction and read back by the callback.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Base64;

final class EuiccInfo2DumpTask extends AsyncTask
{
    final DevSettingsFragment fragment;
    final int slotId;

    public EuiccInfo2DumpTask(DevSettingsFragment fragment, int slotId) {
        super();
        this.fragment = fragment;
        this.slotId = slotId;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        Void[] voids = (Void[]) params;
        // Null covers both a bind failure and a remote exception, since the callback returns null
        // in each case.
        byte[] bytes = (byte[]) SimCommandRunner.runWithService(fragment.getContext(), new EuiccInfo2Callback(this));
        String message;
        if (bytes != null) {
            Logger.getInstance().info("EuiccInfo2 = ".concat(String.valueOf(Base64.encodeToString(bytes, 2))));
            message = "See logcat for EuiccInfo2 output";
        } else {
            message = "Unable to retrieve EuiccInfo2";
        }
        fragment.showLogMessage(message);
        return null;
    }
}
