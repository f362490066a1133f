/*
 * Routes the Logger calls to android.util.Log under one fixed tag, and formats every message with
 * Locale.US so digits and separators don't follow the device locale. Verbose and debug output are
 * checked with Log.isLoggable first, while info, warn, error and wtf always format and write.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class AndroidLogger extends Logger {
    /**
     * Formatting is skipped when the check fails, so a disabled verbose call does no String.format
     * work.
     */
    public final void verbose(String format, Object... args) {
        if (isVerboseEnabled()) {
            Log.v("", String.format(Locale.US, format, args));
        }
    }

    public final void debug(String format, Object... args) {
        // Level 3 is Log.DEBUG; this check is made here directly, not through isVerboseEnabled.
        if (Log.isLoggable("", 3)) {
            Log.d("", String.format(Locale.US, format, args));
        }
    }

    public final void info(String format, Object... args) {
        Log.i("", String.format(Locale.US, format, args));
    }

    public final void warn(String format, Object... args) {
        Log.w("", String.format(Locale.US, format, args));
    }

    public final void warn(Throwable error, String format, Object... args) {
        Log.w("", String.format(Locale.US, format, args), error);
    }

    public final void error(String format, Object... args) {
        Log.e("", String.format(Locale.US, format, args));
    }

    public final void error(Throwable error, String format, Object... args) {
        Log.e("", String.format(Locale.US, format, args), error);
    }

    public final void wtf(String format, Object... args) {
        Log.wtf("", String.format(Locale.US, format, args));
    }

    public final void wtf(Throwable error, String format, Object... args) {
        Log.wtf("", String.format(Locale.US, format, args), error);
    }

    /**
     * Level 2 is Log.VERBOSE.
     */
    public final boolean isVerboseEnabled() {
        return Log.isLoggable("", 2);
    }
}
