/*
 * Turns the stored code and duration into a Euicc$SmdsEventInfo sub-message and returns a copy of
 * the given Euicc$EuiccEvent that carries it under presence bit 0x100000, with
 * eventDurationMillis_ set under bit 8.
 */
package com.google.android.euicc.logging;

import _COROUTINE._BOUNDARY;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$SmdsEventInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class ClearcutServerLogSmdsUpdater implements ClearcutServerLog$EventUpdater {
    public final long durationMillis;
    public final int code;

    public ClearcutServerLogSmdsUpdater(int code, long durationMillis) {
        super();
        this.code = code;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        GeneratedMessageLite$Builder eventBuilder = event.toBuilder();
        GeneratedMessageLite$Builder smdsBuilder = Euicc$SmdsEventInfo.DEFAULT_INSTANCE.createBuilder();
        smdsBuilder.copyOnWrite();
        Euicc$SmdsEventInfo instance = (Euicc$SmdsEventInfo) smdsBuilder.instance;
        // code is mapped through a _BOUNDARY helper; a zero result is rejected by throw null,
        // which raises NullPointerException, so no event is produced.
        int i = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_10(code);
        if (i == 0) {
            throw null;
        }
        long duration = durationMillis;
        // The mapped value is stored minus one; for example, a helper result of 3 becomes type_ 2.
        instance.type_ = i - 1;
        instance.bitField0_ |= 1;
        Euicc$SmdsEventInfo built = (Euicc$SmdsEventInfo) smdsBuilder.build();
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent instance6 = (Euicc$EuiccEvent) eventBuilder.instance;
        built.getClass();
        instance6.smdsEventInfo_ = built;
        instance6.bitField0_ |= 0x100000;
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent instance8 = (Euicc$EuiccEvent) eventBuilder.instance;
        instance8.bitField0_ |= 8;
        instance8.eventDurationMillis_ = duration;
        return (Euicc$EuiccEvent) eventBuilder.build();
    }
}
