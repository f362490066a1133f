// Stand-in for Play services' InternalModuleInstallClient.2: only the members the app calls.
package com.google.android.gms.common.moduleinstall.internal;

public class InternalModuleInstallClient$2 extends com.google.android.aidl.BaseStub {
    public InternalModuleInstallClient$2(java.lang.Object completionSource) { super("com.google.android.gms.common.moduleinstall.internal.InternalModuleInstallClient$2"); }
    protected InternalModuleInstallClient$2() { super("com.google.android.gms.common.moduleinstall.internal.InternalModuleInstallClient$2"); }
}
