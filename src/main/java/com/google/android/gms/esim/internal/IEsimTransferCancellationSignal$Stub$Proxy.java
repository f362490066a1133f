/*
 * Client-side proxy for a cancellation signal. cancel sends one-way transaction 1, which carries
 * only the interface token.
 */
package com.google.android.gms.esim.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;

public final class IEsimTransferCancellationSignal$Stub$Proxy extends BaseProxy implements IInterface {
    public IEsimTransferCancellationSignal$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.esim.internal.IEsimTransferCancellationSignal");
    }

    public final void cancel() throws android.os.RemoteException {
        transactOneway(1, obtainAndWriteInterfaceToken());
    }
}
