package androidx.window.embedding;

import android.content.Context;

import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;
import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.Pii;
import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.google.android.setupcompat.logging.ScreenKey;

import java.util.List;
import java.util.Map;

/**
 * App statics that the optimizer merged into this builder: setup metrics, PII redaction, TS.43
 * XML response reading and the embedding availability checks. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class EmbeddingConfiguration$Builder {

    private EmbeddingConfiguration$Builder() {
    }

    public static void logOptinMetric(ScreenKey screen, String metricName, Context context, boolean optIn) {
        EsimSetupFunctions.logOptinMetric(screen, metricName, context, optIn);
    }

    public static void logErrorMetric(ScreenKey screen, String metricName, Context context, int error) {
        EsimSetupFunctions.logErrorMetric(screen, metricName, context, error);
    }

    public static String s(String string) {
        return Pii.s(string);
    }

    public static String iccid(String iccid) {
        return Pii.iccid(iccid);
    }

    /** Reads a value of a parsed TS.43 XML response: the first value of key under the path. */
    public static String get$ar$objectUnboxing(List path, String key, Map response) {
        return DefaultActivityLauncherKt.get$ar$objectUnboxing(path, key, response);
    }

    /** Parses a TS.43 XML response into response, keyed by the "|"-joined element path. */
    public static void parseXmlResponse$ar$objectUnboxing(String xml, Map response) {
        DefaultActivityLauncherKt.parseXmlResponse$ar$objectUnboxing(xml, response);
    }

    public static boolean isEmbeddingAvailable$ar$ds() {
        return ReportFragment$LifecycleCallbacks$Companion.isEmbeddingAvailable();
    }

    public static ActivityEmbeddingComponent emptyActivityEmbeddingProxy$ar$ds() {
        return ReportFragment$LifecycleCallbacks$Companion.emptyActivityEmbeddingProxy();
    }
}
