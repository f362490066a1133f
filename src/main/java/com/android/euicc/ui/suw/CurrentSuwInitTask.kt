/*
 * Runs the eSIM setup contract by driving a CurrentSuwInitActivityEmulator in place of a real
 * activity. Building the task registers two launchers on the emulator, whose results come back
 * through CurrentSuwInitCallback into the same emulator logic that runTask waits on. runTask fills
 * in the emulator's context, intent and task, starts it, suspends for the logic's result, and
 * stops the emulator on both success and failure. A user cancel force-stops it.
 */
package com.android.euicc.ui.suw

import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.OrchestratedTask
import com.android.onboarding.utils.persistable.PersistableIntent
import com.android.onboarding.utils.persistable.PersistableUnit
import com.android.onboarding.versions.DefaultOnboardingChanges
import com.google.android.libraries.onboarding.contracts.esim.EsimSetupTaskContract

class CurrentSuwInitTask : OrchestratedTask() {

    override fun getContract(): EsimSetupTaskContract = EsimSetupTaskContract.INSTANCE

    /**
     * Launchers are registered while the task object is built, before any runTask call, and each
     * callback keeps this task so it reaches this same emulator.
     */
    val emulator = CurrentSuwInitActivityEmulator().also { it: CurrentSuwInitActivityEmulator ->
        it.suwFlowControllerTaskLauncher = registerForContractResult(
            inputPersistable = PersistableUnit.INSTANCE,
            contract = SuwFlowControllerTaskContract.INSTANCE,
            callback = CurrentSuwInitCallback(this, 1)
        )
        it.activityLauncher = registerForContractResult(
            inputPersistable = PersistableUnit.INSTANCE,
            contract = TrampolinedActivityContract.INSTANCE,
            callback = CurrentSuwInitCallback(this, 0)
        )
    }

    /**
     * Any input that is not a PersistableIntent throws ClassCastException here.
     */
    override suspend fun runTask(input: Any?): Any? = runTask(input as PersistableIntent)

    suspend fun runTask(input: PersistableIntent): Any? =
        DefaultOnboardingChanges(context)
            .currentProcessSupportsChange(444632096L)
            .let { isSupported ->
                val activityEmulator = emulator
                // With the change supported the emulator also keeps the original
                // PersistableIntent; otherwise it gets only the converted Intent.
                if (isSupported) {
                    activityEmulator.context = context.applicationContext
                    activityEmulator.intent = input.toIntent()
                    activityEmulator.persistableIntent = input
                    activityEmulator.task = this
                } else {
                    val intent = input.toIntent()
                    activityEmulator.context = context.applicationContext
                    activityEmulator.intent = intent
                    activityEmulator.task = this
                }
                val result = try {
                    activityEmulator.start()
                    activityEmulator.logic.waitForResult()
                } catch (e: Throwable) {
                    // A failure while stopping must not hide the original error.
                    try {
                        activityEmulator.stop()
                    } catch (ignored: Throwable) {
                    }
                    throw e
                }
                // Stop runs only after a result arrived; the failure path stops in the catch block
                // instead.
                activityEmulator.stop()
                result
            }

    override suspend fun onInterrupt(interruptReason: InterruptReason) {
        if (interruptReason == InterruptReason.USER_CANCELLED) {
            // Other interrupt reasons leave the emulator running.
            emulator.forceStop()
        }
    }
}
