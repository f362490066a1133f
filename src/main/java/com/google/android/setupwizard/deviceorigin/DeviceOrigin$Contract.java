/*
 * Defines content URIs for this provider: a base authority URI and a value URI built from it.
 */
package com.google.android.setupwizard.deviceorigin;

import android.net.Uri;

public final class DeviceOrigin$Contract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.setupwizard.deviceorigin");
    public static final Uri VALUE_URI;

    static {
        Uri.Builder buildUpon = CONTENT_URI.buildUpon();
        buildUpon.appendPath("list").build();
        VALUE_URI = CONTENT_URI.buildUpon().appendPath("value").build();
    }
}
