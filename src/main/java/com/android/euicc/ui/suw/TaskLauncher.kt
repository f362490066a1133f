package com.android.euicc.ui.suw

import android.os.Process
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.`OrchestratedTask$OrchestratedLauncher`
import com.android.onboarding.pending.PendingContract
import com.android.onboarding.tasks.OnboardingTaskContract
import com.android.onboarding.utils.persistable.Persistable

/**
 * Launches the task of [contract] in place of the running node: the orchestrator starts it and
 * hands its result on as the node's. The task must run in this user; [CrossUserTaskLauncher]
 * lifts that limit.
 */
open class TaskLauncher(contract: OnboardingTaskContract<*, *>) :
    `OrchestratedTask$OrchestratedLauncher`(contract) {

    override fun launch(state: Persistable, argument: Any?): OrchestratedResult = launch(argument, false)

    fun launch(argument: Any?, crossUser: Boolean): OrchestratedResult {
        val task = (contract as OnboardingTaskContract<*, *>).prepare(argument) as PendingContract.Task<*>
        val targetUserId = task.erase().getTargetUserId()
        check(crossUser || targetUserId == Process.myUid() / 100000) {
            "$contract targets user $targetUserId; launch it with a CrossUserTaskLauncher"
        }
        return OrchestratedResult.StartTask(task)
    }
}
