/*
 * Fetches the subscription of the last download attempt from the internal service on a background
 * thread and keeps it for getLastAttemptedDownload. A null result only logs a warning, and every
 * run ends in SUCCESS.
 */
package com.android.euicc.sidecar;

import android.telephony.euicc.DownloadableSubscription;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

/**
 * Fetches the DownloadableSubscription of the last download attempt.
 *
 * A null DownloadableSubscription is possible.
 */
public final class GetLastAttemptedDownloadSidecar extends AsyncTaskSidecar
        implements AbstractGetLastAttemptedDownloadSidecar {
    /**
     * Null before the first run finishes, and also whenever the service call yields null.
     */
    private DownloadableSubscription mLastAttemptedDownload;

    @Override
    public final void run() {
        run(/* request= */ null);
    }

    @Override
    protected Object doInBackground(Object param) {
        mLastAttemptedDownload = (DownloadableSubscription)
                EuiccNtnProfileClassOverrideMapping.runWithInternalService(EuiccApplication
                        .sInstance,
                new InternalServiceUtil$InternalServiceRunnable() {
                    @Override
                    public Object run(IInternalEuiccService$Stub inSvc) {
                        // Unlike the profiles query, this runnable passes the stub on without
                        // checking it for null.
                        return Version$ECBlocks
                                .DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_1(
                                        inSvc);
                    }
                });

        if (mLastAttemptedDownload == null) {
            EuiccLog.get().w("Last attempted download is null");
        }
        // The return value carries nothing; onPostExecute ignores it.
        return null;
    }

    public DownloadableSubscription getLastAttemptedDownload() {
        return mLastAttemptedDownload;
    }

    @Override
    protected void onPostExecute(Object unused) {
        // Always SUCCESS, even when the field is null, so callers must treat a null download as a
        // normal outcome.
        setState(AbstractSidecar.State.SUCCESS, 0);
    }
}
