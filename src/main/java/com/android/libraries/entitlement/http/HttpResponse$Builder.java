/*
 * Gathers the parts of an HTTP response through setter calls, then passes them all to the
 * HttpResponse constructor in build(); set$0 records which of the two int fields were set.
 */
package com.android.libraries.entitlement.http;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class HttpResponse$Builder {
    public String body;
    public int contentType;
    public ImmutableList<String> cookies;
    public String location;
    public int responseCode;
    public String responseMessage;
    // Bit mask of the primitive fields that have been set.
    public byte set$0;

    public final void setContentType$ar$ds(int contentType) {
        this.contentType = contentType;
        // Bit 1 of set$0 marks contentType as set.
        set$0 |= 1;
    }

    public final void setBody$ar$ds(String body) {
        if (body == null) {
            // A null body fails at once here rather than being stored.
            throw new NullPointerException("Null body");
        }
        this.body = body;
    }

    /** Sets HTTP Response Code. */
    public final void setResponseCode$ar$ds(int responseCode) {
        this.responseCode = responseCode;
        // Bit 2 of set$0 marks responseCode as set.
        set$0 |= 2;
    }

    public final void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    /** The response of the values set; as the HTTP clients build it. */
    public final HttpResponse build() {
        // Fields go in as they stand: unset ints are 0 and unset references are null.
        return new HttpResponse(contentType, body, responseCode, responseMessage, cookies, location);
    }

    public final void setCookies$ar$ds(List<String> cookies) {
        // The list is copied, so later changes to the caller's list do not reach the response; a
        // null list or null element throws NullPointerException.
        this.cookies = ImmutableList.copyOf(cookies);
    }
}
