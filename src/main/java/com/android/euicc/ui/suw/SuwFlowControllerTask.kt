package com.android.euicc.ui.suw

import androidx.core.view.`ViewCompat$Api28Impl`
import com.android.euicc.logging.EuiccLog
import com.android.euicc.ui.activation.ActivationActivityTaskContract
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionTaskContract
import com.android.euicc.ui.transfer.TransferProfileTaskContract
import com.android.euicc.util.DualIntent
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.OrchestratedTask
import com.android.onboarding.metadata.OnboardingMetadata
import com.android.onboarding.tasks.OnboardingTaskContract
import com.android.onboarding.utils.persistable.PersistableIntent

class SuwFlowControllerTask : OrchestratedTask() {
    override fun getContract(): OnboardingTaskContract<*, *> = SuwFlowControllerTaskContract.INSTANCE
    /** The updater forwards the logic's metadata to this task. */
    val emulator = SuwFlowControllerActivityEmulator(SuwFlowControllerActivityLogic(`SuwFlowControllerTask$emulator$1`(this)))
    init {
        EuiccLog.get().v("[Euicc Component Trace]: " + this + " : init()")
        // All launchers are assigned during construction, so they are already set on the emulator
        // before runTask or onInterrupt can be called on this instance.
        emulator.activityLauncher = registerForContractResult(PersistableIntent.CREATOR, TrampolinedActivityContract.INSTANCE, OrchestratedTask.CALLBACK_SHORT, `SuwFlowControllerTask$1`(this, null, 0))
        emulator.transferTaskLauncher = registerForContractResult(TransferProfileTaskContract.INSTANCE, IGNORE_RESULT)
        emulator.transferBlockingTaskLauncher = registerForContractResult(
            TransferBlockingStateCompletionTaskContract.INSTANCE, IGNORE_RESULT)
        emulator.activationActivityLauncher = registerForContractResult(
            ActivationActivityTaskContract.INSTANCE, IGNORE_RESULT)
    }
    /**
     * Only USER_CANCELLED stops the emulator. Every other reason returns and leaves the flow
     * running.
     */
    override suspend fun onInterrupt(reason: InterruptReason) {
        EuiccLog.get().v("[Euicc Component Trace]: SuwFlowControllerTask : onInterrupt(reason=$reason)")
        // Stop the flow when the user cancels.
        if (reason == InterruptReason.USER_CANCELLED) {
            emulator.forceStop()
        }
    }
    override suspend
            /**
             * Entry point to launch the default SUW flow from OnboardingOrchestrator input to activity finish.
             */
            fun runTask(input: Any?): Any? {
        input as PersistableIntent
        EuiccLog.get().v("[Euicc Component Trace]: SuwFlowControllerTask : runTask()")
        // The input reaches the emulator both as an Intent and as the original PersistableIntent.
        // The result is logged and returned unchanged.
        return emulator.runDual(context, this, lifecycleScope, DualIntent(input.toIntent(), input)).also {
            EuiccLog.get().v("[Euicc Component Trace]: SuwFlowControllerTask : runTask() completed with result=%s", `ViewCompat$Api28Impl`.formatOrchestratedResult(it))
        }
    }

    private companion object {
        /**
         * The callback of the launchers whose task results need no handling here. Kept out of
         * init so that no lambda there takes the name SuwFlowControllerTask$1, which the shared
         * result callback holds.
         */
        val IGNORE_RESULT: suspend (Any?) -> Unit = {}
    }
}
