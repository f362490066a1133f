/*
 * Decides where an incoming eSIM setup request goes and launches that next screen or task, then
 * normally finishes. onCreate reads flags from dualIntent and checks them in a fixed order: OEM
 * cross-OS transfer, the device allowance check, a bootstrap log event, a relaunch contract, a
 * trampolined intent, and finally the setup-wizard, activation, SimMissing or EsimIntro routes.
 * Launches go through startActivationActivity and startActivityDual. These choose between a direct
 * UI start, an orchestrated launcher whose result is set, or runWithUiRestartingIfNeeded, based on
 * isUsingUi and useOrchestratedFlow. The host must set dualIntent before onCreate, and onCreate
 * must set onboardingChanges before either launch helper runs.
 */
package com.android.euicc.ui.suw

import com.android.onboarding.contracts.`OnboardingActivityApiContract$PreparedResultReturner`
import com.android.euicc.logging.`BootstrapLog$Builder`
import com.android.euicc.logging.`LoggingEvent$Builder`
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.os.UserHandle
import android.support.v7.widget.`RecyclerView$Api35Impl` as Api35Impl
import androidx.appsearch.app.AppSearchEnvironmentFactory
import androidx.appsearch.platformstorage.converter.`GenericDocumentToPlatformConverter$ApiHelperForB` as ApiHelperForB
import androidx.core.os.BuildCompat
import com.android.euicc.EuiccApplication
import com.android.euicc.appfunctions.EsimSetupFunctions
import com.android.euicc.data.CarrierInfo
import com.android.euicc.logging.BootstrapLog
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.LoggingEvent
import com.android.euicc.logging.ServerLog
import com.android.euicc.storage.EuiccPrefs
import com.android.euicc.telephony.SubManagerWrapper
import com.android.euicc.ui.activation.ActivationActivityLogic
import com.android.euicc.ui.dsds.EsimIntroActivity
import com.android.euicc.ui.dsds.SimMissingActivity
import com.android.euicc.ui.notification.EuiccNotificationManager
import com.android.euicc.ui.transfer.SelectTransferOptionActivity
import com.android.euicc.util.DeviceInfo
import com.android.euicc.util.DualIntent
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.contracts.DefaultActivityLauncherKt.newOutgoingId
import com.android.onboarding.control.OrchestratedTask
import com.android.onboarding.control.`OrchestratedTask$OrchestratedLauncher`
import com.android.onboarding.control.emulation.ActivityLogic
import com.android.onboarding.nodes.OnboardingEvent
import com.android.onboarding.nodes.OnboardingGraphLog
import com.android.onboarding.nodes.activityNodeId
import com.android.onboarding.pending.PendingContract
import com.android.onboarding.tasks.OnboardingTaskManager
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableUnit
import com.android.onboarding.versions.DefaultOnboardingChanges
import com.android.onboarding.versions.OnboardingChanges
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult
import com.google.android.libraries.onboarding.contracts.esim.EsimSetupContract
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats
import googledata.experiments.mobile.euicc.features.EsimActivation
import java.time.Instant
import java.util.concurrent.Executors

/**
 * An ActivityLogic whose routing state is the host-supplied dualIntent. onCreate both reads its
 * extras and writes new ones, and those extras are forwarded to whatever gets launched next. The
 * two launcher fields are dereferenced with !! only on background (non-UI) paths.
 */
class CurrentSuwInitActivityLogicKt : ActivityLogic() {
    /**
     * Overwritten from dualIntent in createRestartWithUiIntent so the restart carries any extras
     * onCreate has added by then.
     */
    lateinit override var intent: Intent
        private set
    /**
     * Must be assigned before onCreate or any other method, since every route reads it. Accessing
     * it unset throws because it is lateinit.
     */
    lateinit var dualIntent: com.android.euicc.util.DualIntent
    /**
     * Assigned at the start of onCreate. useOrchestratedFlow and startActivityDual read it, so
     * calling them before onCreate throws.
     */
    lateinit var onboardingChanges: OnboardingChanges
        private set
    /**
     * Used only by startActivityDual when running without UI and the change is supported. It is
     * dereferenced with !!, so it must be non-null by then.
     */
    @JvmField var activityLauncher: `OrchestratedTask$OrchestratedLauncher`? = null
    /**
     * Assigned in onCreate only when not using UI. The orchestrated SUW branch that uses it is
     * reached only when isUsingUi is false, so that branch finds it set.
     */
    @JvmField var suwFlowControllerTaskLauncher: `OrchestratedTask$OrchestratedLauncher`? = null

    /**
     * Builds the restart intent from the current dualIntent rather than the stale inherited
     * intent. Extras written during onCreate, such as show_sim_setup_notification_immediately or
     * DISABLE_PROV_PROFILE, therefore survive the restart.
     */
    override fun createRestartWithUiIntent(): Intent {
        intent = dualIntent.intent
        val restartIntent = super.createRestartWithUiIntent()
        // Attaches the inherited relaunchPendingContract as a Bundle under relaunch_contract.
        // onCreate reads that key back and relaunches the contract directly, but only when running
        // with UI.
        if (relaunchPendingContract != null) {
            restartIntent.putExtra(
                "relaunch_contract", Bundle(
                relaunchPendingContract!!.toPersistableBundle()
            ))
        }
        return restartIntent
    }

    /**
     * The cast pins the contract's input type to Intent; the result type stays unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override val activityContract: OnboardingActivityApiContract<Intent, *>
        get() = EsimSetupContract.INSTANCE as OnboardingActivityApiContract<Intent, *>

    /**
     * Fetched from the singleton on each access, keyed by the current context.
     */
    override val onboardingTaskManager: OnboardingTaskManager
        get() = EsimOnboardingTaskManager.INSTANCE.get(context) as OnboardingTaskManager

    override val resultDeserializer: PersistableDeserializer<*>
        get() = PersistableWizardResult.COMPANION

    fun onCreate(savedInstanceState: Bundle?) {
        // Assigned first because the log call just below and every later useOrchestratedFlow check
        // read it.
        onboardingChanges = DefaultOnboardingChanges(context)
        EuiccLog.get().i(
            "SUW Original Orchestrator variables: using ui: %b, is orchestrated: %b, flag enabled: %b",
            java.lang.Boolean.valueOf(isUsingUi),
            java.lang.Boolean.valueOf(
                dualIntent.getBooleanExtra(
                    "is_orchestrated",
                    false
                )
            ),
            java.lang.Boolean.valueOf(
                onboardingChanges.currentProcessSupportsChange(
                    444632096
                )
            )
        )
        // The task launcher is built on a separate single thread, but get() blocks onCreate until
        // construction finishes, so the field is set before any route uses it. The finally shuts
        // the executor down even if construction throws.
        val launcherExecutor = Executors.newSingleThreadExecutor()
        try {
            launcherExecutor.submit(Runnable {
                if (!isUsingUi) {
                    suwFlowControllerTaskLauncher =
                        CrossUserTaskLauncher(TaskLauncher(SuwFlowControllerTaskContract.INSTANCE))
                }
            }).get()
        } finally {
            launcherExecutor.shutdown()
        }

        // A new UI action session starts only on a fresh creation; a restore from saved state
        // keeps the existing session.
        if (savedInstanceState == null) {
            EuiccPrefs.initializeUiActionSession()
        }
        // Controls the outer finally. It stays false on every route except the substitute-canceled
        // trampoline, where the activity must remain alive to receive the result for request 1001.
        var substituteCanceled = false
        try {
            val intent = dualIntent.intent
            val isAnySetupWizard = DisplayStats.isAnySetupWizard(intent)
            val isXosFromOem = dualIntent.getBooleanExtra("is_oem_xos_transfer", false)
            val isInSuw = dualIntent.getBooleanExtra("in_setup_wizard", false)
            // Recorded in prefs before any routing, so later screens can read the deferred state
            // whichever route is taken.
            EuiccPrefs.setInDeferredSetupWizard(DisplayStats.isDeferredSetupWizard(intent))
            val isSimSetupPopupFlow =
                dualIntent.getBooleanExtra("show_sim_setup_notification_immediately", false)
            // The setup SIM notification is cancelled only when the extra is present and true; an
            // absent extra leaves it in place.
            if (dualIntent.hasExtra("cancel_sim_setup_notification") && dualIntent.getBooleanExtra(
                    "cancel_sim_setup_notification",
                    false
                )
            ) {
                EuiccNotificationManager.get().cancelSetupSimNotification()
            }
            // OEM cross-OS transfer is checked before the device allowance check, so it runs even
            // on devices that would otherwise finish immediately.
            if (isXosFromOem) {
                try {
                    EuiccLog.get().i(
                        "XOS: starting xOS transfer flow from %s by OEM with Action",
                        java.lang.String.valueOf(if (isInSuw) "suw" else "setting")
                    )
                    // Inside setup wizard, the request goes to the flow controller with the
                    // original intent. Otherwise it goes to SelectTransferOptionActivity with all
                    // incoming extras copied.
                    val oemXosTransferIntent =
                        if (isInSuw) SuwFlowControllerActivity.getIntent(
                            context, true, intent
                        ) else Intent(context, SelectTransferOptionActivity::class.java)
                            .putExtras(intent)
                    // 33554432 = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                    oemXosTransferIntent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                    runWithUiRestartingIfNeeded { startActivity(oemXosTransferIntent) }
                } finally {
                    // Finishes even when starting the transfer screen throws; the exception then
                    // still propagates out of onCreate.
                    finish()
                }
                return
            }
            // Devices not allowed to use the LPA feature exit here, after only the notification
            // and OEM transfer handling above.
            if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
                EuiccLog.get().i("Not starting the CurrentInitActivityLogic")
                finish()
                return
            }
            // Defaults to 1 when the extra is absent. Only the value 2 changes routing later,
            // through the transfer and forced xOS checks.
            var activationType = dualIntent.getIntExtra(
                "android.telephony.euicc.extra.ACTIVATION_TYPE",
                1
            )
            val applicationContext = context
            // A bootstrap event is logged only when the provisioning profile feature is on, no
            // default network is available, and airplane mode is off. Any one of these failing
            // skips logging entirely.
            if (AppSearchEnvironmentFactory.`get$ar$class_merging$5e598765_0$ar$class_merging`().provisioningProfileEnabled()
                && !AppSearchEnvironmentFactory.isDefaultNetworkAvailable(applicationContext)
                && !ApiHelperForB.isAirplaneModeOn(applicationContext)
            ) {
                // Picks the event result from the first check that decides it. If the profile
                // should be enabled, the result is 0 and the session start time is stored.
                // Otherwise the result is 851971 when no profile is found, 851969 when a profile
                // exists but is not allowed, and 851970 when both of those checks pass.
                val result =
                    if (ApiHelperForB.shouldEnableProvisioningProfile(applicationContext)) {
                        // elapsedRealtime is monotonic and keeps counting through deep sleep, so a
                        // later reader can subtract it from a fresh reading to get a session
                        // duration.
                        val bootstrapSessionStartTime =
                            SystemClock.elapsedRealtime()
                        EuiccPrefs.open().edit()
                            .putLong(
                                "bootstrap_session_start_time",
                                bootstrapSessionStartTime
                            )
                            .apply()
                        0
                    } else if (!ApiHelperForB.isProvisioningProfileFound(applicationContext)) {
                        851971
                    } else if (!ApiHelperForB.isAllowedToUseProvisioningProfile(applicationContext)) {
                        851969
                    } else {
                        851970
                    }
                val provisioningProfileData =
                    ApiHelperForB.getProvisioningProfile(applicationContext)
                // Concatenates MCC and MNC as strings; for example, "310" and "260" give "310260".
                // With no profile data, a fixed value is logged instead.
                val simMccMnc =
                    if (provisioningProfileData == null) "000000"
                    else provisioningProfileData.mccString + provisioningProfileData.mncString
                val bootstrapLog = BootstrapLog(
                    `BootstrapLog$Builder`().apply {
                        this.simMccMnc = simMccMnc
                        // Counts come from the platform SubscriptionManager: the currently active
                        // subscriptions and the maximum the device can have active.
                        currentActiveSimCount = SubManagerWrapper.get(applicationContext).subscriptionManager.activeSubscriptionInfoCount
                        maxSupportedSims = SubManagerWrapper.get(applicationContext).subscriptionManager.activeSubscriptionInfoCountMax
                    })
                // Sent for every result code, including the success case of 0.
                ServerLog.get().logEuiccEvent(
                    `LoggingEvent$Builder`().apply {
                        eventResult = result
                        this.bootstrapLog = bootstrapLog
                    }.`build$ar$edu`(9)
                )
            }
            EuiccLog.get().i("isSimSetupPopupFlow = $isSimSetupPopupFlow")
            // Writes the flag back explicitly, so every forwarded intent carries a concrete value,
            // false when the extra was originally absent.
            dualIntent.putExtra("show_sim_setup_notification_immediately", isSimSetupPopupFlow)
            // Any RuntimeException here is logged and routing continues normally. This includes
            // the UnsupportedOperationException for cross-user launch below SDK 34.
            try {
                // The relaunch_contract key is put there by createRestartWithUiIntent, so this
                // branch serves the restarted-with-UI instance.
                if (isUsingUi && dualIntent.hasExtra("relaunch_contract")) {
                    val relaunchContract: PendingContract.ErasedActivity? =
                        `OnboardingActivityApiContract$PreparedResultReturner`.getPersistable(
                            dualIntent.extras,
                            "relaunch_contract",
                            PendingContract.ErasedActivity
                        )
                    if (relaunchContract != null) {
                        EuiccLog.get()
                            .i("Relaunching Euicc with UI to launch erasedActivity: $relaunchContract")
                        val launchContext = context
                        val launcher = relaunchContract.launcher(Unit)
                        // A fresh outgoing node id is put into the intent before onPrepareIntent
                        // and the graph log, so all three refer to the same node.
                        val outgoingId = newOutgoingId()
                        val sourceNodeId = launchContext.activityNodeId()
                        val relaunchIntent = launcher.provideIntent(launchContext, Unit)
                        relaunchIntent.putExtra("com.android.onboarding.ONBOARDING_NODE_ID", outgoingId)
                        launcher.onPrepareIntent(false, sourceNodeId, outgoingId)
                        OnboardingGraphLog.log(
                            OnboardingEvent.ActivityNodeExecutedDirectly(
                                launcher.asNodeRef(),
                                sourceNodeId,
                                outgoingId,
                                launcher.provideEventArgument(Unit),
                                Instant.now()
                            )
                        )
                        // Forward-result makes the relaunched activity reply to this activity's
                        // caller rather than to this logic.
                        relaunchIntent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                        val targetUserId = relaunchContract.getTargetUserId(Unit)
                        // Compare against the user id of this process.
                        if (targetUserId != android.os.Process.myUid() / 100000) {
                            // SDK 34 is Android U. Earlier platforms throw here, and the catch
                            // below turns that into normal routing.
                            if (Build.VERSION.SDK_INT < 34) {
                                throw UnsupportedOperationException(
                                    "Cross user activity launch is not supported on this platform, requires U+"
                                )
                            }
                            val userHandle: UserHandle =
                                `OnboardingActivityApiContract$PreparedResultReturner`.userHandleOf(targetUserId)
                            launchContext.startActivityAsUser(relaunchIntent, userHandle)
                        } else {
                            launchContext.startActivity(relaunchIntent, null)
                        }
                        relaunchIntent.getLongExtra("com.android.onboarding.ONBOARDING_NODE_ID", -1L)
                        // Finishes and returns; the outer finally also runs, because
                        // substituteCanceled is still false.
                        finish()
                        return
                    }
                }
            } catch (e: RuntimeException) {
                EuiccLog.get().e(
                    "Error trying to directly relaunch an intent from CurrentSuwInitActivityLogic, continuing with normal execution. " +
                            e.toString()
                )
            }
            var trampolinedActivityIntent: com.android.euicc.util.DualIntent? = null
            // Trampolining is honoured only when running with UI; without UI the extra is ignored.
            if (isUsingUi && dualIntent.hasExtra("trampolined_activity")) {
                EuiccLog.get()
                    .i("TRAMPOLINED_ACTIVITY_KEY extra found for intent: " + dualIntent.toString())
                trampolinedActivityIntent =
                    dualIntent.getSubIntent("trampolined_activity")
                if (trampolinedActivityIntent == null) {
                    EuiccLog.get().i("Error parsing trampolined activity intent")
                } else {
                    // Resolves the target through the package manager. The intent is dropped, and
                    // normal routing is used, when nothing resolves or the resolved activity
                    // belongs to another package.
                    val trampolinedTarget =
                        trampolinedActivityIntent.intent.resolveActivity(context.packageManager)
                    if (trampolinedTarget == null || trampolinedTarget.packageName != context.packageName) {
                        EuiccLog.get().i("Trampolined activity intent does not target this package, ignoring")
                        trampolinedActivityIntent = null
                    }
                }
            } else {
                EuiccLog.get()
                    .d("TRAMPOLINED_ACTIVITY_KEY extra not found for intent: " + dualIntent.toString())
            }
            // The trampoline branch is taken only with UI and a trampolined intent that resolves
            // to this package; every other case routes normally.
            if (trampolinedActivityIntent == null || !isUsingUi) {
                // A setup wizard skip for the provisioning profile forces provisioning and
                // disables the profile for the activation flow. This is checked before the
                // setup-wizard routing.
                if (dualIntent.getBooleanExtra(
                        "for_prov_profile",
                        false
                    ) && AppSearchEnvironmentFactory.`get$ar$class_merging$5e598765_0$ar$class_merging`().provisioningProfileEnabled()
                ) {
                    EuiccLog.get().i("Caller is SUW on skip. Go to activation over bootstrap")
                    EuiccPrefs.resetSmdsNotificationDownloadableSubs()
                    dualIntent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true)
                    dualIntent.putExtra("DISABLE_PROV_PROFILE", true)
                    startActivationActivity(context, dualIntent)
                    return
                }
                if (isAnySetupWizard) {
                    var goToSuwFlow = true
                    // Below U, the SUW flow is kept only when eSIM transfer and the non-QS
                    // transfer feature are enabled, activationType is 2, no carrier was previously
                    // selected, and no active subscriptions exist. Otherwise it falls through to
                    // the activation flow at the bottom. On U and later, the SUW flow is always
                    // used.
                    if (!BuildCompat.isAtLeastU()) {
                        val prevSelectedCarrier: CarrierInfo? = EuiccPrefs.getPrevSelectedCarrier()
                        val appContext = EuiccApplication.sInstance.applicationContext
                        if (BuildCompat.isAtLeastU()
                            || !ApiHelperForB.isEsimTransferEnabled(appContext)
                            || !EsimSetupFunctions.isTransferFeatureEnabledForNonQsFlow()
                            || activationType != 2
                            || prevSelectedCarrier != null
                            || ApiHelperForB.activeSubscriptionsFound(appContext)
                        ) {
                            goToSuwFlow = false
                        } else {
                            activationType = 2
                        }
                    }
                    if (goToSuwFlow) {
                        EuiccLog.get().i("Caller is SUW. Go to SuwFlowControllerActivity")
                        // Orchestration needs both the is_orchestrated extra and change support;
                        // otherwise the plain intent path below is used.
                        if (useOrchestratedFlow()) {
                            val suwFlowDualIntent =
                                SuwFlowControllerActivityLogic.getDualIntent(context, true, dualIntent)
                            suwFlowDualIntent.setFlags()
                            val isIosMigration =
                                SuwFlowControllerActivityLogic.isIosMigration(
                                    dualIntent
                                )
                            // Forced foreground xOS transfer needs the experiment flag, an iOS
                            // migration, and activationType 2. It goes through startActivityDual
                            // with is_orchestrated set to false.
                            val forceXosTransfer = (EsimActivation.INSTANCE.get().forceForegroundXosTransferInSuw()
                                    && isIosMigration && activationType == 2)
                            EuiccLog.get()
                                .i("activationType: $activationType iosMigration: $isIosMigration")
                            if (forceXosTransfer) {
                                startActivityDual(suwFlowDualIntent, false)
                                return
                            }
                            if (isUsingUi) {
                                EuiccLog.get()
                                    .d("Logic is running with UI, launching activity: " + suwFlowDualIntent.toString())
                                activity!!.startActivity(
                                    suwFlowDualIntent.intent
                                )
                                return
                            }
                            // The orchestrated task launch also requires the incoming intent to
                            // carry is_orchestrated. Its launch result becomes this logic's
                            // result.
                            if (onboardingChanges.currentProcessSupportsChange(444632096) && dualIntent.hasExtra(
                                    "is_orchestrated"
                                )
                            ) {
                                suwFlowDualIntent.putExtra("is_orchestrated", true)
                                EuiccLog.get().i(
                                    "Logic is running in the background, launching orchestrated task: " +
                                            SuwFlowControllerTaskContract.INSTANCE.toString()
                                )
                                setResult(
                                    suwFlowControllerTaskLauncher!!.launch(
                                        PersistableUnit.INSTANCE,
                                        suwFlowDualIntent.persistableIntent
                                    )
                                )
                                return
                            }
                            // Background fallback when the change or the extra is missing: the
                            // flow controller runs as a subtask through its contract.
                            EuiccLog.get().i(
                                "Logic is running in the background, launching subtask for " +
                                        SuwFlowControllerContract.INSTANCE.toString() + "."
                            )
                            startActivity(
                                SuwFlowControllerContract.INSTANCE, suwFlowDualIntent.intent
                            )
                        } else {
                            // The non-orchestrated path forwards the original intent and result
                            // directly to the flow controller.
                            val suwFlowIntent =
                                SuwFlowControllerActivity.getIntent(
                                    context,
                                    true, dualIntent.intent
                                )
                            suwFlowIntent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                            startActivity(
                                SuwFlowControllerContract.INSTANCE, suwFlowIntent
                            )
                        }
                        return
                    }
                } else if (!dualIntent.hasExtra("notification_action")) {
                    if (dualIntent.hasExtra("download_flow_from_other_apps")) {
                        EuiccLog.get().i("Caller is from other apps. Go to activation flow")
                        dualIntent.putExtra("DISABLE_PROV_PROFILE", true)
                        dualIntent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true)
                        startActivationActivity(context, dualIntent)
                        return
                    }
                    // With any physical SIM slot, the SimMissing page is shown; with none, the
                    // eSIM intro is shown instead. Both receive the original intent as an extra.
                    if (EuiccApplication.sInstance.simSlotMapping.getPsimSlotIds().isNotEmpty()) {
                        EuiccLog.get().i("Caller is not SUW. Go to SimMissing page.")
                        val simMissingIntent =
                            SimMissingActivity.getIntent(context, false)
                                .putExtra("original_intent", dualIntent.intent)
                        runWithUiRestartingIfNeeded { startActivity(simMissingIntent) }
                        return
                    } else {
                        EuiccLog.get()
                            .i("Caller is not SUW. No pSIM slot. Go to EsimIntro page.")
                        val esimIntroIntent =
                            Intent(
                                context,
                                EsimIntroActivity::class.java
                            )
                            .putExtra("in_setup_wizard", false)
                        esimIntroIntent.putExtra("original_intent", dualIntent.intent)
                        runWithUiRestartingIfNeeded { startActivity(esimIntroIntent) }
                        return
                    }
                }
                // Reached by notification callers and by pre-U setup wizard callers that failed
                // the transfer conditions.
                EuiccLog.get().i("Caller is SUW or from notification. Go to activation flow")
                EuiccPrefs.resetSmdsNotificationDownloadableSubs()
                dualIntent.putExtra("DISABLE_PROV_PROFILE", true)
                startActivationActivity(context, dualIntent)
                return
            } else {
                // The trampolined intent's own extra decides whether this activity stays alive.
                substituteCanceled =
                    trampolinedActivityIntent.getBooleanExtra(
                        "substitute_canceled",
                        false
                    )
                EuiccLog.get().i(
                    "Trampolining through CurrentSuwInitActivity to launch: " +
                            trampolinedActivityIntent.toString() + "Substitution key: " + substituteCanceled
                )
                // The extra is removed so the launched activity does not see it. The activity is
                // not finished here or in the finally, so it can receive the result for request
                // code 1001.
                if (substituteCanceled) {
                    trampolinedActivityIntent.removeExtra("substitute_canceled")
                    activity?.startActivityForResult(
                        trampolinedActivityIntent.intent, 1001
                    )
                    return
                }
                // Flags are applied before starting the intent, and finish runs here and again in
                // the finally.
                trampolinedActivityIntent.setFlags()
                startActivity(trampolinedActivityIntent.intent)
                finish()
                return
            }
        } finally {
            // Every path except the substitute-canceled trampoline finishes, including early
            // returns and thrown exceptions.
            if (!substituteCanceled) {
                finish()
            }
        }
    }

    /**
     * Builds the activation intent, then copies the caller's extras into both its plain and
     * persistable forms. Keys that already exist are overwritten by the caller's values.
     */
    fun startActivationActivity(
        context: Context,
        callerTakeOverIntent: com.android.euicc.util.DualIntent?
    ) {
        val dualIntent =
            ActivationActivityLogic.getDualIntent(context)
        if (callerTakeOverIntent != null) {
            dualIntent.intent.putExtras(callerTakeOverIntent.intent)
            dualIntent.persistableIntent.extras.putAll(callerTakeOverIntent.persistableIntent.extras)
        }
        // Flags are set before either launch path, so orchestrated and UI launches carry the same
        // flags.
        dualIntent.setFlags()
        // Orchestrated activation always passes true for is_orchestrated.
        if (useOrchestratedFlow()) {
            startActivityDual(dualIntent, true)
            return
        }
        runWithUiRestartingIfNeeded { startActivity(dualIntent.intent) }
    }

    /**
     * Three outcomes: a direct start with UI; a background orchestrated launch whose result is set
     * when the change is supported; or otherwise a start through runWithUiRestartingIfNeeded.
     */
    fun startActivityDual(
        intent: com.android.euicc.util.DualIntent,
        isOrchestrated: Boolean
    ) {
        if (isUsingUi) {
            EuiccLog.get().d("Logic is running with UI, launching activity: " + intent.toString())
            activity!!.startActivity(intent.intent)
        } else if (onboardingChanges.currentProcessSupportsChange(444632096)) {
            // Overwrites any existing is_orchestrated extra with the caller's choice: true for
            // activation, false for the forced xOS transfer.
            intent.putExtra("is_orchestrated", isOrchestrated)
            EuiccLog.get().i(
                "Logic is running in the background, launching orchestrated activity: " + intent.toString()
            )
            // The persistable intent is wrapped by createTrampolineIntent before launch. This
            // branch needs activityLauncher to be set.
            setResult(
                activityLauncher!!.launch(
                    PersistableUnit.INSTANCE,
                    Api35Impl.createTrampolineIntent(intent.persistableIntent)
                )
            )
        } else {
            EuiccLog.get().d(
                "Logic is running in the background, relaunching with UI to start activity: " + intent.toString()
            )
            runWithUiRestartingIfNeeded { startActivity(intent.intent) }
        }
    }

    /**
     * Reads the current dualIntent extra, so both the incoming flag and the change support check
     * must hold at the time of the call.
     */
    protected fun useOrchestratedFlow(): Boolean {
        return dualIntent.getBooleanExtra("is_orchestrated", false) && onboardingChanges.currentProcessSupportsChange(
            444632096
        )
    }
}
