// Stand-in for Play services' UsageReportingApi.OptInOptionsResult: only the members the app calls.
package com.google.android.gms.usagereporting;

public interface UsageReportingApi$OptInOptionsResult extends com.google.android.gms.common.api.Result {
    boolean isOptedInForUsageReporting();
}
