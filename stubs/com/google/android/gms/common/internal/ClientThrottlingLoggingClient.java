// Stand-in for Play services' ClientThrottlingLoggingClient: only the members the app calls.
package com.google.android.gms.common.internal;

public interface ClientThrottlingLoggingClient {
    /** Sends the throttling telemetry. */
    void logThrottlingEvents$ar$ds(ClientThrottlingTelemetryData throttlingTelemetryData);
}
