/*
 * Background job that binds to the internal eUICC service and, once connected, runs itself to log
 * the profiles on the eUICC. The constructor binds the service; onServiceConnected stores the
 * interface and starts the task. doInBackground calls switchToSlot(-1) if no non-removable slot is
 * active, lists the profiles with test mode turned on, then calls switchToRemovableSlot(-1) in
 * that same case. onPostExecute restores the earlier test mode, unbinds and finishes the
 * broadcast's pending result. Within this class execution starts only from onServiceConnected, so
 * service is set before the query.
 */
package unnamed;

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

import com.android.euicc.service.EuiccServiceImpl;

public final class SimSwitchTask extends AsyncTask<Void, Void, Void> implements ServiceConnection {
    private final Context context = EuiccApp.instance;
    private boolean esimActive;
    private final BroadcastReceiver.PendingResult pendingResult;
    private InternalEuiccServiceStub service;
    /**
     * Test-mode value captured at construction; doInBackground forces it to true and onPostExecute
     * puts this value back.
     */
    private final boolean wasEnabled;

    public SimSwitchTask(BroadcastReceiver.PendingResult pendingResult) {
        this.wasEnabled = EuiccPreferences.isInTestMode();
        this.pendingResult = pendingResult;
        Intent eSIMPackageIntent = new Intent(this.context, EuiccServiceImpl.class);
        eSIMPackageIntent.setAction(EuiccServiceImpl.a);
        // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not running; the
        // pending result stays open until onPostExecute finishes it.
        this.context.bindService(eSIMPackageIntent, this, 1);
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            EuiccSlotManager manager = EuiccApp.instance.getSlotManager();
            // The same stored flag decides both the switch before the query and the switch back
            // after it.
            this.esimActive = manager.hasActiveNonRemovableSlot();
            if (!this.esimActive) {
                manager.switchToSlot(-1);
            }
            try {
                int physicalSlotId = EuiccApp.instance.getSlotManager().getActivePhysicalSlotIndex();
                // Test mode is not reset in this method; onPostExecute restores it, also when a
                // caught exception ends this method early.
                EuiccPreferences.setInTestMode(true);
                EuiccProfileInfo[] profiles = this.service.getEuiccProfiles(physicalSlotId);
                Logger.getInstance().info("%d Profiles on eUICC: ", Integer.valueOf(profiles.length));
                for (EuiccProfileInfo profile : profiles) {
                    Logger.getInstance().info("Profile: SPN=%s, class=%d, state=%d", profile.getServiceProviderName(), profile.getProfileClass(), profile.getState());
                }
            } catch (RemoteException e) {
                Logger.getInstance().error(e, "Error getting profiles info.");
            }
            if (!this.esimActive) {
                manager.switchToRemovableSlot(-1);
            }
            return null;
        } catch (EuiccException4 e2) {
            Logger.getInstance().error(e2, "Unable to switch SIMs");
            return null;
        } catch (InterruptedException e3) {
            Logger.getInstance().error(e3, "Interrupted while switching SIMs");
            // Restores the interrupt flag so the executor thread still sees the interruption.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        EuiccPreferences.setInTestMode(this.wasEnabled);
        this.context.unbindService(this);
        this.pendingResult.finish();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        InternalEuiccService internalEuiccService;
        if (service == null) {
            internalEuiccService = null;
        } else {
            // An in-process binder yields the local object directly, otherwise a proxy wraps it;
            // the cast below requires either one to be an InternalEuiccServiceStub.
            IInterface iInterfaceQueryLocalInterface = service.queryLocalInterface("com.android.euicc.service.IInternalEuiccService");
            if (iInterfaceQueryLocalInterface instanceof InternalEuiccService) {
                internalEuiccService = (InternalEuiccService) iInterfaceQueryLocalInterface;
            } else {
                internalEuiccService = new InternalEuiccServiceProxy(service);
            }
        }
        this.service = (InternalEuiccServiceStub) internalEuiccService;
        // An AsyncTask runs only once, so a second onServiceConnected after a reconnect would
        // throw IllegalStateException here.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
