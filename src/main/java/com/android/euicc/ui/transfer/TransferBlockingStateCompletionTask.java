/*
 * Runs a blocking-state completion screen by passing the task's input to an activity emulator
 * built around TransferBlockingStateCompletionActivityLogic. The constructor wires the logic, the
 * emulator and its launcher, and runTask hands the emulator this task as flow controller, its
 * lifecycle scope and the input. Interrupts are only logged.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.BaseActivityEmulator;
import com.android.euicc.ui.suw.SuwFlowControllerTask$1;
import com.android.euicc.ui.suw.TrampolinedActivityContract;
import com.android.euicc.util.DualIntent;
import com.android.onboarding.contracts.annotations.InterruptReason;
import com.android.onboarding.control.OrchestratedTask;
import com.android.onboarding.tasks.BaseOnboardingTaskContract;
import com.android.onboarding.utils.persistable.PersistableIntent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Task implementation for {@link TransferBlockingStateCompletionTaskContract}. */
public final class TransferBlockingStateCompletionTask extends OrchestratedTask {
  public final BaseActivityEmulator emulator;
  /**
   * Shared singleton contract returned by getContract.
   */
  private final TransferBlockingStateCompletionTaskContract contract;

  public TransferBlockingStateCompletionTask() {
    contract = TransferBlockingStateCompletionTaskContract.INSTANCE;

    // The logic receives a callback object bound to this task instance.
    var logic =
        new TransferBlockingStateCompletionActivityLogic(new TransferBlockingStateCompletionTask$emulator$1(this));
    emulator = new BaseActivityEmulator(logic);
    // Registers the launcher the emulator uses to start its activities.
    emulator.activityLauncher = registerForContractResult_BZiP2OM$ar$ds(PersistableIntent.CREATOR,
        TrampolinedActivityContract.INSTANCE, null, new SuwFlowControllerTask$1(this, null, 2));
  }

  @Override
  public final com.android.onboarding.tasks.OnboardingTaskContract getContract() {
    return contract;
  }

  @Override
  public final Object onInterrupt(InterruptReason reason, Continuation continuation) {
    EuiccLog logger = EuiccLog.get();
    // Throws NullPointerException for a null reason before anything is logged.
    reason.getClass();
    logger.v("TransferBlockingStateCompletionTask received interrupt: " + reason,
        new Object[0]);
    // Returns at once, so an interrupt only produces a log entry.
    return Unit.INSTANCE;
  }

  /** task main entry function. Use an emulator activity to show UI. */
  @Override
  public final Object runTask(Object persistableIntent, Continuation continuation) {
    // The input must be a PersistableIntent, or the cast throws ClassCastException. DualIntent
    // carries both its converted Intent and the original.
    return emulator
        .runDual(this.getContext(),
                 /*flowController=*/ this,
                 /*uiScope=*/ this.getLifecycleScope(),
                 /*input=*/ new DualIntent(((PersistableIntent) persistableIntent).toIntent(),
                 (PersistableIntent) persistableIntent));
  }
}
