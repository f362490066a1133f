/*
 * Initializing this class runs its static block, which calls
 * SignatureVerificationConfigurationProvider$Loader.loadInstance$ar$ds once per class
 * initialization.
 */
package com.google.android.gms.common.signatureverification;

public final class SignatureVerificationConfigurationProvider {
    public static final int SignatureVerificationConfigurationProvider$ar$NoOp = 0;

    static {
        SignatureVerificationConfigurationProvider$Loader.loadInstance$ar$ds();
    }
}
