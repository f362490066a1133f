/*
 * Client-side proxy for a transfer signal with two one-way calls. cancel sends transaction 1 and
 * notifyStatusChanged sends transaction 2. Each carries only the interface token and no arguments.
 */
package com.google.android.gms.esim.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;

public final class IEsimTransferSignal$Stub$Proxy extends BaseProxy implements IInterface {
    public IEsimTransferSignal$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.esim.internal.IEsimTransferSignal");
    }

    public final void cancel() throws RemoteException {
        transactOneway(1, obtainAndWriteInterfaceToken());
    }

    public final void notifyStatusChanged() throws RemoteException {
        transactOneway(2, obtainAndWriteInterfaceToken());
    }
}
