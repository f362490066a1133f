// Stand-in for Play services' DirectTransferListenerHandler: the binder the service reports a Direct Transfer session
// through; the app only hands it on.
package com.google.android.gms.smartdevice.d2d.internal;

public class DirectTransferListenerHandler extends IDirectTransferListener.Stub {
    public DirectTransferListenerHandler(com.google.android.gms.smartdevice.d2d.internal.DirectTransferListenerUnregisterListenerWrapper listenerWrapper) { }
    protected DirectTransferListenerHandler() { }
}
