package com.android.euicc.smdp;

import com.android.euicc.asn1.Asn1Node;

/** Internal request class for {@link com.android.euicc.smdp.SmdxClient}. */
class GetBoundProfilePackageRequest extends SmdxClient$BaseRequest {
    /**
     * Set by SmdxClient.getBoundProfilePackage and read when message code 3 runs.
     */
    byte[] transactionId;
    Asn1Node prepareDownloadResponse;
}
