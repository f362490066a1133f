/*
 * GmsClient subclass that connects to the client throttling telemetry service. The overrides give
 * the framework what it needs to bind: the service descriptor, the start action, a minimum service
 * APK version, and the features it advertises. Once the service is bound, createServiceInterface
 * turns the returned IBinder into the proxy used for calls. Dynamic lookup is switched on by
 * returning true from getUseDynamicLookup.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.clienttelemetry.Features;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class ClientThrottlingLoggingClientImpl extends GmsClient {
    @Override
    protected final boolean getUseDynamicLookup() {
        return true;
    }

    public ClientThrottlingLoggingClientImpl(Context context, Looper looper,
            ClientSettings settings, ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 483, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localIface = binder.queryLocalInterface(
                "com.google.android.gms.common.internal.service.IClientThrottlingTelemetryService");
        // When the binder is local and already exposes this proxy type, that object is reused
        // rather than wrapped a second time.
        if (localIface instanceof IClientThrottlingTelemetryService$Stub$Proxy) {
            return (IClientThrottlingTelemetryService$Stub$Proxy) localIface;
        }
        // Otherwise a new proxy is created, and calls go through the binder.
        return new IClientThrottlingTelemetryService$Stub$Proxy(binder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.ALL_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override
    protected final String getServiceDescriptor() {
        // This descriptor must stay identical to the string used for queryLocalInterface in
        // createServiceInterface, or the local lookup will not match.
        return "com.google.android.gms.common.internal.service.IClientThrottlingTelemetryService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.throttling.service.START";
    }
}
