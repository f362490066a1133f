// Stand-in for setupcompat's SetupMetricsLogger: hands metrics to the setup wizard's metrics
// service through SetupCompatServiceInvoker.
package com.google.android.setupcompat.logging;

import android.content.Context;
import android.os.Bundle;

import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;

public final class SetupMetricsLogger {
    private SetupMetricsLogger() {}

    public static void logCustomEvent(Context context, CustomEvent customEvent) {
        SetupCompatServiceInvoker.get(context).logMetricEvent(1, customEvent.toBundle());
    }

    public static void logMetrics(Context context, ScreenKey screenKey, SetupMetric... metrics) {
        for (SetupMetric metric : metrics) {
            Bundle bundle = metric.toBundle();
            bundle.putString("ScreenKey_name", screenKey.getName());
            bundle.putString("ScreenKey_package", screenKey.getPackageName());
            SetupCompatServiceInvoker.get(context).logMetricEvent(4, bundle);
        }
    }
}
