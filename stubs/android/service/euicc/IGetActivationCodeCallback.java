// Stand-in for the framework's IGetActivationCodeCallback binder interface: a carrier app answers a
// request for an activation code through it (transaction 1 with the code, 2 on failure).
package android.service.euicc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IGetActivationCodeCallback extends IInterface {
    String DESCRIPTOR = "android.service.euicc.IGetActivationCodeCallback";

    void onSuccess(String activationCode) throws RemoteException;

    void onFailure() throws RemoteException;

    /** The receiving side: hands each incoming call to onSuccess or onFailure. */
    abstract class Stub extends Binder implements IGetActivationCodeCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    onSuccess(data.readString());
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    onFailure();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
