package com.android.euicc.ui.activation

import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.google.android.gms.stats.`WakeLock$AcquireCounter`
import com.android.euicc.entitlement.`SubscriptionVerificationInfo$PersistableCreator`
import com.android.euicc.data.`CarrierInfoList$PersistableCreator`
import com.android.euicc.util.`ServiceStateMonitor$SimReadyListener`
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.support.v4.app.BackStackRecord
import android.support.v4.app.Fragment
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import android.text.TextUtils

import androidx.activity.result.ActivityResult
import androidx.core.view.ViewCompat
import androidx.core.view.`ViewCompat$Api28Impl`
import androidx.core.view.`ViewCompat$Api30Impl`
import androidx.core.view.`WindowInsetsCompat$TypeImpl34`
import androidx.core.widget.`EdgeEffectCompat$Api31Impl`

import com.android.euicc.EuiccApplication
import com.android.euicc.data.CarrierInfo
import com.android.euicc.data.CarrierInfoList
import com.android.euicc.data.DownloadResultContainer
import com.android.euicc.data.SubscriptionMetadata
import com.android.euicc.entitlement.SubscriptionVerificationInfo
import com.android.euicc.logging.EuiccLog
import com.android.euicc.proto.`ErrorParams$DetailedErrorFragmentParams`
import com.android.euicc.proto.`ErrorParams$DetailedErrorFragmentParams$Builder`
import com.android.euicc.receiver.SlotChangeHandler
import com.android.euicc.service.DisableProvProfileService
import com.android.euicc.storage.EuiccPrefs
import com.android.euicc.ui.suw.BaseActivityLogic
import com.android.euicc.ui.suw.BaseFragmentEmulator
import com.android.euicc.ui.suw.TaskMetadataUpdater
import com.android.euicc.util.DeviceInfo
import com.android.euicc.util.DualIntent
import com.android.euicc.util.ServiceStateMonitor
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.tasks.OnboardingTaskContract
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult
import com.google.android.euicc.R
import com.google.android.gms.stats.WakeLock
import com.google.android.libraries.onboarding.wizardmanager.metadata.`IowaLoadingInitialMetadata$Group`

/**
 * Drives the eSIM profile download flow asynchronously. In the normal case this is controlled by
 * a sequence of {@link BaseFragment}s but can alternatively be emulated without Fragments, if the
 * flow is running in the background and no Activities or UI is necessary.
 *
 * <p>Any {@link DownloadActivityLogic} should always use {@link #replaceFragment(Fragment)} to
 * display new Fragments on the flow.
 */
abstract class DownloadActivityLogic<ContractT : OnboardingActivityApiContract<Intent, ActivityResult>>
/**
 * The optional updater goes to BaseActivityLogic; the no-argument overload passes null.
 * updateDownloadUlsMetadata later does nothing when the base class holds no metadataUpdater.
 */
@JvmOverloads constructor(updater: TaskMetadataUpdater? = null) :
    BaseActivityLogic<ContractT>(updater), BaseFragment.FlowController {
    // UI theme resources
    @JvmField
    var theme: Int = 0
    /**
     * Parsed from the "carrier_info" extra in onCreate and may stay null. When present it supplies
     * downloadType, carrierApp, the loaded flag and the auto-enable flag. It also supplies the
     * third-choice name in updateDownloadUlsMetadata and the support number given to
     * ErrorFragment.
     */
    @JvmField
    var carrier: CarrierInfo? = null
    /**
     * Nothing in this class assigns it, so it stays 0 unless set from outside. It is handed
     * unchanged to ActivationCompleteFragment.
     */
    @JvmField
    var requestCode = 0
    /**
     * Copied from carrier in onCreate; it also seeds carrierPkgName. Only
     * ActivationCompleteFragment receives it directly.
     */
    private var carrierApp: String? = null
    /**
     * Copied from carrier.mCarrierPkgLoaded and forwarded only to ActivationCompleteFragment;
     * false when no carrier extra was given.
     */
    private var isCarrierPkgLoaded = false
    /**
     * Taken from carrier on first creation or from the "carrier_name" saved-state key on
     * recreation. onSaveInstanceState writes it back under that key. It is the second choice for
     * the display name in updateDownloadUlsMetadata.
     */
    @JvmField
    var carrierName: String? = null
    /**
     * Follows the same first-creation or restore path as carrierName, under the key
     * "customer_service_tel".
     */
    @JvmField
    var csTel: String? = null
    /**
     * Starts as carrier.mDownloadType in onCreate. Any later onResume whose acquire count is
     * nonzero overwrites it, so fragments created afterwards receive that count instead.
     */
    @JvmField
    var downloadType: Int = 0
    /**
     * Equal to carrierApp after onCreate, but kept as a separate public field. This is the value
     * that the confirm, download, metadata and error fragments receive.
     */
    @JvmField
    var carrierPkgName: String? = null
    /**
     * One of three auto-enable switches read by shouldSeparateDownloadAndEnable; when no carrier
     * extra is present it stays false.
     */
    private var enableEsimAfterDownload = false

    // activation type passed in by the caller
    private var activationType = 1

    /**
     * Passed as-is, possibly null, to ActivationCompleteFragment; this class never fills it.
     */
    @JvmField
    var downloadResultContainers: ArrayList<DownloadResultContainer>? = null

    /**
     * Mute error in the processing.
     */
    @JvmField
    var muteError = false
    /**
     * Computed once in onCreate. Outside setup wizard, with any auto-enable switch on, it becomes
     * the return value of shouldSeparateDownloadAndEnable. It must therefore be set before that
     * method is first called.
     */
    private var isAvailableSims = false
    /**
     * Read from the intent only when download and enable are kept separate; otherwise it is forced
     * to false. It is forwarded to the download fragment.
     */
    private var switchBackToRemovable = false
    // To judge the device is multi active slots mode or not.
    @JvmField
    var supportsMultipleActiveSlots = false

    /**
     * The reference is replaced wholesale by setPendingDownloadableSubs, with no copy. It is
     * reported with status 1 when a headless download completes.
     */
    @JvmField
    var pendingDownloadableSubs: ArrayList<DownloadableSubscription> =
        arrayListOf<DownloadableSubscription>()

    /**
     * Declared final, so every subclass reports the same action code of 0.
     */
    final override val uiActionCode: Int get() = 0

    companion object {
        /**
         * Counts containers whose mResultCode is 0. For example, result codes [0, 5, 0] give 2,
         * and an empty list gives 0.
         */
        @JvmStatic
        protected fun getSuccessfulCount(result: List<DownloadResultContainer>): Int {
            var sucCount = 0
            for (container in result) {
                if (container.mResultCode == 0) {
                    sucCount++
                }
            }
            return sucCount
        }
    }

    /**
     * Handed to simStateMonitor when startServiceStateMonitor runs; a null listener is passed
     * through unchanged.
     */
    @JvmField
    var simReadyListener: `ServiceStateMonitor$SimReadyListener`? = null
    /**
     * If this is null when the posted block runs, startServiceStateMonitor does nothing because of
     * the safe call.
     */
    @JvmField
    var simStateMonitor: ServiceStateMonitor? = null
    /**
     * Volatile so that the value written by onDestroy and onCreate is visible to
     * startServiceStateMonitor on whatever thread calls it.
     */
    @Volatile
    @JvmField
    var isDestroyed = false
    /**
     * Read from "hide_use_different_network" in onCreate and forwarded only to
     * ConfirmDownloadFragment.
     */
    private var hideUseDifferentNetworkButton: Boolean = false

    /**
     * Ends a flow that has no completion screen. It first disables the provisioning profile when
     * that feature is on, then marks the pSIM switch-back check only if result is true. Next it
     * reports status 1 for pendingDownloadableSubs, and finally finishes with result code 0.
     * Because the code is 0, finishWithResultDual also resets the back-navigation data.
     * showActivationCompleteFragment always calls it with false.
     */
    protected fun completeHeadlessDownload(result: Boolean) {
        if (`WindowInsetsCompat$TypeImpl34`.get().provisioningProfileEnabled()) {
            DisableProvProfileService.disableProvProfile(context, 0L)
        }
        if (result) {
            EuiccPrefs.setPsimSwitchBackCheckNeeded()
        }
        updateDownloadUlsMetadata(1, pendingDownloadableSubs)
        finishWithResultDual(0)
    }

    /**
     * Shows the given fragment; implemented by subclasses.
     */
    open fun replaceFragment(replaceWithFragment: Fragment) {
        throw NullPointerException()
    }

    /**
     * Handles an error in the flow; implemented by subclasses.
     */
    open fun handleError() {
        throw NullPointerException()
    }

    /**
     * Chooses where Settings should open after activation. OEM customization wins regardless of
     * count. Otherwise, exactly one metadata entry and no removable card opens that subscription's
     * network operator screen with its id as SUB_ID. For example, two entries, or one entry with a
     * removable card, open the manage-all-SIM-profiles screen instead.
     */
    fun createSettingsLaunchIntent(activationResultData: Bundle): Intent {
        val metas = `ViewCompat$Api28Impl`.getFromBundle(activationResultData)

        // An empty list is only logged. The flow still continues, and since its size is not 1 the
        // non-OEM path picks the manage-all screen, so metas[0] is never read.
        if (metas.isEmpty()) {
            EuiccLog.get()
                .wtf("Output from DownloadCompleteFragment does not contain subscription list.")
        }
        // A missing key counts as no removable card.
        val hasRemovableCard = activationResultData.getBoolean("has_removable_card", false)

        var intent: Intent
        if (DeviceInfo.supportOemCustomization(context)) {
            EuiccLog.get().i("Launch OEM custom intent telephony")
            intent = Intent(EuiccManager.ACTION_MANAGE_EMBEDDED_SUBSCRIPTIONS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("source_type", 2)
        } else {
            if (metas.size == 1 && !hasRemovableCard) {
                // If there is just a single download, manage it directly.
                intent = Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(
                    "android.provider.extra.SUB_ID",
                    (metas[0] as SubscriptionMetadata).subscriptionId
                )
            } else {
                // Otherwise, redirect to the more complex manager screen.
                intent = Intent(Settings.ACTION_MANAGE_ALL_SIM_PROFILES_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        return intent
    }

    /**
     * Sets the result before finish so it is delivered with the closing screen. Result 3 plays the
     * backward slide and leaves the back-navigation data in place; any other code resets that data
     * instead. The default DualIntent carries no extras.
     */
    @JvmOverloads
    fun finishWithResultDual(result: Int, intent: DualIntent = DualIntent()) {
        EuiccLog.get().i("finishWithResult: result code = %d.", result)

        setResult(result, intent)
        finish()

        if (result == 3) {
            setBackwardSlideTransition()
        } else {
            EuiccPrefs.resetAllBackNavigationRelatedData()
        }
    }

    /**
     * Reads all launch extras from the dual intent and fills the fields the show methods forward
     * to fragments. Order matters: carrier and isAvailableSims are assigned before
     * shouldSeparateDownloadAndEnable is called, because that method reads both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared on every creation so that startServiceStateMonitor can post again; onDestroy
        // sets it back to true.
        isDestroyed = false

        // Headless runs get no content view; their fragments are emulated or started as separate
        // tasks by the show methods.
        if (isUsingUi) {
            val v = activity
            v?.setContentView(R.layout.activity_single_fragment)
        }

        val intent = dualIntent.intent
        // The default of 1 matches the field's initial value, so a missing extra changes nothing.
        activationType = intent.getIntExtra("activation_type", 1)

        // carrierInfo may be null.
        carrier = `EdgeEffectCompat$Api31Impl`.getPersistableParcelableExtra(
            intent,
            "carrier_info",
            `CarrierInfoList$PersistableCreator`.`INSTANCE$ar$class_merging$6266d9a3_0` as PersistableDeserializer<CarrierInfo>,
            CarrierInfo::class.java as Class<CarrierInfo?>
        ) as CarrierInfo?
        muteError = intent.getBooleanExtra("mute_error", false)
        val legacyTransferFlow =
            intent.getBooleanExtra("legacy_transfer_flow", false)
        val smdsDownloadFromProfileDs =
            intent.getBooleanExtra("smds_download_from_profile_ds", false)
        val isDownloadFlowWithoutSmds =
            intent.getBooleanExtra("download_flow_without_smds", false)
        val hasAccount = intent.getBooleanExtra("has_account", false)
        hideUseDifferentNetworkButton = intent.getBooleanExtra(
            "hide_use_different_network",
            false
        )
        // Sets the base-class flag from "for_prov_profile"; a missing extra means false.
        isExtraForProvProfile = intent.getBooleanExtra("for_prov_profile", false)

        // A local copy lets the nullable field be smart-cast once for all five reads below.
        val carrier = this.carrier
        if (carrier != null) {
            downloadType = carrier.mDownloadType
            carrierApp = carrier.mCarrierApp
            carrierPkgName = carrierApp
            isCarrierPkgLoaded = carrier.mCarrierPkgLoaded
            enableEsimAfterDownload = carrier.enableEsimAfterDownload
        }

        // Must run before the shouldSeparateDownloadAndEnable call just below, which may return
        // this value.
        isAvailableSims = `EdgeEffectCompat$Api31Impl`.visibleSubscriptionsFound(context)
        EuiccLog.get().i(
            "isEnableEsimAfterDownload=%b  isAvailableSims=%b",
            enableEsimAfterDownload, isAvailableSims
        )
        // When download and enable happen together, any switch-back request from the caller is
        // ignored.
        if (shouldSeparateDownloadAndEnable()) {
            switchBackToRemovable = intent.getBooleanExtra(
                "switch_back_to_removable",
                false
            )
        } else {
            switchBackToRemovable = false
        }

        // Read once per creation from the application's slot manager and exposed for subclasses.
        supportsMultipleActiveSlots =
            EuiccApplication.sInstance.getUiccSlotsManager().multiSimEnabled()

        if (savedInstanceState == null) {
            // This is the first creation. Task state should be set up.
            val carrier1 = this.carrier
            if (carrier1 != null) {
                carrierName = carrier1.mCarrierName
                csTel = carrier1.mCustomerSupportNumber
            }
        } else {
            // This is a recreation (rotation or process death). State should be retrieved.
            carrierName = savedInstanceState.getString("carrier_name")
            csTel = savedInstanceState.getString("customer_service_tel")
        }

        val isDownloadFlowFromOtherApps =
            intent.getBooleanExtra("download_flow_from_other_apps", false)
        val activationCode = intent.getStringExtra("activation_code")
    }

    /**
     * The flag is set first, so any later startServiceStateMonitor call posts nothing. Progress
     * bar dismissal is posted to the main looper and runs after this method returns.
     */
    final override fun onDestroy() {
        isDestroyed = true
        Handler(Looper.getMainLooper()).post { dismissProgressBar() }
    }

    /**
     * Ends the wait for the SIM that startServiceStateMonitor began: the monitor is stopped and
     * dropped so it does not outlive the screen, as DownloadActivity does in onDestroy.
     */
    private fun dismissProgressBar() {
        simReadyListener = null
        simStateMonitor?.stopMonitoring()
        simStateMonitor = null
    }

    /**
     * Paired with onResume: notification is enabled on pause and disabled on resume. Both calls
     * use the runtime class's simple name, so each subclass toggles under its own key.
     */
    final override fun onPause() {
        SlotChangeHandler.get().enableNotification(this.javaClass.simpleName)
    }

    final override fun onResume() {
        // A count of 0 leaves downloadType as it was; for example, a count of 2 replaces it with 2
        // for fragments created after this resume.
        val count = `WakeLock$AcquireCounter`.getInstance().count
        if (count != 0) {
            downloadType = count
        }
        SlotChangeHandler.get().disableNotification(this.javaClass.simpleName)
    }

    /**
     * Pairs with the restore branch in onCreate; a null value is stored and comes back as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("carrier_name", carrierName)
        outState.putString("customer_service_tel", csTel)
        super.onSaveInstanceState(outState)
    }

    /**
     * Receives every step result; handleBackgroundFragmentResult converts headless results into
     * the same bundle form before calling it.
     */
    abstract override fun onNext(requestCode: Int, result: Bundle)

    /**
     * True only when isDisplayableSubscription holds and the pair inSetupWizard and isInNonSuw is
     * not both true. For example, inside setup wizard with isInNonSuw true, the result is always
     * false.
     */
    fun isPermError(
        isInNonSuw: Boolean,
        isDisplayableSubscription: Boolean
    ) = (!inSetupWizard || !isInNonSuw) && isDisplayableSubscription

    /**
     * Returns null for a null or empty name. Otherwise it scans the displayable carrier list in
     * order and returns the first entry whose name matches exactly (case-sensitive). Duplicates
     * resolve to the earliest entry, and no match gives null.
     */
    fun getCsTel(carrierName: String?): String? {
        if (TextUtils.isEmpty(carrierName)) {
            return null
        }
        val flags = EuiccApplication.sInstance.getActivationFlags()
        val carrierInfoMetadata = flags.getDisplayableCarrierList(inSetupWizard, iosPairedInSuwOrTransferInSetting)
        val carrierInfoList = carrierInfoMetadata.carrierList.iterator()
        while (carrierInfoList.hasNext()) {
            val carrierInfo = carrierInfoList.next() as CarrierInfo
            if (carrierName == carrierInfo.mCarrierName) {
                return carrierInfo.mCustomerSupportNumber
            }
        }
        return null
    }

    /**
     * Keeps the caller's list itself, so later changes by the caller show up when
     * completeHeadlessDownload reports it.
     */
    fun setPendingDownloadableSubs(pendingDownloadableSubs: ArrayList<DownloadableSubscription>) {
        this.pendingDownloadableSubs = pendingDownloadableSubs
    }

    /**
     * Turns the result of an emulated fragment into the bundle onNext expects, so headless and UI
     * steps share one handler. Any value that is not OrchestratedResult.Result is logged and sent
     * to handleError, and onNext is not called.
     */
    protected fun handleBackgroundFragmentResult(code: Int, result: OrchestratedResult) {
        if (result is OrchestratedResult.Result) {
            val persistableResult: PersistableWizardResult =
                result.result as PersistableWizardResult
            val resultCode = persistableResult.resultCode
            val intent = persistableResult.intent

            // "result" is always set, even when the persistable intent is null and nothing else is
            // copied.
            val resultBundle = Bundle()

            resultBundle.putInt("result", resultCode)

            if (intent != null) {
                // Copy all extras, then the persistable values that need explicit conversion.
                resultBundle.putAll(intent.extras)

                // Wraps both the plain and the persistable intent so that the typed lists below
                // can be rebuilt with their persistable creators.
                val dualIntent = DualIntent(intent.toIntent(), intent)

                // Each typed extra below replaces the raw value that putAll copied under the same
                // key, and only if it could be read. Absent keys keep whatever putAll left.
                val downloadResultList =
                    dualIntent.getParcelableArrayListExtra(
                        "all_download_results",
                        `SubscriptionVerificationInfo$PersistableCreator`.`INSTANCE$ar$class_merging$182ef631_0` as PersistableDeserializer<DownloadResultContainer>,
                        DownloadResultContainer::class.java
                    )
                if (downloadResultList != null) {
                    resultBundle.putParcelableArrayList(
                        "all_download_results",
                        downloadResultList
                    )
                }

                // One creator serves both SubscriptionMetadata lists below.
                val creator = `CarrierInfoList$PersistableCreator`.`INSTANCE$ar$class_merging$87cdfc0f_0` as PersistableDeserializer<SubscriptionMetadata>
                val list = dualIntent.getParcelableArrayListExtra(
                    "activated_subscriptions",
                    creator,
                    SubscriptionMetadata::class.java
                )
                if (list != null) {
                    resultBundle.putParcelableArrayList(
                        "activated_subscriptions",
                        list
                    )
                }

                val list1 = dualIntent.getParcelableArrayListExtra(
                    "subscription_metadata_list",
                    creator,
                    SubscriptionMetadata::class.java
                )
                if (list1 != null) {
                    resultBundle.putParcelableArrayList(
                        "subscription_metadata_list",
                        list1
                    )
                }

                val downloadableSubscriptions =
                    dualIntent.getParcelableArrayListExtra(
                        "subscriptions",
                        `CarrierInfoList$PersistableCreator`.`INSTANCE$ar$class_merging$9e06a8ca_0` as PersistableDeserializer<DownloadableSubscription>,
                        DownloadableSubscription::class.java
                    )
                if (downloadableSubscriptions != null) {
                    resultBundle.putParcelableArrayList(
                        "subscriptions",
                        downloadableSubscriptions
                    )
                }

                val carrierInfoFromIntent = dualIntent.getParcelableExtra(
                    "carrier_info",
                    `CarrierInfoList$PersistableCreator`.`INSTANCE$ar$class_merging$6266d9a3_0` as PersistableDeserializer<CarrierInfo>,
                    CarrierInfo::class.java
                ) as CarrierInfo?
                if (carrierInfoFromIntent != null) {
                    resultBundle.putParcelable(
                        "carrier_info",
                        carrierInfoFromIntent
                    )
                }

                // Checked with hasExtra so that a missing flag stays missing in the bundle instead
                // of becoming false.
                if (dualIntent.hasExtra("has_removable_card")) {
                    resultBundle.putBoolean(
                        "has_removable_card",
                        dualIntent.getBooleanExtra("has_removable_card", false)
                    )
                }

                if (dualIntent.hasExtra("error_code_bundle")) {
                    resultBundle.putBundle(
                        "error_code_bundle",
                        dualIntent.getBundleExtra("error_code_bundle")
                    )
                }

                // The untouched extras are also kept under their own key for steps that need the
                // persistable form.
                resultBundle.putParcelable("extra_persistable_result", intent.extras)
            }

            // Reached for every Result, including one with a null intent, in which case the bundle
            // holds only "result".
            onNext(code, resultBundle)
            return
        }

        EuiccLog.get().e(
            "Background emulated fragment for request %d did not return a Result: %s",
            code, result
        )
        handleError()
    }

    /**
     * Shows the completion screen only in UI mode outside the orchestrated flow. Every other case
     * ends the flow headlessly with result false, so no pSIM switch-back check is recorded.
     */
    fun showActivationCompleteFragment() {
        if (!useOrchestratedFlow() && isUsingUi) {
            replaceFragment(
                ActivationCompleteFragment.newInstance(
                    requestCode, theme, inSetupWizard, carrierName, csTel, carrierApp,
                    downloadType, isCarrierPkgLoaded, false, downloadResultContainers
                )
            )
        } else {
            completeHeadlessDownload(false)
        }
    }

    /**
     * Show ConfirmDownloadFragment, or start it as a separate task when no UI is used.
     */
    fun showConfirmFragment(flag: Boolean, list: List<String>?, otherList: List<*>) {
        // Built in both modes because the headless branch needs its arguments. The negated
        // shouldSeparateDownloadAndEnable tells the fragment whether enabling follows download.
        val fragment = ConfirmDownloadFragment.newInstance(
            downloadType, 0, carrierPkgName, flag,
            iosPairedInSuwOrTransferInSetting, activationType, list, otherList, false,
            !shouldSeparateDownloadAndEnable(), hideUseDifferentNetworkButton
        )
        if (isUsingUi) {
            replaceFragment(fragment)
        } else {
            // Without UI, the fragment's arguments become a persistable bundle and the screen is
            // started as its own activity with request code 4.
            val persistableBundle = OnboardingTaskContract.Companion.toPersistableBundle(
                fragment.requireArguments(), null
            )
            startActivityForResultDual(
                `ViewCompat$Api30Impl`.`getDualIntent$ar$ds`(context, fragment.javaClass, persistableBundle),
                4, false
            )
        }
    }

    /**
     * Show DownloadFragment and start downloading the subscriptions.
     * @param subscriptions the subscriptions that are going to be downloaded.
     * @param requestCode request code passed on to the download fragment.
     */
    fun showDownloadFragment(
        subscriptions: List<DownloadableSubscription?>,
        requestCode: Int
    ) {
        // In the orchestrated flow the task is started and status 3 is reported for these
        // subscriptions before the download begins.
        if (useOrchestratedFlow()) {
            startTask(`IowaLoadingInitialMetadata$Group`.GROUP_ESIM_TRANSFER)
            updateDownloadUlsMetadata(3, subscriptions)
        }

        val fragment: Fragment
        if (isUsingUi) {
            fragment = DownloadFragment.newInstance(
                downloadType, activationType, inSetupWizard,
                switchBackToRemovable, carrierPkgName,
                shouldSeparateDownloadAndEnable().not(), requestCode, subscriptions
            )
        } else {
            // Built with the same arguments as the UI branch; in headless mode only its arguments
            // are used, by the emulator below.
            fragment = DownloadFragment.newInstance(
                downloadType, activationType, inSetupWizard,
                switchBackToRemovable, carrierPkgName,
                shouldSeparateDownloadAndEnable().not(), requestCode, subscriptions
            )
        }

        if (isUsingUi) {
            replaceFragment(fragment)
        } else {
            // The emulator runs DownloadFragmentLogic with this object as flow controller under
            // code 5, and its result is routed through the same code. task and scope must already
            // be set, or checkNotNull throws IllegalStateException.
            val fragmentLogic: BaseFragmentLogic = DownloadFragmentLogic(false)
            fragmentLogic.setFlowController(this, 5)
            val emulator = BaseFragmentEmulator(fragmentLogic)
            val context = this.context
            val baseTask = checkNotNull(this.task)
            val scope = checkNotNull(this.scope)
            val result = emulator.run(
                context,
                baseTask,
                scope,
                fragment.requireArguments()
            )
            handleBackgroundFragmentResult(5, result)
        }
    }

    /**
     * Show GetMetadataFragment to query the subscription information
     * @param requestCode request code of the metadata query.
     * @param subscriptions the subscriptions to get metadata for
     */
    fun showGetMetadataFragment(
        requestCode: Int,
        subscriptions: List<DownloadableSubscription?>?
    ) {
        val fragment = GetMetadataFragment.newInstance(
            requestCode, downloadType, carrierPkgName,
            Int.MAX_VALUE, subscriptions)
        if (isUsingUi) {
            replaceFragment(fragment)
        } else {
            val fragmentLogic: BaseFragmentLogic = GetMetadataFragmentLogic(false)
            // Unlike the download step, the caller's requestCode is used both for the controller
            // and for routing the result.
            fragmentLogic.setFlowController(this, requestCode)
            val emulator = BaseFragmentEmulator(fragmentLogic)
            val context = this.context
            val baseTask = checkNotNull(this.task)
            val scope = checkNotNull(this.scope)
            val result = emulator.run(
                context,
                baseTask,
                scope,
                fragment.requireArguments()
            )
            handleBackgroundFragmentResult(requestCode, result)
        }
    }

    /**
     * Show ErrorFragment and give error hints
     */
    fun showErrorFragment(
        errorCode: Int, operationCode: Int, subjectCode: String?
    ) {
        // Uses request code 7. The support number comes from carrier rather than csTel, so it is
        // null when no carrier extra was given.
        val fragment = ErrorFragment.newInstance(
            7, downloadType, inSetupWizard,
            carrierPkgName, errorCode,
            carrierName, carrier?.mCustomerSupportNumber, operationCode, null,
            subjectCode, false)
        if (isUsingUi) {
            replaceFragment(fragment);
        } else {
            val dualIntent = `ViewCompat$Api30Impl`.`getDualIntent$ar$ds`(
                context, ErrorFragment::class.java,
                OnboardingTaskContract.Companion.toPersistableBundle(fragment.requireArguments(), null)
            )
            startActivityForResultDual(
                dualIntent,
                7, false
            )
        }
        // The forward slide is requested in both modes, after the screen has been shown or
        // started.
        setForwardSlideTransition()
    }

    /**
     * Show DetailedErrorFragment and give error hints
     * @param downloadCompleteArgument result arguments carrying the error details
     */
    fun showDetailedErrorFragment(downloadCompleteArgument: Bundle) {
        // Error details come from the EuiccManager embedded-subscription extras; missing ints
        // become 0 and missing strings become empty. Null carrier names and numbers are mapped to
        // empty strings, because protobuf builder setters do not accept null.
        val builder: `ErrorParams$DetailedErrorFragmentParams$Builder` =
            `ErrorParams$DetailedErrorFragmentParams`.newBuilder()

        builder.setRequestCode(7)
        builder.setDownloadType(downloadType)
        builder.setInSetupWizard(inSetupWizard)
        builder.setCarrierPkgName(carrierPkgName ?: "")
        builder.setOperationCode(
            downloadCompleteArgument.getInt(
                "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE",
                0
            )
        )
        builder.setErrorCode(
            downloadCompleteArgument.getInt(
                "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE",
                0
            )
        )
        builder.setSubjectCode(
            downloadCompleteArgument.getString(
                "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE", ""
            )
        )
        builder.setReasonCode(
            downloadCompleteArgument.getString(
                "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE", ""
            )
        )
        builder.setCarrierName(carrierName ?: "")
        builder.setTel(csTel ?: "")

        val param = builder.build() as `ErrorParams$DetailedErrorFragmentParams`

        // As with ErrorFragment, the headless branch below starts the screen as a separate
        // activity with request code 7.
        val fragment = DetailedErrorFragment.newInstance(param, false, inSetupWizard)
        if (isUsingUi) {
            replaceFragment(fragment)
        } else {
            val persistableBundle =
                OnboardingTaskContract.Companion.toPersistableBundle(fragment.requireArguments(), null)
            val dualIntent =
                `ViewCompat$Api30Impl`.`getDualIntent$ar$ds`(context, DetailedErrorFragment::class.java, persistableBundle)
            startActivityForResultDual(
                dualIntent,
                7,
                false
            )
        }
        setForwardSlideTransition()
    }

    /**
     * In UI mode the fragment is added on top of the current one instead of going through
     * replaceFragment, and nothing happens if no fragment manager is available. Headless runs
     * emulate the step and route its result with code 10.
     */
    fun showGetDisplayableSubscriptionInfoListFragment() {
        val fragment = GetDisplayableSubscriptionInfoListFragment.newInstance()
        if (isUsingUi) {
            if (isUsingUi) {
                val supportFragmentManager = supportFragmentManager
                if (supportFragmentManager != null) {
                    // Adds the fragment without removing the current one.
                    val record = BackStackRecord(supportFragmentManager)
                    record.doAddOp(
                        R.id.fragment_container, fragment,
                        fragment.javaClass.simpleName, 1
                    )
                    record.commitInternal(true, true)
                }
            }
        } else {
            val fragmentLogic: BaseFragmentLogic = GetDisplayableSubscriptionInfoListFragmentLogic(false)
            fragmentLogic.setFlowController(this, 10)
            val emulator = BaseFragmentEmulator(fragmentLogic)
            val context = this.context
            val baseTask = checkNotNull(this.task)
            val scope = checkNotNull(this.scope)
            val result = emulator.run(
                context,
                baseTask,
                scope,
                fragment.requireArguments()
            )
            handleBackgroundFragmentResult(10, result)
        }
    }

    /**
     * isDestroyed is checked only when this is called; the posted block later starts the monitor
     * on the main thread with the current listener.
     */
    fun startServiceStateMonitor() {
        if (!isDestroyed) {
            Handler(Looper.getMainLooper()).post { simStateMonitor?.startMonitoring(simReadyListener) }
        }
    }

    /**
     * Reports one SIM metadata entry with the given status, and does nothing without an updater.
     * The display name is the first subscription's carrier name, then the carrierName field, then
     * carrier.mCarrierName, then the default string resource. Each source must be non-null and
     * non-empty to be used.
     */
    fun updateDownloadUlsMetadata(
        downloadStatus: Int,
        subscriptions: List<DownloadableSubscription?>
    ) {
        val metadataUpdater = this.metadataUpdater
        if (metadataUpdater != null) {
            var carrierName: String? = null
            // An empty list, or a null first element, skips straight to the field-based choices.
            // For example, with an empty list, carrierName equal to "", and carrier.mCarrierName
            // equal to "A", the name "A" is used.
            val selectedProfile = subscriptions.firstOrNull()
            val carrier = this.carrier
            if (selectedProfile != null && selectedProfile.carrierName != null && selectedProfile.carrierName!!
                    .length > 0
            ) {
                carrierName = selectedProfile.carrierName
            } else if (this.carrierName != null && this.carrierName!!.length > 0) {
                carrierName = this.carrierName
            } else if (carrier != null && carrier.mCarrierName != null && carrier
                    .mCarrierName!!.length > 0
            ) {
                carrierName = carrier.mCarrierName
            } else {
                carrierName = context.getString(R.string.default_display_name)
            }

            metadataUpdater.updateSpecifiedMetadata(
                context, listOf(
                    TaskMetadataUpdater.UlsSimMetadata(
                        downloadStatus,
                        2, carrierName!!
                    )
                )
            )
        }
    }

    /**
     * Always false inside setup wizard. Outside it, the result is true when none of the three
     * auto-enable switches is on. If any switch is on, the result equals isAvailableSims. For
     * example, outside setup wizard with the carrier flag on and visible subscriptions found, the
     * result is true.
     */
    fun shouldSeparateDownloadAndEnable(): Boolean {
        var separate = false
        if (!inSetupWizard) {
            if (!enableEsimAfterDownload
                && !`WindowInsetsCompat$TypeImpl34`.get().getEnableEsimAfterDownload()
                && !`WindowInsetsCompat$TypeImpl34`.get().supportForEsimAutoEnable()
            ) {
                separate = true
            } else {
                EuiccLog.get().i("auto enable feature is true")
                separate = isAvailableSims
            }
        }
        return separate
    }
}
