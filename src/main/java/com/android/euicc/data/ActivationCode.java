package com.android.euicc.data;

import j$.util.Objects;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Activation code model. */
public final class ActivationCode {
    public static final int ActivationCode$ar$NoOp = 0;

    /**
     * This matches the body after the version: a non-empty address without '$', then a token of
     * letters, digits and '-' that may be empty, then an optional '$' with an OID of digits and
     * dots and an optional "$1" confirmation flag. For example, "host$AB-1$1.2.3$1" gives token
     * AB-1, OID 1.2.3 and confirmation required; "host$AB-1$$1" gives no OID but still requires
     * confirmation.
     */
    private static final Pattern AC_PATTERN_V1 =
            Pattern.compile("^([^\\$]+)\\$([0-9a-zA-Z-]*)(\\$([0-9\\.]+)?(\\$1)?)?$");

    private final boolean mFromQrCode;
    private final int mFormatVersion;
    public final String mSmdpAddr;
    public final String mToken;
    public final String mSmdpOid;
    private final boolean mConfirmCodeRequired;

    /**
     * Parse activation code string and construct an instance if the string is valid.
     *
     * @param code The activation code string.
     * @return An valid ActivationCode instance.
     * @throws ParseActivationCodeException if code format is invalid
     */
    public static ActivationCode fromString(String code) throws ParseActivationCodeException {
        // Strip the LPA prefix of QR codes and remember that the code came from one.
        boolean fromQrCode = code.startsWith("LPA:");
        if (fromQrCode) {
            code = code.substring("LPA:".length());
        }

        // The text before the first '$' is the format version, so "LPA:1$host$AB" yields version
        // 1.
        int idx = code.indexOf('$');
        if (idx < 0) {
            throw new ParseActivationCodeException("Invalid activation code: " + code);
        }
        int formatVersion;
        try {
            formatVersion = Integer.parseInt(code.substring(0, idx));
        } catch (NumberFormatException e) {
            throw new ParseActivationCodeException(
                    "Invalid format version: " + code.substring(0, idx), e);
        }
        // Only version 1 or below is accepted, and 0 or negative values also pass this check.
        if (formatVersion > 1) {
            throw new UnsupportedActivationCodeException();
        }

        String body = code.substring(idx + 1);
        Matcher m = AC_PATTERN_V1.matcher(body);
        if (!m.matches()) {
            throw new ParseActivationCodeException("Invalid activation code: " + body);
        }

        String smdpAddr = m.group(1);
        String token = m.group(2);
        // Group 4 is null when no OID is given, and group 5 is non-null only when the code ends in
        // "$1". Group 2 always matches, so mToken is never null, though it may be empty.
        String smdpOid = m.group(4);
        boolean confirmCodeRequired = m.group(5) != null;
        return new ActivationCode(
                fromQrCode, formatVersion, smdpAddr, token, smdpOid, confirmCodeRequired);
    }

    /**
     * Construct an ActivationCode instance for the given SM-DP+ address with an empty token.
     *
     * @param smdpAddr SM-DP+ address.
     * @return An valid ActivationCode instance.
     * @throws ParseActivationCodeException if code format is invalid
     */
    public static ActivationCode getInstanceForDefaultSmdpAddress(String smdpAddr)
            throws ParseActivationCodeException {
        // This yields "1$addr$": the token is empty, the OID is null and no confirmation is
        // required. An address containing '$' fails to parse.
        return fromString("1$" + smdpAddr + "$");
    }

    /**
     * Construct an ActivationCode instance for the given SM-DP+ address with the given token.
     *
     * @param smdpAddr SM-DP+ address.
     * @param token The AC token string.
     * @return An valid ActivationCode instance.
     * @throws ParseActivationCodeException if code format is invalid
     */
    public static ActivationCode getInstanceForSmdpAddressAndMatchingId(String smdpAddr, String token)
            throws ParseActivationCodeException {
        // The trailing '$' matches the optional OID group with nothing in it, so the OID is null.
        // A token with characters outside letters, digits and '-' fails to parse.
        return fromString("1$" + smdpAddr + "$" + token + "$");
    }

    private ActivationCode(
            boolean fromQrCode,
            int formatVersion,
            String smdpAddr,
            String token,
            String smdpOid,
            boolean confirmCodeRequired) {
        mFromQrCode = fromQrCode;
        mFormatVersion = formatVersion;
        mSmdpAddr = smdpAddr;
        mToken = token;
        mSmdpOid = smdpOid;
        mConfirmCodeRequired = confirmCodeRequired;
    }

    /** Returns the string form of activation code. */
    public String asEncodedString() {
        // The third '$' is written only if an OID or the confirmation flag follows, so the output
        // parses back to an equal instance. For example, "1$a$t$" encodes as "1$a$t".
        String dollar1 = (mSmdpOid != null || mConfirmCodeRequired) ? "$" : "";
        return (mFromQrCode ? "LPA:" : "")
                + mFormatVersion
                + "$"
                + mSmdpAddr
                + "$"
                + mToken
                + dollar1
                + (mSmdpOid != null ? mSmdpOid : "")
                + (mConfirmCodeRequired ? "$1" : "");
    }

    // implements Object methods below

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ActivationCode that = (ActivationCode) other;
        return mFromQrCode == that.mFromQrCode
                && mFormatVersion == that.mFormatVersion
                && Objects.equals(mSmdpAddr, that.mSmdpAddr)
                && Objects.equals(mToken, that.mToken)
                && Objects.equals(mSmdpOid, that.mSmdpOid)
                && mConfirmCodeRequired == that.mConfirmCodeRequired;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // This hashes the same six fields that equals compares, so equal codes get equal hashes.
        result = 31 * result + (mFromQrCode ? 1 : 0);
        result = 31 * result + mFormatVersion;
        result = 31 * result + Objects.hashCode(mSmdpAddr);
        result = 31 * result + Objects.hashCode(mToken);
        result = 31 * result + Objects.hashCode(mSmdpOid);
        result = 31 * result + (mConfirmCodeRequired ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the last four characters of a token longer than eight are shown, and shorter tokens
        // are hidden entirely. For example, a 10-character token shows characters 7 to 10.
        String tokenTruncated = "";
        if (mToken.length() > 8) {
            tokenTruncated = mToken.substring(mToken.length() - 4, mToken.length());
        }
        return "ActivationCode (fromQrCode="
                + mFromQrCode
                + ", formatVersion="
                + mFormatVersion
                + ", smdpAddr="
                + mSmdpAddr
                + ", token=..."
                + tokenTruncated
                + ", smdpOid="
                + mSmdpOid
                + ", confirmCodeRequired="
                + mConfirmCodeRequired
                + ")";
    }
}
