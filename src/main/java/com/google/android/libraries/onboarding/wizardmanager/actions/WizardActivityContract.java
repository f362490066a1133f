/*
 * Treats the Intent as its own argument. performExtractArgument returns the Intent it receives.
 * The Object overload of performCreateIntent casts the builder data to Intent and hands it to the
 * final Intent overload, so prepareIntent can edit that same object in place before it is
 * returned.
 */
package com.google.android.libraries.onboarding.wizardmanager.actions;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.VoidOnboardingActivityApiContract;

/**
 * A contract whose argument is the {@link Intent} itself; subclasses may adjust the intent in
 * {@link #prepareIntent}.
 */
public class WizardActivityContract extends VoidOnboardingActivityApiContract {

  public WizardActivityContract() {}

  public WizardActivityContract(int marker) {
    super(0);
  }

  protected final Intent performCreateIntent(Context context, Intent builderData) {
    Intent intent = builderData;
    prepareIntent(context, intent);
    return intent;
  }

  /**
   * The default does nothing, so the intent comes back exactly as it was supplied.
   */
  protected void prepareIntent(Context context, Intent intent) {}

  protected final Intent extractIntent(Intent argument) {
    return argument;
  }

  @Override
  public Object performExtractArgument(Intent argument) {
    extractIntent(argument);
    return argument;
  }

  @Override
  public Intent performCreateIntent(Context context, Object builderData) {
    // Builder data that is not an Intent throws ClassCastException here. A null passes the cast
    // and reaches prepareIntent as null.
    Intent intent = (Intent) builderData;
    performCreateIntent(context, intent);
    return intent;
  }
}
