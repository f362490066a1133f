/*
 * Holds one volatile, replaceable instance. The static initializer sets it to a private default,
 * so readers never see null before a replacement. The private constructor blocks instantiation.
 */
package com.google.android.gms.libs.punchclock.threads;

import com.google.android.libraries.onboarding.wizardmanager.actions.TypedWizardActivityContract$Companion;

public final class PoolableExecutors {
    private static final TypedWizardActivityContract$Companion DEFAULT_INSTANCE = new TypedWizardActivityContract$Companion(0);
    public static volatile TypedWizardActivityContract$Companion instance;

    static {
        instance = DEFAULT_INSTANCE;
    }

    private PoolableExecutors() {
    }
}
