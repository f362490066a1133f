/*
 * Serves as the onboarding contract for launching an activity and reading its answer. The argument
 * is a PersistableIntent and the result is a PersistableWizardResult, and each perform method
 * converts between these and the plain Intent or ActivityResult that Android uses. Creating the
 * intent and extracting the argument are inverse steps, and so are parsing the result and setting
 * it.
 */
package com.android.euicc.ui.suw;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode$UiType;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult;

@OnboardingNode(
        component = "com.google.android.euicc/euicc",
        name = "TrampolinedActivityUi",
        foreground = @ForegroundOnboardingNode(
                uiType = ForegroundOnboardingNode$UiType.INPUT
        )
)
public final class TrampolinedActivityContract
        extends OnboardingActivityApiContract<
        PersistableIntent, PersistableWizardResult> {
    /**
     * Single shared instance; the private constructor keeps callers on it.
     */
    public static final TrampolinedActivityContract INSTANCE = new TrampolinedActivityContract();

    private TrampolinedActivityContract() {
    }

    @Override
    @NonNull
    protected Intent performCreateIntent(
            @NonNull Context context, @NonNull PersistableIntent input) {
        return input.toIntent();
    }

    @Override
    @NonNull
    protected PersistableIntent performExtractArgument(@NonNull Intent intent) {
        return new PersistableIntent(intent,
                true
        );
    }

    @Override
    @NonNull
    public PersistableWizardResult performParseResult(
            @NonNull ActivityResult result) {
        // Keeps the result code unchanged and wraps any data intent. A result that has no data
        // yields a wizard result whose intent is null.
        return new PersistableWizardResult(
                result.getResultCode(),
                result.getData() != null ? new PersistableIntent(
                        result.getData(),
                        true
                ) : null
        );
    }

    @Override
    @NonNull
    public ActivityResult performSetResult(
            @NonNull PersistableWizardResult result) {
        // Reverse of performParseResult: a null intent in the wizard result becomes an
        // ActivityResult with no data.
        return new ActivityResult(
                result.getResultCode(),
                result.getIntent() != null ? result.getIntent().toIntent() : null
        );
    }
}
