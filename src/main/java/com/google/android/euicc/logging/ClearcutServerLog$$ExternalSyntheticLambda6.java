/*
 * Rebuilds a Euicc$EuiccEvent with the current UI action session id, a duration captured at
 * construction, and a network connection type looked up from the ClearcutServerLog's context when
 * update runs. The incoming event is merged into a new builder, so its other fields carry over
 * into the built result.
 */
package com.google.android.euicc.logging;

import androidx.core.view.ViewCompat$Api28Impl;
import androidx.core.view.ViewCompat$Api30Impl;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class ClearcutServerLog$$ExternalSyntheticLambda6 implements ClearcutServerLog$EventUpdater {
    public final ClearcutServerLog f$0;
    /**
     * Duration in milliseconds, written unchanged into eventDurationMillis_.
     */
    public final long f$1;

    public ClearcutServerLog$$ExternalSyntheticLambda6(ClearcutServerLog clearcutServerLog, long durationMillis) {
        this.f$0 = clearcutServerLog;
        this.f$1 = durationMillis;
    }

    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent euiccEvent) {
        ClearcutServerLog clearcutServerLog = this.f$0;
        long durationMillis = this.f$1;
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) euiccEvent.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
        builder.mergeFrom$ar$ds$57438c5_0(euiccEvent);
        long sessionId = ViewCompat$Api28Impl.getUiActionSessionId();
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent sessionEvent = (Euicc$EuiccEvent) builder.instance;
        sessionEvent.bitField0_ |= 4194304;
        sessionEvent.euiccSessionId_ = sessionId;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent durationEvent = (Euicc$EuiccEvent) builder.instance;
        durationEvent.bitField0_ |= 8;
        durationEvent.eventDurationMillis_ = durationMillis;
        // The network type is queried on each update call, so it reflects the connection at that
        // moment rather than at construction.
        int networkType = ViewCompat$Api30Impl.getNetworkType(clearcutServerLog.context);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent networkEvent = (Euicc$EuiccEvent) builder.instance;
        networkEvent.bitField0_ |= 2097152;
        networkEvent.networkConnectionType_ = networkType;
        return (Euicc$EuiccEvent) builder.build();
    }
}
