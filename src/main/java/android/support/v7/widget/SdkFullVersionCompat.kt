/*
 * Gathers stateless helpers for an eSIM management app as static companion functions, and doubles
 * as a RecyclerView item decoration that adds no insets and draws nothing. The helpers cover
 * several areas: SDK and thread checks; carrier app signature checks, enabling and broadcasting;
 * SM-DS address and push-token bookkeeping in EuiccPrefs; reflective lookup of AppFunctions
 * serializer factories; scrollbar math for a RecyclerView layout manager; a line-by-line APDU
 * script runner; and builders for several dialogs. Most helpers read process-wide state through
 * EuiccApplication.sInstance, EuiccPrefs and EuiccLog instead of keeping fields. Where order
 * matters, a carrier app is enabled before it is resolved or sent a broadcast, and the SIM is
 * power-cycled around an APDU script.
 */
package android.support.v7.widget

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.support.v7.app.AlertDialog
import android.support.v7.app.`AlertDialog$Builder`
import android.support.v7.app.AppCompatActivity
import android.telephony.SubscriptionInfo
import android.telephony.TelephonyManager
import android.telephony.euicc.DownloadableSubscription
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.contract.`ActivityResultContracts$PickVisualMedia$VisualMediaType` as VisualMediaType
import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory
import androidx.appsearch.app.AppSearchEnvironmentFactory
import androidx.appsearch.platformstorage.converter.`GenericDocumentToPlatformConverter$ApiHelperForB` as ApiHelperForB
import androidx.core.os.BuildCompat

import com.airbnb.lottie.LottieAnimationView
import com.android.euicc.EuiccApplication
import com.android.euicc.asn1.Asn1Converter
import com.android.euicc.data.JsonUtil
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.LoggingEvent
import com.android.euicc.logging.ServerLog
import com.android.euicc.storage.EuiccPrefs
import com.android.euicc.telephony.EuiccUpdater
import com.android.euicc.ui.dialog.ConfirmDialogInfo
import com.android.euicc.ui.transfer.ActionListener
import com.android.euicc.util.DevSettingsApduUtil
import com.android.onboarding.utils.persistable.PersistableIntent
import com.google.android.euicc.R
import com.google.android.euicc.pixel.telephony.EuiccGoogleUpdater
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.setupcompat.util.DelightHelper
import com.google.android.setupdesign.GlifLayout
import com.google.android.setupdesign.template.IconMixin

import googledata.experiments.mobile.euicc.features.EsimActivation
import googledata.experiments.mobile.euicc.features.EsimOta
import googledata.experiments.mobile.euicc.proto.CarrierApp

import java.io.BufferedReader
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.LocalDateTime
import com.android.euicc.logging.`LoggingEvent$Builder`

open class `SdkFullVersionCompat$Api36Impl` : `RecyclerView$ItemDecoration`() {
    /**
     * Holds no state of its own; each function reads what it needs from its arguments or from
     * process-wide singletons at the moment it is called.
     */
    companion object {
      /** The typed parcelable of key (API 33's Bundle.getParcelable), or null. */
      @JvmStatic
      fun <T> getParcelable(bundle: android.os.Bundle, key: String?, clazz: Class<T>?): T? =
        bundle.getParcelable(key, clazz!!)

      /**
       * Wraps the class-typed Bundle overload and casts its result to ArrayList<T>; a key that is
       * absent gives null.
       */
      @JvmStatic
      fun <T> getParcelableArrayList(bundle: android.os.Bundle, key: String?, clazz: Class<out T>): ArrayList<T>? =
        bundle.getParcelableArrayList(key, clazz) as ArrayList<T>?

      @JvmStatic
      fun getParkedProfileCarrierInfo(
        includeMultiCarrierSetting: Boolean,
        hasServerRegionInEuiccDb: Boolean
      ): com.android.euicc.data.CarrierInfo? {
        // Both booleans are passed unchanged to the activation flags, which build the full carrier
        // list; nothing is cached, so every call rebuilds the list.
        val carrierInfoList =
          com.android.euicc.EuiccApplication.sInstance.activationFlags
            .getFullCarrierList(includeMultiCarrierSetting, hasServerRegionInEuiccDb)

        val carrierInfoDisplayList = carrierInfoList.carrierInfos
        // A null list and an empty list both end in a null result; the emptiness check only
        // returns before the loop starts.
        if (carrierInfoDisplayList != null) {
          if (carrierInfoDisplayList.isNullOrEmpty()) {
            return null
          }

          // Returns the first carrier, in list order, whose URL for download type 11 is non-empty.
          // For entries A (no URL), B (URL) and C (URL) the result is B. The same type value is
          // stamped on events by logEsimParkedProfileEventData.
          for (carrierInfo in carrierInfoList.carrierInfos as List<com.android.euicc.data.CarrierInfo>) {
            if (
              !TextUtils.isEmpty(
                carrierInfo.getUrlForDownloadType(
                  11
                )
              )
            ) {
              return carrierInfo
            }
          }
        }
        return null
      }

      /**
       * Compares loopers, not thread objects. A worker thread without a Looper gets null from
       * myLooper(), which differs from the main looper, so such a thread passes this check.
       */
      @JvmStatic
      fun assertNotOnMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
          throw IllegalStateException("Cannot be called from the main thread!")
        }
      }

      /**
       * The reverse test: any thread whose looper is not the main one fails, including a thread
       * that has no Looper at all.
       */
      @JvmStatic
      fun assertOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
          throw IllegalStateException("Must be called from the main thread!")
        }
      }

      /**
       * Returns true when the installed carrier app is signed with one of the certificates
       * configured for it.
       */
      @JvmStatic
      fun carrierAppMatchesConfig(context: Context, app: CarrierApp?): Boolean {
        // A missing config has nothing to match against, so it counts as a mismatch without asking
        // the package manager.
        if (app == null) {
          return false
        }
        val packageName = app.packageName_
        val packageInfo: PackageInfo
        try {
          // The flag bits are passed as one int. signingInfo is dereferenced below with !!, so the
          // package info returned here must carry it.
          packageInfo = context.packageManager.getPackageInfo(packageName, 671121920)
        } catch (e: PackageManager.NameNotFoundException) {
          // A package that is not installed is logged and treated as a mismatch instead of
          // throwing.
          EuiccLog.get().e(e, "Failed to get app info for " + packageName)
          return false
        }
        // With several signers, every current APK signer is checked. With one signer, the whole
        // signing certificate history is checked, so a certificate the app has rotated away from
        // still counts as a match.
        val signers: Array<Signature> =
          if (packageInfo.signingInfo!!.hasMultipleSigners()) {
            EuiccLog.get().i("Package has multiple signers")
            packageInfo.signingInfo!!.apkContentsSigners
          } else {
            packageInfo.signingInfo!!.signingCertificateHistory
          }
        val digest: MessageDigest
        try {
          // If the SHA-256 digest cannot be created, the check fails closed and returns false.
          digest = MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
          EuiccLog.get().e(e, "No SHA-256")
          return false
        }
        var matches = false
        // digest() resets the MessageDigest after each call, so one instance serves every signer.
        // Each certificate hash is hex-encoded and must appear in appCerts_ as an exact string, so
        // configured hashes must use the same letter case as bytesToHex produces. The loop stops
        // at the first match.
        for (signer in signers) {
          val certHash = Asn1Converter.bytesToHex(digest.digest(signer.toByteArray()))
          if (app.appCerts_.contains(certHash)) {
            matches = true
            break
          }
        }
        // Only a failed match is logged here; a success returns silently.
        if (!matches) {
          EuiccLog.get().e("Installed app does not match " + packageName)
        }
        return matches
      }

      /**
       * True from SDK 37 upward.
       */
      @JvmStatic
      fun isAtLeastC(): Boolean {
        return Build.VERSION.SDK_INT >= 37
      }

      /**
       * True from SDK 36 upward.
       */
      @JvmStatic
      fun isAtLeastB(): Boolean {
        return Build.VERSION.SDK_INT >= 36
      }

      /**
       * Returns SDK_INT_FULL on SDK 36 and later; on older devices it is derived from SDK_INT
       * multiplied by 100000.
       */
      @SuppressLint("NewApi") // supressing since we're explicitly checking SDK_INT
      @JvmStatic
      fun getSdkIntFull(): Int {
        // Below 36 the value is built from SDK_INT, for example 35 gives 3,500,000. From 36 on the
        // field is read by reflection, so there is no compile-time reference to it; if the field
        // were absent, getField would throw NoSuchFieldException.
        return if (Build.VERSION.SDK_INT < 36) {
          Build.VERSION.SDK_INT * 100_000
        } else {
          Build.VERSION::class.java.getField("SDK_INT_FULL").getInt(null)
        }
      }

      /**
       * This method attempts to enable the carrier app and broadcasts an intent to notify it
       * that the carrier setup is not completed.
       */
      @JvmStatic
      fun enableAndNotifyCarrierApp(context: Context?, packageName: String?) {
        // A null or empty name returns silently, so enableAndNotifyCarrierApps can be handed lists
        // that contain gaps.
        if (TextUtils.isEmpty(packageName)) {
          return
        }

        EuiccLog.get().i("Enable and send broadcast to carrier app: %s", packageName)
        // Enabling comes first because a disabled package cannot receive the broadcast sent below.
        enableCarrierAppIfNeeded(context, packageName!!)

        // Send broadcast to notify carrier that the carrier setup is not completed.
        val intent = Intent("android.telephony.euicc.action.NOTIFY_CARRIER_SETUP_INCOMPLETE")
        // setPackage limits delivery to this one package, and the null permission means receivers
        // need no extra permission.
        intent.setPackage(packageName)
        context!!.sendBroadcast(intent, null)
      }

      @JvmStatic
      fun enableAndNotifyCarrierApps(context: Context?, packages: List<String?>) {
        // Each entry is handled on its own and in list order. An IllegalArgumentException while
        // enabling is swallowed per entry, but any other exception stops the loop for the
        // remaining packages.
        for (packageName in packages) {
          enableAndNotifyCarrierApp(context, packageName)
        }
      }

      @JvmStatic
      fun enableCarrierAppIfNeeded(context: Context?, packageName: String) {
        EuiccLog.get().i("Enable carrier app: %s", packageName)
        try {
          // DONT_KILL_APP asks the system to keep any running process of the package alive while
          // its state changes. An IllegalArgumentException, which the platform raises for an
          // unknown package, is logged and swallowed; other exceptions such as SecurityException
          // propagate to the caller.
          context!!.packageManager.setApplicationEnabledSetting(
            packageName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
          )
        } catch (e: IllegalArgumentException) {
          EuiccLog.get().e(e, "Failed to enable carrier app: %s", packageName)
        }
      }

      @JvmStatic
      fun createTrampolineIntent(
        realIntent: PersistableIntent,
        substituteCancels: Boolean
      ): PersistableIntent {
        EuiccLog.get()
          .i("Creating trampoline intent for $realIntent, substituteCancels? $substituteCancels")
        // The wrapper carries the action for provisioning embedded subscriptions, and the real
        // intent rides inside it under the "trampolined_activity" extra.
        val intent =
          PersistableIntent("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION")
        // The flag is written on the caller's realIntent itself, before it is nested, so the
        // caller's object is changed as well.
        realIntent.putExtra("substitute_canceled", substituteCancels)
        intent.putExtra("trampolined_activity", realIntent)
        return intent
      }

      /**
       * Returns carrier app own UI activity intent. If the transferring target carrier app doesn't
       * provide her own UI, returns null.
       */
      @JvmStatic
      fun getCarrierAppOwnUiIntent(context: Context?, packageName: String?): Intent? {
        // The package is enabled first so that resolveActivity below can see its activity;
        // packageName must be non-null or !! throws.
        enableCarrierAppIfNeeded(context, packageName!!)

        val intentToCheck =
          Intent("android.service.euicc.action.START_CARRIER_ACTIVATION")
            .setPackage(packageName)
        // With flags 0 the package manager returns its best match for the action within this
        // package, or null when the package declares no handler.
        val ri = context!!.packageManager.resolveActivity(intentToCheck, 0)
        if (ri == null) {
          EuiccLog.get().e("No activity resolved")
          return null
        }
        // The resolved activity must be guarded by exactly this permission. An activity with no
        // permission, or a different one, is rejected and null is returned.
        if (
          !TextUtils.equals(
            ri.activityInfo.permission,
            "android.permission.WRITE_EMBEDDED_SUBSCRIPTIONS"
          )
        ) {
          EuiccLog.get().e("Resolved activity does not declare permission in manifest")
          return null
        }

        // The same Intent object is made explicit with the resolved component and returned; no
        // copy is made here.
        val intent = intentToCheck
        intent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name)
        return intent
      }

      @JvmStatic
      fun extrasKey(key: String, version: Int): String {
        // Builds a versioned key, for example extrasKey("name", 2) gives "property/name[2]".
        return "property/$key[$version]"
      }

      /** Returns smds address from map by activationCode, and removes it when downloadResult is 0. */
      @JvmStatic
      fun getAndRemoveSmdsAddressFromActivationCodeMap(
        subscription: DownloadableSubscription?,
        downloadResult: Int
      ): String? {
        // A null subscription returns an empty string, not null, which is the same value returned
        // when the activation code is absent from the map.
        if (subscription == null) {
          EuiccLog.get().e("getSmdsAddressFromActivationCodeMap subscription is null")
          return ""
        }
        val activationCode = subscription.encodedActivationCode
        // The address is read before any removal, so the caller still receives it even when the
        // entry is deleted below.
        val smdsAddress: String? =
          EuiccPrefs.getActivationCodeAndSmdsAddressMap()
            .getOrDefault(activationCode, "")
        var downloadResult = downloadResult
        // Only a result of 0 deletes the mapping; any other result leaves it stored.
        if (downloadResult == 0) {
          downloadResult = 0
          val activationSmdsCode = subscription.encodedActivationCode
          if (!TextUtils.isEmpty(activationSmdsCode)) {
            // The map is fetched again, the entry is removed from it, and the whole map is written
            // back as JSON under "activation_code_smds_address_mapping", replacing the stored
            // value.
            val activationCodeAndSmdsAddressMap =
              EuiccPrefs.getActivationCodeAndSmdsAddressMap()
            activationCodeAndSmdsAddressMap.remove(activationSmdsCode)
            EuiccPrefs.open()
              .edit()
              .putString(
                "activation_code_smds_address_mapping",
                JsonUtil.toJsonString(activationCodeAndSmdsAddressMap)
              )
              .apply()
          }
        }
        EuiccLog.get()
          .d(
            "getSmdsAddressFromActivationCodeMap activationCode: %s, downloadResult: %d, smdsAddress: %s",
            subscription.encodedActivationCode,
            downloadResult,
            smdsAddress
          )
        return smdsAddress
      }

      /** Returns true on T and later, or when the R SDK extension version is at least 2. */
      @SuppressLint("NewApi")
      @JvmStatic
      fun isSystemPickerAvailable(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          return true
        }

        if (SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
          return true
        }

        return false
      }

      @JvmStatic
      fun getVisualMimeType(type: VisualMediaType): String {
        return "image/*"
      }

      @JvmStatic
      fun getSystemFallbackPicker(context: Context?): ResolveInfo? {
        val intent =
          Intent("androidx.activity.result.contract.action.PICK_IMAGES")

        // Restricts resolution to system apps whose activity is in the default category, so a
        // third-party handler of the action is never returned; null means no such system activity
        // exists.
        val info =
          context!!.packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_SYSTEM_ONLY or PackageManager.MATCH_DEFAULT_ONLY
          )

        return info
      }

      @JvmStatic
      fun getMaxItems() {
        if (isSystemPickerAvailable()) {
          MediaStore.getPickImagesMaxLimit()
        }
      }

      @JvmStatic
      fun setGlifAnimatedIcon(context: Context, layout: GlifLayout?, resId: Int) {
        // Does nothing when animated icons are off, when layout is null or when the layout has no
        // IconMixin; otherwise it loads resId into the mixin's animation view, passing false
        // through.
        if (DelightHelper.shouldApplyAnimatedIcon(context)) {
          val illustrationMixin =
            if (layout != null) layout.getMixin(IconMixin::class.java) else null
          if (illustrationMixin != null) {
            illustrationMixin.updateLottieView(resId, false)
          }
        }
      }

      @JvmStatic
      fun serialize(toSerialize: Any, serializableType: String): AppFunctionData {
        // getSerializableClass runs outside the try, so its IllegalArgumentException reaches the
        // caller unchanged. Any failure inside the try, including the factory lookup's own
        // IllegalArgumentException, is logged at debug level and replaced by a new exception
        // carrying the annotation hint, dropping the original cause.
        val serializableClass: Class<*> = getSerializableClass(serializableType)

        try {
          return getSerializableFactory(serializableClass).toAppFunctionData(toSerialize)
        } catch (e: Exception) {
          Log.d(
            "AppFunctions",
            "Something went wrong while serialize $toSerialize of class $serializableClass",
            e
          )
          throw IllegalArgumentException(
            "Unable to serialize $serializableClass. Is the class annotated " +
              "with @AppFunctionSerializable?"
          )
        }
      }

      @JvmStatic
      fun getSerializableClass(serializableType: String): Class<*> {
        return try {
          // Needs a fully qualified binary name such as "com.example.Note", with "$" for nested
          // classes. Any exception, not only ClassNotFoundException, is turned into
          // IllegalArgumentException.
          Class.forName(serializableType)
        } catch (e: Exception) {
          Log.d("AppFunctions", "Unable to find serializable class $serializableType", e)
          throw IllegalArgumentException("Unable to find serializable class $serializableType")
        }
      }

      @JvmStatic
      fun getSerializableFactory(toSerializeClass: Class<*>): AppFunctionSerializableFactory {
        // Matches on the simple name only, so any class named LocalDateTime or Uri, in whatever
        // package, is looked up in the proxy package.
        val serializableProxyPackageName =
          setOf(
              LocalDateTime::class.java.simpleName,
              Uri::class.java.simpleName,
            )
            .contains(toSerializeClass.simpleName)
        val packageName =
          if (serializableProxyPackageName) {
            "androidx.appfunctions.internal.serializableproxies"
          } else {
            toSerializeClass.packageName
          }
        // Builds the factory name from the class name and package. For example com.example.Note
        // gives "com.example.$NoteFactory", and android.net.Uri gives
        // "androidx.appfunctions.internal.serializableproxies.$UriFactory". A nested class
        // Outer$Inner gives "$Outer$InnerFactory".
        val factoryName = toSerializeClass.name.substringAfterLast('.')

        try {
          val factoryClass =
            Class.forName("${packageName}.\$${factoryName}Factory")
          // The factory needs a no-argument constructor and must implement
          // AppFunctionSerializableFactory; a missing class, missing constructor or failed cast
          // all land in the catch below.
          return factoryClass.getDeclaredConstructor().newInstance()
            as AppFunctionSerializableFactory
        } catch (e: Exception) {
          Log.d(
            "AppFunctions",
            "Unable to create AppFunctionSerializableFactory for " + toSerializeClass.toString(),
            e
          )
          throw IllegalArgumentException(
            "Unable to create AppFunctionSerializableFactory for " + toSerializeClass.toString()
          )
        }
      }

      @JvmStatic
      fun isLayoutRtl(view: View?): Boolean {
        // A null view throws from the !! operator instead of returning false.
        return view!!.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
      }

      @JvmStatic
      fun computeScrollOffset(
        state: `RecyclerView$State`,
        helper: OrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: `RecyclerView$LayoutManager`,
        smoothScrollbarEnabled: Boolean,
        reverseLayout: Boolean,
      ): Int {
        // Nothing laid out, an empty adapter, or a missing edge child gives 0; computeScrollRange
        // and computeScrollExtent use the same guard.
        if (
          layoutManager.getChildCount() == 0 ||
            state.getItemCount() == 0 ||
            startChild == null ||
            endChild == null
        ) {
          return 0
        } else {
          // Positions are sorted so that the start and end children can be passed in either order.
          val minPosition =
            Math.min(
              `RecyclerView$LayoutManager`.getPosition(startChild),
              `RecyclerView$LayoutManager`.getPosition(endChild),
            )
          val maxPosition =
            Math.max(
              `RecyclerView$LayoutManager`.getPosition(startChild),
              `RecyclerView$LayoutManager`.getPosition(endChild),
            )
          // Counts the items scrolled past before the visible window. A reversed layout counts
          // from the end instead. With 100 items and positions 10 to 14 visible, this gives 10
          // normally and 100 - 14 - 1 = 85 when reversed.
          val itemsBefore = if (reverseLayout) Math.max(0, state.getItemCount() - maxPosition - 1) else Math.max(0, minPosition)
          // In discrete mode the offset is measured in items, matching computeScrollRange (item
          // count) and computeScrollExtent (visible item count).
          if (!smoothScrollbarEnabled) {
            return itemsBefore
          } else {
            val laidOutArea: Int =
              Math.abs(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild))
            val itemRange: Int =
              Math.abs(
                `RecyclerView$LayoutManager`.getPosition(startChild) -
                  `RecyclerView$LayoutManager`.getPosition(endChild)
              ) +
                1
            // Average pixel height of one visible item; for example, children spanning 500 px over
            // positions 10 to 14 give 500 / 5 = 100.
            val avgSizePerRow = laidOutArea.toFloat() / itemRange
            // Pixels of the first visible child hidden above the padded start, for example 30 when
            // its decorated start is at -30 and the padding is 0.
            val offsetToStartOfList = helper.startAfterPadding - helper.getDecoratedStart(startChild)
            // With the numbers above: round(10 × 100 + 30) = 1030 pixels scrolled.
            val scrollOffset = Math.round(itemsBefore * avgSizePerRow + offsetToStartOfList)
            return scrollOffset
          }
        }
      }

      @JvmStatic
      fun computeScrollRange(
        state: `RecyclerView$State`,
        helper: OrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: `RecyclerView$LayoutManager`,
        smoothScrollbarEnabled: Boolean,
      ): Int {
        if (
          layoutManager.getChildCount() == 0 ||
            state.getItemCount() == 0 ||
            startChild == null ||
            endChild == null
        ) {
          return 0
        } else if (!smoothScrollbarEnabled) {
          // In discrete mode the whole range equals the item count.
          return state.getItemCount()
        } else {
          val laidOutArea = (helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)).toFloat()
          val laidOutRange: Int =
            Math.abs(
              `RecyclerView$LayoutManager`.getPosition(startChild) -
                `RecyclerView$LayoutManager`.getPosition(endChild)
            ) + 1
          // Extrapolates the average visible item size to the whole list, for example 500 / 5 ×
          // 100 = 10000 pixels; toInt truncates any fraction.
          val scrollbarRange = (laidOutArea / laidOutRange * state.getItemCount()).toInt()
          return scrollbarRange
        }
      }

      @JvmStatic
      fun computeScrollExtent(
        state: `RecyclerView$State`,
        helper: OrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: `RecyclerView$LayoutManager`,
        smoothScrollbarEnabled: Boolean,
      ): Int {
        if (
          layoutManager.getChildCount() == 0 ||
            state.getItemCount() == 0 ||
            startChild == null ||
            endChild == null
        ) {
          return 0
        } else if (!smoothScrollbarEnabled) {
          // Counts the visible items inclusively, for example positions 10 to 14 give 5.
          val extent: Int =
            Math.abs(
              `RecyclerView$LayoutManager`.getPosition(startChild) -
                `RecyclerView$LayoutManager`.getPosition(endChild)
            ) + 1
          return extent
        } else {
          val extent = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)
          // Caps the pixel extent at the layout's total space, so children that overflow the
          // viewport never make the extent larger than the visible area.
          return Math.min(helper.getTotalSpace(), extent)
        }
      }

      @JvmStatic
      @Throws(
        DevSettingsApduUtil.ApduException::class,
        DevSettingsApduUtil.SimRebootException::class,
        IOException::class
      )
      /**
       * Sends one APDU per script line on the basic channel of the given slot and port, stopping
       * at the first error response. An optional SIM power cycle brackets the run, and the finally
       * block restores the SIM even when a line fails.
       */
      fun runApduScript(
        slotId: Int,
        portId: Int,
        reader: BufferedReader,
        eUiccCsPseudoReset: Boolean
      ) {
        // Reset option 2 is applied before the script and option 1 after it, as the log lines
        // state; a failed reboot throws SimRebootException before any line is read.
        if (eUiccCsPseudoReset) {
          EuiccLog.get()
            .i("Rebooting eSIM to CARD_POWER_UP_PASS_THROUGH before running script.")
          rebootSimCard(2, slotId)
        }
        // Counts every line read, including blank and skipped lines, so the numbers in logs and
        // errors match positions in the script.
        var lineNumber = 0
        try {
          var line = reader.readLine()
          EuiccLog.get().i("Start")
          while (line != null) {
            lineNumber++
            if (line.length == 0) {
              line = reader.readLine()
              continue
            }
            // A line containing "(", ")" or "//" anywhere is treated as a label: it is logged and
            // never sent to the card.
            if (line.contains("(") || line.contains(")") || line.contains("//")) {
              EuiccLog.get().v("***** %s *****", line)
              line = reader.readLine()
              continue
            }
            // All whitespace is removed, so "01 02 03 04 05 AA BB" becomes "0102030405AABB".
            val apdu = line.replace("\\s".toRegex(), "")
            EuiccLog.get().v("line %d: %s", lineNumber, apdu)
            val tm =
              com.android.euicc.EuiccApplication.sInstance.getSystemService(
                Context.TELEPHONY_SERVICE
              ) as
                TelephonyManager
            // The first ten hex digits give CLA, INS, P1, P2 and P3, and the rest is data. For the
            // string above this yields 1, 2, 3, 4, 5 and "AABB". A line shorter than ten digits
            // makes substring throw, which none of the catch blocks handle, though the finally
            // block still runs.
            val cls = Integer.parseInt(apdu.substring(0, 2), 16)
            val ins = Integer.parseInt(apdu.substring(2, 4), 16)
            val p1 = Integer.parseInt(apdu.substring(4, 6), 16)
            val p2 = Integer.parseInt(apdu.substring(6, 8), 16)
            val p3: Int = Integer.parseInt(apdu.substring(8, 10), 16)
            val strData = apdu.substring(10)
            EuiccLog.get().v("cls = %d, ins = %d, p1 = %d, p2 = %d, p3 = %d, data = %s", cls, ins, p1, p2, p3, strData)
            var response = null as String?
            response =
              if (BuildCompat.isAtLeastT()) {
                tm.iccTransmitApduBasicChannelByPort(
                  slotId,
                  portId,
                  cls,
                  ins,
                  p1,
                  p2,
                  p3,
                  strData,
                )
              } else {
                tm.iccTransmitApduBasicChannelBySlot(slotId, cls, ins, p1, p2, p3, strData)
              }
            EuiccLog.get().v("response = %s", response)
            // A line passes only when the status word is 9000 or 61xx. A null response or any
            // other status raises ApduException naming the line number.
            if (
              response == null || (!response.endsWith("9000") && !hasMoreResponse(response))
            ) { // 61xx indicates that xx more response bytes remain
              EuiccLog.get().e("line %d: received error response %s, aborting!", lineNumber, response)
              throw DevSettingsApduUtil.ApduException(
                "line $lineNumber: error response ($response)"
              )
            }
            // While the status is 61xx, the last two hex digits give the number of bytes still
            // waiting, for example "6110" means 16.
            while (hasMoreResponse(response!!)) {
              val length = response.length
              val dataLength =
                try {
                  Integer.parseInt(response.substring(length - 2), 16)
                } catch (e: NumberFormatException) {
                  throw DevSettingsApduUtil.ApduException(
                    "Malformed response: " + response.substring(length - 2)
                  )
                }
              EuiccLog.get().v("has more response, length = %d", dataLength)
              // Issues GET RESPONSE (INS 0xC0, P1 and P2 zero) asking for dataLength bytes. The
              // class byte has bit 0x04 cleared, for example 0x05 becomes 0x01 while 0x80 stays
              // 0x80.
              response =
                if (BuildCompat.isAtLeastT()) {
                  tm.iccTransmitApduBasicChannelByPort(
                    slotId,
                    portId,
                    cls.inv().inv() and 0x4.inv(),
                    0xC0,
                    0,
                    0,
                    dataLength,
                    "",
                  )
                } else {
                  tm.iccTransmitApduBasicChannelBySlot(
                    slotId,
                    cls.inv().inv() and 0x4.inv(),
                    0xC0,
                    0,
                    0,
                    dataLength,
                    "",
                  )
                }
              EuiccLog.get().v("more response = %s", response)
              // Each chained response is checked like the first one; a 9000 ends the inner loop
              // and the next script line is read.
              if (
                response == null || (!response.endsWith("9000") && !hasMoreResponse(response))
              ) {
                EuiccLog.get().e("line %d: received error response %s, aborting!", lineNumber, response)
                throw DevSettingsApduUtil.ApduException(
                  "line $lineNumber: error response ($response)"
                )
              }
            }
            line = reader.readLine()
          }
          EuiccLog.get().i("End")
        } catch (e: IOException) {
          // IOException and ApduException are logged and rethrown unchanged; other exceptions pass
          // through without this logging.
          EuiccLog.get().e("IOException: ", e)
          throw e
        } catch (e: DevSettingsApduUtil.ApduException) {
          EuiccLog.get().e("ApduException: ", e)
          throw e
        } finally {
          // Runs on success and on every failure, so a SIM switched before the script is always
          // asked to power back up with option 1.
          if (eUiccCsPseudoReset) {
            EuiccLog.get()
              .i("Rebooting eSIM to CARD_POWER_UP after running script.")
            rebootSimCard(1, slotId)
          }
        }
      }

      /**
       * Checks whether the status word of the response starts with 61, which means there are more
       * bytes to read from the card.
       */
      private fun hasMoreResponse(response: String): Boolean {
        // The status word is the last four hex characters, and the test looks at its first two.
        // "AB6110" gives "61" and true; "9000" gives "90" and false; a response shorter than four
        // characters is false.
        if (response.length >= 4) {
          val prePrefix =
            response.substring(response.length - 2 - 2, response.length - 2)
          return "61" == prePrefix
        }
        return false
      }

      @Throws(DevSettingsApduUtil.SimRebootException::class)
      private fun rebootSimCard(resetOption: Int, slotId: Int) {
        // Without an updater no reboot is possible, which is reported as SimRebootException.
        val euiccUpdater = com.android.euicc.EuiccApplication.sInstance.euiccUpdater
        if (euiccUpdater == null) {
          throw DevSettingsApduUtil.SimRebootException(
            "Unable to reboot SIM: EuiccUpdater is unavailable."
          )
        }

        try {
          // An updater failure is rethrown as SimRebootException carrying only the original
          // message.
          euiccUpdater.rebootSimCard(resetOption, slotId)
        } catch (e: com.android.euicc.telephony.EuiccOtaException) {
          throw DevSettingsApduUtil.SimRebootException(e.message)
        }
      }

      @JvmStatic
      fun isPushServiceSupported(context: Context?, serviceAddress: String?): Boolean {
        // The supported list is fetched from the flags on every call; nothing is cached.
        val supportedAddresses =
          com.android.euicc.EuiccApplication.sInstance.smdsFlags
            .getPushSupportedAddresses(context)

        EuiccLog.get()
          .i(
            String.format(
              "Push service supported addresses: %s",
              supportedAddresses.toString()
            )
          )

        // Only the part before the first ':' is compared.
        for (address in supportedAddresses) {
          // Keeps the part before the first ':', for example "abc123:push.example" gives "abc123",
          // and compares it case-sensitively with serviceAddress. A null serviceAddress never
          // matches.
          val pushServicePublicKeyHash = address.split(":".toRegex()).dropLastWhile {
            it.isEmpty()
          }.toTypedArray()[0]
          if (pushServicePublicKeyHash == serviceAddress) {
            return true
          }
        }

        return false
      }

      @JvmStatic
      fun showCancelTransferDialog(
        context: Context?,
        decisionListener: ActionListener?,
        isMultiProfile: Boolean
      ) {
        // The theme comes from createMaterialAlertDialogBuilder; context must be non-null or !!
        // throws.
        val builder = createMaterialAlertDialogBuilder(context!!)
        builder.setTitle(R.string.esim_transfer_cancel_dialog_title)
        // The message changes between single- and multi-profile transfers; the title and buttons
        // are the same in both.
        builder.setMessage(
          if (!isMultiProfile)
            R.string.esim_transfer_cancel_dialog_message
          else
            R.string.multi_esim_transfer_cancel_dialog_message
        )
        // The empty listener means the negative button only dismisses the dialog.
        builder.setNegativeButton(
          R.string.esim_transfer_cancel_dialog_negative_button,
          DialogInterface.OnClickListener { _, _ -> }
        )
        // decisionListener is only dereferenced on click, so a null listener throws only when the
        // positive button is pressed.
        builder.setPositiveButton(
          R.string.esim_transfer_cancel_dialog_positive_button,
          DialogInterface.OnClickListener { _, _ -> decisionListener!!.onPositiveButtonClicked() }
        )
        builder.`setCancelable$ar$ds$11e802b7_0`()
        builder.show()
      }

      @JvmStatic
      fun showCannotCancelTransferDialog(context: Context?) {
        // A single button that only dismisses the dialog; nothing is reported back to the caller.
        val builder = createMaterialAlertDialogBuilder(context!!)
        builder.setTitle(R.string.esim_transfer_cannot_cancel_dialog__tittle)
        builder.setPositiveButton(
          R.string.transfer_cannot_cancel_dialog_button,
          DialogInterface.OnClickListener { _, _ -> }
        )
        builder.`setCancelable$ar$ds$11e802b7_0`()
        builder.show()
      }

      @JvmStatic
      fun notifyEsimOperationStatus(status: Int) {
        val euiccUpdater = EuiccUpdater.get()
        // Returns early when there is no updater or the flag is off. The cast below requires the
        // updater to be the subclass whose context sends the broadcast.
        if (
          euiccUpdater == null ||
            !EsimOta.INSTANCE.get()
              .supportSendingEsimOperationStatusBroadcast()
        ) {
          EuiccLog.get().i("updater is null or feature flag is disabled, skip.")
          return
        }
        val intent = Intent("com.android.euicc.telephony.action.ESIM_OPERATION_STATUS_CHANGED")
        // The explicit component, taken from flag-provided package and class names, means only
        // that one receiver gets the status.
        intent.setComponent(ComponentName(EsimOta.otaPackageName(), EsimOta.otaClassName()))
        intent.putExtra("com.android.euicc.telephony.extra.OPERATION_STATUS", status)
        // Origin: 3 in deferred setup wizard, 1 in setup wizard, 2 otherwise.
        intent.putExtra(
          "com.android.euicc.telephony.extra.OPERATION_ORIGIN",
          if (EuiccPrefs.getInDeferredSetupWizard()) 3 else if (EuiccPrefs.getInSetupWizard()) 1 else 2
        )
        (euiccUpdater as EuiccGoogleUpdater).context.sendBroadcast(intent)
        EuiccLog.get().i("Notified EuiccSupportPixel: status=%d", status)
      }

      @JvmStatic
      fun showSuwSkipDialog(
        activity: AppCompatActivity,
        isEsimOptional: Boolean,
        actionListener: ActionListener
      ) {
        // isEsimOptional picks every text. With true: offline title and message, a continue button
        // and a back button. With false: the mobile network alert title and description, a skip
        // button and a cancel button. The negative button has a null listener, so it only
        // dismisses.
        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(activity, 0)
        builder.setTitle(
          if (isEsimOptional)
            R.string.setup_offline_dialog_title
          else
            R.string.mobile_network_connection_alert_title
        )
        builder.setMessage(
          if (!isEsimOptional)
            R.string.mobile_network_connection_alert_description
          else
            R.string.setup_offline_dialog_message
        )
        builder.setPositiveButton(
          if (!isEsimOptional)
            R.string.skip_button
          else
            R.string.continue_button,
          DialogInterface.OnClickListener { _, _ -> actionListener.onPositiveButtonClicked() }
        )
        builder.setNegativeButton(
          if (!isEsimOptional)
            R.string.cancel_button
          else
            R.string.back_button,
          null
        )
        builder.`setCancelable$ar$ds$37c0051d_0`()
        builder.show()
      }

      @JvmStatic
      fun isProfileToggleNeededDuringWebPortalRestore(subInfo: SubscriptionInfo?): Boolean {
        // A subscription whose MCC and MNC, joined without a separator, appear in the flag's list
        // returns true, for example "001" + "01" gives "00101". A null subInfo or an empty list
        // gives false.
        val webPortalDownloadRestoreProfileToggleExclusionList =
          EsimActivation.INSTANCE.get()
            .profileToggleNeededDuringWebPortalRestore()
        val profileToggleExclusionListSet =
          webPortalDownloadRestoreProfileToggleExclusionList.element_
        return subInfo != null &&
          !profileToggleExclusionListSet.isEmpty() &&
          profileToggleExclusionListSet.contains(subInfo.mccString + subInfo.mncString)
      }

      @JvmStatic
      fun isPushRequest(eventType: Int): Boolean {
        // Event types 3 and 4 both count as push requests.
        return (eventType == 4 ||
          eventType == 3)
      }

      @JvmStatic
      fun setTokenRegistrationRetryRequired(eventType: Int, isRetryRequired: Boolean) {
        EuiccLog.get().i(" eventType: $eventType isRetryRequired: $isRetryRequired")
        // Only event type 4 is stored; type 3 passes isPushRequest but is ignored here.
        if (eventType != 4) {
          EuiccLog.get().i("Not push token registration, ignore")
          return
        }
        EuiccPrefs.open()
          .edit()
          .putBoolean(
            "ds_push_notification_token_registration_retry",
            isRetryRequired
          )
          .apply()
      }

      @JvmStatic
      fun logEsimParkedProfileEventData(
        profileName: String?,
        parkedProfileEventType: Int,
        eventResult: Int,
        errorText: String?,
        elapsedTime: Long
      ) {
        val serverLog = ServerLog.get()
        // Every parked-profile event carries download type 11 and a duration converted from
        // elapsedTime; the finished event is built with 13 and sent to the server log.
        val builder = `LoggingEvent$Builder`()
        builder.downloadType = 11
        builder.profileName = profileName
        builder.parkedProfileEventType = parkedProfileEventType
        builder.eventResult = eventResult
        builder.eventDuration = AppSearchEnvironmentFactory.getDuration(elapsedTime)
        builder.errorText = errorText
        serverLog.logEuiccEvent(builder.`build$ar$edu`(13))
      }

      @JvmStatic
      fun createConfirmDialog(
        context: Context,
        info: ConfirmDialogInfo,
        listener: DialogInterface.OnClickListener
      ): AlertDialog {
        val iconId = info.iconResId
        val builder: MaterialAlertDialogBuilder
        // A non-zero icon selects the icon-capable dialog style; otherwise theme 0 leaves the
        // choice to the builder's default.
        if (iconId != 0) {
          builder = MaterialAlertDialogBuilder(context, R.style.WebviewCameraMaterialAlertDialogStyle)
        } else {
          builder = MaterialAlertDialogBuilder(context, 0)
        }

        builder.`setCancelable$ar$ds$37c0051d_0`()

        val title = info.title
        if (!TextUtils.isEmpty(title)) {
          builder.setTitle(title)
        }

        // The icon is written into the builder's parameters directly; 0 means no icon.
        if (iconId != 0) {
          builder.P.mIconId = iconId
        }

        val message = info.message
        if (!TextUtils.isEmpty(message)) {
          builder.setMessage(message)
        }

        val view = info.view
        if (view != null) {
          builder.setView(view)
        }

        val customTitleView = info.customTitleView
        if (customTitleView != null) {
          builder.setCustomTitle(customTitleView)
        }

        // A non-empty text string wins over a resource id, and an id of 0 means no button. Both
        // buttons share one listener, which tells them apart by the "which" argument that
        // DialogInterface passes to onClick.
        val posTextString = info.posBtnText
        if (!TextUtils.isEmpty(posTextString)) {
          builder.setPositiveButton(posTextString, listener)
        } else {
          val posTextId = info.posBtnTextId
          if (posTextId != 0) {
            builder.setPositiveButton(posTextId, listener)
          }
        }

        val negTextString = info.negBtnText
        if (!TextUtils.isEmpty(negTextString)) {
          builder.setNegativeButton(negTextString, listener)
        } else {
          val negTextId = info.negBtnTextId
          if (negTextId != 0) {
            builder.setNegativeButton(negTextId, listener)
          }
        }

        // The dialog is created but not shown; the caller decides when to show it.
        return builder.create()
      }

      @JvmStatic
      fun createPsimGuideDialog(activity: AppCompatActivity): AlertDialog {
        val inflater = LayoutInflater.from(activity)
        // A flag chooses between the scrolling layout and the plain one; each later step branches
        // on the same value.
        val hasScrollView = EsimActivation.psimInsertionLayoutWithScrollView()
        EuiccLog.get().i("createPsimGuideDialog. with scrollView[%b]", hasScrollView)
        val rootView =
          inflater.inflate(
            if (hasScrollView) R.layout.psim_guide_dialog_scroll else R.layout.psim_guide_dialog,
            null,
            false
          )
        // Both layouts must contain R.id.icon, or !! throws; the icon is hidden so only the
        // animation is shown.
        val glifIcon = rootView.findViewById<View>(R.id.icon)!!
        glifIcon.setVisibility(View.GONE)

        val lottie: LottieAnimationView
        // The scrolling layout already holds the animation view. Otherwise a new view is created
        // with horizontal padding taken from dimension resources.
        if (hasScrollView) {
          lottie = rootView.findViewById<LottieAnimationView>(R.id.psim_guide_illustration_lottie)!!
        } else {
          lottie = LottieAnimationView(activity)
          lottie.setPadding(
            activity
              .getResources()
              .getDimensionPixelSize(R.dimen.dialog_illustration_padding_left),
            0,
            activity
              .getResources()
              .getDimensionPixelSize(R.dimen.dialog_illustration_padding_right),
            0
          )
        }

        val simIllustrationLottie =
          EuiccApplication.sInstance.activationFlags.getSimIllustrationLottie()
        // A custom animation from the flags is used when its id is non-zero and
        // isIllustrationP25AboveDevice returns false; otherwise the base SIM illustration is
        // played. The two calls pass different values for the fourth argument.
        if (simIllustrationLottie != 0 && !ApiHelperForB.isIllustrationP25AboveDevice(activity)) {
          ApiHelperForB.controlLottiePlayback(activity, lottie, simIllustrationLottie, true, true)
        } else {
          ApiHelperForB.controlLottiePlayback(
            activity,
            lottie,
            com.android.euicc.EuiccApplication.sInstance.activationFlags
              .getBaseSimIllustrationLottie(activity, true),
            false,
            true
          )
        }

        lottie.`loop$ar$ds`()

        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(activity, 0)
        // With the scrolling layout the whole root becomes the dialog content. Otherwise the root
        // is used as a custom title and the animation view as the content.
        if (hasScrollView) {
          builder.setView(rootView)
        } else {
          builder.setCustomTitle(rootView)
          builder.setView(lottie)
        }
        builder.setPositiveButton(R.string.button_text_close, null)
        builder.`setCancelable$ar$ds$37c0051d_0`()

        val dialog = builder.create()

        // The button container exists only once the dialog is shown, so the centering runs in the
        // show listener. It sets centered gravity on the LinearLayout that holds the button3 view,
        // if that view is found.
        dialog.setOnShowListener {
          val button = dialog.findViewById<ViewGroup>(android.R.id.button3)
          if (button != null) {
            val parent = button.getParent() as LinearLayout
            parent.setGravity(android.view.Gravity.CENTER)
          }
        }
        // Returned unshown, like createConfirmDialog.
        return dialog
      }

      @JvmStatic
      fun createMaterialAlertDialogBuilder(context: Context): `AlertDialog$Builder` {
        // Without use_glif_express_dialog_theme_in_transfer_screen a plain AlertDialog.Builder
        // with AlertDialogTheme is used.
        if (
          !context
            .getResources()
            .getBoolean(R.bool.use_glif_express_dialog_theme_in_transfer_screen)
        ) {
          EuiccLog.get().i("Using AlertDialog.Builder for AlertDialogTheme")
          return `AlertDialog$Builder`(
            context,
            R.style.AlertDialogTheme
          )
        }
        // Theme 0 leaves the choice to the builder's default. Both branches share the base builder
        // type, so callers use one API either way.
        return MaterialAlertDialogBuilder(context, 0)
      }

      /**
       * Joins the elements with " or ", for example ["A", "B", "C"] gives "A or B or C" and an
       * empty list gives "". An element that is not a CharSequence throws ClassCastException.
       */
      @JvmStatic
      fun `m$ar$ds`(list: Iterable<*>) = list.joinToString(" or ") { it as CharSequence }

      @JvmStatic
      fun showSetItemDialog(
        activity: AppCompatActivity,
        items: List<CharSequence>,
        listener: DialogInterface.OnClickListener
      ) {
        // Shows a list dialog at once with a fixed title. The items and the click listener are
        // written straight into the builder's parameters instead of going through a setter.
        val builder = MaterialAlertDialogBuilder(activity, 0)
        builder.setTitle("Pick a version")
        builder.P.mItems = items.toTypedArray()
        builder.P.mOnClickListener = listener
        builder.`setCancelable$ar$ds$37c0051d_0`()
        builder.show()
      }
    }

    override fun getItemOffsets(
      rect: Rect,
      view: View,
      recyclerView: RecyclerView,
      state: `RecyclerView$State`,
    ) {
      (view.getLayoutParams() as `RecyclerView$LayoutParams`).getViewLayoutPosition()
      // Every item gets zero insets on all sides, so the decoration never changes the layout.
      rect.set(0, 0, 0, 0)
    }

    /**
     * Draws nothing over the items.
     */
    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView) {}

    /**
     * Draws nothing beneath the items.
     */
    override fun onDraw(canvas: Canvas, recyclerView: RecyclerView) {}

    /**
     * Ignores scroll events.
     */
    fun onScrolled(recyclerView: RecyclerView) {}
  }
