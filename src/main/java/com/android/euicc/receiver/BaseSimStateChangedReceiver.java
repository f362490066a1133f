/*
 * Reads SIM state change broadcasts for one action that each subclass picks, pulls the state and
 * slot, port, phone and subscription indexes from the extras, logs them and passes them on. The
 * five-value callback falls back to the state-only callback unless a subclass overrides it.
 */
package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.logging.EuiccLog;

public abstract class BaseSimStateChangedReceiver extends BroadcastReceiver {
    protected abstract String getAction();

    protected abstract void onSimStateChanged(int simState);

    /**
     * Default drops the indexes, so subclasses that need them must override this method.
     */
    protected void onSimStateChanged(int simState, int phoneId, int slotIndex, int portIndex,
                                     int subscription) {
        onSimStateChanged(simState);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (getAction().equals(intent.getAction())) {
            // A missing state extra reads as 0 and missing indexes read as -1.
            int simState = intent.getIntExtra(
                    "android.telephony.extra.SIM_STATE", 0);
            int phoneId = intent.getIntExtra(
                    "phone", -1);
            int slotIndex = intent.getIntExtra(
                    "slot", -1);
            int portIndex = intent.getIntExtra(
                    "port", -1);
            int subscription = intent.getIntExtra("android.telephony.extra.SUBSCRIPTION_INDEX",
                    -1);
            // The phone index is logged last, labelled as the logical slot.
            EuiccLog.get().i("Receive sim state change: %d | Slot: %d, Port: %d, SubId: %d, Logical Slot: %d",
                    simState, slotIndex, portIndex, subscription, phoneId);
            onSimStateChanged(simState, phoneId, slotIndex, portIndex, subscription);
        }
    }
}
