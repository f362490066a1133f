/*
 * Listens for the download-abandoned broadcast and cancels the service's active download session
 * on its session-timeout handler.
 */
package com.android.euicc.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.android.euicc.logging.EuiccLog;

public final class EuiccServiceImpl$2 extends BroadcastReceiver {
    public final /* synthetic */ EuiccServiceImpl this$0;

    public EuiccServiceImpl$2(EuiccServiceImpl euiccServiceImpl) {
        this.this$0 = euiccServiceImpl;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // This receiver ignores any other action delivered to it.
        if (EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED.equals(intent.getAction())) {
            EuiccLog.get().i("User abandoned download.");
            Handler handler = this.this$0.mSessionTimeoutHandler;
            // With no handler there is nowhere to post the cancel, so the abandonment is only
            // logged.
            if (handler != null) {
                // 1: canceled by the user, as AbandonedDownloadTimeoutTask does.
                handler.post(() -> this.this$0.cancelActiveDownloadSession(1));
            }
        }
    }
}
