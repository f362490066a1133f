package com.android.euicc.smdp;

import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.asn1.TagNotFoundException;

/**
 * Class representing the response returned by the SM-DP+ server to an
 * {@code authenticateClient()} request.
 */
public class SmdpAuthenticateClientResponse extends AuthenticateClientResponse {
    /**
     * Context-specific tag 1 inside smdpSigned2, read as the confirmation-code-required flag.
     */
    private static final int TAG_UNIV_1 = 0x1;

    public Asn1Node mSmdpSigned2;
    public Asn1Node mSmdpSignature2;
    public Asn1Node mSmdpCertificate;
    public Asn1Node mProfileMetadata;
    public boolean mConfirmCodeRequired;
    /** The activation code the SM-DP+ returns for a reusable (ACR) matching ID, or null. */
    public String mReusableActivationCode;

    /**
     * Only smdpSigned2 is read here, so it must be non-null; the other nodes are stored as given
     * and may be null.
     */
    public SmdpAuthenticateClientResponse(Asn1Node smdpSigned2, Asn1Node smdpSignature2,
            Asn1Node smdpCertificate, Asn1Node profileMetadata)
            throws InvalidAsn1DataException, TagNotFoundException {
        mSmdpSigned2 = smdpSigned2;
        mSmdpSignature2 = smdpSignature2;
        mSmdpCertificate = smdpCertificate;
        mProfileMetadata = profileMetadata;
        // A missing tag means no confirmation code is needed. The hasChild check keeps an absent
        // flag from throwing TagNotFoundException, while a present but non-boolean child still
        // throws InvalidAsn1DataException out of the constructor.
        mConfirmCodeRequired = smdpSigned2.hasChild(TAG_UNIV_1)
                && mSmdpSigned2.getChild(TAG_UNIV_1).asBoolean();
    }

    /**
     * Returns the profile metadata node sent by the SM-DP+ server.
     *
     * @return The profile metadata node.
     */
    public Asn1Node getProfileMetadata() {
        return mProfileMetadata;
    }

    /**
     * Returns whether the confirmation code is required.
     *
     * @return {@code true} if the confirmation code is required, {@code false} otherwise.
     */
    public boolean isConfirmCodeRequired() {
        return mConfirmCodeRequired;
    }

    /**
     * Returns the activation code that the SM-DP+ sent for a reusable activation code request.
     *
     * @return the encoded activation code, or {@code null} if the response holds none
     */
    public String getReusableActivationCode() {
        return mReusableActivationCode;
    }

    /**
     * Returns the {@code smdpSigned2} node sent by the SM-DP+ server.
     *
     * @return the {@code smdpSigned2} node
     */
    public Asn1Node getSmdpSigned2() {
        return mSmdpSigned2;
    }

    /**
     * Returns the {@code smdpSignature2} node sent by the SM-DP+ server.
     *
     * @return the {@code smdpSignature2} node
     */
    public Asn1Node getSmdpSignature2() {
        return mSmdpSignature2;
    }

    /**
     * Returns the SM-DP+ certificate node sent by the SM-DP+ server.
     *
     * @return the SM-DP+ certificate node
     */
    public Asn1Node getSmdpCertificate() {
        return mSmdpCertificate;
    }
}
