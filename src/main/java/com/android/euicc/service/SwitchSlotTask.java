/*
 * Switches to the removable SIM slot on a background thread for a scheduled job, then reports the
 * job done on the main thread. The switch runs when multi-SIM is enabled or no removable slot is
 * active. A slot exception is only logged, so onPostExecute still finishes the job either way,
 * without rescheduling.
 */
package com.android.euicc.service;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;

final class SwitchSlotTask extends AsyncTask<Void, Void, Void> {

  final JobParameters params;
  final UiccSlotsSwitchService service;

  public SwitchSlotTask(UiccSlotsSwitchService service, JobParameters jobParameters) {
    this.params = jobParameters;
    this.service = service;
  }

  protected Void doInBackground(Void[] voidArr) {
    try {
      NetworkCache uiccSlotsManager =
          EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
      EuiccLog.get()
          .i(
              "switchToRemovableSlot multiSimEnabled:%b, isAnyRemovableSlotActive: %b",
              Boolean.valueOf(uiccSlotsManager.multiSimEnabled()),
              Boolean.valueOf(uiccSlotsManager.isAnyRemovableSlotActive()));
      // Example: with multi-SIM off and a removable slot active, the switch is skipped.
      if (uiccSlotsManager.multiSimEnabled() || !uiccSlotsManager.isAnyRemovableSlotActive()) {
        EuiccLog.get().i("Switch removable slot");
        uiccSlotsManager.switchToRemovableSlot(-1);
      }
      return null;
    } catch (UiccSlotsException e) {
      EuiccLog.get().e("Failed to switch removable slot");
    }
    return null;
  }

  protected void onPostExecute(Void voidR) {
    service.jobFinished(params, false);
  }
}
