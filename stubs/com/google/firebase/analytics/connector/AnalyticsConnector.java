// Stand-in for Firebase's AnalyticsConnector: only the members the app calls.
package com.google.firebase.analytics.connector;

public class AnalyticsConnector {
    public void logEvent$ar$ds() {}
}
