package com.android.euicc.card;

/**
 * Request for performing asynchronous call to
 * {@link EuiccCardManager#authenticateServer(String, String, byte[], byte[], byte[], byte[],
 * Executor, EuiccCardManager.ResultCallback)}
 */
public final class AuthenticateServerRequest extends BaseRequest {
    /**
     * Passed to authenticateServer in declaration order, after cardId.
     */
    public String matchingId;
    public byte[] serverSigned1;
    public byte[] serverSignature1;
    public byte[] euiccCiPkIdToBeUsed;
    public byte[] serverCertificate;
}
