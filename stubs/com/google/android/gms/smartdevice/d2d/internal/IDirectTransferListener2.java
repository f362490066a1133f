// Stand-in for Play services' IDirectTransferListener2: a binder callback the device-to-device service reports
// through; the app only hands it on, so it declares no calls.
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

public interface IDirectTransferListener2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.smartdevice.d2d.internal.IDirectTransferListener2";

    abstract class Stub extends BaseStub implements IDirectTransferListener2 {
        public Stub() {
            super(DESCRIPTOR);
        }

        public static IDirectTransferListener2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IDirectTransferListener2 ? (IDirectTransferListener2) local : new Proxy(binder);
        }

        static final class Proxy extends BaseProxy implements IDirectTransferListener2 {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}
