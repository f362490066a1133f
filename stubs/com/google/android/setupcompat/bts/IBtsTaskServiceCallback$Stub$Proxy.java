// Stand-in for setupcompat's IBtsTaskServiceCallback.Stub.Proxy (flat name as its callers write
// it): the setup wizard's callback binder, told when a background task has finished.
package com.google.android.setupcompat.bts;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class IBtsTaskServiceCallback$Stub$Proxy implements IInterface {
    static final String DESCRIPTOR = "com.google.android.setupcompat.bts.IBtsTaskServiceCallback";
    static final int TRANSACTION_onTaskFinished = IBinder.FIRST_CALL_TRANSACTION;

    private final IBinder remote;

    public IBtsTaskServiceCallback$Stub$Proxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void onTaskFinished(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            remote.transact(TRANSACTION_onTaskFinished, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
