// Stand-in for Play services' InternalModuleInstallClient.3: only the members the app calls.
package com.google.android.gms.common.moduleinstall.internal;

public class InternalModuleInstallClient$3 {
    public InternalModuleInstallClient$3(java.lang.Object completionSource) { }
    protected InternalModuleInstallClient$3() { }
}
