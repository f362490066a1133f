/*
 * Receives Binder callback transactions for a clearcut logger and routes them to overridable
 * handlers. dispatchTransaction reads each transaction code's arguments from the incoming parcel
 * and checks that none are left. For codes 1, 8 and 9 it then passes the decoded Status to a
 * handler; codes 2 to 7 throw after reading. A subclass overrides the handlers it expects to
 * receive.
 */
package com.google.android.gms.clearcut.internal;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class IClearcutLoggerCallbacks$Stub extends BaseStub implements IInterface {
    public IClearcutLoggerCallbacks$Stub() {
        // Passes the interface descriptor string to BaseStub, which tags this callback interface.
        super("com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks");
    }

    /**
     * Reached from transaction code 9; throws unless a subclass overrides it.
     */
    public void onBatchedLogEvents(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reached from transaction code 8; throws unless overridden.
     */
    public void onLogError(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reached from transaction code 1; throws unless overridden.
     */
    public void onLogEvent(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override // com.google.android.aidl.BaseStub
    protected final boolean dispatchTransaction$ar$ds(int i, Parcel parcel, Parcel parcel2) {
        Status status;
        switch (i) {
            case 1:
                status = Codecs.createParcelable(parcel, Status.CREATOR);
                // Runs after every argument is read, so a parcel carrying extra data fails here,
                // before the handler is called.
                Codecs.enforceNoDataAvail(parcel);
                onLogEvent(status);
                break;
            // Transactions 2 to 7 are read from the parcel but not supported here.
            case 2:
                Codecs.createParcelable(parcel, Status.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            case 3:
                Codecs.createParcelable(parcel, Status.CREATOR);
                // Reading the long argument moves the parcel past it, so the check that follows
                // sees no leftover data.
                parcel.readLong();
                Codecs.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            case 4:
                Codecs.createParcelable(parcel, Status.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            case 5:
                Codecs.createParcelable(parcel, Status.CREATOR);
                parcel.readLong();
                Codecs.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            case 6:
                Codecs.createParcelable(parcel, Status.CREATOR);
                parcel.createTypedArray(LogEventParcelable.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            case 7:
                Codecs.createParcelable(parcel, DataHolder.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                throw new UnsupportedOperationException();
            case 8:
                status = Codecs.createParcelable(parcel, Status.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                onLogError(status);
                break;
            case 9:
                status = Codecs.createParcelable(parcel, Status.CREATOR);
                Codecs.enforceNoDataAvail(parcel);
                onBatchedLogEvents(status);
                break;
            // For example, code 10 returns false here.
            default:
                return false;
        }
        return true;
    }
}
