/*
 * Collects the values for one eUICC logging event in mutable public fields and turns them into a
 * LoggingEvent when build$ar$edu is called with the event type. Callers assign fields directly or
 * use the one chaining setter, then call build$ar$edu last. The builder keeps its state after
 * building, so it can produce more events with the same values. String fields that start as ""
 * give the event non-null strings unless a caller assigns null.
 */
package com.android.euicc.logging;

import com.google.apps.tiktok.tracing.SuffixTree$TandemRepeatRegion;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import java.util.List;

/**
 * Each of its public fields has a same-named counterpart on LoggingEvent, except packageName and
 * the two cached-profile fields, which land on renamed event fields.
 */
public final class LoggingEvent$Builder {
    public long switchDuration;

    public int eventResult;

    public boolean isSwitchSubscriptionDisable;

    public boolean isAccessRuleMissing;

    public long deleteDuration;

    public long eraseDuration;

    public long downloadDuration;

    public long profileSize;

    public int downloadType;

    public long installDuration;

    public long enableDuration;

    public long toggleDuration;

    public long eventDuration;

    public long authenticationDuration;

    public long notificationDuration;

    public long eSimFreeNonVolatileMemory;

    public long eSimFreeVolatileMemory;

    public boolean switchProfileAfterDownload;

    public int resetOptions;

    /**
     * The list reference itself is handed to the event, so later changes to this list are visible
     * through the built event.
     */
    public List cachedProfileInfoList;

    public int networkConnectionType;

    /**
     * Copied into LoggingEvent.callerPackageName, not a field named packageName.
     */
    public String packageName = "";

    public String errorText = "";

    public OnDeviceBarcodeDetectionLogEvent$Builder cachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging;

    public BootstrapLog bootstrapLog;

    public EsimTransferEventInfo esimTransferEventInfo;

    public boolean isRetry;

    public SuffixTree$TandemRepeatRegion esimQrCodeDetectionEventInfo$ar$class_merging;

    /**
     * Unlike the other strings this has no "" default, so the built event gets null here unless a
     * caller sets it.
     */
    public String profileName;

    public String smdpAddress = "";

    public String smdsAddress = "";

    public int parkedProfileEventType;

    public Version$ECBlocks esimErrorInfo$ar$class_merging$ar$class_merging$ar$class_merging;

    public CbrsEventInfo cbrsEventInfo;


    public boolean isAcr = false;

    public boolean confirmCodeRequired;

    public String resultInformation = "";

    public boolean startsWithLpaPrefix = false;

    public boolean isTestProfile = false;

    public boolean isOtaInProgress = false;

    public boolean isOtaCheckTimedout = false;

    /**
     * Returns this so the call can be chained before build$ar$edu; every other field is assigned
     * directly.
     */
    public LoggingEvent$Builder setEsimTransferEventInfo(EsimTransferEventInfo info) { esimTransferEventInfo = info; return this; }

    /**
     * The event type is the only value not held by the builder; it becomes the event's final
     * eventType$ar$edu.
     */
    public final LoggingEvent build$ar$edu(int eventType) {
        // The LoggingEvent constructor puts "" and false defaults in place; the copies below then
        // overwrite each of them with the builder's values.
        LoggingEvent loggingEvent = new LoggingEvent(eventType);
        loggingEvent.switchDuration = this.switchDuration;
        loggingEvent.eventResult = this.eventResult;
        loggingEvent.isSwitchSubscriptionDisable = this.isSwitchSubscriptionDisable;
        loggingEvent.isAccessRuleMissing = this.isAccessRuleMissing;
        loggingEvent.deleteDuration = this.deleteDuration;
        loggingEvent.eraseDuration = this.eraseDuration;
        loggingEvent.downloadDuration = this.downloadDuration;
        loggingEvent.profileSize = this.profileSize;
        loggingEvent.downloadType = this.downloadType;
        loggingEvent.installDuration = this.installDuration;
        loggingEvent.enableDuration = this.enableDuration;
        loggingEvent.toggleDuration = this.toggleDuration;
        loggingEvent.eventDuration = this.eventDuration;
        loggingEvent.notificationDuration = this.notificationDuration;
        loggingEvent.eSimFreeNonVolatileMemory = this.eSimFreeNonVolatileMemory;
        loggingEvent.eSimFreeVolatileMemory = this.eSimFreeVolatileMemory;
        loggingEvent.confirmCodeRequired = this.confirmCodeRequired;
        loggingEvent.mCachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging = this.cachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging;
        loggingEvent.mCachedProfileInfoList = this.cachedProfileInfoList;
        loggingEvent.resetOptions = this.resetOptions;
        loggingEvent.esimTransferEventInfo = this.esimTransferEventInfo;
        loggingEvent.esimErrorInfo$ar$class_merging$ar$class_merging$ar$class_merging = this.esimErrorInfo$ar$class_merging$ar$class_merging$ar$class_merging;
        loggingEvent.isRetry = this.isRetry;
        loggingEvent.authenticationDuration = this.authenticationDuration;
        loggingEvent.parkedProfileEventType = this.parkedProfileEventType;
        loggingEvent.bootstrapLog = this.bootstrapLog;
        loggingEvent.switchProfileAfterDownload = this.switchProfileAfterDownload;
        loggingEvent.networkConnectionType = this.networkConnectionType;
        loggingEvent.profileName = this.profileName;
        // packageName maps to callerPackageName, so renaming either field means changing this
        // line.
        loggingEvent.callerPackageName = this.packageName;
        loggingEvent.errorText = this.errorText;
        loggingEvent.esimQrCodeDetectionEventInfo$ar$class_merging = this.esimQrCodeDetectionEventInfo$ar$class_merging;
        loggingEvent.smdpAddress = this.smdpAddress;
        loggingEvent.smdsAddress = this.smdsAddress;
        loggingEvent.cbrsEventInfo = this.cbrsEventInfo;
        loggingEvent.isAcr = this.isAcr;
        loggingEvent.resultInformation = this.resultInformation;
        loggingEvent.startsWithLpaPrefix = this.startsWithLpaPrefix;
        loggingEvent.isTestProfile = this.isTestProfile;
        loggingEvent.isOtaInProgress = this.isOtaInProgress;
        loggingEvent.isOtaCheckTimedout = this.isOtaCheckTimedout;
        // Nothing is reset, so a second call with another type, for example 2 after 1, gives a
        // second event that shares the same object and list references.
        return loggingEvent;
    }
}
