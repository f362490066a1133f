// Stand-in for Play services' IClientThrottlingTelemetryService.Stub.Proxy: only the members the app calls.
package com.google.android.gms.common.internal.service;

public class IClientThrottlingTelemetryService$Stub$Proxy extends com.google.android.aidl.BaseProxy implements android.os.IInterface {
    public IClientThrottlingTelemetryService$Stub$Proxy(android.os.IBinder remote) { super(remote, "com.google.android.gms.common.internal.service.IClientThrottlingTelemetryService"); }
}
