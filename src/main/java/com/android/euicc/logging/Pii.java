package com.android.euicc.logging;

import android.util.ArraySet;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;

/**
 * Utility functions to handle sensitive info.
 *
 * This class can help protect sensitive information by obfuscating data to be sent to logs to limit
 * the amount of PII (Personal Identifiable Information).
 *
 * Example usage:
 *
 * Log("something sensitive " + Pii.s(mEmailAddress))
 */
public final class Pii {
    /**
     * Not read anywhere in this class; s() and iccid() always hash their input.
     */
    private static final boolean ENABLED = true;

    /** Sanitize a string. */
    public static String s(String string) {
        // An absent value (an unset URL or activation code) has nothing to hide.
        if (string == null) {
            return "null";
        }
        // The brackets mark the value as hashed. The result is always "[" plus 27 URL-safe Base64
        // characters plus "]", since 20 SHA-1 bytes encode to 27 characters without padding.
        String obfuscated = obfuscate(string);
        int length = String.valueOf(obfuscated).length() + 2;
        StringBuilder stringBuilder = new StringBuilder(length);
        stringBuilder.append("[").append(obfuscated).append("]");
        return stringBuilder.toString();
    }

    /**
     * Sanitize an ICCID.
     *
     * This provides a bit of extra utility over {@link #s(String)} to allow visual grouping by
     * vendor prefix.
     */
    public static String iccid(String iccid) {
        // A disable names no ICCID: that has nothing to hide.
        if (iccid == null) {
            return "null";
        }
        // Expects at least 9 characters; a shorter ICCID throws StringIndexOutOfBoundsException.
        String vendorId = iccid.substring(0, 9); // vendor + country ID
        // The first 9 characters stay in plain text so logs can be grouped by issuer, while the
        // rest is hashed.
        String obfuscatedId = obfuscate(iccid.substring(9)); // skip vendor + country ID
        StringBuilder stringBuilder = new StringBuilder(
                String.valueOf(vendorId).length() + 3 + String.valueOf(obfuscatedId).length());
        stringBuilder.append("[").append(vendorId).append("-").append(obfuscatedId).append("]");
        return stringBuilder.toString();
    }

    /** Sanitizes each ICCID of the set; equal results are listed once. */
    public static String iccIdList(Set<?> iccids) {
        if (iccids.isEmpty()) {
            return iccids.toString();
        }
        Set<String> sanitized = new ArraySet<>();
        for (Object iccid : iccids) {
            sanitized.add(iccid((String) iccid));
        }
        return sanitized.toString();
    }

    /**
     * Deterministic, so the same input always gives the same token and log lines can be matched up
     * without showing the value.
     */
    private static String obfuscate(String string) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this path is not expected to run.
            throw new RuntimeException(e);
        }
        byte[] sha1 = messageDigest.digest(string.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(sha1, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    // Private constructor for utility class
    private Pii() {}
}
