/*
 * Returns a copy of the given Euicc event with an on-device action record attached and the current
 * network connection type filled in. The action code is always 1. The result comes from the int
 * captured at construction. The network type is read from the ClearcutServerLog's context when
 * update runs, not when the updater is created.
 */
package com.google.android.euicc.logging;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$GeminiOnDeviceActionInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final /* synthetic */ class ClearcutServerLog$$ExternalSyntheticLambda19 implements ClearcutServerLog$EventUpdater {
    public final /* synthetic */ ClearcutServerLog f$0;
    public final /* synthetic */ int f$2$ar$edu;

    public /* synthetic */ ClearcutServerLog$$ExternalSyntheticLambda19(ClearcutServerLog clearcutServerLog, int i) {
        this.f$0 = clearcutServerLog;
        this.f$2$ar$edu = i;
    }

    @Override // com.google.android.euicc.logging.ClearcutServerLog$EventUpdater
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        ClearcutServerLog clearcutServerLog = this.f$0;
        // The builder is seeded by merging the incoming event, so its existing fields are kept and
        // only the fields set below are added or overwritten.
        GeneratedMessageLite$Builder eventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
        eventBuilder.mergeFrom$ar$ds$57438c5_0(event);
        GeneratedMessageLite$Builder actionInfoBuilder = Euicc$GeminiOnDeviceActionInfo.DEFAULT_INSTANCE.createBuilder();
        // Every write is preceded by this check because a builder's instance can be immutable once
        // built; copying first keeps the write off a message that was already built.
        if (!actionInfoBuilder.instance.isMutable()) {
            actionInfoBuilder.copyOnWriteInternal();
        }
        Euicc$GeminiOnDeviceActionInfo actionInfo = (Euicc$GeminiOnDeviceActionInfo) actionInfoBuilder.instance;
        actionInfo.action_ = 1;
        actionInfo.bitField0_ |= 1;
        if (!actionInfoBuilder.instance.isMutable()) {
            actionInfoBuilder.copyOnWriteInternal();
        }
        int result = this.f$2$ar$edu;
        Euicc$GeminiOnDeviceActionInfo actionInfo2 = (Euicc$GeminiOnDeviceActionInfo) actionInfoBuilder.instance;
        // The captured result is 1-based; the proto field stores it 0-based.
        actionInfo2.result_ = result - 1;
        // The has-bit marks result_ as present, so a captured value of 1, stored as 0, is still
        // written out rather than looking unset.
        actionInfo2.bitField0_ |= 2;
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        Euicc$GeminiOnDeviceActionInfo builtActionInfo = (Euicc$GeminiOnDeviceActionInfo) actionInfoBuilder.build();
        Euicc$EuiccEvent defaultEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
        builtActionInfo.getClass();
        // Assigning the built record replaces any action info carried over from the merged event.
        eventInstance.geminiOnDeviceActionInfo_ = builtActionInfo;
        eventInstance.bitField0_ |= 1073741824;
        int networkType = AppSearchEnvironmentFactory.getNetworkType(clearcutServerLog.context);
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent eventInstance2 = (Euicc$EuiccEvent) eventBuilder.instance;
        eventInstance2.bitField0_ |= 2097152;
        eventInstance2.networkConnectionType_ = networkType;
        return (Euicc$EuiccEvent) eventBuilder.build();
    }
}
