/*
 * Client side of a Binder interface to a radio service. Each method builds a parcel that begins
 * with the interface token, writes its arguments in a fixed order, and sends it under its own
 * transaction code. It then reads one result from the reply parcel and recycles that parcel before
 * returning. The only state is the IBinder handed to BaseProxy, and the proxy itself imposes no
 * order between calls.
 */
package com.google.android.grilservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gril.RadioConfig;

public class IGRilInterface$Stub$Proxy extends BaseProxy implements IGRilInterface {
    /**
     * Package-private, so callers get instances through IGRilInterface$Stub.asInterface, which
     * uses the same descriptor string when it looks for a local object.
     */
    IGRilInterface$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.grilservice.IGRilInterface");
    }

    @Override // com.google.android.grilservice.IGRilInterface
    public boolean registerListener(IGRilListener iGRilListener, int i) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The listener is written as a strong binder so the service can call back into it. The int
        // follows it, and the receiving side must read them in this same order.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iGRilListener);
        obtainAndWriteInterfaceToken.writeInt(i);
        // The remote side picks the method by this transaction code alone, so each proxy method's
        // code must stay in step with the service's dispatch.
        Parcel transactAndReadException = transactAndReadException(2, obtainAndWriteInterfaceToken);
        boolean createBoolean = Codecs.createBoolean(transactAndReadException);
        // The result is copied into a local before recycle, because a recycled parcel may be
        // reused and must not be read afterwards.
        transactAndReadException.recycle();
        return createBoolean;
    }

    @Override // com.google.android.grilservice.IGRilInterface
    public boolean isRadioAvailable() throws RemoteException {
        // There are no arguments, so the token-only parcel is sent straight away.
        Parcel transactAndReadException = transactAndReadException(1, obtainAndWriteInterfaceToken());
        boolean createBoolean = Codecs.createBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return createBoolean;
    }

    @Override // com.google.android.grilservice.IGRilInterface
    public int applyRadioConfigChanges(int i, int i2) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeInt(i);
        obtainAndWriteInterfaceToken.writeInt(i2);
        // The two ints arrive remotely as i then i2, so swapping these writes would silently swap
        // the arguments.
        Parcel transactAndReadException = transactAndReadException(10, obtainAndWriteInterfaceToken);
        int readInt = transactAndReadException.readInt();
        transactAndReadException.recycle();
        return readInt;
    }

    @Override // com.google.android.grilservice.IGRilInterface
    public int writeRadioConfig(RadioConfig radioConfig) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The config is flattened through Codecs.writeParcelable, which pairs with the
        // Codecs.createParcelable used when a config is read back. The reply carries a single int.
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, radioConfig);
        Parcel transactAndReadException = transactAndReadException(9, obtainAndWriteInterfaceToken);
        int readInt = transactAndReadException.readInt();
        transactAndReadException.recycle();
        return readInt;
    }

    @Override // com.google.android.grilservice.IGRilInterface
    public RadioConfig readRadioConfig(RadioConfig radioConfig) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, radioConfig);
        Parcel transactAndReadException = transactAndReadException(8, obtainAndWriteInterfaceToken);
        // The passed config only serves as the request. A new RadioConfig built by its CREATOR
        // from the reply is returned, and the argument object is left unchanged.
        RadioConfig radioConfig2 = (RadioConfig) Codecs.createParcelable(transactAndReadException, RadioConfig.CREATOR);
        transactAndReadException.recycle();
        return radioConfig2;
    }

    @Override // com.google.android.grilservice.IGRilInterface
    public int setEuiccDownloaded(boolean z) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The flag is written through Codecs, so both ends use the same boolean form that
        // Codecs.createBoolean reads in the query methods.
        Codecs.writeBoolean(obtainAndWriteInterfaceToken, z);
        Parcel transactAndReadException = transactAndReadException(30, obtainAndWriteInterfaceToken);
        int readInt = transactAndReadException.readInt();
        transactAndReadException.recycle();
        return readInt;
    }

    @Override // com.google.android.grilservice.IGRilInterface
    public boolean isEuiccDownloaded() throws RemoteException {
        Parcel transactAndReadException = transactAndReadException(29, obtainAndWriteInterfaceToken());
        boolean createBoolean = Codecs.createBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return createBoolean;
    }
}
