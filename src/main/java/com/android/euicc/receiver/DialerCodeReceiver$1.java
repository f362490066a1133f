/*
 * Runs in the background to reset the test memory of the first active eUICC slot, then logs the
 * outcome on the main thread. The slot id is resolved in doInBackground and handed to
 * DialerCodeReceiver$1$1. That task's Integer result reaches onPostExecute, where zero counts as
 * success.
 */
package com.android.euicc.receiver;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView$Api35Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;

/**
 * Resets the test memory of the first active eUICC slot.
 */
final class DialerCodeReceiver$1 extends AsyncTask {
    final Context context;

    public DialerCodeReceiver$1(Context context) {
        this.context = context;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // The slot lookup runs on the worker thread, together with the service call that uses it.
        int embeddedSlotId = EuiccApplication.sInstance
                .getUiccSlotsManager$ar$class_merging$ar$class_merging()
                .getFirstActiveEuiccSlotId();
        return RecyclerView$Api35Impl.runWithInternalService(context,
                new DialerCodeReceiver$1$1(embeddedSlotId));
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Integer result = (Integer) obj;
        // A nonzero value is a failure status and is logged in hex form.
        if (result.intValue() != 0) {
            EuiccLog.get().e("Failed to reset test memory: %#x", result);
        } else {
            EuiccLog.get().i("Test memory reset successfully");
        }
    }
}
