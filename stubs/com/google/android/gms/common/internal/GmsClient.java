// Stand-in for Play services' GmsClient: a BaseGmsClient built with ClientSettings.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public abstract class GmsClient<T extends IInterface> extends BaseGmsClient<T> {
    public final ClientSettings clientSettings;

    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, serviceId, connectionCallbacks, connectionFailedListener);
        // Only stores the settings; the real class also takes its account and scopes from them.
        this.clientSettings = clientSettings;
    }
}
