// Stand-in for Play services' GoogleApiManager.ClientConnection.1: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class GoogleApiManager$ClientConnection$1 implements java.lang.Runnable {
    public GoogleApiManager$ClientConnection$1(java.lang.Object target, java.lang.Object value, int switchingField, java.lang.Object marker) { }
    protected GoogleApiManager$ClientConnection$1() { }
    /** Dispatch for Play services' connection manager, which never starts without the services. */
    @Override public void run() {}
}
