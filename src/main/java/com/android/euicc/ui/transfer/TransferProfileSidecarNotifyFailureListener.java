/*
 * Logs at info level that notifying the captured status failed; the exception itself is ignored
 * and not logged.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnFailureListener;

public final class TransferProfileSidecarNotifyFailureListener implements OnFailureListener {
    public final int status;

    public TransferProfileSidecarNotifyFailureListener(int status) {
        this.status = status;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        EuiccLog.get().i("XOS: notify Status[%d] failed.", this.status);
    }
}
