/*
 * Reads typed Gservices values through the context's content resolver, returning the caller's
 * default when a read fails. The boolean, float and long readers share one volatile failure flag:
 * the first SecurityException from any of them sets it, and from then on every read of every type
 * skips Gservices and returns the default. meetsMinimumVersionForFlag builds on readLong to
 * compare a server-set minimum against a fixed version constant.
 */
package com.google.android.libraries.performance.primes.flags;

import android.content.Context;

import com.google.android.gsf.Gservices;
import com.google.common.flogger.GoogleLogger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Wrapper for reading Gservices values; after the first failed read it stops querying and returns
 * the defaults.
 */
@Singleton
final class GservicesWrapper {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Volatile so a failure seen on one thread stops reads on all threads; it is never cleared for
   * the life of the singleton.
   */
  private volatile boolean gservicesFailure;

  @Inject
  GservicesWrapper() {}

  boolean readBoolean(Context context, String tag, boolean defaultValue) {
    if (!gservicesFailure) {
      try {
        // Only SecurityException is caught here; any other exception from Gservices reaches the
        // caller.
        return Gservices.getBoolean(context.getContentResolver(), tag, defaultValue);
      } catch (SecurityException e) {
        gservicesFailure = true;
        logger.atWarning().withCause(e).log("Failed to read GServices.");
      }
    }
    return defaultValue;
  }

  float readFloat(Context context, String tag, float defaultValue) {
    if (!gservicesFailure) {
      try {
        return Gservices.getFloat(context.getContentResolver(), tag, defaultValue);
      } catch (SecurityException e) {
        gservicesFailure = true;
        logger.atWarning().withCause(e).log("Failed to read GServices.");
      }
    }
    return defaultValue;
  }

  long readLong(Context context, String tag, long defaultValue) {
    if (!gservicesFailure) {
      try {
        return Gservices.getLong(context.getContentResolver(), tag, defaultValue);
      } catch (SecurityException e) {
        gservicesFailure = true;
        logger.atWarning().withCause(e).log("Failed to read GServices.");
      }
    }
    return defaultValue;
  }

  boolean meetsMinimumVersionForFlag(Context context, String tag, boolean defaultValue) {
    // Traced: server value 100 gives true because 100 > 0 and 316918709 >= 100; a value of
    // 400000000 gives false; 0 or a negative value gives false; an unset flag, or any read after a
    // failure, yields Long.MIN_VALUE and so returns defaultValue.
    long serverMinVersionCode = readLong(context, tag, Long.MIN_VALUE);
    // Long.MIN_VALUE marks a flag that is not set on the server.
    return (serverMinVersionCode > 0 && 316918709L >= serverMinVersionCode)
        || (serverMinVersionCode == Long.MIN_VALUE && defaultValue);
  }
}
