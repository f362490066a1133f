/*
 * Runs remote provisioning exchanges with an SM-DP+ server on the thread of a given Looper.
 * Callers post an OperationRequest with sendMessage, and handleMessage picks the operation by the
 * message's what code, builds a JSON body, sends it through executeWithRetry and, except for code
 * 5, validates the reply with checkHeader. Codes 1 to 4 expect a ChallengeRequest and code 5 a
 * NotificationRequest. Results go to the request's Callback through setResult; an
 * UnsupportedOperationException or SmdpException is instead stored on the callback and its
 * CountDownLatch counted down.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.euicc.EuiccNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles SMDX related messages.
 */
public final class SmdpHandler extends Handler {
    /**
     * Transport for every operation; each branch casts it to SmdpHttpClient, so any other SmdpApi
     * raises ClassCastException, which the outer catch does not route to the callback.
     */
    private final SmdpApi client;

    /**
     * Construct an instance.
     *
     * @param looper A {@link Looper} to handle SMDX requests.
     * @param client A {@link SmdpApi} for SMDX.
     */
    public SmdpHandler(Looper looper, SmdpApi client) {
        // Binding to the given Looper makes handleMessage, and so the network calls it makes, run
        // on that Looper's thread.
        super(looper);
        this.client = client;
    }

    /**
     * Unchecked cast of msg.obj; an object that is not an OperationRequest raises
     * ClassCastException, which escapes handleMessage.
     */
    protected static OperationRequest getRequest(Message msg) {
        return (OperationRequest) msg.obj;
    }

    /**
     * Sends a request message to the SMDX thread.
     *
     * @param what    Operation ID.
     * @param request Request object. The object are different depending on requests.
     */
    public final void sendMessage(int what, Object request) {
        // obtainMessage returns a pooled Message already targeted at this handler, so sendToTarget
        // queues it for handleMessage; the request must already hold its callback, because every
        // path dereferences it.
        final Message message = obtainMessage();
        message.what = what;
        message.obj = request;
        message.sendToTarget();
    }

    @Override
    public final void handleMessage(Message msg) {
        // Each result is assigned exactly once inside its own case, which lets it stay final
        // though declared before the switch.
        final AuthServiceConfiguration authServiceConfiguration;
        final EuiccPreferences euiccPreferences;
        final TlvElement boundProfilePackage;
        try {
            switch (msg.what) {
                case 1: {
                    // Code 1 starts authentication: challenge and the encoded payload are sent as
                    // Base64 fields together with the configured server address.
                    ChallengeRequest request = (ChallengeRequest) getRequest(msg);
                    JSONObject json;

                    try {
                        json = ((SmdpHttpClient) client).createRequest();
                        SmdpHttpClient.putBase64(json, "euiccChallenge", request.challenge);
                        SmdpHttpClient.putBase64(json, "euiccInfo1", request.payload.toBytes());
                        json.put("smdpAddress", ((SmdpHttpClient) client).smdpAddress);
                    } catch (JSONException e) {
                        // JSON build failures get a per-operation code: 10 here, then 11, 12, 13
                        // and 14 for codes 2 to 5.
                        throw new SmdpException("Cannot create JSON request", 10, e);
                    }
                    JSONObject response = ((SmdpHttpClient) client).executeWithRetry(
                            "/gsma/rsp2/es9plus/initiateAuthentication", json);
                    ((SmdpHttpClient) client).checkHeader(response);
                    try {
                        // serverSigned1 is Base64-decoded and parsed as TLV; its child tagged 131
                        // is read as text and must equal the configured address ignoring case, so
                        // a reply naming another server fails with code 21.
                        final TlvElement serverSigned1 = new TlvParser(
                                SmdpHttpClient.getBase64(response, "serverSigned1")).parse();
                        final String smdpAddress = serverSigned1.getChild(131).asString();
                        if (!((SmdpHttpClient) client).smdpAddress.equalsIgnoreCase(smdpAddress)) {
                            throw new SmdpException("Different SM-XX address returned"
                                    + " in serverSigned1: " + smdpAddress
                                    + "; expected: " + ((SmdpHttpClient) client).smdpAddress, 21);
                        }

                        final String transactionId = response.optString("transactionId");
                        // The hex transactionId is decoded to bytes and kept with the four parsed
                        // server structures; codes 2 to 4 send a transaction id back by
                        // hex-encoding request.challenge.
                        authServiceConfiguration = new AuthServiceConfiguration(
                                transactionId != null ? HexUtils.decode(transactionId) : null,
                                serverSigned1,
                                new TlvParser(SmdpHttpClient.getBase64(response, "serverSignature1")).parse(),
                                new TlvParser(SmdpHttpClient.getBase64(response, "euiccCiPKIdToBeUsed")).parse(),
                                new TlvParser(SmdpHttpClient.getBase64(response, "serverCertificate")).parse());
                    } catch (TlvParseException | AsnFormatException e) {
                        // TLV or ASN.1 decoding errors become code 17, so they reach the callback
                        // like any other SmdpException.
                        throw new SmdpException("Cannot parse response data.", 17, e);
                    }
                    Callback callback = request.callback;
                    Handler handler = request.handler;

                    // setResult is reached only on success; any throw above skips it and lands in
                    // the outer catch.
                    callback.setResult(authServiceConfiguration);
                    return;
                }
                case 2: {
                    // Code 2 authenticates the client: challenge carries the transaction id bytes
                    // and payload the authenticateServerResponse.
                    ChallengeRequest request = (ChallengeRequest) getRequest(msg);
                    JSONObject json;
                    try {
                        json = ((SmdpHttpClient) client).createRequest();
                        SmdpHttpClient.putTransactionId(json, request.challenge);
                        SmdpHttpClient.putBase64(json, "authenticateServerResponse", request.payload.toBytes());
                    } catch (JSONException e) {
                        throw new SmdpException("Cannot create JSON request", 11, e);
                    }
                    JSONObject response = ((SmdpHttpClient) client).executeWithRetry(
                            "/gsma/rsp2/es9plus/authenticateClient", json);
                    ((SmdpHttpClient) client).checkHeader(response);
                    try {
                        // The reply's shape picks the result: an eventEntries array gives an
                        // EventListResult, otherwise four Base64 TLV fields give a
                        // PrepareDownloadResult. For example, an array of two entries produces a
                        // list of two EventEntry objects, and an empty array an empty list.
                        if (response.has("eventEntries")) {
                            final JSONArray jsonArray = response.getJSONArray("eventEntries");
                            final List<EventEntry> eventEntries = new ArrayList<>(jsonArray.length());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // getString throws JSONException on a missing eventId or
                                // rspServerAddress, failing the whole operation with code 15
                                // instead of skipping that entry.
                                String eventId = jsonObject.getString("eventId");
                                String rspServerAddress = jsonObject.getString("rspServerAddress");
                                eventEntries.add(new EventEntry(eventId, rspServerAddress));
                            }
                            euiccPreferences = new EventListResult(eventEntries);
                        } else {
                            euiccPreferences = new PrepareDownloadResult(
                                    new TlvParser(SmdpHttpClient.getBase64(response, "smdpSigned2")).parse(),
                                    new TlvParser(SmdpHttpClient.getBase64(response, "smdpSignature2")).parse(),
                                    new TlvParser(SmdpHttpClient.getBase64(response, "smdpCertificate")).parse(),
                                    new TlvParser(SmdpHttpClient.getBase64(response, "profileMetadata")).parse());
                        }
                    } catch (AsnFormatException | TlvParseException e) {
                        throw new SmdpException("Cannot parse response data.", 18, e);
                    } catch (JSONException e) {
                        throw new SmdpException("Cannot parse response data.", 15, e);
                    }
                    Callback callback = request.callback;
                    Handler handler = request.handler;

                    callback.setResult(euiccPreferences);
                    return;
                }
                case 3: {
                    // Code 3 fetches the bound profile package, sending the
                    // prepareDownloadResponse with the same transaction id convention as code 2.
                    ChallengeRequest request = (ChallengeRequest) getRequest(msg);
                    JSONObject json;
                    try {
                        json = ((SmdpHttpClient) client).createRequest();
                        SmdpHttpClient.putTransactionId(json, request.challenge);
                        SmdpHttpClient.putBase64(json, "prepareDownloadResponse", request.payload.toBytes());
                    } catch (JSONException e) {
                        throw new SmdpException("Cannot create JSON request", 12, e);
                    }
                    JSONObject response = ((SmdpHttpClient) client).executeWithRetry(
                            "/gsma/rsp2/es9plus/getBoundProfilePackage", json);
                    ((SmdpHttpClient) client).checkHeader(response);
                    try {
                        // Only boundProfilePackage is read from the reply; a malformed TLV yields
                        // code 19.
                        boundProfilePackage = new TlvParser(
                                SmdpHttpClient.getBase64(response, "boundProfilePackage")).parse();
                    } catch (TlvParseException e) {
                        throw new SmdpException("Cannot parse response data.", 19, e);
                    }


                    Callback callback = request.callback;
                    Handler handler = request.handler;

                    callback.setResult(boundProfilePackage);
                    return;
                }
                case 4: {
                    // Code 4 cancels the session; once checkHeader passes there is no data to
                    // return, so setResult receives null.
                    ChallengeRequest request = (ChallengeRequest) getRequest(msg);
                    JSONObject json;
                    try {
                        json = ((SmdpHttpClient) client).createRequest();
                        SmdpHttpClient.putTransactionId(json, request.challenge);
                        SmdpHttpClient.putBase64(json, "cancelSessionResponse", request.payload.toBytes());
                    } catch (JSONException e) {
                        throw new SmdpException("Cannot create JSON request", 13, e);
                    }
                    JSONObject response = ((SmdpHttpClient) client).executeWithRetry(
                            "/gsma/rsp2/es9plus/cancelSession", json);
                    ((SmdpHttpClient) client).checkHeader(response);


                    Callback callback = request.callback;
                    Handler handler = request.handler;

                    callback.setResult(null);
                    return;
                }
                case 5: {
                    NotificationRequest request = (NotificationRequest) getRequest(msg);

                    // The notification must target this server and carry data.
                    final EuiccNotification notification = request.notification;
                    // Unlike the case-insensitive check in code 1, this comparison is exact, so a
                    // target differing only in letter case is rejected with code 8.
                    if (!notification.getTargetAddr().equals(((SmdpHttpClient) client).smdpAddress)) {
                        throw new SmdpException("Notification should not be sent to"
                                + " this SM-DP+ server: seq = " + notification.getSeq()
                                + ", addr = " + notification.getTargetAddr(), 8);
                    }
                    // Missing data is rejected with code 9 before any request is built or sent.
                    if (notification.getData() == null) {
                        throw new SmdpException("Notification doesn't have data: seq = "
                                + notification.getSeq(), 9);
                    }

                    JSONObject json;
                    try {
                        json = ((SmdpHttpClient) client).createRequest();
                        SmdpHttpClient.putBase64(json, "pendingNotification", notification.getData());
                    } catch (JSONException e) {
                        throw new SmdpException("Cannot create JSON request", 14, e);
                    }
                    ((SmdpHttpClient) client).executeWithRetry("/gsma/rsp2/es9plus/handleNotification", json);


                    // The reply is not passed to checkHeader: a 204 reply becomes an empty
                    // JSONObject, which checkHeader would reject for lacking a header, so
                    // completion means only that the POST did not throw.
                    Callback callback = request.callback;
                    Handler handler = request.handler;

                    callback.setResult(null);
                    return;
                }
                default:
                    // Unknown codes still go through the outer catch, so the request's callback
                    // receives the exception and its latch is released.
                    throw new UnsupportedOperationException("Unknown SMDX operation: " + msg.what);
            }
        } catch (UnsupportedOperationException | SmdpException e) {
            // The request is read again from the message because each case's local is out of scope
            // here; the exception is stored before countDown, so a thread released from await sees
            // it.
            OperationRequest request = getRequest(msg);
            Callback callback = request.callback;
            Handler handler = request.handler;
            callback.exception = e;
            ((CountDownLatch) callback.latch).countDown();
        }
    }

    /**
     * Attaches the callback and clears handler; call it before sendMessage, since handleMessage
     * reads request.callback on every path.
     */
    public static void setCallback(OperationRequest request, Callback callback) {
        request.callback = callback;
        request.handler = null;
    }
}
