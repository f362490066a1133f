package com.android.euicc.sidecar;

import android.telephony.SubscriptionInfo;

import java.util.List;

/** Sidecar which attempts to switch slot and then delete a subscription. */
public interface AbstractSwitchSlotAndDeleteSubscriptionSidecar
    extends AbstractEuiccOperationSidecar {

  public void run(List<SubscriptionInfo> subscriptionInfos);
}
