/*
 * Declares the activation UI as an onboarding node and supplies a contract whose conversions all
 * return their input unchanged. The caller's Intent is both the launch intent and the extracted
 * argument, and an ActivityResult passes through as is whether parsed or set.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode$UiType;
import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
    name = "ActivationActivityUi",
    component = "com.google.android.euicc/euicc",
    foreground = @ForegroundOnboardingNode(uiType = ForegroundOnboardingNode$UiType.INPUT))
public final class ActivationActivityContract
    extends OnboardingActivityApiContract<Intent, ActivityResult> {

  /**
   * Single shared instance; the private constructor below stops anyone else from creating one.
   */
  public static final ActivationActivityContract INSTANCE = new ActivationActivityContract();

  private ActivationActivityContract() {}

  @Override
  protected Intent performCreateIntent(Context context, Intent intent) {
    // The context is ignored, so the caller must already have filled in the intent's target and
    // extras.
    return intent;
  }

  @Override
  protected Intent performExtractArgument(Intent intent) {
    return intent;
  }

  @Override
  public ActivityResult performParseResult(ActivityResult result) {
    return result;
  }

  @Override
  public ActivityResult performSetResult(ActivityResult result) {
    return result;
  }
}
