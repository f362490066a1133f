/*
 * Wraps an opt-in options result so callers can read the usage reporting opt-in state directly
 * from the response.
 */
package com.google.android.gms.usagereporting;

import com.google.android.gms.common.api.Response;

public class OptInOptionsResponse extends Response {
    public OptInOptionsResponse() {
    }

    public boolean isOptedInForUsageReporting() {
        return ((UsageReportingApi$OptInOptionsResult)this.getResult()).isOptedInForUsageReporting();
    }

    public OptInOptionsResponse(UsageReportingApi$OptInOptionsResult result) {
        super(result);
    }
}
