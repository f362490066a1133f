// Stand-in for Play services' IClientNotificationTelemetryService.Stub.Proxy: only the members the app calls.
package com.google.android.gms.common.internal.service;

public class IClientNotificationTelemetryService$Stub$Proxy extends com.google.android.aidl.BaseProxy implements android.os.IInterface {
    public IClientNotificationTelemetryService$Stub$Proxy(android.os.IBinder remote) { super(remote, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService"); }
}
