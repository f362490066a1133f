// Stand-in for Play services' ClearcutLoggerClientImpl: the client of Play services' Clearcut
// logger service; on a phone without Play services it never connects.
package com.google.android.gms.clearcut.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public class ClearcutLoggerClientImpl extends GmsClient<IInterface> {
    private static final String DESCRIPTOR = "com.google.android.gms.clearcut.internal.IClearcutLoggerService";

    public ClearcutLoggerClientImpl(Context context, Looper looper, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 40, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local != null ? local : new IClearcutLoggerService$Stub$Proxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.clearcut.service.START";
    }

    /** The service process died: the client lets go of it, so the next call reconnects. */
    public void triggerConnectionSuspended$ar$ds() {
        disconnect();
    }
}
