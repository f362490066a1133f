/*
 * Disables the test profile on the card's slot through a bound eUICC service connection, working
 * off the main thread, and reports success as a Boolean. doInBackground binds only when the
 * connection has no service yet, and waits up to the bind timeout on the connection's latch.
 * Around the disable call it turns the test-mode preference on and restores it afterwards. It
 * always unbinds before returning. onPostExecute then receives that result on the main thread.
 * When a receiver was supplied, it clears test mode and refreshes card ids. It finishes the
 * broadcast's pending result when one was given.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.telephony.SubscriptionManager;

import com.android.euicc.receiver.DialerCodeReceiver;
import com.android.euicc.service.EuiccServiceImpl;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// This task is created when we leave test mode:
// to disable the test profile and exit test mode.
public final class DisableTestProfileTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Kept so the broadcast stays open until onPostExecute calls finish.
     */
    private final BroadcastReceiver.PendingResult pendingResult;
    private final Context context;
    /**
     * Only checked for null: a non-null receiver switches on the test-mode cleanup after the task.
     */
    private final DialerCodeReceiver receiver;


    public DisableTestProfileTask(BroadcastReceiver.PendingResult pendingResult, DialerCodeReceiver receiver) {
        // Uses the application-wide context, so the task does not hold on to a caller's context.
        this.context = EuiccApp.instance;
        this.pendingResult = pendingResult;
        this.receiver = receiver;
    }

    @Override
    protected final Boolean doInBackground(Void[] params) {
        EuiccServiceConnection conn = new EuiccServiceConnection(context);
        try {
            if (conn.service == null) {
                // Bind to the eUICC service and wait for the connection.
                long timeout = TimeoutConfig.getBindTimeoutMillis();
                // A fresh latch for this bind attempt, created before bindService so a connection
                // that arrives quickly still finds it.
                conn.connectedLatch = new CountDownLatch(1);
                Intent intent = EuiccServiceImpl.createBindIntent(conn.context);
                intent.setAction(EuiccServiceImpl.ACTION_BIND);
                // Flag 1 is Context.BIND_AUTO_CREATE, so binding also starts the service if it is
                // not running.
                conn.context.bindService(intent, conn, 1);
                if (!conn.connectedLatch.await(timeout, TimeUnit.MILLISECONDS)) {
                    // On timeout the latch is cleared and the pending bind undone, and the task
                    // reports failure without touching the profile.
                    conn.connectedLatch = null;
                    conn.context.unbindService(conn);
                    return false;
                }
            }
            try {
                // We need to be in testing mode to disable the profile.
                boolean wasInTestMode = EuiccPreferences.isInTestMode();
                // Remembers the prior mode, so the restore below undoes only a change made here.
                if (!wasInTestMode) {
                    EuiccPreferences.setInTestMode(true);
                }
                int index = EuiccApp.instance.getEuiccCard().getSlotIndex();
                try {
                    conn.service.disableTestProfile(index);
                } finally {
                    // Runs even when disableTestProfile throws, so a RemoteException never leaves
                    // test mode switched on by this task.
                    if (!wasInTestMode) {
                        EuiccPreferences.setInTestMode(false);
                    }
                }
            } catch (RemoteException e) {
                Logger.getInstance().error(e, "Error disabling test profile.");
                return false;
            } finally {
                // Unbinds on both success and RemoteException, and nulls the service so the
                // connection no longer looks bound.
                conn.context.unbindService(conn);
                conn.service = null;
            }
            return true;
        } catch (InterruptedException e) {
            // Only the bind wait can be interrupted, so the inner finally never ran: the interrupt
            // flag is restored and the service unbound here instead.
            Thread.currentThread().interrupt();
            conn.context.unbindService(conn);
            Logger.getInstance().error(e, "Interrupted disabling test profile.");
            return false;
        }
    }

    @Override
    protected final void onPostExecute(Boolean success) {
        // Test-mode cleanup and the card id refresh happen only for receiver-started runs. They
        // happen even when disabling failed, which is then only logged.
        if (receiver != null) {
            boolean succeeded = success;
            SubscriptionManager subscriptionManager = (SubscriptionManager)EuiccApp.instance.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            // Cleared unconditionally here, unlike the temporary toggle in doInBackground.
            EuiccPreferences.setInTestMode(false);
            CardIdUtil.refresh(subscriptionManager);
            if (!succeeded) {
                Logger.getInstance().error("Failed to disable test profile after exiting test mode.");
            }
        }
        // Finishing lets the system end the broadcast that was kept alive for this asynchronous
        // work.
        if(pendingResult != null) {
            pendingResult.finish();
        }
    }
}
