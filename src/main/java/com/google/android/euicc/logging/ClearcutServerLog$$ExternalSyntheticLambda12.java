/*
 * Turns a captured LoggingEvent into download details on a logging event. The update method copies
 * the incoming Euicc$EuiccEvent into a builder and writes the LoggingEvent's duration and network
 * type onto the event. It then copies fifteen more LoggingEvent values, plus a profile info
 * message, into a fresh Euicc$DownloadSubscriptionInfo and attaches it. The LoggingEvent's fields
 * are read on each update call rather than at construction, so later changes to them show up in
 * later calls.
 */
package com.google.android.euicc.logging;

import com.android.euicc.logging.LoggingEvent;
import com.google.common.logging.Euicc$DownloadSubscriptionInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$ProfileInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final /* synthetic */ class ClearcutServerLog$$ExternalSyntheticLambda12 implements ClearcutServerLog$EventUpdater {
    public final /* synthetic */ ClearcutServerLog f$0;
    public final /* synthetic */ LoggingEvent f$1;

    public ClearcutServerLog$$ExternalSyntheticLambda12(ClearcutServerLog clearcutServerLog, LoggingEvent loggingEvent) {
        this.f$0 = clearcutServerLog;
        this.f$1 = loggingEvent;
    }

    @Override // com.google.android.euicc.logging.ClearcutServerLog$EventUpdater
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        // Seeding from the incoming event keeps its other fields. The duration and network type
        // written next replace whatever it held, under presence bits 8 and 2097152.
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
        builder.mergeFrom$ar$ds$57438c5_0(event);
        LoggingEvent loggingEvent = this.f$1;
        long eventDuration = loggingEvent.eventDuration;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent durationEvent = (Euicc$EuiccEvent) builder.instance;
        Euicc$EuiccEvent defaultEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
        durationEvent.bitField0_ |= 8;
        durationEvent.eventDurationMillis_ = eventDuration;
        int networkConnectionType = loggingEvent.networkConnectionType;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent networkEvent = (Euicc$EuiccEvent) builder.instance;
        networkEvent.bitField0_ |= 2097152;
        networkEvent.networkConnectionType_ = networkConnectionType;
        // The download info starts from the default instance on every call, so nothing from a
        // download info already on the incoming event is merged. The whole nested message is
        // replaced at the end.
        GeneratedMessageLite$Builder infoBuilder = Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
        boolean confirmCodeRequired = loggingEvent.confirmCodeRequired;
        // Protobuf-lite writes go straight to the builder's instance, so each field write below is
        // preceded by a check that copies the instance first if it is not mutable.
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite confirmInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo confirmInfo = (Euicc$DownloadSubscriptionInfo) confirmInstance;
        // The presence bits set in turn are 8, 1, 65536, 2, 32, 32768, 64, 1024, 16, 128, 256,
        // 512, 2048, 4096, 131072 and 262144. Together they give bitField0_ = 499707 on a fresh
        // message. This updater never sets bits 4, 8192 or 16384.
        confirmInfo.bitField0_ |= 8;
        confirmInfo.confirmationCodeRequired_ = confirmCodeRequired;
        long downloadDuration = loggingEvent.downloadDuration;
        if (!confirmInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite downloadInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo downloadInfo = (Euicc$DownloadSubscriptionInfo) downloadInstance;
        downloadInfo.bitField0_ |= 1;
        downloadInfo.downloadDurationMillis_ = downloadDuration;
        long profileSize = loggingEvent.profileSize;
        if (!downloadInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite sizeInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo sizeInfo = (Euicc$DownloadSubscriptionInfo) sizeInstance;
        sizeInfo.bitField0_ |= 65536;
        sizeInfo.profilePackageSizeBytes_ = profileSize;
        long installDuration = loggingEvent.installDuration;
        if (!sizeInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite installInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo installInfo = (Euicc$DownloadSubscriptionInfo) installInstance;
        installInfo.bitField0_ |= 2;
        installInfo.installDurationMillis_ = installDuration;
        long enableDuration = loggingEvent.enableDuration;
        if (!installInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite enableInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo enableInfo = (Euicc$DownloadSubscriptionInfo) enableInstance;
        enableInfo.bitField0_ |= 32;
        enableInfo.enableDurationMillis_ = enableDuration;
        long notificationDuration = loggingEvent.notificationDuration;
        if (!enableInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite notificationInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo notificationInfo = (Euicc$DownloadSubscriptionInfo) notificationInstance;
        notificationInfo.bitField0_ |= 32768;
        notificationInfo.notificationDurationMillis_ = notificationDuration;
        int downloadType = loggingEvent.downloadType;
        if (!notificationInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite typeInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo typeInfo = (Euicc$DownloadSubscriptionInfo) typeInstance;
        typeInfo.bitField0_ |= 64;
        typeInfo.downloadType_ = downloadType;
        String callerPackageName = loggingEvent.callerPackageName;
        if (!typeInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite callerInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo callerInfo = (Euicc$DownloadSubscriptionInfo) callerInstance;
        // getClass() throws NullPointerException if callerPackageName is null. The same check
        // guards smdpAddress, smdsAddress and the profile info, so a null in any of them aborts
        // update with no event returned.
        callerPackageName.getClass();
        callerInfo.bitField0_ |= 1024;
        callerInfo.callerPackageName_ = callerPackageName;
        // The profile info is computed by a static ClearcutServerLog helper from the same
        // LoggingEvent. It is stored as a nested message under presence bit 16.
        Euicc$ProfileInfo profileInfo = ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0(loggingEvent);
        if (!callerInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite profileInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo profileSubscriptionInfo = (Euicc$DownloadSubscriptionInfo) profileInstance;
        profileInfo.getClass();
        profileSubscriptionInfo.profileInfo_ = profileInfo;
        profileSubscriptionInfo.bitField0_ |= 16;
        long authenticationDuration = loggingEvent.authenticationDuration;
        if (!profileInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite authInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo authInfo = (Euicc$DownloadSubscriptionInfo) authInstance;
        authInfo.bitField0_ |= 128;
        authInfo.authenticationDurationMillis_ = authenticationDuration;
        int parkedProfileEventType = loggingEvent.parkedProfileEventType;
        if (!authInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite parkedInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo parkedInfo = (Euicc$DownloadSubscriptionInfo) parkedInstance;
        parkedInfo.bitField0_ |= 256;
        parkedInfo.parkedProfileDownloadEvent_ = parkedProfileEventType;
        boolean switchProfileAfterDownload = loggingEvent.switchProfileAfterDownload;
        if (!parkedInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite switchInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo switchInfo = (Euicc$DownloadSubscriptionInfo) switchInstance;
        switchInfo.bitField0_ |= 512;
        switchInfo.switchProfileAfterDownload_ = switchProfileAfterDownload;
        String smdpAddress = loggingEvent.smdpAddress;
        if (!switchInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite smdpInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo smdpInfo = (Euicc$DownloadSubscriptionInfo) smdpInstance;
        smdpAddress.getClass();
        smdpInfo.bitField0_ |= 2048;
        smdpInfo.smdpAddress_ = smdpAddress;
        String smdsAddress = loggingEvent.smdsAddress;
        if (!smdpInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite smdsInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo smdsInfo = (Euicc$DownloadSubscriptionInfo) smdsInstance;
        smdsAddress.getClass();
        smdsInfo.bitField0_ |= 4096;
        smdsInfo.smdsAddress_ = smdsAddress;
        boolean isOtaInProgress = loggingEvent.isOtaInProgress;
        if (!smdsInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite otaInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo otaInfo = (Euicc$DownloadSubscriptionInfo) otaInstance;
        otaInfo.bitField0_ |= 131072;
        otaInfo.isOtaInProgress_ = isOtaInProgress;
        boolean isOtaCheckTimedout = loggingEvent.isOtaCheckTimedout;
        if (!otaInstance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite timeoutInstance = infoBuilder.instance;
        Euicc$DownloadSubscriptionInfo timeoutInfo = (Euicc$DownloadSubscriptionInfo) timeoutInstance;
        timeoutInfo.bitField0_ |= 262144;
        timeoutInfo.isOtaCheckTimedout_ = isOtaCheckTimedout;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent subscriptionEvent = (Euicc$EuiccEvent) builder.instance;
        // The download info is built only after all sixteen fields are written. It is then
        // attached with presence bit 256, replacing any download info the incoming event carried.
        Euicc$DownloadSubscriptionInfo downloadSubscriptionInfo = (Euicc$DownloadSubscriptionInfo) infoBuilder.build();
        downloadSubscriptionInfo.getClass();
        subscriptionEvent.downloadSubscriptionInfo_ = downloadSubscriptionInfo;
        subscriptionEvent.bitField0_ |= 256;
        return (Euicc$EuiccEvent) builder.build();
    }
}
