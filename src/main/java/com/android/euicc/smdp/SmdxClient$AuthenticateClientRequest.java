/*
 * Holds the inputs that SmdxClient's authenticateClient case reads: transaction id, the ASN.1
 * authenticateServerResponse, an optional push service and token, and the matching-id flag.
 */
package com.android.euicc.smdp;

import com.android.euicc.asn1.Asn1Node;

final class SmdxClient$AuthenticateClientRequest extends SmdxClient$BaseRequest {
    Asn1Node authenticateServerResponse;
    String pushService;
    String pushToken;
    byte[] transactionId;
    boolean useMatchingIdForAcr;

    public SmdxClient$AuthenticateClientRequest() {
    }

    public SmdxClient$AuthenticateClientRequest(int i) {
        super(0);
    }
}
