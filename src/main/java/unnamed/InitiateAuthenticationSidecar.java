/*
 * Sends one HTTPS POST to the ES9+ initiateAuthentication path of a given host, using an SSL
 * context built from locally loaded certificates, and turns the outcome into a sidecar state.
 * doInBackground never throws: any failure is returned as the Exception, and null means the
 * request body was written without error. onResult then sets state 2 on null, or stores the
 * exception in error and sets state 3.
 */
package unnamed;

import j$.nio.charset.StandardCharsets;

import java.io.BufferedOutputStream;
import java.net.URL;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public final class InitiateAuthenticationSidecar extends AsyncTaskSidecar {
    private SSLContext sslContext;
    public Exception error;

    @Override
    protected final Object doInBackground(Object obj) {
        ResourceRef requireNonNull = (ResourceRef) obj;
        HttpsURLConnection httpsURLConnection;
        try {
            KeyStore certificateKeyStore = SecurityUtils.loadCertificateKeyStore(null);
            // With no certificates the SSL context could trust no server, so the call fails early
            // and the thrown exception becomes the returned result.
            if (certificateKeyStore == null || certificateKeyStore.size() == 0) {
                throw new Exception("No certificate loaded in keyStore.");
            }
            Logger.getInstance()
                    .verbose("Loaded %d certificates.", certificateKeyStore.size());
            sslContext = SecurityUtils.createSslContext(certificateKeyStore);

            // A port of 0 means none was given, so the URL form without a port is used and the
            // HTTPS default, 443, applies.
            URL url = requireNonNull.port != 0 ? new URL("HTTPS", (String) requireNonNull.host, requireNonNull.port, "/gsma/rsp2/es9plus/initiateAuthentication") : new URL("HTTPS", (String) requireNonNull.host, "/gsma/rsp2/es9plus/initiateAuthentication");
            httpsURLConnection = (HttpsURLConnection) url.openConnection();
        } catch (Exception e) {
            return e;
        }

        try {
            try {
                httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());

                httpsURLConnection.setReadTimeout(15000);
                httpsURLConnection.setConnectTimeout(15000);
                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setDoInput(true);
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setUseCaches(false);

                // The body is an empty JSON object, two UTF-8 bytes, and the fixed length lets the
                // connection stream it without buffering.
                byte[] bytes = new JSONObject().toString().getBytes(StandardCharsets.UTF_8);
                httpsURLConnection.setFixedLengthStreamingMode(bytes.length);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(
                        httpsURLConnection.getOutputStream());
                // Closes the stream on a write failure too, attaching any close error as
                // suppressed so that the write error is the one thrown.
                try {
                    bufferedOutputStream.write(bytes);
                } catch (Throwable th) {
                    try {
                        bufferedOutputStream.close();
                    } catch (Throwable th2) {
                        ExceptionUtils.addSuppressed(th, th2);
                    }
                    throw th;
                }
                bufferedOutputStream.close();
            } finally {
                // The connection is released whether or not the request succeeded
                httpsURLConnection.disconnect();
            }
        } catch (Exception e) {
            return e;
        }
        // The response is never read, so success here means only that connecting and writing
        // raised no exception.
        return null;
    }

    @Override
    protected final void onResult(Object obj) {
        Exception exception = (Exception) obj;
        if (exception == null) {
            setState(2, 0);
            return;
        }
        this.error = exception;
        setState(3, 0);
    }
}
