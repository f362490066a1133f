// Stand-in for Play services' TargetDeviceClientCallbacks.EsimActivationPayloadCallback: only the members the app calls.
package com.google.android.gms.smartdevice.d2d.internal;

public class TargetDeviceClientCallbacks$EsimActivationPayloadCallback extends com.google.android.aidl.BaseStub {
    /**
     * Drops completionSource, which the library's callback completes.
     */
    public TargetDeviceClientCallbacks$EsimActivationPayloadCallback(java.lang.Object completionSource) { super("com.google.android.gms.smartdevice.d2d.internal.TargetDeviceClientCallbacks$EsimActivationPayloadCallback"); }
    protected TargetDeviceClientCallbacks$EsimActivationPayloadCallback() { super("com.google.android.gms.smartdevice.d2d.internal.TargetDeviceClientCallbacks$EsimActivationPayloadCallback"); }
}
