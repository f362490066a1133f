package com.google.android.libraries.performance.primes;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

/** Trigger mechanism for delayed Primes Init activities. */
public final class PrimesInitTrigger implements PrimesThreadsConfigurations.ActivityResumedCallback {
  private final AtomicReference<Runnable> primesInitTaskRef = new AtomicReference<>();
  private boolean initTriggered;

  @Override
  public void onActivityResumed(Activity applicationActivity, Runnable primesInitTask) {
    // Locking on the reference makes the flag check and the save one step with trigger(); without
    // it a task saved after trigger cleared the reference would never run.
    synchronized (primesInitTaskRef) {
      // Runs the init task right away if init was already triggered.
      if (initTriggered) {
        primesInitTask.run();
      } else {
        // Saves the Primes Init task and wait.
        primesInitTaskRef.set(primesInitTask);
      }
    }
  }

  /** Marks that Primes Init has been triggered and runs any saved init task. */
  public void trigger() {
    synchronized (primesInitTaskRef) {
      // The flag is set before the saved task runs, so any later resume runs its task at once.
      initTriggered = true;
      // Only the most recently saved task is kept; an earlier one that was overwritten never runs.
      Runnable saved = primesInitTaskRef.getAndSet(null);
      if (saved != null) {
        saved.run();
      }
    }
  }
}
