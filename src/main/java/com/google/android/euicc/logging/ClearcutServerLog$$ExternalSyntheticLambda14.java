/*
 * Fills one detail section of an Euicc$EuiccEvent protobuf message from a captured log object, and
 * an integer fixed at construction chooses the section. The update method merges the incoming
 * event into a builder and builds any nested info messages with their own builders. It then
 * attaches them, stamps a session id or a duration in some branches, and returns what the event
 * builder builds. The captured object must fit the case number: LoggingEvent for 0 to 3, for 6 and
 * for any other value, BootstrapLog for 4, 7 and 8, and Version$ECBlocks for 5. Otherwise the cast
 * in the branch throws ClassCastException. Instances implement ClearcutServerLog$EventUpdater, so
 * callers can apply them to an event without knowing which section they fill.
 */
package com.google.android.euicc.logging;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;

import com.android.euicc.logging.BootstrapLog;
import com.android.euicc.logging.LoggingEvent;
import com.google.common.flogger.context.ContextDataProvider;
import com.google.common.logging.Euicc$BootstrapConditionInfo;
import com.google.common.logging.Euicc$BootstrapInfo;
import com.google.common.logging.Euicc$BootstrapNetworkInfo;
import com.google.common.logging.Euicc$BootstrapSummary;
import com.google.common.logging.Euicc$DeleteSubscriptionInfo;
import com.google.common.logging.Euicc$DeviceInfo;
import com.google.common.logging.Euicc$DownloadSubscriptionInfo;
import com.google.common.logging.Euicc$EsimErrorInfo;
import com.google.common.logging.Euicc$EsimQrCodeDetectionEventInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$ProfileInfo;
import com.google.common.logging.Euicc$SwitchSubscriptionInfo;
import com.google.common.logging.Euicc$ToggleSubscriptionInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

/**
 * An update step bound to one captured object and one case number. Both fields are final and set
 * only by the constructor, so an instance fills the same section from the same source object on
 * every update call.
 */
public final class ClearcutServerLog$$ExternalSyntheticLambda14 implements ClearcutServerLog$EventUpdater {
    /**
     * Selects the branch in update: 0 QR code detection, 1 switch, 2 download, 3 delete, 4
     * bootstrap condition, 5 error, 6 toggle, 7 bootstrap network, 8 bootstrap summary, and any
     * other value the device memory branch.
     */
    private final int caseIndex;
    /**
     * Source of the values copied into the event. Its real type depends on caseIndex and is only
     * checked by the cast inside each branch, when update runs rather than at construction.
     */
    public final Object ClearcutServerLog$$ExternalSyntheticLambda14$ar$f$0;

    /**
     * Nothing here ties captured to caseIndex, so a mismatched pair is accepted now and fails with
     * ClassCastException on the first update. A null captured object fails with
     * NullPointerException as soon as a branch reads one of its fields.
     */
    public ClearcutServerLog$$ExternalSyntheticLambda14(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.ClearcutServerLog$$ExternalSyntheticLambda14$ar$f$0 = captured;
    }

    /**
     * Returns a new event built from a builder that was seeded with the given event plus this
     * branch's section. Fields the branch does not write keep the values merged from the argument,
     * while each sub-message the branch does write replaces the old one outright instead of
     * merging into it.
     */
    @Override // com.google.android.euicc.logging.ClearcutServerLog$EventUpdater
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        // Each case copies the event and fills in one kind of details from the captured log object.
        switch (this.caseIndex) {
            case 0:
                // The call hands back a builder for the event's type, and merging the argument
                // into it on the next line gives a working copy whose untouched fields survive
                // into the result.
                GeneratedMessageLite$Builder qrEventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$ar$ds(5, null);
                qrEventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                // The nested info gets its own builder from the default instance, so it starts
                // empty and only the three fields set below end up present.
                GeneratedMessageLite$Builder qrInfoBuilder = Euicc$EsimQrCodeDetectionEventInfo.DEFAULT_INSTANCE.createBuilder();
                LoggingEvent qrLoggingEvent = (LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda14$ar$f$0;
                // The library type comes from forNumber applied to the captured info's selection
                // field. The stored value is that number minus one, so a result of 3 is written as
                // 2.
                int libraryType = ContextDataProvider.forNumber$ar$edu$f7dda803_0(qrLoggingEvent.esimQrCodeDetectionEventInfo$ar$class_merging.selection);
                // Protobuf-lite builders can hold an immutable instance, for example after
                // build(). Each direct write is therefore preceded by this check, and
                // copyOnWriteInternal swaps in a mutable copy so the write cannot alter a message
                // that was already built.
                if (!qrInfoBuilder.instance.isMutable()) {
                    qrInfoBuilder.copyOnWriteInternal();
                }
                Euicc$EsimQrCodeDetectionEventInfo qrInfo = (Euicc$EsimQrCodeDetectionEventInfo) qrInfoBuilder.instance;
                int libraryTypeValue = libraryType - 1;
                // A zero enum number is rejected.
                if (libraryType != 0) {
                    qrInfo.qrCodeLibraryType_ = libraryTypeValue;
                    // Bit 1 of the info's bitField0_ marks qrCodeLibraryType_ as present. Without
                    // it the value would not count as set.
                    qrInfo.bitField0_ |= 1;
                    // The image source is derived the same way, from remoteVersion through a
                    // second forNumber call, and is also stored minus one.
                    int imageSource = ContextDataProvider.forNumber$ar$edu$74b9523a_0(qrLoggingEvent.esimQrCodeDetectionEventInfo$ar$class_merging.remoteVersion);
                    if (!qrInfoBuilder.instance.isMutable()) {
                        qrInfoBuilder.copyOnWriteInternal();
                    }
                    Euicc$EsimQrCodeDetectionEventInfo qrInfo2 = (Euicc$EsimQrCodeDetectionEventInfo) qrInfoBuilder.instance;
                    int imageSourceValue = imageSource - 1;
                    // A zero image source is rejected too, even though the library type has
                    // already been written to the builder. That partly filled builder is dropped
                    // along with the exception.
                    if (imageSource != 0) {
                        qrInfo2.imageSource_ = imageSourceValue;
                        qrInfo2.bitField0_ |= 2;
                        // The down-scaling factor is copied as it is, with no zero check, so any
                        // int, including 0 or a negative, is stored under presence bit 4.
                        int downScalingFactor = qrLoggingEvent.esimQrCodeDetectionEventInfo$ar$class_merging.localVersion;
                        if (!qrInfoBuilder.instance.isMutable()) {
                            qrInfoBuilder.copyOnWriteInternal();
                        }
                        Euicc$EsimQrCodeDetectionEventInfo qrInfo3 = (Euicc$EsimQrCodeDetectionEventInfo) qrInfoBuilder.instance;
                        qrInfo3.bitField0_ |= 4;
                        qrInfo3.imageDownScalingFactor_ = downScalingFactor;
                        if (!qrEventBuilder.instance.isMutable()) {
                            qrEventBuilder.copyOnWriteInternal();
                        }
                        Euicc$EuiccEvent qrEvent = (Euicc$EuiccEvent) qrEventBuilder.instance;
                        // build() finishes the nested message. After all three writes its presence
                        // bits are 1|2|4, which is 7.
                        Euicc$EsimQrCodeDetectionEventInfo builtQrInfo = (Euicc$EsimQrCodeDetectionEventInfo) qrInfoBuilder.build();
                        Euicc$EuiccEvent defaultQrEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                        // Calling getClass() on a null reference throws NullPointerException
                        // before the field is assigned. The same idiom guards every sub-message
                        // and string stored below.
                        builtQrInfo.getClass();
                        qrEvent.esimQrCodeDetectionEventInfo_ = builtQrInfo;
                        // 16777216 is 1 << 24, the presence bit for esimQrCodeDetectionEventInfo_
                        // in the event's bitField0_.
                        qrEvent.bitField0_ |= 16777216;
                        // The duration is written after the info is attached. The two writes touch
                        // separate fields, so swapping them would give the same event.
                        long qrEventDuration = qrLoggingEvent.eventDuration;
                        if (!qrEventBuilder.instance.isMutable()) {
                            qrEventBuilder.copyOnWriteInternal();
                        }
                        Euicc$EuiccEvent qrEventWithDuration = (Euicc$EuiccEvent) qrEventBuilder.instance;
                        // Bit 8 marks eventDurationMillis_, and every branch that records a
                        // duration sets this same bit.
                        qrEventWithDuration.bitField0_ |= 8;
                        qrEventWithDuration.eventDurationMillis_ = qrEventDuration;
                        return (Euicc$EuiccEvent) qrEventBuilder.build();
                    }
                    // throw null raises NullPointerException, so a zero image source ends the
                    // update with an exception and no event is returned.
                    throw null;
                }
                // Reached when the library type number is zero. As in the inner case, it raises
                // NullPointerException instead of returning an event.
                throw null;
            case 1:
                GeneratedMessageLite$Builder switchEventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$ar$ds(5, null);
                switchEventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                // The session id is read when update runs, not at construction, so it carries
                // whatever getUiActionSessionId returns at the moment the event is built.
                long switchSessionId = CoordinatorLayout$Behavior.getUiActionSessionId();
                if (!switchEventBuilder.instance.isMutable()) {
                    switchEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent switchEvent = (Euicc$EuiccEvent) switchEventBuilder.instance;
                Euicc$EuiccEvent defaultSwitchEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                // 4194304 is 1 << 22, the presence bit for euiccSessionId_. Branches 1, 4, 7 and 8
                // set it, and the others leave whatever the argument carried.
                switchEvent.bitField0_ |= 4194304;
                switchEvent.euiccSessionId_ = switchSessionId;
                GeneratedMessageLite$Builder switchInfoBuilder = Euicc$SwitchSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
                LoggingEvent switchLoggingEvent = (LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda14$ar$f$0;
                // getProfileInfo builds the profile section from the same logging event. The
                // getClass() call below rejects a null result before it is stored.
                Euicc$ProfileInfo switchProfileInfo = ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0(switchLoggingEvent);
                if (!switchInfoBuilder.instance.isMutable()) {
                    switchInfoBuilder.copyOnWriteInternal();
                }
                Euicc$SwitchSubscriptionInfo switchInfo = (Euicc$SwitchSubscriptionInfo) switchInfoBuilder.instance;
                switchProfileInfo.getClass();
                switchInfo.profileInfo_ = switchProfileInfo;
                // The switch info keeps profileInfo_ at bit 2, isDisable_ at bit 1 and isRetry_ at
                // bit 4, so the order of the writes here does not follow the bit order.
                switchInfo.bitField0_ |= 2;
                boolean isDisable = switchLoggingEvent.isSwitchSubscriptionDisable;
                if (!switchInfoBuilder.instance.isMutable()) {
                    switchInfoBuilder.copyOnWriteInternal();
                }
                Euicc$SwitchSubscriptionInfo switchInfo2 = (Euicc$SwitchSubscriptionInfo) switchInfoBuilder.instance;
                switchInfo2.bitField0_ |= 1;
                // Both booleans get their presence bit even when false, so a false value is still
                // recorded as set.
                switchInfo2.isDisable_ = isDisable;
                boolean isRetry = switchLoggingEvent.isRetry;
                if (!switchInfoBuilder.instance.isMutable()) {
                    switchInfoBuilder.copyOnWriteInternal();
                }
                Euicc$SwitchSubscriptionInfo switchInfo3 = (Euicc$SwitchSubscriptionInfo) switchInfoBuilder.instance;
                switchInfo3.bitField0_ |= 4;
                switchInfo3.isRetry_ = isRetry;
                if (!switchEventBuilder.instance.isMutable()) {
                    switchEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent switchEventWithInfo = (Euicc$EuiccEvent) switchEventBuilder.instance;
                Euicc$SwitchSubscriptionInfo builtSwitchInfo = (Euicc$SwitchSubscriptionInfo) switchInfoBuilder.build();
                builtSwitchInfo.getClass();
                switchEventWithInfo.switchSubscriptionInfo_ = builtSwitchInfo;
                // 32 is 1 << 5, the presence bit for switchSubscriptionInfo_.
                switchEventWithInfo.bitField0_ |= 32;
                // This branch takes its duration from switchDuration, not from the eventDuration
                // field that the QR and download branches use.
                long switchDuration = switchLoggingEvent.switchDuration;
                if (!switchEventBuilder.instance.isMutable()) {
                    switchEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent switchEventWithDuration = (Euicc$EuiccEvent) switchEventBuilder.instance;
                switchEventWithDuration.bitField0_ |= 8;
                switchEventWithDuration.eventDurationMillis_ = switchDuration;
                return (Euicc$EuiccEvent) switchEventBuilder.build();
            case 2:
                GeneratedMessageLite$Builder downloadEventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$ar$ds(5, null);
                downloadEventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                LoggingEvent downloadLoggingEvent = (LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda14$ar$f$0;
                // Here the duration goes into the event before the download info is built. Since
                // it is a separate field, this order does not change the result.
                long downloadEventDuration = downloadLoggingEvent.eventDuration;
                if (!downloadEventBuilder.instance.isMutable()) {
                    downloadEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent downloadEvent = (Euicc$EuiccEvent) downloadEventBuilder.instance;
                Euicc$EuiccEvent defaultDownloadEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                downloadEvent.bitField0_ |= 8;
                downloadEvent.eventDurationMillis_ = downloadEventDuration;
                GeneratedMessageLite$Builder downloadInfoBuilder = Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
                int downloadType = downloadLoggingEvent.downloadType;
                if (!downloadInfoBuilder.instance.isMutable()) {
                    downloadInfoBuilder.copyOnWriteInternal();
                }
                Euicc$DownloadSubscriptionInfo downloadInfo = (Euicc$DownloadSubscriptionInfo) downloadInfoBuilder.instance;
                // Only three download fields are filled: downloadType_ at bit 64, profileInfo_ at
                // bit 16 and isAcr_ at bit 8192. Every other field of the fresh download info
                // stays at its default.
                downloadInfo.bitField0_ |= 64;
                // downloadType is copied unchanged. Unlike the QR branch, there is no minus-one
                // conversion and no zero check.
                downloadInfo.downloadType_ = downloadType;
                Euicc$ProfileInfo downloadProfileInfo = ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0(downloadLoggingEvent);
                if (!downloadInfoBuilder.instance.isMutable()) {
                    downloadInfoBuilder.copyOnWriteInternal();
                }
                Euicc$DownloadSubscriptionInfo downloadInfo2 = (Euicc$DownloadSubscriptionInfo) downloadInfoBuilder.instance;
                downloadProfileInfo.getClass();
                downloadInfo2.profileInfo_ = downloadProfileInfo;
                downloadInfo2.bitField0_ |= 16;
                boolean isAcr = downloadLoggingEvent.isAcr;
                if (!downloadInfoBuilder.instance.isMutable()) {
                    downloadInfoBuilder.copyOnWriteInternal();
                }
                Euicc$DownloadSubscriptionInfo downloadInfo3 = (Euicc$DownloadSubscriptionInfo) downloadInfoBuilder.instance;
                downloadInfo3.bitField0_ |= 8192;
                downloadInfo3.isAcr_ = isAcr;
                if (!downloadEventBuilder.instance.isMutable()) {
                    downloadEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent downloadEventWithInfo = (Euicc$EuiccEvent) downloadEventBuilder.instance;
                Euicc$DownloadSubscriptionInfo builtDownloadInfo = (Euicc$DownloadSubscriptionInfo) downloadInfoBuilder.build();
                builtDownloadInfo.getClass();
                downloadEventWithInfo.downloadSubscriptionInfo_ = builtDownloadInfo;
                // 256 is 1 << 8, the presence bit for downloadSubscriptionInfo_. The download info
                // attached here replaces any download info that was on the incoming event.
                downloadEventWithInfo.bitField0_ |= 256;
                return (Euicc$EuiccEvent) downloadEventBuilder.build();
            case 3:
                GeneratedMessageLite$Builder deleteEventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$ar$ds(5, null);
                deleteEventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                // The delete section carries only the profile info, at presence bit 1.
                GeneratedMessageLite$Builder deleteInfoBuilder = Euicc$DeleteSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
                LoggingEvent deleteLoggingEvent = (LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda14$ar$f$0;
                Euicc$ProfileInfo deleteProfileInfo = ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0(deleteLoggingEvent);
                if (!deleteInfoBuilder.instance.isMutable()) {
                    deleteInfoBuilder.copyOnWriteInternal();
                }
                Euicc$DeleteSubscriptionInfo deleteInfo = (Euicc$DeleteSubscriptionInfo) deleteInfoBuilder.instance;
                deleteProfileInfo.getClass();
                deleteInfo.profileInfo_ = deleteProfileInfo;
                deleteInfo.bitField0_ |= 1;
                if (!deleteEventBuilder.instance.isMutable()) {
                    deleteEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent deleteEvent = (Euicc$EuiccEvent) deleteEventBuilder.instance;
                Euicc$DeleteSubscriptionInfo builtDeleteInfo = (Euicc$DeleteSubscriptionInfo) deleteInfoBuilder.build();
                Euicc$EuiccEvent defaultDeleteEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                builtDeleteInfo.getClass();
                deleteEvent.deleteSubscriptionInfo_ = builtDeleteInfo;
                // 4096 is 1 << 12, the presence bit for deleteSubscriptionInfo_.
                deleteEvent.bitField0_ |= 4096;
                // The delete branch takes its duration from deleteDuration.
                long deleteDuration = deleteLoggingEvent.deleteDuration;
                if (!deleteEventBuilder.instance.isMutable()) {
                    deleteEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent deleteEventWithDuration = (Euicc$EuiccEvent) deleteEventBuilder.instance;
                deleteEventWithDuration.bitField0_ |= 8;
                deleteEventWithDuration.eventDurationMillis_ = deleteDuration;
                return (Euicc$EuiccEvent) deleteEventBuilder.build();
            case 4:
                GeneratedMessageLite$Builder conditionEventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$ar$ds(5, null);
                conditionEventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                // Like the switch branch, the bootstrap condition branch stamps the current
                // session id first. It writes no duration, so eventDurationMillis_ keeps whatever
                // was merged in.
                long conditionSessionId = CoordinatorLayout$Behavior.getUiActionSessionId();
                if (!conditionEventBuilder.instance.isMutable()) {
                    conditionEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent conditionEvent = (Euicc$EuiccEvent) conditionEventBuilder.instance;
                Euicc$EuiccEvent defaultConditionEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                conditionEvent.bitField0_ |= 4194304;
                conditionEvent.euiccSessionId_ = conditionSessionId;
                // Two builders nest here. The condition info is built first and placed in a fresh
                // BootstrapInfo, which then goes into the event, so the inner build must finish
                // before the outer setter runs.
                GeneratedMessageLite$Builder conditionBootstrapInfoBuilder = Euicc$BootstrapInfo.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLite$Builder conditionInfoBuilder = Euicc$BootstrapConditionInfo.DEFAULT_INSTANCE.createBuilder();
                if (!conditionInfoBuilder.instance.isMutable()) {
                    conditionInfoBuilder.copyOnWriteInternal();
                }
                BootstrapLog conditionLog = (BootstrapLog) this.ClearcutServerLog$$ExternalSyntheticLambda14$ar$f$0;
                // simMccMnc must be non-null. The getClass() call throws NullPointerException
                // before the field or its bit 1 is set.
                String simMccMnc = conditionLog.simMccMnc;
                Euicc$BootstrapConditionInfo conditionInfo = (Euicc$BootstrapConditionInfo) conditionInfoBuilder.instance;
                simMccMnc.getClass();
                conditionInfo.bitField0_ |= 1;
                conditionInfo.simMccMnc_ = simMccMnc;
                int activeSimCount = conditionLog.currentActiveSimCount;
                if (!conditionInfoBuilder.instance.isMutable()) {
                    conditionInfoBuilder.copyOnWriteInternal();
                }
                Euicc$BootstrapConditionInfo conditionInfo2 = (Euicc$BootstrapConditionInfo) conditionInfoBuilder.instance;
                conditionInfo2.bitField0_ |= 2;
                // numActiveSims_ and numMaxSims_ are copied as plain ints under bits 2 and 4. No
                // relation between them is checked, such as the active count not exceeding the
                // maximum.
                conditionInfo2.numActiveSims_ = activeSimCount;
                int maxSupportedSims = conditionLog.maxSupportedSims;
                if (!conditionInfoBuilder.instance.isMutable()) {
                    conditionInfoBuilder.copyOnWriteInternal();
                }
                Euicc$BootstrapConditionInfo conditionInfo3 = (Euicc$BootstrapConditionInfo) conditionInfoBuilder.instance;
                conditionInfo3.bitField0_ |= 4;
                conditionInfo3.numMaxSims_ = maxSupportedSims;
                Euicc$BootstrapConditionInfo builtConditionInfo = (Euicc$BootstrapConditionInfo) conditionInfoBuilder.build();
                if (!conditionBootstrapInfoBuilder.instance.isMutable()) {
                    conditionBootstrapInfoBuilder.copyOnWriteInternal();
                }
                Euicc$BootstrapInfo conditionBootstrapInfo = (Euicc$BootstrapInfo) conditionBootstrapInfoBuilder.instance;
                builtConditionInfo.getClass();
                conditionBootstrapInfo.bootstrapConditionInfo_ = builtConditionInfo;
                // Bit 1 of BootstrapInfo marks bootstrapConditionInfo_. The network branch uses
                // bit 2 and the summary branch bit 4 in this same message type.
                conditionBootstrapInfo.bitField0_ |= 1;
                if (!conditionEventBuilder.instance.isMutable()) {
                    conditionEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent conditionEventWithInfo = (Euicc$EuiccEvent) conditionEventBuilder.instance;
                Euicc$BootstrapInfo builtConditionBootstrapInfo = (Euicc$BootstrapInfo) conditionBootstrapInfoBuilder.build();
                builtConditionBootstrapInfo.getClass();
                conditionEventWithInfo.bootstrapInfo_ = builtConditionBootstrapInfo;
                // 8388608 is 1 << 23, the presence bit for bootstrapInfo_. The whole BootstrapInfo
                // is assigned, so any condition, network or summary section already on the
                // incoming event is lost. Running branch 4 and then branch 7 on one event keeps
                // only the network section.
                conditionEventWithInfo.bitField0_ |= 8388608;
                return (Euicc$EuiccEvent) conditionEventBuilder.build();
            case 5:
                GeneratedMessageLite$Builder errorEventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$ar$ds(5, null);
                errorEventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                // The error section is filled from a Version$ECBlocks object. Two of its fields,
                // read under their own names, become screenKey_ and errorType_.
                GeneratedMessageLite$Builder errorInfoBuilder = Euicc$EsimErrorInfo.DEFAULT_INSTANCE.createBuilder();
                if (!errorInfoBuilder.instance.isMutable()) {
                    errorInfoBuilder.copyOnWriteInternal();
                }
                Version$ECBlocks ecBlocks = (Version$ECBlocks) this.ClearcutServerLog$$ExternalSyntheticLambda14$ar$f$0;
                Object screenKey = ecBlocks.Version$ECBlocks$ar$ecBlocks;
                Euicc$EsimErrorInfo errorInfo = (Euicc$EsimErrorInfo) errorInfoBuilder.instance;
                errorInfo.bitField0_ |= 1;
                // The cast to String throws ClassCastException if the captured field holds any
                // other type.
                errorInfo.screenKey_ = (String) screenKey;
                if (!errorInfoBuilder.instance.isMutable()) {
                    errorInfoBuilder.copyOnWriteInternal();
                }
                int errorType = ecBlocks.ecCodewordsPerBlock;
                Euicc$EsimErrorInfo errorInfo2 = (Euicc$EsimErrorInfo) errorInfoBuilder.instance;
                errorInfo2.bitField0_ |= 2;
                // errorType_ takes ecCodewordsPerBlock as a raw int under presence bit 2.
                errorInfo2.errorType_ = errorType;
                if (!errorEventBuilder.instance.isMutable()) {
                    errorEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent errorEvent = (Euicc$EuiccEvent) errorEventBuilder.instance;
                Euicc$EsimErrorInfo builtErrorInfo = (Euicc$EsimErrorInfo) errorInfoBuilder.build();
                Euicc$EuiccEvent defaultErrorEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                builtErrorInfo.getClass();
                errorEvent.esimErrorInfo_ = builtErrorInfo;
                // 131072 is 1 << 17, the presence bit for esimErrorInfo_. This branch sets neither
                // a session id nor a duration.
                errorEvent.bitField0_ |= 131072;
                return (Euicc$EuiccEvent) errorEventBuilder.build();
            case 6:
                GeneratedMessageLite$Builder toggleEventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$ar$ds(5, null);
                toggleEventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                GeneratedMessageLite$Builder toggleInfoBuilder = Euicc$ToggleSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
                // Branch 6 reads the captured LoggingEvent twice, here and again for the duration,
                // casting each time. Both reads see the same object.
                boolean isAccessRuleMissing = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda14$ar$f$0).isAccessRuleMissing;
                if (!toggleInfoBuilder.instance.isMutable()) {
                    toggleInfoBuilder.copyOnWriteInternal();
                }
                Euicc$ToggleSubscriptionInfo toggleInfo = (Euicc$ToggleSubscriptionInfo) toggleInfoBuilder.instance;
                toggleInfo.bitField0_ |= 1;
                // isAccessRuleMissing_ is the only toggle field set, with presence bit 1.
                toggleInfo.isAccessRuleMissing_ = isAccessRuleMissing;
                if (!toggleEventBuilder.instance.isMutable()) {
                    toggleEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent toggleEvent = (Euicc$EuiccEvent) toggleEventBuilder.instance;
                Euicc$ToggleSubscriptionInfo builtToggleInfo = (Euicc$ToggleSubscriptionInfo) toggleInfoBuilder.build();
                Euicc$EuiccEvent defaultToggleEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                builtToggleInfo.getClass();
                toggleEvent.toggleSubscriptionInfo_ = builtToggleInfo;
                // 32768 is 1 << 15, the presence bit for toggleSubscriptionInfo_.
                toggleEvent.bitField0_ |= 32768;
                // The toggle branch takes its duration from toggleDuration.
                long toggleDuration = ((LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda14$ar$f$0).toggleDuration;
                if (!toggleEventBuilder.instance.isMutable()) {
                    toggleEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent toggleEventWithDuration = (Euicc$EuiccEvent) toggleEventBuilder.instance;
                toggleEventWithDuration.bitField0_ |= 8;
                toggleEventWithDuration.eventDurationMillis_ = toggleDuration;
                return (Euicc$EuiccEvent) toggleEventBuilder.build();
            case 7:
                GeneratedMessageLite$Builder networkEventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$ar$ds(5, null);
                networkEventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                // The network branch writes the session id, then the duration from
                // eventDurationInMillis, then the BootstrapInfo. All three are separate fields of
                // the event.
                long networkSessionId = CoordinatorLayout$Behavior.getUiActionSessionId();
                if (!networkEventBuilder.instance.isMutable()) {
                    networkEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent networkEvent = (Euicc$EuiccEvent) networkEventBuilder.instance;
                Euicc$EuiccEvent defaultNetworkEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                networkEvent.bitField0_ |= 4194304;
                networkEvent.euiccSessionId_ = networkSessionId;
                if (!networkEventBuilder.instance.isMutable()) {
                    networkEventBuilder.copyOnWriteInternal();
                }
                BootstrapLog networkLog = (BootstrapLog) this.ClearcutServerLog$$ExternalSyntheticLambda14$ar$f$0;
                long networkEventDuration = networkLog.eventDurationInMillis;
                Euicc$EuiccEvent networkEventWithDuration = (Euicc$EuiccEvent) networkEventBuilder.instance;
                networkEventWithDuration.bitField0_ |= 8;
                networkEventWithDuration.eventDurationMillis_ = networkEventDuration;
                GeneratedMessageLite$Builder networkBootstrapInfoBuilder = Euicc$BootstrapInfo.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLite$Builder networkInfoBuilder = Euicc$BootstrapNetworkInfo.DEFAULT_INSTANCE.createBuilder();
                // registeredOperatorMccMnc feeds registeredMccMnc_ and must be non-null, which
                // getClass() checks before the write.
                String registeredMccMnc = networkLog.registeredOperatorMccMnc;
                if (!networkInfoBuilder.instance.isMutable()) {
                    networkInfoBuilder.copyOnWriteInternal();
                }
                Euicc$BootstrapNetworkInfo networkInfo = (Euicc$BootstrapNetworkInfo) networkInfoBuilder.instance;
                registeredMccMnc.getClass();
                networkInfo.bitField0_ |= 1;
                networkInfo.registeredMccMnc_ = registeredMccMnc;
                boolean isRoaming = networkLog.isRoaming;
                if (!networkInfoBuilder.instance.isMutable()) {
                    networkInfoBuilder.copyOnWriteInternal();
                }
                Euicc$BootstrapNetworkInfo networkInfo2 = (Euicc$BootstrapNetworkInfo) networkInfoBuilder.instance;
                networkInfo2.bitField0_ |= 2;
                // isRoaming_ is stored under bit 2 even when false.
                networkInfo2.isRoaming_ = isRoaming;
                Euicc$BootstrapNetworkInfo builtNetworkInfo = (Euicc$BootstrapNetworkInfo) networkInfoBuilder.build();
                if (!networkBootstrapInfoBuilder.instance.isMutable()) {
                    networkBootstrapInfoBuilder.copyOnWriteInternal();
                }
                Euicc$BootstrapInfo networkBootstrapInfo = (Euicc$BootstrapInfo) networkBootstrapInfoBuilder.instance;
                builtNetworkInfo.getClass();
                networkBootstrapInfo.bootstrapNetworkInfo_ = builtNetworkInfo;
                // Bit 2 marks bootstrapNetworkInfo_ in the new BootstrapInfo, which holds only
                // this section.
                networkBootstrapInfo.bitField0_ |= 2;
                if (!networkEventBuilder.instance.isMutable()) {
                    networkEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent networkEventWithInfo = (Euicc$EuiccEvent) networkEventBuilder.instance;
                Euicc$BootstrapInfo builtNetworkBootstrapInfo = (Euicc$BootstrapInfo) networkBootstrapInfoBuilder.build();
                builtNetworkBootstrapInfo.getClass();
                networkEventWithInfo.bootstrapInfo_ = builtNetworkBootstrapInfo;
                // As in the condition branch, the event's bootstrapInfo_ is replaced rather than
                // merged.
                networkEventWithInfo.bitField0_ |= 8388608;
                return (Euicc$EuiccEvent) networkEventBuilder.build();
            case 8:
                GeneratedMessageLite$Builder summaryEventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$ar$ds(5, null);
                summaryEventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                // The summary branch follows the network branch step for step, with a
                // BootstrapSummary in place of the network info.
                long summarySessionId = CoordinatorLayout$Behavior.getUiActionSessionId();
                if (!summaryEventBuilder.instance.isMutable()) {
                    summaryEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent summaryEvent = (Euicc$EuiccEvent) summaryEventBuilder.instance;
                Euicc$EuiccEvent defaultSummaryEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                summaryEvent.bitField0_ |= 4194304;
                summaryEvent.euiccSessionId_ = summarySessionId;
                if (!summaryEventBuilder.instance.isMutable()) {
                    summaryEventBuilder.copyOnWriteInternal();
                }
                BootstrapLog summaryLog = (BootstrapLog) this.ClearcutServerLog$$ExternalSyntheticLambda14$ar$f$0;
                long summaryEventDuration = summaryLog.eventDurationInMillis;
                Euicc$EuiccEvent summaryEventWithDuration = (Euicc$EuiccEvent) summaryEventBuilder.instance;
                summaryEventWithDuration.bitField0_ |= 8;
                summaryEventWithDuration.eventDurationMillis_ = summaryEventDuration;
                GeneratedMessageLite$Builder summaryBootstrapInfoBuilder = Euicc$BootstrapInfo.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLite$Builder summaryBuilder = Euicc$BootstrapSummary.DEFAULT_INSTANCE.createBuilder();
                boolean isProvProfileActive = summaryLog.isProvProfileActive;
                if (!summaryBuilder.instance.isMutable()) {
                    summaryBuilder.copyOnWriteInternal();
                }
                Euicc$BootstrapSummary summary = (Euicc$BootstrapSummary) summaryBuilder.instance;
                summary.bitField0_ |= 1;
                // isProvProfileActive from the log is stored as isProvProfileEnabled_ at bit 1.
                summary.isProvProfileEnabled_ = isProvProfileActive;
                long bytesUsed = summaryLog.bytesUsed;
                if (!summaryBuilder.instance.isMutable()) {
                    summaryBuilder.copyOnWriteInternal();
                }
                Euicc$BootstrapSummary summary2 = (Euicc$BootstrapSummary) summaryBuilder.instance;
                summary2.bitField0_ |= 2;
                // bytesUsed_ at bit 2 and totalBytesUsed_ at bit 4 are copied as longs, with no
                // check that one is at most the other.
                summary2.bytesUsed_ = bytesUsed;
                long totalBytesUsed = summaryLog.totalBytesUsed;
                if (!summaryBuilder.instance.isMutable()) {
                    summaryBuilder.copyOnWriteInternal();
                }
                Euicc$BootstrapSummary summary3 = (Euicc$BootstrapSummary) summaryBuilder.instance;
                summary3.bitField0_ |= 4;
                summary3.totalBytesUsed_ = totalBytesUsed;
                Euicc$BootstrapSummary builtSummary = (Euicc$BootstrapSummary) summaryBuilder.build();
                if (!summaryBootstrapInfoBuilder.instance.isMutable()) {
                    summaryBootstrapInfoBuilder.copyOnWriteInternal();
                }
                Euicc$BootstrapInfo summaryBootstrapInfo = (Euicc$BootstrapInfo) summaryBootstrapInfoBuilder.instance;
                builtSummary.getClass();
                summaryBootstrapInfo.bootstrapSummary_ = builtSummary;
                // Bit 4 marks bootstrapSummary_ in the BootstrapInfo.
                summaryBootstrapInfo.bitField0_ |= 4;
                if (!summaryEventBuilder.instance.isMutable()) {
                    summaryEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent summaryEventWithInfo = (Euicc$EuiccEvent) summaryEventBuilder.instance;
                Euicc$BootstrapInfo builtSummaryBootstrapInfo = (Euicc$BootstrapInfo) summaryBootstrapInfoBuilder.build();
                builtSummaryBootstrapInfo.getClass();
                summaryEventWithInfo.bootstrapInfo_ = builtSummaryBootstrapInfo;
                summaryEventWithInfo.bitField0_ |= 8388608;
                return (Euicc$EuiccEvent) summaryEventBuilder.build();
            // Any caseIndex outside 0 to 8, negative values included, lands here and fills the
            // device section from a LoggingEvent.
            default:
                GeneratedMessageLite$Builder deviceEventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$ar$ds(5, null);
                deviceEventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                GeneratedMessageLite$Builder deviceInfoBuilder = Euicc$DeviceInfo.DEFAULT_INSTANCE.createBuilder();
                LoggingEvent deviceLoggingEvent = (LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda14$ar$f$0;
                long freeNonVolatileMemory = deviceLoggingEvent.eSimFreeNonVolatileMemory;
                if (!deviceInfoBuilder.instance.isMutable()) {
                    deviceInfoBuilder.copyOnWriteInternal();
                }
                Euicc$DeviceInfo deviceInfo = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
                // Free non-volatile memory goes under presence bit 256 and free volatile memory
                // under bit 512. Both are longs copied unchanged.
                deviceInfo.bitField0_ |= 256;
                deviceInfo.esimFreeNonVolatileMemory_ = freeNonVolatileMemory;
                long freeVolatileMemory = deviceLoggingEvent.eSimFreeVolatileMemory;
                if (!deviceInfoBuilder.instance.isMutable()) {
                    deviceInfoBuilder.copyOnWriteInternal();
                }
                Euicc$DeviceInfo deviceInfo2 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
                deviceInfo2.bitField0_ |= 512;
                deviceInfo2.esimFreeVolatileMemory_ = freeVolatileMemory;
                if (!deviceEventBuilder.instance.isMutable()) {
                    deviceEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent deviceEvent = (Euicc$EuiccEvent) deviceEventBuilder.instance;
                Euicc$DeviceInfo builtDeviceInfo = (Euicc$DeviceInfo) deviceInfoBuilder.build();
                Euicc$EuiccEvent defaultDeviceEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                builtDeviceInfo.getClass();
                deviceEvent.deviceInfo_ = builtDeviceInfo;
                // 2048 is 1 << 11, the presence bit for deviceInfo_. Only the two memory fields
                // are present in it, and any device info on the incoming event is replaced.
                deviceEvent.bitField0_ |= 2048;
                return (Euicc$EuiccEvent) deviceEventBuilder.build();
        }
    }
}
