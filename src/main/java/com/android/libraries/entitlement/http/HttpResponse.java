package com.android.libraries.entitlement.http;

import java.util.List;

/** Response of HTTP request. */
public final class HttpResponse {
    /** The Content type. */
    public final int contentType;

    /** The body of the HTTP response. */
    public final String body;

    /** The HTTP response code. */
    public final int responseCode;

    /** The HTTP response message. */
    public final String responseMessage;

    /** Cookies included in the HTTP response. */
    public final List<String> cookies;

    /** Location included in the HTTP response. */
    public final String location;

    /** Not usable; a response is always created with all of its values. */
    public HttpResponse() {
        throw null;
    }

    /**
     * Stores each argument as given; the cookies list is kept by reference, so equals and hashCode
     * follow any later change to that list.
     */
    public HttpResponse(int contentType, String body, int responseCode, String responseMessage,
            List<String> cookies, String location) {
        this.contentType = contentType;
        this.body = body;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.cookies = cookies;
        this.location = location;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HttpResponse) {
            HttpResponse that = (HttpResponse) o;
            // Compares all six fields and dereferences body, responseMessage, cookies and
            // location, so equality expects those four to be non-null.
            return contentType == that.contentType
                    && body.equals(that.body)
                    && responseCode == that.responseCode
                    && responseMessage.equals(that.responseMessage)
                    && cookies.equals(that.cookies)
                    && location.equals(that.location);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in turn by XOR and then multiplying by 1000003, so field order affects
        // the result; it uses the same fields as equals, keeping equal responses at equal hashes.
        int h = 1000003;
        h ^= contentType;
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        h ^= responseCode;
        h *= 1000003;
        h ^= responseMessage.hashCode();
        h *= 1000003;
        h ^= cookies.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "HttpResponse{contentType=" + contentType + ", body=" + body + ", responseCode=" + responseCode
                + ", responseMessage=" + responseMessage + ", cookies=" + cookies + ", location=" + location + "}";
    }
}
