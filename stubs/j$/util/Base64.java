// Stand-in for the desugared library's j$.util.Base64: hands each call on to java.util.Base64.
package j$.util;

/**
 * Offers no getMimeEncoder, which java.util.Base64 has.
 */
public final class Base64 {

    private Base64() {}

    public static java.util.Base64.Decoder getDecoder() {
        return java.util.Base64.getDecoder();
    }

    public static java.util.Base64.Encoder getEncoder() {
        return java.util.Base64.getEncoder();
    }

    public static java.util.Base64.Decoder getUrlDecoder() {
        return java.util.Base64.getUrlDecoder();
    }

    public static java.util.Base64.Encoder getUrlEncoder() {
        return java.util.Base64.getUrlEncoder();
    }

    public static java.util.Base64.Decoder getMimeDecoder() {
        return java.util.Base64.getMimeDecoder();
    }
}
