/*
 * Connects a GmsClient to the remote eSIM transfer service. The overrides give the base class the
 * descriptor, the action used to start the service, the feature list, a minimum APK version, and
 * the dynamic lookup and telemetry flags. Once a binder arrives, createServiceInterface turns it
 * into an IEsimTransferService proxy.
 */
package com.google.android.gms.esim.internal;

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

public final class EsimTransferClientImpl extends GmsClient {
    public EsimTransferClientImpl(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 333, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface, not a proxy with nothing behind it.
        if (iBinder == null) {
            return null;
        }
        // A local object of the proxy type is reused as it is. If the lookup returns null or some
        // other type, a new proxy wraps the raw binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferService");
        if (queryLocalInterface instanceof IEsimTransferService$Stub$Proxy) {
            return (IEsimTransferService$Stub$Proxy) queryLocalInterface;
        }
        return new IEsimTransferService$Stub$Proxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.ALL_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    protected final String getServiceDescriptor() {
        // This string must match the one passed to queryLocalInterface above and to the proxy
        // constructor, or the local lookup and interface tokens will not line up.
        return "com.google.android.gms.esim.internal.IEsimTransferService";
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    protected final String getStartServiceAction() {
        return "com.google.android.gms.esim.service.START";
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    protected final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
