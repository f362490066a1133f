/*
 * Checks that an SM-DP+ server can be reached over TLS using a locally loaded key store.
 * doInBackground builds an SSL context from that key store, opens an HTTPS connection to the
 * server's initiateAuthentication path and posts an empty JSON object. It returns null on success
 * or the caught exception as its result. onPostExecute turns that result into SUCCESS or ERROR,
 * storing the exception first so that ERROR listeners can read it.
 */
package com.android.euicc.sidecar;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.EuiccLog;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

/**
 * Sidecar which issues certificate verification request to a specified SM-DP+ for testing purpose.
 */
public final class DevSettingsPingSmdpSidecar extends AsyncTaskSidecar {

    /** Exception occurred when running this sidecar. */
    // Set on main thread before the sidecar state is set to ERROR.
    public Exception mException;

    /**
     * Rebuilt from the loaded key store on each run; only its socket factory is used, for the one
     * connection.
     */
    private SSLContext mSslContext;

    @Override
    protected Object doInBackground(Object inputObj) {
        // The input's Version$ECBlocks$ar$ecBlocks field supplies the host and ecCodewordsPerBlock
        // supplies the port.
        Version$ECBlocks request = (Version$ECBlocks) inputObj;

        // URL of the server.
        URL obj;
        HttpsURLConnection connection = null;
        try {
            KeyStore keyStore = GenericDocumentToPlatformConverter$ApiHelperForB.loadKeyStore$ar$ds(null);
            // A missing or empty key store is thrown here, caught below and returned, so the
            // sidecar ends in ERROR without opening any connection.
            if (keyStore == null || keyStore.size() == 0) {
                throw new Exception("No certificate loaded in keyStore.");
            }
            EuiccLog.get()
                    .v(
                            "Loaded %d certificates.",
                            keyStore.size());

            mSslContext = GenericDocumentToPlatformConverter$ApiHelperForB.initSslContext(keyStore);

            if (request.ecCodewordsPerBlock != 0) {
                obj =
                        new URL(
                                "HTTPS",
                                (String) request.Version$ECBlocks$ar$ecBlocks,
                                request.ecCodewordsPerBlock,
                                "/gsma/rsp2/es9plus/initiateAuthentication");
            } else {
                obj =
                        new URL(
                                "HTTPS",
                                (String) request.Version$ECBlocks$ar$ecBlocks,
                                "/gsma/rsp2/es9plus/initiateAuthentication");
            }
            connection = (HttpsURLConnection) obj.openConnection();
            connection.setSSLSocketFactory(mSslContext.getSocketFactory());
            // Both limits are 15000 ms, so an unreachable or silent server fails within about 15
            // seconds per phase.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            // The body is "{}", 2 bytes, and fixed-length streaming sends that length up front
            // instead of buffering the whole body.
            byte[] postDataBytes = new JSONObject().toString().getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(postDataBytes.length);
            // getOutputStream connects implicitly, so connection and TLS handshake failures
            // surface here as exceptions; closing the stream flushes the buffered bytes.
            try (OutputStream outputStream =
                    new BufferedOutputStream(connection.getOutputStream())) {
                outputStream.write(postDataBytes);
            }
            // Success means only that the body was sent; no response code or body is read.
            return null;
        } catch (Exception e) {
            return e;
        } finally {
            // A return inside finally overrides the earlier return, so if disconnect throws, that
            // exception becomes the result even after a successful send.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    return e;
                }
            }
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // The result is either null for success or the Exception returned by doInBackground.
        Exception e = (Exception) result;
        if (e == null) {
            setState(AbstractSidecar.State.SUCCESS, 0);
        } else {
            mException = e;
            setState(AbstractSidecar.State.ERROR, 0);
        }
    }
}
