package androidx.appsearch.platformstorage.converter;

import android.app.PendingIntent;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.app.NotificationCompat$Action;
import androidx.core.graphics.drawable.IconCompat;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.android.onboarding.tasks.OnboardingTaskContractKt;

import j$.time.Instant;

import java.util.List;
import java.util.Map;

/**
 * App statics that the optimizer merged into this helper: TS.43 XML response reading, the MSO
 * deletion date, notification buttons and bundle booleans. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class SearchResultToPlatformConverter$ApiHelperForB {

    private SearchResultToPlatformConverter$ApiHelperForB() {
    }

    /** Reads a value of a parsed TS.43 XML response: the first value of key under the path. */
    public static String get$ar$objectUnboxing(List path, String key, Map response) {
        return DefaultActivityLauncherKt.get$ar$objectUnboxing(path, key, response);
    }

    /** Parses a TS.43 XML response into response, keyed by the "|"-joined element path. */
    public static void parseXmlResponse$ar$objectUnboxing(String xml, Map response) {
        DefaultActivityLauncherKt.parseXmlResponse$ar$objectUnboxing(xml, response);
    }

    public static Instant getMsoDeletionDateMnoDisabled(Context context, int subId) {
        return OnboardingTaskContractKt.getMsoDeletionDateMnoDisabled(context, subId);
    }

    public static NotificationCompat$Action build$ar$objectUnboxing$ar$ds(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras) {
        return CoordinatorLayout$Behavior.build$ar$objectUnboxing$ar$ds(icon, title, intent, extras);
    }

    /** The boolean under key, also when it was stored as an int 0 or 1; else defaultValue. */
    public static boolean compatGetBoolean(BaseBundle bundle, String key, boolean defaultValue) {
        Object value = bundle.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Integer) {
            return (Integer) value == 1;
        }
        return defaultValue;
    }

    public static boolean compatGetBoolean(BaseBundle bundle, String key) {
        return compatGetBoolean(bundle, key, false);
    }
}
