/*
 * Holds the values doWork pulls out of an AcquireConfiguration reply so the job can branch on them
 * once the request's try block is finished. These are the refreshed token, the operation result,
 * the ICCID and service status from PrimaryConfiguration, the polling interval and the parsed
 * download info. Equality, hash and string form cover all six fields in declaration order, and
 * Objects handles null fields.
 */
package com.google.android.euicc.pixel.cbrs;

import com.android.onboarding.nodes.AndroidNodeIdKt;

import j$.time.Duration;
import j$.util.Objects;

final class Ts43Job$AcquireConfigurationResponse extends AndroidNodeIdKt {
  public final String token;
  public final String operationResult;
  public final String iccId;
  public final String serviceStatus;
  /**
   * Never null when built from a server reply, because doWork substitutes one minute for a missing
   * interval. The placeholder built for a missing EID uses Duration.ZERO.
   */
  public final Duration pollingInterval;
  public final Ts43Job$DownloadInfo downloadInfo;

  public Ts43Job$AcquireConfigurationResponse(String token, String operationResult, String iccId, String serviceStatus, Duration pollingInterval, Ts43Job$DownloadInfo downloadInfo) {
    this.token = token;
    this.operationResult = operationResult;
    this.iccId = iccId;
    this.serviceStatus = serviceStatus;
    this.pollingInterval = pollingInterval;
    this.downloadInfo = downloadInfo;
  }

  public final boolean equals(Object object) {
    if (object instanceof Ts43Job$AcquireConfigurationResponse) {
    Ts43Job$AcquireConfigurationResponse that = (Ts43Job$AcquireConfigurationResponse) object;
    return Objects.equals(this.token, that.token) && Objects.equals(this.operationResult, that.operationResult) && Objects.equals(this.iccId, that.iccId) && Objects.equals(this.serviceStatus, that.serviceStatus) && Objects.equals(this.pollingInterval, that.pollingInterval) && Objects.equals(this.downloadInfo, that.downloadInfo);
  } else {
    return false;
  }
  }

  public final int hashCode() {
    // Folds the field hashes together with multiplier 31, so a null field contributes 0 and
    // swapping two field values changes the result.
    return ((((Objects.hashCode(this.token) * 31 + Objects.hashCode(this.operationResult)) * 31 + Objects.hashCode(this.iccId)) * 31 + Objects.hashCode(this.serviceStatus)) * 31 + Objects.hashCode(this.pollingInterval)) * 31 + Objects.hashCode(this.downloadInfo);
  }

  public final String toString() {
    Object[] values = {this.token, this.operationResult, this.iccId, this.serviceStatus, this.pollingInterval, this.downloadInfo};
    // The names must stay in the same order as values, because the loop pairs them by index to
    // print name=value entries separated by commas inside brackets.
    String[] fieldNames = "token;operationResult;iccId;serviceStatus;pollingInterval;downloadInfo".split(";");
    StringBuilder result = new StringBuilder();
    result.append(Ts43Job$AcquireConfigurationResponse.class.getSimpleName());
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
