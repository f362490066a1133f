/*
 * Filters a SIM slot change broadcast on a background thread and passes it to the receiver's slot
 * change handler only when the event looks meaningful. doInBackground holds the receiver's lock,
 * so slot events are handled one at a time. It drops the event while an OTA is running, when a
 * removable slot reports an unknown presence state, or when no port has an ICCID and no slot has
 * an EID. onPostExecute then finishes the broadcast's pending result, which keeps the broadcast
 * open until the work ends.
 */
package com.google.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.AsyncTask;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccPortStatus;
import com.android.euicc.telephony.UiccSlotsException;

import java.util.List;

final class SlotChangeTask extends AsyncTask {
    final Context context;
    final BroadcastReceiver.PendingResult pendingResult;
    final EuiccGoogleSlotChangeReceiver receiver;

    public SlotChangeTask(EuiccGoogleSlotChangeReceiver receiver, Context context, BroadcastReceiver.PendingResult pendingResult) {
        this.context = context;
        this.pendingResult = pendingResult;
        this.receiver = receiver;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        synchronized (this.receiver.lock) {
            boolean allEmpty = true;
            try {
                EuiccUpdater euiccUpdater = EuiccApplication.sInstance.getEuiccUpdater();
                // A null updater counts as no OTA in progress, so the checks continue.
                if (euiccUpdater != null && euiccUpdater.isOtaInProcess()) {
                    EuiccLog.get().i("OTA is in progress. Drop this event.");
                    return null;
                }
                for (PhysicalUiccSlotStatus physicalSlotStatus : EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getPhysicalSlotsStatus()) {
                    if (physicalSlotStatus.mIsRemovable && physicalSlotStatus.mCardPresenceState == 0) {
                        EuiccLog.get().i("Got removable SIM presence state UNKNOWN. Drop this event: " + physicalSlotStatus);
                        return null;
                    }
                    // allEmpty only ever goes from true to false, so one port with an ICCID or one
                    // slot with an EID is enough. For example, one slot with EID "x" and no ICCIDs
                    // sets it to false, and the handler runs.
                    for (UiccPortStatus uiccPortStatus : (List<UiccPortStatus>) physicalSlotStatus.mPortStatus) {
                        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(uiccPortStatus.mIccId) || GlobalSearchSessionImpl$ApiHelperForT.notEmpty(physicalSlotStatus.mEid)) {
                            allEmpty = false;
                        }
                    }
                }
                if (allEmpty) {
                    EuiccLog.get().i("All card string are empty. Drop this event.");
                    return null;
                }
            } catch (UiccSlotsException e) {
                EuiccLog.get().e(e, "Failed getting slots status. Continue to onSlotsStatusChange.");
            }
            this.receiver.slotChangeHandler.onSlotsStatusChange(this.context);
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Object voidResult) {
        // Runs after every normal return from doInBackground, including the early drops, so the
        // pending result is finished on those paths too.
        this.pendingResult.finish();
    }
}
