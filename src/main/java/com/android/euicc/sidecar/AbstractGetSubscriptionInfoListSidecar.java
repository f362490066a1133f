package com.android.euicc.sidecar;

import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionInfo;

import java.util.List;
import java.util.Map;

/** Sidecar that gets the subscription info list asynchronously. */
public interface AbstractGetSubscriptionInfoListSidecar extends AbstractSidecar {
  /** Returns active subscription info mapped to slotId. */
  public Map<Integer, List<SubscriptionInfo>> getActiveSubscriptions();

  /** Returns all known subscription info list. */
  public List<SubscriptionInfo> getAllSubscriptions();

  /** Returns all known embedded subscriptions. */
  public List<SubscriptionInfo> getAllEmbeddedSubscriptions();

  /** Returns displayable subscription info list. */
  public List<SubscriptionInfo> getDisplayableSubInfoList();

  /** Returns embedded subscription info list. */
  public Map<String, List<SubscriptionInfo>> getEmbeddedSubscriptionsMap();

  /** Returns the removable card type. */
  public int getRemovableCardType();

  /** Returns subscription info of the removable subscription, if any. */
  public SubscriptionInfo getRemovableSubscription();

  /** Returns true if there is a removable subscription and or eUICC. */
  public boolean hasRemovableCard();

  /** Retrieve the subscription info list. */
  public void run();
}
