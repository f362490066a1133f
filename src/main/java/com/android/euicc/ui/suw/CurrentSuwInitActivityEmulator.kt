/*
 * Emulates the initial setup step headlessly. start copies context, task and both launchers into a
 * CurrentSuwInitActivityLogicKt and pairs the plain intent with persistableIntent as its
 * dualIntent. It then calls only onCreate, with no onResume, and stop does nothing.
 */
package com.android.euicc.ui.suw

import com.android.euicc.util.DualIntent
import com.android.onboarding.control.`OrchestratedTask$OrchestratedLauncher`
import com.android.onboarding.control.emulation.ActivityEmulator
import com.android.onboarding.utils.persistable.PersistableIntent
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult

class CurrentSuwInitActivityEmulator : ActivityEmulator(CurrentSuwInitActivityLogicKt()) {

    var persistableIntent: PersistableIntent? = null
    var activityLauncher: `OrchestratedTask$OrchestratedLauncher`? = null
    var suwFlowControllerTaskLauncher: `OrchestratedTask$OrchestratedLauncher`? = null

    override fun stop() {
    }

    override fun start() {
        (logic as CurrentSuwInitActivityLogicKt).apply {
            context = this@CurrentSuwInitActivityEmulator.context.applicationContext
            task = this@CurrentSuwInitActivityEmulator.task
            // persistableIntent must be assigned before start, since it becomes the persistable
            // half of the logic's dualIntent.
            dualIntent = DualIntent(
                this@CurrentSuwInitActivityEmulator.intent,
                this@CurrentSuwInitActivityEmulator.persistableIntent
            )
            activityLauncher = this@CurrentSuwInitActivityEmulator.activityLauncher
            suwFlowControllerTaskLauncher = this@CurrentSuwInitActivityEmulator.suwFlowControllerTaskLauncher
            this.onCreate(null)
        }
    }
}
