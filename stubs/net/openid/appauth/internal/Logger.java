// Stand-in for AppAuth's internal Logger (sign-in library, not rebuilt), merged with the window
// library's extension-version lookup: mLogLevel holds the device's window extensions level, 0 on a
// device without OEM window extensions.
package net.openid.appauth.internal;

import android.util.Log;

import androidx.window.extensions.WindowExtensionsProvider;

public final class Logger {
    private static final String LOG_TAG = "AppAuth";

    public final int mLogLevel;

    public Logger(Object logWrapper) {
        int level;
        try {
            level = WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (RuntimeException | LinkageError e) {
            level = 0;
        }
        mLogLevel = level;
    }

    public void requireExtensionVersion$window(int version) {
        if (mLogLevel < version) {
            throw new UnsupportedOperationException(
                    "This API requires extension version " + version + ", but the device is on " + mLogLevel);
        }
    }

    public static void debug(String message, Object... messageParams) {
        if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
            Log.d(LOG_TAG, String.format(message, messageParams));
        }
    }
}
