// Stand-in for Play services' GmsCoreLoggerRemoteConfig: only the members the app calls.
package com.google.android.gms.libs.gmscorelogger;

public class GmsCoreLoggerRemoteConfig {
    public static com.google.android.gms.libs.gmscorelogger.GmsCoreLoggerRemoteConfig DEFAULT_INSTANCE = new GmsCoreLoggerRemoteConfig();
}
