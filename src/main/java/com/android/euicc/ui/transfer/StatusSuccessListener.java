/*
 * Logs at info level that notifying the given status number succeeded; the result object is
 * ignored and no state changes.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnSuccessListener;

public final class StatusSuccessListener implements OnSuccessListener {
    private final int status;

    public StatusSuccessListener(int status) {
        this.status = status;
    }

    public void onSuccess(Object obj) {
        EuiccLog.get().i("XOS: notify Status[%d] success.", this.status);
    }
}
