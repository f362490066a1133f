/*
 * Fetches the EuiccInfo2 bytes for one slot off the main thread, logs them as Base64, and tells
 * the fragment, via a toast, whether the fetch worked.
 */
package com.android.euicc.ui.settings;

import android.os.AsyncTask;
import android.util.Base64;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;

import com.android.euicc.logging.EuiccLog;

final class DumpEuiccInfo2Task extends AsyncTask<Void, Void, Void> {
    final int slotId;
    final DevSettingsFragment fragment;

    public DumpEuiccInfo2Task(DevSettingsFragment devSettingsFragment, int slotId) {
        this.slotId = slotId;
        fragment = devSettingsFragment;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        String message;
        // The loader runs through the internal-service helper with the fragment's context; a null
        // result counts as a failure.
        byte[] euiccInfo2 = (byte[]) NotificationCompat$BigPictureStyle$Api31Impl.runWithInternalService(fragment.getContext(), new EuiccInfo2Loader(slotId));
        if (euiccInfo2 != null) {
            // Flag 2 is Base64.NO_WRAP, so the whole blob stays on one log line.
            EuiccLog.get().i("EuiccInfo2 = ".concat(String.valueOf(Base64.encodeToString(euiccInfo2, 2))));
            message = "See logcat for EuiccInfo2 output";
        } else {
            message = "Unable to retrieve EuiccInfo2";
        }
        // This call runs on the background worker thread, not the main thread.
        fragment.showToast(message);
        return null;
    }
}
