// Stand-in for Flogger's GoogleLogger.Api: one log statement, written to android.util.Log.
package com.google.common.flogger;

import android.util.Log;
import java.util.logging.Level;

public final class GoogleLogger$Api {

    private final String tag;
    private final Level level;
    private Throwable cause;
    private String logSite;

    GoogleLogger$Api(String tag, Level level) {
        this.tag = tag;
        this.level = level;
    }

    public GoogleLogger$Api withCause(Throwable cause) {
        this.cause = cause;
        return this;
    }

    public GoogleLogger$Api withInjectedLogSite(String internalClassName, String methodName, int lineNumber, String sourceFileName) {
        // Prints the line number as passed and puts the site into the message text, where Flogger
        // treats this argument as encoded, with the line in its low 16 bits and a per-line
        // statement index above, and keeps the site as metadata.
        this.logSite = internalClassName.replace('/', '.') + "." + methodName + "(" + sourceFileName + ":" + lineNumber + ")";
        return this;
    }

    public void log(String message) {
        write(message);
    }

    public void log(String message, Object... args) {
        write(args == null || args.length == 0 ? message : format(message, args));
    }

    public void log(String message, Object arg) {
        write(format(message, arg));
    }

    public void log(String message, Object arg1, Object arg2) {
        write(format(message, arg1, arg2));
    }

    public void log(String message, int arg) {
        write(format(message, arg));
    }

    public void log(String message, long arg) {
        write(format(message, arg));
    }

    public void log(String message, boolean arg) {
        write(format(message, arg));
    }

    private static String format(String message, Object... args) {
        try {
            return String.format(message, args);
        } catch (java.util.IllegalFormatException e) {
            return message + " " + java.util.Arrays.toString(args);
        }
    }

    private void write(String message) {
        String text = logSite == null ? String.valueOf(message) : message + " [" + logSite + "]";
        int priority;
        if (level.intValue() >= Level.SEVERE.intValue()) {
            priority = Log.ERROR;
        } else if (level.intValue() >= Level.WARNING.intValue()) {
            priority = Log.WARN;
        } else if (level.intValue() >= Level.INFO.intValue()) {
            priority = Log.INFO;
        } else if (level.intValue() >= Level.FINE.intValue()) {
            priority = Log.DEBUG;
        } else {
            priority = Log.VERBOSE;
        }
        if (cause != null) {
            text = text + "\n" + Log.getStackTraceString(cause);
        }
        Log.println(priority, tag, text);
    }
}
