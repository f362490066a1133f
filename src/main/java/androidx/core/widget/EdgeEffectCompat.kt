package androidx.core.widget

import _COROUTINE._BOUNDARY
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Path
import android.icu.text.MessageFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.`SdkFullVersionCompat$Api36Impl`
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.telephony.UiccSlotInfo
import android.text.TextUtils
import android.util.ArraySet
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.`NotificationCompat$BigPictureStyle$Api31Impl`
import androidx.core.os.BuildCompat
import androidx.core.view.`ViewCompat$Api21Impl`
import androidx.core.view.`ViewCompat$Api28Impl`
import androidx.core.view.`ViewCompat$Api29Impl`
import androidx.core.view.`WindowInsetsCompat$TypeImpl34`
import androidx.graphics.shapes.Cubic
import androidx.lifecycle.`Lifecycle$Event$Companion`
import com.airbnb.lottie.LottieAnimationView
import com.android.euicc.EuiccApplication
import com.android.euicc.data.`CarrierInfo$PersistableCreator$$ExternalSyntheticLambda0`
import com.android.euicc.logging.EuiccLog
import com.android.euicc.storage.CachedProfileInformation
import com.android.euicc.storage.EuiccPrefs
import com.android.euicc.telephony.SubManagerWrapper
import com.android.euicc.ui.dialog.`AlertDialogActivity$1`
import com.android.euicc.ui.dialog.ConfirmDialogInfo
import com.android.euicc.ui.transfer.ActionListener
import com.android.euicc.ui.transfer.`TransferConfirmActivity$$ExternalSyntheticLambda5`
import com.android.euicc.util.DeviceInfo
import com.android.euicc.util.`DialogUtil$$ExternalSyntheticLambda13`
import com.android.euicc.util.`DialogUtil25$$ExternalSyntheticLambda0`
import com.android.euicc.util.`DialogUtil25$$ExternalSyntheticLambda7`
import com.android.euicc.util.DualIntent
import com.android.euicc.util.`SubscriptionUtil$$ExternalSyntheticLambda7`
import com.android.onboarding.tasks.OnboardingTaskContract
import com.android.onboarding.tasks.precalculation.annotations.PPrecalculatedResultExternalSyntheticLambda1
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableIntent
import com.android.onboarding.utils.persistable.StrictPersistableListDeserializer
import com.google.android.euicc.R
import com.google.android.libraries.ux.comms.swatchie.SwatchieAndroid
import com.google.android.libraries.ux.comms.swatchie.codegen.euicc.psim_esim_combo_slot_right.PsimEsimComboSlotRightSwatchieAndroid
import com.google.android.setupdesign.view.SudLottieAnimationView
import com.google.common.collect.CollectCollectors
import com.google.common.collect.RegularImmutableList
import googledata.experiments.mobile.euicc.features.EsimActivation
import googledata.experiments.mobile.euicc.features.EsimPhenotype
import googledata.experiments.mobile.euicc.features.EsimProfile
import `j$`.util.`Collection$_EL`
import `j$`.util.`Comparator$_CC`
import `j$`.util.Optional
import java.util.Locale

class `EdgeEffectCompat$Api31Impl`() {

        constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this()

        companion object {
            private val SIM_ILLUSTRATION_LOTTIE_AL_RIGHT: String =
                "sim_illustration_lottie_al_right"
            private val ESIM_INTRO_ILLUSTRATION_LOTTIE_AL_RIGHT: String =
                "esim_intro_illustration_lottie_al_right"
            private val ESIM_INTRO_ILLUSTRATION_LOTTIE_ESIM_ONLY: String =
                "esim_intro_illustration_lottie_esim_only"

            /** Creates the edge effect with given context and attribute set.  */
            @JvmStatic
            fun create(context: Context?, attrs: AttributeSet?): EdgeEffect {
                return try {
                    EdgeEffect(context!!, attrs)
                } catch (e: Throwable) {
                    EdgeEffect(context)
                }
            }

            /** Gets distance for edge effect.  */
            @JvmStatic
            fun getDistance(effect: EdgeEffect?): Float {
                return try {
                    effect!!.getDistance()
                } catch (e: Throwable) {
                    0.0f
                }
            }

            @JvmStatic
            fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
                return try {
                    effect.onPullDistance(deltaDistance, displacement)
                } catch (e: Throwable) {
                    effect.onPull(deltaDistance, displacement)
                    0.0f
                }
            }

            @JvmStatic
            fun formatMessageWithCount(messageId: Int, count: Int, vararg objects: Any?): String {
                val message =
                    MessageFormat(
                        EuiccApplication.sInstance.applicationContext
                            .getString(messageId, *objects),
                        Locale.getDefault()
                    )
                val args: MutableMap<String?, Any?> = HashMap()
                args.put("count", count)
                return message.format(args)
            }

            @JvmStatic
            fun createPsimGuideDialog(activity: AppCompatActivity): AlertDialog {
                val inflater = LayoutInflater.from(activity)
                val illustrationWrapOverlayLottieHeight: Boolean
                val isForceGuideDialogWithScrollView =
                    EsimActivation.enablePsimGuideDialogAlwaysScroll()
                val useScrollView = isForceGuideDialogWithScrollView ||
                    EsimActivation.psimInsertionLayoutWithScrollView()
                if (isForceGuideDialogWithScrollView) {
                    illustrationWrapOverlayLottieHeight = !EsimActivation
                        .psimInsertionLayoutWithScrollView()
                } else {
                    illustrationWrapOverlayLottieHeight = false
                }
                EuiccLog.get().i(
                    "createPsimGuideDialog. " +
                        "with scrollView[%b] wrapOverlayLottieHeight[%b]",
                    useScrollView, illustrationWrapOverlayLottieHeight
                )

                val view: View
                var illustrationLottieView: LottieAnimationView?
                view = inflater.inflate(
                    if (useScrollView) R.layout.psim_guide_dialog_scroll
                    else R.layout.psim_guide_dialog,
                    null, false
                )
                if (useScrollView) {
                    illustrationLottieView =
                        view.findViewById<LottieAnimationView?>(R.id.psim_guide_illustration_lottie)
                    val enableAccessibility =
                        EsimActivation.enablePsimGuideDialogAnimationAccessibility()
                    if (enableAccessibility && illustrationLottieView != null) {
                        val oldViewParent = illustrationLottieView.getParent() as? ViewGroup
                        if (oldViewParent != null) {
                            val animationIndex =
                                oldViewParent.indexOfChild(illustrationLottieView)
                            oldViewParent.removeView(illustrationLottieView)

                            val lottieView = SudLottieAnimationView(activity)
                            lottieView.setId(R.id.psim_guide_illustration_lottie)
                            lottieView.setLayoutParams(illustrationLottieView.getLayoutParams())
                            lottieView.setPadding(
                                illustrationLottieView.getPaddingLeft(),
                                illustrationLottieView.getPaddingTop(),
                                illustrationLottieView.getPaddingRight(),
                                illustrationLottieView.getPaddingBottom()
                            )
                            lottieView.setAdjustViewBounds(
                                illustrationLottieView.getAdjustViewBounds()
                            )
                            lottieView.setScaleType(illustrationLottieView.getScaleType())
                            lottieView.setVisibility(illustrationLottieView.getVisibility())
                            oldViewParent.addView(lottieView, animationIndex)
                            illustrationLottieView = lottieView
                        }
                    }
                } else {
                    illustrationLottieView =
                        when (EsimActivation.enablePsimGuideDialogAnimationAccessibility()) {
                            true -> SudLottieAnimationView(activity)
                            false -> LottieAnimationView(activity)
                        }

                    illustrationLottieView.setPadding(
                        activity.getResources()
                            .getDimensionPixelSize(
                                R.dimen.dialog_illustration_padding_left
                            ),
                        0,
                        activity.getResources()
                            .getDimensionPixelSize(
                                R.dimen.dialog_illustration_padding_right
                            ), 0
                    )
                }

                val resId =
                    EuiccApplication.sInstance.activationFlags.getSimIllustrationLottie()
                // Use the flag's animation when set, otherwise the base animation.
                if (resId != 0) {
                    if (illustrationWrapOverlayLottieHeight) {
                        val targetLayoutParams = illustrationLottieView!!.getLayoutParams()
                        if (targetLayoutParams != null) {
                            targetLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                            illustrationLottieView.setLayoutParams(targetLayoutParams)
                        }
                    }

                    `Lifecycle$Event$Companion`.controlLottiePlayback(
                        activity,
                        illustrationLottieView,
                        resId,
                        true,
                        true
                    )
                } else {
                    val animationName = EuiccApplication.sInstance.activationFlags
                        .getBaseSimIllustrationLottie(activity, true)
                    `Lifecycle$Event$Companion`.controlLottiePlayback(
                        activity,
                        illustrationLottieView,
                        animationName,
                        false,
                        true
                    )
                }

                illustrationLottieView!!.`loop$ar$ds`()

                val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

                builder.setCancelable(false)
                if (useScrollView) {
                    builder.setView(view)
                } else {
                    builder.setCustomTitle(view)
                        .setView(illustrationLottieView)
                }
                builder.setPositiveButton(R.string.button_text_close, null as DialogInterface.OnClickListener?)

                val dialog: AlertDialog = builder.create()
                dialog.setOnShowListener(`DialogUtil25$$ExternalSyntheticLambda7`(dialog, 1))
                return dialog
            }

            @JvmStatic
            fun closePsimGuideDialog(dialog: Dialog?) {
                if (dialog == null || !dialog.isShowing) {
                    return
                }

                dialog.dismiss()
            }

            @JvmStatic
            fun createConfirmDialog(context: Context,
                                    info: ConfirmDialogInfo, listener: DialogInterface.OnClickListener?): AlertDialog {
                val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                builder.setCancelable(false)

                val iconResId: Int = info.iconResId
                if (iconResId != 0) {
                    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
                    val view: View = layoutInflater.inflate(
                        R.layout.confirm_dialog_title_centered, null)
                    val icon: ImageView = view.findViewById<ImageView>(R.id.icon)!!
                    icon.setImageResource(iconResId)
                    icon.setVisibility(View.VISIBLE)
                    val title: TextView = view.findViewById<TextView>(R.id.title)!!
                    title.setText(info.title)
                    builder.setCustomTitle(view)
                } else {
                    val title: String? = info.title
                    if (!TextUtils.isEmpty(title)) {
                        builder.setTitle(title)
                    }

                    val customTitle: View? = info.customTitleView
                    if (customTitle != null) {
                        builder.setCustomTitle(customTitle)
                    }
                }

                val message: CharSequence? = info.message
                if (!TextUtils.isEmpty(message)) {
                    builder.setMessage(message)
                }

                val customView: View? = info.view
                if (customView != null) {
                    builder.setView(customView)
                }

                val positiveText: String? = info.posBtnText
                if (!TextUtils.isEmpty(positiveText)) {
                    builder.setPositiveButton(positiveText, listener)
                } else {
                    val positiveTextId: Int = info.posBtnTextId
                    if (positiveTextId != 0) {
                        builder.setPositiveButton(positiveTextId, listener)
                    }
                }

                val negativeText: String? = info.negBtnText
                if (!TextUtils.isEmpty(negativeText)) {
                    builder.setNegativeButton(negativeText, listener)
                } else {
                    val negativeTextId: Int = info.negBtnTextId
                    if (negativeTextId != 0) {
                        builder.setNegativeButton(negativeTextId, listener)
                    }
                }

                return builder.create()
            }

            @JvmStatic
            fun deviceHas5gDsdsConnection(ctx: Context): Boolean {
                val phonePackageName = "com.android.phone"
                val configId = "config_5g_connection_in_dsds_mode"
                try {
                    val remoteResources = ctx.packageManager
                        .getResourcesForApplication(phonePackageName)
                    val id = remoteResources.getIdentifier(
                        configId, "bool", phonePackageName
                    )
                    val enabled = remoteResources.getBoolean(id)
                    if (enabled) {
                        EuiccLog.get().i("The device has the 5G connection in the DSDS mode")
                    } else {
                        EuiccLog.get().i("The device does not have the 5G connection in the DSDS mode.")
                    }
                    return enabled
                } catch (e: Resources.NotFoundException) {
                    EuiccLog.get().w("Failed to get whether the device has 5G connection in the DSDS mode.")
                } catch (e: PackageManager.NameNotFoundException) {
                    EuiccLog.get().w("Failed to get whether the device has 5G connection in the DSDS mode.")
                }
                // Assume 5G DSDS support when it cannot be determined.
                return true
            }

            @JvmStatic
            fun getSubIntent(intent: Intent, extraKey: String?): Intent? {
                intent.setExtrasClassLoader(DualIntent::class.java.getClassLoader())

                val extras: Bundle? = intent.getExtras()
                val bundle: PersistableBundle? = extras?.let { getAsPersistableBundle(it, extraKey) }
                if (bundle != null) {
                    val subIntent = PersistableIntent.CREATOR.fromPersistableBundle(bundle)
                    return subIntent.toIntent()
                }

                val intentClass: Class<*>? = Intent::class.java
                return `NotificationCompat$BigPictureStyle$Api31Impl`
                    .getParcelableExtra(intent, extraKey, intentClass) as Intent?
            }

            @JvmStatic
            fun getActivatedEsimCount(context: Context): Int {
                val subList = SubManagerWrapper.get(context).activeSubscriptionInfoList
                if (subList == null || subList.isEmpty()) {
                    EuiccLog.get().i("there is no SIM profiles")
                    return 0
                }

                val activatedEsimCount: Int = `Collection$_EL`.stream(subList)
                    .filter(`TransferConfirmActivity$$ExternalSyntheticLambda5`(7))
                    .count().toInt()
                EuiccLog.get().i("activatedEsimCount[%d]", activatedEsimCount)
                return activatedEsimCount
            }

            @JvmStatic
            fun showCancelTransferDialog(
                context: Context,
                listener: ActionListener,
                isMultiTransfer: Boolean
            ) {
                AlertDialog.Builder(context)
                    .setTitle(R.string.esim_transfer_cancel_dialog_title)
                    .setMessage(
                        if (!isMultiTransfer)
                            R.string.esim_transfer_cancel_dialog_message
                        else R.string.multi_esim_transfer_cancel_dialog_message
                    )
                    .setNegativeButton(
                        R.string.esim_transfer_cancel_dialog_negative_button,
                        `DialogUtil$$ExternalSyntheticLambda13`(4)
                    )
                    .setPositiveButton(
                        R.string.esim_transfer_cancel_dialog_positive_button,
                        `DialogUtil25$$ExternalSyntheticLambda0`(listener, 1)
                    )
                    .setCancelable(false)
                    .show()
            }

            @JvmStatic
            fun showCannotCancelTransferDialog(context: Context?) {
                AlertDialog.Builder(context)
                    .setTitle(R.string.esim_transfer_cannot_cancel_dialog__tittle)
                    .setPositiveButton(
                        R.string.transfer_cannot_cancel_dialog_button,
                        `DialogUtil$$ExternalSyntheticLambda13`(0)
                    )
                    .setCancelable(false)
                    .show()
            }

            @JvmStatic
            fun `showSetItemDialog$ar$ds$9a656cab_0`(
                activity: AppCompatActivity,
                dialogItemList: MutableList<CharSequence?>,
                onclickHandleListener: DialogInterface.OnClickListener?
            ) {
                val dialogItemArray: Array<CharSequence?> =
                    dialogItemList.toTypedArray<CharSequence?>()

                AlertDialog.Builder(activity)
                    .setTitle("Pick a version")
                    .setItems(dialogItemArray, onclickHandleListener)
                    .setCancelable(false)
                    .show()
            }

            @JvmStatic
            fun shouldEnableProvisioningProfile(context: Context): Boolean {
                val subMgr: SubscriptionManager =
                    context.getSystemService(SubscriptionManager::class.java)!!
                if (`WindowInsetsCompat$TypeImpl34`.`get$ar$class_merging$5e598765_0`().provisioningProfileEnabled()
                    && isProvisioningProfileFound(context)
                    && subMgr.getActiveSubscriptionInfoCount() < subMgr.getActiveSubscriptionInfoCountMax()
                    && `Lifecycle$Event$Companion`.isAllowedToUseProvisioningProfile(context)
                ) {
                    return true
                }
                return false
            }

            @JvmStatic
            private fun getAsPersistableBundle(
                bundle: Bundle,
                key: String?
            ): PersistableBundle? {
                bundle.setClassLoader(DualIntent::class.java.getClassLoader())
                val possiblePsdk = bundle.get(key)
                if (possiblePsdk != null) {
                    if (possiblePsdk is PersistableBundle) {
                        return possiblePsdk
                    } else if (possiblePsdk is Bundle) {
                        val bundleToDeserialize = possiblePsdk
                        bundleToDeserialize.setClassLoader(DualIntent::class.java.getClassLoader())
                        return OnboardingTaskContract.toPersistableBundle(bundleToDeserialize, null)
                    }
                }
                return null
            }

            @JvmStatic
            fun visibleActiveEsimSubscriptionsFound(context: Context): Boolean {
                for (sub in getVisibleActiveSubscriptions(context)) {
                    if (sub.isEmbedded && isValidOperationalIccid(sub.getIccId())) {
                        return true
                    }
                }

                EuiccLog.get().i("No Active eSIM profiles found.")
                return false
            }

            @JvmStatic
            @Suppress("deprecation")
            fun getPersistableParcelableArrayListExtra(
                intent: Intent,
                extraKey: String?,
                serializer: PersistableDeserializer<Parcelable?>,
                parcelableClass: Class<Parcelable?>
            ): ArrayList<Parcelable?>? {
                intent.setExtrasClassLoader(DualIntent::class.java.getClassLoader())

                val extras: Bundle? = intent.getExtras()
                val bundle: PersistableBundle? = extras?.let { getAsPersistableBundle(it, extraKey) }

                if (bundle != null) {
                    return StrictPersistableListDeserializer<Parcelable?>(
                        serializer,
                        PPrecalculatedResultExternalSyntheticLambda1(13) as (Int) -> Parcelable?
                    ).fromPersistableBundle(bundle)
                        .filterNotNull()
                        .toCollection(ArrayList<Parcelable?>())
                }

                val pItems: ArrayList<Parcelable?>? =
                    `NotificationCompat$BigPictureStyle$Api31Impl`
                        .getParcelableArrayListExtra(intent, extraKey, parcelableClass)
                return pItems
            }

            @JvmStatic
            @Suppress("deprecation", "UNCHECKED_CAST")
            fun <T : Parcelable> getPersistableParcelableExtra(
                intent: Intent,
                extraKey: String?,
                deserializer: PersistableDeserializer<T>,
                intentClass: Class<T?>?
            ): T? {
                intent.setExtrasClassLoader(DualIntent::class.java.getClassLoader())

                val extras: Bundle? = intent.getExtras()
                val bundle: PersistableBundle? = extras?.let { getAsPersistableBundle(it, extraKey) }
                if (bundle != null) {
                    return deserializer.fromPersistableBundle(bundle)
                }

                return `NotificationCompat$BigPictureStyle$Api31Impl`
                    .getParcelableExtra(intent, extraKey, intentClass) as T?
            }

            @JvmStatic
            fun activeSubscriptionsFound(context: Context): Boolean {
                val activeSubs: MutableList<SubscriptionInfo?>? =
                    context.getSystemService(SubscriptionManager::class.java)!!.getActiveSubscriptionInfoList()

                return activeSubs != null && !activeSubs.isEmpty()
            }

            @JvmStatic
            fun isSwatchieAnimation(animationName: String?): Boolean {
                return (EuiccApplication.sInstance.getEuiccDevicesFlags().supportSwatchieIllustrations()
                    && getSwatchieForAnimationName(animationName) != null)
            }

            /** Maps an animation name to its Swatchie illustration, or null if it has none. */
            @JvmStatic
            private fun getSwatchieForAnimationName(animationName: String?): SwatchieAndroid? {
                if (animationName != null) {
                    when (animationName) {
                        ESIM_INTRO_ILLUSTRATION_LOTTIE_AL_RIGHT -> {
                            return PsimEsimComboSlotRightSwatchieAndroid.INSTANCE
                        }

                        SIM_ILLUSTRATION_LOTTIE_AL_RIGHT -> {
                            return PsimEsimComboSlotRightSwatchieAndroid.`INSTANCE$ar$class_merging$a829d069_0`
                        }

                        ESIM_INTRO_ILLUSTRATION_LOTTIE_ESIM_ONLY -> {
                            return PsimEsimComboSlotRightSwatchieAndroid.`INSTANCE$ar$class_merging$1b63e0d4_0`
                        }

                        else -> return null
                    }
                }
                return null
            }

            @JvmStatic
            fun getSwatchieResId(animationName: String?): Int {
                val swatchie: SwatchieAndroid? = getSwatchieForAnimationName(animationName)
                return swatchie?.getResId() ?: 0
            }

            @JvmStatic
            fun getActiveProvisioningProfile(): Optional<SubscriptionInfo> {
                val activeSubs = SubManagerWrapper.get(EuiccApplication.sInstance)
                    .activeSubscriptionInfoList
                if (activeSubs != null) {
                    for (sub in activeSubs) {
                        if (sub.isEmbedded && isProvisioningProfile(sub)) {
                            return Optional.of(sub)
                        }
                    }
                }
                return Optional.empty()
            }

            @JvmStatic
            fun getActiveSubscriptionInfo(context: Context, subId: Int): SubscriptionInfo? {
                return SubManagerWrapper.get(context).getActiveSubscriptionInfo(subId)
            }

            @JvmStatic
            fun getDownloadedEsimIccIds(context: Context): Set<String> {
                val iccIds: MutableSet<String> = ArraySet()
                val allSubs = SubManagerWrapper.get(context).allSubscriptionInfoList
                if (allSubs == null) {
                    EuiccLog.get().w("getDownloadedEsimIccIds: All subscription info list is empty.")
                } else {
                    for (sub in allSubs) {
                        if (sub.isEmbedded && isValidOperationalIccid(sub.getIccId())) {
                            iccIds.add(sub.getIccId())
                        }
                    }
                }
                return iccIds
            }

            @JvmStatic
            fun getFirstActiveEmbeddedSubscription(): SubscriptionInfo? {
                val activeSubs = SubManagerWrapper.get(EuiccApplication.sInstance)
                    .activeSubscriptionInfoList
                if (activeSubs != null && !activeSubs.isEmpty()) {
                    for (sub in activeSubs) {
                        if (sub.isEmbedded) {
                            return sub
                        }
                    }
                    EuiccLog.get().e("Cannot find active eSIM subscription.")
                    return null
                }
                EuiccLog.get().e("No active subscriptions.")
                return null
            }

            @JvmStatic
            fun getFirstActiveEmbeddedSubscriptionIncludingInvisible(): SubscriptionInfo? {
                val availableSubs = SubManagerWrapper.get(EuiccApplication.sInstance)
                    .availableSubscriptionInfoList
                if (availableSubs == null || availableSubs.isEmpty()) {
                    EuiccLog.get().e("No active subscriptions.")
                    return null
                }
                return `Collection$_EL`.stream(availableSubs)
                    .filter(`TransferConfirmActivity$$ExternalSyntheticLambda5`(6))
                    .min(
                        `Comparator$_CC`.comparingInt<SubscriptionInfo>(
                            `CarrierInfo$PersistableCreator$$ExternalSyntheticLambda0`(6)
                        )
                    )
                    .orElse(null)
            }

            @JvmStatic
            fun getFirstActivePsimSubscription(context: Context): SubscriptionInfo? {
                val activeSubs = SubManagerWrapper.get(context).activeSubscriptionInfoList
                if (activeSubs != null) {
                    for (sub in activeSubs) {
                        if (!sub.isEmbedded) {
                            return sub
                        }
                    }
                }
                return null
            }

            @JvmStatic
            fun getLatestDownloadedSubId(context: Context): Int {
                val allSubs = SubManagerWrapper.get(context).allSubscriptionInfoList
                if (allSubs == null) {
                    EuiccLog.get().w("All subscription info list is empty.")
                    return 0
                }
                val latestSub: Optional<SubscriptionInfo> = `Collection$_EL`.stream(allSubs)
                    .filter(`TransferConfirmActivity$$ExternalSyntheticLambda5`(7))
                    .max(
                        `Comparator$_CC`.comparingInt<SubscriptionInfo>(
                            `CarrierInfo$PersistableCreator$$ExternalSyntheticLambda0`(7)
                        )
                    )
                return latestSub.map { sub -> sub.subscriptionId }.orElse(0)
            }

            /** Throws IllegalStateException when called on the main thread. */
            @JvmStatic
            fun checkNotMainThread() {
                if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                    throw IllegalStateException("Must not be called on the main application thread")
                }
            }

            /** Throws IllegalStateException when called on Play services' API handler thread. */
            @JvmStatic
            fun checkNotGoogleApiHandlerThread() {
                if (Thread.currentThread().name == "GoogleApiHandler") {
                    throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
                }
            }

            /** Gives the reference, or throws NullPointerException with the message when it is null. */
            @JvmStatic
            fun <T> `checkNotNull$ar$ds$4e7b8cd1_1`(reference: T?, errorMessage: Any?): T =
                reference ?: throw NullPointerException(errorMessage.toString())

            /** Returns 4 for ethernet, 1 for Wi-Fi, 2 for cellular, 3 for bootstrap, else -1. */
            @JvmStatic
            fun getNetworkType(context: Context): Int {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                var networkType = -1
                if (connectivityManager != null) {
                    if (connectivityManager.activeNetwork != null) {
                        val capabilities =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        if (capabilities != null) {
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                networkType = 4
                            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                networkType = 1
                            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                networkType = 2
                            }
                        }
                    } else if (isBootstrap()) {
                        networkType = 3
                    }
                }
                return networkType
            }

            @JvmStatic
            fun `getPath$ar$ds`(startX: Float, startY: Float, endX: Float, endY: Float): Path {
                val path = Path()
                path.moveTo(startX, startY)
                path.lineTo(endX, endY)
                return path
            }

            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun <T : Parcelable> getPersistableParcelable(
                bundle: Bundle,
                key: String?,
                deserializer: PersistableDeserializer<T>,
                parcelableClass: Class<T?>?
            ): T? {
                val persistableBundle: PersistableBundle? = getAsPersistableBundle(bundle, key)
                if (persistableBundle != null) {
                    return deserializer.fromPersistableBundle(persistableBundle)
                }
                return `SdkFullVersionCompat$Api36Impl`.getParcelable(bundle, key, parcelableClass) as T?
            }

            @JvmStatic
            fun getPersistableParcelableArrayList(
                bundle: Bundle,
                key: String?,
                serializer: PersistableDeserializer<Parcelable?>,
                parcelableClass: Class<Parcelable?>
            ): ArrayList<Parcelable?>? {
                val persistableBundle: PersistableBundle? = getAsPersistableBundle(bundle, key)
                if (persistableBundle != null) {
                    return StrictPersistableListDeserializer<Parcelable?>(
                        serializer,
                        PPrecalculatedResultExternalSyntheticLambda1(13) as (Int) -> Parcelable?
                    ).fromPersistableBundle(persistableBundle)
                        .filterNotNull()
                        .toCollection(ArrayList<Parcelable?>())
                }
                return `SdkFullVersionCompat$Api36Impl`.getParcelableArrayList(bundle, key, parcelableClass)
            }

            @JvmStatic
            fun getPhoneNumber(info: SubscriptionInfo?): String? {
                if (info == null) {
                    return null
                }
                val phoneNumber: String? =
                    `Lifecycle$Event$Companion`.formatPhoneNumber(info, EuiccApplication.sInstance)
                if (TextUtils.isEmpty(phoneNumber)) {
                    return CachedProfileInformation.get().getFormattedPhone(info.getIccId())
                }
                CachedProfileInformation.get().setFormattedPhone(info.getIccId(), phoneNumber)
                return phoneNumber
            }

            @JvmStatic
            fun `getPresentDisabledRemovableSubscription$ar$ds`(context: Context): SubscriptionInfo? {
                if (!`Lifecycle$Event$Companion`.canTogglePsim(context)) {
                    EuiccLog.get().w("The device cannot toggle pSIM, cannot find disabled pSIM subscription.")
                    return null
                }
                val removableSub = getRemovableSubscription(context, -1)
                if (removableSub == null) {
                    EuiccLog.get().w("Unable to find removable subscriptions.")
                    return null
                }
                if (removableSub.areUiccApplicationsEnabled()) {
                    EuiccLog.get().w("The pSIM profile is active.")
                    return null
                }
                val availableSubs = SubManagerWrapper.get(context).availableSubscriptionInfoList
                if (availableSubs == null || availableSubs.isEmpty()) {
                    EuiccLog.get().w("No available subscription exists.")
                    return null
                }
                for (sub in availableSubs) {
                    if (sub.subscriptionId == removableSub.subscriptionId) {
                        EuiccLog.get().i(
                            `_BOUNDARY`.`_BOUNDARY$ar$MethodOutlining$dc56d17a_12`(
                                removableSub,
                                "Found a disabled disabled pSIM: "
                            )
                        )
                        return removableSub
                    }
                }
                EuiccLog.get().w("Unable to find inserted subscriptions.")
                return null
            }

            @JvmStatic
            fun getProvisioningProfile(context: Context): SubscriptionInfo? {
                for (sub in context.getSystemService(SubscriptionManager::class.java)!!
                    .allSubscriptionInfoList) {
                    if (isProvisioningProfile(sub)) {
                        return sub
                    }
                }
                return null
            }

            /** A slot id of -1 accepts a removable card in any slot. */
            @JvmStatic
            fun getRemovableSubscription(context: Context, slotId: Int): SubscriptionInfo? {
                val cardsInfo = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                    .uiccCardsInfo
                if (cardsInfo == null) {
                    EuiccLog.get().w("UICC cards info list is empty.")
                    return null
                }
                val allSubs = SubManagerWrapper.get(context).allSubscriptionInfoList
                if (allSubs == null) {
                    EuiccLog.get().w("All subscription info list is empty.")
                    return null
                }
                EuiccLog.get().i("Target removable slotId = %d.", slotId)
                for (cardInfo in cardsInfo) {
                    if (cardInfo == null) {
                        EuiccLog.get().w("Got null card.")
                        continue
                    }
                    if (cardInfo.isRemovable && cardInfo.cardId != -1) {
                        if (slotId != -1 && cardInfo.slotIndex != slotId) {
                            EuiccLog.get().i("Skip non-target removable slot %d.", cardInfo.slotIndex)
                            continue
                        }
                        EuiccLog.get().i("Target removable cardId %d.", cardInfo.cardId)
                        for (sub in allSubs) {
                            if (cardInfo.cardId == sub.cardId) {
                                return sub
                            }
                        }
                        if (slotId != -1) {
                            return null
                        }
                        continue
                    }
                    EuiccLog.get().i("Skip embedded card or invalid cardId on slot %d.", cardInfo.slotIndex)
                }
                return null
            }

            @JvmStatic
            fun getSubscriptionByIccid(context: Context, iccId: String?): SubscriptionInfo? {
                if (iccId == null) {
                    EuiccLog.get().w("getSubscriptionByIccid: ICCID is null.")
                    return null
                }
                val allSubs = SubManagerWrapper.get(context).allSubscriptionInfoList
                if (allSubs == null) {
                    EuiccLog.get().w("All subscription info list is empty.")
                    return null
                }
                return `Collection$_EL`.stream(allSubs)
                    .filter(`SubscriptionUtil$$ExternalSyntheticLambda7`(iccId, 1))
                    .findFirst()
                    .orElse(null)
            }

            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun getVisibleActiveEsimSubscriptions(context: Context): List<SubscriptionInfo> {
                return `Collection$_EL`.stream(getVisibleActiveSubscriptions(context))
                    .filter(`TransferConfirmActivity$$ExternalSyntheticLambda5`(9))
                    .collect(CollectCollectors.TO_IMMUTABLE_LIST) as List<SubscriptionInfo>
            }

            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun getVisibleActiveSubscriptions(context: Context): List<SubscriptionInfo> {
                val activeSubs: MutableList<SubscriptionInfo>? =
                    context.getSystemService(SubscriptionManager::class.java)!!.activeSubscriptionInfoList
                if (activeSubs == null) {
                    EuiccLog.get().e("getActiveSubscriptionInfoList returned null.")
                    return RegularImmutableList.EMPTY as List<SubscriptionInfo>
                }
                `Collection$_EL`.removeIf(activeSubs, `TransferConfirmActivity$$ExternalSyntheticLambda5`(8))
                return activeSubs
            }

            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun getVisibleAvailableSubscriptions(context: Context): List<SubscriptionInfo> {
                val availableSubs: MutableList<SubscriptionInfo>? =
                    context.getSystemService(SubscriptionManager::class.java)!!.availableSubscriptionInfoList
                if (availableSubs == null) {
                    EuiccLog.get().e("getVisibleAvailableSubscriptions returned null.")
                    return RegularImmutableList.EMPTY as List<SubscriptionInfo>
                }
                `Collection$_EL`.removeIf(availableSubs, `TransferConfirmActivity$$ExternalSyntheticLambda5`(8))
                return availableSubs
            }

            @JvmStatic
            fun hasActiveProvisioningProfile(): Boolean {
                return !getActiveProvisioningProfile().isEmpty()
            }

            @JvmStatic
            fun hasVisibleEsimProfiles(context: Context): Boolean {
                val availableSubs: MutableList<SubscriptionInfo>? =
                    context.getSystemService(SubscriptionManager::class.java)!!.availableSubscriptionInfoList
                if (availableSubs == null) {
                    EuiccLog.get().i("No profiles found.")
                    return false
                }
                `Collection$_EL`.removeIf(availableSubs, `TransferConfirmActivity$$ExternalSyntheticLambda5`(5))
                return `Collection$_EL`.stream(availableSubs)
                    .anyMatch(`TransferConfirmActivity$$ExternalSyntheticLambda5`(11))
            }

            @JvmStatic
            fun isBootstrap(): Boolean {
                return EuiccApplication.sInstance.isBootstrapNetworkInUse ||
                    EuiccPrefs.getBootstrapSessionStartTime() != -1L
            }

            @JvmStatic
            fun isDefaultNetworkAvailable(context: Context): Boolean {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (connectivityManager != null) {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    return activeNetworkInfo != null && activeNetworkInfo.isConnected
                }
                return false
            }

            @JvmStatic
            fun isDeviceHasValidImeiAndEid(): Boolean {
                val telephonyManager =
                    EuiccApplication.sInstance.getSystemService(TelephonyManager::class.java)
                var eid: String? = ""
                val imei: String?
                val slotsInfo: Array<UiccSlotInfo?>?
                if (telephonyManager != null) {
                    imei = telephonyManager.imei
                    slotsInfo = telephonyManager.uiccSlotsInfo
                } else {
                    slotsInfo = null
                    imei = ""
                }
                if (slotsInfo != null) {
                    for (slotInfo in slotsInfo) {
                        if (slotInfo != null && slotInfo.getIsEuicc()) {
                            eid = slotInfo.cardId
                            break
                        }
                    }
                }
                val isValid = !TextUtils.isEmpty(imei) && !TextUtils.isEmpty(eid)
                EuiccLog.get().i(
                    "isDeviceHasValidImeiAndEid: %b, IMEI: %s, EID: %s",
                    isValid,
                    `ViewCompat$Api28Impl`.s(imei),
                    `ViewCompat$Api28Impl`.s(eid)
                )
                return isValid
            }

            @JvmStatic
            fun isEsimTransferEnabled(context: Context): Boolean {
                val available = EsimPhenotype.isAvailable()
                if (!available && !EuiccApplication.sInstance.isBootstrapNetworkInUse) {
                    EuiccLog.get().i("isEsimTransferEnabled: P/H is not available")
                    if (!DeviceInfo.isVZWDevice(context)
                        && (`ViewCompat$Api29Impl`.`getBoolean$ar$ds$c6ae1067_0`("setupwizard.feature.enable_quick_start_flow")
                            || `ViewCompat$Api29Impl`.`getBoolean$ar$ds$c6ae1067_0`("euicc.seamless_transfer_enabled_in_non_qs"))
                    ) {
                        return true
                    }
                } else if (`WindowInsetsCompat$TypeImpl34`.`get$ar$class_merging$5e598765_0`().enableEsimTransfer()
                    && (`ViewCompat$Api29Impl`.`getBoolean$ar$ds$c6ae1067_0`("setupwizard.feature.enable_quick_start_flow")
                        || `ViewCompat$Api29Impl`.`getBoolean$ar$ds$c6ae1067_0`("euicc.seamless_transfer_enabled_in_non_qs"))
                ) {
                    return true
                }
                return false
            }

            @JvmStatic
            fun isNetworkAvailable(context: Context): Boolean {
                return isDefaultNetworkAvailable(context) ||
                    EsimActivation.INSTANCE.get().enableTransferRetryInBootstrap() &&
                    EuiccApplication.sInstance.isBootstrapNetworkInUse
            }

            @JvmStatic
            fun isNonVisibleProfile(info: SubscriptionInfo?): Boolean {
                return info != null && (isProvisioningProfile(info) || isOnlyNonTerrestrialNetwork(info))
            }

            @JvmStatic
            fun isOnlyNonTerrestrialNetwork(info: SubscriptionInfo): Boolean {
                try {
                    return BuildCompat.isAtLeastU() && info.isOnlyNonTerrestrialNetwork
                } catch (e: NoSuchMethodError) {
                    EuiccLog.get().i("isOnlyNonTerrestrialNetwork: NoSuchMethodError")
                }
                return false
            }

            @JvmStatic
            fun isProvisioningProfile(info: SubscriptionInfo): Boolean {
                try {
                    // Profile class 1 is the provisioning profile class.
                    return info.profileClass == 1
                } catch (e: Exception) {
                    EuiccLog.get().i("isProvisionalProfile: Exception = " + e.message)
                }
                return false
            }

            @JvmStatic
            fun isProvisioningProfileFound(context: Context): Boolean {
                return `Collection$_EL`.stream(
                    context.getSystemService(SubscriptionManager::class.java)!!.allSubscriptionInfoList
                ).anyMatch(`TransferConfirmActivity$$ExternalSyntheticLambda5`(10))
            }

            @JvmStatic
            fun isValidOperationalIccIdList(iccIds: Set<String>): Boolean {
                if (iccIds.isEmpty()) {
                    return false
                }
                for (iccId in iccIds) {
                    if (!isValidOperationalIccid(iccId)) {
                        return false
                    }
                }
                return true
            }

            /** Checks the "89" prefix, an 18 to 20 digit length and the non-operational prefixes. */
            @JvmStatic
            fun isValidOperationalIccid(iccId: String?): Boolean {
                if (iccId == null || TextUtils.isEmpty(iccId)) {
                    EuiccLog.get().i("iccid is empty. Can't check whether it's a valid iccid.")
                    return false
                }
                if (!iccId.startsWith("89")) {
                    EuiccLog.get().i("iccid does not start with: 89")
                    return false
                }
                EuiccLog.get().i("number of iccid digits: " + iccId.length)
                if (iccId.length >= 18 && iccId.length <= 20) {
                    val nonOperationalPrefixes = `Collection$_EL`.stream(
                        EsimProfile.INSTANCE.get().noneOperationalIccidPrefixes().element_
                    )
                    return nonOperationalPrefixes.noneMatch(`SubscriptionUtil$$ExternalSyntheticLambda7`(iccId, 0))
                }
                return false
            }

            @JvmStatic
            fun isWifiOrEthernetConnected(context: Context): Boolean {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                        ?: return false
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null) {
                        val isWifiOrEthernet =
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        val hasInternet =
                            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        if (isWifiOrEthernet && hasInternet) {
                            return true
                        }
                    }
                }
                // Fall back to the legacy network info.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    return false
                }
                val type = activeNetworkInfo.type
                return type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET
            }

            @JvmStatic
            fun setTransferStatus(context: Context, subId: Int, status: Int) {
                EuiccLog.get().i("setTransferStatus:subId[%d], status[%d]", subId, status)
                if (BuildCompat.isAtLeastV()) {
                    context.getSystemService(SubscriptionManager::class.java)!!.setTransferStatus(subId, status)
                }
            }

            @JvmStatic
            fun showSuwSkipDialog(activity: AppCompatActivity, isSetupOffline: Boolean, listener: ActionListener) {
                AlertDialog.Builder(activity)
                    .setTitle(
                        if (isSetupOffline) R.string.setup_offline_dialog_title
                        else R.string.mobile_network_connection_alert_title
                    )
                    .setMessage(
                        if (!isSetupOffline) R.string.mobile_network_connection_alert_description
                        else R.string.setup_offline_dialog_message
                    )
                    .setPositiveButton(
                        if (!isSetupOffline) R.string.skip_button else R.string.continue_button,
                        `AlertDialogActivity$1`(listener, 15, null)
                    )
                    .setNegativeButton(
                        if (!isSetupOffline) R.string.cancel_button else R.string.back_button,
                        null as DialogInterface.OnClickListener?
                    )
                    .setCancelable(false)
                    .show()
            }

            /** Builds a cubic whose control points lie at a third and two thirds of the line. */
            @JvmStatic
            fun `straightLine$ar$ds`(startX: Float, startY: Float, endX: Float, endY: Float): Cubic {
                return `ViewCompat$Api21Impl`.Cubic(
                    startX,
                    startY,
                    0.6666666f * startX + 0.33333334f * endX,
                    startY * 0.6666666f + endY * 0.33333334f,
                    0.3333333f * startX + 0.6666667f * endX,
                    startY * 0.3333333f + endY * 0.6666667f,
                    endX,
                    endY
                )
            }

            /** Runs the given block and returns its result. */
            @JvmStatic
            suspend fun <T> `trace$ar$ds`(block: suspend () -> T): T {
                return block()
            }

            @JvmStatic
            fun visibleActiveSubscriptionsFound(context: Context): Boolean {
                val visibleSubs: List<SubscriptionInfo>? = getVisibleActiveSubscriptions(context)
                return visibleSubs != null && !visibleSubs.isEmpty()
            }

            @JvmStatic
            fun visibleSubscriptionsFound(context: Context): Boolean {
                val availableSubs = SubManagerWrapper.get(context).availableSubscriptionInfoList
                if (availableSubs == null || availableSubs.isEmpty()) {
                    return false
                }
                `Collection$_EL`.removeIf(availableSubs, `TransferConfirmActivity$$ExternalSyntheticLambda5`(5))
                return !availableSubs.isEmpty()
            }
        }
    }
