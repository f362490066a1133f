/*
 * Sends the shared eUICC logging calls to android.util.Log under one fixed tag, turning each
 * format string and its arguments into a message with Blog.buildMessage. Debug and verbose output,
 * and the TS.43 parse-failure message, are checked with Log.isLoggable first, so no message is
 * built when those levels are off. Info, warning, error and wtf calls log without a check. The wtf
 * overload that takes no throwable attaches a new WhatATerribleException, so a stack trace is
 * still recorded.
 */
package com.google.android.euicc.logging;

import android.util.Log;

import com.android.euicc.logging.EuiccLog;
import com.google.android.flib.log.Blog;
import com.google.android.flib.log.WhatATerribleException;

public final class EuiccGoogleLog extends EuiccLog {
    @Override
    public void i(String format, Object... args) {
        Log.i("EuiccGoogle", Blog.buildMessage(format, args));
    }

    @Override
    public void d(String format, Object... args) {
        if (Log.isLoggable("EuiccGoogle", Log.DEBUG)) {
            Log.d("EuiccGoogle", Blog.buildMessage(format, args));
        }
    }

    @Override
    public void v(String format, Object... args) {
        if (Log.isLoggable("EuiccGoogle", Log.VERBOSE)) {
            Log.v("EuiccGoogle", Blog.buildMessage(format, args));
        }
    }

    @Override
    public void w(String format, Object... args) {
        Log.w("EuiccGoogle", Blog.buildMessage(format, args));
    }

    @Override
    public void e(String format, Object... args) {
        Log.e("EuiccGoogle", Blog.buildMessage(format, args));
    }

    @Override
    public void wtf(String format, Object... args) {
        // A new exception is created here so the log entry carries the stack of this call even
        // though the caller passed none.
        Log.wtf("EuiccGoogle", Blog.buildMessage(format, args), new WhatATerribleException());
    }

    @Override
    public void w(Throwable t, String format, Object... args) {
        Log.w("EuiccGoogle", Blog.buildMessage(format, args), t);
    }

    @Override
    public void e(Throwable t, String format, Object... args) {
        Log.e("EuiccGoogle", Blog.buildMessage(format, args), t);
    }

    @Override
    public void wtf(Throwable t, String format, Object... args) {
        // Hands the tag, throwable, format and arguments to Blog in one call instead of building
        // the message here as the other overloads do.
        Blog.wtf$ar$ds$98b03326_0("EuiccGoogle", t, format, args);
    }

    @Override
    public void logTs43ParseException(Throwable t, Object... args) {
        if (Log.isLoggable("EuiccGoogle", Log.DEBUG)) {
            // The format string is fixed and only the arguments vary; the throwable goes in as the
            // third argument so its stack trace is logged with the message.
            Log.d("EuiccGoogle", Blog.buildMessage("Exception in parsing TS.43 push message: %s", args),
                    t);
        }
    }

    @Override
    public boolean isLoggable() {
        // True only when the tag's level lets VERBOSE through, which is the same check v() makes
        // before it logs.
        return Log.isLoggable("EuiccGoogle", Log.VERBOSE);
    }
}
