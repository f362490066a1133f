/*
 * Holds one process-wide SignatureVerificationConfiguration: loadInstance$ar$ds installs the
 * default only when none is set, while setInstance allows exactly one assignment, checked through
 * checkState.
 */
package com.google.android.gms.common.signatureverification;

import com.google.android.wizardmanager.WizardActionDependency$Companion;

public final class SignatureVerificationConfigurationProvider$Loader {
    /**
     * Shared by both static methods, which synchronize on the class so the null check and the
     * assignment cannot interleave.
     */
    private static SignatureVerificationConfiguration instance;

    public static synchronized void loadInstance$ar$ds() {
        if (instance == null) {
            // Reached only while instance is null, so the checkState in setInstance passes here.
            setInstance(new DefaultSignatureVerificationConfiguration());
        }
    }

    public static synchronized void setInstance(SignatureVerificationConfiguration signatureVerificationConfiguration) {
        WizardActionDependency$Companion.checkState(instance == null, "Redundantly setting SignatureVerificationConfiguration");
        instance = signatureVerificationConfiguration;
    }
}
