package com.android.euicc.ui.suw;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.VoidOnboardingActivityApiContract;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode$UiType;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.control.annotations.HasTaskAlternative;

/**
 * Activity contract whose argument is the Intent itself. Creating and extracting both hand back
 * the same Intent object unchanged. SuwFlowControllerTaskContract is the task alternative.
 */
@OnboardingNode(name = "SuwFlowControllerUi", component = "com.google.android.euicc/euicc", foreground = @ForegroundOnboardingNode(uiType = ForegroundOnboardingNode$UiType.LOADING))
@HasTaskAlternative(task = SuwFlowControllerTaskContract.class)
public final class SuwFlowControllerContract extends VoidOnboardingActivityApiContract {
    public static final SuwFlowControllerContract INSTANCE = new SuwFlowControllerContract();

    private SuwFlowControllerContract() {
    }

    protected final Intent performCreateIntent(Context context, Intent intent) {
        // The getClass calls act as null checks: a null context or intent throws
        // NullPointerException here.
        context.getClass();
        intent.getClass();
        return intent;
    }

    protected final Intent performExtractArgument_2(Intent intent) {
        intent.getClass();
        return intent;
    }

    @Override
    public Object performExtractArgument(Intent intent) {
        // The typed overloads only run the null checks, and the generic overloads return the very
        // object they were given.
        performExtractArgument_2(intent);
        return intent;
    }

    @Override
    public Intent performCreateIntent(Context context, Object argument) {
        Intent intent = (Intent) argument;
        performCreateIntent(context, intent);
        return intent;
    }
}
