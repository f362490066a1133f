/*
 * Opens a logical channel to a card application named by an AID, exchanges APDUs over it through
 * TelephonyManager, and closes it again. open() takes a per-AID ReentrantLock from a shared map
 * and holds it until close(), so only one channel per AID is open at a time across threads.
 * close() must run on the thread that called open(), because a ReentrantLock can only be unlocked
 * by its owner. Every card call picks the default, per-slot or per-port TelephonyManager API,
 * depending on whether slot or port is -1 and on the platform version. execApdu gathers chained
 * 61XX replies and returns the data without the 9000 status word.
 */
package com.android.euicc.telephony;

import android.telephony.IccOpenLogicalChannelResponse;
import android.telephony.TelephonyManager;

import androidx.collection.ArrayMap;
import androidx.core.os.BuildCompat;

import com.android.euicc.asn1.Asn1Converter;
import com.android.euicc.logging.EuiccLog;

import java.util.concurrent.locks.ReentrantLock;

/** Wrapper for a logical channel */
public class UiccLogicalChannel implements AutoCloseable {
    private static final Object sLock = new Object();
    /**
     * Maps each AID to the lock that serializes channels on it; it is guarded by sLock, and
     * entries are only ever added.
     */
    private static final ArrayMap sOpenedChannelLocks = new ArrayMap(0/* initialCapacity */);
    private String mAid;
    /**
     * Set by openChannel and used by every later transmit and close call.
     */
    protected int mChannel;
    private boolean mOpened;
    protected final int mPhysicalSlotId;
    protected final TelephonyManager mTm;
    protected final int portIndex;
    public static final int NO_OP = 0;

    /**
     * Checks that the response ends with the status word 9000 and returns the data that precedes
     * the two status bytes.
     *
     * @param response hex string of the response data followed by the status bytes
     */
    private static final String parseResponse(String response) throws UiccChannelException {
        if (response == null) {
            throw new UiccChannelException("Null response");
        } else if (response.length() < 4) {
            String responseText = String.valueOf(response);
            throw new UiccChannelException(responseText.length() != 0
                    ? "Response with wrong length: ".concat(responseText)
                    : new String("Response with wrong length: "));
        }
        try {
            // The last four hex digits are the status word; for example, "AB9000" passes and
            // yields the data "AB".
            int statusWord = Integer.parseInt(response.substring(response.length() - 4), 16);
            if (statusWord != 0x9000) {
                throw new UiccChannelException(statusWord);
            }
        } catch (NumberFormatException e) {
            throw new UiccChannelException(e);
        }
        return extractResponseData(response);
    }

    public UiccLogicalChannel(TelephonyManager telephonyManager, int physicalSlotId, int portIndex) {
        mTm = telephonyManager;
        mPhysicalSlotId = physicalSlotId;
        this.portIndex = portIndex;
    }

    private static final String extractResponseData(String response) {
        return response.substring(0, response.length() - 4);
    }

    // A status word of 61XX means more response data is waiting to be fetched.
    private static final boolean hasMoreResponse(String response) {
        if (response == null) {
            return false;
        }
        int length = response.length();
        // For example, "...6110" has "61" in the status's high byte, meaning 0x10 more bytes are
        // waiting.
        return length < 4 ? false
                : response.substring(length - 4, length - 2).equals("61");
    }

    @Override
    public final void close() {
        // A channel that is not open returns early and never touches the AID lock.
        if (!mOpened) {
            EuiccLog.get().w("Channel is not opened.");
            return;
        }
        // A failed card-side close is only logged; the AID lock is still released below.
        if (!closeChannel()) {
            EuiccLog.get().e("Cannot close logical channel: %d, already closed?", Integer.valueOf(mChannel));
        }
        synchronized (sLock) {
            mOpened = false;
            if (mAid != null) {
                ReentrantLock reentrantLock =
                        (ReentrantLock) sOpenedChannelLocks.get(mAid);
                if (reentrantLock != null) {
                    reentrantLock.unlock();
                    EuiccLog.get().i("Unlocked on aid: " + mAid);
                }
            }
        }
    }

    /**
     * A slot or port of -1 selects the default-subscription API. Before T the per-slot API is
     * used, and from T on the per-port one, whose exceptions are turned into false.
     */
    protected boolean closeChannel() {
        if (mPhysicalSlotId == -1 || portIndex == -1) {
            return mTm.iccCloseLogicalChannel(mChannel);
        }
        if (!BuildCompat.isAtLeastT()) {
            return mTm.iccCloseLogicalChannelBySlot(mPhysicalSlotId, mChannel);
        }
        try {
            mTm.iccCloseLogicalChannelByPort(mPhysicalSlotId, portIndex, mChannel);
            return true;
        } catch (RuntimeException e) {
            EuiccLog.get().e(e, "Error during closeChannel");
            return false;
        }
    }

    public final String execApdu(int ins, int p1, int p2, String data) throws UiccChannelException {
        int length;
        // The class byte carries bit 0x80 plus the channel number, and P3 is the data length in
        // bytes (half the hex length); for example, channel 2 with "0102" sends CLA 0x82 and P3 2.
        String response = transmitApdu(mChannel | 0x80, ins, p1, p2, data.length() / 2, data);
        if (hasMoreResponse(response)) {
            EuiccLog.get().v("Partial response: %s", response);
            StringBuilder sb = new StringBuilder();
            while (hasMoreResponse(response)) {
                // Data before each 61XX status is kept, and the status bytes themselves are
                // dropped.
                sb.append(extractResponseData(response));
                int channel = mChannel;
                try {
                    // The XX of 61XX is the length to request; for example, "...6120" asks for
                    // 0x20 = 32 bytes.
                    length = Integer.parseInt(response.substring(response.length() - 2), 16);
                } catch (NumberFormatException e) {
                    throw new UiccChannelException(e);
                }
                // GET RESPONSE for the remaining data.
                response = transmitApdu(channel, 0xc0, 0, 0, length, "");
                EuiccLog.get().v("Partial response: %s", response);
            }
            // The final reply is appended with its status word intact, so parseResponse checks the
            // status of the last exchange.
            response = sb.append(response).toString();
        }
        EuiccLog.get().v("APDU response: %s", response);
        return parseResponse(response);
    }

    @Override
    protected final void finalize() throws Throwable {
        // Releases the AID lock and card channel of a channel that was never closed. The AID lock
        // can only be released on the thread that took it.
        if (mOpened) {
            close();
            EuiccLog.get().wtf("UiccLogicalChannel is finalized but still opened.");
        }
        super.finalize();
    }

    public final void open(String aid) throws UiccChannelException {
        ReentrantLock reentrantLock;
        String valueOf;
        synchronized (sLock) {
            // Looking up or creating the lock under sLock makes threads that open the same AID
            // share one lock.
            reentrantLock = (ReentrantLock) sOpenedChannelLocks.get(aid);
            if (reentrantLock == null) {
                reentrantLock = new ReentrantLock();
                sOpenedChannelLocks.put(aid, reentrantLock);
            }
        }
        // A reentrant lock would let a second open on the same thread succeed, so that case is
        // rejected instead.
        if (reentrantLock.isHeldByCurrentThread()) {
            valueOf = String.valueOf(aid);
            throw new UiccChannelException(valueOf.length() != 0 ? "AID is already opened in the same thread: ".concat(valueOf) : new String("AID is already opened in the same thread: "));
        }
        // Blocks until any other thread holding a channel on this AID closes it.
        reentrantLock.lock();
        valueOf = String.valueOf(aid);
        EuiccLog.get().i(valueOf.length() != 0 ? "Locked on aid: ".concat(valueOf) : new String("Locked on aid: "));
        String openChannel;
        try {
            openChannel = openChannel(aid);
        } catch (Throwable th) {
            reentrantLock.unlock();
            String aidText = String.valueOf(aid);
            EuiccLog.get().e(aidText.length() != 0 ? "selectResponse is null. Unlocked for aid: ".concat(aidText) : new String("selectResponse is null. Unlocked for aid: "));
            throw th;
        }
        if (openChannel == null) {
            String aidText = String.valueOf(aid);
            reentrantLock.unlock();
            EuiccLog.get().e(aidText.length() != 0 ? "selectResponse is null. Unlocked for aid: ".concat(aidText) : new String("selectResponse is null. Unlocked for aid: "));
            // The card's channel is open, so it is closed here as close() would.
            closeChannel();
            throw new UiccChannelException("Null response");
        }
        // mAid and mOpened are set before the status check, so close() can release the lock and
        // close the channel when the select reply is not 9000.
        mAid = aid;
        mOpened = true;
        try {
            parseResponse(openChannel);
        } catch (UiccChannelException e) {
            close();
            throw e;
        }
    }

    protected String openChannel(String aid) throws UiccChannelException {
        IccOpenLogicalChannelResponse iccOpenLogicalChannel;
        if (mPhysicalSlotId == -1 || portIndex == -1) {
            iccOpenLogicalChannel = mTm.iccOpenLogicalChannel(aid);
        } else {
            if (!BuildCompat.isAtLeastT()) {
                iccOpenLogicalChannel =
                        mTm.iccOpenLogicalChannelBySlot(mPhysicalSlotId, aid, -1);
            } else {
                iccOpenLogicalChannel =
                        mTm.iccOpenLogicalChannelByPort(mPhysicalSlotId, portIndex, aid, -1);
            }
        }
        // A null platform response means no channel was allocated, so nothing needs closing.
        if (iccOpenLogicalChannel == null) {
            String aidText = String.valueOf(aid);
            throw new UiccChannelException(aidText.length() != 0
                    ? "Cannot open logical channel for AID: ".concat(aidText)
                    : new String("Cannot open logical channel for AID: "));
        }
        mChannel = iccOpenLogicalChannel.getChannel();
        int status = iccOpenLogicalChannel.getStatus();
        // Either an invalid channel number or any error status fails the open.
        if (mChannel == IccOpenLogicalChannelResponse.INVALID_CHANNEL
                || status != IccOpenLogicalChannelResponse.STATUS_NO_ERROR) {
            throw new UiccChannelException("Failed to open logical channel opened for AID: " + aid
                    + ", with status: " + status);
        }
        // The select reply is returned as hex so that parseResponse can check its trailing status
        // word.
        return Asn1Converter.bytesToHex(iccOpenLogicalChannel.getSelectResponse());
    }

    protected String transmitApdu(int cla, int ins, int p1, int p2, int p3, String data) {
        EuiccLog.get().v("cla = %02X, ins = %02X, p1 = %02X, p2 = %02X, p3 = %02X, data = %s", new Object[]{Integer.valueOf(cla), Integer.valueOf(ins), Integer.valueOf(p1), Integer.valueOf(p2), Integer.valueOf(p3), data});
        // Uses the same slot, port and version dispatch as openChannel and closeChannel.
        if (mPhysicalSlotId == -1 || portIndex == -1) {
            return mTm.iccTransmitApduLogicalChannel(mChannel, cla, ins, p1, p2, p3, data);
        } else {
            return !BuildCompat.isAtLeastT() ? mTm.iccTransmitApduLogicalChannelBySlot(mPhysicalSlotId, mChannel, cla, ins, p1, p2, p3, data) : mTm.iccTransmitApduLogicalChannelByPort(mPhysicalSlotId, portIndex, mChannel, cla, ins, p1, p2, p3, data);
        }
    }
}
