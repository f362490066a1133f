/*
 * Static helpers that assemble message strings by concatenation.
 */
package com.android.onboarding.tasks.service;

import com.android.onboarding.contracts.OnboardingActivityApiContract$Companion;
import com.android.onboarding.tasks.OnboardingTaskToken;
import com.google.gson.stream.JsonReader;

/**
 * Error messages related to {@link OnboardingTaskService}.
 */
public class MethodOutliningHostClass0 {
  static String MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_3(OnboardingTaskToken token, String prefix, String suffix) {
    // The token's identity, from OnboardingActivityApiContract$Companion, sits between prefix and
    // suffix.
    return prefix + OnboardingActivityApiContract$Companion.$default$identity(token) + suffix;
  }

  public static String MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_4(String clzname, JsonReader reader, String path) {
    // getPreviousPath gives the JSON path of the value the reader last consumed, appended after
    // clzname and path.
    return "Failed parsing '" + clzname + path + reader.getPreviousPath();
  }

  public MethodOutliningHostClass0() {
    super();
  }
}
