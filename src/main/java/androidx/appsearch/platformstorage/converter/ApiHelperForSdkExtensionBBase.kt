/*
 * Bundles small static helpers: reading AppSearch informational ranking signals, mapping a wire
 * number to an enum number, version-dependent Intent extra reads, turning a platform BackEvent
 * into a NavigationEvent, reading a system property by reflection, querying an OTA status content
 * provider, and fetching eSIM activation payloads through TargetDeviceClient filtered by carrier
 * name. Each helper stands alone and keeps no state. The Intent helpers use the typed API on API
 * 34 and later and fall back to untyped reads before that, where only the Parcelable and
 * Serializable reads add a runtime type check.
 */
package androidx.appsearch.platformstorage.converter

import android.app.appsearch.SearchResult
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.support.v7.widget.`SdkFullVersionCompat$Api36Impl`
import android.window.BackEvent

import androidx.appsearch.app.SearchSpec
import androidx.navigationevent.NavigationEvent

import com.android.euicc.EuiccApplication
import com.android.euicc.data.EuiccActivationPayload
import com.android.euicc.data.JsonUtil
import com.android.euicc.logging.EuiccLog
import com.google.android.gms.smartdevice.d2d.EsimActivationPayload
import com.google.android.gms.smartdevice.d2d.TargetDeviceClient
import com.google.android.wizardmanager.WizardActionDependency
import com.google.common.collect.ImmutableList
import com.google.protobuf.Internal

import googledata.experiments.mobile.euicc.features.EsimTimeout

import java.io.Serializable
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

public open class ApiHelperForSdkExtensionBBase {
  public constructor(spec: SearchSpec)

  public constructor()

  public constructor(value: Int)

  public fun describeContents(): Int {
    return 0
  }

  public companion object {
    @JvmStatic
    internal fun getInformationalRankingSignals(
        appSearchSearchResult: SearchResult
    ): List<Double> {
      // Called by ApiHelperForB.toJetpackSearchResult only after its T extension 17 check.
      return appSearchSearchResult.getInformationalRankingSignals()
    }

    @JvmStatic
    public fun getNumber(value: Int): Int {
      // 1 is not mapped and goes to Internal.throwCannotGetNumberOfUnrecognized; every other value
      // is shifted down by two, e.g. 3 gives 1 and 2 gives 0.
      if (value == 1) {
        return Internal.throwCannotGetNumberOfUnrecognized()
      }

      return value - 2
    }

    @JvmStatic
    public fun getParcelableExtra(`in`: Intent, name: String?, clazz: Class<*>): Any? {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        return `in`.getParcelableExtra(name, clazz)
      } else {
        // Before API 34 the extra is read untyped and returned only when it is an instance of
        // clazz; a missing extra or one of another type gives null.
        val o: Parcelable? = `in`.getParcelableExtra(name)
        if (clazz.isInstance(o)) {
          return clazz.cast(o)
        }
      }
      return null
    }

    @JvmStatic
    public fun getParcelableArrayListExtra(`in`: Intent, name: String?, clazz: Class<*>): ArrayList<*>? {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        return `in`.getParcelableArrayListExtra(name, clazz)
      }
      // The pre-34 path does not check element types, so the list may hold items that are not
      // instances of clazz.
      return `in`.getParcelableArrayListExtra<Parcelable>(name)
    }

    @JvmStatic
    public fun <T : Serializable> getSerializableExtra(`in`: Intent, name: String?, clazz: Class<T>): Serializable? {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        return `in`.getSerializableExtra(name, clazz)
      } else {
        // Same instance check as getParcelableExtra: a mismatched or missing value gives null.
        val o: Serializable? = `in`.getSerializableExtra(name)
        if (clazz.isInstance(o)) {
          return clazz.cast(o)
        }
      }
      return null
    }

    @JvmStatic
    public fun toNavigationEvent(backEvent: BackEvent): NavigationEvent {
      return NavigationEvent(
          backEvent.getSwipeEdge(),
          backEvent.getProgress(),
          backEvent.getTouchX(),
          backEvent.getTouchY(),
          if (Build.VERSION.SDK_INT >= 36) {
            // Frame time is read by reflection on API 36 and later; earlier versions report 0.
            BackEvent::class.java.getMethod("getFrameTimeMillis").invoke(backEvent) as Long
          } else {
            0L
          }
      )
    }

    @JvmStatic
    public fun getProperty(key: String): String {
      try {
        val systemProperties: Class<*> = Class.forName("android.os.SystemProperties")
        val get: Method = systemProperties.getMethod("get", String::class.java)
        // Invoke ignores the receiver for a static method; any reflective failure is logged and an
        // empty string returned.
        return (get.invoke(systemProperties, key)) as String
      } catch (e: ReflectiveOperationException) {
        EuiccLog.get().e(e, "Error calling android.os.SystemProperties.get().")
      }
      return ""
    }

    @JvmStatic
    public fun isOtaInProgress(context: Context): Boolean {
      try {
        val cursor: Cursor? = context.getContentResolver()
            .query(
                Uri.parse(
                    "content://com.google.euiccpixel.provider.OtaContentProvider/ota_status"
                ), null, null, null, null
            )

        if (cursor != null) {
          // use closes the cursor on every path, including the early return inside.
          cursor.use { c ->
            if (c.moveToFirst()) {
              val otaStatusIndex: Int = c.getColumnIndex("ota_status")
              val appletStatusIndex: Int = c.getColumnIndex("applet_status")
              // A missing column counts as 5; only a status of exactly 1 in either column reports
              // an OTA as in progress. A null cursor, no rows or a RuntimeException from the query
              // all give false.
              val otaStatus: Int = if (otaStatusIndex >= 0) c.getInt(otaStatusIndex) else 5
              val appletStatus: Int = if (appletStatusIndex >= 0) c.getInt(appletStatusIndex) else 5

              EuiccLog.get()
                  .i("OtaUtil otaStatus: %d, appletStatus: %d", otaStatus, appletStatus)
              return otaStatus == 1 || appletStatus == 1
            }
          }
        }
      } catch (e: RuntimeException) {
        EuiccLog.get().e(e, "Failed to query OTA content provider.")
      }
      return false
    }

    @JvmStatic
    public fun getTransferEuiccActivationPayloads(
        sourceCarrierName: String
    ): ImmutableList<EuiccActivationPayload> {
      // Tasks.await below blocks for up to the experiment flag's timeout, so a main-thread call is
      // rejected before any work starts.
      `SdkFullVersionCompat$Api36Impl`.assertNotOnMainThread()

      val results: MutableList<EuiccActivationPayload> = ArrayList<EuiccActivationPayload>()
      val client: TargetDeviceClient = TargetDeviceClient(EuiccApplication.sInstance)
      val esimActivationPayloadList: List<EsimActivationPayload>?

      try {
        @Suppress("UNCHECKED_CAST")
        esimActivationPayloadList = com.google.android.gms.tasks.Tasks.await(
                    client.getEsimActivationInfo(),
                    EsimTimeout.waitForGettingEsimProfileTransferActivationCodeTimeoutMillis(),
                    TimeUnit.MILLISECONDS
                ) as List<EsimActivationPayload>?
      } catch (e: ExecutionException) {
        EuiccLog.get().e(e, "Failed to get esim activation payload list.")
        return ImmutableList.of<EuiccActivationPayload>()
      } catch (e: InterruptedException) {
        // Restores the interrupt flag before returning, so code further up the stack still sees
        // the interruption.
        Thread.currentThread().interrupt()
        EuiccLog.get().e(e, "Failed to get esim activation payload list.")
        return ImmutableList.of<EuiccActivationPayload>()
      } catch (e: TimeoutException) {
        EuiccLog.get().e(e, "Failed to get esim activation payload list.")
        return ImmutableList.of<EuiccActivationPayload>()
      }

      if (esimActivationPayloadList == null) {
        EuiccLog.get().e("Failed to get esim activation payload list is null.")
        return ImmutableList.of<EuiccActivationPayload>()
      }

      // Keeps only payloads whose carrierName equals sourceCarrierName exactly, case included; no
      // match gives an empty list.
      for (payload: EsimActivationPayload in esimActivationPayloadList) {
        if (sourceCarrierName == payload.carrierName) {
          val result: EuiccActivationPayload = EuiccActivationPayload(
              payload.activationCode, payload.carrierName, payload.phoneNumber
          )
          EuiccLog.get().i("Found activation payload activationCode:", JsonUtil.toJsonString(result))
          results.add(result)
        }
      }
      return ImmutableList.copyOf<EuiccActivationPayload>(results)
    }
  }
}
