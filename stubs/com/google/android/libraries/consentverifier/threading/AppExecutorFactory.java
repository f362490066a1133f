// Stand-in for the consent verifier's AppExecutorFactory: how its executors treat work they
// cannot take (the caller runs it).
package com.google.android.libraries.consentverifier.threading;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class AppExecutorFactory {
  public static final RejectedExecutionHandler rejectedExecutionHandler =
      new ThreadPoolExecutor.CallerRunsPolicy();

  private AppExecutorFactory() {}
}
