// Stand-in for Play services' Settings: only the members the app calls.
package com.google.android.gms.feedback;

public class Settings {
    public static java.lang.Object DEFAULT_SETTINGS;
}
