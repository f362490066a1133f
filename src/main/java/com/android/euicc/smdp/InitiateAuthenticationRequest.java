package com.android.euicc.smdp;

import com.android.euicc.asn1.Asn1Node;

/** Internal request class for {@link com.android.euicc.smdp.SmdxClient}. */
class InitiateAuthenticationRequest extends SmdxClient$BaseRequest {
    /**
     * Set by SmdxClient.initiateAuthentication and read when message code 1 runs.
     */
    byte[] euiccChallenge;
    Asn1Node euiccInfo1;
}
