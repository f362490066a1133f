/*
 * Runs the ES9+ server functions by posting JSON bodies over HTTPS to one configured host and
 * turning the replies into ASN.1 nodes and response objects. Each public function builds a body
 * with base64 or hex fields and passes it to call (or, for notifications, straight to
 * sendRequest). sendRequest retries sendRequestInternal, which opens the connection with the
 * instance's SSL context and reads the body, and parseResponseHeader then checks the header
 * status. Failures at each step become an SmdpException whose numeric code identifies that step.
 * The host, SSL context and a lazily created read buffer are shared by all calls on one instance.
 */
package com.android.euicc.smdp;

import android.os.Build;
import android.os.SystemClock;
import android.telephony.euicc.EuiccNotification;
import android.text.TextUtils;
import android.util.Base64;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.EuiccApplication;
import com.android.euicc.asn1.Asn1Converter;
import com.android.euicc.asn1.Asn1Decoder;
import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.asn1.TagNotFoundException;
import com.android.euicc.data.EventEntry;
import com.android.euicc.data.EuiccSpecVersion;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Implementation of the SM-DX APIs over HTTPS using the GSMA RSP JSON protocol. */
public final class SmdxApiImplV2 implements SmdxApi {
    /**
     * Built once at class load; the platform release string from Build.VERSION.RELEASE is
     * appended, so every request from this process sends the same agent.
     */
    private static final String USER_AGENT = "gsma-rsp-lpad;"
            + " com.android.euicc/" + 999999 + " (Android " + Build.VERSION.RELEASE + ")";

    /**
     * Sent on every request in the X-Admin-Protocol header as "gsma/rsp/v" followed by this
     * version's string form.
     */
    private final EuiccSpecVersion supportedRspVersion;

    @Override
    public final EuiccSpecVersion getSupportedRspVersion() {
        return supportedRspVersion;
    }

    /**
     * Used as the URL host, echoed in the initiateAuthentication body, and compared against the
     * address signed by the server and against a notification's target address.
     */
    public final String mSmdpHost;

    /**
     * Built once in the constructor from the trusted key store; its socket factory is installed on
     * every connection, so certificate checks follow that store.
     */
    private final SSLContext mSslContext;

    /**
     * Allocated at 1 KiB on the first 200 response and then reused for every later successful read
     * on this instance.
     */
    private byte[] mResponseBuffer;

    /**
     * Each SSL setup failure is mapped to its own code (4, 5 or 6 by exception type), so callers
     * can tell them apart without the cause.
     */
    public SmdxApiImplV2(
            EuiccSpecVersion supportedRspVersion, String smdpHost, KeyStore trustedKeyStore)
            throws SmdpException {
        this.supportedRspVersion = supportedRspVersion;
        mSmdpHost = smdpHost;
        try {
            mSslContext = GenericDocumentToPlatformConverter$ApiHelperForB.initSslContext(trustedKeyStore);
        } catch (NoSuchAlgorithmException e) {
            throw new SmdpException("Cannot get certificates.", 4, e);
        } catch (KeyStoreException e) {
            throw new SmdpException("Cannot get certificates.", 5, e);
        } catch (KeyManagementException e) {
            throw new SmdpException("Cannot get certificates.", 6, e);
        }
    }

    /**
     * Reads the string stored under key and decodes it with Base64.NO_WRAP, the same flag used
     * when writing.
     */
    public static byte[] getJsonBytesBase64(JSONObject json, String key) {
        String value = json.optString(key);
        if (value == null) {
            return null;
        }
        return Base64.decode(value, Base64.NO_WRAP);
    }

    /**
     * Encodes without line breaks, so the JSON string value holds a single unbroken base64 run.
     */
    public static void putJsonBytesBase64(JSONObject json, String key, byte[] bytes) throws JSONException {
        json.put(key, Base64.encodeToString(bytes, Base64.NO_WRAP));
    }

    /** Stores the given bytes as a hex string under "transactionId". */
    public static void putJsonBytesHex$ar$ds(JSONObject json, byte[] bytes) throws JSONException {
        json.put("transactionId", Asn1Converter.bytesToHex(bytes));
    }

    /**
     * Makes at most retryTimes + 1 attempts with no pause between them; for example, with
     * retryTimes = 2, attempts i = 0, 1 and 2 run, and at i = 2 the check 3 > 2 rethrows even a
     * retryable error.
     */
    public final JSONObject sendRequest(String path, JSONObject requestJson) throws SmdpException {
        long retryTimes = EsimActivation.INSTANCE.get().maxSmdpConnectionRetryTimes();
        // The loop exits only by returning a response or rethrowing; a retryable failure just
        // falls through to the next iteration after the finally block logs it.
        for (int i = 0; true; i++) {
            // Each attempt is logged: 0 on success, 1 when retried, the error code on final failure
            int result = 1;
            final long startTime = SystemClock.elapsedRealtime();
            try {
                JSONObject response = sendRequestInternal(path, requestJson);
                result = 0;
                return response;
            } catch (SmdpException e) {
                // Retry on server errors (5xx) and on connection create/send failures
                if (((e.mHttpResponseCode < 500 || e.mHttpResponseCode >= 600)
                        && (e.mResponseStatus != 1)
                        && (e.mResponseStatus != 2))
                        || i + 1 > retryTimes) {
                    result = e.getEuiccServiceErrorCode();
                    throw e;
                }
            } finally {
                // Runs for every attempt, including retried ones, which keep result = 1; the
                // duration is measured from this attempt's start only.
                ServerLog.get()
                        .logConnectSmdp(
                                result, GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime));
            }
        }
    }

    /**
     * Read from the flag on every call, so both the connect and read timeouts follow the current
     * flag value for each new connection.
     */
    private static final int getNetworkTimeoutMillis() {
        return (int) EsimTimeout.INSTANCE.get().waitForSmdxApiTimeoutMillis();
    }

    private JSONObject sendRequestInternal(String path, JSONObject requestJson)
            throws SmdpException {
        HttpsURLConnection con;
        try {
            // With debug features enabled, the host may carry an explicit port as "host:port"
            URL url = null;
            // For example, "host.example:8443" splits into two parts and uses port 8443, while a
            // host with no colon or with several colons falls back to the default HTTPS port.
            if (EuiccApplication.sInstance.enableDebugFeatures()) {
                String[] parts = mSmdpHost.split(":");
                if (parts.length == 2) {
                    url = new URL("HTTPS", parts[0], Integer.parseInt(parts[1]), path);
                }
            }
            if (url == null) {
                url = new URL("HTTPS", mSmdpHost, path);
            }
            con = (HttpsURLConnection) url.openConnection();
        } catch (IOException | NumberFormatException e) {
            throw new SmdpException(
                    "Cannot create connection to SM-DP+: " + mSmdpHost + "for path : " + path,
                    1,
                    e);
        }
        // The finally block disconnects on every exit from here, whether a value is returned or an
        // exception is thrown.
        try {
            con.setSSLSocketFactory(mSslContext.getSocketFactory());
            con.setReadTimeout(getNetworkTimeoutMillis());
            con.setConnectTimeout(getNetworkTimeoutMillis());
            con.setRequestMethod("POST");
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);
            con.setRequestProperty("User-Agent", USER_AGENT);
            // The version is appended through string concatenation, so the header depends on
            // EuiccSpecVersion's toString.
            con.setRequestProperty("X-Admin-Protocol", "gsma/rsp/v" + supportedRspVersion);
            con.setRequestProperty("Content-Type", "application/json");
            String requestString = requestJson.toString();
            if (EuiccApplication.sInstance.enableDebugFeatures()) {
                EuiccLog.get()
                        .i(
                                "Send request to SM-DP+: host=%s, path=%s, request=%s",
                                mSmdpHost, path, requestString);
            }
            byte[] requestBytes = requestString.getBytes(StandardCharsets.UTF_8);
            // Stream the body with a known length instead of buffering it
            con.setFixedLengthStreamingMode(requestBytes.length);
            try (OutputStream out = new BufferedOutputStream(con.getOutputStream())) {
                out.write(requestBytes);
            } catch (IOException e) {
                // Thrown from inside the outer try, but SmdpException is not an IOException or
                // JSONException, so it passes through the outer handlers unchanged.
                throw new SmdpException(
                        "Cannot send request to SM-DP+: " + mSmdpHost + "for path : " + path,
                        2,
                        e);
            }

            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                String responseString;
                if (mResponseBuffer == null) {
                    mResponseBuffer = new byte[1 << 10];
                }
                ByteArrayOutputStream responseBytes = new ByteArrayOutputStream();
                InputStream in = con.getInputStream();
                int readBytes;
                // Reads until end of stream (-1), appending exactly readBytes each time, so a
                // zero-length read adds nothing and the loop keeps going.
                while ((readBytes = in.read(mResponseBuffer)) >= 0) {
                    responseBytes.write(mResponseBuffer, 0, readBytes);
                }
                // Bytes are collected first and decoded once, so a multi-byte UTF-8 character
                // split across two reads still decodes correctly.
                responseString = new String(responseBytes.toByteArray(), StandardCharsets.UTF_8);
                if (EuiccApplication.sInstance.enableDebugFeatures()) {
                    // Log the response in chunks
                    final int chunkSize = 3500;
                    // For example, an 8000-character response is logged in three pieces: 0–3500,
                    // 3500–7000 and 7000–8000.
                    for (int index = 0; index < responseString.length(); index += chunkSize) {
                        EuiccLog.get()
                                .i(
                                        "SM-DP+ response: %s",
                                        responseString.substring(
                                                index,
                                                Math.min(
                                                        index + chunkSize,
                                                        responseString.length())));
                    }
                }
                return new JSONObject(responseString);
            } else if (con.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT) {
                // An empty object has no header, so when this comes back through call,
                // parseResponseHeader fails with code 16; handleNotification does not parse the
                // header, so it accepts it.
                return new JSONObject();
            } else {
                // Read the error response, if any, for logging.
                String errorMessage = null;
                InputStream in = con.getErrorStream();
                if (in != null) {
                    // Uses a fresh local buffer, and decodes each chunk on its own, unlike the
                    // success path.
                    byte[] buffer = new byte[1 << 10];
                    StringBuilder sb = new StringBuilder();
                    int readBytes;
                    while ((readBytes = in.read(buffer)) >= 0) {
                        sb.append(new String(buffer, 0, readBytes, StandardCharsets.UTF_8));
                    }
                    errorMessage = sb.toString();
                }
                EuiccLog.get().e("Connection failed with error: %s", errorMessage);
                // The HTTP status is passed as the exception's second argument; this is the value
                // sendRequest checks for the 5xx range when deciding whether to retry.
                throw new SmdpException(
                        "Unexpected response code for path : " + path, con.getResponseCode());
            }
        } catch (ProtocolException e) {
            // ProtocolException is a subclass of IOException, so it must be caught first to get
            // code 7 instead of the generic code 3.
            throw new SmdpException(
                    "Cannot connect to HTTPS of SM-DP+: " + mSmdpHost + "for path : " + path,
                    7,
                    e);
        } catch (IOException e) {
            throw new SmdpException(
                    "Cannot retrieve response from SM-DP+: "
                            + mSmdpHost
                            + "for path : "
                            + path,
                    3,
                    e);
        } catch (JSONException e) {
            // Raised when the 200 body is not a valid JSON object.
            throw new SmdpException(
                    "Cannot read response from SM-DP+: " + mSmdpHost + "for path : " + path,
                    15,
                    e);
        } finally {
            con.disconnect();
        }
    }

    public final void parseResponseHeader$ar$ds(JSONObject json) throws SmdpException {
        JSONObject header;
        String headerFunctionExecStatus;
        String headerFunctionStatusCodeSubjectCode = null;
        String headerFunctionStatusCodeReaconCode = null;
        try {
            // A missing header, functionExecutionStatus or status field, or one of the wrong type,
            // falls into the catch and gives code 16.
            header = json.getJSONObject("header");
            JSONObject functionExecutionStatus = header.getJSONObject("functionExecutionStatus");
            headerFunctionExecStatus = functionExecutionStatus.getString("status");
            // statusCodeData, subjectCode and reasonCode are optional; when absent, the codes stay
            // null and are passed on as null.
            if (functionExecutionStatus.has("statusCodeData")) {
                JSONObject statusCodeData = functionExecutionStatus.getJSONObject("statusCodeData");
                if (statusCodeData.has("subjectCode")) {
                    headerFunctionStatusCodeSubjectCode = statusCodeData.getString("subjectCode");
                }
                if (statusCodeData.has("reasonCode")) {
                    headerFunctionStatusCodeReaconCode = statusCodeData.getString("reasonCode");
                }
            }
        } catch (JSONException e) {
            throw new SmdpException(
                    "Invalid SM-DP+ response: " + json.toString(),
                    16);
        }
        // Lower-casing with Locale.US lets "Executed-Success" and "executed-success" match alike,
        // independent of the device locale.
        switch (headerFunctionExecStatus.toLowerCase(Locale.US)) {
            case "executed-success":
                return;
            case "executed-withwarning":
                EuiccLog.get().w("Response header: %s", header);
                return;
            case "failed":
                EuiccLog.get().e("Response header: %s", header);
                // Subject code 8.2.7 with reason code 3.8 means the confirmation code was refused
                if (TextUtils.equals(headerFunctionStatusCodeSubjectCode, "8.2.7")
                        && TextUtils.equals(headerFunctionStatusCodeReaconCode, "3.8")) {
                    throw new SmdpException("Confirmation code refused", 20);
                }
                // Any other failed combination, including missing codes, uses code 3 and carries
                // both the subject code and the reason code.
                throw new SmdpException(
                        3,
                        headerFunctionStatusCodeSubjectCode,
                        headerFunctionStatusCodeReaconCode);
            case "expired":
                EuiccLog.get().e("Response header: %s", header);
                // An expired status is always thrown, with code 4 and the same code fields as the
                // failed case.
                throw new SmdpException(
                        4,
                        headerFunctionStatusCodeSubjectCode,
                        headerFunctionStatusCodeReaconCode);
            default:
                // Any status not matched above, for example an unknown string, is reported with
                // only a message.
                throw new SmdpException(
                        "Invalid status in SM-DP+ response: " + headerFunctionExecStatus);
        }
    }

    /*
     * The SmdxApi calls. SmdxClient builds the same ES9+ requests on its looper thread; these run
     * them synchronously on the caller's thread, with the same SmdpException codes.
     */

    /** Posts the body to the ES9+ function at path and checks the response header. */
    private JSONObject call(String path, JSONObject body) throws SmdpException {
        // The order matters: transport errors and retries are handled first, and the header is
        // checked only on the body that was finally received.
        JSONObject response = sendRequest(path, body);
        parseResponseHeader$ar$ds(response);
        return response;
    }

    /**
     * Base64-decodes the field and returns only the first ASN.1 node it finds; any trailing bytes
     * are ignored.
     */
    private static Asn1Node decode(JSONObject json, String key) throws InvalidAsn1DataException {
        return new Asn1Decoder(getJsonBytesBase64(json, key)).nextNode();
    }

    @Override
    public final InitiateAuthenticationResponse initiateAuthentication(byte[] euiccChallenge, Asn1Node euiccInfo1)
            throws SmdpException {
        JSONObject body = new JSONObject();
        try {
            putJsonBytesBase64(body, "euiccChallenge", euiccChallenge);
            putJsonBytesBase64(body, "euiccInfo1", euiccInfo1.toBytes());
            // The configured host, not a value from the caller, is sent as the server address.
            body.put("smdpAddress", mSmdpHost);
        } catch (JSONException e) {
            throw new SmdpException("Cannot create JSON request", 10, e);
        }
        JSONObject response = call("/gsma/rsp2/es9plus/initiateAuthentication", body);
        try {
            Asn1Node serverSigned1 = decode(response, "serverSigned1");
            // The child with tag 131 of serverSigned1 must equal the host, ignoring case; a
            // mismatch is thrown as code 21 and is not caught by the parse handler below.
            String serverAddress = serverSigned1.getChild(131).asString();
            if (!mSmdpHost.equalsIgnoreCase(serverAddress)) {
                throw new SmdpException("Different SM-XX address returned in serverSigned1: "
                        + serverAddress + "; expected: " + mSmdpHost, 21);
            }
            // The hex transaction id from the reply is turned back into bytes for later calls,
            // which send it again as hex.
            String transactionId = response.optString("transactionId");
            return new InitiateAuthenticationResponse(
                    transactionId == null ? null : Asn1Converter.hexToBytes(transactionId),
                    serverSigned1, decode(response, "serverSignature1"),
                    decode(response, "euiccCiPKIdToBeUsed"), decode(response, "serverCertificate"));
        } catch (InvalidAsn1DataException | TagNotFoundException e) {
            // ASN.1 decoding errors, or a missing tag-131 child, map to code 17.
            throw new SmdpException("Cannot parse response data.", 17, e);
        }
    }

    @Override
    public final AuthenticateClientResponse authenticateClient(byte[] transactionId, Asn1Node authenticateServerResponse)
            throws SmdpException {
        JSONObject body = new JSONObject();
        try {
            // The transaction id goes out as hex under "transactionId", while the ASN.1 payload
            // goes out as base64.
            putJsonBytesHex$ar$ds(body, transactionId);
            putJsonBytesBase64(body, "authenticateServerResponse", authenticateServerResponse.toBytes());
        } catch (JSONException e) {
            throw new SmdpException("Cannot create JSON request", 11, e);
        }
        JSONObject response = call("/gsma/rsp2/es9plus/authenticateClient", body);
        try {
            // An SM-DS answers with event entries, an SM-DP+ with the signed profile metadata.
            if (response.has("eventEntries")) {
                JSONArray entries = response.getJSONArray("eventEntries");
                List<EventEntry> list = new ArrayList<>(entries.length());
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    // eventId and rspServerAddress are required, and a missing one ends with code
                    // 15; serviceProviderName is optional.
                    list.add(new EventEntry(entry.getString("eventId"), entry.getString("rspServerAddress"),
                            entry.optString("serviceProviderName")));
                }
                return new SmdsAuthenticateClientResponse(list);
            }
            // The three signed fields are decoded only when present and are otherwise null, but
            // profileMetadata is always decoded.
            SmdpAuthenticateClientResponse smdpResponse = new SmdpAuthenticateClientResponse(
                    response.has("smdpSigned2") ? decode(response, "smdpSigned2") : null,
                    response.has("smdpSignature2") ? decode(response, "smdpSignature2") : null,
                    response.has("smdpCertificate") ? decode(response, "smdpCertificate") : null,
                    decode(response, "profileMetadata"));
            // Passing null as the fallback makes an absent key give null rather than an empty
            // string.
            smdpResponse.mReusableActivationCode = response.optString("reusableActivationCode", null);
            return smdpResponse;
        } catch (JSONException e) {
            // JSON structure errors use code 15 and ASN.1 errors use code 18, so the two causes
            // stay distinct.
            throw new SmdpException("Cannot parse response data.", 15, e);
        } catch (InvalidAsn1DataException | TagNotFoundException e) {
            throw new SmdpException("Cannot parse response data.", 18, e);
        }
    }

    @Override
    public final Asn1Node getBoundProfilePackage(byte[] transactionId, Asn1Node prepareDownloadResponse)
            throws SmdpException {
        JSONObject body = new JSONObject();
        try {
            putJsonBytesHex$ar$ds(body, transactionId);
            putJsonBytesBase64(body, "prepareDownloadResponse", prepareDownloadResponse.toBytes());
        } catch (JSONException e) {
            throw new SmdpException("Cannot create JSON request", 12, e);
        }
        JSONObject response = call("/gsma/rsp2/es9plus/getBoundProfilePackage", body);
        try {
            // The whole package comes back as the first ASN.1 node of the base64 field, and
            // decoding errors map to code 19.
            return decode(response, "boundProfilePackage");
        } catch (InvalidAsn1DataException e) {
            throw new SmdpException("Cannot parse response data.", 19, e);
        }
    }

    @Override
    public final void cancelSession(byte[] transactionId, Asn1Node requestCancelResponse) throws SmdpException {
        JSONObject body = new JSONObject();
        try {
            putJsonBytesHex$ar$ds(body, transactionId);
            putJsonBytesBase64(body, "cancelSessionResponse", requestCancelResponse.toBytes());
        } catch (JSONException e) {
            throw new SmdpException("Cannot create JSON request", 13, e);
        }
        // The reply body is discarded; only the header check in call can make this fail.
        call("/gsma/rsp2/es9plus/cancelSession", body);
    }

    @Override
    public final void handleNotification(EuiccNotification notification) throws SmdpException {
        // Compares with a case-sensitive equals, unlike the address check in
        // initiateAuthentication, so a target differing only in case is rejected with code 8.
        if (!notification.getTargetAddr().equals(mSmdpHost)) {
            throw new SmdpException("Notification should not be sent to this SM-DP+ server: seq = "
                    + notification.getSeq() + ", addr = " + notification.getTargetAddr(), 8);
        }
        if (notification.getData() == null) {
            throw new SmdpException("Notification doesn't have data: seq = " + notification.getSeq(), 9);
        }
        JSONObject body = new JSONObject();
        try {
            putJsonBytesBase64(body, "pendingNotification", notification.getData());
        } catch (JSONException e) {
            throw new SmdpException("Cannot create JSON request", 14, e);
        }
        // Calls sendRequest directly rather than call, so the reply header is not checked; only
        // transport errors and non-2xx statuses make this throw.
        sendRequest("/gsma/rsp2/es9plus/handleNotification", body);
    }
}
