package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.ArraySet;
import android.util.Base64;
import android.view.View;

import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;

import j$.nio.charset.StandardCharsets;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Set;

public class SetupMetricsUtils {

  static int getLayoutDirection(Configuration configuration) {
    return configuration.getLayoutDirection();
  }

  static Context createConfigurationContext(Context baseContext, Configuration overrideConfiguration) {
    return baseContext.createConfigurationContext(overrideConfiguration);
  }

  static void setViewLayoutDirection(View rootView, int newLayoutDirection) {
    rootView.setLayoutDirection(newLayoutDirection);
  }

  static void setConfigLocale(Configuration configuration, Locale newLocale) {
    configuration.setLocale(newLocale);
  }

  static void setConfigLayoutDirection(Configuration configuration, Locale locale) {
    configuration.setLayoutDirection(locale);
  }

  /**
   * Reports metrics with screen name, action and error code
   *
   * @param screenKey ScreenKey what screen to report
   * @param action    String what action to report
   * @param context   Context
   * @param error     integer error code
   */
  public static void reportErrorMetric(
      ScreenKey screenKey, String action, Context context, int error) {
    Bundle bundle = new Bundle();
    bundle.putInt("error", error);
    bundle.putLong("timestamp", MathUtil.now());

    SetupMetric[] metrics = {new SetupMetric(action, 6, BundleConverter.convert(bundle))};
    MetricsReporter.log(context, screenKey, metrics);
  }

  /**
   * Reports metrics with screen name and action
   *
   * @param screenKey ScreenKey what screen to report
   * @param action    String what action to report
   * @param context   Context
   */
  public static void reportEventMetric(ScreenKey screenKey, String action, Context context) {
    Bundle bundle = new Bundle();
    bundle.putLong("timestamp", MathUtil.now());

    SetupMetric[] metrics = {new SetupMetric(action, 2, BundleConverter.convert(bundle))};
    MetricsReporter.log(context, screenKey, metrics);
  }

  /**
   * Reports metrics with screen name, action and opt_in option
   *
   * @param screenKey ScreenKey what screen to report
   * @param action    String what action to report
   * @param context   Context
   * @param optIn     Boolean true if the opt_in option is true, false otherwise
   */
  public static void reportOptInMetric(
      ScreenKey screenKey, String action, Context context, boolean optIn) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("opt_in", optIn);
    bundle.putLong("timestamp", MathUtil.now());

    SetupMetric[] metrics = {new SetupMetric(action, 3, BundleConverter.convert(bundle))};
    MetricsReporter.log(context, screenKey, metrics);
  }

  /**
   * Reports metrics with screen name, action and timestamp
   *
   * @param screenKey ScreenKey what screen to report
   * @param action    String what action to report
   * @param context   Context
   */
  public static void reportStartMetric(ScreenKey screenKey, String action, Context context) {
    Bundle bundle = new Bundle();
    bundle.putLong("timestamp", MathUtil.now());

    SetupMetric[] metrics = {new SetupMetric(action, 5, BundleConverter.convert(bundle))};
    MetricsReporter.log(context, screenKey, metrics);
  }

  /**
   * Reports metrics with screen name, action and timestamp
   *
   * @param screenKey ScreenKey what screen to report
   * @param action    String what action to report
   * @param context   Context
   */
  public static void reportEndMetric(ScreenKey screenKey, String action, Context context) {
    Bundle bundle = new Bundle();
    bundle.putLong("timestamp", MathUtil.now());

    SetupMetric[] metrics = {new SetupMetric(action, 4, BundleConverter.convert(bundle))};
    MetricsReporter.log(context, screenKey, metrics);
  }

  /*
   * Returns the string form of the set with each element passed through redactPii.
   */
  public static String redactSet(Set<String> set) {
    if (set.isEmpty()) {
      return set.toString();
    }
    Set<String> redactedSet = new ArraySet<>();
    for (String s : set) {
      redactedSet.add(redactPii(s));
    }
    return redactedSet.toString();
  }

  /**
   * Returns a string where everything after the first 9 characters of value is replaced by a hash.
   *
   * <p>Returns the original value if length is less than 10, or if raw values are allowed.
   */
  public static String redactPii(String value) {
    if (value == null) {
      return null;
    }
    if (value.length() <= 9) {
      return value;
    }

    if (EuiccApp.instance.allowsRawValues()) {
      return value;
    } else {
      String prefix = value.substring(0, 9);
      String redactedPostfix = sha1Base64(value.substring(9));
      return "[" + prefix + "-" + redactedPostfix + "]";
    }
  }

  /**
   * Returns a string where the entire value is replaced by a hash, unless raw values are allowed.
   */
  public static String redactFully(String value) {
    if (value == null) {
      return null;
    }
    if (EuiccApp.instance.allowsRawValues()) {
      return value;
    } else {
      return "[" + sha1Base64(value) + "]";
    }
  }

  private static String sha1Base64(String value) {
    MessageDigest messageDigest;
    try {
      messageDigest = MessageDigest.getInstance("SHA-1");
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }

    byte[] digestBytes = messageDigest.digest(value.getBytes(StandardCharsets.UTF_8));
    return Base64.encodeToString(digestBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }

  public void dispatchEvent(int id, Object data) {
    handleEvent(id);
  }

  public void handleEvent(int id) {
  }

  public void setRange(int minValue, int maxValue) {
    throw null;
  }

  public void setMode(int modeValue) {
    throw null;
  }

  public void stop() {
    throw null;
  }
}
