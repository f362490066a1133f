/*
 * Sends every log call to android.util.Log under one tag, formatting messages with String.format
 * in Locale.US so numbers render the same whatever the device locale. The verbose, debug and TS.43
 * parse paths check Log.isLoggable before calling String.format, so no message string is built
 * when that level is off. The info, warning, error and wtf paths always format and write.
 * isLoggable reports the same verbose check that v uses.
 */
package com.android.euicc.logging;

import android.util.Log;

import java.util.Locale;

/**
 * Android implementation of {@link EuiccLog}
 *
 * <p>
 * Writes to the Android log under the "Euicc" tag. Verbose and debug messages are only written
 * when that level is loggable for the tag.
 */
public final class AndroidEuiccLog extends EuiccLog {
    private static final String TAG_RELEASE = "Euicc";

    @Override
    public void v(String format, Object... args) {
        if (Log.isLoggable(TAG_RELEASE, Log.VERBOSE)) {
            // String.format runs only inside the check, which keeps verbose formatting cost off
            // the path when the level is disabled.
            Log.v(TAG_RELEASE, String.format(Locale.US, format, args));
        }
    }

    @Override
    public void wtf(String format, Object... args) {
        Log.wtf(TAG_RELEASE, String.format(Locale.US, format, args));
    }

    @Override
    public void wtf(Throwable tr, String format, Object... args) {
        // The Throwable goes to Log as its own argument, so its stack trace is written after the
        // formatted message.
        Log.wtf(TAG_RELEASE, String.format(Locale.US, format, args), tr);
    }

    @Override
    public void d(String format, Object... args) {
        if (Log.isLoggable(TAG_RELEASE, Log.DEBUG)) {
            Log.d(TAG_RELEASE, String.format(Locale.US, format, args));
        }
    }

    @Override
    public void i(String format, Object... args) {
        Log.i(TAG_RELEASE, String.format(Locale.US, format, args));
    }

    @Override
    public void w(String format, Object... args) {
        Log.w(TAG_RELEASE, String.format(Locale.US, format, args));
    }

    @Override
    public void w(Throwable tr, String format, Object... args) {
        Log.w(TAG_RELEASE, String.format(Locale.US, format, args), tr);
    }

    @Override
    public void e(String format, Object... args) {
        Log.e(TAG_RELEASE, String.format(Locale.US, format, args));
    }

    @Override
    public boolean isLoggable() {
        // Mirrors the gate in v. Callers can use it to skip building expensive arguments before
        // calling v.
        return Log.isLoggable(TAG_RELEASE, Log.VERBOSE);
    }

    @Override
    public void e(Throwable tr, String format, Object... args) {
        Log.e(TAG_RELEASE, String.format(Locale.US, format, args), tr);
    }

    @Override
    public void logTs43ParseException(Throwable tr, Object... args) {
        if (Log.isLoggable(TAG_RELEASE, Log.DEBUG)) {
            // The fixed format has one %s, so only args[0] is printed. String.format ignores extra
            // arguments, and an empty args array throws MissingFormatArgumentException.
            Log.d(TAG_RELEASE, String.format(Locale.US,
                    "Exception in parsing TS.43 push message: %s", args), tr);
        }
    }
}
