/*
 * Client-side base for Binder calls. Subclasses fill a parcel from newRequestParcel, then send it
 * with one of three transact helpers, each of which recycles the request parcel. Exceptions
 * written into a reply by the remote side are rethrown by readException.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
	public final IBinder remote;
	private final String descriptor;

	protected RemoteProxy(IBinder remote, String descriptor) {
		this.remote = remote;
		this.descriptor = descriptor;
	}

	public final IBinder asBinder() {
		return this.remote;
	}

	/**
	 * The interface token must come first so the receiving stub can check it before reading any
	 * arguments.
	 */
	public final Parcel newRequestParcel() {
		Parcel obtain = Parcel.obtain();
		obtain.writeInterfaceToken(this.descriptor);
		return obtain;
	}

	/**
	 * The caller owns the returned reply and must recycle it. The request parcel is recycled on
	 * every path.
	 */
	public final Parcel transactForReply(int code, Parcel data) throws RemoteException {
		Parcel obtain = Parcel.obtain();
		try {
			this.remote.transact(code, data, obtain, 0);
			obtain.readException();
			return obtain;
		} catch (RuntimeException e) {
			obtain.recycle();
			throw e;
		} finally {
			data.recycle();
		}
	}

	/**
	 * The reply is read only for a remote exception and then recycled. A RemoteException escapes
	 * unchecked.
	 */
	public final void transactVoidReply(int code, Parcel data) {
		try {
			Parcel obtain = Parcel.obtain();
			try {
				this.remote.transact(code, data, obtain, 0);
				obtain.readException();
			} finally {
				data.recycle();
				obtain.recycle();
			}
		} catch (RemoteException e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Flag 1 with no reply parcel makes a one-way call that returns without waiting for the remote
	 * side.
	 */
	public final void transactOneway(int code, Parcel data) {
		try {
			try {
				this.remote.transact(code, data, null, 1);
			} finally {
				data.recycle();
			}
		} catch (RemoteException e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
