/*
 * Pairs a Status with a partially filled ExchangeAssertionsForUserCredentialsRequest after the
 * source device details are added. The object is stored and returned by reference, so a caller can
 * keep filling the same request.
 */
package com.google.android.gms.smartdevice.setup.accounts;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class PopulateSourceDeviceInfoResult implements Result {

    private final Status status;
    private final ExchangeAssertionsForUserCredentialsRequest partialRequest;

    public PopulateSourceDeviceInfoResult(Status status,
            ExchangeAssertionsForUserCredentialsRequest partialRequest) {
        this.status = status;
        this.partialRequest = partialRequest;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public ExchangeAssertionsForUserCredentialsRequest
            getPartialExchangeAssertionsForUserCredentialsRequest() {
        return partialRequest;
    }
}
