// Stand-in for Play services' ISourceBootstrapListener: a binder callback the device-to-device service reports
// through; the app only hands it on, so it declares no calls.
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

public interface ISourceBootstrapListener extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.smartdevice.d2d.internal.ISourceBootstrapListener";

    abstract class Stub extends BaseStub implements ISourceBootstrapListener {
        public Stub() {
            super(DESCRIPTOR);
        }

        public static ISourceBootstrapListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISourceBootstrapListener ? (ISourceBootstrapListener) local : new Proxy(binder);
        }

        static final class Proxy extends BaseProxy implements ISourceBootstrapListener {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}
