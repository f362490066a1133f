/*
 * Turns a launcher's output into an OrchestratedResult, choosing the path by kind. Kinds 0 and 1
 * pass the wizard result to the CurrentSuwInitTask emulator's CurrentSuwInitActivityLogicKt, and
 * kind 2 to the SuwFlowControllerTask emulator's BaseActivityLogic, then suspend on waitForResult.
 * Any other kind hands the result to the emulator's onSubActivityResult instead. The task's type
 * must match the kind, or the cast throws ClassCastException.
 */
package com.android.euicc.ui.suw

import com.android.euicc.logging.EuiccLog
import com.android.euicc.util.DualIntent
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.OrchestratedTask
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableUnit
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult

/** Handles the results of the launchers registered by the SUW tasks; [kind] selects the launcher. */
class CurrentSuwInitTaskResultCallback(
    private val task: OrchestratedTask,
    private val kind: Int,
) : suspend (PersistableUnit, Persistable) -> OrchestratedResult {

    override suspend operator fun invoke(
        input: PersistableUnit,
        output: Persistable,
    ): OrchestratedResult {
        // Only 0, 1 and 2 have their own branches; any other value, such as 3 or -1, takes the
        // else branch.
        return when (kind) {
            0 -> {
                // A launcher output that is not a PersistableWizardResult makes this cast throw.
                val result = output as PersistableWizardResult
                EuiccLog.get()
                    .i("Received result for startActivity with FLAG_ACTIVITY_FORWARD_RESULT: ${result.toString()}")
                val logic =
                    (task as CurrentSuwInitTask).emulator
                        .logic as CurrentSuwInitActivityLogicKt
                // The result is stored on the logic before waitForResult suspends, and whatever
                // waitForResult then yields becomes this callback's return value.
                logic.setResult(OrchestratedResult.Result(result))
                logic.waitForResult() as OrchestratedResult
            }

            // Same steps as kind 0, without the log line.
            1 -> {
                val result = output as PersistableWizardResult
                val logic =
                    (task as CurrentSuwInitTask).emulator
                        .logic as CurrentSuwInitActivityLogicKt
                logic.setResult(OrchestratedResult.Result(result))
                logic.waitForResult() as OrchestratedResult
            }

            2 -> {
                val result = output as PersistableWizardResult
                val logic =
                    (task as SuwFlowControllerTask).emulator.logic as BaseActivityLogic<*>
                logic.setResult(OrchestratedResult.Result(result))
                logic.waitForResult() as OrchestratedResult
            }

            else -> (task as SuwFlowControllerTask).emulator.onSubActivityResult(
                context = task.context,
                task = task,
                scope = task.lifecycleScope,
                result =
                    (DualIntent().apply {
                        // The intent holds only this request code, while the wizard result itself
                        // goes in separately as data.
                        putExtra(
                            /* name= */ "request_code",
                            /* value= */ 1005,
                        )
                    }),
                data = output as PersistableWizardResult,
            )
        }
    }
}
