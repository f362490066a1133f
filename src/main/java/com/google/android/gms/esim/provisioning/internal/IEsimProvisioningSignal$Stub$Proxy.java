/*
 * Client-side binder proxy for a remote provisioning signal, which EsimProvisioningSignal.cancel
 * calls to pass a cancellation across processes.
 */
package com.google.android.gms.esim.provisioning.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;

public final class IEsimProvisioningSignal$Stub$Proxy extends BaseProxy implements IInterface {
    public IEsimProvisioningSignal$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.esim.provisioning.internal.IEsimProvisioningSignal");
    }

    public final void cancel() throws RemoteException {
        // Sends transaction code 1, carrying only the interface token, one-way, so the call
        // returns without waiting for the remote side to act.
        transactOneway(1, obtainAndWriteInterfaceToken());
    }
}
