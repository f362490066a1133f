/*
 * Wraps the opt-in options returned by the usage reporting API as a Result and exposes only
 * whether usage reporting is switched on.
 */
package com.google.android.gms.usagereporting.internal;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.usagereporting.UsageReportingApi$OptInOptionsResult;
import com.google.android.gms.usagereporting.UsageReportingOptInOptions;

public final class OptInOptionsResultImpl implements Result, UsageReportingApi$OptInOptionsResult {
    /**
     * Stored exactly as given to the constructor. toString null-checks it before reading it.
     */
    public final UsageReportingOptInOptions optInOptions;

    public OptInOptionsResultImpl(UsageReportingOptInOptions optInOptions) {
        this.optInOptions = optInOptions;
    }

    /** Opted in only when optInUsageReporting is exactly 1, as toString prints it. */
    @Override
    public final boolean isOptedInForUsageReporting() {
        return this.optInOptions.optInUsageReporting == 1;
    }

    @Override
    public final String toString() {
        UsageReportingOptInOptions usageReportingOptInOptions = this.optInOptions;
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkNotNull$ar$ds$ca384cd1_2(usageReportingOptInOptions);
        // When optInUsageReporting is 1 this yields "OptInOptionsResultImpl[true]". For 0, 2 or
        // any other value it yields "OptInOptionsResultImpl[false]".
        return String.format("OptInOptionsResultImpl[%s]", Boolean.valueOf(usageReportingOptInOptions.optInUsageReporting == 1));
    }
}
