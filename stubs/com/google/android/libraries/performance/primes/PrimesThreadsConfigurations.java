// Stand-in for Primes' PrimesThreadsConfigurations: how Primes runs its start-up work.
package com.google.android.libraries.performance.primes;

import android.app.Activity;

public final class PrimesThreadsConfigurations {
  /** Told when an activity resumes, with the task that finishes Primes' start. */
  public interface ActivityResumedCallback {
    void onActivityResumed(Activity activity, Runnable primesInitTask);
  }

  public static final class Builder {
    private Builder() {}

    public PrimesThreadsConfigurations build() {
      return new PrimesThreadsConfigurations();
    }
  }

  /** Whether Primes defers its start-up work to the deferred executor; never set here. */
  public final boolean enableDeferredTasks = false;

  private PrimesThreadsConfigurations() {}

  public static Builder newBuilder() {
    return new Builder();
  }
}
