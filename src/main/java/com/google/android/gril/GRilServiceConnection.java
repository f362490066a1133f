/*
 * Connects a GRilManager to the GRil service. On connect it wraps the binder in a proxy and stores
 * it in the manager's mService, and on disconnect it clears that field. A failed bind and a
 * disconnect both wake threads waiting on the manager's mLock. After a good bind with a nonzero
 * listener mask, it registers the manager's listener with the service.
 */
package com.google.android.gril;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.grilservice.IGRilInterface;

final class GRilServiceConnection implements ServiceConnection {
    final GRilManager grilManager;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        GRilManager manager = grilManager;
        IGRilInterface.Stub.Proxy binder;
        if (iBinder == null) {
            binder = null;
        } else {
            // queryLocalInterface gives a non-null interface only when the service runs in this
            // process; otherwise a new proxy wraps the remote binder.
            IInterface iInterface = iBinder
                    .queryLocalInterface("com.google.android.grilservice.IGRilInterface");
            binder = (iInterface instanceof IGRilInterface.Stub.Proxy)
                    ? (IGRilInterface.Stub.Proxy) iInterface
                    : new IGRilInterface.Stub.Proxy(iBinder);
        }
        manager.mService = binder;
        // A null binder means binding failed, so waiters on mLock are woken and no listener is
        // registered.
        if (grilManager.mService == null) {
            Log.e("GRIL-L", "GRilService binding failed");
            synchronized (grilManager.mLock) {
                grilManager.mLock.notifyAll();
                return;
            }
        }
        GRilManager.log("GRilService binding successful");
        StringBuilder sb = new StringBuilder();
        sb.append("Confirmed deviceHasRadio: ");
        sb.append(grilManager.deviceHasRadio());
        GRilManager.log(sb.toString());
        GRilManager manager1 = grilManager;
        // A zero mask means no listener was asked for, so registration is skipped.
        if (manager1.mListenerMask == 0) {
            return;
        }
        BaseProxy proxy = manager1.mService;
        if (proxy == null) {
            return;
        }
        try {
            // Register the listener callback with the service
            Parcel request = proxy.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(request, manager1.mListener);
            // Transaction 2 sends the interface token, the listener binder and the int 1; the
            // boolean reply is read, ignored, and the parcel is recycled.
            request.writeInt(1);
            Parcel parcelResp = proxy.transactAndReadException(2, request);
            Codecs.createBoolean(parcelResp);
            parcelResp.recycle();
        } catch (Exception e) { // BaseProxy rethrows RemoteException undeclared
            Log.e("GRIL-L", e.toString());
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        GRilManager.log("The binder connection to GRilService got disconnected");
        GRilManager manager = grilManager;
        // mService is cleared before notifying, so woken waiters see the service as gone.
        manager.mService = null;
        synchronized (manager.mLock) {
            grilManager.mLock.notifyAll();
        }
    }

    GRilServiceConnection(GRilManager grilManager) {
        this.grilManager = grilManager;
    }
}
