/*
 * Receives binder calls for a result callback interface and forwards them to a ResultHandler. The
 * constructor registers the object under DESCRIPTOR. onTransact checks the interface token on user
 * call codes, handles code 1 by reading its arguments and calling the handler, answers the
 * descriptor query, and passes any other code to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultCallbackStub extends Binder implements ResultCallbackInterface {
    public static final int DEFAULT_CODE = 0;
    final ResultHandler handler;

    public ResultCallbackStub() {
        throw null;
    }

    public ResultCallbackStub(ResultHandler resultHandler) {
        this.handler = resultHandler;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        Bundle bundle;
        String str = DESCRIPTOR;
        // Codes 1 through 16777215 are the user transaction range, so only those carry an
        // interface token to check.
        if (i > 0 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        switch (i) {
            case 1:
                // Arguments are read in the order the caller wrote them: an int, then a flag
                // saying whether a Bundle follows.
                parcel.readInt();
                if (parcel.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                } else {
                    bundle = null;
                }
                this.handler.handle();
                return true;
            // Interface descriptor query
            case 1598968902:
                parcel2.writeString(str);
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
