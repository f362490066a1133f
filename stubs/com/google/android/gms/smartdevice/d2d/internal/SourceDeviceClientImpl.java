// Stand-in for Play services' SourceDeviceClientImpl: only the members the app calls, each sent to
// the source-device service through its binder.
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.RemoteException;

import com.google.android.gms.smartdevice.postsetup.HandshakeData;
import com.google.android.gms.smartdevice.postsetup.internal.IPostSetupPairCallbacks;

public class SourceDeviceClientImpl extends com.google.android.gms.common.internal.GmsClient {
    /**
     * This stub drops connectionCallbacks, connectionFailedListener and a5 and gives GmsClient id
     * 0 with null callbacks; Play services' client hands its callbacks on to GmsClient.
     */
    public SourceDeviceClientImpl(android.content.Context context, android.os.Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, java.lang.Object connectionCallbacks, java.lang.Object connectionFailedListener, boolean a5) { super(context, looper, 0, clientSettings, null, null); }
    @Override
    protected android.os.IInterface createServiceInterface(android.os.IBinder binder) {
        return binder == null ? null : ISourceDeviceService.Stub.asInterface(binder);
    }
    @Override protected String getServiceDescriptor() { return "com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceService"; }
    @Override protected String getStartServiceAction() { return "com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceService"; }

    private ISourceDeviceService service() {
        return (ISourceDeviceService) getService();
    }

    public void authenticate(IPostSetupPairCallbacks callbacks, HandshakeData handshakeData) throws RemoteException {
        service().authenticate(callbacks, handshakeData);
    }
    public void getConnectionHint(IPostSetupPairCallbacks callbacks) throws RemoteException {
        service().getConnectionHint(callbacks);
    }
    public void handshakeInit(IPostSetupPairCallbacks callbacks, HandshakeData handshakeData) throws RemoteException {
        service().handshakeInit(callbacks, handshakeData);
    }
}
