/*
 * Defines a listener that a scanning service calls back with found or lost devices, errors and
 * scan stop, plus its Binder Stub and Proxy. Stub.asInterface gives the local listener or a Proxy;
 * the Proxy writes each event's arguments and sends them with a numeric code, and
 * dispatchTransaction reads them back in the same order and calls the listener method.
 */
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.smartdevice.d2d.D2DDevice;

public interface ISourceScanListener extends IInterface {
    void onDeviceFound(D2DDevice device) throws RemoteException;
    
    void onDeviceLost(D2DDevice device) throws RemoteException;
    
    void onError(final int errorCode) throws RemoteException;
    
    void onScanStopped() throws RemoteException;
    
    public abstract static class Stub extends BaseStub implements ISourceScanListener
    {
        /**
         * Dispatch and Proxy use the literal codes, not these constants, so any change must be
         * made at every use.
         */
        static final int TRANSACTION_onDeviceFound = 1;
        static final int TRANSACTION_onDeviceLost = 4;
        static final int TRANSACTION_onError = 3;
        static final int TRANSACTION_onScanStopped = 2;
        
        public Stub() {
            super("com.google.android.gms.smartdevice.d2d.internal.ISourceScanListener");
        }
        
        /**
         * A null binder yields null, so a service given no listener gets a null reference here.
         */
        public static ISourceScanListener asInterface(final IBinder binder) {
            ISourceScanListener sourceScanListener = null;
            if (binder != null) {
                final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.smartdevice.d2d.internal.ISourceScanListener");
                if (queryLocalInterface instanceof ISourceScanListener) {
                    sourceScanListener = (ISourceScanListener)queryLocalInterface;
                }
                else {
                    sourceScanListener = new Proxy(binder);
                }
            }
            return sourceScanListener;
        }
        
        @Override
        protected boolean dispatchTransaction(final int code, final Parcel parcel, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                // Codes other than 1 to 4 return false and are left to BaseStub.
                default: {
                    return false;
                }
                case 1: {
                    this.onDeviceFound(Codecs.<D2DDevice>createParcelable(parcel, D2DDevice.CREATOR));
                    break;
                }
                case 2: {
                    // Code 2 carries no payload beyond what obtainAndWriteInterfaceToken wrote, so
                    // nothing is read.
                    this.onScanStopped();
                    break;
                }
                case 3: {
                    // The error arrives as a plain int written by writeInt in the Proxy.
                    this.onError(parcel.readInt());
                    break;
                }
                case 4: {
                    this.onDeviceLost(Codecs.<D2DDevice>createParcelable(parcel, D2DDevice.CREATOR));
                    break;
                }
            }
            return true;
        }
        
        /**
         * Each event is sent with transactOneway and no reply is read, so the sender gets no
         * return value from the listener.
         */
        public static class Proxy extends BaseProxy implements ISourceScanListener
        {
            Proxy(final IBinder binder) {
                super(binder, "com.google.android.gms.smartdevice.d2d.internal.ISourceScanListener");
            }
            
            @Override
            public void onDeviceFound(final D2DDevice d2DDevice) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, d2DDevice);
                this.transactOneway(1, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void onDeviceLost(final D2DDevice d2DDevice) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(obtainAndWriteInterfaceToken, d2DDevice);
                // onDeviceLost uses code 4 and onDeviceFound uses 1; both carry one D2DDevice, so
                // only the code tells the two events apart.
                this.transactOneway(4, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void onError(final int errorCode) throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                obtainAndWriteInterfaceToken.writeInt(errorCode);
                this.transactOneway(3, obtainAndWriteInterfaceToken);
            }
            
            @Override
            public void onScanStopped() throws RemoteException {
                final Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
                // Only the token is sent; case 2 reads nothing further.
                this.transactOneway(2, obtainAndWriteInterfaceToken);
            }
        }
    }
}
