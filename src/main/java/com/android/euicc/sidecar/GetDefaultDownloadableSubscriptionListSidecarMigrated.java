/*
 * Fragment that forwards run() and getCallbackIntent to a
 * GetDefaultDownloadableSubscriptionListSidecarLogic it creates in its constructor. It reads the
 * logic through the inherited logic field, cast back to that type.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.support.v4.app.FragmentManager;

public final class GetDefaultDownloadableSubscriptionListSidecarMigrated
        extends SidecarFragmentDuringBackgroundMigration
        implements AbstractGetDefaultDownloadableSubscriptionListSidecar {

    /**
     * Each fragment instance gets its own logic object, created with a null context.
     */
    public GetDefaultDownloadableSubscriptionListSidecarMigrated() {
        super(new GetDefaultDownloadableSubscriptionListSidecarLogic());
    }

    /** Fetched under the same tag that GetDefaultDownloadableSubscriptionListSidecar.get uses. */
    public static GetDefaultDownloadableSubscriptionListSidecarMigrated get(FragmentManager fragmentManager) {
        return (GetDefaultDownloadableSubscriptionListSidecarMigrated)
            SidecarFragment.get(fragmentManager, "GetDefaultDownloadableSubscriptionListSidecar", GetDefaultDownloadableSubscriptionListSidecarMigrated.class, null);
    }

    /**
     * The cast holds because the constructor always passes this logic type.
     */
    @Override
    public void run() {
        ((GetDefaultDownloadableSubscriptionListSidecarLogic) logic).run();
    }

    @Override
    public PendingIntent getCallbackIntent() {
        return ((GetDefaultDownloadableSubscriptionListSidecarLogic) logic).getCallbackIntent();
    }
}
