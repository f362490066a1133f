package com.android.euicc.smdp;

import com.android.euicc.asn1.Asn1Node;

/** Internal request class for {@link com.android.euicc.smdp.SmdxClient}. */
class AuthenticateClientRequest extends SmdxClient$BaseRequest {
    /**
     * Set by SmdxClient.authenticateClient and read when message code 2 runs.
     */
    byte[] transactionId;
    Asn1Node authenticateServerResponse;
}
