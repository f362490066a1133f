// Stand-in for the generated proto enum com.google.apps.bigtop.logging.accounts.Protocol (account logging): only the value its callers name.
package com.google.apps.bigtop.logging.accounts;

import com.google.protobuf.Internal;

public enum Protocol implements Internal.EnumLite {
    UNKNOWN_PROTOCOL(0);

    private static final Internal.EnumVerifier VERIFIER = number -> forNumber(number) != null;

    private final int value;

    Protocol(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static Protocol forNumber(int value) {
        return value == 0 ? UNKNOWN_PROTOCOL : null;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return VERIFIER;
    }
}
