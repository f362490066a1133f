package androidx.core.view

import _COROUTINE._BOUNDARY
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.SQLException
import android.icu.text.ListFormatter
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import android.view.WindowInsets
import androidx.activity.`ComponentDialog$$ExternalSyntheticLambda1`
import androidx.activity.result.contract.`ActivityResultContract$SynchronousResult`
import androidx.coordinatorlayout.widget.`CoordinatorLayout$Behavior`
import androidx.core.app.`NotificationCompat$Action`
import androidx.core.app.`NotificationCompat$BigTextStyle`
import androidx.core.app.`NotificationCompat$Builder`
import androidx.core.widget.`EdgeEffectCompat$Api31Impl`
import androidx.datastore.preferences.protobuf.Internal.ProtobufList
import androidx.datastore.preferences.protobuf.MapFieldLite
import androidx.datastore.preferences.protobuf.UnsafeUtil
import androidx.lifecycle.`ReportFragment$LifecycleCallbacks$Companion`
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.internal.SavedStateRegistryControllerImpl
import androidx.window.embedding.EmbeddingCompat
import com.airbnb.lottie.network.NetworkCache
import com.android.euicc.EuiccApplication
import com.android.euicc.data.CarrierInfoList
import com.android.euicc.data.CarrierInfoStore
import com.android.euicc.data.`CarrierInfoStore$$ExternalSyntheticLambda0`
import com.android.euicc.data.`CarrierInfoStore$CarrierInfoStoreInstanceHolder`
import com.android.euicc.data.DownloadResultContainer
import com.android.euicc.data.JsonUtil
import com.android.euicc.logging.EuiccLog
import com.android.euicc.receiver.ProfileTransferRetryReceiver
import com.android.euicc.telephony.EuiccManagerWrapper
import com.android.euicc.telephony.`UiccSlotsManager$$ExternalSyntheticLambda29`
import com.android.euicc.ui.activation.DownloadFragmentMigrated
import com.android.euicc.ui.activation.OrchestratedFragmentContainerActivity
import com.android.euicc.ui.activation.ProgressFragment
import com.android.euicc.ui.activation.`TS43CarrierWebPortalActivity$EuiccPortal`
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
import com.android.onboarding.utils.persistable.PersistableIntent
import com.google.android.euicc.R
import com.google.android.gms.stats.`WakeLock$AcquireCounter`
import com.google.android.setupcompat.util.DelightHelper
import com.google.android.setupdesign.GlifLayout
import com.google.android.setupdesign.template.IconMixin
import com.google.common.collect.CollectCollectors
import com.google.common.collect.ImmutableList
import googledata.experiments.mobile.euicc.features.EsimActivation
import `j$`.util.`Collection$_EL`
import java.util.Optional
import java.util.Arrays

open class `ViewCompat$Api30Impl`() {

    constructor(bytes: ByteArray?) : this()

    open fun onOtaStart(context: Context?) {
        // No-op
    }

    open fun onOtaStop(context: Context?) {
        // No-op
    }

    open fun isOtaRunning(context: Context?): Boolean {
        return false
    }

    open fun isOtaQualified(): Boolean {
        return false
    }

    open fun isOtaInterrupted(): Boolean {
        return false
    }

    open fun `checkIfOtaIsNecessary$ar$ds`(): Int {
        return 0
    }

    open fun `otaUpdate$ar$class_merging$ar$ds$ar$class_merging`(portal: `TS43CarrierWebPortalActivity$EuiccPortal`?): Boolean {
        return false
    }

    companion object {

        @JvmStatic
        fun `create$ar$ds$ar$class_merging`(owner: SavedStateRegistryOwner): NetworkCache {
            return NetworkCache(
                SavedStateRegistryControllerImpl(owner, `ComponentDialog$$ExternalSyntheticLambda1`(owner, 11)) as Any,
                null as ByteArray?
            )
        }

        @JvmStatic
        fun `createTrampolineIntent$ar$ds`(intent: PersistableIntent, substituteCancels: Boolean): PersistableIntent {
            EuiccLog.get().i("Creating trampoline intent for " + intent + ", substituteCancels? " + substituteCancels)
            val trampolineIntent = PersistableIntent(
                "android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION",
                null, null, null, 254
            )
            intent.`putExtra$ar$ds$1726cecb_0`("substitute_canceled", substituteCancels)
            // The original intent travels inside the provisioning intent.
            trampolineIntent.`putExtra$ar$ds$1186db47_0`("trampolined_activity", intent)
            return trampolineIntent
        }

        @JvmStatic
        internal fun dispatchApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
            return view.dispatchApplyWindowInsets(insets)
        }

        @JvmStatic
        fun `forMapMetadata$ar$ds$ar$class_merging$ar$class_merging`(result: Any?): EmbeddingCompat {
            return (result as `ActivityResultContract$SynchronousResult`<*>).value as EmbeddingCompat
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

        // Returns true when all results share the carrier name of the first one.
        @JvmStatic
        fun `ActivationActivityLogic_IA$ar$MethodMerging$dc56d17a_0`(successfulResults: List<DownloadResultContainer>): Boolean {
            if (successfulResults.size > 1) {
                val carrierName: CharSequence? = successfulResults.get(0).mSubscription.getCarrierName()
                for (result in successfulResults) {
                    if (!TextUtils.equals(
                            result.mSubscription.getCarrierName(),
                            carrierName
                        )
                    ) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun getCarrierInfos(): ImmutableList<CarrierInfo?> {
            val preferences: SharedPreferences =
                EuiccApplication.sInstance.getSharedPreferences("carriers", 0)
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
        fun `getDualIntent$ar$ds`(context: Context, fragmentClass: Class<*>, arguments: PersistableBundle?): DualIntent {
            val intent = DualIntent(context, OrchestratedFragmentContainerActivity::class.java)
            intent.`putExtra$ar$ds$bf7be7a4_0`("extra_fragment_class_name", fragmentClass.name)
            intent.intent.putExtra(
                "extra_fragment_arguments",
                arguments?.let { `ReportFragment$LifecycleCallbacks$Companion`.toBundle(it) }
            )
            intent.persistableIntent.`putExtra$ar$ds$5e1dc304_0`("extra_fragment_arguments", arguments)
            return intent
        }

        @JvmStatic
        fun getOverrideCarrierInfoListForGmsCore(): ImmutableList<*> {
            return `Collection$_EL`.stream(getCarrierInfos())
                .map(`CarrierInfoStore$$ExternalSyntheticLambda0`(16))
                .collect(CollectCollectors.TO_IMMUTABLE_LIST) as ImmutableList<*>
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun getOverrideCarrierInfoListForLpa(): CarrierInfoList {
            return CarrierInfoList(
                `Collection$_EL`.stream(getCarrierInfos())
                    .map(`CarrierInfoStore$$ExternalSyntheticLambda0`(15))
                    .collect(CollectCollectors.TO_IMMUTABLE_LIST) as List<Nothing>,
                false,
                false
            )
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
        fun getProtobufList(message: Any?, offset: Long): ProtobufList<*> {
            return UnsafeUtil.getObject(message, offset) as ProtobufList<*>
        }

        @JvmStatic
        internal fun getStateDescription(view: View): CharSequence? {
            return view.stateDescription
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun mergeFromLite(mine: Any?, theirs: Any?): MapFieldLite<Any?, Any?> {
            var lite = mine as MapFieldLite<Any?, Any?>
            val other = theirs as MapFieldLite<Any?, Any?>
            if (!other.isEmpty()) {
                if (!lite.isMutable) {
                    lite = lite.mutableCopy()
                }
                lite.ensureMutable()
                if (!other.isEmpty()) {
                    lite.putAll(other)
                }
            }
            return lite
        }

        @JvmStatic
        fun `mutableListAt$ar$ds`(message: Any?, offset: Long): List<*> {
            var protobufList = getProtobufList(message, offset)
            if (!protobufList.isModifiable) {
                // Replace the immutable list with a grown mutable copy.
                val size = protobufList.size
                protobufList = protobufList.mutableCopyWithCapacity(if (size == 0) 10 else size shl 1)
                UnsafeUtil.putObject(message, offset, protobufList)
            }
            return protobufList
        }

        @JvmStatic
        fun `newInstance$ar$ds$92ef677b_0`(
            requestId: Int, activationType: Int, inSetupWizard: Boolean,
            switchBackToRemovable: Boolean, progressText: String?,
            enableEsimAfterDownload: Boolean, theme: Int, subscriptions: List<Parcelable>
        ): DownloadFragmentMigrated {
            val bundle = ProgressFragment.createArguments(5, requestId, progressText)
            bundle.putInt("theme", theme)
            bundle.putParcelableArrayList("subscriptions", ArrayList(subscriptions))
            bundle.putInt("activation_type", activationType)
            bundle.putBoolean("in_setup_wizard", inSetupWizard)
            bundle.putBoolean("switch_back_to_removable", switchBackToRemovable)
            bundle.putBoolean("enable_esim_after_download", enableEsimAfterDownload)
            val fragment = DownloadFragmentMigrated()
            fragment.arguments = bundle
            `WakeLock$AcquireCounter`.`getInstance$ar$class_merging$695ef2aa_0`().save(requestId)
            return fragment
        }

        @JvmStatic
        fun `newMapField$ar$ds`(): Any {
            return MapFieldLite.EMPTY_MAP_FIELD.mutableCopy()
        }

        @JvmStatic
        fun set(view: View, owner: SavedStateRegistryOwner?) {
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun setFrameContentVelocity(view: View, velocity: Float) {
            try {
                view.setFrameContentVelocity(velocity)
            } catch (e: LinkageError) {
                // The platform method may be missing; ignore.
            }
        }

        @JvmStatic
        fun `setGlifAnimatedIcon$ar$ds`(context: Context, layout: GlifLayout?, animationRes: Int) {
            if (DelightHelper.shouldApplyAnimatedIcon(context)) {
                val mixin: IconMixin? = layout?.getMixin(IconMixin::class.java)
                mixin?.updateLottieView(animationRes, false)
            }
        }

        @JvmStatic
        fun setStateDescription(view: View, stateDescription: CharSequence?) {
            view.stateDescription = stateDescription
        }

        private fun skipToShowNotification(
            request: ProfileTransferRequest,
            inSetupWizard: Boolean
        ): Boolean {
            return request.isXosTransferRequest && inSetupWizard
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
        fun `throwSQLiteException$ar$ds`(errorCode: Int, msg: String) {
            val message = _BOUNDARY.`_BOUNDARY$ar$MethodOutlining$dc56d17a_1`(errorCode, "Error code: ") +
                    ", message: " + msg

            throw SQLException(message)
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

        private const val NOTIFICATION_CHANNEL_SETUP = "euicc_setup"

        private const val ID_DELAYED_TRANSFER = 9
    }
}
