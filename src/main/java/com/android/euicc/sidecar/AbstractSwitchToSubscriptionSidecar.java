package com.android.euicc.sidecar;

/** Sidecar which attempts to switch to a subscription. */
public interface AbstractSwitchToSubscriptionSidecar extends AbstractEuiccOperationSidecar {
  /** Switch to a subscription. */
  public void run(int subscriptionId);

  /** Switch to a subscription with port index. */
  public void run(int subscriptionId, int portIndex);
}
