/*
 * Decides, on a background thread and under the receiver's lock, whether a slot-change broadcast
 * should reach the receiver's slot change handler, then finishes the broadcast's pending result.
 * It first queries an OTA status provider and drops the event while that status is 1. It then
 * walks the physical slots and drops the event if a removable card's presence is unknown or if no
 * card string is non-empty. A failure reading slot status does not drop the event.
 */
package com.google.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.FragmentContainer;
import android.support.v7.widget.AppCompatTextHelper$Api28Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccPortStatus;
import com.android.euicc.telephony.UiccSlotsException;


final class SlotChangeCheckTask extends AsyncTask<Void, Void, Void> {

    final EuiccGoogleSlotChangeReceiver receiver;

    final Context context;

    /**
     * Held so the broadcast stays alive until onPostExecute finishes it.
     */
    final BroadcastReceiver.PendingResult pendingResult;

    public SlotChangeCheckTask(EuiccGoogleSlotChangeReceiver receiver, Context context, BroadcastReceiver.PendingResult result) {
        this.receiver = receiver;
        this.context = context;
        pendingResult = result;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        // Serializes these checks and the handler call with any other code holding receiver.lock.
        synchronized (receiver.lock) {
            try {
                try (Cursor query = context.getContentResolver().query(
                        Uri.parse("content://com.google.euiccpixel.provider.OtaContentProvider/ota_status"),
                        null, null, null, null)) {
                    // A null cursor is only logged, and the slot checks still run.
                    if (query == null) {
                        EuiccLog.get().e("Failed to get cursor from OTA content provider.");
                    } else {
                        query.moveToFirst();
                        int otaStatus = query.getInt(query.getColumnIndex("ota_status"));
                        EuiccLog.get()
                                .i(FragmentContainer.FragmentContainer$ar$MethodOutlining(
                                        otaStatus, "OTA status: "));
                        if (otaStatus == 1) {
                            EuiccLog.get().i("OTA is in progress. Drop this event.");
                            return null;
                        }
                    }
                }
                // Stays true unless a port has a non-empty ICCID or its slot has a non-empty EID,
                // so with no slots at all the event is dropped.
                boolean allEmpty = true;
                for (PhysicalUiccSlotStatus slot : EuiccApplication.sInstance
                        .getUiccSlotsManager$ar$class_merging().getPhysicalSlotsStatus()) {
                    // Presence state 0 is UNKNOWN.
                    if (slot.mIsRemovable
                            && slot.mCardPresenceState == 0) {
                        EuiccLog.get().i("Got removable SIM presence state UNKNOWN. "
                                + "Drop this event: " + slot);
                        return null;
                    }
                    // The EID is only checked per port, so a slot that has an EID but no ports
                    // leaves allEmpty true.
                    for (UiccPortStatus port : slot.mPortStatus) {
                        if (AppCompatTextHelper$Api28Impl.notEmpty(port.mIccId)
                                || AppCompatTextHelper$Api28Impl.notEmpty(slot.mEid)) {
                            allEmpty = false;
                        }
                    }
                }
                if (allEmpty) {
                    EuiccLog.get().i("All card string are empty. Drop this event.");
                    return null;
                }
            } catch (UiccSlotsException slotsException) {
                EuiccLog.get().e(slotsException,
                        "Failed getting slots status. Continue to onSlotsStatusChange.");
            }
            // Reached only when no check dropped the event.
            receiver.mSlotChangeHandler.onSlotsStatusChange(this.context);
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        // Runs after every return path of doInBackground, including early drops, so dropped events
        // still finish the broadcast.
        pendingResult.finish();
    }

}
