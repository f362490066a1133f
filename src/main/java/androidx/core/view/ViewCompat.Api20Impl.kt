package androidx.core.view

import android.animation.ObjectAnimator
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.net.http.HttpEngine
import android.os.Build
import android.os.Bundle
import android.os.SystemProperties
import android.provider.Settings
import android.telephony.CarrierRestrictionRules
import android.telephony.SubscriptionInfo
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.util.Property
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.webkit.URLUtil
import androidx.coordinatorlayout.widget.`CoordinatorLayout$Behavior`
import androidx.core.app.`NotificationCompat$Builder$Api21Impl`
import androidx.core.app.`NotificationCompat$CallStyle$Api21Impl`
import androidx.core.os.BuildCompat
import com.airbnb.lottie.network.NetworkCache
import com.android.euicc.EuiccApplication
import com.android.euicc.data.CarrierInfo
import com.android.euicc.data.`CarrierInfoStore$$ExternalSyntheticLambda6`
import com.android.euicc.data.TransferProfileInfo
import com.android.euicc.logging.EsimTransferEventInfo
import com.android.euicc.logging.`EsimTransferEventInfo$Builder`
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.`LoggingEvent$Builder`
import com.android.euicc.logging.ServerLog
import com.android.euicc.telephony.`UiccSlotsManager$$ExternalSyntheticLambda12`
import com.android.euicc.ui.notification.`EuiccNotificationManager$$ExternalSyntheticLambda1`
import com.android.euicc.ui.settings.InsertSimActivity
import com.android.euicc.ui.transfer.ProfileTransferRequest
import com.android.euicc.ui.transfer.SelectProfileTransferActivity
import com.android.euicc.ui.transfer.TransferConfirmActivity
import com.android.euicc.ui.transfer.TransferProfileActivity
import com.android.euicc.ui.transfer.TransferProfileSidecar
import com.android.euicc.util.DeviceInfo
import com.android.euicc.util.`TransferUtil$$ExternalSyntheticLambda2`
import com.android.euicc.util.`TransferUtil$$ExternalSyntheticLambda6`
import com.android.euicc.util.`WebUtils$Settings`
import com.android.libraries.entitlement.ServiceEntitlementException
import com.android.libraries.entitlement.http.HttpRequest
import com.android.libraries.entitlement.http.HttpResponse
import com.android.libraries.entitlement.http.`HttpResponse$Builder`
import com.google.android.gms.esim.ProfileTransferData
import com.google.android.gms.esim.ProfilesTransferData
import com.google.android.libraries.performance.primes.metrics.core.`MetricDispatcher$$ExternalSyntheticLambda1`
import com.google.android.libraries.performance.primes.metrics.jank.JankObserverFactory
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.StateListShapeAppearanceModel
import com.google.common.collect.CollectCollectors
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.AbstractFuture
import googledata.experiments.mobile.euicc.features.EsimActivation
import `j$`.time.Instant
import `j$`.util.`Collection$_EL`
import `j$`.util.DesugarArrays
import `j$`.util.stream.Collectors
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import android.telephony.SubscriptionManager
import com.android.euicc.telephony.SubManagerWrapper
import com.google.android.euicc.R
import googledata.experiments.mobile.euicc.features.EsimProfile
import java.lang.reflect.Method
import java.util.Collections

class `ViewCompat$Api20Impl`() {

    constructor(bytes: ByteArray) : this()

    companion object {
        private var allowedCarrierIds: List<Int>? = null

        @JvmStatic
        fun addUrlDomainToAllowlist(domain: String, httpClient: `WebUtils$Settings`): Int =
            try {
                val host = URL(domain).host
                if (httpClient.mAllowlistedDomains == null) {
                    httpClient.mAllowlistedDomains = ArrayList<String>()
                }
                httpClient.mAllowlistedDomains.add(host)
                0
            } catch (urlException: MalformedURLException) {
                1
            }

        @JvmStatic
        fun checkUrl(urlString: String?, httpClient: `WebUtils$Settings`): Int {
            if (TextUtils.isEmpty(urlString) || !URLUtil.isValidUrl(urlString)) {
                return 1
            }
            val url: URL
            try {
                url = URL(urlString)
            } catch (urlException: MalformedURLException) {
                return 1
            }
            val scheme = url.getProtocol()
            if (httpClient.mAllowFileAccess && "file" == scheme) {
                return 0
            }
            if (httpClient.mHttpsOnly && "https" != scheme) {
                return 4
            }
            val allowlistedDomains = httpClient.mAllowlistedDomains
            if (allowlistedDomains == null || allowlistedDomains.isEmpty()) {
                return 5
            }
            for (domain in allowlistedDomains as List<String?>) {
                if (TextUtils.isEmpty(domain)) {
                    continue
                }
                val host = url.getHost()
                val lowerDomain = domain!!.lowercase(Locale.ROOT)
                // Only the domain itself or its subdomains match.
                val suffix = if (lowerDomain.startsWith(".")) lowerDomain else ".$lowerDomain"
                if (host.equals(domain, ignoreCase = true) ||
                    host.lowercase(Locale.ROOT).endsWith(suffix)
                ) {
                    return 0
                }
            }
            return 5
        }

        @JvmStatic
        fun convertIntegerTo4Bytes(value: Int): ByteArray =
            ByteBuffer.allocate(4).putInt(value).array()

        @JvmStatic
        internal fun dispatchApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets =
            view.dispatchApplyWindowInsets(insets)

        @JvmStatic
        fun euiccTransactionErrorToDetailedCode(errorCode: Int, euiccTransactionError: Int): Int {
            var detailedCode = errorCode shl 8
            var transactionError = euiccTransactionError
            if (euiccTransactionError in 0..255) {
                detailedCode += 524288
            } else {
                EuiccLog.get()
                    .e(
                        "Invalid euiccErrorCode: %d in TransactionErrorUtil#euiccTransactionErrorToDetailedCode. Use 0xff instead.",
                        Integer.valueOf(euiccTransactionError)
                    )
                transactionError = 524543
            }
            return detailedCode + transactionError
        }

        @JvmStatic
        fun getCarrierIdFromTransferRequest(profileTransferRequest: ProfileTransferRequest?): Int {
            val transferData = profileTransferRequest?.mProfileTransferData
            val profileInfo = transferData?.profileInfo
            if (profileInfo != null) {
                return profileInfo.carrierId
            }

            if (profileTransferRequest != null && profileTransferRequest.convertFromSetting) {
                val activeSubscriptionInfo: SubscriptionInfo =
                    `NotificationCompat$Builder$Api21Impl`.getActiveSubscriptionInfo(
                        EuiccApplication.sInstance, profileTransferRequest.subId
                    ) ?: return -1
                return activeSubscriptionInfo.carrierId
            }
            return -1
        }

        @JvmStatic
        fun getCarrierInfosBasedOnSimLock(context: Context?, carrierList: List<CarrierInfo>?): List<CarrierInfo>? {
            if (carrierList.isNullOrEmpty()) {
                return carrierList
            }
            val supportedCarrierId = supportedLockCarrierIdForTransfer(context!!)
            if (supportedCarrierId == -1) {
                return carrierList
            }
            val allowedCarrierInfos = ArrayList<CarrierInfo>()
            for (carrierInfo in carrierList) {
                try {
                    val id = Integer.parseInt(carrierInfo.mCarrierId)
                    if (id == supportedCarrierId) {
                        allowedCarrierInfos.add(carrierInfo)
                    }
                } catch (e: NumberFormatException) {
                    EuiccLog.get().e("number format exception of carrier id")
                }
            }
            return allowedCarrierInfos
        }

        @JvmStatic
        fun getErrorText(respInfo: String): String {
            val pattern = Pattern.compile("errorText\\:(.*)")
            val matcher = pattern.matcher(respInfo)
            return if (matcher.find()) matcher.group(1)!!.trim { it <= ' ' } else ""
        }

        @JvmStatic
        fun getIntentForPinLaunch(context: Context, pkgName: String?): Intent? {
            EuiccLog.get().i("getIntentForPinLaunch")
            val km = context.getSystemService(KeyguardManager::class.java)
            if (km == null) {
                EuiccLog.get().i("KeyguardManager is null")
                return null
            }
            val intent = km.createConfirmDeviceCredentialIntent(null, pkgName)
            if (intent == null) {
                EuiccLog.get().i("This device is not protected by a password/pin")
            }
            return intent
        }

        @JvmStatic
        fun getIntentForSeamlessTransfer(
            context: Context,
            transferProfileInfoList: ImmutableList<TransferProfileInfo>,
            asyncAuthenticatingCarrierInfo: Intent?,
            isManualTransfer: Boolean,
            needsResult: Boolean,
            showSimSettingGuide: Boolean,
            needsConfirmationCode: Boolean,
            storeInfoAndSwitchToRestoreWorkFlow: Boolean
        ): Intent {
            if (storeInfoAndSwitchToRestoreWorkFlow) {
                val profileTransferRequests = ArrayList<ProfileTransferRequest>()
                for (profileTransferInfo in transferProfileInfoList) {
                    val profileTransferDataRestore = profileTransferInfo.mProfileTransferData
                    val request = ProfileTransferRequest(profileTransferDataRestore)
                    request.isXosTransferRequest = true
                    profileTransferRequests.add(request)
                }
                return TransferProfileActivity.getIntent(
                    context, isManualTransfer, false, profileTransferRequests, true, showSimSettingGuide
                )
            }

            if (transferProfileInfoList.size == 1 && transferProfileInfoList[0].mTransferable) {
                val launchIntent =
                    if (isPsimPreferred(transferProfileInfoList[0], isManualTransfer)) {
                        InsertSimActivity.getIntent(context, isManualTransfer, true)
                    } else {
                        TransferConfirmActivity.getDualIntent(
                            context,
                            isManualTransfer,
                            asyncAuthenticatingCarrierInfo?.let { com.android.euicc.util.DualIntent(it, null) },
                            transferProfileInfoList[0].mProfileTransferData,
                            ArrayList(transferProfileInfoList),
                            needsResult,
                            showSimSettingGuide,
                            needsConfirmationCode
                        ).intent
                    }
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                return launchIntent
            }

            val launchIntent =
                SelectProfileTransferActivity.getIntent(
                    context,
                    isManualTransfer,
                    asyncAuthenticatingCarrierInfo,
                    ArrayList(transferProfileInfoList),
                    needsResult,
                    showSimSettingGuide,
                    needsConfirmationCode,
                    false
                )
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            return launchIntent
        }

        @JvmStatic
        fun getIsEventRetry(profileTransferRequest: ProfileTransferRequest?, eventType: Int): Boolean =
            profileTransferRequest != null &&
                profileTransferRequest.mD2DSessionRetryCount > 0 &&
                (eventType == 2 || eventType == 6)

        @JvmStatic
        private fun getLockCarrierIdFromContentProvider(mContext: Context): Int {
            if (!BuildCompat.isAtLeastU()) {
                EuiccLog.get().e("Carrier lock details could not be read due to an unsupported build version.")
                return -1
            }
            val activationFlags =
                EuiccApplication.sInstance.`getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging`()
            val contentProviderURI = activationFlags.getcontentProviderURI()
            var bundle = readStatusFromContentProvider(mContext, contentProviderURI)
            var restrictionStatus = 0
            if (DeviceInfo.isPixelDevice(mContext) &&
                (EuiccApplication.sInstance.enableDebugFeatures() || `CoordinatorLayout$Behavior`.isInTestMode()) &&
                (bundle == null || bundle.getInt("restriction_status") == 0)
            ) {
                val testCpPath =
                    Settings.Global.getString(mContext.getContentResolver(), "carrier_lock_cp_path")
                EuiccLog.get().d("CarrierLock: Test CP PATH = $testCpPath")
                bundle = readStatusFromContentProvider(mContext, testCpPath)
            }
            if (bundle == null) {
                EuiccLog.get().e("CarrierLock: Content Provider doesn't have any carrier lock information")
            } else {
                restrictionStatus = bundle.getInt("restriction_status")
                if (restrictionStatus == 2) {
                    allowedCarrierIds = bundle.getIntegerArrayList("allowed_carrier_ids")
                    EuiccLog.get().i("CarrierLock: Carrier is restricted to carrierList = $allowedCarrierIds")
                }
            }
            EuiccLog.get().d("getLockCarrierIdFromContentProvider  restrictionStatus = $restrictionStatus")
            var lockedCarrierId = -1
            if (restrictionStatus == 2 &&
                allowedCarrierIds != null && !allowedCarrierIds!!.isEmpty()
            ) {
                val mcclist = activationFlags.getLockCarrierIdMappings()
                lockedCarrierId =
                    `Collection$_EL`.stream(allowedCarrierIds!!)
                        .filter(`TransferUtil$$ExternalSyntheticLambda2`(mcclist, 3))
                        .findFirst()
                        .orElse(0)
            }
            EuiccLog.get().d("getLockCarrierIdFromContentProvider lockedCarrierId = $lockedCarrierId")
            return lockedCarrierId
        }

        @JvmStatic
        fun getNonHiddedCarrierProfiles(profilesTransferData: ProfilesTransferData?): List<ProfileTransferData> {
            if (profilesTransferData != null &&
                profilesTransferData.profileTransferDataList != null
            ) {
                return `Collection$_EL`.stream(profilesTransferData.profileTransferDataList)
                    .filter(`EuiccNotificationManager$$ExternalSyntheticLambda1`(10))
                    .collect(Collectors.toList<ProfileTransferData>())
            }

            EuiccLog.get().i("Empty transferable profiles data list.")
            return ImmutableList.of()
        }

        @JvmStatic
        fun `getPath$ar$ds`(startX: Float, startY: Float, endX: Float, endY: Float): Path =
            Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }

        @JvmStatic
        fun getProfileInfoList(profileTransferDataList: List<ProfileTransferData>?, isHidden: Boolean): ImmutableList<TransferProfileInfo> {
            val transferProfileInfoList = ImmutableList.builder<TransferProfileInfo>()
            if (profileTransferDataList.isNullOrEmpty()) {
                EuiccLog.get().w("No ProfilesTransferDataList, return an empty profile List")
                return ImmutableList.of()
            }
            `Collection$_EL`.stream(profileTransferDataList)
                .forEach(`TransferUtil$$ExternalSyntheticLambda6`(transferProfileInfoList, isHidden))
            return transferProfileInfoList.build()
        }

        @JvmStatic
        fun getProfileTransferDataListWithCarrierId(
            profilesTransferData: ProfilesTransferData?,
            carrierLockId: Int
        ): List<ProfileTransferData> {
            if (profilesTransferData == null || profilesTransferData.profileTransferDataList == null) {
                EuiccLog.get().i("Empty transferable profiles data list.")
                return ImmutableList.of()
            }
            if (carrierLockId != -1) {
                return `Collection$_EL`.stream(profilesTransferData.profileTransferDataList)
                    .filter(`UiccSlotsManager$$ExternalSyntheticLambda12`(carrierLockId, 8))
                    .collect(Collectors.toList<ProfileTransferData>())
            } else {
                return getNonHiddedCarrierProfiles(profilesTransferData)
            }
        }

        @JvmStatic
        fun getProfileTypeFromTransferRequest(profileTransferRequest: ProfileTransferRequest?): Int {
            val transferData = profileTransferRequest?.mProfileTransferData
            val profileInfo = transferData?.profileInfo
            return profileInfo?.profileType ?: 0
        }

        @JvmStatic
        fun getTransferProfileInfoList(profilesTransferData: ProfilesTransferData?, isHidden: Boolean): ImmutableList<TransferProfileInfo> {
            val profileTransferDataList = getNonHiddedCarrierProfiles(profilesTransferData)
            return getProfileInfoList(profileTransferDataList, isHidden)
        }

        @JvmStatic
        fun getTransferResultCode(transferResult: String?): Int {
            try {
                if (!TextUtils.isEmpty(transferResult)) {
                    val intPattern = Pattern.compile("-?\\d+(\\.\\d+)?")
                    val code =
                        DesugarArrays.stream(
                            transferResult!!.split(":".toRegex())
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        )
                            .filter(`CarrierInfoStore$$ExternalSyntheticLambda6`(intPattern, 20))
                            .findFirst()
                            .orElse("715")
                    return Integer.parseInt(code.trim { it <= ' ' })
                }
            } catch (e: Exception) {
                EuiccLog.get().i("Error in parsing resultCode")
            }
            return 715
        }

        @JvmStatic
        fun getTransferTypeFromTransferRequest(profileTransferRequest: ProfileTransferRequest?): Int {
            val transferData = profileTransferRequest?.mProfileTransferData
            val transferMetaData = transferData?.profileTransferMetaData
            return transferMetaData?.transferType ?: 0
        }

        @JvmStatic
        fun getTransferableProfilesCount(profileInfoList: ImmutableList<TransferProfileInfo>): Long =
            `Collection$_EL`.stream(profileInfoList)
                .filter(`EuiccNotificationManager$$ExternalSyntheticLambda1`(12))
                .count()

        @JvmStatic
        fun inputStreamToStringSafe(inputStream: InputStream?): String {
            try {
                if (inputStream == null) {
                    throw IOException("inputStream is null")
                }
                val bis = BufferedInputStream(inputStream)
                bis.use { bufferedInputStream ->
                    val buffer = ByteArrayOutputStream()
                    buffer.use {
                        val read = ByteArray(1024)
                        var readBytes: Int
                        while ((bufferedInputStream.read(read).also { readBytes = it }) != -1) {
                            buffer.write(read, 0, readBytes)
                        }
                        return buffer.toString(StandardCharsets.UTF_8.name())
                    }
                }
            } catch (e: IOException) {
                // A missing or unreadable stream yields an empty string.
            }
            return ""
        }

        @JvmStatic
        fun `interpolate$ar$ds`(vec: FloatArray, p: Float): Float {
            if (p >= 1.0f) {
                return 1.0f
            }
            if (p <= 0.0f) {
                return 0.0f
            }
            val index = Math.min((200.0f * p).toInt(), 199)
            val start = vec[index]
            return start + (p - index * 0.005f) / 0.005f * (vec[index + 1] - start)
        }

        @JvmStatic
        fun isBiometricAvailable(context: Context): Boolean {
            val biometricManager: BiometricManager? = context.getSystemService(BiometricManager::class.java)
            return (biometricManager != null && biometricManager.canAuthenticate() == 0)
        }

        @JvmStatic
        fun isDebugBuild(): Boolean = "user" != Build.TYPE

        @JvmStatic
        fun isDeviceSupportsMultipleEnabledProfiles(): Boolean {
            val uiccSlotsManager = EuiccApplication.sInstance.`getUiccSlotsManager$ar$class_merging`()
            val activeEuiccSlot = uiccSlotsManager.getFirstActiveEuiccSlotId()
            return NetworkCache.isMultipleEnabledProfilesSupported(
                uiccSlotsManager.getCardIdFromSlotIndex(activeEuiccSlot)
            )
        }

        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean =
            (event.getSource() and source) == source

        @JvmStatic
        fun isInsufficientMemoryError(errorCode: Int): Boolean =
            errorCode == 525578 || errorCode == 667649

        @JvmStatic
        fun isProfileTransferableEligible(profileInfo: TransferProfileInfo, context: Context): Boolean {
            if (!profileInfo.mTransferable) {
                return `NotificationCompat$CallStyle$Api21Impl`.isEsimOnlyDevice(context) || profileInfo.getProfileType() != 1
            }
            return false
        }

        @JvmStatic
        fun isPsimPreferred(
            transferProfileInfo: TransferProfileInfo?,
            isManualTransfer: Boolean
        ): Boolean {
            if (transferProfileInfo != null && transferProfileInfo.getProfileType() == 1) {
                val service = Executors.newSingleThreadExecutor()
                val isEsimOnlyDevice: Boolean =
                    try {
                        (EdgeTreatment.submit(`MetricDispatcher$$ExternalSyntheticLambda1`(1), service) as AbstractFuture<*>)
                            .blockingGet() as Boolean
                    } catch (e: ExecutionException) {
                        EuiccLog.get().e(e, "Exception in getting slot info")
                        false
                    } catch (e: InterruptedException) {
                        EuiccLog.get().e(e, "Exception in getting slot info")
                        false
                    } finally {
                        service.shutdown()
                    }
                EuiccLog.get().i(" isEsimOnlyDevice: $isEsimOnlyDevice")
                val uiccSlotsManager = EuiccApplication.sInstance.`getUiccSlotsManager$ar$class_merging`()
                val activeEuiccSlot = uiccSlotsManager.getFirstActiveEuiccSlotId()
                val isMepSupported =
                    NetworkCache.isMultipleEnabledProfilesSupported(
                        uiccSlotsManager.getCardIdFromSlotIndex(activeEuiccSlot)
                    )
                EuiccLog.get()
                    .i(
                        "inSetupWizard: %b isEsimOnlyDevice: %b isMepSupported: %b",
                        isManualTransfer,
                        isEsimOnlyDevice,
                        isMepSupported
                    )
                if (isManualTransfer && !isEsimOnlyDevice && !isMepSupported) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isTemporaryError(errorCode: Int): Boolean {
            when (errorCode) {
                65537, 65541, 131080, 393220, 525579 -> return true
                131073, 131074, 131075, 131076, 131077, 131078 -> return true
                655361, 655362, 655363 -> return true
            }
            return errorCode in 655860..655959
        }

        @JvmStatic
        fun isWebviewErrorCode(errorCode: Int): Boolean =
            errorCode == 732 || errorCode == 734 || errorCode == 735

        @JvmStatic
        fun `logEsimTransferCarrierWebPortal$ar$ds$38091f62_0`(eventType: Int, timeElapsedMillis: Long, eventResult: Int, errorCode: Int) {
            val serverLogInfo = `LoggingEvent$Builder`()
            val esimTransferEventInfoBuilder = `EsimTransferEventInfo$Builder`().apply {
                this.eventType = eventType
                this.timeElapsedInMillis = timeElapsedMillis
                this.eventResult = eventResult
                this.transferEventResultCode = errorCode
                this.carrierId = 1
                this.transferType = 5
                this.sourceDeviceType = "IOS"
                this.esimTransferSessionType = if (`CoordinatorLayout$Behavior`.getInSetupWizard()) 1 else 0
                this.networkConnectionType = `NotificationCompat$Builder$Api21Impl`.getNetworkType(
                    EuiccApplication.sInstance
                )
            }
            serverLogInfo.esimTransferEventInfo = EsimTransferEventInfo(esimTransferEventInfoBuilder)
            ServerLog.get().logEuiccEvent(serverLogInfo.`build$ar$edu`(7))
        }

        @JvmStatic
        fun logEsimTransferEnd(transferResultCode: Int, inSetupWizard: Boolean, sourceDevice: String?) {
            val sessionType = TransferProfileSidecar.get().getSessionType(inSetupWizard)
            val serverLogInfo = `LoggingEvent$Builder`()
            val esimTransferEventInfo = `EsimTransferEventInfo$Builder`().apply {
                this.eventType = 13
                this.sourceDeviceType = sourceDevice
                this.transferEventResultCode = transferResultCode
                this.esimTransferSessionType = sessionType
                this.networkConnectionType =
                    `NotificationCompat$Builder$Api21Impl`.getNetworkType(EuiccApplication.sInstance)
            }
            serverLogInfo.esimTransferEventInfo = EsimTransferEventInfo(esimTransferEventInfo)
            ServerLog.get().logEuiccEvent(serverLogInfo.`build$ar$edu`(7))
            `CoordinatorLayout$Behavior`.open().edit().remove("transfer_encoded_key_for_map").apply()
        }

        @JvmStatic
        fun `logEsimTransferEndSessionInfo$ar$ds`(
            timeElapsedInMillis: Long,
            eventResult: Int,
            requestType: Int,
            transferResponseType: String?,
            inSetupWizard: Boolean,
            profileTransferRequest: ProfileTransferRequest?
        ) {
            val sessionType = TransferProfileSidecar.get().getSessionType(inSetupWizard)
            val sourceDevice = if (sessionType == 2) "IOS" else "ANDROID"
            val serverLogInfo = `LoggingEvent$Builder`()
            val transferType = getTransferTypeFromTransferRequest(profileTransferRequest)
            val carrierId = getCarrierIdFromTransferRequest(profileTransferRequest)
            val profileType = getProfileTypeFromTransferRequest(profileTransferRequest)
            val esimTransferEventInfo = `EsimTransferEventInfo$Builder`().apply {
                this.eventType = 7
                this.timeElapsedInMillis = timeElapsedInMillis
                this.eventResult = eventResult
                this.requestType = requestType
                this.carrierId = carrierId
                this.transferType = transferType
                this.profileType = profileType
                this.transferEventResultCode = getTransferResultCode(transferResponseType)
                this.esimTransferSessionType = sessionType
                this.sourceDeviceType = sourceDevice
                this.networkConnectionType =
                    `NotificationCompat$Builder$Api21Impl`.getNetworkType(EuiccApplication.sInstance)
            }
            serverLogInfo.esimTransferEventInfo = EsimTransferEventInfo(esimTransferEventInfo)
            ServerLog.get().logEuiccEvent(serverLogInfo.`build$ar$edu`(7))
            if (`CoordinatorLayout$Behavior`.getStartTransferOrConversionTime() != -1L) {
                val conversionSourceDevice = if (sessionType == 2) "IOS" else "ANDROID"
                val serverLogInfoBuilder = `LoggingEvent$Builder`()
                val esimTransferEventInfoBuilder = `EsimTransferEventInfo$Builder`().apply {
                    this.eventType = 8
                    this.timeElapsedInMillis =
                        System.currentTimeMillis() - `CoordinatorLayout$Behavior`.getStartTransferOrConversionTime()
                    this.eventResult = eventResult
                    this.requestType = requestType
                    this.carrierId = carrierId
                    this.transferType = transferType
                    this.profileType = profileType
                    this.transferEventResultCode = getTransferResultCode(transferResponseType)
                    this.esimTransferSessionType = sessionType
                    this.sourceDeviceType = conversionSourceDevice
                    this.networkConnectionType =
                        `NotificationCompat$Builder$Api21Impl`.getNetworkType(EuiccApplication.sInstance)
                }
                serverLogInfoBuilder.esimTransferEventInfo = EsimTransferEventInfo(esimTransferEventInfoBuilder)
                ServerLog.get().logEuiccEvent(serverLogInfoBuilder.`build$ar$edu`(7))
                `CoordinatorLayout$Behavior`.resetStartTransferOrConversionTime()
            }
            logEsimTransferEnd(getTransferResultCode(transferResponseType), inSetupWizard, sourceDevice)
        }

        @JvmStatic
        fun logEsimTransferEventData(
            eventType: Int,
            startTimeElapsedInMillis: Long,
            profileTransferRequest: ProfileTransferRequest?,
            eventResult: Int,
            errorCode: Int,
            inSetupWizard: Boolean
        ) {
            logEsimTransferEventData(
                eventType,
                startTimeElapsedInMillis,
                profileTransferRequest,
                eventResult,
                errorCode,
                inSetupWizard,
                ""
            )
        }

        @JvmStatic
        fun `logEsimTransferRecoveryEvent$ar$ds`(
            durationMillis: Long,
            eventResult: Int,
            errorCode: Int,
            profileTransferDataUuidStrings: List<String>?
        ) {
            val startTimeElapsedInMillis = Instant.now().minusMillis(durationMillis).toEpochMilli()
            val serverLogInfo = `LoggingEvent$Builder`()
            val esimTransferEventInfo = `EsimTransferEventInfo$Builder`().apply {
                this.eventType = 28
                this.timeElapsedInMillis = startTimeElapsedInMillis
                this.eventResult = eventResult
                this.sourceDeviceType = "ANDROID"
                this.transferEventResultCode = errorCode
                this.networkConnectionType =
                    `NotificationCompat$Builder$Api21Impl`.getNetworkType(EuiccApplication.sInstance)
                this.profileTransferDataUuidsList = profileTransferDataUuidStrings
            }
            serverLogInfo.esimTransferEventInfo = EsimTransferEventInfo(esimTransferEventInfo)
            ServerLog.get().logEuiccEvent(serverLogInfo.`build$ar$edu`(7))
        }

        @JvmStatic
        fun `logEsimTransferStartSessionInfo$ar$ds`(
            eventType: Int,
            timeElapsedInMillis: Long,
            eventResult: Int,
            sessionType: Int
        ) {
            val sourceDevice = if (sessionType == 2) "IOS" else "ANDROID"
            val serverLogInfo = `LoggingEvent$Builder`()
            val esimTransferEventInfo = `EsimTransferEventInfo$Builder`().apply {
                this.eventType = eventType
                this.timeElapsedInMillis = timeElapsedInMillis
                this.eventResult = eventResult
                this.esimTransferSessionType = sessionType
                this.transferEventResultCode = getTransferResultCode("0")
                this.sourceDeviceType = sourceDevice
                this.networkConnectionType =
                    `NotificationCompat$Builder$Api21Impl`.getNetworkType(EuiccApplication.sInstance)
            }
            serverLogInfo.esimTransferEventInfo = EsimTransferEventInfo(esimTransferEventInfo)
            ServerLog.get().logEuiccEvent(serverLogInfo.`build$ar$edu`(7))
        }

        @JvmStatic
        fun logPii(message: String) {
            if (!isDebugBuild() ||
                !SystemProperties.getBoolean("dbg.se.pii_loggable", /* default= */ false)
            ) {
                return
            }
            Log.i("ServiceEntitlement", message)
        }

        @JvmStatic
        fun logTransferMetricInfo(esimTransferEventInfoBuilder: `EsimTransferEventInfo$Builder`) {
            val loggingEventBuilder = `LoggingEvent$Builder`()
            esimTransferEventInfoBuilder.networkConnectionType =
                `NotificationCompat$Builder$Api21Impl`.getNetworkType(EuiccApplication.sInstance)

            if (EsimTransferEventInfo(esimTransferEventInfoBuilder).esimTransferSessionType == 2) {
                esimTransferEventInfoBuilder.sourceDeviceType = "IOS"
            }
            loggingEventBuilder.esimTransferEventInfo = EsimTransferEventInfo(esimTransferEventInfoBuilder)
            ServerLog.get().logEuiccEvent(loggingEventBuilder.`build$ar$edu`(7))
        }

        @JvmStatic
        fun mapWebUtilErrorCodeToTransferReasonCode(errorCode: Int): Int =
            when (errorCode) {
                0 -> 733
                1 -> 727
                2 -> 728
                3 -> 729
                4, 5 -> 731
                6 -> 732
                17 -> 735
                else -> 734
            }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ofObject(target: Any, property: Property<*, *>, path: Path): ObjectAnimator =
            ObjectAnimator.ofObject(target, property as Property<Any?, Any?>, null as android.animation.TypeConverter<android.graphics.PointF, Any?>?, path)

        @JvmStatic
        internal fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets =
            view.onApplyWindowInsets(insets)

        @JvmStatic
        fun `parseTag$ar$ds`(index: Int, array: ByteArray): ByteArray? {
            val length = array.size
            if (index >= length) {
                Log.d("ServiceEntitlement", "No length byte!")
                return null
            }
            val tagLength = array[index].toInt() and 0xff
            if (index + tagLength >= length) {
                Log.d("ServiceEntitlement", "Invalid data length!")
                return null
            }
            val data = ByteArray(tagLength)
            System.arraycopy(array, index + 1, data, 0, data.size)
            return data
        }

        @JvmStatic
        private fun readStatusFromContentProvider(context: Context, cpPath: String?): Bundle? {
            var bundle: Bundle?
            if (!TextUtils.isEmpty(cpPath)) {
                try {
                    val uri = Uri.parse(cpPath)
                    bundle =
                        context.contentResolver.call(
                            uri, /* method= */ "getCarrierRestrictionStatus", null, null
                        )
                } catch (npe: NullPointerException) {
                    EuiccLog.get()
                        .e(
                            "NPE exp while readCarrierLockStatusFromContentProvider exp = " +
                                npe.message.toString()
                        )
                    bundle = null
                } catch (iae: IllegalArgumentException) {
                    EuiccLog.get()
                        .e(
                            "IllegalArgumentException while readCarrierLockStatusFromContentProvider exp = " +
                                iae.message.toString()
                        )
                    bundle = null
                } catch (exception: Exception) {
                    EuiccLog.get()
                        .e(
                            "Exception while  readCarrierLockStatusFromContentProvider exp = " +
                                exception.message.toString()
                        )
                    bundle = null
                }
                if (bundle != null && bundle.containsKey("restriction_status")) {
                    // CarrierRestrictionStatus is returned as part of the bundle using "restriction_status"
                    // as key. If the bundle does not contain key "restriction_status", don't return it.
                    return bundle
                }
            } else {
                EuiccLog.get().e("CarrierLock: ContentProvider path is null, cannot read restriction status")
            }
            return null
        }

        /** Processes an HTTP request. */
        @JvmStatic
        @Throws(ServiceEntitlementException::class)
        fun `request$ar$ds`(httpRequest: HttpRequest): HttpResponse {
            val urlStr = httpRequest.url
            logPii("HttpClient.request url: $urlStr")
            val httpURLConnection: HttpURLConnection
            val method: String
            try {
                val url = URL(urlStr)
                val urlConnectionFactory =
                    httpRequest.`urlConnectionFactory$ar$class_merging$8eee0f97_0` as com.google.android.gms.common.api.internal.`GooglePlayServicesUpdatedReceiver$Callback`?
                httpURLConnection =
                    if (urlConnectionFactory == null) {
                        url.openConnection() as HttpURLConnection
                    } else {
                        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) &&
                            (urlConnectionFactory.`GooglePlayServicesUpdatedReceiver$Callback$ar$this$1` as CarrierInfo).useNewHttpStack
                        ) {
                            HttpEngine.Builder(
                                /* context= */ urlConnectionFactory.`GooglePlayServicesUpdatedReceiver$Callback$ar$val$updatingDialog` as Context
                            )
                                .build()
                                .openConnection(url) as HttpURLConnection
                        } else {
                            url.openConnection() as HttpURLConnection
                        }
                    }

                httpURLConnection.setInstanceFollowRedirects(
                    false
                ) // redirect of location will be read
                for (header in httpRequest.requestProperties.entries) {
                    httpURLConnection.addRequestProperty(header.key as String, header.value as String)
                }
                method = httpRequest.requestMethod
                httpURLConnection.setRequestMethod(method)
                val timeoutInSec = httpRequest.timeoutInSec
                httpURLConnection.setConnectTimeout(
                    TimeUnit.SECONDS.toMillis(timeoutInSec.toLong()).toInt()
                )
                httpURLConnection.setReadTimeout(
                    TimeUnit.SECONDS.toMillis(timeoutInSec.toLong()).toInt()
                )
                if ("POST" == method) {
                    httpURLConnection.setDoOutput(true)
                }
            } catch (e: IOException) {
                throw ServiceEntitlementException(
                    30,
                    "Configure connection failed!",
                    e,
                )
            }

            logPii("HttpClient.request headers (partial): ${httpURLConnection.requestProperties}")

            try {
                if ("POST" == method) {
                    val dataStream = DataOutputStream(httpURLConnection.outputStream)
                    dataStream.use { stream ->
                        var postData = httpRequest.postData.toString()
                        // Un-escape the '/'.
                        postData = postData.replace("\\/", "/")
                        stream.write(postData.toByteArray(StandardCharsets.UTF_8))
                        logPii("HttpClient.request post data: $postData")
                    }
                }

                httpURLConnection.connect()

                val httpResponse = `HttpResponse$Builder`()
                // set with default value
                httpResponse.`setContentType$ar$ds`(-1)
                httpResponse.`setBody$ar$ds`("")
                httpResponse.`setResponseCode$ar$ds`(0)
                httpResponse.responseMessage = ""
                httpResponse.`setCookies$ar$ds`(ImmutableList.of<String>())
                httpResponse.location = ""

                // process response
                val typeStr = httpURLConnection.getHeaderField("Content-Type")
                var contentType = -1
                if (!TextUtils.isEmpty(typeStr)) {
                    if (typeStr!!.contains("xml") || "text/vnd.wap.connectivity" == typeStr) {
                        contentType = 1
                    } else if (typeStr.contains("json")) {
                        contentType = 0
                    }
                }
                httpResponse.`setContentType$ar$ds`(contentType)

                try {
                    var responseCode = httpURLConnection.getResponseCode()
                    logPii("HttpClient.response headers: " + httpURLConnection.headerFields)
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                            responseCode = HttpURLConnection.HTTP_MOVED_TEMP
                        } else {
                            httpURLConnection.getHeaderField("Retry-After")
                            throw ServiceEntitlementException(
                                31,
                                responseCode,
                                "Invalid connection response: $responseCode",
                            )
                        }
                    }
                    httpResponse.`setResponseCode$ar$ds`(responseCode)
                    httpResponse.responseMessage =
                        com.google.common.base.Strings.nullToEmpty(httpURLConnection.getResponseMessage())
                    httpResponse.location =
                        com.google.common.base.Strings.nullToEmpty(httpURLConnection.getHeaderField("Location"))
                } catch (e: IOException) {
                    throw ServiceEntitlementException(
                        31,
                        "Read response code failed!",
                        e,
                    )
                }

                // For Set-Cookie in response
                val cookies = httpURLConnection.headerFields["Set-Cookie"]
                httpResponse.`setCookies$ar$ds`(cookies ?: ImmutableList.of<String>())

                var httpResponseBody = ""
                try {
                    if (httpURLConnection.responseCode != HttpURLConnection.HTTP_MOVED_TEMP) {
                        val inputStream: InputStream? = httpURLConnection.getInputStream()
                        try {
                            httpResponseBody = inputStreamToStringSafe(inputStream)
                        } finally {
                            inputStream?.close()
                        }
                    }
                } catch (e: IOException) {
                    throw ServiceEntitlementException(32, "Read response body/message failed!", e)
                }
                logPii("HttpClient.response body: $httpResponseBody")
                httpResponse.`setBody$ar$ds`(httpResponseBody)

                val setFlags = httpResponse.`set$0`.toInt()
                val body = httpResponse.body
                val responseMessage = httpResponse.responseMessage
                val responseCookies = httpResponse.cookies
                val location = httpResponse.location
                if (setFlags != 3 || body == null || responseMessage == null ||
                    responseCookies == null || location == null
                ) {
                    val missing = StringBuilder()
                    if ((setFlags and 1) == 0) {
                        missing.append(" contentType")
                    }
                    if (body == null) {
                        missing.append(" body")
                    }
                    if ((setFlags and 2) == 0) {
                        missing.append(" responseCode")
                    }
                    if (responseMessage == null) {
                        missing.append(" responseMessage")
                    }
                    if (responseCookies == null) {
                        missing.append(" cookies")
                    }
                    if (location == null) {
                        missing.append(" location")
                    }
                    throw IllegalStateException("Missing required properties:$missing")
                }
                val response = HttpResponse(
                    httpResponse.contentType,
                    body,
                    httpResponse.responseCode,
                    responseMessage,
                    responseCookies,
                    location
                )
                Log.d(
                    "ServiceEntitlement",
                    "HttpClient.response : HttpResponse{contentType=" + response.contentType +
                        " body=(" + response.body.length + " characters) responseCode=" +
                        response.responseCode + " responseMessage=" + response.responseMessage +
                        " cookies=[" + response.cookies.size + " cookies] location=" + response.location,
                )

                return response
            } catch (e: IOException) {
                throw ServiceEntitlementException(
                    31,
                    "Connection error stream: " + inputStreamToStringSafe(httpURLConnection.errorStream) +
                        " IOException: " + e.toString(),
                    e
                )
            } finally {
                httpURLConnection.disconnect()
            }
        }

        @JvmStatic
        fun requestApplyInsets(view: View) {
            view.requestApplyInsets()
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showProfileSelectionScreen(
            toBeTransferred: ProfilesTransferData?,
            hasSimLocks: Boolean,
            isManualTransfer: Boolean,
            carrierIntentType: Int,
            context: Context
        ): Int {
            if (hasSimLocks) {
                val newProfileList = getTransferProfileInfoList(toBeTransferred, true)
                if (`Collection$_EL`.stream(newProfileList)
                        .filter(`EuiccNotificationManager$$ExternalSyntheticLambda1`(11))
                        .count() > 0
                ) {
                    return 0
                }
                val duplicateProfileMap: List<ProfileTransferData>? = getNonHiddedCarrierProfiles(toBeTransferred)
                var duplicateCount = 0
                if (duplicateProfileMap != null && !duplicateProfileMap.isEmpty()) {
                    duplicateCount = `Collection$_EL`.stream(duplicateProfileMap)
                        .filter(`EuiccNotificationManager$$ExternalSyntheticLambda1`(13))
                        .count()
                        .toInt()
                } else EuiccLog.get().i("No ProfilesTransferDataList")
                val newProfileListCount = newProfileList.size
                val reason = if (newProfileListCount == 0) 701 else 702
                val notTransferableProfilesCount = getTransferableProfilesCount(newProfileList)
                if (newProfileListCount != 0 &&
                    (newProfileListCount != duplicateCount ||
                        notTransferableProfilesCount >= 1 ||
                        `NotificationCompat$CallStyle$Api21Impl`.isEsimOnlyDevice(context))
                ) {
                    return 0
                }
                return reason
            }
            var toBeTransferredNonDuplicates: List<ProfileTransferData> =
                getProfileTransferDataListWithCarrierId(
                    toBeTransferred, carrierIntentType
                )
            if (isManualTransfer) {
                val supportedCarriersList =
                    `Collection$_EL`.stream(
                        com.google.android.euicc.config.ActivationFlags.`getTransferCarrierList$ar$ds`(false)
                            .getCarrierList() as List<Any?>
                    )
                        .filter(`EuiccNotificationManager$$ExternalSyntheticLambda1`(14))
                        .collect(CollectCollectors.TO_IMMUTABLE_LIST) as ImmutableList<*>
                if (supportedCarriersList.isEmpty()) {
                    EuiccLog.get().i("No supported carriers for xOS")
                    return 702
                }
                toBeTransferredNonDuplicates =
                    `Collection$_EL`.stream(toBeTransferredNonDuplicates)
                        .filter(`TransferUtil$$ExternalSyntheticLambda2`(supportedCarriersList, 1))
                        .collect(CollectCollectors.TO_IMMUTABLE_LIST) as List<ProfileTransferData>
            }
            val transferrableProfileInfoList = getProfileInfoList(toBeTransferredNonDuplicates, false)
            if (!transferrableProfileInfoList.isEmpty()) {
                return 0
            }
            return 701
        }

        @JvmStatic
        fun storeEncodedKeyForMapping(deeplinkUrl: String) {
            try {
                val encodedKey = Uri.parse(deeplinkUrl).getQueryParameter("key")
                if (!TextUtils.isEmpty(encodedKey)) {
                    `CoordinatorLayout$Behavior`.open().edit()
                        .putString("transfer_encoded_key_for_map", encodedKey)
                        .apply()
                }
            } catch (e: UnsupportedOperationException) {
                EuiccLog.get().e("Unable to parse deeplink URL")
            } catch (e: NullPointerException) {
                EuiccLog.get().e("Unable to parse deeplink URL")
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun supportedLockCarrierIdForTransfer(mContext: Context): Int {
            EuiccLog.get().i("supportedLockCarrierIdForTransfer START")
            val tm = mContext.getSystemService(TelephonyManager::class.java)!!
            val rules: CarrierRestrictionRules?
            try {
                rules = tm.getCarrierRestrictionRules()
            } catch (e: UnsupportedOperationException) {
                EuiccLog.get()
                    .w(
                        "UnsupportedOperationException, fallback to getLockCarrierIdFromContentProvider." +
                            " Exception message : ${e.message.toString()}"
                    )
                var lockedCarrierId = -1
                if (EsimActivation.readRestrictionStatusFromOemContentProvider()) {
                    lockedCarrierId = getLockCarrierIdFromContentProvider(mContext)
                }
                EuiccLog.get().i("locked CarrierId[%d]", lockedCarrierId)
                return lockedCarrierId
            }

            if (rules == null || rules.getAllowedCarriers() == null ||
                rules.getAllowedCarriers().isEmpty()
            ) {
                // Check carrier lock using content provider only if there are no rules or
                // getAllowedCarriers return empty
                EuiccLog.get()
                    .i(
                        "No rules or getAllowedCarriers return empty so calling " +
                            "getLockCarrierIdFromContentProvider"
                    )
            } else {
                // check locked carrierId
                val mcclist =
                    EuiccApplication.sInstance.`getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging`()
                        .getLockCarrierIdMappings()
                if (mcclist.isEmpty()) {
                    EuiccLog.get().e("CarrierIdMappings is empty.")
                    return -1
                }
                var lockedCarrierId = 0
                for (carrier in rules.getAllowedCarriers()) {
                    val mcc: String? = carrier.mcc
                    val mnc: String? = carrier.mnc
                    val mccString = mcc.toString()
                    val mncString = mnc.toString()
                    for (b in mcclist as List<StateListShapeAppearanceModel>) {
                        val stateSpecs = b.`StateListShapeAppearanceModel$ar$stateSpecs`
                        if (stateSpecs != null &&
                            (stateSpecs as List<*>).contains(mccString + mncString)
                        ) {
                            val mobileCarrierId = b.`StateListShapeAppearanceModel$ar$shapeAppearanceModels` as List<*>?
                            if (((mobileCarrierId != null && !mobileCarrierId.isEmpty()) ||
                                    !TextUtils.isEmpty(carrier.getGid1())) &&
                                (mobileCarrierId == null || !mobileCarrierId.contains(carrier.getGid1()))
                            ) {
                                continue
                            }
                            lockedCarrierId = b.stateCount
                            break
                        }
                    }
                }
                EuiccLog.get().i("supported CarrierId[%d]", lockedCarrierId)
                return lockedCarrierId
            }
            var lockedCarrierId = -1
            if (EsimActivation.readRestrictionStatusFromOemContentProvider()) {
                lockedCarrierId = getLockCarrierIdFromContentProvider(mContext)
            }
            EuiccLog.get().i("locked CarrierId[%d]", lockedCarrierId)
            return lockedCarrierId
        }

        @JvmStatic
        fun logEsimTransferEventData(
            eventType: Int,
            startTimeElapsedInMillis: Long,
            profileTransferRequest: ProfileTransferRequest?,
            eventResult: Int,
            errorCode: Int,
            inSetupWizard: Boolean,
            transferErrorMessage: String?
        ) {
            val serverLogInfo = `LoggingEvent$Builder`()

            var transferredProfilesList: MutableList<String>? = null
            if (profileTransferRequest != null &&
                profileTransferRequest.mProfileTransferData != null &&
                !TextUtils.isEmpty(profileTransferRequest.mProfileTransferData.uuid)
            ) {
                transferredProfilesList = java.util.ArrayList<String>()
                transferredProfilesList.add(profileTransferRequest.mProfileTransferData.uuid)
            }

            val sessionType = TransferProfileSidecar.get().getSessionType(inSetupWizard)

            val esimTransferEventInfo = `EsimTransferEventInfo$Builder`().apply {
                this.eventType = eventType
                this.timeElapsedInMillis = System.currentTimeMillis() - startTimeElapsedInMillis
                this.carrierId = getCarrierIdFromTransferRequest(profileTransferRequest)
                this.transferType = getTransferTypeFromTransferRequest(profileTransferRequest)
                this.transferEventResultCode = errorCode
                this.extraInformation = transferErrorMessage
                this.sourceDeviceType = when (sessionType) {
                    2 -> "IOS"
                    else -> "ANDROID"
                }
                this.profileType = getProfileTypeFromTransferRequest(profileTransferRequest)
                this.esimTransferSessionType = sessionType
                this.transferResponseType = when (profileTransferRequest) {
                    null -> 0
                    else -> profileTransferRequest.transferResponseType
                }
                this.networkConnectionType =
                    `NotificationCompat$Builder$Api21Impl`.getNetworkType(EuiccApplication.sInstance)
                this.isWebviewDelayedDownload =
                    profileTransferRequest != null && profileTransferRequest.isWebviewDelayedDownload
                this.isEventRetry = getIsEventRetry(profileTransferRequest, eventType)
                this.profileTransferDataUuidsList = transferredProfilesList
                this.eventResult = eventResult
            }

            serverLogInfo.esimTransferEventInfo = EsimTransferEventInfo(esimTransferEventInfo)
            ServerLog.get().logEuiccEvent(serverLogInfo.`build$ar$edu`(7))
        }

        // Copied from the copy of this class that stays out of the build.
        @JvmStatic
        fun getActivatedEsimCount(context: Context): Int {
        val activeSubscriptions =
                SubManagerWrapper.get(context).getActiveSubscriptionInfoList()
        if (activeSubscriptions == null || activeSubscriptions.isEmpty()) {
            EuiccLog.get().i("there is no SIM profiles")
            return 0
        }
        // The stream count is a Long and is narrowed to Int.
        val activatedEsimCount =
                activeSubscriptions
                        .stream()
                        .filter { it.isEmbedded && isValidOperationalIccid(it.iccId) }
                        .count()
                        .toInt()
        EuiccLog.get().i("activatedEsimCount[%d]", activatedEsimCount)
        return activatedEsimCount
        }

        @JvmStatic
        fun getSubscriptionByIccid(context: Context, iccid: String?): SubscriptionInfo? {
        if (iccid == null) {
            EuiccLog.get().w("getSubscriptionByIccid: ICCID is null.")
            return null
        }
        val allSubs = SubManagerWrapper.get(context).getAllSubscriptionInfoList()
        if (allSubs == null) {
            EuiccLog.get().w("All subscription info list is empty.")
            return null
        }
        return allSubs
                .stream()
                .filter { iccid == it.iccId }
                .findFirst()
                .orElse(null)
        }

        @JvmStatic
        fun hasEsimProfiles(context: Context): Boolean {
        val availableSubscriptions =
                context.getSystemService(SubscriptionManager::class.java)!!.availableSubscriptionInfoList
        if (availableSubscriptions == null) {
            EuiccLog.get().i("No profiles found.")
            return false
        }
        for (info in availableSubscriptions) {
            if (info.isEmbedded && isValidOperationalIccid(info.iccId)) {
                return true
            }
        }
        EuiccLog.get().i("No eSIM profiles found.")
        return false
        }

        @JvmStatic
        fun isEmptyOrWhitespace(value: String?): Boolean {
        // Trimming removes characters up to and including ' ' (control characters and space).
        // Unicode spaces such as U+00A0 are kept.
        return value == null || value.trim { it <= ' ' }.isEmpty()
        }

        @JvmStatic
        fun isNonVisibleProfile(info: SubscriptionInfo?): Boolean {
        if (info == null) {
            return false
        }
        // Provisioning profiles and profiles limited to non-terrestrial networks are hidden. A
        // null info counts as visible.
        return isProvisioningProfile(info) || isOnlyNonTerrestrialNetwork(info)
        }

        @JvmStatic
        fun isProvisioningProfile(subscriptionInfo: SubscriptionInfo): Boolean {
        try {
            // Any exception while reading the profile class counts as "not provisioning" instead
            // of failing the caller.
            return subscriptionInfo.profileClass == SubscriptionManager.PROFILE_CLASS_PROVISIONING
        } catch (ex: Exception) {
            EuiccLog.get().i("isProvisionalProfile: Exception = ${ex.message}")
            return false
        }
        }

        @JvmStatic
        fun isValidOperationalIccid(iccid: String?): Boolean {
        if (iccid == null || isEmptyOrWhitespace(iccid)) {
            EuiccLog.get().i("iccid is empty. Can't check whether it's a valid iccid.")
            return false
        }

        if (!iccid.startsWith("89")) {
            EuiccLog.get().i("iccid does not start with: 89")
            return false
        }
        EuiccLog.get().i("number of iccid digits: " + iccid.length)

        // Only 18, 19 or 20 characters pass. A 17-digit "89..." value is rejected here, after the
        // prefix check.
        if (iccid.length < 18 || iccid.length > 20) {
            return false
        }

        // Rejects iccids starting with one of the non-operational prefixes.
        if (EsimProfile.INSTANCE.get()
                .noneOperationalIccidPrefixes()
                .element_
                .stream()
                .anyMatch { iccid.startsWith(it as String) }) {
            return false
        }
        return true
        }

        @JvmStatic
        fun notEmpty(s: CharSequence?): Boolean {
        return s != null && s.length != 0
        }

        @JvmStatic
        fun visibleActiveEsimSubscriptionsFound(context: Context): Boolean {
        for (info in getVisibleActiveSubscriptions(context)) {
            if (info.isEmbedded && isValidOperationalIccid(info.iccId)) {
                return true
            }
        }
        EuiccLog.get().i("No Active eSIM profiles found.")
        return false
        }

        @JvmStatic
        fun visibleActiveSubscriptionsFound(context: Context): Boolean {
        return getVisibleActiveSubscriptions(context).isNotEmpty()
        }

        @JvmStatic
        fun isOnlyNonTerrestrialNetwork(info: SubscriptionInfo): Boolean =
            try {
                // The && short-circuits, so the property is never read below U. NoSuchMethodError
                // still covers platforms where the check passes but the method is absent.
                BuildCompat.isAtLeastU() && info.isOnlyNonTerrestrialNetwork
            } catch (ex: NoSuchMethodError) {
                EuiccLog.get().i("isOnlyNonTerrestrialNetwork: NoSuchMethodError")
                false
            }

        @JvmStatic
        fun getVisibleActiveSubscriptions(context: Context): MutableList<SubscriptionInfo> {
        val actives =
                context.getSystemService(SubscriptionManager::class.java)!!.activeSubscriptionInfoList
        if (actives == null) {
            EuiccLog.get().e("getActiveSubscriptionInfoList returned null.")
            // The null case returns an immutable empty list, so callers must not add to or remove
            // from the result.
            return Collections.emptyList()
        }

        // This removes entries from the list the platform returned, in place.
        actives.removeIf { isNonVisibleProfile(it) }
        return actives
        }
    }
}
