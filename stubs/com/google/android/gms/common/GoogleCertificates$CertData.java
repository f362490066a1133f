// Stand-in for Play services' GoogleCertificates.CertData: only the members the app calls.
package com.google.android.gms.common;

public class GoogleCertificates$CertData {
    public java.lang.Object toSha256String() { return null; }
}
