// Stand-in for Play services' CloudMessagingClientImpl: only the members the app calls.
package com.google.android.gms.cloudmessaging.internal;

public class CloudMessagingClientImpl extends com.google.android.gms.common.internal.GmsClient {
    public CloudMessagingClientImpl(android.content.Context context, android.os.Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener connectionFailedListener) { super(context, looper, 0, clientSettings, connectionCallbacks, connectionFailedListener); }
    @Override
    protected android.os.IInterface createServiceInterface(android.os.IBinder binder) {
        return binder == null ? null : new com.google.android.gms.cloudmessaging.internal.ICloudMessagingService$Stub$Proxy(binder);
    }
    @Override protected String getServiceDescriptor() { return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService"; }
    @Override protected String getStartServiceAction() { return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService"; }
}
