/*
 * Deletes a list of subscriptions one by one through callbacks. run copies the list, sets the
 * state to RUNNING and deletes the first entry. Each callback arrives in onActionReceived, which
 * deletes the next entry while the last result code is 0 and entries remain, and otherwise lets
 * the base class finish. get returns the migrated variant when the feature flag is on, and both
 * variants use the same fragment tag.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.support.v4.app.FragmentManager;
import android.telephony.SubscriptionInfo;

import com.android.euicc.logging.EuiccLog;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.List;

/** Sidecar which attempts to delete a subscription. */
public final class DeleteSubscriptionSidecar extends EuiccOperationSidecar
    implements AbstractDeleteSubscriptionSidecar {
  /**
   * Subscriptions still to delete, taken from the front; the list is this sidecar's own copy.
   */
  private List<SubscriptionInfo> mSubscriptions;

  public static AbstractDeleteSubscriptionSidecar get(FragmentManager fragMan) {
    if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
      return DeleteSubscriptionSidecarMigrated.get(fragMan);
    }

    return (AbstractDeleteSubscriptionSidecar)
        SidecarFragment.get(
            fragMan,
            "DeleteSubscriptionSidecar",
            DeleteSubscriptionSidecar.class,
            null);
  }

  @Override
  public final String getReceiverAction() {
    return "delete_subscription";
  }

  /** Delete the top subscription in the list. */
  private void deleteSubscription() {
    // The list is never empty here: run rejects empty input and onActionReceived checks before
    // calling.
    SubscriptionInfo sub = mSubscriptions.remove(0);
    PendingIntent callbackIntent = createCallbackIntent();
    EuiccLog.get().i("Deleting subscription ID: %d", sub.getSubscriptionId());
    euiccManagerWrapper.deleteSubscription(sub.getSubscriptionId(), callbackIntent);
  }

  /** This overriden method will handle profile operation receiver action. */
  @Override
  public final void onActionReceived() {
    // Example with three subscriptions: run deletes the first, two callbacks with code 0 delete
    // the second and third, and the third callback finds the list empty and passes to super. Any
    // non-zero code stops early and leaves the rest undeleted.
    if (resultCode == 0 && !mSubscriptions.isEmpty()) {
      deleteSubscription();
    } else {
      super.onActionReceived();
    }
  }

  @Override
  public final void run(List<SubscriptionInfo> subscriptions) {
    // Null or empty input throws before the state changes.
    if (subscriptions == null || subscriptions.isEmpty()) {
      throw new IllegalArgumentException("Subscriptions cannot be empty.");
    }

    setState(AbstractSidecar.State.RUNNING, 0);
    // Copying keeps the removals below from changing the caller's list.
    mSubscriptions = new ArrayList<>(subscriptions);
    deleteSubscription();
  }
}
