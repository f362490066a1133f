/*
 * Runs a transfer-blocking-state completion step as an orchestrated onboarding task by driving an
 * activity emulator built around its activity logic. runTask wraps the incoming PersistableIntent
 * as a DualIntent and hands it to the emulator together with the task's context and lifecycle
 * scope. Sub-activities the emulator starts go through the launcher set up in init, and their
 * results come back to the emulator as DualIntents.
 */
package com.android.euicc.ui.transfer

import com.android.euicc.logging.EuiccLog
import com.android.euicc.ui.suw.BaseActivityEmulator
import com.android.euicc.ui.suw.TrampolinedActivityContract
import com.android.euicc.util.DualIntent
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.OrchestratedTask
import com.android.onboarding.tasks.BaseOnboardingTaskContract
import com.android.onboarding.utils.persistable.PersistableIntent
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult

class TransferBlockingStateCompletionTask : OrchestratedTask() {
  private val contract = TransferBlockingStateCompletionTaskContract.INSTANCE

  val emulator =
    BaseActivityEmulator(TransferBlockingStateCompletionActivityLogic(`TransferBlockingStateCompletionTask$emulator$1`(this)))

  init {
    // Set during construction, so the emulator already has a launcher when runTask calls runDual.
    emulator.activityLauncher =
      registerForContractResult(
        PersistableIntent.CREATOR,
        TrampolinedActivityContract.INSTANCE,
      ) { input, result ->
        emulator.onSubActivityResult(context, this@TransferBlockingStateCompletionTask, input.toDualIntent(), result)
      }
  }

  override fun getContract(): TransferBlockingStateCompletionTaskContract {
    return contract
  }

  /**
   * Interrupts are only logged here and do not stop or change the emulator.
   */
  override suspend fun onInterrupt(reason: InterruptReason) {
    EuiccLog.get().v("TransferBlockingStateCompletionTask received interrupt: $reason")
  }

  override suspend fun runTask(input: Any?): Any? = runTask(input as PersistableIntent)

  suspend fun runTask(input: PersistableIntent): OrchestratedResult {
    return emulator.runDual(context, this, lifecycleScope, input.toDualIntent())
  }

  private companion object {
    /**
     * Pairs the Intent built from this value with the value itself.
     */
    private fun PersistableIntent.toDualIntent(): DualIntent {
      return DualIntent(toIntent(), this)
    }
  }
}
