// Stand-in for Play services' TelemetryLoggingClientImpl: only the members the app calls.
package com.google.android.gms.common.internal.service;

public class TelemetryLoggingClientImpl extends com.google.android.gms.common.internal.GmsClient {
    public TelemetryLoggingClientImpl(android.content.Context a0, android.os.Looper a1, com.google.android.gms.common.internal.ClientSettings a2, com.google.android.gms.common.internal.TelemetryLoggingOptions a3, com.google.android.gms.common.api.internal.ConnectionCallbacks a4, com.google.android.gms.common.api.internal.OnConnectionFailedListener a5) { super(a0, a1, 0, a2, a4, a5); }
    @Override
    protected android.os.IInterface createServiceInterface(android.os.IBinder binder) {
        return null;
    }
    @Override protected String getServiceDescriptor() { return "com.google.android.gms.common.internal.service.ITelemetryLoggingService"; }
    @Override protected String getStartServiceAction() { return "com.google.android.gms.common.internal.service.ITelemetryLoggingService"; }
}
