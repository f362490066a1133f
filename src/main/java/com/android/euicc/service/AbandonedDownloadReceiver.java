/*
 * Listens for the download-abandoned broadcast and posts a kind-0 ServiceCallbackRunnable to the
 * service's session timeout handler, which cancels the active download session on that handler's
 * thread.
 */
package com.android.euicc.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.android.euicc.logging.EuiccLog;

final class AbandonedDownloadReceiver extends BroadcastReceiver {
    final EuiccServiceImpl service;

    public AbandonedDownloadReceiver(EuiccServiceImpl service) {
        this.service = service;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED.equals(intent.getAction())) {
            EuiccLog.get().i("User abandoned download.");
            Handler handler = this.service.mSessionTimeoutHandler;
            // With no session timeout handler, the abandonment is only logged and dropped.
            if (handler != null) {
                handler.post(new ServiceCallbackRunnable(this, 0));
            }
        }
    }
}
