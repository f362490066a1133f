/*
 * Logs that a status notification failed, recording the status code this listener was built with;
 * the exception itself is not logged.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnFailureListener;

public final class NotifyStatusFailureListener implements OnFailureListener {
    public final int status;

    public NotifyStatusFailureListener(int status) {
        this.status = status;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        int i = this.status;
        int i2 = TransferProfileSidecar.noOp;
        EuiccLog.get().i("XOS: notify Status[%d] failed.", i);
    }
}
