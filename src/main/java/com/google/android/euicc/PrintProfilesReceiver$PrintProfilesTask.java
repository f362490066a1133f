/*
 * Prints every profile on the first active eUICC slot to the log for a broadcast, keeping the
 * broadcast alive through its PendingResult. The constructor binds the internal eUICC service.
 * onServiceConnected stores the service and only then starts the background work. doInBackground
 * switches to an embedded slot if none was active, turns test mode on, logs the profiles and
 * switches back. onPostExecute restores the test-mode value captured at construction, unbinds and
 * finishes the pending result.
 */
package com.google.android.euicc;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.service.euicc.EuiccProfileInfo;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.service.IInternalEuiccService;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.IInternalEuiccService$Stub$Proxy;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsException;

final class PrintProfilesReceiver$PrintProfilesTask extends AsyncTask<Void, Void, Void> implements ServiceConnection
{
    private IInternalEuiccService$Stub mInternalService;
    /**
     * Remembers whether an embedded slot was already active, so that only a switch made by this
     * task is undone.
     */
    private boolean mIsEmbeddedActiveBefore;
    private final Context mContext = EuiccApplication.sInstance;
    /**
     * Captured before doInBackground forces test mode on, so onPostExecute can put the earlier
     * value back.
     */
    private final boolean mInTestMode = EuiccPrefs.isInTestMode();
    private final BroadcastReceiver.PendingResult mPendingResult;

    public PrintProfilesReceiver$PrintProfilesTask(final BroadcastReceiver.PendingResult pendingResult) {
        this.mPendingResult = pendingResult;
        final Intent intent = new Intent(this.mContext, EuiccServiceImpl.class);
        intent.setAction(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE);
        // The work is started from onServiceConnected, not here.
        this.mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected Void doInBackground(final Void... array) {
        try {
            final NetworkCache uiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging$ar$class_merging$ar$class_merging();
            if (!(this.mIsEmbeddedActiveBefore = uiccSlotsManager.isAnyEmbeddedSlotActive())) {
                uiccSlotsManager.switchToEmbeddedSlot(1, -1);
            }
            try {
                final int firstActiveEuiccSlotId = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging$ar$class_merging$ar$class_merging().getFirstActiveEuiccSlotId();
                // Test mode stays on until onPostExecute restores it, even if the profile call
                // below fails.
                EuiccPrefs.setInTestMode(true);
                final EuiccProfileInfo[] euiccProfiles = this.mInternalService.getEuiccProfiles(firstActiveEuiccSlotId);
                EuiccLog.get().i("%d Profiles on eUICC: ", euiccProfiles.length);
                for (int length = euiccProfiles.length, i = 0; i < length; ++i) {
                    final EuiccProfileInfo euiccProfileInfo = euiccProfiles[i];
                    EuiccLog.get().i("Profile: SPN=%s, class=%d, state=%d", euiccProfileInfo.getServiceProviderName(), euiccProfileInfo.getProfileClass(), euiccProfileInfo.getState());
                }
            }
            catch (RemoteException ex) {
                // A failed remote call only skips the logging, and the slot restore below still
                // runs.
                EuiccLog.get().e(ex, "Error getting profiles info.");
            }
            // This is reached only if the switch calls above did not throw. After a
            // UiccSlotsException or an InterruptedException, the removable slot is not switched
            // back.
            if (!this.mIsEmbeddedActiveBefore) {
                uiccSlotsManager.switchToRemovableSlot(-1);
            }
        }
        catch (UiccSlotsException ex2) {
            EuiccLog.get().e(ex2, "Unable to switch SIMs");
        }
        catch (InterruptedException ex3) {
            EuiccLog.get().e(ex3, "Interrupted while switching SIMs");
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    protected void onPostExecute(final Void void1) {
        // Cleanup runs in this order, and the pending result is finished last so that the
        // broadcast is kept alive until unbinding is done.
        EuiccPrefs.setInTestMode(this.mInTestMode);
        this.mContext.unbindService(this);
        this.mPendingResult.finish();
    }

    @Override
    public void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        final IInternalEuiccService service;
        if (binder == null) {
            service = null;
        } else {
            // An in-process binder returns its local implementation directly. Otherwise the binder
            // is wrapped in a proxy for cross-process calls.
            final IInterface localInterface = binder.queryLocalInterface("com.android.euicc.service.IInternalEuiccService");
            service = localInterface instanceof IInternalEuiccService ? (IInternalEuiccService) localInterface
                    : new IInternalEuiccService$Stub$Proxy(binder);
        }
        this.mInternalService = (IInternalEuiccService$Stub) service;
        // Starting here rather than in the constructor ensures doInBackground never runs before
        // the service field is set.
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public void onServiceDisconnected(final ComponentName componentName) {
    }
}
