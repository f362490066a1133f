package androidx.coordinatorlayout.widget;

import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.ApiHelperForSdkExtensionBBase;
import androidx.core.app.NotificationCompat$Action;
import androidx.core.graphics.drawable.IconCompat;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.Pii;
import com.android.euicc.storage.EuiccPrefs;
import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.google.android.setupcompat.logging.ScreenKey;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * App statics that the optimizer merged into this helper: setup metrics, PII redaction, eSIM
 * preference reads, TS.43 XML response reading and small bundle, intent and app-op helpers. Each
 * one hands on to the class that holds the logic under its own name.
 */
public final class CoordinatorLayout$Behavior {

    private CoordinatorLayout$Behavior() {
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

    public static SharedPreferences open() {
        return EuiccPrefs.open();
    }

    public static long getStartTransferOrConversionTime() {
        return EuiccPrefs.getStartTransferOrConversionTime();
    }

    public static void resetStartTransferOrConversionTime() {
        EuiccPrefs.resetStartTransferOrConversionTime();
    }

    public static long getUiActionSessionId() {
        return EuiccPrefs.getUiActionSessionId();
    }

    public static int getBackgroundDownloadPendingResult() {
        return EuiccPrefs.getBackgroundDownloadPendingResult();
    }

    public static boolean isInTestMode() {
        return EuiccPrefs.isInTestMode();
    }

    public static boolean getInSetupWizard() {
        return EuiccPrefs.getInSetupWizard();
    }

    /** Reads a value of a parsed TS.43 XML response: the first value of key under the path. */
    public static String get$ar$objectUnboxing$c39e58e0_0(List path, String key, Map response) {
        return DefaultActivityLauncherKt.get$ar$objectUnboxing(path, key, response);
    }

    /** Parses a TS.43 XML response into response, keyed by the "|"-joined element path. */
    public static void parseXmlResponse$ar$objectUnboxing(String xml, Map response) {
        DefaultActivityLauncherKt.parseXmlResponse$ar$objectUnboxing(xml, response);
    }

    /** The extra under name when it is of the given class, else null. */
    public static <T> T getParcelableExtra(Intent intent, String name, Class<T> clazz) {
        return clazz.cast(ApiHelperForSdkExtensionBBase.getParcelableExtra(intent, name, clazz));
    }

    /** A notification button with the given icon, title, intent and extras. */
    public static NotificationCompat$Action build$ar$objectUnboxing$ar$ds(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras) {
        return new NotificationCompat$Action(icon, title, intent, extras, null);
    }

    public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static void checkArgumentNonnegative$ar$ds(int value) {
        AppSearchEnvironmentFactory.checkArgumentNonnegative$ar$ds(value);
    }

    /** Returns value when it is not negative, else throws IllegalArgumentException. */
    public static int checkArgumentNonnegative(int value) {
        AppSearchEnvironmentFactory.checkArgumentNonnegative$ar$ds(value);
        return value;
    }

    public static void requireNonNull$ar$ds$6106c18d_0(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** A bundle holding each pair's second under its first. */
    public static Bundle bundleOf(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, (Byte) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException(
                        "Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
