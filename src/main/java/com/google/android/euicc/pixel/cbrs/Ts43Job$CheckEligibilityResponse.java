/*
 * Holds the token, operation result, primary app eligibility and polling interval that doWork
 * reads from a CheckEligibility reply. doWork acts on it only after the request has succeeded.
 * Equality, hash and string form cover all four fields in order, and Objects handles null fields.
 */
package com.google.android.euicc.pixel.cbrs;

import com.android.onboarding.nodes.AndroidNodeIdKt;

import j$.time.Duration;
import j$.util.Objects;

final class Ts43Job$CheckEligibilityResponse extends AndroidNodeIdKt {
  public final String token;
  public final String operationResult;
  public final String primaryAppEligibility;
  /**
   * Null when the reply has no usable PollingInterval. doWork then ends the eligibility polling
   * instead of scheduling another check.
   */
  public final Duration pollingInterval;

  public Ts43Job$CheckEligibilityResponse(String token, String operationResult, String primaryAppEligibility, Duration pollingInterval) {
    this.token = token;
    this.operationResult = operationResult;
    this.primaryAppEligibility = primaryAppEligibility;
    this.pollingInterval = pollingInterval;
  }

  public final boolean equals(Object object) {
    if (object instanceof Ts43Job$CheckEligibilityResponse) {
    Ts43Job$CheckEligibilityResponse that = (Ts43Job$CheckEligibilityResponse) object;
    return Objects.equals(this.token, that.token) && Objects.equals(this.operationResult, that.operationResult) && Objects.equals(this.primaryAppEligibility, that.primaryAppEligibility) && Objects.equals(this.pollingInterval, that.pollingInterval);
  } else {
    return false;
  }
  }

  public final int hashCode() {
    // Combines the four field hashes with multiplier 31. For example, only a non-null token with
    // hash h and nulls elsewhere gives h*31*31*31.
    return ((Objects.hashCode(this.token) * 31 + Objects.hashCode(this.operationResult)) * 31 + Objects.hashCode(this.primaryAppEligibility)) * 31 + Objects.hashCode(this.pollingInterval);
  }

  public final String toString() {
    Object[] values = {this.token, this.operationResult, this.primaryAppEligibility, this.pollingInterval};
    // The names must match the order of values, because the loop pairs them by index.
    String[] fieldNames = "token;operationResult;primaryAppEligibility;pollingInterval".split(";");
    StringBuilder result = new StringBuilder();
    result.append(Ts43Job$CheckEligibilityResponse.class.getSimpleName());
    result.append("[");
    for (int i = 0; i < fieldNames.length; ++i) {
      result.append(fieldNames[i]).append("=").append(values[i]);
      if (i != fieldNames.length - 1) {
        result.append(", ");
      }
    }
    result.append("]");
    return result.toString();
  }
}
