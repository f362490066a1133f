/*
 * Completes a listener-change request: setResult stores newListener in the client's
 * UsageReportingOptions, then completes the task with null.
 */
package com.google.android.gms.usagereporting;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub;

public final class InternalUsageReportingClient$7 extends UsageReporting$TaskResultHolder {
    final IUsageReportingOptInOptionsChangedListener$Stub newListener;
    final InternalUsageReportingClient this$0;

    public InternalUsageReportingClient$7(InternalUsageReportingClient internalUsageReportingClient, NetworkFetcher completionSource, IUsageReportingOptInOptionsChangedListener$Stub iUsageReportingOptInOptionsChangedListener$Stub) {
        super(completionSource);
        this.newListener = iUsageReportingOptInOptionsChangedListener$Stub;
        this.this$0 = internalUsageReportingClient;
    }

    @Override
    public final void setResult(Object status) {
        ((UsageReporting.UsageReportingOptions) this.this$0.apiOptions).listener$ar$class_merging$8aa44472_0 = this.newListener;
        this.completionSource$ar$class_merging.trySetResult$ar$ds(null);
    }
}
