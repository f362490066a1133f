/*
 * Records the outcome of a phenotype sync on a logging event. The constructor captures seven
 * values, and update copies the incoming event into a builder, builds a fresh EsimPhenotypeSync
 * message from those values, attaches it, and returns the rebuilt event. Fields already set on the
 * old event carry over through the merge, except the sync message, which is replaced.
 */
package com.google.android.euicc.logging;

import com.google.common.logging.Euicc$EsimPhenotypeSync;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class ClearcutServerLogEsimPhenotypeUpdater implements ClearcutServerLog$EventUpdater {
  public final String syncResult;

  public final String syncCaller;

  public final long syncDurationMillis;

  public final boolean isPhenotypeAvailable;

  public final String smdsBeforeSync;

  public final String smdsAfterSync;

  public final String resultMessage;

  public ClearcutServerLogEsimPhenotypeUpdater(
      String syncResult, String syncCaller,
      long syncDurationMillis, boolean isPhenotypeAvailable, String smdsBeforeSync,
      String smdsAfterSync, String resultMessage) {
    this.syncResult = syncResult;
    this.syncCaller = syncCaller;
    this.syncDurationMillis = syncDurationMillis;
    this.isPhenotypeAvailable = isPhenotypeAvailable;
    this.smdsBeforeSync = smdsBeforeSync;
    this.smdsAfterSync = smdsAfterSync;
    this.resultMessage = resultMessage;
  }

  @Override
  public final Euicc$EuiccEvent update(Euicc$EuiccEvent oldEvent) {
    // Copy the old event into a new builder.
    GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) oldEvent.dynamicMethod$ar$edu(5);
    // Merging the old event gives the builder every field already set, so the returned event keeps
    // them and only the sync message and its presence bit change.
    builder.mergeFrom$ar$ds$57438c5_0(oldEvent);
    GeneratedMessageLite$Builder esimPhenotypeSync = Euicc$EsimPhenotypeSync.DEFAULT_INSTANCE.createBuilder();
    // Direct field writes need a mutable instance; copyOnWriteInternal swaps in a private copy
    // when the current one is frozen, and the same check is repeated before every later write to
    // this builder.
    if (!esimPhenotypeSync.instance.isMutable()) {
      esimPhenotypeSync.copyOnWriteInternal();
    }
    String syncResult = this.syncResult;
    Euicc$EsimPhenotypeSync resultInstance = (Euicc$EsimPhenotypeSync) esimPhenotypeSync.instance;
    // Each write ORs a distinct bit into bitField0_ to mark its field present; without the bit,
    // protobuf treats the value as unset even though it was assigned.
    resultInstance.bitField0_ |= 1;
    resultInstance.syncResult_ = syncResult;
    if (!esimPhenotypeSync.instance.isMutable()) {
      esimPhenotypeSync.copyOnWriteInternal();
    }
    String syncCaller = this.syncCaller;
    Euicc$EsimPhenotypeSync callerInstance = (Euicc$EsimPhenotypeSync) esimPhenotypeSync.instance;
    // getClass throws NullPointerException on a null caller, so update stops before this field or
    // its bit is written; the same guard precedes each of the string fields written below.
    syncCaller.getClass();
    callerInstance.bitField0_ |= 4;
    callerInstance.syncCaller_ = syncCaller;
    if (!esimPhenotypeSync.instance.isMutable()) {
      esimPhenotypeSync.copyOnWriteInternal();
    }
    long syncDurationMillis = this.syncDurationMillis;
    Euicc$EsimPhenotypeSync durationInstance = (Euicc$EsimPhenotypeSync) esimPhenotypeSync.instance;
    durationInstance.bitField0_ |= 2;
    durationInstance.syncDurationMillis_ = syncDurationMillis;
    if (!esimPhenotypeSync.instance.isMutable()) {
      esimPhenotypeSync.copyOnWriteInternal();
    }
    boolean isPhenotypeAvailable = this.isPhenotypeAvailable;
    Euicc$EsimPhenotypeSync availableInstance = (Euicc$EsimPhenotypeSync) esimPhenotypeSync.instance;
    // The bit is set unconditionally, so a false availability is still recorded as present rather
    // than left unset.
    availableInstance.bitField0_ |= 8;
    availableInstance.isPhenotypeAvailable_ = isPhenotypeAvailable;
    if (!esimPhenotypeSync.instance.isMutable()) {
      esimPhenotypeSync.copyOnWriteInternal();
    }
    String smdsBeforeSync = this.smdsBeforeSync;
    Euicc$EsimPhenotypeSync beforeInstance = (Euicc$EsimPhenotypeSync) esimPhenotypeSync.instance;
    smdsBeforeSync.getClass();
    beforeInstance.bitField0_ |= 0x10;
    beforeInstance.smdsBeforeSync_ = smdsBeforeSync;
    if (!esimPhenotypeSync.instance.isMutable()) {
      esimPhenotypeSync.copyOnWriteInternal();
    }
    String smdsAfterSync = this.smdsAfterSync;
    Euicc$EsimPhenotypeSync afterInstance = (Euicc$EsimPhenotypeSync) esimPhenotypeSync.instance;
    smdsAfterSync.getClass();
    afterInstance.bitField0_ |= 0x20;
    afterInstance.smdsAfterSync_ = smdsAfterSync;
    if (!esimPhenotypeSync.instance.isMutable()) {
      esimPhenotypeSync.copyOnWriteInternal();
    }
    String resultMessage = this.resultMessage;
    Euicc$EsimPhenotypeSync messageInstance = (Euicc$EsimPhenotypeSync) esimPhenotypeSync.instance;
    resultMessage.getClass();
    messageInstance.bitField0_ |= 0x40;
    messageInstance.resultMessage_ = resultMessage;
    // The outer event builder is a separate message from the sync builder, so its mutability is
    // checked on its own before the sync message is attached.
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) builder.instance;
    // Building freezes the sync message; assigning it together with bit 0x40000 marks the sync
    // field present on the event and overwrites any sync message merged from the old event.
    Euicc$EsimPhenotypeSync builtSync = (Euicc$EsimPhenotypeSync) esimPhenotypeSync.build();
    builtSync.getClass();
    eventInstance.esimPhenotypeSync_ = builtSync;
    eventInstance.bitField0_ |= 0x40000;
    return (Euicc$EuiccEvent) builder.build();
  }
}
