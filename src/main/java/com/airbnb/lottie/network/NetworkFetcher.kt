package com.airbnb.lottie.network

import _COROUTINE._BOUNDARY
import android.app.Activity
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.`SdkFullVersionCompat$Api36Impl` as Api36Impl
import android.telephony.CarrierConfigManager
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
import android.util.LongSparseArray
import androidx.appsearch.platformstorage.`GlobalSearchSessionImpl$ApiHelperForT` as ApiHelperForT
import androidx.core.os.BuildCompat
import androidx.core.view.`ViewCompat$Api21Impl` as Api21Impl
import androidx.core.view.`ViewCompat$Api26Impl`
import androidx.lifecycle.`Lifecycle$State`
import androidx.lifecycle.LifecycleRegistry
import androidx.room.migration.Migration
import androidx.savedstate.SavedStateWriter
import androidx.savedstate.internal.SavedStateRegistryControllerImpl
import androidx.window.core.ConsumerAdapter
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.embedding.EmbeddingBackend
import androidx.window.embedding.`EmbeddingBackend$Companion`
import androidx.window.embedding.EmbeddingCompat
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.OverlayControllerImpl
import androidx.window.extensions.WindowExtensionsProvider
import androidx.window.extensions.embedding.ActivityEmbeddingComponent
import androidx.work.impl.constraints.NetworkRequestConstraintController
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.controllers.StorageNotLowController
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.`ConstraintTrackingWorkerKt$awaitConstraintsNotMet$$inlined$filterIsInstance$1`
import com.android.euicc.EuiccApplication
import com.android.euicc.appfunctions.AppFunctionLauncher
import com.android.euicc.appfunctions.CredentialsVerification
import com.android.euicc.appfunctions.DeletionResult
import com.android.euicc.appfunctions.EsimDeleteResponse
import com.android.euicc.data.`CarrierInfoStore$$ExternalSyntheticLambda12`
import com.android.euicc.data.`CarrierInfoStore$$ExternalSyntheticLambda7`
import com.android.euicc.data.EuiccAction
import com.android.euicc.data.EuiccActionLog
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.ServerLog
import com.android.euicc.receiver.CarrierConfigChangedReceiver
import com.android.euicc.receiver.SwitchToEmbeddedSlotReceiver
import com.android.euicc.service.EuiccServiceException
import com.android.euicc.storage.EuiccPrefs
import com.android.euicc.telephony.PhysicalUiccSlotStatus
import com.android.euicc.telephony.UiccPortStatus
import com.android.euicc.telephony.UiccSlotsException
import com.android.euicc.telephony.`UiccSlotsManager$$ExternalSyntheticLambda14`
import com.android.euicc.telephony.`UiccSlotsManager$$ExternalSyntheticLambda16`
import com.android.euicc.telephony.`UiccSlotsManager$$ExternalSyntheticLambda21`
import com.android.euicc.telephony.`UiccSlotsManager$UiccSlotInfoValidationResult` as UiccSlotInfoValidationResult
import com.android.euicc.ui.dialog.PrivilegedActionDialogActivity
import com.android.euicc.util.SimStateUtil
import com.android.onboarding.contracts.logPii
import com.google.android.euicc.R
import com.google.android.gms.libs.throttling.InFlightThrottler
import com.google.android.gms.tasks.TaskImpl
import com.google.android.setupdesign.`GlifLoadingLayout$LottieAnimationFinishListener` as LottieAnimationFinishListener
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.collect.`ImmutableSet$Builder`
import com.google.mlkit.logging.schema.OnDeviceFaceMeshLoadLogEvent
import com.google.mlkit.logging.schema.OnDeviceImageCaptioningInferenceLogEvent
import googledata.experiments.mobile.euicc.features.EsimActivation
import googledata.experiments.mobile.euicc.features.EsimSwitch
import `j$`.util.`Collection$_EL`
import `j$`.util.DesugarArrays
import `j$`.util.DesugarCollections
import `j$`.util.stream.IntStream
import java.net.HttpCookie
import java.util.AbstractMap
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.openid.appauth.internal.Logger

public class NetworkFetcher {
  @JvmField public val networkCache: Any?
  public constructor(networkFetcher: Any?) {
    this.networkCache = networkFetcher
  }
  public constructor(networkFetcher: Any?, marker: ByteArray?) {
    this.networkCache = networkFetcher
  }
  public constructor(id: WorkGenerationalId) {
    this.networkCache = id
  }
  public constructor(marker: ByteArray?) {
    this.networkCache = InFlightThrottler()
  }
  public constructor(marker: ByteArray?, marker1: ByteArray?, marker2: ByteArray?) {
    this.networkCache = AtomicReference<Any?>(null)
  }
  public constructor(marker: CharArray?) {
    this.networkCache = LinkedHashMap<Any?, Any?>()
  }
  public constructor(listener: LottieAnimationFinishListener) {
    val list =
      OnDeviceImageCaptioningInferenceLogEvent.mutableListOf<ConstraintController>(
        BatteryChargingController(
          listener.`GlifLoadingLayout$LottieAnimationFinishListener$ar$runnable` as ConstraintTracker<Boolean>
        ),
        BatteryNotLowController(
          listener.`GlifLoadingLayout$LottieAnimationFinishListener$ar$glifLoadingLayout` as BatteryNotLowTracker
        ),
        StorageNotLowController(
          listener.`GlifLoadingLayout$LottieAnimationFinishListener$ar$lottieAnimationView` as ConstraintTracker<Boolean>
        ),
      )
    val manager =
      (listener.`GlifLoadingLayout$LottieAnimationFinishListener$ar$animatorListener` as Context)
        .getSystemService("connectivity") as ConnectivityManager
    list.add(NetworkRequestConstraintController(manager))
    this.networkCache = list
  }
  private fun activateSimType(simType: Int) {
    try {
      // update simSlotMapping
      val builder = `ImmutableSet$Builder`(4)
      val i = ImmutableList.copyOf(getTelephonyManager().getSimSlotMapping()).listIterator(0)
      while (i.hasNext()) {
        val slotMapping = i.next()
        if (slotMapping.getLogicalSlotIndex() == 1) {
          val slotIndex = slotMapping.getPhysicalSlotIndex()
          EuiccLog.get().i("getTargetSimType simType:%d, slotIndex:%d", simType, slotIndex)
          var simTypeInt = 1
          val uiccSlotInfos = getTelephonyManager().getUiccSlotsInfo()
          if (uiccSlotInfos == null || uiccSlotInfos.size == 0) {
            EuiccLog.get().e("getTargetSimType UiccSlotInfos is null")
            simTypeInt = -1
          } else if (uiccSlotInfos.size <= slotIndex) {
            EuiccLog.get().e("getTargetSimType invalid slotIndex")
            simTypeInt = -1
          } else {
            val supportedSimTypes: IntArray = NetworkCache.getSupportedSimTypes(uiccSlotInfos[slotIndex])
            if (simType != 0) {
              simTypeInt =
                if (
                  DesugarArrays.stream(supportedSimTypes).anyMatch(
                    `UiccSlotsManager$$ExternalSyntheticLambda14`(1)
                  )
                ) {
                  2
                } else {
                  -1
                }
            } else if (
              !DesugarArrays.stream(supportedSimTypes).anyMatch(
                `UiccSlotsManager$$ExternalSyntheticLambda14`(4)
              )
            ) {
              simTypeInt = -1
            }
          }
          if (simTypeInt == -1) {
            throw UiccSlotsException("Failed to switch, unknown sim type")
          }
          builder.`add$ar$ds$4f674a09_0`(
            NetworkCache.newUiccSlotMapping(
              slotMapping.getPortIndex(),
              slotMapping.getPhysicalSlotIndex(),
              slotMapping.getLogicalSlotIndex(),
              simTypeInt,
            )
          )
        } else {
          builder.`add$ar$ds$4f674a09_0`(slotMapping)
        }
      }
      val simSlotMapping = builder.build<ImmutableList<UiccSlotMapping>>()
      EuiccLog.get().i("setSimSlotMapping: $simSlotMapping")
      setSimSlotMapping(simSlotMapping)
    } catch (e: UnsupportedOperationException) {
      throw UiccSlotsException(e)
    }
  }
  public constructor(
    remoteDeleteApis: List<*>,
    marker: ByteArray?,
  ) {
    _BOUNDARY.checkArgument(!remoteDeleteApis.isEmpty(), "APIs must not be empty.")
    this.networkCache = remoteDeleteApis
  }
  public fun addMigration(migration: Migration) {
    val startVersion = migration.startVersion
    val migrations = this.networkCache as MutableMap<Int, TreeMap<Int, Migration>>
    var targetMap = migrations.get(startVersion)
    if (targetMap == null) {
      targetMap = TreeMap()
      migrations.put(startVersion, targetMap)
    }
    val endVersion = migration.endVersion
    if (targetMap.containsKey(endVersion)) {
      Log.w("ROOM", "Overriding migration " + targetMap.get(endVersion) + " with " + migration)
    }
    targetMap.put(endVersion, migration)
  }
  public suspend fun checkEligibility(context: Context): EsimDeleteResponse? {
    val eligible =
      suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        `ViewCompat$Api26Impl`.`isEligible$default$ar$ds`(
          context,
          this.networkCache as CoroutineDispatcher,
          continuation,
          2,
        )
      }
    if (!(eligible as Boolean)) {
      ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 3)
      return EsimDeleteResponse("FEATURE_DISABLED", emptyList())
    }
    return null
  }
  public fun compareAndSet(expected: Any?, newValue: Any?): Boolean {
    return _BOUNDARY.`ArtificialStackFrames$ar$MethodMerging`(
      this.networkCache as AtomicReference<Any?>,
      expected,
      newValue,
    )
  }
  public suspend fun executeDeletion(context: Context, subscriptions: List<SubscriptionInfo>): DeletionResult {
    val deletedProfiles: MutableList<String> = ArrayList()
    for (info in subscriptions) {
      val subscriptionId = info.getSubscriptionId()
      val displayName = info.getDisplayName()
      val name = if (displayName != null) displayName.toString() else "SIM $subscriptionId"
      EuiccLog.get()
        .i(
          "EsimDeleteFunctions: Launching PrivilegedActionDialogActivity via launcher for subId=" +
            subscriptionId + " (" + name + ")"
        )
      val intent = Intent(context, PrivilegedActionDialogActivity::class.java)
      intent.setAction("android.service.euicc.action.DELETE_SUBSCRIPTION_PRIVILEGED")
      intent.putExtra("android.telephony.euicc.extra.SUBSCRIPTION_ID", subscriptionId)
      try {
        val status = AppFunctionLauncher.launchActivityForResult(context, intent).status
        if (status != 1) {
          EuiccLog.get()
            .w(
              "EsimDeleteFunctions: eSIM deletion action was canceled or failed inside the dialog. status=" +
                `ViewCompat$Api26Impl`.toStringGenerated3fa8f84235539d77(status)
            )
          val errorCode: String
          if (status == 2) {
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 5)
            errorCode = "USER_CANCELED"
          } else {
            ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 6)
            errorCode = "ACTIVITY_LAUNCH_FAILED"
          }
          return DeletionResult.Failure(EsimDeleteResponse(errorCode, deletedProfiles))
        }
      } catch (e: Exception) {
        if (e is CancellationException) {
          throw e
        }
        EuiccLog.get().e("EsimDeleteFunctions: Failed to execute PrivilegedActionDialogActivity", e)
        ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 6)
        return DeletionResult.Failure(EsimDeleteResponse("ACTIVITY_LAUNCH_FAILED", deletedProfiles))
      }
      deletedProfiles.add(name)
    }
    return DeletionResult.Success(deletedProfiles)
  }
  public fun get(): Any? {
    return (this.networkCache as AtomicReference<*>).get()
  }
  public fun getActiveEuiccSlotId(): Int {
    val uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo() ?: return -1
    val isRemovableEsimDefault = isRemovableEsimAsDefaultNeeded()
    EuiccLog.get().i("isRemovableEsimDefault: $isRemovableEsimDefault")
    val euiccSlotIndex =
      DesugarArrays.stream(uiccSlotsInfo)
        .filter(`UiccSlotsManager$$ExternalSyntheticLambda16`(this, isRemovableEsimDefault))
        .filter(`CarrierInfoStore$$ExternalSyntheticLambda12`(12))
        .findFirst()
        .map { slotInfo -> Arrays.asList(*uiccSlotsInfo).indexOf(slotInfo) }
    val fallbackSlotIndex =
      DesugarArrays.stream(uiccSlotsInfo)
        .filter(`CarrierInfoStore$$ExternalSyntheticLambda12`(15))
        .filter(`CarrierInfoStore$$ExternalSyntheticLambda12`(16))
        .findFirst()
        .map { slotInfo -> Arrays.asList(*uiccSlotsInfo).indexOf(slotInfo) }
    val fallback = fallbackSlotIndex.orElse(-1)
    return euiccSlotIndex.orElse(fallback)
  }
  public fun getActiveModemCount(): Int {
    return getTelephonyManager().getActiveModemCount()
  }
  public fun getActiveRemovableLogicalSlotIds(): Set<Int> {
    val uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo() ?: return Collections.emptySet()
    val logicalSlotIds: MutableSet<Int> = ArraySet()
    for (i in uiccSlotsInfo.indices) {
      val slotInfo = uiccSlotsInfo[i]
      if (slotInfo != null && slotInfo.isRemovable()) {
        if (BuildCompat.isAtLeastT()) {
          for (portInfo in slotInfo.getPorts()) {
            if (portInfo.isActive()) {
              logicalSlotIds.add(portInfo.getLogicalSlotIndex())
            }
          }
        } else if (slotInfo.getIsActive()) {
          logicalSlotIds.add(slotInfo.getLogicalSlotIdx())
        }
      }
    }
    return logicalSlotIds
  }
  @Throws(PackageManager.NameNotFoundException::class)
  public fun getApplicationInfo(
    packageName: String, flags: Int,
  ): ApplicationInfo? {
    return (this.networkCache as Context).getPackageManager().getApplicationInfo(packageName, flags)
  }
  @Throws(PackageManager.NameNotFoundException::class)
  public fun getPackageInfo(packageName: String, flags: Int): PackageInfo? {
    return (this.networkCache as Context).getPackageManager().getPackageInfo(packageName, flags)
  }
  public constructor() {
    this.networkCache = TaskImpl<Any?>()
  }
  public fun getCardIdFromSlotIndex(slotIndex: Int): Int {
    val cardsInfo = getTelephonyManager().getUiccCardsInfo()
    if (cardsInfo == null) {
      EuiccLog.get().d("UICC cards info list is empty.")
      return -2
    }
    if (BuildCompat.isAtLeastT()) {
      val cardInfoOptional =
        `Collection$_EL`.stream(cardsInfo)
          .filter(`UiccSlotsManager$$ExternalSyntheticLambda21`(slotIndex, 2))
          .findFirst()
      if (cardInfoOptional.isPresent()) {
        return (cardInfoOptional.get() as UiccCardInfo).getCardId()
      }
    } else {
      for (cardInfo in cardsInfo) {
        if (cardInfo != null && cardInfo.getSlotIndex() == slotIndex) {
          return cardInfo.getCardId()
        }
      }
    }
    return -2
  }
  @Throws(EuiccServiceException::class)
  public fun getEidForSlot(slotId: Int): String {
    var slotId = slotId
    EuiccLog.get().i("getEidForSlot: $slotId")
    val slotInfos: Array<UiccSlotInfo?>? = getTelephonyManager().getUiccSlotsInfo()
    if (slotId == SubscriptionManager.INVALID_SIM_SLOT_INDEX) {
      slotId = getPreferredEuiccSlotId(slotInfos)
      EuiccLog.get().i("getEidForSlot: preferred Euicc slotId is $slotId")
      if (slotId == SubscriptionManager.INVALID_SIM_SLOT_INDEX) {
        EuiccLog.get().e("Cannot find preferred Euicc")
        throw EuiccServiceException(
          131081,
          "Cannot find preferred Euicc slot",
        )
      }
    }
    if (slotInfos != null && slotId < slotInfos.size) {
      val slotInfo = slotInfos[slotId]
      if (slotInfo != null) {
        val eid = slotInfo.getCardId()
        if (isValidEid(eid)) {
          return eid
        } else {
          EuiccLog.get().w("Cannot find EID for slotId: $slotId")
        }
      }
    }
    throw EuiccServiceException(
      131081,
      "Didn't find EID for slotId: $slotId",
    )
  }
  public fun getFirstActiveEuiccLogicalSlotId(): Int {
    val slotInfos = getTelephonyManager().getUiccSlotsInfo()
    if (slotInfos != null) {
      if (BuildCompat.isAtLeastT()) {
        val isRemovableEsimDefault = isRemovableEsimAsDefaultNeeded()
        EuiccLog.get().i("isRemovableEsimDefault: $isRemovableEsimDefault")
        for (info in slotInfos) {
          for (portInfo in info.getPorts()) {
            if (
              portInfo.isActive() &&
                info.getIsEuicc() &&
                (!isRemovableEsimDefault || info.isRemovable)
            ) {
              return portInfo.getLogicalSlotIndex()
            }
          }
        }
      } else {
        val physicalSlotIndex = getFirstActiveEuiccSlotId()
        if (
          physicalSlotIndex != SubscriptionManager.INVALID_SIM_SLOT_INDEX &&
            slotInfos.size >= physicalSlotIndex
        ) {
          return slotInfos[physicalSlotIndex].getLogicalSlotIdx()
        }
      }
    }
    return SubscriptionManager.INVALID_SIM_SLOT_INDEX
  }
  public fun getFirstActiveEuiccSlotId(): Int {
    val slotInfos: Array<UiccSlotInfo?>? = getTelephonyManager().getUiccSlotsInfo()
    if (slotInfos != null) {
      val isRemovableEsimDefault = isRemovableEsimAsDefaultNeeded()
      EuiccLog.get().i("isRemovableEsimDefault: $isRemovableEsimDefault")
      for (i in slotInfos.indices) {
        val slotInfo = slotInfos[i]
        if (slotInfo != null && slotInfo.getIsEuicc() && (!isRemovableEsimDefault || slotInfo.isRemovable)) {
          if (BuildCompat.isAtLeastT()) {
            for (portInfo in slotInfo.getPorts()) {
              if (portInfo.isActive()) {
                return i
              }
            }
          } else {
            if (slotInfo.getIsActive()) {
              return i
            }
          }
        }
      }
    }
    return SubscriptionManager.INVALID_SIM_SLOT_INDEX
  }
  public fun getFirstActiveEuiccSlotIdAndPort(): Map.Entry<Int, Int> {
    val slotInfos: Array<UiccSlotInfo?>? = getTelephonyManager().getUiccSlotsInfo()
    if (slotInfos != null) {
      val slotId = getFirstActiveEuiccSlotId()
      if (slotId == SubscriptionManager.INVALID_SIM_SLOT_INDEX) {
        return AbstractMap.SimpleImmutableEntry<Int, Int>(-1, -1)
      }
      if (slotId >= slotInfos.size || slotId < 0) {
        EuiccLog.get()
          .e(
            "getPortsInSlot: slotId %d is outside slotInfos of size %d",
            Integer.valueOf(slotId),
            Integer.valueOf(slotInfos.size),
          )
      }
      val slotInfo = slotInfos[slotId]
      if (slotInfo != null) {
        if (BuildCompat.isAtLeastT()) {
          for (portInfo in slotInfo.getPorts()) {
            if (portInfo.isActive()) {
              return AbstractMap.SimpleImmutableEntry<Int, Int>(slotId, portInfo.getPortIndex())
            }
          }
        } else {
          if (slotInfo.getIsActive()) {
            return AbstractMap.SimpleImmutableEntry<Int, Int>(slotId, 0)
          }
        }
      } else {
        EuiccLog.get()
          .e(
            "No SlotInfo found for slotId=%d in slotInfos=%s",
            Integer.valueOf(slotId),
            Arrays.toString(slotInfos),
          )
      }
    }
    return AbstractMap.SimpleImmutableEntry<Int, Int>(-1, -1)
  }
  public fun getFirstActivePortIndex(slotId: Int): Int {
    val slotInfos: Array<UiccSlotInfo?>? = getTelephonyManager().getUiccSlotsInfo()
    if (slotInfos != null && slotId != SubscriptionManager.INVALID_SIM_SLOT_INDEX) {
      if (BuildCompat.isAtLeastT()) {
        for (portInfo in slotInfos[slotId]!!.getPorts()) {
          if (portInfo.isActive()) {
            return portInfo.getPortIndex()
          }
        }
      } else {
        if (slotInfos[slotId]!!.getIsActive()) {
          return 0
        }
      }
    }
    return -1
  }
  public fun getFirstAvailablePort(slotId: Int): Int {
    try {
      if (BuildCompat.isAtLeastT()) {
        val euiccManager =
          (this.networkCache as Context).getSystemService("euicc") as EuiccManager
        val euiccManagerForSlot = euiccManager.createForCardId(getCardIdFromSlotIndex(slotId))
        val ports = getPortsInSlot(slotId)
        if (ports == null || ports.isEmpty()) {
          return -1
        }
        for (port in ports) {
          val portIndex = port.getPortIndex()
          if (euiccManagerForSlot.isSimPortAvailable(portIndex)) {
            EuiccLog.get()
              .i(
                "getFirstAvailablePort: returning portIndex = %d for slotId = %d",
                Integer.valueOf(portIndex),
                Integer.valueOf(slotId),
              )
            return portIndex
          }
        }
      }
    } catch (e: EuiccServiceException) {
      EuiccLog.get().e(e, "getFirstAvailablePort: unable to get available port for slotId = %d.", slotId)
    }
    EuiccLog.get()
      .i(
        "getFirstAvailablePort: returning INVALID_PORT_INDEX for slotId = %d",
        Integer.valueOf(slotId),
      )
    return -1
  }
  public fun getFirstInActiveEuiccPortIndex(): Int {
    val slotInfos: Array<UiccSlotInfo?>? = getTelephonyManager().getUiccSlotsInfo()
    if (slotInfos != null) {
      val no_slots = slotInfos.size
      if (no_slots > 0) {
        val isRemovableEsimDefault = isRemovableEsimAsDefaultNeeded()
        EuiccLog.get().i("isRemovableEsimDefault: $isRemovableEsimDefault")
        for (i in 0..<no_slots) {
          val uiccSlotInfo = slotInfos[i]
          if (
            uiccSlotInfo != null &&
              uiccSlotInfo.getIsEuicc() &&
              (!isRemovableEsimDefault || uiccSlotInfo.isRemovable)
          ) {
            val portInfoOptional =
              `Collection$_EL`.stream(uiccSlotInfo.getPorts())
                .filter(`CarrierInfoStore$$ExternalSyntheticLambda12`(18))
                .findFirst()
            return if (portInfoOptional.isPresent()) (portInfoOptional.get() as UiccPortInfo).getPortIndex()
            else SubscriptionManager.INVALID_SIM_SLOT_INDEX
          }
        }
      }
    }
    return SubscriptionManager.INVALID_SIM_SLOT_INDEX
  }
  public fun getFirstNonRemovableActiveUiccSlotId(): Int {
    val slotInfos = getTelephonyManager().getUiccSlotsInfo()
    if (slotInfos != null) {
      for (i in slotInfos.indices) {
        if (NetworkFetcher.isSlotActive(slotInfos[i]) && !slotInfos[i].isRemovable()) {
          return i
        }
      }
    }
    return SubscriptionManager.INVALID_SIM_SLOT_INDEX
  }
  public fun getFirstRemovableSlotIndex(): Int {
    val slotInfos = getTelephonyManager().getUiccSlotsInfo()
    if (slotInfos != null) {
      for (i in slotInfos.indices) {
        if (slotInfos[i].isRemovable()) {
          return i
        }
      }
    }
    return SubscriptionManager.INVALID_SIM_SLOT_INDEX
  }
  public fun getFirstRemovableSlotWithCard(allowUnknownCardState: Boolean): PhysicalUiccSlotStatus? {
    for (status in getPhysicalSlotsStatus()) {
      if (status.mIsRemovable) {
        val cardPresenceState = status.mCardPresenceState
        if (if (allowUnknownCardState) cardPresenceState != 1 else cardPresenceState == 2) {
          return status
        }
      }
    }
    return null
  }
  @Throws(UiccSlotsException::class)
  public fun getPhysicalSlot(slotId: Int): PhysicalUiccSlotStatus {
    val physicalSlotsStatus = getPhysicalSlotsStatus()
    if (slotId < 0 || slotId >= physicalSlotsStatus.size) {
      throw UiccSlotsException("Physical slot does not exist: $slotId")
    }
    return physicalSlotsStatus[slotId]
  }
  public fun getPhysicalSlotsStatus(): Array<PhysicalUiccSlotStatus> {
    Api36Impl.assertNotOnMainThread()
    val uiccSlotInfos: Array<UiccSlotInfo?> =
      getTelephonyManager().getUiccSlotsInfo()
        ?: throw UiccSlotsException("UiccSlotInfo[] is null.")
    val no_slots = uiccSlotInfos.size
    val physicalSlotInfo = arrayOfNulls<PhysicalUiccSlotStatus>(no_slots)
    val cardInfos = getTelephonyManager().getUiccCardsInfo()
    for (phySlot in 0..<no_slots) {
      val slotInfo: UiccSlotInfo =
        uiccSlotInfos[phySlot] ?: throw UiccSlotsException("UiccSlotInfo for slot: $phySlot is null.")
      val cardStateInfo = slotInfo.getCardStateInfo()
      var cardStateStatus = 0
      if (cardStateInfo == 1) {
        cardStateStatus = 1
      } else if (cardStateInfo == 2) {
        cardStateStatus = 2
      }
      val isEuicc: Boolean = slotInfo.getIsEuicc()
      val physicalSlot: PhysicalUiccSlotStatus
      if (BuildCompat.isAtLeastT()) {
        var eid: String? = null
        var isRemovable = false
        val logicalPortList: MutableList<UiccPortStatus> = ArrayList()
        val uiccCardInfo: UiccCardInfo? = findUiccCardInfoForSlot(cardInfos, phySlot)
        if (uiccCardInfo == null) {
          EuiccLog.get().w("Can't find a UiccCardInfo for slots %d", Integer.valueOf(phySlot))
          isRemovable = slotInfo.isRemovable()
        } else {
          eid = uiccCardInfo.getEid()
          isRemovable = uiccCardInfo.isRemovable()
          for (port in slotInfo.getPorts()) {
            var iccId: String? = port.getIccId()
            if (TextUtils.isEmpty(eid) && TextUtils.isEmpty(iccId)) {
              if (isValidEid(slotInfo.getCardId())) {
                eid = slotInfo.getCardId()
              } else {
                iccId = slotInfo.getCardId()
              }
            }
            logicalPortList.add(
              UiccPortStatus(
                port.getPortIndex(),
                if (port.isActive()) 1 else 0,
                port.getLogicalSlotIndex(),
                iccId,
              )
            )
          }
        }
        physicalSlot =
          PhysicalUiccSlotStatus(cardStateStatus, eid, isRemovable, isEuicc, logicalPortList)
      } else {
        var eid: String? = null
        var iccId: String? = null
        val logicalSlotIndex = slotInfo.getLogicalSlotIdx()
        var isRemovable = false
        val uiccCardInfo: UiccCardInfo? = findUiccCardInfoForSlot(cardInfos, phySlot)
        if (uiccCardInfo == null) {
          EuiccLog.get().w("Can't find a UiccCardInfo for slots %d", Integer.valueOf(phySlot))
          isRemovable = slotInfo.isRemovable()
        } else {
          eid = uiccCardInfo.getEid()
          iccId = uiccCardInfo.getIccId()
          isRemovable = uiccCardInfo.isRemovable()
        }
        if (TextUtils.isEmpty(eid) && TextUtils.isEmpty(iccId)) {
          if (isValidEid(slotInfo.getCardId())) {
            eid = slotInfo.getCardId()
          } else {
            iccId = slotInfo.getCardId()
          }
        }
        val logicalPortList: MutableList<UiccPortStatus> = ArrayList()
        logicalPortList.add(
          UiccPortStatus(
            0,
            if (slotInfo.getIsActive()) 1 else 0,
            logicalSlotIndex,
            iccId,
          )
        )
        physicalSlot =
          PhysicalUiccSlotStatus(
            cardStateStatus,
            eid,
            isRemovable,
            isEuicc,
            DesugarCollections.unmodifiableList(logicalPortList),
          )
      }
      physicalSlotInfo[phySlot] = physicalSlot
    }
    @Suppress("UNCHECKED_CAST")
    return physicalSlotInfo as Array<PhysicalUiccSlotStatus>
  }
  public fun getPortIndexFromIccId(slotId: Int, iccId: String?): Int {
    try {
      val portInfos = getPortsInSlot(slotId)
      if (portInfos != null && !portInfos.isEmpty()) {
        return (`Collection$_EL`.stream(portInfos)
          .filter(`CarrierInfoStore$$ExternalSyntheticLambda7`(iccId, 5))
          .findFirst()
          .get() as UiccPortInfo)
          .getPortIndex()
      }
    } catch (e: EuiccServiceException) {
      EuiccLog.get().e(e, "Error retrieving active port from slot %d, iccid %s ", slotId, iccId)
    } catch (e: NoSuchElementException) {
      EuiccLog.get().e(e, "Error retrieving active port from slot %d, iccid %s ", slotId, iccId)
    }
    return -1
  }
  public fun getPortsInSlot(slotId: Int): Collection<UiccPortInfo>? {
    var slotId = slotId
    val infos = getTelephonyManager().getUiccSlotsInfo() ?: return null
    if (
      slotId
        .toLong() == SubscriptionManager.INVALID_SIM_SLOT_INDEX.toLong()
    ) {
      slotId = getPreferredEuiccSlotId(infos)
      EuiccLog.get().i("getPortsInSlot: slotId is invalid, using slotId = %d", slotId)
    }
    val no_slots = infos.size
    if (slotId >= no_slots || slotId < 0) {
      EuiccLog.get().i("getPortsInSlot: slotId %d is outside slotInfos of size %d", slotId, no_slots)
      return null
    }
    return infos[slotId].getPorts()
  }
  public fun getPreferredEuiccSlotId(slotInfos: Array<UiccSlotInfo?>?): Int {
    if (slotInfos == null) {
      EuiccLog.get().e("slotInfos is null")
      return SubscriptionManager.INVALID_SIM_SLOT_INDEX
    }
    val preferredSlots: MutableList<Int> = ArrayList(slotInfos.size)
    val isRemovableEsimDefault = isRemovableEsimAsDefaultNeeded()
    EuiccLog.get().i("isRemovableEsimDefault: $isRemovableEsimDefault")
    for (i in slotInfos.indices) {
      val slotInfo = slotInfos[i]
      if (slotInfo != null && slotInfo.getIsEuicc() && (!isRemovableEsimDefault || slotInfos[i]!!.isRemovable)) {
        preferredSlots.add(i)
      }
    }
    if (preferredSlots.isEmpty()) {
      EuiccLog.get().e("Cannot find Euicc on device")
      return SubscriptionManager.INVALID_SIM_SLOT_INDEX
    }
    if (preferredSlots.size == 1) {
      return preferredSlots.get(0)
    }
    for (slot in preferredSlots) {
      if (NetworkFetcher.isSlotActive(slotInfos[slot])) {
        return slot
      }
    }
    for (slot in preferredSlots) {
      if (!slotInfos[slot]!!.isRemovable()) {
        return slot
      }
    }
    return SubscriptionManager.INVALID_SIM_SLOT_INDEX
  }
  /**
   * Returns the port index to use for a subscription switch, or -1 if none can be resolved.
   */
  public fun getResolvedPortIndexForSubscriptionSwitch(): Int {
    val physicalSlotPortIndexes = getFirstActiveEuiccSlotIdAndPort()
    val disableEsimOnRemovableSlot = isSlotActive(getFirstRemovableSlotIndex())
    if (multiSimEnabled()) {
      val canDisableBothActive =
        isMultipleEnabledProfilesSupported(
          getCardIdFromSlotIndex(
            physicalSlotPortIndexes.key
          )
        )
      if (!canDisableBothActive) {
        return 0
      }
      if (
        physicalSlotPortIndexes
          .key
          .toLong() == SubscriptionManager.INVALID_SIM_SLOT_INDEX.toLong()
      ) {
        return SubscriptionManager.INVALID_SIM_SLOT_INDEX
      }
      val slotInfos = getTelephonyManager().getUiccSlotsInfo()
      if (slotInfos != null && slotInfos.size > physicalSlotPortIndexes.key) {
        val portInfos = slotInfos[physicalSlotPortIndexes.key].getPorts()
        for (portInfo in portInfos) {
          if (portInfo.isActive()) {
            val sm: SubscriptionManager =
              (this.networkCache as Context)
                .getSystemService("telephony_subscription_service")
                as SubscriptionManager
            val telecomSubscriptionInfo =
              sm.getActiveSubscriptionInfoForSimSlotIndex(portInfo.getLogicalSlotIndex())
            if (
              telecomSubscriptionInfo == null ||
                telecomSubscriptionInfo.isOpportunistic()
            ) {
              return portInfo.getPortIndex()
            }
          }
        }
      }
      return if (
        disableEsimOnRemovableSlot &&
          ApiHelperForT.getFirstActivePsimSubscription(this.networkCache as Context) == null
      )
        getFirstInActiveEuiccPortIndex()
      else -1
    } else {
      if (disableEsimOnRemovableSlot) {
        return 0
      }
      return physicalSlotPortIndexes.value
    }
  }
  public fun getSavedStateRegistry(): NetworkCache {
    return (this.networkCache as SavedStateRegistryControllerImpl).`savedStateRegistry$ar$class_merging$ar$class_merging`
  }
  public fun getTelephonyManager(): TelephonyManager {
    return (this.networkCache as Context).getSystemService("phone") as TelephonyManager
  }
  public fun isActivityEmbedded(activity: Activity): Boolean {
    return (this.networkCache as EmbeddingBackend).isActivityEmbedded(activity)
  }
  public fun isAnyEmbeddedSlotActive(): Boolean {
    val slots = getPhysicalSlotsStatus()
    for (slot in slots) {
      if (!slot.mIsRemovable) {
        if (slot.mSlotState == 1) {
          return true
        }
      }
    }
    return false
  }
  public fun isAnyEuiccActive(): Boolean {
    return NetworkFetcher.isAnyEuiccActive(getPhysicalSlotsStatus())
  }
  public fun isAnyEuiccSlotPresent(): Boolean {
    val uiccSlotInfos = getTelephonyManager().getUiccSlotsInfo()
    if (uiccSlotInfos == null || uiccSlotInfos.isEmpty()) {
      EuiccLog.get().e("isAnyEuiccSlotPresent UiccSlotInfos is null")
      return false
    }
    return DesugarArrays.stream(uiccSlotInfos)
      .anyMatch(`CarrierInfoStore$$ExternalSyntheticLambda12`(9))
  }
  public fun isAnyRemovableSlotActive(): Boolean {
    val slots = getPhysicalSlotsStatus()
    for (slot in slots) {
      if (slot.mIsRemovable) {
        if (slot.mSlotState == 1) {
          return true
        }
      }
    }
    return false
  }
  public fun isCancellationRequested(): Boolean {
    return (this.networkCache as TaskImpl<*>).isComplete()
  }
  public fun isPortActive(slotId: Int, portId: Int): Boolean {
    try {
      for (port in getPhysicalSlot(slotId).mPortStatus as List<UiccPortStatus?>) {
        if (port != null && (port.mPortIndex == portId)) {
          return port.mPortState == 1
        }
      }
    } catch (e: UiccSlotsException) {
      EuiccLog.get()
        .e(e, "Failed to get the physical slot status.  return port active false")
    }
    return false
  }
  private fun isRemovableEsimAsDefaultNeeded(): Boolean {
    if (BuildCompat.isAtLeastT()) {
      val checkNeeded = EuiccPrefs.open().getBoolean("removable_esim_default_check_needed", false)
      if (EuiccApplication.sInstance.enableDebugFeatures() && multiSimEnabled() && checkNeeded) {
        val uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo()
        if (uiccSlotsInfo != null && uiccSlotsInfo.size > 0) {
          return DesugarArrays.stream(uiccSlotsInfo)
            .anyMatch(`CarrierInfoStore$$ExternalSyntheticLambda12`(10))
        }
      }
    }
    return false
  }
  public fun isSlotActive(slotId: Int): Boolean {
    if (slotId == SubscriptionManager.INVALID_SIM_SLOT_INDEX) {
      EuiccLog.get()
        .d("Invalid physical slot index: -1")
      return false
    }
    val slotInfos = getTelephonyManager().getUiccSlotsInfo()
    if (slotInfos != null && slotId < slotInfos.size) {
      if (BuildCompat.isAtLeastT()) {
        return `Collection$_EL`.stream(slotInfos[slotId].getPorts())
          .anyMatch(`CarrierInfoStore$$ExternalSyntheticLambda12`(17))
      } else {
        return slotInfos[slotId].getIsActive()
      }
    }
    return false
  }
  public fun multiSimEnabled(): Boolean {
    return getActiveModemCount() > 1
  }
  public fun performAttach() {
    (this.networkCache as SavedStateRegistryControllerImpl).performAttach()
  }
  public fun performRestore(savedState: Bundle?) {
    val controller = this.networkCache as SavedStateRegistryControllerImpl
    if (!controller.attached) {
      controller.performAttach()
    }
    val owner = controller.owner
    if ((owner.lifecycle as LifecycleRegistry).internalState.isAtLeast(`Lifecycle$State`.STARTED)) {
      val internalState = (owner.lifecycle as LifecycleRegistry).internalState
      throw IllegalStateException("performRestore cannot be called when owner is $internalState")
    }
    val registry = controller.registryImpl
    if (registry.isRestored) {
      throw IllegalStateException("SavedStateRegistry was already restored.")
    }
    var bundle: Bundle? = null
    if (
      savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
    ) {
      bundle = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
      if (bundle == null) {
        throw IllegalArgumentException(
          "No valid saved state was found for the key 'androidx.lifecycle.BundlableSavedStateRegistry.key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
        )
      }
    }
    registry.restoreState(bundle)
  }
  public fun performSave(outBundle: Bundle) {
    val savedState = (this.networkCache as SavedStateRegistryControllerImpl).registryImpl.saveState()
    if (!savedState.isEmpty()) {
      SavedStateWriter(outBundle).putSavedState("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
    }
  }
  @Throws(UiccSlotsException::class, InterruptedException::class)
  public fun performSetSimSlotMapping(newSimSlotMapping: ImmutableList<UiccSlotMapping>) {
    getPhysicalSlotsStatus()
    val paramsMap =
      ImmutableMap.of<String?, String?>(
        "mode",
        "1",
        "simSlotMapping",
        newSimSlotMapping.toString(),
      )
    // Register SIM listener to determine when the switch is complete.
    var simStateChangedReceiver: BroadcastReceiver? = null
    try {
      val latch = CountDownLatch(1)
      simStateChangedReceiver =
        SimStateUtil.registerLatchedSimApplicationStateChangedReceiver(
          this.networkCache as Context,
          latch,
          6,
        )
      setSimSlotMapping(newSimSlotMapping)
      SimStateUtil.waitForLatchAfterSwitch(latch)
      EuiccActionLog.get().addAction(EuiccAction(11, "Success", paramsMap))
    } catch (e: Exception) {
      if (e is InterruptedException || e is UiccSlotsException) {
        EuiccLog.get().e(e, "Error setSimSlotMapping: $newSimSlotMapping")
        EuiccActionLog.get().addAction(EuiccAction(11, "Failed", paramsMap))
      }
      throw e
    } finally {
      // Always unregister to prevent leaks.
      if (simStateChangedReceiver != null) {
        (this.networkCache as Context).unregisterReceiver(simStateChangedReceiver)
      }
    }
    (this.networkCache as Context).sendBroadcast(
      Intent(this.networkCache as Context, SwitchToEmbeddedSlotReceiver::class.java)
    )
  }
  @Throws(UiccSlotsException::class, InterruptedException::class)
  private fun performSwitchToEmbeddedSlot(simType: Int, slotId: Int) {
    val paramsMap =
      ImmutableMap.of<String?, String?>(
        "mode",
        simType.toString(),
        "slotId",
        slotId.toString(),
      )
    EuiccLog.get().i("performSwitchToEmbeddedSlot slotId: %d", slotId)
    // Wait for the SIM application state change that follows the switch.
    var simStateChangedReceiver: BroadcastReceiver? = null
    try {
      val latch = CountDownLatch(1)
      simStateChangedReceiver =
        SimStateUtil.registerLatchedSimApplicationStateChangedReceiver(
          this.networkCache as Context,
          latch,
          6,
        )
      switchSlots(1, slotId)
      SimStateUtil.waitForLatchAfterSwitch(latch)
      EuiccActionLog.get().addAction(EuiccAction(9, "Success", paramsMap))
    } catch (e: Exception) {
      if (e is InterruptedException || e is UiccSlotsException) {
        EuiccLog.get().e(e, "Error switching to slot %d", Integer.valueOf(slotId))
        EuiccActionLog.get().addAction(EuiccAction(9, "Failed", paramsMap))
      }
      throw e
    } finally {
      // Always unregister to prevent leaks.
      if (simStateChangedReceiver != null) {
        (this.networkCache as Context).unregisterReceiver(simStateChangedReceiver)
      }
    }
    val context = this.networkCache as Context
    if (
      EsimActivation.devicesWithAramApplet().element_.contains(Build.DEVICE)
    ) {
      SimStateUtil().maybeToggleSubscription(context)
    }
    if (simType == 1) {
      context.sendBroadcast(
        Intent(context, SwitchToEmbeddedSlotReceiver::class.java)
      )
    }
  }
  @Throws(UiccSlotsException::class)
  private fun performSwitchToRemovableSlot(slotId: Int) {
    EuiccLog.get().i("performSwitchToRemovableSlot slotId: %d", slotId)
    val paramsMap = ImmutableMap.of<String?, String?>("slotId", slotId.toString())
    // Wait for the carrier config change that follows the switch.
    var carrierConfigReceiver: CarrierConfigChangedReceiver? = null
    try {
      val latch = CountDownLatch(1)
      carrierConfigReceiver = CarrierConfigChangedReceiver(latch)
      val context = this.networkCache as Context
      val filter = IntentFilter(CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED)
      if (BuildCompat.isAtLeastU()) {
        context.registerReceiver(carrierConfigReceiver, filter, Context.RECEIVER_EXPORTED)
      } else {
        context.registerReceiver(carrierConfigReceiver, filter)
      }
      if (BuildCompat.isAtLeastT() && slotId != SubscriptionManager.INVALID_SIM_SLOT_INDEX) {
        val simSlotMapping: MutableList<UiccSlotMapping> = ArrayList()
        simSlotMapping.add(
          UiccSlotMapping(0, slotId, 0)
        )
        setSimSlotMapping(simSlotMapping)
      } else {
        switchSlots(0, slotId)
      }
      SimStateUtil.waitForLatchAfterSwitch(latch)
      EuiccActionLog.get().addAction(EuiccAction(10, "Success", paramsMap))
    } catch (e: InterruptedException) {
      // Restore the interrupted state.
      Thread.currentThread().interrupt()
      EuiccLog.get().e(e, "Failed switching to physical slot.")
      EuiccActionLog.get().addAction(EuiccAction(10, "Failed", paramsMap))
    } finally {
      // Always unregister to prevent leaks.
      if (carrierConfigReceiver != null) {
        (this.networkCache as Context).unregisterReceiver(carrierConfigReceiver)
      }
    }
  }
  public fun release(count: Int) {
    val throttler = this.networkCache as InFlightThrottler
    val counts: LongSparseArray<*> = throttler.inFlightCounts
    synchronized(counts) {
      val key = count.toLong()
      val rec = counts.get(key) as LongArray? ?: return
      rec[0] = rec[0] - 1L
      if (rec[0] <= 0L) {
        counts.delete(key)
      } else {
        val sequence = throttler.sequenceCounter + 1L
        throttler.sequenceCounter = sequence
        rec[1] = sequence
      }
    }
  }
  @Throws(UiccSlotsException::class)
  public fun setSimSlotMapping(newSimSlotMapping: Collection<UiccSlotMapping>) {
    try {
      getTelephonyManager().setSimSlotMapping(newSimSlotMapping)
    } catch (e: IllegalStateException) {
      throw UiccSlotsException("setSimSlotMapping has failed")
    } catch (e: IllegalArgumentException) {
      throw UiccSlotsException("Duplicate UiccSlotMapping data found")
    }
  }
  @Throws(UiccSlotsException::class)
  protected fun switchSlots(simType: Int, vararg slotIds: Int) {
    EuiccLog.get()
      .i(
        "switchSlots simType: %d, physicalSlots: %s, multiSimEnabled: %b",
        simType,
        Arrays.toString(slotIds),
        multiSimEnabled(),
      )
    if (
      multiSimEnabled() && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()
    ) {
      EuiccLog.get()
        .e("Slot switch is not allowed in multiSim mode, reject switch request")
      return
    }
    if (slotIds[0] != -1) {
      if (!getTelephonyManager().switchSlots(slotIds)) {
        throw UiccSlotsException("Failed to switch slots")
      }
    } else {
      if (
        Api36Impl.isAtLeastC() &&
          Api36Impl.isAtLeastC() &&
          validateUiccSlotInfos().isSupportedSimTypesValid
      ) {
        EuiccLog.get().i("switchSlots isSupportedSimTypesValid is true, call setSimSlotMapping")
        activateSimType(simType)
      } else {
        // Broadcast the sim type to receivers holding READ_PRIVILEGED_PHONE_STATE.
        val simTypeIntent = Intent("com.android.euicc.service.SIM_TYPE_UPDATE_ACTION")
        simTypeIntent.putExtra("com.android.euicc.service.extra_sim_type", simType)
        (this.networkCache as Context)
          .sendBroadcast(simTypeIntent, "android.permission.READ_PRIVILEGED_PHONE_STATE")
        EuiccLog.get().i("switchSlots broadcast is sent")
      }
    }
  }
  @Throws(UiccSlotsException::class, InterruptedException::class)
  public fun switchToEmbeddedSlot(simType: Int, slotId: Int) {
    val slotsStatus = getPhysicalSlotsStatus()
    var isSlotSwitchRequired = true
    var hasEuiccFeature = false
    if (Api36Impl.isAtLeastC()) {
      // Determine device has EUICC feature or not
      val validationResult = validateUiccSlotInfos()
      if (validationResult.isSupportedSimTypesValid && validationResult.isEsimTypeSupported) {
        hasEuiccFeature = true
      } else {
        hasEuiccFeature =
          EuiccApplication.sInstance
            .getPackageManager()
            .hasSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC)
      }
    } else {
      hasEuiccFeature =
        EuiccApplication.sInstance
          .getPackageManager()
          .hasSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC)
    }
    var isEuiccSlotPresent = false
    for (i in slotsStatus.indices) {
      val slot = slotsStatus[i] ?: continue
      EuiccLog.get().d("is slot removable: " + slot.mIsRemovable)
      EuiccLog.get().d("slot[%d] state (0 = INACTIVE, 1 = ACTIVE): %d", i, slot.mSlotState)
      if (slot.mIsEuicc) {
        isEuiccSlotPresent = true
        break
      }
    }
    val multiSim: Boolean = multiSimEnabled()
    if (multiSim && (isEuiccSlotPresent || !hasEuiccFeature)) {
      isSlotSwitchRequired = false
    }
    EuiccLog.get()
      .i(
        "switchToEmbeddedSlot hasEsimFeature: %b, isEuiccSlotPresent: %b, multiSim: %b, isSlotSwitchRequired: %b, allowSlotSwitchInMultiPsimEsimMode: %b",
        hasEuiccFeature,
        isEuiccSlotPresent,
        multiSim,
        isSlotSwitchRequired,
        EsimSwitch.allowSlotSwitchInMultiPsimEsimMode(),
      )

    if (multiSim && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()) {
      EuiccLog.get()
        .e("Slot switch is not allowed in multiSim mode, ignore switch request")
      return
    }
    if (isSlotSwitchRequired) {
      if (multiSim) {
        performSwitchToEmbeddedSlot(
          simType,
          -1,
        )
      } else if (slotId != -1) {
        if (slotId < slotsStatus.size) {
          val physicalSlot = slotsStatus[slotId]
          if (!physicalSlot.mIsRemovable) {
            if (
              physicalSlot.mSlotState == 0 &&
              physicalSlot.mCardPresenceState == 2
            ) {
              performSwitchToEmbeddedSlot(simType, slotId)
            }
            return
          }
        }
        throw UiccSlotsException("The given slotId is not an embedded slot: $slotId")
      } else {
        for (i in slotsStatus.indices) {
          val physicalSlot = slotsStatus[i]
          if (
            !physicalSlot.mIsRemovable &&
              physicalSlot.mSlotState == 0 &&
              physicalSlot.mCardPresenceState == 2
          ) {
            performSwitchToEmbeddedSlot(simType, i)
            return
          }
        }
      }
    } else {
      EuiccLog.get().i("isSlotSwitchRequired false, not calling switchSlots.")
    }
  }

  @Throws(UiccSlotsException::class)
  public fun switchToRemovableSlot(slotId: Int) {
    val multiSimEnabled = multiSimEnabled()
    EuiccLog.get()
      .i(
        "switchToRemovableSlot slotId: %d, multiSimEnabled: %b, allowSlotSwitchInMultiPsimEsimMode: %b",
        slotId,
        multiSimEnabled,
        EsimSwitch.allowSlotSwitchInMultiPsimEsimMode(),
      )
    if (
      multiSimEnabled && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()
    ) {
      EuiccLog.get()
        .e("Slot switch is not allowed in multiSim mode, ignore switch request")
      return
    }
    if (
      multiSimEnabled &&
        getActiveModemCount() ==
        getActiveRemovableLogicalSlotIds().size
    ) {
      EuiccLog.get()
        .i("switchToRemovableSlot all active modems are mapped to pSIMs, ignore the switch request")
      return
    }
    val slotsStatus = getPhysicalSlotsStatus()
    if (multiSimEnabled) {
      performSwitchToRemovableSlot(-1)
      return
    }
    if (slotId != -1) {
      if (slotId < slotsStatus.size) {
        val status = slotsStatus.get(slotId)
        if (status.mIsRemovable) {
          if (status.mSlotState == 0) {
            performSwitchToRemovableSlot(slotId)
          }
          return
        }
      }
      throw UiccSlotsException("The given slotId is not a removable slot: $slotId")
    } else {
      for (i in slotsStatus.indices) {
        val status = slotsStatus.get(i)
        if (
          status.mIsRemovable &&
            status.mSlotState == 0 &&
            status.mCardPresenceState != 0
        ) {
          performSwitchToRemovableSlot(i)
          return
        }
      }
    }
  }
  public fun toCookieHeaders(): List<String> {
    val strings: MutableList<String> = ArrayList()
    for (cookie in this.networkCache as List<HttpCookie>) {
      cookie.setDomain(null)
      cookie.setPath(null)
      cookie.setPortlist(null)
      strings.add(cookie.toString())
    }
    return DesugarCollections.unmodifiableList(strings)
  }
  public fun track(spec: WorkSpec): Flow<*> {
    val controllers: MutableList<ConstraintController> = ArrayList()
    for (controller in this.networkCache as Iterable<ConstraintController>) {
      if (controller.hasConstraint(spec)) {
        controllers.add(controller)
      }
    }
    val flows: MutableList<Flow<*>> =
      ArrayList(
        OnDeviceImageCaptioningInferenceLogEvent.`collectionSizeOrDefault$ar$ds`(controllers)
      )
    for (controller in controllers) {
      flows.add(
        controller.track(spec.constraints)
      )
    }
    val flowArray =
      OnDeviceImageCaptioningInferenceLogEvent.toList(flows).toTypedArray<Flow<*>>()
    return `ConstraintTrackingWorkerKt$awaitConstraintsNotMet$$inlined$filterIsInstance$1`(flowArray, 1)
      .distinctUntilChanged()
  }
  private fun validateUiccSlotInfos(): UiccSlotInfoValidationResult {
    val uiccSlotInfos = getTelephonyManager().getUiccSlotsInfo()
    if (uiccSlotInfos != null && uiccSlotInfos.size != 0) {
      var isSupportedSimTypesValid = true
      var isEsimTypeSupported = false
      for (slotInfo in uiccSlotInfos) {
        if (slotInfo == null) {
          EuiccLog.get().w("validateUiccSlotInfos slotInfo is null")
          return UiccSlotInfoValidationResult(false, false)
        }
        isSupportedSimTypesValid =
          isSupportedSimTypesValid and
            DesugarArrays.stream(NetworkCache.getSupportedSimTypes(slotInfo))
              .noneMatch(`UiccSlotsManager$$ExternalSyntheticLambda14`(0))
        isEsimTypeSupported =
          isEsimTypeSupported or
            DesugarArrays.stream(NetworkCache.getSupportedSimTypes(slotInfo))
              .anyMatch(`UiccSlotsManager$$ExternalSyntheticLambda14`(2))
      }
      EuiccLog.get()
        .i(
          "validateUiccSlotInfos isSupportedSimTypesValid: %b, isEsimTypeSupported: %b",
          isSupportedSimTypesValid,
          isEsimTypeSupported,
        )
      return UiccSlotInfoValidationResult(isSupportedSimTypesValid, isEsimTypeSupported)
    }
    EuiccLog.get().w("validateUiccSlotInfos UiccSlotInfos is null or empty")
    return UiccSlotInfoValidationResult(false, false)
  }
  public suspend fun verifyCredentials(context: Context): CredentialsVerification {
    val manager = context.getSystemService("keyguard") as KeyguardManager
    if (!manager.isDeviceSecure()) {
      return CredentialsVerification.Success
    }
    EuiccLog.get().i("EsimDeleteFunctions: Device is secure. Prompting for screen lock credentials...")
    val intent =
      manager.createConfirmDeviceCredentialIntent(null, context.getString(R.string.device_password_text))
        ?: return CredentialsVerification.Success
    val status = AppFunctionLauncher.launchActivityForResult(context, intent).status
    if (status != 1) {
      EuiccLog.get()
        .w(
          "EsimDeleteFunctions: Keyguard lock screen verification failed or was canceled. status=" +
            `ViewCompat$Api26Impl`.toStringGenerated3fa8f84235539d77(status)
        )
      val canceled = status == 2
      ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, if (canceled) 5 else 6)
      val errorCode = if (canceled) "USER_CANCELED" else "ACTIVITY_LAUNCH_FAILED"
      return CredentialsVerification.Failure(EsimDeleteResponse(errorCode, emptyList()))
    }
    EuiccLog.get().i("EsimDeleteFunctions: Keyguard credential verification succeeded.")
    return CredentialsVerification.Success
  }
  public companion object {
    private fun findUiccCardInfoForSlot(cardInfos: List<UiccCardInfo>?, slotIndex: Int): UiccCardInfo? {
      return `Collection$_EL`.stream(cardInfos)
        .filter(`UiccSlotsManager$$ExternalSyntheticLambda21`(slotIndex, 4))
        .findFirst()
        .orElse(null) as UiccCardInfo?
    }
    @JvmStatic
    public fun getInstance(context: Context): NetworkFetcher {
      val decorator = `EmbeddingBackend$Companion`.decorator
      if (ExtensionEmbeddingBackend.globalInstance == null) {
        val globalLock: Lock = ExtensionEmbeddingBackend.globalLock
        globalLock.lock()
        try {
          if (ExtensionEmbeddingBackend.globalInstance == null) {
            var compat: EmbeddingCompat? = null
            val extensionVersion = Logger(null).mLogLevel
            try {
              if (extensionVersion > 0 && Api21Impl.`isEmbeddingAvailable$ar$ds`()) {
                val classLoader = EmbeddingBackend::class.java.getClassLoader()
                if (classLoader != null) {
                  val activityEmbeddingComponent: ActivityEmbeddingComponent =
                    if (Api21Impl.`isEmbeddingAvailable$ar$ds`()) {
                      val compatClassLoader = EmbeddingCompat::class.java.getClassLoader()
                      if (compatClassLoader != null) {
                        EmbeddingCompat(
                            compatClassLoader,
                            ConsumerAdapter(compatClassLoader),
                            WindowExtensionsProvider.getWindowExtensions(),
                          )
                          .getActivityEmbeddingComponent()
                          ?: Api21Impl.`emptyActivityEmbeddingProxy$ar$ds`()
                      } else {
                        Api21Impl.`emptyActivityEmbeddingProxy$ar$ds`()
                      }
                    } else {
                      Api21Impl.`emptyActivityEmbeddingProxy$ar$ds`()
                    }
                  val embeddingAdapter = EmbeddingAdapter()
                  val consumerAdapter = ConsumerAdapter(classLoader)
                  if (extensionVersion >= 8) {
                    OverlayControllerImpl(activityEmbeddingComponent, embeddingAdapter)
                  }
                  if (extensionVersion >= 6) {
                    ReentrantLock()
                    ArrayMap<Any?, Any?>()
                    Logger(null).`requireExtensionVersion$window`(6)
                  }
                  compat = EmbeddingCompat(activityEmbeddingComponent, embeddingAdapter, consumerAdapter)
                }
              }
            } catch (e: Throwable) {
              Log.d("EmbeddingBackend", "Failed to load embedding extension: $e")
            }
            if (compat == null) {
              Log.d("EmbeddingBackend", "No supported embedding extension found")
            }
            ExtensionEmbeddingBackend.globalInstance = ExtensionEmbeddingBackend(compat)
          }
        } finally {
          globalLock.unlock()
        }
      }
      val globalInstance = ExtensionEmbeddingBackend.globalInstance!!
      return NetworkFetcher(decorator.invoke(globalInstance))
    }
    @JvmStatic
    @Throws(UiccSlotsException::class)
    public fun getLogicalSlotIndex(physicalSlotIndex: Int, portIndex: Int): Int {
      val physicalSlotsStatus =
        EuiccApplication.sInstance.`getUiccSlotsManager$ar$class_merging$ar$class_merging`()
          .getPhysicalSlotsStatus()
      if (physicalSlotIndex < 0 || physicalSlotIndex >= physicalSlotsStatus.size) {
        throw UiccSlotsException("Physical slot does not exist: $physicalSlotIndex")
      }
      for (status in physicalSlotsStatus[physicalSlotIndex].mPortStatus as List<UiccPortStatus>) {
        if (portIndex == status.mPortIndex) {
          return status.mLogicalSlotIndex
        }
      }
      return -1
    }
    @JvmStatic
    public fun getSubscriptionToBeDisabled(
      profileMap: ImmutableMap<Int?, MutableList<SubscriptionInfo?>?>,
      slotId: Int,
    ): SubscriptionInfo? {
      if (EuiccApplication.sInstance.`getUiccSlotsManager$ar$class_merging$ar$class_merging`().multiSimEnabled()) {
        val subscriptionInfos = profileMap.get(slotId)
        if (subscriptionInfos != null && !subscriptionInfos.isEmpty()) {
          return subscriptionInfos.get(0)
        }
      } else {
        if (!profileMap.isEmpty()) {
          val iterator = profileMap.values_2().iterator_2()
          while (iterator.hasNext()) {
            val subscriptionInfos = iterator.next() as List<*>?
            if (subscriptionInfos != null && !subscriptionInfos.isEmpty()) {
              return subscriptionInfos.get(0) as SubscriptionInfo?
            }
          }
        }
      }
      return null
    }
    @JvmStatic
    public fun isDeviceInMEPMode(slotId: Int): Boolean {
      var isEuiccMep = false
      if (BuildCompat.isAtLeastT()) {
        if (
          isMultipleEnabledProfilesSupported(slotId)
        ) {
          val uiccCardInfos =
            EuiccApplication.sInstance
              .getSystemService(TelephonyManager::class.java)
              ?.getUiccCardsInfo()
          if (uiccCardInfos == null) {
            EuiccLog.get().d("UICC cards info list is empty.")
            return isEuiccMep
          }
          for (uiccCard in uiccCardInfos) {
            if (uiccCard.getCardId() == slotId && uiccCard.isEuicc()) {
              isEuiccMep =
                `Collection$_EL`.stream(uiccCard.getPorts())
                  .allMatch(`CarrierInfoStore$$ExternalSyntheticLambda12`(11))
              break
            }
          }
        }
      }
      return isEuiccMep
    }
    @JvmStatic
    public fun isMultipleEnabledProfilesSupported(cardId: Int): Boolean {
      if (BuildCompat.isAtLeastT()) {
        val uiccCardInfos =
          EuiccApplication.sInstance
            .getSystemService(TelephonyManager::class.java)
            ?.getUiccCardsInfo()
        if (uiccCardInfos == null) {
          EuiccLog.get().d("UICC cards info list is empty.")
          return false
        }
        return `Collection$_EL`.stream(uiccCardInfos)
          .anyMatch(`UiccSlotsManager$$ExternalSyntheticLambda21`(cardId, 3))
      }
      return false
    }
    @JvmStatic
    public fun isVisibleProfile(profile: SubscriptionInfo): Boolean {
      if (profile.getProfileClass() != 0 && !ApiHelperForT.isProvisioningProfile(profile)) {
        return !profile.isOpportunistic() || profile.getGroupUuid() == null
      }
      return false
    }
    @JvmStatic
    public fun isValidEid(eid: String?): Boolean {
      return ApiHelperForT.notEmpty(eid) &&
        eid!!.length == 32 &&
        !IntStream.wrap(eid.chars())
          .allMatch(`UiccSlotsManager$$ExternalSyntheticLambda14`(3))
    }
    @JvmStatic
    public fun parseSetCookieHeaders(headers: List<String>): NetworkFetcher {
      val cookies: MutableList<HttpCookie> = ArrayList()
      for (header in headers) {
        val httpCookies: List<HttpCookie>
        try {
          httpCookies = HttpCookie.parse(header)
        } catch (exception: IllegalArgumentException) {
          // Skip headers that cannot be parsed.
          logPii("Failed to parse cookie: $header")
          continue
        }
        cookies.addAll(httpCookies)
      }
      return NetworkFetcher(DesugarCollections.unmodifiableList(cookies))
    }
    @JvmStatic
    public fun isAnyEuiccActive(slotsStatus: Array<PhysicalUiccSlotStatus>): Boolean {
      for (slotStatus in slotsStatus) {
        EuiccLog.get().d(slotStatus.toString())
        EuiccLog.get().d("is slot euicc: " + slotStatus.mIsEuicc)
        EuiccLog.get().d("slot state (0 = INACTIVE, 1 = ACTIVE): " + slotStatus.mSlotState)
        if (
          slotStatus.mIsEuicc &&
            slotStatus.mSlotState == 1
        ) {
          return true
        }
      }
      return false
    }
    @JvmStatic
    public fun isSlotActive(slotInfo: UiccSlotInfo?): Boolean {
      if (slotInfo == null) {
        return false
      }
      if (!BuildCompat.isAtLeastT()) {
        return slotInfo.getIsActive()
      }
      for (port in slotInfo.getPorts()) {
        if (port == null) {
          continue
        }
        if (port.isActive()) {
          return true
        }
      }
      return false
    }
  }
}
