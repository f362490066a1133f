// Stand-in for Play services' BaseGmsClient: a client bound to one service of Play services. The
// service is looked up by its start action in Play services' package and bound; on a device
// without Play services, or without that service, nothing answers, so the client never connects
// and reports why to its failure listener.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public abstract class BaseGmsClient<T extends IInterface> implements Api$Client {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    private final ConnectionCallbacks connectionCallbacks;
    private final OnConnectionFailedListener connectionFailedListener;
    private T service;

    protected BaseGmsClient(Context context, Looper looper, int serviceId,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    protected abstract T createServiceInterface(IBinder binder);

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    public int getMinApkVersion() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    public Feature[] getApiFeatures() {
        return new Feature[0];
    }

    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    public boolean usesClientTelemetry() {
        return false;
    }

    protected boolean getUseDynamicLookup() {
        return false;
    }

    public final Context getContext() {
        return context;
    }

    public final Looper getLooper() {
        return looper;
    }

    /** The intent that binds the service; Play services' package answers it on a real phone. */
    protected Intent getStartServiceIntent() {
        return new Intent(getStartServiceAction()).setPackage(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE);
    }

    /** Binds the service when Play services is there and offers it; otherwise reports why not. */
    public void connect() {
        int availability = GoogleApiAvailabilityLight.INSTANCE.isGooglePlayServicesAvailable(context, getMinApkVersion());
        if (availability == ConnectionResult.SUCCESS && context.getPackageManager().resolveService(getStartServiceIntent(), 0) != null
                && context.bindService(getStartServiceIntent(), new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder binder) {
                        BaseGmsClient.this.onServiceConnected(binder);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        disconnect();
                        if (connectionCallbacks != null) {
                            connectionCallbacks.onConnectionSuspended(1);
                        }
                    }
                }, Context.BIND_AUTO_CREATE)) {
            return;
        }
        if (connectionFailedListener != null) {
            connectionFailedListener.onConnectionFailed(new ConnectionResult(
                    availability != ConnectionResult.SUCCESS ? availability : ConnectionResult.SERVICE_MISSING));
        }
    }

    /** Hands over the service once a binder for it arrives. */
    public final void onServiceConnected(IBinder binder) {
        service = createServiceInterface(binder);
        if (connectionCallbacks != null) {
            connectionCallbacks.onConnected(null);
        }
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    @Override
    public void disconnect() {
        service = null;
    }

    /** Throws DeadObjectException (undeclared, as the callers expect) when not connected. */
    public final T getService() {
        if (service == null) {
            throw BaseGmsClient.<RuntimeException>sneaky(new DeadObjectException("Not connected. Call connect() and wait for onConnected() to be called."));
        }
        return service;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneaky(Throwable t) throws E {
        throw (E) t;
    }
}
