/*
 * Handles a failed task by branching on the case id fixed at construction, which also decides what
 * the target must be: ids 0 and 1 pass the exception text to a TransferQrCodeActivity, and any
 * other id logs a warning and reports false to a session connection callback.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.xos.ISessionConnectionCallback$Stub$Proxy;
import com.google.android.euicc.xos.XosConnectionService;
import com.google.android.gms.tasks.OnFailureListener;

public final class TransferQrCodeFailureListener implements OnFailureListener {
    private final int caseId;
    /**
     * The runtime type must match the branch that caseId selects, or onFailure throws
     * ClassCastException.
     */
    public final Object target;

    public TransferQrCodeFailureListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        int id = this.caseId;
        switch (id) {
            case 0:
                String message = e.toString();
                ((TransferQrCodeActivity) target).onFailureStartTransferSession(message);
                return;
            case 1:
                String message2 = e.toString();
                ((TransferQrCodeActivity) target).onFailureStartTransferSession(message2);
                return;
            default:
                // Only id 2 is treated as an end-session failure; every other id, negatives
                // included, is logged as a start-session failure.
                if (id != 2) {
                    EuiccLog.get().w("startCancellableTransferSession failure", e);
                    XosConnectionService.notifyCallback((ISessionConnectionCallback$Stub$Proxy) target, false);
                    return;
                } else {
                    EuiccLog.get().w("endTransferSession failure", e);
                    XosConnectionService.notifyCallback((ISessionConnectionCallback$Stub$Proxy) target, false);
                    return;
                }
        }
    }
}
