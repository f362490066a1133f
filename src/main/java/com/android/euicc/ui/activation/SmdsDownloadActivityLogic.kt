/*
 * Runs the SM-DS eSIM download flow as a chain of steps on top of DownloadActivityLogic. In UI
 * mode a step is a fragment in fragment_container; otherwise it is an activity started for result
 * with a request code. Finished steps report back through onNext with that request code and a
 * "result" int, and onNext picks the next step or ends the activity with a result code. onCreate
 * picks the first step: it resumes from a request code that onBackPressed saved in EuiccPrefs,
 * restores the bundle written by onSaveInstanceState, or starts fresh from intent extras.
 * Parked-profile activation runs in SmdsDownloadRunnable on a background thread, which calls back
 * into this class.
 */
package com.android.euicc.ui.activation

import com.android.euicc.entitlement.`SubscriptionVerificationInfo$PersistableCreator`
import com.android.euicc.data.`CarrierInfo$Builder`
import com.android.euicc.data.`CarrierInfoList$PersistableCreator`
import com.android.euicc.ui.dialog.`AlertDialogFragment$OnDismissListener`
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.app.BackStackRecord
import android.support.v4.app.Fragment
import androidx.core.view.`ViewCompat$Api30Impl` as Api35Impl
import android.support.v7.widget.`SdkFullVersionCompat$Api36Impl` as Api36Impl
import android.telephony.SubscriptionManager
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import android.text.TextUtils
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.appsearch.platformstorage.`GlobalSearchSessionImpl$ApiHelperForT` as ApiHelperForT
import androidx.appsearch.platformstorage.converter.`GenericDocumentToPlatformConverter$ApiHelperForB` as ApiHelperForB
import androidx.lifecycle.`Lifecycle$Event$Companion`
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.view.`ViewCompat$Api28Impl`
import android.support.v7.widget.`RecyclerView$Api35Impl`
import androidx.work.impl.foreground.`SystemForegroundDispatcher$1`
import com.airbnb.lottie.network.NetworkFetcher
import com.android.euicc.EuiccApplication
import com.android.euicc.data.CarrierInfo
import com.android.euicc.data.CarrierInfoList
import com.android.euicc.data.DownloadResultContainer
import com.android.euicc.entitlement.SubscriptionVerificationInfo
import com.android.euicc.logging.EuiccLog
import com.android.euicc.service.EuiccServiceImpl
import com.android.euicc.storage.EuiccPrefs
import com.android.euicc.ui.dialog.AlertDialogFragment
import com.android.euicc.util.DualIntent
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.nodes.AndroidNodeIdKt
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.google.android.gms.stats.`WakeLock$AcquireCounter` as AcquireCounter
import com.google.android.setupdesign.GlifLoadingLayout
import googledata.experiments.mobile.euicc.features.EsimActivation
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executors

/**
 * ContractT must be an onboarding contract from Intent to ActivityResult, but the contract
 * actually exposed is always the SmdsDownloadActivityContract singleton.
 */
class SmdsDownloadActivityLogic<ContractT : OnboardingActivityApiContract<Intent, ActivityResult>> :
    DownloadActivityLogic<ContractT>() {

    /**
     * Holds the last fragment placed by replaceFragment or by the help path in
     * handleConfirmDownloadStage. onConfigurationChanged reinflates its view and, when it is null,
     * first recovers it from fragment_container. onBackPressed clears it after popping the help
     * screen.
     */
    private var currentFragment: BaseFragment? = null
    /**
     * Set to true by showProgress. While it is true, onConfigurationChanged redraws the progress
     * layout instead of a fragment, and back on request 22 is blocked with a dialog.
     */
    @JvmField
    var isShowingProgressView = false
    /**
     * Carrier data for the parked-profile path, filled from Api36Impl.getParkedProfileCarrierInfo
     * or from saved state. It supplies the name on the confirmation and progress screens, the URL
     * for download type 11 and the user-input retry limit used by request 22.
     */
    private var parkedProfileCarrierInfo: CarrierInfo? = null
    /**
     * Every call of this getter returns the same singleton, cast without a check to the wildcard
     * contract type.
     */
    @Suppress("UNCHECKED_CAST")
    override val activityContract: OnboardingActivityApiContract<Intent, *>
        get() = SmdsDownloadActivityContract.INSTANCE as OnboardingActivityApiContract<Intent, *>
    /**
     * A non-null value marks the parked-profile flow. onBackPressed writes it to EuiccPrefs on
     * requests 21 and 22, and onCreate reads it back when it resumes those codes.
     */
    private var subscriptionVerificationInfo: SubscriptionVerificationInfo? = null

    /**
     * Scans downloadResultContainers in order and returns the carrier name of the first container
     * whose mResultCode is 0. It returns "" when the list is null, when no container has code 0,
     * or when that container's name is null. For example, result codes [3, 0, 0] give the second
     * container's name.
     */
    private fun getSuccessfulCarrierName(): String {
        if (downloadResultContainers != null) {
            for (container in downloadResultContainers!!) {
                if (container.mResultCode == 0) {
                    return container.mSubscription.carrierName ?: ""
                }
            }
        }
        return ""
    }

    /**
     * Dispatches on the "user_choice" int. Choice 0 starts the download, 2 opens help, and 1, 3
     * and 4 end the activity with result codes 2, 5 and 3. Any other value is only logged. The
     * subscription list comes from the bundle, and the pending list is used when the bundle has
     * none.
     */
    private fun handleConfirmDownloadStage(bundle: Bundle) {
        val userChoice = bundle.getInt("user_choice")
        var arrayList = bundle.getParcelableArrayList<DownloadableSubscription>(
            "downloadable_subscription_list"
        )
        if (arrayList == null) {
            arrayList = pendingDownloadableSubs
        }
        if (userChoice == 0) {
            // The download mode is 1 for exactly one subscription and 2 otherwise, so an empty
            // list also gets 2. The !! throws when neither the bundle nor the pending list has a
            // list.
            showDownloadFragment(arrayList!!, if (arrayList.size == 1) 1 else 2)
        } else if (userChoice == 1) {
            finishWithResultDual(2)
        } else if (userChoice == 2) {
            val fragment: GetHelpFragment
            // An empty list cannot name a carrier, so the help screen uses its multiple-carrier
            // variant.
            if (arrayList!!.isEmpty()) {
                fragment = GetHelpFragment.newInstanceForMultipleCarriers(
                    9,
                    downloadType,
                    carrierPkgName,
                    inSetupWizard,
                    false
                )
            } else {
                // A list of zero or one entries is treated as one carrier. Otherwise each name is
                // compared with the first entry's name, with a null first name compared as "".
                // Entries for which ApiHelperForT.notEmpty is false are skipped. For example,
                // names ["A", "A", "B"] stop at "B" and select the multiple-carrier help screen.
                var sameCarrier = true
                if (arrayList.size > 1) {
                    var carrierName = arrayList[0].carrierName
                    if (carrierName == null) {
                        carrierName = ""
                    }
                    for (subscription in arrayList) {
                        if (ApiHelperForT.notEmpty(subscription.carrierName) &&
                            carrierName != subscription.carrierName
                        ) {
                            sameCarrier = false
                            break
                        }
                    }
                }
                if (!sameCarrier) {
                    EuiccLog.get()
                        .i("fromSameCarrier: DownloadableSubscription carrier name is different")
                    fragment =
                        GetHelpFragment.newInstanceForMultipleCarriers(
                            9,
                            downloadType,
                            carrierPkgName,
                            inSetupWizard,
                            false
                        )
                } else {
                    // With a single carrier, the help screen also gets the subscription count, the
                    // first entry's name and csTel, so it can name the carrier and its support
                    // number.
                    fragment =
                        GetHelpFragment.newInstanceForSingleCarrier(
                            9,
                            downloadType,
                            carrierPkgName,
                            inSetupWizard,
                            arrayList.size,
                            arrayList[0].carrierName,
                            csTel,
                            false
                        )
                }
            }
            if (isUsingUi) {
                if (isUsingUi) {
                    val supportFragmentManager = supportFragmentManager
                    if (supportFragmentManager != null) {
                        // Unlike replaceFragment, this transaction sets custom animations and adds
                        // itself to the back stack. That lets onBackPressed pop the help screen
                        // and return to the previous screen instead of leaving the activity.
                        val backStackRecord = BackStackRecord(supportFragmentManager)
                        backStackRecord.`setCustomAnimations$ar$ds`()
                        backStackRecord.`replace$ar$ds`(
                            com.google.android.euicc.R.id.fragment_container,
                            fragment,
                            fragment.javaClass.simpleName
                        )
                        backStackRecord.`addToBackStack$ar$ds`()
                        backStackRecord.commitInternal(false, true)
                    }
                }
                EuiccLog.get().i("replaceFragmentAndAddToBackstack: %s", fragment.javaClass.simpleName)
                currentFragment = fragment
            } else {
                // Without a UI, the help fragment is never attached. Its arguments become the
                // persistable extras of a separate activity, which is started with request code 9.
                // A result 0 for code 9 later ends the flow in onNext with result code 5.
                startActivityForResultDual(
                    Api35Impl.`getDualIntent$ar$ds`(
                        context,
                        GetHelpFragment::class.java,
                        AndroidNodeIdKt.toPersistableBundle(fragment.requireArguments(), null)
                    ),
                    9,
                    false
                )
            }
        } else if (userChoice == 3) {
            finishWithResultDual(5)
        } else if (userChoice == 4) {
            finishWithResultDual(3)
        } else {
            EuiccLog.get().e("Invalid user choice: %d", userChoice)
        }
        // This runs after every branch above, including those that have already called
        // finishWithResultDual, whenever a parked profile is present.
        if (subscriptionVerificationInfo != null) {
            EuiccLog.get().i("Parked profile flow, update download type")
            AcquireCounter.`getInstance$ar$class_merging$695ef2aa_0`().save(11)
        }
    }

    /**
     * Only request 15 gets special handling; any other code shows the error screen with theme 0
     * and count 0. For request 15: a missing carrier name ends the flow with 6, and muteError ends
     * it with 4 and a forward slide without showing any screen. Otherwise a non-empty error bundle
     * gets the detailed error screen, and a null or empty one gets theme 2 with count 1.
     */
    private fun handleError(requestCode: Int, bundle: Bundle?) {
        if (requestCode == 15) {
            if (TextUtils.isEmpty(carrier?.mCarrierName)) {
                finishWithResultDual(6)
                return
            }
            // When muteError is set, the activity is finished and the following check returns
            // before any error screen can be shown.
            if (muteError) {
                finishWithResultDual(4)
                setForwardSlideTransition()
            }
            if (muteError) {
                return
            }
            if (bundle != null && !bundle.isEmpty) {
                showDetailedErrorFragment(bundle)
                return
            } else {
                showErrorFragment(2, 1, null)
                return
            }
        }
        showErrorFragment(0, 0, null)
    }

    /**
     * Acts only on request 5, whose step asks for a confirmation code. It reads the result intent
     * and callback PendingIntent from the bundle and asks EuiccManager to start its resolution
     * activity with request code 8, which onActivityResult handles. In headless mode there is no
     * activity to host the prompt, so the flow ends with 4. If the activity is null, nothing
     * happens.
     */
    private fun handleResolvableError(requestCode: Int, bundle: Bundle) {
        if (requestCode == 5) {
            try {
                val ccResultIntent = bundle.getParcelable<Intent>("cc_result_intent")
                val ccCallbackIntent = bundle.getParcelable<PendingIntent>("cc_callback_intent")
                val euiccManager = context.getSystemService("euicc") as EuiccManager
                if (!isUsingUi) {
                    EuiccLog.get().e("Confirmation code requested in headless mode.")
                    finishWithResultDual(4)
                    return
                }
                val activity = activity
                if (activity != null) {
                    euiccManager.startResolutionActivity(activity, 8, ccResultIntent, ccCallbackIntent)
                }
            } catch (e: IntentSender.SendIntentException) {
                // The failure is passed on as request 8 with an empty bundle. Since that is not
                // 15, handleError shows the generic error screen with theme 0.
                EuiccLog.get().e(e, "Failed calling startResolutionActivity.")
                handleError(8, Bundle())
            }
        }
    }

    /**
     * Request code 7 is not 15, so this always shows the generic error screen with theme 0 and
     * count 0.
     */
    override fun handleError() {
        handleError(7, null as Bundle?)
    }

    /**
     * Only request 8 with result code 0 is acted on. It reopens the confirmation screen with the
     * pending subscriptions, so the user can choose again after the confirmation-code resolution.
     * Other results are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, dualIntent: DualIntent?) {
        EuiccLog.get().i("onActivityResult requestCode: %d, resultCode: %d", requestCode, resultCode)
        if (requestCode == 8 && resultCode == 0) {
            showConfirmFragment(inSetupWizard, Collections.emptyList(), pendingDownloadableSubs)
        }
    }

    /**
     * Acts only in UI mode and only when fragment_container holds a BaseFragment; in every other
     * case back does nothing. Requests 5 and 10, and request 22 while progress is showing, get a
     * warning dialog and the user stays. A help screen is popped. A back-button-aware fragment
     * other than request 4 is told about the press, and the state needed to resume is written to
     * EuiccPrefs. Every other case falls through to finishing with result 3.
     */
    override fun onBackPressed() {
        if (isUsingUi) {
            val supportFragmentManager = supportFragmentManager
            val findFragmentById = supportFragmentManager?.findFragmentById(
                com.google.android.euicc.R.id.fragment_container
            )
            if (findFragmentById !is BaseFragment) {
                return
            }
            val baseFragment = findFragmentById as BaseFragment
            EuiccLog.get().i("onBackPressed for request: %d", baseFragment.mRequestCode)
            // These steps are in the middle of network or download work. The dialog replaces
            // leaving the screen, and the method returns whether or not the dialog could be shown.
            if ((baseFragment.mRequestCode == 5) ||
                (baseFragment.mRequestCode == 10) ||
                (baseFragment.mRequestCode == 22 && isShowingProgressView)
            ) {
                if (isUsingUi) {
                    val activity = activity
                    if (activity != null) {
                        AlertDialogFragment.show(
                            activity,
                            `AlertDialogFragment$OnDismissListener`::class.java,
                            1,
                            activity.getString(com.google.android.euicc.R.string.back_button_error_title),
                            activity.getString(com.google.android.euicc.R.string.back_button_error_msg),
                            null
                        )
                        return
                    } else {
                        return
                    }
                } else {
                    return
                }
            }
            if (baseFragment is GetHelpFragment) {
                this.supportFragmentManager?.popBackStack()
                currentFragment = null
                return
            }
            if (baseFragment is `ActivationActivityLogic$FragmentBackButtonListener` &&
                baseFragment.mRequestCode != 4
            ) {
                val fragmentBackButtonListener =
                    baseFragment as `ActivationActivityLogic$FragmentBackButtonListener`
                fragmentBackButtonListener.onBackPressed()
                val requestCode = baseFragment.mRequestCode
                // onCreate reads this request code once, resets it and resumes from it on the next
                // launch. The carrier is saved so onCreate can detect a launch for a different
                // carrier and drop the saved data.
                EuiccPrefs.setDownloadRequestCode(requestCode)
                EuiccPrefs.setPendingDownloadCarrierInfo(carrier)
                // Each resumable code saves only the state onCreate needs for it: containers for
                // 6, 10 and 16, and verification info for 21 and 22.
                if (requestCode == 6 || requestCode == 10 || requestCode == 16) {
                    EuiccPrefs.setDownloadResultContainers(downloadResultContainers)
                } else if (requestCode == 21 || requestCode == 22) {
                    EuiccPrefs.setSubscriptionVerificationInfo(subscriptionVerificationInfo)
                }
            }
            // This is reached by back-button-aware fragments and by any other BaseFragment that is
            // not a help screen, including request 4, whose state is not saved. Every such back
            // press ends the activity with result 3 and download_type 5 in the extras.
            val dualIntent = DualIntent()
            dualIntent.putExtra("download_type", 5)
            setResult(3, dualIntent)
            finish()
        }
    }

    /**
     * Does nothing in headless mode. The progress view has priority over fragments. Otherwise the
     * activity's layout is set again, and the tracked fragment, or the one found in the container,
     * reinflates its view into the new container.
     */
    override fun onConfigurationChanged() {
        EuiccLog.get().i("onConfigurationChanged")
        if (!isUsingUi) {
            return
        }
        if (isShowingProgressView) {
            // The progress header uses an empty name when no parked-profile carrier info is held.
            showProgress(parkedProfileCarrierInfo?.mCarrierName ?: "")
            return
        }
        val activity = activity
        if (activity != null) {
            // setContentView replaces the whole view tree, so the fragment's old views are
            // detached. That is why reinflateView must put them into the newly inflated container.
            activity.setContentView(com.google.android.euicc.R.layout.activity_single_fragment)
            if (currentFragment == null) {
                val findFragmentById = supportFragmentManager
                    ?.findFragmentById(com.google.android.euicc.R.id.fragment_container)
                if (findFragmentById is BaseFragment) {
                    currentFragment = findFragmentById as BaseFragment
                }
            }
            if (currentFragment != null) {
                currentFragment!!
                    .reinflateView(
                        activity.layoutInflater!!,
                        activity.findViewById<ViewGroup>(com.google.android.euicc.R.id.fragment_container)
                    )
            }
        }
    }

    /**
     * Chooses the first step from the request code onBackPressed saved. Code 5 restarts the
     * download from saved containers. Codes 6, 10 and 16 reopen the displayable-subscription list.
     * Code 7 redraws a saved error screen, and codes 21 and 22 retry the parked profile. Any other
     * code starts fresh from intent extras or from the saved-instance bundle.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (isUsingUi) {
            activity?.setContentView(com.google.android.euicc.R.layout.activity_single_fragment)
        }
        val pendingDownloadCarrierInfo = EuiccPrefs.getPendingDownloadCarrierInfo()
        EuiccLog.get()
            .i("carrier: %s storedCarrier: %s", carrier, pendingDownloadCarrierInfo)
        // A launch for a different carrier than the one saved on back clears all saved
        // back-navigation data and broadcasts that the download was abandoned, so stale state is
        // not resumed.
        if (pendingDownloadCarrierInfo != null && pendingDownloadCarrierInfo != carrier) {
            EuiccLog.get()
                .i("carrier does not match, reset back key navigation related data")
            EuiccPrefs.resetAllBackNavigationRelatedData()
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                .sendBroadcast(Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED))
        }
        // The saved code is read and then reset at once, so a resume happens only on the launch
        // right after a back press. The stored root SM-DS address is also cleared before any new
        // step.
        val downloadRequestCode = EuiccPrefs.getDownloadRequestCode()
        EuiccPrefs.resetDownloadRequestCode()
        EuiccPrefs.resetCarrierRootSmdsAddress()
        EuiccLog.get().i("onCreate: smds downloading request code = %d.", downloadRequestCode)
        if (downloadRequestCode != 5) {
            if (downloadRequestCode != 6) {
                if (downloadRequestCode == 7) {
                    val activationErrorTheme = EuiccPrefs.getActivationErrorTheme()
                    val numberFailedSubs = EuiccPrefs.getNumberFailedSubs()
                    val savedCarrierInfo = EuiccPrefs.getPendingDownloadCarrierInfo()
                    if (savedCarrierInfo != null) {
                        carrierName = savedCarrierInfo.mCarrierName
                        csTel = savedCarrierInfo.mCustomerSupportNumber
                    }
                    // An activation error theme of Int.MIN_VALUE is treated as invalid and goes to
                    // the generic error path instead of the saved error screen.
                    if (activationErrorTheme == Int.MIN_VALUE) {
                        EuiccLog.get().e("invalid activation error theme.")
                        handleError(7, null as Bundle?)
                        return
                    }
                    EuiccLog.get().e("unknown error, request code = %d.", 7)
                    // The saved theme, failure count and carrier are cleared before the error
                    // screen is shown from them.
                    EuiccPrefs.resetActivationErrorTheme()
                    EuiccPrefs.resetNumberFailedSubs()
                    EuiccPrefs.resetPendingDownloadCarrierInfo()
                    showErrorFragment(activationErrorTheme, numberFailedSubs, null)
                    return
                }
                if (downloadRequestCode != 10 && downloadRequestCode != 16) {
                    if (downloadRequestCode != 21 && downloadRequestCode != 22) {
                        // This is the fresh or restored start. Subscriptions and verification info
                        // are read from the launch intent through persistable deserializers,
                        // whether or not a saved bundle exists.
                        val parcelableArrayListExtra = dualIntent.getParcelableArrayListExtra(
                            "subscriptions_from_notification",
                            `CarrierInfoList$PersistableCreator`.`INSTANCE$ar$class_merging$9e06a8ca_0` as PersistableDeserializer<DownloadableSubscription>,
                            DownloadableSubscription::class.java
                        )
                        val parcelableExtra = dualIntent.getParcelableExtra(
                            "subscription_verification_info",
                            `SubscriptionVerificationInfo$PersistableCreator`.INSTANCE as PersistableDeserializer<SubscriptionVerificationInfo>,
                            SubscriptionVerificationInfo::class.java
                        ) as SubscriptionVerificationInfo?
                        if (bundle == null) {
                            // On a first launch the intent extras are used: absent subscriptions
                            // become an empty list, and the containers start empty.
                            setPendingDownloadableSubs(
                                parcelableArrayListExtra ?: ArrayList<DownloadableSubscription>()
                            )
                            subscriptionVerificationInfo = parcelableExtra
                            downloadResultContainers = ArrayList()
                        } else {
                            // After recreation, the keys written by onSaveInstanceState are used
                            // instead of the intent extras.
                            setPendingDownloadableSubs(
                                bundle.getParcelableArrayList<DownloadableSubscription>(
                                    "downloadable_subscriptions"
                                ) ?: ArrayList()
                            )
                            subscriptionVerificationInfo =
                                bundle.getParcelable("subscription_verification_info")
                            parkedProfileCarrierInfo =
                                bundle.getParcelable("parked_profile_carrier_info")
                            downloadResultContainers =
                                bundle.getParcelableArrayList("download_result_containers")
                        }
                        // A fragment already in the container after recreation means a step is on
                        // screen, so no first step is chosen. This keeps a second screen from
                        // being placed over it.
                        if (this.supportFragmentManager
                                ?.findFragmentById(com.google.android.euicc.R.id.fragment_container) != null
                        ) {
                            return
                        }
                        // SmdsDownloadRunnable sets this flag after a delayed parked-profile
                        // download in setup wizard. A later launch then finishes at once with
                        // result 0.
                        if (EuiccPrefs.getParkedProfileDelayedDownload()) {
                            EuiccLog.get().i("Skip for parked profile delayed download.")
                            finishWithResultDual(0)
                            return
                        }
                        if (subscriptionVerificationInfo != null) {
                            EuiccLog.get()
                                .i("Parked profile found: %s", subscriptionVerificationInfo)
                            // Carrier info restored from the bundle is kept, and it is looked up
                            // only when missing. If the lookup also fails, the confirmation screen
                            // shows an empty name.
                            if (parkedProfileCarrierInfo == null) {
                                parkedProfileCarrierInfo = Api36Impl.getParkedProfileCarrierInfo(
                                    inSetupWizard, iosPairedInSuwOrTransferInSetting
                                )
                            }
                            val fragmentNewInstance =
                                ParkedProfileConfirmationFragment.newInstance(
                                    downloadType,
                                    carrierPkgName,
                                    inSetupWizard,
                                    false,
                                    parkedProfileCarrierInfo?.mCarrierName ?: ""
                                )
                            if (isUsingUi) {
                                replaceFragment(fragmentNewInstance)
                                return
                            } else {
                                startActivityForResultDual(
                                    Api35Impl.`getDualIntent$ar$ds`(
                                        context,
                                        ParkedProfileConfirmationFragment::class.java,
                                        AndroidNodeIdKt.toPersistableBundle(
                                            fragmentNewInstance.requireArguments(), null
                                        )
                                    ),
                                    21,
                                    false
                                )
                                return
                            }
                        } else if (
                            parcelableArrayListExtra != null && !parcelableArrayListExtra.isEmpty()
                        ) {
                            // Subscriptions passed from a notification skip the metadata lookup.
                            // They are written to EuiccPrefs and go straight to the confirmation
                            // screen.
                            EuiccPrefs.setPendingDownloadableSubs(pendingDownloadableSubs)
                            showConfirmFragment(
                                inSetupWizard, Collections.emptyList(), pendingDownloadableSubs
                            )
                            return
                        } else {
                            // Launches that carry the provisioning-profile extra need a carrier
                            // name. Without one the flow ends with result 6.
                            if (isExtraForProvProfile && TextUtils.isEmpty(carrier?.mCarrierName)) {
                                finishWithResultDual(6)
                                return
                            }
                            val currentCarrier = carrier
                            // The carrier's URL for download type 5 is stored as the root SM-DS
                            // address before the metadata step runs with request 15 and no
                            // subscriptions. onNext clears it again when request 15 reports back.
                            val urlForDownloadType = if (currentCarrier == null) {
                                null
                            } else {
                                currentCarrier.getUrlForDownloadType(5)
                            }
                            EuiccLog.get()
                                .i("Carrier sm-ds address: %s", urlForDownloadType)
                            EuiccPrefs.setCarrierRootSmdsAddress(urlForDownloadType)
                            showGetMetadataFragment(15, Collections.emptyList())
                            return
                        }
                    }
                    // Resumes a parked-profile step the user backed out of. The verification info
                    // saved on back is taken and cleared, and the carrier info is looked up again.
                    // If either is missing, the flow ends with result 6.
                    EuiccLog.get().i("Retry parked profile download")
                    subscriptionVerificationInfo =
                        EuiccPrefs.getSubscriptionVerificationInfo()
                    EuiccPrefs.resetSubscriptionVerificationInfo()
                    parkedProfileCarrierInfo = Api36Impl.getParkedProfileCarrierInfo(
                        inSetupWizard, iosPairedInSuwOrTransferInSetting
                    )
                    if (subscriptionVerificationInfo == null ||
                        parkedProfileCarrierInfo == null
                    ) {
                        finishWithResultDual(6)
                        return
                    }
                    if (downloadRequestCode == 21) {
                        val confirmationFragment =
                            ParkedProfileConfirmationFragment.newInstance(
                                downloadType,
                                carrierPkgName,
                                inSetupWizard,
                                false,
                                parkedProfileCarrierInfo!!.mCarrierName
                            )
                        if (isUsingUi) {
                            replaceFragment(confirmationFragment)
                            return
                        } else {
                            startActivityForResultDual(
                                Api35Impl.`getDualIntent$ar$ds`(
                                    context,
                                    ParkedProfileConfirmationFragment::class.java,
                                    AndroidNodeIdKt.toPersistableBundle(
                                        confirmationFragment.requireArguments(), null
                                    )
                                ),
                                21,
                                false
                            )
                            return
                        }
                    } else if (downloadRequestCode == 22) {
                        // The user-input screen starts over with no earlier response and no error
                        // text.
                        val userInputFragment = Ts43UserInputFragment.newInstance(
                            downloadType,
                            carrierPkgName,
                            inSetupWizard,
                            false,
                            parkedProfileCarrierInfo!!.mCarrierName,
                            parkedProfileCarrierInfo!!.userInputType,
                            subscriptionVerificationInfo,
                            null,
                            null
                        )
                        if (isUsingUi) {
                            replaceFragment(userInputFragment)
                            return
                        } else {
                            startActivityForResultDual(
                                Api35Impl.`getDualIntent$ar$ds`(
                                    context,
                                    Ts43UserInputFragment::class.java,
                                    AndroidNodeIdKt.toPersistableBundle(
                                        userInputFragment.requireArguments(), null
                                    )
                                ),
                                22,
                                false
                            )
                            return
                        }
                    } else {
                        return
                    }
                }
            }
            // Codes 6, 10 and 16 resume after a download. Saved containers are consumed once. An
            // empty list leads to the generic error screen, and otherwise the
            // displayable-subscription list is shown again with those containers.
            val savedContainers = EuiccPrefs.getDownloadResultContainers()
            EuiccPrefs.resetDownloadResultContainers()
            if (savedContainers.isEmpty()) {
                handleError(7, null as Bundle?)
                downloadResultContainers = ArrayList<DownloadResultContainer>()
            } else {
                showGetDisplayableSubscriptionInfoListFragment()
                downloadResultContainers = savedContainers
            }
            return
        }
        // Code 5 resumes before the download. Each saved container's subscription becomes pending
        // again, and the download restarts in mode 1 for one container or mode 2 for more; for
        // example, two containers give two pending subscriptions and mode 2. No containers leads
        // to the generic error screen.
        val savedContainers = EuiccPrefs.getDownloadResultContainers()
        val pendingSubscriptions = ArrayList<DownloadableSubscription>()
        for (savedContainer in savedContainers) {
            pendingSubscriptions.add(savedContainer.mSubscription)
        }
        setPendingDownloadableSubs(pendingSubscriptions)
        if (savedContainers.isEmpty()) {
            handleError(7, Bundle())
        } else {
            val pendingSubs = pendingDownloadableSubs
            val downloadMode: Int
            if (savedContainers.size == 1) {
                downloadMode = 1
            } else {
                downloadMode = 2
            }
            showDownloadFragment(pendingSubs, downloadMode)
        }
        setPendingDownloadableSubs(pendingDownloadableSubs)
    }

    /**
     * Called when a step finishes. Result 0 moves on according to the request code. Result 1 ends
     * with 11 for request 6 in a provisioning launch and 2 otherwise. Result 2 ends with 3, result
     * 3 goes to handleError with "error_code_bundle", and result 4 goes to handleResolvableError.
     * Any other result is ignored.
     */
    override fun onNext(requestCode: Int, bundle: Bundle) {
        val result = bundle.getInt("result")
        EuiccLog.get()
            .i("eSIM SMDS activation flow: requestCode = %d, result = %d", requestCode, result)
        // The root SM-DS address set in onCreate is needed only by the request-15 step, so it is
        // cleared whatever result that step reports.
        if (requestCode == 15) {
            EuiccPrefs.resetCarrierRootSmdsAddress()
        }
        // Default error theme. The request-5 and request-10 branches below may change it.
        var errorTheme = 4
        if (result == 0) {
            if (requestCode != 3) {
                if (requestCode != 4) {
                    if (requestCode != 5) {
                        if (requestCode != 6) {
                            if (requestCode == 7) {
                                finishWithResultDual(4)
                                return
                            } else if (requestCode != 9) {
                                if (requestCode != 10) {
                                    if (requestCode != 15) {
                                        if (requestCode != 16) {
                                            if (requestCode != 21) {
                                                if (requestCode != 22) {
                                                    if (requestCode != 23) {
                                                        EuiccLog.get().e(
                                                            "Invalid request code %d for download " +
                                                                "type default SM-DS.",
                                                            requestCode
                                                        )
                                                        return
                                                    }
                                                } else {
                                                    // Request 22 carries the user's answer. Without both
                                                    // the carrier info and the verification info nothing
                                                    // happens. The response is logged only as present or
                                                    // absent, never as its text.
                                                    val parkedProfileCarrierInfo =
                                                        this.parkedProfileCarrierInfo
                                                    val subscriptionVerificationInfo =
                                                        this.subscriptionVerificationInfo
                                                    if (parkedProfileCarrierInfo != null &&
                                                        subscriptionVerificationInfo != null
                                                    ) {
                                                        val urlForDownloadType =
                                                            parkedProfileCarrierInfo
                                                                .getUrlForDownloadType(11)
                                                        val userInputRetryMax =
                                                            parkedProfileCarrierInfo.userInputRetryMax
                                                        val userResponse = bundle.getString("user_response")
                                                        EuiccLog.get()
                                                            .i(
                                                                "Handle user response (sanitized), " +
                                                                    "present: %s",
                                                                !(userResponse == null || userResponse.isEmpty())
                                                            )
                                                        // This UI-thread task is posted before the
                                                        // background work starts. SmdsDownloadRunnable posts
                                                        // its own UI-thread task once the server call
                                                        // returns.
                                                        if (isUsingUi) {
                                                            activity?.runOnUiThread(
                                                                `SystemForegroundDispatcher$1`(
                                                                    this,
                                                                    parkedProfileCarrierInfo,
                                                                    15,
                                                                    null as ByteArray?
                                                                )
                                                            )
                                                        }
                                                        // The start time is taken before the network call,
                                                        // so the events SmdsDownloadRunnable logs carry the
                                                        // time the request began.
                                                        val elapsedRealtime = SystemClock.elapsedRealtime()
                                                        // A new single-thread executor is made for each
                                                        // submission. Calling shutdown right after execute
                                                        // still lets the queued task run, and the thread
                                                        // ends when it is done.
                                                        val executor =
                                                            Executors.newSingleThreadExecutor()
                                                        executor.execute(
                                                            SmdsDownloadRunnable(
                                                                urlForDownloadType,
                                                                parkedProfileCarrierInfo,
                                                                subscriptionVerificationInfo,
                                                                userResponse,
                                                                this,
                                                                elapsedRealtime,
                                                                userInputRetryMax
                                                            )
                                                        )
                                                        executor.shutdown()
                                                    }
                                                    return
                                                }
                                            } else {
                                                // Request 21 moves from the parked-profile
                                                // confirmation to the user-input screen. Without
                                                // carrier info nothing happens.
                                                val parkedProfileCarrierInfo = this.parkedProfileCarrierInfo
                                                if (parkedProfileCarrierInfo != null) {
                                                    val fragmentNewInstance =
                                                        Ts43UserInputFragment.newInstance(
                                                            downloadType,
                                                            carrierPkgName,
                                                            inSetupWizard,
                                                            false,
                                                            parkedProfileCarrierInfo.mCarrierName,
                                                            parkedProfileCarrierInfo.userInputType,
                                                            subscriptionVerificationInfo,
                                                            null,
                                                            null
                                                        )
                                                    if (isUsingUi) {
                                                        replaceFragment(fragmentNewInstance)
                                                        return
                                                    }
                                                    startActivityForResultDual(
                                                        Api35Impl.`getDualIntent$ar$ds`(
                                                            context,
                                                            Ts43UserInputFragment::class.java,
                                                            AndroidNodeIdKt.toPersistableBundle(
                                                                fragmentNewInstance.requireArguments(),
                                                                null
                                                            )
                                                        ),
                                                        22,
                                                        false
                                                    )
                                                }
                                                return
                                            }
                                        }
                                        finishWithResultDual(0)
                                        return
                                    }
                                    // Request 15 returns the subscriptions found on SM-DS. They
                                    // become pending, are written to EuiccPrefs for resuming, and
                                    // go to the confirmation screen.
                                    var parcelableArrayList =
                                        bundle.getParcelableArrayList<DownloadableSubscription>(
                                            "subscriptions"
                                        )
                                    if (parcelableArrayList == null) {
                                        parcelableArrayList = ArrayList()
                                    }
                                    setPendingDownloadableSubs(parcelableArrayList)
                                    EuiccPrefs.setPendingDownloadableSubs(
                                        pendingDownloadableSubs
                                    )
                                    showConfirmFragment(
                                        inSetupWizard,
                                        Collections.emptyList(),
                                        pendingDownloadableSubs
                                    )
                                } else {
                                    // Request 10 comes after the displayable-subscription list.
                                    // activationTheme 0 is kept when every container succeeded.
                                    var activationTheme = 0
                                    // When download and enable are separate steps, the
                                    // download-complete screen is shown. Headless, it runs as
                                    // request 6, and onNext handles request 6 by opening settings.
                                    if (shouldSeparateDownloadAndEnable()) {
                                        val fragmentNewInstance = DownloadCompleteFragment.newInstance(
                                            bundle, inSetupWizard, false, carrierName
                                        )
                                        if (isUsingUi) {
                                            replaceFragment(fragmentNewInstance)
                                            return
                                        } else {
                                            startActivityForResultDual(
                                                Api35Impl.`getDualIntent$ar$ds`(
                                                    context,
                                                    DownloadCompleteFragment::class.java,
                                                    AndroidNodeIdKt.toPersistableBundle(
                                                        fragmentNewInstance.requireArguments(), null
                                                    )
                                                ),
                                                6,
                                                false
                                            )
                                            return
                                        }
                                    } else {
                                        val allSubscriptionDetailsList =
                                            `ViewCompat$Api28Impl`.getFromBundle(bundle)
                                        val hasRemovableCard = bundle.getBoolean("has_removable_card")
                                        val subscriptionManager =
                                            context.getSystemService(SubscriptionManager::class.java)
                                        val downloadResultContainers =
                                            this.downloadResultContainers ?: ArrayList()
                                        // On a device with several active slots, an active
                                        // physical SIM and exactly one container, the
                                        // activation-complete screen is shown with theme 0. The
                                        // containers are cleared before it, so no per-profile
                                        // errors are carried into it.
                                        if (supportsMultipleActiveSlots &&
                                            ApiHelperForT.getFirstActivePsimSubscription(
                                                context
                                            ) !=
                                            null &&
                                            downloadResultContainers.size == 1
                                        ) {
                                            csTel = null
                                            carrierName = getSuccessfulCarrierName()
                                            this.requestCode = 6
                                            theme = 0
                                            this.downloadResultContainers = ArrayList<DownloadResultContainer>()
                                            if (isExtraForProvProfile) {
                                                startServiceStateMonitor()
                                            } else {
                                                showActivationCompleteFragment()
                                            }
                                            EuiccLog.get()
                                                .i(
                                                    "Device is DSDS with enabled pSIM and there " +
                                                        "is one eSIM profile downloaded. " +
                                                        "Display activation complete screen."
                                                )
                                            return
                                        } else if ((allSubscriptionDetailsList.size != 1 &&
                                                (subscriptionManager == null ||
                                                    subscriptionManager.getActiveSubscriptionInfoCount() >=
                                                    subscriptionManager.getActiveSubscriptionInfoCountMax())) ||
                                            hasRemovableCard
                                        ) {
                                            // This branch is taken when a removable card is
                                            // reported, or when there is not exactly one
                                            // subscription and the active count has reached its
                                            // maximum or there is no SubscriptionManager. For
                                            // example, 2 subscriptions with 1 active of a maximum
                                            // of 1 take it. A device that supports multiple
                                            // enabled profiles skips the choose-number screen and
                                            // ends with 0.
                                            val uiccSlotsManager = EuiccApplication.sInstance.uiccSlotsManager
                                            if (!NetworkFetcher.isMultipleEnabledProfilesSupported(
                                                    uiccSlotsManager.getCardIdFromSlotIndex(
                                                        uiccSlotsManager.getFirstActiveEuiccSlotId()
                                                    )
                                                )
                                            ) {
                                                val iterator = downloadResultContainers.iterator()
                                                var hasTempError = false
                                                var hasPermError = false
                                                var errorKind = 0
                                                // Sets errorKind for the choose-number screen. Any
                                                // insufficient-memory container gives 1 and stops
                                                // the scan. Temporary errors set the temporary flag,
                                                // and a non-temporary code on a container with a
                                                // non-zero result sets the permanent flag. After the
                                                // scan, isPermError gives 3, a temporary error alone
                                                // gives 2, and otherwise 0. For example, containers
                                                // [ok, insufficient memory] give 1.
                                                while (true) {
                                                    if (!iterator.hasNext()) {
                                                        errorKind = if (super.isPermError(hasTempError, hasPermError)) {
                                                            3
                                                        } else if (hasTempError) {
                                                            2
                                                        } else {
                                                            0
                                                        }
                                                        break
                                                    }
                                                    val container = iterator.next()
                                                    val errorCode = container.mErrorCode
                                                    if (ApiHelperForB.isInsufficientMemoryError(errorCode)) {
                                                        errorKind = 1
                                                        break
                                                    }
                                                    if (ApiHelperForB.isTemporaryError(errorCode)) {
                                                        hasTempError = true
                                                        continue
                                                    }
                                                    if (container.mResultCode != 0) {
                                                        hasPermError = true
                                                    }
                                                }
                                                EuiccLog.get()
                                                    .i(
                                                        "Multiple eSIM profiles exist. " +
                                                            "Display choose a number screen"
                                                    )
                                                val chooseNumberFragment =
                                                    ChooseNumberFragment.newInstance(
                                                        16,
                                                        // The fragment lists SubscriptionInfo, so each metadata entry is
                                                        // matched to the available subscription with its id.
                                                        allSubscriptionDetailsList.mapNotNullTo(ArrayList()) { meta ->
                                                            subscriptionManager?.availableSubscriptionInfoList
                                                                ?.firstOrNull { it.subscriptionId == meta?.subscriptionId }
                                                        },
                                                        hasRemovableCard,
                                                        errorKind,
                                                        inSetupWizard,
                                                        false
                                                    )
                                                if (isUsingUi) {
                                                    replaceFragment(chooseNumberFragment)
                                                    return
                                                } else {
                                                    startActivityForResultDual(
                                                        Api35Impl.`getDualIntent$ar$ds`(
                                                            context,
                                                            ChooseNumberFragment::class.java,
                                                            AndroidNodeIdKt.toPersistableBundle(
                                                                chooseNumberFragment.requireArguments(),
                                                                null
                                                            )
                                                        ),
                                                        16,
                                                        false
                                                    )
                                                    return
                                                }
                                            }
                                            EuiccLog.get()
                                                .i(
                                                    "MEP capable device, " +
                                                        "ignore showing number fragment"
                                                )
                                            finishWithResultDual(0)
                                            return
                                        }
                                        // The theme is chosen only when some container did not
                                        // succeed. For example, 2 containers with 1 successful one
                                        // enter this block, and the scan marks any code that is
                                        // neither memory nor temporary as permanent.
                                        if (downloadResultContainers.size != DownloadActivityLogic.getSuccessfulCount(
                                                downloadResultContainers
                                            )
                                        ) {
                                            val containerIterator = downloadResultContainers.iterator()
                                            var anyPermError = false
                                            var anyTempError = false
                                            var insufficientMemory = false
                                            while (true) {
                                                if (!containerIterator.hasNext()) {
                                                    break
                                                }
                                                val containerErrorCode = containerIterator.next().mErrorCode
                                                if (ApiHelperForB.isInsufficientMemoryError(containerErrorCode)) {
                                                    insufficientMemory = true
                                                    break
                                                } else if (ApiHelperForB.isTemporaryError(containerErrorCode)) {
                                                    anyTempError = true
                                                } else {
                                                    anyPermError = true
                                                }
                                            }
                                            if (insufficientMemory || anyTempError || anyPermError) {
                                                val verifyActivationState =
                                                    `RecyclerView$Api35Impl`.`ActivationActivity_IA$ar$MethodMerging`(
                                                        downloadResultContainers
                                                    )
                                                // Insufficient memory gives activation theme 3.
                                                // Otherwise a permanent error gives theme 2 with
                                                // error theme 6, and a temporary error alone gives
                                                // theme 1 with error theme 5.
                                                if (insufficientMemory) {
                                                    activationTheme = 3
                                                } else if (isPermError(anyTempError, anyPermError)) {
                                                    activationTheme = 2
                                                    errorTheme = 6
                                                } else {
                                                    activationTheme = 1
                                                    errorTheme = 5
                                                }
                                                // Without a verified activation state the error theme is shown instead.
                                                if (!verifyActivationState) {
                                                    activationTheme = errorTheme
                                                }
                                            }
                                        }
                                        // The carrier name comes from the first successful
                                        // container. A support number is looked up only for themes
                                        // 1 to 3, which are shown when some profile failed.
                                        csTel = null
                                        carrierName = getSuccessfulCarrierName()
                                        if (activationTheme == 1 || activationTheme == 2 || activationTheme == 3) {
                                            csTel = getCsTel(carrierName)
                                        }
                                        EuiccLog.get()
                                            .i(
                                                "One eSIM profile exists. " +
                                                    "Display activation complete screen " +
                                                    "with theme %d",
                                                activationTheme
                                            )
                                        // Request code, theme and containers are stored on the
                                        // base class for the completion step. A provisioning
                                        // launch waits on service state through
                                        // startServiceStateMonitor instead of showing the
                                        // completion screen at once.
                                        this.requestCode = 6
                                        theme = activationTheme
                                        this.downloadResultContainers = downloadResultContainers
                                        if (isExtraForProvProfile) {
                                            startServiceStateMonitor()
                                        } else {
                                            showActivationCompleteFragment()
                                        }
                                    }
                                }
                            } else {
                                finishWithResultDual(5)
                            }
                        } else {
                            // Request 6 ends the flow. With the settings-launch flag on and
                            // separate download and enable, the settings intent is returned to the
                            // caller under "settings_after_finish", and the back-navigation prefs
                            // are cleared after finishing. Otherwise settings is started here when
                            // download and enable are separate, and the result is 0.
                            if (EsimActivation.INSTANCE.get().activationActivityLaunchesSettings() &&
                                shouldSeparateDownloadAndEnable()
                            ) {
                                val settingsIntent = createSettingsLaunchIntent(bundle)
                                val settingsBundle = Bundle()
                                settingsBundle.putParcelable(
                                    "settings_after_finish",
                                    settingsIntent
                                )
                                val resultIntent = DualIntent(
                                    Objects.requireNonNull(Intent().putExtras(settingsBundle)),
                                    null
                                )
                                EuiccLog.get().i(
                                    "finishWithResult: result code = %d, data = %s.",
                                    0,
                                    resultIntent.toString()
                                )
                                setResult(0, resultIntent)
                                finish()
                                EuiccPrefs.resetAllBackNavigationRelatedData()
                                return
                            }
                            if (shouldSeparateDownloadAndEnable()) {
                                startActivityDual(DualIntent(createSettingsLaunchIntent(bundle), null))
                            }
                            finishWithResultDual(0)
                        }
                    } else {
                        // Request 5 returns every download result, which replaces the containers.
                        // If at least one download succeeded, the flow moves on to the
                        // displayable-subscription list.
                        downloadResultContainers = bundle.getParcelableArrayList(
                            "all_download_results"
                        )
                        val allDownloadResults = downloadResultContainers
                        if (allDownloadResults != null &&
                            DownloadActivityLogic.getSuccessfulCount(allDownloadResults) != 0
                        ) {
                            showGetDisplayableSubscriptionInfoListFragment()
                            return
                        }
                        val resultContainers = downloadResultContainers ?: ArrayList()
                        EuiccLog.get().e("handleError: request code %d.", 7)
                        // With nothing successful, each container's error is classified.
                        // Insufficient memory stops the scan, temporary codes set the temporary
                        // flag, and every other code sets the permanent flag.
                        val errorIterator = resultContainers.iterator()
                        var permError = false
                        var tempError = false
                        var insufficientMemoryError = false
                        while (true) {
                            if (!errorIterator.hasNext()) {
                                break
                            }
                            val containerErrorCode = errorIterator.next().mErrorCode
                            if (ApiHelperForB.isInsufficientMemoryError(containerErrorCode)) {
                                insufficientMemoryError = true
                                break
                            }
                            if (ApiHelperForB.isTemporaryError(containerErrorCode)) {
                                tempError = true
                            } else {
                                permError = true
                            }
                        }
                        val verifyActivationState =
                            `RecyclerView$Api35Impl`.`ActivationActivity_IA$ar$MethodMerging`(
                                resultContainers
                            )
                        val verifiedTheme: Int
                        // Each case has a verified theme and an error theme: memory gives 3 and 6,
                        // permanent gives 2 and 5, and temporary alone gives 1 and keeps the
                        // default 4. A verified activation state picks the verified theme. For
                        // example, one temporary error with no verified state shows theme 4.
                        if (insufficientMemoryError) {
                            errorTheme = 6
                            verifiedTheme = 3
                        } else {
                            if (isPermError(tempError, permError)) {
                                verifiedTheme = 2
                                errorTheme = 5
                            } else {
                                verifiedTheme = 1
                            }
                        }
                        if (verifyActivationState) {
                            errorTheme = verifiedTheme
                        }
                        // Only when no carrier name is known yet: for themes 1 to 3 the first
                        // container's carrier name is used. A support number is looked up from
                        // that name, and the carrier is rebuilt with both.
                        if (carrierName == null) {
                            if (errorTheme == 1 || errorTheme == 2 || errorTheme == 3) {
                                carrierName =
                                    resultContainers[0].mSubscription.carrierName
                            }
                            csTel = if (carrierName == null) {
                                null
                            } else {
                                getCsTel(carrierName)
                            }
                            val builder = `CarrierInfo$Builder`(carrier)
                            builder.mCarrierName = carrierName
                            builder.mCustomerSupportNumber = csTel
                            carrier = builder.build()
                        }
                        // The last container that has an error-code bundle wins. For example,
                        // bundles [B1, none, B2] show the detailed screen for B2.
                        val bundleIterator = resultContainers.iterator()
                        var errorCodeBundle: Bundle? = null
                        while (bundleIterator.hasNext()) {
                            val containerErrorCodeBundle = bundleIterator.next().errorCodeBundle
                            if (containerErrorCodeBundle != null) {
                                errorCodeBundle = containerErrorCodeBundle
                            }
                        }
                        if (errorCodeBundle != null) {
                            showDetailedErrorFragment(errorCodeBundle)
                            return
                        } else {
                            // Builds one line per container as "Debug only: <carrier>: 0x<error
                            // code in hex> (<result code>)". For example, error code 26 with
                            // result 3 gives "0x1a (3)".
                            var debugInfo = ""
                            val debugIterator = resultContainers.iterator()
                            while (debugIterator.hasNext()) {
                                val downloadResultContainer = debugIterator.next()
                                debugInfo += (
                                    "Debug only: " +
                                        downloadResultContainer.mSubscription.carrierName +
                                        ": 0x" +
                                        Integer.toHexString(
                                            downloadResultContainer.mErrorCode
                                        ) +
                                        " (" +
                                        downloadResultContainer.mResultCode +
                                        ")\n"
                                    )
                            }
                            // The count passed is the number of all containers, not only the
                            // failed ones.
                            showErrorFragment(
                                errorTheme,
                                resultContainers.size,
                                debugInfo
                            )
                        }
                    }
                } else {
                    handleConfirmDownloadStage(bundle)
                }
            } else {
                // Request 3 returns resolved subscriptions. "user_choice" 0 is written into the
                // same bundle so the confirmation stage starts the download at once, without
                // showing a confirmation screen.
                var returnedSubs =
                    bundle.getParcelableArrayList<DownloadableSubscription>(
                        "subscriptions"
                    )
                if (returnedSubs == null) {
                    returnedSubs = ArrayList()
                }
                setPendingDownloadableSubs(returnedSubs)
                bundle.putInt("user_choice", 0)
                handleConfirmDownloadStage(bundle)
            }
        } else if (result == 1) {
            if (isExtraForProvProfile && requestCode == 6) {
                finishWithResultDual(11)
            } else {
                finishWithResultDual(2)
            }
        } else if (result == 2) {
            finishWithResultDual(3)
        } else if (result == 3) {
            handleError(requestCode, bundle.getBundle("error_code_bundle"))
        } else if (result == 4) {
            handleResolvableError(requestCode, bundle)
        }
    }

    /**
     * These four keys are the ones onCreate reads back when it is given a saved bundle.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putParcelableArrayList(
            "downloadable_subscriptions", pendingDownloadableSubs
        )
        bundle.putParcelable(
            "subscription_verification_info", subscriptionVerificationInfo
        )
        bundle.putParcelable("parked_profile_carrier_info", parkedProfileCarrierInfo)
        bundle.putParcelableArrayList(
            "download_result_containers", downloadResultContainers
        )
    }

    /**
     * Unlike the help path, this replaces the container without a back-stack entry or animations,
     * so back on these screens goes through onBackPressed's own handling. currentFragment is
     * updated even in headless mode. The argument must be a BaseFragment, or the cast throws.
     */
    override fun replaceFragment(fragment: Fragment) {
        if (isUsingUi) {
            val supportFragmentManager = supportFragmentManager
            if (supportFragmentManager != null) {
                val backStackRecord = BackStackRecord(supportFragmentManager)
                backStackRecord.`replace$ar$ds`(
                    com.google.android.euicc.R.id.fragment_container,
                    fragment,
                    fragment.javaClass.simpleName
                )
                backStackRecord.commitInternal(false, true)
            }
        }
        EuiccLog.get().i("replaceFragment: %s", fragment.javaClass.simpleName)
        currentFragment = fragment as BaseFragment?
    }

    /**
     * Replaces the whole activity layout with the loading layout, headed with the carrier name.
     * The flag is set even in headless mode, where no layout changes, and the !! throws if the
     * layout has no bc_loading_layout view.
     */
    fun showProgress(carrierName: String) {
        if (isUsingUi) {
            val activity = activity
            if (activity != null) {
                activity.setContentView(com.google.android.euicc.R.layout.bc_loading_fragment)
                val glifLoadingLayout = activity.findViewById(com.google.android.euicc.R.id.bc_loading_layout) as GlifLoadingLayout?
                glifLoadingLayout!!.setIcon(activity.getDrawable(com.google.android.euicc.R.drawable.ic_placeholder))
                glifLoadingLayout.setHeaderText(
                    activity.getString(
                        com.google.android.euicc.R.string.downloading_with_carrier_name_title,
                        carrierName
                    )
                )
                glifLoadingLayout.setDescriptionText(
                    activity.getString(com.google.android.euicc.R.string.q_download_sub_text)
                )
                ApiHelperForB.enlargeHeaderScrollViewHeight(glifLoadingLayout, activity)
                `Lifecycle$Event$Companion`.applySuwUiOverlapFix(glifLoadingLayout)
            }
        }
        isShowingProgressView = true
    }
}
