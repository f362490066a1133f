/*
 * Builds a feedback report for the given activity and starts sending it. It resolves the theme's
 * primary color, captures a screenshot of the window's root view, fills a boy options object, and
 * hands a bot send task to the feedback client's send client before passing it to is.c.
 */
package unnamed;

import android.app.Activity;
import android.app.ApplicationErrorReport;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public final class FeedbackReporter extends EuiccUiHelper {
    public FeedbackReporter() {
        super(null);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final void attachActivity(Activity activity) {
        bjc feedbackClient = box.a(activity);
        bpc baseTheme = new bpc(3, 0);
        baseTheme.a = 0;
        TypedValue outValue = new TypedValue();
        // With resolveRefs true, references are followed so outValue.data holds the final color
        // value that is then stored in the theme's field b.
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, outValue, true);
        baseTheme.b = outValue.data;
        Bundle feedbackOptions = new Bundle();
        List<String> categoryTagPrefixes = new ArrayList<>();
        new ApplicationErrorReport();
        // The context id joins the current time in milliseconds and a random non-negative number
        // with a hyphen, in the form 123-456.
        String contextId = String.valueOf(System.currentTimeMillis()) + '-' + Math.abs(new SecureRandom().nextLong());
        FeatureConfig reportProperties = new FeatureConfig(null);
        if (feedbackOptions.isEmpty()) {
            categoryTagPrefixes.isEmpty();
        }
        Bitmap bitmap;
        // A screenshot failure is logged and the report goes out without one, since field m is
        // then null.
        try {
            bitmap = bjc.e(activity.getWindow().getDecorView().getRootView());
        } catch (Exception e) {
            Log.w("gF_FeedbackClient", "Get screenshot failed!", e);
            bitmap = null;
        }
        boy feedbackOptions2 = new boy(new ApplicationErrorReport());
        feedbackOptions2.m = bitmap;
        feedbackOptions2.f = null;
        feedbackOptions2.a = null;
        feedbackOptions2.c = null;
        feedbackOptions2.b = feedbackOptions;
        feedbackOptions2.e = null;
        feedbackOptions2.h = categoryTagPrefixes;
        feedbackOptions2.i = false;
        feedbackOptions2.j = baseTheme;
        feedbackOptions2.k = null;
        feedbackOptions2.l = false;
        feedbackOptions2.s = reportProperties;
        feedbackOptions2.n = contextId;
        feedbackOptions2.o = false;
        feedbackOptions2.p = 0L;
        feedbackOptions2.q = false;
        feedbackOptions2.r = null;
        bjf sendClient = feedbackClient.g;
        long startTime = System.nanoTime();
        // The send client must be a bkk, because its nested context is read through that cast; any
        // other implementation throws ClassCastException here.
        Context appContext = ((bkk) sendClient).a.a;
        bot sendTask = new bot(sendClient, feedbackOptions2, appContext, startTime);
        sendClient.a(sendTask);
        is.c(sendTask);
    }
}
