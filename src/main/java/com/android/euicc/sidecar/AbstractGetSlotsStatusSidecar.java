package com.android.euicc.sidecar;

import com.android.euicc.telephony.PhysicalUiccSlotStatus;

/** Sidecar that gets the UICC slots status asynchronously. */
public interface AbstractGetSlotsStatusSidecar extends AbstractSidecar {
  /** Returns the UICC slots status. */
  public PhysicalUiccSlotStatus[] getSlots();

  /** Queries the UICC slot status. */
  public void run();
}
