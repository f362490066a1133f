package com.android.euicc.ui.suw

import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.`OrchestratedTask$OrchestratedLauncher`
import com.android.onboarding.utils.persistable.Persistable

/** Launches through [launcher] a task that may run in another user than this one. */
class CrossUserTaskLauncher(private val launcher: TaskLauncher) :
    `OrchestratedTask$OrchestratedLauncher`(launcher.contract) {

    override fun launch(state: Persistable, argument: Any?): OrchestratedResult =
        launcher.launch(argument, true)
}
