// Stand-in for Play services' ConnectionInfo: what the service tells a client when it connects.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import com.google.android.gms.common.Feature;

/**
 * Unlike Play services' safe-parcel ConnectionInfo, this stub holds plain fields and cannot be
 * parcelled.
 */
public class ConnectionInfo {
    public final Bundle resolutionBundle;
    public final Feature[] availableFeatures;
    public final int connectionTimeoutMillis;
    public final ConnectionTelemetryConfiguration telemetryConfiguration;
    public final ConnectionThrottlingConfig throttlingConfig;

    public ConnectionInfo(Bundle resolutionBundle, Feature[] availableFeatures, int connectionTimeoutMillis,
            ConnectionTelemetryConfiguration telemetryConfiguration, ConnectionThrottlingConfig throttlingConfig) {
        this.resolutionBundle = resolutionBundle;
        this.availableFeatures = availableFeatures;
        this.connectionTimeoutMillis = connectionTimeoutMillis;
        this.telemetryConfiguration = telemetryConfiguration;
        this.throttlingConfig = throttlingConfig;
    }
}
