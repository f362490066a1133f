/*
 * Remembers the Context a task was started with, then runs the task body right away, so task code
 * can reach that Context through getContext without it being passed along.
 */
package com.android.onboarding.tasks;

import android.content.Context;

import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;

/**
 * A variant of {@link OnboardingTask} that has access to a {@link Context}.
 */
public abstract class ContextAwareOnboardingTask extends OnboardingTask {

  /**
   * Returns the {@link Context} given to the last {@link #runTask} call.
   */
  public final Context getContext() {
    // The Context is held weakly, so it can read as null again once it has been collected, even
    // after runTask; that case and a call before any runTask both throw.
    Context ret = getContextRef() != null ? (Context) getContextRef().get() : null;
    if (ret == null) {
      throw new IllegalStateException("Context accessed before it was initialised.");
    } else {
      return ret;
    }
  }

  @Override
  public final Object runTask(Context context, Object input, Continuation continuation) {
    setContextRef(new WeakReference<>(context));
    return runTaskInternal(input);
  }

  protected abstract Object runTaskInternal(Object input);
}
