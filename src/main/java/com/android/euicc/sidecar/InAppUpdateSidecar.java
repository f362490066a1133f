/*
 * Fetches in-app update information through an update manager and a Play task. get returns either
 * the migrated sidecar or this one under the same tag, chosen by a feature flag. doInBackground
 * creates the manager once, asks it for update info, attaches listeners and returns without
 * waiting. The state the UI sees is set by those listeners, not by onPostExecute, which only logs.
 */
package com.android.euicc.sidecar;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$6;
import com.google.android.gms.tasks.Task;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatR;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/**
 * Sidecar fragment that fetches the in-app update info.
 */
public final class InAppUpdateSidecar extends AsyncTaskSidecar implements AbstractInAppUpdateSidecar {

    private RemoteModelManager$RemoteModelManagerRegistration appUpdateManager;
    public AppUpdateInfo appUpdateInfo;

    public static AbstractInAppUpdateSidecar get(FragmentManager fm) {
        if(EsimActivation.enableCosmicRayDownloadLogicMigration()) {
            // Both branches share one tag, so a fragment already stored under it with the other
            // class would fail this cast.
            return (InAppUpdateSidecarMigrated) SidecarFragment.get(
                    fm,
                    "InAppUpdateSidecar",
                    InAppUpdateSidecarMigrated.class,
                    null);
        } else {
            return SidecarFragment.get(fm, "InAppUpdateSidecar", InAppUpdateSidecar.class, null);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Cleared before super.onCreate so getAppUpdateInfo returns null until a success listener
        // stores new info.
        appUpdateInfo = null;
        super.onCreate(savedInstanceState);
    }

    /**
     * Run the Sidecar.
     */
    @Override
    public void run() {
        super.run(null);
    }

    @Override
    protected Object doInBackground(Object unused) {
        EuiccApplication app = EuiccApplication.sInstance;
        EuiccLog.get().i("performUpdate");
        // Created lazily, then reused by every later run of this fragment.
        if (appUpdateManager == null) {
            appUpdateManager =
                    DrawableUtils$OutlineCompatR.create$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging(app);
        }
        // The task finishes asynchronously. Its listeners store the info and then report state 2
        // (an allowed update) or 3 (no update, or a failure), so the info is set before state 2.
        final Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener$ar$ds$da2406da_0(new SidecarSuccessListener(this, 1));
        appUpdateInfoTask.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 2));
        // This value reaches onPostExecute, possibly before the task has finished, and carries no
        // outcome.
        return true;
    }

    @Override
    protected void onPostExecute(Object success) {
        EuiccLog.get().i("onPostExecute");
    }

    @Override
    public RemoteModelManager$RemoteModelManagerRegistration getAppUpdateManager$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging() {
        return appUpdateManager;
    }

    @Override
    public AppUpdateInfo getAppUpdateInfo() {
        return appUpdateInfo;
    }

}
