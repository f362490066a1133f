/*
 * Presents the subscription-list sidecar through the background-migration task base while the work
 * stays in a GetSubscriptionInfoListSidecarLogic instance. Every accessor casts the inherited
 * logic field to that class and returns its value, so results reflect the logic's last completed
 * load, and run starts the logic's own reload.
 */
package com.android.euicc.sidecar;

import android.support.v4.app.FragmentManager;
import android.telephony.SubscriptionInfo;

import java.util.List;
import java.util.Map;

public final class GetSubscriptionInfoListSidecarMigrated
        extends AsyncTaskSidecarDuringBackgroundMigration
        implements AbstractGetSubscriptionInfoListSidecar {
    public GetSubscriptionInfoListSidecarMigrated() {
        // The no-argument logic constructor is used, so the logic gets a null context and delegate
        // set to true.
        super(new GetSubscriptionInfoListSidecarLogic());
    }

    /** Fetched under the same tag that GetSubscriptionInfoListSidecar.get uses. */
    public static GetSubscriptionInfoListSidecarMigrated get(FragmentManager fragmentManager) {
        // Arguments are null. The result is cast to this class, so a fragment of another type
        // under the same tag fails with ClassCastException.
        return (GetSubscriptionInfoListSidecarMigrated)
            SidecarFragment.get(fragmentManager, "GetSubscriptionInfoListSidecar", GetSubscriptionInfoListSidecarMigrated.class, null);
    }

    @Override
    public List<SubscriptionInfo> getAllSubscriptions() {
        // The cast matches the logic created in the constructor.
        return ((GetSubscriptionInfoListSidecarLogic) logic).getAllSubscriptions();
    }

    @Override
    public Map<Integer, List<SubscriptionInfo>> getActiveSubscriptions() {
        return ((GetSubscriptionInfoListSidecarLogic) logic).getActiveSubscriptions();
    }

    @Override
    public Map<String, List<SubscriptionInfo>> getEmbeddedSubscriptionsMap() {
        return ((GetSubscriptionInfoListSidecarLogic) logic).getEmbeddedSubscriptionsMap();
    }

    @Override
    public List<SubscriptionInfo> getDisplayableSubInfoList() {
        return ((GetSubscriptionInfoListSidecarLogic) logic).getDisplayableSubInfoList();
    }

    @Override
    public List<SubscriptionInfo> getAllEmbeddedSubscriptions() {
        return ((GetSubscriptionInfoListSidecarLogic) logic).getAllEmbeddedSubscriptions();
    }

    @Override
    public SubscriptionInfo getRemovableSubscription() {
        return ((GetSubscriptionInfoListSidecarLogic) logic).getRemovableSubscription();
    }

    @Override
    public boolean hasRemovableCard() {
        return ((GetSubscriptionInfoListSidecarLogic) logic).hasRemovableCard();
    }

    @Override
    public int getRemovableCardType() {
        return ((GetSubscriptionInfoListSidecarLogic) logic).getRemovableCardType();
    }

    /**
     * Forwards to the logic, which calls super.run(null) to start its background load.
     */
    @Override
    public void run() {
        ((GetSubscriptionInfoListSidecarLogic) logic).run();
    }
}
