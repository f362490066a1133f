/*
 * Adapts the blocking-completion loading screen to the onboarding contract API as a pass-through.
 * The Intent argument is neither wrapped nor changed in either direction, and the result travels
 * as the raw ActivityResult typed as Object. The annotations declare it a loading-type foreground
 * node whose task alternative is TransferBlockingStateCompletionTaskContract.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode$UiType;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.control.annotations.HasTaskAlternative;

/** Contract for the TransferBlockingStateCompletion foreground screen. */
@OnboardingNode(
        name = "TransferBlockingStateCompletionUi",
        component = "com.google.android.euicc/euicc",
        foreground = @ForegroundOnboardingNode(uiType = ForegroundOnboardingNode$UiType.LOADING)
)
@HasTaskAlternative(task = TransferBlockingStateCompletionTaskContract.class)
public final class TransferBlockingStateCompletionContract
        extends OnboardingActivityApiContract<Intent, Object> {

    public static final TransferBlockingStateCompletionContract INSTANCE =
            new TransferBlockingStateCompletionContract();

    /**
     * Private so INSTANCE is the only instance.
     */
    private TransferBlockingStateCompletionContract() {}

    @Override
    public Intent performExtractArgument(Intent wrappedArgument) {
        return wrappedArgument;
    }

    @Override
    public Intent performCreateIntent(Context context, Intent rawArgument) {
        // The context is unused; the argument itself becomes the launch intent.
        return (Intent) rawArgument;
    }

    @Override
    public ActivityResult performSetResult(Object wrappedResult) {
        // Expects an ActivityResult; any other object fails the cast with ClassCastException.
        return (ActivityResult) wrappedResult;
    }

    @Override
    public Object performParseResult(ActivityResult rawResult) {
        return rawResult;
    }
}
