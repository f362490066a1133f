/*
 * Logs that a status notification succeeded, recording the status code this listener was built
 * with; the result object is not used.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnSuccessListener;

public final class NotifyStatusSuccessListener implements OnSuccessListener {
    public final int status;

    public NotifyStatusSuccessListener(int status) {
        this.status = status;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int status = this.status;
        int i2 = TransferProfileSidecar.noOp;
        EuiccLog.get().i("XOS: notify Status[%d] success.", status);
    }
}
