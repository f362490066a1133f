/*
 * Collects transfer requests by unique key and retries their downloads once a SIM state broadcast
 * reports a state other than 0 or 1. It unregisters itself through the outer sidecar before
 * retrying every collected request. The map is a ConcurrentHashMap, so adding a request while
 * onReceive iterates does not throw ConcurrentModificationException.
 */
package com.android.euicc.ui.transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.android.euicc.logging.EuiccLog;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

final class MultiTransferProfileSidecar$SimStateChangeReceiver extends BroadcastReceiver {
    public final Map profileTransferRequests = new ConcurrentHashMap();

    final MultiTransferProfileSidecar this$0;

    public MultiTransferProfileSidecar$SimStateChangeReceiver(MultiTransferProfileSidecar transferProfileSidecar, ProfileTransferRequest transferRequest) {
        this.this$0 = transferProfileSidecar;
        profileTransferRequests.put(transferRequest.getUniqueKey(), transferRequest);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing extra defaults to 0 and is ignored like 1; for those states the receiver stays
        // registered and nothing is retried.
        int simState = intent.getIntExtra(TelephonyManager.EXTRA_SIM_STATE, 0);
        EuiccLog.get().i("SIM state: %s", new Object[]{Integer.valueOf(simState)});
        if (simState != 0 && simState != 1) {
            // Unregistering comes before the retries, and every request in the map is retried,
            // including ones added after construction.
            this.this$0.unRegisterSimStateChangeReceiver();

            for (Object transferRequest : this.profileTransferRequests.values()) {
                this.this$0.retryDownload((ProfileTransferRequest) transferRequest);
            }
        }
    }
}
