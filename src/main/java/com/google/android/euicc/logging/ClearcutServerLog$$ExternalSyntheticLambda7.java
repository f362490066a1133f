/*
 * Stamps a copy of an eUICC event with a captured duration in milliseconds and the network
 * connection type read from the owning log's context, setting presence bits 8 and 21.
 */
package com.google.android.euicc.logging;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class ClearcutServerLog$$ExternalSyntheticLambda7 implements ClearcutServerLog$EventUpdater {
    public final ClearcutServerLog f$0;
    public final long f$1;

    public ClearcutServerLog$$ExternalSyntheticLambda7(ClearcutServerLog clearcutServerLog, long eventDurationMillis) {
        this.f$0 = clearcutServerLog;
        this.f$1 = eventDurationMillis;
    }

    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        GeneratedMessageLite$Builder builder = event.toBuilder();
        long eventDurationMillis = this.f$1;
        // copyOnWrite before each write leaves the input event and any message already built
        // unchanged.
        builder.copyOnWrite();
        Euicc$EuiccEvent durationEvent = (Euicc$EuiccEvent) builder.instance;
        durationEvent.bitField0_ |= 8;
        durationEvent.eventDurationMillis_ = eventDurationMillis;
        // The network type is fetched again on every update call, so it can differ from the type
        // at construction.
        int networkType = EdgeEffectCompat$Api31Impl.getNetworkType(this.f$0.context);
        builder.copyOnWrite();
        Euicc$EuiccEvent networkEvent = (Euicc$EuiccEvent) builder.instance;
        networkEvent.bitField0_ |= 2097152;
        networkEvent.networkConnectionType_ = networkType;
        return (Euicc$EuiccEvent) builder.build();
    }
}
