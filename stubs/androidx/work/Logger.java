// Stand-in for androidx.work's Logger: WorkManager's log with a minimum level set by its Configuration.
package androidx.work;

import android.util.Log;

public final class Logger {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";
    private static volatile Logger sLogger = new Logger(Log.INFO);

    private final int minimumLevel;

    private Logger(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    public static Logger get() {
        return sLogger;
    }

    /** Called by WorkManagerImpl.initialize with the configured level. */
    public static void setMinimumLevel(int level) {
        sLogger = new Logger(level);
    }

    /** Prefixes a tag with "WM-" and keeps it within the 23 characters Android allows. */
    public static String tagWithPrefix(String tag) {
        String prefixed = TAG_PREFIX + tag;
        return prefixed.length() <= MAX_TAG_LENGTH ? prefixed : prefixed.substring(0, MAX_TAG_LENGTH);
    }

    public void debug(String tag, String message) {
        if (minimumLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void warning(String tag, String message, Throwable throwable) {
        if (minimumLevel <= Log.WARN) {
            Log.w(tag, message, throwable);
        }
    }
}
