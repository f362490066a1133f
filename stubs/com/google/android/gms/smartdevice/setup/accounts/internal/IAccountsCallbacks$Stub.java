// Stand-in for Play services' IAccountsCallbacks.Stub: the local side of the callbacks binder, and
// asInterface, which gives the local object or a proxy to a remote one.
package com.google.android.gms.smartdevice.setup.accounts.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

public abstract class IAccountsCallbacks$Stub extends BaseStub implements IAccountsCallbacks {
    protected IAccountsCallbacks$Stub() {
        super(DESCRIPTOR);
    }

    public static IAccountsCallbacks asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IAccountsCallbacks) {
            return (IAccountsCallbacks) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy extends BaseProxy implements IAccountsCallbacks {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
