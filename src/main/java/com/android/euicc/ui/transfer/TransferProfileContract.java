/*
 * Adapts the profile-transfer loading screen to the onboarding contract API with no result. The
 * Intent argument passes through unchanged in both directions. The annotations declare it a
 * loading-type foreground node with TransferProfileTaskContract as its task alternative.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.VoidOnboardingActivityApiContract;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode$UiType;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.control.annotations.HasTaskAlternative;

/** Contract for the TransferProfile foreground screen. */
@OnboardingNode(
        name = "TransferProfileUi",
        component = "com.google.android.euicc/euicc",
        foreground = @ForegroundOnboardingNode(uiType = ForegroundOnboardingNode$UiType.LOADING)
)
@HasTaskAlternative(task = TransferProfileTaskContract.class)
public final class TransferProfileContract extends VoidOnboardingActivityApiContract<Intent> {

    public static final TransferProfileContract INSTANCE = new TransferProfileContract();

    /**
     * Private so INSTANCE is the single shared instance.
     */
    private TransferProfileContract() {}

    @Override
    public Intent performExtractArgument(Intent wrappedArgument) {
        return wrappedArgument;
    }

    @Override
    public Intent performCreateIntent(Context context, Intent rawArgument) {
        // The context is unused; the argument itself becomes the launch intent.
        return (Intent) rawArgument;
    }
}
