/*
 * Does the slot-change work off the main thread. While holding the receiver's lock, it drops the
 * event if an OTA is in progress, if any removable slot reports unknown card presence, or if every
 * port ICCID and slot EID is empty. Otherwise it calls the handler's onSlotsStatusChange, and it
 * also does so when reading slot status throws UiccSlotsException. onPostExecute then finishes the
 * broadcast's pending result, so the broadcast stays open until this work ends, whether it dropped
 * the event or not.
 */
package com.google.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.AsyncTask;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccPortStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.google.android.gms.clearcut.internal.batcher.DropLargestEventBatchReductionAlgorithm;


final class EuiccGoogleSlotChangeReceiver$1 extends AsyncTask {
    final Context context;
    final BroadcastReceiver.PendingResult pendingResult;
    final EuiccGoogleSlotChangeReceiver receiver;

    public EuiccGoogleSlotChangeReceiver$1(
            EuiccGoogleSlotChangeReceiver receiver, Context context,
            BroadcastReceiver.PendingResult pendingResult) {
        this.context = context;
        this.pendingResult = pendingResult;
        this.receiver = receiver;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // Runs that share this receiver's lock are serialised, so overlapping broadcasts on pool
        // threads never call onSlotsStatusChange at the same time.
        synchronized (receiver.lock) {
            // Starts true and stays true only while every port passes the emptiness check; with
            // zero slots or zero ports it remains true and the event is dropped.
            boolean isAllEmptySlots = true;
            try {
                if (DropLargestEventBatchReductionAlgorithm.isOtaInProgress(context)) {
                    EuiccLog.get().i("OTA is in progress. Drop this event.");
                    return null;
                }
                PhysicalUiccSlotStatus[] uiccSlotsStatus = EuiccApplication.sInstance
                        .getUiccSlotsManager$ar$class_merging().getPhysicalSlotsStatus();
                for (PhysicalUiccSlotStatus slotStatus : uiccSlotsStatus) {
                    // If this is a removable slot and the card presence state is unknown,
                    // drop this event.
                    if (slotStatus.mIsRemovable
                            && slotStatus.mCardPresenceState == 0) {
                        EuiccLog.get().i("Got removable SIM presence state UNKNOWN. Drop this "
                                + "event: " + slotStatus);
                        return null;
                    }
                    for (UiccPortStatus uiccPortStatus : slotStatus.mPortStatus) {
                        // A port keeps the flag set only when both its ICCID and its slot's EID
                        // fail notEmpty; one non-empty value anywhere clears it for good.
                        isAllEmptySlots &=
                                !GlobalSearchSessionImpl$ApiHelperForT.notEmpty(uiccPortStatus.mIccId)
                                        && !GlobalSearchSessionImpl$ApiHelperForT.notEmpty
                                        (slotStatus.mEid);
                    }
                }
                if (isAllEmptySlots) {
                    EuiccLog.get().i("All card string are empty. Drop this event.");
                    return null;
                }
            } catch (UiccSlotsException e) {
                EuiccLog.get().e(e, "Failed getting slots status. Continue to "
                        + "onSlotsStatusChange.");
            }
            receiver.mSlotChangeHandler.onSlotsStatusChange(context);
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        // Releases the result taken by goAsync in onReceive; without this call the broadcast is
        // never marked finished.
        pendingResult.finish();
    }
}
