/*
 * Turns a contract result into an OrchestratedResult for the task that registered this callback,
 * with kind choosing the path. Kinds 0, 1 and 2 store the wrapped result on the task emulator's
 * logic and then suspend until that logic yields its result; any other kind hands the result to
 * the SuwFlowControllerTask emulator as a sub-activity result.
 */
package com.android.euicc.ui.suw

import com.android.euicc.logging.EuiccLog
import com.android.euicc.util.DualIntent
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.OrchestratedTask
import com.android.onboarding.utils.persistable.PersistableUnit
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult

/**
 * Contract result callback shared by [CurrentSuwInitTask] (kinds 0 and 1) and
 * [SuwFlowControllerTask] (kinds 2 and 3).
 */
class CurrentSuwInitCallback(
    private val task: OrchestratedTask,
    private val kind: Int,
) : suspend (PersistableUnit, PersistableWizardResult) -> OrchestratedResult {
    /**
     * Each branch casts the task to the type its kind expects, so a kind paired with the other
     * task type throws ClassCastException.
     */
    override suspend fun invoke(unit: PersistableUnit, result: PersistableWizardResult): OrchestratedResult = when (kind) {
        // Kind 0 differs from kind 1 only in logging the incoming result first.
        0 -> run {
            val logger = EuiccLog.get()
            logger.i("Received result for startActivity with FLAG_ACTIVITY_FORWARD_RESULT: $result")
            with((task as CurrentSuwInitTask).emulator.logic) {
                setResult(OrchestratedResult.Result(result))
                waitForResult() as OrchestratedResult
            }
        }
        1 -> with((task as CurrentSuwInitTask).emulator.logic) {
            setResult(OrchestratedResult.Result(result))
            waitForResult() as OrchestratedResult
        }
        2 -> with((task as SuwFlowControllerTask).emulator.logic) {
            setResult(OrchestratedResult.Result(result))
            waitForResult() as OrchestratedResult
        }
        else -> (task as SuwFlowControllerTask).emulator.onSubActivityResult(task.context, task, DualIntent().apply {
            putExtra("request_code", 1005)
        }, result)
    }
}
