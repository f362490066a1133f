/*
 * One OnFailureListener class serves several tasks, with kind choosing how a failure is reported.
 * Kinds 0 and 1 log a transfer-session failure and report false to target through
 * XosConnectionService. Every other kind only logs a warning under the "CBVerifier" tag, using
 * target just in the message.
 */
package com.google.android.euicc.xos;

import android.util.Log;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnFailureListener;

public final class XosFailureListener implements OnFailureListener {
    /**
     * 0 and 1 are transfer-session kinds and 2 is flag registration; any other value falls through
     * to the commit-failure message.
     */
    private final int kind;
    public final Object target;

    public XosFailureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind == 2) {
                    Log.w("CBVerifier", String.format("Fail to register phenotypeflags for %s. %s", new Object[]{this.target, exception}));
                    return;
                }
                Log.w("CBVerifier", String.format("Committing phenotypeflags for %s failed. %s", new Object[]{this.target, exception}));
                return;
            }
            EuiccLog.get().w("endTransferSession failure", exception);
            // For kinds 0 and 1, target must be an ISessionConnectionCallback$Stub$Proxy, or this
            // cast fails.
            XosConnectionService.notifyCallback$ar$class_merging$ar$ds((ISessionConnectionCallback$Stub$Proxy) this.target, false);
        } else {
            EuiccLog.get().w("startCancellableTransferSession failure", exception);
            XosConnectionService.notifyCallback$ar$class_merging$ar$ds((ISessionConnectionCallback$Stub$Proxy) this.target, false);
        }
    }
}
