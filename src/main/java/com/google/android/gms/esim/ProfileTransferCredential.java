/*
 * Bundles the outcome of an eSIM transfer request, such as a token, activation and delay flags,
 * error text, an optional web sheet, a message dialog, a response type and exception details. It
 * is built once through the constructor and is read only through its public final fields. toString
 * lists every field for logs. writeToParcel sends the fields as ids 1 to 8, in declaration order,
 * between an object header and its closing call.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

/**
 * Model class for an eSIM transfer credential.
 */
public final class ProfileTransferCredential extends AbstractSafeParcelable {
  /**
   * Rebuilds instances from a parcel, so it has to agree with the eight field ids and types
   * written in writeToParcel.
   */
  public static final Parcelable.Creator<ProfileTransferCredential> CREATOR =
      new PendingTaskContract$CREATOR(12);
  /** Transfer token. */
  public final String token;
  /** Whether the profile is activated. */
  public final boolean activated;
  /** Error text for the transfer. */
  public final String errorText;
  /** Whether the transfer is delayed. */
  public final boolean delayed;
  /** Web sheet info */
  public final ProfileTransferWebSheetInfo webSheetInfo;
  /** Message info */
  public final ProfileTransferMessageInfo messageInfo;
  /** Type of the eSIM transfer response */
  public final int esimTransferResponseType;
  /** Exception Info for the eSIM transfer Credential response. */
  public final EsimTransferExceptionInfo exception;

  /**
   * Stores each argument directly, so any of the three nested objects or either string may be null
   * if the caller passes null.
   */
  public ProfileTransferCredential(String token, boolean activated,
                                   String errorText, boolean delayed, ProfileTransferWebSheetInfo webSheetInfo,
                                   ProfileTransferMessageInfo messageInfo, int esimTransferResponseType,
                                   EsimTransferExceptionInfo exception) {
    this.token = token;
    this.activated = activated;
    this.errorText = errorText;
    this.delayed = delayed;
    this.webSheetInfo = webSheetInfo;
    this.messageInfo = messageInfo;
    this.esimTransferResponseType = esimTransferResponseType;
    this.exception = exception;
  }

  @Override
  public final String toString() {
    String token = this.token;
    boolean activated = this.activated;
    String errorText = this.errorText;
    boolean delayed = this.delayed;
    ProfileTransferWebSheetInfo webSheetInfo = this.webSheetInfo;
    ProfileTransferMessageInfo messageInfo = this.messageInfo;
    int esimTransferResponseType = this.esimTransferResponseType;
    EsimTransferExceptionInfo exception = this.exception;
    // String.valueOf gives "null" for an absent nested object, which is the same text that plain
    // concatenation would produce.
    String webSheetInfoText = String.valueOf(webSheetInfo);
    String messageInfoText = String.valueOf(messageInfo);
    String exceptionText = String.valueOf(exception);
    return "ProfileTransferCredential: [ token: " + token + ", isActivated: " + activated + ", errorText: " + errorText + ", isDelayed: " + delayed + ", webSheetInfo: " + webSheetInfoText + ", messageInfo: " + messageInfoText + ", esimTransferResponseType: " + esimTransferResponseType + ", exception: " + exceptionText + " ]";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    String token = this.token;
    // The int returned here marks the header and must be handed to finishVariableData once all
    // eight fields are written.
    int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(dest);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 1, token, false);
    StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(dest, 2, activated);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 3, errorText, false);
    StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(dest, 4, delayed);
    // The three nested objects take ids 5, 6 and 8, with the response type as an int at id 7
    // between them. Reordering these ids changes the parcel layout that readers depend on.
    StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(dest, 5, webSheetInfo, flags);
    StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(dest, 6, messageInfo, flags);
    StrictModeUtils$VmPolicyBuilderCompatS.writeInt(dest, 7, esimTransferResponseType);
    StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(dest, 8, exception, flags);
    StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(dest, beginObjectHeader);
  }
}
