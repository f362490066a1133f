/*
 * Finishes boot-time eSIM work for a broadcast that a PendingResult keeps alive. The background
 * step finds the first removable slot and, when its presence state is 1, passes the event to
 * SlotChangeHandler. The main-thread step then clears the retry counters, refreshes country and
 * timeout settings, and schedules the next boot stage. Finishing the broadcast is its last step.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;

import com.android.euicc.receiver.PhenotypeUpdatedReceiver;
import com.android.euicc.service.CompleteBootService;

public final class CompleteBootTask extends AsyncTask {

    public CompleteBootTask(Context context, BroadcastReceiver.PendingResult pendingResult) {
        this.context = context;
        this.pendingResult = pendingResult;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        EuiccSlotManager slotManager = EuiccApp.instance.getSlotManager();
        try {
            SlotInfo[] slotInfos = slotManager.getSlotInfos();
            // Only the first removable slot is examined: the method returns as soon as it meets
            // one, whatever that slot's state.
            for (SlotInfo slot : slotInfos) {
                boolean isRemovable = slot.isRemovable;
                if (isRemovable) {
                    int status = slot.presenceState;
                    if (status == 1) {
                        SlotChangeHandler.getInstance().onSlotsStatusChange(context);
                    }
                    return null;
                }
            }
        } catch (EuiccException4 e) {
            // A failed slot query is only logged, so onPostExecute still runs and scheduling and
            // finish() happen either way.
            Logger.getInstance().error(e, "Failed getting physical slot state.");
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        final Context context = this.context;

        EuiccPreferences.getPreferences().edit().remove("complete_boot_tried_times").apply();
        EuiccPreferences.getPreferences().edit().remove("switch_to_physical_sim_tried_times").apply();

        PhenotypeUpdatedReceiver.storeCountrySettings();
        PhenotypeUpdatedReceiver.setSupportedCountries(context);
        PhenotypeUpdatedReceiver.updateTimeouts();

        // There are three outcomes. On first boot, setup-wizard mode is set and complete boot is
        // scheduled. Otherwise, if the euicc_provisioned global setting is missing, complete boot
        // is scheduled. Otherwise a retry is scheduled with argument 2.
        if (SetupWizardUtils.isFirstBoot(context)) {
            EuiccPreferences.setInSetupWizard(true);
            CompleteBootService.scheduleCompleteBoot(context);
        } else {
            boolean euiccProvisioned = Settings.Global.getString(context.getContentResolver(), "euicc_provisioned") != null;
            if (!euiccProvisioned) {
                CompleteBootService.scheduleCompleteBoot(context);
            } else {
                CompleteBootService.scheduleRetry(context, 2);
            }
        }
        // This must stay the last statement, because finishing the PendingResult ends the
        // broadcast that the work above belongs to.
        this.pendingResult.finish();
    }

    final Context context;

    final BroadcastReceiver.PendingResult pendingResult;

}
