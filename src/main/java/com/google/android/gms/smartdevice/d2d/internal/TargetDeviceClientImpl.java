package com.google.android.gms.smartdevice.d2d.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.smartdevice.Features;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;

/**
 * Client for the target-device service, located by the START action and descriptor below.
 */
public final class TargetDeviceClientImpl extends GmsClient {
    public TargetDeviceClientImpl(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient$ConnectionCallbacks connectionCallbacks, GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 76, clientSettings, connectionCallbacks, onConnectionFailedListener);
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.INSTANCE;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.smartdevice.d2d.TargetDeviceService.START";
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        // Empty, so no feature is listed as required to connect.
        return new Feature[0];
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.ALL_FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a Proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        // This descriptor must stay identical to the one returned by getServiceDescriptor, or the
        // local lookup never matches.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService");
        // A local interface is reused only when it is already a Proxy; any other local object, or
        // none, falls back to wrapping the raw binder below.
        if (queryLocalInterface instanceof ITargetDeviceService.Stub.Proxy) {
            return (ITargetDeviceService.Stub.Proxy) queryLocalInterface;
        }
        return new ITargetDeviceService.Stub.Proxy(iBinder);
    }
}
