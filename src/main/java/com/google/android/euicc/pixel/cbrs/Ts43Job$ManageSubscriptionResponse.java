/*
 * Holds the token, operation result, subscription result and download info that doWork reads from
 * a ManageSubscription reply. It keeps them for the branch taken after the request completes.
 * Equality, hash and string form cover all four fields in order, and Objects handles null fields.
 */
package com.google.android.euicc.pixel.cbrs;

import com.android.onboarding.nodes.AndroidNodeIdKt;

import j$.util.Objects;

final class Ts43Job$ManageSubscriptionResponse extends AndroidNodeIdKt {
  public final String token;
  public final String operationResult;
  /**
   * doWork starts a download when this is "2" and goes back to AcquireConfiguration when it is
   * "4". Any other value ends the flow.
   */
  public final String subscriptionResult;
  public final Ts43Job$DownloadInfo downloadInfo;

  public Ts43Job$ManageSubscriptionResponse(String token, String operationResult, String subscriptionResult, Ts43Job$DownloadInfo downloadInfo) {
    this.token = token;
    this.operationResult = operationResult;
    this.subscriptionResult = subscriptionResult;
    this.downloadInfo = downloadInfo;
  }

  public final boolean equals(Object object) {
    if (object instanceof Ts43Job$ManageSubscriptionResponse) {
    Ts43Job$ManageSubscriptionResponse that = (Ts43Job$ManageSubscriptionResponse) object;
    return Objects.equals(this.token, that.token) && Objects.equals(this.operationResult, that.operationResult) && Objects.equals(this.subscriptionResult, that.subscriptionResult) && Objects.equals(this.downloadInfo, that.downloadInfo);
  } else {
    return false;
  }
  }

  public final int hashCode() {
    // Combines the four field hashes with multiplier 31 in declaration order.
    return ((Objects.hashCode(this.token) * 31 + Objects.hashCode(this.operationResult)) * 31 + Objects.hashCode(this.subscriptionResult)) * 31 + Objects.hashCode(this.downloadInfo);
  }

  public final String toString() {
    Object[] values = {this.token, this.operationResult, this.subscriptionResult, this.downloadInfo};
    String[] fieldNames = "token;operationResult;subscriptionResult;downloadInfo".split(";");
    StringBuilder result = new StringBuilder();
    result.append(Ts43Job$ManageSubscriptionResponse.class.getSimpleName());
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
