// Stand-in for the generated proto enum com.google.apps.bigtop.logging.clients.HubConfiguration (account logging): only the value its callers name.
package com.google.apps.bigtop.logging.clients;

import com.google.protobuf.Internal;

public enum HubConfiguration implements Internal.EnumLite {
    CONFIGURATION_UNKNOWN(0);

    private static final Internal.EnumVerifier VERIFIER = number -> forNumber(number) != null;

    private final int value;

    HubConfiguration(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static HubConfiguration forNumber(int value) {
        return value == 0 ? CONFIGURATION_UNKNOWN : null;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return VERIFIER;
    }
}
