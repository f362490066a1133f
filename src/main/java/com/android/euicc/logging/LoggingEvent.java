package com.android.euicc.logging;

import com.google.apps.tiktok.tracing.SuffixTree$TandemRepeatRegion;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import java.util.List;

/**
 * Plain data record for one eSIM logging event. Fields are public and set after construction,
 * usually copied from LoggingEvent$Builder.build$ar$edu; only the event type is final.
 */
public final class LoggingEvent {
    // Duration of switch subscription
    public long switchDuration;

    public int eventResult;

    public boolean isSwitchSubscriptionDisable;

    public boolean isAccessRuleMissing;

    // Duration of delete subscription
    public long deleteDuration;

    public long eraseDuration;

    // Duration of download subscription
    public long downloadDuration;

    // Profile size of download subscription
    public long profileSize;

    public int resetOptions;

    // Download type of download subscription
    public int downloadType;

    // Duration of install subscription
    public long installDuration;

    // Duration of enable subscription
    public long enableDuration;

    // Duration of toggle subscription
    public long toggleDuration;

    public long eventDuration;

    public long authenticationDuration;

    public long notificationDuration;

    // Free non-volatile eSIM memory
    public long eSimFreeNonVolatileMemory;

    // Free volatile eSIM memory
    public long eSimFreeVolatileMemory;

    public boolean switchProfileAfterDownload;

    public List mCachedProfileInfoList;

    public int networkConnectionType;

    public String errorText;

    public EsimTransferEventInfo esimTransferEventInfo;

    public BootstrapLog bootstrapLog;

    public OnDeviceBarcodeDetectionLogEvent$Builder mCachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging;

    // Package name of the caller.
    public String callerPackageName;

    public boolean isRetry;

    // Used to log the information of an ESim QrCode Detection Event
    public SuffixTree$TandemRepeatRegion esimQrCodeDetectionEventInfo$ar$class_merging;

    public String profileName;

    // SM-DP+ server address.
    public String smdpAddress;

    // SMDS server address.
    public String smdsAddress;

    // Used to indicate which type of parked profile event to log
    public int parkedProfileEventType;

    public Version$ECBlocks esimErrorInfo$ar$class_merging$ar$class_merging$ar$class_merging;

    public CbrsEventInfo cbrsEventInfo;

    public boolean isAcr;

    public boolean confirmCodeRequired;

    public String resultInformation;

    public boolean startsWithLpaPrefix;

    // Flag used to indicate whether the event is Test Profile event or not
    public boolean isTestProfile;

    // Flag used to indicate whether the OTA is in progress or not
    public boolean isOtaInProgress;

    // Flag used to indicate whether the OTA Check times out or not
    public boolean isOtaCheckTimedout;

    // The type of the event.
    public final int eventType$ar$edu;

    /**
     * Caller, error text, SM-DP+ and SMDS addresses, and result information start as empty strings
     * rather than null. profileName and the object fields stay null until set. The booleans are
     * reset to false here, which matches their Java default.
     */
    public LoggingEvent(int eventType) {
        this.callerPackageName = "";
        this.errorText = "";
        this.smdpAddress = "";
        this.smdsAddress = "";
        this.isAcr = false;
        this.resultInformation = "";
        this.startsWithLpaPrefix = false;
        this.isTestProfile = false;
        this.isOtaInProgress = false;
        this.isOtaCheckTimedout = false;
        this.eventType$ar$edu = eventType;
    }
}
