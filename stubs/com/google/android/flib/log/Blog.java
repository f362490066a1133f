// Stand-in for flib's Blog: formatted logging to the Android log.
package com.google.android.flib.log;

import android.util.Log;

import java.util.Locale;

public final class Blog {
  public static int Blog$ar$NoOp = 0;

  private Blog() {}

  /** Formats {@code format} with {@code args}; the bare format when it does not format. */
  public static String buildMessage(String format, Object... args) {
    if (args == null || args.length == 0) {
      return format;
    }
    try {
      return String.format(Locale.US, format, args);
    } catch (RuntimeException e) {
      return format;
    }
  }

  /** The value when sensitive logging is on, else a mark that hides it. */
  public static String pii(Object value, boolean enableSensitiveLogging) {
    if (value == null) {
      return "null";
    }
    return enableSensitiveLogging ? String.valueOf(value) : "<pii>";
  }

  public static void i(String tag, String format, Object... args) {
    Log.i(tag, buildMessage(format, args));
  }

  public static void w(String tag, String format, Object... args) {
    Log.w(tag, buildMessage(format, args));
  }

  public static void e(String tag, String format, Object... args) {
    Log.e(tag, buildMessage(format, args));
  }

  public static void e(String tag, Throwable throwable, String format, Object... args) {
    Log.e(tag, buildMessage(format, args), throwable);
  }

  public static void wtf(String tag, String format, Object... args) {
    Log.wtf(tag, buildMessage(format, args));
  }

  public static void wtf(String tag, Throwable throwable, String format, Object... args) {
    Log.wtf(tag, buildMessage(format, args), throwable);
  }

  public static void wtf$ar$ds$98b03326_0(String tag, Throwable throwable, String format, Object... args) {
    wtf(tag, throwable, format, args);
  }
}
