// Stand-in for Play services' IModuleInstallService.Stub.Proxy: only the members the app calls.
package com.google.android.gms.common.moduleinstall.internal;

public class IModuleInstallService$Stub$Proxy extends com.google.android.aidl.BaseProxy implements android.os.IInterface {
    public IModuleInstallService$Stub$Proxy(android.os.IBinder remote) { super(remote, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService"); }
    /**
     * Sends nothing here, unlike Play services' binder transaction.
     */
    public void installModules$ar$class_merging$ar$ds(java.lang.Object callback, com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest request) {}
}
