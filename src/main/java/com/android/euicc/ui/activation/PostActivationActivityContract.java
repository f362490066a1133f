/*
 * Declares the onboarding contract for the post-activation screen as an input-type foreground
 * node, passing the launch intent and the activity result through with no change. The constructor
 * is private, so INSTANCE is the one shared object. Each overridden contract method hands its
 * argument to a typed helper, and every helper returns that argument as it is.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode$UiType;
import com.android.onboarding.contracts.annotations.OnboardingNode;

/** OnboardingNode contract for PostActivationActivity */
@OnboardingNode(
        name = "PostActivationActivityUi",
        foreground = @ForegroundOnboardingNode(uiType = ForegroundOnboardingNode$UiType.INPUT),
        component = "com.google.android.euicc/euicc")
public final class PostActivationActivityContract
        extends OnboardingActivityApiContract<Intent, ActivityResult> {
    public static final PostActivationActivityContract INSTANCE =
            new PostActivationActivityContract();

    protected Intent performExtractArgumentIntent(Intent receiver) {
        return receiver;
    }

    public ActivityResult performParseResultActivityResult(ActivityResult input) {
        return input;
    }

    /**
     * Private, so INSTANCE stays the only instance; PostActivationActivityLogic returns it from
     * getActivityContract.
     */
    private PostActivationActivityContract() {}

    /**
     * The context is ignored, and the caller's intent is launched as it stands.
     */
    protected Intent performCreateIntent(Context context, Intent intent) {
        return intent;
    }

    /** The overrides forward to the typed helpers. */
    @Override
    public Intent performExtractArgument(Intent intent) {
        return performExtractArgumentIntent(intent);
    }

    @Override
    public ActivityResult performParseResult(ActivityResult result) {
        return performParseResultActivityResult(result);
    }

    public ActivityResult performSetResult(ActivityResult receiver) {
        return receiver;
    }
}
