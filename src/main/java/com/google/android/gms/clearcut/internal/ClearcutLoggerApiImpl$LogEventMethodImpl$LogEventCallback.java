/*
 * Callback stub that passes the Status from onLogEvent to the wrapped API method as its result.
 * Unlike the batched-events callback, it changes no shared counter.
 */
package com.google.android.gms.clearcut.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;

public final class ClearcutLoggerApiImpl$LogEventMethodImpl$LogEventCallback extends IClearcutLoggerCallbacks$Stub {
    final /* synthetic */ BaseImplementation$ApiMethodImpl apiMethod;

    public ClearcutLoggerApiImpl$LogEventMethodImpl$LogEventCallback(BaseImplementation$ApiMethodImpl apiMethodImpl) {
        this.apiMethod = apiMethodImpl;
    }

    @Override
    public final void onLogEvent(Status status) {
        this.apiMethod.setResult(status);
    }
}
