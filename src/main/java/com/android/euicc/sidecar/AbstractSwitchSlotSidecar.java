package com.android.euicc.sidecar;

import com.android.euicc.telephony.PhysicalUiccSlotStatus;

/** Sidecar which calls UiccSlotManager switch slots related functions. */
public interface AbstractSwitchSlotSidecar extends AbstractSidecar {

  /**
   * Exception raised by the last slot operation, if any.
   */
  public Exception getException();

  /**
   * Slot statuses read by runGetSlotStatus.
   */
  public PhysicalUiccSlotStatus[] getUiccSlotStatus();

  /** Retrieve the slot status of the eUICC logical slot. */
  public void runGetSlotStatus();

  /** Switch to eUICC slot. */
  public void runSwitchToEmbeddedSlot$ar$ds();

  /** Switch to eUICC slot without switch policy check. */
  public void runSwitchToEmbeddedSlotNoCheck(int phyicalSlotId);

  /** Switch to removable slot. */
  public void runSwitchToRemovableSlot(int phyicalSlotId);

  /** Switch to removable slot. */
  public void runSwitchToRemovableSlot$ar$ds(int phyicalSlotId);
}
