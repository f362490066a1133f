/*
 * Records the outcome of an eSIM phenotype sync onto a logging event. The constructor captures the
 * owning ClearcutServerLog and seven sync values. The update method, reached through the
 * ClearcutServerLog$EventUpdater interface, copies the incoming Euicc$EuiccEvent into a builder
 * and fills a fresh Euicc$EsimPhenotypeSync with the captured values. It then attaches that
 * message, stamps the current network type and returns the built event. Only the captured final
 * fields are shared between calls, so each call rebuilds the sync message from scratch.
 */
package com.google.android.euicc.logging;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.google.common.logging.Euicc$EsimPhenotypeSync;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final /* synthetic */ class ClearcutServerLog$$ExternalSyntheticLambda10 implements ClearcutServerLog$EventUpdater {
    /**
     * Read only for its context, which supplies the network type at the moment update runs rather
     * than when this object is made.
     */
    public final /* synthetic */ ClearcutServerLog f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ long f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ String f$6;
    public final /* synthetic */ String f$7;

    public ClearcutServerLog$$ExternalSyntheticLambda10(ClearcutServerLog clearcutServerLog, String syncResult, String syncCaller, long syncDurationMillis, boolean isPhenotypeAvailable, String smdsBeforeSync, String smdsAfterSync, String resultMessage) {
        this.f$0 = clearcutServerLog;
        this.f$1 = syncResult;
        this.f$2 = syncCaller;
        this.f$3 = syncDurationMillis;
        this.f$4 = isPhenotypeAvailable;
        this.f$5 = smdsBeforeSync;
        this.f$6 = smdsAfterSync;
        this.f$7 = resultMessage;
    }

    @Override // com.google.android.euicc.logging.ClearcutServerLog$EventUpdater
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        // The builder is seeded with every field of the incoming event, so fields already on it
        // carry over unless they are overwritten below.
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
        builder.mergeFrom$ar$ds$57438c5_0(event);
        GeneratedMessageLite$Builder syncBuilder = Euicc$EsimPhenotypeSync.DEFAULT_INSTANCE.createBuilder();
        // A protobuf-lite builder must own a mutable instance before its fields are written
        // directly, so each such check in this method guards the write that follows it.
        if (!syncBuilder.instance.isMutable()) {
            syncBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite resultInstance = syncBuilder.instance;
        String syncResult = this.f$1;
        Euicc$EsimPhenotypeSync resultSync = (Euicc$EsimPhenotypeSync) resultInstance;
        // Each OR sets the presence bit of the field written next. After all seven writes, a fresh
        // sync message has bitField0_ = 1+4+2+8+16+32+64 = 127.
        resultSync.bitField0_ |= 1;
        resultSync.syncResult_ = syncResult;
        if (!resultInstance.isMutable()) {
            syncBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite callerInstance = syncBuilder.instance;
        String syncCaller = this.f$2;
        Euicc$EsimPhenotypeSync callerSync = (Euicc$EsimPhenotypeSync) callerInstance;
        // getClass() throws NullPointerException on a null value. A null caller, SM-DS string or
        // result message therefore aborts update before any event is returned.
        syncCaller.getClass();
        callerSync.bitField0_ |= 4;
        callerSync.syncCaller_ = syncCaller;
        if (!callerInstance.isMutable()) {
            syncBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite durationInstance = syncBuilder.instance;
        long syncDurationMillis = this.f$3;
        Euicc$EsimPhenotypeSync durationSync = (Euicc$EsimPhenotypeSync) durationInstance;
        durationSync.bitField0_ |= 2;
        durationSync.syncDurationMillis_ = syncDurationMillis;
        if (!durationInstance.isMutable()) {
            syncBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite availableInstance = syncBuilder.instance;
        boolean isPhenotypeAvailable = this.f$4;
        Euicc$EsimPhenotypeSync availableSync = (Euicc$EsimPhenotypeSync) availableInstance;
        availableSync.bitField0_ |= 8;
        availableSync.isPhenotypeAvailable_ = isPhenotypeAvailable;
        if (!availableInstance.isMutable()) {
            syncBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite smdsBeforeInstance = syncBuilder.instance;
        String smdsBefore = this.f$5;
        Euicc$EsimPhenotypeSync smdsBeforeSync = (Euicc$EsimPhenotypeSync) smdsBeforeInstance;
        smdsBefore.getClass();
        smdsBeforeSync.bitField0_ |= 16;
        smdsBeforeSync.smdsBeforeSync_ = smdsBefore;
        if (!smdsBeforeInstance.isMutable()) {
            syncBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite smdsAfterInstance = syncBuilder.instance;
        String smdsAfter = this.f$6;
        Euicc$EsimPhenotypeSync smdsAfterSync = (Euicc$EsimPhenotypeSync) smdsAfterInstance;
        smdsAfter.getClass();
        smdsAfterSync.bitField0_ |= 32;
        smdsAfterSync.smdsAfterSync_ = smdsAfter;
        if (!smdsAfterInstance.isMutable()) {
            syncBuilder.copyOnWriteInternal();
        }
        String resultMessage = this.f$7;
        Euicc$EsimPhenotypeSync messageSync = (Euicc$EsimPhenotypeSync) syncBuilder.instance;
        resultMessage.getClass();
        messageSync.bitField0_ |= 64;
        messageSync.resultMessage_ = resultMessage;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        ClearcutServerLog clearcutServerLog = this.f$0;
        Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) builder.instance;
        // The sync message is built only after all seven fields are set, and is then stored on the
        // event with presence bit 262144.
        Euicc$EsimPhenotypeSync phenotypeSync = (Euicc$EsimPhenotypeSync) syncBuilder.build();
        Euicc$EuiccEvent defaultEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
        phenotypeSync.getClass();
        eventInstance.esimPhenotypeSync_ = phenotypeSync;
        eventInstance.bitField0_ |= 262144;
        int networkType = AppSearchEnvironmentFactory.getNetworkType(clearcutServerLog.context);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent networkEvent = (Euicc$EuiccEvent) builder.instance;
        // This overwrites any network connection type the incoming event carried, and marks it
        // present with bit 2097152.
        networkEvent.bitField0_ |= 2097152;
        networkEvent.networkConnectionType_ = networkType;
        return (Euicc$EuiccEvent) builder.build();
    }
}
