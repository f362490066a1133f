/*
 * Reads one system property by calling android.os.SystemProperties.get(String) reflectively; any
 * reflective failure is logged and the initial empty result is returned.
 */
package unnamed;

import java.lang.reflect.Method;

/** Provides access to selected system properties. */
public final class SystemProperties2 {

  public static String get(String propertyName) {
    String ret = "";
    try {
      Class<?> systemProperties = Class.forName("android.os.SystemProperties");
      Method method = systemProperties.getMethod("get", String.class);
      // get is static, so the receiver passed to invoke is ignored.
      ret = (String) method.invoke(systemProperties, propertyName);
    } catch (ReflectiveOperationException e) {
      AppLogger.instance().error(e, "Error calling android.os.SystemProperties.get().");
    }
    return ret;
  }
}
