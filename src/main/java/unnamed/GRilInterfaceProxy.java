/*
 * Wraps a remote binder and passes RemoteProxy the grilservice interface descriptor used for its
 * transactions.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class GRilInterfaceProxy extends RemoteProxy implements IInterface {
    public GRilInterfaceProxy(IBinder remote) {
        super(remote, "com.google.android.grilservice.IGRilInterface");
    }
}
