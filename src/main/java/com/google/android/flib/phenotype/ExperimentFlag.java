/*
 * Typed configuration flags that resolve a value in a fixed order: an in-process override, then an
 * entry in the shared preferences, then a Gservices lookup by an explicit key or by the global
 * prefix plus the flag key, and finally the caller's default. The static context, content
 * resolver, preferences and prefix are set once by init and shared by every flag, so init must run
 * before any get() and before creating any flag with a Gservices key. Each typed factory returns
 * an anonymous subclass that supplies retrieve() for the lookup and serializeValue() for writing
 * overrides.
 */
package com.google.android.flib.phenotype;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;

import com.google.android.flib.log.Blog;
import com.google.android.flib.phenotype.util.OverrideWriter;
import com.google.android.gsf.Gservices;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

/**
 * A flag which can be used to fetch experimental configuration values. Values can be
 * overridden: normally through {@link OverrideWriter}; in Robolectric tests, simple
 * in-process overrides are used instead.
 *
 * <p>To use ExperimentFlags, you must first call ClientExperimentManager.init() with a non-null
 * Context. Then, create a static instance of ExperimentFlag and call {@link #get()} on it to fetch
 * its current value:
 *
 * <pre>
 * private static final ExperimentFlag<Boolean> MY_FLAG =
 *     ExperimentFlag.value("feature.foo.enabled", false);
 *
 * public boolean foo() {
 *   return MY_FLAG.get();
 * }
 * </pre>
 *
 * @param <T> The type of the underlying flag.
 */
public abstract class ExperimentFlag<T> {

  private static final String TAG = "ExperimentFlag";
  private static final String ROBOLECTRIC_FINGERPRINT = "robolectric";

  private final String key;
  /**
   * Per-instance override that only the Robolectric path of override() sets; null means no
   * override, so a flag cannot be overridden to a null value.
   */
  private T override = null;
  /**
   * These statics are shared by all flags and stay null until init runs; gservicePrefix may stay
   * null, which turns off prefix-based Gservices lookups.
   */
  private static ContentResolver contentResolver;
  private static Context appContext;
  private static String gservicePrefix;
  protected static SharedPreferences sPrefs;

  protected ExperimentFlag(String key) {
    this.key = key;
  }

  static void init(Context appContext, SharedPreferences flagSharedPrefs, String gservicePrefix) {
    if (appContext == null || flagSharedPrefs == null) {
      throw new IllegalArgumentException(
          "Must provide non-null Context and SharedPreferences");
    }
    // Stores the application context rather than the Context passed in, and derives the content
    // resolver from it.
    ExperimentFlag.appContext = appContext.getApplicationContext();
    sPrefs = flagSharedPrefs;
    ExperimentFlag.contentResolver = ExperimentFlag.appContext.getContentResolver();
    ExperimentFlag.gservicePrefix = gservicePrefix;
  }

  /**
   * Overrides this flag's value. A null value will remove the override.
   *
   * <p>This uses a different implementation when running in Robolectric.
   */
  public void override(T value) {
    // Robolectric runs are recognized by the build fingerprint; there the override lives only in
    // this flag instance.
    if (ROBOLECTRIC_FINGERPRINT.equals(Build.FINGERPRINT)) {
      override = value;
    } else {
      Intent intent = new Intent();
      // A null value puts a null extra under the key, which asks for the override to be removed;
      // the write goes through OverrideWriter with commit set to false.
      intent.putExtra(getKey(), value == null ? null : serializeValue(value));
      OverrideWriter.applyOverride(appContext, intent, false);
    }
  }

  /**
   * Returns the key for this flag.
   */
  public String getKey() {
    return key;
  }

  /**
   * Returns the value of this flag.
   */
  public T get() {
    // A null sPrefs is the only sign that init has not run.
    if (sPrefs == null) {
      throw new IllegalStateException(
          "Must call ClientExperimentManager.init() before calling get() on any ExperimentFlags");
    }
    // A non-null override wins over every stored or remote value.
    if (override != null) {
      return override;
    }
    return retrieve();
  }

  public boolean isKeySet()
  {
    // True when either the preferences hold the key or an in-process override is present.
    return sPrefs.contains(key) || override != null;
  }

  public static ExperimentFlag<Boolean> value(String key, boolean def) {
    return value(key, null, def);
  }

  public static ExperimentFlag<Boolean> value(final String key, final String gservicesKey,
      final boolean def) {
    // Checked when the flag is created, so a flag with a Gservices key built before init fails at
    // once; prefix lookups are only checked when retrieve() runs.
    if (gservicesKey != null && contentResolver == null) {
      throw new IllegalArgumentException("Must call init with a non-null Context when using GServices fallback");
    }
    return new ExperimentFlag<Boolean>(key) {
      @Override
      protected Boolean retrieve() {
        // A stored preference wins over any Gservices value.
        if (isKeySet()) {
          return sPrefs.getBoolean(key, false);
        }
        // An explicit Gservices key is used instead of the prefix, never in addition to it.
        if (gservicesKey != null) {
          return Gservices.getBoolean(contentResolver, gservicesKey, def);
        }
        if (gservicePrefix != null) {
          return Gservices.getBoolean(contentResolver, gservicePrefix + key, def);
        }
        return def;
      }

      @Override
      protected String serializeValue(Boolean value) {
        return value.toString();
      }
    };
  }

  public static ExperimentFlag<Integer> value(String key, int def) {
    return value(key, null, def);
  }

  public static ExperimentFlag<Integer> value(final String key, final String gservicesKey,
      final int def) {
    if (gservicesKey != null && contentResolver == null) {
      throw new IllegalArgumentException("Must call init with a non-null Context when using GServices fallback");
    }
    return new ExperimentFlag<Integer>(key) {
      @Override
      protected Integer retrieve() {
        if (isKeySet()) {
          // Integer values are stored as longs and range-checked. For example, 3000000000 is above
          // Integer.MAX_VALUE (2147483647), so it is logged and the lookup falls through to
          // Gservices or the default.
          long value = sPrefs.getLong(key, 0);
          if (value <= Integer.MAX_VALUE && value >= Integer.MIN_VALUE) {
            return (int) value;
          }
          Blog.wtf(TAG, "Value too large for 32-bit int, falling back: %d", value);
        }
        if (gservicesKey != null) {
          return Gservices.getInt(contentResolver, gservicesKey, def);
        }
        if (gservicePrefix != null) {
          return Gservices.getInt(contentResolver, gservicePrefix + key, def);
        }
        return def;
      }

      @Override
      protected String serializeValue(Integer value) {
        return value.toString();
      }
    };
  }

  public static ExperimentFlag<Long> value(String key, long def) {
    return value(key, null, def);
  }

  public static ExperimentFlag<Long> value(final String key, final String gservicesKey,
      final long def) {
    if (gservicesKey != null && contentResolver == null) {
      throw new IllegalArgumentException("Must call init with a non-null Context when using GServices fallback");
    }
    return new ExperimentFlag<Long>(key) {
      @Override
      protected Long retrieve() {
        if (isKeySet()) {
          return sPrefs.getLong(key, 0);
        }
        if (gservicesKey != null) {
          return Gservices.getLong(contentResolver, gservicesKey, def);
        }
        if (gservicePrefix != null) {
          return Gservices.getLong(contentResolver, gservicePrefix + key, def);
        }
        return def;
      }

      @Override
      protected String serializeValue(Long value) {
        return value.toString();
      }
    };
  }

  public static ExperimentFlag<Float> value(String key, float def) {
    return value(key, null, def);
  }

  public static ExperimentFlag<Float> value(final String key, final String gservicesKey,
      final float def) {
    if (gservicesKey != null && contentResolver == null) {
      throw new IllegalArgumentException("Must call init with a non-null Context when using GServices fallback");
    }
    return new ExperimentFlag<Float>(key) {
      @Override
      protected Float retrieve() {
        if (isKeySet()) {
          return sPrefs.getFloat(key, 0);
        }
        if (gservicesKey != null) {
          return Gservices.getFloat(contentResolver, gservicesKey, def);
        }
        if (gservicePrefix != null) {
          return Gservices.getFloat(contentResolver, gservicePrefix + key, def);
        }
        return def;
      }

      @Override
      protected String serializeValue(Float value) {
        return value.toString();
      }
    };
  }

  public static ExperimentFlag<String> value(String key, String def) {
    return value(key, null, def);
  }

  public static ExperimentFlag<String> value(final String key, final String gservicesKey,
      final String def) {
    if (gservicesKey != null && contentResolver == null) {
      throw new IllegalArgumentException("Must call init with a non-null Context when using GServices fallback");
    }
    return new ExperimentFlag<String>(key) {
      @Override
      protected String retrieve() {
        // A null result means nothing was found, so the default is returned; an empty stored
        // string is returned as is.
        String result = retrieveStringFlagValue(this, sPrefs, gservicesKey);
        return result != null ? result : def;
      }

      @Override
      protected String serializeValue(String value) {
        return value;
      }
    };
  }

  public static <V extends MessageLite> ExperimentFlag<V> value(String key, V def, Parser<V> parser) {
    return value(key, null, def, parser);
  }

  public static <V extends MessageLite> ExperimentFlag<V> value(final String key,
      final String gservicesKey, final V def, final Parser<V> parser, final boolean allowMainThreadParsing) {
    if (gservicesKey != null && contentResolver == null) {
      throw new IllegalArgumentException("Must call init with a non-null Context when using GServices fallback");
    }
    return new ExperimentFlag<V>(key) {
      @Override
      public V get() {
        // Parsing a proto may be slow, so by default get() rejects the main thread before any
        // lookup happens.
        if (!allowMainThreadParsing) {
          ensureNotOnMainThread();
        }
        return super.get();
      }

      @Override
      protected V retrieve() {
        String retrievedValue = retrieveStringFlagValue(this, sPrefs, gservicesKey);
        if (retrievedValue != null) {
          try {
            // The flags must match serializeValue below. Malformed Base64 raises
            // IllegalArgumentException and bad proto bytes raise InvalidProtocolBufferException;
            // both are logged and end in the default.
            byte[] decoded = Base64.decode(retrievedValue, Base64.NO_PADDING | Base64.NO_WRAP);
            return parser.parseFrom(decoded);
          } catch (IllegalArgumentException | InvalidProtocolBufferException e) {
            Blog.e(TAG, e, "Value of %s cannot be decoded and parsed to proto: %s",
                key, retrievedValue);
          }
        }
        return def;
      }

      @Override
      protected String serializeValue(V value) {
        return Base64.encodeToString(value.toByteArray(), Base64.NO_PADDING | Base64.NO_WRAP);
      }
    };
  }

  public static <V extends MessageLite> ExperimentFlag<V> value(final String key,
      final String gservicesKey, V def, final Parser<V> parser) {
    // Main-thread parsing is disallowed unless the five-argument overload is called with true.
    return value(key, gservicesKey, def, parser, false);
  }

  private static void ensureNotOnMainThread() {
    // Compares the calling thread's looper with the main looper; a thread without a looper gets
    // null and passes the check.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Cannot be called from the main thread!");
    }
  }

  /**
   * Shared string lookup for the String and proto flags, using the same order as the typed flags.
   * It returns null when no source applies, leaving the caller to choose the default.
   */
  private static <T> String retrieveStringFlagValue(ExperimentFlag<T> flag, SharedPreferences prefs,
      String gservicesKey) {
    if (flag.isKeySet()) {
      return prefs.getString(flag.getKey(), null);
    }
    if (gservicesKey != null) {
      return Gservices.getString(contentResolver, gservicesKey, null);
    }
    if (gservicePrefix != null) {
      return Gservices.getString(contentResolver, gservicePrefix + flag.getKey(), null);
    }
    return null;
  }

  /**
   * Produces the string form that override() sends to OverrideWriter; it is never called with
   * null.
   */
  protected abstract String serializeValue(T value);

  /**
   * Called by get() only when no in-process override is set.
   */
  protected abstract T retrieve();
  
}
