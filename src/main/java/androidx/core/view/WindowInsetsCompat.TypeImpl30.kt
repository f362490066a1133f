/*
 * Gathers helpers in a companion object, exposed to Java as static methods through @JvmStatic, for
 * eSIM transfer flows, URL allowlisting, emoji-aware text deletion, one HTTP exchange and a few
 * byte, inset and validation checks. Transfer data usually moves from ProfilesTransferData through
 * getNonHiddedCarrierProfiles or getProfileTransferDataListWithSelections into getProfileInfoList.
 * The resulting TransferProfileInfo lists feed showProfileSelectionScreen and the intent builders,
 * which in turn consult isPsimPreferred and supportedLockCarrierIdsForTransfer. The logging
 * helpers fill EsimTransferEventInfo builders from a ProfileTransferRequest through the
 * getXFromTransferRequest helpers and hand each event to ServerLog. The only mutable companion
 * state is allowedCarrierIds, and a stored preference links storeEncodedKeyForMapping to
 * logEsimTransferEnd.
 */
package androidx.core.view

import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.net.http.HttpEngine
import android.os.Build
import android.os.Bundle
import android.os.SystemProperties
import android.provider.Settings
import android.telephony.CarrierRestrictionRules
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Selection
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsets
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.inputmethod.InputConnection
import android.webkit.URLUtil
import android.widget.TextView

import androidx.core.os.BuildCompat
import androidx.emoji2.text.EmojiSpan
import androidx.window.embedding.`EmbeddingBounds$Dimension` as Dimension
import com.airbnb.lottie.network.NetworkCache
import com.android.euicc.EuiccApplication
import com.android.euicc.data.CarrierInfo
import com.android.euicc.data.LockCarrierIdentifier
import com.android.euicc.data.TransferProfileInfo
import com.android.euicc.logging.EsimTransferEventInfo
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.LoggingEvent
import com.android.euicc.logging.ServerLog
import com.android.euicc.receiver.NotificationCallbackReceiver
import com.android.euicc.ui.activation.CarrierConfirmActivity
import com.android.euicc.ui.activation.CarrierContactActivity
import com.android.euicc.ui.settings.InsertSimActivity
import com.android.euicc.ui.transfer.ConnectInTheCarrierAppActivity
import com.android.euicc.ui.transfer.ProfileTransferRequest
import com.android.euicc.ui.transfer.SelectProfileTransferActivity
import com.android.euicc.ui.transfer.TransferConfirmActivity
import com.android.euicc.ui.transfer.TransferProfileActivity
import com.android.euicc.ui.transfer.TransferProfileSidecar
import com.android.euicc.util.DeviceInfo
import com.android.euicc.util.`WebUtils$Settings`
import com.android.libraries.entitlement.ServiceEntitlementException
import com.android.libraries.entitlement.http.HttpRequest
import com.android.libraries.entitlement.http.HttpResponse
import com.google.android.gms.common.api.internal.`GooglePlayServicesUpdatedReceiver$Callback` as Callback
import com.google.android.gms.esim.ProfileTransferData
import com.google.android.gms.esim.ProfilesTransferData
import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider
import com.google.common.base.Strings
import com.google.common.collect.ImmutableList

import googledata.experiments.mobile.euicc.features.EsimActivation

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.function.Consumer
import java.util.regex.Pattern
import java.util.stream.Collectors

import kotlin.math.max
import kotlin.math.min
import com.android.euicc.logging.`EsimTransferEventInfo$Builder`
import com.android.euicc.logging.`LoggingEvent$Builder`
import com.android.libraries.entitlement.http.`HttpResponse$Builder`
import com.google.common.collect.`ImmutableList$Builder`
import android.content.res.Resources
import android.database.Cursor
import com.android.euicc.storage.EuiccPrefs
import com.android.euicc.ui.transfer.TransferProfileActivityLogic
import com.android.euicc.util.DualIntent
import com.google.android.euicc.R
import com.google.android.setupwizard.deviceorigin.DeviceOrigin
import com.google.android.setupwizard.deviceorigin.`DeviceOrigin$Contract` as Contract

/**
 * The instance side keeps no fields: neither constructor stores anything and the two instance
 * methods give fixed answers, so all behaviour lives in the companion object.
 */
public open class `WindowInsetsCompat$TypeImpl30` {
    public constructor()

    public constructor(bytes: ByteArray)

    /**
     * Always reports that there is no state to track, which matches onStateChanged below never
     * reporting a change.
     */
    public open fun isStateful(): Boolean {
        return false
    }

    /**
     * Returns false for any states array, including an empty one, so callers are never told that
     * anything changed.
     */
    public open fun onStateChanged(states: IntArray): Boolean {
        return false
    }

    companion object {
        /**
         * Log tag shared by logPii, parseTag and the response log in request; logPii output under
         * it appears only on debug builds with the property set.
         */
        private const val TAG = "ServiceEntitlement"

        /**
         * Status codes returned by addUrlDomainToAllowlist and checkUrl; NO_ERROR (0) is the only
         * value meaning the URL was accepted, and mapWebUtilErrorCodeToTransferReasonCode turns 0,
         * 1, 4 and 5 into 733, 727, 731 and 731.
         */
        private const val NO_ERROR = 0
        private const val ERROR_MALFORMED_URL = 1
        private const val ERROR_INSECURE = 4
        private const val ERROR_NO_ALLOWLIST = 5

        /**
         * Lives in the companion, so it outlives a single call: supportedLockCarrierIdsForTransfer
         * overwrites it whenever a provider reports restriction status 2 and reads it straight
         * back in the same call; it stays null until then.
         */
        private var allowedCarrierIds: MutableList<Int>? = null

        @JvmStatic
        fun addUrlDomainToAllowlist(url: String, settings: `WebUtils$Settings`): Int {
            return try {
                val domain = URL(url).host
                if (settings.mAllowlistedDomains == null) {
                    settings.mAllowlistedDomains = ArrayList<Any?>()
                }
                settings.mAllowlistedDomains.add(domain)
                NO_ERROR
            } catch (exc: MalformedURLException) {
                ERROR_MALFORMED_URL
            }
        }

        @JvmStatic
        fun checkUrl(url: String?, settings: `WebUtils$Settings`): Int {
            if (TextUtils.isEmpty(url) || !URLUtil.isValidUrl(url)) {
                return ERROR_MALFORMED_URL
            }
            try {
                val urlObj = URL(url)
                val scheme = urlObj.protocol
                // The file test comes first, so a file URL passes even when mHttpsOnly is set, as
                // long as mAllowFileAccess is true, and it skips the allowlist entirely.
                if (settings.mAllowFileAccess && "file" == scheme) {
                    return NO_ERROR
                } else if (settings.mHttpsOnly && "https" != scheme) {
                    return ERROR_INSECURE
                }

                val allowlist = settings.mAllowlistedDomains
                if (allowlist == null || allowlist.isEmpty()) {
                    return ERROR_NO_ALLOWLIST
                }

                // Entries are treated as strings and blank ones are skipped; the first matching
                // entry ends the search.
                for (domain in allowlist as List<String>) {
                    if (TextUtils.isEmpty(domain)) continue
                    val host = urlObj.host
                    val lowerDomain = domain.lowercase()
                    // An entry matches its exact host or any subdomain: "example.com" becomes the
                    // suffix ".example.com", which accepts "a.example.com" but not
                    // "badexample.com". An entry written as ".example.com" is used as the suffix
                    // unchanged, so it accepts subdomains, while its exact-host comparison fails
                    // for plain "example.com".
                    val suffix = if (lowerDomain.startsWith(".")) lowerDomain else ".$lowerDomain"
                    if (host.equals(domain, ignoreCase = true) || host.lowercase().endsWith(suffix)) {
                        return NO_ERROR
                    }
                }
                return ERROR_NO_ALLOWLIST
            } catch (exc: MalformedURLException) {
                return ERROR_MALFORMED_URL
            }
        }

        @JvmStatic
        fun convertIntegerTo4Bytes(input: Int): ByteArray {
            return ByteBuffer.allocate(4).putInt(input).array()
        }


        @JvmStatic
        fun delete(editable: Editable, event: KeyEvent, forward: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (!hasInvalidSelection(selectionStart, selectionEnd)) {
                    val emojiSpans = editable.getSpans<EmojiSpan?>(selectionStart, selectionEnd, EmojiSpan::class.java)
                    val length = emojiSpans?.size ?: 0
                    if (length > 0) {
                        for (i in 0 until length) {
                            val span: EmojiSpan? = emojiSpans!![i]
                            val start = editable.getSpanStart(span)
                            val end = editable.getSpanEnd(span)
                            // Forward delete removes a span that starts at the cursor, backward
                            // delete one that ends at it, and a cursor strictly inside a span
                            // removes it either way. With a span from 3 to 5, backspace at 5
                            // deletes 3..5, while forward delete at 5 leaves it alone. Only the
                            // first matching span is deleted.
                            if (if (forward) start == selectionStart else end == selectionStart) {
                                editable.delete(start, end)
                                return true
                            } else if (selectionStart > start && selectionStart < end) {
                                editable.delete(start, end)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun euiccTransactionErrorToDetailedCode(errorCode: Int, euiccErrorCode: Int): Int {
            val errorCodeShift = errorCode shl 8
            val euiccErrorCodeUpdated: Int
            if (euiccErrorCode in 0..255) {
                euiccErrorCodeUpdated = 0x00080000 or euiccErrorCode
            } else {
                EuiccLog.get().e("Invalid euiccErrorCode: %d in TransactionErrorUtil#euiccTransactionErrorToDetailedCode. " + "Use 0xff instead.", euiccErrorCode)
                euiccErrorCodeUpdated = 0x000800ff
            }
            return errorCodeShift + euiccErrorCodeUpdated
        }

        @JvmStatic
        fun getCarrierIdFromTransferRequest(transferRequest: ProfileTransferRequest?): Int {
            if (transferRequest?.mProfileTransferData?.profileInfo != null) {
                return transferRequest.mProfileTransferData.profileInfo.carrierId
            }
            if (transferRequest?.convertFromSetting == true) {
                val subscriptionInfo = `ViewCompat$Api30Impl`.getActiveSubscriptionInfo(EuiccApplication.sInstance, transferRequest.subId)
                return subscriptionInfo?.carrierId ?: -1
            }
            return -1
        }

        // Keeps only the carriers whose ids are among the carrier lock ids, unless the lock is undefined.
        @JvmStatic
        fun getCarrierInfosBasedOnSimLock(
            context: Context?,
            carrierInfos: List<CarrierInfo>?,
        ): List<CarrierInfo>? {
            // Null or empty input is returned as given. Otherwise context must not be null,
            // because it is dereferenced with !! to read the lock ids.
            if (carrierInfos?.isNotEmpty() == true) {
                val lockedCarrierIds = supportedLockCarrierIdsForTransfer(context!!)
                // A lock list containing -1 means no lock applies and the input comes back
                // unchanged. Otherwise a carrier whose id text does not parse as an int is logged
                // and dropped: lock ids [310] with carrier ids "310", "311" and "abc" keep only
                // "310". The filtered result is a new list.
                if (!lockedCarrierIds.contains(-1)) {
                    val filteredCarrierInfos = carrierInfos.filter { carrierInfo ->
                        try {
                            lockedCarrierIds.contains(Integer.parseInt(carrierInfo.mCarrierId))
                        } catch (e: NumberFormatException) {
                            EuiccLog.get().e("number format exception of carrier id")
                            false
                        }
                    }
                    return filteredCarrierInfos.toMutableList()
                }
            }
            return carrierInfos
        }


        @JvmStatic
        fun getDimension(params: Bundle, splitDimensionName: String): Dimension {
            val dimensionBundle = params.getBundle(splitDimensionName)!!
            val type = dimensionBundle.getString("androidx.window.embedding.EmbeddingBounds.dimension_type")
            return when (type) {
                "pixel" -> {
                    Dimension.pixel(dimensionBundle.getInt("androidx.window.embedding.EmbeddingBounds.dimension_value"))
                }
                "ratio" -> {
                    Dimension.ratio(dimensionBundle.getFloat("androidx.window.embedding.EmbeddingBounds.dimension_value"))
                }
                "expanded" -> Dimension.DIMENSION_EXPANDED
                "hinge" -> Dimension.DIMENSION_HINGE
                else -> throw IllegalArgumentException("Illegal type $type")
            }
        }


        @JvmStatic
        fun getErrorText(s: String?): String {
            val resultText = "errorText\\:(.*)"
            val pattern = Pattern.compile(resultText)
            val matcher = pattern.matcher(s)
            return if (matcher.find()) matcher.group(1).trim { it <= ' ' } else ""
        }

        @JvmStatic
        fun getFullScreenIntentForHsdp(appName: String?): Intent? {
            if (TextUtils.isEmpty(appName)) {
                EuiccLog.get().i("appName is null or empty.")
                return null
            }

            EuiccLog.get().i("getFullScreenIntentForHsdp for appName: %s", appName)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.android.vending")
            intent.setData(
                Uri.parse(
                    ("https://play.google.com/store/apps/details?" + "id=" + appName),
                ),
            )
            return intent
        }
        
        @JvmStatic
        fun getIntentForHsdp(appName: String?, autoAccept: Boolean): Intent? {
            if (TextUtils.isEmpty(appName)) {
                EuiccLog.get().i("appName is null or empty")
                return null
            }

            EuiccLog.get().i("getIntentForHsdp for appName: %s", appName)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.android.vending")
            intent.setData(
                Uri.parse(
                    "https://play.google.com/d?id=" + appName,
                ),
            )

            if (!autoAccept) {
                intent.putExtra(
                    "overlay", true,
                )
                intent.putExtra(
                    "callerId",
                    "com.google.android.euicc",
                )
            }
            return intent
        }
        
        @JvmStatic
        fun getIntentForPinLaunch(context: Context, description: String?): Intent? {
            EuiccLog.get().i("getIntentForPinLaunch")
            val km = context.getSystemService(KeyguardManager::class.java)
            if (km == null) {
                EuiccLog.get().i("KeyguardManager is null")
                return null
            }
            @Suppress("DEPRECATION")
            val confirmIntent = km.createConfirmDeviceCredentialIntent(null, description)
            if (confirmIntent == null) {
                EuiccLog.get().i("This device is not protected by a password/pin")
            }
            return confirmIntent
        }


        @JvmStatic
        fun getIntentForSeamlessTransfer(
            context: Context,
            transferableProfiles: ImmutableList<TransferProfileInfo>,
            carrierPortalIntent: Intent?,
            inSetupWizard: Boolean,
            fromMainActivity: Boolean,
            fromFirstRunScreen: Boolean,
            isDownloadingViaFallbackWebview: Boolean,
            startTransferProfileActivity: Boolean,
            isXosTransfer: Boolean,
        ): Intent {
            if (startTransferProfileActivity) {
                // This branch builds every request with the xOS flag set and leaves the flags from
                // getIntent in place.
                return TransferProfileActivity.getIntent(
                    context,
                    inSetupWizard,
                    false,
                    makeProfileTransferRequests(transferableProfiles, true),
                    fromMainActivity,
                    fromFirstRunScreen,
                    false,
                )
            }
            if (isXosTransfer) {
                var intent: Intent
                // Reads the first profile without a size check, so the list must be non-empty on
                // this path; a first profile with transfer type 10 goes to the selection screen,
                // any other type goes straight to TransferProfileActivity with requests built
                // without the xOS flag.
                if (transferableProfiles.get(0).mProfileTransferData.profileTransferMetaData.transferType == 10) {
                    intent =
                        SelectProfileTransferActivity.getIntent(
                            context,
                            inSetupWizard,
                            carrierPortalIntent,
                            ArrayList(transferableProfiles),
                            fromMainActivity,
                            fromFirstRunScreen,
                            isDownloadingViaFallbackWebview,
                            true,
                        )
                } else {
                    val transferRequests =
                        makeProfileTransferRequests(
                            transferableProfiles,
                            false,
                        )
                    intent =
                        TransferProfileActivity.getIntent(
                            context,
                            inSetupWizard,
                            false,
                            transferRequests,
                            true,
                            fromFirstRunScreen,
                            true,
                        )
                }
                intent
                    .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                return intent
            }

            // A single transferable profile goes straight to confirmation, or to pSIM insertion when that is preferred.
            if (transferableProfiles.size == 1 && transferableProfiles.get(0).mTransferable) {
                val intent =
                    if (isPsimPreferred(transferableProfiles.get(0), inSetupWizard)) {
                        InsertSimActivity.getIntent(context, inSetupWizard, true, false)
                    } else {
                        TransferConfirmActivity.getDualIntent(
                            context,
                            inSetupWizard,
                            carrierPortalIntent?.let { DualIntent(it, null) },
                            transferableProfiles.get(0).mProfileTransferData,
                            ArrayList(transferableProfiles),
                            fromMainActivity,
                            fromFirstRunScreen,
                            isDownloadingViaFallbackWebview,
                        ).intent
                    }
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_FORWARD_RESULT,
                )
                return intent
            }
            // Two or more profiles, an empty list, or a single profile that is not transferable
            // all land on the selection screen with its last flag false.
            val intent =
                SelectProfileTransferActivity.getIntent(
                    context,
                    inSetupWizard,
                    carrierPortalIntent,
                    ArrayList(transferableProfiles),
                    fromMainActivity,
                    fromFirstRunScreen,
                    isDownloadingViaFallbackWebview,
                    false,
                )
            intent.setFlags(
                Intent.FLAG_ACTIVITY_FORWARD_RESULT,
            )
            return intent
        }


        @JvmStatic
        fun getIsEventRetry(transferRequest: ProfileTransferRequest?, eventType: Int): Boolean {
            val retryCount = transferRequest?.mD2DSessionRetryCount ?: 0
            return retryCount > 0 &&
                ((eventType == 2) ||
                    (eventType == 6))
        }

        @JvmStatic
        fun getNonHiddedCarrierProfiles(transferData: ProfilesTransferData?): List<ProfileTransferData> {
            if (transferData?.profileTransferDataList != null) {
                return (transferData!!.profileTransferDataList as List<ProfileTransferData>).stream()
                    .filter({ p: ProfileTransferData -> !p.profileTransferMetaData.isTransferHidden })
                    .collect(Collectors.toList())
            } else {
                EuiccLog.get().i("Empty transferable profiles data list.")
            }
            return ImmutableList.of<ProfileTransferData>()
        }


        @JvmStatic
        fun getProfileInfoList(
            profileTransferDataList: List<ProfileTransferData>?,
            isV2Enabled: Boolean,
        ): ImmutableList<TransferProfileInfo> {
            val profileList = `ImmutableList$Builder`<TransferProfileInfo>()
            if (profileTransferDataList == null || profileTransferDataList.isEmpty()) {
                EuiccLog.get().w("No ProfilesTransferDataList, return an empty profile List")
                return ImmutableList.of()
            }
            profileTransferDataList.forEach(
                Consumer { profileTransferData: ProfileTransferData? ->
                    profileList.add(TransferProfileInfo(profileTransferData, isV2Enabled))
                },
            )
            return profileList.build()
        }

        /**
         * Precedence: a given profile selects every entry with its ICCID, then a slotIndex other
         * than -1 (callers pass the selected carrier id) selects entries with that carrier id,
         * and otherwise all non-hidden profiles are returned. The first two filters keep hidden
         * profiles.
         */
        @JvmStatic
        fun getProfileTransferDataListWithSelections(transffablePossibilies: ProfilesTransferData?, slotIndex: Int, profileTransferData: ProfileTransferData?): List<ProfileTransferData> {
            val profileTransferDataList: List<ProfileTransferData>? = transffablePossibilies?.profileTransferDataList as List<ProfileTransferData>?
            if ((profileTransferDataList == null)) {
                EuiccLog.get().i("Empty transferable profiles data list.")
                return ImmutableList.of()
            }
            if (profileTransferData != null) {
                // The ICCID comparison uses Kotlin ==, so entries with a null ICCID also match a
                // selection whose ICCID is null.
                val profileIccId = profileTransferData.profileInfo.profileIccId
                return profileTransferDataList
                        .stream()
                            .filter({ p -> (p.profileInfo.profileIccId == profileIccId) })
                            .collect(Collectors.toList())
            } else if (slotIndex != -1) {
                return profileTransferDataList.stream().filter({ p -> (p.profileInfo.carrierId == slotIndex) }).collect(Collectors.toList())
            } else {
                return getNonHiddedCarrierProfiles(transffablePossibilies)
            }
        }

        @JvmStatic
        fun getProfileTypeFromTransferRequest(transferRequest: ProfileTransferRequest?): Int {
            if (transferRequest?.mProfileTransferData?.profileInfo != null) {
                return transferRequest.mProfileTransferData.profileInfo.profileType
            }
            return 0
        }


        @JvmStatic
        fun getTransferProfileInfoList(
            transffablePossibilies: ProfilesTransferData?,
            isV2Enabled: Boolean,
        ): ImmutableList<TransferProfileInfo> {
            val profileTransferDataList = getNonHiddedCarrierProfiles(transffablePossibilies)
            return getProfileInfoList(profileTransferDataList, isV2Enabled)
        }


        @JvmStatic
        fun getTransferResultCode(errorText: String?): Int {
            val nonResultCode = 715
            try {
                if (!TextUtils.isEmpty(errorText)) {
                    val pattern = Pattern.compile("-?\\d+(\\.\\d+)?")
                    return Arrays.stream(errorText!!.split(":".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray())
                        .filter({ str -> pattern.matcher(str).matches() })
                        .findFirst().orElse(nonResultCode.toString()).trim { it <= ' ' }.toInt()
                }
            } catch (e: Exception) {
                EuiccLog.get().i("Error in parsing resultCode")
            }
            return nonResultCode
        }

        @JvmStatic
        fun getTransferTypeFromTransferRequest(transferRequest: ProfileTransferRequest?): Int {
            if (transferRequest?.mProfileTransferData?.profileTransferMetaData != null) {
                return transferRequest.mProfileTransferData.profileTransferMetaData.transferType
            }
            return 0
        }


        @JvmStatic
        fun getTransferableProfilesCount(transferProfilesInfo: ImmutableList<TransferProfileInfo>): Long {
            return transferProfilesInfo.stream()
                .filter({ p: TransferProfileInfo -> p.mTransferable }).count()
        }

        @JvmStatic
        fun getXosTransferIntent(context: Context): Intent {
            EuiccLog.get().i("getTransferSupportedCarrierInfoList")
            val supportedCarriers: ImmutableList<CarrierInfo>
            supportedCarriers =
                (EuiccApplication.sInstance.getActivationFlags().getTransferCarrierListForRegion()
                    .getCarrierList() as List<CarrierInfo>)
                    .stream()
                    .filter { p -> p.mDownloadTypes.contains(12) }
                    .collect(ImmutableList.toImmutableList())

            var carrierInfos =
                getCarrierInfosBasedOnSimLock(EuiccApplication.sInstance.getApplicationContext(), supportedCarriers)
            // An empty or missing stock list leaves the lock-filtered carriers unchanged; the
            // match compares mCarrierId strings exactly.
            if (carrierInfos != null && carrierInfos.isNotEmpty()) {
                val builds = EuiccApplication.sInstance.getActivationFlags().getTransferStockCarrierList()
                if (builds != null && !builds.isEmpty()) {
                    val stockCarrierIds =
                        (builds as List<CarrierInfo>).stream()
                            .map { build -> build.mCarrierId }
                            .collect(ImmutableList.toImmutableList())
                    EuiccLog.get().i("stockCarrierIds: %s", stockCarrierIds)
                    val filteredCarrierInfos =
                        carrierInfos.filter { carrierInfo ->
                            stockCarrierIds.contains(carrierInfo.mCarrierId)
                        }.toMutableList()

                    carrierInfos = filteredCarrierInfos
                }
            }

            // With no carriers left, the contact screen is opened with only the selection flag and
            // no carrier details.
            if (carrierInfos == null || carrierInfos.isEmpty()) {
                EuiccLog.get().i("No carrier info found for transfer")
                val intent =
                    Intent(
                        context,
                        CarrierContactActivity::class.java,
                    )
                intent.putExtra("XOS_CARRIER_SELECTION", true)
                return intent
            }
            // One carrier without a carrier app goes to the contact screen with its name, id and
            // support number; one with a carrier app goes to the screen that sends the user to
            // that app.
            if (carrierInfos.size == 1) {
                val carrierInfo = carrierInfos.get(0)
                val carrierApp = carrierInfo.mCarrierApp
                val carrierName = carrierInfo.mCarrierName
                val carrierTollFreeNumber = carrierInfo.mCustomerSupportNumber

                if (TextUtils.isEmpty(carrierApp)) {
                    val intent =
                        Intent(
                            context,
                            CarrierContactActivity::class.java,
                        )
                    intent.putExtra("XOS_CARRIER_SELECTION", true)
                    intent.putExtra("CARRIER_NAME", carrierName)
                    intent.putExtra("CARRIER_ID", carrierInfo.mCarrierId)
                    intent.putExtra("CS_TEL", carrierTollFreeNumber)
                    return intent
                } else {
                    return ConnectInTheCarrierAppActivity.`getIntent$ar$ds`(
                        context,
                        carrierName,
                        carrierInfo.mCarrierId,
                        carrierApp,
                        carrierTollFreeNumber,
                    )
                }
            } else {
                // Several carriers are passed as a parcelable list for the user to choose from,
                // together with two boolean extras.
                val intent =
                    Intent(
                        context,
                        CarrierConfirmActivity::class.java,
                    )
                intent.putExtra("ios_paired_or_transfer_setting", true)
                intent.putParcelableArrayListExtra("carrier_infos", ArrayList(carrierInfos))
                intent.putExtra("xos_carrier_selection", true)
                return intent
            }
        }

        @JvmStatic
        fun handleDeleteSurroundingText(
            connection: InputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)
            if (hasInvalidSelection(start, end)) {
                return false
            }
            if (inCodePoints) {
                // Move start back by beforeLength code points without splitting a surrogate pair.
                var remainingBefore = max(beforeLength, 0)
                if (start < 0 || editable.length < start || remainingBefore < 0) {
                    start = -1
                } else {
                    var waitingHighSurrogate = false
                    while (remainingBefore > 0) {
                        // Hitting the start of the text stops early at 0, unless a low surrogate
                        // is still waiting for its high half, which makes the range invalid. With
                        // "ab", a surrogate pair and "c" at chars 0 to 4, the cursor at 4 and
                        // beforeLength 1, the walk passes the low half at 3 and the high half at 2
                        // and ends with start 2.
                        start--
                        if (start < 0) {
                            start = if (waitingHighSurrogate) -1 else 0
                            break
                        }
                        val c = editable[start]
                        // A low surrogate counts nothing until its high half is found; a high
                        // surrogate met directly while walking back, or a non-high char where a
                        // high half is expected, is a broken pair and aborts with -1.
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                start = -1
                                break
                            }
                            waitingHighSurrogate = false
                            remainingBefore--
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
                // Move end forward by afterLength code points without splitting a surrogate pair.
                var remainingAfter = max(afterLength, 0)
                val textLength = editable.length
                if (end < 0 || textLength < end || remainingAfter < 0) {
                    end = -1
                } else {
                    var waitingLowSurrogate = false
                    while (remainingAfter > 0) {
                        // Reaching the end of the text simply stops, except when a high surrogate
                        // was just passed and its low half is missing, which marks the range
                        // invalid.
                        if (end >= textLength) {
                            if (waitingLowSurrogate) {
                                end = -1
                            }
                            break
                        }
                        val c = editable[end]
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
                            // A high surrogate moves end past it but counts nothing until the
                            // matching low half is consumed, so one code point always removes both
                            // halves.
                            end++
                            waitingLowSurrogate = true
                        }
                    }
                }
                // A broken pair on either side makes the whole call return false without deleting
                // anything.
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // In char mode the range is clamped to the text: cursor 2 with beforeLength 5 and
                // afterLength 10 in a 6-char text gives [0, 6].
                start = max((start - beforeLength).toDouble(), 0.0).toInt()
                end = min((end + afterLength).toDouble(), editable.length.toDouble()).toInt()
            }
            // getSpans returns the EmojiSpans overlapping the range, and the loop grows start and
            // end to their union: range [4, 6] with a span at [3, 5] becomes [3, 6]. Spans only
            // ever extend the range, never shrink it.
            val emojiSpans = editable.getSpans<EmojiSpan?>(start, end, EmojiSpan::class.java)
            val length = emojiSpans?.size ?: 0
            var deleted = false
            if (length > 0) {
                for (i in 0 until length) {
                    val span: EmojiSpan? = emojiSpans!![i]
                    val tempStart = editable.getSpanStart(span)
                    val tempEnd = editable.getSpanEnd(span)
                    val spanStart = if (tempStart < start) tempStart else start
                    val spanEnd = if (tempEnd > end) tempEnd else end
                    deleted = true
                    start = spanStart
                    end = spanEnd
                }
                if (deleted) {
                    // The clamp keeps the range inside the text, and the batch edit lets the input
                    // method see the deletion as one change.
                    start = max(start.toDouble(), 0.0).toInt()
                    end = min(end.toDouble(), editable.length.toDouble()).toInt()
                    connection.beginBatchEdit()
                    editable.delete(start, end)
                    connection.endBatchEdit()
                    return true
                }
            }
            return false
        }


        @JvmStatic
        fun handleOneByte(leadByte: Byte, dst: CharArray, dstIndex: Int) {
            dst[dstIndex] = leadByte.toInt().toChar()
        }

        /**
         * Treats a missing selection (-1 at either end) and a non-empty range alike as invalid, so
         * the emoji deletion helpers act only on a collapsed cursor.
         */
        private fun hasInvalidSelection(start: Int, end: Int): Boolean {
            return start == -1
                || end == -1
                || start != end
        }

        @JvmStatic
        fun inputStreamToStringSafe(inputStream: InputStream?): String {
            try {
                if (inputStream != null) {
                    BufferedInputStream(inputStream).use { `is` ->
                        ByteArrayOutputStream().use { result ->
                            val buffer = ByteArray(1024)
                            var length: Int
                            while ((inputStream.read(buffer).also { length = it }) != -1) {
                                result.write(buffer, 0, length)
                            }
                            return result.toString(StandardCharsets.UTF_8.name())
                        }
                    }
                }
                throw IOException("inputStream is null")
            } catch (exc: IOException) {
                return ""
            }
        }


        @JvmStatic
        fun isBiometricAvailable(context: Context): Boolean {
            val biometricManager: BiometricManager? =
                context.getSystemService<BiometricManager?>(BiometricManager::class.java)
            return biometricManager != null &&
                biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        }

        @JvmStatic
        fun isDebugBuild(): Boolean {
            return (Build.TYPE != "user")
        }

        @JvmStatic
        fun isDeviceSupportsMultipleEnabledProfiles(): Boolean {
            val UiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager()
            val cardId = UiccSlotsManager.getCardIdFromSlotIndex(UiccSlotsManager.getFirstActiveEuiccSlotId())
            return NetworkCache.isMultipleEnabledProfilesSupported(cardId)
        }

        @JvmStatic
        fun isInsufficientMemoryError(errorCode: Int): Boolean {
            return (
                errorCode == 0x0008050a ||
                    errorCode == 0x000a3001
                )
        }

        @JvmStatic
        fun isNotTrailingByte(leadByte: Byte): Boolean {
            return leadByte > -65 // == 0b10111111
        }

        @JvmStatic
        fun isOneByte(leadByte: Byte): Boolean {
            return leadByte >= 0
        }

        @JvmStatic
        fun isPsimPreferred(profileInfo: TransferProfileInfo?, inSetupWizard: Boolean): Boolean {
            var isEsimOnlyDevice = false
            if (profileInfo == null || profileInfo.getProfileType() != 1) {
                return false
            }
            val es = Executors.newSingleThreadExecutor()
            try {
                isEsimOnlyDevice = FastCollectionBasisVerifierDecider.submit({ DeviceInfo.isEsimOnlyDevice() }, es).get()
            } catch (e: ExecutionException) {
                EuiccLog.get().e(e, "Exception in getting slot info")
                isEsimOnlyDevice = false
            } catch (e: InterruptedException) {
                EuiccLog.get().e(e, "Exception in getting slot info")
                isEsimOnlyDevice = false
            } finally {
                es.shutdown()
            }
            EuiccLog.get().i(" isEsimOnlyDevice: " + isEsimOnlyDevice)
            val UiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager()
            val cardId = UiccSlotsManager.getCardIdFromSlotIndex(UiccSlotsManager.getFirstActiveEuiccSlotId())
            val isMepSupported = NetworkCache.isMultipleEnabledProfilesSupported(cardId)
            EuiccLog.get().i(
                "inSetupWizard: %b isEsimOnlyDevice: %b isMepSupported: %b",
                inSetupWizard, isEsimOnlyDevice, isMepSupported,
            )
            // pSIM is preferred only in setup wizard, on devices with a pSIM slot and without MEP support.
            return inSetupWizard &&
                !isEsimOnlyDevice &&
                !isMepSupported
        }


        @JvmStatic
        fun isTemporaryError(errorCode: Int): Boolean {
            return setOf(
                0x00010001,
                0x00010005,
                0x00020008,
                0x00060004,
                0x0008050b,
                0x00020001,
                0x00020002,
                0x00020003,
                0x00020004,
                0x00020005,
                0x00020006,
                0x000a0001,
                0x000a0002,
                0x000a0003,
            ).contains(errorCode) ||
                (0x000a01f4 <= errorCode && errorCode < 0x000a0258)
        }

        @JvmStatic
        fun isWebviewErrorCode(errorCode: Int): Boolean {
            return (
                errorCode == 732 ||
                    errorCode == 734 ||
                    errorCode == 735
                )
        }

        @JvmStatic
        fun isXosSessionType(sessionType: Int): Boolean {
            return sessionType == 2 ||
                sessionType == 3
        }

        @JvmStatic
        @Suppress(names = ["DEPRECATION"])
        fun loadInterpolator(context: Context?, resId: Int): Interpolator {
            val interpolator = AnimationUtils.loadInterpolator(context, resId)
            Objects.requireNonNull(interpolator, "Failed to parse interpolator, no start tag found")
            return interpolator
        }

        @JvmStatic
        fun `logEsimTransferCarrierWebPortal$ar$ds$38091f62_0`(eventType: Int, startTime: Long, eventResult: Int, transferEventResult: Int) {
            logEsimTransferCarrierWebPortal(eventType, startTime, eventResult, transferEventResult)
        }

        @JvmStatic
        fun `logEsimTransferRecoveryEvent$ar$ds`(elapsedTime: Long, eventResult: Int, transferEventResult: Int, uuids: MutableList<String?>?) {
            logEsimTransferRecoveryEvent(elapsedTime, eventResult, transferEventResult, uuids)
        }

        @JvmStatic
        fun `logEsimTransferStartSessionInfo$ar$ds`(eventType: Int, startTimeInMilliseconds: Long, logEventResult: Int, sessionType: Int) {
            logEsimTransferStartSessionInfo(eventType, startTimeInMilliseconds, logEventResult, sessionType)
        }

        @JvmStatic
        fun supportTransferInLegacyFlow(provisioningEntryPoint: Int): Boolean =
            `ViewCompat$Api31Impl`.supportTransferInLegacyFlow(provisioningEntryPoint)

        /** Log eSIM Transfer carrier support website data metrics */
        @JvmStatic
        fun logEsimTransferCarrierWebPortal(
            eventType: Int,
            startTime: Long,
            eventResult: Int,
            transferEventResult: Int,
        ) {
            val eventBuilder = `LoggingEvent$Builder`()
            val esimTransferEventInfoBuilder = `EsimTransferEventInfo$Builder`()

            esimTransferEventInfoBuilder.setEventType(eventType)
            // startTime is stored as the elapsed time just as given, unlike
            // logEsimTransferEventData, which subtracts it from the current time.
            esimTransferEventInfoBuilder.setTimeElapsedInMillis(startTime)
            esimTransferEventInfoBuilder.setEventResult(eventResult)
            esimTransferEventInfoBuilder.setTransferEventResultCode(transferEventResult)
            // Carrier id 1, transfer type 5 and the source device type are fixed here, while the
            // session type is 1 inside setup wizard and 0 outside it.
            esimTransferEventInfoBuilder.setCarrierId(1)
            esimTransferEventInfoBuilder.setTransferType(5)
            esimTransferEventInfoBuilder.setSourceDeviceType("IOS")
            esimTransferEventInfoBuilder.setEsimTransferSessionType(
                if (`ViewCompat$Api28Impl`.getInSetupWizard()) {
                    1
                } else {
                    0
                },
            )
            esimTransferEventInfoBuilder.setNetworkConnectionType(
                `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance),
            )
            val esimTransferEventInfo = esimTransferEventInfoBuilder.build()

            // Every logging helper here builds the final LoggingEvent with the same argument 7.
            ServerLog.get().logEuiccEvent(
                eventBuilder.setEsimTransferEventInfo(esimTransferEventInfo)
                    .`build$ar$edu`(7),
            )
        }

        @JvmStatic
        fun logEsimTransferEnd(eventResultCode: Int, inSetupWizard: Boolean, deviceType: String?) {
            // Event type 13 carries only the result code, source type, session type and network
            // type; after logging it removes the key stored by storeEncodedKeyForMapping, so that
            // key lasts only until a transfer ends.
            val sessionType = TransferProfileSidecar.get().getSessionType(inSetupWizard)
            val eventBuilder = `LoggingEvent$Builder`()
            val esimTransferEventInfoBuilder = `EsimTransferEventInfo$Builder`()
            esimTransferEventInfoBuilder.setEventType(13)
            esimTransferEventInfoBuilder.setSourceDeviceType(deviceType)
            esimTransferEventInfoBuilder.setTransferEventResultCode(eventResultCode)
            esimTransferEventInfoBuilder.setEsimTransferSessionType(sessionType)
            esimTransferEventInfoBuilder.setNetworkConnectionType(
                `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance),
            )
            val esimTransferEventInfo = esimTransferEventInfoBuilder.build()
            ServerLog.get().logEuiccEvent(
                eventBuilder.setEsimTransferEventInfo(esimTransferEventInfo)
                    .`build$ar$edu`(7),
            )
            `ViewCompat$Api28Impl`.open().edit().remove("transfer_encoded_key_for_map").apply()
        }

        @JvmStatic
        fun logEsimTransferEndSessionInfo(
            startTime: Long,
            eventResult: Int,
            operation: Int,
            mainSessionThrowableData: String?,
            inSetupWizard: Boolean,
            transferRequest: ProfileTransferRequest?,
        ) {
            val sessionType = TransferProfileSidecar.get().getSessionType(inSetupWizard)
            val isCodeTransfer =
                isXosSessionType(sessionType)
            val eventBuilder = `LoggingEvent$Builder`()
            val transferType = getTransferTypeFromTransferRequest(transferRequest)
            val carrierId = getCarrierIdFromTransferRequest(transferRequest)
            val profileType = getProfileTypeFromTransferRequest(transferRequest)
            val transferResultCode = getTransferResultCode(mainSessionThrowableData)
            val esimTransferEventInfoBuilder = `EsimTransferEventInfo$Builder`()

            esimTransferEventInfoBuilder.setEventType(7)
            // startTime is stored as the elapsed time unchanged, whereas the end-to-end event
            // below computes its own elapsed time from the recorded start.
            esimTransferEventInfoBuilder.setTimeElapsedInMillis(startTime)
            esimTransferEventInfoBuilder.setEventResult(eventResult)
            esimTransferEventInfoBuilder.setRequestType(operation)
            esimTransferEventInfoBuilder.setCarrierId(carrierId)
            esimTransferEventInfoBuilder.setTransferType(transferType)
            esimTransferEventInfoBuilder.setProfileType(profileType)
            esimTransferEventInfoBuilder.setTransferEventResultCode(transferResultCode)
            esimTransferEventInfoBuilder.setEsimTransferSessionType(sessionType)
            esimTransferEventInfoBuilder.setSourceDeviceType(
                if (isCodeTransfer) "IOS" else "ANDROID",
            )
            esimTransferEventInfoBuilder.setNetworkConnectionType(
                `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance),
            )
            val esimTransferEventInfo = esimTransferEventInfoBuilder.build()

            ServerLog.get().logEuiccEvent(
                eventBuilder.setEsimTransferEventInfo(esimTransferEventInfo)
                    .`build$ar$edu`(7),
            )

            // Also log the time since the transfer or conversion was started, if recorded.
            if (`ViewCompat$Api28Impl`.getStartTransferOrConversionTime() != -1L) {
                val eventBuilderE2E = `LoggingEvent$Builder`()
                val esimTransferEventInfoBuilderE2E = `EsimTransferEventInfo$Builder`()

                esimTransferEventInfoBuilderE2E.setEventType(8)
                esimTransferEventInfoBuilderE2E.setTimeElapsedInMillis(System.currentTimeMillis() - `ViewCompat$Api28Impl`.getStartTransferOrConversionTime())
                esimTransferEventInfoBuilderE2E.setEventResult(eventResult)
                esimTransferEventInfoBuilderE2E.setRequestType(operation)
                esimTransferEventInfoBuilderE2E.setCarrierId(carrierId)
                esimTransferEventInfoBuilderE2E.setTransferType(transferType)
                esimTransferEventInfoBuilderE2E.setProfileType(profileType)
                esimTransferEventInfoBuilderE2E.setTransferEventResultCode(transferResultCode)
                esimTransferEventInfoBuilderE2E.setEsimTransferSessionType(sessionType)
                esimTransferEventInfoBuilderE2E.setSourceDeviceType(
                    if (isXosSessionType(sessionType)) {
                        "IOS"
                    } else {
                        "ANDROID"
                    },
                )
                esimTransferEventInfoBuilderE2E.setNetworkConnectionType(
                    `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance),
                )
                val esimTransferEventInfoE2E = esimTransferEventInfoBuilderE2E.build()

                ServerLog.get().logEuiccEvent(
                    eventBuilderE2E.setEsimTransferEventInfo(esimTransferEventInfoE2E)
                        .`build$ar$edu`(7),
                )
                // Resetting the recorded start keeps a later end-session call from logging event 8
                // again for the same start.
                `ViewCompat$Api28Impl`.resetStartTransferOrConversionTime()
            }

            logEsimTransferEnd(
                getTransferResultCode(mainSessionThrowableData),
                inSetupWizard,
                if (isCodeTransfer) "IOS" else "ANDROID",
            )
        }

        @JvmStatic
        fun logEsimTransferEventData(
            eventType: Int,
            startTime: Long,
            transferRequest: ProfileTransferRequest?,
            eventResult: Int,
            transferResultCode: Int,
            inSetupWizard: Boolean,
        ) {
            logEsimTransferEventData(
                eventType,
                startTime,
                transferRequest,
                eventResult,
                transferResultCode,
                inSetupWizard,
                "",
            )
        }

        /** Log data for eSIM Transfer carrier recovery event */
        @JvmStatic
        fun logEsimTransferRecoveryEvent(
            elapsedTime: Long,
            eventResult: Int,
            transferEventResult: Int,
            uuids: MutableList<String?>?,
        ) {
            val eventBuilder = `LoggingEvent$Builder`()
            val esimTransferEventInfoBuilder = `EsimTransferEventInfo$Builder`()
            esimTransferEventInfoBuilder.setEventType(28)
            // The stored value is an epoch timestamp, not a duration: with the clock at 10000 ms
            // and elapsedTime 2000 it records 8000.
            esimTransferEventInfoBuilder.setTimeElapsedInMillis(
                Instant.now().minusMillis(elapsedTime)
                    .toEpochMilli(),
            )
            esimTransferEventInfoBuilder.setEventResult(eventResult)
            // The source type is always "ANDROID" here, whatever the session type.
            esimTransferEventInfoBuilder.setSourceDeviceType("ANDROID")
            esimTransferEventInfoBuilder.setTransferEventResultCode(
                transferEventResult,
            )
            esimTransferEventInfoBuilder.setNetworkConnectionType(
                `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance),
            )
            esimTransferEventInfoBuilder.setProfileTransferDataUuidsList(uuids)
            val esimTransferEventInfo = esimTransferEventInfoBuilder.build()
            ServerLog.get().logEuiccEvent(
                eventBuilder.setEsimTransferEventInfo(esimTransferEventInfo)
                    .`build$ar$edu`(7),
            )
        }

        @JvmStatic
        fun logEsimTransferStartSessionInfo(
            eventType: Int,
            startTimeInMilliseconds: Long,
            logEventResult: Int,
            sessionType: Int,
        ) {
            val eventBuilder = `LoggingEvent$Builder`()
            val esimTransferEventInfoBuilder = `EsimTransferEventInfo$Builder`()
            esimTransferEventInfoBuilder.setEventType(eventType)
            esimTransferEventInfoBuilder.setTimeElapsedInMillis(
                startTimeInMilliseconds,
            )
            esimTransferEventInfoBuilder.setEventResult(logEventResult)
            esimTransferEventInfoBuilder.setEsimTransferSessionType(sessionType)
            esimTransferEventInfoBuilder.setTransferEventResultCode(getTransferResultCode("0"))
            esimTransferEventInfoBuilder.setSourceDeviceType(
                if (isXosSessionType(sessionType)) "IOS" else "ANDROID",
            )
            esimTransferEventInfoBuilder.setNetworkConnectionType(
                `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance),
            )
            val esimTransferEventInfo: EsimTransferEventInfo = esimTransferEventInfoBuilder.build()
            ServerLog.get().logEuiccEvent(
                eventBuilder.setEsimTransferEventInfo(esimTransferEventInfo)
                    .`build$ar$edu`(7),
            )
        }

        @JvmStatic
        fun logPii(msg: String?) {
            // Only logged on debug builds with the PII logging property set.
            if (isDebugBuild() &&
                SystemProperties.getBoolean("dbg.se.pii_loggable", false)
            ) {
                // When logging is enabled, a null msg throws NullPointerException through !!.
                Log.i(TAG, msg!!)
            }
        }

        @JvmStatic
        fun logTransferMetricInfo(esimTransferEventInfoBuilder: `EsimTransferEventInfo$Builder`) {
            val eventBuilder = `LoggingEvent$Builder`()
            esimTransferEventInfoBuilder.setNetworkConnectionType(
                `ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance),
            )
            if (isXosSessionType(
                    EsimTransferEventInfo(esimTransferEventInfoBuilder).esimTransferSessionType,
                )
            ) {
                esimTransferEventInfoBuilder.setSourceDeviceType("IOS")
            }
            ServerLog.get().logEuiccEvent(
                eventBuilder
                    .setEsimTransferEventInfo(EsimTransferEventInfo(esimTransferEventInfoBuilder))
                    .`build$ar$edu`(7),
            )
        }

        @JvmStatic
        fun logXosCarrierSelectionMetric(
            carrierId: String?,
            carrierAppPackage: String?,
            eventResult: Int,
        ) {
            var carrierIdInt: Int
            try {
                carrierIdInt = Integer.parseInt(carrierId)
            } catch (e: NumberFormatException) {
                EuiccLog.get().e("number format exception of carrier id")
                carrierIdInt = -1
            }

            EuiccLog.get().i(
                "logXosCarrierSelectionMetric: carrierId: %s, carrierApp: %s, eventResult: %d",
                carrierId, carrierAppPackage, eventResult,
            )

            val esimTransferEventInfoBuilder = `EsimTransferEventInfo$Builder`()
            esimTransferEventInfoBuilder.setEventType(30)
            esimTransferEventInfoBuilder.setCarrierId(carrierIdInt)
            esimTransferEventInfoBuilder.setExtraInformation(carrierAppPackage)
            esimTransferEventInfoBuilder.setEsimTransferSessionType(2)
            esimTransferEventInfoBuilder.setSourceDeviceType("IOS")
            esimTransferEventInfoBuilder.setEventResult(eventResult)
            logTransferMetricInfo(esimTransferEventInfoBuilder)
        }

        private fun makeProfileTransferRequests(
            transferableProfiles: ImmutableList<TransferProfileInfo>,
            isXosTransfer: Boolean,
        ): MutableList<ProfileTransferRequest> {
            val transferRequests: MutableList<ProfileTransferRequest> = ArrayList<ProfileTransferRequest>()
            for (i in 0 until transferableProfiles.size) {
                val profileTransferData = transferableProfiles.get(i).mProfileTransferData
                val transferRequest = ProfileTransferRequest(profileTransferData)
                if (isXosTransfer) {
                    transferRequest.isXosTransferRequest = true
                }
                transferRequests.add(transferRequest)
            }
            return transferRequests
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
        fun onReceiveContent(view: View?, payload: ContentInfoCompat?): ContentInfoCompat? {
            if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
                Log.d("ReceiveContent", "onReceive: $payload")
            }
            val compat: ContentInfoCompat = payload!!
            // Content from an input method is left to the default handling.
            if (compat.getSource() == 2) {
                return payload
            }

            val clip: ClipData = compat.getClip()
            val flags: Int = compat.getFlags()
            val tv = view as TextView
            val text = tv.text as Editable
            val context = tv.context
            var didFirst = false
            for (i in 0 until clip.getItemCount()) {
                val item = clip.getItemAt(i)
                var itemText =
                    if ((flags and 1) != 0) {
                        val unstyled: CharSequence? = item.coerceToText(context)
                        if (unstyled is Spanned) {
                            unstyled.toString()
                        } else {
                            unstyled
                        }
                    } else {
                        item.coerceToStyledText(context)
                    }
                if (itemText != null) {
                    // The first non-null item replaces the current selection, with bounds clamped
                    // at 0 because an absent selection reads -1; each later item goes after a
                    // newline at the selection end. A null item is skipped without setting
                    // didFirst, so the next non-null item still replaces the selection.
                    if (!didFirst) {
                        val selStart = Selection.getSelectionStart(text)
                        val selEnd = Selection.getSelectionEnd(text)
                        val min = Math.max(0, Math.min(selStart, selEnd))
                        val max = Math.max(0, Math.max(selStart, selEnd))
                        Selection.setSelection(text, max)
                        text.replace(min, max, itemText)
                    } else {
                        text.insert(Selection.getSelectionEnd(text), "\n")
                        text.insert(Selection.getSelectionEnd(text), itemText)
                    }
                    didFirst = true
                }
            }
            return null
        }



        @JvmStatic
        fun parseTag(index: Int, data: ByteArray): ByteArray? {
            if (index >= data.size) {
                Log.d(TAG, "No length byte!")
                return null
            }
            val len = data[index].toInt() and 0xFF
            if (index + len >= data.size) {
                Log.d(TAG, "Invalid data length!")
                return null
            }
            val tagContents = ByteArray(len)
            System.arraycopy(data, index + 1, tagContents, 0, len)
            return tagContents
        }

        /**
         * Calls the provider method getCarrierRestrictionStatus at the given path, and any
         * exception from the call is logged and treated as no answer. A bundle is returned only
         * when it holds "restriction_status"; an empty path or an answer without that key gives
         * null.
         */
        private fun readStatusFromContentProvider(context: Context, carrierLockCpPath: String?): Bundle? {
            if (!TextUtils.isEmpty(carrierLockCpPath)) {
                var mCursor: Bundle? = null
                try {
                    mCursor = context.getContentResolver().call(
                        Uri.parse(carrierLockCpPath),
                        "getCarrierRestrictionStatus", null, null,
                    )
                } catch (e: NullPointerException) {
                    EuiccLog.get().e("NPE exp while readCarrierLockStatusFromContentProvider exp = " + e.message.toString())
                } catch (e: IllegalArgumentException) {
                    EuiccLog.get().e("IllegalArgumentException while readCarrierLockStatusFromContentProvider exp = " + e.message.toString())
                } catch (e: Exception) {
                    EuiccLog.get().e("Exception while " + " readCarrierLockStatusFromContentProvider exp = " + e.message.toString())
                }
                if (mCursor != null && mCursor.containsKey("restriction_status")) {
                    return mCursor
                }
                return null
            }
            EuiccLog.get().e("CarrierLock: ContentProvider path is null, cannot read restriction status")
            return null
        }
        
        
        @JvmStatic
        @Throws(ServiceEntitlementException::class)
        fun request(request: HttpRequest): HttpResponse {
            val url = request.url
            logPii("HttpClient.request url: " + url)
            val httpURLConnection: HttpURLConnection
            try {
                val connection: URLConnection
                val url1 = URL(url)
                // Without a factory the default URL connection is used; from API 34 the factory's
                // fields can select an HttpEngine built with a Context, and every other case also
                // uses the default connection.
                val urlConnectionFactory: Callback? = request.`urlConnectionFactory$ar$class_merging$8eee0f97_0` as Callback?
                if (urlConnectionFactory == null) {
                    connection = url1.openConnection()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                    (urlConnectionFactory.`GooglePlayServicesUpdatedReceiver$Callback$ar$this$1` as CarrierInfo).useNewHttpStack
                ) {
                    connection =
                        HttpEngine.Builder((urlConnectionFactory.`GooglePlayServicesUpdatedReceiver$Callback$ar$val$updatingDialog` as Context)).build()
                            .openConnection(url1)
                } else {
                    connection = url1.openConnection()
                }
                httpURLConnection = connection as HttpURLConnection
                httpURLConnection.setInstanceFollowRedirects(false)
                for (entry in request.requestProperties.entries) {
                    httpURLConnection.addRequestProperty(
                        entry.key.toString(),
                        entry.value.toString(),
                    )
                }
                val httpMethod: String = request.requestMethod
                httpURLConnection.setRequestMethod(httpMethod)
                // One timeout serves both connect and read: timeoutInSec 30 gives 30000 ms for
                // each.
                httpURLConnection.setConnectTimeout(
                    TimeUnit.SECONDS.toMillis(request.timeoutInSec.toLong()).toInt(),
                )
                httpURLConnection.setReadTimeout(
                    TimeUnit.SECONDS.toMillis(request.timeoutInSec.toLong()).toInt(),
                )
                // doOutput must be set before getOutputStream can take the POST body below.
                if ("POST" == httpMethod) {
                    httpURLConnection.setDoOutput(true)
                }
            } catch (e: IOException) {
                throw ServiceEntitlementException(
                    30,
                    "Configure connection failed!",
                    e,
                )
            }
            logPii("HttpClient.request headers (partial): " + httpURLConnection.getRequestProperties().toString())

            // send http data
            try {
                if ("POST" == request.requestMethod) {
                    DataOutputStream(httpURLConnection.getOutputStream()).use { dos ->
                        val postData =
                            request.postData.toString().replace("\\/", "/")
                        dos.write(postData.toByteArray(StandardCharsets.UTF_8))
                        logPii("HttpClient.request post data: $postData")
                    }
                }
                httpURLConnection.connect()

                // Defaults are set first so every field has a value even when a header is absent:
                // content type -1, response code 0, and empty body, message, location and cookies.
                val responseBuilder = `HttpResponse$Builder`()
                responseBuilder.`setContentType$ar$ds`(-1)
                responseBuilder.`setBody$ar$ds`("")
                responseBuilder.`setResponseCode$ar$ds`(0)
                responseBuilder.setResponseMessage("")
                responseBuilder.`setCookies$ar$ds`(ImmutableList.of<String>())
                responseBuilder.setLocation("")

                // Content type: 1 for XML, 0 for JSON, -1 otherwise.
                val contentType = httpURLConnection.getHeaderField("Content-Type")
                if (!TextUtils.isEmpty(contentType)) {
                    var responseContentType = -1
                    // A content type containing "xml", or exactly "text/vnd.wap.connectivity",
                    // gives 1; one containing "json" gives 0; any other keeps -1.
                    if (contentType.contains("xml") ||
                        "text/vnd.wap.connectivity" == contentType
                    ) {
                        responseContentType = 1
                    } else if (contentType.contains("json")) {
                        responseContentType = 0
                    }
                    responseBuilder.`setContentType$ar$ds`(responseContentType)
                }

                // Read response code
                try {
                    val responseCode = httpURLConnection.getResponseCode()
                    logPii(
                        "HttpClient.response headers: " +
                            httpURLConnection.getHeaderFields(),
                    )
                    // Any status other than 200 or 302 throws with code 31 and the status. That
                    // exception is not an IOException, so neither catch below wraps it; it leaves
                    // the method once the finally has disconnected.
                    if (responseCode != HttpURLConnection.HTTP_OK &&
                        responseCode != HttpURLConnection.HTTP_MOVED_TEMP
                    ) {
                        httpURLConnection.getHeaderField("Retry-After")
                        throw ServiceEntitlementException(
                            31,
                            responseCode,
                            "Invalid connection response: $responseCode",
                        )
                    }
                    // Only accepted statuses reach here; a missing message or Location header is
                    // stored as "".
                    responseBuilder.`setResponseCode$ar$ds`(responseCode)
                    responseBuilder.setResponseMessage(
                        Strings.nullToEmpty(httpURLConnection.getResponseMessage()),
                    )
                    responseBuilder.setLocation(
                        Strings.nullToEmpty(httpURLConnection.getHeaderField("Location")),
                    )
                } catch (e: IOException) {
                    throw ServiceEntitlementException(
                        31,
                        "Read response code failed!",
                        e,
                    )
                }

                val cookies = httpURLConnection.getHeaderFields().get("Set-Cookie")
                // A missing Set-Cookie header gives an empty list.
                responseBuilder.`setCookies$ar$ds`(if (cookies != null) cookies else ImmutableList.of())

                var body: String = ""
                try {
                    // The body is not read on a 302.
                    if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_MOVED_TEMP) {
                        httpURLConnection.getInputStream().use { inputStream ->
                            body = inputStreamToStringSafe(inputStream)
                        }
                    }
                    logPii("HttpClient.response body: " + body)
                    responseBuilder.`setBody$ar$ds`(body)
                } catch (e: IOException) {
                    throw ServiceEntitlementException(
                        32,
                        "Read response body/message failed!",
                        e,
                    )
                }
                val response = responseBuilder.build()

                Log.d(
                    TAG,
                    "HttpClient.response : $response",
                )
                return response
            } catch (e: IOException) {
                // Reached by IOExceptions outside the inner catches, such as from writing the POST
                // body or from connect(); the error stream may be null, in which case
                // inputStreamToStringSafe gives "" and the message still carries the exception.
                val errorStream = httpURLConnection.getErrorStream()
                var errorResponse: String = ""
                errorResponse = inputStreamToStringSafe(errorStream).toString()
                throw ServiceEntitlementException(
                    31,
                    "Connection error stream: $errorResponse IOException: $e",
                    e,
                )
            } finally {
                httpURLConnection.disconnect()
            }
        }

        // Sends the delete intent of the SIM setup notification.
        @JvmStatic
        fun sendBroadcastViaPendingIntent(context: Context, isScanTransferV1Enabled: Boolean, isCarrierWebPortalV1Enabled: Boolean) {
            // The notification id is the stored notification count, 0 when none is stored.
            val notificationId = `ViewCompat$Api28Impl`.open().getInt("sim_setup_notification_count", 0)

            val deleteIntent = NotificationCallbackReceiver.createPendingDeleteIntent(context, "com.google.android.euicc.SIM_SET_UP_NOTIFICATION", notificationId, isScanTransferV1Enabled, isCarrierWebPortalV1Enabled)
            try {
                // A cancelled pending intent is logged and not rethrown.
                deleteIntent.send()
            } catch (e: PendingIntent.CanceledException) {
                EuiccLog.get().e("Failed to send pending intent", e)
            }
        }

        @JvmStatic
        fun shouldDisplayAsNonTransferable(transferProfileInfo: TransferProfileInfo, context: Context): Boolean {
            if (!transferProfileInfo.mTransferable) {
                if (`ViewCompat$Api31Impl`.isEsimOnlyDevice(context)) return true
                if (transferProfileInfo.getProfileType() != 1) {
                    return true
                }
            }
            return false
        }

        // Whether the post setup SIM popup should be shown.
        @JvmStatic
        fun showPopupIfPreconditionsMet(context: Context): Boolean {
            // All four must hold: one of the popup flags is on, no visible active subscription
            // exists, no profile download is running, and the sidecar state is -1.
            val transferState: Int = TransferProfileSidecar.get().mState
            EuiccLog.get().i("showPostSetupSimPopup transferState: $transferState")

            return ((EsimActivation.supportPostSetUpSimPopup() || EsimActivation.repeatSimPopup())
                && !`ViewCompat$Api30Impl`.visibleActiveSubscriptionsFound(context)
                && !`ViewCompat$Api28Impl`.getIsDownloadingProfile() && transferState == -1)
        }

        @JvmStatic
        fun showProfileSelectionScreen(transffablePossibilies: ProfilesTransferData?, isSetupWizard: Boolean, isXosTransfer: Boolean, slotIndex: Int, profileTransferData: ProfileTransferData?, context: Context?): Int {
            if (isSetupWizard) {
                // Inside setup wizard slotIndex and profileTransferData are not used; profiles are
                // wrapped with the V2 flag set.
                val transferableProfiles: ImmutableList<TransferProfileInfo> = getTransferProfileInfoList(transffablePossibilies, true)

                // 1. Show the profile selection screen if any found profile can be shown as transferable.
                val numTransferableProfiles =
                    transferableProfiles.stream().filter({ info: TransferProfileInfo? -> !shouldDisplayAsNonTransferable(info!!, EuiccApplication.sInstance) })
                        .count()
                if (numTransferableProfiles > 0) {
                    return 0
                }
                // totalProfiles counts the non-hidden profiles that display as non-transferable,
                // rebuilt with the V2 flag set as above.
                val profileListWoCdpf: List<ProfileTransferData>? = getNonHiddedCarrierProfiles(transffablePossibilies)
                var totalProfiles = 0
                if (profileListWoCdpf != null && !profileListWoCdpf.isEmpty()) {
                    totalProfiles =
                        profileListWoCdpf
                            .stream()
                            .filter({ transferData: ProfileTransferData? -> shouldDisplayAsNonTransferable(TransferProfileInfo(transferData, true), EuiccApplication.sInstance)
                            },
                        )
                        .count()
                        .toInt()
                } else {
                    EuiccLog.get().i("No ProfilesTransferDataList")
                }
                val totalTransferableProfiles = transferableProfiles.size

                // 2. No profile was found.
                if (totalTransferableProfiles == 0) {
                    return 701
                }

                // 3. Every found profile is non-transferable on a device that is not eSIM only.
                val transferableCount: Long = getTransferableProfilesCount(transferableProfiles)
                // All three must hold for 702. An eSIM-only device whose profiles are all
                // non-transferable fails the last check and still returns 0.
                if ((
                        (totalTransferableProfiles == totalProfiles) &&
                            (transferableCount < 1) &&
                            !`ViewCompat$Api31Impl`.isEsimOnlyDevice(context!!)
                        )
                ) {
                    return 702
                }

                // 4. Otherwise show the profile selection screen.
                return 0
            } else {
                var transferableProfilesWithSelection: List<ProfileTransferData> =
                    getProfileTransferDataListWithSelections(transffablePossibilies, slotIndex, profileTransferData)
                // For xOS a profile survives only if its carrier id, as text, is in the xOS
                // carrier list, the lock list allows it (-1 or its own id), and it has metadata;
                // an empty xOS carrier list or an empty result gives 702. context must be non-null
                // here.
                if (isXosTransfer) {
                    val xosTransferableCarriers =
                        EuiccApplication.sInstance.getActivationFlags().getXosSupportedTransferableCarriers(isSetupWizard)
                    if (xosTransferableCarriers.isEmpty()) {
                        EuiccLog.get().i("No supported carriers for xOS")
                        return 702
                    }

                    val lockedFarrierIds: MutableList<Int> = supportedLockCarrierIdsForTransfer(context!!)

                    transferableProfilesWithSelection =
                        transferableProfilesWithSelection
                            .stream()
                            .filter(
                                { tpd ->
                                    (
                                        xosTransferableCarriers.any { it.mCarrierId == tpd.profileInfo.carrierId.toString() } &&
                                            (lockedFarrierIds.contains(-1) ||
                                                lockedFarrierIds.contains(tpd.profileInfo.carrierId)) &&
                                            tpd.profileTransferMetaData != null
                                        )
                                },
                            )
                            .collect(ImmutableList.toImmutableList())

                    if (transferableProfilesWithSelection.isEmpty()) {
                        EuiccLog.get().i("XOS: No transferable profile")
                        return 702
                    }
                }

                val transferableProfilesFS: ImmutableList<TransferProfileInfo> =
                    getProfileInfoList(transferableProfilesWithSelection, false)

                // Outside setup wizard, hidden profiles kept by an ICCID or carrier selection
                // still count here.
                if (transferableProfilesFS.isEmpty()) {
                    return 701
                }
                return 0
            }
        }
        
        @JvmStatic
        fun storeEncodedKeyForMapping(deeplinkUrl: String?) {
            try {
                val keyValue = Uri.parse(deeplinkUrl).getQueryParameter("key")
                if (!TextUtils.isEmpty(keyValue)) {
                    `ViewCompat$Api28Impl`.open().edit()
                        .putString("transfer_encoded_key_for_map", keyValue)
                        .apply()
                }
            } catch (e: UnsupportedOperationException) {
                EuiccLog.get().e("Unable to parse deeplink URL")
            } catch (e: NullPointerException) {
                EuiccLog.get().e("Unable to parse deeplink URL")
            }
        }

        @JvmStatic
        fun supportedLockCarrierIdsForTransfer(context: Context): MutableList<Int> {
            EuiccLog.get().i("supportedLockCarrierIdsForTransfer START")
            var lockCarrierIds: MutableList<Int> = ArrayList<Int>()
            val telephonyManager = context.getSystemService(TelephonyManager::class.java)
            var rule: CarrierRestrictionRules?

            try {
                // The !! throws if TelephonyManager is unavailable, while an
                // UnsupportedOperationException from the rules call falls back to the provider
                // path.
                rule = telephonyManager!!.getCarrierRestrictionRules()
            } catch (exception: UnsupportedOperationException) {
                EuiccLog.get().w("UnsupportedOperationException, fallback to getLockCarrierIdListFromContentProvider. Exception message : " + exception.message)
                rule = null
            }

            if (rule == null || rule.allowedCarriers == null || rule.allowedCarriers.isEmpty()) {
                EuiccLog.get()
                    .i("No rules or getAllowedCarriers return empty so calling getLockCarrierIdListFromContentProvider")
                // With the provider flag off, the device is treated as unlocked.
                if (!EsimActivation.INSTANCE.get().readRestrictionStatusFromOemContentProvider()) {
                    // Not sim locked device.
                    lockCarrierIds.add(-1)
                    EuiccLog.get().i("locked CarrierIds[%s]", lockCarrierIds.toString())
                    return lockCarrierIds
                }
                var lockedCarrierIds: MutableList<Int> = ArrayList<Int>()
                // Starts as [-1], so an older build, or any status other than 2, leaves the device
                // unlocked.
                lockedCarrierIds.add(-1)
                if (!BuildCompat.isAtLeastU()) {
                    EuiccLog.get().e("Carrier lock details could not be read due to an unsupported build version.")
                } else {
                    var bundle = readStatusFromContentProvider(
                        context,
                        EuiccApplication.sInstance.getActivationFlags().getcontentProviderURI(),
                    )
                    // Test builds may read the restriction status from a content provider set in global settings.
                    if (DeviceInfo.isPixelDevice(context) &&
                        (EuiccApplication.sInstance.enableDebugFeatures() || `ViewCompat$Api28Impl`.isInTestMode()) &&
                        (bundle == null || bundle.getInt("restriction_status") == 0)
                    ) {
                        val testCpPath = Settings.Global.getString(context.getContentResolver(), "carrier_lock_cp_path")
                        EuiccLog.get().d("CarrierLock: Test CP PATH = $testCpPath")
                        bundle = readStatusFromContentProvider(context, testCpPath)
                    }
                    var restrictionStatus: Int
                    if (bundle == null) {
                        EuiccLog.get().e("CarrierLock: Content Provider doesn't have any carrier lock information")
                        restrictionStatus = 0
                    } else {
                        restrictionStatus = bundle.getInt("restriction_status")
                        if (restrictionStatus == 2) {
                            // getIntegerArrayList gives null when the list is missing, and the
                            // companion field keeps that value for the check below.
                            allowedCarrierIds = bundle.getIntegerArrayList("allowed_carrier_ids")
                            EuiccLog.get().i("CarrierLock: Carrier is restricted to carrierList = $allowedCarrierIds")
                        }
                    }
                    EuiccLog.get().i("getLockCarrierIdListFromContentProvider  restrictionStatus = $restrictionStatus")
                    if (restrictionStatus == 2) {
                        val allowedIds = allowedCarrierIds
                        if (allowedIds != null && !allowedIds.isEmpty()) {
                            val lockCarrierIdMappings: List<LockCarrierIdentifier> =
                                EuiccApplication.sInstance.getActivationFlags().getLockCarrierIdMappings()
                            if (EsimActivation.supportLockToMultipleCarriers()) {
                                // Keeps only the allowed ids found in a mapping, through its id
                                // list in multi-carrier mode or its single id otherwise; an empty
                                // result is returned as is. The result is an ImmutableList, so
                                // callers must not add to it.
                                lockedCarrierIds =
                                    allowedIds.stream()
                                        .filter { id -> lockCarrierIdMappings.any { mapping -> mapping.carrierIds?.contains(id) == true } }
                                        .collect(ImmutableList.toImmutableList())
                            } else {
                                lockedCarrierIds =
                                    allowedIds.stream()
                                        .filter { id -> lockCarrierIdMappings.any { mapping -> mapping.carrierId == id } }
                                        .collect(ImmutableList.toImmutableList())
                            }
                        }
                    }
                    EuiccLog.get().i("getLockCarrierIdListFromContentProvider lockedCarrierId = $lockedCarrierIds")
                }
                return lockedCarrierIds
            } else {
                val carrierIdMappings: List<LockCarrierIdentifier> =
                    EuiccApplication.sInstance.getActivationFlags().getLockCarrierIdMappings()
                if (carrierIdMappings.isEmpty()) {
                    EuiccLog.get().e("CarrierIdMappings is empty.")
                    lockCarrierIds.add(-1)
                    return lockCarrierIds
                }

                for (carrierIdentifier in rule.allowedCarriers) {
                    // mcc and mnc are joined without a separator, so "310" and "260" give
                    // "310260", which is looked for with contains in the mapping's mccmnc.
                    val mccString = "${carrierIdentifier.mcc}"
                    val mncString = "${carrierIdentifier.mnc}"
                    for (carrierLockIdentifier in carrierIdMappings) {
                        val mccMnc = carrierLockIdentifier.mccmnc
                        if (mccMnc != null && mccMnc.contains(mccString + mncString)) {
                            val ruleGid = carrierLockIdentifier.gid1
                            // A mapping is skipped when either side has a gid1 and the mapping's
                            // gid1 does not contain the carrier's; with no gid1 on either side,
                            // the mcc/mnc match is enough.
                            if (
                                (
                                    ruleGid != null && !ruleGid.isEmpty() ||
                                        !TextUtils
                                            .isEmpty(carrierIdentifier.gid1)
                                    ) &&
                                (ruleGid == null || !ruleGid.contains(carrierIdentifier.gid1))
                            ) {
                                continue
                            }
                            // In multi-carrier mode each match replaces the whole list with the
                            // mapping's ids, so the last matching allowed carrier wins; otherwise
                            // each matching allowed carrier adds one id. Either way only the first
                            // matching mapping per allowed carrier is used.
                            if (EsimActivation.supportLockToMultipleCarriers()) {
                                // Use all the supported carrier ids from the mapping
                                lockCarrierIds = carrierLockIdentifier.carrierIds as MutableList<Int>
                            } else {
                                lockCarrierIds.add(carrierLockIdentifier.carrierId)
                            }
                            break
                        }
                    }
                }
                // No match at all gives [0], which differs from the unlocked marker -1;
                // getCarrierInfosBasedOnSimLock then keeps only carriers whose id is 0.
                if (lockCarrierIds.isEmpty()) {
                    EuiccLog.get().i("lockCarrierIds is empty")
                    lockCarrierIds.add(0)
                }
                EuiccLog.get().i("supported CarrierIds[%s]", lockCarrierIds.toString())
                return lockCarrierIds
            }
        }

        @JvmStatic
        fun toPlatformType(type: Int): Int {
            var result = 0
            var mask = 1
            while (mask <= 512) {
                if ((type and mask) != 0) {
                    when (mask) {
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
                mask += mask
            }
            return result
        }

        @JvmStatic
        fun trailingByteValue(leadByte: Byte): Int {
            return leadByte.toInt() and 0x3f // == 0b00111111
        }


        @JvmStatic
        fun validateColor(color: Int) {
            if ((color ushr 24) != 255) {
                val errorMessage = "Divider color must be opaque. Got: ${Integer.toHexString(color)}"
                throw IllegalArgumentException(errorMessage)
            }
        }

        @JvmStatic
        fun validateWidth(widthDp: Int) {
            if (widthDp != -1 && widthDp < 0) {
                val errorMessage = "widthDp must be greater than or equal to 0 or WIDTH_SYSTEM_DEFAULT. " +
                    "Got: $widthDp"
                throw IllegalArgumentException(errorMessage)
            }
        }

        @JvmStatic
        fun logEsimTransferEventData(eventType: Int, startTime: Long, transferRequest: ProfileTransferRequest?, eventResult: Int, transferResultCode: Int, inSetupWizard: Boolean, exceptionDescription: String?) {
            val eventBuilder = `LoggingEvent$Builder`()

            var uuidsList: MutableList<String?>? = null
            if (transferRequest != null && transferRequest.mProfileTransferData != null && !TextUtils.isEmpty(transferRequest.mProfileTransferData!!.uuid)) {
                uuidsList = mutableListOf()
                uuidsList.add(transferRequest.mProfileTransferData!!.uuid)
            }
            val esimTransferEventInfoBuilder = `EsimTransferEventInfo$Builder`()
            val sessionType = TransferProfileSidecar.get().getSessionType(inSetupWizard)
            esimTransferEventInfoBuilder.setEventType(eventType)
            esimTransferEventInfoBuilder.setTimeElapsedInMillis(System.currentTimeMillis() - startTime)
            esimTransferEventInfoBuilder.setCarrierId(getCarrierIdFromTransferRequest(transferRequest))
            esimTransferEventInfoBuilder.setTransferType(getTransferTypeFromTransferRequest(transferRequest))
            esimTransferEventInfoBuilder.setTransferEventResultCode(transferResultCode)
            esimTransferEventInfoBuilder.setExtraInformation(exceptionDescription)
            esimTransferEventInfoBuilder.setSourceDeviceType(if (isXosSessionType(sessionType)) "IOS" else "ANDROID")
            esimTransferEventInfoBuilder.setProfileType(getProfileTypeFromTransferRequest(transferRequest))
            esimTransferEventInfoBuilder.setEsimTransferSessionType(sessionType)
            esimTransferEventInfoBuilder.setTransferResponseType(if (transferRequest != null) transferRequest.transferResponseType else 0)
            esimTransferEventInfoBuilder.setNetworkConnectionType(`ViewCompat$Api30Impl`.getNetworkType(EuiccApplication.sInstance))
            esimTransferEventInfoBuilder.setIsWebviewDelayedDownload(transferRequest != null && transferRequest.isWebviewDelayedDownload)
            esimTransferEventInfoBuilder.setIsEventRetry(getIsEventRetry(transferRequest, eventType))
            esimTransferEventInfoBuilder.setProfileTransferDataUuidsList(uuidsList)
            esimTransferEventInfoBuilder.setEventResult(eventResult)
            val esimTransferEventInfo = esimTransferEventInfoBuilder.build()

            ServerLog.get().logEuiccEvent(eventBuilder.setEsimTransferEventInfo(esimTransferEventInfo).`build$ar$edu`(7))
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
                // Reads the first profile without a size check, so the list must be non-empty;
                // transfer type 10 goes to the selection screen, and any other type sends requests
                // without the xOS flag to the transfer screen with allowSkip forced true.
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
                    // A null query result leaves cursor null and the model empty.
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
        fun mapToEndSessionReason(transferEventResultCode: Int): Int {
            if (transferEventResultCode == 101
                || transferEventResultCode == 110
            ) {
                return 2
            }
            return 0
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
    }
}
