/*
 * Decides whether an eSIM OS update must run before activation, and runs it in two images.
 * isOtaQualified gates the feature on a flag, the device name, the hardware SKU and the revision.
 * checkIfOtaIsNecessary$ar$ds inspects the active eUICC's security patch level, OS version string,
 * ITL state and ARA-M access rules, and may run an asset APDU script that deletes ARA-M. otaUpdate
 * configures the shared EuiccGooglePreActivationOtaUpdate singleton and applies the two images;
 * onOtaStop sets the stop flag on that same singleton. A preference flag written by onOtaStart and
 * read by isOtaRunning persists the running state across restarts.
 */
package com.google.android.euicc.pixel.telephony;

import android.content.Context;
import android.os.Build;
import android.os.SystemProperties;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.IccOpenLogicalChannelResponse;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotInfo;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.android.euicc.util.DevSettingsApduUtil;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimOta;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Pre-activation eSIM OTA update.
 */
public final class GooglePreActivationOta extends EuiccNtnProfileClassOverrideMapping {

    /**
     * Result codes from checkIfOtaIsNecessary$ar$ds: 0 means no update and 1 means an update is
     * needed; 2 and 3 mean the update is wanted but cannot start, because the patch level is too
     * low or the OS version could not be read.
     */
    private static final int STATUS_OTA_NOT_NEEDED = 0;
    private static final int STATUS_OTA_NECESSARY = 1;
    private static final int STATUS_NON_OTA_NECESSARY_BUT_MISSING_SMR = 2;
    private static final int STATUS_NON_OTA_NECESSARY_BUT_FAILED_TO_GET_OS_VERSION = 3;

    /**
     * AID of the ARA-M applet, given as hex when the logical channel is opened.
     */
    private static final String ARAM_APPLICATION_AID = "A00000015141434C00";
    /**
     * With class byte 0x80 (passed inline), these form the retrieve-all-rules command: P2 0x40
     * requests the first block and P2 0x60 the following blocks, each sent with p3 0 and empty
     * data.
     */
    private static final int ARAM_RETRIEVE_ALL_RULES_COMMAND_INSTRUCTION = 0xCA;
    private static final int ARAM_RETRIEVE_ALL_RULES_COMMAND_PRIVILEGE_BY_CERTS_P1 = 0xFF;
    private static final int ARAM_RETRIEVE_ALL_RULES_COMMAND_PRIVILEGE_BY_CERTS_P2 = 0x40;
    private static final int ARAM_RETRIEVE_MORE_ALL_RULES_COMMAND_PRIVILEGE_BY_CERTS_P2 = 0x60;
    private static final String ARAM_RETRIEVE_ALL_RULES_COMMAND_DATA = "";
    /**
     * Status word at the end of each successful APDU response string; the loop strips it before
     * appending the next block.
     */
    private static final String RESPONSE_SUCCESS = "9000";
    /**
     * Asset path of the APDU script that deletes ARA-M; checkIfOtaIsNecessary$ar$ds runs it when
     * the rules contain a configured identifier.
     */
    private static final String DELETE_ARAM_SCRIPT_TO_BE_EXECUTED_BEFORE_OTA =
            "apdu/Delete_ARAM_Only_DSEM_eOSv24_Prod.apdu";
    /**
     * Boot properties read by isOtaQualified: the SKU is matched against a deny list, and a
     * revision containing "EVT" disqualifies the device.
     */
    private static final String EUICC_BOOT_PROPERTY_DEVICE_SKU = "ro.boot.hardware.sku";
    private static final String EUICC_BOOT_PROPERTY_DEVICE_REVISION = "ro.boot.hardware.revision";
    /**
     * Preference key that outlives a process restart: onOtaStart sets it and isOtaRunning reads
     * it.
     */
    private static final String PREF_PRE_ACTIVATION_OTA_IS_RUNNING = "pre_activation_ota_is_running";
    /**
     * Preloaded into the singleton's command-group counter before the second image, so the
     * reported progress treats the first image as done even when it was skipped.
     */
    private static final int COMMANDS_FINISHED_BEFORE_SECOND_IMAGE_OTA = 790;

    public GooglePreActivationOta() {
        super(null);
    }

    /**
     * Returns the slots ids for all the active SIM cards.
     */
    private static List<Integer> getActiveSlotIds() {
        // Despite the name, this holds slot indexes; the contains check keeps each index in the
        // list at most once.
        List<Integer> iccIds = new ArrayList<>();
        TelephonyManager telephonyManager =
                (TelephonyManager)
                        EuiccApplication.sInstance.getSystemService(Context.TELEPHONY_SERVICE);
        // A null array gives an empty list, so every caller then finds the eSIM slot inactive and
        // stops.
        UiccSlotInfo[] slotsInfo = telephonyManager.getUiccSlotsInfo();
        if (slotsInfo == null) {
            return iccIds;
        }
        // The array position is used as the slot id, so inactive or null entries leave gaps rather
        // than shifting later ids.
        for (int i = 0; i < slotsInfo.length; ++i) {
            UiccSlotInfo slotInfo = slotsInfo[i];
            // Only put the active slot's index in the list.
            if (slotInfo != null && NetworkCache.isSlotActive(slotInfo)
                    && !iccIds.contains(i)) {
                iccIds.add(i);
            }
        }
        return iccIds;
    }

    /**
     * Returns whether it is an eUICC in the ITL mode.
     */
    private static boolean isEsimInItlMode(int slotId) {
        // A UiccSlotsException from the lookup is logged and counted as not in ITL mode, so
        // callers go on to their other checks.
        NetworkCache slotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        try {
            PhysicalUiccSlotStatus slotStatus = slotsManager.getPhysicalSlot(slotId);
            // A non-removable card that is not reported as an eUICC is treated as ITL mode.
            return !slotStatus.mIsEuicc && !slotStatus.mIsRemovable;
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get eSIM slot info.");
            return false;
        }
    }

    /**
     * Returns whether the device should initiate the OTA update. The decision is based on the
     * ARA-M status, security patch level, eSIM OS version and ITL mode.
     */
    @Override
    public int checkIfOtaIsNecessary$ar$ds() {
        // The telephony and APDU calls below block, hence the main-thread assertion. The target is
        // the first active eUICC slot; if getActiveSlotIds does not list it, the check ends at
        // once with no update needed.
        RecyclerView$Api35Impl.assertNotOnMainThread();
        int slotId = (Integer) EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                .getFirstActiveEuiccSlotIdAndPort().getKey();
        if (!getActiveSlotIds().contains(slotId)) {
            EuiccLog.get().i("Device eSIM is not active. OTA update is not necessary.");
            return STATUS_OTA_NOT_NEEDED;
        }

        // Dashes are removed and the rest is parsed as a long, then compared numerically with the
        // flag value; for example "12-34" becomes 1234. An empty, whitespace-only or unparseable
        // value leaves securityPatchInstalled false, which yields status 2.
        String securityPatch = Build.VERSION.SECURITY_PATCH;
        boolean securityPatchInstalled = false;
        if (!GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(securityPatch)) {
            try {
                securityPatchInstalled = Long.parseLong(securityPatch.replace("-", ""))
                        >= EsimOta.INSTANCE.get().preActivationOtaSystemSecurityPatchRequiredVersion();
            } catch (NumberFormatException e) {
                EuiccLog.get().e(e, "Failed to parse security patch version into long.");
            }
        }
        if (!securityPatchInstalled) {
            EuiccLog.get().i(
                    "November SMR is not installed. OTA update cannot be started.");
            return STATUS_NON_OTA_NECESSARY_BUT_MISSING_SMR;
        }

        // The version is read without the cache; null yields status 3, so the update stays wanted
        // but blocked.
        String currentEsimOsFwVersion =
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getNonCachedOsVersion(slotId);
        if (currentEsimOsFwVersion == null) {
            EuiccLog.get().e(
                    "Unable to get eOS version after rebooting eSIM. OTA update cannot be started.");
            return STATUS_NON_OTA_NECESSARY_BUT_FAILED_TO_GET_OS_VERSION;
        }
        // The string must split on dashes into exactly three parts: "a-b-c" gives OS version "a"
        // and binary version "b", and the third part is unused. Any other count returns status 0,
        // not an error status.
        String[] esimOsVersionAndBinaryVersion = currentEsimOsFwVersion.split("-");
        if (esimOsVersionAndBinaryVersion.length != 3) {
            EuiccLog.get().wtf("Invalid eSIM OS format. This should never happen.");
            return STATUS_OTA_NOT_NEEDED;
        }
        String esimOsVersion = esimOsVersionAndBinaryVersion[0];
        String binaryVersion = esimOsVersionAndBinaryVersion[1];
        // OTA is only necessary for the required eSIM OS version.
        if (!GlobalSearchSessionImpl$ApiHelperForT.equals(esimOsVersion,
                EsimOta.requiredOsVersionForPreActivationOta())) {
            EuiccLog.get().i(
                    "eSIM OS version (%s) is not qualified for OTA update.", esimOsVersion);
            return STATUS_OTA_NOT_NEEDED;
        } else if (GlobalSearchSessionImpl$ApiHelperForT.equals(binaryVersion,
                EsimOta.uncertifiedBinaryVersion())) {
            EuiccLog.get().i(
                    "eSIM OS binary version is not certified. OTA update is necessary.",
                    binaryVersion);
            return STATUS_OTA_NECESSARY;
        }

        // This point is reached only when the OS version equals the required one and the binary is
        // not the uncertified one; ITL mode alone then makes the update necessary.
        if (isEsimInItlMode(slotId)) {
            EuiccLog.get().i("eSIM is in ITL mode. OTA update is necessary.");
            return STATUS_OTA_NECESSARY;
        }

        TelephonyManager telephonyManager =
                (TelephonyManager)
                        EuiccApplication.sInstance.getSystemService(Context.TELEPHONY_SERVICE);

        // Android T and later use the port-aware calls and earlier releases the slot-only ones;
        // the same test picks the open, transmit and close calls, so all three address the same
        // slot and port.
        int port = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                .getFirstActivePortIndex(slotId);
        IccOpenLogicalChannelResponse iccOpenLogicalChannelResponse =
                BuildCompat.isAtLeastT()
                        ? telephonyManager.iccOpenLogicalChannelByPort(
                                slotId,
                                port,
                                ARAM_APPLICATION_AID,
                                /* p2= */ 0x00)
                        : telephonyManager.iccOpenLogicalChannelBySlot(
                                slotId,
                                ARAM_APPLICATION_AID,
                                /* p2= */ 0x00);
        // A null response or any non-success status ends the ARA-M check with no update needed; no
        // channel was opened, so there is nothing to close.
        if (iccOpenLogicalChannelResponse == null) {
            EuiccLog.get().e("Cannot open logical channel for AID: " + ARAM_APPLICATION_AID);
            return STATUS_OTA_NOT_NEEDED;
        } else if (iccOpenLogicalChannelResponse.getStatus()
                != IccOpenLogicalChannelResponse.STATUS_NO_ERROR) {
            EuiccLog.get().e(
                    "Error logical channel response: "
                            + iccOpenLogicalChannelResponse.getStatus());
            return STATUS_OTA_NOT_NEEDED;
        }

        // Read ARA-M retrieve all rules command response.
        int channel = iccOpenLogicalChannelResponse.getChannel();
        // First retrieve-all-rules request; a successful reply is hex data followed by the status
        // word.
        String retrieveAllRulesResponse =
                BuildCompat.isAtLeastT()
                        ? telephonyManager.iccTransmitApduLogicalChannelByPort(
                                slotId,
                                port,
                                channel,
                                0x80,
                                ARAM_RETRIEVE_ALL_RULES_COMMAND_INSTRUCTION,
                                ARAM_RETRIEVE_ALL_RULES_COMMAND_PRIVILEGE_BY_CERTS_P1,
                                ARAM_RETRIEVE_ALL_RULES_COMMAND_PRIVILEGE_BY_CERTS_P2,
                                /* p3= */ 0,
                                ARAM_RETRIEVE_ALL_RULES_COMMAND_DATA)
                        : telephonyManager.iccTransmitApduLogicalChannelBySlot(
                                slotId,
                                channel,
                                0x80,
                                ARAM_RETRIEVE_ALL_RULES_COMMAND_INSTRUCTION,
                                ARAM_RETRIEVE_ALL_RULES_COMMAND_PRIVILEGE_BY_CERTS_P1,
                                ARAM_RETRIEVE_ALL_RULES_COMMAND_PRIVILEGE_BY_CERTS_P2,
                                /* p3= */ 0,
                                ARAM_RETRIEVE_ALL_RULES_COMMAND_DATA);

        // Read more retrieve all rules response data if needed, up to three times.
        boolean aramAppletWithFeliCaAccessRules = false;
        int responseCount = 0;
        // Each pass strips the trailing "9000", requests the next block and appends it. For
        // example, "AB9000" becomes "AB", a follow-up of "CD9000" makes "ABCD9000", and the loop
        // runs again. A null or failed first response skips the loop entirely.
        while (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(retrieveAllRulesResponse)
                && retrieveAllRulesResponse.endsWith(RESPONSE_SUCCESS)) {
            responseCount++;
            // Remove response end code '9000'.
            retrieveAllRulesResponse =
                    retrieveAllRulesResponse.substring(0,
                            retrieveAllRulesResponse.length() - 4);
            String moreRetrieveAllRulesResponse =
                    BuildCompat.isAtLeastT()
                            ? telephonyManager.iccTransmitApduLogicalChannelByPort(
                                    slotId,
                                    port,
                                    channel,
                                    0x80,
                                    ARAM_RETRIEVE_ALL_RULES_COMMAND_INSTRUCTION,
                                    ARAM_RETRIEVE_ALL_RULES_COMMAND_PRIVILEGE_BY_CERTS_P1,
                                    ARAM_RETRIEVE_MORE_ALL_RULES_COMMAND_PRIVILEGE_BY_CERTS_P2,
                                    /* p3= */ 0,
                                    "")
                            : telephonyManager.iccTransmitApduLogicalChannelBySlot(
                                    slotId,
                                    channel,
                                    0x80,
                                    ARAM_RETRIEVE_ALL_RULES_COMMAND_INSTRUCTION,
                                    ARAM_RETRIEVE_ALL_RULES_COMMAND_PRIVILEGE_BY_CERTS_P1,
                                    ARAM_RETRIEVE_MORE_ALL_RULES_COMMAND_PRIVILEGE_BY_CERTS_P2,
                                    /* p3= */ 0,
                                    "");
            // A null follow-up is replaced by "", so the loop continues only if the data left
            // after stripping happens to end in the success word.
            if (moreRetrieveAllRulesResponse == null) {
                EuiccLog.get().e("Unable to get response. moreResponse is null.");
                moreRetrieveAllRulesResponse = "";
            }
            retrieveAllRulesResponse = retrieveAllRulesResponse
                    + moreRetrieveAllRulesResponse;

            // Check if FeliCa access rules are included in the current retrieve all rules
            // response.
            for (Object accessRule :
                    EsimActivation.INSTANCE.get().feliCaIdentifiers().element_) {
                // Identifiers are matched as substrings anywhere in the accumulated text,
                // including the latest block's status word; the first match ends both loops.
                if (retrieveAllRulesResponse.contains((String) accessRule)) {
                    aramAppletWithFeliCaAccessRules = true;
                    EuiccLog.get().i("ARA-M applet can read FeliCa access rules.");
                    break;
                }
            }
            if (aramAppletWithFeliCaAccessRules) {
                // Stop decoding if FeliCa access rules are retrieved.
                break;
            }
            // The counter reaches 3 on the third follow-up, so the card receives at most four
            // retrieve requests in total.
            if (responseCount >= 3) {
                break;
            }
        }

        // Close channel after reading ARA-M response.
        if (BuildCompat.isAtLeastT()) {
            // The channel is closed on every path that reached the transmit step, and before the
            // deletion script runs.
            telephonyManager.iccCloseLogicalChannelByPort(slotId, port, channel);
        } else {
            telephonyManager.iccCloseLogicalChannelBySlot(slotId, channel);
        }

        // When an identifier matched, the ARA-M deletion script is tried: success returns 0, and
        // any failure to open, read or run the script returns 1.
        if (aramAppletWithFeliCaAccessRules) {
            EuiccLog.get().i(
                    "The device is able to read FeliCa rules from ARA-M applet. Try to delete ARA-M");
            InputStream apduInputStream = null;
            BufferedReader inputStream = null;

            try {
                // Reading the asset and running the script block, so this must also stay off the
                // main thread.
                RecyclerView$Api35Impl.assertNotOnMainThread();
                apduInputStream =
                        EuiccApplication.sInstance
                                .getAssets()
                                .open(DELETE_ARAM_SCRIPT_TO_BE_EXECUTED_BEFORE_OTA);
                // The reader wraps the asset stream with the platform default charset.
                if (apduInputStream != null) {
                    inputStream = new BufferedReader(new InputStreamReader(apduInputStream));
                }
            } catch (IOException e) {
                EuiccLog.get()
                        .e(e, "Failed to open " + DELETE_ARAM_SCRIPT_TO_BE_EXECUTED_BEFORE_OTA);
            }
            // inputStream is still null if opening the asset threw; the code then falls through to
            // status 1.
            if (inputStream == null) {
                EuiccLog.get().e("Failed to get delete ARA-M script buffered reader.");
            } else {
                try {
                    EuiccLog.get().i(
                            "Start running APDU script: " + DELETE_ARAM_SCRIPT_TO_BE_EXECUTED_BEFORE_OTA);
                    // The script runs on the slot's first active port with isInteractiveFlow true;
                    // any exception it throws skips the success return below.
                    AppSearchEnvironmentFactory.runApduScript(
                            slotId,
                            EuiccApplication.sInstance
                                    .getUiccSlotsManager$ar$class_merging()
                                    .getFirstActivePortIndex(slotId),
                            inputStream,
                            /* isInteractiveFlow= */ true);
                    EuiccLog.get().i("Successfully remove ARA-M from eSIM.");
                    // The finally block below still closes the reader before this value is
                    // returned.
                    return STATUS_OTA_NOT_NEEDED;
                } catch (DevSettingsApduUtil.SimRebootException | IOException
                        | DevSettingsApduUtil.ApduException e) {
                    // A script failure is only logged; after the reader closes, control reaches
                    // the status-1 return.
                    EuiccLog.get().e(e, "Failed to remove ARA-M from eSIM.");
                } finally {
                    try {
                        // Closing the BufferedReader also closes the InputStreamReader and the
                        // asset stream beneath it.
                        inputStream.close();
                    } catch (IOException e) {
                        EuiccLog.get().e(e, "Failed to close delete ARA-M script reader.");
                    }
                }
            }
            EuiccLog.get().i("Failed to delete ARA-M. OTA update is necessary.");
            return STATUS_OTA_NECESSARY;
        } else {
            // No matching identifier, including an empty or failed rules read, means no update is
            // needed.
            return STATUS_OTA_NOT_NEEDED;
        }
    }

    /**
     * Whether pre-activation OTA update is supported or not.
     */
    @Override
    public boolean isOtaQualified() {
        // The checks run in order and the first one that fails returns false: feature flag, device
        // name list, SKU deny list, then hardware revision.
        if (!EsimOta.INSTANCE.get().performPreActivationOtaUpdate()) {
            EuiccLog.get().i("Pre-activation eSIM OTA update flag is off.");
            return false;
        }
        // A Build.DEVICE value found in the devicesWithAramApplet list makes the device not
        // qualified.
        if (EsimActivation.devicesWithAramApplet().element_.contains(Build.DEVICE)) {
            EuiccLog.get().i("Device does not have ARA-M applet installed by default.");
            return false;
        }
        String hardwareSkuValue = SystemProperties.get(EUICC_BOOT_PROPERTY_DEVICE_SKU);
        List<String> doNotDeleteDeviceList =
                EsimActivation.INSTANCE.get().skusNotAllowedToDeleteAram().element_;
        // An empty deny list skips the SKU check. The SKU comes from a property read with no
        // default, and only an exact list match disqualifies.
        if (!doNotDeleteDeviceList.isEmpty() && doNotDeleteDeviceList.contains(hardwareSkuValue)) {
            EuiccLog.get().i(
                    "Device SKU is not whitelisted for eSIM OTA update.");
            return false;
        }
        // For eSIM activation EVT devices.
        String hardwareRevisionValue =
                SystemProperties.get(EUICC_BOOT_PROPERTY_DEVICE_REVISION, "");

        // The revision defaults to "", so a missing property never disqualifies the device.
        if (hardwareRevisionValue.contains("EVT")) {
            EuiccLog.get().i("The device does not have production eSIM.");
            return false;
        }
        EuiccLog.get().i("The device is qualified for OTA update.");
        return true;
    }

    /**
     * Whether pre-activation OTA is running in previous run. If OTA is running, the flag will be
     * true and remain true after relaunched.
     */
    @Override
    public boolean isOtaRunning(Context context) {
        // Returns false when the key was never written; a true value persists until something else
        // changes the preference.
        return SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.open(context)
                .getBoolean(PREF_PRE_ACTIVATION_OTA_IS_RUNNING, false);
    }

    @Override
    public void onOtaStart(Context context) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so a reader in the same process sees true immediately.
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.open(context)
                .edit()
                .putBoolean(PREF_PRE_ACTIVATION_OTA_IS_RUNNING, true)
                .apply();
    }

    /**
     * Stop pre-activation OTA update.
     */
    @Override
    public void onOtaStop(Context context) {
        // Sets the stop flag on the same singleton that otaUpdate configures, then calls
        // resetIfPreActivationOtaIsRunning with the context.
        EuiccGooglePreActivationOtaUpdate.get().mShouldStop = true;
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.resetIfPreActivationOtaIsRunning(context);
    }

    /**
     * Whether a previous pre-activation OTA update was interrupted.
     */
    @Override
    public boolean isOtaInterrupted() {
        // Uses the same slot, version and ITL tests as checkIfOtaIsNecessary$ar$ds, without the
        // patch and ARA-M steps. It reports an interruption only when the required OS version
        // shows the uncertified binary or ITL mode; every read failure returns false.
        RecyclerView$Api35Impl.assertNotOnMainThread();
        int slotId = (Integer) EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                .getFirstActiveEuiccSlotIdAndPort().getKey();
        if (!getActiveSlotIds().contains(slotId)) {
            EuiccLog.get()
                    .i("Device eSIM is not active. Do not know if OTA was interrupted");
            return false;
        }

        String currentEsimOsFwVersion =
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getNonCachedOsVersion(slotId);
        if (currentEsimOsFwVersion == null) {
            EuiccLog.get().e(
                    "Unable to get eOS version after rebooting eSIM.");
            return false;
        }
        // Same three-part split rule: "a-b-c" yields OS version "a" and binary version "b".
        String[] esimOsVersionAndBinaryVersion = currentEsimOsFwVersion.split("-");
        if (esimOsVersionAndBinaryVersion.length != 3) {
            EuiccLog.get().wtf("Invalid eSIM OS format. This should never happen.");
            return false;
        }
        String esimOsVersion = esimOsVersionAndBinaryVersion[0];
        String binaryVersion = esimOsVersionAndBinaryVersion[1];
        // OTA is only necessary for the required eSIM OS version.
        if (!GlobalSearchSessionImpl$ApiHelperForT.equals(esimOsVersion,
                EsimOta.requiredOsVersionForPreActivationOta())) {
            EuiccLog.get().i(
                    "eSIM OS version (%s) is not qualified for OTA update.", esimOsVersion);
            return false;
        } else if (GlobalSearchSessionImpl$ApiHelperForT.equals(binaryVersion,
                EsimOta.uncertifiedBinaryVersion())) {
            EuiccLog.get().i(
                    "eSIM OS binary version is not certified. OTA was interrupted.",
                    binaryVersion);
            return true;
        }

        // The required OS version with a certified binary but ITL mode also counts as an
        // interrupted update.
        if (isEsimInItlMode(slotId)) {
            EuiccLog.get().i("eSIM is in ITL mode. OTA was interrupted.");
            return true;
        }
        EuiccLog.get()
                .i("OTA was not interrupted.");
        return false;
    }

    /** Perform pre-activation OTA update. */
    @Override
    public boolean otaUpdate$ar$class_merging$ar$ds$ar$class_merging(
            TS43OpenIDAuthFragment$EuiccPortal otaProgressUpdater) {
        // Blocking calls follow, and the function returns false at once when the eSIM slot is
        // inactive, before any singleton state is changed.
        RecyclerView$Api35Impl.assertNotOnMainThread();
        int slotId = (Integer) EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                .getFirstActiveEuiccSlotIdAndPort().getKey();
        if (!getActiveSlotIds().contains(slotId)) {
            EuiccLog.get().i("Device eSIM is not active. OTA cannot be started.");
            return false;
        }

        // The shared singleton is reset before use: the stop flag is cleared, the command counter
        // starts at 0 and the progress updater is stored. Later progress reads use this state.
        EuiccGooglePreActivationOtaUpdate esimOtaUpdate = EuiccGooglePreActivationOtaUpdate.get();

        // Reset the progress to 0%.
        EuiccLog.get().i("Start pre-activation eSIM OTA update.");
        esimOtaUpdate.mShouldStop = false;
        esimOtaUpdate.mCommandGroupFinished = 0;
        esimOtaUpdate.mOtaProgressUpdater = otaProgressUpdater;

        // Get esim binary version.
        String osVersion =
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getNonCachedOsVersion(slotId);
        EuiccLog.get().i("osVersion: " + osVersion);
        // binaryVersion stays an empty string when the version is null or empty, or does not split
        // into three parts.
        String binaryVersion = "";
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(osVersion)) {
            String[] versions = osVersion.split("-");
            if (versions.length == 3) {
                binaryVersion = versions[1];
            }
        } else {
            EuiccLog.get().e("Failed to get eSIM binary version.");
        }
        // The stored value picks the path: the uncertified binary skips image 1, and any other
        // value, including an empty one, runs image 1 first.
        esimOtaUpdate.mBinaryVersion = binaryVersion;

        // Skip the first OTA update if the eSIM binary version is the uncertified one.
        if (!GlobalSearchSessionImpl$ApiHelperForT.equals(esimOtaUpdate.mBinaryVersion,
                EsimOta.uncertifiedBinaryVersion())) {
            // Image 1 is applied to the eSIM slot; if it fails, the function returns false before
            // image 2 is tried.
            EuiccLog.get().i("Start the first pre-activation OTA update.");
            boolean firstOtaUpdateSuccess = esimOtaUpdate.performOtaUpdate(
                    EsimOta.INSTANCE.get().preActivationOtaImage1(),
                    slotId,
                    1);
            EuiccLog.get()
                    .i("The first OTA update " + ((firstOtaUpdateSuccess) ? "succeeded" : "failed"));
            if (!firstOtaUpdateSuccess) {
                return false;
            }
        } else {
            EuiccLog.get().i("Skip the first pre-activation OTA update.");
        }

        // Start the second OTA update.
        EuiccLog.get().i("Start the second pre-activation OTA update.");
        // Set to the constant whether or not image 1 ran, then published as a percentage through
        // the stored progress updater.
        esimOtaUpdate.mCommandGroupFinished = COMMANDS_FINISHED_BEFORE_SECOND_IMAGE_OTA;

        // Update OTA progress after the first OTA update finished.
        esimOtaUpdate.mOtaProgressUpdater
                .onProgressUpdate(esimOtaUpdate.getFinishedPercentage());

        // The function returns true only when image 2 succeeds, and also image 1 if it ran.
        boolean secondOtaUpdateSuccess = esimOtaUpdate.performOtaUpdate(
                EsimOta.INSTANCE.get().preActivationOtaImage2(),
                slotId,
                1);
        EuiccLog.get()
                .i("The second OTA update "
                        + ((secondOtaUpdateSuccess) ? "succeeded" : "failed"));
        if (!secondOtaUpdateSuccess) {
            return false;
        }
        return true;
    }
}
