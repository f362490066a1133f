// Stand-in for Play services' GoogleApiManager.ClientConnection.1: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class GoogleApiManager$ClientConnection$1 implements java.lang.Runnable {
    public GoogleApiManager$ClientConnection$1(java.lang.Object a0, java.lang.Object a1, int a2, java.lang.Object a3) { }
    protected GoogleApiManager$ClientConnection$1() { }
    /** Dispatch for Play services' connection manager, which never starts without the services. */
    @Override public void run() {}
}
