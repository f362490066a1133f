/*
 * Attaches a Gemini on-device action record to an eUICC log event and stamps the current network
 * type. The constructor fixes the action and result codes, and update applies them to whatever
 * event it receives, returning a rebuilt copy.
 */
package com.google.android.euicc.logging;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$GeminiOnDeviceActionInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class GeminiOnDeviceActionEventUpdater implements ClearcutServerLog$EventUpdater {
    public final ClearcutServerLog clearcutServerLog;
    public final int result;
    public final int action;

    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent euiccEvent) {
        GeneratedMessageLite$Builder builder = euiccEvent.toBuilder();
        GeneratedMessageLite$Builder createBuilder = Euicc$GeminiOnDeviceActionInfo.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite must come before each direct write to instance, so the fields land on the
        // builder's own mutable message.
        createBuilder.copyOnWrite();
        Euicc$GeminiOnDeviceActionInfo euicc$GeminiOnDeviceActionInfo = (Euicc$GeminiOnDeviceActionInfo) createBuilder.instance;
        // Codes are stored shifted down by one, so action 3 is written as 2.
        euicc$GeminiOnDeviceActionInfo.action_ = this.action - 1;
        // Bit 1 marks action as set, and bit 2 below marks result as set.
        euicc$GeminiOnDeviceActionInfo.bitField0_ |= 1;
        createBuilder.copyOnWrite();
        Euicc$GeminiOnDeviceActionInfo euicc$GeminiOnDeviceActionInfo2 = (Euicc$GeminiOnDeviceActionInfo) createBuilder.instance;
        euicc$GeminiOnDeviceActionInfo2.result_ = this.result - 1;
        euicc$GeminiOnDeviceActionInfo2.bitField0_ |= 2;
        builder.copyOnWrite();
        Euicc$EuiccEvent euicc$EuiccEvent2 = (Euicc$EuiccEvent) builder.instance;
        Euicc$GeminiOnDeviceActionInfo build = (Euicc$GeminiOnDeviceActionInfo) createBuilder.build();
        // Throws NullPointerException if the built sub-message is null.
        build.getClass();
        euicc$EuiccEvent2.geminiOnDeviceActionInfo_ = build;
        // This presence bit belongs to geminiOnDeviceActionInfo_.
        euicc$EuiccEvent2.bitField0_ |= 1073741824;
        // Network type is read at update time from the log's context, not at construction.
        int networkType = AppSearchEnvironmentFactory.getNetworkType(this.clearcutServerLog.context);
        builder.copyOnWrite();
        Euicc$EuiccEvent euicc$EuiccEvent3 = (Euicc$EuiccEvent) builder.instance;
        euicc$EuiccEvent3.bitField0_ |= 2097152;
        euicc$EuiccEvent3.networkConnectionType_ = networkType;
        return (Euicc$EuiccEvent) builder.build();
    }

    public GeminiOnDeviceActionEventUpdater(ClearcutServerLog clearcutServerLog, int action, int result) {
        this.clearcutServerLog = clearcutServerLog;
        this.action = action;
        this.result = result;
    }
}
