package com.android.euicc.sidecar;

/** Sidecar that enables the eSIM. */
public interface AbstractEnableEsimSidecar extends AbstractSidecar {
  /** Run enable eSIM. */
  public void run();

  /**
   * Return true if the device has already switched to the eSIM slot, or false if this method is
   * invoked before all slots are queried after an eSIM switch.
   */
  public boolean isSwitchedToEsimSlot();
}
