/*
 * Checks and changes the eSIM's ARA-M applet through Android telephony APIs and reads the eSIM OS
 * version, retrying once after a SIM reboot. canReadFeliCaRules opens a logical channel to the
 * ARA-M AID and sends a first command. It then fetches more chunks while each reply ends with the
 * success status, until a configured FeliCa identifier appears in the combined text or the request
 * cap is hit. deleteAraM streams a bundled APDU script from app assets into DevSettingsApduUtil
 * and reports success as a boolean. Every method is static, and the class keeps no state between
 * calls.
 */
package com.google.android.euicc.pixel.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.SystemProperties;
import android.telephony.IccOpenLogicalChannelResponse;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.util.Assertions;
import com.android.euicc.util.DevSettingsApduUtil;
import com.google.android.euicc.config.ActivationFlags;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/** EsimOsUtil contains functions related to EsimOs. */
public class EsimOsUtil {

    private static final String HARDWARE_REVISION = "ro.boot.hardware.revision";
    private static final String ARAM_AID = "A00000015141434C00";
    /**
     * Cap on follow-up fetches in canReadFeliCaRules: with 3, the channel sees at most one first
     * command plus three follow-ups.
     */
    private static final int MAX_AMOUNT_REQUEST = 3;
    private static final String DATA = "";
    /**
     * Success status that each accumulated reply must end with to continue. Its four characters
     * are stripped before the next chunk is appended.
     */
    private static final String STATUS_NO_ERROR = "9000";
    private static final int CLA = 0x80;
    private static final int COMMAND = 0xCA;
    private static final int P1 = 0xFF;
    private static final int P2 = 0x40;
    /**
     * Follow-up requests pass this in the P2 position and P2_ZERO in the P3 position, while the
     * first request uses P2 and P3.
     */
    private static final int P2_EXTENDED_DATA = 0x60;
    private static final int P2_ZERO = 0x00;
    private static final int P3 = 0x00;
    /**
     * Asset path opened by getAraMDeleteScriptBufferReader and named in the log lines of
     * deleteAraM.
     */
    private static final String DELETE_ARA_M_SCRIPT =
            "apdu/Delete_ARAM_Only_DSEM_eOSv24_Prod.apdu";

    /**
     * Returns {@code true} if it is a production device, otherwise returns {@code false}
     *
     * <p>We determine it is a production device if value of {@code HARDWARE_REVISION} does not
     * contain the string "EVT".
     */
    public static boolean isDeviceWithProductionEsim() {
        // A missing property reads as "", which has no "EVT", so such a device counts as
        // production.
        return !SystemProperties.get(HARDWARE_REVISION, "").contains("EVT");
    }

    /** Returns {@code true} if the eSIM's ARA-M can read FeLiCA rules. */
    public static boolean canReadFeliCaRules(int simSlotIndex) {
        TelephonyManager telephonyManager =
                (TelephonyManager) EuiccApplication.get().getSystemService(Context.TELEPHONY_SERVICE);
        IccOpenLogicalChannelResponse iccOpenLogicalChannelResponse =
                telephonyManager.iccOpenLogicalChannelBySlot(simSlotIndex, ARAM_AID, 0);
        // Both failure exits return before a channel is held, so no close call is needed on these
        // paths.
        if (iccOpenLogicalChannelResponse == null) {
            EuiccLog.get().e("Cannot open logical channel for AID: " + ARAM_AID);
            return false;
        }
        if (iccOpenLogicalChannelResponse.getStatus() != IccOpenLogicalChannelResponse.STATUS_NO_ERROR) {
            EuiccLog.get()
                    .e("Error logical channel response: " + iccOpenLogicalChannelResponse.getStatus());
            return false;
        }
        int iccLogicalChannel = iccOpenLogicalChannelResponse.getChannel();

        String iccPrivilegeResult =
                telephonyManager.iccTransmitApduLogicalChannelBySlot(
                        simSlotIndex, iccLogicalChannel, CLA, COMMAND, P1, P2, P3, DATA);

        int requestCount = 0;
        boolean isFeliCaIdentifierIncluded = false;
        // Example: first reply "AB9000" is stripped to "AB". A chunk "CD9000" then gives
        // "ABCD9000", which is searched, and the next pass strips it to "ABCD". A chunk without
        // the status suffix ends the loop after that search.
        while (!TextUtils.isEmpty(iccPrivilegeResult) && iccPrivilegeResult.endsWith(STATUS_NO_ERROR)) {
            requestCount++;
            // Removes status no error from the iccPrivilegeResult.
            iccPrivilegeResult = iccPrivilegeResult.substring(0, iccPrivilegeResult.length()
                    - STATUS_NO_ERROR.length());
            String moreIccPrivilegeResult =
                    telephonyManager.iccTransmitApduLogicalChannelBySlot(
                            simSlotIndex, iccLogicalChannel, CLA, COMMAND, P1, P2_EXTENDED_DATA, P2_ZERO,
                            DATA);
            // A null chunk counts as an empty one, so the reply so far is still checked for a
            // FeliCa identifier.
            if (moreIccPrivilegeResult == null) {
                EuiccLog.get().e("Unable to get response. moreResponse is null.");
                moreIccPrivilegeResult = "";
            }
            iccPrivilegeResult += moreIccPrivilegeResult;
            // The search runs only after a follow-up chunk is appended. A first reply that lacks
            // the success suffix is never searched, and the method returns false.
            if (isFeliCaIdentifierIncluded(
                    iccPrivilegeResult, ActivationFlags.getFeliCaIdentifiers())) {
                EuiccLog.get().i("ARA-M applet can read FeliCa access rules.");
                isFeliCaIdentifierIncluded = true;
                break;
            }

            // Checked after the search, so a match on the third follow-up still returns true.
            if (requestCount >= MAX_AMOUNT_REQUEST) {
                break;
            }
        }

        // Reached after every exit from the loop, including both breaks, so an open channel is
        // always released.
        telephonyManager.iccCloseLogicalChannelBySlot(simSlotIndex, iccLogicalChannel);
        return isFeliCaIdentifierIncluded;
    }

    /** Deletes ARA-M from the eSIM by running the delete script. */
    public static boolean deleteAraM(int physicalSlotId) {
        // The script sends APDUs to the card synchronously, so this must run off the main thread.
        Assertions.assertNotOnMainThread();

        BufferedReader bufferedReader = getAraMDeleteScriptBufferReader();
        if (bufferedReader == null) {
            EuiccLog.get().e("Failed to get delete ARA-M script buffered reader.");
            return false;
        }

        try {
            EuiccLog.get().i("Start running APDU script: " + DELETE_ARA_M_SCRIPT);
            // The reader and the asset stream are closed in the finally block after the script runs.
            DevSettingsApduUtil.runApduScript(physicalSlotId, bufferedReader, true);
            EuiccLog.get().i("Successfully remove ARA-M from eSIM.");
            return true;
        } catch (DevSettingsApduUtil.SimRebootException | IOException
                | DevSettingsApduUtil.ApduException e) {
            // Any script, reboot or I/O failure becomes false. The finally block still closes the
            // reader.
            EuiccLog.get().e(e, "Failed to remove ARA-M from eSIM.");
            return false;
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                EuiccLog.get().e(e, "Failed to close " + DELETE_ARA_M_SCRIPT);
            }
        }
    }

    /**
     * Get the non-cached version of the eSIM OS version.
     *
     * <p>If getting the eSIM OS version failed, try rebooting the eSIM and getting the version again.
     *
     * @param physicalSlotId to be rebooted.
     * @return the eSIM OS version.
     */
    public static String getNonCachedOsVersion(int physicalSlotId) {
        // Only one retry follows a reboot. Its result is returned unchecked, so null is still
        // possible after a successful reboot.
        String targetOsVersion = EuiccUpdater.get().getNonCachedOsVersion();
        if (targetOsVersion == null) {
            EuiccLog.get().e("Unable to get eOS version. Reboot the eSIM.");
            try {
                EuiccUpdater.get().rebootSimCard(1, physicalSlotId);
                targetOsVersion = EuiccUpdater.get().getNonCachedOsVersion();
            } catch (EuiccOtaException e) {
                EuiccLog.get().e("Failed to reboot eSIM.");
                return null;
            }
        }
        return targetOsVersion;
    }

    private static boolean isFeliCaIdentifierIncluded(
            String response, List<String> feliCaIdentifiers) {
        // Any identifier that appears as a substring anywhere in the response counts as a match.
        // An empty list always yields false.
        for (String feliCaIdentifier : feliCaIdentifiers) {
            if (response.contains(feliCaIdentifier)) {
                return true;
            }
        }
        return false;
    }

    private static BufferedReader getAraMDeleteScriptBufferReader() {
        AssetManager assetManager = EuiccApplication.get().getAssets();
        try {
            // A missing or unreadable asset throws IOException, which is logged here and turned
            // into the null return that deleteAraM checks.
            InputStream in = assetManager.open(DELETE_ARA_M_SCRIPT);
            if (in != null) {
                return new BufferedReader(new InputStreamReader(in));
            }
        } catch (IOException e) {
            EuiccLog.get().e(e, "Failed to open " + DELETE_ARA_M_SCRIPT);
        }
        return null;
    }
}
