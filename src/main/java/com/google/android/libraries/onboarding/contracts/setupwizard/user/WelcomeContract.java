/*
 * Abstract welcome contract that holds one shared static instance and adds no behavior beyond
 * WizardActivityContract.
 */
package com.google.android.libraries.onboarding.contracts.setupwizard.user;

import com.google.android.libraries.onboarding.wizardmanager.actions.WizardActivityContract;

public abstract class WelcomeContract extends WizardActivityContract {
  public static final WelcomeContract$INSTANCE INSTANCE = new WelcomeContract$INSTANCE();

  public WelcomeContract() {}

  /**
   * The marker value is ignored, and 0 always goes to the parent.
   */
  public WelcomeContract(int marker) {
    super(0);
  }
}
