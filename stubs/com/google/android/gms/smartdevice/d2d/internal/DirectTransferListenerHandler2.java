// Stand-in for Play services' DirectTransferListenerHandler2: the binder the service reports a Direct Transfer session
// through; the app only hands it on.
package com.google.android.gms.smartdevice.d2d.internal;

public class DirectTransferListenerHandler2 extends IDirectTransferListener2.Stub {
    public DirectTransferListenerHandler2(com.google.android.gms.smartdevice.d2d.internal.DirectTransferListener2 listener) { }
    protected DirectTransferListenerHandler2() { }
}
