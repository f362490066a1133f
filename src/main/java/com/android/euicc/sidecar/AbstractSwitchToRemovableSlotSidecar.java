package com.android.euicc.sidecar;

/** Sidecar which attempts to switch to removable slot. */
public interface AbstractSwitchToRemovableSlotSidecar extends AbstractEuiccOperationSidecar {
  /** Switches to removable slot. */
  public void run(int physicalSlotId);
}
