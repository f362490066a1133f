// Stand-in for ML Kit's DeviceInfo: only the members the app calls.
package com.google.mlkit.logging.schema.acceleration;

public class DeviceInfo {
    // The optimizer merged AppAuth's request helpers into this class.
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    /** 16 random bytes, URL-safe Base64 without padding: a fresh OAuth state or nonce. */
    public static java.lang.String generateRandomState() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING | android.util.Base64.URL_SAFE);
    }
    /** The type name AppAuth stores with a serialized request: an end-session or an authorization request. */
    public static java.lang.String requestTypeFor(java.lang.Object request) {
        return request.getClass().getSimpleName().contains("EndSession") ? "end_session" : "authorization";
    }
}
