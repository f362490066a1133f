/*
 * Sends feedback options and a PSBD metrics bundle, together with the start tick, to the feedback
 * service in a single blocking call. Both payloads are size-checked before the service is fetched.
 * Any exception is logged and reported as a failure result instead of propagating.
 */
package com.google.android.gms.feedback;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatL;
import android.util.Log;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.feedback.internal.FeedbackClientImpl;
import com.google.android.gms.feedback.internal.IFeedbackService$Stub$Proxy;

/**
 * Asks the feedback service to save the async feedback PSBD.
 */
public final class Feedback$6 extends Feedback$LoadFeedbackImplementation {
  final FeedbackOptions feedbackOptions;
  final Bundle psbdMetrics;
  final long startTickNanos;

  public Feedback$6(GoogleApiClient googleApiClient,
                    FeedbackOptions feedbackOptions,
                    Bundle psbdMetrics,
                    long startTickNanos) {
    super(googleApiClient);
    this.feedbackOptions = feedbackOptions;
    this.psbdMetrics = psbdMetrics;
    this.startTickNanos = startTickNanos;
  }

  @Override
  protected final void doExecute(Api$AnyClient anyClient) {
    FeedbackClientImpl feedbackClient = (FeedbackClientImpl) anyClient;
    try {
      FeedbackOptions feedbackOptions = this.feedbackOptions;
      Bundle bundle = this.psbdMetrics;
      long startTickNanos = this.startTickNanos;
      // The bundle is checked before the options. Whichever check throws first goes to the catch,
      // and nothing is sent.
      DrawableUtils$OutlineCompatL.checkBundleSize(bundle);
      DrawableUtils$OutlineCompatL.checkFeedbackOptionsDataSize(feedbackOptions);
      BaseProxy proxy = (IFeedbackService$Stub$Proxy) feedbackClient.getService();
        Parcel parcel = proxy.obtainAndWriteInterfaceToken();
        // The write order is options, then bundle, then tick, and it must match the order in which
        // the service reads the parcel.
        Codecs.writeParcelable(parcel, feedbackOptions);
        Codecs.writeParcelable(parcel, bundle);
        parcel.writeLong(startTickNanos);
        // This call blocks and rethrows remote exceptions, so reaching setResult means the service
        // returned without error.
        proxy.transactAndReadExceptionReturnVoid(5, parcel);
      setResult(Status.RESULT_SUCCESS);
    } catch (Exception e) {
        Log.e("gF_Feedback", "Requesting to save the async feedback psbd failed!", e);
      // As in the PSD request, an earlier result wins over this failure.
      forceFailureUnlessReady(Feedback.RESULT_FAILURE);
    }
  }
}
