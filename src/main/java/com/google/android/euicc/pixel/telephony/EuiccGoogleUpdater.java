/*
 * Reads the eUICC operating system version for updates. getNonCachedOsVersion takes one of two
 * paths under sLock. On non-Thales devices it opens a logical channel to the ITL AID, sends one
 * command and extracts three version fields. On Thales devices it fetches EuiccInfo2 through the
 * internal service task and extracts one field. Both paths decode replies with parseResponse and
 * store the results in the instance fields; any error is logged and reported as null.
 * isOtaInProcess delegates to the shared OTA-progress check.
 */
package com.google.android.euicc.pixel.telephony;

import android.content.Context;
import android.support.v7.widget.RecyclerView$Api35Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.asn1.Asn1Converter;
import com.android.euicc.asn1.Asn1Decoder;
import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.asn1.TagNotFoundException;
import com.android.euicc.card.EuiccCardException;
import com.android.euicc.card.EuiccCardInvalidResponseException;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.telephony.UiccChannelException;
import com.android.euicc.telephony.UiccLogicalChannel;
import com.google.android.gms.clearcut.internal.batcher.DropLargestEventBatchReductionAlgorithm;

import googledata.experiments.mobile.euicc.features.EsimDevice;
import googledata.experiments.mobile.euicc.features.EsimOta;

import java.util.Map;

public final class EuiccGoogleUpdater extends EuiccUpdater {
    public static volatile EuiccGoogleUpdater sInstance = null;
    private static final Object sLock = new Object();
    public static final Object LOCK = new Object();
    /**
     * Set true after a successful read and false after a failure. Each call clears it first, so
     * the check under the lock skips the read only if another call finished between that clear and
     * the taking of the lock.
     */
    private boolean mOsVersionUpdated = false;

    /**
     * Written by getNonCachedOsVersion and kept between calls.
     */
    String osVersion = null;
    String binaryVersion = null;
    String itlVersion = null;

    public EuiccGoogleUpdater(Context applicationContext) {
        super(applicationContext);
    }

    private static final Asn1Node parseResponse(String response)  throws EuiccCardInvalidResponseException {
        Asn1Decoder asn1Decoder = new Asn1Decoder(response);
        // A reply with no node at all is rejected before decoding; a malformed node becomes an
        // invalid-response error that carries the raw reply text.
        if (!asn1Decoder.hasNextNode()) {
            throw new EuiccCardInvalidResponseException("Empty response", null);
        }
        try {
            return asn1Decoder.nextNode();
        } catch (InvalidAsn1DataException e) {
            String responseText = String.valueOf(response);
            throw new EuiccCardInvalidResponseException(responseText.length() != 0 ? "Cannot parse response: ".concat(responseText) : new String("Cannot parse response: "), e);
        }
    }

    @Override
    public final boolean isOtaInProcess() {
            return DropLargestEventBatchReductionAlgorithm.isOtaInProgress(this.context);
    }

    @Override
    public final String getNonCachedOsVersion() {
        mOsVersionUpdated = false;
        try {
            synchronized (sLock) {
                try {
                    if (!mOsVersionUpdated) {
                        if (!EsimDevice.isThalesDevice()) {
                            try {
                                String aid = EsimOta.euiccItlAid();
                                Map.Entry slotIdAndPort = EuiccApplication.sInstance.getUiccSlotsManager().getFirstActiveEuiccSlotIdAndPort();
                                int slotId = (Integer) slotIdAndPort.getKey();
                                int portIndex = (Integer) slotIdAndPort.getValue();
                                // -1 means no active eUICC slot was found, so the first
                                // non-removable active UICC slot and its first active port are
                                // used.
                                if (slotId == -1) {
                                    slotId = EuiccApplication.sInstance.getUiccSlotsManager().getFirstNonRemovableActiveUiccSlotId();
                                    portIndex = EuiccApplication.sInstance.getUiccSlotsManager().getFirstActivePortIndex(slotId);
                                }
                                UiccLogicalChannel logicalChannel = new UiccLogicalChannel(mTm, slotId, portIndex);
                                EuiccLog.get().i("Opened logical channel on slot %d, portIndex %d with aid %s", slotId, portIndex, aid);
                                logicalChannel.open(aid);
                                try {
                                    String response = logicalChannel.execApdu(202, 0, 254, "DF31");
                                    Asn1Node parsedResponse = parseResponse(response);
                                    // toHex includes the tag and length, so substring(4) drops the
                                    // first four hex characters and leaves the value when the tag
                                    // and length are one byte each.
                                    osVersion = parsedResponse.getChild(177).toHex().substring(4);
                                    binaryVersion = parsedResponse.getChild(178).toHex().substring(4);
                                    itlVersion = parsedResponse.getChild(179).toHex().substring(4);
                                    EuiccLog.get().i("OsVersion = %s, BinaryVersion = %s, ItlVersion = %s", osVersion, binaryVersion, itlVersion);
                                } catch (Throwable th) {
                                    try {
                                        logicalChannel.close();
                                    } catch (Throwable addSuppressed) {
                                        th.addSuppressed(addSuppressed);
                                    }
                                    throw th;
                                }
                                logicalChannel.close();
                            } catch (UiccChannelException | EuiccCardException | InvalidAsn1DataException | TagNotFoundException e) {
                                // Every card, channel and ASN.1 failure becomes error code 6,
                                // which the outer catch turns into a null result.
                                throw new EuiccOtaException(6, "Error reading Euicc version number.", e);
                            }
                        } else {
                            try {
                                // The internal service call may block, so this path checks that it
                                // is not running on the main thread.
                                RecyclerView$Api35Impl.assertNotOnMainThread();
                                int firstActiveEuiccSlotId = EuiccApplication.sInstance.getUiccSlotsManager().getFirstActiveEuiccSlotId();
                                byte[] euicc_info = (byte[]) EuiccNtnProfileClassOverrideMapping.runWithInternalService(EuiccApplication.sInstance,
                                        new EuiccGoogleUpdater$1(firstActiveEuiccSlotId));
                                if (euicc_info != null) {
                                    Asn1Node parsedResponse = parseResponse(Asn1Converter.bytesToHex(euicc_info));
                                    // asBytes takes only the value of child 131, so no tag prefix
                                    // is stripped here, unlike the other path.
                                    osVersion = Asn1Converter.bytesToHex(parsedResponse.getChild(131).asBytes());
                                } else {
                                    throw new EuiccOtaException(6, "Error reading Euicc version number.");
                                }
                            } catch (EuiccCardException | InvalidAsn1DataException | TagNotFoundException e2) {
                                throw new EuiccOtaException(6, "Error reading Euicc version number.", e2);
                            }
                        }
                    }
                    mOsVersionUpdated = true;
                } catch (EuiccOtaException e1) {
                    mOsVersionUpdated = false;
                    throw e1;
                }
            }
            // Thales devices report only the OS version; other devices join the three fields, so
            // values A, B and C give A-B-C.
            if (EsimDevice.isThalesDevice()) {
                return osVersion;
            }
            return osVersion + "-" + binaryVersion + "-" + itlVersion;
        } catch (EuiccOtaException e3) {
            EuiccLog.get().e(e3, "Cannot get OS version");
            return null;
        }
    }
}
