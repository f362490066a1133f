// Stand-in for Play services' ISourceConnectionListener: a binder callback the device-to-device service reports
// through; the app only hands it on, so it declares no calls.
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

public interface ISourceConnectionListener extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.smartdevice.d2d.internal.ISourceConnectionListener";

    abstract class Stub extends BaseStub implements ISourceConnectionListener {
        public Stub() {
            super(DESCRIPTOR);
        }

        public static ISourceConnectionListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISourceConnectionListener ? (ISourceConnectionListener) local : new Proxy(binder);
        }

        static final class Proxy extends BaseProxy implements ISourceConnectionListener {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}
