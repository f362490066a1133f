/*
 * Passes a launcher's wizard result into a setup task's emulated activity logic, optionally
 * logging it, then suspends until that logic yields its own result.
 */
package com.android.euicc.ui.suw

import com.android.euicc.logging.EuiccLog
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableUnit
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult

/**
 * Hands a launcher result to the emulated activity logic of [task] and waits for the logic's result.
 */
internal class CurrentSuwInitTaskResultLambda(
  private val task: CurrentSuwInitTask,
  private val logForwardedResult: Boolean,
) {
  suspend operator fun invoke(unit: PersistableUnit, persistable: Persistable): OrchestratedResult {
    // Throws ClassCastException for any other Persistable type.
    val result = persistable as PersistableWizardResult

    val logic = task.emulator.logic
    if (logForwardedResult) {
      val log = EuiccLog.get()
      log.i("Received result for startActivity with FLAG_ACTIVITY_FORWARD_RESULT: $result")
    }
    logic.setResult(OrchestratedResult.Result(result))
    // Suspends until the logic answers; a value that isn't an OrchestratedResult throws
    // ClassCastException.
    return logic.waitForResult() as OrchestratedResult
  }
}
