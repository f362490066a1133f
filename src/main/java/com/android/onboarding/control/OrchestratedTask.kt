package com.android.onboarding.control

import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import androidx.activity.result.ActivityResult
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.control.chained.ChainedInput
import com.android.onboarding.metadata.OnboardingMetadata
import com.android.onboarding.tasks.OnboardingTask
import com.android.onboarding.tasks.OnboardingTaskContract
import com.android.onboarding.tasks.OnboardingTaskState
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableUnit
import java.lang.ref.WeakReference
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * A task that the onboarding orchestrator runs. Its run ends with an [OrchestratedResult]; to run
 * an activity or another task first, it registers a launcher for that contract when it is built and
 * ends its run with what the launcher returns. The orchestrator then runs the contract and starts
 * this task again with a callback input, which goes to the launcher's callback.
 */
abstract class OrchestratedTask : OnboardingTask() {

    private val launchers = LinkedHashMap<String, `OrchestratedTask$OrchestratedLauncher`>()

    /** The session the orchestrator runs this task in; chained contracts carry it along. */
    var session: PersistableBundle = PersistableBundle()

    /** The context given to the current run. */
    val context: Context
        get() = contextRef?.get() as Context?
            ?: throw IllegalStateException("Context accessed before it was initialised.")

    /** Runs the task on its decoded [input] and returns its [OrchestratedResult]. */
    open suspend fun runTask(input: Any?): Any? = `runTask$ar$ds`(input)

    /** The blocking form of [runTask], for tasks that do not suspend. */
    open fun `runTask$ar$ds`(input: Any?): Any? =
        throw UnsupportedOperationException("$this implements neither runTask form")

    override suspend fun runTask(context: Context, input: Any?): OnboardingTaskState? {
        contextRef = WeakReference(context)
        return startExecution {
            val result = when (input) {
                is ChainedInput.ActivityCallbackInput -> onCallback(input.callbackKey, input.bundle)
                is ChainedInput.TaskCallbackInput -> onCallback(input.callbackKey, input.bundle)
                else -> runTask(input)
            } as OrchestratedResult
            OnboardingTaskState.Success(
                null, getContract(), nodeId, result.toPersistableBundle(), metadataStore
            )
        }
    }

    /** Hands the result that a callback input carries to the launcher registered under [key]. */
    private suspend fun onCallback(key: String, bundle: PersistableBundle): OrchestratedResult {
        val launcher = checkNotNull(launchers[key]) { "No launcher registered for callback $key" }
        return launcher.onResult(
            bundle.getPersistableBundle(KEY_STATE) ?: PersistableBundle(),
            bundle.getPersistableBundle(KEY_RESULT)
        )
    }

    /** Publishes [metadata] under its [type] in this task's metadata store. */
    fun updateMetadata(type: Class<*>, metadata: OnboardingMetadata) {
        val store = metadataStore
        synchronized(store._bundle) {
            store._bundle.putPersistableBundle(type.name, metadata.toPersistableBundle())
            store._lastUpdate = `j$`.time.Instant.now()
        }
    }

    private fun register(
        contract: Any,
        timeout: Duration?,
        onResult: suspend (PersistableBundle, PersistableBundle?) -> OrchestratedResult,
    ): `OrchestratedTask$OrchestratedLauncher` {
        val key = "${launchers.size}:${contract.javaClass.name}"
        return `OrchestratedTask$OrchestratedLauncher`(this, key, contract, timeout, onResult)
            .also { launchers[key] = it }
    }

    /**
     * Registers a launcher of the activity [contract]; [callback] receives the state given to the
     * launch, read by [inputPersistable], and the activity's output.
     */
    @JvmName("registerForContractResult_BZiP2OM\$ar\$ds")
    fun <I, R> registerForContractResult(
        inputPersistable: PersistableDeserializer<I>,
        contract: OnboardingActivityApiContract<*, R>,
        timeout: Duration? = null,
        callback: suspend (I, R) -> OrchestratedResult,
    ): `OrchestratedTask$OrchestratedLauncher` = register(contract, timeout) { state, result ->
        val activityResult = ActivityResult(
            result?.getInt(KEY_RESULT_CODE) ?: 0,
            result?.getPersistableBundle(KEY_RESULT_DATA)?.let {
                Intent().putExtras(android.os.Bundle(it))
            }
        )
        callback(inputPersistable.fromPersistableBundle(state), contract.parseResult(activityResult))
    }

    /**
     * Registers a launcher of the task [contract]; [callback] receives the state given to the
     * launch, read by [inputPersistable], and the result of the task.
     */
    @JvmName("registerForContractResult_BZiP2OM\$ar\$ds")
    fun <I, R> registerForContractResult(
        inputPersistable: PersistableDeserializer<I>,
        contract: OnboardingTaskContract<*, *>,
        timeout: Duration? = null,
        callback: suspend (I, R) -> OrchestratedResult,
    ): `OrchestratedTask$OrchestratedLauncher` = register(contract, timeout) { state, result ->
        @Suppress("UNCHECKED_CAST")
        val output = taskOutput(contract, result) as R
        callback(inputPersistable.fromPersistableBundle(state), output)
    }

    /**
     * Registers a launcher of the task [contract] whose result this task takes as its own once
     * [callback] has seen it.
     */
    fun registerForContractResult(
        contract: OnboardingTaskContract<*, *>,
        callback: suspend (Any?) -> Unit,
    ): `OrchestratedTask$OrchestratedLauncher` = register(contract, null) { _, result ->
        val output = taskOutput(contract, result)
        callback(output)
        OrchestratedResult.Result(output)
    }

    /** The output of a task: the payload of its [OrchestratedResult.Result], if it is one. */
    private fun taskOutput(contract: OnboardingTaskContract<*, *>, result: PersistableBundle?): Any? {
        val decoded = result?.let { contract.resultDecoder.encode(it) }
        return if (decoded is OrchestratedResult.Result) decoded.result else decoded
    }

    companion object {
        /** How long a short callback is expected to take. */
        val CALLBACK_SHORT: Duration = 30.seconds

        /** [CALLBACK_SHORT] for Java callers, which can't read a Duration val. */
        @JvmStatic
        @JvmName("callbackShort")
        fun callbackShort(): Duration? = CALLBACK_SHORT

        private const val KEY_STATE = "cc.STATE"
        private const val KEY_RESULT = "ci.RESULT"
        private const val KEY_RESULT_CODE = "ci.RESULT_CODE"
        private const val KEY_RESULT_DATA = "ci.RESULT_DATA"

        /** [registerForContractResult] for Java callers; bits of [mask] mark arguments left out. */
        @JvmStatic
        @JvmName("registerForContractResult_BZiP2OM\$default\$ar\$ds")
        fun <I, R> registerForContractResultDefault(
            task: OrchestratedTask,
            inputPersistable: PersistableDeserializer<I>,
            contract: OnboardingActivityApiContract<*, R>,
            timeout: Duration?,
            callback: suspend (I, R) -> OrchestratedResult,
            mask: Int,
        ): `OrchestratedTask$OrchestratedLauncher` =
            task.registerForContractResult(
                inputPersistable, contract, if (mask and 4 != 0) null else timeout, callback
            )

        /** [registerForContractResult] of a task contract for Java callers. */
        @JvmStatic
        @JvmName("_access\$registerForContractResult_BZiP2OM\$ar\$class_merging\$ar\$ds")
        fun <R> registerTaskForContractResult(
            task: OrchestratedTask,
            input: PersistableUnit,
            contract: OnboardingTaskContract<*, *>,
            callback: suspend (PersistableUnit, R) -> OrchestratedResult,
        ): `OrchestratedTask$OrchestratedLauncher` =
            task.registerForContractResult(input, contract, null, callback)
    }
}
