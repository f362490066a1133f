// Stand-in for Primes' ProcessLifecycleOwner: counts the app's started and resumed activities; the
// app's delayed pause check reads the counts and sends the background signal to the listeners.
package com.google.android.libraries.performance.primes.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.foreground.DebouncedForegroundSignalAdapter;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {
  public final Set<DebouncedForegroundSignalAdapter> listeners = new CopyOnWriteArraySet<>();
  public int startedCounter;
  public int resumedCounter;
  public boolean pauseSent = true;
  public boolean stopSent = true;
  /** The activity that paused last; null before any pause. */
  public NoPiiString lastPausedActivity;

  public ProcessLifecycleOwner() {}

  /** Counts the activities of the context's application from now on. */
  public ProcessLifecycleOwner(android.content.Context context) {
    ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    startedCounter++;
    if (startedCounter == 1 && stopSent) {
      stopSent = false;
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    resumedCounter++;
    if (resumedCounter == 1 && pauseSent) {
      pauseSent = false;
      NoPiiString name = new NoPiiString(activity.getClass().getName());
      for (DebouncedForegroundSignalAdapter listener : listeners) {
        listener.observeForegroundSignal(name);
      }
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    if (resumedCounter > 0) {
      resumedCounter--;
    }
    lastPausedActivity = new NoPiiString(activity.getClass().getName());
  }

  @Override
  public void onActivityStopped(Activity activity) {
    if (startedCounter > 0) {
      startedCounter--;
    }
    dispatchStopIfNeeded$ar$ds();
  }

  /** Marks the app stopped once no activity is started and the pause has been sent. */
  public void dispatchStopIfNeeded$ar$ds() {
    if (startedCounter == 0 && pauseSent) {
      stopSent = true;
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
