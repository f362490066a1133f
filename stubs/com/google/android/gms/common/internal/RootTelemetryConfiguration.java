// Stand-in for Play services' RootTelemetryConfiguration: only the members the app calls.
package com.google.android.gms.common.internal;

public class RootTelemetryConfiguration {
    public RootTelemetryConfiguration(int a0, boolean a1, boolean a2, int a3, int a4) { }
    protected RootTelemetryConfiguration() { }
}
