/*
 * Passes an async PSD bundle, together with the start tick, to the feedback service and waits for
 * it to acknowledge. The bundle's size is checked first. Any exception along the way is logged and
 * turned into a failure result rather than propagating.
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
 * Asks the feedback service to save the async feedback PSD.
 */
public final class Feedback$5 extends Feedback$LoadFeedbackImplementation {
  final Bundle asyncPsd;
  final long startTickNanos;

  public Feedback$5(GoogleApiClient googleClient, Bundle asyncPsd, long startTickNanos) {
    super(googleClient);
    this.asyncPsd = asyncPsd;
    this.startTickNanos = startTickNanos;
  }

  @Override
  protected final void doExecute(Api$AnyClient anyClient) {
    FeedbackClientImpl feedbackClient = (FeedbackClientImpl) anyClient;
    try {
      Bundle bundle = this.asyncPsd;
      long startTickNanos = this.startTickNanos;
      // The size check runs before the service is fetched, so a bundle that fails it throws into
      // the catch below and is never sent.
      DrawableUtils$OutlineCompatL.checkBundleSize(bundle);
      BaseProxy proxy = (IFeedbackService$Stub$Proxy) feedbackClient.getService();
        Parcel parcel = proxy.obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, bundle);
        parcel.writeLong(startTickNanos);
        // This call blocks and rethrows remote exceptions, so success is set only after the
        // service has returned normally.
        proxy.transactAndReadExceptionReturnVoid(4, parcel);
      setResult(Status.RESULT_SUCCESS);
    } catch (Exception e) {
        Log.e("gF_Feedback", "Requesting to save the async feedback psd failed!", e);
      // If a result is already set, that result is kept. Otherwise the result becomes
      // Feedback.RESULT_FAILURE.
      forceFailureUnlessReady(Feedback.RESULT_FAILURE);
    }
  }
}
