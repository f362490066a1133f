/*
 * A GmsClient that connects to the eSIM provisioning service. It supplies the service descriptor,
 * start action, API features and minimum APK version to the base class, and turns the bound
 * IBinder into an IEsimProvisioningService$Stub$Proxy.
 */
package com.google.android.gms.esim.provisioning.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.esim.Features;

public final class EsimProvisioningClientImpl extends GmsClient {
    @Override
    protected final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    public EsimProvisioningClientImpl(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 508, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            // If no binder is supplied, there is no interface, and null is returned.
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.esim.provisioning.internal.IEsimProvisioningService");
        // When the binder is local and already returns a proxy of this type, that object is
        // reused; otherwise the raw binder is wrapped in a new proxy.
        return queryLocalInterface instanceof IEsimProvisioningService$Stub$Proxy ? (IEsimProvisioningService$Stub$Proxy) queryLocalInterface : new IEsimProvisioningService$Stub$Proxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.ALL_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must equal the string queried above and the descriptor given to the service proxy, or
        // lookups and interface tokens will not match.
        return "com.google.android.gms.esim.provisioning.internal.IEsimProvisioningService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.esim.provisioning.service.START";
    }
}
