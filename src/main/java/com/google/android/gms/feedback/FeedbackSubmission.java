/*
 * Sends a feedback report to the feedback service once the client is connected, then marks the
 * pending result successful. Both paths check the options' data size and log a start metric. Both
 * also wrap the options, with the client context's cache directory, in an ErrorReport. When async
 * PSD is set, two background runnables start and the report goes out one-way with the start tick;
 * otherwise the report is sent with a blocking transaction whose reply is read.
 */
package com.google.android.gms.feedback;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.feedback.internal.FeedbackClientImpl;
import com.google.android.gms.feedback.internal.GetAsyncFeedbackPsdRunnable;
import com.google.android.gms.feedback.internal.IFeedbackService$Stub$Proxy;
import com.google.android.libraries.consentverifier.logging.UploadLimiterProtoDataStoreFactory;

public final class FeedbackSubmission extends Feedback.LoadFeedbackImplementation {
    final Context context;
    final FeedbackOptions feedbackOptions;
    /**
     * Start tick in nanoseconds from the constructor, forwarded to the background runnables and
     * written after the report on the async path.
     */
    final long startTickNanos;

    public FeedbackSubmission(GoogleApiClient googleApiClient, FeedbackOptions feedbackOptions, Context context, long startTickNanos) {
        super(googleApiClient);
        this.feedbackOptions = feedbackOptions;
        this.context = context;
        this.startTickNanos = startTickNanos;
    }

    @Override
    protected final void doExecute(Api$AnyClient api$AnyClient) throws RemoteException {
        FeedbackClientImpl feedbackClientImpl = (FeedbackClientImpl) api$AnyClient;
        FeedbackOptions feedbackOptions = this.feedbackOptions;
        // With async PSD, collect it in the background and send the report one-way.
        if (feedbackOptions.asyncFeedbackPsd$ar$class_merging$ar$class_merging$ar$class_merging != null) {
            Context context = this.context;
            long startTickNanos = this.startTickNanos;
            // Runnables with selectors 1 and 0 are launched before the report is sent, and their
            // work is not awaited here.
            UploadLimiterProtoDataStoreFactory.startBackgroundThread(new GetAsyncFeedbackPsdRunnable(this.context, this.startTickNanos, 1));
            UploadLimiterProtoDataStoreFactory.startBackgroundThread(new GetAsyncFeedbackPsdRunnable(this.context, this.startTickNanos, 0));
            FeedbackOptions feedbackOptions2 = this.feedbackOptions;
            long j2 = this.startTickNanos;
            // The size check runs before the metric is logged and before anything is sent to the
            // service.
            UploadLimiterProtoDataStoreFactory.checkFeedbackOptionsDataSize(feedbackOptions2);
            feedbackClientImpl.logStartFeedbackMetric(feedbackOptions2);
            IFeedbackService$Stub$Proxy service = (IFeedbackService$Stub$Proxy) feedbackClientImpl.getService();
            Context context2 = feedbackClientImpl.context;
            ErrorReport errorReport = new ErrorReport(this.feedbackOptions, context2.getCacheDir());
            Parcel obtainAndWriteInterfaceToken = service.obtainAndWriteInterfaceToken();
            Codecs.writeParcelable(obtainAndWriteInterfaceToken, errorReport);
            obtainAndWriteInterfaceToken.writeLong(j2);
            // One-way transaction 6 returns without a reply, so success is set as soon as the
            // parcel is handed off, not when the service finishes.
            service.transactOneway(6, obtainAndWriteInterfaceToken);
            setResult(Status.RESULT_SUCCESS);
            return;
        }
        UploadLimiterProtoDataStoreFactory.checkFeedbackOptionsDataSize(feedbackOptions);
        feedbackClientImpl.logStartFeedbackMetric(feedbackOptions);
        IFeedbackService$Stub$Proxy service2 = (IFeedbackService$Stub$Proxy) feedbackClientImpl.getService();
        Context context3 = feedbackClientImpl.context;
        ErrorReport errorReport2 = new ErrorReport(this.feedbackOptions, context3.getCacheDir());
        Parcel obtainAndWriteInterfaceToken2 = service2.obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(obtainAndWriteInterfaceToken2, errorReport2);
        // Transaction 1 waits for the reply; its boolean is read and discarded, and the reply
        // parcel is recycled before the result is set.
        Parcel transactAndReadException = service2.transactAndReadException(1, obtainAndWriteInterfaceToken2);
        Codecs.createBoolean(transactAndReadException);
        transactAndReadException.recycle();
        setResult(Status.RESULT_SUCCESS);
    }
}
