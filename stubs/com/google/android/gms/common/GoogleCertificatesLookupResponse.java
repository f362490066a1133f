// Stand-in for Play services' GoogleCertificatesLookupResponse: the answer to a certificate check.
package com.google.android.gms.common;

/**
 * Not parcelable here, unlike the Play services class returned over binder.
 */
public class GoogleCertificatesLookupResponse {
    public final boolean result;
    public final String errorMessage;
    public final int statusValue;
    public final int firstPartyStatusValue;
    public final long gmsVersionCode;

    public GoogleCertificatesLookupResponse(boolean result, String errorMessage, int statusValue,
            int firstPartyStatusValue, long gmsVersionCode) {
        this.result = result;
        this.errorMessage = errorMessage;
        this.statusValue = statusValue;
        this.firstPartyStatusValue = firstPartyStatusValue;
        this.gmsVersionCode = gmsVersionCode;
    }
}
