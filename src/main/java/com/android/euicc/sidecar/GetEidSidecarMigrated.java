/*
 * Fragment that creates a GetEidSidecarLogic and forwards run() and getEid() to it.
 */
package com.android.euicc.sidecar;

public final class GetEidSidecarMigrated extends AsyncTaskSidecarDuringBackgroundMigration
        implements AbstractGetEidSidecar {

    public GetEidSidecarMigrated() {
        super(new GetEidSidecarLogic());
    }

    @Override
    public void run() {
        ((GetEidSidecarLogic) logic).run();
    }

    @Override
    public String getEid() {
        return ((GetEidSidecarLogic) logic).getEid();
    }
}
