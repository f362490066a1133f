/*
 * Downloads a queue of eSIM subscriptions one at a time and collects a per-subscription result for
 * the caller. onCreate builds or restores the queue state and starts the first download. Each
 * completion then arrives either through a sidecar state change or through a local broadcast, is
 * recorded in downloadResults, and moves downloadSubIndex on to the next subscription. When the
 * index passes the end of the queue, the code either switches back to the removable slot first or
 * packs the results into a DualIntent. All queue state is guarded by the object's monitor, and
 * handleResult is always called after that monitor is released.
 */
package com.android.euicc.ui.activation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.service.euicc.EuiccService
import android.support.v4.app.FragmentManager
import android.telephony.SubscriptionInfo
import android.telephony.euicc.DownloadableSubscription
import android.text.TextUtils
import android.util.ArraySet
import android.util.SparseArray
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.euicc.EuiccApplication
import com.android.euicc.data.CarrierInfoList
import com.android.euicc.data.`CarrierInfoList$PersistableCreator`
import com.android.euicc.data.SubscriptionMetadata
import com.android.euicc.data.DownloadResultContainer
import com.android.euicc.entitlement.`SubscriptionVerificationInfo$PersistableCreator`
import com.android.onboarding.utils.persistable.PersistableSerializer
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.ServerLog
import com.android.euicc.service.EuiccServiceImpl
import com.android.euicc.sidecar.AbstractDownloadSubscriptionSidecar
import com.android.euicc.sidecar.AbstractSidecar
import com.android.euicc.sidecar.`AbstractSidecar$Listener`
import com.android.euicc.sidecar.AbstractSidecarFragmentLogic
import com.android.euicc.sidecar.AbstractSwitchToRemovableSlotSidecar
import com.android.euicc.sidecar.DownloadSubscriptionSidecarLogic
import com.android.euicc.sidecar.DownloadSubscriptionSidecarMigrated
import com.android.euicc.sidecar.SwitchToRemovableSlotSidecarLogic
import com.android.euicc.sidecar.SwitchToRemovableSlotSidecarMigrated
import com.android.euicc.storage.CachedProfileInformation
import com.android.euicc.storage.EuiccPrefs
import com.android.euicc.telephony.SubManagerWrapper
import com.android.euicc.telephony.TelManagerWrapper
import com.android.euicc.ui.notification.EuiccNotificationManager
import com.android.euicc.util.DualIntent
import com.android.euicc.util.EsimMetricsUtil
import androidx.appsearch.platformstorage.converter.`GenericDocumentToPlatformConverter$ApiHelperForB` as Utils
import com.android.euicc.appfunctions.EsimSetupFunctions.logErrorMetric
import com.android.euicc.appfunctions.EsimSetupFunctions.logImpressionMetric
import com.android.euicc.appfunctions.EsimSetupFunctions.logWaitingEndMetric
import com.android.euicc.appfunctions.EsimSetupFunctions.logWaitingStartMetric
import com.google.android.setupcompat.logging.ScreenKey

import googledata.experiments.mobile.euicc.features.EsimTimeout

/**
 * Keeps downloadResults index-aligned with pendingDownloadSubs. In downloadResults, mResultCode 2
 * marks an entry not yet finished, 1 a failed entry and 0 a successful one. downloadSubIndex is
 * the boundary between handled and unhandled entries.
 */
class DownloadFragmentLogic : BaseFragmentLogic, `AbstractSidecar$Listener`,
    `ActivationActivityLogic$FragmentBackButtonListener` {
    /**
     * Carries a result code and output DualIntent that is produced while locked and later handed
     * to handleResult once the lock is released.
     */
    data class PendingResult(val resultCode: Int, val output: DualIntent)
    /**
     * Gives up on a restored in-flight download if no finish broadcast arrives before the delay
     * that onCreate posts with.
     */
    class RestoreStatesTimer(private val logic: DownloadFragmentLogic) {
        /**
         * Uses the main looper, so the timeout runs on the same thread as lifecycle callbacks and
         * broadcast delivery.
         */
        val handler: Handler = Handler(Looper.getMainLooper())
        /**
         * Clears the in-flight flag, stops listening for the broadcast and drops any stored
         * pending result, so a late broadcast cannot apply a second result to the same entry.
         */
        val timeoutRunnable = Runnable {
            synchronized(logic) {
                logic.downloadInProgress = false
                logic.unregisterDownloadFinishedReceiver()
                EuiccPrefs.resetPendingDownloadResult()
            }
            // RESULT_FIRST_USER is neither 0 nor -2, so the current entry is recorded as failed
            // with that code and the index advances.
            logic.handlePendingDownloadResult(EuiccService.RESULT_FIRST_USER)
            val pendingResult: PendingResult?
            synchronized(logic) { pendingResult = logic.downloadNextSubOrDeliverResultsLocked() }
            if (pendingResult != null) {
                logic.handleResult(pendingResult.resultCode, pendingResult.output)
            }
        }

        /**
         * Called whenever a finish broadcast arrives, a new timeout is posted or the logic is
         * destroyed, so only one timeout can be live at a time.
         */
        fun cancel() {
            handler.removeCallbacks(timeoutRunnable)
        }
    }

    val restoreStatesTimer = RestoreStatesTimer(this)
    private var activationType = 0
    private var switchBackToRemovable = false
    /**
     * When true, every download is started with the switch-after-download flag, whatever the
     * setup-wizard or multi-SIM conditions are.
     */
    @JvmField var enableEsimAfterDownload = false
    /**
     * Index into pendingDownloadSubs and downloadResults of the subscription being downloaded or
     * to be downloaded next. It only grows, and a value at or past the queue size means the queue
     * is done.
     */
    @JvmField var downloadSubIndex = 0
    /**
     * Counts successful downloads only. downloadSubIndex minus this value gives the number of
     * failures.
     */
    private var downloadedCounter = 0
    /**
     * One container per queued subscription. It is saved to instance state, to prefs on back
     * press, and packed into the final output under "all_download_results".
     */
    var downloadResults: ArrayList<DownloadResultContainer> = ArrayList()
    /**
     * True between starting a download and recording its result. It gates broadcast receiver
     * registration and decides whether onCreate starts a download.
     */
    var downloadInProgress = false
    private var downloadSidecar: AbstractDownloadSubscriptionSidecar? = null
    private var switchToRemovableSlotSidecar: AbstractSwitchToRemovableSlotSidecar? = null
    /**
     * The subscription most recently handed to the sidecar. Its activation code is used for SM-DS
     * notification bookkeeping and is saved as the pending activation code on back press.
     */
    private var downloadingSubscription: DownloadableSubscription? = null
    /**
     * Filled by prepareNumber after each success and restored by subscription id from prefs. It
     * ends up in the output as a CarrierInfoList.
     */
    private var activatedSubscriptions: ArrayList<SubscriptionInfo> = ArrayList()
    /**
     * elapsedRealtime when the current download started. It feeds the duration logged with each
     * finish.
     */
    private var downloadStartTime: Long = 0
    /**
     * The queue taken from the "subscriptions" argument. It is never resized here, so its size is
     * the stop condition for the queue.
     */
    @JvmField var pendingDownloadSubs: MutableList<DownloadableSubscription> = ArrayList()


    @JvmField var theme = 0
    private var downloadScreenKey: ScreenKey? = null
    /**
     * Computed once in onCreate. It is only consulted to decide switchAfterDownload for
     * multi-subscription setup-wizard downloads.
     */
    private var isDsdsWithPsimEnabled = false
    /**
     * Keeps register and unregister balanced, so repeated onResume calls or multiple unregister
     * paths do not double-register or unregister twice.
     */
    private var isReceiverRegistered = false
    /**
     * Receives the finish broadcast for a download that was started before this logic was
     * recreated. The download's outcome is read from EuiccPrefs rather than from the intent.
     */
    private val downloadFinishedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var pendingResult: DownloadFragmentLogic.PendingResult?
            synchronized(this@DownloadFragmentLogic) {
                // Any other action leaves pendingResult null and changes no state.
                if (EuiccServiceImpl.ACTION_DOWNLOAD_FINISHED == intent?.action) {
                    // The stored result is cleared right after reading, so neither the timeout nor
                    // a later onCreate applies it again.
                    val pendingDownloadResult = EuiccPrefs.getPendingDownloadResult()
                    EuiccPrefs.resetPendingDownloadResult()
                    downloadInProgress = false
                    restoreStatesTimer.cancel()
                    unregisterDownloadFinishedReceiver()
                    handlePendingDownloadResult(pendingDownloadResult)
                    pendingResult = downloadNextSubOrDeliverResultsLocked()
                } else {
                    pendingResult = null
                }
            }
            // handleResult runs after the monitor is released, so whatever it triggers does not
            // run while this object is locked.
            if (pendingResult != null) {
                handleResult(pendingResult.resultCode, pendingResult.output)
            }
        }
    }

    /**
     * The no-argument form always runs in UI mode.
     */
    constructor() : this(true)

    constructor(usesUi: Boolean) : super(usesUi)

    override fun getUiActionCode(): Int {
        return 15
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        var pendingResult: PendingResult? = null
        synchronized(this) {
            super.onCreate(savedInstanceState)
            if (isUsingUi) {
                // Keeps the screen on while downloads run. The flag is cleared once the queue
                // finishes or in onDestroy.
                fragment?.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            // Cleared first so that only the restore paths below can mark a download as already in
            // flight.
            downloadInProgress = false
            val arguments = this.arguments
            // A missing "subscriptions" argument yields an empty queue. With an empty queue,
            // downloadNextSubOrDeliverResultsLocked delivers results immediately.
            pendingDownloadSubs =
                arguments.getParcelableArrayList<DownloadableSubscription>("subscriptions")
                    ?: ArrayList<DownloadableSubscription>()
            theme = arguments.getInt("theme")
            val fragmentManager: FragmentManager? =
                if (isUsingUi) fragment?.childFragmentManager else null
            // Sidecars are reused across calls but fetched again after recreation. UI mode takes
            // them from the child FragmentManager, and headless mode builds plain logic instances.
            if (downloadSidecar == null || savedInstanceState != null) {
                val context: Context? = this.context
                downloadSidecar =
                    if (fragmentManager != null) DownloadSubscriptionSidecarMigrated.get(
                        fragmentManager
                    ) else DownloadSubscriptionSidecarLogic(
                        context,
                        false
                    )
            }
            if (switchToRemovableSlotSidecar == null || savedInstanceState != null) {
                switchToRemovableSlotSidecar =
                    if (fragmentManager != null) SwitchToRemovableSlotSidecarMigrated.get(
                        fragmentManager
                    ) else SwitchToRemovableSlotSidecarLogic(
                        context,
                        false
                    )
            }
            // True only when multi-SIM is enabled and a physical SIM subscription is active.
            isDsdsWithPsimEnabled = EuiccApplication.sInstance.getUiccSlotsManager()
                .multiSimEnabled()
                && Utils.getFirstActivePsimSubscription(context) != null
            activationType = arguments.getInt("activation_type")
            switchBackToRemovable = arguments.getBoolean("switch_back_to_removable")
            enableEsimAfterDownload = arguments.getBoolean("enable_esim_after_download")
            // The screen key is only created in the setup wizard. Every later metric call is
            // likewise gated on inSetupWizard.
            if (inSetupWizard) {
                downloadScreenKey = ScreenKey.of("EuiccDownload", context)
                logWaitingStartMetric(downloadScreenKey, "eSIMDownloadTask", context)
            }
            // State saved to prefs by onBackPressed takes priority over savedInstanceState and is
            // cleared here so it is restored only once.
            val storedDownloadResultContainers = EuiccPrefs.getDownloadResultContainers()
            if (!storedDownloadResultContainers.isEmpty()) {
                EuiccPrefs.resetDownloadResultContainers()
                EuiccLog.get().i(
                    "restoreStates: download results with %d in size",
                    Integer.valueOf(storedDownloadResultContainers.size)
                )
                // Int.MIN_VALUE here means no outcome has been stored yet for the download that
                // was in flight.
                val pendingDownloadResult = EuiccPrefs.getPendingDownloadResult()
                downloadedCounter = 0
                downloadSubIndex = downloadedCounter
                downloadResults = storedDownloadResultContainers
                activatedSubscriptions = ArrayList<SubscriptionInfo>()
                // Saved ids are matched against the currently available subscriptions. Ids with no
                // matching available subscription are dropped.
                val subscriptionInfoById: SparseArray<SubscriptionInfo> =
                    SparseArray<SubscriptionInfo>()
                val availableSubscriptionInfoList: List<SubscriptionInfo>? =
                    SubManagerWrapper.get(context).getAvailableSubscriptionInfoList()
                val activatedSubscriptionInfoIds: Set<Int?> = EuiccPrefs.getActivatedSubscriptionInfoIds()
                EuiccPrefs.resetActivatedSubscriptionInfoIds()
                // If either side is missing, activatedSubscriptions stays empty and the restore
                // carries on without it.
                if (availableSubscriptionInfoList == null || activatedSubscriptionInfoIds.isEmpty()) {
                    EuiccLog.get()
                        .e("restoreActivatedSubscriptions: unable to restore activated subscriptions")
                } else {
                    EuiccLog.get()
                        .i("restoreActivatedSubscriptions: restoring activated subscriptions")
                    for (subInfo in availableSubscriptionInfoList) {
                        subscriptionInfoById.put(subInfo.getSubscriptionId(), subInfo)
                    }
                    for (subId in activatedSubscriptionInfoIds) {
                        if (subscriptionInfoById.indexOfKey(subId!!) >= 0) {
                            activatedSubscriptions.add(subscriptionInfoById[subId]!!)
                        }
                    }
                }
                // Counting stops at the first download that had not finished yet
                var reachedPendingDownload = false
                // Replays the stored codes to rebuild the index and counter. For example, codes
                // [0, 1, 2, 2] step the index to 2 and the counter to 1, then stop at the third
                // entry.
                for (container in downloadResults) {
                    when (container.mResultCode) {
                        2 -> {
                            reachedPendingDownload = true
                            // No outcome yet, so the download is treated as still running. The
                            // code waits for the finish broadcast, bounded by the timeout.
                            if (pendingDownloadResult == Int.MIN_VALUE) {
                                downloadInProgress = true
                                downloadingSubscription = container.mSubscription
                                registerDownloadFinishedReceiver()
                                restoreStatesTimer.cancel()
                                restoreStatesTimer.handler.postDelayed(
                                    restoreStatesTimer.timeoutRunnable,
                                    EsimTimeout.waitForProfileDownloadTimeoutMillis()
                                )
                            } else {
                                // An outcome was stored while away, so it is applied directly.
                                // handlePendingDownloadResult then advances the index past this
                                // entry.
                                downloadInProgress = false
                                EuiccPrefs.resetPendingDownloadResult()
                                handlePendingDownloadResult(pendingDownloadResult)
                            }
                        }
                        // A failed entry advances the index without counting a success.
                        1 -> downloadSubIndex++
                        0 -> {
                            downloadSubIndex++
                            downloadedCounter++
                        }
                    }
                    if (reachedPendingDownload) {
                        break
                    }
                }
                // Logged only when no unfinished entry was found. For example, codes [0, 1, 0]
                // leave the index at 3 and the counter at 2, and the log reads 2 succeeded, 1
                // failed, 0 pending.
                if (!reachedPendingDownload) {
                    EuiccLog.get().i(
                        "restoreStates: download results with %d succeeded, %d failed and %d pending",
                        Integer.valueOf(downloadedCounter),
                        Integer.valueOf(downloadSubIndex - downloadedCounter),
                        Integer.valueOf(storedDownloadResultContainers.size - downloadSubIndex)
                    )
                }
            } else if (savedInstanceState != null) {
                // Restores the same five values that onSaveInstanceState writes. Missing lists
                // fall back to empty.
                downloadSubIndex = savedInstanceState.getInt("download_subscription_index")
                downloadedCounter = savedInstanceState.getInt("download_counter")
                downloadInProgress = savedInstanceState.getBoolean("download_in_progress")
                downloadResults =
                    savedInstanceState.getParcelableArrayList<DownloadResultContainer>("all_download_results")
                        ?: ArrayList<DownloadResultContainer>()
                activatedSubscriptions =
                    savedInstanceState.getParcelableArrayList<SubscriptionInfo>("activated_subscriptions")
                        ?: ArrayList<SubscriptionInfo>()
            } else {
                // A fresh start. Every queued subscription gets an unfinished container whose
                // error code is Int.MIN_VALUE.
                downloadedCounter = 0
                downloadSubIndex = downloadedCounter
                downloadResults = ArrayList()
                activatedSubscriptions = ArrayList()
                for (sub in pendingDownloadSubs) {
                    downloadResults.add(
                        DownloadResultContainer(
                            sub,
                            2,
                            Int.MIN_VALUE
                        )
                    )
                }
            }
            // A restored in-flight download only refreshes the header. Otherwise the next download
            // starts, or results are delivered if none remain.
            if (downloadInProgress) {
                updateHeaderTextInternal()
            } else {
                pendingResult = downloadNextSubOrDeliverResultsLocked()
            }
            if (activationType == 2) {
                ServerLog.get().logChosenTransferType(downloadType)
            }
        }

        // Delivered outside the lock for the same reason as in the receiver.
        if (pendingResult != null) {
            handleResult(pendingResult!!.resultCode, pendingResult!!.output)
        }
    }

    /**
     * Applies a stored download outcome to the current entry. 0 records success and caches the
     * number, -2 changes nothing, and any other code records a failure with that error code.
     */
    fun handlePendingDownloadResult(resultCode: Int) {
        synchronized(this) {
            // Checks both lists, because downloadResults may come from prefs while
            // pendingDownloadSubs comes from arguments. An out-of-range index makes the call do
            // nothing.
            if (downloadSubIndex < pendingDownloadSubs.size && downloadSubIndex < downloadResults.size) {
                if (resultCode == 0) {
                    downloadResults[downloadSubIndex].mResultCode = 0
                    downloadSubIndex++
                    downloadedCounter++
                    prepareNumber()
                    // For downloadType 5, the activation code of a successful download is passed
                    // to the SM-DS notification store, but only when downloadingSubscription is
                    // set.
                    if (downloadType == 5
                        && downloadingSubscription != null
                    ) {
                        val downloadableSubscription = downloadingSubscription!!
                        EuiccPrefs.updateSmdsNotificationDownloadableSubs(downloadableSubscription.encodedActivationCode)
                    }
                } else if (resultCode != -2) {
                    // A result of -2 leaves the current entry untouched
                    val downloadResult = downloadResults[downloadSubIndex]
                    downloadResult.mResultCode = 1
                    downloadResult.setErrorCode(resultCode)
                    downloadSubIndex++
                }
            }
        }
    }

    /**
     * Cancels the timeout first, so it cannot fire after teardown.
     */
    @Synchronized
    override fun onDestroy() {
        restoreStatesTimer.cancel()
        if (!isUsingUi) {
            // In headless mode the sidecars are not real fragments, so their finish handling is
            // triggered here by hand.
            if (downloadSidecar is AbstractSidecarFragmentLogic) {
                (downloadSidecar as AbstractSidecarFragmentLogic?)!!.emulateOnFinish()
            }
            if (switchToRemovableSlotSidecar is AbstractSidecarFragmentLogic) {
                (switchToRemovableSlotSidecar as AbstractSidecarFragmentLogic?)!!.emulateOnFinish()
            }
        }
        if (inSetupWizard) {
            logWaitingEndMetric(downloadScreenKey, "eSIMDownloadTask", context)
        }
        if (isUsingUi) {
            fragment?.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        super.onDestroy()
    }

    /**
     * Detaches from both sidecars and the broadcast while paused. onResume reattaches all three.
     */
    @Synchronized
    override fun onPause() {
        unregisterDownloadFinishedReceiver()
        if (downloadSidecar != null) {
            downloadSidecar!!.removeListener(this)
        }
        if (switchToRemovableSlotSidecar != null) {
            switchToRemovableSlotSidecar!!.removeListener(this)
        }
    }

    /**
     * The receiver is registered again only if a download is still marked in progress.
     */
    @Synchronized
    override fun onResume() {
        if (inSetupWizard) {
            logImpressionMetric(downloadScreenKey, "EuiccDownload", context)
        }
        if (downloadSidecar != null) {
            downloadSidecar!!.addListener(this)
        }
        if (switchToRemovableSlotSidecar != null) {
            switchToRemovableSlotSidecar!!.addListener(this)
        }
        registerDownloadFinishedReceiver()
    }

    /**
     * Registers only while a download is in flight and only once.
     */
    @Synchronized
    private fun registerDownloadFinishedReceiver() {
        if (downloadInProgress && !isReceiverRegistered) {
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                .registerReceiver(
                    downloadFinishedReceiver,
                    IntentFilter(EuiccServiceImpl.ACTION_DOWNLOAD_FINISHED)
                )
            isReceiverRegistered = true
        }
    }

    @Synchronized
    fun unregisterDownloadFinishedReceiver() {
        if (isReceiverRegistered) {
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                .unregisterReceiver(downloadFinishedReceiver)
            isReceiverRegistered = false
        }
    }

    /**
     * Saves the counters, result lists and in-flight flag. onCreate reads them back only when
     * prefs hold no stored results.
     */
    @Synchronized
    public override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(
            "download_subscription_index", downloadSubIndex
        )
        outState.putInt("download_counter", downloadedCounter)
        outState.putParcelableArrayList("all_download_results", downloadResults)
        outState.putParcelableArrayList("activated_subscriptions", activatedSubscriptions)
        outState.putBoolean("download_in_progress", downloadInProgress)
        super.onSaveInstanceState(outState)
    }

    /**
     * Handles terminal states of either sidecar. A PendingResult may be produced under the lock
     * and is delivered after it is released.
     */
    override fun onStateChange(sidecar: AbstractSidecar) {
        var result: PendingResult? = null
        synchronized(this) {
            if (sidecar == downloadSidecar) {
                // State 3 is handled as a failed download and state 2 as a successful one. Other
                // states are ignored.
                when (downloadSidecar!!.state) {
                    3 -> {
                        // The detailed code, result code and intents are read before reset.
                        val errorCode = downloadSidecar!!.detailedCode
                        val resultCode: Int = downloadSidecar!!.resultCode
                        val resultIntent = downloadSidecar!!.resultIntent
                        val callbackIntent = downloadSidecar!!.callbackIntent
                        downloadSidecar!!.reset()
                        // A sidecar result code of 1 ends the whole batch with code 4. The index
                        // is not advanced, and the carrier intents are forwarded under
                        // "cc_result_intent" and "cc_callback_intent".
                        if (resultCode == 1) {
                            val output = DualIntent()
                            output.intent.putExtra(
                                "cc_result_intent",
                                resultIntent
                            )
                            output.intent.putExtra(
                                "cc_callback_intent",
                                if ((callbackIntent != null)
                                ) callbackIntent
                                else null
                            )
                            result = PendingResult(4, output)
                            if (inSetupWizard) {
                                logErrorMetric(
                                    downloadScreenKey,
                                    "eSIMDownloadError",
                                    context,
                                    4
                                )
                            }
                        } else if (downloadSubIndex < downloadResults.size) {
                            // Records the failure on the current entry along with the sidecar's
                            // error bundle, skips past it and starts the next download.
                            downloadInProgress = false
                            val downloadResult = downloadResults[downloadSubIndex]
                            downloadResult.mResultCode = 1
                            downloadResult.setErrorCode(errorCode)
                            downloadResult.errorCodeBundle = downloadSidecar!!.errorCodeBundle
                            EuiccLog.get().e(
                                "Cannot download subscription %s with result code %d",
                                pendingDownloadSubs[downloadSubIndex].carrierName, resultCode
                            )
                            downloadSubIndex++
                            result = downloadNextSubOrDeliverResultsLocked()
                            if (inSetupWizard) {
                                logErrorMetric(
                                    downloadScreenKey,
                                    "eSIMDownloadError",
                                    context,
                                    1
                                )
                            }
                        } else {
                            // The index is already past the end, so only the in-flight flag is
                            // cleared.
                            downloadInProgress = false
                        }
                        // Logged for every failure branch. The duration is measured from
                        // downloadStartTime.
                        ServerLog.get().logDownloadFinish(
                            errorCode,
                            downloadType,
                            /* simOperator = */ null,
                            EsimMetricsUtil.getDuration(downloadStartTime)
                        )
                    }

                    // The detailed code is read before reset, then the entry is marked successful
                    // and the activated subscription's number is cached.
                    2 -> {
                        val errorCode = downloadSidecar!!.detailedCode
                        downloadSidecar!!.reset()
                        downloadInProgress = false
                        // The bounds check keeps an out-of-range index from throwing; in that case
                        // the success is not counted.
                        if (downloadSubIndex < downloadResults.size) {
                            val downloadResult = downloadResults[downloadSubIndex]
                            downloadResult.mResultCode = 0
                            downloadSubIndex++
                            downloadedCounter++
                        }
                        // prepareNumber runs whether or not an entry was updated.
                        prepareNumber()
                        ServerLog.get().logDownloadFinish(
                            errorCode, downloadType,
                            TelManagerWrapper.get(context)
                                .getSimOperator(), EsimMetricsUtil.getDuration(
                                downloadStartTime
                            )
                        )
                        if (downloadType == 5
                            && downloadingSubscription != null
                        ) {
                            val downloadableSubscription = downloadingSubscription!!
                            EuiccPrefs.updateSmdsNotificationDownloadableSubs(downloadableSubscription.encodedActivationCode)
                        }
                        result = downloadNextSubOrDeliverResultsLocked()
                    }
                }
            } else if (sidecar == switchToRemovableSlotSidecar) {
                // A pending switch back to the removable slot ends in state 2 (logged as success)
                // or state 3 (logged as failure). Both deliver the same code 0 output.
                val state = switchToRemovableSlotSidecar!!.state
                if (state == 2 || state == 3) {
                    if (state == 2) {
                        // The switch back to the removable slot finished successfully
                        EuiccLog.get()
                            .i("Successfully switched back to pSIM after download.")
                    } else {
                        EuiccLog.get()
                            .e("Failed to switch back to pSIM after download")
                    }
                    // This output is built the same way as in
                    // downloadNextSubOrDeliverResultsLocked, so the caller sees the same extras
                    // whether or not a slot switch happened.
                    val output = DualIntent()
                    output.putExtra(
                        if ((downloadSidecar != null)
                        ) downloadSidecar!!.errorCodePersistableBundle
                        else null
                    )
                    output.`putExtra$ar$ds$5583fa51_0`(
                        "all_download_results",
                        downloadResults,
                        `SubscriptionVerificationInfo$PersistableCreator`.`INSTANCE$ar$class_merging$182ef631_0` as PersistableSerializer<DownloadResultContainer>
                    )
                    output.`putExtra$ar$ds$5583fa51_0`(
                        "activated_subscriptions",
                        CarrierInfoList.fromSubscriptionInfoList(activatedSubscriptions),
                        `CarrierInfoList$PersistableCreator`.`INSTANCE$ar$class_merging$87cdfc0f_0` as PersistableSerializer<SubscriptionMetadata>
                    )
                    result = PendingResult(0, output)
                }
            }
        }
        if (result != null) {
            handleResult(result.resultCode, result.output)
        }
    }

    @Synchronized
    fun downloadNextSubOrDeliverResultsLocked(): PendingResult? {
        var result: PendingResult? = null
        // An empty queue reaches this branch on the first call.
        if (downloadSubIndex >= pendingDownloadSubs.size) {
            if (isUsingUi) {
                // Restore ability to lock the screen
                fragment?.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }

            EuiccLog.get().i(
                "Successfully download %d/%d profiles, switchBackToRemovable: %b",
                downloadedCounter,
                pendingDownloadSubs.size,
                switchBackToRemovable
            )

            // Dismiss setup sim notification if it's shown to the user
            EuiccNotificationManager.get().cancelSetupSimNotification()

            // Returns null here. The final result is produced later, when the switch sidecar
            // reports state 2 or 3 in onStateChange.
            if (switchBackToRemovable) {
                downloadInProgress = false
                if (switchToRemovableSlotSidecar != null) {
                    switchToRemovableSlotSidecar!!.addListener(this)
                }
                if (switchToRemovableSlotSidecar != null) {
                    // The listener is added right before the run, so the switch's completion
                    // reaches onStateChange even if no listener was attached at this point.
                    switchToRemovableSlotSidecar!!.run(-1)
                }
            } else {
                // Packs the sidecar's error bundle, all per-subscription results and the activated
                // subscriptions into the output returned with code 0.
                val output = DualIntent()
                output.putExtra(
                    if ((downloadSidecar != null)
                    ) downloadSidecar!!.errorCodePersistableBundle
                    else null
                )
                output.`putExtra$ar$ds$5583fa51_0`(
                    "all_download_results",
                    downloadResults,
                    `SubscriptionVerificationInfo$PersistableCreator`.`INSTANCE$ar$class_merging$182ef631_0` as PersistableSerializer<DownloadResultContainer>
                )
                output.`putExtra$ar$ds$5583fa51_0`(
                    "activated_subscriptions",
                    CarrierInfoList.fromSubscriptionInfoList(activatedSubscriptions),
                    `CarrierInfoList$PersistableCreator`.`INSTANCE$ar$class_merging$87cdfc0f_0` as PersistableSerializer<SubscriptionMetadata>
                )
                result = PendingResult(0, output)
            }

            // After a downloadType 5 batch, the profile-available notification is cancelled if no
            // activation codes are stored, otherwise it is shown for the remaining codes.
            if (downloadType == 5) {
                val activationCodes = EuiccPrefs.getSmdsNotificationDownloadableSubs()
                if (activationCodes.isEmpty()) {
                    EuiccNotificationManager.get().cancelProfileAvailableNotification()
                } else {
                    EuiccNotificationManager.get()
                        .showProfileAvailableNotification(activationCodes, true, 0)
                }
            }
        } else {
            // Starts the subscription at the current index and stamps the start time used for
            // duration logging.
            val subscription = pendingDownloadSubs[downloadSubIndex]
            downloadStartTime = SystemClock.elapsedRealtime()
            // For example, in the setup wizard with two queued subscriptions and an active
            // physical SIM on a multi-SIM device, this is false unless enableEsimAfterDownload is
            // set. With one subscription it is true.
            val switchAfterDownload: Boolean =
                enableEsimAfterDownload ||
                        (inSetupWizard && (pendingDownloadSubs.size == 1 || !isDsdsWithPsimEnabled))
            EuiccLog.get().i("switchAfterDownload = $switchAfterDownload")
            // Marked as in flight before the sidecar runs, so the header text and any
            // onSaveInstanceState see the download as started.
            downloadInProgress = true
            if (downloadSidecar != null) {
                downloadSidecar!!.run(subscription, switchAfterDownload)
            }
            updateHeaderTextInternal()
            // Remembered for the SM-DS bookkeeping on success and for onBackPressed.
            downloadingSubscription = subscription
        }
        return result
    }

    /**
     * Takes the first active embedded subscription as the one just activated, records it, and
     * caches its formatted number keyed by ICCID.
     */
    private fun prepareNumber() {
        val activeSub: SubscriptionInfo? = Utils.getFirstActiveEmbeddedSubscription()
        if (activeSub == null) {
            EuiccLog.get().e("No active embedded subscription after download and switch")
            return
        }
        // The subscription is recorded even when its number cannot be formatted.
        activatedSubscriptions.add(activeSub)
        val formattedPhone = Utils.formatPhoneNumber(activeSub, context)
        if (TextUtils.isEmpty(formattedPhone)) {
            EuiccLog.get()
                .e(
                    "Unable to properly format number for subscription: %d",
                    Integer.valueOf(activeSub.getSubscriptionId())
                )
            EuiccLog.get()
                .w(
                    "Unable to cache number of subscription with id = %d",
                    Integer.valueOf(activeSub.getSubscriptionId())
                )
        } else {
            // Cached only when formatting produced a non-empty string.
            CachedProfileInformation.get()
                .setFormattedPhone(activeSub.getIccId(), formattedPhone)
        }
    }

    /**
     * Refreshes the header only in UI mode and only when the hosting fragment is a
     * DownloadFragmentMigrated.
     */
    private fun updateHeaderTextInternal() {
        if (isUsingUi) {
            val migratedFragment = fragment
            if (migratedFragment is DownloadFragmentMigrated) {
                migratedFragment.updateHeaderText()
            }
        }
    }

    /**
     * Saves queue progress, activated subscription ids and the in-flight activation code to prefs,
     * so a later onCreate can resume through the prefs restore path.
     */
    override fun onBackPressed() {
        synchronized(this) {
            val activeSubIds: MutableSet<Int> = ArraySet<Int>()
            for (info in activatedSubscriptions) {
                activeSubIds.add(info.getSubscriptionId())
            }
            EuiccPrefs.setActivatedSubscriptionInfoIds(activeSubIds)
            EuiccPrefs.setDownloadResultContainers(downloadResults)
            // Saved only when a download has been started at some point.
            if (downloadingSubscription != null) {
                val activationCode = downloadingSubscription!!.encodedActivationCode
                EuiccPrefs.setPendingActivationCode(activationCode)
            }
            // Once the receiver is unregistered, a finish broadcast is no longer applied here. The
            // outcome stays in prefs for the next onCreate.
            unregisterDownloadFinishedReceiver()
        }
    }
}
