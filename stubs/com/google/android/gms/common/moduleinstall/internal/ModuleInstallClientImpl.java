// Stand-in for Play services' ModuleInstallClientImpl: only the members the app calls.
package com.google.android.gms.common.moduleinstall.internal;

public class ModuleInstallClientImpl {
    public java.lang.Object getService() { return null; }
}
