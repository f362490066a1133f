// Stand-in for ML Kit's RemoteModelManager.RemoteModelManagerRegistration: only the members the app calls.
package com.google.mlkit.common.model;

public class RemoteModelManager$RemoteModelManagerRegistration {
    public RemoteModelManager$RemoteModelManagerRegistration() { }
    public RemoteModelManager$RemoteModelManagerRegistration(java.lang.Object a0) { }
    public RemoteModelManager$RemoteModelManagerRegistration(java.lang.Object a0, java.lang.Object a1) {
        this.RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass = a0;
        this.RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider = a1;
    }
    public RemoteModelManager$RemoteModelManagerRegistration(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2) { }
    public void addFixer(java.lang.Object a0) {}
    public java.lang.Object build$ar$class_merging$18033168_0$ar$class_merging$ar$class_merging$ar$class_merging() { return null; }
    // The Phenotype flag factory merged into this class: a0 of the two-argument constructor names
    // the configuration package and a1 is its flag store function.
    public java.lang.Object RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass;
    public java.lang.Object RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider;
    public com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag createFlagRestricted(java.lang.String a0, boolean a1) {
        return new com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag((java.lang.String) RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass, a0, (com.google.android.libraries.phenotype.client.stable.FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction) RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider, a1);
    }
    public com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag createFlagRestricted(java.lang.String a0, java.lang.Object a1, java.lang.String a2) {
        return new com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBytesFlag((java.lang.String) RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass, a0, (com.google.android.libraries.phenotype.client.stable.FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction) RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider, (com.google.android.libraries.phenotype.client.stable.Converter) a1, a2);
    }
    public void e(java.lang.String a0, java.lang.String a1, java.lang.Object a2) {}
    public void finish() {}
    public com.google.android.gms.tasks.Task getAppUpdateInfo() { return com.google.android.gms.tasks.Tasks.forException(new com.google.android.gms.common.api.ApiException(com.google.android.gms.common.api.GoogleApi.serviceMissingStatus())); }
    public void i(java.lang.String a0, java.lang.String a1) {}
    public java.lang.Object startIfNeeded$ar$class_merging(java.lang.Object a0) { return null; }
    public static void startUpdateFlowForResult(com.google.android.play.core.appupdate.AppUpdateInfo a0, java.lang.Object a1, int a2) {}
    public static void startUpdateFlowForResult$ar$ds$568ee02d_0(com.google.android.play.core.appupdate.AppUpdateInfo a0, java.lang.Object a1, int a2) {}
}
