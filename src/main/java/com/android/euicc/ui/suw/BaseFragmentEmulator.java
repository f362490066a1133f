/*
 * Replays fragment lifecycle callbacks on a BaseFragmentLogic so it can run without a real
 * fragment. run carries the arguments bundle as intent extras, start moves those extras and the
 * application context into the logic before attach through resume, and stop replays pause through
 * destroy.
 */
package com.android.euicc.ui.suw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.euicc.ui.activation.BaseFragmentLogic;
import com.android.onboarding.control.OrchestratedResult;
import com.android.onboarding.control.emulation.LifecycleEmulator;
import com.android.onboarding.tasks.OnboardingTask;

import kotlinx.coroutines.CoroutineScope;

/** Extension of {@link LifecycleEmulator} for {@link BaseFragmentLogic}s. */
public final class BaseFragmentEmulator extends LifecycleEmulator {
  public BaseFragmentEmulator(BaseFragmentLogic logic) {
    super(logic);
  }

  /**
   * Wraps the arguments as extras of a new empty intent, so start can read them back through
   * getIntent().getExtras().
   */
  public final OrchestratedResult run(Context context, OnboardingTask onboardingTask, CoroutineScope lifecycleScope, Bundle arguments) {
        // The context, intent and task are set before start(), which copies them into the logic.
        return (OrchestratedResult) run(context, onboardingTask, new Intent().putExtras(arguments));
  }

  @Override public final void start() {
    BaseFragmentLogic logic = (BaseFragmentLogic) getLogic();
    logic.context = getContext().getApplicationContext();
    Bundle args = getIntent().getExtras();
    // An intent with no extras gives null here, so start fails before any lifecycle callback
    // reaches the logic.
    if (args == null) {
        throw new IllegalStateException("Arguments must be supplied to the fragment logic.");
    }
    logic.arguments = args;
    logic.onAttach(getContext());
    logic.onCreate(null);
    logic.onStart();
    logic.onResume();
  }

  @Override public final void stop() {
    BaseFragmentLogic logic = (BaseFragmentLogic) getLogic();
    logic.onPause();
    logic.onStop();
    logic.onDestroy();
  }
}
