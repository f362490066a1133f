// Stand-in for AppAuth's CodeVerifierUtil (sign-in library, not rebuilt): PKCE code verifier checks
// and S256 challenges as RFC 7636 defines them.
package net.openid.appauth;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public final class CodeVerifierUtil {
    /** Marker the optimizer left where the class was first touched; it carries no value. */
    public static final int CodeVerifierUtil$ar$NoOp = 0;

    private static final int MIN_CODE_VERIFIER_LENGTH = 43;
    private static final int MAX_CODE_VERIFIER_LENGTH = 128;
    // RFC 7636 4.1: unreserved characters only.
    private static final Pattern CODE_VERIFIER_CHARS = Pattern.compile("^[0-9a-zA-Z\\-._~]+$");

    private CodeVerifierUtil() {}

    public static void checkCodeVerifier(String codeVerifier) {
        if (codeVerifier.length() < MIN_CODE_VERIFIER_LENGTH) {
            throw new IllegalArgumentException("codeVerifier length is shorter than allowed by the PKCE specification");
        }
        if (codeVerifier.length() > MAX_CODE_VERIFIER_LENGTH) {
            throw new IllegalArgumentException("codeVerifier length is longer than allowed by the PKCE specification");
        }
        if (!CODE_VERIFIER_CHARS.matcher(codeVerifier).matches()) {
            throw new IllegalArgumentException("codeVerifier string contains illegal characters");
        }
    }

    /** BASE64URL(SHA256(ASCII(verifier))) without padding; the verifier itself where SHA-256 is missing. */
    public static String deriveCodeVerifierChallenge(String codeVerifier) {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] digest = sha256.digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            return codeVerifier;
        }
    }

    public static String getCodeVerifierChallengeMethod() {
        try {
            MessageDigest.getInstance("SHA-256");
            return "S256";
        } catch (NoSuchAlgorithmException e) {
            return "plain";
        }
    }
}
