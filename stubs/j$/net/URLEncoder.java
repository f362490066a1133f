// Stand-in for the desugared library's j$.net.URLEncoder: hands each call on to java.net.URLEncoder.
package j$.net;

import java.nio.charset.Charset;

public final class URLEncoder {

    private URLEncoder() {}

    public static String encode(String value, Charset charset) {
        return java.net.URLEncoder.encode(value, charset);
    }
}
