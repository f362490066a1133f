/*
 * Logs at info level that notifying the captured status succeeded; the task's result object is
 * ignored.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TransferProfileSidecarNotifySuccessListener implements OnSuccessListener {
    public final int status;

    public TransferProfileSidecarNotifySuccessListener(int status) {
        this.status = status;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        EuiccLog.get().i("XOS: notify Status[%d] success.", this.status);
    }
}
