// Stand-in for androidx.work's PackageManagerHelper: turns one of the app's components on or off.
package androidx.work.impl.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import androidx.work.Logger;

public final class PackageManagerHelper {
    private static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    private PackageManagerHelper() {}

    public static void setComponentEnabled(Context context, Class<?> klazz, boolean enabled) {
        try {
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, klazz.getName()),
                    enabled
                            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            Logger.get().debug(TAG, klazz.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            // Failures go straight to Log.d, so Logger's level does not filter them, unlike
            // WorkManager, which logs them through Logger.
            Log.d(TAG, klazz.getName() + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
