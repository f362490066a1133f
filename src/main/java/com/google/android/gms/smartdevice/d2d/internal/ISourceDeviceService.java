/*
 * Defines a cross-process service contract and the code that carries each of its calls over
 * Binder. Stub.asInterface turns an IBinder into an ISourceDeviceService, either the in-process
 * object or a Proxy that wraps the binder. Each Proxy method writes its arguments into a Parcel in
 * a fixed order and passes it to transactOneway with a numeric code. On the receiving side,
 * Stub.dispatchTransaction switches on that code, reads the same arguments back in the same order
 * and calls the matching abstract method. Every method is void and nothing is read back from a
 * reply, so results can only return through the callback and listener binders passed in.
 */
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.smartdevice.d2d.BootstrapConfigurations;
import com.google.android.gms.smartdevice.d2d.D2DDevice;
import com.google.android.gms.smartdevice.postsetup.HandshakeData;
import com.google.android.gms.smartdevice.postsetup.internal.IPostSetupPairCallbacks;

/**
 * Callers use this type through Stub.asInterface or a Stub subclass; argument order in each
 * signature is the order the Proxy writes and the Stub reads, so reordering parameters here means
 * changing both sides.
 */
public interface ISourceDeviceService extends IInterface {
    void abortDirectTransfer(ISourceDeviceCallbacks callbacks) throws RemoteException;
    
    void authenticate(IPostSetupPairCallbacks callbacks, HandshakeData handshakeData) throws RemoteException;
    
    void bootstrap(ISourceDeviceCallbacks callbacks, D2DDevice device, BootstrapConfigurations configurations, ISourceBootstrapListener listener) throws RemoteException;
    
    void connect(ISourceDeviceCallbacks callbacks, D2DDevice device, String p2, ISourceConnectionListener listener) throws RemoteException;
    
    void connect2(ConnectParams params) throws RemoteException;
    
    void continueWithPin(ISourceDeviceCallbacks callbacks, String pin) throws RemoteException;
    
    void disconnect(ISourceDeviceCallbacks callbacks) throws RemoteException;
    
    void getBootstrappableAccounts(ISourceDeviceCallbacks callbacks) throws RemoteException;
    
    void getConnectionHint(IPostSetupPairCallbacks callbacks) throws RemoteException;
    
    void handshakeInit(IPostSetupPairCallbacks callbacks, HandshakeData handshakeData) throws RemoteException;
    
    void isTransferInProgress(ISourceDeviceCallbacks callbacks, Bundle extras) throws RemoteException;
    
    void resumeBootstrap(ISourceDeviceCallbacks callbacks, Bundle extras) throws RemoteException;
    
    void startDirectTransfer(ISourceDeviceCallbacks callbacks, BootstrapConfigurations configurations, ParcelFileDescriptor[] fileDescriptors, IDirectTransferListener listener) throws RemoteException;
    
    void startDirectTransferWithProgress(ISourceDeviceCallbacks callbacks, BootstrapConfigurations configurations, ParcelFileDescriptor[] fileDescriptors, IDirectTransferListener2 listener) throws RemoteException;
    
    void startScan(ISourceDeviceCallbacks callbacks, ISourceScanListener listener) throws RemoteException;
    
    void stopScan(ISourceDeviceCallbacks callbacks) throws RemoteException;
    
    void updateBootstrapConfiguration(ISourceDeviceCallbacks callbacks, BootstrapConfigurations configurations) throws RemoteException;
    
    /**
     * Service implementations extend this class and supply the abstract methods, while BaseStub
     * hands incoming transactions to dispatchTransaction.
     */
    public abstract static class Stub extends BaseStub implements ISourceDeviceService
    {
        /**
         * These constants record the code for each method, but dispatchTransaction and the Proxy
         * both use the literal numbers, so changing a constant alone changes neither side. Codes
         * 12 to 15, 17 and 18 have no case and so fall to the default branch.
         */
        static final int TRANSACTION_abortDirectTransfer = 11;
        static final int TRANSACTION_authenticate = 21;
        static final int TRANSACTION_bootstrap = 4;
        static final int TRANSACTION_connect = 3;
        static final int TRANSACTION_connect2 = 22;
        static final int TRANSACTION_continueWithPin = 5;
        static final int TRANSACTION_disconnect = 6;
        static final int TRANSACTION_getBootstrappableAccounts = 9;
        static final int TRANSACTION_getConnectionHint = 19;
        static final int TRANSACTION_handshakeInit = 20;
        static final int TRANSACTION_isTransferInProgress = 16;
        static final int TRANSACTION_resumeBootstrap = 7;
        static final int TRANSACTION_startDirectTransfer = 10;
        static final int TRANSACTION_startDirectTransferWithProgress = 23;
        static final int TRANSACTION_startScan = 1;
        static final int TRANSACTION_stopScan = 2;
        static final int TRANSACTION_updateBootstrapConfiguration = 8;
        
        public Stub() {
            // The descriptor must be the same literal used in asInterface and in the Proxy
            // constructor; if they differ, queryLocalInterface no longer finds the local object
            // and the token check will not match.
            super("com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceService");
        }
        
        /**
         * A null binder gives a null result rather than a Proxy, so callers must check for null
         * before use.
         */
        public static ISourceDeviceService asInterface(final IBinder binder) {
            ISourceDeviceService sourceDeviceService = null;
            if (binder != null) {
                // Binder's queryLocalInterface returns the local object only when the binder was
                // created in this process under this descriptor; otherwise the lookup fails and
                // the call goes through a Proxy.
                final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceService");
                if (queryLocalInterface instanceof ISourceDeviceService) {
                    // Same-process case: calls go straight to the implementation with no Parcel
                    // marshalling.
                    sourceDeviceService = (ISourceDeviceService)queryLocalInterface;
                }
                else {
                    // Remote case: every call is marshalled by the Proxy below.
                    sourceDeviceService = new Proxy(binder);
                }
            }
            return sourceDeviceService;
        }
        
        @Override
        protected boolean dispatchTransaction(final int code, final Parcel parcel, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                default: {
                    // Unknown codes return false so BaseStub can treat the transaction as not
                    // handled here.
                    return false;
                }
                case 1: {
                    // Two binders in a row: the callbacks first, then the scan listener. A null
                    // listener binder becomes a null ISourceScanListener, since asInterface
                    // returns null for null.
                    this.startScan(ISourceDeviceCallbacks.Stub.asInterface(parcel.readStrongBinder()), ISourceScanListener.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                }
                case 2: {
                    this.stopScan(ISourceDeviceCallbacks.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                }
                case 3: {
                    // Worked order for code 3: callbacks binder, D2DDevice via its CREATOR, a
                    // string, then the connection listener binder, matching the four writes in
                    // Proxy.connect.
                    this.connect(ISourceDeviceCallbacks.Stub.asInterface(parcel.readStrongBinder()), Codecs.<D2DDevice>createParcelable(parcel, D2DDevice.CREATOR), parcel.readString(), ISourceConnectionListener.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                }
                case 22: {
                    // connect2 carries a single ConnectParams and no separate callbacks binder,
                    // unlike the older connect.
                    this.connect2(Codecs.<ConnectParams>createParcelable(parcel, ConnectParams.CREATOR));
                    break;
                }
                case 4: {
                    // Code 4 reads two parcelables between two binders: callbacks, D2DDevice,
                    // BootstrapConfigurations, bootstrap listener.
                    this.bootstrap(ISourceDeviceCallbacks.Stub.asInterface(parcel.readStrongBinder()), Codecs.<D2DDevice>createParcelable(parcel, D2DDevice.CREATOR), Codecs.<BootstrapConfigurations>createParcelable(parcel, BootstrapConfigurations.CREATOR), ISourceBootstrapListener.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                }
                case 5: {
                    this.continueWithPin(ISourceDeviceCallbacks.Stub.asInterface(parcel.readStrongBinder()), parcel.readString());
                    break;
                }
                case 6: {
                    this.disconnect(ISourceDeviceCallbacks.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                }
                case 7: {
                    // The Bundle is decoded through Codecs with Bundle.CREATOR, in the same way
                    // the Proxy's Codecs.writeParcelable encoded it.
                    this.resumeBootstrap(ISourceDeviceCallbacks.Stub.asInterface(parcel.readStrongBinder()), Codecs.<Bundle>createParcelable(parcel, Bundle.CREATOR));
                    break;
                }
                case 8: {
                    this.updateBootstrapConfiguration(ISourceDeviceCallbacks.Stub.asInterface(parcel.readStrongBinder()), Codecs.<BootstrapConfigurations>createParcelable(parcel, BootstrapConfigurations.CREATOR));
                    break;
                }
                case 9: {
                    this.getBootstrappableAccounts(ISourceDeviceCallbacks.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                }
                case 10: {
                    // createTypedArray reads the length written by writeTypedArray; a null array
                    // on the sending side (length -1) arrives here as null, and an empty array
                    // arrives as an empty array.
                    this.startDirectTransfer(ISourceDeviceCallbacks.Stub.asInterface(parcel.readStrongBinder()), Codecs.<BootstrapConfigurations>createParcelable(parcel, BootstrapConfigurations.CREATOR), parcel.<ParcelFileDescriptor>createTypedArray(ParcelFileDescriptor.CREATOR), IDirectTransferListener.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                }
                case 23: {
                    // Same layout as code 10, but the last binder is wrapped as
                    // IDirectTransferListener2, so a client must send code 23 to get that listener
                    // type.
                    this.startDirectTransferWithProgress(ISourceDeviceCallbacks.Stub.asInterface(parcel.readStrongBinder()), Codecs.<BootstrapConfigurations>createParcelable(parcel, BootstrapConfigurations.CREATOR), parcel.<ParcelFileDescriptor>createTypedArray(ParcelFileDescriptor.CREATOR), IDirectTransferListener2.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                }
                case 11: {
                    this.abortDirectTransfer(ISourceDeviceCallbacks.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                }
                case 16: {
                    this.isTransferInProgress(ISourceDeviceCallbacks.Stub.asInterface(parcel.readStrongBinder()), Codecs.<Bundle>createParcelable(parcel, Bundle.CREATOR));
                    break;
                }
                case 19: {
                    // Codes 19 to 21 take IPostSetupPairCallbacks instead of
                    // ISourceDeviceCallbacks as their first binder.
                    this.getConnectionHint(IPostSetupPairCallbacks.Stub.asInterface(parcel.readStrongBinder()));
                    break;
                }
                case 20: {
                    this.handshakeInit(IPostSetupPairCallbacks.Stub.asInterface(parcel.readStrongBinder()), Codecs.<HandshakeData>createParcelable(parcel, HandshakeData.CREATOR));
                    break;
                }
                case 21: {
                    this.authenticate(IPostSetupPairCallbacks.Stub.asInterface(parcel.readStrongBinder()), Codecs.<HandshakeData>createParcelable(parcel, HandshakeData.CREATOR));
                    break;
                }
            }
            // Any handled code ends here with true, and nothing has been written to the reply.
            return true;
        }
        
        /**
         * Client side of the contract, created only by asInterface when the binder is not local.
         * Each method follows one pattern: get a parcel from obtainAndWriteInterfaceToken, write
         * arguments, then call transactOneway with the method's code.
         */
        public static class Proxy extends BaseProxy implements ISourceDeviceService
        {
            Proxy(final IBinder binder) {
                // Same descriptor literal as the Stub, so both ends agree on which interface this
                // binder speaks.
                super(binder, "com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceService");
            }
            
            @Override
            public void abortDirectTransfer(final ISourceDeviceCallbacks sourceDeviceCallbacks) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                // Callback objects travel as binders, so the service can call back into this
                // process later.
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceDeviceCallbacks);
                // No reply is read; any outcome of the abort must come through the callbacks.
                this.transactOneway(11, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void authenticate(final IPostSetupPairCallbacks postSetupPairCallbacks, final HandshakeData handshakeData) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, postSetupPairCallbacks);
                // HandshakeData goes after the callbacks binder, the same order in which cases 20
                // and 21 read it.
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, handshakeData);
                this.transactOneway(21, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void bootstrap(final ISourceDeviceCallbacks sourceDeviceCallbacks, final D2DDevice d2DDevice, final BootstrapConfigurations bootstrapConfigurations, final ISourceBootstrapListener sourceBootstrapListener) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceDeviceCallbacks);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, d2DDevice);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, bootstrapConfigurations);
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceBootstrapListener);
                this.transactOneway(4, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void connect(final ISourceDeviceCallbacks sourceDeviceCallbacks, final D2DDevice d2DDevice, final String pin, final ISourceConnectionListener sourceConnectionListener) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceDeviceCallbacks);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, d2DDevice);
                // The string goes between the device and the listener, matching the readString
                // call in case 3.
                obtainAndWriteInterfaceToken.writeString(pin);
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceConnectionListener);
                this.transactOneway(3, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void connect2(final ConnectParams connectParams) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                // Only the parcelable is written, which is all case 22 reads.
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, connectParams);
                this.transactOneway(22, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void continueWithPin(final ISourceDeviceCallbacks sourceDeviceCallbacks, final String pin) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceDeviceCallbacks);
                // The pin string follows the callbacks binder, matching readString in case 5.
                obtainAndWriteInterfaceToken.writeString(pin);
                this.transactOneway(5, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void disconnect(final ISourceDeviceCallbacks sourceDeviceCallbacks) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceDeviceCallbacks);
                this.transactOneway(6, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void getBootstrappableAccounts(final ISourceDeviceCallbacks sourceDeviceCallbacks) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceDeviceCallbacks);
                this.transactOneway(9, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void getConnectionHint(final IPostSetupPairCallbacks postSetupPairCallbacks) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, postSetupPairCallbacks);
                // Code 19 must match case 19 in dispatchTransaction; the constant
                // TRANSACTION_getConnectionHint is not used here.
                this.transactOneway(19, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void handshakeInit(final IPostSetupPairCallbacks postSetupPairCallbacks, final HandshakeData handshakeData) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, postSetupPairCallbacks);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, handshakeData);
                this.transactOneway(20, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void isTransferInProgress(final ISourceDeviceCallbacks sourceDeviceCallbacks, final Bundle bundle) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceDeviceCallbacks);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, bundle);
                // Code 16 is the one gap in the lower range that is handled; a wrong literal here
                // would land in the default branch and be ignored.
                this.transactOneway(16, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void resumeBootstrap(final ISourceDeviceCallbacks sourceDeviceCallbacks, final Bundle bundle) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceDeviceCallbacks);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, bundle);
                this.transactOneway(7, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void startDirectTransfer(final ISourceDeviceCallbacks sourceDeviceCallbacks, final BootstrapConfigurations bootstrapConfigurations, final ParcelFileDescriptor[] array, final IDirectTransferListener directTransferListener) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceDeviceCallbacks);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, bootstrapConfigurations);
                // Flags 0 writes each descriptor without the return-value flag, and
                // createTypedArray on the Stub side restores the array at the same position.
                obtainAndWriteInterfaceToken.writeTypedArray(array, 0);
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, directTransferListener);
                this.transactOneway(10, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void startDirectTransferWithProgress(final ISourceDeviceCallbacks sourceDeviceCallbacks, final BootstrapConfigurations bootstrapConfigurations, final ParcelFileDescriptor[] array, final IDirectTransferListener2 directTransferListener2) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceDeviceCallbacks);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, bootstrapConfigurations);
                obtainAndWriteInterfaceToken.writeTypedArray(array, 0);
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, directTransferListener2);
                // Layout is identical to startDirectTransfer, so only the code, 23 rather than 10,
                // decides which listener type the Stub builds.
                this.transactOneway(23, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void startScan(final ISourceDeviceCallbacks sourceDeviceCallbacks, final ISourceScanListener sourceScanListener) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceDeviceCallbacks);
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceScanListener);
                // Two binders, callbacks then listener, the order case 1 reads.
                this.transactOneway(1, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void stopScan(final ISourceDeviceCallbacks sourceDeviceCallbacks) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceDeviceCallbacks);
                this.transactOneway(2, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void updateBootstrapConfiguration(final ISourceDeviceCallbacks sourceDeviceCallbacks, final BootstrapConfigurations bootstrapConfigurations) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, sourceDeviceCallbacks);
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, bootstrapConfigurations);
                // Code 8 reads the callbacks binder, then BootstrapConfigurations, matching these
                // two writes.
                this.transactOneway(8, obtainAndWriteInterfaceToken);
            }
        }
    }
}
