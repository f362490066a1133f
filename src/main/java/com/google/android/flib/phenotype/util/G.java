package com.google.android.flib.phenotype.util;

import com.google.android.gsf.GservicesValue;

import java.util.concurrent.TimeUnit;

/** Phenotype G flags. */
public final class G {
  public static final String FLIB_PHENOTYPE_PREFIX = "flib-phenotype.";
  /** If true, values such as the user name are logged without redaction. */
  public static final GservicesValue<Boolean> enableSensitiveLogging =
      GservicesValue.value(FLIB_PHENOTYPE_PREFIX + "enable_sensitive_logging", false);

  /**
   * Length of time to wait for the configuration snapshot during a forced commit. In
   * milliseconds.
   */
  public static final GservicesValue<Long> googleApiClientTimeoutMillis =
      GservicesValue.value(FLIB_PHENOTYPE_PREFIX + "google_api_client_timeout_millis", 10000L);

  /** Length of time to wait for secondary processes to be updated via IPC, in milliseconds. */
  public static final GservicesValue<Long> commitExperimentIpcTimeoutMillis =
      GservicesValue.value(FLIB_PHENOTYPE_PREFIX + "commit_experiment_ipc_timeout_millis", 20000L);

  /** Period of the periodic commit. In seconds, defaults to 12 hours. */
  public static final GservicesValue<Long> periodicCommitPeriodSecs =
      GservicesValue.value(
          FLIB_PHENOTYPE_PREFIX + "periodic_commit_period_secs",
          TimeUnit.HOURS.toSeconds(12 /* hours */));

  private G() {}
}
