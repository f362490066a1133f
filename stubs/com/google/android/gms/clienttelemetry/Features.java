// Stand-in for Play services' Features: only the members the app calls.
package com.google.android.gms.clienttelemetry;

public class Features {
    public static com.google.android.gms.common.Feature[] ALL_FEATURES;
    public static com.google.android.gms.common.Feature CLIENT_NOTIFICATION_TELEMETRY;
    public static com.google.android.gms.common.Feature CLIENT_TELEMETRY;
    public static com.google.android.gms.common.Feature CLIENT_THROTTLING_TELEMETRY;
}
