/*
 * Gathers unrelated static helpers in one companion object: preference accessors for an order
 * number, subscription ids, per-slot tokens and deletion dates, view-tree owner lookup,
 * parent-activity resolution from the manifest, conversion of platform AppSearch search results
 * into Jetpack results, and writers that flatten eSIM report messages into stats events. The
 * helpers keep no in-memory state; those that persist data use two private preference files, so a
 * getter and its matching setter or reset must agree on file and key. The parent-activity helpers
 * call each other: the Intent builders resolve a parent name with getParentActivityName and then
 * look that parent up again to choose the Intent form. toJetpackSearchResult calls itself for
 * joined results and reaches ApiHelperForT and ApiHelperForSdkExtensionBBase for fields that only
 * newer platform versions expose.
 */
package androidx.appsearch.platformstorage.converter

import _COROUTINE._BOUNDARY

import android.app.Activity
import android.app.PendingIntent
import android.app.appsearch.SearchResult
import android.app.appsearch.SearchResult.MatchInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.StatsEvent
import android.util.StatsLog
import android.view.View
import android.view.ViewParent

import androidx.appsearch.app.AppSearchEnvironmentFactory
import androidx.appsearch.app.GenericDocument
import androidx.appsearch.app.SearchResult.Builder as SearchResultBuilder
import androidx.appsearch.app.SearchResult.MatchInfo.Builder as MatchInfoBuilder
import androidx.appsearch.app.SearchResult.MatchRange
import androidx.appsearch.platformstorage.PlatformConversionAdapter
import androidx.core.app.`NotificationCompat$Action`
import androidx.core.graphics.drawable.IconCompat
import androidx.core.os.BuildCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.android.euicc.logging.EuiccLog
import com.android.euicc.telephony.EuiccOtaException
import com.android.euicc.telephony.EuiccUpdater
import com.google.android.euicc.R
import com.google.android.pixeltelephony.EuiccDownloadSubscriptionReported
import com.google.android.pixeltelephony.EuiccEsimTransferReported
import com.google.common.collect.ImmutableSet
import com.google.mlkit.logging.schema.OnDeviceDigitalInkSegmentationLogEvent
import com.google.mlkit.logging.schema.OnDeviceFaceLoadLogEvent
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccDownloadType`
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccParkedProfileDownloadEvent`
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccProfileType`
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccSessionType`
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccTransferEventResult`
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccTransferProtocol`
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccTransferResponseType`
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$EuiccTransferType`
import com.google.protos.logs.proto.wireless.android.pixeltelephony.`PixelTelephonyEnums$NetworkConnectionType`

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.util.ArrayList
import java.util.Arrays

import kotlin.reflect.KClass

import org.json.JSONArray
import org.json.JSONException
import com.google.mlkit.logging.schema.`OnDeviceDigitalInkSegmentationLogEvent$SegmentationLanguage`

public open class ApiHelperForB {
  protected constructor(bytes: ByteArray)

  public constructor()

  public companion object {
    @JvmStatic
    public fun build(
        icon: IconCompat?,
        title: CharSequence?,
        intent: PendingIntent?,
        extras: Bundle?
    ): `NotificationCompat$Action` {
      val inputs: MutableList<ApiHelperForSdkExtensionBBase> = ArrayList<ApiHelperForSdkExtensionBBase>()
      val otherInputs: MutableList<ApiHelperForSdkExtensionBBase> =
          ArrayList<ApiHelperForSdkExtensionBBase>()
      if (!inputs.isEmpty()) {
        inputs.toTypedArray()
      }
      // An empty otherInputs list is handed to the action as null, not as a zero-length array.
      val otherInputArray: Array<ApiHelperForSdkExtensionBBase>? =
          if (otherInputs.isEmpty()) null else otherInputs.toTypedArray()
      return `NotificationCompat$Action`(icon, title, intent, extras, otherInputArray)
    }

    @JvmStatic
    public fun <T : ViewModel> createViewModel(
        factory: ViewModelProvider.Factory,
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
      // Tries the KClass-based create first; a factory built against an older interface lacks that
      // method, and the JVM raises AbstractMethodError when it is invoked, which leads to the
      // Class-based fallbacks.
      try {
        return factory.create(modelClass, extras)
      } catch (e: AbstractMethodError) {
        // Fall back to the Class based create methods when the factory does not implement them.
        val model: T = try {
          factory.create(modelClass.java, extras)
        } catch (e1: AbstractMethodError) {
          // Last resort when the factory implements neither extras-aware create; the extras are
          // not passed on in this path.
          factory.create(modelClass.java)
        }
        return model
      }
    }

    /** Returns the saved order number and stores it incremented by one. */
    @JvmStatic
    @Synchronized
    public fun getAndIncreaseOrderNumber(context: Context): Int {
      // A key that was never written reads as 0, so the first call returns 0 and stores 1, the
      // next returns 1 and stores 2. @Synchronized on the companion keeps two callers from reading
      // the same value, and apply() updates the in-memory preferences at once, so the next read
      // sees the increment before the disk write finishes.
      val my: Int = context.getSharedPreferences("euicc_google", Context.MODE_PRIVATE)
          .getInt("order_number", 0)
      setOrderNumber(context, my + 1);
      return my;
    }

    @JvmStatic
    public fun resetIfPreActivationOtaIsRunning(context: Context) {
      // apply() makes the removal visible to later reads in this process immediately while the
      // disk write happens in the background.
      context.getSharedPreferences("euicc_google", Context.MODE_PRIVATE)
          .edit()
          .remove("pre_activation_ota_is_running")
          .apply()
    }

    @JvmStatic
    public fun setOrderNumber(context: Context, orderNumber: Int) {
      // Overwrites the counter that getAndIncreaseOrderNumber reads; the value stored here is what
      // its next call returns.
      context.getSharedPreferences("euicc_google", Context.MODE_PRIVATE)
          .edit()
          .putInt("order_number", orderNumber)
          .apply()
    }

    @JvmStatic
    public fun set(view: View, lifecycleOwner: LifecycleOwner?) {
      // Stores the owner as a view tag, which get(View) finds on this view or any ancestor;
      // passing null clears the tag.
      view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
    }

    @JvmStatic
    public fun set(view: View, viewModelStoreOwner: ViewModelStoreOwner?) {
      // Uses a different tag from the lifecycle owner, so both owners can sit on the same view.
      view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner)
    }

    @JvmStatic
    public fun get(view: View?): LifecycleOwner? {
      // Walks from the given view toward the root and returns the first LifecycleOwner tag found;
      // a null view returns null without any lookup.
      var currentView: View? = view
      while (currentView != null) {
        val taggedOwner: LifecycleOwner? =
            currentView.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
        if (taggedOwner != null) {
          return taggedOwner
        }
        // When a view has no attached parent, a parent recorded under the disjoint-parent tag lets
        // the walk continue past a detached subtree.
        var parent: ViewParent? = currentView.getParent()
        if (parent == null) {
          parent = currentView.getTag(R.id.view_tree_disjoint_parent) as? ViewParent
        }
        // A parent that is not itself a View ends the walk, so the search stops at the top of the
        // view hierarchy.
        currentView = if ((parent) is View) (parent) else null
      }
      return null
    }

    @JvmStatic
    public fun resetMsoDeletionDateMnoDisabled(context: Context, slotId: Int) {
      // commit() writes synchronously, unlike the apply() calls above, so the entry is gone from
      // disk when this returns.
      context.getSharedPreferences("euicc_cbrs", Context.MODE_PRIVATE)
          .edit()
          .remove(_BOUNDARY.`_BOUNDARY$ar$MethodOutlining$dc56d17a_1`(slotId, "mso_deletion_date_mno_disabled_"))
          .commit()
    }

    @JvmStatic
    public fun getMsoDeletionDateMnoDisabled(context: Context, slotId: Int): Instant? {
      // The key comes from the same _BOUNDARY helper and prefix as in
      // resetMsoDeletionDateMnoDisabled, so both touch one entry per slotId.
      var msoDeletionDateMnoDisabled: Long =
          context.getSharedPreferences("euicc_cbrs", Context.MODE_PRIVATE)
              .getLong(
                  _BOUNDARY.`_BOUNDARY$ar$MethodOutlining$dc56d17a_1`(slotId, "mso_deletion_date_mno_disabled_"),
                  -1L
              )
      // -1 is the default for a missing key and maps to null; any other value is read as epoch
      // milliseconds, e.g. a stored 1000 becomes one second after the epoch.
      return if (msoDeletionDateMnoDisabled == -1L) null else Instant.ofEpochMilli(
              msoDeletionDateMnoDisabled
         )
    }

    @JvmStatic
    public fun getNonCachedOsVersion(slotId: Int): String? {
      val nonCachedOsVersion: String? = EuiccUpdater.get().getNonCachedOsVersion()
      // On a null read the card is rebooted and the version read exactly once more; that second
      // result is returned even if it is still null.
      if (nonCachedOsVersion == null) {
        EuiccLog.get().e("Unable to get eOS version. Reboot the eSIM.")
        try {
          EuiccUpdater.get().rebootSimCard(1, slotId)
          return EuiccUpdater.get().getNonCachedOsVersion()
        } catch (e: EuiccOtaException) {
          EuiccLog.get().e("Failed to reboot eSIM.")
          return null
        }
      }
      return nonCachedOsVersion
    }

    @JvmStatic
    public fun setSubIds(context: Context, type: String, subIds: Collection<*>) {
      val prefs: SharedPreferences =
          context.getSharedPreferences("euicc_cbrs", Context.MODE_PRIVATE)
      // Elements are joined by their toString() with commas, e.g. [3, 7] is stored as "3,7", the
      // format getSubIds parses back; commit() makes the write synchronous.
      val value: String = TextUtils.join(",", subIds)
      prefs.edit().putString(type, value).commit()
    }

    @JvmStatic
    public fun getSubIds(context: Context, type: String): ImmutableSet<Int> {
      val subIds: String? =
          context.getSharedPreferences("euicc_cbrs", Context.MODE_PRIVATE).getString(type, "")
      // A missing key falls back to the default and, like an empty stored value, gives an empty
      // set.
      if (TextUtils.isEmpty(subIds)) {
        return ImmutableSet.of()
      }
      // Trailing empty pieces are dropped, so "3,7," splits into ["3", "7"]; an empty piece in the
      // middle stays and later fails in parseInt.
      val subIdsSplit: Array<String> =
          subIds!!.split(",".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
      // Any piece that is not an integer throws NumberFormatException out of this method;
      // duplicates collapse, so "3,3" gives {3}.
      val result: ImmutableSet<Int> =
          Arrays.stream(subIdsSplit)
              .map<Int> { Integer.parseInt(it) }
              .collect(ImmutableSet.toImmutableSet<Int>())
      return result
    }

    /** Gets the slot's ts.43 token from shared preferences. */
    @JvmStatic
    public fun getTs43Token(context: Context, slotId: Int): String? {
      // When no token is stored for the slot, the default passed here comes back rather than null.
      return context.getSharedPreferences("euicc_cbrs", Context.MODE_PRIVATE)
          .getString(_BOUNDARY.`_BOUNDARY$ar$MethodOutlining$dc56d17a_1`(slotId, "ts_43_token_"), "")
    }

    /** Resets the cached ts.43 token. */
    @JvmStatic
    public fun resetTs43Token(context: Context, slotId: Int) {
      // Removes the same per-slot key that getTs43Token reads; commit() makes the removal
      // synchronous.
      context.getSharedPreferences("euicc_cbrs", Context.MODE_PRIVATE)
          .edit()
          .remove(_BOUNDARY.`_BOUNDARY$ar$MethodOutlining$dc56d17a_1`(slotId, "ts_43_token_"))
          .commit()
    }

    @JvmStatic
    public fun hash(string: String?): String? {
      try {
        // The input gets the "-lpahash" suffix before UTF-8 encoding; a null input is concatenated
        // as the text "null", so it still produces a hash.
        val md: MessageDigest = MessageDigest.getInstance("SHA-1")
        val bytes: ByteArray = (string + "-lpahash").toByteArray(StandardCharsets.UTF_8)
        // The 20-byte SHA-1 digest encodes to 27 Base64 characters, because NO_PADDING drops the
        // single trailing '=' and NO_WRAP adds no newline.
        val hashedBytes: ByteArray = md.digest(bytes)

        // Using {@see Base64#NO_WRAP} to avoid extra line breaks at the end of the hash result
        return Base64.encodeToString(hashedBytes, Base64.NO_PADDING or Base64.NO_WRAP)
      } catch (nsae: NoSuchAlgorithmException) {
        return string
      }
    }

    @JvmStatic
    @Throws(JSONException::class)
    public fun getList(jsonArray: JSONArray): MutableList<Any?> {
      // Elements are copied exactly as JSONArray.get returns them, so nested arrays and objects
      // stay JSON types; an empty array gives a new empty mutable list.
      if (jsonArray.length() == 0) {
        return mutableListOf<Any?>()
      }
      val result: MutableList<Any?> = ArrayList<Any?>(jsonArray.length())
      for (i in 0 until jsonArray.length()) {
        result.add(jsonArray.get(i))
      }
      return result
    }

    /**
     * Finds the name of the parent activity of `sourceActivity` as declared in its manifest.
     *
     * @param sourceActivity [android.app.Activity] to find the parent of.
     *
     * @return A [java.lang.String] naming the parent [android.app.Activity] class, or
     * `null` if there is no known parent.
     */
    @JvmStatic
    public fun getParentActivityName(sourceActivity: Activity): String? {
      try {
        // A NameNotFoundException for the activity's own component is rethrown unchecked as
        // IllegalArgumentException, so callers of this overload need not handle it.
        return getParentActivityName(
            sourceActivity,
            sourceActivity.getComponentName()
        )
      } catch (e: PackageManager.NameNotFoundException) {
        throw IllegalArgumentException(e)
      }
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    public fun getParentActivityName(context: Context, componentName: ComponentName): String? {
      val activityInfo: ActivityInfo =
          context.getPackageManager().getActivityInfo(
              componentName, 269222528
          )
      // The manifest's parentActivityName attribute wins; the support meta-data entry is read only
      // when that attribute is absent.
      val parentActivity: String? = activityInfo.parentActivityName
      if (parentActivity != null) {
        return parentActivity
      }

      // No meta-data bundle at all means no declared parent.
      if (activityInfo.metaData == null) {
        return null
      }
      val parentClassName: String? = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY")
      if (parentClassName == null) {
        return null
      }
      // A leading dot is relative to the app's package: ".Settings" in package "com.example.app"
      // becomes "com.example.app.Settings".
      if (parentClassName[0] == '.') {
        return context.getPackageName() + parentClassName
      }
      return parentClassName
    }

    /**
     * Return a [android.content.Intent] for the parent of the given [android.app.Activity].
     * This method will attempt to use any "android.support.PARENT_ACTIVITY"
     * [android.content.pm.ActivityInfo.metaData] entries supplied by the [android.app.Activity].
     *
     * @param sourceActivity [android.app.Activity] to find the parent of.
     *
     * @return A [android.content.Intent] that can be used to start or
     * [android.app.Activity.navigateUpTo] the parent [android.app.Activity].
     */
    @JvmStatic
    public fun getParentActivityIntent(sourceActivity: Activity): Intent? {
      // The platform's own lookup runs first; the manifest meta-data search below runs only when
      // it returns null.
      var result: Intent? = sourceActivity.getParentActivityIntent()
      if (result != null) {
        return result
      }

      val parentName: String? = getParentActivityName(sourceActivity)
      if (parentName == null) {
        return null
      }

      // The target takes the source activity's package, so the resolved name is looked up inside
      // that package.
      val target: ComponentName =
          ComponentName(sourceActivity, parentName)
      try {
        // Looks up the parent's own parent to choose the Intent form: a parent with none of its
        // own gets Intent.makeMainActivity, which adds the main action and launcher category,
        // otherwise only the component is set.
        val parentActivityName: String? = getParentActivityName(sourceActivity, target)
        if (parentActivityName == null) {
          result = Intent.makeMainActivity(target)
        } else {
          result = Intent().setComponent(target)
        }
      } catch (e: PackageManager.NameNotFoundException) {
        // A declared parent that PackageManager cannot find is logged and treated as having no
        // parent.
        Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" +
                parentName +
                "' in manifest")
        return null
      }

      return result
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    public fun getParentActivityIntent(context: Context, componentName: ComponentName): Intent? {
      // Unlike the Activity overload, no platform lookup is tried first and NameNotFoundException
      // reaches the caller, both for componentName and for the resolved parent.
      val parentName: String? = getParentActivityName(context, componentName)
      if (parentName == null) {
        return null
      }

      // The parent is resolved within componentName's package.
      val target: ComponentName = ComponentName(componentName.getPackageName(), parentName)
      val parentActivityName: String? = getParentActivityName(context, target)
      val result: Intent?
      if (parentActivityName == null) {
        result = Intent.makeMainActivity(target)
      } else {
        result = Intent().setComponent(target)
      }

      return result
    }

    @JvmStatic
    internal fun getParentTypeMap(
        appSearchSearchResult: SearchResult
    ): Map<String, List<String>> {
      // Reads the map by reflection on the platform object; a missing method surfaces as
      // NoSuchMethodException to the caller, which toJetpackSearchResult catches and logs.
      @Suppress("UNCHECKED_CAST")
      return appSearchSearchResult.javaClass.getMethod("getParentTypeMap").invoke(appSearchSearchResult) as Map<String, List<String>>
    }

    /**
     * Converts a android.app.appsearch.SearchResult (platform) object to
     * a androidx.appsearch.app.SearchResult (Jetpack) object.
     */
    @JvmStatic
    public fun toJetpackSearchResult(
        searchResult: SearchResult,
        conversionAdapter: PlatformConversionAdapter?
    ): androidx.appsearch.app.SearchResult {
      // Null-checks the platform result before any of its fields are read.
      AppSearchEnvironmentFactory.`checkNotNull$ar$ds$ca384cd1_0`(searchResult)
      val genericDocument: GenericDocument =
          `GenericDocumentToPlatformConverter$ApiHelperForB`.toJetpackGenericDocument(
              searchResult.getGenericDocument()
          )
      val searchResultBuilder: SearchResultBuilder =
          SearchResultBuilder(
              searchResult.getPackageName(),
              searchResult.getDatabaseName()
          )

      // Copy the basic information over.
      searchResultBuilder.setGenericDocument(genericDocument)
      // The ranking signal is written straight into the builder field, with resetIfBuilt called
      // before that direct write, the same step repeated for each informational signal below.
      val rankingSignal: Double = searchResult.getRankingSignal()
      searchResultBuilder.resetIfBuilt()
      searchResultBuilder.mRankingSignal = rankingSignal

      // Copy the match infos over.
      val matchInfos: List<MatchInfo> = searchResult.getMatchInfos()
      // Each platform MatchInfo becomes one Jetpack MatchInfo, in the platform's order, with the
      // property path and the exact and snippet ranges copied as start/end pairs.
      for (i in matchInfos.indices) {
        val matchInfo: MatchInfo = matchInfos.get(i)
        AppSearchEnvironmentFactory.`checkNotNull$ar$ds$ca384cd1_0`(matchInfo)
        val copy: MatchInfoBuilder = MatchInfoBuilder(matchInfo.getPropertyPath())
        copy.setExactMatchRange(
            MatchRange(
                matchInfo.getExactMatchRange().getStart(),
                matchInfo.getExactMatchRange().getEnd()
            )
        )
        copy.setSnippetRange(
            MatchRange(matchInfo.getSnippetRange().getStart(), matchInfo.getSnippetRange().getEnd())
        )

        // Submatch ranges are read through ApiHelperForT only on Tiramisu and later; on older
        // versions the copy carries none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          copy.setSubmatchRange(
              MatchRange(
                  ApiHelperForT.getSubmatchRangeStart(matchInfo),
                  ApiHelperForT.getSubmatchRangeEnd(matchInfo)
              )
          )
        }
        searchResultBuilder.addMatchInfo(copy.build())
      }

      // Add joined result
      if (BuildCompat.T_EXTENSION_INT >= 7) {
        // Joined results are read only at T extension 7 or later; each one is converted by a
        // recursive call with the same adapter, so nested joins convert to whatever depth the
        // platform returns.
        val joinedResults: List<SearchResult> =
            ApiHelperForSdkExtensionUBase.getJoinedResults(searchResult
        )
        for (i in joinedResults.indices) {
          val joinedResult: SearchResult = joinedResults.get(i)
          val convertedJoinedResult: androidx.appsearch.app.SearchResult =
              toJetpackSearchResult(joinedResult, conversionAdapter)
          searchResultBuilder.addJoinedResult(convertedJoinedResult)
        }
      }

      // Add informationalRankingSignals
      if (BuildCompat.T_EXTENSION_INT >= 17) {
        // At T extension 17 or later the informational signals are appended one at a time, keeping
        // the platform's order.
        val informationalRankingSignals: List<Double> =
            ApiHelperForSdkExtensionBBase.getInformationalRankingSignals(searchResult
        )
        for (i in informationalRankingSignals.indices) {
          val signal: Double = informationalRankingSignals.get(i)
          searchResultBuilder.resetIfBuilt()
          searchResultBuilder.mInformationalRankingSignals.add(signal)
        }
      }

      // Add parentTypeMap
      if (Build.VERSION.SDK_INT >= 36) {
        // On API 36 and later the parent type map is copied by reflection; if the method is
        // missing, the error is logged and the result is still built without the map.
        try {
          searchResultBuilder.setParentTypeMap(getParentTypeMap(searchResult))
        } catch (e: NoSuchMethodError) {
          Log.e("AppSearchSearchResPlatC", "Failed to set parent type map.", e)
        } catch (e: NoSuchMethodException) {
          Log.e("AppSearchSearchResPlatC", "Failed to set parent type map.", e)
        }
      }
      return searchResultBuilder.build()
    }

    @JvmStatic
    public fun writeEuiccDownloadSubscriptionReported(reported: EuiccDownloadSubscriptionReported) {
      // Copies every report field into a local, then writes them in a fixed sequence; the write
      // order below is the atom's field order, so adding or moving a write shifts which field each
      // later value lands in.
      val mccMnc = reported.mccMnc_
      val simOperatorName = reported.simOperatorName_
      val groupIdLevel1 = reported.groupIdLevel1_
      // The raw value passes through the _BOUNDARY helper, and a result of 0 is replaced by 2
      // before the OnDeviceFaceLoadLogEvent conversion; smdsAddress goes through the same two
      // steps.
      val simProfileClassValue: Int =
          _BOUNDARY.`ArtificialStackFrames$ar$MethodMerging$dc56d17a_18`(reported.simProfileClass_)
      val simProfileClass: Int =
          OnDeviceFaceLoadLogEvent.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6`(
              if (simProfileClassValue == 0) 2 else simProfileClassValue
          )
      val downloadDurationMillis: Long = reported.downloadDurationMillis_
      val installDurationMillis: Long = reported.installDurationMillis_
      val confirmationCodeRequired: Boolean = reported.confirmationCodeRequired_
      val enableDurationMillis: Long = reported.enableDurationMillis_
      // forNumber returns null for a number it does not know, and such values are logged as the
      // UNSPECIFIED entry's number rather than the raw value; every enum field in both writers
      // follows this pattern.
      val downloadType: `PixelTelephonyEnums$EuiccDownloadType`? =
          `PixelTelephonyEnums$EuiccDownloadType`.forNumber(reported.downloadType_)
      val downloadTypeNumber: Int =
          (downloadType ?: `PixelTelephonyEnums$EuiccDownloadType`.EUICC_DOWNLOAD_TYPE_UNSPECIFIED)
              .getNumber()
      val authenticationDurationMillis: Long = reported.authenticationDurationMillis_
      val parkedProfileDownloadEvent: `PixelTelephonyEnums$EuiccParkedProfileDownloadEvent`? =
          `PixelTelephonyEnums$EuiccParkedProfileDownloadEvent`.forNumber(reported.parkedProfileDownloadEvent_)
      val parkedProfileDownloadEventNumber: Int =
          (parkedProfileDownloadEvent
              ?: `PixelTelephonyEnums$EuiccParkedProfileDownloadEvent`.EUICC_PARKED_PROFILE_DOWNLOAD_EVENT_UNSPECIFIED)
              .getNumber()
      val switchProfileAfterDownload: Boolean = reported.switchProfileAfterDownload_
      val callerPackageName = reported.callerPackageName_
      val smdpAddress = reported.smdpAddress_
      val smdsAddressValue: Int =
          _BOUNDARY.`ArtificialStackFrames$ar$MethodMerging$dc56d17a_18`(reported.smdsAddress_)
      val smdsAddress: Int =
          OnDeviceFaceLoadLogEvent.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_6`(
              if (smdsAddressValue == 0) 2 else smdsAddressValue
          )
      val isAcr: Boolean = reported.isAcr_
      val resultCode: Int = reported.resultCode_
      val resultInformation = reported.resultInformation_
      val eventDurationMillis: Long = reported.eventDurationMillis_
      val bootSessionId: Long = reported.bootSessionId_
      val orderNumber: Int = reported.orderNumber_
      val inSetupWizard: Boolean = reported.inSetupWizard_
      val networkConnectionType: `PixelTelephonyEnums$NetworkConnectionType`? =
          `PixelTelephonyEnums$NetworkConnectionType`.forNumber(reported.networkConnectionType_)
      val networkConnectionTypeNumber: Int =
          (networkConnectionType
              ?: `PixelTelephonyEnums$NetworkConnectionType`.NETWORK_CONNECTION_TYPE_UNSPECIFIED)
              .getNumber()
      val euiccSessionId: Long = reported.euiccSessionId_
      val builder: StatsEvent.Builder = StatsEvent.newBuilder()
      builder.setAtomId(210729)
      builder.writeString(mccMnc)
      builder.writeString(simOperatorName)
      builder.writeString(groupIdLevel1)
      builder.writeInt(simProfileClass)
      builder.writeLong(downloadDurationMillis)
      builder.writeLong(installDurationMillis)
      builder.writeBoolean(confirmationCodeRequired)
      builder.writeLong(enableDurationMillis)
      builder.writeInt(downloadTypeNumber)
      builder.writeLong(authenticationDurationMillis)
      builder.writeInt(parkedProfileDownloadEventNumber)
      builder.writeBoolean(switchProfileAfterDownload)
      builder.writeString(callerPackageName)
      builder.writeString(smdpAddress)
      builder.writeInt(smdsAddress)
      builder.writeBoolean(isAcr)
      builder.writeInt(resultCode)
      builder.writeString(resultInformation)
      builder.writeLong(eventDurationMillis)
      builder.writeLong(bootSessionId)
      builder.writeInt(orderNumber)
      builder.writeBoolean(inSetupWizard)
      builder.writeInt(networkConnectionTypeNumber)
      builder.writeLong(euiccSessionId)
      builder.usePooledBuffer()
      StatsLog.write(builder.build())
    }

    @JvmStatic
    public fun writeEuiccEsimTransferReported(reported: EuiccEsimTransferReported) {
      // Follows the same scheme as the download report: unknown enum numbers are logged as
      // UNSPECIFIED, and the writes below follow the atom's field order.
      val transferType: `PixelTelephonyEnums$EuiccTransferType`? =
          `PixelTelephonyEnums$EuiccTransferType`.forNumber(reported.transferType_)
      val transferTypeNumber: Int =
          (transferType ?: `PixelTelephonyEnums$EuiccTransferType`.EUICC_TRANSFER_TYPE_UNSPECIFIED)
              .getNumber()
      val carrierId: Int = reported.carrierId_
      val transferProtocol: `PixelTelephonyEnums$EuiccTransferProtocol`? =
          `PixelTelephonyEnums$EuiccTransferProtocol`.forNumber(reported.transferProtocol_)
      val transferProtocolNumber: Int =
          (transferProtocol
              ?: `PixelTelephonyEnums$EuiccTransferProtocol`.EUICC_TRANSFER_PROTOCOL_UNSPECIFIED)
              .getNumber()
      val eventResult: `PixelTelephonyEnums$EuiccTransferEventResult`? =
          `PixelTelephonyEnums$EuiccTransferEventResult`.forNumber(reported.eventResult_)
      val eventResultNumber: Int =
          (eventResult
              ?: `PixelTelephonyEnums$EuiccTransferEventResult`.EUICC_TRANSFER_EVENT_RESULT_UNSPECIFIED)
              .getNumber()
      val sessionType: `PixelTelephonyEnums$EuiccSessionType`? =
          `PixelTelephonyEnums$EuiccSessionType`.forNumber(reported.sessionType_)
      val sessionTypeNumber: Int =
          (sessionType ?: `PixelTelephonyEnums$EuiccSessionType`.EUICC_SESSION_TYPE_UNSPECIFIED)
              .getNumber()
      val transferResponseType: `PixelTelephonyEnums$EuiccTransferResponseType`? =
          `PixelTelephonyEnums$EuiccTransferResponseType`.forNumber(reported.transferResponseType_)
      val transferResponseTypeNumber: Int =
          (transferResponseType
              ?: `PixelTelephonyEnums$EuiccTransferResponseType`.EUICC_TRANSFER_RESPONSE_TYPE_UNSPECIFIED)
              .getNumber()
      val transferEventResultCode: Int = reported.transferEventResultCode_
      // sourceDeviceType uses the _9 _BOUNDARY helper and the
      // OnDeviceDigitalInkSegmentationLogEvent conversion, again mapping a zero result to 2 first.
      val sourceDeviceTypeValue: Int =
          _BOUNDARY.`ArtificialStackFrames$ar$MethodMerging$dc56d17a_9`(reported.sourceDeviceType_)
      val sourceDeviceType: Int =
          OnDeviceDigitalInkSegmentationLogEvent.`getNumber$ar$edu$5f271bde_0`(
              if (sourceDeviceTypeValue == 0) 2 else sourceDeviceTypeValue
          )
      val extraInformation = reported.extraInformation_
      val profileType: `PixelTelephonyEnums$EuiccProfileType`? =
          `PixelTelephonyEnums$EuiccProfileType`.forNumber(reported.profileType_)
      val profileTypeNumber: Int =
          (profileType ?: `PixelTelephonyEnums$EuiccProfileType`.EUICC_PROFILE_TYPE_UNSPECIFIED)
              .getNumber()
      val isWebviewDelayedDownload: Boolean = reported.isWebviewDelayedDownload_
      val secondTransferResponseType: `PixelTelephonyEnums$EuiccTransferResponseType`? =
          `PixelTelephonyEnums$EuiccTransferResponseType`.forNumber(reported.transferResponseType_)
      val secondTransferResponseTypeNumber: Int =
          (secondTransferResponseType
              ?: `PixelTelephonyEnums$EuiccTransferResponseType`.EUICC_TRANSFER_RESPONSE_TYPE_UNSPECIFIED)
              .getNumber()
      val isEventRetry: Boolean = reported.isEventRetry_
      // The UUID list is copied into an array for writeStringArray; an empty list gives an empty
      // array.
      val profileTransferDataUuids: Array<String>? = (reported.profileTransferDataUuids_ as List<String>).toTypedArray()
      val resultCode: Int = reported.resultCode_
      val resultInformation = reported.resultInformation_
      val eventDurationMillis: Long = reported.eventDurationMillis_
      val bootSessionId: Long = reported.bootSessionId_
      val orderNumber: Int = reported.orderNumber_
      val inSetupWizard: Boolean = reported.inSetupWizard_
      val networkConnectionType: `PixelTelephonyEnums$NetworkConnectionType`? =
          `PixelTelephonyEnums$NetworkConnectionType`.forNumber(reported.networkConnectionType_)
      val networkConnectionTypeNumber: Int =
          (networkConnectionType
              ?: `PixelTelephonyEnums$NetworkConnectionType`.NETWORK_CONNECTION_TYPE_UNSPECIFIED)
              .getNumber()
      val euiccSessionId: Long = reported.euiccSessionId_
      val builder: StatsEvent.Builder = StatsEvent.newBuilder()
      builder.setAtomId(210730)
      builder.writeInt(transferTypeNumber)
      builder.writeInt(carrierId)
      builder.writeInt(transferProtocolNumber)
      builder.writeInt(eventResultNumber)
      builder.writeInt(sessionTypeNumber)
      builder.writeInt(transferResponseTypeNumber)
      builder.writeInt(transferEventResultCode)
      builder.writeInt(sourceDeviceType)
      builder.writeString(extraInformation)
      builder.writeInt(profileTypeNumber)
      builder.writeBoolean(isWebviewDelayedDownload)
      builder.writeInt(secondTransferResponseTypeNumber)
      builder.writeBoolean(isEventRetry)
      builder.writeStringArray(profileTransferDataUuids ?: arrayOf<String>())
      builder.writeInt(resultCode)
      builder.writeString(resultInformation)
      builder.writeLong(eventDurationMillis)
      builder.writeLong(bootSessionId)
      builder.writeInt(orderNumber)
      builder.writeBoolean(inSetupWizard)
      builder.writeInt(networkConnectionTypeNumber)
      builder.writeLong(euiccSessionId)
      builder.usePooledBuffer()
      StatsLog.write(builder.build())
    }
  }
}
