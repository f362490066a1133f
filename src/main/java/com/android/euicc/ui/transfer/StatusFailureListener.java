/*
 * Logs at info level that notifying the given status number failed; the listener changes no state
 * and only records the outcome.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnFailureListener;

public final class StatusFailureListener implements OnFailureListener {
    private final int status;

    public StatusFailureListener(int status) {
        this.status = status;
    }

    public void onFailure(Exception exc) {
        EuiccLog.get().i("XOS: notify Status[%d] failed.", this.status);
    }
}
