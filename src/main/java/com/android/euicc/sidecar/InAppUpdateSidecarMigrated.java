/*
 * Hosts InAppUpdateSidecarLogic under the background-migration base. The getters read the logic's
 * mAppUpdateInfo and mAppUpdateManager fields directly, so they return null until the logic has
 * set them, and run starts the logic's fetch.
 */
package com.android.euicc.sidecar;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

public final class InAppUpdateSidecarMigrated extends AsyncTaskSidecarDuringBackgroundMigration
        implements AbstractInAppUpdateSidecar {
    public InAppUpdateSidecarMigrated() {
        super(new InAppUpdateSidecarLogic());
    }

    @Override
    public AppUpdateInfo getAppUpdateInfo() {
        return ((InAppUpdateSidecarLogic) logic).mAppUpdateInfo;
    }

    @Override
    public RemoteModelManager$RemoteModelManagerRegistration getAppUpdateManager$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging() {
        return ((InAppUpdateSidecarLogic) logic).mAppUpdateManager;
    }

    @Override
    public void run() {
        ((InAppUpdateSidecarLogic) logic).run();
    }
}
