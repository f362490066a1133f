/*
 * Adds on-device action details and the current network type to a logged eUICC event. update
 * copies the incoming event into a builder and fills a GeminiOnDeviceActionInfo from the two
 * stored ints. It attaches that message, then reads the network type from the log's context and
 * returns the rebuilt event.
 */
package com.google.android.euicc.logging;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$GeminiOnDeviceActionInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class ClearcutGeminiEventUpdater implements ClearcutServerLog$EventUpdater {

    public final int actionType;
    public final int resultType;
    public final ClearcutServerLog log;

    public ClearcutGeminiEventUpdater(ClearcutServerLog log, int actionType, int resultType) {
        this.log = log;
        this.actionType = actionType;
        this.resultType = resultType;
    }

    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent original) {
        GeneratedMessageLite$Builder eventBuilder = original.toBuilder();
        GeneratedMessageLite$Builder builder = Euicc$GeminiOnDeviceActionInfo.DEFAULT_INSTANCE.createBuilder();
        int action = this.actionType;
        // The stored value is one less than the constructor argument: an actionType of 3 is
        // written as action 2, and 0 would become -1. resultType is shifted the same way below.
        action--;
        builder.copyOnWrite();
        Euicc$GeminiOnDeviceActionInfo geminiOnDeviceActionInfo = (Euicc$GeminiOnDeviceActionInfo) builder.instance;
        geminiOnDeviceActionInfo.action_ = action;
        // The OR into bitField0_ marks the field as set in the lite message, and the copyOnWrite
        // call before each write keeps the builder's instance apart from any message already
        // built.
        geminiOnDeviceActionInfo.bitField0_ |= 1;
        int result = this.resultType;
        result--;
        builder.copyOnWrite();
        Euicc$GeminiOnDeviceActionInfo geminiOnDeviceActionInfo2 = (Euicc$GeminiOnDeviceActionInfo) builder.instance;
        geminiOnDeviceActionInfo2.result_ = result;
        geminiOnDeviceActionInfo2.bitField0_ |= 2;
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        Euicc$GeminiOnDeviceActionInfo builtInfo = (Euicc$GeminiOnDeviceActionInfo) builder.build();
        builtInfo.getClass();
        eventInstance.geminiOnDeviceActionInfo_ = builtInfo;
        eventInstance.bitField0_ |= 0x40000000;
        // The network type is looked up each time update runs, not when the updater is
        // constructed, so it reflects the connection at the moment the event is rebuilt.
        int networkType = EdgeEffectCompat$Api31Impl.getNetworkType(log.context);
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent eventInstance2 = (Euicc$EuiccEvent) eventBuilder.instance;
        eventInstance2.bitField0_ |= 0x200000;
        eventInstance2.networkConnectionType_ = networkType;
        return (Euicc$EuiccEvent) eventBuilder.build();
    }
}
