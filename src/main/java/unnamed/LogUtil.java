package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

/** Common utilities for bug reporting. */
public final class LogUtil {
  private static final String TAG = LogUtil.class.getName();

  public static final int DEFAULT_FLAG = 0;

  /**
   * Constructs a formatted String with caller function name and thread id. The format looks like
   * '[777] MyUseCaseInteractor.myUseCaseExecute: my message with param1, param2, false'.
   *
   * @param format a format String with %s and other types of wildcards.
   */
  public static String formatMessage(String format, Object... params) {
    String message;
    try {
      // With no params the format is used as is, so a bare '%' in a plain message does not throw.
      message = params.length == 0 ? format : String.format(Locale.US, format, params);
    } catch (IllegalFormatException ex) {
      String paramsStr = Arrays.toString(params);
      // A bad format is reported through logWtf, and the message falls back to the format followed
      // by the arguments.
      logWtf("Blog", ex, "msg: \"%s\" args: %s", format, paramsStr);
      // Build a String to show which arguments were used.
      message = format + " " + paramsStr;
    }
    String caller = "<unknown>";
    Throwable here = new Throwable();
    // Skip this method and its direct caller, then find the latest caller outside the log
    // utilities.
    for (int i = 2; i < here.fillInStackTrace().getStackTrace().length; i++) {
      StackTraceElement frame = here.fillInStackTrace().getStackTrace()[i];
      String className = frame.getClassName();
      if (className.equals(TAG) || className.endsWith("Log")) {
        // skip util class and wrappers.
      } else {
        caller = className.substring(className.lastIndexOf('.') + 1) + '.' + frame.getMethodName();
        break;
      }
    }

    return String.format(
        Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), caller, message);
  }

  /**
   * Formats a log message with LogUtil.formatMessage and forwards it to Log.wtf under the given
   * tag.
   */
  public static void logWtf(String tag, Throwable t, String format, Object... args) {
    String message = formatMessage(format, args);
    // The wrapper's stack trace marks where logWtf was called; t becomes its cause.
    Log.wtf(tag, message, new LoggedException(t));
  }

  private LogUtil() {}
}
