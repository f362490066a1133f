// Stand-in for Play services' RegisterTracker: only the members the app calls.
package com.google.android.gms.smartdevice.d2d.internal;

public class RegisterTracker {
    public void doRegisterEventListener(com.google.android.gms.smartdevice.d2d.TargetDeviceClient a0, java.lang.Object a1, java.lang.Object a2) {}
    public com.google.android.gms.tasks.Task doUnregisterEventListener(com.google.android.gms.smartdevice.d2d.TargetDeviceClient a0, java.lang.String a1) { return com.google.android.gms.tasks.Tasks.forException(new com.google.android.gms.common.api.ApiException(com.google.android.gms.common.api.GoogleApi.serviceMissingStatus())); }
    public static com.google.android.gms.smartdevice.d2d.internal.RegisterTracker getInstance() { return new RegisterTracker(); }
    public boolean hasListenerForKey(java.lang.String a0) { return false; }
    /** A holder keyed by the listener type, for the registration that pins the client's connection. */
    public com.google.android.gms.common.api.internal.ListenerHolder registerListener(com.google.android.gms.smartdevice.d2d.TargetDeviceClient client, java.lang.String key) { return client.registerListener(key, key); }
}
