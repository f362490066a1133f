/*
 * Packs the outcome of one sync into a Euicc$EsimPhenotypeSync protobuf and returns a copy of the
 * caller's Euicc$EuiccEvent carrying it under presence bit 0x40000. The seven sync values are
 * fixed when the updater is constructed. The network connection type is the one value read later:
 * update looks it up from the ClearcutServerLog's context each time it runs. Null checks on four
 * of the strings make update throw NullPointerException instead of returning an event.
 */
package com.google.android.euicc.logging;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.google.common.logging.Euicc$EsimPhenotypeSync;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class ClearcutServerLogSyncUpdater implements ClearcutServerLog$EventUpdater {
    public final String syncResult;
    public final String syncCaller;
    public final long syncDurationMillis;
    public final boolean isPhenotypeAvailable;
    public final String smdsBeforeSync;
    public final String smdsAfterSync;
    public final String resultMessage;
    /**
     * Only its context is read, to look up the network type when update runs.
     */
    public final ClearcutServerLog log;

    public ClearcutServerLogSyncUpdater(ClearcutServerLog log, String syncResult, String syncCaller, long syncDurationMillis,
            boolean isPhenotypeAvailable, String smdsBeforeSync, String smdsAfterSync, String resultMessage) {
        super();
        this.log = log;
        this.syncResult = syncResult;
        this.syncCaller = syncCaller;
        this.syncDurationMillis = syncDurationMillis;
        this.isPhenotypeAvailable = isPhenotypeAvailable;
        this.smdsBeforeSync = smdsBeforeSync;
        this.smdsAfterSync = smdsAfterSync;
        this.resultMessage = resultMessage;
    }

    /**
     * Fills the sync sub-message first, attaches it, then adds the network type, each write
     * preceded by copyOnWrite on the builder being changed.
     */
    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        GeneratedMessageLite$Builder eventBuilder = event.toBuilder();
        GeneratedMessageLite$Builder syncBuilder = Euicc$EsimPhenotypeSync.DEFAULT_INSTANCE.createBuilder();
        syncBuilder.copyOnWrite();
        Euicc$EsimPhenotypeSync instance = (Euicc$EsimPhenotypeSync) syncBuilder.instance;
        instance.bitField0_ |= 1;
        instance.syncResult_ = syncResult;
        syncBuilder.copyOnWrite();
        Euicc$EsimPhenotypeSync instance2 = (Euicc$EsimPhenotypeSync) syncBuilder.instance;
        // getClass() serves as a null check, so a null syncCaller throws NullPointerException
        // before presence bit 4 is set.
        syncCaller.getClass();
        instance2.bitField0_ |= 4;
        instance2.syncCaller_ = syncCaller;
        syncBuilder.copyOnWrite();
        Euicc$EsimPhenotypeSync instance3 = (Euicc$EsimPhenotypeSync) syncBuilder.instance;
        instance3.bitField0_ |= 2;
        instance3.syncDurationMillis_ = syncDurationMillis;
        syncBuilder.copyOnWrite();
        Euicc$EsimPhenotypeSync instance4 = (Euicc$EsimPhenotypeSync) syncBuilder.instance;
        instance4.bitField0_ |= 8;
        instance4.isPhenotypeAvailable_ = isPhenotypeAvailable;
        syncBuilder.copyOnWrite();
        Euicc$EsimPhenotypeSync instance5 = (Euicc$EsimPhenotypeSync) syncBuilder.instance;
        // smdsBeforeSync, smdsAfterSync and resultMessage get the same check, and any null one
        // ends the update without returning an event.
        smdsBeforeSync.getClass();
        instance5.bitField0_ |= 0x10;
        instance5.smdsBeforeSync_ = smdsBeforeSync;
        syncBuilder.copyOnWrite();
        Euicc$EsimPhenotypeSync instance6 = (Euicc$EsimPhenotypeSync) syncBuilder.instance;
        smdsAfterSync.getClass();
        instance6.bitField0_ |= 0x20;
        instance6.smdsAfterSync_ = smdsAfterSync;
        syncBuilder.copyOnWrite();
        Euicc$EsimPhenotypeSync instance7 = (Euicc$EsimPhenotypeSync) syncBuilder.instance;
        resultMessage.getClass();
        instance7.bitField0_ |= 0x40;
        instance7.resultMessage_ = resultMessage;
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent instance8 = (Euicc$EuiccEvent) eventBuilder.instance;
        // Built only after all seven fields are set, so the event gets the complete sync record.
        Euicc$EsimPhenotypeSync built = (Euicc$EsimPhenotypeSync) syncBuilder.build();
        built.getClass();
        instance8.esimPhenotypeSync_ = built;
        instance8.bitField0_ |= 0x40000;
        // The network type is looked up when update runs, so it reflects the connection at that
        // moment and is stored under event bit 0x200000.
        int networkType = AppSearchEnvironmentFactory.getNetworkType(log.context);
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent instance10 = (Euicc$EuiccEvent) eventBuilder.instance;
        instance10.bitField0_ |= 0x200000;
        instance10.networkConnectionType_ = networkType;
        // Event fields already present on the input and not rewritten here carry over through
        // toBuilder().
        return (Euicc$EuiccEvent) eventBuilder.build();
    }
}
