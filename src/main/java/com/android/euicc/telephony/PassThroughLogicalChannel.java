/*
 * Sends APDUs to an eUICC over the basic channel and builds on them to open and close a logical
 * channel for an AID with MANAGE CHANNEL and SELECT. transmitApdu picks the most specific
 * TelephonyManager routing available. openChannel records the channel number in mChannel, and
 * closeChannel releases that channel.
 */
package com.android.euicc.telephony;

import android.telephony.TelephonyManager;

import androidx.core.os.BuildCompat;

import com.android.euicc.logging.EuiccLog;

/** Logical Channel associated with an Embedded UICC. */
public final class PassThroughLogicalChannel extends UiccLogicalChannel {
    /**
     * P2 of zero in MANAGE CHANNEL open lets the card assign the channel number.
     */
    private static final int NO_OP = 0x00;

    public PassThroughLogicalChannel(TelephonyManager tm, int physicalSlotId, int portIndex) {
        super(tm, physicalSlotId, portIndex);
    }

    @Override
    protected String transmitApdu(
            int cla, int ins, int p1, int p2, int p3, String param) {
        // Per-slot routing needs a known slot, and on T or later also a known port. For example,
        // on T with slot 1 and port 0 the per-port call is used, while port -1 falls back to the
        // default basic channel.
        if (mPhysicalSlotId != -1
                && (!BuildCompat.isAtLeastT() || portIndex != -1)) {
            if (BuildCompat.isAtLeastT()) {
                return mTm.iccTransmitApduBasicChannelByPort(
                        mPhysicalSlotId, portIndex, cla, ins, p1, p2, p3, param);
            }
            return mTm.iccTransmitApduBasicChannelBySlot(
                    mPhysicalSlotId, cla, ins, p1, p2, p3, param);
        }
        return mTm.iccTransmitApduBasicChannel(cla, ins, p1, p2, p3, param);
    }

    @Override
    protected String openChannel(String aid) throws UiccChannelException {
        String manageChannelResponse =
                transmitApdu(
                        0,
                        112, // MANAGE CHANNEL
                        0, // P1: open
                        NO_OP,
                        1, // expect there to be one byte back (the channel ID)
                        "");
        EuiccLog.get().v("Manage Channel response: %s", manageChannelResponse);
        // Success is exactly six hex characters, the channel number followed by status 9000:
        // "019000" gives channel 1, and anything else leaves mChannel at -1 and throws.
        if (manageChannelResponse.length() == 6
                && "9000".equals(manageChannelResponse.substring(2))) {
            try {
                mChannel = Integer.parseInt(manageChannelResponse.substring(0, 2), 16);
            } catch (NumberFormatException e) {
                mChannel = -1;
            }
            if (mChannel != -1) {
                // P3 is the AID length in bytes, half its hex length, so a 32-character AID sends
                // 16; the SELECT response is returned without a check of its status word.
                EuiccLog.get().v("Channel ID = %d", mChannel);
                // Send SELECT by DF name on that channel
                String selectResponse =
                        transmitApdu(
                                mChannel,
                                164, // SELECT
                                4, // P1: select by DF name
                                0,
                                aid.length() >> 1,
                                aid);
                EuiccLog.get().v("Select response = %s", selectResponse);
                return selectResponse;
            }
        } else {
            mChannel = -1;
        }
        throw new UiccChannelException(
                "Cannot open logical channel for AID: "
                        + aid
                        + ", response = "
                        + manageChannelResponse);
    }

    @Override
    protected boolean closeChannel() {
        String response =
                transmitApdu(
                        0,
                        112, // MANAGE CHANNEL
                        128, // P1: close
                        mChannel, // P2
                        0, // length of command
                        "");
        // Close succeeds only on an exact 9000 response; mChannel is left unchanged either way.
        return "9000".equals(response);
    }
}
