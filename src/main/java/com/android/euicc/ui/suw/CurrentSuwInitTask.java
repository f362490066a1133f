/*
 * Runs an onboarding task under the eSIM setup contract by turning its persisted input back into
 * an Intent and handing it to an activity emulator. The same emulator is force-stopped if the user
 * cancels.
 */
package com.android.euicc.ui.suw;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.InterruptReason;
import com.android.onboarding.control.OrchestratedTask;
import com.android.onboarding.control.emulation.ActivityEmulator;
import com.android.onboarding.tasks.BaseOnboardingTaskContract;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.google.android.libraries.onboarding.contracts.esim.EsimSetupTaskContract;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CurrentSuwInitTask extends OrchestratedTask {

  private final EsimSetupTaskContract contract;
  private final ActivityEmulator emulator;

  public CurrentSuwInitTask() {
    this.contract = EsimSetupTaskContract.INSTANCE;
    // Each task instance owns one emulator, shared by runTask$ar$ds and onInterrupt, so a cancel
    // stops the same emulator the run started.
    this.emulator = new CurrentSuwInitActivityEmulator();
  }

  @Override
  public final EsimSetupTaskContract getContract() {
    return this.contract;
  }

  @Override
  public final Object onInterrupt(
      InterruptReason reason, Continuation continuation) {
    // Other interrupt reasons do nothing and complete at once with Unit.
    if (reason == InterruptReason.USER_CANCELLED) {
      final Object ret = this.emulator.forceStop(continuation);
      // If forceStop suspends, the suspension marker must be passed up so the coroutine resumes
      // later instead of finishing early.
      if (ret == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return ret;
      }
    }

    return Unit.INSTANCE;
  }

  @Override
  public final Object runTask$ar$ds(Object persistableInput) {
    // The input must be a PersistableIntent, or the cast throws ClassCastException.
    final PersistableIntent intent = (PersistableIntent) persistableInput;
    final Context context = this.getContext();
    this.getLifecycleScope();
    final Intent intent2 = intent.toIntent();
    return this.emulator.run$ar$ds$f17ba297_0(context, this, intent2);
  }
}
