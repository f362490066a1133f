// Stand-in for Play services' ICloudMessagingService.Stub.Proxy: only the members the app calls.
package com.google.android.gms.cloudmessaging.internal;

public class ICloudMessagingService$Stub$Proxy extends com.google.android.aidl.BaseProxy implements android.os.IInterface {
    public ICloudMessagingService$Stub$Proxy(android.os.IBinder remote) { super(remote, "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService"); }
}
