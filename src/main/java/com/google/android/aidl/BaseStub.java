package com.google.android.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A base class for Binder Stubs that ensures all implementations handle an IBinder connection. */
public class BaseStub extends Binder implements IInterface {
    /** Transaction codes above this are handled by {@link Binder} itself. */
    private static final int AIDL_LAST_TRANSACTION_ID = 0xffffff;

    /**
     * Registers this object as the local interface for the descriptor, so queryLocalInterface in
     * the same process returns it directly.
     */
    protected BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Subclasses override this to handle their codes; returning false reports the code as unknown.
     */
    protected boolean dispatchTransaction$ar$ds(int code, Parcel data, Parcel reply)
            throws RemoteException {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above the AIDL call range are system transactions. Binder handles them first, and
        // the subclass sees only those it declines.
        if (code > AIDL_LAST_TRANSACTION_ID) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException unless the parcel begins with this stub's descriptor, so
            // calls meant for another interface never reach dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    /** The form of the dispatch hook that also gets the flags; by default the flags are not used. */
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        return dispatchTransaction$ar$ds(code, data, reply);
    }
}
