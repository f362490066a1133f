/*
 * Task-based wrapper around Feedback's static PendingResult operations. Each public operation
 * passes this GoogleApi as a GoogleApiClient, takes back a PendingResult<Status> and turns it into
 * a Task<Void> through toVoidTask. The constructor also sets up GservicesValue. Two static helpers
 * draw a view into an RGB_565 bitmap and return null on any failure.
 */
package com.google.android.gms.feedback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.client.annotations.LegacyGmsCoreInheritance;
import com.google.android.gms.client.annotations.ReviewedExceptionGmsCoreInheritance;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gsf.GservicesValue;
import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;

@RestrictedInheritance(
    allowedOnPath = ".*java.*/com/google/android/gms.*",
    explanation =
        "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.",
    link = "go/gmscore-restrictedinheritance",
    whitelistAnnotations = {LegacyGmsCoreInheritance.class, ReviewedExceptionGmsCoreInheritance.class})
public class FeedbackClient extends GoogleApi<Api$ApiOptions$NoOptions> {
  private static final String TAG = "fb_FeedbackClient";

  public FeedbackClient(Context context) {
    // Null options match the NoOptions type of Feedback.API.
    super(context, Feedback.API, null, GoogleApi$Settings.DEFAULT_SETTINGS);
    // Passes the application context, not the context that was given.
    GservicesValue.init(context.getApplicationContext());
  }

  public Task<Void> startFeedback(final FeedbackOptions feedbackOptions) {
    PendingResult<Status> pendingResult =
        Feedback.startFeedback(asGoogleApiClient(), feedbackOptions);
    return toVoidTask(pendingResult);
  }

  public Task<Void> silentSendFeedback(final FeedbackOptions feedbackOptions) {
    PendingResult<Status> pendingResult =
        Feedback.silentSendFeedback(asGoogleApiClient(), feedbackOptions);
    return toVoidTask(pendingResult);
  }

  public Task<Void> saveAsyncFeedbackPsd(final Bundle asyncPsd, final long timestamp) {
    PendingResult<Status> pendingResult =
        Feedback.saveAsyncFeedbackPsd(asGoogleApiClient(), asyncPsd, timestamp);
    return toVoidTask(pendingResult);
  }

  public Task<Void> saveAsyncFeedbackPsbd(
      final FeedbackOptions feedbackOptions, final Bundle psbdMetrics, final long timestamp) {
    PendingResult<Status> pendingResult =
        Feedback.saveAsyncFeedbackPsbd(asGoogleApiClient(), feedbackOptions, psbdMetrics, timestamp);
    return toVoidTask(pendingResult);
  }

  // The one conversion point shared by all four operations, delegating to PendingResultUtil.
  Task<Void> toVoidTask(PendingResult<Status> pendingResult) {
    return PendingResultUtil.toVoidTask(pendingResult);
  }
  
  public static Bitmap getScreenshot(Activity activity) {
    try {
      // The decor view's root covers the whole window; any exception on the way, such as a missing
      // window, is logged and gives null.
      View rootView = activity.getWindow().getDecorView().getRootView();
      return getScreenshot(rootView);
    } catch (Exception exception) {
      Log.w(TAG, "Get screenshot failed!", exception);
      return null;
    }
  }

  public static Bitmap getScreenshot(View view) {
    Bitmap bitmap;
    try {
      // Sized to the view's current size; a view not yet laid out has zero width or height, which
      // makes createBitmap throw, so null is returned. RGB_565 takes 2 bytes per pixel with no
      // alpha, e.g. 1080x1920 gives 4,147,200 bytes.
      bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
      Canvas canvas = new Canvas(bitmap);
      view.draw(canvas);
    } catch (Exception | Error exception) {
      Log.w(TAG, "Get screenshot failed!", exception);
      return null;
    }
    return bitmap;
  }
}
