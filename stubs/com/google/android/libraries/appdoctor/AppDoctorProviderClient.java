// Stand-in for the appdoctor library's AppDoctorProviderClient: only the members the app calls.
package com.google.android.libraries.appdoctor;

import android.net.Uri;

public final class AppDoctorProviderClient {
    /**
     * The content uri that Play services' app doctor grants an app when it plans a fix for it. A
     * phone without Play services grants it to no one.
     */
    public static final Uri FIX_URI = new Uri.Builder()
            .scheme("content")
            .authority("com.google.android.gms.appdoctor")
            .appendPath("fix")
            .build();

    private AppDoctorProviderClient() {}
}
