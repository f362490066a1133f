/*
 * Holds one shared LazyBuilder, created through a private constructor that passes the base class a
 * synthetic lambda built with argument 9.
 */
package com.android.euicc.ui.suw;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt$$ExternalSyntheticLambda0;

import com.android.onboarding.utils.LazyBuilder;

/** Manages the execution of eSIM onboarding tasks. */
public final class EsimOnboardingTaskManager extends LazyBuilder {

  public static final EsimOnboardingTaskManager INSTANCE = new EsimOnboardingTaskManager();

  /**
   * Private, so INSTANCE is the only instance.
   */
  private EsimOnboardingTaskManager() {
    super(new PreferenceDataStoreDelegateKt$$ExternalSyntheticLambda0(9));
  }
}
