/*
 * Serves as the ServiceConnection used when binding to the internal eUICC service. When the bind
 * completes, it turns the IBinder into a service interface, stores it in mInternalService and
 * counts down mBoundServiceLatch so a waiting caller can proceed. mBoundServiceLatch must be
 * assigned before the connection fires, because onServiceConnected counts it down unconditionally.
 */
package com.android.euicc.telephony;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.android.euicc.service.IInternalEuiccService;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.IInternalEuiccService$Stub$Proxy;

import java.util.concurrent.CountDownLatch;

/** Used to disable test profiles */
public final class TestProfileDisabler implements ServiceConnection {
    public CountDownLatch mBoundServiceLatch;
    public IInternalEuiccService$Stub mInternalService;
    public final Context mContext;

    public TestProfileDisabler(Context context) {
        mContext = context;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IInternalEuiccService service = null;
        if (iBinder != null) {
            // A binder in the same process returns the local object; otherwise a proxy wraps the
            // remote binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(
                    "com.android.euicc.service.IInternalEuiccService");
            service =
                    queryLocalInterface instanceof IInternalEuiccService
                            ? (IInternalEuiccService) queryLocalInterface
                            : new IInternalEuiccService$Stub$Proxy(iBinder);
        }
        mInternalService = (IInternalEuiccService$Stub) service;
        mBoundServiceLatch.countDown();
    }

    /**
     * Nothing is cleared on disconnect, so mInternalService keeps the last value it was given.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {}
}
