/*
 * Sends every Logger call to logcat under one fixed tag, formatting the message and its parameters
 * through LogUtil. Error, warn, info and wtf always print, while debug and verbose print only when
 * the tag is loggable at that level.
 */
package unnamed;

import android.util.Log;

/** Logcat-based implementation of {@link Logger}. */
public final class EuiccLogcatLogger extends Logger {
  @Override
  public final void debug(String message, Object... params) {
    // 3 is Log.DEBUG, so debug output appears only when the tag is enabled at debug level or
    // lower.
    if (Log.isLoggable("EuiccGoogle", 3)) {
      Log.d("EuiccGoogle", LogUtil.formatMessage(message, params));
    }
  }

  @Override
  public final void error(String message, Object... params) {
    Log.e("EuiccGoogle", LogUtil.formatMessage(message, params));
  }

  @Override
  public final void error(Throwable exception, String message, Object... params) {
    Log.e("EuiccGoogle", LogUtil.formatMessage(message, params), exception);
  }

  @Override
  public final void info(String message, Object... params) {
    Log.i("EuiccGoogle", LogUtil.formatMessage(message, params));
  }

  @Override
  public final boolean isVerboseEnabled() {
    // 2 is Log.VERBOSE, the same check verbose applies before printing.
    return Log.isLoggable("EuiccGoogle", 2);
  }

  @Override
  public final void verbose(String message, Object... params) {
    if (Log.isLoggable("EuiccGoogle", 2)) {
      Log.v("EuiccGoogle", LogUtil.formatMessage(message, params));
    }
  }

  @Override
  public final void warn(String message, Object... params) {
    Log.w("EuiccGoogle", LogUtil.formatMessage(message, params));
  }

  @Override
  public final void warn(Throwable exception, String message, Object... params) {
    Log.w("EuiccGoogle", LogUtil.formatMessage(message, params), exception);
  }

  @Override
  public final void wtf(String message, Object... params) {
    // A fresh LoggedException is attached, so the wtf entry carries a stack trace even when no
    // throwable is given.
    Log.wtf("EuiccGoogle", LogUtil.formatMessage(message, params), new LoggedException());
  }

  @Override
  public final void wtf(Throwable throwable, String message, Object... params) {
    LogUtil.logWtf("EuiccGoogle", throwable, message, params);
  }
}
