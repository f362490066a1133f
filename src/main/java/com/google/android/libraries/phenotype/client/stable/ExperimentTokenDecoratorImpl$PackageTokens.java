/*
 * Collects the distinct experiment tokens of one config package and turns each into token data for
 * a log source. The tokenRef field holds a single byte[] until a second distinct token arrives,
 * then a byte[][]. addToken replaces it without locks, retrying until the helper given the field
 * updater, the value it read and the new array returns true. populateTokens reads one snapshot of
 * the field.
 */
package com.google.android.libraries.phenotype.client.stable;

import _COROUTINE._BOUNDARY;

import com.google.common.collect.ImmutableSet$Builder;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ExperimentTokenDecoratorImpl$PackageTokens implements Comparable {
    public static final int com_google_android_libraries_phenotype_client_stable_ExperimentTokenDecoratorImpl$PackageTokens$ar$NoOp = 0;
    /**
     * Targets the volatile tokenRef so that it can be swapped atomically from several threads.
     */
    private static final AtomicReferenceFieldUpdater tokenRefUpdater = AtomicReferenceFieldUpdater.newUpdater(ExperimentTokenDecoratorImpl$PackageTokens.class, Object.class, "tokenRef");
    public final String configPackage;
    // Holds either a single byte[] token or a byte[][] of tokens.
    private volatile Object tokenRef;

    public ExperimentTokenDecoratorImpl$PackageTokens(String configPackage, byte[] token) {
        this.configPackage = configPackage;
        this.tokenRef = token;
    }

    /**
     * Tokens equal by content are ignored. Each attempt builds a new array instead of changing the
     * one readers may hold: tokens {A,B} plus C give a copy of length 3 with C at index 2.
     */
    public final void addToken$ar$ds(byte[] newToken) {
        Object origRef;
        byte[][] newTokens;
        do {
            // Read once so the duplicate check, the rebuild and the expected value in the swap all
            // use the same snapshot.
            origRef = this.tokenRef;
            if (origRef instanceof byte[]) {
                byte[] origSingle = (byte[]) origRef;
                if (Arrays.equals(newToken, origSingle)) {
                    return;
                }
                newTokens = new byte[2][];
                newTokens[0] = origSingle;
                newTokens[1] = newToken;
            } else {
                byte[][] origArray = (byte[][]) origRef;
                for (byte[] storedToken : origArray) {
                    if (Arrays.equals(newToken, storedToken)) {
                        return;
                    }
                }
                int origSize = origArray.length;
                byte[][] newTokens2 = Arrays.copyOf(origArray, origSize + 1);
                newTokens2[origSize] = newToken;
                newTokens = newTokens2;
            }
        } while (!_BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_2(tokenRefUpdater, this, origRef, newTokens));
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The argument is cast to a String package name, and ordering is String order on
        // configPackage.
        return this.configPackage.compareTo((String) obj);
    }

    public final void populateTokens(String logSource, ImmutableSet$Builder builder) {
        // A single read keeps the instanceof check and the cast on the same object even if
        // addToken swaps the field meanwhile.
        Object tokens = this.tokenRef;
        if (tokens instanceof byte[]) {
            builder.add$ar$ds$9466a68b_0(InferenceCommonLogEvent.createExperimentTokenData(logSource, this.configPackage, (byte[]) tokens));
            return;
        }
        byte[][] tokenArray = (byte[][]) tokens;
        int length = tokenArray.length;
        // Adds one entry per stored token, in the order the tokens were added.
        for (int i = 0; i < length; i++) {
            builder.add$ar$ds$9466a68b_0(InferenceCommonLogEvent.createExperimentTokenData(logSource, this.configPackage, tokenArray[i]));
        }
    }
}
