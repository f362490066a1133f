package androidx.core.view

import android.animation.ObjectAnimator
import android.animation.TypeConverter
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import android.graphics.PointF
import android.icu.text.MessageFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Trace
import android.support.v7.app.AlertDialog
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.telephony.UiccCardInfo
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Property
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets

import androidx.activity.result.contract.`ActivityResultContract$SynchronousResult`
import androidx.core.os.BuildCompat
import androidx.datastore.preferences.protobuf.Internal.ProtobufList
import androidx.datastore.preferences.protobuf.MapFieldLite
import androidx.datastore.preferences.protobuf.UnsafeUtil
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.window.embedding.EmbeddingCompat

import com.airbnb.lottie.LottieAnimationView
import com.android.euicc.EuiccApplication
import com.android.euicc.data.EsimProfileConfig
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.LoggingEvent
import com.android.euicc.logging.ServerLog
import com.android.euicc.storage.CachedProfileInformation
import com.android.euicc.telephony.SubManagerWrapper
import com.android.euicc.ui.dialog.`AlertDialogActivity$1`
import com.android.euicc.ui.transfer.ActionListener
import com.google.android.euicc.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.collect.ImmutableList
import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions
import com.google.zxing.qrcode.decoder.`Version$ECBlocks`

import googledata.experiments.mobile.euicc.features.EsimActivation
import googledata.experiments.mobile.euicc.features.EsimProfile

import java.util.Collections
import java.util.Comparator
import java.util.Locale
import java.util.Optional
import java.util.StringJoiner
import `j$`.util.`Collection$_EL`
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.icu.text.ListFormatter
import android.net.Uri
import android.os.Bundle
import androidx.coordinatorlayout.widget.`CoordinatorLayout$Behavior`
import androidx.core.app.`NotificationCompat$Action`
import androidx.core.app.`NotificationCompat$BigTextStyle`
import androidx.core.app.`NotificationCompat$Builder`
import androidx.core.widget.`EdgeEffectCompat$Api31Impl`
import com.android.euicc.data.CarrierInfoList
import com.android.euicc.data.CarrierInfoStore
import com.android.euicc.data.JsonUtil
import com.android.euicc.data.`CarrierInfoStore$$ExternalSyntheticLambda0`
import com.android.euicc.data.`CarrierInfoStore$CarrierInfoStoreInstanceHolder`
import com.android.euicc.receiver.ProfileTransferRetryReceiver
import com.android.euicc.telephony.EuiccManagerWrapper
import com.android.euicc.telephony.`UiccSlotsManager$$ExternalSyntheticLambda29`
import com.android.euicc.ui.debug.CarrierInfo
import com.android.euicc.ui.notification.EuiccNotificationManager
import com.android.euicc.ui.transfer.ConvertProfileActivity
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity
import com.android.euicc.ui.transfer.ProfileTransferRequest
import com.android.euicc.ui.transfer.TransferProfileActivityLogic
import com.android.euicc.ui.transfer.TransferProfileSidecar
import com.android.euicc.util.DeviceInfo
import com.android.euicc.util.DualIntent
import com.google.android.setupcompat.util.DelightHelper
import com.google.android.setupdesign.GlifLayout
import com.google.android.setupdesign.template.IconMixin
import com.google.common.collect.CollectCollectors
import java.util.Arrays
import com.google.android.gms.common.util.`StrictModeUtils$VmPolicyBuilderCompatS`
import com.android.euicc.logging.`LoggingEvent$Builder`
import com.google.mlkit.logging.schema.visionextension.`BarcodeInitializationOptions$Builder`

// Open with a no-argument constructor: the work library's run results extend it.
open class `ViewCompat$Api30Impl`() {
  companion object {
  /** Play services' precondition: throws IllegalStateException with the message when false. */
  @JvmStatic
  fun checkState(expression: Boolean, errorMessage: String) {
    `StrictModeUtils$VmPolicyBuilderCompatS`.checkState(expression, errorMessage)
  }

  @JvmStatic
  fun `checkNotNull$ar$ds$ca384cd1_1`(reference: Any?) {
    `StrictModeUtils$VmPolicyBuilderCompatS`.`checkNotNull$ar$ds$ca384cd1_2`(reference)
  }

  /** The ApiException of a failed status. */
  @JvmStatic
  fun fromStatus(status: com.google.android.gms.common.api.Status): com.google.android.gms.common.api.ApiException {
    return `StrictModeUtils$VmPolicyBuilderCompatS`.fromStatus(status)
  }

  /** Logs a severe message, as the wake lock's forced release reports itself. */
  @JvmStatic
  fun `logSevere$ar$ds`(format: String, vararg args: Any?) {
    com.google.android.libraries.onboarding.wizardmanager.actions.`TypedWizardActivityContract$Companion`.`logSevere$ar$ds`(format, *args)
  }

  /** The flags that the application holds. */
  @JvmStatic
  fun `get$ar$class_merging$5e598765_0$ar$class_merging`(): androidx.lifecycle.`ReportFragment$LifecycleCallbacks$Companion` =
    androidx.appsearch.app.AppSearchEnvironmentFactory.`get$ar$class_merging$5e598765_0$ar$class_merging`()

  /** Opens the fragment class with its arguments in OrchestratedFragmentContainerActivity. */
  @JvmStatic
  fun `getDualIntent$ar$ds`(context: Context, fragmentClass: Class<*>, arguments: android.os.PersistableBundle?): DualIntent {
    val intent = DualIntent(context, com.android.euicc.ui.activation.OrchestratedFragmentContainerActivity::class.java)
    intent.`putExtra$ar$ds$bf7be7a4_0`("extra_fragment_class_name", fragmentClass.name)
    intent.intent.putExtra("extra_fragment_arguments", arguments?.let { android.os.Bundle(it) })
    intent.persistableIntent.`putExtra$ar$ds$5e1dc304_0`("extra_fragment_arguments", arguments)
    return intent
  }

  @JvmStatic
  fun dispatchApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
    return view.dispatchApplyWindowInsets(insets)
  }

  @JvmStatic
  fun getStateDescription(view: View): CharSequence? {
    return view.stateDescription
  }

  @JvmStatic
  fun setStateDescription(view: View, stateDescription: CharSequence?) {
    view.stateDescription = stateDescription
  }

  @JvmStatic
  fun beginSection(sectionName: String) {
    Trace.beginSection(`truncatedTraceSectionLabel$ar$ds`(sectionName))
  }

  // Trace section labels are limited to 127 characters.
  @JvmStatic
  fun `truncatedTraceSectionLabel$ar$ds`(label: String): String {
    // A 200-character label keeps only its first 127 characters.
    return if (label.length <= 127) label else label.substring(0, 127)
  }

  @JvmStatic
  fun `forMapMetadata$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging`(result: Any): EmbeddingCompat {
    return (result as `ActivityResultContract$SynchronousResult`<*>).value as EmbeddingCompat
  }

  @JvmStatic
  fun `getWrappedDb$ar$ds$ar$class_merging$ar$class_merging`(
    builder: `BarcodeInitializationOptions$Builder`,
    db: SQLiteDatabase,
  ): FrameworkSQLiteDatabase {
    val wrappedDb = builder.`BarcodeInitializationOptions$Builder$ar$format`
    // The cached wrapper is reused only while it wraps this same database. Otherwise a new wrapper
    // replaces it on the builder.
    return if (wrappedDb != null && (wrappedDb as FrameworkSQLiteDatabase).delegate == db) {
      wrappedDb
    } else FrameworkSQLiteDatabase(db).also { builder.`BarcodeInitializationOptions$Builder$ar$format` = it }
  }

  @JvmStatic
  fun deviceHas5gDsdsConnection(context: Context): Boolean {
    return try {
      val phoneRes = context.packageManager.getResourcesForApplication("com.android.phone")
      val resId = phoneRes.getIdentifier("config_5g_connection_in_dsds_mode", "bool", "com.android.phone")
      val has5gDsdsConnection = phoneRes.getBoolean(resId)
      if (has5gDsdsConnection) {
        EuiccLog.get().i("The device has the 5G connection in the DSDS mode")
        return has5gDsdsConnection
      }
      EuiccLog.get().i("The device does not have the 5G connection in the DSDS mode.")
      return has5gDsdsConnection
    } catch (e: Resources.NotFoundException) {
      EuiccLog.get().w("Failed to get whether the device has 5G connection in the DSDS mode.")
      true
    } catch (e: PackageManager.NameNotFoundException) {
      EuiccLog.get().w("Failed to get whether the device has 5G connection in the DSDS mode.")
      true
    }
  }

  @JvmStatic
  fun visibleSubscriptionsFound(context: Context): Boolean {
    val subs = SubManagerWrapper.get(context).availableSubscriptionInfoList
    if (subs != null && !subs.isEmpty()) {
      // Returns true only if at least one subscription remains after the non-visible profiles are
      // filtered out. A null or empty list gives false.
      subs.removeIf { isNonVisibleProfile(it) }
      return !subs.isEmpty()
    }
    return false
  }

  @JvmStatic
  fun setFrameContentVelocity(view: View, velocity: Float) {
    try {
      // On platforms without this setter the LinkageError is swallowed and the velocity is not
      // set.
      view.frameContentVelocity = velocity
    } catch (ignored: LinkageError) {
      // Not available on this platform version.
    }
  }

  @JvmStatic
  fun getVisibleActiveSubscriptions(context: Context): List<SubscriptionInfo> {
    val mgr = context.getSystemService(SubscriptionManager::class.java)!!
    val subscriptions: MutableList<SubscriptionInfo>? = mgr.activeSubscriptionInfoList
    if (subscriptions == null) {
      EuiccLog.get().e("getActiveSubscriptionInfoList returned null.")
      return Collections.emptyList()
    }
    // Provisioning and non-terrestrial-only profiles are removed from the returned list. When the
    // manager returns null, an immutable empty list is returned instead, so callers must not
    // modify the result.
    subscriptions.removeIf { isNonVisibleProfile(it) }
    return subscriptions
  }

  @JvmStatic
  fun isNonVisibleProfile(info: SubscriptionInfo?): Boolean {
    // A null info counts as visible. Provisioning profiles and profiles limited to non-terrestrial
    // networks are hidden.
    if (info == null) return false
    return isProvisioningProfile(info) || isOnlyNonTerrestrialNetwork(info)
  }

  @JvmStatic
  fun isBootstrap(): Boolean {
    // Bootstrap is in use when the application flag is set or a bootstrap session start time other
    // than -1 is recorded.
    return EuiccApplication.sInstance.isBootstrapNetworkInUse ||
      `ViewCompat$Api28Impl`.getBootstrapSessionStartTime() != -1L
  }

  @JvmStatic
  fun getFirstActiveEmbeddedSubscription(): SubscriptionInfo? {
    val subscriptions = SubManagerWrapper.get(EuiccApplication.sInstance).activeSubscriptionInfoList
    if (subscriptions == null || subscriptions.isEmpty()) {
      EuiccLog.get().e("No active subscriptions.")
      return null
    }
    return subscriptions
            .firstOrNull { sub -> sub.isEmbedded }
            .also { sub ->
                if (sub == null) {
                    EuiccLog.get().e("Cannot find active eSIM subscription.")
                }
            }
  }

  @JvmStatic
  fun logEsimErrorMetric(errorInfo: String?, errorCode: Int) {
    val builder = `LoggingEvent$Builder`()
    val esimErrorInfo = `Version$ECBlocks`(errorInfo, errorCode)
    val serverLog = ServerLog.get()
    builder.`esimErrorInfo$ar$class_merging$ar$class_merging$ar$class_merging` = esimErrorInfo
    serverLog.logEuiccEvent(builder.`build$ar$edu`(8))
  }

  @JvmStatic
  fun `join$ar$ds`(list: List<String?>?): String {
    if (list == null || list.isEmpty()) return ""
    // A null element is appended as "null", so ["a", null, "b"] gives "a,null,b". A null or empty
    // list gives "".
    return list.fold(StringJoiner(",")) { joiner, part -> joiner.add(part) }.toString()
  }


  @JvmStatic
  fun createPsimGuideDialog(activity: Activity): AlertDialog {
    val inflater = LayoutInflater.from(activity)
    val hasScrollViewLayout = EsimActivation.psimInsertionLayoutWithScrollView()
    EuiccLog.get().i("createPsimGuideDialog. with scrollView[%b]", hasScrollViewLayout)
    val layoutView =
      inflater.inflate(
        if (hasScrollViewLayout) R.layout.psim_guide_dialog_scroll else R.layout.psim_guide_dialog,
        /* root= */ null, /* attachToRoot= */ false
      )
    layoutView.findViewById<View>(R.id.icon)!!.visibility = View.GONE

    val lottieView =
      if (hasScrollViewLayout) {
        layoutView.findViewById<LottieAnimationView>(R.id.psim_guide_illustration_lottie)!!
      } else {
        LottieAnimationView(activity).apply {
          setPadding(
            activity.resources.getDimensionPixelSize(R.dimen.dialog_illustration_padding_left),
            /* top= */ 0,
            activity.resources.getDimensionPixelSize(R.dimen.dialog_illustration_padding_right),
            /* bottom= */ 0,
          )
        }
      }
    val simIllustrationLottie =
      EuiccApplication.sInstance.`getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging`()
        .getSimIllustrationLottie()
    // The configured illustration is used only when it is non-zero and the device is not
    // P25-above. Otherwise the base SIM illustration is shown.
    if (simIllustrationLottie != 0 && !`ViewCompat$Api31Impl`.isIllustrationP25AboveDevice(activity)) {
      `ViewCompat$Api31Impl`.displayLottieView(activity, lottieView, simIllustrationLottie, true)
    } else {
      val defaultSimIllustrationLottie =
        EuiccApplication.sInstance.`getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging`()
          .getBaseSimIllustrationLottie(activity, true)
      `ViewCompat$Api31Impl`.displayLottieView(activity, lottieView, defaultSimIllustrationLottie, false)
    }
    lottieView.`loop$ar$ds`()

    val builder = MaterialAlertDialogBuilder(activity)
    // The scroll layout already contains the Lottie view, so it is the whole dialog body. The
    // plain layout becomes the custom title, and the Lottie view built above becomes the body.
    if (hasScrollViewLayout) {
      builder.`setView$ar$ds`(layoutView)
    } else {
      builder.`setCustomTitle$ar$ds$c79a8cf5_0`(layoutView)
      builder.`setView$ar$ds`(lottieView)
    }
    builder.`setPositiveButton$ar$ds$27c9a44f_0`(R.string.button_text_close, null)
    builder.`setCancelable$ar$ds$830046d5_0`()
    return builder.create().apply {
      // The positive button exists only once the dialog is shown, so its colorPrimary tint is
      // applied in the show listener.
      setOnShowListener { dialog ->
        val button = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        val primaryColor =
          MaterialColors.getColor(button, com.google.android.material.R.attr.colorPrimary)
        button.setTextColor(primaryColor)
      }
    }
  }

  @JvmStatic
  fun formatMessageWithCount(resId: Int, count: Int, vararg args: Any?): String {
    // Formatting happens in two passes. getString fills the positional args, then ICU
    // MessageFormat resolves the named "count" argument. A pattern such as "{count, plural, one {#
    // profile} other {# profiles}}" with count 3 gives "3 profiles".
    val formatter =
      MessageFormat(
        EuiccApplication.sInstance.applicationContext.getString(resId, *args),
        Locale.getDefault()
      )
    val arguments: MutableMap<String, Any> = HashMap()
    arguments["count"] = count
    return formatter.format(arguments)
  }

  @JvmStatic
  fun `showSetItemDialog$ar$ds`(
    activity: Activity,
    itemList: List<CharSequence>,
    onClickListener: DialogInterface.OnClickListener?,
  ) {
    val items = itemList.toTypedArray()
    val builder = MaterialAlertDialogBuilder(activity)
    builder.`setTitle$ar$ds$52b0ae24_0`("Pick a version")
    val dialogController = builder.P
    dialogController.mItems = items
    dialogController.mOnClickListener = onClickListener
    builder.`setCancelable$ar$ds$830046d5_0`()
    builder.show()
  }

  @JvmStatic
  fun getServiceProviderNameOverrides(): Map<String, String> {
    val configs = EsimProfile.INSTANCE.get().spnOverrides().element_
    val result: ArrayMap<String, String> = ArrayMap()
    for (config in configs) {
      // Entries have the form key:name, so "310260:Example" maps 310260 to Example. Text after a
      // second colon is dropped, and a later entry with the same key overwrites an earlier one.
      val carrierConfig = (config as String).split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
      val carrierKey = carrierConfig[0]
      val name = carrierConfig[1]
      if (notEmpty(carrierKey) && notEmpty(name)) {
        result.put(carrierKey, name)
      }
    }
    return result
  }

  @JvmStatic
  fun isEmptyOrWhitespace(text: String?): Boolean {
    // Null counts as empty, and characters up to and including the space, such as control
    // characters, count as whitespace.
    return text == null || text.trim { it <= ' ' }.isEmpty()
  }

  @JvmStatic
  fun notEmpty(text: CharSequence?): Boolean {
    return text != null && text.length != 0
  }

  @JvmStatic
  fun blankIfNull(text: String?): String {
    if (text == null) return ""
    return text
  }

  @JvmStatic
  fun setTransferStatus(context: Context, subId: Int, status: Int) {
    EuiccLog.get().i("setTransferStatus:subId[%d], status[%d]", subId, status)
    // Below V the status is logged but never set.
    if (BuildCompat.isAtLeastV()) {
      context.getSystemService(SubscriptionManager::class.java)!!.setTransferStatus(subId, status)
    }
  }

  @JvmStatic
  fun isWiFiConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    val networkInfo = connectivityManager.activeNetworkInfo
    // Counts only a connected network of type Wi-Fi.
    return (networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI)
  }

  @JvmStatic
  fun isDefaultNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
    if (connectivityManager != null) {
      val networkInfo = connectivityManager.activeNetworkInfo
      // Any connected default network counts, whatever its transport.
      if (networkInfo != null && networkInfo.isConnected) {
        return true
      }
    }
    return false
  }

  @JvmStatic
  fun visibleActiveSubscriptionsFound(context: Context): Boolean {
    val subscriptions = getVisibleActiveSubscriptions(context)
    return (subscriptions != null && !subscriptions.isEmpty())
  }

  @JvmStatic
  fun isDeviceHasValidImeiAndEid(): Boolean {
    var imei: String? = ""
    var eid: String? = ""
    val tm = EuiccApplication.sInstance.getSystemService(TelephonyManager::class.java)
    if (tm != null) {
      imei = tm.imei
    }
    val uiccSlots =
      (if (tm != null) tm.uiccSlotsInfo else null)
    if (uiccSlots != null) {
      for (i in uiccSlots.indices) {
        val slot = uiccSlots[i]
        // The EID comes from the first eUICC slot only. Both the IMEI and the EID must be
        // non-empty for the result to be true.
        if (slot != null && slot.isEuicc) {
          eid = slot.cardId
          break
        }
      }
    }
    val deviceHasValidImeiAndEid = !TextUtils.isEmpty(imei) && !TextUtils.isEmpty(eid)
    EuiccLog.get().i(
      "isDeviceHasValidImeiAndEid: %b, IMEI: %s, EID: %s",
      deviceHasValidImeiAndEid,
      `ViewCompat$Api28Impl`.s(imei),
      `ViewCompat$Api28Impl`.s(eid)
    )
    return deviceHasValidImeiAndEid
  }

  @JvmStatic
  fun isValidOperationalIccIdList(iccids: Set<String?>): Boolean {
    // An empty set is never valid. Otherwise every ICCID in it must pass.
    return if (iccids.isEmpty()) {
      false
    } else iccids.all { id -> isValidOperationalIccid(id) }
  }

  @JvmStatic
  fun getActiveSubscriptionInfo(context: Context, subId: Int): SubscriptionInfo? {
    return SubManagerWrapper.get(context).subscriptionManager.getActiveSubscriptionInfo(subId)
  }

  @JvmStatic
  fun isValidOperationalIccid(id: String?): Boolean {
    if (isEmptyOrWhitespace(id)) {
      EuiccLog.get().i("iccid is empty. Can't check whether it's a valid iccid.")
      return false
    }

    val iccid = id!!
    // A valid operational ICCID starts with 89, is 18 to 20 characters long and begins with none
    // of the configured non-operational prefixes.
    if (!iccid.startsWith("89")) {
      EuiccLog.get().i("iccid does not start with: 89")
      return false
    }

    val length = iccid.length
    EuiccLog.get().i("number of iccid digits: $length")

    // iccid must have a length between 18 and 20 digits, inclusive.
    if (length < 18 || length > 20) return false

    val disableProfileIccidPrefixes = EsimProfile.INSTANCE.get().noneOperationalIccidPrefixes().element_
    return disableProfileIccidPrefixes.stream().noneMatch { prefix -> iccid.startsWith(prefix as String) }
  }

  @JvmStatic
  fun getActiveProvisioningProfile(): Optional<SubscriptionInfo> {
    // Below R no provisioning profile is ever reported.
    if (BuildCompat.isAtLeastR()) {
      val mgr = SubManagerWrapper.get(EuiccApplication.sInstance)
      val subscriptions = mgr.activeSubscriptionInfoList ?: return Optional.empty()
      for (subscription in subscriptions) {
        if (subscription.isEmbedded && isProvisioningProfile(subscription)) {
          return Optional.of(subscription)
        }
      }
    }
    return Optional.empty()
  }

  @JvmStatic
  fun hasActiveProvisioningProfile(): Boolean {
    return getActiveProvisioningProfile().isPresent
  }

  @JvmStatic
  fun isProvisioningProfile(info: SubscriptionInfo?): Boolean {
    return try {
      // A null info, or any exception while reading the profile class, counts as not a
      // provisioning profile.
      info!!.profileClass == SubscriptionManager.PROFILE_CLASS_PROVISIONING
    } catch (e: Exception) {
      EuiccLog.get().i("isProvisionalProfile: Exception = ".plus(e.message))
      false
    }
  }

  @JvmStatic
  fun isOnlyNonTerrestrialNetwork(info: SubscriptionInfo?): Boolean {
    return try {
      // The version check comes first, so the getter is only reached on U or later.
      // NoSuchMethodError is still caught and treated as false.
      BuildCompat.isAtLeastU() && info!!.isOnlyNonTerrestrialNetwork
    } catch (e: NoSuchMethodError) {
      EuiccLog.get().i("isOnlyNonTerrestrialNetwork: NoSuchMethodError")
      false
    }
  }

  @JvmStatic
  fun `getPath$ar$ds`(first: Float, second: Float, third: Float, fourth: Float): Path {
    val p = Path()
    p.moveTo(first, second)
    p.lineTo(third, fourth)
    return p
  }

  @JvmStatic
  fun equals(first: CharSequence?, second: CharSequence?): Boolean {
    // Two nulls are equal. Otherwise text content is compared, so different CharSequence types
    // holding the same text are equal.
    return if (first == null && second == null) {
      true
    } else {
        if (first == null || second == null) {
            false
        } else {
            first.toString().equals(second.toString())
        }
    }
  }

  @JvmStatic
  fun shouldEnableProvisioningProfile(context: Context): Boolean {
    val mgr = context.getSystemService(SubscriptionManager::class.java)!!
    // All four conditions must hold. Count below max means a slot is free for one more active
    // subscription. The feature flag is checked first and short-circuits the rest.
    return androidx.appsearch.app.AppSearchEnvironmentFactory.`get$ar$class_merging$5e598765_0$ar$class_merging`().provisioningProfileEnabled() &&
            isProvisioningProfileFound(context) &&
            mgr.activeSubscriptionInfoCount < mgr.activeSubscriptionInfoCountMax &&
            `ViewCompat$Api31Impl`.isAllowedToUseProvisioningProfile(context)
  }

  @JvmStatic
  fun getPhoneNumber(info: SubscriptionInfo?): String? {
    if (info == null) return null
    val formattedNumber = `ViewCompat$Api31Impl`.formatPhoneNumber(info, EuiccApplication.sInstance)
    // An empty formatted number falls back to the value cached for this ICCID. A non-empty one
    // refreshes that cache.
    return if (TextUtils.isEmpty(formattedNumber)) {
      CachedProfileInformation.get().getFormattedPhone(info.iccId)
    } else {
      CachedProfileInformation.get().setFormattedPhone(info.iccId, formattedNumber)
      formattedNumber
    }
  }

  @JvmStatic
  fun getNameOverride(name: String?): String? {
    val overrides = getServiceProviderNameOverrides()
    // Names without an override, including null, are returned unchanged.
    return if (overrides.containsKey(name)) overrides[name] else name
  }

  @JvmStatic
  fun shouldHideNumber(fullNumber: String?, config: EsimProfileConfig): Boolean {
    // An empty number is always hidden, as is every number when hideAllNumbers is set.
    if (TextUtils.isEmpty(fullNumber) || config.hideAllNumbers) return true

    // Strip all formatting in the number before doing comparisons.
    val justNumbers = fullNumber!!.replace("[^0-9.]".toRegex(), "")

    // A null prefix list hides nothing.
    for (prefix in config.prefixesToHide ?: ImmutableList.of()) {
      if (justNumbers.startsWith(prefix)) {
        return true
      }
    }
    return false
  }

  @JvmStatic
  fun isProvisioningProfileFound(context: Context): Boolean {
    return context.getSystemService(SubscriptionManager::class.java)!!.allSubscriptionInfoList.stream()
      .anyMatch { isProvisioningProfile(it) }
  }

  @JvmStatic
  fun hasEsimProfiles(context: Context): Boolean {
    val subs = context.getSystemService(SubscriptionManager::class.java)!!.availableSubscriptionInfoList
    if (subs == null) {
      EuiccLog.get().i("No profiles found.")
      return false
    }
    for (sub in subs) {
      // Only embedded subscriptions with a valid operational ICCID count as eSIM profiles.
      if (sub.isEmbedded && isValidOperationalIccid(sub.iccId)) {
        return true
      }
    }
    EuiccLog.get().i("No eSIM profiles found.")
    return false
  }

  @JvmStatic
  fun getProvisioningProfile(context: Context): SubscriptionInfo? {
    // The first provisioning profile in the full list is returned, whether active or not.
    for (subInfo in context.getSystemService(SubscriptionManager::class.java)!!.allSubscriptionInfoList) {
      if (isProvisioningProfile(subInfo)) {
        return subInfo
      }
    }
    return null
  }

  // A slotIndex of -1 accepts any removable slot.
  @JvmStatic
  fun getRemovableSubscription(context: Context, slotIndex: Int): SubscriptionInfo? {
    val telMgr = context.getSystemService("phone") as TelephonyManager
    val cardsInfo = telMgr.uiccCardsInfo
    if (cardsInfo == null) {
      EuiccLog.get().w("UICC cards info list is empty.")
      return null
    }
    val subscriptionInfoList = SubManagerWrapper.get(context).allSubscriptionInfoList
    if (subscriptionInfoList == null) {
      EuiccLog.get().w("All subscription info list is empty.")
      return null
    }

    EuiccLog.get().i("Target removable slotId = %d.", slotIndex)
    for (cardInfo: UiccCardInfo? in cardsInfo) {
      if (cardInfo == null) {
        EuiccLog.get().w("Got null card.")
        continue
      }
      // Embedded cards and cards with a cardId of -1 are skipped before any subscription matching,
      // so only removable cards with a usable id can match.
      if (!cardInfo.isRemovable || cardInfo.cardId == -1) {
        EuiccLog.get().i("Skip embedded card or invalid cardId on slot %d.", cardInfo.slotIndex)
        continue
      }
      if (slotIndex != -1 && cardInfo.slotIndex != slotIndex) {
        EuiccLog.get().i("Skip non-target removable slot %d.", cardInfo.slotIndex)
        continue
      }
      EuiccLog.get().i("Target removable cardId %d.", cardInfo.cardId)

      for (sub in subscriptionInfoList) {
        if (cardInfo.cardId == sub.cardId) {
          return sub
        }
      }
      // A specific slot is matched by at most one removable card. If that card has no
      // subscription, the search ends with null. With -1 the loop moves on to the next removable
      // card.
      if (slotIndex != -1) {
        return null
      }
    }
    return null
  }

  @JvmStatic
  fun `getPresentDisabledRemovableSubscription$ar$ds`(context: Context): SubscriptionInfo? {
    if (!`ViewCompat$Api31Impl`.canTogglePsim(context)) {
      EuiccLog.get().w("The device cannot toggle pSIM, cannot find disabled pSIM subscription.")
      return null
    }
    val psim = getRemovableSubscription(context, -1)
    if (psim == null) {
      EuiccLog.get().w("Unable to find removable subscriptions.")
      return null
    }
    // A removable subscription whose UICC applications are enabled is not disabled. Otherwise it
    // is returned only if it is still listed among the available subscriptions.
    if (psim.areUiccApplicationsEnabled()) {
      EuiccLog.get().w("The pSIM profile is active.")
      return null
    }

    val subscriptionInfoList = SubManagerWrapper.get(context).availableSubscriptionInfoList
    if (subscriptionInfoList.isNullOrEmpty()) {
      EuiccLog.get().w("No available subscription exists.")
      return null
    }
    for (sub in subscriptionInfoList) {
      if (sub.subscriptionId == psim.subscriptionId) {
        EuiccLog.get().i("Found a disabled disabled pSIM: ${psim.subscriptionId}")
        return psim
      }
    }

    EuiccLog.get().w("Unable to find inserted subscriptions.")
    return null
  }

  @JvmStatic
  fun activeSubscriptionsFound(context: Context): Boolean {
    val subMngr: SubscriptionManager = context.getSystemService(SubscriptionManager::class.java)!!
    val subs = subMngr.activeSubscriptionInfoList
    return (!subs.isNullOrEmpty())
  }

  @JvmStatic
  fun visibleActiveEsimSubscriptionsFound(context: Context): Boolean {
    val subs: List<SubscriptionInfo> = getVisibleActiveSubscriptions(context)
    for (sub in subs) {
      if (sub.isEmbedded && isValidOperationalIccid(sub.iccId)) {
        return true
      }
    }
    EuiccLog.get().i("No Active eSIM profiles found.")
    return false
  }

  @JvmStatic
  fun getSubscriptionByIccid(context: Context, iccid: String?): SubscriptionInfo? {
    if (iccid == null) {
      EuiccLog.get().w("getSubscriptionByIccid: ICCID is null.")
      return null
    }

    val subscriptionInfoList = SubManagerWrapper.get(context).allSubscriptionInfoList
    if (subscriptionInfoList == null) {
      EuiccLog.get().w("All subscription info list is empty.")
      return null
    }
    return subscriptionInfoList.stream()
      .filter { subscription: SubscriptionInfo? -> iccid.equals(subscription?.iccId) }
      .findFirst().orElse(null)
  }

  @JvmStatic
  fun getFirstActivePsimSubscription(context: Context): SubscriptionInfo? {
    val subscriptions = SubManagerWrapper.get(context).activeSubscriptionInfoList ?: return null
    for (subscription in subscriptions) {
      // The first active subscription that is not embedded is returned.
      if (!subscription.isEmbedded) {
        return subscription
      }
    }
    return null
  }

  @JvmStatic
  fun getFirstActiveEmbeddedSubscriptionIncludingInvisible(): SubscriptionInfo? {
    val subscriptions = SubManagerWrapper.get(EuiccApplication.sInstance).availableSubscriptionInfoList
    if (subscriptions.isNullOrEmpty()) {
      EuiccLog.get().e("No active subscriptions.")
      return null
    }
    // Among embedded subscriptions with a valid operational ICCID, the one in the lowest SIM slot
    // index wins, active or not.
    return subscriptions.stream()
      .filter { sub: SubscriptionInfo -> sub.isEmbedded && isValidOperationalIccid(sub.iccId) }
      .min(Comparator.comparingInt<SubscriptionInfo> { it.simSlotIndex }).orElse(null)
  }

  @JvmStatic
  fun getActivatedEsimCount(context: Context): Int {
    val sims: List<SubscriptionInfo>? = SubManagerWrapper.get(context).activeSubscriptionInfoList
    if (sims == null || sims.isEmpty()) {
      EuiccLog.get().i("there is no SIM profiles")
      return 0
    }
    // Only embedded subscriptions with a valid operational ICCID are counted.
    val count = sims.stream().filter { sim -> sim.isEmbedded && isValidOperationalIccid(sim.iccId) }.count().toInt()
    EuiccLog.get().i("activatedEsimCount[%d]", count)
    return count
  }

  // Returns -1 without a network, 1 for Wi-Fi, 2 for cellular and 3 while on the bootstrap network.
  @JvmStatic
  fun getNetworkType(context: Context): Int {
    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager? ?: return -1
    val network = connectivityManager.activeNetwork
    if (network != null) {
      val capabilities = connectivityManager.getNetworkCapabilities(network)
      if (capabilities != null) {
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
          return 1
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
          return 2
        }
      }
    } else {
      // Bootstrap is checked only when there is no active network. An active network with neither
      // a Wi-Fi nor a cellular transport returns -1.
      if (isBootstrap()) {
        return 3
      }
    }
    return -1
  }

  @JvmStatic
  fun getProtobufList(message: Any, offset: Long): ProtobufList<*>? {
    return UnsafeUtil.getObject(message, offset) as ProtobufList<*>?
  }

  @JvmStatic
  fun `mutableListAt$ar$ds`(message: Any, offset: Long): List<*> {
    // The field at this offset must already hold a list. A null value fails here rather than being
    // replaced.
    var list: ProtobufList<*> = getProtobufList(message, offset)!!
    if (!list.isModifiable) {
      val size = list.size
      // An empty list starts at capacity 10 and any other list doubles, so a list of 4 elements is
      // copied with capacity 8. Writing the copy back at the same offset means later calls find a
      // modifiable list and skip the copy.
      val newCapacity = if (size == 0) 10 else size * 2
      list = list.mutableCopyWithCapacity(newCapacity)
      UnsafeUtil.putObject(message, offset, list)
    }
    return list
  }

  @JvmStatic
  fun `newMapField$ar$ds`(): Any {
    // A fresh mutable copy is returned so callers never write into the shared empty map.
    return MapFieldLite.EMPTY_MAP_FIELD.mutableCopy()
  }

  @JvmStatic
  fun `mergeFrom$ar$ds$931926f_0`(destination: Any?, source: Any?): Any {
    // The destination may be replaced by a mutable copy, so callers must store the returned map,
    // not rely on the one they passed in. An empty source returns the destination unchanged, even
    // if it is immutable.
    var mfDest = destination as MapFieldLite<Any, Any>
    val mfSrc = source as MapFieldLite<Any, Any>
    if (!mfSrc.isEmpty()) {
      if (!mfDest.isMutable) {
        mfDest = mfDest.mutableCopy()
      }
      mfDest.ensureMutable()
      if (!mfSrc.isEmpty()) {
        mfDest.putAll(mfSrc)
      }
    }
    return mfDest
  }

  @JvmStatic
  fun <T, V> ofPointF(target: T, property: Property<T, V>, path: Path): ObjectAnimator {
    // With a null converter the property's value type must be PointF for the path to drive it.
    return ObjectAnimator.ofObject(target, property, null as TypeConverter<PointF, V>?, path)
  }

  @JvmStatic
  fun showSuwSkipDialog(dialogActivity: Activity, refreshRequired: Boolean, action: ActionListener?) {
    val builder = MaterialAlertDialogBuilder(dialogActivity)
    builder.`setTitle$ar$ds$4775ecf8_0`(
      if (refreshRequired) R.string.setup_offline_dialog_title else R.string.mobile_network_connection_alert_title
    )
    builder.`setMessage$ar$ds`(
      if (!refreshRequired) R.string.mobile_network_connection_alert_description else R.string.setup_offline_dialog_message
    )
    builder.`setPositiveButton$ar$ds$27c9a44f_0`(
      if (!refreshRequired) R.string.skip_button else R.string.continue_button,
      `AlertDialogActivity$1`(action, 19, null)
    )
    builder.`setNegativeButton$ar$ds$918ee1c4_0`(
      if (!refreshRequired) R.string.cancel_button else R.string.back_button, null
    )
    builder.`setCancelable$ar$ds$830046d5_0`()
    builder.show()
  }

  @JvmStatic
  fun showCancelTransferDialog(dialogActivity: Activity, listener: ActionListener?) {
    val builder = MaterialAlertDialogBuilder(dialogActivity)
    builder.`setTitle$ar$ds$4775ecf8_0`(R.string.esim_transfer_cancel_dialog_title)
    builder.`setMessage$ar$ds`(R.string.esim_transfer_cancel_dialog_message)
    builder.`setNegativeButton$ar$ds$918ee1c4_0`(
      R.string.esim_transfer_cancel_dialog_negative_button
    ) { dialog: DialogInterface?, which: Int -> }
    builder.`setPositiveButton$ar$ds$27c9a44f_0`(
      R.string.esim_transfer_cancel_dialog_positive_button,
      `AlertDialogActivity$1`(listener, 16, null)
    )
    builder.`setCancelable$ar$ds$830046d5_0`()
    builder.show()
  }

  @JvmStatic
  fun showAddCarrierButton(): Boolean {
    val hideButtonOnDevices = EsimActivation.INSTANCE.get().hideAddCarrierButtonDevices().element_
    // An empty device list shows the button everywhere. Otherwise it is hidden only on the listed
    // devices.
    return hideButtonOnDevices.isEmpty() || !hideButtonOnDevices.contains(Build.DEVICE)
  }

        // Copied from the copy of this class that stays out of the build.
        @JvmStatic
        fun getCarrierInfos(): ImmutableList<CarrierInfo?> {
            val preferences: SharedPreferences =
                EuiccApplication.sInstance.getSharedPreferences("carriers", Context.MODE_PRIVATE)
            val infos: MutableList<CarrierInfo?> = ArrayList()
            for (key in preferences.getAll().keys) {
                val infoString: String? = preferences.getString(key, "")
                if (TextUtils.isEmpty(infoString)) {
                    EuiccLog.get().i("Empty carrier info for ID: %s", key)
                    continue
                }
                infos.add(JsonUtil.fromJson(infoString, CarrierInfo::class.java) as CarrierInfo?)
            }
            EuiccLog.get().i("All carrier info overrides: %s", infos)
            return ImmutableList.copyOf(infos)
        }

        @JvmStatic
        fun getOverrideCarrierInfoListForConversion(): List<*> {
            val useIds: Boolean = EsimActivation.enableNewConversionApi()
            val fetchIdsFromTransferConfig: Boolean =
                EsimActivation.enableConversionXosCarrierIdFromTransferConfig()
            EuiccLog.get()
                .i("enableNewConversionApi: %b, enableConversionXosCarrierIdFromTransferConfig: %b", useIds, fetchIdsFromTransferConfig)
            // Use the carrier info overrides only if the flag useIds is true.
            if (useIds) {
                val carrierIdList: ImmutableList<*> =
                    `Collection$_EL`.stream(getCarrierInfos())
                        .map(`CarrierInfoStore$$ExternalSyntheticLambda0`(17))
                        .collect(CollectCollectors.TO_IMMUTABLE_LIST) as ImmutableList<*>

                if (carrierIdList.isEmpty()) {
                    if (fetchIdsFromTransferConfig) {
                        // Makes sure the store instance is created.
                        `CarrierInfoStore$CarrierInfoStoreInstanceHolder`.instance
                        return CarrierInfoStore.`getConversionSupportedCarrierList$ar$ds`()
                    } else {
                        return EsimActivation.esimConversionSupportedCarriersList().element_
                    }
                }
                return carrierIdList
            }

            // Default behavior
            if (fetchIdsFromTransferConfig) {
                `CarrierInfoStore$CarrierInfoStoreInstanceHolder`.instance
                return CarrierInfoStore.`getConversionSupportedCarrierList$ar$ds`()
            } else {
                return EsimActivation.esimConversionSupportedCarriersList().element_
            }
        }

        @JvmStatic
        fun getOverrideCarrierInfoListForGmsCore(): ImmutableList<*> {
            return `Collection$_EL`.stream(getCarrierInfos())
                .map(`CarrierInfoStore$$ExternalSyntheticLambda0`(16))
                .collect(CollectCollectors.TO_IMMUTABLE_LIST) as ImmutableList<*>
        }

        @JvmStatic
        fun `setGlifAnimatedIcon$ar$ds`(context: Context, layout: GlifLayout?, animationRes: Int) {
            if (DelightHelper.shouldApplyAnimatedIcon(context)) {
                val mixin: IconMixin? = layout?.getMixin(IconMixin::class.java)
                mixin?.updateLottieView(animationRes, false)
            }
        }

        @Synchronized
        @JvmStatic
        fun showDelayedNotification(): Boolean {
            val sidecar: TransferProfileSidecar = TransferProfileSidecar.get()
            var state: Int = sidecar.mState
            EuiccLog.get().i("show a DelayedNotification [%d]", state)
            var request: ProfileTransferRequest? = sidecar.mProfileTransferRequest

            // The current state is unknown, so fall back to the previous state and request.
            if (state == -1) {
                state = sidecar.mPreviousState
                EuiccLog.get().i("show a Previous DelayedNotification [%d]", state)
                request = sidecar.mPreviousProfileTransferRequest
            }
            val inSetupWizard: Boolean = sidecar.inSetupWizard
            return showDelayedNotification(state, request, inSetupWizard, false)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun showDelayedNotification(
            state: Int, request: ProfileTransferRequest?,
            inSetupWizard: Boolean, isMultiTransfer: Boolean
        ): Boolean {
            EuiccLog.get().i("show a DelayedNotification with state [%d]", state)
            when (state) {
                9 -> {
                    if (request != null && isMultiTransfer) {
                        // Use the request to cancel the keep alive notification for unified
                        // multi-transfer flow if the request is not null.
                        EuiccNotificationManager.get()
                            .cancelDelayedTransferNotification(
                                ImmutableList.of<ProfileTransferRequest?>(request)
                            )
                        return false
                    }

                    EuiccNotificationManager.get()
                        .cancelDelayedTransferNotification(null)
                    return false
                }

                0, 1, 6, 10 -> {
                    if (request == null) {
                        EuiccLog.get().w("No transfer request found. Unable to show the notification")
                        return false
                    }
                    if (skipToShowNotification(request, inSetupWizard)) {
                        EuiccLog.get()
                            .i("TransferringNotification: Skipping post-SUW notification.")
                        return false
                    }
                    val isUserVisible = !inSetupWizard
                    val manager = EuiccNotificationManager.get()

                    val requests: List<ProfileTransferRequest?>
                    if (isMultiTransfer) {
                        val multiTransferSidecar: MultiTransferProfileSidecar =
                            MultiTransferProfileSidecar.get()
                        requests = multiTransferSidecar.getPendingTransferRequests()
                    } else {
                        requests = Arrays.asList(request)
                    }

                    val context = manager.context
                    val activityIntent: DualIntent =
                        TransferProfileActivityLogic.getDualIntent(
                            context, inSetupWizard, true,
                            requests, isUserVisible, false, false, isMultiTransfer
                        )
                    // Add is_oem_xos_transfer
                    activityIntent.`putExtra$ar$ds$6f1f1d18_0`(
                        "is_oem_xos_transfer",
                        !DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()
                    )
                    // Activities must be started from a Context, so we need to use
                    // FLAG_ACTIVITY_NEW_TASK here
                    activityIntent.`setFlags$ar$ds`(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val transferStalledIntent: Intent = activityIntent.intent
                    val pendingTarget: Intent = if (request.convertFromSetting)
                        ConvertProfileActivity.getIntent(context, request, true)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    else
                        transferStalledIntent
                    val transferStalledPendingIntent: PendingIntent =
                        manager.createActivityPendingIntent(
                            manager.getDelayedTransferRequestCode(request),
                            pendingTarget
                        )
                    val fallbackTitle: String
                    val notificationContent: String
                    if (request.convertFromSetting) {
                        fallbackTitle = context.getString(R.string.profile_convert_downloading_deferred_notification_title)
                        notificationContent = context.getString(R.string.profile_convert_downloading_deferred_notification_content)
                    } else {
                        val profileName = manager.getProfileName(
                            request.mProfileTransferData.profileInfo
                        )
                        fallbackTitle = context.getString(
                            R.string.profile_transfer_downloading_deferred_notification_title,
                            profileName
                        )
                        notificationContent = context.getString(
                            R.string.profile_transfer_downloading_deferred_notification_content,
                            profileName
                        )
                    }

                    val keepAliveNotification: Notification.Builder =
                        Notification.Builder(context, NOTIFICATION_CHANNEL_SETUP)
                            .setContentTitle(fallbackTitle)
                            .setContentIntent(transferStalledPendingIntent)
                            .setContentText(notificationContent)
                            .setSmallIcon(R.drawable.ic_transfer_notification_icon)
                            .setAutoCancel(true)
                            .setProgress(0, 0, true)
                            .setOngoing(true)

                    if (EsimActivation.enableSuwPanAndroidMultiSimTransfer()) {
                        keepAliveNotification.setGroup(
                            "com.android.euicc.DELAYED_TRANSFER_GROUP"
                        )
                    }
                    val notification: Notification = keepAliveNotification.build()
                    val notificationTag: String? =
                        manager.getDelayedTransferNotificationTag(request)
                    if (notificationTag != null) {
                        synchronized(manager.keepAliveLock) {
                            val activeTags = manager.activeKeepAliveRequests
                            if (activeTags.add(notificationTag)) {
                                val size = activeTags.size
                                manager.refreshKeepAliveGroupSummary(size, size == 1)
                            }
                        }
                    }
                    if (!EsimActivation.enableSuwPanAndroidMultiSimTransfer()) {
                        manager.startKeepAliveService(notification)
                    }
                    manager.mNotificationManager.notify(
                        notificationTag,
                        ID_DELAYED_TRANSFER, notification
                    )
                    return true
                }

                5 -> if (request == null) {
                    EuiccLog.get().w("No transfer request found. Unable to show the notification")
                    return false
                } else {
                    if (skipToShowNotification(request, inSetupWizard)) {
                        EuiccLog.get()
                            .i("TransferErrorNotification: Skipping post-SUW notification.")
                        return false
                    }
                    val isUserVisible = !inSetupWizard
                    // Offer a retry only for recoverable errors outside of a conversion.
                    if (!request.convertFromSetting && request.isRecoverableError) {
                        val manager = EuiccNotificationManager.get()
                        val context = manager.context
                        val transferStalledIntent: Intent =
                            ProfileTransferErrorActivity.getIntent(
                                context, inSetupWizard, false, null, request,
                                isUserVisible, false, isMultiTransfer
                            )
                        // Add is_oem_xos_transfer
                        transferStalledIntent.putExtra(
                            "is_oem_xos_transfer",
                            !DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()
                        )
                        // Activities must be started from a Context, so we need to use
                        // FLAG_ACTIVITY_NEW_TASK here
                        transferStalledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val requestCode = manager.getDelayedTransferRequestCode(request)
                        val transferStalledPendingIntent: PendingIntent =
                            manager.createActivityPendingIntent(requestCode, transferStalledIntent)

                        val profileName = manager.getProfileName(
                            request.mProfileTransferData.profileInfo
                        )
                        val fallbackTitle = context.getString(
                            R.string.profile_transfer_error_deferred_notification_title,
                            profileName
                        )
                        val notificationContent = context.getString(
                            R.string.profile_transfer_recoverable_error_deferred_notification_content
                        )

                        val buttonContent: String? =
                            context.getString(R.string.profile_transfer_retry_button)
                        val retryIntent = Intent(context, ProfileTransferRetryReceiver::class.java)
                        retryIntent.putExtra("TRANSFER_REQUEST", request)
                            .putExtra("is_multi_transfer", isMultiTransfer)
                        val retryTransferActionFlag = PendingIntent.FLAG_IMMUTABLE or
                                PendingIntent.FLAG_UPDATE_CURRENT

                        val retryTransferAction: PendingIntent = PendingIntent.getBroadcast(
                            context,
                            requestCode, retryIntent,
                            retryTransferActionFlag
                        )
                        val retryAction: `NotificationCompat$Action`? =
                            `CoordinatorLayout$Behavior`.`build$ar$objectUnboxing$ar$ds`(
                                null,
                                `NotificationCompat$Builder`.limitCharSequenceLength(buttonContent),
                                retryTransferAction,
                                Bundle()
                            )

                        val errorNotification = `NotificationCompat$Builder`(context, NOTIFICATION_CHANNEL_SETUP)
                        errorNotification.`setContentTitle$ar$ds`(fallbackTitle)
                        errorNotification.mContentIntent = transferStalledPendingIntent
                        errorNotification.`setContentText$ar$ds`(notificationContent)
                        errorNotification.`setSmallIcon$ar$ds`(R.drawable.ic_transfer_notification_icon)
                        errorNotification.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                        errorNotification.setFlag(Notification.FLAG_ONGOING_EVENT, true)
                        val style = `NotificationCompat$BigTextStyle`()
                        style.`bigText$ar$ds`(notificationContent)
                        style.`setBigContentTitle$ar$ds`(fallbackTitle)
                        errorNotification.`setStyle$ar$ds`(style)
                        errorNotification.`addAction$ar$ds`(retryAction)

                        val notificationTag: String? =
                            manager.getDelayedTransferNotificationTag(request)
                        manager.mNotificationManager.notify(
                            notificationTag,
                            ID_DELAYED_TRANSFER, errorNotification.build()
                        )
                        manager.removeKeepAliveRequest(notificationTag)
                        return true
                    } else {
                        val manager = EuiccNotificationManager.get()
                        val context = manager.context
                        val transferStalledIntent: Intent =
                            ProfileTransferErrorActivity.getIntent(
                                context, inSetupWizard, false, null, request,
                                isUserVisible, false, isMultiTransfer
                            )
                        // Add is_oem_xos_transfer
                        transferStalledIntent.putExtra(
                            "is_oem_xos_transfer",
                            !DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()
                        )
                        // Activities must be started from a Context, so we need to use
                        // FLAG_ACTIVITY_NEW_TASK here
                        transferStalledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (request.convertFromSetting) {
                            transferStalledIntent.putExtra("convert_from_setting", true)
                        }
                        val requestCode = manager.getDelayedTransferRequestCode(request)
                        val transferStalledPendingIntent: PendingIntent =
                            manager.createActivityPendingIntent(requestCode, transferStalledIntent)
                        var profileName: String? = ""
                        var carrierContact: String? = ""
                        var carrierContactUrl: String? = ""
                        val profileTransferData = request.mProfileTransferData
                        if (profileTransferData != null) {
                            profileName = manager.getProfileName(
                                profileTransferData.profileInfo
                            )
                            val metaData = profileTransferData.profileTransferMetaData
                            carrierContactUrl = metaData.carrierContactUrl
                            carrierContact = metaData.carrierContactNumber
                        }
                        var fallbackTitle = context.getString(
                            R.string.profile_transfer_error_deferred_notification_title,
                            profileName
                        )
                        var notificationContent = context.getString(
                            R.string.profile_transfer_non_recoverable_error_deferred_notification_content,
                            profileName, carrierContact
                        )
                        val buttonContent: String? = context.getString(
                            R.string.profile_transfer_non_recoverable_error_deferred_notification_action
                        )
                        var contactAction: `NotificationCompat$Action`? = null
                        // If carrierContactUrl exists, offer an action that opens it.
                        if (!TextUtils.isEmpty(carrierContactUrl)) {
                            val contact =
                                Intent(Intent.ACTION_VIEW, Uri.parse(carrierContactUrl))
                            contact.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val contactPendingIntent: PendingIntent =
                                manager.createActivityPendingIntent(requestCode, contact)
                            contactAction = `CoordinatorLayout$Behavior`.`build$ar$objectUnboxing$ar$ds`(
                                null,
                                `NotificationCompat$Builder`.limitCharSequenceLength(buttonContent),
                                contactPendingIntent,
                                Bundle()
                            )
                        }
                        if (request.convertFromSetting) {
                            profileName =
                                if (TextUtils.isEmpty(profileName))
                                    request.convertCarrierName
                                else
                                    profileName
                            fallbackTitle = context.getString(
                                R.string.profile_convert_error_deferred_notification_title
                            )
                            notificationContent =
                                context.getString(
                                    R.string.profile_convert_non_recoverable_error_deferred_notification_content,
                                    profileName
                                )
                            contactAction = `CoordinatorLayout$Behavior`.`build$ar$objectUnboxing$ar$ds`(
                                null,
                                `NotificationCompat$Builder`.limitCharSequenceLength(
                                    context.getString(R.string.profile_convert_non_recoverable_error_deferred_notification_action)
                                ),
                                transferStalledPendingIntent,
                                Bundle()
                            )
                        }
                        val errorNotification = `NotificationCompat$Builder`(context, NOTIFICATION_CHANNEL_SETUP)
                        errorNotification.`setContentTitle$ar$ds`(fallbackTitle)
                        errorNotification.mContentIntent = transferStalledPendingIntent
                        errorNotification.`setContentText$ar$ds`(notificationContent)
                        errorNotification.`setSmallIcon$ar$ds`(R.drawable.ic_transfer_notification_icon)
                        errorNotification.`setBadgeIconType$ar$ds`()
                        errorNotification.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                        errorNotification.setFlag(Notification.FLAG_ONGOING_EVENT, true)
                        val style = `NotificationCompat$BigTextStyle`()
                        style.`bigText$ar$ds`(notificationContent)
                        style.`setBigContentTitle$ar$ds`(fallbackTitle)
                        errorNotification.`setStyle$ar$ds`(style)
                        errorNotification.`addAction$ar$ds`(contactAction)
                        val notificationTag: String? =
                            manager.getDelayedTransferNotificationTag(request)
                        manager.mNotificationManager.notify(
                            notificationTag,
                            ID_DELAYED_TRANSFER, errorNotification.build()
                        )
                        manager.removeKeepAliveRequest(notificationTag)
                        return true
                    }
                }

                4 -> {
                    if (request == null) {
                        EuiccLog.get().w("No transfer request found. Unable to show the notification")
                        return false
                    }
                    if (skipToShowNotification(request, inSetupWizard)) {
                        EuiccLog.get()
                            .i("TransferActivationFailNotification: Skipping post-SUW notification.")
                        return false
                    }
                    val manager = EuiccNotificationManager.get()
                    val context = manager.context
                    val transferStalledIntent: Intent =
                        ProfileTransferErrorActivity.getIntent(
                            context, inSetupWizard, true, null, request,
                            !inSetupWizard, false, isMultiTransfer
                        )
                    // Add is_oem_xos_transfer
                    transferStalledIntent.putExtra(
                        "is_oem_xos_transfer",
                        !DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()
                    )
                    transferStalledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (request.convertFromSetting) {
                        transferStalledIntent.putExtra("convert_from_setting", true)
                    }
                    val requestCode = manager.getDelayedTransferRequestCode(request)
                    val transferStalledPendingIntent: PendingIntent =
                        manager.createActivityPendingIntent(requestCode, transferStalledIntent)
                    val profileTransferData = request.mProfileTransferData
                    val profileName = manager.getProfileName(profileTransferData.profileInfo)
                    val metaData = profileTransferData.profileTransferMetaData
                    val carrierContact = metaData.carrierContactNumber
                    var fallbackTitle = context.getString(
                        R.string.profile_transfer_error_deferred_notification_title,
                        profileName
                    )
                    var notificationContent = context.getString(
                        R.string.profile_transfer_non_recoverable_error_deferred_notification_content,
                        profileName, carrierContact
                    )
                    val buttonContent: String? = context.getString(
                        R.string.profile_transfer_non_recoverable_error_deferred_notification_action
                    )
                    val carrierContactUrl = metaData.carrierContactUrl
                    var contactAction: `NotificationCompat$Action`? = null
                    // If carrierContactUrl exists, offer an action that opens it.
                    if (!TextUtils.isEmpty(carrierContactUrl)) {
                        val contact =
                            Intent(Intent.ACTION_VIEW, Uri.parse(carrierContactUrl))
                        contact.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val contactPendingIntent: PendingIntent =
                            manager.createActivityPendingIntent(requestCode, contact)
                        contactAction = `CoordinatorLayout$Behavior`.`build$ar$objectUnboxing$ar$ds`(
                            null,
                            `NotificationCompat$Builder`.limitCharSequenceLength(buttonContent),
                            contactPendingIntent,
                            Bundle()
                        )
                    }
                    if (request.convertFromSetting) {
                        fallbackTitle = context.getString(
                            R.string.profile_convert_error_deferred_notification_title
                        )
                        notificationContent = context.getString(
                            R.string.profile_convert_non_recoverable_error_deferred_notification_content,
                            profileName
                        )
                        contactAction = `CoordinatorLayout$Behavior`.`build$ar$objectUnboxing$ar$ds`(
                            null,
                            `NotificationCompat$Builder`.limitCharSequenceLength(
                                context.getString(R.string.profile_convert_non_recoverable_error_deferred_notification_action)
                            ),
                            transferStalledPendingIntent,
                            Bundle()
                        )
                    }
                    val errorNotification = `NotificationCompat$Builder`(context, NOTIFICATION_CHANNEL_SETUP)
                    errorNotification.`setContentTitle$ar$ds`(fallbackTitle)
                    errorNotification.mContentIntent = transferStalledPendingIntent
                    errorNotification.`setContentText$ar$ds`(notificationContent)
                    errorNotification.`setSmallIcon$ar$ds`(R.drawable.ic_transfer_notification_icon)
                    errorNotification.`setBadgeIconType$ar$ds`()
                    errorNotification.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                    errorNotification.setFlag(Notification.FLAG_ONGOING_EVENT, true)
                    val style = `NotificationCompat$BigTextStyle`()
                    style.`bigText$ar$ds`(notificationContent)
                    style.`setBigContentTitle$ar$ds`(fallbackTitle)
                    errorNotification.`setStyle$ar$ds`(style)
                    errorNotification.`addAction$ar$ds`(contactAction)
                    val notificationTag: String? =
                        manager.getDelayedTransferNotificationTag(request)
                    manager.mNotificationManager.notify(
                        notificationTag,
                        ID_DELAYED_TRANSFER, errorNotification.build()
                    )
                    manager.removeKeepAliveRequest(notificationTag)
                    return true
                }

                3 -> {
                    if (request == null) {
                        EuiccLog.get().w("No transfer request found. Unable to show the notification")
                        return false
                    }
                    if (skipToShowNotification(request, inSetupWizard)) {
                        EuiccLog.get()
                            .i("TransferSuccessNotification: Skipping post-SUW notification.")
                        return false
                    }
                    val successfulResults: ImmutableList<ProfileTransferRequest> =
                        `Collection$_EL`.stream(MultiTransferProfileSidecar.get().getAllCompletedRequests())
                            .filter(`UiccSlotsManager$$ExternalSyntheticLambda29`(12))
                            .collect(CollectCollectors.TO_IMMUTABLE_LIST) as ImmutableList<ProfileTransferRequest>
                    if (isMultiTransfer && successfulResults.size > 1) {
                        EuiccNotificationManager.get()
                            .cancelDelayedTransferNotification(successfulResults)
                        val manager = EuiccNotificationManager.get()
                        EuiccLog.get().i(
                            "showDelayedMultiTransferSuccessNotification: %d requests",
                            successfulResults.size
                        )
                        val settingsIntent = manager.createMobileNetworkSettingsNotificationIntent(null)
                        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val settingsPendingIntent: PendingIntent =
                            manager.createActivityPendingIntent(0, settingsIntent)
                        val displayNames: ImmutableList<*> =
                            `Collection$_EL`.stream(successfulResults)
                                .map(`CarrierInfoStore$$ExternalSyntheticLambda0`(18))
                                .flatMap<Any?>(`CarrierInfoStore$$ExternalSyntheticLambda0`(19))
                                .collect(CollectCollectors.TO_IMMUTABLE_LIST) as ImmutableList<*>
                        val notificationContent: String?
                        if (displayNames.isEmpty()) {
                            EuiccLog.get()
                                .w("No display names found for successful transfers; posting without profile names")
                            notificationContent = ""
                        } else {
                            notificationContent = manager.context.getString(
                                R.string.profile_multi_transfer_success_deferred_notification_content,
                                ListFormatter.getInstance().format(displayNames)
                            )
                        }
                        val successNotification: Notification.Builder =
                            manager.createDelayedTransferSuccessNotificationBuilder(
                                manager.context.getString(R.string.profile_multi_transfer_success_deferred_notification_title),
                                notificationContent,
                                settingsPendingIntent
                            )
                        manager.removeKeepAliveRequests(
                            manager.getDelayedTransferNotificationTags(successfulResults)
                        )
                        manager.mNotificationManager.notify(ID_DELAYED_TRANSFER, successNotification.build())
                        return true
                    }

                    val manager = EuiccNotificationManager.get()
                    val context = manager.context
                    val subscriptionInfo = `EdgeEffectCompat$Api31Impl`.getSubscriptionByIccid(
                        context,
                        request.downloadedProfileIccId
                    )
                    val settingsIntent = manager.createMobileNetworkSettingsNotificationIntent(
                        if (request.convertFromSetting) request.newlyAddedSubInfo else subscriptionInfo
                    )
                    settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val settingsPendingIntent: PendingIntent = manager.createActivityPendingIntent(
                        manager.getDelayedTransferRequestCode(request),
                        settingsIntent
                    )
                    var displayName = EuiccNotificationManager.getDisplayName(request)
                    if (displayName.isPresent) {
                        displayName = Optional.ofNullable(
                            manager.context.getString(
                                R.string.profile_transfer_success_deferred_notification_content,
                                displayName.get() as String
                            )
                        )
                    }
                    var notificationContent: String? = displayName.orElse("") as String?
                    var fallbackTitle = context.getString(R.string.profile_transfer_success_deferred_notification_title)
                    if (request.convertFromSetting) {
                        fallbackTitle = context.getString(R.string.profile_convert_success_deferred_notification_title)
                        notificationContent = context.getString(
                            R.string.profile_convert_success_deferred_notification_content,
                            manager.getProfileName(request.mProfileTransferData.profileInfo)
                        )
                    }
                    val successNotification: Notification.Builder =
                        manager.createDelayedTransferSuccessNotificationBuilder(
                            fallbackTitle,
                            notificationContent,
                            settingsPendingIntent
                        )
                    val notificationTag: String? =
                        manager.getDelayedTransferNotificationTag(request)
                    manager.mNotificationManager.notify(
                        notificationTag,
                        ID_DELAYED_TRANSFER, successNotification.build()
                    )
                    manager.removeKeepAliveRequest(notificationTag)
                    return true
                }

                else -> {
                    EuiccLog.get().i("No Notification with the current state")
                    return false
                }
            }
        }

        @JvmStatic
        fun toStringGenerated949ab8b67572d192(state: Int): String {
            return when (state) {
                1 -> "COMPLETED"
                2 -> "ERROR"
                3 -> "IN_PROGRESS"
                4 -> "DELAYED"
                5 -> "WIFI_NO_LONGER_REQUIRED"
                else -> "null"
            }
        }

        @JvmStatic
        fun updatePsimConversionSupportedCarriersList(carrierIds: List<Int?>) {
            if (!EsimActivation.enablePsimConversion()) {
                EuiccLog.get().i("pSIM conversion feature is not enabled")
                return
            }
            EuiccLog.get()
                .i("setPsimConversionSupportedCarriers:" + carrierIds.toString(), *arrayOf<Any?>())
            val manager: EuiccManagerWrapper =
                EuiccManagerWrapper.get(EuiccApplication.sInstance)
            try {
                manager.setPsimConversionSupportedCarriers(HashSet(carrierIds))
            } catch (e: NoSuchMethodError) {
                EuiccLog.get()
                    .e(e, "Error calling setPsimConversionSupportedCarriers.")
            } catch (e: IllegalStateException) {
                EuiccLog.get()
                    .e(e, "Error calling setPsimConversionSupportedCarriers.")
            }
        }

        private fun skipToShowNotification(
            request: ProfileTransferRequest,
            inSetupWizard: Boolean
        ): Boolean {
            return request.isXosTransferRequest && inSetupWizard
        }
    

  private const val NOTIFICATION_CHANNEL_SETUP = "euicc_setup"

  private const val ID_DELAYED_TRANSFER = 9
}
}
