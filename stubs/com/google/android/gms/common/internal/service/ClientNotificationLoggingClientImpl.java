// Stand-in for Play services' ClientNotificationLoggingClientImpl: only the members the app calls.
package com.google.android.gms.common.internal.service;

public class ClientNotificationLoggingClientImpl extends com.google.android.gms.common.internal.GmsClient {
    public ClientNotificationLoggingClientImpl(android.content.Context a0, android.os.Looper a1, com.google.android.gms.common.internal.ClientSettings a2, com.google.android.gms.common.api.internal.ConnectionCallbacks a3, com.google.android.gms.common.api.internal.OnConnectionFailedListener a4) { super(a0, a1, 0, a2, a3, a4); }
    @Override
    protected android.os.IInterface createServiceInterface(android.os.IBinder binder) {
        return null;
    }
    @Override protected String getServiceDescriptor() { return "com.google.android.gms.common.internal.service.IClientNotificationLoggingService"; }
    @Override protected String getStartServiceAction() { return "com.google.android.gms.common.internal.service.IClientNotificationLoggingService"; }
}
