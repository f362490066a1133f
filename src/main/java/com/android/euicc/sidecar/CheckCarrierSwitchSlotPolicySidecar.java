package com.android.euicc.sidecar;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;

/**
 * Sidecar that checks carrier restriction for switching slots. Carrier restriction is whether a
 * device can switch to a slot. Some carriers restrict/lock devices to only work from only that
 * carrier's version of the device.
 */
public final class CheckCarrierSwitchSlotPolicySidecar extends AsyncTaskSidecar {

  /**
   * Set only in onPostExecute, from the result of the last completed run.
   */
  public int mCarrierRestrictionCode;

  public CheckCarrierSwitchSlotPolicySidecar() {}

  @Override
  protected final Object doInBackground(Object param) {
    // Queries the physical slots status; the result code is always 0.
    try {
      EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getPhysicalSlotsStatus();
      return 0;
    } catch (UiccSlotsException e) {
      // A failure is logged and still reports the same code as success.
      EuiccLog.get().e(e, "Unable to get physical slots status.");
      return 0;
    }
  }

  @Override
  protected final void onPostExecute(Object result) {
    this.mCarrierRestrictionCode = ((Integer) result).intValue();
    // The code is stored before the state change, so listeners read the new value.
    this.setState(AbstractSidecar.State.SUCCESS, 0);
  }

  public final void run() {
    // The check takes no parameter.
    super.run(null);
  }
}
