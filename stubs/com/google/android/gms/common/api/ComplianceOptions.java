// Stand-in for Play services' ComplianceOptions: only the members the app calls.
package com.google.android.gms.common.api;

public class ComplianceOptions {
    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) { }
    protected ComplianceOptions() { }
}
