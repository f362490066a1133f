// Stand-in for Play services' AdvertisingInfoResult: the status of a getAdvertisingInfo call with the
// info it returned.
package com.google.android.gms.smartdevice.d2d;

import com.google.android.gms.common.api.Status;

public class AdvertisingInfoResult {
    private final Status status;
    private final AdvertisingInfo advertisingInfo;

    public AdvertisingInfoResult(Status status, AdvertisingInfo advertisingInfo) {
        this.status = status;
        this.advertisingInfo = advertisingInfo;
    }

    public AdvertisingInfo getAdvertisingInfo() { return advertisingInfo; }

    public Status getStatus() { return status; }
}
