// Stand-in for Play services' SignatureVerificationConfiguration: only the members the app calls.
package com.google.android.gms.common.signatureverification;

public class SignatureVerificationConfiguration {
}
