/*
 * Serves as the common base for the feedback API calls, binding each one to Feedback.API and the
 * given client.
 */
package com.google.android.gms.feedback;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;

/**
 * Implementation of {@link BaseImplementation$ApiMethodImpl} for Feedback.
 */
abstract class Feedback$LoadFeedbackImplementation extends BaseImplementation$ApiMethodImpl {
  public Feedback$LoadFeedbackImplementation(GoogleApiClient googleClient) {
    super(Feedback.API, googleClient);
  }

  @Override
  public final Result createFailedResult(Status status) {
    // A null status becomes RESULT_INTERNAL_ERROR, so a failed result is never null. Any other
    // status is returned as the result itself.
    return status == null ? Status.RESULT_INTERNAL_ERROR : status;
  }
}
