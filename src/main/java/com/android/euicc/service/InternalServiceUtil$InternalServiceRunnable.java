/*
 * Binds to the internal eUICC service as a ServiceConnection and signals readiness through a
 * one-shot latch. On connection the binder is turned into a service object and stored in
 * mInternalService, and the latch is released, so a caller that awaits mReadyLatch can then hand
 * that object to the subclass's run method.
 */
package com.android.euicc.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.android.euicc.logging.EuiccLog;

import java.util.concurrent.CountDownLatch;

public abstract class InternalServiceUtil$InternalServiceRunnable implements ServiceConnection {
    /**
     * Count of one: the first connection releases it, and later connections leave it at zero.
     */
    public final CountDownLatch mReadyLatch = new CountDownLatch(1);

    public IInternalEuiccService$Stub mInternalService;

    public abstract Object run(IInternalEuiccService$Stub internalService);

    @Override
    public final void onServiceDisconnected(ComponentName name) {}

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        EuiccLog.get().d("onServiceConnected()");
        IInternalEuiccService service;
        if (iBinder == null) {
            // A null binder leaves mInternalService null, but the latch is still released.
            service = null;
        } else {
            // Use the local object when the service runs in the same process, else a proxy.
            IInterface localInterface = iBinder.queryLocalInterface("com.android.euicc.service.IInternalEuiccService");
            service = localInterface instanceof IInternalEuiccService ? (IInternalEuiccService) localInterface
                    : new IInternalEuiccService$Stub$Proxy(iBinder);
        }
        // Stored before the countdown so that a thread released by the latch sees this value.
        mInternalService = (IInternalEuiccService$Stub) service;
        mReadyLatch.countDown();
    }
}
