// Stand-in for the onboarding library's IPersistableBundleStream.Stub.Proxy (flat name as its
// callers write it): reads a remote stream's chunks over binder (transaction 2).
package com.android.onboarding.tasks.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class IPersistableBundleStream$Stub$Proxy implements IPersistableBundleStream {
    static final int TRANSACTION_readNextChunk = 2;

    private final IBinder remote;

    public IPersistableBundleStream$Stub$Proxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public byte[] readNextChunk() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(TRANSACTION_readNextChunk, data, reply, 0);
            reply.readException();
            return reply.createByteArray();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
