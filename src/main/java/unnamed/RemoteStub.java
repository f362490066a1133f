/*
 * Server-side Binder base that checks the interface token on application calls and hands them to
 * dispatchTransaction, which subclasses override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
	protected RemoteStub(String descriptor) {
		attachInterface(this, descriptor);
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Codes above 16777215 are system transactions that Binder handles first. If Binder does
		// not claim one, it still reaches dispatchTransaction without the token check.
		if (code > 16777215) {
			if (super.onTransact(code, data, reply, flags)) {
				return true;
			}
		} else {
			data.enforceInterface(getInterfaceDescriptor());
		}
		return dispatchTransaction(code, data, reply);
	}

	/**
	 * Returning false reports the code as unknown.
	 */
	protected boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
		return false;
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}
}
