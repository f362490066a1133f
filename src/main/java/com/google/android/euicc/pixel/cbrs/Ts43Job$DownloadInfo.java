/*
 * Pairs the activation code and ICCID of a profile to download, as produced by parseDownloadInfo.
 * Both fields are empty strings rather than null when the reply lacks them. handleDownloadInfo and
 * downloadMsoAndGroup consume it. Equality, hash and string form use both fields.
 */
package com.google.android.euicc.pixel.cbrs;

import com.android.onboarding.nodes.AndroidNodeIdKt;

import j$.util.Objects;

final class Ts43Job$DownloadInfo extends AndroidNodeIdKt {
  /**
   * Already Base64-decoded or built from an SM-DP address. It is "" when neither gave a value, and
   * downloadMsoAndGroup refuses to download in that case.
   */
  public final String profileActivationCode;
  public final String profileIccid;

  public Ts43Job$DownloadInfo(String profileActivationCode, String profileIccid) {
    this.profileActivationCode = profileActivationCode;
    this.profileIccid = profileIccid;
  }

  public final boolean equals(Object object) {
    if (object instanceof Ts43Job$DownloadInfo) {
    Ts43Job$DownloadInfo that = (Ts43Job$DownloadInfo) object;
    return Objects.equals(this.profileActivationCode, that.profileActivationCode) && Objects.equals(this.profileIccid, that.profileIccid);
  } else {
    return false;
  }
  }

  public final int hashCode() {
    // With two fields, the hash is hash(profileActivationCode)*31 + hash(profileIccid). A null
    // field counts as 0.
    return Objects.hashCode(this.profileActivationCode) * 31 + Objects.hashCode(this.profileIccid);
  }

  public final String toString() {
    Object[] values = {this.profileActivationCode, this.profileIccid};
    String[] fieldNames = "profileActivationCode;profileIccid".split(";");
    StringBuilder result = new StringBuilder();
    result.append(Ts43Job$DownloadInfo.class.getSimpleName());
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
