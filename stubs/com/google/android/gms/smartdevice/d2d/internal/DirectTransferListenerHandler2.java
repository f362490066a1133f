// Stand-in for Play services' DirectTransferListenerHandler2: only the members the app calls.
package com.google.android.gms.smartdevice.d2d.internal;

public class DirectTransferListenerHandler2 {
    public DirectTransferListenerHandler2(com.google.android.gms.smartdevice.d2d.internal.DirectTransferListener2 a0) { }
    protected DirectTransferListenerHandler2() { }
}
