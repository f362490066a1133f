package com.android.euicc.sidecar;

import android.telephony.SubscriptionInfo;

import java.util.List;

/** Sidecar which attempts to delete a subscription. */
public interface AbstractDeleteSubscriptionSidecar extends AbstractEuiccOperationSidecar {
  /** Delete a list of subscriptions. */
  public void run(List<SubscriptionInfo> subscriptions);
}
