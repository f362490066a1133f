/*
 * Immutable value object for a requestable subscription service, holding a URL, user data and a
 * contents type, none of which may be null. The constructor rejects a null argument with
 * NullPointerException, so equals, hashCode and toString dereference the fields without further
 * checks. Two instances are equal when all three strings are equal, and hashCode mixes the same
 * three fields, so equal instances hash alike.
 */
package com.android.euicc.entitlement;

/** Represents a subscription service the user can request. */
public final class SubscriptionServiceInfo {
    public final String url;
    public final String userData;
    public final String contentsType;

    public SubscriptionServiceInfo(String url, String userData, String contentsType) {
        // Checks run in field order, so when several arguments are null the message names the
        // first of them: url before userData before contentsType.
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
        if (userData == null) {
            throw new NullPointerException("Null userData");
        }
        this.userData = userData;
        if (contentsType == null) {
            throw new NullPointerException("Null contentsType");
        }
        this.contentsType = contentsType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SubscriptionServiceInfo) {
            SubscriptionServiceInfo that = (SubscriptionServiceInfo) other;
            if (url.equals(that.url) && userData.equals(that.userData)
                    && contentsType.equals(that.contentsType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003, the same multiplier used here. The products overflow and wrap
        // silently under int arithmetic.
        int hash = (url.hashCode() ^ 0xf4243) * 1000003 ^ userData.hashCode();
        // Multiplication binds tighter than XOR, so this is contentsType's hash XOR (hash *
        // 1000003).
        return contentsType.hashCode() ^ hash * 1000003;
    }

    @Override
    public final String toString() {
        return "SubscriptionServiceInfo{url=" + url + ", userData=" + userData
                + ", contentsType=" + contentsType + "}";
    }

    // Not usable; always throws.
    public SubscriptionServiceInfo() {
        throw null;
    }
}
