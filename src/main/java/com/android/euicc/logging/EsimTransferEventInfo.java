/*
 * Immutable snapshot of an eSIM transfer event. Its one constructor takes an
 * EsimTransferEventInfo$Builder and copies that builder's field values one for one. Values are not
 * checked, so builder defaults such as a carrier ID of -1 pass through unchanged. The two List
 * fields are final references to the builder's lists, not copies, so changes made through either
 * list appear in both objects.
 */
package com.android.euicc.logging;

import java.util.List;

/** Class to hold event information for eSIM Transfer */
public final class EsimTransferEventInfo {
    public final int eventType;

    public final long timeElapsedInMillis;

    public final int carrierId;

    public final int eventResult;

    public final int transferType;

    public final int esimTransferSessionType;

    public final int requestType;

    public final int transferEventResultCode;

    public final String sourceDeviceType;

    public final String extraInformation;

    public final int profileType;

    public final int networkConnectionType;

    public final boolean isWebviewDelayedDownload;

    public final int transferResponseType;

    /**
     * May be null, because the builder has no setter for this list and does not initialize it.
     */
    public final List webPageInfos;

    public final boolean isEventRetry;

    public final List profileTransferDataUuidsList;

    public final int profileSelectionCount;

    /**
     * A null builder throws NullPointerException on the first field read. Any field the builder
     * never set arrives as the builder's default; for example, sourceDeviceType stays "ANDROID".
     */
    public EsimTransferEventInfo(EsimTransferEventInfo$Builder builder) {
        this.eventType = builder.eventType;
        this.timeElapsedInMillis = builder.timeElapsedInMillis;
        this.carrierId = builder.carrierId;
        this.transferType = builder.transferType;
        this.eventResult = builder.eventResult;
        this.esimTransferSessionType = builder.esimTransferSessionType;
        this.requestType = builder.requestType;
        this.transferEventResultCode = builder.transferEventResultCode;
        this.sourceDeviceType = builder.sourceDeviceType;
        this.extraInformation = builder.extraInformation;
        this.profileType = builder.profileType;
        this.networkConnectionType = builder.networkConnectionType;
        this.isWebviewDelayedDownload = builder.isWebviewDelayedDownload;
        this.transferResponseType = builder.transferResponseType;
        this.webPageInfos = builder.webPageInfos;
        this.isEventRetry = builder.isEventRetry;
        this.profileTransferDataUuidsList = builder.profileTransferDataUuidsList;
        this.profileSelectionCount = builder.profileSelectionCount;
    }
}
