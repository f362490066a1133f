/*
 * Builds the Feedback API object from a client key and a builder that creates FeedbackClientImpl,
 * and offers static operations that enqueue work on a GoogleApiClient. Each operation is an
 * anonymous LoadFeedbackImplementation whose doExecute runs against the connected
 * FeedbackClientImpl and sets a Status result. startFeedback reads a nanoTime timestamp before
 * enqueueing and hands that same value to both the background async data collection and the
 * client. The two save operations catch any exception, log it and report the shared RESULT_FAILURE
 * status instead of letting it propagate.
 */
package com.google.android.gms.feedback;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.feedback.internal.FeedbackClientImpl;
import com.google.android.gms.feedback.internal.common.FeedbackUtils;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;

public final class Feedback {
  /**
   * Shared failure status that both save operations pass to forceFailureUnlessReady when their
   * remote call throws.
   */
  static final Status RESULT_FAILURE = new Status(13);

  public static final String ANONYMOUS = "anonymous";

  /**
   * Key for FeedbackClientImpl, paired with CLIENT_BUILDER inside API so the framework can find
   * the client that belongs to this API.
   */
  private static final Api$ClientKey<FeedbackClientImpl> CLIENT_KEY = new Api$ClientKey();

  private static final Api$AbstractClientBuilder<FeedbackClientImpl, Api$ApiOptions$NoOptions>
      CLIENT_BUILDER =
          new Api$AbstractClientBuilder<FeedbackClientImpl, Api$ApiOptions$NoOptions>() {
            // Called by the framework when it connects; note the constructor takes the listeners
            // before the settings, a different order from this method's parameters.
            public FeedbackClientImpl buildClient(
                Context context,
                Looper looper,
                ClientSettings commonSettings,
                Api$ApiOptions$NoOptions apiOptions,
                GoogleApiClient$ConnectionCallbacks connectedListener,
                GoogleApiClient$OnConnectionFailedListener connectionFailedListener) {
              return new FeedbackClientImpl(
                  context, looper, connectedListener, connectionFailedListener, commonSettings);
            }
          };

  public static final Api<Api$ApiOptions$NoOptions> API =
      new Api("Feedback.API", CLIENT_BUILDER, CLIENT_KEY);
  private static final String TAG = "gF_Feedback";

  /**
   * No instances; everything here is static.
   */
  private Feedback() {}

  /**
   * Base of every enqueued operation: binding to API makes the framework run doExecute with the
   * FeedbackClientImpl built by CLIENT_BUILDER.
   */
  abstract static class LoadFeedbackImplementation
      extends BaseImplementation$ApiMethodImpl<Status, FeedbackClientImpl> {
    public LoadFeedbackImplementation(GoogleApiClient googleApiClient) {
      super(Feedback.API, googleApiClient);
    }

    /**
     * A null status is swapped for RESULT_INTERNAL_ERROR, so a failed operation never completes
     * with a null result.
     */
    public Status createFailedResult(Status status) {
      if (status == null) {
        return Status.RESULT_INTERNAL_ERROR;
      }
      return status;
    }
  }

  public static FeedbackClient getClient(Context context) {
    return new FeedbackClient(context);
  }

  @Deprecated
  public static PendingResult<Status> startFeedback(
      GoogleApiClient googleApiClient, final FeedbackOptions feedbackOptions) {
    // Taken once on the calling thread and captured by doExecute, so the async collection and the
    // feedback request both get the same value.
    long timestamp = System.nanoTime();
    Context context = googleApiClient.getContext();
    return googleApiClient.enqueue(
        new LoadFeedbackImplementation(googleApiClient) {
          protected void doExecute(FeedbackClientImpl client) throws RemoteException {
            // The timestamped path is taken only when options exist and carry async
            // product-specific data; null options or no async data fall through to plain
            // startFeedback.
            if (feedbackOptions != null) {
              BaseFeedbackProductSpecificData asyncPsdBundle = feedbackOptions.getAsyncPsd();
              if (asyncPsdBundle != null) {
                // Async collection is started before feedback is launched, and both calls receive
                // the same timestamp.
                FeedbackUtils.getAsyncPsdsOnBackgroundThread(context, asyncPsdBundle, timestamp);
                client.startFeedbackWithTimestamp(feedbackOptions, timestamp);
                setResult(Status.RESULT_SUCCESS);
                // Returning here stops the plain startFeedback call below from also running.
                return;
              }
            }
            client.startFeedback(feedbackOptions);
            setResult(Status.RESULT_SUCCESS);
          }
        });
  }

  @Deprecated
  public static PendingResult<Status> silentSendFeedback(
      GoogleApiClient googleApiClient, final FeedbackOptions feedbackOptions) {
    return googleApiClient.enqueue(
        new LoadFeedbackImplementation(googleApiClient) {
          protected void doExecute(FeedbackClientImpl client) throws RemoteException {
            // Unlike the save operations, there is no catch here, so a RemoteException leaves
            // doExecute and goes to the framework.
            client.silentSendFeedback(feedbackOptions);
            setResult(Status.RESULT_SUCCESS);
          }
        });
  }

  public static PendingResult<Status> saveAsyncFeedbackPsd(
      GoogleApiClient googleApiClient, final Bundle asyncPsd, final long timestamp) {
    return googleApiClient.enqueue(
        new LoadFeedbackImplementation(googleApiClient) {
          protected void doExecute(FeedbackClientImpl client) throws RemoteException {
            // Catches any Exception, not just RemoteException, logs it and reports RESULT_FAILURE
            // rather than rethrowing.
            try {
              client.saveAsyncFeedbackPsd(asyncPsd, timestamp);
              setResult(Status.RESULT_SUCCESS);
            } catch (Exception e) {
              Log.e(TAG, "Requesting to save the async feedback psd failed!", e);
              forceFailureUnlessReady(Feedback.RESULT_FAILURE);
            }
          }
        });
  }

  public static PendingResult<Status> saveAsyncFeedbackPsbd(
      GoogleApiClient googleApiClient,
      final FeedbackOptions feedbackOptions,
      final Bundle psbdMetrics,
      final long timestamp) {
    return googleApiClient.enqueue(
        new LoadFeedbackImplementation(googleApiClient) {
          protected void doExecute(FeedbackClientImpl client) throws RemoteException {
            try {
              // Same handling as saveAsyncFeedbackPsd, but the options are passed along with the
              // metrics bundle.
              client.saveAsyncFeedbackPsbd(feedbackOptions, psbdMetrics, timestamp);
              setResult(Status.RESULT_SUCCESS);
            } catch (Exception e) {
              Log.e(TAG, "Requesting to save the async feedback psbd failed!", e);
              forceFailureUnlessReady(Feedback.RESULT_FAILURE);
            }
          }
        });
  }
}
