/*
 * Builds an updated copy of a Euicc$EuiccEvent protobuf message for ClearcutServerLog, taking its
 * values from one object captured at construction. The constructor stores that object and a case
 * index, and update later uses the index to pick which nested message to fill: QR code detection
 * info, download subscription info, bootstrap summary, condition or network info, error info,
 * toggle info, or device memory figures. Each case copies the incoming event into a builder, fills
 * a nested builder, attaches the built nested message and returns the built event, with every
 * write going to builder instances. The captured object's runtime type has to match the chosen
 * case, or the cast in update fails.
 */
package com.google.android.euicc.logging;

import com.android.euicc.logging.BootstrapLog;
import com.android.euicc.logging.LoggingEvent;
import com.google.common.flogger.context.ContextDataProvider;
import com.google.common.logging.Euicc$BootstrapConditionInfo;
import com.google.common.logging.Euicc$BootstrapInfo;
import com.google.common.logging.Euicc$BootstrapNetworkInfo;
import com.google.common.logging.Euicc$BootstrapSummary;
import com.google.common.logging.Euicc$DeviceInfo;
import com.google.common.logging.Euicc$DownloadSubscriptionInfo;
import com.google.common.logging.Euicc$EsimErrorInfo;
import com.google.common.logging.Euicc$EsimQrCodeDetectionEventInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$ToggleSubscriptionInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

/**
 * Both fields are final, so an instance keeps one behaviour for its whole life and can be applied
 * to any number of events, reading the same captured object each time.
 */
public final class ClearcutServerLog$$ExternalSyntheticLambda17 implements ClearcutServerLog$EventUpdater {
    /**
     * Chooses the branch of update: 0, 1, 5 and any value outside 0 to 6 read a LoggingEvent; 2, 3
     * and 6 read a BootstrapLog; 4 reads a Version$ECBlocks.
     */
    private final int caseIndex;
    /**
     * Holds the values copied into the event; update casts it with no check, so a type that does
     * not fit caseIndex raises ClassCastException only when update runs.
     */
    public final Object ClearcutServerLog$$ExternalSyntheticLambda17$ar$f$0;

    /**
     * No argument is checked here, so a null or mismatched object is only detected later, when
     * update dereferences or casts it.
     */
    public ClearcutServerLog$$ExternalSyntheticLambda17(Object object, int caseIndex) {
        this.caseIndex = caseIndex;
        this.ClearcutServerLog$$ExternalSyntheticLambda17$ar$f$0 = object;
    }
    
    /**
     * Returns a newly built event; a bad captured object or a null string field makes this call
     * throw, and then no event is returned at all.
     */
    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        // Each case copies the event and fills a different part of it from the captured object.
        switch (this.caseIndex) {
            case 0: {
                // Gets a builder from the event itself, per the cast, and the next line copies the
                // event's fields into it, so everything the event already holds is kept and only
                // the fields written below are added or overwritten; every case begins this way.
                GeneratedMessageLite$Builder eventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                eventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                
                // The nested builder starts from the default message, so any QR code detection
                // info already in the event is replaced, not merged, when it is attached below.
                GeneratedMessageLite$Builder qrCodeInfoBuilder = Euicc$EsimQrCodeDetectionEventInfo.DEFAULT_INSTANCE.createBuilder();
                LoggingEvent loggingEvent = (LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda17$ar$f$0;
                // The library type comes from the numSeen field of the captured event's QR
                // detection info, passed through ContextDataProvider; the stored value is this
                // result minus one.
                int qrCodeLibraryType = ContextDataProvider.forNumber$ar$edu$f7dda803_0(loggingEvent.esimQrCodeDetectionEventInfo$ar$class_merging.numSeen);
                // A builder's instance may be shared with a message it already built;
                // copyOnWriteInternal gives the builder its own mutable instance so the direct
                // field writes after it cannot change a shared message, which is why every write
                // in this method is preceded by this check.
                if (!qrCodeInfoBuilder.instance.isMutable()) {
                    qrCodeInfoBuilder.copyOnWriteInternal();
                }
                GeneratedMessageLite qrCodeInfo = qrCodeInfoBuilder.instance;
                Euicc$EsimQrCodeDetectionEventInfo qrCodeEventInfo = (Euicc$EsimQrCodeDetectionEventInfo) qrCodeInfo;
                
                // Worked example: a result of 3 is stored as qrCodeLibraryType_ 2, while a result
                // of 0 has no stored form and reaches throw null, which raises
                // NullPointerException and ends the update with no event returned.
                int libraryTypeIndex = qrCodeLibraryType - 1;
                if (qrCodeLibraryType == 0) {
                    throw null;
                }
                
                qrCodeEventInfo.qrCodeLibraryType_ = libraryTypeIndex;
                // The OR into bitField0_ marks the field written beside it as present; each field
                // write in this method comes paired with its own mask, so a new field needs both.
                qrCodeEventInfo.bitField0_ |= 1;
                
                // The image source follows the same path as the library type, from the end field:
                // stored minus one, with a result of 0 raising NullPointerException.
                int imageSource = ContextDataProvider.forNumber$ar$edu$74b9523a_0(loggingEvent.esimQrCodeDetectionEventInfo$ar$class_merging.end);
                // This checks the instance fetched before the previous write; nothing rebuilt the
                // builder in between, so it is still the builder's current instance.
                if (!qrCodeInfo.isMutable()) {
                    qrCodeInfoBuilder.copyOnWriteInternal();
                }
                GeneratedMessageLite imageSourceInfo = qrCodeInfoBuilder.instance;
                Euicc$EsimQrCodeDetectionEventInfo imageSourceEventInfo = (Euicc$EsimQrCodeDetectionEventInfo) imageSourceInfo;
                
                int imageSourceIndex = imageSource - 1;
                if (imageSource == 0) {
                    throw null;
                }
                
                imageSourceEventInfo.imageSource_ = imageSourceIndex;
                imageSourceEventInfo.bitField0_ |= 2;
                
                // The begin field is stored unchanged as the down-scaling factor, with no
                // conversion or range check.
                int downloadScaleFactor = loggingEvent.esimQrCodeDetectionEventInfo$ar$class_merging.begin;
                if (!imageSourceInfo.isMutable()) {
                    qrCodeInfoBuilder.copyOnWriteInternal();
                }
                Euicc$EsimQrCodeDetectionEventInfo downloadScaleEventInfo = (Euicc$EsimQrCodeDetectionEventInfo) qrCodeInfoBuilder.instance;
                
                downloadScaleEventInfo.bitField0_ |= 4;
                downloadScaleEventInfo.imageDownScalingFactor_ = downloadScaleFactor;
                
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                
                Euicc$EuiccEvent updatedEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                // The nested message is built only after its three fields are set, and it is then
                // attached to the event builder's instance directly.
                Euicc$EsimQrCodeDetectionEventInfo updatedQrCodeInfo = (Euicc$EsimQrCodeDetectionEventInfo) qrCodeInfoBuilder.build();
                Euicc$EuiccEvent defaultInstance = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                
                // getClass is called only for its side effect: a null value raises
                // NullPointerException before the field is assigned, and the same idiom guards
                // every message and string assignment below.
                updatedQrCodeInfo.getClass();
                updatedEvent.esimQrCodeDetectionEventInfo_ = updatedQrCodeInfo;
                updatedEvent.bitField0_ |= 0x1000000;
                
                // The duration belongs to the top-level event, not the nested message, so it is
                // written after the nested info is attached and gets its own mutability check.
                long eventDuration = loggingEvent.eventDuration;
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                
                Euicc$EuiccEvent eventWithDuration = (Euicc$EuiccEvent) eventBuilder.instance;
                
                eventWithDuration.bitField0_ |= 8;
                eventWithDuration.eventDurationMillis_ = eventDuration;
                
                // The returned event holds the original fields plus the new QR info and duration.
                return (Euicc$EuiccEvent) eventBuilder.build();
            }
            
            case 1: {
                GeneratedMessageLite$Builder eventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                eventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                // The captured object is read as a LoggingEvent; its connection type goes straight
                // onto the event, while the other four values go into a nested message.
                LoggingEvent loggingEvent = (LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda17$ar$f$0;
                
                // Set network connection type
                int connectionType = loggingEvent.networkConnectionType;
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                
                Euicc$EuiccEvent updatedEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                Euicc$EuiccEvent defaultInstance = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                
                // The connection type is written to the event builder before any string is
                // checked, but if a string below is null the exception discards the whole builder,
                // so nothing partial escapes.
                updatedEvent.bitField0_ |= 0x200000;
                updatedEvent.networkConnectionType_ = connectionType;

                // Create nested builder for DownloadSubscriptionInfo
                GeneratedMessageLite$Builder subscriptionInfoBuilder = Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
                
                // Set download type
                int downloadType = loggingEvent.downloadType;
                if (!subscriptionInfoBuilder.instance.isMutable()) {
                    subscriptionInfoBuilder.copyOnWriteInternal();
                }

                GeneratedMessageLite mutableInfo = subscriptionInfoBuilder.instance;
                Euicc$DownloadSubscriptionInfo infoInstance = (Euicc$DownloadSubscriptionInfo) mutableInfo;
                infoInstance.bitField0_ |= 0x40;
                // Unlike the QR library type in case 0, the download type is copied as the plain
                // int it arrives as, with no offset or zero check.
                infoInstance.downloadType_ = downloadType;

                // Set caller package name
                String callerPackageName = loggingEvent.callerPackageName;
                if (!mutableInfo.isMutable()) {
                    subscriptionInfoBuilder.copyOnWriteInternal();
                }

                GeneratedMessageLite nextMutableInfo = subscriptionInfoBuilder.instance;
                Euicc$DownloadSubscriptionInfo infoToUpdate = (Euicc$DownloadSubscriptionInfo) nextMutableInfo;
                
                // A null caller package name raises NullPointerException here, ending the update
                // before the prefix flag or SMDP address are set.
                callerPackageName.getClass();
                infoToUpdate.bitField0_ |= 0x400;
                infoToUpdate.callerPackageName_ = callerPackageName;

                // Set LPA prefix status
                boolean startsWithLpa = loggingEvent.startsWithLpaPrefix;
                if (!nextMutableInfo.isMutable()) {
                    subscriptionInfoBuilder.copyOnWriteInternal();
                }

                GeneratedMessageLite lastMutableInfo = subscriptionInfoBuilder.instance;
                Euicc$DownloadSubscriptionInfo updatedInfo = (Euicc$DownloadSubscriptionInfo) lastMutableInfo;
                
                updatedInfo.bitField0_ |= 0x4000;
                // The LPA prefix flag is a boolean copied as-is, so false is recorded as an
                // explicit set value, not left absent.
                updatedInfo.startsWithLpaPrefix_ = startsWithLpa;

                // Set SMDP address
                String smdpAddress = loggingEvent.smdpAddress;
                if (!lastMutableInfo.isMutable()) {
                    subscriptionInfoBuilder.copyOnWriteInternal();
                }
                
                Euicc$DownloadSubscriptionInfo finalInfo = (Euicc$DownloadSubscriptionInfo) subscriptionInfoBuilder.instance;
                
                // A null SMDP address fails the same way as a null caller package name.
                smdpAddress.getClass();
                finalInfo.bitField0_ |= 0x800;
                finalInfo.smdpAddress_ = smdpAddress;

                // Update the event with download subscription info
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                
                Euicc$EuiccEvent eventWithSubscriptionInfo = (Euicc$EuiccEvent) eventBuilder.instance;
                // The nested info comes from a fresh builder, so an existing download subscription
                // info in the event is replaced whole and any of its fields this case does not set
                // are dropped.
                Euicc$DownloadSubscriptionInfo finalSubscriptionInfo = (Euicc$DownloadSubscriptionInfo) subscriptionInfoBuilder.build();
                
                finalSubscriptionInfo.getClass();
                eventWithSubscriptionInfo.downloadSubscriptionInfo_ = finalSubscriptionInfo;
                eventWithSubscriptionInfo.bitField0_ |= 0x100;

                // The returned event carries the connection type and the new download info on top
                // of the original fields.
                return (Euicc$EuiccEvent) eventBuilder.build();
            }
            
            case 2: {
                GeneratedMessageLite$Builder eventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                eventBuilder.mergeFrom$ar$ds$57438c5_0(event);

                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }

                Object capturedObject = this.ClearcutServerLog$$ExternalSyntheticLambda17$ar$f$0;
                Euicc$EuiccEvent updatedEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                Euicc$EuiccEvent defaultInstance = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                
                // The duration is set on the event from the captured BootstrapLog before any
                // nested builder is made; the cast on the next lines happens after this mask is
                // set, but a failing cast still discards the builder.
                updatedEvent.bitField0_ |= 8;
                BootstrapLog bootstrapLog = (BootstrapLog) capturedObject;
                updatedEvent.eventDurationMillis_ = bootstrapLog.eventDurationInMillis;

                GeneratedMessageLite$Builder bootstrapInfoBuilder = Euicc$BootstrapInfo.DEFAULT_INSTANCE.createBuilder();
                // Two builders nest here: the summary must be built first, then placed into the
                // bootstrap info, which is then built and placed into the event; attaching an
                // outer message before building its inner one would not include the inner fields.
                GeneratedMessageLite$Builder bootstrapSummaryBuilder = Euicc$BootstrapSummary.DEFAULT_INSTANCE.createBuilder();

                if (!bootstrapSummaryBuilder.instance.isMutable()) {
                    bootstrapSummaryBuilder.copyOnWriteInternal();
                }

                boolean isProfileActive = bootstrapLog.isProvProfileActive;
                GeneratedMessageLite summaryInstance = bootstrapSummaryBuilder.instance;
                Euicc$BootstrapSummary bootstrapSummary = (Euicc$BootstrapSummary) summaryInstance;
                
                bootstrapSummary.bitField0_ |= 1;
                // The summary field isProvProfileEnabled_ is filled from the log's
                // isProvProfileActive value.
                bootstrapSummary.isProvProfileEnabled_ = isProfileActive;

                long bytesUsed = bootstrapLog.bytesUsed;
                if (!summaryInstance.isMutable()) {
                    bootstrapSummaryBuilder.copyOnWriteInternal();
                }
                
                GeneratedMessageLite updatedSummary = bootstrapSummaryBuilder.instance;
                Euicc$BootstrapSummary summaryWithBytes = (Euicc$BootstrapSummary) updatedSummary;
                summaryWithBytes.bitField0_ |= 2;
                // Bytes used and total bytes used are copied unchanged; nothing checks that one is
                // within the other or that either is non-negative.
                summaryWithBytes.bytesUsed_ = bytesUsed;

                long totalBytesUsed = bootstrapLog.totalBytesUsed;
                if (!updatedSummary.isMutable()) {
                    bootstrapSummaryBuilder.copyOnWriteInternal();
                }
                
                Euicc$BootstrapSummary finalSummary = (Euicc$BootstrapSummary) bootstrapSummaryBuilder.instance;
                finalSummary.bitField0_ |= 4;
                finalSummary.totalBytesUsed_ = totalBytesUsed;

                Euicc$BootstrapSummary finalBootstrapSummary = (Euicc$BootstrapSummary) bootstrapSummaryBuilder.build();
                
                if (!bootstrapInfoBuilder.instance.isMutable()) {
                    bootstrapInfoBuilder.copyOnWriteInternal();
                }
                
                Euicc$BootstrapInfo bootstrapInfo = (Euicc$BootstrapInfo) bootstrapInfoBuilder.instance;
                finalBootstrapSummary.getClass();
                // The new bootstrap info holds only this summary, so when it replaces
                // bootstrapInfo_ below, any condition or network info already there is lost; for
                // example, applying case 3 and then case 2 leaves only the summary.
                bootstrapInfo.bootstrapSummary_ = finalBootstrapSummary;
                bootstrapInfo.bitField0_ |= 4;

                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                
                Euicc$EuiccEvent finalEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                Euicc$BootstrapInfo finalBootstrapInfo = (Euicc$BootstrapInfo) bootstrapInfoBuilder.build();
                
                finalBootstrapInfo.getClass();
                finalEvent.bootstrapInfo_ = finalBootstrapInfo;
                // The same bootstrapInfo_ field and mask are written by cases 3 and 6, so the last
                // of these cases applied decides what the event keeps.
                finalEvent.bitField0_ |= 0x800000;

                return (Euicc$EuiccEvent) eventBuilder.build();
            }
            
            case 3: {
                GeneratedMessageLite$Builder eventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                eventBuilder.mergeFrom$ar$ds$57438c5_0(event);

                GeneratedMessageLite$Builder bootstrapInfoBuilder = Euicc$BootstrapInfo.DEFAULT_INSTANCE.createBuilder();
                // Only the condition info is filled here; the bootstrap info built from it carries
                // nothing else and the event's duration is left as the original event had it.
                GeneratedMessageLite$Builder bootstrapConditionInfoBuilder = Euicc$BootstrapConditionInfo.DEFAULT_INSTANCE.createBuilder();

                if (!bootstrapConditionInfoBuilder.instance.isMutable()) {
                    bootstrapConditionInfoBuilder.copyOnWriteInternal();
                }

                Object capturedObject = this.ClearcutServerLog$$ExternalSyntheticLambda17$ar$f$0;
                GeneratedMessageLite conditionInfoInstance = bootstrapConditionInfoBuilder.instance;
                Euicc$BootstrapConditionInfo bootstrapConditionInfo = (Euicc$BootstrapConditionInfo) conditionInfoInstance;
                BootstrapLog bootstrapLog = (BootstrapLog) capturedObject;
                
                String simMccMnc = bootstrapLog.simMccMnc;
                // A null SIM MCC/MNC string raises NullPointerException before anything is written
                // into the condition info.
                simMccMnc.getClass();
                bootstrapConditionInfo.bitField0_ |= 1;
                bootstrapConditionInfo.simMccMnc_ = simMccMnc;

                if (!conditionInfoInstance.isMutable()) {
                    bootstrapConditionInfoBuilder.copyOnWriteInternal();
                }

                int currentActiveSimCount = bootstrapLog.currentActiveSimCount;
                GeneratedMessageLite nextConditionInfoInstance = bootstrapConditionInfoBuilder.instance;
                Euicc$BootstrapConditionInfo nextBootstrapConditionInfo = (Euicc$BootstrapConditionInfo) nextConditionInfoInstance;
                
                nextBootstrapConditionInfo.bitField0_ |= 2;
                // The active SIM count and the maximum supported count are copied as given, with
                // no check that the first does not exceed the second.
                nextBootstrapConditionInfo.numActiveSims_ = currentActiveSimCount;

                int maxSupportedSims = bootstrapLog.maxSupportedSims;
                if (!nextConditionInfoInstance.isMutable()) {
                    bootstrapConditionInfoBuilder.copyOnWriteInternal();
                }

                Euicc$BootstrapConditionInfo finalBootstrapConditionInfo = (Euicc$BootstrapConditionInfo) bootstrapConditionInfoBuilder.instance;
                finalBootstrapConditionInfo.bitField0_ |= 4;
                finalBootstrapConditionInfo.numMaxSims_ = maxSupportedSims;

                Euicc$BootstrapConditionInfo finalConditionInfo = (Euicc$BootstrapConditionInfo) bootstrapConditionInfoBuilder.build();

                if (!bootstrapInfoBuilder.instance.isMutable()) {
                    bootstrapInfoBuilder.copyOnWriteInternal();
                }

                Euicc$BootstrapInfo bootstrapInfo = (Euicc$BootstrapInfo) bootstrapInfoBuilder.instance;
                finalConditionInfo.getClass();
                // The bootstrap info gets only the condition info, so it replaces any summary or
                // network info the event held before.
                bootstrapInfo.bootstrapConditionInfo_ = finalConditionInfo;
                bootstrapInfo.bitField0_ |= 1;

                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }

                Euicc$EuiccEvent finalEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                Euicc$BootstrapInfo finalBootstrapInfo = (Euicc$BootstrapInfo) bootstrapInfoBuilder.build();
                Euicc$EuiccEvent defaultInstance = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                
                finalBootstrapInfo.getClass();
                finalEvent.bootstrapInfo_ = finalBootstrapInfo;
                finalEvent.bitField0_ |= 0x800000;

                return (Euicc$EuiccEvent) eventBuilder.build();
            }
            
            case 4: {
                GeneratedMessageLite$Builder eventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                eventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                // This case reads a Version$ECBlocks instead of a log object; its two fields
                // become the screen key and error type of a fresh error info.
                GeneratedMessageLite$Builder esimErrorInfoBuilder = Euicc$EsimErrorInfo.DEFAULT_INSTANCE.createBuilder();
                
                if (!esimErrorInfoBuilder.instance.isMutable()) {
                    esimErrorInfoBuilder.copyOnWriteInternal();
                }
                
                Object errorInfo = this.ClearcutServerLog$$ExternalSyntheticLambda17$ar$f$0;
                GeneratedMessageLite mutableErrorInfo = esimErrorInfoBuilder.instance;
                Euicc$EsimErrorInfo esimError = (Euicc$EsimErrorInfo) mutableErrorInfo;
                esimError.bitField0_ |= 1;
                
                Version$ECBlocks ecBlocks = (Version$ECBlocks) errorInfo;
                // The Version$ECBlocks$ar$ecBlocks field is cast to String; a value of another
                // type raises ClassCastException, and a null value is stored as is with no check.
                esimError.screenKey_ = (String) ecBlocks.Version$ECBlocks$ar$ecBlocks;
                
                if (!mutableErrorInfo.isMutable()) {
                    esimErrorInfoBuilder.copyOnWriteInternal();
                }
                
                int ecCodewordsPerBlock = ecBlocks.ecCodewordsPerBlock;
                Euicc$EsimErrorInfo updatedErrorInfo = (Euicc$EsimErrorInfo) esimErrorInfoBuilder.instance;
                updatedErrorInfo.bitField0_ |= 2;
                // The error type is the ecCodewordsPerBlock value copied unchanged.
                updatedErrorInfo.errorType_ = ecCodewordsPerBlock;
                
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                
                Euicc$EuiccEvent finalEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                Euicc$EsimErrorInfo finalErrorInfo = (Euicc$EsimErrorInfo) esimErrorInfoBuilder.build();
                
                Euicc$EuiccEvent defaultInstance = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                finalErrorInfo.getClass();
                finalEvent.esimErrorInfo_ = finalErrorInfo;
                // The error info is attached without touching the event's duration, which keeps
                // whatever the original event held.
                finalEvent.bitField0_ |= 0x20000;
                
                return (Euicc$EuiccEvent) eventBuilder.build();
            }
            
            case 5: {
                GeneratedMessageLite$Builder eventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                eventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                GeneratedMessageLite$Builder toggleSubscriptionInfoBuilder = Euicc$ToggleSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
                LoggingEvent loggingEvent = (LoggingEvent) this.ClearcutServerLog$$ExternalSyntheticLambda17$ar$f$0;
                
                // The toggle info has a single field, the access-rule-missing flag from the
                // captured LoggingEvent.
                boolean isAccessRuleMissing = loggingEvent.isAccessRuleMissing;
                if (!toggleSubscriptionInfoBuilder.instance.isMutable()) {
                    toggleSubscriptionInfoBuilder.copyOnWriteInternal();
                }
                
                Euicc$ToggleSubscriptionInfo toggleSubscriptionInfo = (Euicc$ToggleSubscriptionInfo) toggleSubscriptionInfoBuilder.instance;
                toggleSubscriptionInfo.bitField0_ |= 1;
                toggleSubscriptionInfo.isAccessRuleMissing_ = isAccessRuleMissing;
                
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                
                Euicc$EuiccEvent finalEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                Euicc$ToggleSubscriptionInfo finalToggleInfo = (Euicc$ToggleSubscriptionInfo) toggleSubscriptionInfoBuilder.build();
                Euicc$EuiccEvent defaultInstance = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                finalToggleInfo.getClass();
                finalEvent.toggleSubscriptionInfo_ = finalToggleInfo;
                // Any toggle subscription info already in the event is replaced by this one-field
                // message.
                finalEvent.bitField0_ |= 0x8000;
                
                long toggleDuration = loggingEvent.toggleDuration;
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                
                Euicc$EuiccEvent durationEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                durationEvent.bitField0_ |= 8;
                // The duration here comes from toggleDuration, not the eventDuration used in case
                // 0, and is written after the toggle info so both mutability checks are needed.
                durationEvent.eventDurationMillis_ = toggleDuration;
                
                return (Euicc$EuiccEvent) eventBuilder.build();
            }
            
            case 6: {
                GeneratedMessageLite$Builder eventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                eventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                
                Object capturedData = this.ClearcutServerLog$$ExternalSyntheticLambda17$ar$f$0;
                Euicc$EuiccEvent currentEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                Euicc$EuiccEvent defaultEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
                
                currentEvent.bitField0_ |= 8;
                BootstrapLog bootstrapLog = (BootstrapLog) capturedData;
                // The duration is copied from the BootstrapLog first, as in case 2, before the
                // network info is built.
                currentEvent.eventDurationMillis_ = bootstrapLog.eventDurationInMillis;
                GeneratedMessageLite$Builder bootstrapInfoBuilder = Euicc$BootstrapInfo.DEFAULT_INSTANCE.createBuilder();
                
                GeneratedMessageLite$Builder networkInfoBuilder = Euicc$BootstrapNetworkInfo.DEFAULT_INSTANCE.createBuilder();
                
                if (!networkInfoBuilder.instance.isMutable()) {
                    networkInfoBuilder.copyOnWriteInternal();
                }
                
                String mccMnc = bootstrapLog.registeredOperatorMccMnc;
                GeneratedMessageLite mutableNetworkInfo = networkInfoBuilder.instance;
                Euicc$BootstrapNetworkInfo bootstrapNetworkInfo = (Euicc$BootstrapNetworkInfo) mutableNetworkInfo;
                // A null registered-operator MCC/MNC raises NullPointerException before the
                // roaming flag is read or written.
                mccMnc.getClass();
                bootstrapNetworkInfo.bitField0_ |= 1;
                bootstrapNetworkInfo.registeredMccMnc_ = mccMnc;
                
                boolean isRoaming = bootstrapLog.isRoaming;
                if (!mutableNetworkInfo.isMutable()) {
                    networkInfoBuilder.copyOnWriteInternal();
                }
                
                Euicc$BootstrapNetworkInfo finalBootstrapNetworkInfo = (Euicc$BootstrapNetworkInfo) networkInfoBuilder.instance;
                finalBootstrapNetworkInfo.bitField0_ |= 2;
                finalBootstrapNetworkInfo.isRoaming_ = isRoaming;
                // The variable is reassigned to the built message, and that built copy, not the
                // builder's instance, is what gets attached to the bootstrap info.
                finalBootstrapNetworkInfo = (Euicc$BootstrapNetworkInfo) networkInfoBuilder.build();
                
                if (!bootstrapInfoBuilder.instance.isMutable()) {
                    bootstrapInfoBuilder.copyOnWriteInternal();
                }
                
                Euicc$BootstrapInfo currentBootstrapInfo = (Euicc$BootstrapInfo) bootstrapInfoBuilder.instance;
                finalBootstrapNetworkInfo.getClass();
                // The bootstrap info gets only network info, so attaching it below drops any
                // summary or condition info the event had.
                currentBootstrapInfo.bootstrapNetworkInfo_ = finalBootstrapNetworkInfo;
                currentBootstrapInfo.bitField0_ |= 2;
                
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                
                Euicc$EuiccEvent finalEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                Euicc$BootstrapInfo finalBootstrapInfo = (Euicc$BootstrapInfo) bootstrapInfoBuilder.build();
                finalBootstrapInfo.getClass();
                
                finalEvent.bootstrapInfo_ = finalBootstrapInfo;
                finalEvent.bitField0_ |= 0x800000;
                
                // The returned event holds the duration and the new network-only bootstrap info.
                return (Euicc$EuiccEvent) eventBuilder.build();
            }
            
            default: {
                GeneratedMessageLite$Builder eventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                eventBuilder.mergeFrom$ar$ds$57438c5_0(event);
                // Unlike every other case, this one starts from the event's existing device info,
                // falling back to the default message when the field is null, so device fields not
                // written here survive.
                GeneratedMessageLite deviceInfo = event.deviceInfo_;
                if (deviceInfo == null) {
                    deviceInfo = Euicc$DeviceInfo.DEFAULT_INSTANCE;
                }
                Object loggingEvent = this.ClearcutServerLog$$ExternalSyntheticLambda17$ar$f$0;
                // The device info is copied into its own builder the same way the event is, so the
                // memory figures are written over a copy and other device fields keep their
                // values.
                GeneratedMessageLite$Builder deviceInfoBuilder = (GeneratedMessageLite$Builder) deviceInfo.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                deviceInfoBuilder.mergeFrom$ar$ds$57438c5_0(deviceInfo);
                LoggingEvent loggingData = (LoggingEvent) loggingEvent;
                
                long eSimFreeNonVolatileMemory = loggingData.eSimFreeNonVolatileMemory;
                if (!deviceInfoBuilder.instance.isMutable()) {
                    deviceInfoBuilder.copyOnWriteInternal();
                }
                GeneratedMessageLite deviceInfoInstance = deviceInfoBuilder.instance;
                Euicc$DeviceInfo mutableDeviceInfo = (Euicc$DeviceInfo) deviceInfoInstance;
                
                mutableDeviceInfo.bitField0_ |= 0x100;
                // Free non-volatile memory is copied from the LoggingEvent unchanged, with no unit
                // conversion or range check.
                mutableDeviceInfo.esimFreeNonVolatileMemory_ = eSimFreeNonVolatileMemory;
                
                long eSimFreeVolatileMemory = loggingData.eSimFreeVolatileMemory;
                if (!deviceInfoInstance.isMutable()) {
                    deviceInfoBuilder.copyOnWriteInternal();
                }
                Euicc$DeviceInfo updatedDeviceInfo = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
                
                updatedDeviceInfo.bitField0_ |= 0x200;
                // Free volatile memory follows the same rule, with its own presence mask.
                updatedDeviceInfo.esimFreeVolatileMemory_ = eSimFreeVolatileMemory;
                
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent finalEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                Euicc$DeviceInfo newDeviceInfo = (Euicc$DeviceInfo) deviceInfoBuilder.build();
                newDeviceInfo.getClass();
                
                // The merged copy replaces deviceInfo_, so the event ends up with its old device
                // fields plus the two memory values.
                finalEvent.deviceInfo_ = newDeviceInfo;
                finalEvent.bitField0_ |= 0x800;
                return (Euicc$EuiccEvent) eventBuilder.build();
            }
        }
    }
}
