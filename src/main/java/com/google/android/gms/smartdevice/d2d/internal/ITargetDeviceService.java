/*
 * Defines a binder interface and the two halves that carry its calls between processes. A client
 * calls the Proxy, which writes an interface token and then the arguments into a Parcel in a fixed
 * order and sends them under a numeric transaction code. A service subclasses Stub, whose
 * dispatchTransaction reads the same arguments in the same order and calls the matching abstract
 * method. asInterface decides whether a caller gets the local object or a Proxy. Every call except
 * getAdvertisedDeviceName is sent one-way and returns nothing to the caller.
 */
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.smartdevice.d2d.BootstrapOptions;
import com.google.android.gms.smartdevice.postsetup.HandshakeData;
import com.google.android.gms.smartdevice.postsetup.internal.IPostSetupPairCallbacks;

public interface ITargetDeviceService extends IInterface {

    /**
     * Service implementations subclass Stub and supply the interface methods; dispatchTransaction
     * below turns each incoming code back into one of those calls.
     */
    public static abstract class Stub extends BaseStub implements ITargetDeviceService {
        /**
         * Given to both the Stub and Proxy base constructors and used as the key for
         * queryLocalInterface, so both ends need the same string for a binder to be recognised as
         * this interface.
         */
        private static final String DESCRIPTOR = "com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService";
        /**
         * Each code equals the literal the Proxy sends and the case label dispatchTransaction
         * handles, e.g. enableTargetMode is 1 in all three places; codes 6 to 9 and 12 are not
         * assigned and fall to the default branch.
         */
        static final int TRANSACTION_abortDirectTransfer = 11;
        static final int TRANSACTION_authenticate = 17;
        static final int TRANSACTION_disableTargetMode = 3;
        static final int TRANSACTION_enableTargetMode = 1;
        static final int TRANSACTION_getAdvertisedDeviceName = 4;
        static final int TRANSACTION_getAdvertisingInfo = 19;
        static final int TRANSACTION_getConnectionHint = 13;
        static final int TRANSACTION_getEsimActivationPayload = 18;
        static final int TRANSACTION_getManagedAccountSetupInfo = 16;
        static final int TRANSACTION_getPin = 5;
        static final int TRANSACTION_handshakeFinish = 15;
        static final int TRANSACTION_handshakeInit = 14;
        static final int TRANSACTION_resumeBootstrap = 2;
        static final int TRANSACTION_startDirectTransfer = 10;
        static final int TRANSACTION_startDirectTransferWithProgress = 20;

        /**
         * Client-side implementation used when the binder is not a local ITargetDeviceService;
         * each method only packs its arguments and sends them under its code.
         */
        public static class Proxy extends BaseProxy implements ITargetDeviceService {
            Proxy(IBinder binder) {
                super(binder, ITargetDeviceService.Stub.DESCRIPTOR);
            }

            public void enableTargetMode(ITargetDeviceCallbacks callback, BootstrapOptions bootstrapOptions, ITargetBootstrapListener connectionListener) throws RemoteException {
                // The argument writes that follow the token must keep the order
                // dispatchTransaction reads them in, here callback binder, options parcelable,
                // then listener binder, or the service would decode the wrong fields.
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                Codecs.writeParcelable(parcel, bootstrapOptions);
                Codecs.writeStrongBinder(parcel, connectionListener);
                // One-way send: the caller does not wait for the service and gets no reply, so
                // anything that goes wrong inside the service is not reported through this call.
                transactOneway(1, parcel);
            }

            /**
             * Same argument layout as enableTargetMode, so the service tells the two apart only by
             * the transaction code, 2 instead of 1.
             */
            public void resumeBootstrap(ITargetDeviceCallbacks callback, BootstrapOptions bootstrapOptions, ITargetBootstrapListener connectionListener) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                Codecs.writeParcelable(parcel, bootstrapOptions);
                Codecs.writeStrongBinder(parcel, connectionListener);
                transactOneway(2, parcel);
            }

            public void disableTargetMode(ITargetDeviceCallbacks callback) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                transactOneway(3, parcel);
            }

            public String getAdvertisedDeviceName(BootstrapOptions bootstrapOptions) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, bootstrapOptions);
                // The only two-way call here: it waits for the reply, which the stub fills with
                // the no-exception marker followed by the name string, and the string is read
                // after that marker.
                Parcel reply = transactAndReadException(4, parcel);
                String result = reply.readString();
                // The reply parcel is recycled once the string has been read, so it must not be
                // touched after this line.
                reply.recycle();
                return result;
            }

            public void getPin(ITargetDeviceCallbacks callback) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                transactOneway(5, parcel);
            }

            public void startDirectTransfer(ITargetDeviceCallbacks callbacks, BootstrapOptions bootstrapOptions, ParcelFileDescriptor[] pipe, IDirectTransferListener listener) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callbacks);
                Codecs.writeParcelable(parcel, bootstrapOptions);
                // Flags 0 writes the descriptors without the return-value flag; a null array is
                // written as length -1 and comes back as null from createTypedArray on the service
                // side.
                parcel.writeTypedArray(pipe, 0);
                Codecs.writeStrongBinder(parcel, listener);
                transactOneway(10, parcel);
            }

            public void abortDirectTransfer(ITargetDeviceCallbacks callbacks) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callbacks);
                transactOneway(11, parcel);
            }

            /**
             * The calls with codes 13, 14, 15 and 17 take IPostSetupPairCallbacks rather than
             * ITargetDeviceCallbacks, and the stub wraps their binder with that type's asInterface
             * to match.
             */
            public void getConnectionHint(IPostSetupPairCallbacks callback) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                transactOneway(13, parcel);
            }

            public void handshakeInit(IPostSetupPairCallbacks callbacks) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callbacks);
                transactOneway(14, parcel);
            }

            /**
             * handshakeFinish and authenticate write the same layout, a callbacks binder then a
             * HandshakeData parcelable, and differ only in code, 15 versus 17.
             */
            public void handshakeFinish(IPostSetupPairCallbacks callbacks, HandshakeData handshakeData) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callbacks);
                Codecs.writeParcelable(parcel, handshakeData);
                transactOneway(15, parcel);
            }

            public void getManagedAccountSetupInfo(ITargetDeviceCallbacks callbacks) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callbacks);
                transactOneway(16, parcel);
            }

            public void authenticate(IPostSetupPairCallbacks callbacks, HandshakeData handshakeData) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callbacks);
                Codecs.writeParcelable(parcel, handshakeData);
                transactOneway(17, parcel);
            }

            public void getEsimActivationPayload(ITargetDeviceCallbacks callbacks) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callbacks);
                transactOneway(18, parcel);
            }

            public void getAdvertisingInfo(ITargetDeviceCallbacks callbacks) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callbacks);
                transactOneway(19, parcel);
            }

            /**
             * Same layout as startDirectTransfer except for code 20 and a listener of type
             * IDirectTransferListener2, which the stub wraps with that interface's asInterface.
             */
            public void startDirectTransferWithProgress(ITargetDeviceCallbacks callbacks, BootstrapOptions bootstrapOptions, ParcelFileDescriptor[] pipe, IDirectTransferListener2 listener) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callbacks);
                Codecs.writeParcelable(parcel, bootstrapOptions);
                parcel.writeTypedArray(pipe, 0);
                Codecs.writeStrongBinder(parcel, listener);
                transactOneway(20, parcel);
            }
        }

        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * A null binder gives null; a binder in this process whose local interface implements
         * ITargetDeviceService is returned directly so calls skip parceling; any other binder is
         * wrapped in a new Proxy.
         */
        public static ITargetDeviceService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (iInterface instanceof ITargetDeviceService) {
                return (ITargetDeviceService) iInterface;
            }
            return new Proxy(obj);
        }

        /**
         * Reads the arguments for a code in the exact order the Proxy wrote them and calls the
         * implementation; returning true marks the code as handled.
         */
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Java evaluates call arguments left to right, which is what keeps these reads
                    // aligned with the Proxy's writes: callback, options, then listener.
                    enableTargetMode(ITargetDeviceCallbacks.Stub.asInterface(data.readStrongBinder()), Codecs.createParcelable(data, BootstrapOptions.CREATOR), ITargetBootstrapListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 2:
                    resumeBootstrap(ITargetDeviceCallbacks.Stub.asInterface(data.readStrongBinder()), Codecs.createParcelable(data, BootstrapOptions.CREATOR), ITargetBootstrapListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 3:
                    disableTargetMode(ITargetDeviceCallbacks.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 4:
                    // The only case that writes a reply; the no-exception marker goes before the
                    // string because the Proxy reads the reply in that order.
                    String _result = getAdvertisedDeviceName(Codecs.createParcelable(data, BootstrapOptions.CREATOR));
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case 5:
                    getPin(ITargetDeviceCallbacks.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 10:
                    // The descriptor array is read between the options and the listener, matching
                    // where writeTypedArray put it in startDirectTransfer.
                    startDirectTransfer(ITargetDeviceCallbacks.Stub.asInterface(data.readStrongBinder()), Codecs.createParcelable(data, BootstrapOptions.CREATOR), data.createTypedArray(ParcelFileDescriptor.CREATOR), IDirectTransferListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 11:
                    abortDirectTransfer(ITargetDeviceCallbacks.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 13:
                    getConnectionHint(IPostSetupPairCallbacks.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 14:
                    handshakeInit(IPostSetupPairCallbacks.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 15:
                    handshakeFinish(IPostSetupPairCallbacks.Stub.asInterface(data.readStrongBinder()), Codecs.createParcelable(data, HandshakeData.CREATOR));
                    return true;
                case 16:
                    getManagedAccountSetupInfo(ITargetDeviceCallbacks.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 17:
                    authenticate(IPostSetupPairCallbacks.Stub.asInterface(data.readStrongBinder()), Codecs.createParcelable(data, HandshakeData.CREATOR));
                    return true;
                case 18:
                    getEsimActivationPayload(ITargetDeviceCallbacks.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 19:
                    getAdvertisingInfo(ITargetDeviceCallbacks.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 20:
                    startDirectTransferWithProgress(ITargetDeviceCallbacks.Stub.asInterface(data.readStrongBinder()), Codecs.createParcelable(data, BootstrapOptions.CREATOR), data.createTypedArray(ParcelFileDescriptor.CREATOR), IDirectTransferListener2.Stub.asInterface(data.readStrongBinder()));
                    return true;
                // Codes not listed, including the unassigned 6 to 9 and 12, return false,
                // reporting the transaction as unhandled.
                default:
                    return false;
            }
        }
    }

    void abortDirectTransfer(ITargetDeviceCallbacks callbacks) throws RemoteException;

    void authenticate(IPostSetupPairCallbacks callbacks, HandshakeData handshakeData) throws RemoteException;

    void disableTargetMode(ITargetDeviceCallbacks callbacks) throws RemoteException;

    /**
     * The Proxy sends this one-way, so the call returns without waiting for the service to act on
     * it.
     */
    void enableTargetMode(ITargetDeviceCallbacks callbacks, BootstrapOptions bootstrapOptions, ITargetBootstrapListener bootstrapListener) throws RemoteException;

    /**
     * The only method with a return value; it travels on the reply parcel, while every other
     * method's one-way transaction has no reply.
     */
    String getAdvertisedDeviceName(BootstrapOptions bootstrapOptions) throws RemoteException;

    void getAdvertisingInfo(ITargetDeviceCallbacks callbacks) throws RemoteException;

    void getConnectionHint(IPostSetupPairCallbacks callbacks) throws RemoteException;

    void getEsimActivationPayload(ITargetDeviceCallbacks callbacks) throws RemoteException;

    void getManagedAccountSetupInfo(ITargetDeviceCallbacks callbacks) throws RemoteException;

    void getPin(ITargetDeviceCallbacks callbacks) throws RemoteException;

    void handshakeFinish(IPostSetupPairCallbacks callbacks, HandshakeData handshakeData) throws RemoteException;

    void handshakeInit(IPostSetupPairCallbacks callbacks) throws RemoteException;

    void resumeBootstrap(ITargetDeviceCallbacks callbacks, BootstrapOptions bootstrapOptions, ITargetBootstrapListener bootstrapListener) throws RemoteException;

    void startDirectTransfer(ITargetDeviceCallbacks callbacks, BootstrapOptions bootstrapOptions, ParcelFileDescriptor[] pipe, IDirectTransferListener listener) throws RemoteException;

    void startDirectTransferWithProgress(ITargetDeviceCallbacks callbacks, BootstrapOptions bootstrapOptions, ParcelFileDescriptor[] pipe, IDirectTransferListener2 listener) throws RemoteException;
}
