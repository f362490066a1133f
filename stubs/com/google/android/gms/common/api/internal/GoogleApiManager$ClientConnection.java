// Stand-in for Play services' GoogleApiManager.ClientConnection: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class GoogleApiManager$ClientConnection {
    public com.google.android.gms.common.api.Api$Client client;
    public final java.util.Map<Object, Object> registeredListeners = new java.util.HashMap<>();
    public void onConnectedInternal() {}
    public void onConnectedInternal(android.os.Bundle a0) {}
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult a0) {}
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult a0, java.lang.Object a1) {}
    public void onConnectionSuspendedInternal(int a0) {}
}
