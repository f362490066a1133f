/*
 * Supplies the onboarding contract for SmdsDownloadActivity, in which the launch intent and the
 * activity result pass through untouched.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.android.onboarding.contracts.OnboardingActivityApiContract;

/** OnboardingNode contract for SmdsDownloadActivity */
public final class SmdsDownloadActivityContract
        extends OnboardingActivityApiContract<Intent, ActivityResult> {
    /**
     * The class holds no state, so one shared object serves all callers.
     */
    public static final SmdsDownloadActivityContract INSTANCE = new SmdsDownloadActivityContract();

    @Override
    public final Intent performExtractArgument(Intent receiver) {
        return receiver;
    }

    @Override
    public final ActivityResult performParseResult(ActivityResult input) {
        return input;
    }

    /** Every method returns its input unchanged. */
    @Override
    public final Intent performCreateIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public final ActivityResult performSetResult(ActivityResult output) {
        return output;
    }
}
