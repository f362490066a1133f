// Stand-in for Play services' RegisterTracker: only the members the app calls.
package com.google.android.gms.smartdevice.d2d.internal;

public class RegisterTracker {
    public void doRegisterEventListener(com.google.android.gms.smartdevice.d2d.TargetDeviceClient client, java.lang.Object registerMethod, java.lang.Object unregisterMethod) {}
    public com.google.android.gms.tasks.Task doUnregisterEventListener(com.google.android.gms.smartdevice.d2d.TargetDeviceClient client, java.lang.String key) { return com.google.android.gms.tasks.Tasks.forException(new com.google.android.gms.common.api.ApiException(com.google.android.gms.common.api.GoogleApi.serviceMissingStatus())); }
    public static com.google.android.gms.smartdevice.d2d.internal.RegisterTracker getInstance() { return new RegisterTracker(); }
    public boolean hasListenerForKey(java.lang.String key) { return false; }
    /** A holder keyed by the listener type, for the registration that pins the client's connection. */
    public com.google.android.gms.common.api.internal.ListenerHolder registerListener(com.google.android.gms.smartdevice.d2d.TargetDeviceClient client, java.lang.String key) { return client.registerListener(key, key); }
}
