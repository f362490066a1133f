/*
 * Broadcast receiver that asks the sidecar to retry a download whenever the reported SIM state is
 * neither 0 nor 1.
 */
package com.android.euicc.ui.transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.logging.EuiccLog;

final class TransferProfileSidecar$SimStateChangeReceiver extends BroadcastReceiver {
    final TransferProfileSidecar transferSidecar;

    public TransferProfileSidecar$SimStateChangeReceiver(TransferProfileSidecar transferProfileSidecar) {
        this.transferSidecar = transferProfileSidecar;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0, so it is ignored just like an explicit 0 or 1.
        int intExtra = intent.getIntExtra("android.telephony.extra.SIM_STATE", 0);
        EuiccLog.get().i("SIM state: %s", Integer.valueOf(intExtra));
        if (intExtra == 0 || intExtra == 1) {
            return;
        }
        this.transferSidecar.retryDownload();
    }
}
