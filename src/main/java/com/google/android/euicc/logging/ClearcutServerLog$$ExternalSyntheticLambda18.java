/*
 * Fills a Euicc$EuiccEvent protobuf from the fields of a LoggingEvent, and in one case from a
 * CbrsEventInfo, with the case id choosing which nested info message is built. Each call to update
 * merges the passed event into a new builder. It fills a second builder for a download, switch,
 * CBRS, delete or erase info message, attaches the built result, sets the event duration and
 * returns a newly built event. Which object sits in each field is fixed by the constructor, and
 * update casts those fields back per case. Case 2 needs the CbrsEventInfo constructor and every
 * other case needs the ClearcutServerLog constructor; a mismatch throws ClassCastException.
 */
package com.google.android.euicc.logging;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.android.euicc.logging.CbrsEventInfo;
import com.android.euicc.logging.LoggingEvent;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity$$ExternalSyntheticLambda2;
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
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.List;

/**
 * Lambda function which updates a passed EuiccEvent from the fields of a LoggingEvent or a
 * CbrsEventInfo, depending on the case id.
 */
public final class ClearcutServerLog$$ExternalSyntheticLambda18 implements
        ClearcutServerLog$EventUpdater {
    /**
     * Picks the branch in update and is fixed at construction. Values 0 to 4 have their own
     * branches, and any other value, such as 5 or -1, runs the erase branch.
     */
    private final int caseId;
    /**
     * Holds the LoggingEvent under the first constructor and the CbrsEventInfo under the second.
     * Every branch of update reads it.
     */
    public final Object ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1;
    /**
     * Holds the ClearcutServerLog under the first constructor, read only by case 4 for its
     * context. Under the second constructor it holds the LoggingEvent, read only by case 2 for its
     * eventDuration.
     */
    public final Object ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$0;

    /**
     * Used for cases 0, 1, 3, 4 and the erase branch, all of which read LoggingEvent fields
     * through the f$1 field.
     */
    public ClearcutServerLog$$ExternalSyntheticLambda18(ClearcutServerLog clearcutServerLog, LoggingEvent loggingEvent, int caseId) {
        this.caseId = caseId;
        this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$0 = clearcutServerLog;
        this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1 = loggingEvent;
    }

    /**
     * Used for case 2. The two objects go into the fields in the opposite order from the other
     * constructor: the CBRS info into f$1 and the logging event into f$0.
     */
    public ClearcutServerLog$$ExternalSyntheticLambda18(CbrsEventInfo cbrsEventInfo, LoggingEvent loggingEvent, int caseId) {
        this.caseId = caseId;
        this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1 = cbrsEventInfo;
        this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$0 = loggingEvent;
    }

    /**
     * Returns a new event rather than editing the argument, because all writes go into a builder
     * merged from it. Fields the argument already had are kept unless the chosen branch overwrites
     * them.
     */
    @Override // com.google.android.euicc.logging.ClearcutServerLog$EventUpdater
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent euiccEvent) {
        switch (this.caseId) {
            case 0:
                // Builder that starts as a copy of the incoming event, so earlier fields survive
                // and only the ones set below change.
                GeneratedMessageLite$Builder builder =
                        (GeneratedMessageLite$Builder) euiccEvent.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                builder.mergeFrom$ar$ds$57438c5_0(euiccEvent);
                long eventDuration = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).eventDuration;
                // Protobuf lite builders may hold an instance that can no longer be written.
                // Copying it first keeps the direct field writes below from landing on a frozen
                // message, and the same check comes before every write in this method.
                if(!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }

                Euicc$EuiccEvent instance = (Euicc$EuiccEvent) builder.instance;

                Euicc$EuiccEvent defaultInstance = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                // The 8 bit marks eventDurationMillis as present. Every branch sets this bit, each
                // from a different duration field of the logging event.
                instance.bitField0_ |= 8;
                instance.eventDurationMillis_ = eventDuration;

                // The nested download info gets its own builder from the default instance, so it
                // starts empty and holds only the fields set here.
                GeneratedMessageLite$Builder builder1 = Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();

                int downloadType = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).downloadType;
                if(!builder1.instance.isMutable()) {
                    builder1.copyOnWriteInternal();
                }

                Euicc$DownloadSubscriptionInfo info = (Euicc$DownloadSubscriptionInfo) builder1.instance;
                // 0x40 marks downloadType as present, so a download type of 0 is still recorded as
                // set.
                info.bitField0_ |= 0x40;
                info.downloadType_ = downloadType;

                // Profile details come from a static helper on ClearcutServerLog that reads the
                // logging event.
                Euicc$ProfileInfo euicc$ProfileInfo = ClearcutServerLog
                        .getProfileInfo$ar$ds$d48b2462_0((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1);

                if(!builder1.instance.isMutable()) {
                    builder1.copyOnWriteInternal();
                }
                Euicc$DownloadSubscriptionInfo info1 = (Euicc$DownloadSubscriptionInfo) builder1.instance;

                // getClass on a null reference throws NullPointerException, so a null profile
                // stops the call before it is stored.
                euicc$ProfileInfo.getClass();
                info1.profileInfo_ = euicc$ProfileInfo;
                info1.bitField0_ |= 0x10;

                boolean isAcr = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).isAcr;

                if(!builder1.instance.isMutable()) {
                    builder1.copyOnWriteInternal();
                }
                Euicc$DownloadSubscriptionInfo info3 = (Euicc$DownloadSubscriptionInfo) builder1.instance;
                // 0x2000 marks isAcr as present, so false is still recorded rather than left
                // unset.
                info3.bitField0_ = 0x2000 | info3.bitField0_;
                info3.isAcr_ = isAcr;

                // Writes switch back to the outer event builder, which must be made writable again
                // before the nested message is attached.
                if(!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }

                Euicc$EuiccEvent instance1 = (Euicc$EuiccEvent) builder.instance;

                // The nested message is built only after all three download fields are set, so the
                // attached copy carries downloadType, profile info and isAcr.
                Euicc$DownloadSubscriptionInfo info4 = (Euicc$DownloadSubscriptionInfo) builder1.build();

                info4.getClass();
                instance1.downloadSubscriptionInfo_ = info4;
                // 0x100 marks the download info as present on the outer event. Case 4 uses the
                // same bit for the same field.
                instance1.bitField0_ |= 0x100;
                return (Euicc$EuiccEvent) builder.build();
            // Switch branch: builds switch info from the profile, the disable flag and the retry
            // flag, then takes the duration from switchDuration.
            case 1:
                GeneratedMessageLite$Builder builder8 = (GeneratedMessageLite$Builder) euiccEvent.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);

                builder8.mergeFrom$ar$ds$57438c5_0(euiccEvent);

                // Empty switch info builder, filled from the logging event below.
                GeneratedMessageLite$Builder builder9 = Euicc$SwitchSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();

                Euicc$ProfileInfo euicc$ProfileInfo3 = ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1);

                if(!builder9.instance.isMutable()) {
                    builder9.copyOnWriteInternal();
                }
                Euicc$SwitchSubscriptionInfo info10 = (Euicc$SwitchSubscriptionInfo) builder9.instance;

                euicc$ProfileInfo3.getClass();
                info10.profileInfo_ = euicc$ProfileInfo3;
                // The 2 bit marks profileInfo as present in the switch info.
                info10.bitField0_ |= 2;

                boolean isSwitchSubscriptionDisable = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).isSwitchSubscriptionDisable;

                if(!builder9.instance.isMutable()) {
                    builder9.copyOnWriteInternal();
                }
                Euicc$SwitchSubscriptionInfo info11 = (Euicc$SwitchSubscriptionInfo) builder9.instance;
                // The 1 bit marks isDisable as present, so a false value is still recorded.
                info11.bitField0_ = 1 | info11.bitField0_;
                info11.isDisable_ = isSwitchSubscriptionDisable;

                boolean isRetry = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).isRetry;

                if(!builder9.instance.isMutable()) {
                    builder9.copyOnWriteInternal();
                }
                Euicc$SwitchSubscriptionInfo info12 = (Euicc$SwitchSubscriptionInfo) builder9.instance;
                // The 4 bit marks isRetry as present.
                info12.bitField0_ = 4 | info12.bitField0_;
                info12.isRetry_ = isRetry;
                if(!builder8.instance.isMutable()) {
                    builder8.copyOnWriteInternal();
                }
                Euicc$EuiccEvent instance18 = (Euicc$EuiccEvent) builder8.instance;

                // Built after the profile, disable and retry fields, so all three reach the outer
                // event.
                Euicc$SwitchSubscriptionInfo info13 = (Euicc$SwitchSubscriptionInfo) builder9.build();

                Euicc$EuiccEvent defaultInstance4 = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                info13.getClass();
                instance18.switchSubscriptionInfo_ = info13;
                // 0x20 marks switchSubscriptionInfo as present on the outer event.
                instance18.bitField0_ |= 0x20;
                // This branch uses switchDuration instead of eventDuration as the event's
                // duration.
                long switchDuration = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).switchDuration;
                if(!builder8.instance.isMutable()) {
                    builder8.copyOnWriteInternal();
                }
                Euicc$EuiccEvent instance19 = (Euicc$EuiccEvent) builder8.instance;
                instance19.bitField0_ |= 8;
                instance19.eventDurationMillis_ = switchDuration;
                return (Euicc$EuiccEvent) builder8.build();
            // CBRS branch: reads its fields from the CbrsEventInfo in f$1 and only the duration
            // from the LoggingEvent in f$0.
            case 2:
                GeneratedMessageLite$Builder builder4 =
                        (GeneratedMessageLite$Builder) euiccEvent.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                builder4.mergeFrom$ar$ds$57438c5_0(euiccEvent);

                // Empty CBRS info builder; six fields are copied into it below.
                GeneratedMessageLite$Builder builder5 = Euicc$CbrsEventInfo.DEFAULT_INSTANCE.createBuilder();

                int eventType = ((CbrsEventInfo) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).eventType;
                // A zero eventType throws NullPointerException. Any other value is stored minus
                // one, so an eventType of 3 becomes 2.
                if (eventType != 0) {
                    if(!builder5.instance.isMutable()) {
                        builder5.copyOnWriteInternal();
                    }

                    Euicc$CbrsEventInfo instance8 = (Euicc$CbrsEventInfo) builder5.instance;
                    instance8.eventType_ = eventType - 1;
                    instance8.bitField0_ = 1 | instance8.bitField0_;
                } else {
                    throw null;
                }

                int eventResult = ((CbrsEventInfo) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).eventResult;
                // eventResult follows the same rule: zero throws, and otherwise 1 is stored as 0,
                // 2 as 1, and so on.
                if (eventResult != 0) {
                    if(!builder5.instance.isMutable()) {
                        builder5.copyOnWriteInternal();
                    }

                    Euicc$CbrsEventInfo instance9 = (Euicc$CbrsEventInfo) builder5.instance;
                    instance9.eventResult_ = eventResult - 1;
                    instance9.bitField0_ |= 2;
                } else {
                    throw null;
                }

                // carrierId is copied as it is, including zero.
                int carrierId = ((CbrsEventInfo) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).carrierId;

                if(!builder5.instance.isMutable()) {
                    builder5.copyOnWriteInternal();
                }

                Euicc$CbrsEventInfo instance10 = (Euicc$CbrsEventInfo) builder5.instance;
                instance10.bitField0_ = 4 | instance10.bitField0_;
                instance10.carrierId_ = carrierId;

                String ts43SessionId = ((CbrsEventInfo) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).ts43SessionId;
                if(!builder5.instance.isMutable()) {
                    builder5.copyOnWriteInternal();
                }
                Euicc$CbrsEventInfo instance11 = (Euicc$CbrsEventInfo) builder5.instance;

                // A null session id throws NullPointerException here, after the type and result
                // are already set on the discarded builder.
                ts43SessionId.getClass();
                instance11.bitField0_ |= 8;
                instance11.ts43SessionId_ = ts43SessionId;

                int failureCode = ((CbrsEventInfo) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).failureCode;

                if(!builder5.instance.isMutable()) {
                    builder5.copyOnWriteInternal();
                }

                Euicc$CbrsEventInfo instance12 = (Euicc$CbrsEventInfo) builder5.instance;
                // 0x10 marks failureCode as present.
                instance12.bitField0_ |= 0x10;
                instance12.failureCode_ = failureCode;

                int httpStatusCode = ((CbrsEventInfo) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).httpStatusCode;

                if(!builder5.instance.isMutable()) {
                    builder5.copyOnWriteInternal();
                }
                Euicc$CbrsEventInfo instance13 = (Euicc$CbrsEventInfo) builder5.instance;
                // 0x20 marks httpStatusCode as present.
                instance13.bitField0_ |= 0x20;
                instance13.httpStatusCode_ = httpStatusCode;

                // Built after all six fields are set; the result goes into the outer event below.
                Euicc$CbrsEventInfo info6 = (Euicc$CbrsEventInfo) builder5.build();

                if(!builder4.instance.isMutable()) {
                    builder4.copyOnWriteInternal();
                }
                Euicc$EuiccEvent instance14 = (Euicc$EuiccEvent) builder4.instance;

                Euicc$EuiccEvent defaultInstance2 = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                info6.getClass();
                instance14.cbrsEventInfo_ = info6;
                // 0x2000000 marks cbrsEventInfo as present on the outer event.
                instance14.bitField0_ |= 0x2000000;

                // The duration comes from f$0, which this constructor fills with the LoggingEvent.
                long eventDuration1 = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$0).eventDuration;

                if(!builder4.instance.isMutable()) {
                    builder4.copyOnWriteInternal();
                }
                Euicc$EuiccEvent instance15 = (Euicc$EuiccEvent) builder4.instance;
                instance15.bitField0_ |= 8;
                instance15.eventDurationMillis_ = eventDuration1;
                return (Euicc$EuiccEvent) builder4.build();
            // Delete branch: attaches delete info with the profile and the test-profile flag, then
            // takes the duration from deleteDuration.
            case 3:
                GeneratedMessageLite$Builder builder6 = (GeneratedMessageLite$Builder) euiccEvent.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                builder6.mergeFrom$ar$ds$57438c5_0(euiccEvent);

                GeneratedMessageLite$Builder builder7 = Euicc$DeleteSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
                Euicc$ProfileInfo euicc$ProfileInfo2 = ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0((LoggingEvent)
                        this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1);

                if(!builder7.instance.isMutable()) {
                    builder7.copyOnWriteInternal();
                }
                Euicc$DeleteSubscriptionInfo info7 = (Euicc$DeleteSubscriptionInfo) builder7.instance;

                euicc$ProfileInfo2.getClass();
                info7.profileInfo_ = euicc$ProfileInfo2;
                // The 1 bit marks profileInfo as present in the delete info.
                info7.bitField0_ |= 1;

                boolean isTestProfile = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).isTestProfile;

                if(!builder7.instance.isMutable()) {
                    builder7.copyOnWriteInternal();
                }
                Euicc$DeleteSubscriptionInfo info8 = (Euicc$DeleteSubscriptionInfo) builder7.instance;
                // The 2 bit marks the test-profile flag as present, so false is still recorded.
                info8.bitField0_ |= 2;
                info8.isTestProfileDeleteTriggered_ = isTestProfile;

                if(!builder6.instance.isMutable()) {
                    builder6.copyOnWriteInternal();
                }
                Euicc$EuiccEvent instance16 = (Euicc$EuiccEvent) builder6.instance;

                Euicc$DeleteSubscriptionInfo info9 = (Euicc$DeleteSubscriptionInfo) builder7.build();

                Euicc$EuiccEvent defaultInstance3 = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                info9.getClass();
                instance16.deleteSubscriptionInfo_ = info9;
                // 0x1000 marks deleteSubscriptionInfo as present on the outer event.
                instance16.bitField0_ |= 0x1000;
                // deleteDuration, not eventDuration, becomes the event's duration here.
                long deleteDuration = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).deleteDuration;
                if(!builder6.instance.isMutable()) {
                    builder6.copyOnWriteInternal();
                }
                Euicc$EuiccEvent instance17 = (Euicc$EuiccEvent) builder6.instance;
                instance17.bitField0_ |= 8;
                instance17.eventDurationMillis_ = deleteDuration;
                return (Euicc$EuiccEvent) builder6.build();
            // Second download branch. Unlike case 0 it records the network type and the
            // parked-profile event type instead of isAcr, and reads f$0 as the ClearcutServerLog.
            case 4:
                GeneratedMessageLite$Builder builder10 =
                        (GeneratedMessageLite$Builder) euiccEvent.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                builder10.mergeFrom$ar$ds$57438c5_0(euiccEvent);
                long durationMillis = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).eventDuration;
                if(!builder10.instance.isMutable()) {
                    builder10.copyOnWriteInternal();
                }

                Euicc$EuiccEvent instance2 = (Euicc$EuiccEvent) builder10.instance;

                Euicc$EuiccEvent defaultInstance5 = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                instance2.bitField0_ |= 8;
                instance2.eventDurationMillis_ = durationMillis;
                // The network type is read from the ClearcutServerLog's context at the moment
                // update runs, not when this object was built.
                int networkType = AppSearchEnvironmentFactory.getNetworkType
                        (((ClearcutServerLog) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$0).context);
                if(!builder10.instance.isMutable()) {
                    builder10.copyOnWriteInternal();
                }
                Euicc$EuiccEvent instance3 = (Euicc$EuiccEvent) builder10.instance;
                // 0x200000 marks networkConnectionType as present.
                instance3.bitField0_ |= 0x200000;
                instance3.networkConnectionType_ = networkType;

                GeneratedMessageLite$Builder builder11 = Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();

                int downloadType2 = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).downloadType;
                if(!builder11.instance.isMutable()) {
                    builder11.copyOnWriteInternal();
                }

                Euicc$DownloadSubscriptionInfo info14 = (Euicc$DownloadSubscriptionInfo) builder11.instance;
                info14.bitField0_ |= 0x40;
                info14.downloadType_ = downloadType2;

                Euicc$ProfileInfo euicc$ProfileInfo4 = ClearcutServerLog
                        .getProfileInfo$ar$ds$d48b2462_0((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1);

                if(!builder11.instance.isMutable()) {
                    builder11.copyOnWriteInternal();
                }
                Euicc$DownloadSubscriptionInfo info15 = (Euicc$DownloadSubscriptionInfo) builder11.instance;

                euicc$ProfileInfo4.getClass();
                info15.profileInfo_ = euicc$ProfileInfo4;
                // 0x10 marks profileInfo as present, the same bit case 0 uses.
                info15.bitField0_ |= 0x10;

                int parkedProfileEventType = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).parkedProfileEventType;
                if(!builder11.instance.isMutable()) {
                    builder11.copyOnWriteInternal();
                }
                Euicc$DownloadSubscriptionInfo info2 = (Euicc$DownloadSubscriptionInfo) builder11.instance;
                // 0x100 marks parkedProfileDownloadEvent as present in the download info.
                info2.bitField0_ |= 0x100;
                info2.parkedProfileDownloadEvent_ = parkedProfileEventType;

                if(!builder10.instance.isMutable()) {
                    builder10.copyOnWriteInternal();
                }

                Euicc$EuiccEvent instance20 = (Euicc$EuiccEvent) builder10.instance;

                // Built after download type, profile and parked event are set, then attached to
                // the outer event.
                Euicc$DownloadSubscriptionInfo info16 = (Euicc$DownloadSubscriptionInfo) builder11.build();

                info16.getClass();
                instance20.downloadSubscriptionInfo_ = info16;
                instance20.bitField0_ |= 0x100;
                return (Euicc$EuiccEvent) builder10.build();
            // Erase branch, also run for any case id outside 0 to 4. It copies the cached profile
            // list and reset options, then takes the duration from eraseDuration.
            default:
                GeneratedMessageLite$Builder builder2 =
                        (GeneratedMessageLite$Builder) euiccEvent.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                builder2.mergeFrom$ar$ds$57438c5_0(euiccEvent);

                GeneratedMessageLite$Builder builder3 = Euicc$EraseSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
                List cachedProfileInfoList = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1)
                        .mCachedProfileInfoList;
                ImmutableList immutableList;
                // A null cached list becomes an empty list, so the erase info is built with no
                // profile entries instead of failing.
                if (cachedProfileInfoList == null) {
                    immutableList = RegularImmutableList.EMPTY;
                } else {
                    // Each cached entry is mapped through
                    // SwitchConfirmDialogActivity$$ExternalSyntheticLambda2, created with the
                    // logging event and 5. The results are collected into an ImmutableList in
                    // their original order.
                    Stream map = Collection$_EL.stream(cachedProfileInfoList)
                            .map(new SwitchConfirmDialogActivity$$ExternalSyntheticLambda2(
                                    this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1, 5));
                    immutableList = (ImmutableList) map.collect(CollectCollectors.TO_IMMUTABLE_LIST);
                }

                if(!builder3.instance.isMutable()) {
                    builder3.copyOnWriteInternal();
                }

                Euicc$EraseSubscriptionInfo instance4 = (Euicc$EraseSubscriptionInfo) builder3.instance;
                Internal$ProtobufList internal$ProtobufList = instance4.profileInfos_;
                // A message's repeated field may be an unmodifiable list, so it is replaced by a
                // mutable copy before entries are appended.
                if(!internal$ProtobufList.isModifiable()) {
                    instance4.profileInfos_ = GeneratedMessageLite.mutableCopy(internal$ProtobufList);
                }
                // Appends the mapped profiles to any entries already in the list; a fresh builder
                // starts with none, so the result holds just the mapped ones.
                AbstractMessageLite$Builder.addAll(immutableList, instance4.profileInfos_);

                int resetOptions = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).resetOptions;

                if(!builder3.instance.isMutable()) {
                    builder3.copyOnWriteInternal();
                }

                Euicc$EraseSubscriptionInfo instance5 = (Euicc$EraseSubscriptionInfo) builder3.instance;
                // The 1 bit marks resetOptions as present, so a value of 0 is still recorded.
                instance5.bitField0_ = 1 | instance5.bitField0_;
                instance5.resetOptions_ = resetOptions;
                if(!builder2.instance.isMutable()) {
                    builder2.copyOnWriteInternal();
                }
                Euicc$EuiccEvent instance6 = (Euicc$EuiccEvent) builder2.instance;

                // Built after the profile list and reset options are in place.
                Euicc$EraseSubscriptionInfo info5 = (Euicc$EraseSubscriptionInfo) builder3.build();

                Euicc$EuiccEvent defaultInstance6 = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                info5.getClass();
                instance6.eraseSubscriptionInfo_ = info5;
                // 0x2000 marks eraseSubscriptionInfo as present on the outer event.
                instance6.bitField0_ |= 0x2000;

                // eraseDuration, not eventDuration, becomes the event's duration in this branch.
                long eraseDuration = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda18$ar$f$1).eraseDuration;
                if(!builder2.instance.isMutable()) {
                    builder2.copyOnWriteInternal();
                }
                Euicc$EuiccEvent instance7 = (Euicc$EuiccEvent) builder2.instance;
                instance7.bitField0_ |= 8;
                instance7.eventDurationMillis_ = eraseDuration;
                return (Euicc$EuiccEvent) builder2.build();
        }
    }
}
