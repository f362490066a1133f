package com.android.euicc.logging;

import java.util.List;

/** Builder class to construct a {@link EsimTransferEventInfo} object. */
public final class EsimTransferEventInfo$Builder {


    // eSIM Transfer session's log related fields
    public int eventType;

    public long timeElapsedInMillis;

    /**
     * carrierId and transferEventResultCode default to -1 rather than 0, so unset values read as
     * -1 in the built event.
     */
    public int carrierId = -1;

    public int transferType = 0;

    public int eventResult;

    public int esimTransferSessionType;

    public int requestType;

    public int transferEventResultCode = -1;

    /**
     * sourceDeviceType defaults to "ANDROID" and extraInformation to an empty string, so neither
     * is null unless set so.
     */
    public String sourceDeviceType = "ANDROID";

    public String extraInformation = "";


    // eSIM Transfer provisioning log related fields
    public int profileType = 0;

    public int networkConnectionType;

    public boolean isWebviewDelayedDownload;

    public int transferResponseType = 0;

    /**
     * Both lists default to null; nothing in the builder creates them.
     */
    public List webPageInfos;

    public boolean isEventRetry;

    public List profileTransferDataUuidsList;

    public int profileSelectionCount;

    /** Creates a new {@link EsimTransferEventInfo$Builder}. */
    public EsimTransferEventInfo$Builder() {}
}
