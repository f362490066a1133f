/*
 * Loads a pre-activation OTA image onto the eUICC. performOtaUpdate reads the image file as hex
 * text, decodes its first ASN.1 node, resets the card with kind 2, streams the image over a
 * pass-through logical channel, and ends with a kind-1 reset. loadOtaImageInternal splits the node
 * into a header, two fixed sections and a list of segments, and sends each one through
 * execStoreData, which cuts data into STORE DATA commands numbered by the shared mNextCmdIndex.
 * Each finished segment raises mCommandGroupFinished, from which getFinishedPercentage derives
 * progress for the optional mOtaProgressUpdater. Setting mShouldStop ends the load between
 * segments, while other failures retry the whole update up to a configured count.
 */
package com.google.android.euicc.pixel.telephony;

import android.telephony.TelephonyManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.asn1.Asn1Decoder;
import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.asn1.TagNotFoundException;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.telephony.PassThroughLogicalChannel;
import com.android.euicc.telephony.UiccChannelException;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;

import googledata.experiments.mobile.euicc.features.EsimOta;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class EuiccGooglePreActivationOtaUpdate {
    /**
     * Single shared instance, created lazily by get(); the load state below lives on it, so all
     * callers share one progress count and one stop flag.
     */
    private static volatile EuiccGooglePreActivationOtaUpdate sInstance = null;
    /**
     * Number of segments sent, counted across loads; getFinishedPercentage divides it, and a retry
     * takes back what the failed attempt added.
     */
    public int mCommandGroupFinished;
    public String mBinaryVersion;
    /**
     * STORE DATA block number, reset to 0 at the start of each load and wrapping from 255 back to
     * 0.
     */
    private int mNextCmdIndex;
    public TS43OpenIDAuthFragment$EuiccPortal mOtaProgressUpdater;
    /**
     * Checked before each segment; when set, the load throws error code 12, which performOtaUpdate
     * does not retry.
     */
    public boolean mShouldStop;
    private final TelephonyManager mTelephonyManager;

    public static EuiccGooglePreActivationOtaUpdate get() {
        if (sInstance == null) {
            if (sInstance == null) {
                sInstance = new EuiccGooglePreActivationOtaUpdate();
            }
        }
        return sInstance;
    }

    private EuiccGooglePreActivationOtaUpdate() {
        mTelephonyManager = (TelephonyManager) EuiccApplication.sInstance.getSystemService("phone");
    }

    // Sends the data as STORE DATA commands of up to 255 bytes each; the final block of the image uses P1 0x90.
    private final void execStoreData(PassThroughLogicalChannel channel, String hexData, boolean islastData) throws UiccChannelException
    {
        int chunkCount = 1;
        int offset = 0;
        // Length in hex characters, two per byte, so 510 characters make one full 255-byte block.
        int length = hexData.length();
        int chunkSize = 510;
        int commandType = 226;
        int commandN = 16;

        // The block count is the byte count divided by 255, rounded up. For example, 1024 hex
        // characters are 512 bytes, so (511 / 255) + 1 = 3 blocks: two of 510 characters and one
        // of 4. Empty data keeps one block and sends an empty command.
        if ((length / 2) > 0 ) {
            chunkCount = (((length / 2) - 1) / 255) + 1;
        }

        // Every block but the last is full and is sent with commandN left at 16.
        for (int i = 1; i < chunkCount; i = i + 1) {
            String tmp = hexData.substring(offset, offset + chunkSize);
            EuiccLog.get().v("LOAD OTA IMAGE: transmit %d: %s", mNextCmdIndex, tmp);
            channel.execApdu(commandType, commandN, mNextCmdIndex, tmp);
            mNextCmdIndex = (mNextCmdIndex + 1) % 256;
            offset = offset + chunkSize;
        }

        // The remainder goes last; only a call whose data ends the image marks it with 144.
        String tmp = hexData.substring(offset);
        EuiccLog.get().v("LOAD OTA IMAGE: transmit %d: %s", mNextCmdIndex, tmp);
        if (islastData) {
            commandN = 144;
        }
        channel.execApdu(commandType, commandN, mNextCmdIndex, tmp);
        mNextCmdIndex = (mNextCmdIndex + 1) % 256;
        return;
    }

   private final void loadOtaImageInternal(boolean retry, Asn1Node node, int slot) throws EuiccOtaException
    {
        String aid = EsimOta.euiccItlAid();
        try {
            Map.Entry slotIdAndPort = EuiccApplication.sInstance.getUiccSlotsManager().getFirstActiveEuiccSlotIdAndPort();
            int euiccSlotId = (Integer) slotIdAndPort.getKey();
            int portIndex = (Integer) slotIdAndPort.getValue();
            // -1 means no active eUICC slot was found, so the first non-removable active UICC slot
            // and its first active port are used instead.
            if (euiccSlotId == -1) {
                euiccSlotId = EuiccApplication.sInstance.getUiccSlotsManager().getFirstNonRemovableActiveUiccSlotId();
                portIndex = EuiccApplication.sInstance.getUiccSlotsManager().getFirstActivePortIndex(euiccSlotId);
            }
            PassThroughLogicalChannel logicalChannel = new PassThroughLogicalChannel(mTelephonyManager, euiccSlotId, portIndex);
            EuiccLog.get().i("Opened logical channel on slot %d, portIndex %d with aid %s", euiccSlotId, portIndex, aid);
            logicalChannel.open(aid);
            try {
                // Block numbering restarts for each load, including the retry load.
                mNextCmdIndex = 0;

                // Send order: the outer node's tag and length together with the expiry child, then
                // child 162 whole, then child 163's tag and length, then each 134 segment of child
                // 163 on its own, so progress updates and stop checks happen per segment.
                Asn1Node expireNode = node.getChild(48950).getChild(48931);
                Asn1Node encodeNode = node.getChild(48950).getChild(163);

                List<Asn1Node> nodeList = encodeNode.getChildren(134);

                String storeData = node.getChild(48950).getHeadAsHex() + expireNode.toHex();

                execStoreData(logicalChannel, storeData, false);

                execStoreData(logicalChannel, node.getChild(48950).getChild(162).toHex(), false);

                execStoreData(logicalChannel, encodeNode.getHeadAsHex(), false);

                int len = nodeList.size();
                for (int i = 0; i < len; i = i + 1) {
                    if (mShouldStop) {
                        throw new EuiccOtaException(12, "OTA update interrupted", null);
                    }
                    try {
                        // Only the final segment gets the last-block marker.
                        execStoreData(logicalChannel, nodeList.get(i).toHex(), i == (len - 1));
                        mCommandGroupFinished += 1;
                        if (mOtaProgressUpdater != null) {
                            mOtaProgressUpdater.onProgressUpdate(getFinishedPercentage());
                        }
                    } catch (UiccChannelException e) {
                        // On status 0x6301 the whole image is loaded once more after a fresh reset.
                        if (retry != true && e.mApduStatus == 25345) {
                            logicalChannel.close();
                            rebootSimCard(2, slot);
                            // The reload resends every segment, so this load's count is taken back.
                            mCommandGroupFinished -= i;
                            loadOtaImageInternal(true, node, slot);
                            // The retry load has already sent every segment and closed its own
                            // channel, so this loop stops here.
                            break;
                        }
                        throw e;
                    }
                }
            } catch (Throwable e) {
                // On any failure the channel is closed before the error propagates; an error from
                // closing is attached as suppressed.
                try {
                    logicalChannel.close();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
                throw e;
            }
            logicalChannel.close();
        } catch (UiccChannelException e3) {
            // Channel errors become error code 10 and ASN.1 structure errors become 5;
            // performOtaUpdate retries on both.
            throw new EuiccOtaException(10, "Error loading image: ".concat(e3.getMessage()), e3);
        } catch (TagNotFoundException | InvalidAsn1DataException e4) {
            throw new EuiccOtaException(5, "Error loading image: " + e4.getMessage(), e4);
        }
    }
	
    private static final void rebootSimCard(int kindOfReset, int slot) throws EuiccOtaException
    {
        EuiccUpdater.get().rebootSimCard(kindOfReset, slot);
    }

    public final int getFinishedPercentage() {
        // Integer percentage against a fixed total of 1580 segments; for example, 790 finished
        // gives 50.
        return (mCommandGroupFinished * 100) / 1580;
    }

    /**
     * Used when giving up: a kind-1 reset, the same step that ends a successful update; a failure
     * here is only logged.
     */
    private static final void exitPassThroughMode(int slot) {
        try {
            rebootSimCard(1, slot);
        } catch (EuiccOtaException e) {
            EuiccLog.get().e(e, "Error exiting pass-through mode due to OTA error.");
        }
    }

    public final boolean performOtaUpdate(String filename, int slotId, int retryCount)
    {
        // With a maximum of 3 and a first call at 0, calls with counts 0 to 3 go ahead and the
        // call at 4 gives up.
        if (retryCount > EsimOta.INSTANCE.get().preActivationOtaMaxRetryCount()) {
            EuiccLog.get().e("Exceed maximum OTA retry times.");
            exitPassThroughMode(slotId);
            return false;
        }
        Asn1Node node;
        FileReader fr = null;
        try {
            try {
                fr = new FileReader(filename);
            } catch (FileNotFoundException e) {
                throw new FileNotFoundException(String.format("File %s doesn't exist.", filename));
            }
            // The whole file is read as text and handed to the decoder as hex; only the first
            // decoded node is used.
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[2048];
            while (true) {
                int length = fr.read(buf);
                if (length == -1) {
                    break;
                }
                sb.append(buf, 0, length);
            }

            fr.close();
            Asn1Decoder decoder = new Asn1Decoder(sb.toString());
            node = decoder.nextNode();
        } catch (IOException | InvalidAsn1DataException e) {
            // A read that fails partway would otherwise leave the file open.
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e2) {
                    e.addSuppressed(e2);
                }
            }
            EuiccLog.get().e(e, "Error reading OTA image.");
            // A file that can't be read or decoded is not retried.
            return false;
        }

        int finishedBefore = mCommandGroupFinished;
        try {
            // A kind-2 reset comes before loading and a kind-1 reset after; a failure in either
            // one, as in the load, leads to the handling below.
            rebootSimCard(2, slotId);
            loadOtaImageInternal(false, node, slotId);
            rebootSimCard(1, slotId);
            return true;
        } catch (EuiccOtaException e) {
            if (e.mErrorCode == 12) {
                EuiccLog.get().e("OTA update interrupted.");
                exitPassThroughMode(slotId);
                return false;
            }
            EuiccLog.get().e(e, "OTA updage image: %s, Error code: %d", filename, e.mErrorCode);
            // Any other error retries the whole update with the count raised by one; the retry
            // resends every segment, so progress goes back to where this attempt began.
            mCommandGroupFinished = finishedBefore;
            return performOtaUpdate(filename, slotId, retryCount + 1);
        }
    }
}
