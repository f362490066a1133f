/*
 * Checks in the background whether an app update can be installed and records the answer as the
 * sidecar's state. doInBackground reuses or creates the update manager and asks it for update
 * info. The returned Task reports back through SidecarSuccessListener case 0 and
 * EuiccServiceImpl$6 case 3. Case 0 stores the AppUpdateInfo in mAppUpdateInfo and sets SUCCESS,
 * or else sets ERROR. The getters then expose the cached manager and info.
 */
package com.android.euicc.sidecar;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$6;
import com.google.android.gms.tasks.Task;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatR;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

public final class InAppUpdateSidecarLogic extends AsyncTaskSidecarLogic implements AbstractInAppUpdateSidecar {
    public AppUpdateInfo mAppUpdateInfo;
    public RemoteModelManager$RemoteModelManagerRegistration mAppUpdateManager;

    public InAppUpdateSidecarLogic() {
        super(null, true);
    }

    @Override
    public final Object doInBackground(Object obj) {
        EuiccApplication instance = EuiccApplication.sInstance;
        EuiccLog.get().i("performUpdate");
        RemoteModelManager$RemoteModelManagerRegistration appUpdateManager = this.mAppUpdateManager;
        // The manager is built from the application instance only on the first run; later runs
        // reuse the cached one, and getAppUpdateManager returns it.
        if (appUpdateManager == null) {
            appUpdateManager = DrawableUtils$OutlineCompatR.create$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging(instance);
            this.mAppUpdateManager = appUpdateManager;
        }
        Task appUpdateInfo = appUpdateManager.getAppUpdateInfo();
        appUpdateInfo.addOnSuccessListener$ar$ds$da2406da_0(new SidecarSuccessListener(this, 0));
        appUpdateInfo.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 3));
        // Returns as soon as the listeners are attached, before the query finishes, so
        // onPostExecute only logs and the real outcome arrives later through the listeners.
        return true;
    }

    @Override
    public final AppUpdateInfo getAppUpdateInfo() {
        return this.mAppUpdateInfo;
    }

    @Override
    public final RemoteModelManager$RemoteModelManagerRegistration getAppUpdateManager$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging() {
        return this.mAppUpdateManager;
    }

    @Override
    public final void onPostExecute(Object bool) {
        EuiccLog.get().i("onPostExecute");
    }

    @Override
    public final void run() {
        super.run(null);
    }
}
