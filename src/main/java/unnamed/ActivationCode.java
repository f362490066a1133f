package unnamed;

import j$.util.Objects;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A parsed eSIM activation code or QR code. */
public final class ActivationCode {

    /**
     * Matches what follows the version: an address with no "$", then a token of letters, digits
     * and "-" that may be empty. After that comes an optional "$" with an OID of digits and dots,
     * then an optional "$1" flag. For example, "host$AB-1$1.2$1" gives group 1 "host", group 2
     * "AB-1", group 4 "1.2" and group 5 "$1".
     */
    private static final Pattern TOKEN_PATTERN =
            Pattern.compile("^([^\\$]+)\\$([0-9a-zA-Z-]*)(\\$([0-9\\.]+)?(\\$1)?)?$");

    /** The SM-DP+ address. */
    public final String smdpAddress;
    /** The activation token. */
    public final String token;
    /** The SM-DP+ OID, or null if absent. */
    public final String smdpOid;

    private final boolean fromQrCode;
    private final int formatVersion;
    private final boolean confirmCodeRequired;



    /**
     * Parses an activation code based on the LPA specification.
     *
     * @throws EuiccException2 If the code is invalid.
     */
    public static ActivationCode parse(String encoded) throws EuiccException2 {
        // Check if this comes from a QR code
        boolean fromQrCode = encoded.startsWith("LPA:");
        if (fromQrCode) {
            // Drops the four-character "LPA:" prefix; the check is case-sensitive, and a null code
            // throws NullPointerException here.
            encoded = encoded.substring(4);
        }

        // Check the format version
        int dollarIndex = encoded.indexOf('$');
        if (dollarIndex < 0) {
            throw new EuiccException2("Invalid activation code: " + encoded);
        }
        int version;
        try {
            version = Integer.parseInt(encoded.substring(0, dollarIndex));
        } catch (NumberFormatException nfe) {
            throw new EuiccException2(
                    "Invalid format version: " + encoded.substring(0, dollarIndex), nfe);
        }
        // Only versions above 1 are rejected, so 0 and negative numbers pass.
        if (version > 1) {
            // Format versions above 1 are not supported
            throw new UnsupportedConfigException();
        }
        encoded = encoded.substring(dollarIndex + 1);

        Matcher matcher = TOKEN_PATTERN.matcher(encoded);
        if (!matcher.matches()) {
            throw new EuiccException2("Invalid activation code: " + encoded);
        }
        String smdpAddress = matcher.group(1);
        String token = matcher.group(2);
        String smdpOid = matcher.group(4);
        // A trailing "$" with no OID or flag still matches, but encode() does not write it back.
        boolean confirmCodeRequired = matcher.group(5) != null;

        return new ActivationCode(fromQrCode, version, smdpAddress, token, smdpOid, confirmCodeRequired);
    }

    /**
     * Parses an activation code after replacing "1$" with "$".
     *
     * @throws EuiccException2 If the code is invalid.
     */
    public static ActivationCode parseWrapped(String encoded) throws EuiccException2 {
        return parse(StringUtils2.replace(encoded, "1$", "$"));
    }

    /**
     * Returns an equivalent serialized activation code.
     *
     * <p>The format is
     * [LPA:]&lt;format version&gt;$&lt;SM-DP+ address&gt;$&lt;activation token&gt;[$[&lt;SM-DP+
     * OID&gt;][$1]], where $1 requests a confirmation code.
     */
    public String encode() {
        // For example, version 1, "host", "AB-1", no OID and a confirmation code required gives
        // "1$host$AB-1$$1".
        String prefix = fromQrCode ? "LPA:" : "";
        String optionals =
                (smdpOid != null || confirmCodeRequired) ? "$" : "";
        String smdpOid2 = smdpOid == null ? "" : smdpOid;
        String codeFlag = confirmCodeRequired ? "$1" : "";
        return prefix
                + formatVersion
                + '$'
                + smdpAddress
                + '$'
                + token
                + optionals
                + smdpOid2
                + codeFlag;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActivationCode other = (ActivationCode) object;
        return this.fromQrCode == other.fromQrCode
                && this.formatVersion == other.formatVersion
                && Objects.equals(this.smdpAddress, other.smdpAddress)
                && Objects.equals(this.token, other.token)
                && Objects.equals(this.smdpOid, other.smdpOid)
                && this.confirmCodeRequired == other.confirmCodeRequired;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal codes hash alike.
        int result = 31 + (fromQrCode ? 1 : 0);
        result = result * 31 + formatVersion;
        result = result * 31 + Objects.hashCode(smdpAddress);
        result = result * 31 + Objects.hashCode(token);
        result = result * 31 + Objects.hashCode(smdpOid);
        result = result * 31 + (confirmCodeRequired ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Be cognizant of PII; hide much of the activation code in the output of this class
        String redactedToken =
                this.token.length() > 8 ? this.token.substring(this.token.length() - 4, this.token.length()) : "";
        return "ActivationCode (fromQrCode="
                + fromQrCode
                + ", formatVersion="
                + formatVersion
                + ", smdpAddr="
                + smdpAddress
                + ", token=..."
                + redactedToken
                + ", smdpOid="
                + smdpOid
                + ", confirmCodeRequired="
                + confirmCodeRequired
                + ")";
    }

    /**
     * Private: instances come only from parse and parseWrapped.
     */
    private ActivationCode(
            boolean fromQrCode,
            int formatVersion,
            String smdpAddress,
            String token,
            String smdpOid,
            boolean confirmCodeRequired) {
        this.fromQrCode = fromQrCode;
        this.formatVersion = formatVersion;
        this.smdpAddress = smdpAddress;
        this.token = token;
        this.smdpOid = smdpOid;
        this.confirmCodeRequired = confirmCodeRequired;
    }
}
