/*
 * Fragment wrapper around SwitchSlotAndDeleteSubscriptionSidecarLogic that forwards run and
 * saved-state calls to it.
 */
package com.android.euicc.sidecar;

import android.os.Bundle;
import android.telephony.SubscriptionInfo;

import java.util.List;

public final class SwitchSlotAndDeleteSubscriptionSidecarMigrated extends SidecarFragmentDuringBackgroundMigration implements AbstractSwitchSlotAndDeleteSubscriptionSidecar {

    public SwitchSlotAndDeleteSubscriptionSidecarMigrated() {
        super(new SwitchSlotAndDeleteSubscriptionSidecarLogic());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The fragment's own state is saved first, then the logic receives the same bundle.
        super.onSaveInstanceState(outState);
        ((SwitchSlotAndDeleteSubscriptionSidecarLogic) this.logic).onSaveInstanceState(outState);
    }

    @Override
    public final void run(List<SubscriptionInfo> subscriptionInfos) {
        ((SwitchSlotAndDeleteSubscriptionSidecarLogic) this.logic).run(subscriptionInfos);
    }
}
