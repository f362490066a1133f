/*
 * Client that sends usage reporting and feedback requests through GoogleApi. Each request method
 * fills a TaskApiCall$Builder with an execute lambda and a numeric method key, then passes the
 * built call to doNonListenerCall: 0 for getOptInOptions and 1 for the three feedback calls.
 * getScreenshot is a separate static helper that draws a view into a bitmap.
 */
package com.google.android.gms.usagereporting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda14;
import com.google.android.gms.feedback.Feedback;
import com.google.android.gms.feedback.FeedbackClient$$ExternalSyntheticLambda3;
import com.google.android.gms.feedback.FeedbackClient$$ExternalSyntheticLambda5;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gsf.GservicesValue;

public final class InternalUsageReportingClient extends GoogleApi implements UsageReportingClient {
    public InternalUsageReportingClient(Context context, UsageReporting.UsageReportingOptions usageReportingOptions) {
        super(context, UsageReporting.API, usageReportingOptions, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    /**
     * Binds to Feedback.API with no options, and initialises GservicesValue with the application
     * context, not the context passed in.
     */
    public InternalUsageReportingClient(Context context) {
        super(context, Feedback.API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
        GservicesValue.init(context.getApplicationContext());
    }

    public final Task getOptInOptions() {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda14(9);
        builder.methodKey = 4501;
        // Only getOptInOptions returns its Task; the feedback methods drop theirs, so their
        // callers see neither completion nor failure.
        return super.doNonListenerCall(0, builder.build());
    }

    public final void saveAsyncFeedbackPsbdV2(FeedbackOptions feedbackOptions, Bundle extraProductSpecificData, long generationCompletedMillis) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = new FeedbackClient$$ExternalSyntheticLambda3(feedbackOptions, extraProductSpecificData, generationCompletedMillis);
        builder.methodKey = 6011;
        super.doNonListenerCall(1, builder.build());
    }

    public final void saveAsyncFeedbackPsdV2(Bundle extraProductSpecificData, long generationCompletedMillis) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = new FeedbackClient$$ExternalSyntheticLambda5(extraProductSpecificData, generationCompletedMillis, 1);
        builder.methodKey = 6010;
        super.doNonListenerCall(1, builder.build());
    }

    public final void startFeedbackV2(FeedbackOptions feedbackOptions) {
        // System.nanoTime is monotonic, not wall-clock time, so this value is only meaningful
        // against other nanoTime readings.
        long generationStartTimeNanos = System.nanoTime();
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = new FeedbackClient$$ExternalSyntheticLambda5(feedbackOptions, generationStartTimeNanos, 0);
        builder.methodKey = 6005;
        super.doNonListenerCall(1, builder.build());
    }

    public static Bitmap getScreenshot(View view) {
        Bitmap bitmap = null;
        try {
            Picture picture = new Picture();
            Canvas c = picture.beginRecording(view.getWidth(), view.getHeight());
            // The whole area is filled with a default, black Paint first, so parts the view leaves
            // transparent come out black in the RGB_565 bitmap, which has no alpha.
            c.drawRect(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight(), new Paint());
            view.draw(c);
            picture.endRecording();
            bitmap = Bitmap.createBitmap(picture, view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        } catch (Exception | Error e) {
            Log.w("gF_FeedbackClient", "Get screenshot failed!", e);
        }
        return bitmap;
    }
}
