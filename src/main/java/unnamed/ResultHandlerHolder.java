/*
 * Holds static handler state and decides support. A request is supported only if FeatureSupport is
 * available and the app version code is at least the flag minimum; a failed version lookup gives
 * -1.
 */
package unnamed;

import android.content.Context;

public final class ResultHandlerHolder {
    public static final Object lock = new Object();
    public static ResultHandler2 handler;
    public static boolean initialized;

    public static boolean isSupported(Context context, InsetsAnimationCompat request) {
        if (!FeatureSupport.isAvailable()) return false;
        long appVersion = request.getVersionCode(context);
        FlagLoader.init();
        long minVersion = VersionFlags.INSTANCE.get().minVersionCode();
        return appVersion >= minVersion;
    }
}
