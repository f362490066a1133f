/*
 * Handles an outside request to start an eSIM transfer: it checks eligibility, a chain of feature
 * flags and the carrier list, then picks a transfer screen and launches it through a trampoline
 * activity. transferEsim reports back through an EsimTransferResponse status string. If no source
 * device type is given and at least one is available, it returns the available options instead of
 * launching anything. Requests from an Android source prefer cloud profile transfer and fall back
 * to the device-to-device QR screen. Every return path logs an outcome through ServerLog.
 */
package com.android.euicc.appfunctions

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.core.view.ViewCompat
import androidx.core.view.`WindowInsetsCompat$TypeImpl34`
import com.airbnb.lottie.network.NetworkFetcher
import com.android.euicc.EuiccApplication
import com.android.euicc.data.TransferProfileInfo
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.ServerLog
import com.android.euicc.ui.suw.CurrentSuwInitActivity
import com.android.euicc.ui.transfer.SelectProfileTransferActivity
import com.android.euicc.ui.transfer.TransferQrCodeActivity
import com.google.android.gms.esim.ProfileTransferData
import com.google.android.material.progressindicator.`DrawingDelegate$PathPoint`
import com.android.euicc.util.TransferUtil
import googledata.experiments.mobile.euicc.features.EsimActivation
import kotlinx.coroutines.CoroutineDispatcher

object EsimTransferFunctions {

    /**
     * The device-to-device transfer screen, as Settings opens it for the chosen kind of old phone:
     * the QR code page, marked as a cross-OS transfer for an iPhone.
     */
    private fun getD2dTransferIntent(context: Context, isIosTransfer: Boolean): Intent =
        TransferQrCodeActivity.getIntent(context, TelephonyManager.UNKNOWN_CARRIER_ID, null)
            .putExtra("is_xos_transfer", isIosTransfer)

    /**
     * The cloud transfer screen when the cloud keeps eSIM profiles for this phone: the profile
     * picker in cloud transfer mode. Null when cloud discovery is off or finds no profile. Waits for
     * the cloud answer, so it runs off the main thread.
     */
    private fun getCloudTransferIntentIfEligible(context: Context): Intent? {
        // When cloud discovery is off, the cloud is not queried at all.
        if (!EsimActivation.enableCloudEsimDiscovery()) {
            return null
        }
        val cloudProfiles =
            `DrawingDelegate$PathPoint`.`get$ar$class_merging$319771bf_0`()
                .getCloudProfilesTransferData()?.profileTransferDataList
        // A missing answer (null before the list) and an empty list both give null, so the caller
        // falls back to the device-to-device screen.
        if (cloudProfiles.isNullOrEmpty()) {
            return null
        }
        val profiles = ArrayList<TransferProfileInfo>()
        for (data in cloudProfiles) {
            // Each cloud entry becomes one TransferProfileInfo, in the same order as the cloud
            // list.
            profiles.add(TransferProfileInfo(data as ProfileTransferData, false))
        }
        return SelectProfileTransferActivity.getIntent(context, false, null, profiles, true, false, false, true)
    }

    /**
     * isIosTransfer has three states: null asks the caller to choose a device type, true selects
     * the cross-OS QR screen, and false tries cloud transfer before the Android device-to-device
     * screen.
     */
    suspend fun transferEsim(
        isIosTransfer: Boolean?,
        context: Context,
        flowManager: NetworkFetcher
    ): EsimTransferResponse {
        EuiccLog.get().i("EsimTransferFunctions: transferEsim called by Gemini ODA. isIosTransfer=$isIosTransfer")

        val settingsIntent: Intent?
        if (EsimAppFunctionsEligibility.isEligible(context, false)) {
            val limitedSim = false
            val allCarriers =
                EuiccApplication.sInstance.activationFlags.getDisplayableCarrierList(limitedSim, true)
            // The general transfer flag must be on, plus at least one of the two flags for
            // starting a transfer from settings.
            if (`WindowInsetsCompat$TypeImpl34`.get().enableEsimTransfer() &&
                (`WindowInsetsCompat$TypeImpl34`.get().enableEsimTransferInSetting() ||
                        `WindowInsetsCompat$TypeImpl34`.get().getEnableEsimD2DTransferInSetting())
            ) {
                // A null or empty carrier list ends in FEATURE_DISABLED, logged with the same pair
                // of numbers as every other disabled path.
                if (allCarriers.carrierList != null && allCarriers.carrierList.isNotEmpty()) {
                    // The carrier list is filtered by SIM lock, and a null or empty result also
                    // disables the feature.
                    val carrierInfos = TransferUtil.getCarrierInfosBasedOnSimLock(context, allCarriers.carrierList)
                    if (carrierInfos != null && carrierInfos.isNotEmpty()) {
                        // The roaming-transfer flag feeds both the device-to-device check and the
                        // OIDC region check below.
                        val limitedSimEnabled =
                            `WindowInsetsCompat$TypeImpl34`.get().enableRoamingTransferInSetting()
                        val showAndroidTransfer =
                            TransferUtil.supportD2DTransfer(limitedSimEnabled, null)
                        val oidcTransferSupported =
                            TransferUtil.isOidcTransferSupportedInRegion(limitedSimEnabled, null)
                        val xosTransferSupported =
                            EuiccApplication.sInstance.getActivationFlags().isXosTransferSupported() &&
                                    TransferUtil.supportXosTransfer()
                        // Any one of three conditions is enough. For example, with OIDC false and
                        // cross-OS false but the carrier-selection flag true, the iOS option still
                        // appears.
                        val showIosTransfer =
                            oidcTransferSupported || xosTransferSupported ||
                                    EsimActivation.enableXosCarrierSelectionSettingFlow()

                        if (showAndroidTransfer || showIosTransfer) {
                            // This null check has to come before the next test, which uses
                            // isIosTransfer as a plain Boolean. Options keep the order Android
                            // then iPhone, so a device offering only iOS returns ["iPhone"].
                            if (isIosTransfer == null) {
                                // Caller did not specify which device type to transfer from
                                val options = mutableListOf<String>()
                                if (showAndroidTransfer) options.add("Android")
                                if (showIosTransfer) options.add("iPhone")

                                EuiccLog.get().i("EsimTransferFunctions: Device type not specified. Returning NeedsDeviceDisambiguation with $options")
                                ServerLog.get().logAppFunctionActivityCall(4, 4)
                                return EsimTransferResponse("NEEDS_DEVICE_DISAMBIGUATION", options)
                            }

                            // The requested type must be one of the offered ones. For example,
                            // isIosTransfer=false with showAndroidTransfer=false returns
                            // FEATURE_DISABLED even when iOS transfer is available.
                            if ((isIosTransfer && !showIosTransfer) || (!isIosTransfer && !showAndroidTransfer)) {
                                EuiccLog.get().w("EsimTransferFunctions: Requested transfer type (iOS=$isIosTransfer) is not supported.")
                                ServerLog.get().logAppFunctionActivityCall(4, 3)
                                return EsimTransferResponse("FEATURE_DISABLED", emptyList())
                            }

                            // settingsIntent is assigned only here, and every other branch
                            // returns, so the value is always set when the launch code runs.
                            settingsIntent = if (isIosTransfer) {
                                getD2dTransferIntent(context, true)
                            } else {
                                // Check if there are cloud transferable profiles
                                val cloudIntent = getCloudTransferIntentIfEligible(context)
                                if (cloudIntent != null) {
                                    EuiccLog.get().i("EsimTransferFunctions: Found eligible cloud profiles. Proceeding with Cloud Transfer.")
                                    cloudIntent
                                } else {
                                    EuiccLog.get().i("EsimTransferFunctions: No cloud profiles found. Falling back to Android D2D Transfer.")
                                    getD2dTransferIntent(context, false)
                                }
                            }
                        } else {
                            EuiccLog.get().w("EsimTransferFunctions: Neither Android nor iOS transfer is supported.")
                            ServerLog.get().logAppFunctionActivityCall(4, 3)
                            return EsimTransferResponse("FEATURE_DISABLED", emptyList())
                        }
                    } else {
                        ServerLog.get().logAppFunctionActivityCall(4, 3)
                        return EsimTransferResponse("FEATURE_DISABLED", emptyList())
                    }
                } else {
                    ServerLog.get().logAppFunctionActivityCall(4, 3)
                    return EsimTransferResponse("FEATURE_DISABLED", emptyList())
                }
            } else {
                ServerLog.get().logAppFunctionActivityCall(4, 3)
                return EsimTransferResponse("FEATURE_DISABLED", emptyList())
            }
        } else {
            ServerLog.get().logAppFunctionActivityCall(4, 3)
            return EsimTransferResponse("FEATURE_DISABLED", emptyList())
        }

        // Launch activity using CurrentSuwInitActivity trampoline
        val trampoline = Intent(context, CurrentSuwInitActivity::class.java)
        trampoline.putExtra("trampolined_activity", settingsIntent)
        trampoline.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // SUCCESS is reported as soon as startActivity returns, not when the transfer finishes.
        // Any exception it throws becomes ACTIVITY_LAUNCH_FAILED instead of escaping.
        return try {
            context.startActivity(trampoline)
            ServerLog.get().logAppFunctionActivityCall(4, 2)
            EsimTransferResponse("SUCCESS", emptyList())
        } catch (e: Exception) {
            EuiccLog.get().e("EsimTransferFunctions: Failed to launch transfer UI via trampoline", e)
            ServerLog.get().logAppFunctionActivityCall(4, 6)
            EsimTransferResponse("ACTIVITY_LAUNCH_FAILED", emptyList())
        }
    }
}
