// Stand-in for Play services' ModuleInstallResponse: the install task's id, or that the modules
// are installed already.
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallResponse {
    public final int taskId;
    public final boolean alreadyInstalled;

    public ModuleInstallResponse(int taskId, boolean alreadyInstalled) {
        this.taskId = taskId;
        this.alreadyInstalled = alreadyInstalled;
    }
}
