/*
 * Attaches SM-DS event details and a duration to a logging event. The update method copies the
 * incoming Euicc$EuiccEvent into a builder and builds an Euicc$SmdsEventInfo whose type comes from
 * the captured int. It also sets the captured duration on the event itself.
 */
package com.google.android.euicc.logging;

import _COROUTINE._BOUNDARY;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$SmdsEventInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final /* synthetic */ class ClearcutServerLog$$ExternalSyntheticLambda11 implements ClearcutServerLog$EventUpdater {
    public final /* synthetic */ int f$0;
    public final /* synthetic */ long f$1;

    public ClearcutServerLog$$ExternalSyntheticLambda11(int eventType, long durationMillis) {
        this.f$0 = eventType;
        this.f$1 = durationMillis;
    }

    @Override // com.google.android.euicc.logging.ClearcutServerLog$EventUpdater
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
        builder.mergeFrom$ar$ds$57438c5_0(event);
        GeneratedMessageLite$Builder infoBuilder = Euicc$SmdsEventInfo.DEFAULT_INSTANCE.createBuilder();
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        int eventType = this.f$0;
        Euicc$SmdsEventInfo infoInstance = (Euicc$SmdsEventInfo) infoBuilder.instance;
        // The captured int is mapped through this helper. A result of 0 falls through to throw
        // null, which raises NullPointerException, so no event is returned without a type.
        // Otherwise the stored type is one less than the result: a result of 3 stores 2.
        int typeValue = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_10(eventType);
        if (typeValue != 0) {
            infoInstance.type_ = typeValue - 1;
            infoInstance.bitField0_ |= 1;
            Euicc$SmdsEventInfo smdsEventInfo = (Euicc$SmdsEventInfo) infoBuilder.build();
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) builder.instance;
            Euicc$EuiccEvent defaultEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
            smdsEventInfo.getClass();
            eventInstance.smdsEventInfo_ = smdsEventInfo;
            // Presence bit 1048576 marks smdsEventInfo_. Bit 8 below marks eventDurationMillis_,
            // which replaces any duration the incoming event held.
            eventInstance.bitField0_ |= 1048576;
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            long durationMillis = this.f$1;
            Euicc$EuiccEvent durationEvent = (Euicc$EuiccEvent) builder.instance;
            durationEvent.bitField0_ |= 8;
            durationEvent.eventDurationMillis_ = durationMillis;
            return (Euicc$EuiccEvent) builder.build();
        }
        throw null;
    }
}
