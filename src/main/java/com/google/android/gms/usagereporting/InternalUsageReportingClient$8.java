/*
 * Completes a listener-removal request by clearing the listener stored in the client's
 * UsageReportingOptions.
 */
package com.google.android.gms.usagereporting;

import com.airbnb.lottie.network.NetworkFetcher;

public final class InternalUsageReportingClient$8 extends UsageReporting$TaskResultHolder {
    final InternalUsageReportingClient this$0;

    public InternalUsageReportingClient$8(InternalUsageReportingClient internalUsageReportingClient, NetworkFetcher completionSource) {
        super(completionSource);
        this.this$0 = internalUsageReportingClient;
    }

    @Override
    public final void setResult(Object status) {
        InternalUsageReportingClient internalUsageReportingClient = this.this$0;
        ((UsageReporting.UsageReportingOptions) internalUsageReportingClient.apiOptions).listener$ar$class_merging$8aa44472_0 = null;
        // Completes with Boolean.TRUE once the listener field is null, whatever status was passed
        // in.
        this.completionSource$ar$class_merging.trySetResult$ar$ds(Boolean.TRUE);
    }
}
