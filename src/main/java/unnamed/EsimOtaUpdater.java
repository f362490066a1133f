/*
 * Decides whether the eUICC needs a firmware update and pushes the image to it over an APDU
 * channel. readEuiccVersion reads the card's OS, binary and ITL versions under stateLock and
 * caches them. checkOtaImage uses those versions to pick an incremental or full-flash image file,
 * parses it as TLV, and keeps it in otaImage only when it is newer than the installed version.
 * performOta runs that check, may send a mock-SIM fix script from the app assets, and then has
 * installImage split the image into numbered blocks through transmitImage. onOtaSucceeded clears
 * the cached versions and image so the next check starts fresh.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotInfo;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Overrides the OtaUpdater hooks. The cached fields below persist across calls until
 * onOtaSucceeded or getOtaPackageName reset the relevant flags.
 */
public final class EsimOtaUpdater
extends OtaUpdater {
    public static volatile EsimOtaUpdater sInstance;
    /**
     * Guards versionLoaded, imageChecked and otaImage during version reads and during the reset in
     * onOtaSucceeded; it is static, so all instances share it.
     */
    private static final Object stateLock = new Object();
    /**
     * Sequence number passed as the fourth transmit argument of each block. installImage and the
     * mock-SIM fix reset it to 0, and transmitImage wraps it modulo 256, so block 255 is followed
     * by block 0.
     */
    int blockIndex;
    /**
     * Parsed image to install; null after checkOtaImage means no update is needed or no usable
     * image was found.
     */
    TlvElement otaImage;
    /**
     * Versions held as hex strings read from the card; with LPA auto-enable on, readEuiccVersion
     * fills in only osVersion.
     */
    String osVersion = null;
    String binaryVersion = null;
    String itlVersion = null;
    /**
     * Set once checkOtaImage reaches a final answer, so later calls skip the file reads; it stays
     * false when a full-flash image fails validation, so that case is checked again on every call.
     */
    boolean imageChecked = false;
    /**
     * Caches whether the card versions have been read; it is cleared on any read failure so the
     * next call retries.
     */
    private boolean versionLoaded = false;

    public EsimOtaUpdater(Context context) {
        super(context);
    }

    /**
     * Tries each path in order and reads the first one that opens, taking the whole file as text
     * for TlvParser. A missing file only logs a warning; FileNotFoundException is thrown only when
     * every path is missing, and checkOtaImage treats that as no image of this kind.
     */
    private static final TlvElement loadOtaImage(List<String> paths) throws IOException, TlvParseException {
        // Use the first image file that exists.
        FileReader reader = null;
        for (String path : paths) {
            try {
                reader = new FileReader(path);
                break;
            }
            catch (FileNotFoundException e) {
                Logger.getInstance().warn("File %s doesn't exist.", path);
            }
        }
        if (reader == null) {
            throw new FileNotFoundException("All the OTA images don't exist.");
        }
        StringBuilder stringBuilder = new StringBuilder();
        char[] buffer = new char[2048];
        int read;
        while ((read = reader.read(buffer)) != -1) {
            stringBuilder.append(buffer, 0, read);
        }
        reader.close();
        return new TlvParser(stringBuilder.toString()).parse();
    }

    /**
     * Turns a hex response into a TLV tree. Empty data is rejected, and parse failures are wrapped
     * with the raw response text so the log shows what the card returned.
     */
    private static final TlvElement parseResponse(String response) throws EuiccRequestException {
        TlvParser parser = new TlvParser(response);
        if (!parser.hasData()) {
            throw new EuiccRequestException("Empty response", null);
        }
        try {
            return parser.parse();
        }
        catch (TlvParseException tlvParseException) {
            throw new EuiccRequestException("Cannot parse response: ".concat(String.valueOf(response)), tlvParseException);
        }
    }

    /**
     * Forces a fresh version read by clearing versionLoaded first, then builds the name: just the
     * OS version when LPA auto-enable is on, otherwise OS, binary and ITL joined by dashes, e.g.
     * "0102-0003-00000001". Returns null if the card cannot be read.
     */
    @Override
    public final String getOtaPackageName() {
        this.versionLoaded = false;
        String version;
        try {
            this.readEuiccVersion();
            version = FeatureFlags.isLpaAutoEnableEnabled()
                    ? this.osVersion
                    : this.osVersion + "-" + this.binaryVersion + "-" + this.itlVersion;
        }
        catch (OtaException otaException) {
            Logger.getInstance().error(otaException, "Cannot get OS version");
            version = null;
        }
        return version;
    }

    /**
     * Re-runs checkOtaImage, which returns at once if the image was already checked, and stops
     * with code 5 if no image was kept.
     */
    @Override
    protected final void performOta() throws OtaException {
        this.checkOtaImage();
        if (this.otaImage == null) {
            throw new OtaException(false, 5, "Invalid OTA image.");
        }
        // The mock-SIM fix runs only when config enables it, the card's OS version is in the
        // configured comma-separated list and its ITL version equals the configured one. If either
        // card version is null, the match check is skipped, a warning is logged and the fix is
        // still sent.
        applyMockSimFix:
        {
            if (!EuiccConfig.instance.get().isMockSimFixEnabled()) {
                break applyMockSimFix;
            }
            if (this.osVersion != null && this.itlVersion != null) {
                if (!Arrays.asList(TextUtils.split(EuiccConfig.instance.get().getMockSimFixOsVersions(), ",")).contains(this.osVersion)
                        || !EuiccConfig.instance.get().getMockSimFixItlVersion().equals(this.itlVersion)) {
                    break applyMockSimFix;
                }
            } else {
                Logger.getInstance().warn("Invalid OS & ITL version.");
            }
            // Sends the asset script: its first three lines go with fixed headers, and each later
            // line goes as a numbered block starting at 0, with no wrap. An IOException while
            // loading the script is only logged and installation continues, while a card error
            // aborts with code 9.
            this.blockIndex = 0;
            AssetManager assets = this.context.getAssets();
            try (LogicalChannel logicalChannel = ApduChannel.open(this.telephonyManager, EuiccConfig.getEuiccAid());
                 BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assets.open("mock-sim-fix-command")))) {
                logicalChannel.transmit(0, 164, 4, 0, bufferedReader.readLine());
                logicalChannel.transmit(128, 80, 63, 0, bufferedReader.readLine());
                logicalChannel.transmit(132, 130, 1, 0, bufferedReader.readLine());
                String nextLine;
                // Reading one line ahead is how the loop knows which line is the last.
                for (String line = bufferedReader.readLine(); line != null; line = nextLine) {
                    nextLine = bufferedReader.readLine();
                    if (nextLine != null) {
                        logicalChannel.transmit(132, 226, 8, this.blockIndex, line);
                    } else {
                        // The last command block carries a different P1 flag.
                        logicalChannel.transmit(132, 226, 136, this.blockIndex, line);
                    }
                    this.blockIndex++;
                }
            }
            catch (IOException iOException) {
                Logger.getInstance().error(iOException, "Error loading mock sim fix command.");
            }
            catch (ApduException apduException) {
                throw new OtaException(true, 9, "Error fixing mock sim issue ".concat(apduException.getMessage()), apduException);
            }
        }
        // Installs with standard-size blocks first; installImage switches to extended blocks
        // itself if the card rejects a segment with a specific status word.
        this.installImage(false);
    }

    /**
     * Clears the cached versions and image under stateLock, then re-reads the versions so later
     * calls see the new firmware; a failed re-read is only logged.
     */
    @Override
    protected final void onOtaSucceeded() {
        synchronized (stateLock) {
            this.versionLoaded = false;
            this.imageChecked = false;
            this.otaImage = null;
        }
        try {
            this.readEuiccVersion();
        }
        catch (OtaException otaException) {
            Logger.getInstance().error(otaException, "Cannot update OTA version after OTA updating.");
        }
    }

    /**
     * Reports whether checkOtaImage kept an image; any OtaException is logged and treated as no
     * update.
     */
    @Override
    public final boolean isOtaNeeded() {
        try {
            this.checkOtaImage();
            return this.otaImage != null;
        }
        catch (OtaException otaException) {
            Logger.getInstance().error(otaException, "Error checking OTA needed");
            return false;
        }
    }

    /**
     * Splits a hex string into blocks of blockSize bytes and sends each with the running
     * blockIndex. blockSize is 255 unless allowExtended is set, the extended-APDU flag is not
     * disabled, and some non-removable eUICC slot reports extended APDU support, in which case it
     * is 65535.
     */
    final void transmitImage(ApduChannel channel, String data, boolean isLast, boolean allowExtended) throws ApduException {
        int blockSize = 255;
        if (allowExtended) {
            Context context = this.context;
            if (!FeatureFlags.instance.get().isExtendedApduDisabled()) {
                UiccSlotInfo[] slotInfos = ((TelephonyManager) TelephonyHolder.getInstance(context).telephonyManager).getUiccSlotsInfo();
                if (slotInfos != null) {
                    for (int i = 0; i < slotInfos.length; i++) {
                        UiccSlotInfo slotInfo = slotInfos[i];
                        if (SlotInfoUtils.isEuicc(slotInfo) && !slotInfo.isRemovable() && slotInfo.getIsExtendedApduSupported()) {
                            blockSize = 65535;
                            break;
                        }
                    }
                }
            }
        }
        // Worked example: 1200 hex chars are 600 bytes, and with blockSize 255, blockCount = (600
        // + 254) / 255 = 3. The loop sends two 510-char chunks at offsets 0 and 510, and the
        // remaining 180 chars go last. Empty data still gives one block, sent as an empty chunk.
        int byteCount = data.length() / 2;
        int blockCount = byteCount == 0 ? 1 : (byteCount + blockSize - 1) / blockSize;
        int offset = 0;
        // Each block is blockSize bytes, i.e. twice as many hex characters.
        for (int block = 1; block < blockCount; block++) {
            int end = blockSize + blockSize + offset;
            String chunk = data.substring(offset, end);
            Logger.getInstance().verbose("LOAD OTA IMAGE: transmit %d: %s", this.blockIndex, chunk);
            channel.transmit(128, 226, 16, this.blockIndex, chunk);
            this.blockIndex = (this.blockIndex + 1) % 256;
            offset = end;
        }
        String chunk = data.substring(offset);
        Logger.getInstance().verbose("LOAD OTA IMAGE: transmit %d: %s", this.blockIndex, chunk);
        // Only the final chunk of a call with isLast set uses 144 as the third argument; every
        // other chunk uses 16.
        channel.transmit(128, 226, isLast ? 144 : 16, this.blockIndex, chunk);
        this.blockIndex = (this.blockIndex + 1) % 256;
    }

    /**
     * Loads the card versions, then tries the incremental image and falls back to a full-flash
     * image. Whatever image survives is compared with the installed version.
     */
    final void checkOtaImage() throws OtaException {
        if (this.imageChecked) {
            return;
        }
        this.readEuiccVersion();
        readImage:
        {
            try {
                if (this.itlVersion == null) {
                    throw new OtaException(false, 6, "Invalid ITL version.");
                }
                // ITL versions in this fixed list use the first image set and all others use the
                // second; each set tries the configured path before a built-in system path.
                this.otaImage = EsimOtaUpdater.loadOtaImage(Arrays.asList(TextUtils.split("00000001,00000003,00010001", ",")).contains(this.itlVersion)
                        ? Arrays.asList(new String[]{EuiccConfig.instance.get().getOtaImage1(), "/system/priv-app/EuiccGoogle/esim.img"})
                        : Arrays.asList(new String[]{EuiccConfig.instance.get().getOtaImage2(), "/system/priv-app/EuiccGoogle/esim2.img"}));
                // A true result means the installed OS meets the incremental image's minimum, so
                // the incremental image is kept and the full-flash attempt is skipped. Otherwise
                // control falls through to loading a full-flash image.
                if (this.isFullFlashRequired(this.otaImage, false)) {
                    break readImage;
                }
            }
            catch (FileNotFoundException fileNotFoundException) {
                // A missing incremental image is not an error; the full-flash branch below is
                // tried instead.
                Logger.getInstance().warn("There is no incremental OTA image. Let's check full-flash OTA image.");
            }
            catch (IOException | TlvParseException exception) {
                throw new OtaException(false, 5, "Error reading OTA image.", exception);
            }
            try {
                if (this.itlVersion == null) {
                    throw new OtaException(false, 6, "Invalid ITL version.");
                }
                // For the second image set only the configured full-flash path is tried.
                this.otaImage = EsimOtaUpdater.loadOtaImage(Arrays.asList(TextUtils.split("00000001,00000003,00010001", ",")).contains(this.itlVersion)
                        ? Arrays.asList(new String[]{EuiccConfig.instance.get().getFullFlashImage1(), "/system/priv-app/EuiccGoogle/esim0.img"})
                        : Collections.singletonList(EuiccConfig.instance.get().getFullFlashImage2()));
                // A full-flash image that isFullFlashRequired does not confirm is dropped, and
                // imageChecked stays false.
                if (!this.isFullFlashRequired(this.otaImage, true)) {
                    Logger.getInstance().warn("Invalid full flash OTA image.");
                    this.otaImage = null;
                    return;
                }
            }
            catch (FileNotFoundException fileNotFoundException) {
                // With no full-flash file either, the result is recorded as nothing to install.
                Logger.getInstance().warn("There is no full flash image.");
                this.otaImage = null;
                this.imageChecked = true;
                return;
            }
            catch (IOException | TlvParseException exception) {
                throw new OtaException(false, 5, "Error reading full flash image.", exception);
            }
        }
        TlvElement image = this.otaImage;
        if (image == null) {
            throw new OtaException(false, 5, "No OTA image read.");
        }
        String imageVersion;
        try {
            // Reads the image's OS and binary versions from the children at path 48, 161, 129 and
            // 130 and concatenates their hex, in the same order as osVersion plus binaryVersion
            // below.
            TlvElement imageOsVersion = image.getChild(48, 161, 129);
            TlvElement imageBinaryVersion = image.getChild(48, 161, 130);
            Logger.getInstance().info("image OsVersion = %s, image BinaryVersion = %s",
                    HexUtils.bytesToHex(imageOsVersion.getValueBytes()), HexUtils.bytesToHex(imageBinaryVersion.getValueBytes()));
            imageVersion = HexUtils.bytesToHex(imageOsVersion.getValueBytes()) + HexUtils.bytesToHex(imageBinaryVersion.getValueBytes());
        }
        catch (TlvParseException | AsnFormatException exception) {
            throw new OtaException(false, 8, "Error getting image version.", exception);
        }
        String currentVersion;
        // Drop the image unless it is newer than the installed version.
        if (!StringUtil.isNotEmpty(imageVersion)
                || !StringUtil.isNotEmpty(currentVersion = String.valueOf(this.osVersion).concat(String.valueOf(this.binaryVersion)))
                || currentVersion.compareTo(imageVersion) >= 0) {
            // The comparison is lexicographic on the hex strings. Current 01020003 against image
            // 01030001 gives a negative result, so the image is kept; equal or older images, or an
            // empty image version, clear otaImage. A null card version becomes the text "null"
            // here.
            this.otaImage = null;
        }
        this.imageChecked = true;
    }

    /**
     * Opens a fresh channel, resets blockIndex and sends the image in a fixed order. First goes
     * the root tag header with child 48931's value, then child 162's value, then child 163's
     * header, and then each 134 segment under 163, with the last segment flagged as final.
     */
    final void installImage(boolean allowExtended) throws OtaException {
        String aid = EuiccConfig.getEuiccAid();
        try (ApduChannel apduChannel = ApduChannel.open(this.telephonyManager, aid)) {
            this.blockIndex = 0;
            TlvElement root = this.otaImage.getChild(48950);
            TlvElement header = root.getChild(48931);
            TlvElement profileElements = root.getChild(163);
            List<?> segments = profileElements.getChildren(134);
            this.transmitImage(apduChannel, root.getHeaderHex() + header.getValueHex(), false, allowExtended);
            this.transmitImage(apduChannel, root.getChild(162).getValueHex(), false, allowExtended);
            this.transmitImage(apduChannel, profileElements.getHeaderHex(), false, allowExtended);
            int size = segments.size();
            for (int i = 0; i < size; i++) {
                try {
                    this.transmitImage(apduChannel, ((TlvElement) segments.get(i)).getValueHex(), i == size - 1, allowExtended);
                }
                catch (ApduException apduException) {
                    // On a standard-size attempt, status word 25345 from any segment closes this
                    // channel, calls setPassThroughMode(2) and restarts the whole install with
                    // extended blocks, which resets blockIndex to 0. On the extended attempt, or
                    // for any other status word, the error propagates.
                    if (allowExtended || apduException.statusWord != 25345) {
                        throw apduException;
                    }
                    // Retry once with extended APDUs allowed.
                    apduChannel.close();
                    this.setPassThroughMode(2);
                    this.installImage(true);
                    return;
                }
            }
        }
        catch (AsnFormatException | TlvParseException exception) {
            // Image structure errors map to code 5 and card errors to code 10.
            throw new OtaException(false, 5, "Error loading image: ".concat(String.valueOf(exception.getMessage())), exception);
        }
        catch (ApduException apduException) {
            throw new OtaException(true, 10, "Error loading image: ".concat(apduException.getMessage()), apduException);
        }
    }

    /**
     * Does nothing once versionLoaded is set. Without LPA auto-enable it selects the eUICC AID on
     * a logical channel and reads tags 177, 178 and 179 from the DF31 response. Otherwise it
     * fetches data through SimCommandRunner and sets only osVersion, from child 131.
     */
    final void readEuiccVersion() throws OtaException {
        synchronized (stateLock) {
            try {
                if (!this.versionLoaded) {
                    if (!FeatureFlags.isLpaAutoEnableEnabled()) {
                        try {
                            TelephonyManager telephonyManager = this.telephonyManager;
                            String aid = EuiccConfig.getEuiccAid();
                            int defaultChannel = LogicalChannel.DEFAULT_CHANNEL;
                            LogicalChannel logicalChannel;
                            if (MultiPortSupport.isSupported()) {
                                Map.Entry<?, ?> slotEntry = EuiccApp.instance.getSlotManager().getActiveSlotEntry();
                                int slotIndex = (Integer) slotEntry.getKey();
                                int portIndex = (Integer) slotEntry.getValue();
                                // A slot index of -1 in the active slot entry sends the lookup to
                                // the non-removable active slot and its active port instead.
                                if (slotIndex == -1) {
                                    slotIndex = EuiccApp.instance.getSlotManager().getNonRemovableActiveSlot();
                                    portIndex = EuiccApp.instance.getSlotManager().getActivePortIndex(slotIndex);
                                }
                                logicalChannel = new LogicalChannel(telephonyManager, slotIndex, portIndex);
                                Logger.getInstance().info("Opened logical channel on slot %d, portIndex %d with aid %s", slotIndex,
                                        portIndex, aid);
                            } else {
                                logicalChannel = new LogicalChannel(telephonyManager);
                            }
                            logicalChannel.select(aid);
                            try (logicalChannel) {
                                TlvElement response = EsimOtaUpdater.parseResponse(logicalChannel.transmit(128, 202, 0, 254, "DF31"));
                                // Each value drops its first four hex characters, that is its
                                // first two bytes, so a value hex of "00010102" yields "0102".
                                this.osVersion = response.getChild(177).getValueHex().substring(4);
                                this.binaryVersion = response.getChild(178).getValueHex().substring(4);
                                this.itlVersion = response.getChild(179).getValueHex().substring(4);
                                Logger.getInstance().info("OsVersion = %s, BinaryVersion = %s, ItlVersion = %s", this.osVersion, this.binaryVersion, this.itlVersion);
                            }
                        }
                        catch (ApduException apduException) {
                            throw new OtaException(true, 6, "Error reading Euicc version number.", apduException);
                        }
                        catch (EuiccException euiccException) {
                            throw new OtaException(true, 6, "Error reading Euicc version number.", euiccException);
                        }
                        catch (TlvParseException tlvParseException) {
                            throw new OtaException(true, 6, "Error reading Euicc version number.", tlvParseException);
                        }
                        catch (AsnFormatException asnFormatException) {
                            throw new OtaException(true, 6, "Error reading Euicc version number.", asnFormatException);
                        }
                    } else {
                        try {
                            ThreadUtils.ensureBackgroundThread();
                            int slotIndex = EuiccApp.instance.getSlotManager().getActivePhysicalSlotIndex();
                            byte[] response = (byte[]) SimCommandRunner.run(EuiccApp.instance, new EuiccInfo2Fetcher(slotIndex));
                            // A null response from the command runner counts as a version-read
                            // failure.
                            if (response == null) {
                                throw new OtaException(false, 6, "Error reading Euicc version number.");
                            }
                            this.osVersion = HexUtils.bytesToHex(EsimOtaUpdater.parseResponse(HexUtils.bytesToHex(response)).getChild(131).getValueBytes());
                        }
                        catch (EuiccException euiccException) {
                            throw new OtaException(false, 6, "Error reading Euicc version number.", euiccException);
                        }
                        catch (TlvParseException tlvParseException) {
                            throw new OtaException(false, 6, "Error reading Euicc version number.", tlvParseException);
                        }
                        catch (AsnFormatException asnFormatException) {
                            throw new OtaException(false, 6, "Error reading Euicc version number.", asnFormatException);
                        }
                    }
                }
                // Reached only when no exception was thrown, including the already-loaded case.
                this.versionLoaded = true;
            }
            catch (OtaException otaException) {
                // Clearing the flag on failure makes the next call retry the card read.
                this.versionLoaded = false;
                throw otaException;
            }
        }
    }

    /**
     * Returns true when the installed OS version is at or above the image's value at child path
     * 48, 161, 132, compared as hex strings; for example, osVersion "0105" against "0104" gives
     * true. When that tag is absent, an incremental image (fullFlash false) returns false. A
     * full-flash image then returns true only if the configured minimum OS version is greater than
     * the installed one.
     */
    final boolean isFullFlashRequired(TlvElement image, boolean fullFlash) throws OtaException {
        if (image == null) {
            throw new OtaException(false, 5, "No Full flash image read.");
        }
        if (this.osVersion == null) {
            throw new OtaException(false, 6, "Invalid Euicc version.");
        }
        int comparison;
        try {
            String minOsVersion = HexUtils.bytesToHex(image.getChild(48, 161, 132).getValueBytes());
            comparison = this.osVersion.compareTo(minOsVersion);
        }
        catch (AsnFormatException asnFormatException) {
            Logger.getInstance().info("Tag not found, check OS version with default minVerNotRequireFullFlash.");
            if (!fullFlash) {
                return false;
            }
            return EuiccConfig.instance.get().getMinOsVersion().compareTo(this.osVersion) > 0;
        }
        catch (TlvParseException tlvParseException) {
            throw new OtaException(false, 7, "Error geting min. available os version from the OTA image.", tlvParseException);
        }
        return comparison >= 0;
    }
}
