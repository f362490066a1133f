// Stand-in for Play services' ModuleInstallClientImpl: the client of Play services' module install
// service; on a phone without Play services it never connects.
package com.google.android.gms.common.moduleinstall.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public class ModuleInstallClientImpl extends GmsClient<IInterface> {
    private static final String DESCRIPTOR = "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";

    public ModuleInstallClientImpl(Context context, Looper looper, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 308, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local != null ? local : new IModuleInstallService$Stub$Proxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }
}
