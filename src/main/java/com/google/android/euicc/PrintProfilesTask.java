/*
 * Logs each profile on the eUICC in response to a broadcast. Construction binds the internal eUICC
 * service, and the task starts on the thread pool only once that service connects. In the
 * background it switches to the embedded slot if none is active, logs the profiles and switches
 * back. onPostExecute then restores the saved test-mode flag, unbinds the service and finishes the
 * broadcast's pending result.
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
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.service.IInternalEuiccService;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.IInternalEuiccService$Stub$Proxy;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsException;

import java.util.concurrent.Executor;

final class PrintProfilesTask extends AsyncTask<Void, Void, Void> implements ServiceConnection {
    private final Context mContext;
    private final BroadcastReceiver.PendingResult mPendingResult;
    /**
     * True when an embedded slot was already active, so the task undoes only a switch that it made
     * itself.
     */
    private boolean mIsEmbeddedActiveBefore;
    private final boolean mInTestMode;
    private IInternalEuiccService$Stub mInternalService;

    public PrintProfilesTask(BroadcastReceiver.PendingResult pendingResult) {
        this.mContext = EuiccApplication.sInstance;
        // Captured before doInBackground forces test mode on, so onPostExecute can put the
        // caller's value back.
        this.mInTestMode = EuiccPrefs.isInTestMode();
        this.mPendingResult = pendingResult;
        Intent intent = new Intent(mContext, EuiccServiceImpl.class);
        intent.setAction(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE);
        // The task runs only once onServiceConnected fires.
        mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected final Void doInBackground(Void[] voidArray) {
        try {
            NetworkCache uiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
            // Temporarily switch to the embedded slot so its profiles can be read.
            this.mIsEmbeddedActiveBefore = uiccSlotsManager.isAnyEmbeddedSlotActive();
            if (!this.mIsEmbeddedActiveBefore) {
                uiccSlotsManager.switchToEmbeddedSlot(-1);
            }
            try {
                int slotId = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                        .getFirstActiveEuiccSlotId();
                EuiccPrefs.setInTestMode(true);
                // mInternalService is assigned in onServiceConnected before execution starts, so
                // it is set by the time this runs.
                EuiccProfileInfo[] euiccProfiles = this.mInternalService.getEuiccProfiles(slotId);
                int length = euiccProfiles.length;
                EuiccLog.get().i("%d Profiles on eUICC: ", new Object[] {length});
                for (int i = 0; i < length; ++i) {
                    EuiccProfileInfo euiccProfileInfo = euiccProfiles[i];
                    EuiccLog euiccLog = EuiccLog.get();
                    Object[] profileArgs = new Object[3];
                    profileArgs[0] = euiccProfileInfo.getServiceProviderName();
                    profileArgs[1] = euiccProfileInfo.getProfileClass();
                    profileArgs[2] = euiccProfileInfo.getState();
                    euiccLog.i("Profile: SPN=%s, class=%d, state=%d", profileArgs);
                }
            } catch (RemoteException remoteException) {
                // A failed remote call is logged, but the slot is still switched back below.
                EuiccLog.get().e(remoteException, "Error getting profiles info.");
            }
            if (!this.mIsEmbeddedActiveBefore) {
                uiccSlotsManager.switchToRemovableSlot(-1);
            }
        } catch (UiccSlotsException e) {
            // Covers a failure of either switch. If the first switch fails, no profiles are read.
            EuiccLog.get().e(e, "Unable to switch SIMs");
        } catch (InterruptedException e) {
            EuiccLog.get().e(e, "Interrupted while switching SIMs");
            // Restores the interrupt flag cleared by catching, so the pooled thread still reports
            // the interruption.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void v) {
        // Runs on the main thread after doInBackground, including after the errors it caught, and
        // reinstates the test mode saved in the constructor.
        EuiccPrefs.setInTestMode(this.mInTestMode);
        this.mContext.unbindService(this);
        // Finishing last releases the broadcast that was kept pending for this task.
        this.mPendingResult.finish();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IInterface iInterface;
        // Uses the in-process interface when the binder lives in this process and otherwise wraps
        // the binder in a proxy. A null binder leaves the service null.
        IInternalEuiccService iInternalEuiccService = iBinder == null ? null : ((iInterface = iBinder.queryLocalInterface("com.android.euicc.service.IInternalEuiccService")) instanceof IInternalEuiccService) ? (IInternalEuiccService) iInterface : new IInternalEuiccService$Stub$Proxy(iBinder);
        this.mInternalService = (IInternalEuiccService$Stub) iInternalEuiccService;
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        // Starting the task here rather than in the constructor means it never runs before a
        // service binder has arrived.
        this.executeOnExecutor(executor, new Void[0]);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }



}
