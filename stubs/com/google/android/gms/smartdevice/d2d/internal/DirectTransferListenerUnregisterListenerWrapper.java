// Stand-in for Play services' DirectTransferListenerUnregisterListenerWrapper: only the members the app calls.
package com.google.android.gms.smartdevice.d2d.internal;

public class DirectTransferListenerUnregisterListenerWrapper {
    public DirectTransferListenerUnregisterListenerWrapper(com.google.android.gms.smartdevice.d2d.DirectTransferListener a0, com.google.android.gms.smartdevice.d2d.TargetDeviceClient a1, com.google.android.gms.smartdevice.d2d.internal.RegisterTracker a2, java.lang.String a3) { }
    protected DirectTransferListenerUnregisterListenerWrapper() { }
}
