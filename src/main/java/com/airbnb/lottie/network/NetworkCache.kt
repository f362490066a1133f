/*
 * Groups unrelated helpers behind one untyped field whose runtime type is set by the constructor
 * used: a main-looper Handler, linked maps, an IntArray state flow, trim-path or
 * constraint-controller lists, a saved-state registry, a class loader, an embedding backend, a
 * portal, or a Context. Most instance methods cast that field to the type they need, so calling
 * one on an instance built around another type throws ClassCastException. Most of the code reads
 * slot, port and card data from TelephonyManager and picks eUICC slots and ports from it. It also
 * runs slot switches that wait on a latch released by a broadcast receiver, then records the
 * outcome in EuiccActionLog.
 */
package com.airbnb.lottie.network

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Path
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.telephony.UiccCardInfo
import android.telephony.UiccPortInfo
import android.telephony.UiccSlotInfo
import android.telephony.UiccSlotMapping
import android.telephony.euicc.EuiccManager
import android.text.TextUtils
import android.util.ArrayMap
import android.util.ArraySet
import android.util.Log

import androidx.coordinatorlayout.widget.`CoordinatorLayout$Behavior`
import androidx.core.app.`NotificationCompat$BigPictureStyle$Api31Impl`
import androidx.core.app.`NotificationCompat$Builder$Api21Impl`
import androidx.core.os.BuildCompat
import androidx.lifecycle.ViewModel
import androidx.room.migration.Migration
import androidx.savedstate.`SavedStateRegistry$SavedStateProvider`
import androidx.savedstate.SavedStateReader
import androidx.savedstate.internal.SavedStateRegistryImpl
import androidx.window.core.ConsumerAdapter
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.embedding.EmbeddingBackend
import androidx.window.embedding.`EmbeddingBackend$Companion`
import androidx.window.embedding.EmbeddingCompat
import androidx.window.embedding.`EmbeddingConfiguration$Builder`
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.OverlayControllerImpl
import androidx.window.extensions.WindowExtensionsProvider
import androidx.window.extensions.embedding.ActivityEmbeddingComponent
import androidx.work.impl.WorkDatabase
import androidx.work.impl.constraints.NetworkRequestConstraintController
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.WorkConstraintsTrackerKt
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.controllers.NetworkConnectedController
import androidx.work.impl.constraints.controllers.NetworkMeteredController
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController
import androidx.work.impl.constraints.controllers.StorageNotLowController
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.`ConstraintTrackingWorkerKt$awaitConstraintsNotMet$$inlined$filterIsInstance$1`

import com.airbnb.lottie.animation.content.TrimPathContent
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation
import com.airbnb.lottie.utils.Utils
import com.android.euicc.EuiccApplication
import com.android.euicc.data.EuiccAction
import com.android.euicc.data.EuiccActionLog
import com.android.euicc.logging.EuiccLog
import com.android.euicc.receiver.CarrierConfigChangedReceiver
import com.android.euicc.receiver.SwitchToEmbeddedSlotReceiver
import com.android.euicc.service.EuiccServiceException
import com.android.euicc.telephony.PhysicalUiccSlotStatus
import com.android.euicc.telephony.UiccPortStatus
import com.android.euicc.telephony.UiccSlotsException
import com.android.euicc.ui.activation.`TS43CarrierWebPortalActivity$EuiccPortal`
import com.android.euicc.util.SimStateUtil
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

import googledata.experiments.mobile.euicc.features.EsimActivation
import googledata.experiments.mobile.euicc.features.EsimSwitch

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.AbstractMap
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

import net.openid.appauth.internal.Logger

class NetworkCache {

    @JvmField
    val cacheProvider: Any?

    constructor(cacheProvider: Any?) {
        this.cacheProvider = cacheProvider
    }

    /**
     * The byte-array marker is ignored and only selects this overload; getInstance uses it,
     * passing null, to wrap the decorated embedding backend.
     */
    constructor(cacheProvider: Any?, marker: ByteArray?) {
        this.cacheProvider = cacheProvider
    }

    /** Holds a handler bound to the main looper. */
    constructor(marker: ByteArray?) {
        // Handler.createAsync marks posted messages as asynchronous, so synchronization barriers
        // on the main looper do not hold them back; scheduleWithDelay and cancel rely on this
        // field being a Handler.
        cacheProvider = Handler.createAsync(Looper.getMainLooper())
    }

    /**
     * Starts an empty insertion-ordered map. addMigration expects Int keys mapped to TreeMaps,
     * while clear expects String keys mapped to ViewModels, so one instance serves only one of
     * them.
     */
    constructor(marker: ByteArray?, marker1: ByteArray?, marker2: ByteArray?, marker3: ByteArray?) {
        cacheProvider = LinkedHashMap<Any?, Any?>()
    }

    constructor(marker: ByteArray?, marker1: ByteArray?, marker2: ByteArray?) {
        // The initial value is an array of seven zeros, and collect reads from this flow. Arrays
        // compare by identity, so the flow treats any new array instance as a change even when the
        // contents are equal.
        cacheProvider = MutableStateFlow(IntArray(7))
    }

    constructor(id: WorkGenerationalId) {
        cacheProvider = id
    }

    /**
     * Builds the same empty LinkedHashMap as the four-marker overload; the markers only pick the
     * overload.
     */
    constructor(marker: ByteArray?, marker1: ByteArray?) {
        cacheProvider = LinkedHashMap<Any?, Any?>()
    }

    /** Builds the list of constraint controllers from the trackers held by [factory]. */
    @Suppress("UNCHECKED_CAST")
    constructor(factory: MetricRecorderFactory) {
        // This network-state tracker feeds the connected and unmetered controllers; the roaming
        // and metered controllers read and cast the same factory property again.
        val networkStateTracker =
            factory.`MetricRecorderFactory$ar$samplerFactoryProvider` as ConstraintTracker<NetworkState>
        // listOfNotNull receives eight non-null controllers, so the list always has eight entries
        // in this order, and areAllConstraintsMet and track both walk it in this order. The
        // request controller gets a ConnectivityManager from the Context held in
        // `MetricRecorderFactory$ar$metricStamperProviderProvider`, plus the library's default
        // request timeout.
        cacheProvider = listOfNotNull(
            BatteryChargingController(factory.`MetricRecorderFactory$ar$globalConfigurationsProvider` as ConstraintTracker<Boolean>),
            BatteryNotLowController(factory.`MetricRecorderFactory$ar$metricDispatcherProvider` as BatteryNotLowTracker),
            StorageNotLowController(factory.`MetricRecorderFactory$ar$shutdownProvider` as ConstraintTracker<Boolean>),
            NetworkConnectedController(networkStateTracker),
            NetworkUnmeteredController(networkStateTracker),
            NetworkNotRoamingController(factory.`MetricRecorderFactory$ar$samplerFactoryProvider` as ConstraintTracker<NetworkState>),
            NetworkMeteredController(factory.`MetricRecorderFactory$ar$samplerFactoryProvider` as ConstraintTracker<NetworkState>),
            NetworkRequestConstraintController(
                (factory.`MetricRecorderFactory$ar$metricStamperProviderProvider` as Context)
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
                WorkConstraintsTrackerKt.DefaultNetworkRequestTimeoutMs
            )
        )
    }

    constructor(database: WorkDatabase, marker: ByteArray?) {
        cacheProvider = database
    }

    constructor() {
        // Starts an empty list that addTrimPath appends to and apply walks.
        cacheProvider = ArrayList<Any?>()
    }

    /**
     * Returns true only when all of these hold: the release is T or later, the boolean read under
     * removable_esim_default_check_needed is true (false when missing), debug features are
     * enabled, more than one modem is active, and a non-null slot is both removable and an eUICC.
     * Callers use the result to restrict eUICC choices to removable slots.
     */
    private fun isRemovableEsimAsDefaultNeeded(): Boolean {
        if (BuildCompat.isAtLeastT()) {
            val checkNeeded =
                `CoordinatorLayout$Behavior`.open().getBoolean("removable_esim_default_check_needed", false)
            // The && chain stops early, so slot info is only queried once the debug, multi-SIM and
            // stored-flag checks all pass.
            if (EuiccApplication.sInstance.enableDebugFeatures() && multiSimEnabled() && checkNeeded) {
                val slotInfos = telephonyManager.uiccSlotsInfo
                // A null or empty slot array yields false without streaming anything.
                if (slotInfos != null && slotInfos.size > 0) {
                    return Arrays.stream(slotInfos)
                        .anyMatch { it != null && it.isRemovable && it.isEuicc }
                }
            }
        }
        return false
    }

    /**
     * Switches to the given embedded slot and waits until the SIM application state changes.
     *
     * @param mode 1 additionally notifies [SwitchToEmbeddedSlotReceiver] once the switch is done.
     */
    @Throws(UiccSlotsException::class, InterruptedException::class)
    private fun performSwitchToEmbeddedSlot(mode: Int, slotId: Int) {
        // Built once, so the success and failure entries carry the same extras; e.g. mode 1 and
        // slot 0 give {mode=1, slotId=0}.
        val logExtras = ImmutableMap.of(
            "mode",
            Integer.toString(mode),
            "slotId",
            Integer.toString(slotId)
        )
        EuiccLog.get().i("performSwitchToEmbeddedSlot slotId: %d", slotId)
        var receiver: BroadcastReceiver? = null
        try {
            // The receiver is registered before switchSlots runs, so a SIM application state
            // change that arrives right after the switch still releases this single-count latch.
            val latch = CountDownLatch(1)
            receiver = SimStateUtil.registerLatchedSimApplicationStateChangedReceiver(
                cacheProvider as Context,
                latch,
                6
            )
            // Passes mode 1 to switchSlots; a slotId of -1 makes switchSlots broadcast SIM type 1
            // instead of switching a slot.
            switchSlots(1, slotId)
            // Blocks the calling thread on the latch; an InterruptedException from here is logged,
            // recorded as Failed and rethrown.
            SimStateUtil.waitForLatchAfterSwitch(latch)
            // Embedded switches are recorded under action 9; removable switches use 10 and mapping
            // updates 11.
            EuiccActionLog.get().addAction(EuiccAction(9, "Success", logExtras))
        } catch (e: InterruptedException) {
            EuiccLog.get().e(e, "Error switching to slot %d", slotId)
            EuiccActionLog.get().addAction(EuiccAction(9, "Failed", logExtras))
            // Rethrown after logging so callers see the failure; the finally block unregisters the
            // receiver before the exception leaves.
            throw e
        } catch (e: UiccSlotsException) {
            EuiccLog.get().e(e, "Error switching to slot %d", slotId)
            EuiccActionLog.get().addAction(EuiccAction(9, "Failed", logExtras))
            throw e
        } finally {
            // receiver stays null only when registration itself threw, so unregisterReceiver is
            // only called for a receiver that was registered.
            if (receiver != null) {
                (cacheProvider as Context).unregisterReceiver(receiver)
            }
        }
        val context = cacheProvider as Context
        // Runs only after a successful switch, since both caught exceptions are rethrown above;
        // the device name is matched against the devicesWithAramApplet flag list.
        if (EsimActivation.devicesWithAramApplet().element_.contains(Build.DEVICE)) {
            SimStateUtil().maybeToggleSubscription(context)
        }
        // Only mode 1 sends this explicit intent, addressed by class to
        // SwitchToEmbeddedSlotReceiver; switchToEmbeddedSlot(Int) always passes 1.
        if (mode == 1) {
            context.sendBroadcast(Intent(context, SwitchToEmbeddedSlotReceiver::class.java))
        }
    }

    /**
     * Switches to the given removable slot and waits for the carrier config to change.
     *
     * @param slotId target physical slot, -1 to let the platform decide.
     */
    @Throws(UiccSlotsException::class)
    private fun performSwitchToRemovableSlot(slotId: Int) {
        EuiccLog.get().i("performSwitchToRemovableSlot slotId: %d", slotId)
        val logExtras = ImmutableMap.of("slotId", Integer.toString(slotId))
        // Unlike the embedded path, this waits for CARRIER_CONFIG_CHANGED through a
        // CarrierConfigChangedReceiver holding the latch.
        var receiver: CarrierConfigChangedReceiver? = null
        try {
            val latch = CountDownLatch(1)
            receiver = CarrierConfigChangedReceiver(latch)
            val context = cacheProvider as Context
            val filter = IntentFilter("android.telephony.action.CARRIER_CONFIG_CHANGED")
            // From Android 14 the exported flag is passed explicitly to registerReceiver; older
            // releases use the overload without flags.
            if (BuildCompat.isAtLeastU()) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(receiver, filter)
            }
            // On T and later a concrete slot is reached through a slot mapping; e.g. slotId 1
            // becomes UiccSlotMapping(port 0, physical slot 1, logical slot 0). Before T, or with
            // -1, switchSlots runs with mode 0, and a -1 there becomes a SIM-type broadcast.
            if (BuildCompat.isAtLeastT() && slotId != -1) {
                val slotMappingList: MutableList<UiccSlotMapping> = ArrayList()
                slotMappingList.add(UiccSlotMapping(0, slotId, 0))
                setSimSlotMapping(slotMappingList)
            } else {
                switchSlots(0, slotId)
            }
            SimStateUtil.waitForLatchAfterSwitch(latch)
            EuiccActionLog.get().addAction(EuiccAction(10, "Success", logExtras))
        } catch (e: InterruptedException) {
            // The interrupt is not rethrown: the thread's interrupt flag is restored so later
            // blocking calls still see it, and the outcome is recorded as Failed. A
            // UiccSlotsException is not caught; it leaves without an action-log entry, after the
            // receiver is unregistered.
            Thread.currentThread().interrupt()
            EuiccLog.get().e(e, "Failed switching to physical slot.")
            EuiccActionLog.get().addAction(EuiccAction(10, "Failed", logExtras))
        } finally {
            if (receiver != null) {
                (cacheProvider as Context).unregisterReceiver(receiver)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addMigration(migration: Migration) {
        val start = migration.startVersion
        // Migrations are indexed in two levels, start version to a TreeMap of end version to
        // migration, so the end versions for one start stay sorted. E.g. adding 1→2 and then 1→3
        // gives {1: {2: m12, 3: m13}}.
        val migrations = cacheProvider as MutableMap<Int, TreeMap<Int, Migration>>
        var targetMap = migrations[start]
        if (targetMap == null) {
            targetMap = TreeMap()
            migrations[start] = targetMap
        }
        val end = migration.endVersion
        // A second migration with the same start and end replaces the first, and the warning is
        // logged only in that case.
        if (targetMap.containsKey(end)) {
            Log.w("ROOM", "Overriding migration " + targetMap[end] + " with " + migration)
        }
        targetMap[end] = migration
    }

    @Suppress("UNCHECKED_CAST")
    fun addTrimPath(trimPath: TrimPathContent) {
        (cacheProvider as MutableList<TrimPathContent>).add(trimPath)
    }

    /** Applies the collected trim paths to [path], last added first. */
    @Suppress("UNCHECKED_CAST")
    fun apply(path: Path) {
        // Walks the list from the last element to the first, so later-added trims reach the path
        // first. Each trim runs on the same path in turn, and null or hidden entries are skipped.
        val trimPaths = cacheProvider as List<TrimPathContent?>
        var i = trimPaths.size - 1
        while (i >= 0) {
            val trimPath = trimPaths[i]
            if (trimPath != null && !trimPath.hidden) {
                // Start and end animate in percent and offset in degrees, so they are scaled to
                // fractions: start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25. Each
                // animation must be a FloatKeyframeAnimation or the cast throws.
                val start = (trimPath.startAnimation as FloatKeyframeAnimation).floatValue / 100f
                val end = (trimPath.endAnimation as FloatKeyframeAnimation).floatValue / 100f
                val offset = (trimPath.offsetAnimation as FloatKeyframeAnimation).floatValue / 360f
                Utils.applyTrimPathIfNeeded(path, start, end, offset)
            }
            i--
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun areAllConstraintsMet(workSpec: WorkSpec): Boolean {
        // Keeps only the controllers that currently block this work spec. An empty controller
        // list, or one with no blocking controller, yields true.
        val controllers = (cacheProvider as Iterable<ConstraintController>)
            .filter { it.isCurrentlyConstrained(workSpec) }
        if (controllers.isNotEmpty()) {
            // Names the blocking controllers by class, comma-separated in list order, e.g.
            // "constrained by BatteryChargingController, NetworkConnectedController".
            androidx.work.Logger.get().debug(
                WorkConstraintsTrackerKt.TAG,
                "Work " + workSpec.id + " constrained by " +
                    controllers.joinToString { it.javaClass.simpleName }
            )
        }
        return controllers.isEmpty()
    }

    /**
     * Removes only pending posts of this exact Runnable instance, so callers must pass the same
     * object they gave to scheduleWithDelay; a runnable that already ran is unaffected.
     */
    fun cancel(runnable: Runnable) {
        (cacheProvider as Handler).removeCallbacks(runnable)
    }

    @Suppress("UNCHECKED_CAST")
    fun clear() {
        // Every ViewModel is cleared before the map is emptied, so no model is dropped from the
        // map without its clear having run.
        val viewModels = cacheProvider as MutableMap<String, ViewModel>
        for (viewModel in viewModels.values) {
            viewModel.clear()
        }
        viewModels.clear()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun collect(collector: FlowCollector<IntArray>): Nothing {
        (cacheProvider as MutableStateFlow<IntArray>).collect(collector)
    }

    fun consumeRestoredStateForKey(key: String): Bundle? {
        val registry = cacheProvider as SavedStateRegistryImpl
        // Calling before the registry is restored is a usage error and throws, rather than
        // returning null as a missing key does.
        if (!registry.isRestored) {
            throw IllegalStateException(
                "You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state"
            )
        }
        // A null restored state means nothing was restored or every key was already consumed.
        val restoredState = registry.restoredState ?: return null
        val consumed = if (restoredState.containsKey(key)) SavedStateReader.getSavedState_impl(restoredState, key) else null
        // A key is removed after reading, so a second call for it returns null. Once the bundle
        // empties, the registry drops it and later calls return null straight away.
        restoredState.remove(key)
        if (restoredState.isEmpty) {
            registry.restoredState = null
        }
        return consumed
    }

    /**
     * Returns the active eUICC slot, preferring a removable one when needed, or -1 if there is no
     * slot info.
     */
    fun getActiveEuiccSlotId(): Int {
        // Returns an index into the slot array, not a logical slot id; null slot info gives -1.
        val slotInfos = telephonyManager.uiccSlotsInfo ?: return -1
        val isRemovableDefault = isRemovableEsimAsDefaultNeeded()
        EuiccLog.get().i("isRemovableEsimDefault: $isRemovableDefault")
        // First choice is the first active eUICC slot. It must also be removable when a removable
        // eSIM has to be the default; otherwise any active eUICC slot qualifies.
        val activeRemovableEuiccSlotId = Arrays.stream(slotInfos)
            .filter { it != null && (!isRemovableDefault || it.isRemovable) }
            .filter { it.isEuicc && isSlotActive(it) }
            .findFirst()
            .map { slotInfos.indexOf(it) }
        // The fallback ignores the removable rule and takes any active eUICC slot, or -1. E.g.
        // with a removable default and only a non-removable active eUICC at index 0, the first
        // search is empty and 0 is returned.
        val activeEuiccSlotId = Arrays.stream(slotInfos)
            .filter { it != null && it.isEuicc }
            .filter { isSlotActive(it) }
            .findFirst()
            .map { slotInfos.indexOf(it) }
            .orElse(-1)
        return activeRemovableEuiccSlotId.orElse(activeEuiccSlotId)
    }

    /** Returns the number of active modems. */
    fun getActiveModemCount(): Int {
        // activeModemCount exists from Android 11 (R); older releases fall back to phoneCount.
        if (BuildCompat.isAtLeastR()) {
            return telephonyManager.activeModemCount
        }
        return telephonyManager.phoneCount
    }

    /** Returns the logical slot ids of the removable slots that are currently active. */
    fun getActiveRemovableLogicalSlotIds(): Set<Int> {
        val slotInfos = telephonyManager.uiccSlotsInfo ?: return Collections.emptySet()
        // ArraySet drops duplicates, so several ports on one logical slot count once;
        // switchToRemovableSlot compares this set's size with the active modem count.
        val activeLogicalSlotIds = ArraySet<Int>()
        for (i in slotInfos.indices) {
            val slotInfo = slotInfos[i]
            if (slotInfo != null && slotInfo.isRemovable) {
                // From T, each active port of a removable slot contributes its logical slot;
                // before T, each active removable slot contributes one.
                if (BuildCompat.isAtLeastT()) {
                    for (portInfo in slotInfo.ports) {
                        if (portInfo.isActive) {
                            activeLogicalSlotIds.add(portInfo.logicalSlotIndex)
                        }
                    }
                } else if (slotInfo.isActive) {
                    activeLogicalSlotIds.add(slotInfo.logicalSlotIdx)
                }
            }
        }
        return activeLogicalSlotIds
    }

    /** Returns the card id of the card in the given slot, or -2 if it is not found. */
    fun getCardIdFromSlotIndex(slotId: Int): Int {
        // Returns -2 both when the card list is null and when no card sits in slotId; the first
        // matching card wins.
        val cardInfos = telephonyManager.uiccCardsInfo
        if (cardInfos == null) {
            EuiccLog.get().d("UICC cards info list is empty.")
            return -2
        }
        // Before T the loop skips null entries explicitly, while the T branch matches through a
        // stream.
        if (BuildCompat.isAtLeastT()) {
            val cardInfo = cardInfos.stream().filter { it.slotIndex == slotId }.findFirst()
            if (cardInfo.isPresent) {
                return cardInfo.get().cardId
            }
        } else {
            for (cardInfo in cardInfos) {
                if (cardInfo != null && cardInfo.slotIndex == slotId) {
                    return cardInfo.cardId
                }
            }
        }
        return -2
    }

    /** Returns the EID of the given slot; -1 stands for the preferred eUICC slot. */
    @Throws(EuiccServiceException::class)
    fun getEidForSlot(slotId: Int): String {
        // -1 is first resolved to the preferred eUICC slot; if that fails too, the call throws
        // with code 131081, the same code used for every failure here.
        var slotIndex = slotId
        EuiccLog.get().i("getEidForSlot: $slotIndex")
        val slotInfos = telephonyManager.uiccSlotsInfo
        if (slotIndex == -1) {
            slotIndex = getPreferredEuiccSlotId(slotInfos)
            EuiccLog.get().i("getEidForSlot: preferred Euicc slotId is $slotIndex")
            if (slotIndex == -1) {
                EuiccLog.get().e("Cannot find preferred Euicc")
                throw EuiccServiceException(131081, "Cannot find preferred Euicc slot")
            }
        }
        // Throws when slot info is missing, the index is past the end, the slot entry is null, or
        // its card id is not a 32-character EID; only a valid EID is returned.
        if (slotInfos != null && slotIndex < slotInfos.size) {
            val slotInfo = slotInfos[slotIndex]
            if (slotInfo != null) {
                val cardId = slotInfo.cardId
                if (isValidEid(cardId)) {
                    return cardId
                }
                EuiccLog.get().w("Cannot find EID for slotId: $slotIndex")
            }
        }
        throw EuiccServiceException(131081, "Didn't find EID for slotId: $slotIndex")
    }

    /** Returns the logical slot of the first active eUICC port, or -1 if there is none. */
    fun getFirstActiveEuiccLogicalSlotId(): Int {
        // Returns a logical slot index, unlike getFirstActiveEuiccSlotId, which returns a physical
        // one.
        val slotInfos = telephonyManager.uiccSlotsInfo
        if (slotInfos != null) {
            if (BuildCompat.isAtLeastT()) {
                val isRemovableEsimDefault = isRemovableEsimAsDefaultNeeded()
                EuiccLog.get().i("isRemovableEsimDefault: $isRemovableEsimDefault")
                // Scans slots in order, and each slot's ports in order. It returns the logical
                // slot of the first active port on an eUICC, counting only removable eUICCs when a
                // removable default is needed.
                for (info in slotInfos) {
                    for (portInfo in info.ports) {
                        if (portInfo.isActive && info.isEuicc &&
                            (!isRemovableEsimDefault || info.isRemovable)
                        ) {
                            return portInfo.logicalSlotIndex
                        }
                    }
                }
            } else {
                // Before T each slot has one logical slot, so the physical index found by
                // getFirstActiveEuiccSlotId is mapped through logicalSlotIdx.
                val firstActiveEuiccSlotIndex = getFirstActiveEuiccSlotId()
                if (firstActiveEuiccSlotIndex != -1 && slotInfos.size >= firstActiveEuiccSlotIndex) {
                    return slotInfos[firstActiveEuiccSlotIndex].logicalSlotIdx
                }
            }
        }
        return -1
    }

    /**
     * Finds the first active eUICC slot index. Only removable eUICCs are considered when a removable
     * eSIM has to be the default.
     */
    fun getFirstActiveEuiccSlotId(): Int {
        // Returns a physical slot index. The slot must be a non-null eUICC, pass the removable
        // rule, and be active; activity is checked per slot before T and per port from T on.
        val slotInfos = telephonyManager.uiccSlotsInfo
        if (slotInfos != null) {
            val isRemovableEsimDefault = isRemovableEsimAsDefaultNeeded()
            EuiccLog.get().i("isRemovableEsimDefault: $isRemovableEsimDefault")
            for (i in slotInfos.indices) {
                val slotInfo = slotInfos[i]
                if (slotInfo == null || !slotInfo.isEuicc) {
                    continue
                }
                // When isRemovableEsimAsDefaultNeeded is true, embedded eUICCs are skipped even if
                // active.
                if (isRemovableEsimDefault && !slotInfo.isRemovable) {
                    continue
                }
                if (!BuildCompat.isAtLeastT()) {
                    if (slotInfo.isActive) {
                        return i
                    }
                    continue
                }
                for (portInfo in slotInfo.ports) {
                    if (portInfo.isActive) {
                        return i
                    }
                }
            }
        }
        return -1
    }

    /**
     * Finds the first slot with active port and return {slotId, portIndex}. If none present, returns
     * {-1, -1}.
     */
    fun getFirstActiveEuiccSlotIdAndPort(): Map.Entry<Int, Int> {
        val slotInfos = telephonyManager.uiccSlotsInfo
        if (slotInfos != null) {
            // The slot comes from getFirstActiveEuiccSlotId, so the removable rule applies here
            // too; -1 gives (-1, -1).
            val slotId = getFirstActiveEuiccSlotId()
            if (slotId == -1) {
                return AbstractMap.SimpleImmutableEntry(-1, -1)
            }
            if (slotId >= slotInfos.size || slotId < 0) {
                EuiccLog.get().e(
                    "getPortsInSlot: slotId %d is outside slotInfos of size %d",
                    slotId,
                    slotInfos.size
                )
            }
            val slotInfo = slotInfos[slotId]
            if (slotInfo != null) {
                // From T the port is the first active port of that slot. Before T a slot has a
                // single port, reported as index 0 when the slot is active.
                if (BuildCompat.isAtLeastT()) {
                    for (info in slotInfo.ports) {
                        if (info.isActive) {
                            return AbstractMap.SimpleImmutableEntry(slotId, info.portIndex)
                        }
                    }
                } else if (slotInfo.isActive) {
                    return AbstractMap.SimpleImmutableEntry(slotId, 0)
                }
            } else {
                EuiccLog.get().e(
                    "No SlotInfo found for slotId=%d in slotInfos=%s",
                    slotId,
                    Arrays.toString(slotInfos)
                )
            }
        }
        // Also reached when the chosen slot has no active port, so (-1, -1) covers every case
        // where nothing is found.
        return AbstractMap.SimpleImmutableEntry(-1, -1)
    }

    /** Retrieves the first active port in a given slot, or -1. */
    fun getFirstActivePortIndex(slotNum: Int): Int {
        val slotInfos = telephonyManager.uiccSlotsInfo
        // -1 returns -1 immediately; any other index must lie within the slot array.
        if (slotInfos != null && slotNum != -1) {
            // From T the first active port's index is returned; before T, port 0 stands for the
            // single port when the slot is active.
            if (BuildCompat.isAtLeastT()) {
                for (info in slotInfos[slotNum].ports) {
                    if (info.isActive) {
                        return info.portIndex
                    }
                }
            } else {
                if (slotInfos[slotNum].isActive) {
                    return 0
                }
            }
        }
        return -1
    }

    /** Returns the first port of the slot that the eUICC reports as available, or -1. */
    fun getFirstAvailablePort(slotId: Int): Int {
        try {
            if (BuildCompat.isAtLeastT()) {
                // The EuiccManager is bound to the card found in slotId, so isSimPortAvailable
                // answers for that card's ports.
                val euiccManager =
                    ((cacheProvider as Context).getSystemService(Context.EUICC_SERVICE) as EuiccManager)
                        .createForCardId(getCardIdFromSlotIndex(slotId))
                val ports = getPortsInSlot(slotId)
                if (ports == null || ports.isEmpty()) {
                    return -1
                }
                // Ports are tried in the order getPortsInSlot returns them, and the first one the
                // manager reports as available wins.
                for (info in ports) {
                    val portIndex = info.portIndex
                    if (euiccManager.isSimPortAvailable(portIndex)) {
                        EuiccLog.get().i(
                            "getFirstAvailablePort: returning portIndex = %d for slotId = %d",
                            portIndex,
                            slotId
                        )
                        return portIndex
                    }
                }
            }
        } catch (e: EuiccServiceException) {
            EuiccLog.get()
                .e(e, "getFirstAvailablePort: unable to get available port for slotId = %d.", slotId)
        }
        // Reached below T, with no ports, with no available port, or after an
        // EuiccServiceException; each such case returns -1.
        EuiccLog.get().i("getFirstAvailablePort: returning INVALID_PORT_INDEX for slotId = %d", slotId)
        return -1
    }

    /** Returns the first inactive port of the first eligible eUICC, or -1. */
    fun getFirstInActiveEuiccPortIndex(): Int {
        val slotInfos = telephonyManager.uiccSlotsInfo
        if (slotInfos != null) {
            val slotCount = slotInfos.size
            if (slotCount > 0) {
                val isRemovableEsimDefault = isRemovableEsimAsDefaultNeeded()
                EuiccLog.get().i("isRemovableEsimDefault: $isRemovableEsimDefault")
                // Only the first eligible eUICC slot is examined. Its first inactive port is
                // returned, or -1 when all its ports are active, even if a later eUICC has an
                // inactive port.
                for (i in 0 until slotCount) {
                    val slotInfo = slotInfos[i]
                    if (slotInfo != null && slotInfo.isEuicc &&
                        (!isRemovableEsimDefault || slotInfo.isRemovable)
                    ) {
                        return slotInfo.ports
                            .stream()
                            .filter { !it.isActive }
                            .findFirst()
                            .map { it.portIndex }
                            .orElse(-1)
                    }
                }
            }
        }
        return -1
    }

    /** Returns the first non-removable active slot, or -1. */
    fun getFirstNonRemovableActiveUiccSlotId(): Int {
        val slotInfos = telephonyManager.uiccSlotsInfo
        if (slotInfos != null) {
            for (i in slotInfos.indices) {
                // The companion isSlotActive returns false for a null entry, and && stops before
                // isRemovable is read, so null entries are skipped.
                if (isSlotActive(slotInfos[i]) && !slotInfos[i].isRemovable) {
                    return i
                }
            }
        }
        return -1
    }

    /** Returns the first removable slot, or -1. */
    fun getFirstRemovableSlotIndex(): Int {
        val slotInfos = telephonyManager.uiccSlotsInfo
        if (slotInfos != null) {
            for (i in slotInfos.indices) {
                // Returns the first removable slot whether or not it is active or holds a card.
                if (slotInfos[i].isRemovable) {
                    return i
                }
            }
        }
        return -1
    }

    @Throws(UiccSlotsException::class)
    fun getFirstRemovableSlotWithCard(notAbsent: Boolean): PhysicalUiccSlotStatus? {
        for (status in getPhysicalSlotsStatus()) {
            // With notAbsent true, any presence state other than 1 (absent) matches, including 0;
            // with false, only 2 (present) matches. E.g. state 0 matches only when notAbsent is
            // true.
            if (status.mIsRemovable) {
                val cardPresenceState = status.mCardPresenceState
                if (if (notAbsent) cardPresenceState != 1 else cardPresenceState == 2) {
                    return status
                }
            }
        }
        return null
    }

    /** Returns physical slot corresponding to given `physicalSlotId`.  */
    @Throws(UiccSlotsException::class)
    fun getPhysicalSlot(physicalSlotId: Int): PhysicalUiccSlotStatus {
        val slots = getPhysicalSlotsStatus()
        // Builds the whole status array on each call, and rejects negative or too-large ids with
        // UiccSlotsException.
        if (physicalSlotId < 0 || physicalSlotId >= slots.size) {
            throw UiccSlotsException("Physical slot does not exist: $physicalSlotId")
        }
        return slots[physicalSlotId]
    }

    /** Returns the information on each physical slot. */
    @Throws(UiccSlotsException::class)
    fun getPhysicalSlotsStatus(): Array<PhysicalUiccSlotStatus> {
        // Must run off the main thread; the assertion comes before any telephony query.
        `NotificationCompat$BigPictureStyle$Api31Impl`.assertNotOnMainThread()
        val slotInfos = telephonyManager.uiccSlotsInfo
            ?: throw UiccSlotsException("UiccSlotInfo[] is null.")
        val length = slotInfos.size
        // Every entry is filled in the loop below or the method throws, so the returned array
        // holds no nulls.
        val slotStatuses = arrayOfNulls<PhysicalUiccSlotStatus>(length)
        EuiccApplication.sInstance.`getSimSlotMapping$ar$class_merging$ar$class_merging`().getPsimSlotIds()
        val cardInfos = telephonyManager.uiccCardsInfo
        for (i in 0 until length) {
            // A null entry throws rather than being skipped, so callers get either a complete
            // array or an exception.
            val slotInfo = slotInfos[i]
                ?: throw UiccSlotsException("UiccSlotInfo for slot: $i is null.")
            // 1 = card absent, 2 = card present, 0 = any other state.
            val cardState = when (slotInfo.cardStateInfo) {
                1 -> 1
                2 -> 2
                else -> 0
            }
            val isEuicc = slotInfo.isEuicc
            var eid: String? = null
            val status: PhysicalUiccSlotStatus
            // From T each port of the slot becomes a UiccPortStatus, but only when card info
            // exists for the slot. Otherwise the port list stays empty and removability comes from
            // the slot info.
            if (BuildCompat.isAtLeastT()) {
                val portStatuses: MutableList<UiccPortStatus> = ArrayList()
                val cardInfo = findUiccCardInfoForSlot(cardInfos, i)
                val isRemovable: Boolean
                if (cardInfo == null) {
                    EuiccLog.get().w("Can't find a UiccCardInfo for slots %d", i)
                    isRemovable = slotInfo.isRemovable
                } else {
                    eid = cardInfo.eid
                    isRemovable = cardInfo.isRemovable
                    for (portInfo in slotInfo.ports) {
                        // eid is shared across this loop. Once one port's fallback sets it from a
                        // valid slot card id, later ports with an empty ICCID keep that EID and
                        // skip the fallback.
                        var iccId = portInfo.iccId
                        // The slot card id is either an EID or an ICCID.
                        if (TextUtils.isEmpty(eid) && TextUtils.isEmpty(iccId)) {
                            // A 32-character card id is taken as the EID; any other value becomes
                            // this port's ICCID.
                            if (isValidEid(slotInfo.cardId)) {
                                eid = slotInfo.cardId
                            } else {
                                iccId = slotInfo.cardId
                            }
                        }
                        // Port state 1 means active and 0 inactive; isPortActive compares against
                        // 1.
                        portStatuses.add(
                            UiccPortStatus(
                                portInfo.portIndex,
                                if (portInfo.isActive) 1 else 0,
                                portInfo.logicalSlotIndex,
                                iccId
                            )
                        )
                    }
                }
                status = PhysicalUiccSlotStatus(cardState, eid, isRemovable, isEuicc, portStatuses)
            } else {
                // Before T, card info supplies the EID, ICCID and removability. Without it only
                // the slot info's removability is used, and the ICCID starts null.
                val logicalSlotIndex = slotInfo.logicalSlotIdx
                val cardInfo = findUiccCardInfoForSlot(cardInfos, i)
                var iccId: String?
                val isRemovable: Boolean
                if (cardInfo == null) {
                    EuiccLog.get().w("Can't find a UiccCardInfo for slots %d", i)
                    isRemovable = slotInfo.isRemovable
                    iccId = null
                } else {
                    eid = cardInfo.eid
                    iccId = cardInfo.iccId
                    isRemovable = cardInfo.isRemovable
                }
                // The slot card id is either an EID or an ICCID.
                if (TextUtils.isEmpty(eid) && TextUtils.isEmpty(iccId)) {
                    if (isValidEid(slotInfo.cardId)) {
                        eid = slotInfo.cardId
                    } else {
                        iccId = slotInfo.cardId
                    }
                }
                // Before T there is a single port per slot.
                val portStatuses: MutableList<UiccPortStatus> = ArrayList()
                portStatuses.add(
                    UiccPortStatus(0, if (slotInfo.isActive) 1 else 0, logicalSlotIndex, iccId)
                )
                status = PhysicalUiccSlotStatus(
                    cardState,
                    eid,
                    isRemovable,
                    isEuicc,
                    Collections.unmodifiableList(portStatuses)
                )
            }
            slotStatuses[i] = status
        }
        // The cast holds because every index was assigned in the loop.
        @Suppress("UNCHECKED_CAST")
        return slotStatuses as Array<PhysicalUiccSlotStatus>
    }

    /** Returns the index of the port holding [iccId] in the given slot, or -1. */
    fun getPortIndexFromIccId(slotId: Int, iccId: String?): Int {
        try {
            // Finds the first port whose ICCID equals iccId; Kotlin == makes a null iccId match a
            // port with a null ICCID.
            val ports = getPortsInSlot(slotId)
            if (ports != null && !ports.isEmpty()) {
                return ports
                    .stream()
                    .filter { iccId == it.iccId }
                    .findFirst()
                    .get()
                    .portIndex
            }
        } catch (e: EuiccServiceException) {
            EuiccLog.get().e(e, "Error retrieving active port from slot %d, iccid %s ", slotId, iccId)
        } catch (e: NoSuchElementException) {
            // No matching port makes get() throw NoSuchElementException, which is logged and
            // turned into -1, as is a null or empty port list.
            EuiccLog.get().e(e, "Error retrieving active port from slot %d, iccid %s ", slotId, iccId)
        }
        return -1
    }

    /** Returns the ports of the given slot; -1 stands for the preferred eUICC slot. */
    fun getPortsInSlot(slotId: Int): Collection<UiccPortInfo>? {
        val slotInfos = telephonyManager.uiccSlotsInfo
        var slotIndex = slotId
        // -1 is replaced by the preferred eUICC slot. If none exists it stays -1, fails the range
        // check and yields null.
        if (slotIndex == -1) {
            slotIndex = getPreferredEuiccSlotId(slotInfos)
            EuiccLog.get().i("getPortsInSlot: slotId is invalid, using slotId = %d", slotIndex)
        }
        if (slotInfos != null && slotIndex < slotInfos.size && slotIndex >= 0) {
            return slotInfos[slotIndex].ports
        }
        EuiccLog.get().i(
            "getPortsInSlot: slotId %d is outside slotInfos of size %d",
            slotIndex,
            if (slotInfos != null) slotInfos.size else 0
        )
        return null
    }

    /**
     * Gets the preferred slot ID of the eUICC: the only one, else the first active one, else the
     * first non-removable one.
     */
    fun getPreferredEuiccSlotId(slotInfos: Array<out UiccSlotInfo?>?): Int {
        if (slotInfos == null) {
            EuiccLog.get().e("slotInfos is null")
            return -1
        }
        // Collects the indexes of non-null eUICC slots, keeping only removable ones when a
        // removable default is needed.
        val euiccSlots: MutableList<Int> = ArrayList(slotInfos.size)
        val isRemovableEsimDefault = isRemovableEsimAsDefaultNeeded()
        EuiccLog.get().i("isRemovableEsimDefault: $isRemovableEsimDefault")
        for (i in slotInfos.indices) {
            val slotInfo = slotInfos[i]
            if (slotInfo != null && slotInfo.isEuicc &&
                (!isRemovableEsimDefault || slotInfos[i]!!.isRemovable)
            ) {
                euiccSlots.add(i)
            }
        }
        if (euiccSlots.isEmpty()) {
            EuiccLog.get().e("Cannot find Euicc on device")
            return -1
        } else if (euiccSlots.size == 1) {
            return euiccSlots[0]
        } else {
            // With several candidates the first active one wins, then the first non-removable one.
            // E.g. an inactive embedded eUICC at 0 and an active removable one at 1 give 1, while
            // both inactive give 0. When only removable slots are candidates, the second loop
            // finds nothing and -1 results.
            for (i in euiccSlots) {
                if (isSlotActive(slotInfos[i])) {
                    return i
                }
            }
            for (i in euiccSlots) {
                if (!slotInfos[i]!!.isRemovable) {
                    return i
                }
            }
            return -1
        }
    }

    /** Returns the port to use for a subscription switch, or -1. */
    fun getResolvedPortIndexForSubscriptionSwitch(): Int {
        // The slot half of this pair is reused below, and the port half is the single-SIM answer.
        val targetPhysicalSlotIdAndPort = getFirstActiveEuiccSlotIdAndPort()
        // isSlotActive(-1) returns false, so a device without a removable slot counts as having
        // none active.
        val isRemovableSlotActive = isSlotActive(getFirstRemovableSlotIndex())
        if (multiSimEnabled()) {
            // On multi-SIM, a card without multiple enabled profiles always uses port 0.
            if (!isMultipleEnabledProfilesSupported(getCardIdFromSlotIndex(targetPhysicalSlotIdAndPort.key))) {
                return 0
            }
            if (targetPhysicalSlotIdAndPort.key == -1) {
                return -1
            }
            val slotInfos = telephonyManager.uiccSlotsInfo
            if (slotInfos != null) {
                val slotId = targetPhysicalSlotIdAndPort.key
                if (slotInfos.size > slotId) {
                    // Returns the first active port whose logical slot has no subscription or only
                    // an opportunistic one; ports held by a regular subscription are passed over.
                    for (info in slotInfos[targetPhysicalSlotIdAndPort.key].ports) {
                        if (info.isActive) {
                            // Skip ports in use by a non-opportunistic subscription.
                            val subInfo =
                                ((cacheProvider as Context).getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager)
                                    .getActiveSubscriptionInfoForSimSlotIndex(info.logicalSlotIndex)
                            if (subInfo != null && !subInfo.isOpportunistic) {
                                continue
                            }
                            return info.portIndex
                        }
                    }
                }
            }
            // Otherwise, an active removable slot with no active pSIM subscription yields the
            // first inactive port of the first eligible eUICC; anything else gives -1.
            if (isRemovableSlotActive &&
                `NotificationCompat$Builder$Api21Impl`.getFirstActivePsimSubscription(cacheProvider as Context) == null
            ) {
                return getFirstInActiveEuiccPortIndex()
            }
            return -1
        }
        // On single-SIM an active removable slot forces port 0. Otherwise the active eUICC port
        // found above is used, which is -1 when there is none.
        if (isRemovableSlotActive) {
            return 0
        }
        return targetPhysicalSlotIdAndPort.value
    }

    /**
     * Looked up from the Context on every access, so any method touching it requires cacheProvider
     * to be a Context.
     */
    val telephonyManager: TelephonyManager
        get() = (cacheProvider as Context).getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @Throws(ClassNotFoundException::class)
    fun getWindowExtensionsClass(): Class<*> {
        // Needs cacheProvider to be a ClassLoader; throws ClassNotFoundException when the
        // extensions class is absent from it.
        return (cacheProvider as ClassLoader).loadClass("androidx.window.extensions.WindowExtensions")
    }

    fun isActivityEmbedded(activity: Activity): Boolean {
        // Delegates to the backend that getInstance wrapped.
        return (cacheProvider as EmbeddingBackend).isActivityEmbedded(activity)
    }

    /** Returns `true` when a non-removable slot is active. */
    @Throws(UiccSlotsException::class)
    fun isAnyEmbeddedSlotActive(): Boolean {
        // Looks for a non-removable slot in state 1 (active), whether or not it is an eUICC. It
        // builds the full status first, so it shares getPhysicalSlotsStatus's thread rule and
        // exceptions.
        for (status in getPhysicalSlotsStatus()) {
            if (!status.mIsRemovable && status.mSlotState == 1) {
                return true
            }
        }
        return false
    }

    @Throws(UiccSlotsException::class)
    fun isAnyEuiccActive(): Boolean {
        // Builds the status array and hands it to the companion overload, which logs each slot
        // until it finds an active eUICC.
        return isAnyEuiccActive(getPhysicalSlotsStatus())
    }

    /** Returns `true` when one or more eUICC slots are available. */
    fun isAnyEuiccSlotPresent(): Boolean {
        val slotInfos = telephonyManager.uiccSlotsInfo
        if (slotInfos != null && slotInfos.size != 0) {
            // Checks presence only, so an inactive eUICC still counts; a null or empty array is
            // logged and gives false.
            return Arrays.stream(slotInfos).anyMatch { it != null && it.isEuicc }
        }
        EuiccLog.get().e("isAnyEuiccSlotPresent UiccSlotInfos is null")
        return false
    }

    /** Returns `true` when any removable slot in the device is active. */
    @Throws(UiccSlotsException::class)
    fun isAnyRemovableSlotActive(): Boolean {
        for (status in getPhysicalSlotsStatus()) {
            // A removable slot in state 1 (active) is enough.
            if (status.mIsRemovable && status.mSlotState == 1) {
                return true
            }
        }
        return false
    }

    /** Returns `true` when the port corresponding to the portIndex is activated.  */
    @Suppress("UNCHECKED_CAST")
    fun isPortActive(slotIndex: Int, portIndex: Int): Boolean {
        try {
            // mPortStatus is cast to a list of UiccPortStatus; null entries are skipped, and the
            // first port with a matching index decides.
            for (portStatus in getPhysicalSlot(slotIndex).mPortStatus as List<UiccPortStatus?>) {
                if (portStatus != null && portStatus.mPortIndex == portIndex) {
                    return portStatus.mPortState == 1
                }
            }
        } catch (e: UiccSlotsException) {
            // A missing slot or unreadable status is logged and treated as inactive.
            EuiccLog.get().e(e, "Failed to get the physical slot status.  return port active false")
        }
        return false
    }

    /** Returns `true` when the slot corresponding to the slotId is activated.  */
    fun isSlotActive(slotId: Int): Boolean {
        // -1 and indexes past the end give false. From T a slot is active if any of its ports is;
        // before T the slot's own flag decides.
        if (slotId == -1) {
            EuiccLog.get().d("Invalid physical slot index: -1")
            return false
        }
        val slotInfos = telephonyManager.uiccSlotsInfo
        if (slotInfos != null && slotId < slotInfos.size) {
            if (BuildCompat.isAtLeastT()) {
                return slotInfos[slotId].ports.stream().anyMatch { it.isActive }
            }
            return slotInfos[slotId].isActive
        }
        return false
    }

    /** Returns `true` when more than one modem is active. */
    fun multiSimEnabled(): Boolean {
        // True only with two or more active modems; many switch paths branch on it.
        return getActiveModemCount() > 1
    }

    /** Returns the Lottie network cache directory, creating it when needed. */
    fun parentDir(): File {
        // The portal's host context supplies the cache directory.
        val portal = cacheProvider as `TS43CarrierWebPortalActivity$EuiccPortal`
        val file = File(
            (portal.host as Context).cacheDir,
            "lottie_network_cache"
        )
        // A plain file holding the directory's name is deleted first, so mkdirs can create the
        // directory in its place.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Performs a slot mapping update that will be passed to the modem.
     *
     * @param simSlotMapping list of ports and the physical slots they're mapped to.
     */
    @Throws(UiccSlotsException::class, InterruptedException::class)
    fun performSetSimSlotMapping(simSlotMapping: ImmutableList<UiccSlotMapping>) {
        // The result is discarded. The call still asserts the thread is not main, and throws
        // UiccSlotsException when slot info is missing, before any receiver is registered or any
        // mapping is sent.
        getPhysicalSlotsStatus()
        val logActionExtras = ImmutableMap.of(
            "mode",
            Integer.toString(1),
            "simSlotMapping",
            simSlotMapping.toString()
        )
        var receiver: BroadcastReceiver? = null
        try {
            val latch = CountDownLatch(1)
            // Same latch pattern as performSwitchToEmbeddedSlot: register first, then send the
            // mapping, then wait.
            receiver = SimStateUtil.registerLatchedSimApplicationStateChangedReceiver(
                cacheProvider as Context,
                latch,
                6
            )
            setSimSlotMapping(simSlotMapping)
            SimStateUtil.waitForLatchAfterSwitch(latch)
            EuiccActionLog.get().addAction(EuiccAction(11, "Success", logActionExtras))
        } catch (e: InterruptedException) {
            EuiccLog.get().e(e, "Error setSimSlotMapping: $simSlotMapping")
            EuiccActionLog.get().addAction(EuiccAction(11, "Failed", logActionExtras))
            throw e
        } catch (e: UiccSlotsException) {
            EuiccLog.get().e(e, "Error setSimSlotMapping: $simSlotMapping")
            EuiccActionLog.get().addAction(EuiccAction(11, "Failed", logActionExtras))
            throw e
        } finally {
            if (receiver != null) {
                (cacheProvider as Context).unregisterReceiver(receiver)
            }
        }
        val context = cacheProvider as Context
        // Unlike the slot switch, this notification is sent after every successful mapping update.
        context.sendBroadcast(Intent(context, SwitchToEmbeddedSlotReceiver::class.java))
    }

    @Suppress("UNCHECKED_CAST")
    fun registerSavedStateProvider(key: String, provider: `SavedStateRegistry$SavedStateProvider`) {
        val registry = cacheProvider as SavedStateRegistryImpl
        // The check and the insert happen under the registry's lock, so two threads registering
        // the same key cannot both succeed.
        synchronized(registry.`lock$ar$class_merging$2dcd00b6_0`) {
            val keyToProviders =
                registry.keyToProviders as MutableMap<String, `SavedStateRegistry$SavedStateProvider`>
            // A duplicate key throws IllegalArgumentException instead of replacing the provider.
            if (keyToProviders.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            keyToProviders.put(key, provider)
        }
    }

    /**
     * Posts to the main looper after delayMillis; remove it with cancel and the same Runnable.
     */
    fun scheduleWithDelay(delayMillis: Long, runnable: Runnable) {
        (cacheProvider as Handler).postDelayed(runnable, delayMillis)
    }

    /**
     * Sends slot mapping update.
     *
     * @param newSlotMappingList slot mapping to be set.
     */
    fun setSimSlotMapping(newSlotMappingList: Collection<UiccSlotMapping>) {
        try {
            // Framework failures are rethrown as UiccSlotsException with a fixed message:
            // IllegalStateException for a failed update, IllegalArgumentException for duplicate
            // mapping entries.
            telephonyManager.setSimSlotMapping(newSlotMappingList)
        } catch (e: IllegalStateException) {
            throw UiccSlotsException("setSimSlotMapping has failed")
        } catch (e: IllegalArgumentException) {
            throw UiccSlotsException("Duplicate UiccSlotMapping data found")
        }
    }

    /**
     * Switches the given physical slots. A first slot of -1 broadcasts the requested SIM type
     * instead.
     */
    @Throws(UiccSlotsException::class)
    protected fun switchSlots(mode: Int, vararg physicalSlotIndex: Int) {
        EuiccLog.get().i(
            "switchSlots simType: %d, physicalSlots: %s, multiSimEnabled: %b",
            mode,
            Arrays.toString(physicalSlotIndex),
            multiSimEnabled()
        )
        // In multi-SIM mode without the EsimSwitch allowance, the request is dropped without an
        // exception.
        if (multiSimEnabled() && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()) {
            EuiccLog.get().e("Slot switch is not allowed in multiSim mode, reject switch request")
            return
        }
        // Each call in this class passes exactly one index. A first index of -1 names no physical
        // slot, so mode is broadcast as the SIM type, only to receivers holding
        // READ_PRIVILEGED_PHONE_STATE.
        if (physicalSlotIndex[0] == -1) {
            val simTypeUpdate = Intent("com.android.euicc.service.SIM_TYPE_UPDATE_ACTION")
            simTypeUpdate.putExtra("com.android.euicc.service.extra_sim_type", mode)
            (cacheProvider as Context).sendBroadcast(
                simTypeUpdate,
                "android.permission.READ_PRIVILEGED_PHONE_STATE"
            )
            EuiccLog.get().i("switchSlots broadcast is sent")
            return
        }
        // Otherwise the whole index array goes to TelephonyManager.switchSlots, and a false result
        // becomes UiccSlotsException.
        if (!telephonyManager.switchSlots(physicalSlotIndex)) {
            throw UiccSlotsException("Failed to switch slots")
        }
    }

    @Throws(UiccSlotsException::class, InterruptedException::class)
    fun switchToEmbeddedSlot(physicalSlotId: Int) {
        // Mode 1 makes performSwitchToEmbeddedSlot notify SwitchToEmbeddedSlotReceiver after the
        // switch.
        switchToEmbeddedSlot(1, physicalSlotId)
    }

    /**
     * Switches to a removable slot. With -1 the first inactive removable slot holding a card is
     * used.
     */
    @Throws(UiccSlotsException::class)
    fun switchToRemovableSlot(physicalSlotId: Int) {
        val multiSimEnabled = multiSimEnabled()
        EuiccLog.get().i(
            "switchToRemovableSlot slotId: %d, multiSimEnabled: %b, allowSlotSwitchInMultiPsimEsimMode: %b",
            physicalSlotId,
            multiSimEnabled,
            EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()
        )
        // The allowance check comes first, so a disallowed multi-SIM request returns before any
        // slot state is read.
        if (multiSimEnabled && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()) {
            EuiccLog.get().e("Slot switch is not allowed in multiSim mode, ignore switch request")
            return
        }
        // All logical slots are already mapped to pSIMs, so no slot switch is needed.
        if (multiSimEnabled && getActiveModemCount() == getActiveRemovableLogicalSlotIds().size) {
            EuiccLog.get()
                .i("switchToRemovableSlot all active modems are mapped to pSIMs, ignore the switch request")
            return
        }
        // Read before the mode branches, so the thread assertion and slot-info checks run on every
        // remaining path, including the multi-SIM one that ignores the result. E.g. with two
        // active modems and both logical slots already on removable slots, the method returned
        // just above.
        val slots = getPhysicalSlotsStatus()
        if (multiSimEnabled) {
            // In multi-SIM mode physicalSlotId is ignored and -1 is passed, so switchSlots
            // broadcasts SIM type 0 rather than mapping a slot.
            performSwitchToRemovableSlot(-1)
            return
        }
        // A given id must name a removable slot. If the slot is inactive (state 0) it is switched
        // to; if already active, nothing happens. Out-of-range or non-removable ids throw.
        if (physicalSlotId != -1) {
            if (physicalSlotId < slots.size) {
                val status = slots[physicalSlotId]
                if (status.mIsRemovable) {
                    if (status.mSlotState == 0) {
                        performSwitchToRemovableSlot(physicalSlotId)
                    }
                    return
                }
            }
            throw UiccSlotsException("The given slotId is not a removable slot: $physicalSlotId")
        }
        // With -1, the first removable slot that is inactive and whose presence state is not 0 (so
        // 1 or 2) is switched to. If none is found, there is no switch and no error.
        for (slotId in slots.indices) {
            val status = slots[slotId]
            if (status.mIsRemovable && status.mSlotState == 0 && status.mCardPresenceState != 0) {
                performSwitchToRemovableSlot(slotId)
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun track(workSpec: WorkSpec): Flow<*> {
        // Only controllers that have a constraint for this work spec contribute a flow, in list
        // order.
        val controllers = (cacheProvider as Iterable<ConstraintController>)
            .filter { it.hasConstraint(workSpec) }
        val flows = controllers.map { it.track(workSpec.constraints) }.toList().toTypedArray()
        // distinctUntilChanged drops consecutive equal values, so collectors only see changes.
        return `ConstraintTrackingWorkerKt$awaitConstraintsNotMet$$inlined$filterIsInstance$1`(flows, 1)
            .distinctUntilChanged()
    }

    /** Writes [stream] to a temporary cache file for [url] and closes the stream. */
    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, fileExtension: FileExtension): File {
        // The temp name puts .temp before the extension, so the written file does not carry the
        // final cache name.
        val filename = filenameForUrl(url, fileExtension, true)
        val file = File(parentDir(), filename)
        try {
            // Copies in 1024-byte chunks until read returns -1; use closes the output even when a
            // read or write throws.
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(1024)
                var read: Int
                while (stream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        } finally {
            // The input stream is closed in every case, so callers must not reuse it. On failure
            // the exception propagates and the partly written file stays in the directory.
            stream.close()
        }
        return file
    }

    /**
     * Switches to an embedded slot. With -1 the first inactive non-removable slot holding a card is
     * used.
     *
     * @param mode passed on to [performSwitchToEmbeddedSlot].
     */
    @Throws(UiccSlotsException::class, InterruptedException::class)
    fun switchToEmbeddedSlot(mode: Int, physicalSlotId: Int) {
        val slots = getPhysicalSlotsStatus()
        // The feature check uses the application singleton's package manager, not cacheProvider.
        val context: Context = EuiccApplication.sInstance
        val hasEsimFeature =
            context.packageManager.hasSystemFeature("android.hardware.telephony.euicc")
        var isEuiccSlotPresent = false
        // Stops at the first eUICC slot, so slot details are logged only up to that slot.
        for (i in slots.indices) {
            val slotStatus = slots[i]
            if (slotStatus != null) {
                EuiccLog.get().d("is slot removable: " + slotStatus.mIsRemovable)
                EuiccLog.get().d(
                    "slot[%d] state (0 = INACTIVE, 1 = ACTIVE): %d",
                    i,
                    slotStatus.mSlotState
                )
                if (slotStatus.mIsEuicc) {
                    isEuiccSlotPresent = true
                    break
                }
            }
        }
        val multiSimEnabled = multiSimEnabled()
        // Single-SIM always needs a switch. Multi-SIM needs one only when no eUICC slot was found
        // and the device has the eUICC feature. E.g. multi-SIM with an eUICC present gives false,
        // and with the allowance set the method then only logs and returns.
        val isSlotSwitchRequired = !(multiSimEnabled && (isEuiccSlotPresent || !hasEsimFeature))
        EuiccLog.get().i(
            "switchToEmbeddedSlot hasEsimFeature: %b, isEuiccSlotPresent: %b, multiSim: %b, isSlotSwitchRequired: %b, allowSlotSwitchInMultiPsimEsimMode: %b",
            hasEsimFeature,
            isEuiccSlotPresent,
            multiSimEnabled,
            isSlotSwitchRequired,
            EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()
        )
        // Disallowed multi-SIM requests return here, after the decision has been logged.
        if (multiSimEnabled && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()) {
            EuiccLog.get().e("Slot switch is not allowed in multiSim mode, ignore switch request")
            return
        }
        if (isSlotSwitchRequired) {
            if (multiSimEnabled) {
                // Multi-SIM passes -1, so switchSlots broadcasts SIM type 1 rather than switching
                // a slot.
                performSwitchToEmbeddedSlot(mode, -1)
                return
            }
            // A given id must name a non-removable slot. It is switched to only when inactive
            // (state 0) with a card present (state 2); otherwise nothing happens. Out-of-range or
            // removable ids throw.
            if (physicalSlotId != -1) {
                if (physicalSlotId < slots.size) {
                    val status = slots[physicalSlotId]
                    if (!status.mIsRemovable) {
                        if (status.mSlotState == 0 && status.mCardPresenceState == 2) {
                            performSwitchToEmbeddedSlot(mode, physicalSlotId)
                        }
                        return
                    }
                }
                throw UiccSlotsException("The given slotId is not an embedded slot: $physicalSlotId")
            }
            // With -1, the first inactive non-removable slot with a card present is used; if none
            // is found, the method ends without a switch.
            for (slotId in slots.indices) {
                val status = slots[slotId]
                if (!status.mIsRemovable && status.mSlotState == 0 && status.mCardPresenceState == 2) {
                    performSwitchToEmbeddedSlot(mode, slotId)
                    return
                }
            }
            return
        }
        EuiccLog.get().i("isSlotSwitchRequired false, not calling switchSlots.")
    }

    companion object {

        /**
         * The slot's supported SIM types. The framework names them only from Android 16 on; an
         * older framework lists none.
         */
        @JvmStatic
        fun getSupportedSimTypes(slotInfo: UiccSlotInfo): IntArray =
            try {
                // The method is looked up by reflection. When it is missing or the call fails,
                // ReflectiveOperationException is caught and an empty array is returned.
                UiccSlotInfo::class.java.getMethod("getSupportedSimTypes").invoke(slotInfo) as IntArray
            } catch (e: ReflectiveOperationException) {
                IntArray(0)
            }

        /** A slot mapping with a SIM type, on a framework that has none: the type is left out. */
        @JvmStatic
        fun newUiccSlotMapping(portIndex: Int, physicalSlotIndex: Int, logicalSlotIndex: Int, simType: Int): UiccSlotMapping =
            try {
                // The four-int constructor is tried first; if it is missing or fails, the
                // three-argument one builds the mapping without simType.
                UiccSlotMapping::class.java
                    .getConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .newInstance(portIndex, physicalSlotIndex, logicalSlotIndex, simType)
            } catch (e: ReflectiveOperationException) {
                UiccSlotMapping(portIndex, physicalSlotIndex, logicalSlotIndex)
            }

        @JvmStatic
        fun filenameForUrl(url: String, extension: FileExtension, isTemp: Boolean): String {
            return "lottie_cache_" + url.replace(Regex("\\W+"), "") +
                (if (isTemp) ".temp" + extension.extension else extension.extension)
        }

        private fun findUiccCardInfoForSlot(cardInfos: List<UiccCardInfo>, slot: Int): UiccCardInfo? {
            // Returns the first card info whose slot index equals slot, or null when no card sits
            // there.
            return cardInfos
                .stream()
                .filter { slot == it.slotIndex }
                .findFirst()
                .orElse(null)
        }

        /** Creates the embedding backend singleton when needed and wraps the decorated instance. */
        @JvmStatic
        fun getInstance(context: Context): NetworkCache {
            // The decorator is applied to the shared backend on every call, not only when the
            // backend is created.
            val decorator = `EmbeddingBackend$Companion`.decorator
            // Double-checked creation: the outer check skips the lock once the backend exists, and
            // the re-check under the lock lets only one thread build it.
            if (ExtensionEmbeddingBackend.globalInstance == null) {
                val globalLock = ExtensionEmbeddingBackend.globalLock
                globalLock.lock()
                try {
                    if (ExtensionEmbeddingBackend.globalInstance == null) {
                        // Throws NullPointerException when the context has no application context.
                        context.applicationContext!!
                        val extensionVersion = Logger(null).mLogLevel
                        var embeddingCompat: EmbeddingCompat?
                        try {
                            // Embedding is tried only with a positive extension version and
                            // embedding available; otherwise the backend is created with no
                            // EmbeddingCompat.
                            if (extensionVersion > 0 && `EmbeddingConfiguration$Builder`.`isEmbeddingAvailable$ar$ds`()) {
                                val classLoader = EmbeddingBackend::class.java.classLoader
                                if (classLoader != null) {
                                    val embeddingComponent: ActivityEmbeddingComponent =
                                        if (`EmbeddingConfiguration$Builder`.`isEmbeddingAvailable$ar$ds`()) {
                                            // A missing class loader or a null component falls
                                            // back to the empty proxy, so embeddingComponent is
                                            // never null.
                                            val compatClassLoader = EmbeddingCompat::class.java.classLoader
                                            if (compatClassLoader != null) {
                                                EmbeddingCompat(
                                                    compatClassLoader,
                                                    ConsumerAdapter(compatClassLoader),
                                                    WindowExtensionsProvider.getWindowExtensions()
                                                ).activityEmbeddingComponent
                                                    ?: `EmbeddingConfiguration$Builder`.`emptyActivityEmbeddingProxy$ar$ds`()
                                            } else {
                                                `EmbeddingConfiguration$Builder`.`emptyActivityEmbeddingProxy$ar$ds`()
                                            }
                                        } else {
                                            `EmbeddingConfiguration$Builder`.`emptyActivityEmbeddingProxy$ar$ds`()
                                        }
                                    val adapter = EmbeddingAdapter()
                                    val consumerAdapter = ConsumerAdapter(classLoader)
                                    if (extensionVersion >= 8) {
                                        OverlayControllerImpl(embeddingComponent, adapter)
                                    }
                                    if (extensionVersion >= 6) {
                                        ReentrantLock()
                                        ArrayMap<Any?, Any?>()
                                        Logger(null).`requireExtensionVersion$window`(6)
                                    }
                                    // The compat combines the component, a fresh EmbeddingAdapter
                                    // and a ConsumerAdapter over EmbeddingBackend's class loader.
                                    embeddingCompat = EmbeddingCompat(embeddingComponent, adapter, consumerAdapter)
                                } else {
                                    embeddingCompat = null
                                }
                            } else {
                                embeddingCompat = null
                            }
                        } catch (e: Throwable) {
                            // Any Throwable while loading, including linkage errors from an absent
                            // extension, leaves embeddingCompat null.
                            Log.d("EmbeddingBackend", "Failed to load embedding extension: $e")
                            embeddingCompat = null
                        }
                        if (embeddingCompat == null) {
                            Log.d("EmbeddingBackend", "No supported embedding extension found")
                        }
                        // The backend is created even with a null compat, so the global instance
                        // is set after the first call whatever the outcome.
                        ExtensionEmbeddingBackend.globalInstance = ExtensionEmbeddingBackend(embeddingCompat)
                    }
                } finally {
                    // Unlocked in finally, so a failure while building never leaves the lock held.
                    globalLock.unlock()
                }
            }
            // Non-null here: either another thread set it before the first check, or the locked
            // block above did.
            val globalInstance = ExtensionEmbeddingBackend.globalInstance!!
            return NetworkCache(decorator.invoke(globalInstance), null)
        }

        /** Returns the logical slot mapped to the given physical slot and port, or -1. */
        @JvmStatic
        @Throws(UiccSlotsException::class)
        @Suppress("UNCHECKED_CAST")
        fun getLogicalSlotIndex(physicalSlotIndex: Int, portIndex: Int): Int {
            // Reads slot status through the application's slot manager, not through this instance.
            val statuses =
                EuiccApplication.sInstance.`getUiccSlotsManager$ar$class_merging`().getPhysicalSlotsStatus()
            if (physicalSlotIndex < 0 || physicalSlotIndex >= statuses.size) {
                throw UiccSlotsException("Physical slot does not exist: $physicalSlotIndex")
            }
            // Returns the logical slot of the first port with this index, or -1 when the slot has
            // no such port.
            for (portStatus in statuses[physicalSlotIndex].mPortStatus as List<UiccPortStatus>) {
                if (portIndex == portStatus.mPortIndex) {
                    return portStatus.mLogicalSlotIndex
                }
            }
            return -1
        }

        /**
         * Returns the subscription to disable: on multi-SIM the first one of [slotIndex], otherwise
         * the first one of any slot.
         */
        @JvmStatic
        fun getSubscriptionToBeDisabled(
            subscriptionsBySlot: ImmutableMap<Int, List<SubscriptionInfo>>,
            slotIndex: Int
        ): SubscriptionInfo? {
            // On multi-SIM only the given slot's list counts. On single-SIM, slotIndex is ignored
            // and lists are scanned in ImmutableMap's insertion order. E.g. {0: [], 1: [a, b]}
            // gives a on single-SIM, and null on multi-SIM with slotIndex 0.
            if (EuiccApplication.sInstance.`getUiccSlotsManager$ar$class_merging`().multiSimEnabled()) {
                val subscriptions = subscriptionsBySlot[slotIndex]
                if (subscriptions != null && !subscriptions.isEmpty()) {
                    return subscriptions[0]
                }
            } else if (!subscriptionsBySlot.isEmpty()) {
                for (subscriptions in subscriptionsBySlot.values) {
                    if (subscriptions != null && !subscriptions.isEmpty()) {
                        return subscriptions[0]
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun isAnyEmbeddedSlotActive(statuss: Array<out PhysicalUiccSlotStatus?>?): Boolean {
            // A null array gives false, and null entries are skipped. Like the instance overload,
            // it looks for a non-removable slot in state 1.
            if (statuss == null) {
                EuiccLog.get().d("isAnyEmbeddedSlotActive: slots is null")
                return false
            }
            for (i in statuss.indices) {
                val slotStatus = statuss[i] ?: continue
                val isRemovable = slotStatus.mIsRemovable
                EuiccLog.get().d("is slot removable: $isRemovable")
                val slotState = slotStatus.mSlotState
                EuiccLog.get().d("slot[%d] state (0 = INACTIVE, 1 = ACTIVE): %d", i, slotState)
                if (!isRemovable && slotState == 1) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isAnyEuiccActive(statuss: Array<PhysicalUiccSlotStatus>): Boolean {
            // Logs each slot in turn and stops at the first eUICC in state 1.
            for (status in statuss) {
                EuiccLog.get().d(status.toString())
                val isEuicc = status.mIsEuicc
                EuiccLog.get().d("is slot euicc: $isEuicc")
                val slotState = status.mSlotState
                EuiccLog.get().d("slot state (0 = INACTIVE, 1 = ACTIVE): $slotState")
                if (isEuicc && slotState == 1) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns `true` when the card supports multiple enabled profiles and all its ports are
         * active.
         */
        @JvmStatic
        fun isDeviceInMEPMode(cardId: Int): Boolean {
            // Below T, or when the card does not support multiple enabled profiles, the result is
            // false.
            if (BuildCompat.isAtLeastT() && isMultipleEnabledProfilesSupported(cardId)) {
                val cardInfos = EuiccApplication.sInstance.getSystemService(TelephonyManager::class.java)
                    ?.uiccCardsInfo
                if (cardInfos == null) {
                    EuiccLog.get().d("UICC cards info list is empty.")
                    return false
                }
                // The first eUICC card with this id decides: true only if all its ports are
                // active. allMatch on a card with no ports gives true.
                for (info in cardInfos) {
                    if (info.cardId == cardId && info.isEuicc) {
                        return info.ports.stream().allMatch { it.isActive }
                    }
                }
            }
            return false
        }

        /** Returns `true` when multiple enabled profiles are supported on the card. */
        @JvmStatic
        fun isMultipleEnabledProfilesSupported(cardId: Int): Boolean {
            if (BuildCompat.isAtLeastT()) {
                val cardInfos = EuiccApplication.sInstance.getSystemService(TelephonyManager::class.java)
                    ?.uiccCardsInfo
                if (cardInfos == null) {
                    EuiccLog.get().d("UICC cards info list is empty.")
                    return false
                }
                // True when any card with this id supports multiple enabled profiles; below T, or
                // with no card list, false.
                return cardInfos.stream()
                    .anyMatch { it.cardId == cardId && it.isMultipleEnabledProfilesSupported }
            }
            return false
        }

        /** An EID is valid when it is not empty and 32 characters long. */
        @JvmStatic
        fun isValidEid(cardId: String?): Boolean {
            // A null id gives false, because the safe call yields null and null == 32 is false.
            return `NotificationCompat$Builder$Api21Impl`.notEmpty(cardId) && cardId?.length == 32
        }

        /** Returns `true` when the profile is not a provisioning or grouped opportunistic profile.  */
        @JvmStatic
        fun isVisibleProfile(subscriptionInfo: SubscriptionInfo): Boolean {
            // Profiles with profileClass 0, and provisioning profiles, are hidden. Otherwise only
            // opportunistic profiles in a group (non-null groupUuid) are hidden; e.g. an
            // opportunistic profile with no group stays visible.
            if (subscriptionInfo.profileClass != 0 &&
                !`NotificationCompat$Builder$Api21Impl`.isProvisioningProfile(subscriptionInfo)
            ) {
                return !subscriptionInfo.isOpportunistic || subscriptionInfo.groupUuid == null
            }
            return false
        }

        /** Returns `true` when a slot is activated.  */
        @JvmStatic
        fun isSlotActive(info: UiccSlotInfo?): Boolean {
            // Null info is inactive. Before T the slot's own flag decides; from T, any non-null
            // active port makes the slot active.
            if (info != null) {
                if (!BuildCompat.isAtLeastT()) {
                    return info.isActive
                }
                for (portInfo in info.ports) {
                    if (portInfo != null && portInfo.isActive) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
