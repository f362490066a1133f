package com.android.euicc.ui.suw

import androidx.core.view.`ViewCompat$Api28Impl`
import com.android.euicc.logging.EuiccLog
import com.android.euicc.ui.activation.ActivationActivityTask
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionTask
import com.android.euicc.util.DualIntent
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.OrchestratedTask
import com.android.onboarding.utils.persistable.PersistableIntent
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult
import kotlin.coroutines.Continuation

/**
 * Result callback of the trampolined-activity launcher that a task registers for its emulator:
 * the activity's result goes back to the task's emulator as a sub-activity result, with the
 * intent that launched it. Kind 0 serves [SuwFlowControllerTask], kind 1 [ActivationActivityTask] and kind 2
 * [TransferBlockingStateCompletionTask].
 */
class `SuwFlowControllerTask$1`(
    private val task: OrchestratedTask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (PersistableIntent, PersistableWizardResult) -> OrchestratedResult {
    override suspend fun invoke(
        originInteraction: PersistableIntent,
        wizardResult: PersistableWizardResult,
    ): OrchestratedResult {
        val emulator: BaseActivityEmulator = when (kind) {
            0 -> {
                EuiccLog.get().v("[Euicc Component Trace]: SuwFlowControllerTask : onSubActivityResult from activityLauncher -> result=${`ViewCompat$Api28Impl`.formatWizardResult(wizardResult)}")
                (task as SuwFlowControllerTask).emulator
            }
            1 -> (task as ActivationActivityTask).emulator
            else -> (task as TransferBlockingStateCompletionTask).emulator
        }
        // The origin interaction is passed both as a plain Intent and in its persistable form.
        return emulator.onSubActivityResult(
            task.context, task, task.lifecycleScope,
            DualIntent(originInteraction.toIntent(), originInteraction), wizardResult
        )
    }
}
