// Stand-in for Play services' DirectTransferListenerUnregisterListenerWrapper: only the members the app calls.
package com.google.android.gms.smartdevice.d2d.internal;

public class DirectTransferListenerUnregisterListenerWrapper {
    /**
     * Drops every argument; the library's wrapper keeps them.
     */
    public DirectTransferListenerUnregisterListenerWrapper(com.google.android.gms.smartdevice.d2d.DirectTransferListener listener, com.google.android.gms.smartdevice.d2d.TargetDeviceClient client, com.google.android.gms.smartdevice.d2d.internal.RegisterTracker registerTracker, java.lang.String listenerType) { }
    protected DirectTransferListenerUnregisterListenerWrapper() { }
}
