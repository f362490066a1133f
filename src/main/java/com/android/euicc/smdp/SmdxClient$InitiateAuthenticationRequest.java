/*
 * Holds two payloads: euiccChallenge and euiccInfo1 for initiateAuthentication. The
 * getBoundProfilePackage and cancelSession cases reuse the same two fields for other data.
 */
package com.android.euicc.smdp;

import com.android.euicc.asn1.Asn1Node;

final class SmdxClient$InitiateAuthenticationRequest extends SmdxClient$BaseRequest {
    byte[] euiccChallenge;
    Asn1Node euiccInfo1;

    public SmdxClient$InitiateAuthenticationRequest() {
    }

    public SmdxClient$InitiateAuthenticationRequest(int i) {
        super(0);
    }
}
