/*
 * Turns one logged eUICC operation into additions on an existing EuiccEvent protobuf. update()
 * picks one of eleven branches by caseIndex, casts the stored payload to the record type that
 * branch expects, and copies its values into a builder seeded from the incoming event. Each branch
 * fills one nested info message (switch, download, QR-code detection, delete, bootstrap, error,
 * toggle or device info) in its own builder, builds it, and attaches it to the event builder,
 * often with a session id and a duration. The constructor's two arguments must agree, because a
 * payload of the wrong type only fails when update casts it. All writes go to builders, never to
 * the incoming event's fields, and the return value is a newly built event.
 */
package com.google.android.euicc.logging;

import androidx.core.view.ViewCompat$Api28Impl;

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
 * Copies the details of one logged operation into a EuiccEvent; caseIndex selects which kind.
 */
public final class ClearcutServerLog$$ExternalSyntheticLambda13 implements ClearcutServerLog$EventUpdater {

    /**
     * Selects the branch in update(). Values 0 through 9 each have their own case, and any other
     * value, negative or above 9, falls to the default branch, which records free eSIM memory.
     */
    private final int caseIndex;
    /**
     * Holds the record whose values are copied into the event. update() casts it to LoggingEvent,
     * BootstrapLog or Version$ECBlocks depending on caseIndex, so a mismatched pair throws
     * ClassCastException on the first update rather than at construction.
     */
    public final Object ClearcutServerLog$$ExternalSyntheticLambda13$ar$f$1;

    /**
     * Only stores both arguments; nothing here checks that the payload's type fits caseIndex. The
     * record's values are read again at each update call.
     */
    public ClearcutServerLog$$ExternalSyntheticLambda13(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.ClearcutServerLog$$ExternalSyntheticLambda13$ar$f$1 = payload;
    }

    /**
     * Returns a new event that holds all of event's fields plus the ones this case writes. Fields
     * the case also sets, such as eventDurationMillis_ or a nested info message, are replaced, not
     * merged. Nested info messages are assigned whole, so sub-fields the incoming event had in
     * that message are dropped. Throws NullPointerException when a copied string or profile info
     * is null, or when a required lookup returns zero.
     */
    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        // Read once into a local so every branch works from the same reference; the field is
        // final, so it cannot be reassigned between calls anyway.
        Object payload = ClearcutServerLog$$ExternalSyntheticLambda13$ar$f$1;
        switch (caseIndex) {
            case 0: {
                // This is the switch-subscription branch. It writes the session id, a
                // SwitchSubscriptionInfo with profile, disable and retry flags, and the switch
                // duration.
                LoggingEvent loggingEventswitchsubscriptionlog = (LoggingEvent) payload;
                // Dynamic method 5 yields a fresh builder for the event type.
                GeneratedMessageLite$Builder switchSubEventBuilder =
                        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                // Seeds the builder with every field already set on event, so the returned event
                // keeps them. Without this, the result would hold only this case's fields.
                switchSubEventBuilder.mergeFrom$ar$ds$57438c5_0(event);

                // Read at each update call rather than stored with the payload. The result goes
                // into euiccSessionId_, and bit 0x400000 records that it is set.
                long switchSubEuiccSessionId = ViewCompat$Api28Impl.getUiActionSessionId();
                // A protobuf-lite builder's instance can be immutable, for example after build().
                // copyOnWriteInternal gives the builder its own mutable copy before any write,
                // which is why every write in this file is preceded by this check.
                if (!switchSubEventBuilder.instance.isMutable()) {
                    switchSubEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent switchSubEvent = (Euicc$EuiccEvent) switchSubEventBuilder.instance;
                // The presence bit is set together with the value; without the bit, the field
                // would read as unset when the message is checked or serialized.
                switchSubEvent.bitField0_ |= 0x400000;
                switchSubEvent.euiccSessionId_ = switchSubEuiccSessionId;

                // The nested message is built in its own builder from the default instance, so it
                // starts empty and does not inherit any SwitchSubscriptionInfo the incoming event
                // carried.
                GeneratedMessageLite$Builder builder2 = Euicc$SwitchSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
                Euicc$ProfileInfo newSwitchProfileInfo =
                        ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0(loggingEventswitchsubscriptionlog);
                if (!builder2.instance.isMutable()) {
                    builder2.copyOnWriteInternal();
                }
                Euicc$SwitchSubscriptionInfo switchInfo = (Euicc$SwitchSubscriptionInfo) builder2.instance;
                // getClass() serves only as a null check: a null profile info throws
                // NullPointerException here, before anything is assigned.
                newSwitchProfileInfo.getClass();
                switchInfo.profileInfo_ = newSwitchProfileInfo;
                switchInfo.bitField0_ |= 2;

                // Flags are copied as plain booleans, each with its own presence bit (1 for
                // isDisable_, 4 for isRetry_), so a false value is still recorded as set.
                boolean switchDisabled = loggingEventswitchsubscriptionlog.isSwitchSubscriptionDisable;
                if (!builder2.instance.isMutable()) {
                    builder2.copyOnWriteInternal();
                }
                switchInfo = (Euicc$SwitchSubscriptionInfo) builder2.instance;
                switchInfo.bitField0_ |= 1;
                switchInfo.isDisable_ = switchDisabled;

                boolean switchIsRetry = loggingEventswitchsubscriptionlog.isRetry;
                if (!builder2.instance.isMutable()) {
                    builder2.copyOnWriteInternal();
                }
                switchInfo = (Euicc$SwitchSubscriptionInfo) builder2.instance;
                switchInfo.bitField0_ |= 4;
                switchInfo.isRetry_ = switchIsRetry;

                if (!switchSubEventBuilder.instance.isMutable()) {
                    switchSubEventBuilder.copyOnWriteInternal();
                }
                switchSubEvent = (Euicc$EuiccEvent) switchSubEventBuilder.instance;
                // build() freezes the nested message. It is then attached whole under bit 0x20,
                // replacing any switch info the merged event had.
                Euicc$SwitchSubscriptionInfo builtSwitchInfo = (Euicc$SwitchSubscriptionInfo) builder2.build();
                builtSwitchInfo.getClass();
                switchSubEvent.switchSubscriptionInfo_ = builtSwitchInfo;
                switchSubEvent.bitField0_ |= 0x20;

                // The duration is written after the nested message. The order does not change the
                // result, because each write targets a different field of the same builder.
                long switchTime = loggingEventswitchsubscriptionlog.switchDuration;
                if (!switchSubEventBuilder.instance.isMutable()) {
                    switchSubEventBuilder.copyOnWriteInternal();
                }
                switchSubEvent = (Euicc$EuiccEvent) switchSubEventBuilder.instance;
                switchSubEvent.bitField0_ |= 8;
                switchSubEvent.eventDurationMillis_ = switchTime;

                // Building makes the event builder's instance immutable; nothing writes to it
                // again in this call.
                return (Euicc$EuiccEvent) switchSubEventBuilder.build();
            }
            // This is the download branch with network and caller details: session id, connection
            // type, and a DownloadSubscriptionInfo with download type, caller package, LPA-prefix
            // flag and SM-DP address. No duration is written here.
            case 1: {
                LoggingEvent loggingEventdownloadsubscritpionlog = (LoggingEvent) payload;
                GeneratedMessageLite$Builder eventBuilder =
                        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                eventBuilder.mergeFrom$ar$ds$57438c5_0(event);

                long downloadSubEuiccSessionId = ViewCompat$Api28Impl.getUiActionSessionId();
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent downloadEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                downloadEvent.bitField0_ |= 0x400000;
                downloadEvent.euiccSessionId_ = downloadSubEuiccSessionId;

                // The integer is copied as is into networkConnectionType_ under bit 0x200000;
                // there is no range check, so any int the LoggingEvent holds reaches the event.
                int downloadNetworktype = loggingEventdownloadsubscritpionlog.networkConnectionType;
                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                downloadEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                downloadEvent.bitField0_ |= 0x200000;
                downloadEvent.networkConnectionType_ = downloadNetworktype;

                GeneratedMessageLite$Builder downloadSubInfoBuilder =
                        Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
                // The download type is stored as a raw int with presence bit 0x40; case 3 writes
                // the same field with the same bit.
                int downloadType = loggingEventdownloadsubscritpionlog.downloadType;
                if (!downloadSubInfoBuilder.instance.isMutable()) {
                    downloadSubInfoBuilder.copyOnWriteInternal();
                }
                Euicc$DownloadSubscriptionInfo downloadInfo =
                        (Euicc$DownloadSubscriptionInfo) downloadSubInfoBuilder.instance;
                downloadInfo.bitField0_ |= 0x40;
                downloadInfo.downloadType_ = downloadType;

                String callerPackageName = loggingEventdownloadsubscritpionlog.callerPackageName;
                if (!downloadSubInfoBuilder.instance.isMutable()) {
                    downloadSubInfoBuilder.copyOnWriteInternal();
                }
                downloadInfo = (Euicc$DownloadSubscriptionInfo) downloadSubInfoBuilder.instance;
                // Null check before assignment: a null callerPackageName throws
                // NullPointerException, and update returns nothing.
                callerPackageName.getClass();
                downloadInfo.bitField0_ |= 0x400;
                downloadInfo.callerPackageName_ = callerPackageName;

                boolean startsWithLpa = loggingEventdownloadsubscritpionlog.startsWithLpaPrefix;
                if (!downloadSubInfoBuilder.instance.isMutable()) {
                    downloadSubInfoBuilder.copyOnWriteInternal();
                }
                downloadInfo = (Euicc$DownloadSubscriptionInfo) downloadSubInfoBuilder.instance;
                downloadInfo.bitField0_ |= 0x4000;
                downloadInfo.startsWithLpaPrefix_ = startsWithLpa;

                // The same null rule applies as for the package name: a null smdpAddress aborts
                // update with NullPointerException.
                String smdp = loggingEventdownloadsubscritpionlog.smdpAddress;
                if (!downloadSubInfoBuilder.instance.isMutable()) {
                    downloadSubInfoBuilder.copyOnWriteInternal();
                }
                downloadInfo = (Euicc$DownloadSubscriptionInfo) downloadSubInfoBuilder.instance;
                smdp.getClass();
                downloadInfo.bitField0_ |= 0x800;
                downloadInfo.smdpAddress_ = smdp;

                if (!eventBuilder.instance.isMutable()) {
                    eventBuilder.copyOnWriteInternal();
                }
                downloadEvent = (Euicc$EuiccEvent) eventBuilder.instance;
                Euicc$DownloadSubscriptionInfo builtDownloadInfo =
                        (Euicc$DownloadSubscriptionInfo) downloadSubInfoBuilder.build();
                builtDownloadInfo.getClass();
                // Replaces the whole downloadSubscriptionInfo_. If event already carried one, for
                // example from case 3, its profile and ACR fields are lost.
                downloadEvent.downloadSubscriptionInfo_ = builtDownloadInfo;
                downloadEvent.bitField0_ |= 0x100;

                // The result holds the merged fields plus session id, network type and download
                // info; eventDurationMillis_ keeps whatever value event had.
                return (Euicc$EuiccEvent) eventBuilder.build();
            }
            // This is the QR-code detection branch. It maps two numbers from the payload's nested
            // record through lookup calls, copies a third directly, then attaches the info and the
            // event duration. It writes no session id.
            case 2: {
                LoggingEvent loggingEventesimqrcodelog = (LoggingEvent) payload;
                GeneratedMessageLite$Builder esimQrCodeBuilder =
                        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                esimQrCodeBuilder.mergeFrom$ar$ds$57438c5_0(event);

                GeneratedMessageLite$Builder esimQrCodeInfoBuilder =
                        Euicc$EsimQrCodeDetectionEventInfo.DEFAULT_INSTANCE.createBuilder();
                // The lookup result is checked below: 0 aborts the update, and any other result is
                // stored minus one.
                int qrCodeLibraryTypeNumber = ContextDataProvider.forNumber$ar$edu$f7dda803_0(
                        loggingEventesimqrcodelog.esimQrCodeDetectionEventInfo$ar$class_merging.selection);
                if (!esimQrCodeInfoBuilder.instance.isMutable()) {
                    esimQrCodeInfoBuilder.copyOnWriteInternal();
                }
                Euicc$EsimQrCodeDetectionEventInfo qrCodeInfo =
                        (Euicc$EsimQrCodeDetectionEventInfo) esimQrCodeInfoBuilder.instance;
                // A zero result throws NullPointerException through throw null, so no event is
                // built. The check runs before any write to qrCodeLibraryType_.
                if (qrCodeLibraryTypeNumber == 0) {
                    throw null;
                }
                // The stored value is one less than the lookup result: a result of 3 stores 2, and
                // a result of 1 stores 0, with presence bit 1.
                qrCodeInfo.qrCodeLibraryType_ = qrCodeLibraryTypeNumber - 1;
                qrCodeInfo.bitField0_ |= 1;

                // The image source follows the same pattern. The lookup takes the nested record's
                // remoteVersion, zero aborts, and otherwise the result minus one is stored; a
                // result of 2 stores 1, under bit 2.
                int imageSourceNumber = ContextDataProvider.forNumber$ar$edu$74b9523a_0(
                        loggingEventesimqrcodelog.esimQrCodeDetectionEventInfo$ar$class_merging.remoteVersion);
                if (!esimQrCodeInfoBuilder.instance.isMutable()) {
                    esimQrCodeInfoBuilder.copyOnWriteInternal();
                }
                qrCodeInfo = (Euicc$EsimQrCodeDetectionEventInfo) esimQrCodeInfoBuilder.instance;
                if (imageSourceNumber == 0) {
                    throw null;
                }
                qrCodeInfo.imageSource_ = imageSourceNumber - 1;
                qrCodeInfo.bitField0_ |= 2;

                // localVersion from the nested record is copied unchanged into
                // imageDownScalingFactor_ with bit 4; no lookup or offset applies to it.
                int localVersion = loggingEventesimqrcodelog.esimQrCodeDetectionEventInfo$ar$class_merging.localVersion;
                if (!esimQrCodeInfoBuilder.instance.isMutable()) {
                    esimQrCodeInfoBuilder.copyOnWriteInternal();
                }
                qrCodeInfo = (Euicc$EsimQrCodeDetectionEventInfo) esimQrCodeInfoBuilder.instance;
                qrCodeInfo.bitField0_ |= 4;
                qrCodeInfo.imageDownScalingFactor_ = localVersion;

                if (!esimQrCodeBuilder.instance.isMutable()) {
                    esimQrCodeBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent qrCodeEvent = (Euicc$EuiccEvent) esimQrCodeBuilder.instance;
                Euicc$EsimQrCodeDetectionEventInfo builtQrCodeInfo =
                        (Euicc$EsimQrCodeDetectionEventInfo) esimQrCodeInfoBuilder.build();
                builtQrCodeInfo.getClass();
                // Attached with bit 0x1000000. The built nested message replaces any detection
                // info the incoming event had.
                qrCodeEvent.esimQrCodeDetectionEventInfo_ = builtQrCodeInfo;
                qrCodeEvent.bitField0_ |= 0x1000000;

                // eventDuration, a LoggingEvent field also used by case 3, overwrites any duration
                // already on event.
                long esimqrcodetime = loggingEventesimqrcodelog.eventDuration;
                if (!esimQrCodeBuilder.instance.isMutable()) {
                    esimQrCodeBuilder.copyOnWriteInternal();
                }
                qrCodeEvent = (Euicc$EuiccEvent) esimQrCodeBuilder.instance;
                qrCodeEvent.bitField0_ |= 8;
                qrCodeEvent.eventDurationMillis_ = esimqrcodetime;

                return (Euicc$EuiccEvent) esimQrCodeBuilder.build();
            }
            // This download branch focuses on the profile. It writes the event duration and a
            // DownloadSubscriptionInfo with download type, profile info and ACR flag, but no
            // session id, network type, caller or SM-DP address.
            case 3: {
                LoggingEvent loggingEventdownloadsubscriptionlog = (LoggingEvent) payload;
                GeneratedMessageLite$Builder onlyDownloadsubcriptionBuilder =
                        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                onlyDownloadsubcriptionBuilder.mergeFrom$ar$ds$57438c5_0(event);

                // Writing the duration before the nested message does not affect the result,
                // because the two are independent fields.
                long downloadSubscriptiontime = loggingEventdownloadsubscriptionlog.eventDuration;
                if (!onlyDownloadsubcriptionBuilder.instance.isMutable()) {
                    onlyDownloadsubcriptionBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent downloadEvent = (Euicc$EuiccEvent) onlyDownloadsubcriptionBuilder.instance;
                downloadEvent.bitField0_ |= 8;
                downloadEvent.eventDurationMillis_ = downloadSubscriptiontime;

                GeneratedMessageLite$Builder builder4 = Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
                int downloadSubscriptionType = loggingEventdownloadsubscriptionlog.downloadType;
                if (!builder4.instance.isMutable()) {
                    builder4.copyOnWriteInternal();
                }
                Euicc$DownloadSubscriptionInfo downloadInfo = (Euicc$DownloadSubscriptionInfo) builder4.instance;
                downloadInfo.bitField0_ |= 0x40;
                downloadInfo.downloadType_ = downloadSubscriptionType;

                // Profile info comes from a ClearcutServerLog helper given the whole LoggingEvent;
                // a null result would throw at the getClass check below.
                Euicc$ProfileInfo newProfileInfo =
                        ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0(loggingEventdownloadsubscriptionlog);
                if (!builder4.instance.isMutable()) {
                    builder4.copyOnWriteInternal();
                }
                downloadInfo = (Euicc$DownloadSubscriptionInfo) builder4.instance;
                newProfileInfo.getClass();
                downloadInfo.profileInfo_ = newProfileInfo;
                downloadInfo.bitField0_ |= 0x10;

                // isAcr_ carries presence bit 0x2000, so a false flag is still recorded as set.
                boolean isAcr = loggingEventdownloadsubscriptionlog.isAcr;
                if (!builder4.instance.isMutable()) {
                    builder4.copyOnWriteInternal();
                }
                downloadInfo = (Euicc$DownloadSubscriptionInfo) builder4.instance;
                downloadInfo.bitField0_ |= 0x2000;
                downloadInfo.isAcr_ = isAcr;

                if (!onlyDownloadsubcriptionBuilder.instance.isMutable()) {
                    onlyDownloadsubcriptionBuilder.copyOnWriteInternal();
                }
                downloadEvent = (Euicc$EuiccEvent) onlyDownloadsubcriptionBuilder.instance;
                Euicc$DownloadSubscriptionInfo builtDownloadInfo = (Euicc$DownloadSubscriptionInfo) builder4.build();
                builtDownloadInfo.getClass();
                // Bit 0x100 and the field downloadSubscriptionInfo_ are shared with case 1, so
                // whichever case runs last on an event decides the whole nested message.
                downloadEvent.downloadSubscriptionInfo_ = builtDownloadInfo;
                downloadEvent.bitField0_ |= 0x100;

                return (Euicc$EuiccEvent) onlyDownloadsubcriptionBuilder.build();
            }
            // This is the delete branch: a DeleteSubscriptionInfo with profile info and the
            // test-profile flag, then the delete duration. It writes no session id.
            case 4: {
                LoggingEvent loggingEventdeletelog = (LoggingEvent) payload;
                GeneratedMessageLite$Builder deleteEventBuilder =
                        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                deleteEventBuilder.mergeFrom$ar$ds$57438c5_0(event);

                GeneratedMessageLite$Builder deleteInfoBuilder =
                        Euicc$DeleteSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
                // The result is null-checked before assignment, so a null profile stops the update
                // before the delete info is built.
                Euicc$ProfileInfo profileInfo = ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0(loggingEventdeletelog);
                if (!deleteInfoBuilder.instance.isMutable()) {
                    deleteInfoBuilder.copyOnWriteInternal();
                }
                Euicc$DeleteSubscriptionInfo deleteInfo = (Euicc$DeleteSubscriptionInfo) deleteInfoBuilder.instance;
                profileInfo.getClass();
                deleteInfo.profileInfo_ = profileInfo;
                deleteInfo.bitField0_ |= 1;

                // isTestProfile from the record goes into isTestProfileDeleteTriggered_ under bit
                // 2.
                boolean isTestProfile = loggingEventdeletelog.isTestProfile;
                if (!deleteInfoBuilder.instance.isMutable()) {
                    deleteInfoBuilder.copyOnWriteInternal();
                }
                deleteInfo = (Euicc$DeleteSubscriptionInfo) deleteInfoBuilder.instance;
                deleteInfo.bitField0_ |= 2;
                deleteInfo.isTestProfileDeleteTriggered_ = isTestProfile;

                if (!deleteEventBuilder.instance.isMutable()) {
                    deleteEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent deleteEvent = (Euicc$EuiccEvent) deleteEventBuilder.instance;
                Euicc$DeleteSubscriptionInfo builtDeleteInfo = (Euicc$DeleteSubscriptionInfo) deleteInfoBuilder.build();
                builtDeleteInfo.getClass();
                deleteEvent.deleteSubscriptionInfo_ = builtDeleteInfo;
                deleteEvent.bitField0_ |= 0x1000;

                // In this branch, deleteDuration, not eventDuration, is the source of
                // eventDurationMillis_.
                long esimdelete = loggingEventdeletelog.deleteDuration;
                if (!deleteEventBuilder.instance.isMutable()) {
                    deleteEventBuilder.copyOnWriteInternal();
                }
                deleteEvent = (Euicc$EuiccEvent) deleteEventBuilder.instance;
                deleteEvent.bitField0_ |= 8;
                deleteEvent.eventDurationMillis_ = esimdelete;

                return (Euicc$EuiccEvent) deleteEventBuilder.build();
            }
            // This is the bootstrap-condition branch. The payload is a BootstrapLog, and the
            // branch writes the session id and a BootstrapInfo whose only sub-message is condition
            // info built from SIM MCC/MNC and SIM counts. No duration is written.
            case 5: {
                BootstrapLog bootstrap = (BootstrapLog) payload;
                GeneratedMessageLite$Builder bootstrapEventBuilder =
                        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                bootstrapEventBuilder.mergeFrom$ar$ds$57438c5_0(event);

                long bootstrapGetUiActionSessionId = ViewCompat$Api28Impl.getUiActionSessionId();
                if (!bootstrapEventBuilder.instance.isMutable()) {
                    bootstrapEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent bootstrapEvent = (Euicc$EuiccEvent) bootstrapEventBuilder.instance;
                bootstrapEvent.bitField0_ |= 0x400000;
                bootstrapEvent.euiccSessionId_ = bootstrapGetUiActionSessionId;

                // There are two nested levels: the condition builder is filled and built first,
                // then set into the BootstrapInfo builder, which is in turn built and set into the
                // event.
                GeneratedMessageLite$Builder bootstrapInfoBuilder = Euicc$BootstrapInfo.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLite$Builder bootstrapConditionInfo =
                        Euicc$BootstrapConditionInfo.DEFAULT_INSTANCE.createBuilder();

                if (!bootstrapConditionInfo.instance.isMutable()) {
                    bootstrapConditionInfo.copyOnWriteInternal();
                }
                String mccMnc = bootstrap.simMccMnc;
                Euicc$BootstrapConditionInfo conditionInfo = (Euicc$BootstrapConditionInfo) bootstrapConditionInfo.instance;
                // A null simMccMnc throws NullPointerException here, before the bit is set.
                mccMnc.getClass();
                conditionInfo.bitField0_ |= 1;
                conditionInfo.simMccMnc_ = mccMnc;

                // Counts are copied as plain ints with bits 2 and 4. Nothing checks that
                // numActiveSims_ stays at or below numMaxSims_; for example, 3 active and 2 max
                // are stored as given.
                int currentSim = bootstrap.currentActiveSimCount;
                if (!bootstrapConditionInfo.instance.isMutable()) {
                    bootstrapConditionInfo.copyOnWriteInternal();
                }
                conditionInfo = (Euicc$BootstrapConditionInfo) bootstrapConditionInfo.instance;
                conditionInfo.bitField0_ |= 2;
                conditionInfo.numActiveSims_ = currentSim;

                int maxSim = bootstrap.maxSupportedSims;
                if (!bootstrapConditionInfo.instance.isMutable()) {
                    bootstrapConditionInfo.copyOnWriteInternal();
                }
                conditionInfo = (Euicc$BootstrapConditionInfo) bootstrapConditionInfo.instance;
                conditionInfo.bitField0_ |= 4;
                conditionInfo.numMaxSims_ = maxSim;

                // Built before being set, so the BootstrapInfo holds a finished message; the
                // condition builder is not used after this.
                Euicc$BootstrapConditionInfo builtConditionInfo =
                        (Euicc$BootstrapConditionInfo) bootstrapConditionInfo.build();
                if (!bootstrapInfoBuilder.instance.isMutable()) {
                    bootstrapInfoBuilder.copyOnWriteInternal();
                }
                Euicc$BootstrapInfo bootstrapInfo = (Euicc$BootstrapInfo) bootstrapInfoBuilder.instance;
                builtConditionInfo.getClass();
                bootstrapInfo.bootstrapConditionInfo_ = builtConditionInfo;
                bootstrapInfo.bitField0_ |= 1;

                if (!bootstrapEventBuilder.instance.isMutable()) {
                    bootstrapEventBuilder.copyOnWriteInternal();
                }
                bootstrapEvent = (Euicc$EuiccEvent) bootstrapEventBuilder.instance;
                Euicc$BootstrapInfo builtBootstrapInfo = (Euicc$BootstrapInfo) bootstrapInfoBuilder.build();
                builtBootstrapInfo.getClass();
                // Replaces bootstrapInfo_ entirely under bit 0x800000, so network info or a
                // summary written earlier on this event by case 8 or 9 is dropped.
                bootstrapEvent.bootstrapInfo_ = builtBootstrapInfo;
                bootstrapEvent.bitField0_ |= 0x800000;

                return (Euicc$EuiccEvent) bootstrapEventBuilder.build();
            }
            // This is the error branch. The payload is a Version$ECBlocks whose two fields supply
            // the screen key and the error type; no session id or duration is written.
            case 6: {
                Version$ECBlocks esimErrorLog = (Version$ECBlocks) payload;
                GeneratedMessageLite$Builder esimErroBuilder =
                        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                esimErroBuilder.mergeFrom$ar$ds$57438c5_0(event);

                GeneratedMessageLite$Builder esimInfoBuilder = Euicc$EsimErrorInfo.DEFAULT_INSTANCE.createBuilder();
                if (!esimInfoBuilder.instance.isMutable()) {
                    esimInfoBuilder.copyOnWriteInternal();
                }
                Euicc$EsimErrorInfo errorInfo = (Euicc$EsimErrorInfo) esimInfoBuilder.instance;
                errorInfo.bitField0_ |= 1;
                // The cast throws ClassCastException if the field holds another type. A null
                // passes the cast and is stored, since this string gets no getClass check.
                errorInfo.screenKey_ = (String) esimErrorLog.Version$ECBlocks$ar$ecBlocks;

                if (!esimInfoBuilder.instance.isMutable()) {
                    esimInfoBuilder.copyOnWriteInternal();
                }
                // ecCodewordsPerBlock is copied unchanged into errorType_ with bit 2.
                int errType = esimErrorLog.ecCodewordsPerBlock;
                errorInfo = (Euicc$EsimErrorInfo) esimInfoBuilder.instance;
                errorInfo.bitField0_ |= 2;
                errorInfo.errorType_ = errType;

                if (!esimErroBuilder.instance.isMutable()) {
                    esimErroBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent errorEvent = (Euicc$EuiccEvent) esimErroBuilder.instance;
                Euicc$EsimErrorInfo builtErrorInfo = (Euicc$EsimErrorInfo) esimInfoBuilder.build();
                builtErrorInfo.getClass();
                // Attached under bit 0x20000, replacing any error info the incoming event had.
                errorEvent.esimErrorInfo_ = builtErrorInfo;
                errorEvent.bitField0_ |= 0x20000;

                return (Euicc$EuiccEvent) esimErroBuilder.build();
            }
            // This is the toggle branch: a ToggleSubscriptionInfo holding only the access-rule
            // flag, plus the toggle duration. It writes no session id.
            case 7: {
                LoggingEvent loggingEventtogglesubscriptionlog = (LoggingEvent) payload;
                GeneratedMessageLite$Builder toggleSubEventBuilder =
                        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                toggleSubEventBuilder.mergeFrom$ar$ds$57438c5_0(event);

                GeneratedMessageLite$Builder toggleSubInfoBuilder =
                        Euicc$ToggleSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
                // Presence bit 1 is set with the value, so a false isAccessRuleMissing still reads
                // as set.
                boolean isMissing = loggingEventtogglesubscriptionlog.isAccessRuleMissing;
                if (!toggleSubInfoBuilder.instance.isMutable()) {
                    toggleSubInfoBuilder.copyOnWriteInternal();
                }
                Euicc$ToggleSubscriptionInfo toggleInfo = (Euicc$ToggleSubscriptionInfo) toggleSubInfoBuilder.instance;
                toggleInfo.bitField0_ |= 1;
                toggleInfo.isAccessRuleMissing_ = isMissing;

                if (!toggleSubEventBuilder.instance.isMutable()) {
                    toggleSubEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent toggleEvent = (Euicc$EuiccEvent) toggleSubEventBuilder.instance;
                Euicc$ToggleSubscriptionInfo builtToggleInfo = (Euicc$ToggleSubscriptionInfo) toggleSubInfoBuilder.build();
                builtToggleInfo.getClass();
                toggleEvent.toggleSubscriptionInfo_ = builtToggleInfo;
                toggleEvent.bitField0_ |= 0x8000;

                // toggleDuration overwrites eventDurationMillis_ after the nested message is
                // attached. Bit 8 is the same bit that every duration write in this file sets.
                long toggleSubTime = loggingEventtogglesubscriptionlog.toggleDuration;
                if (!toggleSubEventBuilder.instance.isMutable()) {
                    toggleSubEventBuilder.copyOnWriteInternal();
                }
                toggleEvent = (Euicc$EuiccEvent) toggleSubEventBuilder.instance;
                toggleEvent.bitField0_ |= 8;
                toggleEvent.eventDurationMillis_ = toggleSubTime;

                return (Euicc$EuiccEvent) toggleSubEventBuilder.build();
            }
            // This is the bootstrap-network branch: session id, the BootstrapLog's own duration,
            // and a BootstrapInfo containing only network info (registered MCC/MNC and roaming
            // flag).
            case 8: {
                BootstrapLog bootstrapNetworkLog = (BootstrapLog) payload;
                GeneratedMessageLite$Builder bootstrapNetworkEventBuilder =
                        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                bootstrapNetworkEventBuilder.mergeFrom$ar$ds$57438c5_0(event);

                long bootstrapNetworkGetUiActionSessionId = ViewCompat$Api28Impl.getUiActionSessionId();
                if (!bootstrapNetworkEventBuilder.instance.isMutable()) {
                    bootstrapNetworkEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent networkEvent = (Euicc$EuiccEvent) bootstrapNetworkEventBuilder.instance;
                networkEvent.bitField0_ |= 0x400000;
                networkEvent.euiccSessionId_ = bootstrapNetworkGetUiActionSessionId;

                if (!bootstrapNetworkEventBuilder.instance.isMutable()) {
                    bootstrapNetworkEventBuilder.copyOnWriteInternal();
                }
                networkEvent = (Euicc$EuiccEvent) bootstrapNetworkEventBuilder.instance;
                networkEvent.bitField0_ |= 8;
                // The duration is read straight from the record in the assignment, under the same
                // bit 8 as the other branches.
                networkEvent.eventDurationMillis_ = bootstrapNetworkLog.eventDurationInMillis;

                // A fresh BootstrapInfo builder, not one seeded from event, so the info built here
                // carries only the network sub-message.
                GeneratedMessageLite$Builder bootstrapNetworkInfoBuilder =
                        Euicc$BootstrapInfo.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLite$Builder bootstrapNetworkConditionInfo =
                        Euicc$BootstrapNetworkInfo.DEFAULT_INSTANCE.createBuilder();

                String bootstrapNetworkMccMnc = bootstrapNetworkLog.registeredOperatorMccMnc;
                if (!bootstrapNetworkConditionInfo.instance.isMutable()) {
                    bootstrapNetworkConditionInfo.copyOnWriteInternal();
                }
                Euicc$BootstrapNetworkInfo networkInfo =
                        (Euicc$BootstrapNetworkInfo) bootstrapNetworkConditionInfo.instance;
                // A null registeredOperatorMccMnc throws NullPointerException before the field or
                // its bit is set.
                bootstrapNetworkMccMnc.getClass();
                networkInfo.bitField0_ |= 1;
                networkInfo.registeredMccMnc_ = bootstrapNetworkMccMnc;

                boolean isDeviceRoaming = bootstrapNetworkLog.isRoaming;
                if (!bootstrapNetworkConditionInfo.instance.isMutable()) {
                    bootstrapNetworkConditionInfo.copyOnWriteInternal();
                }
                networkInfo = (Euicc$BootstrapNetworkInfo) bootstrapNetworkConditionInfo.instance;
                networkInfo.bitField0_ |= 2;
                networkInfo.isRoaming_ = isDeviceRoaming;

                Euicc$BootstrapNetworkInfo builtNetworkInfo =
                        (Euicc$BootstrapNetworkInfo) bootstrapNetworkConditionInfo.build();
                if (!bootstrapNetworkInfoBuilder.instance.isMutable()) {
                    bootstrapNetworkInfoBuilder.copyOnWriteInternal();
                }
                Euicc$BootstrapInfo bootstrapInfo = (Euicc$BootstrapInfo) bootstrapNetworkInfoBuilder.instance;
                builtNetworkInfo.getClass();
                // Network info uses BootstrapInfo bit 2, while condition info uses bit 1 in case 5
                // and the summary uses bit 4 in case 9.
                bootstrapInfo.bootstrapNetworkInfo_ = builtNetworkInfo;
                bootstrapInfo.bitField0_ |= 2;

                if (!bootstrapNetworkEventBuilder.instance.isMutable()) {
                    bootstrapNetworkEventBuilder.copyOnWriteInternal();
                }
                networkEvent = (Euicc$EuiccEvent) bootstrapNetworkEventBuilder.instance;
                Euicc$BootstrapInfo builtBootstrapInfo = (Euicc$BootstrapInfo) bootstrapNetworkInfoBuilder.build();
                builtBootstrapInfo.getClass();
                // Uses the same field and bit as cases 5 and 9, so this replaces any bootstrap
                // info the event held, including condition info or a summary.
                networkEvent.bootstrapInfo_ = builtBootstrapInfo;
                networkEvent.bitField0_ |= 0x800000;

                return (Euicc$EuiccEvent) bootstrapNetworkEventBuilder.build();
            }
            // This is the bootstrap-summary branch: session id, duration, and a BootstrapInfo
            // holding only the summary with its profile flag and byte counts.
            case 9: {
                BootstrapLog bootstrapSummaryLog = (BootstrapLog) payload;
                GeneratedMessageLite$Builder bootstrapSummaryEventBuilder =
                        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                bootstrapSummaryEventBuilder.mergeFrom$ar$ds$57438c5_0(event);

                long bootstrapSummaryGetUiActionSessionId = ViewCompat$Api28Impl.getUiActionSessionId();
                if (!bootstrapSummaryEventBuilder.instance.isMutable()) {
                    bootstrapSummaryEventBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent summaryEvent = (Euicc$EuiccEvent) bootstrapSummaryEventBuilder.instance;
                summaryEvent.bitField0_ |= 0x400000;
                summaryEvent.euiccSessionId_ = bootstrapSummaryGetUiActionSessionId;

                if (!bootstrapSummaryEventBuilder.instance.isMutable()) {
                    bootstrapSummaryEventBuilder.copyOnWriteInternal();
                }
                summaryEvent = (Euicc$EuiccEvent) bootstrapSummaryEventBuilder.instance;
                summaryEvent.bitField0_ |= 8;
                summaryEvent.eventDurationMillis_ = bootstrapSummaryLog.eventDurationInMillis;

                GeneratedMessageLite$Builder bootstrapSummaryInfoBuilder =
                        Euicc$BootstrapInfo.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLite$Builder bootstrapSummaryConditionInfo =
                        Euicc$BootstrapSummary.DEFAULT_INSTANCE.createBuilder();

                // isProvProfileActive feeds isProvProfileEnabled_ under bit 1.
                boolean bootstrapProfileStatus = bootstrapSummaryLog.isProvProfileActive;
                if (!bootstrapSummaryConditionInfo.instance.isMutable()) {
                    bootstrapSummaryConditionInfo.copyOnWriteInternal();
                }
                Euicc$BootstrapSummary summary = (Euicc$BootstrapSummary) bootstrapSummaryConditionInfo.instance;
                summary.bitField0_ |= 1;
                summary.isProvProfileEnabled_ = bootstrapProfileStatus;

                // Byte counts are longs copied as is, under bits 2 and 4. Nothing checks that
                // bytesUsed_ is within totalBytesUsed_; for example, 500 and 200 are stored
                // unchanged.
                long bootstrapBytesUsed = bootstrapSummaryLog.bytesUsed;
                if (!bootstrapSummaryConditionInfo.instance.isMutable()) {
                    bootstrapSummaryConditionInfo.copyOnWriteInternal();
                }
                summary = (Euicc$BootstrapSummary) bootstrapSummaryConditionInfo.instance;
                summary.bitField0_ |= 2;
                summary.bytesUsed_ = bootstrapBytesUsed;

                long bootstrapTotalBytesUsed = bootstrapSummaryLog.totalBytesUsed;
                if (!bootstrapSummaryConditionInfo.instance.isMutable()) {
                    bootstrapSummaryConditionInfo.copyOnWriteInternal();
                }
                summary = (Euicc$BootstrapSummary) bootstrapSummaryConditionInfo.instance;
                summary.bitField0_ |= 4;
                summary.totalBytesUsed_ = bootstrapTotalBytesUsed;

                // The summary is built and frozen before it is placed in BootstrapInfo, just as
                // the condition and network branches do.
                Euicc$BootstrapSummary builtSummary = (Euicc$BootstrapSummary) bootstrapSummaryConditionInfo.build();
                if (!bootstrapSummaryInfoBuilder.instance.isMutable()) {
                    bootstrapSummaryInfoBuilder.copyOnWriteInternal();
                }
                Euicc$BootstrapInfo bootstrapInfo = (Euicc$BootstrapInfo) bootstrapSummaryInfoBuilder.instance;
                builtSummary.getClass();
                bootstrapInfo.bootstrapSummary_ = builtSummary;
                bootstrapInfo.bitField0_ |= 4;

                if (!bootstrapSummaryEventBuilder.instance.isMutable()) {
                    bootstrapSummaryEventBuilder.copyOnWriteInternal();
                }
                summaryEvent = (Euicc$EuiccEvent) bootstrapSummaryEventBuilder.instance;
                Euicc$BootstrapInfo builtBootstrapInfo = (Euicc$BootstrapInfo) bootstrapSummaryInfoBuilder.build();
                builtBootstrapInfo.getClass();
                // Overwrites bootstrapInfo_ whole with bit 0x800000, dropping condition or network
                // info set earlier by case 5 or 8.
                summaryEvent.bootstrapInfo_ = builtBootstrapInfo;
                summaryEvent.bitField0_ |= 0x800000;

                return (Euicc$EuiccEvent) bootstrapSummaryEventBuilder.build();
            }
            // Reached for every caseIndex outside 0 through 9. The LoggingEvent's free eSIM memory
            // values go into a DeviceInfo; no session id or duration is written.
            default: {
                LoggingEvent loggingEventfreeSpaceLog = (LoggingEvent) payload;
                GeneratedMessageLite$Builder deviceInfoBuilder =
                        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                deviceInfoBuilder.mergeFrom$ar$ds$57438c5_0(event);

                GeneratedMessageLite$Builder infoBuilder = Euicc$DeviceInfo.DEFAULT_INSTANCE.createBuilder();

                // Non-volatile and volatile free memory are longs stored unchanged under
                // DeviceInfo bits 0x100 and 0x200.
                long esimFreenVm = loggingEventfreeSpaceLog.eSimFreeNonVolatileMemory;
                if (!infoBuilder.instance.isMutable()) {
                    infoBuilder.copyOnWriteInternal();
                }
                Euicc$DeviceInfo deviceInfo = (Euicc$DeviceInfo) infoBuilder.instance;
                deviceInfo.bitField0_ |= 0x100;
                deviceInfo.esimFreeNonVolatileMemory_ = esimFreenVm;

                long esimFreeVm = loggingEventfreeSpaceLog.eSimFreeVolatileMemory;
                if (!infoBuilder.instance.isMutable()) {
                    infoBuilder.copyOnWriteInternal();
                }
                deviceInfo = (Euicc$DeviceInfo) infoBuilder.instance;
                deviceInfo.bitField0_ |= 0x200;
                deviceInfo.esimFreeVolatileMemory_ = esimFreeVm;

                if (!deviceInfoBuilder.instance.isMutable()) {
                    deviceInfoBuilder.copyOnWriteInternal();
                }
                Euicc$EuiccEvent deviceEvent = (Euicc$EuiccEvent) deviceInfoBuilder.instance;
                Euicc$DeviceInfo builtDeviceInfo = (Euicc$DeviceInfo) infoBuilder.build();
                builtDeviceInfo.getClass();
                // Sets deviceInfo_ under bit 0x800 to a DeviceInfo holding only the two memory
                // fields, so other DeviceInfo fields on the incoming event are dropped.
                deviceEvent.deviceInfo_ = builtDeviceInfo;
                deviceEvent.bitField0_ |= 0x800;

                // The built event carries the merged fields plus the device info; this branch
                // changes nothing else.
                return (Euicc$EuiccEvent) deviceInfoBuilder.build();
            }
        }
    }
}
