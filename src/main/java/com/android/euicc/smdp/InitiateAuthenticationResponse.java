/*
 * Holds five values set once by a package-private constructor and read back through plain getters:
 * a byte-array transaction id and four ASN.1 nodes. Only code in the same package can build one.
 * The getters return the stored references themselves, with no copying and no null checks.
 */
package com.android.euicc.smdp;

import com.android.euicc.asn1.Asn1Node;

/**
 * Class containing relevant parameters returned by the SMDP-initiateAuthentication function.
 */
public class InitiateAuthenticationResponse {
    private final byte[] mTransactionId;
    private final Asn1Node mServerSigned1;
    private final Asn1Node mServerSignature1;
    private final Asn1Node mEuiccCiPKIdToBeUsed;
    private final Asn1Node mServerCertificate;

    /**
     * Stores each argument as given; ciPkIdToBeUsed goes into mEuiccCiPKIdToBeUsed.
     */
    InitiateAuthenticationResponse(byte[] transactionId, Asn1Node serverSigned1,
            Asn1Node serverSignature1, Asn1Node ciPkIdToBeUsed,
            Asn1Node serverCertificate) {
        mTransactionId = transactionId;
        mServerSigned1 = serverSigned1;
        mServerSignature1 = serverSignature1;
        mEuiccCiPKIdToBeUsed = ciPkIdToBeUsed;
        mServerCertificate = serverCertificate;
    }

    public byte[] getTransactionId() {
        return mTransactionId;
    }

    public Asn1Node getServerSigned1() {
        return mServerSigned1;
    }

    public Asn1Node getServerSignature1() {
        return mServerSignature1;
    }

    public Asn1Node getEuiccCiPKIdToBeUsed() {
        return mEuiccCiPKIdToBeUsed;
    }

    public Asn1Node getServerCertificate() {
        return mServerCertificate;
    }
}
