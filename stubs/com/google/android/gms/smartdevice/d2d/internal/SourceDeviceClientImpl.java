// Stand-in for Play services' SourceDeviceClientImpl: only the members the app calls.
package com.google.android.gms.smartdevice.d2d.internal;

public class SourceDeviceClientImpl extends com.google.android.gms.common.internal.GmsClient {
    public SourceDeviceClientImpl(android.content.Context a0, android.os.Looper a1, com.google.android.gms.common.internal.ClientSettings a2, java.lang.Object a3, java.lang.Object a4, boolean a5) { super(a0, a1, 0, a2, null, null); }
    @Override
    protected android.os.IInterface createServiceInterface(android.os.IBinder binder) {
        return null;
    }
    @Override protected String getServiceDescriptor() { return "com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceService"; }
    @Override protected String getStartServiceAction() { return "com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceService"; }
    public void authenticate(com.google.android.gms.smartdevice.postsetup.internal.AbstractPostSetupCallbacks a0, com.google.android.gms.smartdevice.postsetup.HandshakeData a1) {}
    public void getConnectionHint(com.google.android.gms.smartdevice.postsetup.internal.AbstractPostSetupCallbacks a0) {}
    public void handshakeInit(com.google.android.gms.smartdevice.postsetup.internal.AbstractPostSetupCallbacks a0, com.google.android.gms.smartdevice.postsetup.HandshakeData a1) {}
}
