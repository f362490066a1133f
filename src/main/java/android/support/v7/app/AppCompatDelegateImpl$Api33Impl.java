package android.support.v7.app;

import android.content.Context;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.Pii;
import com.google.android.setupcompat.logging.ScreenKey;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class AppCompatDelegateImpl$Api33Impl {

    private AppCompatDelegateImpl$Api33Impl() {
    }

    public static void logOptinMetric(ScreenKey screen, String metricName, Context context, boolean optIn) {
        EsimSetupFunctions.logOptinMetric(screen, metricName, context, optIn);
    }

    public static String s(String string) {
        return Pii.s(string);
    }

    public static String iccid(String iccid) {
        return Pii.iccid(iccid);
    }
}
