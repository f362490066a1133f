package com.android.euicc.smdp;

import android.telephony.euicc.EuiccNotification;

import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.data.EuiccSpecVersion;

/**
 * Interface implemented by SM-DX clients.
 */
public interface SmdxApi {

    /**
     * Each call is synchronous and reports failure only through SmdpException. SmdxClient runs
     * these calls on its looper thread.
     */
    InitiateAuthenticationResponse initiateAuthentication(byte[] euiccChallenge, Asn1Node euiccInfo1)
            throws SmdpException;

    AuthenticateClientResponse authenticateClient(
            byte[] transactionId, Asn1Node authenticateServerResponse) throws SmdpException;
    Asn1Node getBoundProfilePackage(byte[] transactionId, Asn1Node prepareDownloadResponse)
            throws SmdpException;
    void cancelSession(byte[] transactionId, Asn1Node requestCancelResponse)
            throws SmdpException;

    /**
     * SmdxClient passes the notification through without checking it.
     */
    void handleNotification(EuiccNotification notification) throws SmdpException;

    /**
     * Get the revision of the SM-DP and SM-DS specs supported by this SMDP/DS.
     */
    EuiccSpecVersion getSupportedRspVersion();

}
