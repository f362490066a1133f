/*
 * Receives SIM slot status broadcasts and tells the registered listeners at once, then hands
 * filtering and onSlotsStatusChange to EuiccGoogleSlotChangeReceiver$1 on the AsyncTask thread
 * pool. That task reads this receiver's mSlotChangeHandler and lock.
 */
package com.google.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.receiver.SlotChangeHandler$SimSlotChangeListener;

import java.util.Set;

/**
 * Receiver that handles SIM slot status changes.
 */
public class EuiccGoogleSlotChangeReceiver extends BroadcastReceiver {

    public final SlotChangeHandler mSlotChangeHandler;
    /**
     * Held by the background task for its whole body, so runs started from this receiver never
     * overlap.
     */
    public final Object lock;

    public EuiccGoogleSlotChangeReceiver() {
        mSlotChangeHandler = SlotChangeHandler.get();
        lock = new Object();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (intent.getAction().equals("android.telephony.action.SIM_SLOT_STATUS_CHANGED")) {
            // Listeners are notified synchronously, before the background work starts.
            for (SlotChangeHandler$SimSlotChangeListener listener
                    : (Set<SlotChangeHandler$SimSlotChangeListener>) mSlotChangeHandler.mSimSlotChangeListeners) {
                listener.onSimSlotChange();
            }
            // Keeps the broadcast alive after onReceive returns; the task calls finish on it in
            // onPostExecute.
            final PendingResult pendingResult = goAsync();
            new EuiccGoogleSlotChangeReceiver$1(this, context, pendingResult)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }
}
