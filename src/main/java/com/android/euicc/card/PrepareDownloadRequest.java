package com.android.euicc.card;

/**
 * Request for performing asynchronous call to
 * {@link EuiccCardManager#prepareDownload(String, byte[],  byte[], byte[], byte[],
 * Executor, EuiccCardManager.ResultCallback)}
 */
public final class PrepareDownloadRequest extends BaseRequest {
    /**
     * Passed to prepareDownload in declaration order, after cardId.
     */
    public byte[] hashCc;
    public byte[] smdpSigned2;
    public byte[] smdpSignature2;
    public byte[] smdpCertificate;
}
