// Stand-in for Play services' FairNextFitIncreasingBatchingAlgorithm, which the optimizer merged
// with the safe-parcel helpers (inherited), an API's client builder (buildClient, overridden by
// each API's builder) and the API metadata factory.
package com.google.android.gms.clearcut.internal.batcher;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public class FairNextFitIncreasingBatchingAlgorithm extends com.google.android.gms.common.internal.safeparcel.SafeParcelWriter {
    public FairNextFitIncreasingBatchingAlgorithm(int unused) { }
    public FairNextFitIncreasingBatchingAlgorithm(Object unused) { }
    protected FairNextFitIncreasingBatchingAlgorithm() { }
    /** Metadata sent along with a binder call: the compliance options, with no source user. */
    public static com.google.android.gms.common.api.ApiMetadata build$ar$objectUnboxing$e4f8768a_0(com.google.android.gms.common.api.ComplianceOptions complianceOptions, boolean shouldStripFromParcel) {
        return new com.google.android.gms.common.api.ApiMetadata(complianceOptions, shouldStripFromParcel, null);
    }

    /** The client of this API; an API's own builder overrides this. */
    public Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        throw new UnsupportedOperationException("This builder makes no API client");
    }
}
