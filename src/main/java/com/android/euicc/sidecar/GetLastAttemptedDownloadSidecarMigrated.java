/*
 * Wraps a GetLastAttemptedDownloadSidecarLogic, handed to the base class as logic. Both run and
 * the getter forward to it, so the fetched value lives in that logic object.
 */
package com.android.euicc.sidecar;

import android.telephony.euicc.DownloadableSubscription;

/** Migrated version of the GetLastAttemptedDownloadSidecar. */
public final class GetLastAttemptedDownloadSidecarMigrated
        extends AsyncTaskSidecarDuringBackgroundMigration
        implements AbstractGetLastAttemptedDownloadSidecar {

    public GetLastAttemptedDownloadSidecarMigrated() {
        super(new GetLastAttemptedDownloadSidecarLogic());
    }

    @Override
    public DownloadableSubscription getLastAttemptedDownload() {
        // The cast holds because the constructor always supplies this logic type.
        return ((GetLastAttemptedDownloadSidecarLogic) logic).getLastAttemptedDownload();
    }

    @Override
    public void run() {
        ((GetLastAttemptedDownloadSidecarLogic) logic).run();
    }
}
