/*
 * Switches SIM slots in the background for a broadcast kept alive by a PendingResult, then reports
 * the outcome as a message id on the main thread. With one active slot it calls a slot switch on
 * the slot manager. With several, it rewrites the mapping of logical slot 0 between the removable
 * slot and the eUICC port. onPostExecute releases the notification hold and finishes the pending
 * result.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.AsyncTask;
import android.telephony.UiccSlotMapping;

import com.android.euicc.receiver.DialerCodeReceiver;

import java.util.ArrayList;
import java.util.Collection;

public final class SwitchSimTask extends AsyncTask {
    final Context context;
    final BroadcastReceiver.PendingResult pendingResult;

    public SwitchSimTask(Context context2, BroadcastReceiver.PendingResult pendingResult2) {
        this.context = context2;
        this.pendingResult = pendingResult2;
    }

    public final Object doInBackground(Object[] objects) {
        try {
            EuiccSlotManager slotManager = EuiccApp.instance.getSlotManager();
            // With one active slot, switchToSlot(-1) is used when the active slot is removable,
            // otherwise switchToRemovableSlot(-1).
            if (!slotManager.hasMultipleActiveSlots()) {
                if (slotManager.hasActiveRemovableSlot()) {
                    slotManager.switchToSlot(-1);
                    return new ErrorCode(2131951977, null);
                }
                slotManager.switchToRemovableSlot(-1);
                return new ErrorCode(2131952190, null);
            }
            int cardId = EuiccApp.instance.getSlotManager().getCardIdForSlot(slotManager.getActivePhysicalSlotIndex());
            // Without a UICC card on the active physical slot, the mappings are left unchanged.
            if (!EuiccSlotManager.hasUiccCard(cardId)) {
                return new ErrorCode(2131952146, null);
            } else {
                Collection<UiccSlotMapping> simSlotMappings = slotManager.getTelephonyManager().getSimSlotMapping();
                Collection<UiccSlotMapping> newSlotMappings = new ArrayList<>();
                int message;
                // Only the mapping for logical slot 0 is replaced; the others are copied as they
                // are. UiccSlotMapping takes port, physical slot and logical slot, so here logical
                // 0 moves to port 0 of the removable slot.
                if (EuiccSlotManager.isEuiccCardPresent(cardId)) {
                    Logger.getInstance().info("Device in MEP Mode, switching to non-MEP mode");
                    for (UiccSlotMapping mapping : simSlotMappings) {
                        if (mapping.getLogicalSlotIndex() == 0) {
                            newSlotMappings.add(new UiccSlotMapping(0, slotManager.getRemovableSlotIndex(), 0));
                        } else {
                            newSlotMappings.add(mapping);
                        }
                    }
                    message = 2131952386;
                } else {
                    Logger.getInstance().info("Device in non-MEP mode, switching to MEP mode");
                    for (UiccSlotMapping mapping2 : simSlotMappings) {
                        if (mapping2.getLogicalSlotIndex() == 0) {
                            // Logical slot 0 moves to the eUICC port of the non-removable active
                            // slot.
                            newSlotMappings.add(new UiccSlotMapping(slotManager.getEuiccPortIndex(), slotManager.getNonRemovableActiveSlot(), 0));
                        } else {
                            newSlotMappings.add(mapping2);
                        }
                    }
                    message = 2131952385;
                }
                slotManager.setSimSlotMappingInternal(newSlotMappings);
                return new ErrorCode(message, null);
            }
        } catch (ProfileException e) {
            Logger.getInstance().error(e, "Unable to switch SIMs due to carrier policy.");
            return new ErrorCode(0, null);
        } catch (EuiccException4 e2) {
            Logger.getInstance().error(e2, "Unable to switch SIMs");
        } catch (InterruptedException e3) {
            Logger.getInstance().error("Interrupted while switching SIMs");
            // Restores the interrupt flag that catching InterruptedException cleared, so later
            // code on this thread can still see it.
            Thread.currentThread().interrupt();
        }
        return new ErrorCode(2131951976, null);
    }

    public final void onPostExecute(Object result) {
        ErrorCode errorCode = (ErrorCode) result;
        // The release is keyed by this class's simple name, so renaming the class changes the key.
        SlotChangeHandler.getInstance().releaseNotificationDisable(getClass().getSimpleName());
        if (errorCode.category != 0) {
            int i = errorCode.category;
            DialerCodeReceiver.showAlertDialog(this.context, i);
        }
        // PendingResult.finish must be called on every path, or the broadcast stays pending.
        this.pendingResult.finish();
    }
}
