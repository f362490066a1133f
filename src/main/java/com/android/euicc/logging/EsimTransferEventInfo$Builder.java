/*
 * Mutable builder for EsimTransferEventInfo. Callers set public fields directly or through chained
 * setters that return this, then build() passes the builder to the EsimTransferEventInfo
 * constructor, which copies every field. Several fields start with non-zero or non-null defaults,
 * so a field that is never set still carries a marker value rather than 0 or null. Changing the
 * builder after build() does not alter an already built object's fields, although both objects
 * still share the same List instances.
 */
package com.android.euicc.logging;

import java.util.List;

/** Builder class to construct a {@link EsimTransferEventInfo} object. */
public final class EsimTransferEventInfo$Builder {


    // eSIM Transfer session's log related fields
    public int eventType;

    public long timeElapsedInMillis;

    /**
     * Defaults to -1 rather than 0, so an unset carrier can be told apart from an explicit 0.
     */
    public int carrierId = -1;

    public int transferType = 0;

    public int eventResult;

    public int esimTransferSessionType;

    public int requestType;

    /**
     * Also defaults to -1, so a result code that was never reported differs from any value a
     * caller sets to 0.
     */
    public int transferEventResultCode = -1;

    /**
     * Both string fields have non-null defaults, so a built info never holds null here unless a
     * caller sets null explicitly.
     */
    public String sourceDeviceType = "ANDROID";

    public String extraInformation = "";


    // eSIM Transfer provisioning log related fields
    public int profileType = 0;

    public int networkConnectionType;

    public boolean isWebviewDelayedDownload;

    public int transferResponseType = 0;

    /**
     * No setter exists for this list or for profileSelectionCount. They are assigned on the public
     * field or otherwise stay null and 0.
     */
    public List webPageInfos;

    public boolean isEventRetry;

    public List profileTransferDataUuidsList;

    public int profileSelectionCount;

    /** Creates a new {@link EsimTransferEventInfo$Builder}. */
    public EsimTransferEventInfo$Builder() {}

    // The setter form that the Kotlin transfer loggers call; each sets the field above.
    public EsimTransferEventInfo$Builder setEventType(int value) { eventType = value; return this; }
    public EsimTransferEventInfo$Builder setTimeElapsedInMillis(long value) { timeElapsedInMillis = value; return this; }
    public EsimTransferEventInfo$Builder setCarrierId(int value) { carrierId = value; return this; }
    public EsimTransferEventInfo$Builder setTransferType(int value) { transferType = value; return this; }
    public EsimTransferEventInfo$Builder setEventResult(int value) { eventResult = value; return this; }
    public EsimTransferEventInfo$Builder setEsimTransferSessionType(int value) { esimTransferSessionType = value; return this; }
    public EsimTransferEventInfo$Builder setRequestType(int value) { requestType = value; return this; }
    public EsimTransferEventInfo$Builder setTransferEventResultCode(int value) { transferEventResultCode = value; return this; }
    public EsimTransferEventInfo$Builder setSourceDeviceType(String value) { sourceDeviceType = value; return this; }
    public EsimTransferEventInfo$Builder setExtraInformation(String value) { extraInformation = value; return this; }
    public EsimTransferEventInfo$Builder setProfileType(int value) { profileType = value; return this; }
    public EsimTransferEventInfo$Builder setNetworkConnectionType(int value) { networkConnectionType = value; return this; }
    public EsimTransferEventInfo$Builder setIsWebviewDelayedDownload(boolean value) { isWebviewDelayedDownload = value; return this; }
    public EsimTransferEventInfo$Builder setTransferResponseType(int value) { transferResponseType = value; return this; }
    public EsimTransferEventInfo$Builder setIsEventRetry(boolean value) { isEventRetry = value; return this; }
    /**
     * The list is stored by reference, so later changes to it also show in any info already built
     * from this builder.
     */
    public EsimTransferEventInfo$Builder setProfileTransferDataUuidsList(List value) { profileTransferDataUuidsList = value; return this; }

    /**
     * Each call creates a new instance from the current field values, so one builder can produce
     * several infos, each reflecting the settings at its own call.
     */
    public EsimTransferEventInfo build() { return new EsimTransferEventInfo(this); }
}
