/*
 * Returns a copy of a logged eSIM event with a phenotype sync record and the current network type
 * added. The constructor only stores the sync's values; update() copies them into a new
 * EsimPhenotypeSync message, attaches that to a builder made from the incoming event, then reads
 * the network type from the log's context. Each proto field is written together with its presence
 * bit in bitField0_, so a field set here reads as present in the result.
 */
package com.google.android.euicc.logging;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.google.common.logging.Euicc$EsimPhenotypeSync;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.Objects;

/**
 * All fields are final and set once, so one updater gives the same sync record each time update()
 * is applied.
 */
public final class ClearcutServerLog$PhenotypeSyncEventUpdater implements ClearcutServerLog$EventUpdater {
    public final boolean isPhenotypeAvailable;
    public final String smdsAfterSync;
    public final String smdsBeforeSync;
    public final ClearcutServerLog serverLog;
    public final String resultMessage;
    public final String syncCaller;
    public final long syncDurationMillis;
    public final String syncResult;


    @Override // com.google.android.euicc.logging.ClearcutServerLog$EventUpdater
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
       // toBuilder() works on a copy, so the caller's event is left as it was and a new message is
       // returned.
       final GeneratedMessageLite$Builder builder = event.toBuilder();
       GeneratedMessageLite$Builder builder1 = Euicc$EsimPhenotypeSync.DEFAULT_INSTANCE.createBuilder();
       // Each copyOnWrite() may replace the builder's instance, so it is fetched again after every call.
       builder1.copyOnWrite();
       Euicc$EsimPhenotypeSync syncMessage = (Euicc$EsimPhenotypeSync) builder1.instance;
       // Presence bits follow field positions rather than write order: caller takes 4 and duration
       // takes 2, although caller is written first.
       syncMessage.bitField0_ |= 1;
       syncMessage.syncResult_ = syncResult;
       builder1.copyOnWrite();
       syncMessage = (Euicc$EsimPhenotypeSync) builder1.instance;
       // A null caller, either Smds value or result message throws NullPointerException here, so
       // no event is returned.
       Objects.requireNonNull(syncCaller);
       syncMessage.bitField0_ |= 4;
       syncMessage.syncCaller_ = syncCaller;
       builder1.copyOnWrite();
       syncMessage = (Euicc$EsimPhenotypeSync) builder1.instance;
       syncMessage.bitField0_ |= 2;
       syncMessage.syncDurationMillis_ = syncDurationMillis;
       builder1.copyOnWrite();
       syncMessage = (Euicc$EsimPhenotypeSync) builder1.instance;
       syncMessage.bitField0_ |= 8;
       syncMessage.isPhenotypeAvailable_ = isPhenotypeAvailable;
       builder1.copyOnWrite();
       syncMessage = (Euicc$EsimPhenotypeSync) builder1.instance;
       Objects.requireNonNull(smdsBeforeSync);
       syncMessage.bitField0_ |= 0x10;
       syncMessage.smdsBeforeSync_ = smdsBeforeSync;
       builder1.copyOnWrite();
       syncMessage = (Euicc$EsimPhenotypeSync) builder1.instance;
       Objects.requireNonNull(smdsAfterSync);
       syncMessage.bitField0_ |= 0x20;
       syncMessage.smdsAfterSync_ = smdsAfterSync;
       builder1.copyOnWrite();
       syncMessage = (Euicc$EsimPhenotypeSync) builder1.instance;
       Objects.requireNonNull(resultMessage);
       syncMessage.bitField0_ |= 0x40;
       syncMessage.resultMessage_ = resultMessage;
       // The sync record is complete before this step, because build() below takes its state at
       // that moment.
       builder.copyOnWrite();
       Euicc$EuiccEvent eventMessage = (Euicc$EuiccEvent) builder.instance;
       Euicc$EsimPhenotypeSync sync = (Euicc$EsimPhenotypeSync) builder1.build();
       Objects.requireNonNull(sync);
       eventMessage.esimPhenotypeSync_ = sync;
       // Setting 0x40000 marks the sync record as present and replaces any sync record the
       // incoming event carried.
       eventMessage.bitField0_ |= 0x40000;
       // The network type is read when update() runs, not at construction, so it reflects the
       // connection at the time the event is rewritten.
       int networkType = EdgeEffectCompat$Api31Impl.getNetworkType(serverLog.context);
       builder.copyOnWrite();
       eventMessage = (Euicc$EuiccEvent) builder.instance;
       eventMessage.bitField0_ |= 0x200000;
       eventMessage.networkConnectionType_ = networkType;
       return (Euicc$EuiccEvent) builder.build();
    }

    /**
     * No checks run here; null strings only fail later, inside update().
     */
    public ClearcutServerLog$PhenotypeSyncEventUpdater(ClearcutServerLog serverLog, String syncResult, String syncCaller, long syncDurationMillis, boolean isPhenotypeAvailable, String smdsBeforeSync, String smdsAfterSync, String resultMessage) {
       this.serverLog = serverLog;
       this.syncResult = syncResult;
       this.syncCaller = syncCaller;
       this.syncDurationMillis = syncDurationMillis;
       this.isPhenotypeAvailable = isPhenotypeAvailable;
       this.smdsBeforeSync = smdsBeforeSync;
       this.smdsAfterSync = smdsAfterSync;
       this.resultMessage = resultMessage;
    }
 }
