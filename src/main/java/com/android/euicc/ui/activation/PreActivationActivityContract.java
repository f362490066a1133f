/*
 * Onboarding contract for the pre-activation screen, registered as an input node. Creating the
 * intent, extracting the argument, parsing the result and setting the result each return their
 * input unchanged. Each first calls getClass() so that a null argument throws. One shared instance
 * is used.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode$UiType;
import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
        name = "PreActivationActivityUi",
        component = "com.google.android.euicc/euicc",
        foreground = @ForegroundOnboardingNode(uiType = ForegroundOnboardingNode$UiType.INPUT))
public final class PreActivationActivityContract
        extends OnboardingActivityApiContract<Intent, ActivityResult> {

    /**
     * Only this instance exists, since the constructor is private.
     */
    public static final PreActivationActivityContract INSTANCE =
            new PreActivationActivityContract();

    private PreActivationActivityContract() {}

    protected Intent performCreateIntent(Context context, Intent arguments) {
        // getClass() is used only so that a null context or intent throws NullPointerException.
        // The arguments Intent is returned as the launch intent itself.
        context.getClass();
        arguments.getClass();
        return arguments;
    }

    protected Intent performExtractArgument(Intent intent) {
        intent.getClass();
        return intent;
    }

    public ActivityResult performParseResult(ActivityResult result) {
        result.getClass();
        return result;
    }

    public ActivityResult performSetResult(ActivityResult result) {
        result.getClass();
        return result;
    }
}
