/*
 * Callback for batched log events. onBatchedLogEvents first decrements the shared
 * ClearcutLoggerApiImpl.batchIpcsRunning counter, then sets the received Status as the result of
 * the wrapped API method.
 */
package com.google.android.gms.clearcut.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;

public final class ClearcutLoggerApiImpl$LogEventMethodImpl$1 extends IClearcutLoggerCallbacks$Stub {
    final /* synthetic */ BaseImplementation$ApiMethodImpl apiMethod;

    public ClearcutLoggerApiImpl$LogEventMethodImpl$1(BaseImplementation$ApiMethodImpl apiMethodImpl) {
        this.apiMethod = apiMethodImpl;
    }

    @Override
    public final void onBatchedLogEvents(Status status) {
        ClearcutLoggerApiImpl.batchIpcsRunning.decrementAndGet();
        this.apiMethod.setResult(status);
    }
}
