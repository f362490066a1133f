/*
 * Serves as the shared base for setup steps that run either inside a real Activity (activity set)
 * or headless under an emulator (activity null). Most Activity-facing calls forward to activity
 * and do nothing when it is absent, while the launch methods pick one of three routes: UI,
 * orchestrated launch, or relaunch with UI. Results pass through setResult into an
 * OrchestratedResult, and that is what the emulator's waitForResult returns. context and
 * dualIntent must be assigned before onCreate. onCreate in turn sets onboardingChanges, which
 * useOrchestratedFlow dereferences with !!, so the orchestration checks throw if they run before
 * onCreate.
 */
package com.android.euicc.ui.suw

import com.google.common.logging.`Euicc$CosmicRayFlowType`
import android.support.v7.widget.`RecyclerView$Api35Impl`
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.Window

import androidx.appsearch.platformstorage.converter.`GenericDocumentToPlatformConverter$ApiHelperForB` as ApiHelperForB
import androidx.core.os.BuildCompat

import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.ServerLog
import com.android.euicc.sidecar.AbstractSidecar
import com.android.euicc.sidecar.`AbstractSidecar$Listener`
import com.android.euicc.ui.transfer.TransferProfileSidecar
import com.android.euicc.util.DualIntent
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.control.CanRelaunchWithUi
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.`OrchestratedTask$OrchestratedLauncher`
import com.android.onboarding.control.emulation.LifecycleLogic
import com.android.onboarding.metadata.OnboardingMetadataStore
import com.android.onboarding.utils.persistable.PersistableIntent
import com.android.onboarding.versions.DefaultOnboardingChanges
import com.android.onboarding.versions.OnboardingChanges
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult
import com.google.android.libraries.onboarding.wizardmanager.metadata.IowaLoadingInitialMetadata
import com.google.android.libraries.onboarding.wizardmanager.metadata.`IowaLoadingInitialMetadata$Group`
import com.google.android.setupdesign.GlifLayout
import com.google.android.wizardmanager.graph.metadata.WizardGraphMetadata

import java.time.Instant

import com.android.onboarding.tasks.OnboardingTask
import kotlinx.coroutines.CoroutineScope

/**
 * As a sidecar listener, a sidecar state change can trigger a relaunch with UI through
 * onStateChange.
 */
abstract class BaseActivityLogic<ContractT : OnboardingActivityApiContract<Intent, *>?>(
    @JvmField val metadataUpdater: TaskMetadataUpdater?
) : LifecycleLogic<Any>(), CanRelaunchWithUi, `AbstractSidecar$Listener` {

    /**
     * This must be assigned before onCreate or any method that reads it. Both emulators assign the
     * application context.
     */
    final override lateinit var context: Context
    /**
     * A non-null activity puts the logic in UI mode; isUsingUi is derived from it alone.
     */
    @JvmField var activity: BaseActivityDuringBackgroundMigration<*, *>? = null
    var activityLauncher: `OrchestratedTask$OrchestratedLauncher`? = null
    lateinit var dualIntent: DualIntent
    var onboardingChanges: OnboardingChanges? = null
    /**
     * This is assigned only in createRestartWithUiIntent, from dualIntent.
     */
    final override lateinit var intent: Intent

    /**
     * onCreate fills these flags from boolean extras of dualIntent, and each one stays false when
     * its extra is absent.
     */
    @JvmField var inSetupWizard = false
    @JvmField var inDeferredSetupWizard = false
    @JvmField var iosPairedInSuwOrTransferInSetting = false
    @JvmField var isEmptySmds = false
    @JvmField var isCloudTransfer = false
    @JvmField var isOemXosTransfer = false
    @JvmField var isRoamingTransferSupportedInSetting = false
    @JvmField var isExtraForProvProfile = false
    @JvmField var layoutVisibility = 0
    @JvmField var descriptionTextResId = 0
    @JvmField var transferFromSetting = false
    @JvmField var isMultiTransfer = false

    /** The task and scope a headless run reports through; its task assigns both before use. */
    var task: OnboardingTask? = null
    /**
     * The emulator's scope-taking overloads assign this before running the step.
     */
    var scope: CoroutineScope? = null

    /**
     * This holds SystemClock.elapsedRealtime() as set by the emulator's start, and the emulator's
     * stop logs the duration from it.
     */
    var mStartTime: Long = 0

    init {
        EuiccLog.get().v("[Euicc Component Trace]: $this : init()")
    }

    final override val isUsingUi: Boolean get() = activity != null

    abstract val uiActionCode: Int

    fun getApplicationContext(): Context = context.applicationContext

    /**
     * Overrides need this base call. Skipping it leaves onboardingChanges null, and
     * useOrchestratedFlow then throws.
     */
    open fun onCreate(savedInstanceState: Bundle?) {
        onboardingChanges = DefaultOnboardingChanges(context)
        ApiHelperForB.`logIfUsedDefaultExtraValue$ar$ds`(dualIntent.intent)
        inSetupWizard = dualIntent.getBooleanExtra("in_setup_wizard", false)
        inDeferredSetupWizard = dualIntent.getBooleanExtra("deferredSetup", false)
        iosPairedInSuwOrTransferInSetting = dualIntent.getBooleanExtra(
            "ios_paired_or_transfer_setting",
            false
        )
        dualIntent.getBooleanExtra("ios_paired_for_migration", false)
        transferFromSetting = dualIntent.getBooleanExtra("transfer_from_setting", false)
        dualIntent.getBooleanExtra("convert_from_setting", false)
        isRoamingTransferSupportedInSetting = dualIntent.getBooleanExtra(
            "transfer_from_setting_roaming_supported",
            false
        )
        dualIntent.getBooleanExtra("device_authentication_failed", false)
        isExtraForProvProfile = dualIntent.getBooleanExtra("for_prov_profile", false)
        isEmptySmds = dualIntent.getBooleanExtra(
            "is_smds_result_empty",
            false
        )
        isCloudTransfer = dualIntent.getBooleanExtra("is_cloud_transfer", false)
        isOemXosTransfer = dualIntent.getBooleanExtra("is_oem_xos_transfer", false)
        isMultiTransfer = dualIntent.getBooleanExtra("is_multi_transfer", false)
        dualIntent.putExtra("isSetupFlow", inSetupWizard)
        dualIntent.putExtra("isDeferredSetupFlow", inDeferredSetupWizard)
        // The orchestrated check wins even when an activity is attached. For example,
        // is_orchestrated true with the change supported gives ORCHESTRATED, and otherwise a null
        // activity gives TASK_MANAGER and an attached one gives NON.
        ServerLog.setCosmicRayFlowType(
            when {
                (useOrchestratedFlow()) -> `Euicc$CosmicRayFlowType`.ORCHESTRATED_COSMIC_RAY_FLOW
                (!isUsingUi) -> `Euicc$CosmicRayFlowType`.TASK_MANAGER_COSMIC_RAY_FLOW
                else -> `Euicc$CosmicRayFlowType`.NON_COSMIC_RAY_FLOW
            }
        )
    }

    /**
     * intent is refreshed from dualIntent so that it holds the current Intent, including the
     * extras onCreate wrote, when the inherited implementation runs.
     */
    override fun createRestartWithUiIntent(): Intent {
        intent = dualIntent.intent
        return super<CanRelaunchWithUi>.createRestartWithUiIntent()
    }

    /** Records the result for whoever waits on this logic through waitForResult. */
    override fun setResult(result: OrchestratedResult) {
        super.setResult(result)
    }

    /**
     * When the sidecar reports state 4, an empty action goes through runWithUiRestartingIfNeeded,
     * which can relaunch with UI outside the orchestrated flow.
     */
    override fun onStateChange(sidecar: AbstractSidecar) {
        if (sidecar.state == 4) {
            runWithUiRestartingIfNeeded {}
        }
    }

    open fun onConfigurationChanged() {}

    open fun onStart() {}

    open fun onStop() {}

    open fun onDestroy() {}

    open fun onSaveInstanceState(outState: Bundle) {}

    /**
     * In the orchestrated flow the runnable is dropped, not run.
     */
    final override fun runWithUiRestartingIfNeeded(runnable: Runnable) {
        // The orchestrated flow never relaunches with UI.
        if (!useOrchestratedFlow()) {
            super<CanRelaunchWithUi>.runWithUiRestartingIfNeeded(runnable)
        }
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, intent: DualIntent?) {}

    open fun onBackPressed() {
        throw NullPointerException()
    }

    fun setContentView(view: View) {
        activity?.setContentView(view)
    }

    fun setContentView(layoutResId: Int) {
        activity?.setContentView(layoutResId)
    }

    val supportFragmentManager: FragmentManager?
        get() = activity?.supportFragmentManager

    protected val window: Window?
        get() = activity?.window

    /**
     * The result is recorded both as an OrchestratedResult for waitForResult and on the activity
     * when there is one, so the same call works headless and with UI.
     */
    fun setResult(resultCode: Int) {
        setResult(OrchestratedResult.Result(PersistableWizardResult(resultCode)))
        activity?.setResult(resultCode)
    }

    /**
     * The persistable form of the intent goes into the orchestrated result, while the plain Intent
     * goes to the activity.
     */
    fun setResult(resultCode: Int, intent: DualIntent) {
        val persistableWizardResult = PersistableWizardResult(resultCode, intent.persistableIntent)
        setResult(OrchestratedResult.Result(persistableWizardResult))
        activity?.setResult(resultCode, intent.intent)
    }

    fun startActivity(intent: Intent) {
        activity?.startActivity(intent)
    }

    /**
     * The UI route starts the activity directly. The orchestrated route launches through
     * activityLauncher (which must be set) and adopts the sub-result as this step's result. Any
     * other case relaunches with UI and retries, and the retry then takes the UI route.
     */
    fun startActivityDual(intent: DualIntent) {
        if (isUsingUi) {
            activity!!.startActivity(intent.intent)
        } else if (useOrchestratedFlow()) {
            // Marking the target lets the launched step's own useOrchestratedFlow return true.
            intent.putExtra("is_orchestrated", true)
            // A copy is used so the marker below is not added to this step's own dualIntent.
            val persistableIntent = PersistableIntent(dualIntent.persistableIntent)
            // The emulator's startOnSubActivityResult checks this marker to skip onCreate and
            // relay the result unchanged.
            persistableIntent.putExtra("flag_activity_forward_result", true)
            val result = activityLauncher!!.launch(
                persistableIntent,
                `RecyclerView$Api35Impl`.createTrampolineIntent(intent.persistableIntent)
            )
            setResult(result)
        } else {
            runWithUiRestartingIfNeeded { startActivityDual(intent) }
        }
    }

    fun startActivityForResult(intent: Intent?, requestCode: Int) {
        activity?.startActivityForResult(intent, requestCode)
    }

    /**
     * This mirrors startActivityDual, except that the copied intent carries request_code so the
     * emulator can pass it back to onActivityResult, and forwardResult is handed to the trampoline
     * intent. The UI-relaunch retry calls the two-argument overload, so forwardResult becomes
     * false on that retry.
     */
    fun startActivityForResultDual(
        intent: DualIntent,
        requestCode: Int,
        forwardResult: Boolean
    ) {
        if (isUsingUi) {
            activity!!.startActivityForResult(intent.intent, requestCode)
        } else if (useOrchestratedFlow()) {
            intent.putExtra("is_orchestrated", true)
            val persistableIntent = PersistableIntent(dualIntent.persistableIntent)
            persistableIntent.putExtra("request_code", requestCode)
            val result =
                activityLauncher!!.launch(
                    persistableIntent,
                    `RecyclerView$Api35Impl`.createTrampolineIntent(intent.persistableIntent, forwardResult)
                )
            setResult(result)
        } else {
            runWithUiRestartingIfNeeded(
                Runnable { startActivityForResultDual(intent, requestCode) }
            )
        }
    }

    fun startActivityForResultDual(intent: DualIntent, requestCode: Int) {
        startActivityForResultDual(intent, requestCode, false)
    }

    fun findViewById(id: Int): View? {
        return activity?.findViewById(id)
    }

    open fun finish() {
        activity?.finish()
    }

    /**
     * This reports false whenever the logic runs headless.
     */
    fun isFinishing(): Boolean = activity?.isFinishing ?: false

    fun setFinishAnimation() {
        if (activity != null) {
            BuildCompat.isAtLeastU()
        }
    }

    fun `setFinishAnimation$ar$ds$c0b5c694_0`() = setFinishAnimation()

    /**
     * The updater's last metadata class is recorded before the metadata is pushed, and nothing
     * happens without an updater.
     */
    fun startTask(initialMetadata: `IowaLoadingInitialMetadata$Group`) {
        metadataUpdater?.let { metadataUpdater ->
            metadataUpdater.lastMetadataClass = IowaLoadingInitialMetadata::class.java
            metadataUpdater.updateMetadata(
                IowaLoadingInitialMetadata::class.java,
                IowaLoadingInitialMetadata(initialMetadata)
            )
        }
    }

    fun setBackwardSlideTransition() {
        activity?.setBackwardSlideTransition()
    }

    fun setForwardSlideTransition() {
        activity?.setForwardSlideTransition()
    }

    protected fun setForwardFadeTransition() {
        activity?.setForwardFadeTransition()
    }

    fun setForwardNoneTransition() {
        activity?.setForwardNoneTransition()
    }

    protected fun setGlifAnimatedIcon(layout: GlifLayout, iconResId: Int) {
        `RecyclerView$Api35Impl`.setGlifAnimatedIcon(context, layout, iconResId)
    }

    /**
     * This acts only when the orchestrated flow and the wizard-metadata change both apply. It
     * reports action source_wifi_no_longer_needed as finished with result "skipped", all three
     * timestamps set to now and a PersistableWizardResult of 1.
     */
    fun updateTransferPassedBlockingStateMetadata() {
        if (!wizardMetadataSupported()) {
            return
        }
        metadataUpdater?.let {
            EuiccLog.get().i("Sending Source Wifi No Longer Required to Orchestrator")
            val result =
                WizardGraphMetadata.Result(
                    "skipped",
                    WizardGraphMetadata.Action(
                        "source_wifi_no_longer_needed",
                        WizardGraphMetadata.Action.State.Finished(
                            Instant.now(),
                            Instant.now(),
                            Instant.now(),
                            PersistableWizardResult(1)
                        ),
                        OnboardingMetadataStore(),
                        emptySet()
                    )
                )
            it.updateMetadata(
                WizardGraphMetadata::class.java,
                WizardGraphMetadata(
                    setOf(result)
                )
            )
        }
    }

    /**
     * When an updater exists, TransferProfileSidecar.get() must be non-null, and the map's values
     * are copied into a new list before being passed on.
     */
    fun updateTransferUlsMetadata() {
        metadataUpdater?.let { metadataUpdater ->
            val context: Context = this.context
            val simMetadataMap = TransferProfileSidecar.get()!!.simMetadataMap
            metadataUpdater.updateSpecifiedMetadata(context, ArrayList(simMetadataMap.values))
        }
    }

    /**
     * Both the intent extra and process support for the change id are required, and
     * onboardingChanges must already be set by onCreate.
     */
    fun useOrchestratedFlow(): Boolean {
        return dualIntent.getBooleanExtra("is_orchestrated", false) &&
            onboardingChanges!!.currentProcessSupportsChange(
                444632096L
            )
    }

    /**
     * This is true only when useOrchestratedFlow is true and a second change id is also supported.
     */
    protected fun wizardMetadataSupported(): Boolean {
        return useOrchestratedFlow() && onboardingChanges!!.currentProcessSupportsChange(
            477196978L
        )
    }
}
