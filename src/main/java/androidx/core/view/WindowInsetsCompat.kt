package androidx.core.view

import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.net.http.HttpEngine
import android.os.Build
import android.os.Bundle
import android.os.SystemProperties
import android.os.Trace
import android.provider.Settings
import android.telephony.CarrierRestrictionRules
import android.telephony.SubscriptionInfo
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.ArraySet
import android.util.Log
import android.util.TypedValue
import android.view.ActionMode
import android.view.KeyEvent
import android.view.WindowInsets
import android.view.inputmethod.InputConnection
import android.webkit.URLUtil
import android.widget.TextView
import androidx.core.app.`NotificationCompat$BigPictureStyle$Api31Impl` as Api31Impl
import androidx.core.os.BuildCompat
import androidx.core.widget.TextViewCompat.OreoCallback
import androidx.emoji2.text.EmojiSpan
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.airbnb.lottie.network.NetworkCache
import com.android.euicc.EuiccApplication
import com.android.euicc.appfunctions.EsimSetupFunctions
import com.android.euicc.data.CarrierInfo
import com.android.euicc.data.`CarrierInfoStore$$ExternalSyntheticLambda0`
import com.android.euicc.data.TransferProfileInfo
import com.android.euicc.logging.EsimTransferEventInfo
import com.android.euicc.logging.`EsimTransferEventInfo$Builder`
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.`LoggingEvent$Builder` as Builder
import com.android.euicc.logging.ServerLog
import com.android.euicc.receiver.NotificationCallbackReceiver
import com.android.euicc.storage.EuiccPrefs
import com.android.euicc.telephony.`UiccSlotsManager$$ExternalSyntheticLambda19`
import com.android.euicc.ui.activation.CarrierConfirmActivity
import com.android.euicc.ui.activation.CarrierContactActivity
import com.android.euicc.ui.dialog.`SwitchConfirmDialogActivity$$ExternalSyntheticLambda3`
import com.android.euicc.ui.settings.`DevSettingsRaceConditionsActivity$4$$ExternalSyntheticLambda1`
import com.android.euicc.ui.settings.InsertSimActivity
import com.android.euicc.ui.transfer.ConnectInTheCarrierAppActivity
import com.android.euicc.ui.transfer.ProfileTransferRequest
import com.android.euicc.ui.transfer.SelectProfileTransferActivity
import com.android.euicc.ui.transfer.TransferProfileActivityLogic
import com.android.euicc.ui.transfer.TransferProfileSidecar
import com.android.euicc.util.DeviceInfo
import com.android.euicc.util.DualIntent
import com.android.euicc.util.`TransferUtil$$ExternalSyntheticLambda11`
import com.android.euicc.util.WebUtilsSettings
import com.android.libraries.entitlement.ServiceEntitlementException
import com.android.libraries.entitlement.http.HttpRequest
import com.android.libraries.entitlement.http.HttpResponse
import com.android.libraries.entitlement.http.`HttpResponse$Builder` as HttpResponseBuilder
import com.android.onboarding.contracts.inputStreamToStringSafe
import com.android.onboarding.contracts.nullToEmpty
import com.google.android.euicc.R
import com.google.android.gms.common.api.internal.`GooglePlayServicesUpdatedReceiver$Callback` as Callback
import com.google.android.gms.esim.ProfileTransferData
import com.google.android.gms.esim.ProfilesTransferData
import com.google.android.libraries.performance.primes.metrics.core.`MetricDispatcher$$ExternalSyntheticLambda1`
import com.google.android.setupwizard.deviceorigin.DeviceOrigin
import com.google.android.setupwizard.deviceorigin.`DeviceOrigin$Contract` as Contract
import com.google.common.collect.CollectCollectors
import com.google.common.collect.ImmutableList
import com.google.firebase.DataCollectionDefaultChange
import com.google.mlkit.logging.schema.visionextension.`BarcodeInitializationOptions$Builder` as BarcodeInitializationOptionsBuilder
import googledata.experiments.mobile.euicc.features.EsimActivation
import `j$`.nio.file.Path
import `j$`.time.Instant
import `j$`.util.`Collection$_EL`
import `j$`.util.DesugarArrays
import `j$`.util.stream.Collectors
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

class WindowInsetsCompat {

    class TypeImpl30 {
        constructor()

        constructor(unused: Int)

        companion object {
            private var allowedCarrierIds: List<Int>? = null

            @JvmStatic
            fun addUrlDomainToAllowlist(url: String?, settings: WebUtilsSettings): Int {
                try {
                    val host = URL(url).host
                    if (settings.mAllowlistedDomains == null) {
                        settings.mAllowlistedDomains = ArrayList<Any?>()
                    }
                    settings.mAllowlistedDomains.add(host)
                    return 0
                } catch (e: MalformedURLException) {
                    return 1
                }
            }

            @JvmStatic
            fun beginSection(sectionName: String) {
                Trace.beginSection(truncatedTraceSectionLabel(sectionName))
            }

            @JvmStatic
            fun checkUrl(url: String?, settings: WebUtilsSettings): Int {
                if (!TextUtils.isEmpty(url) && URLUtil.isValidUrl(url)) {
                    try {
                        val targetUrl = URL(url)

                        val protocol = targetUrl.protocol

                        // If we have file access, don't care about anything else.
                        if (settings.mAllowFileAccess && "file" == protocol) {
                            return 0
                        }
                        if (settings.mHttpsOnly && "https" != protocol) {
                            return 4
                        }

                        val allowList = settings.mAllowlistedDomains
                        if (!allowList.isNullOrEmpty()) {
                            for (allowedDomain in allowList as List<String>) {
                                if (TextUtils.isEmpty(allowedDomain)) {
                                    continue
                                }
                                // Accept the domain itself or any of its subdomains.
                                if (targetUrl.host.equals(allowedDomain, ignoreCase = true) ||
                                    targetUrl.host.lowercase(Locale.ROOT).endsWith(
                                        "." + allowedDomain.lowercase(Locale.ROOT).removePrefix(".")
                                    )
                                ) {
                                    return 0
                                }
                            }
                        }

                        return 5
                    } catch (e: MalformedURLException) {
                        return 1
                    }
                }
                return 1
            }

            private fun checkXosTransferable(
                profiles: List<ProfileTransferData>?,
                inSetupWizard: Boolean,
                context: Context
            ): Int {
                EuiccLog.get()
                    .i(
                        "checkXosTransferable: profiles: %s, inSetupWizard: %b, " +
                            "enableConversionXosCarrierIdFromTransferConfig: %b",
                        profiles,
                        inSetupWizard,
                        EsimActivation.enableConversionXosCarrierIdFromTransferConfig()
                    )
                val carrierIds: List<Int>
                if (EsimActivation.enableConversionXosCarrierIdFromTransferConfig()) {
                    carrierIds = EuiccApplication.sInstance.getActivationFlags()
                        .getXosSupportedTransferableCarrierIds(inSetupWizard) as List<Int>
                } else {
                    carrierIds =
                        `Collection$_EL`.stream(
                            EuiccApplication.sInstance.getActivationFlags()
                                .getXosSupportedTransferableCarriers(inSetupWizard)
                        )
                            .map(`CarrierInfoStore$$ExternalSyntheticLambda0`(15))
                            .map(`CarrierInfoStore$$ExternalSyntheticLambda0`(16))
                            .collect(CollectCollectors.TO_IMMUTABLE_LIST) as List<Int>
                }

                // No supported transferable carriers or no profiles to check.
                if (carrierIds.isEmpty() || profiles == null || profiles.isEmpty()) {
                    EuiccLog.get().i("XOS: No supported carriers")
                    return 702
                }

                val carrierIdForSimLock = supportedLockCarrierIdsForTransfer(context)
                val supportedProfiles = `Collection$_EL`.stream(profiles)
                    .filter(
                        `DevSettingsRaceConditionsActivity$4$$ExternalSyntheticLambda1`(
                            carrierIds,
                            carrierIdForSimLock,
                            2
                        )
                    )
                    .collect(CollectCollectors.TO_IMMUTABLE_LIST) as ImmutableList<ProfileTransferData>
                EuiccLog.get().i("checkXosTransferable: supportedProfiles: %s", supportedProfiles)
                if (supportedProfiles.isEmpty()) {
                    val noSIMLock = carrierIdForSimLock.contains(-1)
                    EuiccLog.get()
                        .i("XOS: No transferable profile %s carrier lock", if (noSIMLock) "and no" else "due to")
                    return if (noSIMLock) 702 else 744
                }
                return 0
            }

            @JvmStatic
            fun convertIntegerTo4Bytes(n: Int): ByteArray {
                return ByteBuffer.allocate(Int.SIZE_BYTES).putInt(n).array()
            }

            /**
             * Handles a DEL key event by deleting a whole EmojiSpan when the cursor is at its
             * boundary or inside it.
             *
             * @param editable   an editable buffer
             * @param keyEvent   a keyEvent
             * @param useDefault true to match the span start against the cursor, false to match the span end.
             * @return true if an EmojiSpan was deleted. Otherwise returns false when the default
             * key handler must handle the key instead.
             */
            @JvmStatic
            fun delete(
                editable: Editable,
                keyEvent: KeyEvent,
                useDefault: Boolean
            ): Boolean {
                if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
                    return false
                }

                var selStart = Selection.getSelectionStart(editable)
                val selEnd = Selection.getSelectionEnd(editable)
                if (hasInvalidSelection(selStart, selEnd)) {
                    return false
                }

                val emojis =
                    editable.getSpans(selStart, selEnd, EmojiSpan::class.java)
                if (emojis == null || emojis.size <= 0) {
                    return false
                }

                for (emoji in emojis) {
                    val start = editable.getSpanStart(emoji)
                    val end = editable.getSpanEnd(emoji)
                    // Check if current cursor is in the boundary of a contiguous range.
                    if ((if (useDefault) start == selStart else end == selEnd) ||
                        // Check if the cursor is inside the emoji.
                        (selStart > start && selStart < end)
                    ) {
                        editable.delete(start, end)
                        return true
                    }
                }

                return false
            }

            @JvmStatic
            private fun hasInvalidSelection(selStart: Int, selEnd: Int): Boolean {
                return selStart == -1 || selEnd == -1 || selStart != selEnd
            }

            @JvmStatic
            fun euiccTransactionErrorToDetailedCode(
                errorCode: Int,
                euiccErrorCode: Int
            ): Int {
                // In eUICC errors, lower bytes start from bit 1 to bit 8 for value 0x00 to 0xff.
                var detailedCode = 0x80000 + (errorCode shl 8)
                if (euiccErrorCode < 0 || euiccErrorCode > 0xff) {
                    EuiccLog.get()
                        .e(
                            "Invalid euiccErrorCode: %d in "
                                + "TransactionErrorUtil#euiccTransactionErrorToDetailedCode. Use 0xff instead.",
                            euiccErrorCode
                        )
                    detailedCode += 0xff
                } else {
                    detailedCode += euiccErrorCode
                }
                return detailedCode
            }

            @JvmStatic
            fun getCarrierIdFromTransferRequest(request: ProfileTransferRequest?): Int {
                if (request != null) {
                    val transferData = request.mProfileTransferData
                    if (transferData != null) {
                        val profileInfo = transferData.profileInfo
                        if (profileInfo != null) {
                            return profileInfo.carrierId
                        }
                    }
                }
                if (request != null && request.convertFromSetting) {
                    val subscriptionInfo: SubscriptionInfo? =
                        `ViewCompat$Api30Impl`.getActiveSubscriptionInfo(
                            EuiccApplication.sInstance, request.subId
                        )
                    if (subscriptionInfo == null) {
                        return -1
                    }
                    return subscriptionInfo.carrierId
                }
                return -1
            }

            @JvmStatic
            fun getCarrierInfosBasedOnSimLock(
                context: Context?,
                carrierInfos: List<CarrierInfo>?
            ): List<CarrierInfo>? {
                if (carrierInfos == null || carrierInfos.isEmpty()) {
                    return carrierInfos
                }

                val carrierIds = supportedLockCarrierIdsForTransfer(context)
                if (carrierIds.contains(-1)) {
                    return carrierInfos
                }

                val filteredCarrierInfo: MutableList<CarrierInfo> = ArrayList()
                for (info in carrierInfos) {
                    try {
                        val carrierId = Integer.parseInt(info.mCarrierId)
                        if (carrierIds.contains(Integer.valueOf(carrierId))) {
                            filteredCarrierInfo.add(info)
                        }
                    } catch (e: NumberFormatException) {
                        EuiccLog.get().e("number format exception of carrier id")
                    }
                }
                return filteredCarrierInfo
            }

            @JvmStatic
            fun getDualIntentForSeamlessTransfer(
                context: Context?,
                profileTransferInfos: ImmutableList<TransferProfileInfo>,
                callback: DualIntent?,
                inSetupWizardForUnifiedFlow: Boolean,
                allowSkip: Boolean,
                allowBack: Boolean,
                startedFromNewEsimSelectionDialog: Boolean,
                launchDestinationDeviceActivation: Boolean,
                startedFromEsim2Psim: Boolean,
                isSwitchProfileAfterTransferLaunch: Boolean
            ): DualIntent {
                val intent: DualIntent
                if (launchDestinationDeviceActivation) {
                    intent = TransferProfileActivityLogic.getDualIntent(
                        context,
                        inSetupWizardForUnifiedFlow,
                        false,
                        makeProfileTransferRequests(profileTransferInfos, true),
                        allowSkip,
                        allowBack,
                        false
                    )
                } else if (startedFromEsim2Psim) {
                    if (profileTransferInfos.get(0).mProfileTransferData.profileTransferMetaData.transferType
                        == 10
                    ) {
                        intent = SelectProfileTransferActivity.getDualIntent(
                            context,
                            inSetupWizardForUnifiedFlow,
                            callback,
                            ArrayList(profileTransferInfos),
                            allowSkip,
                            allowBack,
                            startedFromNewEsimSelectionDialog,
                            startedFromEsim2Psim
                        )
                    } else {
                        intent = TransferProfileActivityLogic.getDualIntent(
                            context,
                            inSetupWizardForUnifiedFlow,
                            false,
                            makeProfileTransferRequests(profileTransferInfos, false),
                            true,
                            allowBack,
                            startedFromEsim2Psim
                        )
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                } else if (profileTransferInfos.size == 1
                    && profileTransferInfos.get(0).mTransferable  // only 1 profile and we can transfer it.
                    && isPsimPreferred(profileTransferInfos.get(0), inSetupWizardForUnifiedFlow)
                ) {
                    intent = InsertSimActivity.getDualIntent(
                        context, inSetupWizardForUnifiedFlow, true, false
                    )
                    intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                } else {
                    intent = SelectProfileTransferActivity.getDualIntent(
                        context,
                        inSetupWizardForUnifiedFlow,
                        callback,
                        ArrayList(profileTransferInfos),
                        allowSkip,
                        allowBack,
                        startedFromNewEsimSelectionDialog,
                        false
                    )

                    if (!isSwitchProfileAfterTransferLaunch) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    }
                }
                return intent
            }

            @JvmStatic
            fun getErrorText(resultCode: String): String {
                val pattern = Pattern.compile("errorText\\:(.*)")
                val matcher = pattern.matcher(resultCode)
                if (matcher.find()) {
                    return matcher.group(1).trim { it <= ' ' }
                }
                return ""
            }

            @JvmStatic
            fun getFullScreenIntentForHsdp(appName: String?): Intent? {
                if (TextUtils.isEmpty(appName)) {
                    EuiccLog.get().i("appName is null or empty.")
                    return null
                }
                EuiccLog.get().i("getFullScreenIntentForHsdp for appName: %s", appName)
                val hsdpIntent = Intent(Intent.ACTION_VIEW)
                hsdpIntent.setPackage("com.android.vending")
                hsdpIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appName!!.toString()))
                return hsdpIntent
            }

            @JvmStatic
            fun getIntentForHsdp(appName: String?, isSetupWizard: Boolean): Intent? {
                if (TextUtils.isEmpty(appName)) {
                    EuiccLog.get().i("appName is null or empty")
                    return null
                }
                EuiccLog.get().i("getIntentForHsdp for appName: %s", appName)
                val hsdpIntent = Intent(Intent.ACTION_VIEW)
                hsdpIntent.setPackage("com.android.vending")
                hsdpIntent.setData(Uri.parse("https://play.google.com/d?id=" + appName!!.toString()))

                if (!isSetupWizard) {
                    hsdpIntent.putExtra("overlay", true)
                    hsdpIntent.putExtra("callerId", "com.google.android.euicc")
                }

                return hsdpIntent
            }

            /**
             * Returns the intent to show the pin screen to the user.
             */
            @JvmStatic
            fun getIntentForPinLaunch(context: Context, desc: String?): Intent? {
                EuiccLog.get().i("getIntentForPinLaunch")
                val keyguardManager: KeyguardManager? = context.getSystemService(
                    KeyguardManager::class.java
                )

                if (keyguardManager != null) {
                    val pinIntent: Intent? =
                        keyguardManager.createConfirmDeviceCredentialIntent(null, desc)
                    if (pinIntent == null) {
                        EuiccLog.get().i("This device is not protected by a password/pin")
                    }
                    return pinIntent
                } else {
                    EuiccLog.get().i("KeyguardManager is null")
                }
                return null
            }

            @JvmStatic
            fun getIntentForSeamlessTransfer(
                context: Context?,
                profileTransferInfos: ImmutableList<TransferProfileInfo>,
                inSetupWizardForUnifiedFlow: Boolean,
                allowSkip: Boolean,
                allowBack: Boolean,
                startedFromNewEsimSelectionDialog: Boolean,
                launchDestinationDeviceActivation: Boolean,
                startedFromEsim2Psim: Boolean
            ): Intent {
                return getDualIntentForSeamlessTransfer(
                    context, profileTransferInfos,
                    null,
                    inSetupWizardForUnifiedFlow, allowSkip, allowBack,
                    startedFromNewEsimSelectionDialog, launchDestinationDeviceActivation,
                    startedFromEsim2Psim,
                    false /*isSwitchProfileAfterTransferLaunch*/
                )
                    .intent
            }

            /**
             * Returns true if the event is a retried device-to-device session event.
             */
            @JvmStatic
            fun getIsEventRetry(request: ProfileTransferRequest?, eventType: Int): Boolean {
                return request != null && request.mD2DSessionRetryCount > 0
                    && (eventType == 2 || eventType == 6)
            }

            @JvmStatic
            fun getNonHiddedCarrierProfiles(transferData: ProfilesTransferData?): List<ProfileTransferData> {
                if (transferData != null && transferData.profileTransferDataList != null) {
                    val profileTransferDataList = `Collection$_EL`.stream(transferData.profileTransferDataList)
                        .filter(`SwitchConfirmDialogActivity$$ExternalSyntheticLambda3`(14))
                        .collect(Collectors.toList<ProfileTransferData>())
                    return profileTransferDataList
                }
                EuiccLog.get().i("Empty transferable profiles data list.")
                return ImmutableList.of()
            }

            @JvmStatic
            fun getOidsFromCertificate(serverCert: ByteArray?): Set<String> {
                val sanList: Collection<List<*>>?
                try {
                    val certificate = CertificateFactory.getInstance("X.509")
                        .generateCertificate(ByteArrayInputStream(serverCert)) as X509Certificate
                    sanList = certificate.subjectAlternativeNames
                } catch (e: CertificateException) {
                    EuiccLog.get().e(e, "Failed to parse certificate.")
                    return Collections.emptySet()
                }
                if (sanList == null || sanList.isEmpty()) {
                    return Collections.emptySet()
                }
                val ouidSet: MutableSet<String> = ArraySet()

                for (item in sanList) {
                    val name = item.get(0) as Int
                    // 8 is the registeredID (OID) name type.
                    if (name == 8) {
                        ouidSet.add(item.get(1) as String)
                    }
                }
                return ouidSet
            }

            @JvmStatic
            fun getProfileInfoList(
                allProfileTransferDataList: List<ProfileTransferData>?,
                expectOtherChildModeProfiles: Boolean
            ): ImmutableList<TransferProfileInfo> {
                val profileList = ImmutableList.builder<TransferProfileInfo>()
                if (allProfileTransferDataList == null || allProfileTransferDataList.isEmpty()) {
                    EuiccLog.get().w("No ProfilesTransferDataList, return an empty profile List")
                    return ImmutableList.of()
                }
                allProfileTransferDataList.forEach { transferData ->
                    profileList.add(
                        TransferProfileInfo(
                            transferData,
                            expectOtherChildModeProfiles
                        )
                    )
                }
                return profileList.build()
            }

            @JvmStatic
            fun getProfileTransferDataListWithSelections(
                transferData: ProfilesTransferData?,
                supervisingCarrierId: Int,
                nonUiccProfile: ProfileTransferData?
            ): List<ProfileTransferData> {
                if (transferData != null && transferData.profileTransferDataList != null) {
                    val profileTransferDataList: List<ProfileTransferData>

                    if (nonUiccProfile != null) {
                        val iccId = nonUiccProfile.profileInfo.profileIccId
                        profileTransferDataList = `Collection$_EL`.stream(transferData.profileTransferDataList)
                            .filter(`TransferUtil$$ExternalSyntheticLambda11`(iccId, 0))
                            .collect(Collectors.toList())
                    } else if (supervisingCarrierId != -1) {
                        profileTransferDataList = `Collection$_EL`.stream(transferData.profileTransferDataList)
                            .filter(
                                `UiccSlotsManager$$ExternalSyntheticLambda19`(
                                    supervisingCarrierId, 7
                                )
                            )
                            .collect(Collectors.toList())
                    } else {
                        profileTransferDataList = getNonHiddedCarrierProfiles(transferData)
                    }

                    return profileTransferDataList
                }
                EuiccLog.get().i("Empty transferable profiles data list.")
                return ImmutableList.of()
            }

            @JvmStatic
            fun getProfileTypeFromTransferRequest(request: ProfileTransferRequest?): Int {
                if (request != null) {
                    val transferData = request.mProfileTransferData
                    if (transferData != null) {
                        val profileInfo = transferData.profileInfo
                        if (profileInfo != null) {
                            return profileInfo.profileType
                        }
                    }
                }
                return 0
            }

            @JvmStatic
            fun getTransferHeaderText(
                context: Context,
                inSetupWizardForUnifiedFlow: Boolean
            ): Int {
                var deviceModel = EuiccPrefs.getSourceDeviceModel()

                if (TextUtils.isEmpty(deviceModel) && inSetupWizardForUnifiedFlow) {
                    // Reads the name of the source device from SUW in case the source device model name was not
                    // present in the first received callback.
                    var cursor: Cursor? = null
                    try {
                        val uri = Contract.VALUE_URI.buildUpon()
                            .appendEncodedPath("source_device_name")
                            .build()
                        val valueCursor = context.getContentResolver()
                            .query(
                                uri, DeviceOrigin.COLUMN_VALUE_ARRAY,
                                "type=?", arrayOf<String?>(String::class.java.getName()), null
                            )
                        if (valueCursor != null) {
                            val count = valueCursor.getCount()
                            if (count == 1) {
                                valueCursor.moveToFirst()
                                cursor = valueCursor
                            } else if (count == 0) {
                                DeviceOrigin.closeCursor(valueCursor)
                            } else {
                                Log.w("DeviceOrigin", "Multiple values found for key=source_device_name")
                                DeviceOrigin.closeCursor(valueCursor)
                            }
                        }
                        deviceModel = if (cursor == null) "" else cursor.getString(0)
                    } finally {
                        DeviceOrigin.closeCursor(cursor)
                    }
                }

                EuiccLog.get().i("deviceModel: %s, inSetupWizard: %b", deviceModel, inSetupWizardForUnifiedFlow)
                if (!TextUtils.isEmpty(deviceModel)) {
                    if (deviceModel!!.startsWith("iPhone")) {
                        return R.string.transfer_continue_on_iphone_title
                    } else if (deviceModel.startsWith("iPad")) {
                        return R.string.transfer_continue_on_ipad_title
                    }
                }
                return R.string.transfer_continue_on_new_device_title
            }

            @JvmStatic
            fun getTransferProfileInfoList(
                allProfileTransferDataList: ProfilesTransferData?,
                expectOtherChildModeProfiles: Boolean
            ): ImmutableList<TransferProfileInfo> {
                return getProfileInfoList(
                    getNonHiddedCarrierProfiles(allProfileTransferDataList), expectOtherChildModeProfiles
                )
            }

            @JvmStatic
            fun getTransferResultCode(resultCode: String?): Int {
                try {
                    if (!TextUtils.isEmpty(resultCode)) {
                        val pattern = Pattern.compile("-?\\d+(\\.\\d+)?")
                        return DesugarArrays.stream(
                            resultCode!!.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                        )
                            .filter(`TransferUtil$$ExternalSyntheticLambda11`(pattern, 6))
                            .findFirst()
                            .orElse("715")
                            .trim { it <= ' ' }
                            .toInt()
                    }
                } catch (e: Exception) {
                    EuiccLog.get().i("Error in parsing resultCode")
                }
                return 715
            }

            @JvmStatic
            fun getTransferTypeFromTransferRequest(request: ProfileTransferRequest?): Int {
                if (request != null) {
                    val transferData = request.mProfileTransferData
                    if (transferData != null) {
                        val metaData = transferData.profileTransferMetaData
                        if (metaData != null) {
                            return metaData.transferType
                        }
                    }
                }
                return 0
            }

            @JvmStatic
            fun getTransferableProfilesCount(profileList: ImmutableList<TransferProfileInfo>): Long {
                return `Collection$_EL`.stream(profileList)
                    .filter(`SwitchConfirmDialogActivity$$ExternalSyntheticLambda3`(16)).count()
            }

            @JvmStatic
            fun getWrappedDb(
                builder: BarcodeInitializationOptionsBuilder,
                sQLiteDatabase: SQLiteDatabase
            ): FrameworkSQLiteDatabase {
                val currentWrapper: FrameworkSQLiteDatabase? =
                    builder.`BarcodeInitializationOptions$Builder$ar$format` as FrameworkSQLiteDatabase?
                var wrappedDb: FrameworkSQLiteDatabase? = null
                val innerDatabase: FrameworkSQLiteDatabase? = currentWrapper
                if (innerDatabase != null && innerDatabase.delegate == sQLiteDatabase) {
                    wrappedDb = currentWrapper
                }
                if (wrappedDb == null) {
                    wrappedDb = FrameworkSQLiteDatabase(sQLiteDatabase)
                    builder.`BarcodeInitializationOptions$Builder$ar$format` = wrappedDb
                }
                return wrappedDb
            }

            @JvmStatic
            fun getXosTransferIntent(context: Context): Intent {
                EuiccLog.get().i("getTransferSupportedCarrierInfoList")
                var carrierInfoList: List<CarrierInfo>? = `Collection$_EL`.stream(
                    EuiccApplication.sInstance.getActivationFlags()
                        .getTransferCarrierListForRegion().getCarrierList()
                )
                    .filter(`SwitchConfirmDialogActivity$$ExternalSyntheticLambda3`(17))
                    .collect(CollectCollectors.TO_IMMUTABLE_LIST) as ImmutableList<CarrierInfo>
                if (carrierInfoList != null && !carrierInfoList.isEmpty()) {
                    carrierInfoList = ImmutableList.copyOf(carrierInfoList)
                    carrierInfoList = getCarrierInfosBasedOnSimLock(
                        EuiccApplication.sInstance.getApplicationContext(), carrierInfoList
                    )
                }

                if (carrierInfoList != null && !carrierInfoList.isEmpty()) {
                    val carrierInfoListForStockTransfer: List<CarrierInfo>? =
                        EuiccApplication.sInstance.getActivationFlags()
                            .getTransferStockCarrierList() as List<CarrierInfo>?
                    if (carrierInfoListForStockTransfer != null && !carrierInfoListForStockTransfer.isEmpty()) {
                        val stockCarrierIds = `Collection$_EL`.stream(
                            carrierInfoListForStockTransfer
                        )
                            .map(`CarrierInfoStore$$ExternalSyntheticLambda0`(15))
                            .collect(CollectCollectors.TO_IMMUTABLE_LIST) as ImmutableList<String>
                        EuiccLog.get().i("stockCarrierIds: %s", stockCarrierIds)
                        val carrierInfoListForTransfer: MutableList<CarrierInfo> =
                            ArrayList<CarrierInfo>()
                        for (carrierInfo in carrierInfoList) {
                            if (stockCarrierIds.contains(carrierInfo.mCarrierId)) {
                                carrierInfoListForTransfer.add(carrierInfo)
                            }
                        }

                        carrierInfoList = carrierInfoListForTransfer
                    }
                }

                if (carrierInfoList == null || carrierInfoList.isEmpty()) {
                    // No supported carrier found.
                    EuiccLog.get().i("No carrier info found for transfer")
                    val intent1 = Intent(
                        context,
                        CarrierContactActivity::class.java
                    )
                    intent1.putExtra("XOS_CARRIER_SELECTION", true)
                    return intent1
                } else if (carrierInfoList.size == 1) {
                    // Only one compatible carrier.
                    val carrierInfo = carrierInfoList.get(0)
                    val carrierApp = carrierInfo.mCarrierApp
                    val carrierName = carrierInfo.mCarrierName
                    val csTel = carrierInfo.mCustomerSupportNumber

                    if (TextUtils.isEmpty(carrierApp)) {
                        val intent = Intent(
                            context,
                            CarrierContactActivity::class.java
                        )
                        intent.putExtra("XOS_CARRIER_SELECTION", true)
                        intent.putExtra("CARRIER_NAME", carrierName)
                        intent.putExtra("CARRIER_ID", carrierInfo.mCarrierId)
                        intent.putExtra("CS_TEL", csTel)
                        return intent
                    } else {
                        return ConnectInTheCarrierAppActivity.`getIntent$ar$ds`(
                            context, carrierName, carrierInfo.mCarrierId, carrierApp, csTel
                        )
                    }
                } else {
                    // More than one compatible carrier.
                    val intent = Intent(context, CarrierConfirmActivity::class.java)
                    intent.putExtra("ios_paired_or_transfer_setting", true)
                    intent.putParcelableArrayListExtra(
                        "carrier_infos",
                        ArrayList(carrierInfoList)
                    )
                    intent.putExtra("xos_carrier_selection", true)
                    return intent
                }
            }

            /**
             * Handles deleting text around the cursor of an input connection.
             *
             * <p>
             * If any EmojiSpan intersects the deletion range, the range is widened to cover the
             * whole spans and deleted here. Otherwise the input connection handles the deletion itself.
             * </p>
             *
             * @param inputConnection the target input connection
             * @param editable        the current editable content
             * @param beforeLength    the number of characters before current cursor position
             * @param afterLength     the number of characters after current cursor position
             * @param inCodePoints    whether beforeLength and afterLength are in code points or not
             * @return true if this method handled the deletion, false otherwise.
             */
            @JvmStatic
            fun handleDeleteSurroundingText(
                inputConnection: InputConnection?,
                editable: Editable?,
                beforeLength: Int, afterLength: Int, inCodePoints: Boolean
            ): Boolean {
                var beforeLength = beforeLength
                var afterLength = afterLength
                if (editable == null || beforeLength < 0 || afterLength < 0) {
                    return false
                }

                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)

                if (hasInvalidSelection(selectionStart, selectionEnd)) {
                    return false
                }

                if (inCodePoints) {
                    // Step back over the requested code points; an unpaired surrogate invalidates the range.
                    var remainingBefore = Math.max(beforeLength, 0)
                    var start = selectionStart
                    var waitingHighSurrogate = false
                    if (start < 0 || editable.length < start || remainingBefore < 0) {
                        start = -1
                    } else {
                        while (remainingBefore != 0) {
                            start--
                            if (start < 0) {
                                start = if (waitingHighSurrogate) -1 else 0
                                break
                            }
                            val c = editable.get(start)
                            if (waitingHighSurrogate) {
                                if (!Character.isHighSurrogate(c)) {
                                    start = -1
                                    break
                                }
                                remainingBefore--
                                waitingHighSurrogate = false
                            } else if (!Character.isSurrogate(c)) {
                                remainingBefore--
                            } else if (Character.isHighSurrogate(c)) {
                                start = -1
                                break
                            } else {
                                waitingHighSurrogate = true
                            }
                        }
                    }
                    beforeLength = start
                    if (beforeLength == -1) {
                        return false
                    }

                    // Step forward over the requested code points; an unpaired surrogate invalidates the range.
                    var remainingAfter = Math.max(afterLength, 0)
                    var end = selectionEnd
                    val textLength = editable.length
                    var waitingLowSurrogate = false
                    if (end < 0 || textLength < end || remainingAfter < 0) {
                        end = -1
                    } else {
                        while (remainingAfter != 0) {
                            if (end >= textLength) {
                                if (waitingLowSurrogate) {
                                    end = -1
                                }
                                break
                            }
                            val c = editable.get(end)
                            if (waitingLowSurrogate) {
                                if (!Character.isLowSurrogate(c)) {
                                    end = -1
                                    break
                                }
                                end++
                                remainingAfter--
                                waitingLowSurrogate = false
                            } else if (!Character.isSurrogate(c)) {
                                end++
                                remainingAfter--
                            } else if (Character.isLowSurrogate(c)) {
                                end = -1
                                break
                            } else {
                                end++
                                waitingLowSurrogate = true
                            }
                        }
                    }
                    afterLength = end
                    if (afterLength == -1) {
                        return false
                    }
                } else {
                    beforeLength = Math.max(selectionStart - beforeLength, 0)
                    afterLength = Math.min(selectionEnd + afterLength, editable.length)
                }

                val emojis = editable.getSpans(beforeLength, afterLength, EmojiSpan::class.java)
                if (emojis == null || emojis.size <= 0) {
                    return false
                }

                for (emoji in emojis) {
                    val spanStart = editable.getSpanStart(emoji)
                    val spanEnd = editable.getSpanEnd(emoji)
                    beforeLength = Math.min(spanStart, beforeLength)
                    afterLength = Math.max(spanEnd, afterLength)
                }

                beforeLength = Math.max(beforeLength, 0)
                afterLength = Math.min(afterLength, editable.length)

                inputConnection!!.beginBatchEdit()
                editable.delete(beforeLength, afterLength)
                inputConnection.endBatchEdit()
                return true
            }

            @JvmStatic
            @Throws(KeyManagementException::class, KeyStoreException::class, NoSuchAlgorithmException::class)
            fun initSslContext(ks: KeyStore?): SSLContext {
                val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                tmf.init(ks)
                val tlsProtocol = EsimActivation.INSTANCE.get().tlsProtocol()
                EuiccLog.get().i("Using TLS protocol: $tlsProtocol")
                val context = SSLContext.getInstance(tlsProtocol)
                context.init(null, tmf.getTrustManagers(), null)
                return context
            }

            /**
             * Check if we can authenticate using Biometrics.
             *
             * @return true if biometric sensor is available on the device, false otherwise.
             */
            @JvmStatic
            fun isBiometricAvailable(context: Context?): Boolean {
                val biometricManager =
                    context!!.getSystemService(BiometricManager::class.java)
                return biometricManager != null
                    && biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
            }

            /**
             * Checks if the build type is not a user build.
             *
             * @return true if the build type is not "user", false otherwise.
             */
            @JvmStatic
            fun isDebugBuild(): Boolean {
                return (Build.TYPE != "user")
            }

            @JvmStatic
            fun isDeviceSupportsMultipleEnabledProfiles(): Boolean {
                val slotsManager = EuiccApplication.sInstance.getUiccSlotsManager()
                val cardId = slotsManager.getCardIdFromSlotIndex(slotsManager.getFirstActiveEuiccSlotId())
                return NetworkCache.isMultipleEnabledProfilesSupported(cardId)
            }

            // Checks if the transfer failed because of a device type or capability mismatch.
            @JvmStatic
            fun isDeviceTypeOrCapabilityMismatch(transferFailureType: Int): Boolean {
                if (EsimActivation.limitTransferBasedOnDeviceTypeCapabilities()) {
                    return transferFailureType == 11
                        || transferFailureType == 12
                }

                return false
            }

            /**
             * Whether the result code indicates lacking storage.
             */
            @JvmStatic
            fun isInsufficientMemoryError(resultCode: Int): Boolean {
                return (resultCode == 525578
                    || resultCode == 667649)
            }

            /**
             * Returns true if the pSIM should be preferred for an eSIM profile: during setup wizard on a
             * device that is neither eSIM-only nor supports multiple enabled profiles.
             */
            @JvmStatic
            fun isPsimPreferred(
                profileInfo: TransferProfileInfo,
                inSetupWizardForUnifiedFlow: Boolean
            ): Boolean {
                if (profileInfo.getProfileType() == 1) {
                    val executor = Executors.newSingleThreadExecutor()
                    var isEsimOnlyDevice: Boolean
                    try {
                        isEsimOnlyDevice = DataCollectionDefaultChange.submit(
                            `MetricDispatcher$$ExternalSyntheticLambda1`(1), executor
                        ).get() as Boolean
                    } catch (e: ExecutionException) {
                        EuiccLog.get().e(e, "Exception in getting slot info")
                        isEsimOnlyDevice = false
                    } catch (e: InterruptedException) {
                        EuiccLog.get().e(e, "Exception in getting slot info")
                        isEsimOnlyDevice = false
                    } finally {
                        executor.shutdown()
                    }
                    EuiccLog.get().i(" isEsimOnlyDevice: $isEsimOnlyDevice")

                    val slotsManager = EuiccApplication.sInstance.getUiccSlotsManager()
                    val cardId = slotsManager.getCardIdFromSlotIndex(slotsManager.getFirstActiveEuiccSlotId())
                    val isMepSupported = NetworkCache.isMultipleEnabledProfilesSupported(cardId)

                    EuiccLog.get().i(
                        "inSetupWizard: %b isEsimOnlyDevice: %b isMepSupported: %b",
                        inSetupWizardForUnifiedFlow, isEsimOnlyDevice, isMepSupported
                    )
                    return inSetupWizardForUnifiedFlow && !isEsimOnlyDevice && !isMepSupported
                } else {
                    return false
                }
            }

            // This method checks if a result code indicates a retry-able error.
            @JvmStatic
            fun isTemporaryError(resultCode: Int): Boolean {
                when (resultCode) {
                    65537, 65541, 131080, 393220, 525579 -> return true

                    131073, 131074, 131075, 131076, 131077, 131078 -> return true

                    655361, 655362, 655363 -> return true

                    else -> {
                        if (resultCode >= 655860 && resultCode < 655960) {
                            return true
                        }
                    }
                }
                return false
            }

            @JvmStatic
            fun isTransferBackButtonEnabled(context: Context, inSetupWizardForUnifiedFlow: Boolean): Boolean {
                var isTransferBackButtonEnabled: Boolean
                try {
                    isTransferBackButtonEnabled =
                        context.getResources().getBoolean(R.bool.enable_transfer_page_back_button_glif_expressive)
                } catch (e: Resources.NotFoundException) {
                    EuiccLog.get().w("No resource for enable_back_button found.")
                    isTransferBackButtonEnabled = true
                }
                return inSetupWizardForUnifiedFlow || isTransferBackButtonEnabled
            }

            @JvmStatic
            fun isWebviewErrorCode(errorCode: Int): Boolean {
                return (errorCode == 732
                    || errorCode == 734
                    || errorCode == 735)
            }

            @JvmStatic
            fun isXosSessionType(sessionType: Int): Boolean {
                return (sessionType == 2
                    || sessionType == 3)
            }

            @JvmStatic
            @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
            fun loadKeyStore(assets: AssetManager?): KeyStore {
                // Falls back to the application assets when none are given.
                val assets = if (assets != null) assets else EuiccApplication.sInstance.getAssets()

                val ks = KeyStore.getInstance(KeyStore.getDefaultType())
                ks.load(null, null)

                // Read certificates.
                val cf = CertificateFactory.getInstance("X.509")
                val certificateFolderList: MutableList<String> =
                    ArrayList<String>(2)
                certificateFolderList.add("certificates")

                if (EuiccApplication.sInstance.enableDebugFeatures()) {
                    certificateFolderList.add("certificates/debug")
                }

                for (folderName in certificateFolderList) {
                    for (filename in assets.list(folderName)!!) {

                        // Skip the debug folder in "certificates" if it exists.
                        if ("debug".equals(filename, ignoreCase = true)) {
                            continue
                        }

                        try {
                            assets.open(folderName + "/" + filename).use { inputStream ->
                                val ca = cf.generateCertificate(BufferedInputStream(inputStream))

                                ks.setCertificateEntry(filename, ca)
                            }
                        } catch (ccEx: CertificateException) {
                            EuiccLog.get().e(ccEx, "Cannot read certificate file: %s", filename)
                        }
                    }
                }

                // Read debug certificates from the external files directory.
                var certDir: File? = null
                if (EuiccApplication.sInstance.enableDebugFeatures()) {
                    certDir = EuiccApplication.sInstance.getExternalFilesDir(null)
                }

                if (certDir != null) {
                    val list = certDir.list()
                    if (list != null) {
                        for (filename in list) {
                            try {
                                FileInputStream(Path.of(certDir.absolutePath, filename).toString())
                                    .use { inputStream ->

                                        val ca = cf.generateCertificate(BufferedInputStream(inputStream))

                                        ks.setCertificateEntry(filename, ca)
                                    }
                            } catch (ccEx: CertificateException) {
                                EuiccLog.get().e(ccEx, "Cannot read certificate file: %s", filename)
                            }
                        }
                    } else {
                        EuiccLog.get().e("Cannot list %s: not a directory or an I/O error occurs.", certDir)
                    }
                }

                return ks
            }

            // Logs a transfer event from the carrier web portal for an iOS source device.
            @JvmStatic
            fun logEsimTransferCarrierWebPortal(
                eventType: Int,
                startTimeMillis: Long,
                requestType: Int,
                resultCode: Int
            ) {
                val loggingEvent = Builder()
                val eventInfo = `EsimTransferEventInfo$Builder`()
                eventInfo.eventType = eventType
                eventInfo.timeElapsedInMillis = startTimeMillis
                eventInfo.eventResult = requestType
                eventInfo.transferEventResultCode = resultCode
                eventInfo.carrierId = 1
                eventInfo.transferType = 5
                eventInfo.sourceDeviceType = "IOS"
                eventInfo.esimTransferSessionType = if (EuiccPrefs.getInSetupWizard()) 1 else 0
                eventInfo.networkConnectionType =
                    `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance)
                val newMetricInfo = EsimTransferEventInfo(eventInfo)
                loggingEvent.esimTransferEventInfo = newMetricInfo
                ServerLog.get().logEuiccEvent(loggingEvent.`build$ar$edu`(7))
                EsimSetupFunctions.logTransferMetric(newMetricInfo, EuiccApplication.sInstance.getApplicationContext())
            }

            @JvmStatic
            fun logEsimTransferEnd(
                resultCode: Int,
                isFromWifiOrSearchSettings: Boolean,
                sourceDeviceType: String?
            ) {
                val session: TransferProfileSidecar = TransferProfileSidecar.get()
                val sessionType = session.getSessionType(isFromWifiOrSearchSettings)

                val loggingEvent = Builder()
                val eventInfo = `EsimTransferEventInfo$Builder`()
                eventInfo.eventType = 13
                eventInfo.sourceDeviceType = sourceDeviceType
                eventInfo.transferEventResultCode = resultCode
                eventInfo.esimTransferSessionType = sessionType
                eventInfo.networkConnectionType =
                    `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance)
                val eventInfoObj = EsimTransferEventInfo(eventInfo)
                loggingEvent.esimTransferEventInfo = eventInfoObj
                ServerLog.get().logEuiccEvent(loggingEvent.`build$ar$edu`(7))
                EsimSetupFunctions.logTransferMetric(eventInfoObj, EuiccApplication.sInstance.getApplicationContext())

                // Clears the stored encoded key and the setup wizard session once the transfer session ends.
                EuiccPrefs.open().edit().remove("transfer_encoded_key_for_map").apply()
                EuiccPrefs.resetSuwSessionId()
            }

            @JvmStatic
            fun logEsimTransferEndSessionInfo(
                startTimeMillis: Long,
                eventResult: Int,
                requestType: Int,
                resultCode: String?,
                isFromWifiOrSearchSettings: Boolean,
                request: ProfileTransferRequest?
            ) {
                val session: TransferProfileSidecar = TransferProfileSidecar.get()
                val sessionType = session.getSessionType(isFromWifiOrSearchSettings)
                val isXos = isXosSessionType(sessionType)
                val loggingEvent = Builder()
                val transferType = getTransferTypeFromTransferRequest(request)
                val carrierId = getCarrierIdFromTransferRequest(request)
                val profileType = getProfileTypeFromTransferRequest(request)
                val eventInfo = `EsimTransferEventInfo$Builder`()
                eventInfo.eventType = 7
                eventInfo.timeElapsedInMillis = startTimeMillis
                eventInfo.eventResult = eventResult
                eventInfo.requestType = requestType
                eventInfo.carrierId = carrierId
                eventInfo.transferType = transferType
                eventInfo.profileType = profileType
                eventInfo.transferEventResultCode = getTransferResultCode(resultCode)
                eventInfo.esimTransferSessionType = sessionType
                val sourceDeviceTypeForEnd = if (isXos) "IOS" else "ANDROID"
                eventInfo.sourceDeviceType = sourceDeviceTypeForEnd
                eventInfo.networkConnectionType =
                    `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance)
                val newMetricInfo = EsimTransferEventInfo(eventInfo)
                loggingEvent.esimTransferEventInfo = newMetricInfo
                ServerLog.get().logEuiccEvent(loggingEvent.`build$ar$edu`(7))
                if (EuiccPrefs.getStartTransferOrConversionTime() != -1L) {
                    val sourceDeviceType =
                        if (isXosSessionType(sessionType)) "IOS" else "ANDROID"

                    val builder = Builder()
                    val builderEventTime = `EsimTransferEventInfo$Builder`()
                    builderEventTime.eventType = 8
                    builderEventTime.timeElapsedInMillis =
                        (System.currentTimeMillis()
                            - EuiccPrefs.getStartTransferOrConversionTime())
                    builderEventTime.eventResult = eventResult
                    builderEventTime.requestType = requestType
                    builderEventTime.carrierId = carrierId
                    builderEventTime.transferType = transferType
                    builderEventTime.profileType = profileType
                    builderEventTime.transferEventResultCode = getTransferResultCode(resultCode)
                    builderEventTime.esimTransferSessionType = sessionType
                    builderEventTime.sourceDeviceType = sourceDeviceType
                    builderEventTime.networkConnectionType =
                        `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance)
                    builder.esimTransferEventInfo = EsimTransferEventInfo(builderEventTime)
                    ServerLog.get().logEuiccEvent(builder.`build$ar$edu`(7))
                    EuiccPrefs.resetStartTransferOrConversionTime()
                }
                logEsimTransferEnd(
                    getTransferResultCode(resultCode),
                    isFromWifiOrSearchSettings,
                    sourceDeviceTypeForEnd
                )
                EsimSetupFunctions.logTransferMetric(newMetricInfo, EuiccApplication.sInstance.getApplicationContext())
            }

            @JvmStatic
            fun logEsimTransferEventData(
                eventType: Int,
                startTimeMillis: Long,
                request: ProfileTransferRequest?,
                requestType: Int,
                resultCode: Int,
                isFromWifiOrSearchSettings: Boolean,
                resultMessage: String?
            ) {
                val builder = Builder()

                var profileTransferDataUuids: MutableList<String?>? = null
                if (request != null && request.mProfileTransferData != null
                    && !TextUtils.isEmpty(request.mProfileTransferData.uuid)
                ) {
                    profileTransferDataUuids = ArrayList<String?>()
                    profileTransferDataUuids.add(request.mProfileTransferData.uuid)
                }

                val sessionType = TransferProfileSidecar.get()
                    .getSessionType(isFromWifiOrSearchSettings)
                val loggingEventData = `EsimTransferEventInfo$Builder`()
                loggingEventData.eventType = eventType
                loggingEventData.timeElapsedInMillis = (System.currentTimeMillis() - startTimeMillis)
                loggingEventData.carrierId = getCarrierIdFromTransferRequest(request)
                loggingEventData.transferType = getTransferTypeFromTransferRequest(request)
                loggingEventData.transferEventResultCode = resultCode
                loggingEventData.extraInformation = resultMessage
                loggingEventData.sourceDeviceType =
                    if (isXosSessionType(sessionType)) "IOS"
                    else "ANDROID"
                loggingEventData.profileType = getProfileTypeFromTransferRequest(request)
                loggingEventData.esimTransferSessionType = sessionType
                loggingEventData.transferResponseType =
                    if (request != null) request.transferResponseType else 0
                loggingEventData.networkConnectionType =
                    `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance)
                loggingEventData.isWebviewDelayedDownload =
                    request != null && request.isWebviewDelayedDownload
                loggingEventData.isEventRetry = getIsEventRetry(request, eventType)
                loggingEventData.profileTransferDataUuidsList = profileTransferDataUuids
                loggingEventData.eventResult = requestType
                val eventInfo = EsimTransferEventInfo(loggingEventData)
                builder.esimTransferEventInfo = eventInfo
                ServerLog.get().logEuiccEvent(builder.`build$ar$edu`(7))
                EsimSetupFunctions.logTransferMetric(eventInfo, EuiccApplication.sInstance.getApplicationContext())
            }

            @JvmStatic
            fun logEsimTransferEventData(
                eventType: Int,
                startTimeMillis: Long,
                request: ProfileTransferRequest?,
                requestType: Int,
                resultCode: Int,
                isFromWifiOrSearchSettings: Boolean
            ) {
                return logEsimTransferEventData(
                    eventType, startTimeMillis, request, requestType, resultCode, isFromWifiOrSearchSettings, ""
                )
            }

            @JvmStatic
            fun logEsimTransferRecoveryEvent(
                startTimeMillis: Long,
                requestType: Int,
                resultCode: Int,
                profileTransferDataUuids: List<String?>?
            ) {
                val currentTimeMillis = Instant.now().minusMillis(startTimeMillis).toEpochMilli()

                val loggingEvent = Builder()
                val eventInfo = `EsimTransferEventInfo$Builder`()

                eventInfo.eventType = 28
                eventInfo.timeElapsedInMillis = currentTimeMillis
                eventInfo.eventResult = requestType
                eventInfo.sourceDeviceType = "ANDROID"
                eventInfo.transferEventResultCode = resultCode
                eventInfo.networkConnectionType =
                    `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance)
                eventInfo.profileTransferDataUuidsList = profileTransferDataUuids
                val newMetricInfo = EsimTransferEventInfo(eventInfo)
                loggingEvent.esimTransferEventInfo = newMetricInfo
                ServerLog.get().logEuiccEvent(loggingEvent.`build$ar$edu`(7))
                EsimSetupFunctions.logTransferMetric(
                    newMetricInfo,
                    EuiccApplication.sInstance.getApplicationContext()
                )
            }

            @JvmStatic
            fun logEsimTransferStartSessionInfo(
                eventType: Int,
                startTimeMillis: Long,
                requestType: Int,
                sessionType: Int
            ) {
                val loggingEvent = Builder()
                val eventInfo = `EsimTransferEventInfo$Builder`()

                eventInfo.eventType = eventType
                eventInfo.timeElapsedInMillis = startTimeMillis
                eventInfo.eventResult = requestType
                eventInfo.esimTransferSessionType = sessionType
                eventInfo.transferEventResultCode = getTransferResultCode("0")
                eventInfo.sourceDeviceType =
                    if (isXosSessionType(sessionType)) "IOS"
                    else "ANDROID"
                eventInfo.networkConnectionType =
                    `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance)

                val newMetricInfo = EsimTransferEventInfo(eventInfo)
                loggingEvent.esimTransferEventInfo = newMetricInfo
                ServerLog.get().logEuiccEvent(loggingEvent.`build$ar$edu`(7))
                EsimSetupFunctions.logTransferMetric(newMetricInfo, EuiccApplication.sInstance.getApplicationContext())
            }

            @JvmStatic
            fun logPii(message: String) {
                if (isDebugBuild() && SystemProperties.getBoolean("dbg.se.pii_loggable", false)) {
                    Log.i("ServiceEntitlement", message)
                }
            }

            // Logs the event of the given builder, filling in the network type and the iOS source
            // device type for XOS sessions.
            @JvmStatic
            fun logTransferMetricInfo(builder: `EsimTransferEventInfo$Builder`) {
                val loggingEvent = Builder()

                builder.networkConnectionType =
                    `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance)
                if (isXosSessionType(EsimTransferEventInfo(builder).esimTransferSessionType)) {
                    builder.sourceDeviceType = "IOS"
                }
                loggingEvent.esimTransferEventInfo = EsimTransferEventInfo(builder)
                ServerLog.get().logEuiccEvent(loggingEvent.`build$ar$edu`(7))
                EsimSetupFunctions.logTransferMetric(
                    EsimTransferEventInfo(builder),
                    EuiccApplication.sInstance.getApplicationContext()
                )
            }

            /**
             * Logs the carrier selected for the carrier web portal flow.
             */
            @JvmStatic
            fun logXosCarrierSelectionMetric(
                carrierId: String?, carrierApp: String?, eventResult: Int,
                resultCode: Int
            ) {
                var parsedCarrierId: Int
                try {
                    parsedCarrierId = Integer.parseInt(carrierId)
                } catch (e: NumberFormatException) {
                    EuiccLog.get().e("number format exception of carrier id")
                    parsedCarrierId = -1
                }

                EuiccLog.get()
                    .i(
                        "logXosCarrierSelectionMetric: carrierId: %s, carrierApp: %s, eventResult: %d, "
                            + "resultCode: %d",
                        carrierId, carrierApp, eventResult, resultCode
                    )
                val builder = `EsimTransferEventInfo$Builder`()
                builder.eventType = 30
                builder.carrierId = parsedCarrierId
                builder.extraInformation = carrierApp
                builder.esimTransferSessionType = 2
                builder.sourceDeviceType = "IOS"
                builder.eventResult = eventResult
                builder.transferEventResultCode = resultCode
                logTransferMetricInfo(builder)
            }

            private fun makeProfileTransferRequests(
                result: ImmutableList<TransferProfileInfo>,
                xosTransfer: Boolean
            ): MutableList<ProfileTransferRequest> {
                val requests: MutableList<ProfileTransferRequest> = ArrayList<ProfileTransferRequest>()
                for (i in 0..<result.size) {
                    val request: ProfileTransferRequest =
                        ProfileTransferRequest(result.get(i).mProfileTransferData)
                    if (xosTransfer) {
                        request.isXosTransferRequest = true
                    }
                    requests.add(request)
                }
                return requests
            }

            @JvmStatic
            fun mapToEndSessionReason(transferEventResultCode: Int): Int {
                if (transferEventResultCode == 101
                    || transferEventResultCode == 110
                ) {
                    return 2
                }
                return 0
            }

            @JvmStatic
            fun mapWebUtilErrorCodeToTransferReasonCode(webUtilErrorCode: Int): Int {
                when (webUtilErrorCode) {
                    0 -> return 733
                    1 -> return 727
                    2 -> return 728
                    3 -> return 729
                    4, 5 -> return 731
                    6 -> return 732
                    17 -> return 735
                    else -> return 734
                }
            }

            @JvmStatic
            fun notifyDownloadStatus(transferData: ProfileTransferData?, status: Int) {
                when (status) {
                    702 -> TransferProfileSidecar.get()
                        .notifyDownloadStatus(4, transferData)

                    744 -> TransferProfileSidecar.get()
                        .notifyDownloadStatus(5, transferData)

                    else -> EuiccLog.get()
                        .i("Skipping result notification for profile; eligibility result: [%s]", status)
                }
            }

            @JvmStatic
            fun parseTag(tag: Int, byteArray: ByteArray): ByteArray? {
                var result: ByteArray? = null
                val size = byteArray.size
                if (tag >= size) {
                    Log.d("ServiceEntitlement", "No length byte!")
                } else {
                    val length = byteArray.get(tag).toInt() and 0xff
                    if (tag + length >= size) {
                        Log.d("ServiceEntitlement", "Invalid data length!")
                    } else {
                        result = ByteArray(length)
                        System.arraycopy(byteArray, tag + 1, result, 0, length)
                    }
                }
                return result
            }

            private fun readStatusFromContentProvider(context: Context, path: String?): Bundle? {
                var result: Bundle? = null
                if (!TextUtils.isEmpty(path)) {
                    try {
                        result = context.getContentResolver().call(
                            Uri.parse(path), "getCarrierRestrictionStatus", null, null
                        )
                    } catch (npxp: NullPointerException) {
                        EuiccLog.get().e("NPE exp while readCarrierLockStatusFromContentProvider exp = " + npxp.message)
                    } catch (iaxp: IllegalArgumentException) {
                        EuiccLog.get().e("IllegalArgumentException while readCarrierLockStatusFromContentProvider exp = " + iaxp.message)
                    } catch (exp: Exception) {
                        EuiccLog.get().e("Exception while  readCarrierLockStatusFromContentProvider exp = " + exp.message)
                    }

                    if (result != null && result.containsKey("restriction_status")) {
                        return result
                    }
                } else {
                    EuiccLog.get().e("CarrierLock: ContentProvider path is null, cannot read restriction status")
                }
                return null
            }

            @JvmStatic
            @Throws(ServiceEntitlementException::class)
            fun request(request: HttpRequest): HttpResponse {
                var body = ""
                val urlStr = request.url
                logPii("HttpClient.request url: " + urlStr.toString())
                val conn: HttpURLConnection
                val requestMethod: String

                try {
                    val url = URL(urlStr)
                    val factory: Callback? = request.`urlConnectionFactory$ar$class_merging$8eee0f97_0` as Callback?
                    if (factory == null) {
                        conn = url.openConnection() as HttpURLConnection
                    } else {
                        if (Build.VERSION.SDK_INT >= 34 /* Build.VERSION_CODES.UPSIDE_DOWN_CAKE */
                            && (factory.`GooglePlayServicesUpdatedReceiver$Callback$ar$this$1` as CarrierInfo).useNewHttpStack
                        ) {
                            conn = HttpEngine.Builder(factory.`GooglePlayServicesUpdatedReceiver$Callback$ar$val$updatingDialog` as Context).build()
                                .openConnection(url) as HttpURLConnection
                        } else {
                            conn = url.openConnection() as HttpURLConnection
                        }
                    }
                    conn.setInstanceFollowRedirects(false)
                    for ((key, value) in request.requestProperties) {
                        for (valueStr in value) {
                            conn.addRequestProperty(key, valueStr)
                        }
                    }
                    requestMethod = request.requestMethod
                    conn.requestMethod = requestMethod
                    conn.connectTimeout = TimeUnit.SECONDS.toMillis(request.timeoutInSec.toLong()).toInt()
                    conn.readTimeout = TimeUnit.SECONDS.toMillis(request.timeoutInSec.toLong()).toInt()
                    if ("POST" == requestMethod) {
                        conn.setDoOutput(true)
                    }
                } catch (e: IOException) {
                    throw ServiceEntitlementException(
                        30, "Configure connection failed!", e
                    )
                }
                logPii("HttpClient.request headers (partial): " + conn.requestProperties.toString())

                try {
                    try {
                        if ("POST" == requestMethod) {
                            DataOutputStream(conn.outputStream).use { wr ->
                                val postData = request.postData.toString().replace("\\/", "/")
                                wr.write(postData.toByteArray(StandardCharsets.UTF_8))
                                logPii("HttpClient.request post data: " + postData)
                            }
                        }

                        conn.connect()

                        val builder = HttpResponseBuilder()
                        builder.`setContentType$ar$ds`(-1)
                        builder.`setBody$ar$ds`("")
                        builder.`setResponseCode$ar$ds`(0)
                        builder.setResponseMessage("")
                        builder.`setCookies$ar$ds`(Collections.emptyList())
                        builder.setLocation("")

                        val headerStr = conn.getHeaderField("Content-Type")
                        var contentType = 0

                        if (!TextUtils.isEmpty(headerStr)) {
                            if (headerStr.contains("xml") || "text/vnd.wap.connectivity" == headerStr) {
                                contentType = 1
                            } else if (!headerStr.contains("json")) {
                                contentType = -1
                            }
                        } else {
                            contentType = -1
                        }
                        builder.`setContentType$ar$ds`(contentType)

                        try {
                            val responseCode = conn.responseCode
                            logPii("HttpClient.response headers: " + conn.headerFields)
                            if (responseCode != HttpURLConnection.HTTP_OK
                                && responseCode != HttpURLConnection.HTTP_MOVED_TEMP
                            ) {
                                conn.getHeaderField("Retry-After")
                                throw ServiceEntitlementException(
                                    31, responseCode, "Invalid connection response: " + responseCode
                                )
                            }
                            builder.`setResponseCode$ar$ds`(responseCode)
                            builder.setResponseMessage(conn.responseMessage.nullToEmpty())
                            builder.setLocation(conn.getHeaderField("Location").nullToEmpty())
                        } catch (e: IOException) {
                            throw ServiceEntitlementException(31, "Read response code failed!", e)
                        }

                        val cookieList = conn.headerFields["Set-Cookie"]
                        builder.`setCookies$ar$ds`(cookieList ?: Collections.emptyList())

                        try {
                            if (conn.responseCode != HttpURLConnection.HTTP_MOVED_TEMP) {
                                conn.inputStream.use { inputStream ->
                                    body = inputStream.inputStreamToStringSafe()
                                }
                            }
                        } catch (e: IOException) {
                            throw ServiceEntitlementException(32, "Read response body/message failed!", e)
                        }

                        logPii("HttpClient.response body: $body")
                        builder.`setBody$ar$ds`(body)
                        val response = builder.build()
                        Log.d("ServiceEntitlement", "HttpClient.response : " + response)
                        return response
                    } catch (e: IOException) {
                        throw ServiceEntitlementException(
                            31, "Connection error stream: " + conn.errorStream.inputStreamToStringSafe()
                                + " IOException: " + e.toString(),
                            e
                        )
                    }
                } finally {
                    conn.disconnect()
                }
            }

            @JvmStatic
            fun sendBroadcastViaPendingIntent(
                context: Context,
                wifiTransferConfirm: Boolean,
                isEmergencyCall: Boolean
            ) {
                val count = EuiccPrefs.open().getInt("sim_setup_notification_count", 0)
                val intent = NotificationCallbackReceiver.createPendingDeleteIntent(
                    context,
                    "com.google.android.euicc.SIM_SET_UP_NOTIFICATION",
                    count,
                    wifiTransferConfirm,
                    isEmergencyCall
                )
                try {
                    intent.send()
                } catch (e: PendingIntent.CanceledException) {
                    EuiccLog.get().e("Failed to send pending intent", e)
                }
            }

            @JvmStatic
            @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
            fun setLineHeight(view: TextView, unit: kotlin.Int, lineHeight: kotlin.Float) {
                if (Build.VERSION.SDK_INT >= 34 /* Build.VERSION_CODES.UPSIDE_DOWN_CAKE */) {
                    view.setLineHeight(unit, lineHeight)
                    return
                }
                val lineHeightInt = Math.round(
                    TypedValue.applyDimension(
                        unit, lineHeight, view.getResources().getDisplayMetrics()
                    )
                )
                setLineHeight(view, lineHeightInt)
            }

            @JvmStatic
            fun setLineHeight(textView: TextView, lineHeight: Int) {
                Api31Impl.checkArgumentNonnegative(lineHeight)
                val currentLineHeight = textView.paint.getFontMetricsInt(null)
                if (lineHeight != currentLineHeight) {
                    textView.setLineSpacing((lineHeight - currentLineHeight).toFloat(), 1f)
                }
            }

            @JvmStatic
            fun setSourceDeviceModelName(transferData: ProfilesTransferData) {
                val sourceDeviceModel = EuiccPrefs.getSourceDeviceModel()
                if (TextUtils.isEmpty(sourceDeviceModel)) { //Source device model name is not set from the callback
                    if (transferData.profileTransferDataList == null
                        || transferData.profileTransferDataList.isEmpty()
                        || (transferData.profileTransferDataList.get(0) as ProfileTransferData).deviceInfo == null
                        || TextUtils.isEmpty(
                            (transferData.profileTransferDataList
                                .get(0) as ProfileTransferData).deviceInfo.deviceModel
                        )
                    ) {
                        EuiccLog.get().i("No source device model found")
                        return
                    }
                    val modelName: String? =
                        (transferData.profileTransferDataList
                            .get(0) as ProfileTransferData).deviceInfo.deviceModel
                    EuiccPrefs.setSourceDeviceModel(modelName)
                    EuiccLog.get().i("Source device model name from ProfilesTransferData: %s", modelName)
                } else {
                    EuiccLog.get().i("Source device model name from callback: %s", sourceDeviceModel)
                }
            }

            @JvmStatic
            fun shouldDisplayAsNonTransferable(
                transferProfileInfo: TransferProfileInfo,
                context: Context
            ): Boolean {
                if (!transferProfileInfo.mTransferable) {
                    if (isDeviceTypeOrCapabilityMismatch(
                            transferProfileInfo.mProfileTransferData.profileTransferMetaData
                                .transferFailureType
                        )
                    ) {
                        return true
                    }

                    return `ViewCompat$Api31Impl`.isEsimOnlyDevice(context)
                        || transferProfileInfo.getProfileType() != 1
                } else {
                    return false
                }
            }

            // Returns whether the post setup SIM popup should be shown.
            @JvmStatic
            fun showPopupIfPreconditionsMet(context: Context): Boolean {
                val transferState: Int = TransferProfileSidecar.get().mState
                val isCompanionEsimSetupEnabled = Settings.Secure.getInt(
                    context.getContentResolver(),
                    "setup_companion.feature.enable_esim_setup",
                    0
                )
                EuiccLog.get()
                    .i(
                        "showPostSetupSimPopup transferState: %d, " +
                            "isCompanionEsimSetupEnabled: %d",
                        transferState,
                        isCompanionEsimSetupEnabled
                    )
                if (isCompanionEsimSetupEnabled == 1) {
                    // Do not display the popup when companion eSIM setup is enabled.
                    return false
                }
                return (EsimActivation.supportPostSetUpSimPopup()
                    || EsimActivation.repeatSimPopup())
                    && !`ViewCompat$Api30Impl`.visibleActiveSubscriptionsFound(context)
                    && !EuiccPrefs.getIsDownloadingProfile()
                    && transferState == -1
            }

            @JvmStatic
            fun showProfileSelectionScreen(
                allProfileTransferDataList: ProfilesTransferData?,
                inSetupWizardForUnifiedFlow: Boolean,
                enableXos: Boolean,
                supervisingCarrierId: Int,
                nonUiccProfile: ProfileTransferData?,
                context: Context
            ): Int {
                var errorResult: Int

                if (inSetupWizardForUnifiedFlow) {
                    val allFilteredProfileTransferDataList = getNonHiddedCarrierProfiles(allProfileTransferDataList)
                    if (enableXos) {
                        // Check for transferable profiles in eSIM to eSIM Android-iOS transfer flow.
                        errorResult = checkXosTransferable(allFilteredProfileTransferDataList, true, context)
                        if (errorResult != 0) {
                            return errorResult
                        }
                    }

                    val allTransferProfilesInfoList =
                        getTransferProfileInfoList(
                            allProfileTransferDataList, true
                        )

                    if (`Collection$_EL`.stream(allTransferProfilesInfoList)
                            .filter(`SwitchConfirmDialogActivity$$ExternalSyntheticLambda3`(15)).count() > 0
                    ) {
                        return 0
                    }

                    var totalProfileCount = 0
                    if (allFilteredProfileTransferDataList != null
                        && !allFilteredProfileTransferDataList.isEmpty()
                    ) {
                        totalProfileCount =
                            `Collection$_EL`.stream(allFilteredProfileTransferDataList)
                                .filter(`SwitchConfirmDialogActivity$$ExternalSyntheticLambda3`(18))
                                .count().toInt()
                    } else {
                        EuiccLog.get().i("No ProfilesTransferDataList")
                    }
                    val size = allTransferProfilesInfoList.size
                    var resultCode = 701
                    if (size != 0) {
                        resultCode = 702
                    }
                    val transferableProfilesCount =
                        getTransferableProfilesCount(allTransferProfilesInfoList)
                    if (size != 0 &&
                        (size != totalProfileCount || transferableProfilesCount >= 1 ||
                            `ViewCompat$Api31Impl`.isEsimOnlyDevice(context))) {
                        resultCode = 0
                    }

                    return resultCode
                } else {
                    val profileTransferDataList = getProfileTransferDataListWithSelections(
                        allProfileTransferDataList, supervisingCarrierId, nonUiccProfile
                    )
                    if (enableXos) {
                        // Check for transferable profiles in eSIM to eSIM Android setting flow.
                        errorResult = checkXosTransferable(profileTransferDataList, false, context)
                        if (errorResult != 0) {
                            return errorResult
                        }
                    }
                    val allTransferProfilesInfoList = getProfileInfoList(
                        profileTransferDataList,
                        false
                    )
                    return if (allTransferProfilesInfoList.isEmpty()) {
                        701
                    } else {
                        0
                    }
                }
            }

            // Store the encoded key in sharedPreferences if present in the deeplink URL.
            @JvmStatic
            fun storeEncodedKeyForMapping(resultCode: String?) {
                try {
                    val usp = Uri.parse(resultCode)
                    val encodedKey = usp.getQueryParameter("key")
                    if (!TextUtils.isEmpty(encodedKey)) {
                        EuiccPrefs.open().edit()
                            .putString("transfer_encoded_key_for_map", encodedKey)
                            .apply()
                    }
                } catch (e: UnsupportedOperationException) {
                    EuiccLog.get().e("Unable to parse deeplink URL")
                } catch (e: NullPointerException) {
                    EuiccLog.get().e("Unable to parse deeplink URL")
                }
            }

            // Returns the carrier ids usable for transfer based on the carrier lock restrictions:
            // 1. SIM lock restriction rules
            // 2. Otherwise the OEM ContentProvider [only in U+ devices]
            @JvmStatic
            fun supportedLockCarrierIdsForTransfer(context: Context?): List<Int> {
                EuiccLog.get().i("supportedLockCarrierIdsForTransfer START")

                val lockedCarrierId = ArrayList<Int>()

                val tm: TelephonyManager? =
                    context!!.getSystemService(TelephonyManager::class.java)

                var restrictionRules: CarrierRestrictionRules? = null
                try {
                    restrictionRules = tm!!.getCarrierRestrictionRules()
                } catch (e: UnsupportedOperationException) {
                    EuiccLog.get()
                        .w("UnsupportedOperationException, fallback to " +
                                "getLockCarrierIdListFromContentProvider. Exception message : " + e.message.toString())
                }

                if (restrictionRules == null
                    || restrictionRules.getAllowedCarriers() == null
                    || restrictionRules.getAllowedCarriers().isEmpty()
                ) {
                    EuiccLog.get()
                        .i("No rules or getAllowedCarriers return " +
                                "empty so calling getLockCarrierIdListFromContentProvider")
                    if (EsimActivation.INSTANCE.get().readRestrictionStatusFromOemContentProvider()) {
                        var supervisingCarrierId: MutableList<Int> = ArrayList<Int>()
                        supervisingCarrierId.add(-1)
                        if (!BuildCompat.isAtLeastU()) {
                            // does not support for below API level 34
                            EuiccLog.get()
                                .e("Carrier lock details could not be read due to an unsupported build version.")
                        } else {
                            var status =
                                readStatusFromContentProvider(
                                    context,
                                    EuiccApplication.sInstance.getActivationFlags().getcontentProviderURI()
                                )

                            if ((DeviceInfo.isPixelDevice(context)) &&
                                (EuiccApplication.sInstance.enableDebugFeatures()
                                    || EuiccPrefs.isInTestMode()) && (status == null || status.getInt(
                                    "restriction_status"
                                ) == 0)
                            ) {
                                val path: String? = Settings.Global.getString(
                                    context.getContentResolver(),
                                    "carrier_lock_cp_path"
                                )
                                EuiccLog.get()
                                    .d("CarrierLock: Test CP PATH = " + path)
                                status = readStatusFromContentProvider(context, path)
                            }

                            var restrictionStatus = 0
                            if (status == null) {
                                EuiccLog.get()
                                    .e("CarrierLock: Content Provider doesn't have any carrier lock information")
                            } else {
                                restrictionStatus = status.getInt("restriction_status")

                                if (restrictionStatus == 2) {
                                    // eSIM is locked to the carriers provided in allowed_carrier_ids
                                    allowedCarrierIds =
                                        status.getIntegerArrayList("allowed_carrier_ids")

                                    EuiccLog.get()
                                        .i("CarrierLock: Carrier is restricted to carrierList = "
                                                + allowedCarrierIds)
                                }
                            }

                            EuiccLog.get()
                                .i("getLockCarrierIdListFromContentProvider  restrictionStatus = "
                                        + restrictionStatus)
                            val allowedIds = allowedCarrierIds
                            if (restrictionStatus == 2 && allowedIds != null && !allowedIds.isEmpty()) {
                                val carrierIdMappings =
                                    EuiccApplication.sInstance.getActivationFlags().getLockCarrierIdMappings()
                                if (EsimActivation.supportLockToMultipleCarriers()) {
                                    supervisingCarrierId = `Collection$_EL`.stream(allowedIds)
                                        .filter(`TransferUtil$$ExternalSyntheticLambda11`(
                                            carrierIdMappings, 7
                                        ))
                                        .collect(CollectCollectors.TO_IMMUTABLE_LIST) as MutableList<Int>
                                } else {
                                    supervisingCarrierId = `Collection$_EL`.stream(allowedIds)
                                        .filter(`TransferUtil$$ExternalSyntheticLambda11`(
                                            carrierIdMappings, 1
                                        ))
                                        .collect(CollectCollectors.TO_IMMUTABLE_LIST) as MutableList<Int>
                                }
                            }

                            EuiccLog.get()
                                .i("getLockCarrierIdListFromContentProvider lockedCarrierId = "
                                        + supervisingCarrierId.toString())
                        }
                        return supervisingCarrierId
                    }
                    lockedCarrierId.add(-1)
                    EuiccLog.get().i("locked CarrierIds[%s]", lockedCarrierId.toString())
                    return lockedCarrierId
                }

                // Reads the carrier ID mapping for the given mcc, mnc in the allowlist of the carrier locks.
                val idMappings =
                    EuiccApplication.sInstance.getActivationFlags().getLockCarrierIdMappings()
                if (idMappings.isEmpty()) {
                    EuiccLog.get().e("CarrierIdMappings is empty.")
                    lockedCarrierId.add(-1)
                    return lockedCarrierId
                }
                for (allowedCarrierIdentifier in restrictionRules.getAllowedCarriers()) {
                    val allowedMcc = allowedCarrierIdentifier.mcc
                    val allowedMnc = allowedCarrierIdentifier.mnc
                    val mccString = allowedMcc.toString()
                    val mncString = allowedMnc.toString()

                    for (carrierLockIdentifier in idMappings) {
                        val mccmnc = carrierLockIdentifier.mccmnc
                        if (mccmnc != null &&
                            mccmnc.contains(mccString + mncString)
                        ) {
                            val gid1 = carrierLockIdentifier.gid1
                            if (((gid1 != null && !gid1.isEmpty())
                                    || !TextUtils.isEmpty(allowedCarrierIdentifier.gid1))
                                && (gid1 == null || !gid1.contains(allowedCarrierIdentifier.gid1))
                            ) {
                                continue
                            }
                            val carrierIds = carrierLockIdentifier.carrierIds
                            EuiccLog.get().i("found locked carrier ids[%s]", carrierIds.toString())
                            if (EsimActivation.supportLockToMultipleCarriers()) {
                                lockedCarrierId.addAll(carrierIds as List<Int>)
                            } else {
                                lockedCarrierId.add(carrierLockIdentifier.carrierId)
                            }
                        }
                    }
                }
                if (lockedCarrierId.isEmpty()) {
                    EuiccLog.get().i("lockCarrierIds is empty")
                    lockedCarrierId.add(0)
                }
                EuiccLog.get().i("supported CarrierIds[%s]", lockedCarrierId.toString())
                return lockedCarrierId
            }

            // Maps a WindowInsetsCompat type mask to the platform WindowInsets type mask.
            @JvmStatic
            internal fun toPlatformType(typeMask: Int): Int {
                var result = 0
                var i = 1
                while (i <= 512) {
                    if ((typeMask and i) != 0) {
                        when (i) {
                            1 -> result = result or WindowInsets.Type.statusBars()
                            2 -> result = result or WindowInsets.Type.navigationBars()
                            4 -> result = result or WindowInsets.Type.captionBar()
                            8 -> result = result or WindowInsets.Type.ime()
                            16 -> result = result or WindowInsets.Type.systemGestures()
                            32 -> result = result or WindowInsets.Type.mandatorySystemGestures()
                            64 -> result = result or WindowInsets.Type.tappableElement()
                            128 -> result = result or WindowInsets.Type.displayCutout()
                        }
                    }
                    i += i
                }
                return result
            }

            @JvmStatic
            fun transferProfileNeedsWifi(transferData: ProfileTransferData?): Boolean {
                if (transferData == null) {
                    return false
                }
                val transferType = transferData.profileTransferMetaData.transferType
                return (transferType == 8) || (transferType == 3)
                    || (transferType == 11)
            }

            @JvmStatic
            fun truncatedTraceSectionLabel(sectionName: String): String {
                var truncatedSectionName: String = sectionName

                if (sectionName.length > 127) {
                    truncatedSectionName = sectionName.substring(0, 127)
                }
                return truncatedSectionName
            }

            @JvmStatic
            fun unwrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?) {
                if (callback is OreoCallback) {
                    throw NullPointerException()
                }
            }
        }
    }
}
