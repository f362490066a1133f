// Stand-in for Play services' ClearcutLoggerApiImpl.LogEventMethodImpl: the API call that hands one
// log event to the clearcut service. Its result is the call's Status; on a device without Play
// services the client fails it with that Status (see GoogleApiClient).
package com.google.android.gms.clearcut.internal;

import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.clearcut.LogSamplerResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;

public final class ClearcutLoggerApiImpl$LogEventMethodImpl extends BaseImplementation$ApiMethodImpl<Status, Object> {
    public final AbstractLogEventBuilder logEventBuilder;
    public final LogSamplerResult logSamplerResult;

    public ClearcutLoggerApiImpl$LogEventMethodImpl(ClearcutLoggerApiImpl api, AbstractLogEventBuilder logEventBuilder,
            GoogleApiClient apiClient, LogSamplerResult logSamplerResult) {
        super(api, logEventBuilder, apiClient);
        this.logEventBuilder = logEventBuilder;
        this.logSamplerResult = logSamplerResult;
    }

    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }
}
