/*
 * Toggles the device's SIM setup in the background for a broadcast receiver, then reports the
 * outcome to the user. If multi-SIM is off, it flips between the removable and embedded slots.
 * Otherwise, on a card that supports multiple enabled profiles, it rewrites the mapping of logical
 * slot 0 to enter or leave MEP mode. Every path returns an EuiccErrorMapper$ErrorResult holding a
 * string resource id. onPostExecute re-enables slot-change notifications, shows a dialog for
 * nonzero codes, and finishes the broadcast's PendingResult last.
 */
package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.AsyncTask;
import android.telephony.UiccSlotMapping;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.CarrierSwitchSlotException;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.util.EuiccErrorMapper$ErrorResult;
import com.google.android.euicc.R;

import java.util.ArrayList;
import java.util.Collection;

final class DialerCodeReceiver$2 extends AsyncTask {
    final Context context;
    final BroadcastReceiver.PendingResult result;

    public DialerCodeReceiver$2(Context context, BroadcastReceiver.PendingResult pendingResult)
    {
        this.context = context;
        result = pendingResult;
    }

    @Override
    public final Object doInBackground(Object... params) {
        try {
            NetworkCache uiccSlotsManager =
                    EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging$ar$class_merging();
            // Single-SIM case: the device switches to whichever slot type is not currently active
            // and returns early, so the MEP logic below is skipped.
            if (!uiccSlotsManager.multiSimEnabled()) {
                if (uiccSlotsManager.isAnyRemovableSlotActive()) {
                    uiccSlotsManager.switchToEmbeddedSlot(1, -1);
                    return new EuiccErrorMapper$ErrorResult(R.string.esim_enabled);
                } else {
                    uiccSlotsManager.switchToRemovableSlot(-1);
                    return new EuiccErrorMapper$ErrorResult(
                            R.string.physical_sim_enabled);
                }
            }

            // The card id of the first active eUICC slot drives both the MEP support check and the
            // current-mode check.
            int embeddedCardId =
                    EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging$ar$class_merging()
                            .getCardIdFromSlotIndex(
                                    uiccSlotsManager.getFirstActiveEuiccSlotId());

            // A card without multiple-enabled-profile support only produces a message, and the
            // slot mapping stays unchanged.
            if (!NetworkFetcher.isMultipleEnabledProfilesSupported(
                    embeddedCardId)) {
                return new EuiccErrorMapper$ErrorResult(
                        R.string.multi_active_device);
            }

            Collection<UiccSlotMapping> mapping =
                    uiccSlotsManager.getTelephonyManager().getSimSlotMapping();
            // The new mapping copies every entry unchanged except the one for logical slot 0,
            // which is replaced.
            Collection<UiccSlotMapping> newMapping = new ArrayList<>();
            int resId;
            if (NetworkFetcher.isDeviceInMEPMode(embeddedCardId)) {
                EuiccLog.get().i("Device in MEP Mode, switching to non-MEP mode");
                for (UiccSlotMapping it : mapping) {
                    if (it.getLogicalSlotIndex() == 0) {
                        // Leaving MEP: logical slot 0 moves to port 0 of the first removable slot.
                        // The constructor order is port, physical slot, logical slot.
                        newMapping.add(
                                new UiccSlotMapping(
                                        0,
                                        uiccSlotsManager
                                                .getFirstRemovableSlotIndex(), 0));
                    } else {
                        newMapping.add(it);
                    }
                }
                resId = R.string.switching_to_normal;
            } else {
                EuiccLog.get().i("Device in non-MEP mode, switching to MEP mode");
                for (UiccSlotMapping it : mapping) {
                    if (it.getLogicalSlotIndex() == 0) {
                        // Entering MEP: logical slot 0 moves to the first inactive eUICC port on
                        // the first active non-removable slot.
                        newMapping.add(
                                new UiccSlotMapping(
                                        uiccSlotsManager
                                                .getFirstInActiveEuiccPortIndex(),
                                        uiccSlotsManager
                                                .getFirstNonRemovableActiveUiccSlotId(),
                                        0));
                    } else {
                        newMapping.add(it);
                    }
                }
                resId = R.string.switching_to_mep;
            }
            // The mapping is applied in one call, after the loop has built the full list.
            uiccSlotsManager.setSimSlotMapping(newMapping);
            return new EuiccErrorMapper$ErrorResult(resId);
        } catch (CarrierSwitchSlotException e) {
            EuiccLog.get().e(e, "Unable to switch SIMs due to carrier policy.");
            // A carrier-policy refusal returns a result built from 0 rather than falling through
            // to the generic switching-error message.
            return new EuiccErrorMapper$ErrorResult(0);
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Unable to switch SIMs");
        } catch (InterruptedException e) {
            EuiccLog.get().e("Interrupted while switching SIMs");
            // The interrupt flag is restored because catching InterruptedException clears it.
            Thread.currentThread().interrupt();
        }
        // This is reached only after a UiccSlotsException or an interrupt.
        return new EuiccErrorMapper$ErrorResult(R.string.error_switching_sim);
    }

    @Override
    public final void onPostExecute(Object mapped) {
        EuiccErrorMapper$ErrorResult mappedResult = (EuiccErrorMapper$ErrorResult) mapped;
        // Slot-change notifications are re-enabled on every outcome, before any dialog appears.
        SlotChangeHandler.get().enableNotification(getClass().getSimpleName());
        if (mappedResult.operationCode != 0) {
            DialerCodeReceiver.showAlertDialog(context, mappedResult.operationCode);
        } else if (mappedResult.errorCode != 0) {
            // Error codes are not shown to the user.
        }
        // Finishing the PendingResult completes the asynchronous broadcast, so it must run on
        // every path.
        result.finish();
    }
}
