/*
 * Disables the eSIM test profile off the main thread, then finishes the broadcast that started it.
 * doInBackground binds to the internal EuiccServiceImpl service when no service is held yet and
 * waits on a latch up to a configured timeout. It then turns test mode on only for the disable
 * call on the first active eUICC slot, and unbinds on every path. onPostExecute leaves test mode
 * and asks the platform to refresh the embedded subscription list. For the system user it also
 * schedules deletion of the test profile, and it releases the pending broadcast result.
 */
package com.android.euicc.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.telephony.SubscriptionManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.DialerCodeReceiver;
import com.android.euicc.service.DeleteTestProfileService;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.DeviceInfo;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Async Task to handle disabling test profile. */
public final class DisableTestProfileAsyncTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Keeps the broadcast open until onPostExecute calls finish; when null, that step is skipped.
     */
    private final BroadcastReceiver.PendingResult mPendingResult;
    private final DialerCodeReceiver mReceiver;
    /**
     * The application instance, captured at construction and handed to the disabler as its
     * context.
     */
    private final Context mContext = EuiccApplication.sInstance;

    public DisableTestProfileAsyncTask(
            BroadcastReceiver.PendingResult pendingResult, DialerCodeReceiver receiver) {
        this.mPendingResult = pendingResult;
        this.mReceiver = receiver;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        TestProfileDisabler disabler = new TestProfileDisabler(mContext);
        try {
            // Binding is skipped when the disabler already holds a service; in both paths the
            // inner finally unbinds and clears the service afterwards.
            if (disabler.mInternalService == null) {
                // Bind to the internal service and wait until it is connected.
                long timeoutMillis = EsimTimeout.waitForInternalServiceReadyTimeoutMillis();
                disabler.mBoundServiceLatch = new CountDownLatch(1);
                Intent intent = new Intent(disabler.mContext, EuiccServiceImpl.class);
                intent.setAction(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE);
                disabler.mContext.bindService(intent, disabler, Context.BIND_AUTO_CREATE);
                // The wait succeeds only once the service connection counts the latch down; on
                // timeout the latch is cleared, the binding is dropped and the task reports false.
                if (!disabler.mBoundServiceLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                    disabler.mBoundServiceLatch = null;
                    disabler.mContext.unbindService(disabler);
                    return false;
                }
            }
            try {
                // Test mode is forced on only for this call and restored in the finally below, so
                // a device that started outside test mode returns to that state even when the
                // remote call throws.
                boolean inOldTestMode = EuiccPrefs.isInTestMode();
                if (!inOldTestMode) {
                    EuiccPrefs.setInTestMode(true);
                }
                int slotId = EuiccApplication.sInstance
                        .getUiccSlotsManager$ar$class_merging().getFirstActiveEuiccSlotId();
                try {
                    disabler.mInternalService.disableTestProfile(slotId);
                } finally {
                    // Reset
                    if (!inOldTestMode) {
                        EuiccPrefs.setInTestMode(false);
                    }
                }
            } catch (RemoteException e) {
                EuiccLog.get().e(e, "Error disabling test profile.");
                return false;
            } finally {
                disabler.mContext.unbindService(disabler);
                disabler.mInternalService = null;
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that await cleared; only the bind wait throws this, so
            // the inner finally has not unbound yet and this path unbinds itself.
            Thread.currentThread().interrupt();
            disabler.mContext.unbindService(disabler);
            EuiccLog.get().e(e, "Interrupted disabling test profile.");
            return false;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // Post-processing runs only when a receiver was supplied; it leaves test mode whatever
        // doInBackground restored, and it runs even after a failed disable, which is only logged.
        if (mReceiver != null) {
            SubscriptionManager subscriptionManager =
                    (SubscriptionManager) EuiccApplication.sInstance
                            .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            EuiccPrefs.setInTestMode(false);
            EsimSetupFunctions.requestEmbeddedSubscriptionInfoListRefresh(subscriptionManager);
            if (!success) {
                EuiccLog.get().e("Failed to disable test profile after exiting test mode.");
            }
            // Only the system user marks the test profile for deletion and schedules the deletion
            // job.
            if (DeviceInfo.isSystemUser(EuiccApplication.sInstance)) {
                EuiccPrefs.setDeleteTestProfile(true);
                DeleteTestProfileService.createAndScheduleJob(EuiccApplication.sInstance, false);
            }
        }
        if (mPendingResult != null) {
            mPendingResult.finish();
        }
    }
}
