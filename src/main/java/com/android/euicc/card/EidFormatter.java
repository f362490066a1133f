/*
 * Splits a 32-character EID into a 2-character head followed by space-separated groups of four;
 * null or any other length comes back unchanged.
 */
package com.android.euicc.card;

public final class EidFormatter {
    public static String format(String eid) {
        if (eid == null || eid.length() != 32) {
            return eid;
        }
        StringBuilder sb = new StringBuilder(eid.substring(0, 2));
        int i = 2;
        while (i < eid.length()) {
            sb.append(' ');
            int i2 = i + 4;
            // Math.min trims the final group: the 30 characters after the head make seven groups
            // of four and one of two.
            sb.append(eid.substring(i, Math.min(i2, eid.length())));
            i = i2;
        }
        return sb.toString();
    }
}
