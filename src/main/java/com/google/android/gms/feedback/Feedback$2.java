/*
 * Sends a feedback report to the bound feedback service and completes with success once the report
 * has been handed off. A non-null async PSD in the options selects a one-way send that first
 * starts two background PSD runnables. Any other options take a blocking call that waits for the
 * service to reply. On both paths the options' data size is checked and a start metric is logged
 * before an ErrorReport is built and written to the parcel.
 */
package com.google.android.gms.feedback;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatL;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.feedback.internal.FeedbackClientImpl;
import com.google.android.gms.feedback.internal.GetAsyncFeedbackPsdRunnable;
import com.google.android.gms.feedback.internal.IFeedbackService$Stub$Proxy;

/**
 * Sends the feedback report to the feedback service.
 */
public final class Feedback$2 extends Feedback$LoadFeedbackImplementation {
  final FeedbackOptions feedbackOptions;
  final Context context;
  /**
   * The start tick is passed to both background runnables and written into the one-way parcel. The
   * blocking path does not send it.
   */
  final long startTickNanos;

  public Feedback$2(
      GoogleApiClient googleApiClient,
      FeedbackOptions feedbackOptions,
      Context context,
      long startTickNanos) {
    super(googleApiClient);
    this.feedbackOptions = feedbackOptions;
    this.context = context;
    this.startTickNanos = startTickNanos;
  }

  @Override
  protected final void doExecute(Api$AnyClient anyClient) throws RemoteException {
    FeedbackClientImpl feedbackClient = (FeedbackClientImpl) anyClient;
    FeedbackOptions feedbackOptions = this.feedbackOptions;
    // Only the presence of the async PSD decides the path. Its contents are not read here.
    if (feedbackOptions.asyncFeedbackPsd$ar$class_merging != null) {
      // Async PSD is collected on background threads; the report is sent one-way.
      Context context = this.context;
      long startTickNanos = this.startTickNanos;
      // Both runnables start before the report is sent and share the same context and start tick.
      // They differ only in their final argument, 1 or 0.
      DrawableUtils$OutlineCompatL.startBackgroundThread(
          new GetAsyncFeedbackPsdRunnable(this.context, this.startTickNanos, 1));
      DrawableUtils$OutlineCompatL.startBackgroundThread(
          new GetAsyncFeedbackPsdRunnable(this.context, this.startTickNanos, 0));
      FeedbackOptions feedbackOptions2 = this.feedbackOptions;
      DrawableUtils$OutlineCompatL.checkFeedbackOptionsDataSize(feedbackOptions2);
      feedbackClient.logStartFeedbackMetric(feedbackOptions2);
      BaseProxy proxy = (IFeedbackService$Stub$Proxy) feedbackClient.getService();
      // The report is built from the options together with the cache directory of the client's own
      // context.
      ErrorReport errorReport = new ErrorReport(this.feedbackOptions,
                                                feedbackClient.context.getCacheDir());
        Parcel parcel = proxy.obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, errorReport);
        parcel.writeLong(startTickNanos);
        // A one-way transaction returns without waiting, so success below only means the report
        // was queued, not that the service accepted it.
        proxy.transactOneway(6, parcel);
      setResult(Status.RESULT_SUCCESS);
      return;
    }
    DrawableUtils$OutlineCompatL.checkFeedbackOptionsDataSize(feedbackOptions);
    feedbackClient.logStartFeedbackMetric(feedbackOptions);
    BaseProxy proxy = (IFeedbackService$Stub$Proxy) feedbackClient.getService();
    ErrorReport errorReport = new ErrorReport(this.feedbackOptions,
                                              feedbackClient.context.getCacheDir());
    Parcel parcel = proxy.obtainAndWriteInterfaceToken();
    Codecs.writeParcelable(parcel, errorReport);
    // This call blocks until the service replies and rethrows any remote exception. doExecute does
    // not catch it, so a failure leaves this method without setting a result.
    parcel = proxy.transactAndReadException(1, parcel);
    Codecs.createBoolean(parcel);
    // The reply parcel is recycled only after its boolean has been read.
    parcel.recycle();
    setResult(Status.RESULT_SUCCESS);
  }
}
