/*
 * Opens a feedback flow from an activity and always reports itself enabled. On launch it reads the
 * activity's primary color into theme settings, makes a session id and captures a screenshot of
 * the window. It packs these into FeedbackOptions and submits them as a write call through a
 * GoogleApi bound to that activity.
 */
package com.google.android.euicc;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.feedback.FeedbackClient$$ExternalSyntheticLambda5;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.ThemeSettings;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class EuiccGoogleFeedbackUtil extends GlobalSearchSessionImpl$ApiHelperForT {
    public EuiccGoogleFeedbackUtil() {
        super(null);
    }

    @Override
    public final boolean isEnabled() {
        // Feedback is offered unconditionally, with no check of device or account state.
        return true;
    }

    @Override
    public final void launchFeedback(AppCompatActivity activity) {
        GoogleApi api = new GoogleApi(activity);
        ThemeSettings settings = new ThemeSettings(3, 0);
        settings.themeId = 0;
        TypedValue value = new TypedValue();
        // With resolveRefs true, attribute references are followed, so value.data ends up as the
        // final color int used for the feedback theme.
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        settings.primaryColor = value.data;

        Bundle bundle = new Bundle();
        List list = new ArrayList();
        ApplicationErrorReport applicationErrorReport = new ApplicationErrorReport();
        Random random = new SecureRandom();
        // The id is the current time in milliseconds, a dash, then the absolute value of a random
        // long. For example, a time of 5000 and a draw of -42 give "5000-42".
        // Math.abs(Long.MIN_VALUE) stays negative, so in that single case the suffix carries a
        // minus sign.
        String sessionId = System.currentTimeMillis() + "-" + Math.abs(random.nextLong());
        StrictModeUtils$VmPolicyBuilderCompatS asyncPsd = new StrictModeUtils$VmPolicyBuilderCompatS();
        if (bundle.isEmpty()) {
            list.isEmpty();
        }

        Bitmap screenshot;
        // A failed capture is only logged, and the feedback still goes out with a null screenshot.
        try {
            screenshot = GoogleApi.getScreenshot(activity.getWindow().getDecorView().getRootView());
        } catch (Exception e) {
            Log.w("gF_FeedbackClient", "Get screenshot failed!", e);
            screenshot = null;
        }


        FeedbackOptions options = new FeedbackOptions(new ApplicationErrorReport());
        options.screenshot = screenshot;
        options.bitmapTeleporter = null;
        options.accountInUse = null;
        options.description = null;
        options.psdBundle = bundle;
        options.categoryTag = null;
        options.fileTeleporters = list;
        options.excludePii = false;
        options.themeSettings = settings;
        options.logOptions = null;
        options.psdHasNoPii = false;
        options.asyncFeedbackPsd$ar$class_merging = asyncPsd;
        options.sessionId = sessionId;
        options.isSilentSend = false;
        options.startTickNanos = 0L;
        options.enableDynamicColor = false;
        options.configuratorTriggerId = null;
        options.additionalConsentConfig = null;

        // This start time is taken just before the call is built and is handed to the lambda along
        // with the options.
        long nanoTime = System.nanoTime();
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = new FeedbackClient$$ExternalSyntheticLambda5(options, nanoTime, 0);
        builder.methodKey = 6005;
        // The result of doWrite is discarded, so this method neither waits on nor inspects the
        // submission.
        api.doWrite$ar$ds(builder.build());
    }
}
