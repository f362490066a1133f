/*
 * The fragment form of subscription deletion, handing the work to a DeleteSubscriptionSidecarLogic
 * and registered under the same tag as DeleteSubscriptionSidecar.
 */
package com.android.euicc.sidecar;

import android.support.v4.app.FragmentManager;
import android.telephony.SubscriptionInfo;

import java.util.List;

/** Migrated DeleteSubscriptionSidecar to background. */
public final class DeleteSubscriptionSidecarMigrated extends SidecarFragmentDuringBackgroundMigration implements AbstractDeleteSubscriptionSidecar {
  public DeleteSubscriptionSidecarMigrated() {
    // The logic is built with no context and with delegate set to true.
    super(new DeleteSubscriptionSidecarLogic(/* context= */ null, /* delegate= */ true));
  }

  public static DeleteSubscriptionSidecarMigrated get(FragmentManager fragMan) {
    return (DeleteSubscriptionSidecarMigrated)
        SidecarFragment.get(
            fragMan,
            "DeleteSubscriptionSidecar",
            DeleteSubscriptionSidecarMigrated.class,
            null);
  }

  /**
   * Deletion runs entirely in the logic, including validation of the list.
   */
  @Override
  public final void run(List<SubscriptionInfo> subscriptions) {
	((DeleteSubscriptionSidecarLogic)logic).run(subscriptions);	
  }
}
