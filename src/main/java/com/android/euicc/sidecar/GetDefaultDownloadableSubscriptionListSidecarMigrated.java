package com.android.euicc.sidecar;

import android.app.PendingIntent;

/**
 * Fragment wrapper that forwards run and getCallbackIntent to the logic object it creates in its
 * constructor.
 */
public final class GetDefaultDownloadableSubscriptionListSidecarMigrated
        extends SidecarFragmentDuringBackgroundMigration
        implements AbstractGetDefaultDownloadableSubscriptionListSidecar {

    public GetDefaultDownloadableSubscriptionListSidecarMigrated() {
        super(new GetDefaultDownloadableSubscriptionListSidecarLogic());
    }

    @Override
    public void run() {
        ((GetDefaultDownloadableSubscriptionListSidecarLogic) logic).run();
    }

    @Override
    public PendingIntent getCallbackIntent() {
        return ((GetDefaultDownloadableSubscriptionListSidecarLogic) logic).getCallbackIntent();
    }
}
