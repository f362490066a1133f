/*
 * Runs es9plus calls to an SM-DP+ server on a Handler's looper thread. Callers build a request
 * object with a result callback and post it with sendRequest under one of five REQUEST_ codes.
 * handleMessage then builds a JSON body, posts it through SmdxApiImplV2.sendRequest, parses the
 * reply and hands the result to resultCallback.onResult. Every case except handleNotification
 * checks the reply with parseResponseHeader$ar$ds before reading fields. SmdpException and
 * UnsupportedOperationException are stored in the callback's mError, and its latch is counted down
 * instead. All messages go to one looper, so requests are handled one at a time in posting order.
 */
package com.android.euicc.smdp;

import _COROUTINE._BOUNDARY;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.euicc.EuiccNotification;
import android.text.TextUtils;

import com.android.euicc.asn1.Asn1Converter;
import com.android.euicc.asn1.Asn1Decoder;
import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.asn1.TagNotFoundException;
import com.android.euicc.async.AsyncResultCallback;
import com.android.euicc.data.EventEntry;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;

import googledata.experiments.mobile.euicc.features.EsimTelephony;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extending Handler makes the blocking HTTP round trips in handleMessage run on the looper given
 * to the constructor, not on the caller's thread.
 */
public final class SmdxClient extends Handler {
    /**
     * These codes are the Message.what values. Codes 1, 3 and 4 expect an
     * SmdxClient$InitiateAuthenticationRequest, code 2 an SmdxClient$AuthenticateClientRequest,
     * and code 5 an SmdxClient$HandleNotificationRequest.
     */
    private static final int REQUEST_AUTHENTICATE_CLIENT = 2;
    private static final int REQUEST_CANCEL_SESSION = 4;
    private static final int REQUEST_GET_BOUND_PROFILE_PACKAGE = 3;
    private static final int REQUEST_HANDLE_NOTIFICATION = 5;
    private static final int REQUEST_INITIATE_AUTHENTICATION = 1;
    /**
     * Must be an SmdxApiImplV2, because every case casts it to that class and reads mSmdpHost from
     * it.
     */
    private final SmdxApi mSmdp;

    public SmdxClient(Looper looper, SmdxApi smdp) {
        super(looper);
        this.mSmdp = smdp;
    }

    /**
     * The cast is unchecked here. A message whose obj does not match its what code fails with
     * ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends SmdxClient$BaseRequest> T getRequest(Message message) {
        return (T) message.obj;
    }

    /**
     * Call before posting, because handleMessage dereferences resultCallback on both the success
     * and the failure path.
     */
    public static void initRequest$ar$ds$91b785ed_0(SmdxClient$BaseRequest request, AsyncResultCallback callback) {
        request.resultCallback = callback;
        request.resultHandler = null;
    }

    /**
     * Each case sends exactly one request and then either calls onResult or throws. A thrown
     * SmdpException carries a distinct numeric code for each failure point.
     */
    public final void handleMessage(Message message) {
        try {
            switch (message.what) {
                case REQUEST_INITIATE_AUTHENTICATION: {
                    SmdxClient$InitiateAuthenticationRequest initiateAuthRequest = getRequest(message);
                    SmdxApiImplV2 smdxApiImplV2 = (SmdxApiImplV2) this.mSmdp;
                    JSONObject jSONObject;
                    // The request body holds euiccChallenge and euiccInfo1 as Base64, plus the
                    // host this client is bound to.
                    try {
                        jSONObject = new JSONObject();
                        SmdxApiImplV2.putJsonBytesBase64(jSONObject, "euiccChallenge", initiateAuthRequest.euiccChallenge);
                        SmdxApiImplV2.putJsonBytesBase64(jSONObject, "euiccInfo1", initiateAuthRequest.euiccInfo1.toBytes());
                        jSONObject.put("smdpAddress", smdxApiImplV2.mSmdpHost);
                    } catch (JSONException e) {
                        throw new SmdpException("Cannot create JSON request", 10, e);
                    }
                    JSONObject sendRequest = smdxApiImplV2.sendRequest("/gsma/rsp2/es9plus/initiateAuthentication", jSONObject);
                    smdxApiImplV2.parseResponseHeader$ar$ds(sendRequest);
                    InferenceCommonLogEvent event;
                    try {
                        // serverSigned1 is decoded first so its signed address can be checked
                        // against mSmdpHost before the rest of the reply is used.
                        Asn1Node serverSigned1 = new Asn1Decoder(SmdxApiImplV2.getJsonBytesBase64(sendRequest, "serverSigned1")).nextNode();
                        // The server address signed by the server must match the host that was contacted.
                        String serverAddress = serverSigned1.getChild(131).asString();
                        String smdpHost = smdxApiImplV2.mSmdpHost;
                        // The comparison ignores case. A mismatch fails with code 21 before any
                        // other field is decoded.
                        if (!smdpHost.equalsIgnoreCase(serverAddress)) {
                            throw new SmdpException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_10(smdpHost, serverAddress,
                                    "Different SM-XX address returned in serverSigned1: ", "; expected: "), 21);
                        }
                        String transactionId = sendRequest.optString("transactionId");
                        // The result bundles, in this order, the transaction id decoded from hex,
                        // serverSigned1, and the decoded serverSignature1, euiccCiPKIdToBeUsed and
                        // serverCertificate nodes.
                        event = new InferenceCommonLogEvent(transactionId == null ? null : Asn1Converter.hexToBytes(transactionId),
                                serverSigned1,
                                new Asn1Decoder(SmdxApiImplV2.getJsonBytesBase64(sendRequest, "serverSignature1")).nextNode(),
                                new Asn1Decoder(SmdxApiImplV2.getJsonBytesBase64(sendRequest, "euiccCiPKIdToBeUsed")).nextNode(),
                                new Asn1Decoder(SmdxApiImplV2.getJsonBytesBase64(sendRequest, "serverCertificate")).nextNode());
                    } catch (InvalidAsn1DataException | TagNotFoundException e) {
                        // A missing tag or malformed ASN.1 in any of these fields is reported as
                        // code 17.
                        throw new SmdpException("Cannot parse response data.", 17, e);
                    }
                    initiateAuthRequest.resultCallback.onResult(event);
                    return;
                }
                // Reuses the InitiateAuthenticationRequest type. euiccChallenge carries the bytes
                // written as hex, and euiccInfo1 carries the prepareDownloadResponse node.
                case REQUEST_GET_BOUND_PROFILE_PACKAGE: {
                    SmdxClient$InitiateAuthenticationRequest bppRequest = getRequest(message);
                    SmdxApiImplV2 smdxApiImplV2 = (SmdxApiImplV2) this.mSmdp;
                    JSONObject jSONObject;
                    try {
                        jSONObject = new JSONObject();
                        SmdxApiImplV2.putJsonBytesHex$ar$ds(jSONObject, bppRequest.euiccChallenge);
                        SmdxApiImplV2.putJsonBytesBase64(jSONObject, "prepareDownloadResponse", bppRequest.euiccInfo1.toBytes());
                    } catch (JSONException e) {
                        throw new SmdpException("Cannot create JSON request", 12, e);
                    }
                    JSONObject sendRequest = smdxApiImplV2.sendRequest("/gsma/rsp2/es9plus/getBoundProfilePackage", jSONObject);
                    smdxApiImplV2.parseResponseHeader$ar$ds(sendRequest);
                    Asn1Node boundProfilePackage;
                    try {
                        // Only the first ASN.1 node of boundProfilePackage is decoded and
                        // delivered. A decode error becomes code 19.
                        boundProfilePackage = new Asn1Decoder(SmdxApiImplV2.getJsonBytesBase64(sendRequest, "boundProfilePackage")).nextNode();
                    } catch (InvalidAsn1DataException e) {
                        throw new SmdpException("Cannot parse response data.", 19, e);
                    }
                    bppRequest.resultCallback.onResult(boundProfilePackage);
                    return;
                }
                case REQUEST_AUTHENTICATE_CLIENT: {
                    SmdxClient$AuthenticateClientRequest authenticateClientRequest = getRequest(message);
                    SmdxApi smdp = this.mSmdp;
                    byte[] transactionId = authenticateClientRequest.transactionId;
                    Asn1Node authenticateServerResponse = authenticateClientRequest.authenticateServerResponse;
                    String pushService = authenticateClientRequest.pushService;
                    String pushToken = authenticateClientRequest.pushToken;
                    boolean useMatchingIdForAcr = authenticateClientRequest.useMatchingIdForAcr;
                    JSONObject jSONObject;
                    try {
                        jSONObject = new JSONObject();
                        SmdxApiImplV2.putJsonBytesHex$ar$ds(jSONObject, transactionId);
                        SmdxApiImplV2.putJsonBytesBase64(jSONObject, "authenticateServerResponse", authenticateServerResponse.toBytes());
                        // useMatchingIdForAcr is sent only when the EsimTelephony flag is on and
                        // the request asks for it. Otherwise the key is left out rather than sent
                        // as false.
                        if (EsimTelephony.enableRacTransferViaSmdp()
                                && useMatchingIdForAcr) {
                            jSONObject.put("useMatchingIdForAcr", true);
                        }
                        // The push fields go as a pair. If either is null or empty, neither is
                        // sent.
                        if (!TextUtils.isEmpty(pushService)
                                && !TextUtils.isEmpty(pushToken)) {
                            jSONObject.put("pushService", pushService);
                            jSONObject.put("pushToken", pushToken);
                        }
                    } catch (JSONException e2) {
                        throw new SmdpException("Cannot create JSON request", 11, e2);
                    }
                    SmdxApiImplV2 smdxApiImplV2 = (SmdxApiImplV2) smdp;
                    JSONObject sendRequest = smdxApiImplV2.sendRequest("/gsma/rsp2/es9plus/authenticateClient", jSONObject);
                    smdxApiImplV2.parseResponseHeader$ar$ds(sendRequest);
                    Object result;
                    try {
                        // The reply takes one of two shapes. An eventEntries array yields an
                        // SmdsAuthenticateClientResponse; otherwise the reply is read as an
                        // SmdpAuthenticateClientResponse.
                        if (sendRequest.has("eventEntries")) {
                            try {
                                JSONArray jsonArray = sendRequest.getJSONArray("eventEntries");
                                List list = new ArrayList(jsonArray.length());
                                // eventId and rspServerAddress are read with getString, so a
                                // missing one throws JSONException and fails with code 15.
                                // serviceProviderName is read with optString and tolerates
                                // absence.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    list.add(new EventEntry(jsonObject.getString("eventId"), jsonObject.getString("rspServerAddress"), jsonObject.optString("serviceProviderName")));
                                }
                                result = new SmdsAuthenticateClientResponse(list);
                            } catch (JSONException e) {
                                throw new SmdpException("Cannot parse response data.", 15, e);
                            }
                        } else {
                            // smdpSigned2, smdpSignature2 and smdpCertificate may each be absent,
                            // in which case they are passed as null. profileMetadata is always
                            // decoded, and ASN.1 errors in any of them become code 18.
                            Asn1Node smdpSigned2 = sendRequest.has("smdpSigned2") ? new Asn1Decoder(SmdxApiImplV2.getJsonBytesBase64(sendRequest, "smdpSigned2")).nextNode() : null;
                            Asn1Node smdpSignature2 = sendRequest.has("smdpSignature2") ? new Asn1Decoder(SmdxApiImplV2.getJsonBytesBase64(sendRequest, "smdpSignature2")).nextNode() : null;
                            Asn1Node smdpCertificate = sendRequest.has("smdpCertificate") ? new Asn1Decoder(SmdxApiImplV2.getJsonBytesBase64(sendRequest, "smdpCertificate")).nextNode() : null;
                            SmdpAuthenticateClientResponse smdpResponse = new SmdpAuthenticateClientResponse(smdpSigned2, smdpSignature2, smdpCertificate, new Asn1Decoder(SmdxApiImplV2.getJsonBytesBase64(sendRequest, "profileMetadata")).nextNode());
                            // With a null fallback, optString leaves mReusableActivationCode null
                            // when the key is absent.
                            smdpResponse.mReusableActivationCode = sendRequest.optString("reusableActivationCode", null);
                            result = smdpResponse;
                        }
                    } catch (TagNotFoundException | InvalidAsn1DataException e3) {
                        throw new SmdpException("Cannot parse response data.", 18, e3);
                    }
                    authenticateClientRequest.resultCallback.onResult(result);
                    return;
                }
                // Reuses the InitiateAuthenticationRequest type: euiccChallenge goes out as hex
                // and euiccInfo1 as cancelSessionResponse.
                case REQUEST_CANCEL_SESSION: {
                    SmdxClient$InitiateAuthenticationRequest cancelSessionRequest = getRequest(message);
                    SmdxApiImplV2 smdxApiImplV2 = (SmdxApiImplV2) this.mSmdp;
                    JSONObject jSONObject;
                    try {
                        jSONObject = new JSONObject();
                        SmdxApiImplV2.putJsonBytesHex$ar$ds(jSONObject, cancelSessionRequest.euiccChallenge);
                        SmdxApiImplV2.putJsonBytesBase64(jSONObject, "cancelSessionResponse", cancelSessionRequest.euiccInfo1.toBytes());
                    } catch (JSONException e) {
                        throw new SmdpException("Cannot create JSON request", 13, e);
                    }
                    JSONObject sendRequest = smdxApiImplV2.sendRequest("/gsma/rsp2/es9plus/cancelSession", jSONObject);
                    smdxApiImplV2.parseResponseHeader$ar$ds(sendRequest);
                    // No response field is read. Once the header check passes, the callback
                    // receives null.
                    cancelSessionRequest.resultCallback.onResult(null);
                    return;
                }
                case REQUEST_HANDLE_NOTIFICATION: {
                    SmdxClient$HandleNotificationRequest handleNotificationRequest = getRequest(message);
                    SmdxApi smdp = this.mSmdp;
                    EuiccNotification euiccNotification = handleNotificationRequest.notification;
                    // The target address must equal mSmdpHost exactly, case-sensitively, unlike
                    // the serverSigned1 check. Otherwise the case fails with code 8.
                    if (euiccNotification.getTargetAddr().equals(((SmdxApiImplV2) smdp).mSmdpHost)) {
                        JSONObject jSONObject2;
                        // Checked before the JSON is built, so a notification without data fails
                        // with code 9 and reports its sequence number.
                        if (euiccNotification.getData() == null) {
                            throw new SmdpException("Notification doesn't have data: seq = " + euiccNotification.getSeq(), 9);
                        }
                        try {
                            jSONObject2 = new JSONObject();
                            SmdxApiImplV2.putJsonBytesBase64(jSONObject2, "pendingNotification", euiccNotification.getData());
                        } catch (JSONException e22) {
                            throw new SmdpException("Cannot create JSON request", 14, e22);
                        }
                        ((SmdxApiImplV2) smdp).sendRequest("/gsma/rsp2/es9plus/handleNotification", jSONObject2);
                        handleNotificationRequest.resultCallback.onResult(null);
                        return;
                    }
                    throw new SmdpException("Notification should not be sent to this SM-DP+ server: seq = " + euiccNotification.getSeq() + ", addr = " + euiccNotification.getTargetAddr(), 8);
                }
                default:
                    // Any what value outside 1 to 5 lands here. It is reported through the
                    // request's callback, so obj must still be an SmdxClient$BaseRequest.
                    throw new UnsupportedOperationException("Unknown SMDX operation: " + message.what);
            }
        } catch (UnsupportedOperationException | SmdpException e) {
            SmdxClient$BaseRequest request = getRequest(message);
            AsyncResultCallback resultCallback = request.resultCallback;
            // mError is set before the latch is counted down, so a thread released by the latch
            // already sees the error.
            resultCallback.mError = e;
            resultCallback.mLatch.countDown();
        }
    }

    /**
     * Enqueues on this handler's own queue and returns at once; the result arrives later through
     * the request's callback. For example, sendRequest(2, request) reaches the authenticateClient
     * case, so request must be an SmdxClient$AuthenticateClientRequest with resultCallback already
     * set.
     */
    public final void sendRequest(int what, Object request) {
        Message message = obtainMessage();
        message.what = what;
        message.obj = request;
        message.sendToTarget();
    }
}
