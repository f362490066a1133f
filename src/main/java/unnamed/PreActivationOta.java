/*
 * Drives the pre-activation OTA update of the active slot. isPreActivationOtaAllowed gates on
 * configuration, device and SKU. getOtaStatus turns the security patch, the slot's OS version and
 * an ARA-M access-rule probe into a status code. startOta loads one or two images through the
 * shared OtaImageLoader, and wasOtaInterrupted repeats getOtaStatus's version checks as a boolean.
 * A preference flag written by markOtaRunning and read by isOtaRunning records that an update is
 * running.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemProperties;
import android.telephony.IccOpenLogicalChannelResponse;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/** Pre-activation eSIM OTA update. */
public final class PreActivationOta extends ResultResolver {
    /**
     * Returns the positions in getUiccSlotsInfo of non-null slots that
     * EuiccSlotManager.isSlotActive accepts, or an empty list when the array is null. For example,
     * entries [active, null, inactive] give [0]. Callers test the active slot entry's key against
     * this list.
     */
    private static final List getEsimSlotIndices() {
        List list = new ArrayList();
        TelephonyManager telephonyManager = (TelephonyManager) EuiccApp.instance.getSystemService("phone");
        UiccSlotInfo[] slotInfos = telephonyManager.getUiccSlotsInfo();
        if (slotInfos != null) {
            int index = 0;

            for (int length = slotInfos.length; index < length; ++index) {
                UiccSlotInfo slotInfo = slotInfos[index];
                if (slotInfo != null && EuiccSlotManager.isSlotActive(slotInfo)) {
                    Integer slotIndex = index;
                    if (!list.contains(slotIndex)) {
                        list.add(slotIndex);
                    }
                }
            }
        }

        return list;
    }

    /**
     * True only when the physical slot is neither embedded nor removable. A SlotStatusException is
     * logged and counts as false. Both callers treat true as ITL mode, meaning an interrupted or
     * needed update.
     */
    private static final boolean isSlotReady(int slotIndex) {
        SlotInfo slotInfo;
        EuiccSlotManager slotManager = EuiccApp.instance.getSlotManager();
        try {
            slotInfo = slotManager.getPhysicalSlot(slotIndex);
        } catch (SlotStatusException exc) {
            Logger.getInstance().error(exc, "Failed to get eSIM slot info.");
            return false;
        }
        return !slotInfo.isEmbedded && !slotInfo.isRemovable;
    }

    @Override
    public final void markOtaRunning(Context context) {
        // apply writes the flag asynchronously; isOtaRunning reads the same key and defaults to
        // false when it was never set.
        EuiccUtils.getPrefs(context).edit().putBoolean("pre_activation_ota_is_running", true).apply();
    }

    @Override
    public final void onOtaStarted(Context context) {
        // Sets cancelled on the shared loader, the same flag that startOta resets to false before
        // loading images.
        OtaImageLoader imageLoader = OtaImageLoader.getInstance();
        imageLoader.cancelled = true;

        EuiccUtils.clearPreActivationOta(context);
    }

    @Override
    public final boolean wasOtaInterrupted() {
        StateChecks.checkState();

        // The active slot entry's key is cast to Integer and unboxed, and that slot index is used
        // for every later call.
        int slotIndex = (Integer) EuiccApp.instance.getSlotManager().getActiveSlotEntry().getKey();

        if (!getEsimSlotIndices().contains(slotIndex)) {
            Logger.getInstance().info("Device eSIM is not active. Do not know if OTA was interrupted");
            return false;
        }

        String osVersion = ActivationReporter.getOsVersion(slotIndex);
        if (osVersion == null) {
            Logger.getInstance().error("Unable to get eOS version after rebooting eSIM.");

            return false;
        }
        // The OS version must split on '-' into exactly three parts, e.g. "a-b-c". The first part
        // is checked against the qualified OS version and the second against the minimum binary
        // version; the third is unused.
        String[] strArr = osVersion.split("-");
        if (strArr.length != 3) {
            Logger.getInstance().wtf("Invalid eSIM OS format. This should never happen.");
            return false;
        } else {
            String version = strArr[0];
            String binaryVersion = strArr[1];
            if (!StringChecks.versionMatches(version, EuiccConfig.getQualifiedOsVersion())) {
                Logger.getInstance().info("eSIM OS version (%s) is not qualified for OTA update.", new Object[]{version});
                return false;
            } else if (StringChecks.versionMatches(binaryVersion, EuiccConfig.getMinBinaryVersion())) {
                Logger.getInstance().info("eSIM OS binary version is not certified. OTA was interrupted.", new Object[]{binaryVersion});
                return true;
            } else {
                // Reached only for a qualified OS whose binary version does not match, so
                // isSlotReady alone decides the answer.
                if (isSlotReady(slotIndex)) {
                    Logger.getInstance().info("eSIM is in ITL mode. OTA was interrupted.");
                    return true;
                } else {
                    Logger.getInstance().info("OTA was not interrupted.");
                    return false;
                }
            }
        }
    }

    @Override
    public final boolean isPreActivationOtaAllowed() {
        // The checks run in order and the first failing one returns false: the config flag, then
        // the device list without ARA-M, then the SKU list.
        if (!EuiccConfig.instance.get().isPreActivationOtaEnabled()) {
            Logger.getInstance().info("Pre-activation eSIM OTA update flag is off.");
            return false;
        } else {
            if (ActivationFlags.getDevicesWithoutAram().devices.contains(Build.DEVICE)) {
                Logger.getInstance().info("Device does not have ARA-M applet installed by default.");
                return false;
            }

            String sku = SystemProperties.get("ro.boot.hardware.sku");
            List skuWhitelist = ActivationFlags.instance.get().getSkuWhitelist().skus;
            // An empty SKU whitelist admits every SKU; a non-empty one must contain the boot SKU
            // property exactly, so a whitelist [x] rejects SKU y.
            if (!skuWhitelist.isEmpty() && !skuWhitelist.contains(sku)) {
                Logger.getInstance().info("Device SKU is not whitelisted for eSIM OTA update.");
                return false;
            } else {
                String deviceRevision = SystemProperties.get("ro.boot.hardware.revision", "");
                if (!deviceRevision.contains("")) {
                    Logger.getInstance().info("The device is qualified for OTA update.");
                    return true;
                } else {
                    Logger.getInstance().info("The device does not have production eSIM.");
                    return false;
                }
            }
        }
    }

    @Override
    public final boolean isOtaRunning(Context context) {
        return EuiccUtils.getPrefs(context).getBoolean("pre_activation_ota_is_running", false);
    }

    @Override
    public final int getOtaStatus() {
        StateChecks.checkState();
        int slotIndex = (Integer) EuiccApp.instance.getSlotManager().getActiveSlotEntry().getKey();

        // Return codes by case: 0 for an inactive slot, a malformed or unqualified OS version, a
        // failed channel open, no matching rule, or a successful ARA-M removal. 1 for a matching
        // binary version, a ready slot or a failed removal. 2 for an empty, unparsable or too-old
        // security patch. 3 for an unreadable OS version.
        if (!getEsimSlotIndices().contains(slotIndex)) {
            Logger.getInstance().info("Device eSIM is not active. OTA update is not necessary.");
            return 0;
        } else {
            String securityPatch = Build.VERSION.SECURITY_PATCH;
            boolean patchTooOld;
            if (!StringChecks.isEmpty(securityPatch)) {
                try {
                    // Removing the dashes leaves the patch digits as one number, e.g. 1234-56-78
                    // becomes 12345678, which is then compared with the configured threshold.
                    long patchVersion = Long.parseLong(securityPatch.replace("-", ""));
                    long minPatchVersion = EuiccConfig.instance.get().getSecurityPatchThreshold();
                    patchTooOld = patchVersion < minPatchVersion;
                } catch (NumberFormatException e) {
                    Logger.getInstance().error(e, "Failed to parse security patch version into long.");
                    // An unparsable patch string counts as too old, so it leads to code 2 just
                    // like an old patch.
                    patchTooOld = true;
                }

                // Code 2 comes from two branches: this one when the patch is below the threshold
                // or unparsable, and the outer else when SECURITY_PATCH is empty.
                if (!patchTooOld) {
                    String osVersion = ActivationReporter.getOsVersion(slotIndex);
                    if (osVersion == null) {
                        Logger.getInstance().error("Unable to get eOS version after rebooting eSIM. OTA update cannot be started.");
                        return 3;
                    }

                    String osVersionStr = osVersion;
                    String[] strArr = osVersionStr.split("-");
                    int len = strArr.length;
                    if (len != 3) {
                        Logger.getInstance().wtf("Invalid eSIM OS format. This should never happen.");
                        return 0;
                    }

                    String version = strArr[0];
                    String binaryVersion = strArr[1];
                    // These version checks repeat those in wasOtaInterrupted, with 0 where it
                    // answers false and 1 where it answers true.
                    if (!StringChecks.versionMatches(version, EuiccConfig.getQualifiedOsVersion())) {
                        Logger.getInstance().info("eSIM OS version (%s) is not qualified for OTA update.", new Object[]{version});
                        return 0;
                    } else if (StringChecks.versionMatches(binaryVersion, EuiccConfig.getMinBinaryVersion())) {
                        Logger.getInstance().info("eSIM OS binary version is not certified. OTA update is necessary.", new Object[]{binaryVersion});
                        return 1;
                    } else if (isSlotReady(slotIndex)) {
                        Logger.getInstance().info("eSIM is in ITL mode. OTA update is necessary.");
                        return 1;
                    } else {
                        // Once the version checks pass, the eSIM is probed for access rules that
                        // match configured patterns; a match leads to an attempt to delete ARA-M.
                        TelephonyManager tm = (TelephonyManager) EuiccApp.instance.getSystemService("phone");

                        // The port index is used only when the port-based telephony calls are
                        // enabled; the slot-based variants ignore it.
                        int portIndex = EuiccApp.instance.getSlotManager().getActivePortIndex(slotIndex);

                        IccOpenLogicalChannelResponse opnLogicalChannelRsp;
                        if (PortApiSupport.isPortApiEnabled()) {
                            opnLogicalChannelRsp = tm.iccOpenLogicalChannelByPort(slotIndex, portIndex, "", 0);
                        } else {
                            opnLogicalChannelRsp = tm.iccOpenLogicalChannelBySlot(slotIndex, "", 0);
                        }

                        if (opnLogicalChannelRsp == null) {
                            Logger.getInstance().error("Cannot open logical channel for AID: A00000015141434C00");
                        } else if (opnLogicalChannelRsp.getStatus() == 1) {
                            boolean foundAccessRule = false;
                            int channel = opnLogicalChannelRsp.getChannel();

                            // GET DATA for all access rules; while the status word is 9000, GET DATA (next)
                            // appends the following part of the rules.
                            String response = "";
                            if (PortApiSupport.isPortApiEnabled()) {
                                response = tm.iccTransmitApduLogicalChannelByPort(slotIndex, portIndex, channel, 0x80, 0xCA, 0xFF, 0x40, 0, "");
                            } else {
                                response = tm.iccTransmitApduLogicalChannelBySlot(slotIndex, channel, 0x80, 0xCA, 0xFF, 0x40, 0, "");
                            }
                            // Counts GET DATA (next) requests; the loop stops after the third even
                            // if the reply still ends in 9000.
                            int loopCount = 0;

                            while (StringChecks.isNotEmpty(response) && response.endsWith("9000")) {

                                ++loopCount;
                                String fullResponse = response;
                                // Strips the trailing four-character status word before the next
                                // reply is appended. For example, "AB9000" becomes "AB", and a
                                // next reply "CD9000" makes "ABCD9000", which the loop test again
                                // sees as ending in 9000.
                                int endIndex = response.length() - 4;
                                response = fullResponse.substring(0, endIndex);

                                String moreResponse;
                                if (PortApiSupport.isPortApiEnabled()) {
                                    moreResponse = tm.iccTransmitApduLogicalChannelByPort(slotIndex, portIndex, channel, 0x80, 0xCA, 0xFF, 0x60, 0, "");

                                } else {
                                    moreResponse = tm.iccTransmitApduLogicalChannelBySlot(slotIndex, channel, 0x80, 0xCA, 0xFF, 0x60, 0, "");
                                }

                                // A null follow-up skips both the pattern check and the count
                                // test, and the loop condition is then tested on the stripped data
                                // alone.
                                if (moreResponse == null) {
                                    Logger.getInstance().error("Unable to get response. moreResponse is null.");
                                    continue;
                                }

                                // Each configured pattern is searched for in the whole accumulated
                                // reply, so a rule split across two replies can still match.
                                Iterable rules = ActivationFlags.instance.get().getFeliCaRules().patterns;
                                response = response.concat(moreResponse);

                                for (Object element : rules) {
                                    String pattern = (String) element;

                                    if (response.contains(pattern)) {
                                        foundAccessRule = true;
                                        break;
                                    }
                                }

                                if (foundAccessRule) {
                                    Logger.getInstance().info("ARA-M applet can read FeliCa access rules.");
                                    break;
                                }

                                if (loopCount >= 3) {
                                    break;
                                }
                            }

                            // The channel is closed whether or not a rule matched, and before the
                            // deletion script runs.
                            if (PortApiSupport.isPortApiEnabled()) {
                                tm.iccCloseLogicalChannelByPort(slotIndex, portIndex, channel);
                            } else {
                                tm.iccCloseLogicalChannelBySlot(slotIndex, channel);
                            }

                            if (foundAccessRule) {
                                Logger.getInstance().info("The device is able to read FeliCa rules from ARA-M applet. Try to delete ARA-M");

                                StateChecks.checkState();
                                BufferedReader reader = null;

                                try {
                                    // The script is read as text from the app's assets. An
                                    // IOException leaves reader null, which leads to the failure
                                    // log and code 1.
                                    InputStream is = EuiccApp.instance.getAssets().open("apdu/Delete_ARAM_Only_DSEM_eOSv24_Prod.apdu");
                                    if (is != null) {
                                        reader = new BufferedReader(new InputStreamReader(is));
                                    }

                                } catch (IOException e) {
                                    Logger.getInstance().error(e, "Failed to open apdu/Delete_ARAM_Only_DSEM_eOSv24_Prod.apdu");
                                }

                                if (reader != null) {
                                    try {
                                        Logger logger = Logger.getInstance();

                                        logger.info("Start running APDU script: apdu/Delete_ARAM_Only_DSEM_eOSv24_Prod.apdu");

                                        // Runs the bundled delete script against the same slot and
                                        // its active port. Only a run with no ApduException,
                                        // IOException or ApduScriptException returns 0.
                                        ApduScriptRunner.run(slotIndex, EuiccApp.instance.getSlotManager().getActivePortIndex(slotIndex), reader, true);
                                        logger = Logger.getInstance();
                                        logger.info("Successfully remove ARA-M from eSIM.");
                                        return 0;
                                    } catch (ApduException | IOException | ApduScriptException e) {
                                        Logger.getInstance().error(e, "Failed to remove ARA-M from eSIM.");
                                    }
                                } else {
                                    Logger.getInstance().error("Failed to get delete ARA-M script buffered reader.");
                                }

                                // Every deletion failure, whether the asset could not be opened or
                                // the script failed, ends here with code 1.
                                Logger.getInstance().info("Failed to delete ARA-M. OTA update is necessary.");
                                return 1;
                            } else {
                                return 0;
                            }
                        } else {
                            Logger logger = Logger.getInstance();
                            logger.error("Error logical channel response: " + opnLogicalChannelRsp.getStatus());
                        }
                        // A null channel response and a non-success open status both end here with
                        // code 0 rather than an error code.
                        return 0;
                    }
                } else {
                    Logger.getInstance().info("November SMR is not installed. OTA update cannot be started.");
                    return 2;
                }
            } else {
                Logger.getInstance().info("November SMR is not installed. OTA update cannot be started.");
                return 2;
            }
        }
    }


    @Override
    public final boolean startOta(WebPortalBridge webPortalBridge) {
        StateChecks.checkState();

        int slotIndex = (Integer) EuiccApp.instance.getSlotManager().getActiveSlotEntry().getKey();
        // As in getOtaStatus, the active slot must be among getEsimSlotIndices, otherwise the
        // update is refused with false.
        if (getEsimSlotIndices().contains(slotIndex)) {
            OtaImageLoader loader = OtaImageLoader.getInstance();

            Logger.getInstance().info("Start pre-activation eSIM OTA update.");
            // The loader is a shared singleton, so its cancel flag, block counter and progress
            // listener are reset before either image is loaded.
            loader.cancelled = false;
            loader.blocksSent = 0;
            loader.progressListener = webPortalBridge;

            String osVersionStr = ActivationReporter.getOsVersion(slotIndex);


            Logger.getInstance().info("osVersion: ".concat(String.valueOf(osVersionStr)));
            // Stays empty unless the OS version is non-empty and splits into exactly three parts;
            // "a-b-c" gives b.
            String binaryVersion = "";
            if (StringChecks.isNotEmpty(osVersionStr)) {

                String[] osVersionSplit = osVersionStr.split("-");
                if (osVersionSplit.length == 3) {
                    binaryVersion = osVersionSplit[1];
                }
            } else {
                Logger.getInstance().error("Failed to get eSIM binary version.");
            }
            loader.imageId = binaryVersion;

            Object file;

            // The first image is loaded only when the binary version does not match the minimum
            // binary version. A failed first load returns false and the second is never tried.
            if (!StringChecks.versionMatches(loader.imageId, EuiccConfig.getMinBinaryVersion())) {
                Logger firstOtaLogger = Logger.getInstance();
                firstOtaLogger.info("Start the first pre-activation OTA update.");

                file = EuiccConfig.instance.get().getOtaVersionOne();
                boolean firstSuccess = loader.loadImageFile((String) file, slotIndex, 1);

                String firstResult = true == firstSuccess ? "succeeded" : "failed";
                Logger fRlt = Logger.getInstance();

                fRlt.info("The first OTA update ".concat(firstResult), new Object[0]);
                if (!firstSuccess) {
                    return false;
                }
            } else {
                Logger firstSkipOta = Logger.getInstance();
                firstSkipOta.info("Skip the first pre-activation OTA update.");
            }
            Logger secondOtaLogger = Logger.getInstance();
            secondOtaLogger.info("Start the second pre-activation OTA update.");

            // Sets the block counter to 790 before reporting progress, so the second stage reports
            // from that count whether the first image was loaded or skipped.
            loader.blocksSent = 790;
            loader.progressListener.setCurrentPosition(loader.getProgress());
            file = EuiccConfig.instance.get().getOtaVersionTwo();

            // The method's result depends only on whether this second load succeeds.
            boolean secondSuccess = loader.loadImageFile((String) file, slotIndex, 1);
            String secondResult = true == secondSuccess ? "succeeded" : "failed";

            Logger sRlt = Logger.getInstance();
            sRlt.info("The second OTA update ".concat(secondResult));
            if (secondSuccess) {
                return true;
            } else {
                return false;
            }

        } else {
            Logger.getInstance().info("Device eSIM is not active. OTA cannot be started.");
            return false;
        }
    }
}
