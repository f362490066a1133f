// Stand-in for Play services' DirectTransferListenerHandler: only the members the app calls.
package com.google.android.gms.smartdevice.d2d.internal;

public class DirectTransferListenerHandler {
    public DirectTransferListenerHandler(com.google.android.gms.smartdevice.d2d.internal.DirectTransferListenerUnregisterListenerWrapper a0) { }
    protected DirectTransferListenerHandler() { }
}
