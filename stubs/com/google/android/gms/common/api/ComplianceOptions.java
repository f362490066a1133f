// Stand-in for Play services' ComplianceOptions: only the members the app calls.
package com.google.android.gms.common.api;

public class ComplianceOptions {
    public ComplianceOptions(int a0, int a1, int a2, boolean a3) { }
    protected ComplianceOptions() { }
}
