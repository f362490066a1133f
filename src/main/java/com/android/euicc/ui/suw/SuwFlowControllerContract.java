/*
 * Activity-side onboarding contract for the SuwFlowControllerUi node, shown as a loading screen.
 * It declares SuwFlowControllerTaskContract as its task alternative. Intents pass through
 * unchanged in both directions: the launch intent becomes the argument, and the argument is read
 * straight back from the intent.
 */
package com.android.euicc.ui.suw;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.VoidOnboardingActivityApiContract;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode$UiType;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.control.annotations.HasTaskAlternative;

@OnboardingNode(name = "SuwFlowControllerUi", component = "com.google.android.euicc/euicc", foreground = @ForegroundOnboardingNode(uiType = ForegroundOnboardingNode$UiType.LOADING))
@HasTaskAlternative(task = SuwFlowControllerTaskContract.class)
public final class SuwFlowControllerContract extends VoidOnboardingActivityApiContract<Intent> {
    /**
     * Single shared instance; the private constructor below prevents others from being created.
     */
    public static final SuwFlowControllerContract INSTANCE = new SuwFlowControllerContract();

    private SuwFlowControllerContract() {
    }

    protected final Intent performCreateIntent(Context context, Intent intent) {
        // The getClass() calls act as null checks: a null context or intent throws
        // NullPointerException here instead of passing null through.
        context.getClass();
        intent.getClass();
        return intent;
    }

    protected final Intent performExtractArgument_2(Intent intent) {
        intent.getClass();
        return intent;
    }

    @Override
    public Intent performExtractArgument(Intent intent) {
        // The typed overload only runs the null checks; the intent itself is returned.
        performExtractArgument_2(intent);
        return intent;
    }
}
