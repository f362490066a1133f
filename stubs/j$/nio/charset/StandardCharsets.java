// Stand-in for the desugared library's j$.nio.charset.StandardCharsets: the java.nio.charset values.
package j$.nio.charset;

import java.nio.charset.Charset;

/**
 * This stub copies four of the constants of java.nio.charset.StandardCharsets; it has no UTF_16BE
 * or UTF_16LE, which java.nio.charset.StandardCharsets also defines.
 */
public final class StandardCharsets {

    private StandardCharsets() {}

    public static final Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;
    public static final Charset US_ASCII = java.nio.charset.StandardCharsets.US_ASCII;
    public static final Charset ISO_8859_1 = java.nio.charset.StandardCharsets.ISO_8859_1;
    public static final Charset UTF_16 = java.nio.charset.StandardCharsets.UTF_16;
}
