/*
 * Drives one profile download through the eUICC and an SM-DP+ server as a one-way state machine
 * kept in mState. initiate gets an eUICC challenge and EuiccInfo1, sends them to the server, and
 * keeps the server's answer. authenticate passes that answer to the eUICC, sends the eUICC's reply
 * back to the server, and stores the result as either SM-DS event entries or SM-DP+ profile
 * metadata. downloadProfile or cancel then runs a second eUICC and server exchange. Each step
 * checks the state it needs before any I/O, and on most failures it puts the state back so the
 * same step can run again.
 */
package com.android.euicc.smdp;

import com.android.euicc.logging.Pii;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.UiccAccessRule;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.asn1.Asn1Converter;
import com.android.euicc.asn1.Asn1Decoder;
import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.asn1.TagNotFoundException;
import com.android.euicc.async.AsyncResultCallback;
import com.android.euicc.async.AsyncResultCallback$1;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.card.AuthenticateServerRequest;
import com.android.euicc.card.BaseRequest;
import com.android.euicc.card.CancelSessionRequest;
import com.android.euicc.card.PrepareDownloadRequest;
import com.android.euicc.card.ResultRetriever;
import com.android.euicc.card.EuiccCardInvalidResponseException;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.service.EuiccServiceImpl;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;

import googledata.experiments.mobile.euicc.features.EsimTelephony;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * Multi-step transaction for downloading a profile from an SM-DP+.
 *
 * <ol>
 * <li>Initiate - get the EuiccChallenge from the eUICC and initiate authentication with the SM-DP+.
 * <li>Authenticate - authenticate the server with the eUICC and the eUICC with the SM-DP+.
 * <li>Download - get the bound profile package from the SM-DP+.
 * <li>Cancel - cancel the session with the eUICC and the SM-DP+.
 * </ol>
 */
public final class ProfileDownloadTransaction {
    /** New transaction. Ready for initiate. */
    private static final int STATE_NEW = 0;
    /** Initiating the transaction. */
    private static final int STATE_INITIALIZING = 1;
    /** Transaction initialized. Ready for authenticate. */
    private static final int STATE_INITIALIZED = 2;
    /** Authenticating with the SM-DP+. */
    private static final int STATE_AUTHENTICATING = 3;
    /** Authenticated with the SM-DP+. Ready for download or metadata inspection. */
    static final int STATE_AUTHENTICATED = 4;
    /** Downloading the bound profile package. */
    private static final int STATE_DOWNLOADING = 5;
    /** Downloaded the bound profile package. */
    private static final int STATE_DOWNLOADED = 6;
    /** Cancelling the transaction. */
    private static final int STATE_CANCELLING = 7;
    /** Cancelled the transaction. */
    private static final int STATE_CANCELLED = 8;

    /**
     * The state values are compared by size in checkStateAtLeast, so the constants must stay in
     * ascending step order. The field is public, so code outside this class can read and write it.
     */
    public int mState;

    /**
     * Sends every server request of every step; the number given to sendRequest picks the
     * operation.
     */
    private final SmdxClient mSmdpClient;
    /**
     * Sends every eUICC request; the number given to sendRequest picks the card operation.
     */
    private final BlockingEuiccCardManager mBlockingEuiccCardManager;

    /**
     * Null until initiate succeeds; later steps read from it. Its isColdCall bytes are the
     * transaction id used by the confirmation hash, authenticate, downloadProfile and cancel.
     * errorCode, durationMs, autoManageModelOnBackground and autoManageModelOnLowMemory hold
     * serverSigned1, serverSignature1, euiccCiPkIdToBeUsed and the server certificate.
     */
    private InferenceCommonLogEvent mInitiateAuthenticationResponse;
    /**
     * Set by authenticate. If its runtime type is SmdsAuthenticateClientResponse, downloadProfile,
     * cancel and getBoundProfilePackage are rejected.
     */
    public AuthenticateClientResponse mAuthenticateClientResponse$ar$class_merging$ar$class_merging;

    /**
     * Set only by a downloadProfile that completes.
     */
    private Asn1Node mBoundProfilePackage;
    /**
     * Set only on the SM-DP+ path of authenticate; it stays null for SM-DS responses.
     */
    public String mReusableActivationCode;
    /**
     * Built from SM-DP+ metadata in authenticate; it stays null on the SM-DS path.
     */
    private EuiccProfileInfo mProfileMetadata;
    /**
     * Copied from an SM-DS response in authenticate; it stays null on the SM-DP+ path.
     */
    private List mEventEntries;

    /**
     * Contacts neither the card nor the server. Starting in STATE_NEW means initiate is the only
     * step that can run first.
     */
    public ProfileDownloadTransaction(SmdxClient smdpClient,
            BlockingEuiccCardManager blockingEuiccCardManager) {
        mSmdpClient = smdpClient;
        mState = STATE_NEW;
        mBlockingEuiccCardManager = blockingEuiccCardManager;
    }

    /**
     * Computes SHA-256 of (SHA-256 of the UTF-8 code, followed by the transaction id). initiate
     * must have run first, because the id comes from mInitiateAuthenticationResponse. Example: a
     * 32-byte inner digest plus a 16-byte id makes a 48-byte buffer, which hashes to the 32-byte
     * result.
     */
    private byte[] hashConfirmCode(String confirmCode) {
        MessageDigest sha256;
        try {
            sha256 = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // not possible
            throw new RuntimeException(e);
        }
        byte[] hashCcBufferB =
                (byte[]) mInitiateAuthenticationResponse.InferenceCommonLogEvent$ar$isColdCall;
        // The inner digest comes first, and its fixed 32-byte length sets where the id is copied.
        byte[] hashCcBufferA = sha256.digest(confirmCode.getBytes(StandardCharsets.UTF_8));
        byte[] hashCcBuffer = new byte[hashCcBufferA.length + hashCcBufferB.length];
        System.arraycopy(hashCcBufferA, 0, hashCcBuffer, 0, hashCcBufferA.length);
        // The id is copied at offset hashCcBufferA.length, so it follows the digest directly.
        System.arraycopy(hashCcBufferB, 0, hashCcBuffer, hashCcBufferA.length,
                hashCcBufferB.length);
        // The same MessageDigest is reused; digest() resets it after the first call, so this hash
        // covers only the combined buffer.
        hashCcBufferA = sha256.digest(hashCcBuffer);
        return hashCcBufferA;
    }

    /**
     * Step 1 of the profile download process: ask the SM-DP+ to initiate authentication with the
     * eUICC.
     *
     * @param slotId The ID of the slot of the eUICC.
     * @param expectedOid the expected OID of the SM-DP+'s certificate. If {@code null} or empty,
     *     the OID will not be checked
     * @throws EuiccServiceException if a error occurred while communicating with the eUICC
     * @throws InterruptedException if the thread is interrupted while waiting for communication with
     *     the SM-DP+
     * @throws ExecutionException if a error occurred while communicating with the SM-DP+
     */
    public void initiate(int slotId, String expectedOid)
            throws EuiccServiceException, InterruptedException, ExecutionException {

        // Throws IllegalStateException unless the transaction is new. The state changes before any
        // I/O, so a second call made while this one runs also fails.
        checkAndSetState(STATE_NEW, STATE_INITIALIZING);

        // Every step looks up the card id from the slot again. A slot with no EID ends the step
        // with EuiccServiceException before the card is contacted.
        String cardId = EuiccServiceImpl.getEidFromSlotId(slotId);
        if (cardId == null) {
            throw new EuiccServiceException(131081,
                  "No eid found for slotId: ".concat(String.valueOf(slotId)));
        }

        // The eUICC calls below hold the calling thread until the card answers.
        RecyclerView$Api35Impl.assertNotOnMainThread();
        EuiccLog.get().i("requestEuiccChallenge: cardId = %s",
                Pii.s(cardId));
        // The retriever and a one-count latch are tied to the request by initRequest;
        // sendRequest(13, …) issues it, and retrieveResult gives back the challenge bytes.
        ResultRetriever retriever =
                new ResultRetriever();
        CountDownLatch latch = new CountDownLatch(1);
        byte[] euiccChallenge;
        try {
            BaseRequest challengeRequest =
                    new BaseRequest();
            mBlockingEuiccCardManager.initRequest(challengeRequest, cardId, retriever, latch);
            mBlockingEuiccCardManager.sendRequest(13, challengeRequest);
            euiccChallenge = (byte[]) retriever.retrieveResult();
        } finally {
            // Counted down in finally, so the latch is released even when sending or retrieval
            // throws.
            latch.countDown();
        }

        Asn1Node euiccInfo1;
        byte[] euiccInfo1Bytes = mBlockingEuiccCardManager.requestEuiccInfo1(cardId);
        try {
            // Only the first ASN.1 node of the EuiccInfo1 bytes is kept (see parseResponse).
            euiccInfo1 = parseResponse(euiccInfo1Bytes);
        } catch (EuiccCardInvalidResponseException e) {
            // Goes back to NEW so initiate can be retried from the start.
            mState = STATE_NEW;
            EuiccLog.get().e("Cannot initiate a profile download due to an eUICC error.");
            throw new EuiccServiceException(196613, "Error parsing EuiccInfo1 "
                          + "response.");
        }

        AsyncResultCallback callback = new AsyncResultCallback();

        SmdxClient smdpClient = mSmdpClient;
        // The request is bound to the callback, filled with the challenge and the parsed
        // EuiccInfo1, and sent with operation 1.
        SmdxClient$InitiateAuthenticationRequest req = new SmdxClient$InitiateAuthenticationRequest(0);
        SmdxClient.initRequest$ar$ds$91b785ed_0(req, callback);
        req.euiccChallenge = euiccChallenge;
        req.euiccInfo1 = euiccInfo1;
        smdpClient.sendRequest(1, req);
        try {
            // Waits for the server result. On failure the state goes back to NEW and the original
            // exception is rethrown unchanged.
            mInitiateAuthenticationResponse =
                    (InferenceCommonLogEvent) new AsyncResultCallback$1(callback).get();
        } catch (ExecutionException | InterruptedException e) {
            EuiccLog.get().e(e, "Cannot initiate a profile download due to an SM-DP+ error.");
            mState = STATE_NEW;
            throw e;
        }
        // Checked only when expectedOid is non-empty. The OIDs come from the same certificate
        // field that authenticate later sends as serverCertificate.
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(expectedOid)) {
            Set oidsFromCertificate =
                    GenericDocumentToPlatformConverter$ApiHelperForB.getOidsFromCertificate(
                            ((Asn1Node) mInitiateAuthenticationResponse
                                    .InferenceCommonLogEvent$ar$autoManageModelOnLowMemory)
                                    .toBytes());
            if (!oidsFromCertificate.contains(expectedOid)) {
                // A missing OID is reported on the server-error path, as an SmdpException with
                // code 22 wrapped in ExecutionException.
                throw new ExecutionException(
                        new SmdpException(
                                "OID is not found in certificate; expected: "
                                    + expectedOid + ", found: "
                                    + oidsFromCertificate.toString(), 22));
            }
        }
        // Reached only after the server answered and the optional OID check passed.
        mState = STATE_INITIALIZED;
    }

    /**
     * Step 2 of the profile download process: check the SM-DP+'s certificate chain and get
     * profile metadata.
     *
     * @throws EuiccServiceException if a error occurred while communicating with the eUICC
     * @throws InterruptedException if the thread is interrupted while waiting for communication with
     *     the SM-DP+
     * @throws ExecutionException if a error occurred while communicating with the SM-DP+
     */
    public void authenticate(int slotId, String matchingId,
            String pushService, String pushToken)
            throws EuiccServiceException, InterruptedException, ExecutionException {
        // Requires a completed initiate, because the data read below comes from its response.
        checkAndSetState(STATE_INITIALIZED, STATE_AUTHENTICATING);

        String cardId = EuiccServiceImpl.getEidFromSlotId(slotId);
        if (cardId == null) {
            throw new EuiccServiceException(131081,
                  "No eid found for slotId: ".concat(String.valueOf(slotId)));
        }

        Asn1Node authenticateServerResponse;
        try {
            byte[] authenticateServerResponseBytes;
            try {
                // Converts the four server-signed parts of the initiate response to encoded bytes
                // for the eUICC.
                byte[] serverSigned1 = ((Asn1Node) mInitiateAuthenticationResponse
                        .InferenceCommonLogEvent$ar$errorCode).toBytes();
                byte[] serverSignature1 = ((Asn1Node) mInitiateAuthenticationResponse
                        .InferenceCommonLogEvent$ar$durationMs).toBytes();
                byte[] euiccCiPkIdToBeUsed = ((Asn1Node) mInitiateAuthenticationResponse
                        .InferenceCommonLogEvent$ar$autoManageModelOnBackground).toBytes();
                byte[] serverCertificate = ((Asn1Node) mInitiateAuthenticationResponse
                        .InferenceCommonLogEvent$ar$autoManageModelOnLowMemory).toBytes();
                RecyclerView$Api35Impl.assertNotOnMainThread();
                EuiccLog.get().i("authenticateServer: cardId = %s, matchingId = %s",
                        Pii.s(cardId), matchingId);
                ResultRetriever retriever =
                        new ResultRetriever();
                CountDownLatch latch = new CountDownLatch(1);
                try {
                    AuthenticateServerRequest authenticateRequest =
                            new AuthenticateServerRequest();
                    mBlockingEuiccCardManager.initRequest(
                            authenticateRequest, cardId, retriever, latch);
                    authenticateRequest.matchingId = matchingId;
                    authenticateRequest.serverSigned1 = serverSigned1;
                    authenticateRequest.serverSignature1 = serverSignature1;
                    authenticateRequest.euiccCiPkIdToBeUsed = euiccCiPkIdToBeUsed;
                    authenticateRequest.serverCertificate = serverCertificate;
                    // Operation 16 carries the matching id and the server's signed data to the
                    // card.
                    mBlockingEuiccCardManager.sendRequest(16, authenticateRequest);
                    authenticateServerResponseBytes = (byte[]) retriever.retrieveResult();
                } finally {
                    latch.countDown();
                }
            } catch (EuiccServiceException e) {
                // Card failures are wrapped with a detailed code, mapped from the card's error
                // code with the constant 3 (prepare uses 2, cancel 4); the original stays as the
                // cause.
                int detailedCode = GenericDocumentToPlatformConverter$ApiHelperForB
                        .euiccTransactionErrorToDetailedCode(3, e.mErrorCode);
                throw new EuiccServiceException(detailedCode,
                        "eUICC failed to authenticate server with error code: " + detailedCode, e);
            }
            authenticateServerResponse = parseResponse(authenticateServerResponseBytes);
            // A child at path 0xA1/0x02 is read as the card's error code. Its presence alone fails
            // the step and returns the state to INITIALIZED.
            if (authenticateServerResponse.hasChild(0xA1, 0x02)) {
                int errorCode = authenticateServerResponse.getChild(0xA1, 0x02).asInteger();
                EuiccLog.get().e("AuthenticateServer failed with error code " + errorCode);
                mState = STATE_INITIALIZED;
                throw new EuiccServiceException(196613,
                        "AuthenticateServer failed with error code " + errorCode);
            }
        } catch (EuiccCardInvalidResponseException | InvalidAsn1DataException
                | TagNotFoundException e) {
            // Parse failures, including a missing child under a present 0xA1, return the state to
            // INITIALIZED. The initiate data is kept, so authenticate can be called again.
            EuiccLog.get().e("Cannot initiate a profile download due to an eUICC error.");
            mState = STATE_INITIALIZED;
            throw new EuiccServiceException(196613, "Cannot parse response.");
        }

        try {
            // Memory figures are read only for logging. The first node inside 0x84 is skipped, and
            // the next two are taken as free non-volatile and free volatile memory. Missing tags
            // or bad data are logged at verbose level and the step continues.
            byte[] chipSize = authenticateServerResponse
                    .getChild(0xA0, 0x30, 0xBF22, 0x84).asBytes();
            Asn1Decoder decoder = new Asn1Decoder(chipSize);
            decoder.nextNode();
            long freeNvmSize = decoder.nextNode().asRawLong();
            long freeRamSize = decoder.nextNode().asRawLong();

            LoggingEvent$Builder eventBuilder = new LoggingEvent$Builder();
            eventBuilder.eSimFreeNonVolatileMemory = freeNvmSize;
            eventBuilder.eSimFreeVolatileMemory = freeRamSize;
            ServerLog.get().logEuiccEvent(eventBuilder.build$ar$edu(1));
        } catch (TagNotFoundException | InvalidAsn1DataException e) {
            EuiccLog.get().v("cant read esim chip size", e);
        }

        // Example: with the flag on, matchingId "ACR-7" gives true and "7" gives false. With the
        // flag off, startsWith is not evaluated, which is the only case where a null matchingId is
        // accepted here.
        boolean useMatchingIdForAcr =
                EsimTelephony.enableRacTransferViaSmdp() && matchingId.startsWith("ACR-");
        AsyncResultCallback callback = new AsyncResultCallback();
        SmdxClient$AuthenticateClientRequest req = new SmdxClient$AuthenticateClientRequest(0);
        SmdxClient.initRequest$ar$ds$91b785ed_0(req, callback);
        // The same transaction id bytes also feed the confirmation hash and cancel.
        req.transactionId =
                (byte[]) mInitiateAuthenticationResponse.InferenceCommonLogEvent$ar$isColdCall;
        req.authenticateServerResponse = authenticateServerResponse;
        req.pushService = pushService;
        req.pushToken = pushToken;
        req.useMatchingIdForAcr = useMatchingIdForAcr;
        // Operation 2 sends the eUICC's authenticate-server reply, plus the push details, to the
        // server.
        mSmdpClient.sendRequest(2, req);
        try {
            // Waits for the server. On failure the state returns to INITIALIZED and the exception
            // is rethrown.
            mAuthenticateClientResponse$ar$class_merging$ar$class_merging =
                    (AuthenticateClientResponse) new AsyncResultCallback$1(callback).get();
        } catch (ExecutionException | InterruptedException e) {
            EuiccLog.get().e(e, "SM-DP+ cannot authenticate the eUICC.");
            mState = STATE_INITIALIZED;
            throw e;
        }

        // Check the type of response returned and store the result in the member variables.
        if (mAuthenticateClientResponse$ar$class_merging$ar$class_merging
                instanceof SmdsAuthenticateClientResponse) {
            mEventEntries = ((SmdsAuthenticateClientResponse)
                    mAuthenticateClientResponse$ar$class_merging$ar$class_merging).mEventEntries;
        } else {
            try {
                Asn1Node metadata = ((SmdpAuthenticateClientResponse)
                        mAuthenticateClientResponse$ar$class_merging$ar$class_merging)
                        .mProfileMetadata;
                // The ICCID comes from tag 0x5A. If the tag is missing, TagNotFoundException is
                // thrown and handled below.
                byte[] iccidBytes = metadata.getChild(0x5A).asBytes();
                StringBuilder iccidBuilder = new StringBuilder(iccidBytes.length * 2);
                // ICCID digits are stored with swapped nibbles.
                for (byte b : iccidBytes) {
                    // The low nibble is written first, so byte 0x98 gives "89". The 0xFF mask
                    // matters because bytes are sign-extended: without it, 0x98 would shift to an
                    // index far past 0–15.
                    iccidBuilder.append(Asn1Converter.HEX_CHARS[b & 0xF]);
                    iccidBuilder.append(Asn1Converter.HEX_CHARS[(b & 0xFF) >>> 4]);
                }
                // The nibble string passes through stripTrailingFs before it is used as the
                // builder's ICCID.
                String iccid = EsimSetupFunctions.stripTrailingFs(iccidBuilder.toString());
                EuiccProfileInfo.Builder profileMetadata = new EuiccProfileInfo.Builder(iccid);
                // Nickname, provider name and profile name are set only when their tags are
                // present.
                if (metadata.hasChild(0x90)) {
                    profileMetadata.setNickname(metadata.getChild(0x90).asString());
                }
                if (metadata.hasChild(0x91)) {
                    profileMetadata.setServiceProviderName(metadata.getChild(0x91).asString());
                }
                if (metadata.hasChild(0x92)) {
                    profileMetadata.setProfileName(metadata.getChild(0x92).asString());
                }
                if (metadata.hasChild(0xB7)) {
                    Asn1Node carrierIdNode = metadata.getChild(0xB7);
                    // Once 0xB7 is present, the MCC/MNC bytes are required. GID1 and GID2 are
                    // optional; each is hex-encoded or null.
                    byte[] mccMnc = carrierIdNode.getChild(0x80).asBytes();
                    String gid1 = carrierIdNode.hasChild(0x81)
                            ? Asn1Converter.bytesToHex(carrierIdNode.getChild(0x81).asBytes())
                            : null;
                    String gid2 = carrierIdNode.hasChild(0x82)
                            ? Asn1Converter.bytesToHex(carrierIdNode.getChild(0x82).asBytes())
                            : null;
                    profileMetadata.setCarrierIdentifier(new CarrierIdentifier(mccMnc, gid1, gid2));
                }
                // When their tags are absent, the state defaults to PROFILE_STATE_DISABLED and the
                // class to PROFILE_CLASS_OPERATIONAL.
                if (metadata.hasChild(0x9F70)) {
                    profileMetadata.setState(metadata.getChild(0x9F70).asInteger());
                } else {
                    profileMetadata.setState(EuiccProfileInfo.PROFILE_STATE_DISABLED);
                }
                if (metadata.hasChild(0x95)) {
                    profileMetadata.setProfileClass(metadata.getChild(0x95).asInteger());
                } else {
                    profileMetadata.setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL);
                }
                if (metadata.hasChild(0x99)) {
                    profileMetadata.setPolicyRules(metadata.getChild(0x99).asBits());
                }
                if (metadata.hasChild(0xBF76)) {
                    // If 0xBF76 has no 0xE2 children, the list stays null rather than empty, and
                    // null is still passed to the builder.
                    List<Asn1Node> accessRuleNodes = metadata.getChild(0xBF76).getChildren(0xE2);
                    List<UiccAccessRule> accessRules = null;
                    if (!accessRuleNodes.isEmpty()) {
                        accessRules = new ArrayList<>();
                        for (int i = 0, size = accessRuleNodes.size(); i < size; i++) {
                            Asn1Node ruleNode = accessRuleNodes.get(i);
                            Asn1Node tlvNode = ruleNode.getChild(0xE1);
                            // Each rule needs a certificate hash. The package name becomes null if
                            // 0xCA is absent, and the access type becomes 0 if 0xE3/0xDB is
                            // absent.
                            byte[] certificateHash = tlvNode.getChild(0xC1).asBytes();
                            String packageName = tlvNode.hasChild(0xCA)
                                    ? tlvNode.getChild(0xCA).asString()
                                    : null;
                            long accessType = ruleNode.hasChild(0xE3, 0xDB)
                                    ? ruleNode.getChild(0xE3, 0xDB).asRawLong()
                                    : 0L;
                            accessRules.add(
                                    new UiccAccessRule(certificateHash, packageName, accessType));
                        }
                    }
                    profileMetadata.setUiccAccessRule(accessRules);
                }
                mProfileMetadata = profileMetadata.build();
                // Read only on the SM-DP+ path, after the metadata has been built.
                mReusableActivationCode =
                        ((SmdpAuthenticateClientResponse)
                                mAuthenticateClientResponse$ar$class_merging$ar$class_merging)
                        .getReusableActivationCode();
            } catch (TagNotFoundException | InvalidAsn1DataException e) {
                // Bad metadata is reported as a server error through ExecutionException, and the
                // state goes back to INITIALIZED.
                EuiccLog.get().e(e, "Cannot authenticate due to bad response from SM-DP+.");
                mState = STATE_INITIALIZED;
                throw new ExecutionException(e);
            }
        }
        // Reached on both the SM-DS and the SM-DP+ path.
        mState = STATE_AUTHENTICATED;
    }

    /**
     * Step 3a of the profile download process: prepare the download on the eUICC and get the
     * bound profile package from the SM-DP+.
     *
     * @param slotId The ID of the slot of the eUICC.
     * @param confirmationCode The confirmation code, or {@code null} if not needed
     * @throws EuiccServiceException if a error occurred while communicating with the eUICC
     * @throws InterruptedException if the thread is interrupted while waiting for communication with
     *     the SM-DP+
     * @throws ExecutionException if a error occurred while communicating with the SM-DP+
     */
    public void downloadProfile(int slotId, String confirmationCode)
            throws EuiccServiceException, InterruptedException, ExecutionException {
        // Checked before the state, so an SM-DS transaction is rejected without changing mState.
        // Before authenticate the field is null, so the state check below throws instead.
        if (mAuthenticateClientResponse$ar$class_merging$ar$class_merging
                instanceof SmdsAuthenticateClientResponse) {
            throw new UnsupportedOperationException("Invalid SM-DS operation");
        }
        checkAndSetState(STATE_AUTHENTICATED, STATE_DOWNLOADING);

        SmdpAuthenticateClientResponse response =
                (SmdpAuthenticateClientResponse) mAuthenticateClientResponse$ar$class_merging$ar$class_merging;

        // With no confirmation code, hashCc stays null and the eUICC request is sent with null.
        byte[] hashCc = null;
        if (confirmationCode != null) {
            hashCc = hashConfirmCode(confirmationCode);
        }

        String cardId = EuiccServiceImpl.getEidFromSlotId(slotId);
        if (cardId == null) {
            throw new EuiccServiceException(131081,
                  "No eid found for slotId: ".concat(String.valueOf(slotId)));
        }

        Asn1Node prepareDownloadResponse;
        try {
            byte[] prepareDownloadResponseBytes;
            try {
                // Converts the three signed SM-DP+ parts from the authenticate response to bytes
                // for the card's prepare request.
                byte[] smdpSigned2 = response.mSmdpSigned2.toBytes();
                byte[] smdpSignature2 = response.mSmdpSignature2.toBytes();
                byte[] smdpCertificate = response.mSmdpCertificate.toBytes();
                RecyclerView$Api35Impl.assertNotOnMainThread();
                EuiccLog.get().i("prepareDownload: cardId = %s",
                        Pii.s(cardId));
                ResultRetriever retriever =
                        new ResultRetriever();
                CountDownLatch latch = new CountDownLatch(1);
                try {
                    PrepareDownloadRequest prepareRequest =
                            new PrepareDownloadRequest();
                    mBlockingEuiccCardManager.initRequest(
                            prepareRequest, cardId, retriever, latch);
                    prepareRequest.hashCc = hashCc;
                    prepareRequest.smdpSigned2 = smdpSigned2;
                    prepareRequest.smdpSignature2 = smdpSignature2;
                    prepareRequest.smdpCertificate = smdpCertificate;
                    // Operation 17 sends the prepare-download request.
                    mBlockingEuiccCardManager.sendRequest(17, prepareRequest);
                    prepareDownloadResponseBytes = (byte[]) retriever.retrieveResult();
                } finally {
                    latch.countDown();
                }
            } catch (EuiccServiceException e) {
                // Card failures are mapped with the constant 2 and keep the original as the cause.
                int detailedCode = GenericDocumentToPlatformConverter$ApiHelperForB
                        .euiccTransactionErrorToDetailedCode(2, e.mErrorCode);
                throw new EuiccServiceException(detailedCode,
                        "eUICC failed to prepare download with error code: " + detailedCode, e);
            }
            prepareDownloadResponse = parseResponse(prepareDownloadResponseBytes);
        } catch (EuiccCardInvalidResponseException e) {
            EuiccLog.get().e("eUICC cannot prepare the profile download.");
            // An unreadable prepare response returns the state to AUTHENTICATED so the download
            // can be retried.
            mState = STATE_AUTHENTICATED;
            throw new EuiccServiceException(196613, "Cannot parse response.");
        }

        AsyncResultCallback callback = new AsyncResultCallback();
        // The server download reuses InitiateAuthenticationRequest. Its euiccChallenge field
        // carries the transaction id and euiccInfo1 carries the prepare response; it is sent with
        // operation 3.
        SmdxClient$InitiateAuthenticationRequest req = new SmdxClient$InitiateAuthenticationRequest(0);
        SmdxClient.initRequest$ar$ds$91b785ed_0(req, callback);
        req.euiccChallenge =
                (byte[]) mInitiateAuthenticationResponse.InferenceCommonLogEvent$ar$isColdCall;
        req.euiccInfo1 = prepareDownloadResponse;
        mSmdpClient.sendRequest(3, req);
        try {
            // The server's answer is the bound profile package that getBoundProfilePackage
            // returns.
            mBoundProfilePackage = (Asn1Node) new AsyncResultCallback$1(callback).get();
        } catch (ExecutionException | InterruptedException e) {
            EuiccLog.get().e(e, "Cannot get bound profile package from the SM-DP+ server.");
            mState = STATE_AUTHENTICATED;
            throw e;
        }
        // Only now does getBoundProfilePackage stop throwing IllegalStateException.
        mState = STATE_DOWNLOADED;
    }

    /**
     * Step 3b of the profile download process: cancel the session with the eUICC and the SM-DP+.
     *
     * @param slotId The ID of the slot of the eUICC.
     * @param reason The reason for cancelling the session.
     * @throws EuiccServiceException if a error occurred while communicating with the eUICC
     * @throws InterruptedException if the thread is interrupted while waiting for communication with
     *     the SM-DP+
     * @throws ExecutionException if a error occurred while communicating with the SM-DP+
     */
    public void cancel(int slotId, int reason) throws EuiccServiceException, InterruptedException, ExecutionException {
        // SM-DS transactions are rejected before the state check, as in downloadProfile.
        if (mAuthenticateClientResponse$ar$class_merging$ar$class_merging
                instanceof SmdsAuthenticateClientResponse) {
            throw new UnsupportedOperationException("Invalid SM-DS operation");
        }
        // Any state from AUTHENTICATED upward is accepted, so cancel can follow a completed
        // download as well as replace it.
        checkStateAtLeast(STATE_AUTHENTICATED);
        // Set directly rather than with checkAndSetState, because the starting state can be any of
        // several.
        mState = STATE_CANCELLING;

        String cardId = EuiccServiceImpl.getEidFromSlotId(slotId);
        if (cardId == null) {
            throw new EuiccServiceException(131081,
                  "No eid found for slotId: ".concat(String.valueOf(slotId)));
        }

        Asn1Node cancelSessionResponse;
        try {
            // The transaction id from initiate names the session to cancel on the card.
            byte[] transactionId =
                    (byte[]) mInitiateAuthenticationResponse.InferenceCommonLogEvent$ar$isColdCall;
            RecyclerView$Api35Impl.assertNotOnMainThread();
            EuiccLog.get().i("cancelSession: cardId = %s, cancelReason = %d",
                    Pii.s(cardId), reason);
            ResultRetriever retriever =
                    new ResultRetriever();
            CountDownLatch latch = new CountDownLatch(1);
            byte[] cancelSessionResponseBytes;
            try {
                CancelSessionRequest cancelRequest =
                        new CancelSessionRequest();
                mBlockingEuiccCardManager.initRequest(cancelRequest, cardId, retriever, latch);
                cancelRequest.transactionId = transactionId;
                cancelRequest.cancelReason = reason;
                // Operation 19 sends the cancel-session request with the caller's reason.
                mBlockingEuiccCardManager.sendRequest(19, cancelRequest);
                cancelSessionResponseBytes = (byte[]) retriever.retrieveResult();
            } finally {
                latch.countDown();
            }
            // Parsed inside the same try, so a bad response reaches the second catch below.
            cancelSessionResponse = parseResponse(cancelSessionResponseBytes);
        } catch (EuiccServiceException e) {
            // Card failures are mapped with the constant 4 and keep the original as the cause.
            int detailedCode = GenericDocumentToPlatformConverter$ApiHelperForB
                    .euiccTransactionErrorToDetailedCode(4, e.mErrorCode);
            throw new EuiccServiceException(detailedCode,
                    "eUICC failed to cancel session with error code: " + detailedCode, e);
        } catch (EuiccCardInvalidResponseException e) {
            // A parse failure puts the state at AUTHENTICATED, whatever state cancel started from.
            mState = STATE_AUTHENTICATED;
            EuiccLog.get().e("Cannot cancel session due to an eUICC error.");
            throw new EuiccServiceException(196613, "Error parsing cancel "
                  + "session response.");
        }
        AsyncResultCallback callback = new AsyncResultCallback();
        // The same request type is reused: euiccChallenge carries the transaction id and
        // euiccInfo1 the card's cancel response, sent with operation 4.
        SmdxClient$InitiateAuthenticationRequest req = new SmdxClient$InitiateAuthenticationRequest(0);
        SmdxClient.initRequest$ar$ds$91b785ed_0(req, callback);
        req.euiccChallenge =
                (byte[]) mInitiateAuthenticationResponse.InferenceCommonLogEvent$ar$isColdCall;
        req.euiccInfo1 = cancelSessionResponse;
        mSmdpClient.sendRequest(4, req);
        try {
            // Waits for the server only to detect failure; its result is discarded.
            new AsyncResultCallback$1(callback).get();
        } catch (ExecutionException | InterruptedException e) {
            EuiccLog.get().e(e, "Cannot cancel session due to an SM-DP+ error.");
            mState = STATE_AUTHENTICATED;
            throw e;
        }
        // CANCELLED is the highest state, so every checkStateAtLeast passes afterwards.
        mState = STATE_CANCELLED;
    }

    /**
     * Get the metadata for the newly-downloaded profile.
     *
     * @return the metadata, or {@code null} if not yet known
     */
    public EuiccProfileInfo getProfileMetadata() {
        // Allowed from AUTHENTICATED onward; returns null for SM-DS transactions.
        checkStateAtLeast(STATE_AUTHENTICATED);
        return mProfileMetadata;
    }

    /**
     * Get the bound profile package to install onto the eUICC.
     */
    public Asn1Node getBoundProfilePackage() {
        // Rejects SM-DS before checking the state, matching downloadProfile and cancel.
        if (mAuthenticateClientResponse$ar$class_merging$ar$class_merging
                instanceof SmdsAuthenticateClientResponse) {
            throw new UnsupportedOperationException("Invalid SM-DS operation");
        }
        // Allowed for DOWNLOADED, CANCELLING and CANCELLED.
        checkStateAtLeast(STATE_DOWNLOADED);
        return mBoundProfilePackage;
    }

    /** Return the event entries from an SM-DS response. */
    public List getEventEntries() {
        // Allowed from AUTHENTICATED onward; returns null on the SM-DP+ path.
        checkStateAtLeast(STATE_AUTHENTICATED);
        return mEventEntries;
    }

    /**
     * Returns only the first top-level ASN.1 node, and bytes after it are ignored. Input with no
     * node raises "Empty response". A decode error raises an exception whose message includes the
     * whole input in hex.
     */
    protected static final Asn1Node parseResponse(byte[] bytes)
            throws EuiccCardInvalidResponseException {
        Asn1Decoder decoder = new Asn1Decoder(bytes);
        if (!decoder.hasNextNode()) {
            throw new EuiccCardInvalidResponseException("Empty response", null);
        }
        try {
            return decoder.nextNode();
        } catch (InvalidAsn1DataException e) {
            throw new EuiccCardInvalidResponseException(
                    "Cannot parse response: " + Asn1Converter.bytesToHex(bytes),
                    e);
        }
    }

    /**
     * Requires an exact state match and then moves to the new state; the error message shows both
     * states as numbers.
     */
    protected final void checkAndSetState(int expectedState, int newState) {
        if (mState != expectedState) {
            throw new IllegalStateException("The transaction is expected to be "
                    + "in the state: " + expectedState
                    + ", but is: " + mState);
        }
        mState = newState;
    }

    /**
     * Uses the numeric order of the states: a minimum of 4 passes for states 4 to 8 and fails for
     * 0 to 3. It never changes the state.
     */
    public final void checkStateAtLeast(int expectedMinimumState) {
        if (mState < expectedMinimumState) {
            throw new IllegalStateException("The transaction is expected to be at least "
                    + "in the state: " + expectedMinimumState
                    + ", but is: " + mState);
        }
    }
}
