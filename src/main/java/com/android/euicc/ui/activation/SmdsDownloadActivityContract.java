package com.android.euicc.ui.activation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.android.onboarding.contracts.OnboardingActivityApiContract;

/** OnboardingNode contract for SmdsDownloadActivity */
public final class SmdsDownloadActivityContract extends OnboardingActivityApiContract {
    /**
     * Shared instance. There is no private constructor here, unlike the post-activation contract.
     */
    public static final SmdsDownloadActivityContract INSTANCE = new SmdsDownloadActivityContract();

    @Override
    public final Object performExtractArgument(Intent receiver) {
        return receiver;
    }

    @Override
    public final Object performParseResult(ActivityResult input) {
        return input;
    }

    /**
     * Every method returns its input unchanged. An input of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public final Intent performCreateIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public final ActivityResult performSetResult(Object output) {
        return (ActivityResult) output;
    }
}
