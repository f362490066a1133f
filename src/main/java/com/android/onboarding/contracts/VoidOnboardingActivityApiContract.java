/*
 * Base contract for Activity APIs that return nothing. Setting a result always sends a canceled
 * code with no data, and parsing any ActivityResult yields Unit.
 */
package com.android.onboarding.contracts;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;

/**
 * Contract that returns no result.
 *
 * @param <I> The type input to the Activity API.
 */
public abstract class VoidOnboardingActivityApiContract<I> extends
    OnboardingActivityApiContract<I, Object> {

  public VoidOnboardingActivityApiContract() {}

  public VoidOnboardingActivityApiContract(int unused) {}

  public final ActivityResult performSetResult(Unit output) {
    output.getClass();
    // Unit carries nothing, so RESULT_CANCELED with a null intent is returned whatever the output.
    return new ActivityResult(Activity.RESULT_CANCELED, null);
  }

  @Override
  public ActivityResult performSetResult(Object output) {
    return performSetResult((Unit) output);
  }

  public final void performParseResultVoid(ActivityResult result) {
    // Rejects only a null result; the code and data are ignored.
    result.getClass();
  }

  @Override
  public Object performParseResult(ActivityResult result) {
    performParseResultVoid(result);
    return Unit.INSTANCE;
  }
}
