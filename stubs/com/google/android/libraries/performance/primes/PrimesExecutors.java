// Stand-in for Primes' PrimesExecutors: the executors Primes runs its work on, made from its
// thread configurations.
package com.google.android.libraries.performance.primes;

import android.os.Process;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class PrimesExecutors {
  private PrimesExecutors() {}

  /** Provides Primes' executors. */
  public static final class InternalModule {
    private InternalModule() {}

    /** One background thread for Primes' start-up work. */
    public static ExecutorService provideEnitExecutor(
        PrimesThreadsConfigurations threadsConfigurations) {
      return Executors.newSingleThreadExecutor(
          new PrimesExecutorsModule$PrimesThreadFactory("Primes-init",
              Process.THREAD_PRIORITY_BACKGROUND));
    }

    /** A scheduled pool of background threads for Primes' metric work. */
    public static ListeningScheduledExecutorService provideListeningScheduledExecutorService(
        PrimesThreadsConfigurations threadsConfigurations) {
      ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(2,
          new PrimesExecutorsModule$PrimesThreadFactory("Primes",
              Process.THREAD_PRIORITY_BACKGROUND));
      executor.setKeepAliveTime(1, java.util.concurrent.TimeUnit.SECONDS);
      executor.allowCoreThreadTimeOut(true);
      return MoreExecutors.listeningDecorator(executor);
    }
  }
}
