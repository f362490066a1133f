// Stand-in for Play services' InternalModuleInstallClient.4: only the members the app calls.
package com.google.android.gms.common.moduleinstall.internal;

public class InternalModuleInstallClient$4 {
    public InternalModuleInstallClient$4(java.lang.Object completionSource) { }
    protected InternalModuleInstallClient$4() { }
}
