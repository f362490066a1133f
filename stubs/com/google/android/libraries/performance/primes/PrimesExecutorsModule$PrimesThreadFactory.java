// Stand-in for Primes' PrimesExecutorsModule.PrimesThreadFactory: named daemon threads for
// Primes work, run at a set process priority.
package com.google.android.libraries.performance.primes;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A priority of 0 leaves the thread priority as is; otherwise the caller's wrapper applies it
 * with Process.setThreadPriority before the task runs (see newThread).
 */
public final class PrimesExecutorsModule$PrimesThreadFactory implements ThreadFactory {
  public final int priority;
  private final String prefix;
  private final AtomicInteger count = new AtomicInteger();

  public PrimesExecutorsModule$PrimesThreadFactory(String prefix, int priority) {
    this.prefix = prefix;
    this.priority = priority;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Runnable withPriority = () -> {
      if (priority != 0) {
        android.os.Process.setThreadPriority(priority);
      }
      runnable.run();
    };
    Thread thread = new Thread(withPriority, prefix + "-" + count.getAndIncrement());
    thread.setDaemon(true);
    return thread;
  }
}
