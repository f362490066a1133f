package com.android.euicc.sidecar;

/** Sidecar which attempts to update the nickname of a subscription. */
public interface AbstractUpdateSubscriptionNicknameSidecar extends AbstractEuiccOperationSidecar {
  /** Update the nickname of a subscription. */
  public void run(int subscriptionId, String nickname);
}
