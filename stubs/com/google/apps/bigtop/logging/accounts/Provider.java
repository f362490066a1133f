// Stand-in for the generated proto enum com.google.apps.bigtop.logging.accounts.Provider (account logging): only the value its callers name.
package com.google.apps.bigtop.logging.accounts;

import com.google.protobuf.Internal;

public enum Provider implements Internal.EnumLite {
    UNKNOWN_PROVIDER(0);

    private static final Internal.EnumVerifier VERIFIER = number -> forNumber(number) != null;

    private final int value;

    Provider(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static Provider forNumber(int value) {
        return value == 0 ? UNKNOWN_PROVIDER : null;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return VERIFIER;
    }
}
