/*
 * Runs the activation screen as an orchestrated onboarding task by driving an
 * ActivationActivityLogic through a BaseActivityEmulator. Construction sends the logic's metadata
 * updates back to this task and registers the emulator's activity launcher. runTask wraps the
 * incoming PersistableIntent in a DualIntent and returns the emulator's result. On a user-cancel
 * interrupt the task gives the logic its context, task and scope, finishes it, then stops the
 * emulator and destroys the logic.
 */
package com.android.euicc.ui.activation

import androidx.core.view.`ViewCompat$Api28Impl`

import com.android.euicc.logging.EuiccLog
import com.android.euicc.ui.suw.BaseActivityEmulator
import com.android.euicc.ui.suw.`SuwFlowControllerTask$1`
import com.android.euicc.ui.suw.TaskMetadataUpdater
import com.android.euicc.ui.suw.TrampolinedActivityContract
import com.android.euicc.util.DualIntent
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.OrchestratedTask
import com.android.onboarding.metadata.OnboardingMetadata
import com.android.onboarding.tasks.OnboardingTaskContract
import com.android.onboarding.utils.persistable.PersistableIntent

class ActivationActivityTask() : OrchestratedTask() {
    private val contract = ActivationActivityTaskContract.INSTANCE
    /**
     * The anonymous TaskMetadataUpdater forwards each metadata update from the logic to this
     * task's own updateMetadata.
     */
    private val logic = ActivationActivityLogic(object : TaskMetadataUpdater() {
        override fun updateMetadata(c: Class<out OnboardingMetadata?>, metadata: OnboardingMetadata) {
            this@ActivationActivityTask.updateMetadata(c, metadata)
        }
    })
    val emulator = BaseActivityEmulator(logic)

    init {
        EuiccLog.get().v("[Euicc Component Trace]: ActivationActivityTask : init()")
        // The launcher is registered during construction, so it is already set on the emulator
        // before runTask can call runDual.
        emulator.activityLauncher = registerForContractResult(
            PersistableIntent.CREATOR,
            TrampolinedActivityContract.INSTANCE,
            null,
            `SuwFlowControllerTask$1`(this, null, 1))
    }

    override fun getContract(): OnboardingTaskContract<*, *> {
        return contract
    }

    override suspend fun onInterrupt(reason:InterruptReason) {
        EuiccLog.get().v("[Euicc Component Trace]: ActivationActivityTask : onInterrupt(${reason})" )
        // A user cancel finishes the flow as cancelled and stops the emulated activity.
        if (reason == InterruptReason.USER_CANCELLED) {
            // The logic gets its application context, task and scope before handleFinalResult(3)
            // runs, then the emulator is stopped and the logic is destroyed, in that order.
            logic.context = context.applicationContext
            logic.task = this
            logic.scope = lifecycleScope
            logic.handleFinalResult(3)
            emulator.forceStop()
            logic.onDestroy()
        }
    }

    override suspend fun runTask(obj:Any?):Any?
    {
        // The cast throws ClassCastException for anything that is not a PersistableIntent, and it
        // fails on null as well.
        var intent = obj as PersistableIntent;
        EuiccLog.get().v("[Euicc Component Trace]: ActivationActivityTask : runTask()" );
        // The DualIntent carries both the plain Intent built from the input and the original
        // persistable form.
        var result: OrchestratedResult = emulator.runDual(context, this, lifecycleScope,
        DualIntent(intent.toIntent(), intent))
        EuiccLog.get().v("[Euicc Component Trace]: ActivationActivityTask : runTask() completed with result=${`ViewCompat$Api28Impl`.formatOrchestratedResult(result)}")
        return result

    }


}
