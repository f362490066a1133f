package com.android.euicc.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.telephony.EuiccUpdater;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Developer tool that sends raw APDU scripts to an eUICC over the basic channel.
 */
public class DevSettingsApduUtil {
    private static boolean isComment(String line) {
        // Any line containing a parenthesis or // anywhere is skipped whole, so an APDU with a
        // trailing note is never sent.
        return line.contains("(") || line.contains(")") || line.contains("//");
    }

    private static boolean hasMoreResponse(String response) {
        // has following format: 61??
        final int length = response.length();
        // Needs at least four characters. Status 61xx means more data is waiting, e.g. a response
        // ending 6120 has 0x20 = 32 more bytes.
        return length >= 4 && response.substring(length - 4, length - 2).equals("61");
    }

    private static int getMoreResponseLength(String response) throws ApduException {
        int len = response.length();
        try {
            // Reads the last two hex digits, i.e. the xx of 61xx.
            return Integer.parseInt(response.substring(len - 2), 16);
        } catch (NumberFormatException e) {
            throw new ApduException("Malformed response: " + response.substring(len - 2));
        }
    }

    private static void rebootSimCard(int powerState, int slotId) throws SimRebootException {
        EuiccUpdater euiccUpdater = EuiccApplication.get().getEuiccUpdater();
        if (euiccUpdater == null) {
            throw new SimRebootException("Unable to reboot SIM: EuiccUpdater is unavailable.");
        }
        try {
            euiccUpdater.rebootSimCard(powerState, slotId);
        } catch (EuiccOtaException e) {
            throw new SimRebootException(e.getMessage());
        }
    }

    /**
     * Execute an APDU script.
     * A script contains one APDU per line, in the format defined in the global platform spec. For
     * example, to get the chip EID, we should execute the following command:
     *     80E2910006BF3E035C015A
     * In the command above:
     * 80 is cla
     * E2 is ins
     * 91 is p1
     * 00 is p2
     * 06 is p3
     * the section after p3 is the data field.
     *
     * <p>If rebootAfterScript is true, the eSIM card is rebooted into pass-through mode before the
     * script runs and back to normal power-up after it.</p>
     *
     * @param slotId physical slot Id to run the APDU at.
     * @param portIndex port index to run the APDU at.
     * @param reader script to execute.
     * @param rebootAfterScript if true, the card is rebooted before and after the script.
     * @throws IOException if script could not be read.
     * @throws ApduException if sending a command to the eSIM failed.
     */
    public static void runApduScript(
            int slotId, int portIndex, BufferedReader reader, boolean rebootAfterScript)
            throws ApduException, SimRebootException, IOException {
        if (rebootAfterScript) {
            EuiccLog.get().i("Rebooting eSIM to CARD_POWER_UP_PASS_THROUGH before running script.");
            // Pass-through mode is entered before the first command. The finally block restores
            // normal power-up even if the script fails.
            rebootSimCard(TelephonyManager.CARD_POWER_UP_PASS_THROUGH, slotId);
        }

        try {
            String line = reader.readLine();
            EuiccLog.get().i("Start");

            int lineNumber = 0;
            while (line != null) {
                // Blank and comment lines are counted too, so the reported number matches the line
                // in the script.
                lineNumber++;
                if (line.length() == 0) {
                    line = reader.readLine();
                    continue;
                } else if (isComment(line)) {
                    EuiccLog.get().v("***** %s *****", line);
                    line = reader.readLine();
                    continue;
                }

                //Remove any inline spaces, tabs, or invisible characters
                line = line.replaceAll("\\s", "");

                sendApduCommand(slotId, portIndex, lineNumber, line);
                line = reader.readLine();
            }
            EuiccLog.get().i("End");
        } catch (IOException e) {
            EuiccLog.get().e("IOException: ", e);
            throw e;
        } catch (ApduException e) {
            EuiccLog.get().e("ApduException: ", e);
            throw e;
        } finally {
            if (rebootAfterScript) {
                EuiccLog.get().i("Rebooting eSIM to CARD_POWER_UP after running script.");
                rebootSimCard(TelephonyManager.CARD_POWER_UP, slotId);
            }
        }

    }

    private static void
            sendApduCommand(int slotId, int portIndex, int lineNumber, String apduCommand)
            throws ApduException {
        EuiccLog.get().v("line %d: %s", lineNumber, apduCommand);

        final TelephonyManager tm =
                (TelephonyManager)
                        EuiccApplication.get().getSystemService(Context.TELEPHONY_SERVICE);

        // The first ten hex characters are the header, e.g. 80E2910006BF3E035C015A gives 0x80,
        // 0xE2, 0x91, 0x00, 0x06 and data BF3E035C015A. Shorter or non-hex headers throw a runtime
        // exception, not ApduException.
        int cls = Integer.parseInt(apduCommand.substring(0, 2), 16);
        int ins = Integer.parseInt(apduCommand.substring(2, 4), 16);
        int p1 = Integer.parseInt(apduCommand.substring(4, 6), 16);
        int p2 = Integer.parseInt(apduCommand.substring(6, 8), 16);
        int p3 = Integer.parseInt(apduCommand.substring(8, 10), 16);
        String data = apduCommand.substring(10);

        EuiccLog.get()
                .v("cls = %d, ins = %d, p1 = %d, p2 = %d, p3 = %d, data = %s",
                        cls, ins, p1, p2, p3, data);

        String response;
        // On T and above the port index is honored. Earlier releases address the slot only, and
        // portIndex is ignored.
        if (BuildUtil.isAtLeastT()) {
            response = tm.iccTransmitApduBasicChannelByPort(slotId, portIndex,
                    cls, ins, p1, p2, p3, data);
        } else {
            response = tm.iccTransmitApduBasicChannelBySlot(slotId,
                    cls, ins, p1, p2, p3, data);
        }

        EuiccLog.get().v("response = %s", response);

        // A response is accepted only if it ends in 9000 or 61xx. A null response also aborts the
        // script.
        if (response == null || (!response.endsWith("9000") && !hasMoreResponse(response))) {
            EuiccLog.get().e("line %d: received error response %s, aborting!", lineNumber,
                    response);
            throw new ApduException("line " + lineNumber + ": error response (" + response + ")");
        }

        // Keeps issuing GET RESPONSE while the card reports more data. Clearing bit 2 turns class
        // 0x84 into 0x80, while 0x80 stays unchanged.
        while (hasMoreResponse(response)) {
            int len = getMoreResponseLength(response);
            EuiccLog.get().v("has more response, length = %d", len);

            if (BuildUtil.isAtLeastT()) {
                response = tm.iccTransmitApduBasicChannelByPort(slotId, portIndex,
                        cls & ~4, // clear bit 2 of the class byte
                        0xc0, //GET RESPONSE
                        0, 0, len, "");
            } else {
                response = tm.iccTransmitApduBasicChannelBySlot(slotId,
                        cls & ~4, // clear bit 2 of the class byte
                        0xc0, //GET RESPONSE
                        0, 0, len, "");
            }

            EuiccLog.get().v("more response = %s", response);
            if (response == null) {
                throw new ApduException("line " + lineNumber + ": error response (null)");
            }
        }
    }

    public static void runApduScript(int slotId, int portIndex, File apduFile,
            boolean rebootAfterScript)
            throws ApduException, SimRebootException, IOException {
        // The reader is closed on every path. A missing file surfaces as an IOException, which is
        // logged and rethrown.
        try (BufferedReader reader = new BufferedReader(new FileReader(apduFile))) {
            runApduScript(slotId, portIndex, reader, rebootAfterScript);
        } catch (IOException e) {
            EuiccLog.get().e("IOException: ", e);
            throw e;
        }
    }

    public static class ApduException extends Exception {
        public ApduException(String message) {
            super(message);
        }
    }

    public static class SimRebootException extends Exception {
        public SimRebootException(String message) {
            super(message);
        }
    }
}
