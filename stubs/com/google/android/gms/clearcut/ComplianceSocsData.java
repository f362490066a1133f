// Stand-in for Play services' ComplianceSocsData: only the members the app calls.
package com.google.android.gms.clearcut;

public class ComplianceSocsData {
    public com.google.identity.signedoutstate.v1.MobileSignedOutConsent getMobileSignedOutConsentState() { return null; }
    public java.lang.String getZwiebackToken() { return null; }
}
