/*
 * Reacts to a user's download-abandoned broadcast by logging it and posting follow-up work to the
 * service's session-timeout handler; intents with any other action are ignored.
 */
package com.android.euicc.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.activity.ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0;

import com.android.euicc.logging.EuiccLog;

public final class DownloadAbandonedReceiver extends BroadcastReceiver {
    public final EuiccServiceImpl service;

    public DownloadAbandonedReceiver(EuiccServiceImpl euiccServiceImpl) {
        this.service = euiccServiceImpl;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED.equals(intent.getAction())) {
            EuiccLog.get().i("User abandoned download.");
            Handler handler = this.service.mSessionTimeoutHandler;
            // With no handler set, the event is only logged and nothing is posted.
            if (handler != null) {
                handler.post(new ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0(this, 19));
            }
        }
    }
}
