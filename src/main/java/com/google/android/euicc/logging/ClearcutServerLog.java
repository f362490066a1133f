/*
 * Builds eUICC event protobufs and sends them to a Clearcut logger whose log source is "EUICC".
 * Each public log method picks a numeric event type and result, and often an updater that captures
 * the call's arguments, then hands them to logAsync. logAsync does nothing when the EsimLogging
 * flag is off; otherwise it submits a task to the AsyncTask thread pool and returns at once.
 * Events held in mCachedLogs are sent in one pass by sendCachedEventsOnSuwFinished, which first
 * runs each one through removeProtectedData when isOptedIn reports no usage-reporting opt-in, and
 * then empties the list. getProfileInfo turns either a cached profile record or a bare profile
 * name into a ProfileInfo message.
 */
package com.google.android.euicc.logging;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.SmdsPushMessageInfo;
import com.android.euicc.logging.BootstrapLog;
import com.android.euicc.logging.CbrsEventInfo;
import com.android.euicc.logging.EsimTransferEventInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.util.DeviceInfo;
import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.ClearcutLogger$LogEventBuilder;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.usagereporting.UsageReporting;
import com.google.android.gms.usagereporting.UsageReportingOptInOptions;
import com.google.android.gms.usagereporting.internal.OptInOptionsResultImpl;
import com.google.android.libraries.consentverifier.logging.CollectionBasisLogVerifier;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.Euicc$DeleteSubscriptionInfo;
import com.google.common.logging.Euicc$DeviceInfo;
import com.google.common.logging.Euicc$DeviceState;
import com.google.common.logging.Euicc$DownloadSubscriptionInfo;
import com.google.common.logging.Euicc$EraseSubscriptionInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$EventResult;
import com.google.common.logging.Euicc$ProfileInfo;
import com.google.common.logging.Euicc$SwitchSubscriptionInfo;
import com.google.common.logging.Euicc$UiActionInfo;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.messaging.TopicsStore;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder;
import com.google.mlkit.logging.schema.OnDeviceDocumentCroppingLoadLogEvent;
import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.ProtobufArrayList;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import googledata.experiments.mobile.euicc.features.EsimLogging;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Overrides the ServerLog hooks. All four fields are final and are set once in the constructor,
 * but mCachedLogs is a mutable list that other code can fill and sendCachedEventsOnSuwFinished
 * drains.
 */
public final class ClearcutServerLog extends ServerLog {
    /**
     * The EuiccApplication instance. isOptedIn uses it to get the usage-reporting client, and the
     * log verifiers are built from it.
     */
    public final Context context;
    /**
     * Holds Euicc$EuiccEvent messages until sendCachedEventsOnSuwFinished sends them all and
     * clears the list.
     */
    public final List mCachedLogs = new ArrayList();
    /**
     * Wraps the ClearcutLogger built in the constructor. sendCachedEventsOnSuwFinished calls
     * newEvent on it once for each cached event.
     */
    protected final GmsLogger mClearcutLogger$ar$class_merging$ar$class_merging;
    /**
     * The shared AsyncTask.THREAD_POOL_EXECUTOR. logAsync submits its work here so that the
     * calling thread never waits for the event to be built.
     */
    private final Executor logAsyncExecutor;

    /**
     * Reads EuiccApplication.sInstance twice, once to build the logger and once for context, so
     * the application object must exist before this logger is constructed.
     */
    public ClearcutServerLog() {
        EuiccApplication sInstance = EuiccApplication.sInstance;
        List processGlobalEventModifiers = ClearcutLogger.processGlobalEventModifiers;
        ClearcutLogger logger =
                new TopicsStore(sInstance, "EUICC").build();
        // The ClearcutLogger built just above for source "EUICC" is wrapped here and kept as the
        // field used for sending.
        GmsLogger logger1 = new GmsLogger(logger);
        ImmutableSet immutableSet = DeviceInfo.ESIM_ONLY_SKUS;
        EuiccApplication sInstance1 = EuiccApplication.sInstance;
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        mClearcutLogger$ar$class_merging$ar$class_merging = logger1;
        context = sInstance1;
        logAsyncExecutor = executor;
    }

    /**
     * There are two paths. With no cached record, an empty or null profileName returns a
     * ProfileInfo with no fields set, and any other name sets only simOperatorName. With a cached
     * record, the code sets mccMnc, simOperatorName, groupIdLevel1 and simProfileClass, and each
     * string passes through blankIfNull first. The profileName argument is used only when the
     * record's options string is empty.
     */
    public static final Euicc$ProfileInfo getProfileInfo$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(
            OnDeviceBarcodeDetectionLogEvent$Builder cachedProfileInfo,
            String profileName) {
        GeneratedMessageLite$Builder createBuilder = Euicc$ProfileInfo.DEFAULT_INSTANCE.createBuilder();
        if (cachedProfileInfo == null) {
            // An empty name means nothing is known, so the default message is built unchanged.
            if (TextUtils.isEmpty(profileName)) {
                return (Euicc$ProfileInfo) createBuilder.build();
            }
            String blankIfNull = GlobalSearchSessionImpl$ApiHelperForT.blankIfNull(profileName);
            // build can leave the builder's instance immutable. copyOnWriteInternal swaps in a
            // mutable copy before the fields are written directly. The same guard comes before
            // every direct write in this file.
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            Euicc$ProfileInfo profileInfo = (Euicc$ProfileInfo) createBuilder.instance;
            // Setting has-bit 2 marks simOperatorName as present. Without it, the field would
            // count as unset even though its value was assigned.
            profileInfo.bitField0_ |= 2;
            profileInfo.simOperatorName_ = blankIfNull;
            return (Euicc$ProfileInfo) createBuilder.build();
        }
        // mccMnc is made by joining two record fields. If they come back as "310" and "260", the
        // stored value is "310260".
        String blankIfNull2 = GlobalSearchSessionImpl$ApiHelperForT.blankIfNull((String) cachedProfileInfo.OnDeviceBarcodeDetectionLogEvent$Builder$ar$detectedBarcodeValueTypes).concat(GlobalSearchSessionImpl$ApiHelperForT.blankIfNull((String) cachedProfileInfo.OnDeviceBarcodeDetectionLogEvent$Builder$ar$imageInfo));
        if (!(createBuilder.instance).isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite generatedMessageLite = createBuilder.instance;
        Euicc$ProfileInfo profileInfo2 = (Euicc$ProfileInfo) generatedMessageLite;
        // Has-bit 1 marks mccMnc as set.
        profileInfo2.bitField0_ |= 1;
        profileInfo2.mccMnc_ = blankIfNull2;
        // Prefer the cached operator name over the given profile name when present.
        if (!TextUtils.isEmpty((CharSequence) (cachedProfileInfo.OnDeviceBarcodeDetectionLogEvent$Builder$ar$options))) {
            profileName = (String) cachedProfileInfo.OnDeviceBarcodeDetectionLogEvent$Builder$ar$options;
        }
        // generatedMessageLite is still the builder's current instance here, because nothing has
        // built or copied since it was read above.
        if (!generatedMessageLite.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite generatedMessageLite2 = createBuilder.instance;
        String blankIfNull3 = GlobalSearchSessionImpl$ApiHelperForT.blankIfNull(profileName);
        Euicc$ProfileInfo profileInfo3 = (Euicc$ProfileInfo) generatedMessageLite2;
        // simOperatorName is written even when both the options string and profileName are empty,
        // so has-bit 2 is set whenever a cached record is given.
        profileInfo3.bitField0_ |= 2;
        profileInfo3.simOperatorName_ = blankIfNull3;
        String blankIfNull4 = GlobalSearchSessionImpl$ApiHelperForT.blankIfNull((String) cachedProfileInfo.OnDeviceBarcodeDetectionLogEvent$Builder$ar$detectedBarcodeFormats);
        if (!(createBuilder.instance).isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite generatedMessageLite3 = createBuilder.instance;
        Euicc$ProfileInfo profileInfo4 = (Euicc$ProfileInfo) generatedMessageLite3;
        // Has-bit 4 marks groupIdLevel1, which comes from the record's detectedBarcodeFormats
        // field.
        profileInfo4.bitField0_ |= 4;
        profileInfo4.groupIdLevel1_ = blankIfNull4;
        String blankIfNull5 = GlobalSearchSessionImpl$ApiHelperForT.blankIfNull((String) cachedProfileInfo.OnDeviceBarcodeDetectionLogEvent$Builder$ar$inferenceCommonLogEvent);
        if (!generatedMessageLite3.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        Euicc$ProfileInfo profileInfo5 = (Euicc$ProfileInfo) createBuilder.instance;
        // Has-bit 8 marks simProfileClass, which comes from the record's inferenceCommonLogEvent
        // field.
        profileInfo5.bitField0_ |= 8;
        profileInfo5.simProfileClass_ = blankIfNull5;
        return (Euicc$ProfileInfo) createBuilder.build();
    }

    /**
     * Reads the cached profile record and the profile name from the LoggingEvent and passes both
     * to the main getProfileInfo, so a null record falls back to the name-only path.
     */
    public static final Euicc$ProfileInfo getProfileInfo$ar$ds$d48b2462_0(LoggingEvent loggingEvent) {
        return getProfileInfo$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(loggingEvent.mCachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging, loggingEvent.profileName);
    }

    /**
     * The event type is always 12. downloadType, downloadedSimMccMnc and durationMillis reach only
     * the updater. For example, logDownloadFinish(r, x, s, t) logs action 38 with result r.
     */
    private final void logUiAction(int uiAction, int downloadType, String downloadedSimMccMnc, long durationMillis, int eventResult) {
        // A uiAction of 0 returns before anything is queued, so no event of type 12 is logged for
        // it.
        if (uiAction == 0) {
            return;
        }
        // The updater captures this and every argument except the result, which goes straight to
        // logAsync as the event result.
        logAsync$ar$ds$ar$edu(12, eventResult, new ClearcutServerLog$$ExternalSyntheticLambda9(this, uiAction, downloadType, downloadedSimMccMnc, durationMillis));
    }

    // Returns a copy of the event without the opt-in flag, SIM operator data and profile details.
    protected static final Euicc$EuiccEvent removeProtectedData$ar$ds(Euicc$EuiccEvent event) {
        // dynamicMethod with code 5 gives a fresh builder, and mergeFrom copies every field of the
        // input into it, so the caller's event is never changed. Each sub-message is handled the
        // same way: copy it into its own builder, clear fields by dropping their has-bit and
        // restoring the default value, rebuild it, then store it back in the event with its
        // has-bit set.
        GeneratedMessageLite$Builder builder =
                (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
        builder.mergeFrom$ar$ds$57438c5_0(event);
        GeneratedMessageLite$Builder deviceInfoBuilder =
                (GeneratedMessageLite$Builder) ((Euicc$DeviceInfo)
                                (event.deviceInfo_ == null
                                        ? Euicc$DeviceInfo.DEFAULT_INSTANCE
                                        : event.deviceInfo_))
                        .dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
        deviceInfoBuilder.mergeFrom$ar$ds$57438c5_0(
                (Euicc$DeviceInfo)
                        (event.deviceInfo_ == null
                                ? Euicc$DeviceInfo.DEFAULT_INSTANCE
                                : event.deviceInfo_));

        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo =
                (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        // -2049 is ~0x800, so this clears only the has-bit of isMetricsOptedIn before its value is
        // set to false.
        deviceInfo.bitField0_ &= -2049;
        deviceInfo.isMetricsOptedIn_ = false;

        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent eventInstance2 = (Euicc$EuiccEvent) builder.instance;
        Euicc$DeviceInfo strippedDeviceInfo = (Euicc$DeviceInfo) deviceInfoBuilder.build();
        // getClass() throws NullPointerException on a null build result, before a null could be
        // stored in the event.
        strippedDeviceInfo.getClass();
        eventInstance2.deviceInfo_ = strippedDeviceInfo;
        // 2048 (0x800) marks deviceInfo present on the event. The result therefore always carries
        // deviceInfo, even when the input had none and only the default instance was copied.
        eventInstance2.bitField0_ |= 2048;
        GeneratedMessageLite$Builder deviceStateBuilder =
                (GeneratedMessageLite$Builder) ((Euicc$DeviceState)
                                (event.deviceState_ == null
                                        ? Euicc$DeviceState.DEFAULT_INSTANCE
                                        : event.deviceState_))
                        .dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
        deviceStateBuilder.mergeFrom$ar$ds$57438c5_0(
                (Euicc$DeviceState)
                        (event.deviceState_ == null
                                ? Euicc$DeviceState.DEFAULT_INSTANCE
                                : event.deviceState_));
        if (!deviceStateBuilder.instance.isMutable()) {
            deviceStateBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite generatedMessageLite = deviceStateBuilder.instance;
        Euicc$DeviceState deviceState =
                (Euicc$DeviceState) generatedMessageLite;
        // -33 is ~0x20, which clears the groupIdLevel1 has-bit. The value is then reset from the
        // default instance.
        deviceState.bitField0_ &= -33;
        Euicc$DeviceState defaultDeviceState =
                Euicc$DeviceState.DEFAULT_INSTANCE;
        deviceState.groupIdLevel1_ = defaultDeviceState.groupIdLevel1_;
        if (!generatedMessageLite.isMutable()) {
            deviceStateBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceState deviceState3 =
                (Euicc$DeviceState) deviceStateBuilder.instance;
        // -5 is ~0x4, the has-bit of simOperatorMccMnc.
        deviceState3.bitField0_ &= -5;
        deviceState3.simOperatorMccMnc_ = defaultDeviceState.simOperatorMccMnc_;

        if (!deviceStateBuilder.instance.isMutable()) {
            deviceStateBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceState deviceState4 =
                (Euicc$DeviceState) deviceStateBuilder.instance;
        // -17 is ~0x10, the has-bit of simOperatorName.
        deviceState4.bitField0_ &= -17;
        deviceState4.simOperatorName_ = defaultDeviceState.simOperatorName_;

        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent eventInstance3 = (Euicc$EuiccEvent) builder.instance;
        Euicc$DeviceState strippedDeviceState = (Euicc$DeviceState) deviceStateBuilder.build();
        strippedDeviceState.getClass();
        eventInstance3.deviceState_ = strippedDeviceState;
        // Bit 4 marks deviceState present, so like deviceInfo it is always set on the result.
        eventInstance3.bitField0_ |= 4;
        // Download info is rebuilt only when its profileInfo has-bit 0x10 is set. Otherwise the
        // copy made by mergeFrom stays as it is.
        if (((event.downloadSubscriptionInfo_ == null
                        ? Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE
                        : event.downloadSubscriptionInfo_)
                .bitField0_ & 0x10)
                != 0) {
            GeneratedMessageLite$Builder downloadInfoBuilder =
                    (GeneratedMessageLite$Builder) ((Euicc$DownloadSubscriptionInfo)
                                    (event.downloadSubscriptionInfo_ == null
                                            ? Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE
                                            : event.downloadSubscriptionInfo_))
                            .dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
            downloadInfoBuilder.mergeFrom$ar$ds$57438c5_0(
                    (Euicc$DownloadSubscriptionInfo)
                            (event.downloadSubscriptionInfo_ == null
                                    ? Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE
                                    : event.downloadSubscriptionInfo_));

            if (!downloadInfoBuilder.instance.isMutable()) {
                downloadInfoBuilder.copyOnWriteInternal();
            }
            Euicc$DownloadSubscriptionInfo downloadSubscriptionInfo =
                    (Euicc$DownloadSubscriptionInfo) downloadInfoBuilder.instance;
            // profileInfo is dropped by nulling the reference and clearing has-bit 0x10 (-17 is
            // ~0x10).
            downloadSubscriptionInfo.profileInfo_ = null;
            downloadSubscriptionInfo.bitField0_ &= -17;

            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            Euicc$EuiccEvent eventInstance4 = (Euicc$EuiccEvent) builder.instance;
            Euicc$DownloadSubscriptionInfo strippedDownloadInfo = (Euicc$DownloadSubscriptionInfo) downloadInfoBuilder.build();
            strippedDownloadInfo.getClass();
            eventInstance4.downloadSubscriptionInfo_ = strippedDownloadInfo;
            // 0x100 is the event's has-bit for downloadSubscriptionInfo.
            eventInstance4.bitField0_ |= 0x100;
        }
        // Switch info is rebuilt only when its profileInfo has-bit 2 is set.
        if (((event.switchSubscriptionInfo_ == null
                        ? Euicc$SwitchSubscriptionInfo.DEFAULT_INSTANCE
                        : event.switchSubscriptionInfo_)
                .bitField0_ & 2)
                != 0) {
            GeneratedMessageLite$Builder switchInfoBuilder =
                    (GeneratedMessageLite$Builder) ((Euicc$SwitchSubscriptionInfo)
                                    (event.switchSubscriptionInfo_ == null
                                            ? Euicc$SwitchSubscriptionInfo.DEFAULT_INSTANCE
                                            : event.switchSubscriptionInfo_))
                            .dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
            switchInfoBuilder.mergeFrom$ar$ds$57438c5_0(
                    (Euicc$SwitchSubscriptionInfo)
                            (event.switchSubscriptionInfo_ == null
                                    ? Euicc$SwitchSubscriptionInfo.DEFAULT_INSTANCE
                                    : event.switchSubscriptionInfo_));
            if (!switchInfoBuilder.instance.isMutable()) {
                switchInfoBuilder.copyOnWriteInternal();
            }
            Euicc$SwitchSubscriptionInfo switchSubscriptionInfo =
                    (Euicc$SwitchSubscriptionInfo) switchInfoBuilder.instance;
            switchSubscriptionInfo.profileInfo_ = null;
            // -3 is ~2, which clears the profileInfo has-bit nulled on the line above.
            switchSubscriptionInfo.bitField0_ &= -3;

            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            Euicc$EuiccEvent eventInstance5 = (Euicc$EuiccEvent) builder.instance;
            Euicc$SwitchSubscriptionInfo strippedSwitchInfo = (Euicc$SwitchSubscriptionInfo) switchInfoBuilder.build();
            strippedSwitchInfo.getClass();
            eventInstance5.switchSubscriptionInfo_ = strippedSwitchInfo;
            // 0x20 is the event's has-bit for switchSubscriptionInfo.
            eventInstance5.bitField0_ |= 0x20;
        }
        // This test checks the event's own has-bit 0x2000 for eraseSubscriptionInfo, not a bit
        // inside the sub-message as the other blocks do.
        if ((event.bitField0_ & 0x2000) != 0) {
            GeneratedMessageLite$Builder eraseInfoBuilder =
                    (GeneratedMessageLite$Builder) ((Euicc$EraseSubscriptionInfo)
                                    (event.eraseSubscriptionInfo_ == null
                                            ? Euicc$EraseSubscriptionInfo.DEFAULT_INSTANCE
                                            : event.eraseSubscriptionInfo_))
                            .dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
            eraseInfoBuilder.mergeFrom$ar$ds$57438c5_0(
                    (Euicc$EraseSubscriptionInfo)
                            (event.eraseSubscriptionInfo_ == null
                                    ? Euicc$EraseSubscriptionInfo.DEFAULT_INSTANCE
                                    : event.eraseSubscriptionInfo_));
            if (!eraseInfoBuilder.instance.isMutable()) {
                eraseInfoBuilder.copyOnWriteInternal();
            }
            Euicc$EraseSubscriptionInfo eraseSubscriptionInfo =
                    (Euicc$EraseSubscriptionInfo) eraseInfoBuilder.instance;
            // The whole repeated list is replaced with the empty list, so an erase of three
            // profiles keeps no profile entries at all.
            eraseSubscriptionInfo.profileInfos_ = ProtobufArrayList.EMPTY_LIST;
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            Euicc$EuiccEvent eventInstance7 = (Euicc$EuiccEvent) builder.instance;
            Euicc$EraseSubscriptionInfo strippedEraseInfo = (Euicc$EraseSubscriptionInfo) eraseInfoBuilder.build();
            strippedEraseInfo.getClass();
            eventInstance7.eraseSubscriptionInfo_ = strippedEraseInfo;
            eventInstance7.bitField0_ |= 0x2000;
        }
        // Delete info is rebuilt only when its profileInfo has-bit 1 is set.
        if (((event.deleteSubscriptionInfo_ == null
                        ? Euicc$DeleteSubscriptionInfo.DEFAULT_INSTANCE
                        : event.deleteSubscriptionInfo_)
                .bitField0_ & 1)
                != 0) {
            GeneratedMessageLite$Builder deleteInfoBuilder =
                    (GeneratedMessageLite$Builder) ((Euicc$DeleteSubscriptionInfo)
                                    (event.deleteSubscriptionInfo_ == null
                                            ? Euicc$DeleteSubscriptionInfo.DEFAULT_INSTANCE
                                            : event.deleteSubscriptionInfo_))
                            .dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
            deleteInfoBuilder.mergeFrom$ar$ds$57438c5_0(
                    (Euicc$DeleteSubscriptionInfo)
                            (event.deleteSubscriptionInfo_ == null
                                    ? Euicc$DeleteSubscriptionInfo.DEFAULT_INSTANCE
                                    : event.deleteSubscriptionInfo_));
            if (!deleteInfoBuilder.instance.isMutable()) {
                deleteInfoBuilder.copyOnWriteInternal();
            }
            Euicc$DeleteSubscriptionInfo deleteSubscriptionInfo =
                    (Euicc$DeleteSubscriptionInfo) deleteInfoBuilder.instance;
            deleteSubscriptionInfo.profileInfo_ = null;
            // -2 is ~1, which clears the profileInfo has-bit.
            deleteSubscriptionInfo.bitField0_ &= -2;

            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            Euicc$EuiccEvent eventInstance8 = (Euicc$EuiccEvent) builder.instance;
            Euicc$DeleteSubscriptionInfo strippedDeleteInfo = (Euicc$DeleteSubscriptionInfo) deleteInfoBuilder.build();
            strippedDeleteInfo.getClass();
            eventInstance8.deleteSubscriptionInfo_ = strippedDeleteInfo;
            // 0x1000 is the event's has-bit for deleteSubscriptionInfo.
            eventInstance8.bitField0_ |= 0x1000;
        }
        // 0x200 is the event's has-bit for uiActionInfo. When it is set, the downloaded MCC/MNC
        // and the locale are cleared.
        if ((event.bitField0_ & 0x200) != 0) {
            GeneratedMessageLite$Builder uiActionInfoBuilder =
                    (GeneratedMessageLite$Builder) ((Euicc$UiActionInfo)
                                    (event.uiActionInfo_ == null
                                            ? Euicc$UiActionInfo.DEFAULT_INSTANCE
                                            : event.uiActionInfo_))
                            .dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
            uiActionInfoBuilder.mergeFrom$ar$ds$57438c5_0(
                    (Euicc$UiActionInfo)
                            (event.uiActionInfo_ == null
                                    ? Euicc$UiActionInfo.DEFAULT_INSTANCE
                                    : event.uiActionInfo_));
            if (!uiActionInfoBuilder.instance.isMutable()) {
                uiActionInfoBuilder.copyOnWriteInternal();
            }
            Euicc$UiActionInfo uiActionInfo =
                    (Euicc$UiActionInfo) uiActionInfoBuilder.instance;
            // -33 is ~0x20, which clears downloadedSimMccMnc's has-bit before its value is reset
            // to the default.
            uiActionInfo.bitField0_ &= -33;
            Euicc$UiActionInfo defaultUiActionInfo =
                    Euicc$UiActionInfo.DEFAULT_INSTANCE;
            uiActionInfo.downloadedSimMccMnc_ = defaultUiActionInfo.downloadedSimMccMnc_;
            if (!uiActionInfoBuilder.instance.isMutable()) {
                uiActionInfoBuilder.copyOnWriteInternal();
            }
            Euicc$UiActionInfo uiActionInfo3 =
                    (Euicc$UiActionInfo) uiActionInfoBuilder.instance;
            // -17 is ~0x10, the has-bit of locale.
            uiActionInfo3.bitField0_ &= -17;
            uiActionInfo3.locale_ = defaultUiActionInfo.locale_;

            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            Euicc$EuiccEvent eventInstance9 = (Euicc$EuiccEvent) builder.instance;
            Euicc$UiActionInfo strippedUiActionInfo = (Euicc$UiActionInfo) uiActionInfoBuilder.build();
            strippedUiActionInfo.getClass();
            eventInstance9.uiActionInfo_ = strippedUiActionInfo;
            eventInstance9.bitField0_ |= 0x200;
        }
        // Returns the copy. Any sub-message without the data checked above keeps exactly what
        // mergeFrom copied.
        return (Euicc$EuiccEvent) builder.build();
    }

    /**
     * Blocks the calling thread for up to EsimTimeout.waitForGmsApiTimeoutMillis while waiting for
     * the usage-reporting opt-in task. It returns true only when optInUsageReporting equals 1.
     */
    protected final boolean isOptedIn() {
        Task optInOptions = UsageReporting.getClient$ar$class_merging$ar$class_merging(context).getOptInOptions();
        try {
            UsageReportingOptInOptions usageReportingOptInOptions = ((OptInOptionsResultImpl) ((BarcodeInitializationOptions$Builder) FocusRingDrawable_IA.await(
                            optInOptions,
                            EsimTimeout.waitForGmsApiTimeoutMillis(),
                            TimeUnit.MILLISECONDS))
                    .BarcodeInitializationOptions$Builder$ar$format)
                    .optInOptions;
            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkNotNull$ar$ds$ca384cd1_2(usageReportingOptInOptions);
            // Any other value, such as 0 or 2, counts as not opted in.
            return usageReportingOptInOptions.optInUsageReporting == 1;
        } catch (ExecutionException e) {
            EuiccLog.get()
                    .e(optInOptions.getException(), "Cannot connect to GMS API client.");
            return false;
        } catch (InterruptedException e2) {
            EuiccLog.get()
                    .e(optInOptions.getException(), "Connection to GMS API client interrupted.");
            return false;
        } catch (TimeoutException e3) {
            EuiccLog.get()
                    .e(optInOptions.getException(), "Connection to GMS API client timeout.");
            return false;
        }
    }

    @Override
    public final void logAppFunctionActivityCall$ar$edu$ar$ds(int i) {
        if (!EsimLogging.enableLogging()) {
            return;
        }
        logAsync$ar$ds$ar$edu(30, 0, new ClearcutServerLog$$ExternalSyntheticLambda19(this, i));
    }

    /**
     * Same as the four-argument form, with an empty resultInformation.
     */
    protected final void logAsync$ar$ds$ar$edu(int eventType, int eventResult, ClearcutServerLog$EventUpdater updater) {
        logAsync$ar$edu$ar$ds(eventType, eventResult, updater, "");
    }

    /**
     * All event logging in this class passes through here. When enableLogging is false, nothing is
     * submitted.
     */
    protected final void logAsync$ar$edu$ar$ds(int eventType, int eventResult, ClearcutServerLog$EventUpdater updater, String resultInformation) {
        if (EsimLogging.enableLogging()) {
            CollectionBasisLogVerifier collectionBasisLogVerifier = null;
            // A CollectionBasisLogVerifier is built only when the Delphi flag is on. Otherwise the
            // task receives null for it.
            if (EsimLogging.INSTANCE.get().enableDelphi()) {
                EuiccProtoCollectionBasisHelper$EuiccEvent basisHelperEvent = new EuiccProtoCollectionBasisHelper$EuiccEvent();
                collectionBasisLogVerifier = CollectionBasisLogVerifier.newInstance$ar$class_merging$30765897_0(context.getApplicationContext(), basisHelperEvent);
            }

            // The task captures the type, result, resultInformation, updater and verifier, and
            // runs on logAsyncExecutor. The caller returns before the event is built.
            DataCollectionDefaultChange.submit(
                    new ClearcutServerLog$$ExternalSyntheticLambda16(this, eventType, eventResult, resultInformation, updater, collectionBasisLogVerifier),
                    logAsyncExecutor);
            return;
        }
        ListenableFuture future = ImmediateFuture.NULL;
    }

    @Override
    public final void logChosenTransferType(int i) {
        // The chosen type i is sent as the event result of type 13. No updater is passed.
        logAsync$ar$ds$ar$edu(13, i, null);
    }

    @Override
    public final void logCompleteSuw(int eventResult) {
        // Event type 11 carries only the result, with no updater.
        logAsync$ar$ds$ar$edu(11, eventResult, null);
    }

    @Override
    public final void logConnectSmdp(int eventResult, long durationMillis) {
        // Event type 10. The duration reaches only the updater.
        logAsync$ar$ds$ar$edu(10, eventResult, new ClearcutServerLog$$ExternalSyntheticLambda7(this, durationMillis));
    }

    @Override
    public final void logDownloadFinish(int eventResult, int downloadType, String downloadedSimMccMnc, long durationMillis) {
        logUiAction(38, downloadType, downloadedSimMccMnc, durationMillis, eventResult);
    }

    @Override
    public final void logDsPushNotificationInfo$ar$edu(int i, SmdsPushMessageInfo smdsPushMessageInfo) {
        // Event type 21 with result 0. i and the push message info are captured by the updater.
        logAsync$ar$ds$ar$edu(21, 0, new ClearcutServerLog$$ExternalSyntheticLambda3(this, i, smdsPushMessageInfo, 0));
    }

    @Override
    public final void logEidChanged(String oldEidPrefix, String newEidPrefix, int cardState) {
        // Event type 29 with result 0. This updater captures the two EID prefixes and the card
        // state but not this.
        logAsync$ar$ds$ar$edu(29, 0, new ClearcutServerLog$$ExternalSyntheticLambda3(oldEidPrefix, newEidPrefix, cardState, 1));
    }

    @Override
    public final void logEuiccEvent(LoggingEvent loggingEvent) {
        // The switch uses eventType$ar$edu minus 1, so for example kind 3 lands in case 2 and is
        // logged as server type 3. Kinds 1 to 15 map to types 16, 6, 3, 8, 2, 17, 18, 19, 22, 23,
        // 24, 7, 28, 25 and 26, and any other kind, including 0, goes to type 27.
        switch (loggingEvent.eventType$ar$edu - 1) {
            case 0:
                logAsync$ar$ds$ar$edu(16, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda17(loggingEvent, 7));
                return;
            case 1:
                // This case and the default are the two that forward the event's
                // resultInformation.
                logAsync$ar$edu$ar$ds(6, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda12(this, loggingEvent), loggingEvent.resultInformation);
                return;
            case 2:
                logAsync$ar$ds$ar$edu(3, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda18(this, loggingEvent, 3));
                return;
            case 3:
                logAsync$ar$ds$ar$edu(8, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda18(this, loggingEvent, 5));
                return;
            case 4:
                logAsync$ar$ds$ar$edu(2, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda18(this, loggingEvent, 1));
                return;
            case 5:
                logAsync$ar$ds$ar$edu(17, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda17(loggingEvent, 5));
                return;
            case 6:
                EsimTransferEventInfo esimTransferEventInfo = loggingEvent.esimTransferEventInfo;
                // Kind 7 is dropped without logging when it has no transfer info. Kinds 8 to 11,
                // 14 and 15 likewise return without logging when their payload is null.
                if (esimTransferEventInfo != null) {
                    logAsync$ar$ds$ar$edu(18, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda25(esimTransferEventInfo));
                    return;
                }
                return;
            case 7:
                Version$ECBlocks esimErrorInfo = loggingEvent.esimErrorInfo$ar$class_merging$ar$class_merging$ar$class_merging;
                if (esimErrorInfo != null) {
                    logAsync$ar$ds$ar$edu(19, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda17(esimErrorInfo, 4));
                    return;
                }
                return;
            case 8:
                BootstrapLog bootstrapLog = loggingEvent.bootstrapLog;
                if (bootstrapLog != null) {
                    logAsync$ar$ds$ar$edu(22, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda17(bootstrapLog, 3));
                    return;
                }
                return;
            case 9:
                BootstrapLog bootstrapLog2 = loggingEvent.bootstrapLog;
                if (bootstrapLog2 != null) {
                    logAsync$ar$ds$ar$edu(23, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda17(bootstrapLog2, 6));
                    return;
                }
                return;
            case 10:
                BootstrapLog bootstrapLog3 = loggingEvent.bootstrapLog;
                if (bootstrapLog3 != null) {
                    logAsync$ar$ds$ar$edu(24, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda17(bootstrapLog3, 2));
                    return;
                }
                return;
            case 11:
                logAsync$ar$ds$ar$edu(7, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda18(this, loggingEvent, 0));
                return;
            case 12:
                // Kind 13 sends errorText, not resultInformation, as the result information.
                logAsync$ar$edu$ar$ds(28, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda18(this, loggingEvent, 4), loggingEvent.errorText);
                return;
            case 13:
                if (loggingEvent.esimQrCodeDetectionEventInfo$ar$class_merging != null) {
                    logAsync$ar$ds$ar$edu(25, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda17(loggingEvent, 0));
                    return;
                }
                return;
            case 14:
                CbrsEventInfo cbrsEventInfo = loggingEvent.cbrsEventInfo;
                if (cbrsEventInfo != null) {
                    logAsync$ar$ds$ar$edu(26, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda18(cbrsEventInfo, loggingEvent, 2));
                    return;
                }
                return;
            default:
                // Reached for kind 0, for negative kinds and for any kind above 15. The whole
                // LoggingEvent goes to the updater.
                logAsync$ar$edu$ar$ds(27, loggingEvent.eventResult, new ClearcutServerLog$$ExternalSyntheticLambda17(loggingEvent, 1), loggingEvent.resultInformation);
                return;
        }
    }

    @Override
    public final void logGetDefaultDownloadableSubscriptionList(int smdsEventType, int eventResult, long durationMillis) {
        // smdsEventType and durationMillis reach only the updater.
        logAsync$ar$ds$ar$edu(4, eventResult, new ClearcutServerLog$$ExternalSyntheticLambda11(smdsEventType, durationMillis));
    }

    @Override
    public final void logPhenotypeSync(long syncDurationMillis, String syncResult, String syncCaller, boolean isPhenotypeAvailable, String smdsBeforeSync, String smdsAfterSync, String resultMessage) {
        // Event type 20 with result 0. Every sync detail, including the duration and both SM-DS
        // values, reaches only the updater.
        logAsync$ar$ds$ar$edu(20, 0, new ClearcutServerLog$$ExternalSyntheticLambda10(this, syncResult, syncCaller, syncDurationMillis, isPhenotypeAvailable, smdsBeforeSync, smdsAfterSync, resultMessage));
    }

    @Override
    public final void logSmdsRequestInfo(Set rspServerAddresses, int eventResult, long durationMillis, int requestType, boolean tokenRegistrationRetry, String supportedPushService, boolean hasPushToken, String resultInformation) {
        // All but eventResult and resultInformation reach only the updater.
        logAsync$ar$edu$ar$ds(15, eventResult, new ClearcutServerLog$$ExternalSyntheticLambda4(this, rspServerAddresses, requestType, tokenRegistrationRetry, supportedPushService, hasPushToken, durationMillis), resultInformation);
    }

    @Override
    public final void logTransferResult(int transferResult) {
        logAsync$ar$ds$ar$edu(14, transferResult, null);
    }

    @Override
    public final void logUpdateSubscriptionNickname(int eventResult, long durationMillis) {
        // Event type 5. The duration reaches only the updater.
        logAsync$ar$ds$ar$edu(5, eventResult, new ClearcutServerLog$$ExternalSyntheticLambda5(durationMillis));
    }

    @Override
    public final void sendCachedEventsOnSuwFinished() {
        if (!EsimLogging.enableLogging()) {
            return;
        }
        for (Euicc$EuiccEvent event : (List<Euicc$EuiccEvent>) this.mCachedLogs) {
            // isOptedIn is called again for each event, so each one can block for up to the GMS
            // timeout.
            if (!isOptedIn()) {
                event = removeProtectedData$ar$ds(event);
            }
            EuiccLog log = EuiccLog.get();
            // An event type that maps to 0 is raised to 1, so the logged index for it is 0 rather
            // than -1.
            int eventType = OnDeviceDocumentCroppingLoadLogEvent.forNumber$ar$edu$b0a2c63d_0(
                    event.eventType_);
            if (eventType == 0) {
                eventType = 1;
            }
            int i = eventType - 1;
            Euicc$EventResult eventResult =
                    event.eventResult_ == null
                            ? Euicc$EventResult.DEFAULT_INSTANCE
                            : event.eventResult_;
            Integer resultCode = eventResult.resultCode_;
            Euicc$DeviceInfo deviceInfo =
                    event.deviceInfo_ == null
                            ? Euicc$DeviceInfo.DEFAULT_INSTANCE
                            : event.deviceInfo_;
            // After stripping, metricsOptedIn reads false, because removeProtectedData sets it so.
            log.v("Logging eventType=%d, eventResultCode=%d, metricsOptedIn=%b", i, resultCode, Boolean.valueOf(deviceInfo.isMetricsOptedIn_));
            EuiccLog log2 = EuiccLog.get();
            String eventText = String.valueOf(String.valueOf(event));
            log2.v("event info: ".concat(eventText), new Object[0]);
            EuiccProtoCollectionBasisHelper$EuiccEvent basisHelperEvent = new EuiccProtoCollectionBasisHelper$EuiccEvent();
            // Each event gets its own log builder and its own verifier, built here from context
            // itself rather than its application context as in logAsync.
            ClearcutLogger$LogEventBuilder newEvent = this.mClearcutLogger$ar$class_merging$ar$class_merging.newEvent(event);
            CollectionBasisLogVerifier collectionBasisLogVerifier = CollectionBasisLogVerifier.newInstance$ar$class_merging$30765897_0(context, basisHelperEvent);
            newEvent.setLogVerifier$ar$class_merging$ar$ds(collectionBasisLogVerifier);
            // logAsyncTask sends the event without waiting for the result.
            newEvent.logAsyncTask();
        }
        // Runs only after the loop finishes. If any iteration throws, the list is not cleared and
        // the events already sent stay cached.
        mCachedLogs.clear();
    }

    @Override
    public final void logUiAction(int uiAction, int downloadType, long durationMillis) {
        // Logs with result 0 and no MCC/MNC.
        logUiAction(uiAction, downloadType, null, durationMillis, 0);
    }

    @Override
    public final void logUiAction(int uiAction) {
        // Result, extra value and duration are all 0, and the MCC/MNC is null.
        logUiAction(uiAction, 0, null, 0L, 0);
    }
}
