package com.android.euicc.sidecar;

/** Sidecar which attempts to erase all operational subscriptions. */
public interface AbstractEraseSubscriptionsSidecar extends AbstractEuiccOperationSidecar {
  /** Erase all operational subscriptions. */
  public void run();
}
