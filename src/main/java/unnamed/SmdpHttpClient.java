/*
 * Sends JSON requests to one SM-DP+ server over HTTPS and interprets the replies. The constructor
 * builds an SSLContext from the supplied trust store, static helpers put byte fields into a
 * request as Base64 or hex, executeWithRetry repeats post on connection or send failures and 5xx
 * statuses while reporting each attempt's duration to Telemetry, and checkHeader turns the reply's
 * functionExecutionStatus into a normal return or an SmdpException. Callers go createRequest, the
 * put helpers, executeWithRetry, then checkHeader. responseBuffer is the only field that changes
 * after construction.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import j$.nio.charset.StandardCharsets;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP client to communicate with SM-DP+ via HTTPS.
 */
public final class SmdpHttpClient implements SmdpApi {
    private static final String userAgent =
            "gsma-rsp-lpad; com.android.euicc/999999 (Android " + Build.VERSION.RELEASE + ")";

    private final EuiccSpecVersion protocolVersion;
    /**
     * Socket factory source for every connection, built once from the constructor's trust store.
     */
    private final SSLContext sslContext;

    /** SMDX server address (e.g. "smdp.example") */
    public final String smdpAddress;

    /**
     * Allocated at 1024 bytes on the first 200 reply and reused by later post calls on this
     * instance.
     */
    private byte[] responseBuffer;

    /**
     * Construct an instance.
     *
     * @param protocolVersion GSMA protocol version.
     * @param smdpAddress     SMDX server address. This should not include scheme and path
     *                        (e.g. "smdp.example")
     */
    public SmdpHttpClient(EuiccSpecVersion protocolVersion, String smdpAddress, KeyStore trustStore)
            throws SmdpException {
        this.protocolVersion = protocolVersion;
        this.smdpAddress = smdpAddress;
        try {
            // Each of the three setup failures maps to its own code, 4, 5 or 6, under one message.
            this.sslContext = SecurityUtils.createSslContext(trustStore);
        } catch (NoSuchAlgorithmException e) {
            throw new SmdpException("Cannot get certificates.", 4, e);
        } catch (KeyStoreException e) {
            throw new SmdpException("Cannot get certificates.", 5, e);
        } catch (KeyManagementException e) {
            throw new SmdpException("Cannot get certificates.", 6, e);
        }
    }

    /**
     * Read on every call, so a changed configuration affects the next connection; the long value
     * is narrowed to int by the cast.
     */
    private static final int getTimeoutMillis() {
        return (int) TimeoutConfig.INSTANCE.get().getTimeout();
    }

    public final JSONObject createRequest() {
        return new JSONObject();
    }

    public static void putBase64(JSONObject jsonObject, String key, byte[] value)
            throws JSONException {
        // NO_WRAP keeps the Base64 text on one line; for example bytes 1, 2, 3 become "AQID".
        final String base64 = Base64.encodeToString(value, Base64.NO_WRAP);
        jsonObject.put(key, base64);
    }

    public static byte[] getBase64(JSONObject jsonObject, String key) {
        // optString does not throw on an absent key, so a missing field is not reported here and
        // surfaces only in whatever parses the returned bytes.
        final String base64 = jsonObject.optString(key);
        return base64 != null ? Base64.decode(base64, Base64.NO_WRAP) : null;
    }

    public static void putTransactionId(JSONObject jsonObject, byte[] value) throws JSONException {
        // Transaction ids travel as base16 text, unlike the other binary fields, which use Base64.
        final String base16 = HexUtils.encode(value);
        jsonObject.put("transactionId", base16);
    }

    /**
     * Execute an SMDX request with retry logic. Retry is performed when an internal error
     * (e.g. connection failure) happened or the HTTP status is 5xx.
     *
     * <p>This method retries failed requests up to the configured maximum number of retries.
     *
     * @param header    Request path (e.g. "/gsma/rsp2/es9plus/initiateAuthentication")
     * @param request   Request object.
     * @return Response object.
     */
    public final JSONObject executeWithRetry(String header, JSONObject request) throws SmdpException {
        long rpmaLockTimes;
        long lastRetryTime;
        int retryTimes = 0;
        int failedType;
        // Attempts total at most this value plus one: with 2 configured, failures with status 503
        // raise retryTimes to 1 and then 2 and retry, and a third failure makes it 3, which
        // exceeds the limit and is thrown.
        rpmaLockTimes = ActivationFlags.INSTANCE.get().getMaxRetries();
        do {
            // Each attempt is timed on its own; the finally block reports its duration even when
            // continue starts the next attempt.
            lastRetryTime = SystemClock.elapsedRealtime();
            // Reported for a retried attempt or an unexpected failure.
            failedType = 1;
            try {
                final JSONObject response = post(header, request);
                failedType = 0;
                return response;
            } catch (SmdpException post) {
                // Only 5xx statuses and codes 1 and 2, which post uses for connection creation and
                // request sending, are retried; any other failure, such as an unreadable body, is
                // thrown on the first attempt.
                if ((post.httpStatus >= 500 && post.httpStatus < 600)
                        || post.errorCode == 1
                        || post.errorCode == 2) {
                    retryTimes++;
                    if (retryTimes <= rpmaLockTimes) {
                        continue;
                    }
                }
                // The exception's own type is reported only when it escapes; retried attempts keep
                // the value 1.
                failedType = post.getErrorType();
                throw post;
            } finally {
                Telemetry.getInstance().onDelay(failedType, SystemClock.elapsedRealtime() - lastRetryTime);
            }
        } while (retryTimes <= rpmaLockTimes);
        return null;
    }

    /**
     * Check its header and throw an exception if there is an error.
     *
     * @param response Response object.
     */
    public final void checkHeader(JSONObject response) throws SmdpException {
        final JSONObject header;
        final String status;
        final String subjectCode;
        final String reasonCode;
        try {
            // A missing or wrongly typed header, functionExecutionStatus or status raises code 16
            // with the whole response in the message; statusCodeData and its two codes are
            // optional and left null when absent.
            header = response.getJSONObject("header");
            final JSONObject functionExecutionStatus =
                    header.getJSONObject("functionExecutionStatus");
            status = functionExecutionStatus.getString("status");
            if (functionExecutionStatus.has("statusCodeData")) {
                final JSONObject statusCodeData = functionExecutionStatus.getJSONObject("statusCodeData");
                subjectCode = statusCodeData.has("subjectCode")
                        ? statusCodeData.getString("subjectCode")
                        : null;
                reasonCode = statusCodeData.has("reasonCode")
                        ? statusCodeData.getString("reasonCode")
                        : null;
            } else {
                subjectCode = null;
                reasonCode = null;
            }
        } catch (JSONException e) {
            throw new SmdpException("Invalid SM-DP+ response: " + response.toString(), 16);
        }
        // Lower-casing with Locale.US makes the match case-insensitive regardless of device
        // locale, so "Executed-Success" also returns normally.
        switch (status.toLowerCase(Locale.US)) {
            case "executed-success":
                return;
            // A warning still counts as success; it is only logged.
            case "executed-withwarning":
                Logger.getInstance().warn("Response header: %s", header);
                return;
            case "expired":
                Logger.getInstance().error("Response header: %s", header);
                throw new SmdpException(4, subjectCode, reasonCode);
            case "failed":
                Logger.getInstance().error("Response header: %s", header);
                // Status "failed" with subjectCode "8.2.7" and reasonCode "3.8" gives code 20;
                // every other failure passes both codes on in the general exception.
                if (TextUtils.equals(subjectCode, "8.2.7")
                        && TextUtils.equals(reasonCode, "3.8")) {
                    throw new SmdpException("Confirmation code refused", 20);
                } else {
                    throw new SmdpException(3, subjectCode, reasonCode);
                }
            default:
                // Unrecognised status values also throw, so only the two executed states return
                // normally.
                throw new SmdpException("Invalid status in SM-DP+ response: " + status);
        }
    }

    private final JSONObject post(String header, JSONObject request)
            throws SmdpException {
        final HttpsURLConnection connection;
        try {
            final URL url;
            if (EuiccApp.INSTANCE.isDebugEnabled()) {
                // When debugging, the address may carry an explicit "host:port".
                final String[] hostAndPort = smdpAddress.split(":");
                // For example "smdp.example:8443" gives host smdp.example and port 8443; any other
                // number of parts leaves url null and falls back to the default HTTPS port, and a
                // non-numeric port throws NumberFormatException, mapped to code 1 and so retried.
                url = (hostAndPort.length == 2) ? new URL("HTTPS", hostAndPort[0],
                        Integer.parseInt(hostAndPort[1]), header) : null;
            } else {
                url = null;
            }
            connection =
                    (HttpsURLConnection) (url != null ? url : new URL("HTTPS", smdpAddress, header)).openConnection();
        } catch (IOException | NumberFormatException e) {
            throw new SmdpException("Cannot create connection to SM-DP+: " + smdpAddress, 1, e);
        }
        try {
            // All settings must precede getOutputStream, which starts the request.
            connection.setSSLSocketFactory(sslContext.getSocketFactory());
            connection.setReadTimeout(getTimeoutMillis());
            connection.setConnectTimeout(getTimeoutMillis());
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("User-Agent", userAgent);
            connection.setRequestProperty("X-Admin-Protocol", "gsma/rsp/v" + protocolVersion.toString());
            connection.setRequestProperty("Content-Type", "application/json");

            final String reqString = request.toString();
            if (EuiccApp.INSTANCE.isDebugEnabled()) {
                Logger.getInstance().info("Send request to SM-DP+: host=%s, path=%s, request=%s",
                        smdpAddress, header, reqString);
            }
            // The fixed length is the UTF-8 byte count rather than the character count, so
            // non-ASCII text in the JSON is framed correctly.
            final byte[] reqBytes = reqString.getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(reqBytes.length);
            // Try-with-resources closes the stream, which flushes the buffered bytes; a write
            // failure is code 2, which executeWithRetry retries.
            try (OutputStream reqStream = new BufferedOutputStream(connection.getOutputStream())) {
                reqStream.write(reqBytes);
            } catch (IOException e) {
                throw new SmdpException("Cannot send request to SM-DP+: " + smdpAddress, 2, e);
            }

            // Only 200 and 204 count as success; any other status reads the error body for logging
            // and then throws.
            if (connection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                if (responseBuffer == null) {
                    responseBuffer = new byte[1024];
                }
                final StringBuilder responseString = new StringBuilder();
                final ByteArrayOutputStream responseBytes = new ByteArrayOutputStream();
                final InputStream responseStream = connection.getInputStream();
                int size;
                // All bytes are collected before decoding, so a multi-byte UTF-8 character split
                // across two reads is decoded whole.
                while ((size = responseStream.read(responseBuffer)) >= 0) {
                    responseBytes.write(responseBuffer, 0, size);
                }
                final byte[] allBytes = responseBytes.toByteArray();
                responseString.append(new String(allBytes, 0, allBytes.length, StandardCharsets.UTF_8));
                if (EuiccApp.INSTANCE.isDebugEnabled()) {
                    // Log the response in chunks of limited length.
                    final int LINE_LENGTH = 3500;
                    String rawResponse = responseString.toString();
                    // An 8000-character reply logs as three lines starting at offsets 0, 3500 and
                    // 7000, the last holding 1000 characters.
                    for (int offset = 0; offset < rawResponse.length(); offset += LINE_LENGTH) {
                        Logger.getInstance().info("SM-DP+ response: %s", rawResponse.substring(
                                offset, Math.min(offset + LINE_LENGTH, rawResponse.length())));
                    }
                }
                return new JSONObject(responseString.toString());
            } else if (connection.getResponseCode() == HttpsURLConnection.HTTP_NO_CONTENT) {
                return new JSONObject();
            } else {
                final String responseBody;
                // getErrorStream can return null when the server sent no body, in which case null
                // is logged.
                final InputStream response = connection.getErrorStream();
                if (response == null) {
                    responseBody = null;
                } else {
                    byte[] buffer = new byte[1024];
                    int size;
                    final StringBuilder body = new StringBuilder();
                    while ((size = response.read(buffer)) >= 0) {
                        body.append(new String(buffer, 0, size, StandardCharsets.UTF_8));
                    }
                    responseBody = body.toString();
                }
                Logger.getInstance().error("Connection failed with error: %s", responseBody);
                // The HTTP status code is passed as the exception's numeric argument.
                throw new SmdpException("Unexpected response code", connection.getResponseCode());
            }
        } catch (JSONException e) {
            // A body that is not valid JSON gives code 15, which is not retried.
            throw new SmdpException("Cannot read response from SM-DP+: " + smdpAddress, 15, e);
        } catch (ProtocolException e) {
            // ProtocolException extends IOException, so it is caught first to keep its own code 7;
            // setRequestMethod declares it.
            throw new SmdpException("Cannot connect to HTTPS of SM-DP+: " + smdpAddress, 7, e);
        } catch (IOException e) {
            // Other I/O failures, such as in getResponseCode or while reading the body, give code
            // 3, which executeWithRetry does not retry.
            throw new SmdpException("Cannot retrieve response from SM-DP+: " + smdpAddress, 3, e);
        } finally {
            // Runs on every path, including the throws above, so each attempt releases its
            // connection.
            connection.disconnect();
        }
    }

}
