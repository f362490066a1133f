/*
 * Holds two process-wide volatile slots, each starting as a new
 * TypedWizardActivityContract$Companion(0). Only binderCallMetadataProvider is public, so only it
 * can be replaced from outside.
 */
package com.google.android.gms.libs.compliancemonitoring;

import com.google.android.libraries.onboarding.wizardmanager.actions.TypedWizardActivityContract$Companion;

public final class BinderCallFactory {
    public static volatile TypedWizardActivityContract$Companion binderCallMetadataProvider = new TypedWizardActivityContract$Companion(0);
    private static volatile TypedWizardActivityContract$Companion dataLabelingTracer = new TypedWizardActivityContract$Companion(0);
}
