/*
 * Restores UICC slot handling and schedules boot-time work when boot broadcasts arrive, but only
 * on devices that pass the DeviceInfo check and only for the system user. On locked boot, it keeps
 * the broadcast alive with goAsync and reads physical slot status on a background thread. It calls
 * SlotChangeHandler only when the first removable slot reports a presence state of 1. Back on the
 * main thread, it clears retry counters, refreshes PhenotypeUpdatedReceiver values and schedules
 * CompleteBootService work, finishing the pending result last. On plain boot completed, it
 * schedules profile discovery when isFirstBoot is false and DisplayStats reports the device
 * provisioned.
 */
package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.UserManager;
import android.provider.Settings;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.CompleteBootService;
import com.android.euicc.service.ProfileDiscoveryService;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.util.DeviceInfo;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;

/**
 * A Broadcast receiver that handles the boot completed broadcasts to restore UICC slot settings
 * and schedule boot-time work.
 */
public class RestoreUiccSlotSettingsOnBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("this device is not allowed to use this feature");
            return;
        }

        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        // Boot work is done once, for the system user; any other user returns before the action is
        // even read.
        if (!userManager.isSystemUser()) {
            EuiccLog.get().i("Not a system user");
            return;
        }

        String action = intent.getAction();
        EuiccLog.get().i("action: " + action);
        if (Intent.ACTION_LOCKED_BOOT_COMPLETED.equals(action)) {
            // The pending result lets the async task outlive onReceive, so it must be finished
            // exactly once, which happens only at the end of onPostExecute.
            final PendingResult pendingResult = goAsync();
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    NetworkCache uiccSlotsManager =
                            EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
                    boolean removableCardPresent = false;
                    try {
                        // Non-removable slots are skipped, and only the first removable slot
                        // decides the outcome; if no removable slot exists, the flag stays false
                        // and nothing is handled.
                        for (PhysicalUiccSlotStatus thissPhysicalUiccSlotStatus :
                                uiccSlotsManager.getPhysicalSlotsStatus()) {
                            if (thissPhysicalUiccSlotStatus.mIsRemovable) {
                                if (thissPhysicalUiccSlotStatus.mCardPresenceState == 1) {
                                    removableCardPresent = true;
                                    break;
                                }
                                // A first removable slot whose presence state is not 1 ends the
                                // check here without looking at later removable slots.
                                return null;
                            }
                        }
                    } catch (UiccSlotsException e) {
                        EuiccLog.get().e(e, "Failed getting physical slot state.");
                        // Returning null from doInBackground still runs onPostExecute, so a failed
                        // slot query or any early return still resets counters, schedules boot
                        // work and finishes the broadcast.
                        return null;
                    }
                    if (!removableCardPresent) {
                        return null;
                    }
                    // A card is present in the first removable slot: handle the slot status change.
                    SlotChangeHandler.get().onSlotsStatusChange(context);
                    return null;
                }

                @Override
                protected void onPostExecute(Void unused) {
                    // reset complete boot tried times and retry switch to physical sim times
                    EuiccPrefs.open().edit().remove("complete_boot_tried_times").apply();
                    EuiccPrefs.open().edit().remove("switch_to_physical_sim_tried_times").apply();

                    PhenotypeUpdatedReceiver.updateGlobalCountryCache();

                    PhenotypeUpdatedReceiver.setSupportedCountries(context);

                    PhenotypeUpdatedReceiver.setPsimConversionSupportedCarriers(context);

                    PhenotypeUpdatedReceiver.updateGlobalTimeoutValues();

                    // On first boot, complete boot is scheduled the same way as when nothing is
                    // provisioned, and the setup wizard flag is set first.
                    if (GenericDocumentToPlatformConverter$ApiHelperForB.isFirstBoot(context)) {
                        // On first boot, mark the setup wizard as running and schedule complete
                        // boot right away.
                        EuiccPrefs.setInSetupWizard(true);
                        CompleteBootService.scheduleCompleteBootForNoEuiccProvisioned(context);
                    } else {
                        String euiccProvisioned =
                                Settings.Global.getString(
                                        context.getContentResolver(),
                                        Settings.Global.EUICC_PROVISIONED);
                        // A missing EUICC_PROVISIONED setting is treated like no provisioning,
                        // while any stored value, including "0", leads to a retry instead.
                        if (euiccProvisioned == null) {
                            CompleteBootService.scheduleCompleteBootForNoEuiccProvisioned(context);
                        } else {
                          CompleteBootService.retryCompleteBoot(context, 2);
                        }
                    }

                    // This must stay the last step, so that all preference edits and scheduling
                    // calls happen before the system may consider the broadcast done.
                    pendingResult.finish();
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            // This branch runs synchronously in onReceive without goAsync, so it only schedules a
            // job and does no slot work.
            if (!GenericDocumentToPlatformConverter$ApiHelperForB.isFirstBoot(context)
                    && DisplayStats.isDeviceProvisioned(context)) {
                EuiccLog.get().i("Not a firstBoot and SUW is completed for primary user, "
                        + "schedule profile discovery");
                ProfileDiscoveryService.createAndScheduleJob(context, 1, 0);
            }
        }
    }
}
