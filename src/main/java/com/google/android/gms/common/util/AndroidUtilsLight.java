/*
 * Looks up MessageDigest instances by algorithm name, returning null instead of throwing when no
 * provider supplies one.
 */
package com.google.android.gms.common.util;

import _COROUTINE._BOUNDARY;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AndroidUtilsLight {
    public static final int AndroidUtilsLight$ar$NoOp = 0;
    private static volatile _BOUNDARY currentPackageVersionInfo = null;
    private static volatile int currentVersionCode = -1;

    /**
     * Makes at most two getInstance attempts and swallows NoSuchAlgorithmException so the loop
     * moves on to the second try.
     */
    public static MessageDigest getMessageDigest(String algorithmAndProvider) {
        // Tries twice before giving up
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithmAndProvider);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        // Reached only after both attempts threw or returned null, so callers must null-check the
        // result.
        return null;
    }
}
