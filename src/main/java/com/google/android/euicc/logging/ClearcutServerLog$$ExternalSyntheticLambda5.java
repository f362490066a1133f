/*
 * Event updater that records a fixed duration: update copies the given EuiccEvent into a builder,
 * sets eventDurationMillis_ and its presence bit to the value captured at construction, and
 * returns the rebuilt event.
 */
package com.google.android.euicc.logging;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class ClearcutServerLog$$ExternalSyntheticLambda5 implements ClearcutServerLog$EventUpdater {
    public final long f$0;

    public ClearcutServerLog$$ExternalSyntheticLambda5(long durationMillis) {
        this.f$0 = durationMillis;
    }

    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        // Copy the event into a builder so it can be modified
        GeneratedMessageLite$Builder eventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$ar$ds(5, null);
        eventBuilder.mergeFrom$ar$ds$57438c5_0(event);
        // The copy-on-write check makes the builder own a writable instance before the direct
        // field writes below.
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        long durationMillis = this.f$0;
        GeneratedMessageLite eventInstance = eventBuilder.instance;
        Euicc$EuiccEvent durationEvent = (Euicc$EuiccEvent) eventInstance;
        Euicc$EuiccEvent defaultEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
        durationEvent.bitField0_ |= 8;
        // Any earlier duration on the event is overwritten.
        durationEvent.eventDurationMillis_ = durationMillis;
        return (Euicc$EuiccEvent) eventBuilder.build();
    }
}
