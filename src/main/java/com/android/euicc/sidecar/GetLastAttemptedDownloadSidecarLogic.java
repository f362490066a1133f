/*
 * Does the same fetch as GetLastAttemptedDownloadSidecar, but as a standalone logic object rather
 * than a sidecar. doInBackground stores the last attempted download from the internal service in a
 * public field, and onPostExecute always sets SUCCESS. Callers then read the value through
 * getLastAttemptedDownload, which may return null.
 */
package com.android.euicc.sidecar;

import android.telephony.euicc.DownloadableSubscription;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

/** Logic of {@link GetLastAttemptedDownloadSidecar}. */
public final class GetLastAttemptedDownloadSidecarLogic extends AsyncTaskSidecarLogic
        implements AbstractGetLastAttemptedDownloadSidecar {
    /**
     * Public and written from the background thread; null until a run finishes, and afterwards
     * whenever the service yields null.
     */
    public DownloadableSubscription mLastAttemptedDownload;

    @Override
    public final void run() {
        run(/* request= */ null);
    }

    public GetLastAttemptedDownloadSidecarLogic() {
        // No context is given, and notifyStateChanges is true, so state changes are passed on to
        // listeners.
        super(/* context= */ null, /* notifyStateChanges= */ true);
    }

    @Override
	public Object doInBackground(Object param) {
        mLastAttemptedDownload = (DownloadableSubscription)
                EuiccNtnProfileClassOverrideMapping.runWithInternalService(
                EuiccApplication.sInstance,
                new InternalServiceUtil$InternalServiceRunnable() {
                    @Override
                    public Object run(IInternalEuiccService$Stub inSvc) {
                        // The stub goes to the helper unchecked, including when it is null.
                        return Version$ECBlocks
                                .DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_1(
                                        inSvc);
                    }
                });

        if (mLastAttemptedDownload == null) {
            EuiccLog.get().w("Last attempted download is null");
        }
        // The result is ignored by onPostExecute.
        return null;
    }

    public DownloadableSubscription getLastAttemptedDownload() {
        return mLastAttemptedDownload;
    }

    @Override
    public void onPostExecute(Object unused) {
        // SUCCESS is set even for a null result; ERROR is never reported.
        setState(AbstractSidecar.State.SUCCESS, 0);
    }
}
