// Stand-in for Primes' MemoryUsageCapture: what the memory metric reads the process's memory with,
// and the reader of values from /proc/self/status.
package com.google.android.libraries.performance.primes.metrics.memory;

import android.content.Context;

import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.common.flogger.GoogleLogger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Provider;

public final class MemoryUsageCapture {
  public static final GoogleLogger logger = PrimesLoggerHolder.singletonLogger;

  /** Provides the MemoryConfigurations. */
  public final Provider configsProvider;
  public final Context appContext;
  /** Whether the process name is taken from the proc status read here. */
  public final Provider readCorrectProcStatusProvider;

  public MemoryUsageCapture(Provider configsProvider, Context appContext, Provider readCorrectProcStatusProvider) {
    this.configsProvider = configsProvider;
    this.appContext = appContext;
    this.readCorrectProcStatusProvider = readCorrectProcStatusProvider;
  }

  /** The number the pattern's first group finds in the text, or null. */
  public static Long tryParseLong(Pattern pattern, String text) {
    Matcher matcher = pattern.matcher(text);
    if (!matcher.find()) {
      return null;
    }
    try {
      return Long.parseLong(matcher.group(1));
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
