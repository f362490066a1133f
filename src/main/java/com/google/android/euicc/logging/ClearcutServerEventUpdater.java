/*
 * Rewrites a logged eUICC event by attaching one kind of detail message, chosen by the kind passed
 * at construction: download, switch, CBRS, delete, download with network and parked-profile data,
 * or erase. Each branch of update turns the incoming event into a builder and builds a nested info
 * message from the stored logging data. It stores that message in the event, sets the event
 * duration and returns the rebuilt event. The two untyped fields hold different objects depending
 * on which constructor ran, so kind and constructor must match.
 */
package com.google.android.euicc.logging;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.logging.CbrsEventInfo;
import com.android.euicc.logging.LoggingEvent;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivityFunction;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.common.logging.Euicc$CbrsEventInfo;
import com.google.common.logging.Euicc$DeleteSubscriptionInfo;
import com.google.common.logging.Euicc$DownloadSubscriptionInfo;
import com.google.common.logging.Euicc$EraseSubscriptionInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$ProfileInfo;
import com.google.common.logging.Euicc$SwitchSubscriptionInfo;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$ProtobufList;

import j$.util.Collection$_EL;

import java.util.List;

/** A {@link ClearcutServerLog.EventUpdater} for updating {@link Euicc$EuiccEvent}. */
public final class ClearcutServerEventUpdater implements ClearcutServerLog$EventUpdater {

  /**
   * Selects the branch in update: 0, 1, 2, 3 and 4 each have their own case, and any other value,
   * including a negative one, falls through to the erase branch.
   */
  private final int kind;
  /**
   * Holds a LoggingEvent when the first constructor is used and a CbrsEventInfo when the second is
   * used. update casts it to whatever its branch expects, so a mismatched kind fails with
   * ClassCastException.
   */
  public final Object first;
  /**
   * Holds the ClearcutServerLog with the first constructor, which only kind 4 reads. With the
   * second constructor it holds the LoggingEvent, which only kind 2 reads.
   */
  public final Object second;

  /**
   * Use this constructor for kinds 0, 1, 3, 4 and the erase default, all of which read first as a
   * LoggingEvent; kind 4 also reads the log for its context.
   */
  public ClearcutServerEventUpdater(ClearcutServerLog log, LoggingEvent loggingEvent, int kind) {
    this.kind = kind;
    this.second = log;
    this.first = loggingEvent;
  }

  /**
   * Use this constructor for kind 2, the only branch that casts first to CbrsEventInfo and takes
   * the duration from second.
   */
  public ClearcutServerEventUpdater(CbrsEventInfo eventInfo, LoggingEvent loggingEvent, int kind) {
    this.kind = kind;
    this.first = eventInfo;
    this.second = loggingEvent;
  }

  @Override
  public Euicc$EuiccEvent update(Euicc$EuiccEvent original) {
    GeneratedMessageLite$Builder eventBuilder;
    switch (kind) {
      case 0: {
        // Download event carrying the ACR flag.
        eventBuilder = original.toBuilder();
        LoggingEvent loggingEvent = (LoggingEvent) this.first;
        long eventDuration = loggingEvent.eventDuration;
        // copyOnWrite runs before every direct write to builder.instance so that the builder owns
        // its own copy. Writing without it could alter a message already built from this builder.
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        // OR-ing a bit into bitField0_ records that the field is present. The field counts as set
        // only when its bit is on, so a value written without the bit would be treated as unset.
        eventInstance.bitField0_ |= 8;
        eventInstance.eventDurationMillis_ = eventDuration;
        GeneratedMessageLite$Builder downloadSubscriptionInfoBuilder =
            Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
        int downloadType = loggingEvent.downloadType;
        downloadSubscriptionInfoBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo downloadInstance =
            (Euicc$DownloadSubscriptionInfo) downloadSubscriptionInfoBuilder.instance;
        downloadInstance.bitField0_ |= 0x40;
        downloadInstance.downloadType_ = downloadType;
        // The same helper builds the ProfileInfo in the download, switch, delete and kind 4
        // branches, so those events share one profile shape.
        Euicc$ProfileInfo profileInfo = ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0(loggingEvent);
        downloadSubscriptionInfoBuilder.copyOnWrite();
        downloadInstance = (Euicc$DownloadSubscriptionInfo) downloadSubscriptionInfoBuilder.instance;
        // getClass() serves as a null check: a null ProfileInfo throws NullPointerException here,
        // before the field is assigned.
        profileInfo.getClass();
        downloadInstance.profileInfo_ = profileInfo;
        downloadInstance.bitField0_ |= 0x10;
        // Kind 0 records isAcr but neither the network type nor the parked-profile type, while
        // kind 4 records those two and not isAcr.
        boolean isAcr = loggingEvent.isAcr;
        downloadSubscriptionInfoBuilder.copyOnWrite();
        downloadInstance = (Euicc$DownloadSubscriptionInfo) downloadSubscriptionInfoBuilder.instance;
        downloadInstance.bitField0_ |= 0x2000;
        downloadInstance.isAcr_ = isAcr;
        eventBuilder.copyOnWrite();
        eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        // The nested message is built before it is stored, so later edits through its builder
        // would not reach this event.
        Euicc$DownloadSubscriptionInfo downloadSubscriptionInfo =
            (Euicc$DownloadSubscriptionInfo) downloadSubscriptionInfoBuilder.build();
        downloadSubscriptionInfo.getClass();
        eventInstance.downloadSubscriptionInfo_ = downloadSubscriptionInfo;
        eventInstance.bitField0_ |= 0x100;
        return (Euicc$EuiccEvent) eventBuilder.build();
      }
      case 1: {
        // Switch subscription event.
        eventBuilder = original.toBuilder();
        GeneratedMessageLite$Builder switchSubscriptionInfoBuilder =
            Euicc$SwitchSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
        LoggingEvent loggingEvent = (LoggingEvent) this.first;
        Euicc$ProfileInfo profileInfo = ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0(loggingEvent);
        switchSubscriptionInfoBuilder.copyOnWrite();
        Euicc$SwitchSubscriptionInfo switchInstance =
            (Euicc$SwitchSubscriptionInfo) switchSubscriptionInfoBuilder.instance;
        profileInfo.getClass();
        switchInstance.profileInfo_ = profileInfo;
        switchInstance.bitField0_ |= 2;
        // isDisable and isRetry are copied as plain booleans, each with its own presence bit (1
        // and 4), alongside bit 2 for the profile.
        boolean isSwitchSubscriptionDisable = loggingEvent.isSwitchSubscriptionDisable;
        switchSubscriptionInfoBuilder.copyOnWrite();
        switchInstance = (Euicc$SwitchSubscriptionInfo) switchSubscriptionInfoBuilder.instance;
        switchInstance.bitField0_ |= 1;
        switchInstance.isDisable_ = isSwitchSubscriptionDisable;
        boolean isRetry = loggingEvent.isRetry;
        switchSubscriptionInfoBuilder.copyOnWrite();
        switchInstance = (Euicc$SwitchSubscriptionInfo) switchSubscriptionInfoBuilder.instance;
        switchInstance.bitField0_ |= 4;
        switchInstance.isRetry_ = isRetry;
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        Euicc$SwitchSubscriptionInfo switchSubscriptionInfo =
            (Euicc$SwitchSubscriptionInfo) switchSubscriptionInfoBuilder.build();
        switchSubscriptionInfo.getClass();
        eventInstance.switchSubscriptionInfo_ = switchSubscriptionInfo;
        eventInstance.bitField0_ |= 0x20;
        // The duration here comes from switchDuration and is written after the info message is
        // attached. Both are independent fields, so the order does not change the result.
        long switchDuration = loggingEvent.switchDuration;
        eventBuilder.copyOnWrite();
        eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        eventInstance.bitField0_ |= 8;
        eventInstance.eventDurationMillis_ = switchDuration;
        return (Euicc$EuiccEvent) eventBuilder.build();
      }
      case 2: {
        // CBRS event.
        eventBuilder = original.toBuilder();
        GeneratedMessageLite$Builder cbrsEventInfoBuilder =
            Euicc$CbrsEventInfo.DEFAULT_INSTANCE.createBuilder();
        cbrsEventInfoBuilder.copyOnWrite();
        Euicc$CbrsEventInfo cbrsInstance = (Euicc$CbrsEventInfo) cbrsEventInfoBuilder.instance;
        // first holds a CbrsEventInfo only when the second constructor was used.
        CbrsEventInfo cbrsEventInfo = (CbrsEventInfo) this.first;
        int eventType = cbrsEventInfo.eventType;
        // An eventType of 0 is rejected: throw null raises a NullPointerException, so no event is
        // returned. eventResult is checked the same way below.
        if (eventType == 0) {
          throw null;
        }
        // Both enum-like values are shifted down by one before storing. An eventType of 1 becomes
        // 0 and 3 becomes 2, and eventResult is treated the same way.
        eventType--;
        cbrsInstance.eventType_ = eventType;
        cbrsInstance.bitField0_ |= 1;
        int eventResult = cbrsEventInfo.eventResult;
        cbrsEventInfoBuilder.copyOnWrite();
        cbrsInstance = (Euicc$CbrsEventInfo) cbrsEventInfoBuilder.instance;
        if (eventResult == 0) {
          throw null;
        }
        eventResult--;
        cbrsInstance.eventResult_ = eventResult;
        cbrsInstance.bitField0_ |= 2;
        // carrierId, failureCode and httpStatusCode are copied unchanged, with no offset and no
        // range check.
        int carrierId = cbrsEventInfo.carrierId;
        cbrsEventInfoBuilder.copyOnWrite();
        cbrsInstance = (Euicc$CbrsEventInfo) cbrsEventInfoBuilder.instance;
        cbrsInstance.bitField0_ |= 4;
        cbrsInstance.carrierId_ = carrierId;
        String ts43SessionId = cbrsEventInfo.ts43SessionId;
        cbrsEventInfoBuilder.copyOnWrite();
        cbrsInstance = (Euicc$CbrsEventInfo) cbrsEventInfoBuilder.instance;
        // A null ts43SessionId throws NullPointerException here, before its presence bit is set.
        ts43SessionId.getClass();
        cbrsInstance.bitField0_ |= 8;
        cbrsInstance.ts43SessionId_ = ts43SessionId;
        int failureCode = cbrsEventInfo.failureCode;
        cbrsEventInfoBuilder.copyOnWrite();
        cbrsInstance = (Euicc$CbrsEventInfo) cbrsEventInfoBuilder.instance;
        cbrsInstance.bitField0_ |= 0x10;
        cbrsInstance.failureCode_ = failureCode;
        int httpStatusCode = cbrsEventInfo.httpStatusCode;
        cbrsEventInfoBuilder.copyOnWrite();
        cbrsInstance = (Euicc$CbrsEventInfo) cbrsEventInfoBuilder.instance;
        cbrsInstance.bitField0_ |= 0x20;
        cbrsInstance.httpStatusCode_ = httpStatusCode;
        Euicc$CbrsEventInfo builtCbrsEventInfo = (Euicc$CbrsEventInfo) cbrsEventInfoBuilder.build();
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        builtCbrsEventInfo.getClass();
        eventInstance.cbrsEventInfo_ = builtCbrsEventInfo;
        eventInstance.bitField0_ |= 0x2000000;
        // In this branch second holds the LoggingEvent, and only its eventDuration is used.
        long eventDuration = ((LoggingEvent) second).eventDuration;
        eventBuilder.copyOnWrite();
        eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        eventInstance.bitField0_ |= 8;
        eventInstance.eventDurationMillis_ = eventDuration;
        return (Euicc$EuiccEvent) eventBuilder.build();
      }
      case 3: {
        // Delete subscription event.
        eventBuilder = original.toBuilder();
        GeneratedMessageLite$Builder deleteSubscriptionInfoBuilder =
            Euicc$DeleteSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
        LoggingEvent loggingEvent4 = (LoggingEvent) this.first;
        Euicc$ProfileInfo profileInfo4 = ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0(loggingEvent4);
        deleteSubscriptionInfoBuilder.copyOnWrite();
        Euicc$DeleteSubscriptionInfo deleteInstance =
            (Euicc$DeleteSubscriptionInfo) deleteSubscriptionInfoBuilder.instance;
        profileInfo4.getClass();
        deleteInstance.profileInfo_ = profileInfo4;
        deleteInstance.bitField0_ |= 1;
        // The test-profile flag is stored with its own presence bit, 2, next to the profile at bit
        // 1.
        boolean isTestProfile = loggingEvent4.isTestProfile;
        deleteSubscriptionInfoBuilder.copyOnWrite();
        deleteInstance = (Euicc$DeleteSubscriptionInfo) deleteSubscriptionInfoBuilder.instance;
        deleteInstance.bitField0_ |= 2;
        deleteInstance.isTestProfileDeleteTriggered_ = isTestProfile;
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        Euicc$DeleteSubscriptionInfo deleteSubscriptionInfo =
            (Euicc$DeleteSubscriptionInfo) deleteSubscriptionInfoBuilder.build();
        deleteSubscriptionInfo.getClass();
        eventInstance.deleteSubscriptionInfo_ = deleteSubscriptionInfo;
        eventInstance.bitField0_ |= 0x1000;
        // This branch takes its duration from deleteDuration rather than eventDuration.
        long deleteDuration = loggingEvent4.deleteDuration;
        eventBuilder.copyOnWrite();
        eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        eventInstance.bitField0_ |= 8;
        eventInstance.eventDurationMillis_ = deleteDuration;
        return (Euicc$EuiccEvent) eventBuilder.build();
      }
      case 4: {
        // Download event with network type and parked profile event.
        eventBuilder = original.toBuilder();
        LoggingEvent loggingEvent5 = (LoggingEvent) this.first;
        // Kind 4 sets the duration from eventDuration before anything else, the same way kind 0
        // does.
        long eventDuration = loggingEvent5.eventDuration;
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        eventInstance.bitField0_ |= 8;
        eventInstance.eventDurationMillis_ = eventDuration;
        // second must be the ClearcutServerLog here, and the network type is read from its context
        // at update time.
        int networkType =
            EdgeEffectCompat$Api31Impl.getNetworkType(((ClearcutServerLog) this.second).context);
        eventBuilder.copyOnWrite();
        eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        eventInstance.bitField0_ |= 0x200000;
        eventInstance.networkConnectionType_ = networkType;
        GeneratedMessageLite$Builder downloadSubscriptionInfoBuilder2 =
            Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
        int downloadType = loggingEvent5.downloadType;
        downloadSubscriptionInfoBuilder2.copyOnWrite();
        Euicc$DownloadSubscriptionInfo downloadInstance =
            (Euicc$DownloadSubscriptionInfo) downloadSubscriptionInfoBuilder2.instance;
        downloadInstance.bitField0_ |= 0x40;
        downloadInstance.downloadType_ = downloadType;
        Euicc$ProfileInfo profileInfo5 = ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0(loggingEvent5);
        downloadSubscriptionInfoBuilder2.copyOnWrite();
        downloadInstance = (Euicc$DownloadSubscriptionInfo) downloadSubscriptionInfoBuilder2.instance;
        profileInfo5.getClass();
        downloadInstance.profileInfo_ = profileInfo5;
        downloadInstance.bitField0_ |= 0x10;
        // parkedProfileEventType is stored as a plain int with no offset, unlike the CBRS values
        // in kind 2.
        int parkedProfileEventType = loggingEvent5.parkedProfileEventType;
        downloadSubscriptionInfoBuilder2.copyOnWrite();
        downloadInstance = (Euicc$DownloadSubscriptionInfo) downloadSubscriptionInfoBuilder2.instance;
        downloadInstance.bitField0_ |= 0x100;
        downloadInstance.parkedProfileDownloadEvent_ = parkedProfileEventType;
        eventBuilder.copyOnWrite();
        eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        Euicc$DownloadSubscriptionInfo downloadSubscriptionInfo =
            (Euicc$DownloadSubscriptionInfo) downloadSubscriptionInfoBuilder2.build();
        downloadSubscriptionInfo.getClass();
        eventInstance.downloadSubscriptionInfo_ = downloadSubscriptionInfo;
        eventInstance.bitField0_ |= 0x100;
        return (Euicc$EuiccEvent) eventBuilder.build();
      }
      default: {
        // Erase subscriptions event.
        eventBuilder = original.toBuilder();
        GeneratedMessageLite$Builder eraseSubscriptionInfoBuilder =
            Euicc$EraseSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
        LoggingEvent loggingEvent6 = (LoggingEvent) this.first;
        // A null cached list yields an empty list, so the erase info then carries no profile
        // entries. Otherwise each cached entry is mapped by a SwitchConfirmDialogActivityFunction
        // built with this event and 6, and collected in order into an ImmutableList.
        List cachedProfileInfoList = loggingEvent6.mCachedProfileInfoList;
        ImmutableList profileInfoList =
            cachedProfileInfoList == null
                ? RegularImmutableList.EMPTY
                : (ImmutableList)
                    Collection$_EL.stream(cachedProfileInfoList)
                        .map(new SwitchConfirmDialogActivityFunction(loggingEvent6, 6))
                        .collect(CollectCollectors.TO_IMMUTABLE_LIST);
        eraseSubscriptionInfoBuilder.copyOnWrite();
        Euicc$EraseSubscriptionInfo eraseInstance =
            (Euicc$EraseSubscriptionInfo) eraseSubscriptionInfoBuilder.instance;
        Internal$ProtobufList profileInfos = eraseInstance.profileInfos_;
        // The repeated field taken from the default instance may be unmodifiable, so it is
        // replaced with a mutable copy before anything is appended.
        if (!profileInfos.isModifiable()) {
          eraseInstance.profileInfos_ = GeneratedMessageLite.mutableCopy(profileInfos);
        }
        // Appends rather than replaces. The builder starts from the default instance, so the list
        // ends up holding exactly the mapped entries.
        AbstractMessageLite$Builder.addAll(profileInfoList, eraseInstance.profileInfos_);
        // resetOptions is copied as an int without translation, under presence bit 1.
        int resetOptions = loggingEvent6.resetOptions;
        eraseSubscriptionInfoBuilder.copyOnWrite();
        eraseInstance = (Euicc$EraseSubscriptionInfo) eraseSubscriptionInfoBuilder.instance;
        eraseInstance.bitField0_ |= 1;
        eraseInstance.resetOptions_ = resetOptions;
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        Euicc$EraseSubscriptionInfo eraseSubscriptionInfo =
            (Euicc$EraseSubscriptionInfo) eraseSubscriptionInfoBuilder.build();
        eraseSubscriptionInfo.getClass();
        eventInstance.eraseSubscriptionInfo_ = eraseSubscriptionInfo;
        eventInstance.bitField0_ |= 0x2000;
        // The erase branch takes its duration from eraseDuration.
        long eraseDuration = loggingEvent6.eraseDuration;
        eventBuilder.copyOnWrite();
        eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        eventInstance.bitField0_ |= 8;
        eventInstance.eventDurationMillis_ = eraseDuration;
        return (Euicc$EuiccEvent) eventBuilder.build();
      }
    }
  }
}
