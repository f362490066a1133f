// Stand-in for Play services' Api.AbstractClientBuilder as the optimizer merged it under this name:
// a client builder whose subclasses build with either form of the connection callbacks.
package android.support.v7.widget;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public abstract class SwitchCompat$Api18Impl extends Api$AbstractClientBuilder {
    /** The older callback types are the newer ones too, so they go to the newer form. */
    @Override
    public Api$Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            GoogleApiClient$ConnectionCallbacks connectionCallbacks,
            GoogleApiClient$OnConnectionFailedListener connectionFailedListener) {
        return buildClient(context, looper, settings, options,
                (ConnectionCallbacks) connectionCallbacks, (OnConnectionFailedListener) connectionFailedListener);
    }

    public Api$Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        throw new UnsupportedOperationException("buildClient not implemented");
    }
}
