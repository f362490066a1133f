// Stand-in for Play services' ClearcutLoggerClientImpl: only the members the app calls.
package com.google.android.gms.clearcut.internal;

public class ClearcutLoggerClientImpl {
    public android.content.Context context;
    public android.os.Looper looper;
    public java.lang.Object getService() { return null; }
    public void triggerConnectionSuspended$ar$ds() {}
}
