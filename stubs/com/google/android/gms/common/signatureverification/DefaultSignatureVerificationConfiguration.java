// Stand-in for Play services' DefaultSignatureVerificationConfiguration: only the members the app calls.
package com.google.android.gms.common.signatureverification;

public class DefaultSignatureVerificationConfiguration extends SignatureVerificationConfiguration {
    public DefaultSignatureVerificationConfiguration() { }
}
