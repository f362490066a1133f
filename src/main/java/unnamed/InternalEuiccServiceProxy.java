/*
 * Binder-backed client for InternalEuiccService, built from an IBinder with the interface
 * descriptor com.android.euicc.service.IInternalEuiccService.
 */
package unnamed;

import android.os.IBinder;

public final class InternalEuiccServiceProxy extends RemoteProxy implements InternalEuiccService {
    public InternalEuiccServiceProxy(IBinder iBinder) {
        super(iBinder, "com.android.euicc.service.IInternalEuiccService");
    }
}
