// Stand-in for Play services' IAccountAccessor.Stub.Proxy: only the members the app calls.
package com.google.android.gms.common.internal;

public class IAccountAccessor$Stub$Proxy extends com.google.android.aidl.BaseProxy implements android.os.IInterface {
    public IAccountAccessor$Stub$Proxy(android.os.IBinder remote) { super(remote, "com.google.android.gms.common.internal.IAccountAccessor"); }
}
