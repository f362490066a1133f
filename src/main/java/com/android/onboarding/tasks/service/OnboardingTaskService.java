/*
 * Starts, interrupts and awaits onboarding tasks identified by a token. Each method takes a
 * Continuation and returns Object, the shape of a Kotlin suspend function: a result, or a
 * suspension marker with the result delivered later through the continuation.
 */
package com.android.onboarding.tasks.service;

import android.os.PersistableBundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.onboarding.contracts.annotations.TaskInterrupt;
import com.android.onboarding.tasks.OnboardingTaskToken;

import kotlin.coroutines.Continuation;

public interface OnboardingTaskService {
  public Object startTask(@NonNull OnboardingTaskToken task, @NonNull PersistableBundle args, @NonNull Continuation callback);

  public Object interruptTask(@NonNull OnboardingTaskToken task, @NonNull TaskInterrupt action, @NonNull Continuation callback)
      throws OnboardingTaskServiceServerException;

  @Nullable
  public Object awaitTaskCompletion(@NonNull OnboardingTaskToken task, @NonNull Continuation callback);
}
