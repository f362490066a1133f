/*
 * Background task that decides, under the receiver's lock, whether a slot-change event reaches
 * simSlotManager.onSlotsStatusChange. It drops the event when the OTA provider reports status 1,
 * when a removable slot has presence state 0, or when every port's ICCID and slot card ID is
 * empty. A SlotStatusException still forwards the event. onPostExecute then finishes the
 * broadcast's PendingResult.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.euicc.receiver.EuiccGoogleSlotChangeReceiver;

import java.util.List;

public final class OtaStatusReceiverTask extends AsyncTask {
    final EuiccGoogleSlotChangeReceiver receiver;
    final Context context;
    final BroadcastReceiver.PendingResult pendingResult;

    public OtaStatusReceiverTask(EuiccGoogleSlotChangeReceiver receiver, Context context, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.context = context;
        this.pendingResult = pendingResult;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Holding this lock serializes these checks and the slot-status update with any other code
        // that locks the same object.
        Object lock = receiver.lock;
        synchronized (lock) {
            try {
                // Stays 0 when the provider returns no cursor, so a missing status never drops the
                // event.
                int otaStatus = 0;
                try (Cursor query = context.getContentResolver().query(Uri.parse("content://com.google.euiccpixel.provider.OtaContentProvider/ota_status"), null, null, null, null)) {
                    if (query == null) {
                        // Without a status, continue with the slot checks below.
                        Logger.getInstance().error("Failed to get cursor from OTA content provider.");
                    } else {
                        // Only the first row's ota_status column is read, and the cursor is closed
                        // when the try block ends.
                        query.moveToFirst();
                        otaStatus = query.getInt(query.getColumnIndex("ota_status"));
                        Logger statusLogger = Logger.getInstance();
                        String prefix = "OTA status: ";
                        statusLogger.info(StringConcat.prefix(otaStatus, prefix));
                    }
                }
                if (otaStatus == 1) {
                    Logger progressLogger = Logger.getInstance();
                    String message = "OTA is in progress. Drop this event.";
                    progressLogger.info(message);
                    return null;
                }
                // Becomes false once any port has a non-empty ICCID or its slot has a non-empty
                // card ID. A slot with no ports contributes nothing.
                boolean allCardStringsEmpty = true;
                for (SlotInfo slotInfo : EuiccApp.instance.getSlotManager().getSlotInfos()) {
                    if (slotInfo.isRemovable && slotInfo.presenceState == 0) {
                        String message = "Got removable SIM presence state UNKNOWN. Drop this event: ".concat(String.valueOf(slotInfo));
                        Logger presenceLogger = Logger.getInstance();
                        presenceLogger.info(message);
                        return null;
                    }
                    for (PortInfo port : (List<PortInfo>) slotInfo.ports) {
                        if (StringChecks.isNotEmpty(port.iccid) || StringChecks.isNotEmpty(slotInfo.cardId)) {
                            allCardStringsEmpty = false;
                            // This break leaves only the port loop; the outer loop still checks
                            // later slots for a removable slot with presence state 0, which the
                            // log calls UNKNOWN.
                            break;
                        }
                    }
                }
                if (allCardStringsEmpty) {
                    Logger.getInstance().info("All card string are empty. Drop this event.");
                    return null;
                }
            } catch (SlotStatusException exc) {
                Logger.getInstance().error(exc, "Failed getting slots status. Continue to onSlotsStatusChange.");
            }
            // Reached only when no check above dropped the event; the early returns skip this call
            // but still lead to onPostExecute.
            this.receiver.simSlotManager.onSlotsStatusChange(context);
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object o) {
        // Runs after any return from doInBackground, so the pending broadcast result is finished
        // even when the event was dropped.
        this.pendingResult.finish();
    }
}
