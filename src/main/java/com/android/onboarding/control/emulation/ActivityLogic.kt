/*
 * Runs activity logic either with a live Activity or without UI inside an OnboardingTask, and
 * picks the path on each call from whether an activity is attached. Without UI, startActivity
 * turns a contract annotated with HasTaskAlternative into a task contract through
 * prepareTaskContractClass and hands it to the owning task's async block.
 * executeTaskAndBlockForResult then runs that task through the task manager, waits for it, and
 * maps its orchestrated result onto setResult or a relaunch with UI. subTaskToken is set only
 * while that wait is in progress, so forceStop can interrupt the subtask. context must be assigned
 * before the headless path builds its intent.
 */
package com.android.onboarding.control.emulation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.android.onboarding.contracts.VoidOnboardingActivityApiContract
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.control.CanRelaunchWithUi
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.annotations.HasTaskAlternative
import com.android.onboarding.pending.PendingContract
import com.android.onboarding.tasks.OnboardingTask
import com.android.onboarding.tasks.OnboardingTaskContract
import com.android.onboarding.tasks.OnboardingTaskManager
import com.android.onboarding.tasks.OnboardingTaskState
import com.android.onboarding.tasks.OnboardingTaskToken
import com.android.onboarding.utils.logging.OnboardingLog
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableIntent

/**
 * Base logic for an activity that can run either with its UI or in the background through
 * onboarding tasks.
 */
abstract class ActivityLogic : LifecycleLogic<Any>(), CanRelaunchWithUi {
    /**
     * Token of the subtask being awaited. It is null outside executeTaskAndBlockForResult's wait
     * and is read by forceStop.
     */
    private var subTaskToken: OnboardingTaskToken? = null
    /**
     * Lazy, so the subclass-supplied resultDeserializer is read on first use rather than while the
     * base class is being constructed.
     */
    private val orchestratedResultDeserializer: OrchestratedResult.Deserializer by lazy {
        OrchestratedResult.Deserializer(resultDeserializer)
    }
    final override lateinit var context: Context
    override val intent: Intent
        get() = throw NullPointerException()
    abstract val resultDeserializer: PersistableDeserializer<*>
    abstract val onboardingTaskManager: OnboardingTaskManager?
    var relaunchPendingContract: PendingContract.Activity<*>? = null
    @JvmField var task: OnboardingTask? = null
    @JvmField var activity: Activity? = null

    /**
     * True exactly when an activity is attached. startActivity uses it to choose between the UI
     * path and the task path.
     */
    final override val isUsingUi: Boolean
        get() = activity != null

    override fun createRestartWithUiIntent(): Intent {
        throw NullPointerException()
    }

    final override fun setResult(result: OrchestratedResult) {
        // The cast to Any selects the LifecycleLogic overload taking Any, instead of recursing
        // into this override.
        setResult(result as Any)
    }

    fun finish() {
        activity?.finish()
    }

    /**
     * Runs [task] through the task manager, waits for it to complete and acts on its result.
     */
    suspend fun executeTaskAndBlockForResult(
        task: PendingContract.ErasedTask
    ) {
        OnboardingLog.d(
            "ActivityLogic",
            "About to execute taskForResult $task"
        )

        // The manager is needed only on the headless path. A null manager fails here with
        // IllegalArgumentException before any task starts.
        val onboardingTaskManager = requireNotNull(this.onboardingTaskManager) {
            "onboardingTaskManager must be instantiated if running from the background"
        }
        val emulationTaskToken =
            onboardingTaskManager.runTask(task, Unit)

        // Stored before the wait so forceStop can interrupt the subtask while this coroutine is
        // suspended. It is cleared once waitForCompleted returns.
        this.subTaskToken = emulationTaskToken
        val taskResult =
            onboardingTaskManager.waitForCompleted(emulationTaskToken)
                .resolve(orchestratedResultDeserializer)
        subTaskToken = null
        OnboardingLog.d(
            "ActivityLogic",
            "Got result from task $task: $taskResult"
        )

        // Any state other than Success becomes an IllegalStateException that carries the state.
        when (taskResult) {
            is OnboardingTaskState.Success -> {
                val result = checkNotNull(taskResult.result) {
                    "Missing result from task"
                }
                // For example, a StartActivity result first stores its activity contract in
                // relaunchPendingContract and then relaunches with UI. StartActivityForResult
                // relaunches without storing a contract.
                when (result) {
                    is OrchestratedResult.Result -> setResult(result)
                    is OrchestratedResult.StartActivityForResult ->
                        runWithUiRestartingIfNeeded {}

                    is OrchestratedResult.StartActivity -> {
                        this.relaunchPendingContract = result.activity
                        runWithUiRestartingIfNeeded {}
                    }

                    is OrchestratedResult.StartTaskForResult ->
                        throw UnsupportedOperationException(
                            "Launching subtasks from logic classes is not supported"
                        )
                }
                return
            }

            else -> {
                throw IllegalStateException("Task failed $taskResult")
            }
        }

    }

    fun startActivity(intent: Intent) {
        activity?.startActivity(intent)
    }

    fun startActivity(contract: VoidOnboardingActivityApiContract<*>, intent: Intent) {
        // With an activity attached, the intent goes straight to it and the contract is not
        // consulted.
        if (isUsingUi) {
            activity?.startActivity(intent)
        } else {
            // Without UI, a contract that declares a task alternative is run as that task.
            val annotation = contract.javaClass.getAnnotation(HasTaskAlternative::class.java)
            if (annotation != null) {
                // The contract builds the final intent from context and the given intent. That
                // intent is wrapped as the task's input data.
                val task = prepareTaskContractClass(
                    annotation.task.java as Class<out OnboardingTaskContract<*, *>>,
                    PersistableIntent((contract as VoidOnboardingActivityApiContract<Intent>).createIntent(context, intent))
                )
                OnboardingLog.d(
                    "ActivityLogic",
                    "Logic is running without UI, launching backgroundAction $task."
                )
                // The subtask is handed to the owning task's async block. A null task throws
                // IllegalStateException.
                checkNotNull(this.task) {
                    "Task not initialised in $this"
                }.async {
                    executeTaskAndBlockForResult(task)
                }
            } else {
                // Without a task alternative, the logic relaunches with UI and starts the intent
                // from there.
                runWithUiRestartingIfNeeded {
                    startActivity(intent)
                }
            }
        }
    }

    override suspend fun forceStop(reason: String) {
        // Interrupt the running subtask, if any, before stopping.
        subTaskToken?.let { token ->
            onboardingTaskManager?.interrupt(token, InterruptReason.USER_CANCELLED)
        }
        // The super call comes after the interrupt, so the subtask is signalled before this logic
        // stops.
        super.forceStop(reason)
    }

    final override suspend fun forceStop() {
        forceStop("Cancelled by user")
    }

    companion object {
        /** [prepareTaskContractClass] for callers outside the logic classes. */
        @JvmStatic
        fun `prepareTaskContractClass$ar$ds`(
            task: Class<out OnboardingTaskContract<*, *>>,
            data: PersistableIntent
        ): PendingContract.ErasedTask = prepareTaskContractClass(task, data)

        /**
         * Instantiates the task contract class, using its `INSTANCE` field when it has one, and
         * prepares it with [data].
         */
        protected fun prepareTaskContractClass(
            task: Class<out OnboardingTaskContract<*, *>>,
            data: PersistableIntent
        ): PendingContract.ErasedTask {
            val backgroundActionContract = try {
                // A Kotlin object exposes its singleton through a static INSTANCE field, which is
                // read here with a null receiver. Classes without that field fall back to their
                // no-argument constructor.
                task.getDeclaredField("INSTANCE").get(null) as OnboardingTaskContract<*, *>
            } catch (e: NoSuchFieldException) {
                task.newInstance() as OnboardingTaskContract<*, *>
            }
            // erase drops the contract's generic types, so any prepared contract fits
            // PendingContract.ErasedTask.
            return backgroundActionContract.prepare(data).erase()
        }
    }
}
