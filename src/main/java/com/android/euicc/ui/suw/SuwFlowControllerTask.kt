package com.android.euicc.ui.suw

import androidx.core.view.ViewCompat
import com.android.euicc.logging.EuiccLog
import com.android.euicc.ui.activation.ActivationActivityTaskContract
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionTaskContract
import com.android.euicc.ui.transfer.TransferProfileTaskContract
import com.android.euicc.util.DualIntent
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.OrchestratedTask
import com.android.onboarding.metadata.OnboardingMetadata
import com.android.onboarding.tasks.BaseOnboardingTaskContract
import com.android.onboarding.utils.persistable.PersistableIntent

class SuwFlowControllerTask : OrchestratedTask() {
    override val contract: BaseOnboardingTaskContract = SuwFlowControllerTaskContract.INSTANCE
    /**
     * The anonymous updater needs the qualified this. A bare updateMetadata call inside it would
     * resolve to its own override and recurse instead of reaching the task.
     */
    val emulator = SuwFlowControllerActivityEmulator(SuwFlowControllerActivityLogic(object : TaskMetadataUpdater() {
        override fun updateMetadata(clazz: Class<*>, onboardingMetadata: OnboardingMetadata) {
            this@SuwFlowControllerTask.updateMetadata(clazz, onboardingMetadata)
        }
    }))
    init {
        EuiccLog.get().v("[Euicc Component Trace]: " + this + " : init()")
        // All launchers are assigned during construction, so they are already set on the emulator
        // before runTask or onInterrupt can be called on this instance.
        emulator.activityLauncher = registerForContractResult(PersistableIntent.CREATOR, TrampolinedActivityContract.INSTANCE, OrchestratedTask.CALLBACK_SHORT) { originInteraction, wizardResult -> // This code runs only when told a result is ready.
            EuiccLog.get().v("[Euicc Component Trace]: SuwFlowControllerTask : onSubActivityResult from activityLauncher -> result=${ViewCompat.Api28Impl.formatWizardResult(wizardResult)}")
            // The origin interaction is passed both as a plain Intent and in its persistable form.
            emulator.onSubActivityResult(context, this, lifecycleScope, DualIntent(originInteraction.toIntent(), originInteraction), wizardResult)
        }
        emulator.transferTaskLauncher = registerForContractResult(TransferProfileTaskContract.INSTANCE) {
        }
        emulator.transferBlockingTaskLauncher = registerForContractResult(
            TransferBlockingStateCompletionTaskContract.INSTANCE) {}
        emulator.activationActivityLauncher = registerForContractResult(
            ActivationActivityTaskContract.INSTANCE) {}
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
            fun runTask(input: PersistableIntent): OrchestratedResult {
        EuiccLog.get().v("[Euicc Component Trace]: SuwFlowControllerTask : runTask()")
        // The input reaches the emulator both as an Intent and as the original PersistableIntent.
        // The result is logged and returned unchanged.
        return emulator.runDual(context, this, lifecycleScope, DualIntent(input.toIntent(), input)).also {
            EuiccLog.get().v("[Euicc Component Trace]: SuwFlowControllerTask : runTask() completed with result=%s", ViewCompat.Api28Impl.formatOrchestratedResult(it))
        }
    }
}
