package com.android.euicc.util;

import android.util.Pair;

/** Utility class for handling platform error code. */
public class PlatformErrorCode {
    /**
     * Encodes SubjectCode and ReasonCode into a platform error code. Each SubjectCode and
     * ReasonCode consists of up to three nested layers which delimited by DOT. The encoding rule
     * as below:
     *
     * <p>Each code is a 12-bit integer value, consisting of three 4-bit nibbles. Each nibble represents
     * a nested level of code, starting with the outermost level on the left end. Unused leading
     * levels are filled with zero nibbles, and the value 10 is put in front of the SubjectCode as a
     * marker. Each level must not exceed 15.
     *
     * <p>For example:
     *
     * <p>8.6 = SubjectCode, 8.6 = ReasonCode => 0xA086086
     * 8.6.1 = SubjectCode, 8.6.1 = ReasonCode => 0xA861861
     *
     * <p>Wrong example: 16.2 = SubjectCode, 16.2 = ReasonCode => out of number for 4bits
     *
     * @param subjectCode
     * The subjectCode which saved as subject + "." + [detail].
     * @param reasonCode
     * The reasonCode which saved as reasonCode + "." + [detail].
     * @return Encoded SubjectCode and ReasonCode
     */
    public static int encodeSmdxSubjectAndReasonCode(String subjectCode, String reasonCode) {
        // Null, empty and whitespace-only codes are rejected before splitting.
        if (Strings.isEmptyOrWhitespace(subjectCode) || Strings.isEmptyOrWhitespace(reasonCode)) {
            throw new IllegalArgumentException("SubjectCode/ReasonCode is empty");
        }
        String[] subjects = subjectCode.split("\\.");
        String[] reasons = reasonCode.split("\\.");
        // Only three layers is supported
        if (subjects.length > 3 || reasons.length > 3) {
            throw new UnsupportedOperationException("Only three nested layer is supported.");
        }
        // The 0xA marker is shifted left one nibble per missing level, so the subject always fills
        // 12 bits. For example, "8.6" gives 0xA0, then 0xA08, then 0xA086.
        int result = 0x0A << ((3 - subjects.length) * 4);
        for (String subject : subjects) {
            // A non-numeric level makes Integer.parseInt throw NumberFormatException.
            int s = Integer.parseInt(subject);
            if (s > 0x0F) {
                throw new UnsupportedOperationException("SubjectCode exceeds 15");
            }
            result = (result << 4) + s;
        }
        // The reason is padded the same way. With "8.6" after 0xA086 this gives 0xA0860, and the
        // loop then yields 0xA086086.
        result = result << ((3 - reasons.length) * 4);
        for (String reason : reasons) {
            int r = Integer.parseInt(reason);
            if (r > 0x0F) {
                throw new UnsupportedOperationException("ReasonCode exceeds 15");
            }
            result = (result << 4) + r;
        }
        return result;
    }

    /**
     * Decodes SubjectCode and ReasonCode from a platform error code. The upper 12 bits below the
     * marker hold the SubjectCode and the lowest 12 bits hold the ReasonCode. Each nibble represents
     * a nested level of code, starting with the outermost level on the left end; leading zero
     * nibbles are dropped.
     *
     * <p>For example:0x861612 = SubjectCode, ReasonCode.
     *
     * <p>- SubjectCode = 0x861 = 8.6.1 {0x8 = 8, 0x6 = 6, 0x1 = 1}
     * <p>- ReasonCode = 0x612 = 6.1.2 {0x6 = 6, 0x1 = 1, 0x2 = 2}
     *
     * @param errorCode The error code from platform
     * @return Pair of SubjectCode and ReasonCode. {@code first} is
     * subjectCode, {@code second} is reasonCode
     */
    public static Pair<String, String> decodeSmdxSubjectAndReasonCode(int errorCode) {
        // The masks drop the 0xA marker. For example, 0xA861861 gives subject 0x861 and reason
        // 0x861.
        int subject = errorCode >>> 12 & 0xFFF;
        int reason = errorCode & 0xFFF;
        return Pair.create(extractSubjectReasonCode(subject), extractSubjectReasonCode(reason));
    }

    /**
     * Leading zero nibbles are dropped but inner zeros are kept. So 0x086 gives "8.6", 0x806 gives
     * "8.0.6", and 0x000 gives "0".
     */
    private static String extractSubjectReasonCode(int errorCode) {
        int firstDigit = ((errorCode & 0xF00) >> 8);
        int secondDigit = ((errorCode & 0xF0) >> 4);
        int thirdDigit = (errorCode & 0xF);
        String result;
        if (firstDigit != 0) {
            // X.X.X
            result = firstDigit + "." + secondDigit + "." + thirdDigit;
        } else if (secondDigit != 0) {
            // X.X
            result = secondDigit + "." + thirdDigit;
        } else {
            // X
            result = Integer.toString(thirdDigit);
        }
        return result;
    }
}
