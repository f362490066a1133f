package com.android.euicc.smdp;

import com.android.euicc.asn1.Asn1Node;

/** Internal request class for {@link com.android.euicc.smdp.SmdxClient}. */
class CancelSessionRequest extends SmdxClient$BaseRequest {
    /**
     * Set by SmdxClient.cancelSession and read when message code 4 runs.
     */
    byte[] transactionId;
    Asn1Node requestCancelResponse;
}
