// Stand-in for Play services' IClientTelemetryService.Stub.Proxy: only the members the app calls.
package com.google.android.gms.common.internal.service;

public class IClientTelemetryService$Stub$Proxy extends com.google.android.aidl.BaseProxy implements android.os.IInterface {
    public IClientTelemetryService$Stub$Proxy(android.os.IBinder remote) { super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService"); }
}
