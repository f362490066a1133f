/*
 * Copies the download measurements held in one LoggingEvent into a new
 * Euicc$DownloadSubscriptionInfo protobuf and returns a copy of the caller's Euicc$EuiccEvent with
 * that sub-message attached, plus the event duration and network connection type from the same
 * LoggingEvent. As a ClearcutServerLog$EventUpdater it takes an existing event and hands back a
 * new one. Every write goes through builders from toBuilder() and createBuilder(), so the event
 * passed in is not changed. Any null string or profile read from the LoggingEvent makes update
 * throw NullPointerException, and then no event is returned.
 */
package com.google.android.euicc.logging;

import com.android.euicc.logging.LoggingEvent;
import com.google.common.logging.Euicc$DownloadSubscriptionInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$ProfileInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class ClearcutServerLogDownloadUpdater implements ClearcutServerLog$EventUpdater {
    /**
     * Source of every value written by update; it is read field by field and never modified.
     */
    public final LoggingEvent loggingEvent;
    public final ClearcutServerLog log;

    public ClearcutServerLogDownloadUpdater(ClearcutServerLog log, LoggingEvent loggingEvent) {
        super();
        this.log = log;
        this.loggingEvent = loggingEvent;
    }

    /**
     * Fills the download sub-message completely before attaching it, because build() takes that
     * builder's state at that moment, and only then writes the event-level fields onto
     * eventBuilder.
     */
    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        GeneratedMessageLite$Builder eventBuilder = event.toBuilder();
        GeneratedMessageLite$Builder downloadBuilder = Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite runs before each direct write to downloadBuilder.instance so that no write
        // can land on a message an earlier build() already returned; that is why it is repeated
        // before every field group.
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        // Each OR into bitField0_ marks its field as present, so the field is kept in the message
        // even when it holds the default value; for example, a false confirmationCodeRequired_
        // with bit 8 set still counts as set.
        instance.bitField0_ |= 8;
        instance.confirmationCodeRequired_ = loggingEvent.confirmCodeRequired;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance2 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        instance2.bitField0_ |= 1;
        instance2.downloadDurationMillis_ = loggingEvent.downloadDuration;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance3 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        instance3.bitField0_ |= 0x10000;
        instance3.profilePackageSizeBytes_ = loggingEvent.profileSize;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance4 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        instance4.bitField0_ |= 2;
        instance4.installDurationMillis_ = loggingEvent.installDuration;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance5 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        instance5.bitField0_ |= 0x20;
        instance5.enableDurationMillis_ = loggingEvent.enableDuration;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance6 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        instance6.bitField0_ |= 0x8000;
        instance6.notificationDurationMillis_ = loggingEvent.notificationDuration;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance7 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        instance7.bitField0_ |= 0x40;
        instance7.downloadType_ = loggingEvent.downloadType;
        String callerPackageName = loggingEvent.callerPackageName;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance8 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        // getClass() acts as a null check: a null callerPackageName throws NullPointerException
        // here, before the field or its presence bit 0x400 is written.
        callerPackageName.getClass();
        instance8.bitField0_ |= 0x400;
        instance8.callerPackageName_ = callerPackageName;
        // The nested profile comes from a static ClearcutServerLog helper given the same
        // LoggingEvent; a null result fails at profile.getClass() below.
        Euicc$ProfileInfo profile = ClearcutServerLog.getProfileInfo$ar$ds$d48b2462_0(loggingEvent);
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance10 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        profile.getClass();
        instance10.profileInfo_ = profile;
        instance10.bitField0_ |= 0x10;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance11 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        instance11.bitField0_ |= 0x80;
        instance11.authenticationDurationMillis_ = loggingEvent.authenticationDuration;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance12 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        instance12.bitField0_ |= 0x100;
        instance12.parkedProfileDownloadEvent_ = loggingEvent.parkedProfileEventType;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance14 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        instance14.bitField0_ |= 0x200;
        instance14.switchProfileAfterDownload_ = loggingEvent.switchProfileAfterDownload;
        String smdpAddress = loggingEvent.smdpAddress;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance15 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        // smdpAddress here and smdsAddress below get the same check, so either being null stops
        // the whole update.
        smdpAddress.getClass();
        instance15.bitField0_ |= 0x800;
        instance15.smdpAddress_ = smdpAddress;
        String smdsAddress = loggingEvent.smdsAddress;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance16 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        smdsAddress.getClass();
        instance16.bitField0_ |= 0x1000;
        instance16.smdsAddress_ = smdsAddress;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance17 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        instance17.bitField0_ |= 0x20000;
        instance17.isOtaInProgress_ = loggingEvent.isOtaInProgress;
        downloadBuilder.copyOnWrite();
        Euicc$DownloadSubscriptionInfo instance18 =
                (Euicc$DownloadSubscriptionInfo) downloadBuilder.instance;
        instance18.bitField0_ |= 0x40000;
        instance18.isOtaCheckTimedout_ = loggingEvent.isOtaCheckTimedout;
        // The sub-message is built once, after its last field, and stored under event presence bit
        // 0x100; writes to downloadBuilder after this point would not reach the event.
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent instance20 = (Euicc$EuiccEvent) eventBuilder.instance;
        Euicc$DownloadSubscriptionInfo built = (Euicc$DownloadSubscriptionInfo) downloadBuilder.build();
        built.getClass();
        instance20.downloadSubscriptionInfo_ = built;
        instance20.bitField0_ |= 0x100;
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent instance22 = (Euicc$EuiccEvent) eventBuilder.instance;
        // eventDurationMillis_ (bit 8) and networkConnectionType_ (bit 0x200000) are copied as
        // recorded in the LoggingEvent, not measured or looked up here.
        instance22.bitField0_ |= 8;
        instance22.eventDurationMillis_ = loggingEvent.eventDuration;
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent instance24 = (Euicc$EuiccEvent) eventBuilder.instance;
        instance24.bitField0_ |= 0x200000;
        instance24.networkConnectionType_ = loggingEvent.networkConnectionType;
        // Fields the caller had already set on event and that are not rewritten above carry over
        // through toBuilder().
        return (Euicc$EuiccEvent) eventBuilder.build();
    }
}
