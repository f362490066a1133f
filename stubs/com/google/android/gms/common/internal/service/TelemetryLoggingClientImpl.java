// Stand-in for Play services' TelemetryLoggingClientImpl: only the members the app calls.
package com.google.android.gms.common.internal.service;

public class TelemetryLoggingClientImpl extends com.google.android.gms.common.internal.GmsClient {
    public TelemetryLoggingClientImpl(android.content.Context context, android.os.Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, com.google.android.gms.common.internal.TelemetryLoggingOptions telemetryOptions, com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener connectionFailedListener) { super(context, looper, 0, clientSettings, connectionCallbacks, connectionFailedListener); }
    @Override
    protected android.os.IInterface createServiceInterface(android.os.IBinder binder) {
        // Returns null for every binder, whereas Play services wraps the binder in the service's
        // interface.
        return null;
    }
    @Override protected String getServiceDescriptor() { return "com.google.android.gms.common.internal.service.ITelemetryLoggingService"; }
    @Override protected String getStartServiceAction() { return "com.google.android.gms.common.internal.service.ITelemetryLoggingService"; }
}
