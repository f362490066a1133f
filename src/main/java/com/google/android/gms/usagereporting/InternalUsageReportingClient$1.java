/*
 * Binder callback for the opt-in options request: it wraps the returned options in an
 * OptInOptionsResultImpl and hands the status, that result and completionSource to
 * trySetResultOrApiException to settle the pending task.
 */
package com.google.android.gms.usagereporting;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.usagereporting.internal.IUsageReportingCallbacks$Stub;
import com.google.android.gms.usagereporting.internal.OptInOptionsResultImpl;
import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions$Builder;

public final class InternalUsageReportingClient$1 extends IUsageReportingCallbacks$Stub {
    final NetworkFetcher completionSource;

    public InternalUsageReportingClient$1(NetworkFetcher completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onGetOptInOptions(Status status, UsageReportingOptInOptions optInOptions) {
        Status status2 = Status.RESULT_SUCCESS;
        // The result is built whatever the status is; the helper receives both.
        OptInOptionsResultImpl result = new OptInOptionsResultImpl(optInOptions);
        DefaultActivityLauncherKt.trySetResultOrApiException$ar$ds$ar$class_merging(status, new BarcodeInitializationOptions$Builder(result), this.completionSource);
    }
}
