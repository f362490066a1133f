/*
 * Server-side base for the radio interface, plus a factory that turns a raw IBinder into an
 * IGRilInterface.
 */
package com.google.android.grilservice;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

public abstract class IGRilInterface$Stub extends BaseStub implements IGRilInterface {
    protected IGRilInterface$Stub() {
        super((String) null);
    }

    public static IGRilInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // An object in the same process is returned as is, with no parceling. Any other binder is
        // wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.grilservice.IGRilInterface");
        return queryLocalInterface instanceof IGRilInterface ? (IGRilInterface) queryLocalInterface : new IGRilInterface$Stub$Proxy(iBinder);
    }
}
