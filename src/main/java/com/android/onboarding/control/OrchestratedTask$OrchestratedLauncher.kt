package com.android.onboarding.control

import android.os.PersistableBundle
import android.os.Process
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.control.chained.ChainedContract
import com.android.onboarding.pending.PendingContract
import com.android.onboarding.tasks.OnboardingTaskContract
import com.android.onboarding.utils.persistable.Persistable
import kotlin.time.Duration

/**
 * A launcher that [OrchestratedTask.registerForContractResult] hands out: launching it asks the
 * orchestrator to run [contract] and to call the task back under [callbackKey] with the result,
 * together with the state given to [launch]. Subclasses bound to no task override [launch].
 */
open class `OrchestratedTask$OrchestratedLauncher` internal constructor(
    private val task: OrchestratedTask?,
    val callbackKey: String,
    val contract: Any,
    val timeout: Duration?,
    internal val onResult: suspend (PersistableBundle, PersistableBundle?) -> OrchestratedResult,
) {
    /** A launcher of [contract] that no task registered, so nothing is called back. */
    protected constructor(contract: Any) : this(null, "", contract, null, { _, _ ->
        throw IllegalStateException("No callback for $contract")
    })

    /**
     * Prepares [contract] with [argument] and returns the request for the orchestrator: the task
     * ends this run with it, and [state] comes back with the callback.
     */
    open fun launch(state: Persistable, argument: Any?): OrchestratedResult {
        val task = checkNotNull(task)
        val userId = Process.myUid() / 100000
        val stateBundle = state.toPersistableBundle()
        val callbackServiceIntent = task.getContract().taskServiceIntent
        return when (contract) {
            is OnboardingActivityApiContract<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                val target = (contract as OnboardingActivityApiContract<Any?, *>)
                    .prepare(task.context, argument).erase()
                OrchestratedResult.StartActivityForResult(
                    ChainedContract.ActivityToTask(
                        task.session, target, task.toStableRef(), callbackServiceIntent, timeout,
                        task.metadataStore, false, userId, stateBundle, callbackKey
                    )
                )
            }
            is OnboardingTaskContract<*, *> -> {
                val target = (contract.prepare(argument) as PendingContract.Task<*>).erase()
                OrchestratedResult.StartTaskForResult(
                    ChainedContract.TaskToTask(
                        task.session, target, task.toStableRef(), callbackServiceIntent,
                        task.asNodeRef(), timeout, task.metadataStore, false, userId, stateBundle,
                        callbackKey
                    )
                )
            }
            else -> throw IllegalArgumentException("Cannot launch $contract")
        }
    }
}
