/*
 * Packs a logError request into a parcel behind the interface token and sends it one-way to the
 * remote binder passed in at construction.
 */
package com.google.android.gms.clearcut.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

public final class IClearcutLoggerService$Stub$Proxy extends BaseProxy implements IInterface {
    public IClearcutLoggerService$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.clearcut.internal.IClearcutLoggerService");
    }

    public final void logError$ar$class_merging(IClearcutLoggerCallbacks$Stub iClearcutLoggerCallbacks, BatchedLogErrorParcelable batchedLogErrorParcelable) throws android.os.RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The callbacks binder goes in before the error parcelable, so the receiving side must
        // read them in this order after the token.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iClearcutLoggerCallbacks);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, batchedLogErrorParcelable);
        // Transaction code 8 must match the remote side's dispatch, and one-way means this returns
        // without waiting for a reply.
        transactOneway(8, obtainAndWriteInterfaceToken);
    }
}
