/*
 * Holds the text for a dialog with accept and reject buttons and a free-text entry, plus its
 * validation strings and an auth token. All eleven values are plain strings that are set once in
 * the constructor and never changed. toString prints all of them, and writeToParcel writes them as
 * ids 1 to 11 in the same order the constructor takes them.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

/**
 * Message Info for the AcceptFreetext dialog.
 */
public final class ProfileTransferMessageInfo extends AbstractSafeParcelable {
  /**
   * Rebuilds instances from a parcel, so it has to read eleven string fields whose ids match
   * writeToParcel.
   */
  public static final Parcelable.Creator<ProfileTransferMessageInfo> CREATOR =
      new PendingTaskContract$CREATOR(14);

  /**
   * Written as parcel field 1. Like every string here it is stored exactly as passed, so null is
   * possible.
   */
  public final String message;

  public final String acceptButton;

  public final String acceptButtonLabel;

  public final String rejectButton;

  public final String rejectButtonLabel;

  /**
   * Written as field 6. This value, the hint at field 8, the validation at field 9 and the failure
   * text at field 10 are the free-text strings.
   */
  public final String acceptFreetext;

  public final String title;

  public final String acceptFreetextHint;

  public final String acceptFreetextValidation;

  public final String acceptFreetextValidationFailedErrorText;

  /**
   * Written last, as field 11. It is also printed in full by toString.
   */
  public final String authToken;

  /**
   * The parameter order matches the parcel id order 1 to 11. Two adjacent String parameters that
   * are swapped would still compile, yet they would store values under the wrong names.
   */
  public ProfileTransferMessageInfo(String message, String acceptButton, String acceptButtonLabel,
      String rejectButton, String rejectButtonLabel, String acceptFreetext, String title,
      String acceptFreetextHint, String acceptFreetextValidation,
      String acceptFreetextValidationFailedErrorText, String authToken) {
    this.message = message;
    this.acceptButton = acceptButton;
    this.acceptButtonLabel = acceptButtonLabel;
    this.rejectButton = rejectButton;
    this.rejectButtonLabel = rejectButtonLabel;
    this.acceptFreetext = acceptFreetext;
    this.title = title;
    this.acceptFreetextHint = acceptFreetextHint;
    this.acceptFreetextValidation = acceptFreetextValidation;
    this.acceptFreetextValidationFailedErrorText = acceptFreetextValidationFailedErrorText;
    this.authToken = authToken;
  }

  @Override
  public final String toString() {
    String message = this.message;
    String acceptButton = this.acceptButton;
    String acceptButtonLabel = this.acceptButtonLabel;
    String rejectButton = this.rejectButton;
    String rejectButtonLabel = this.rejectButtonLabel;
    String acceptFreetext = this.acceptFreetext;
    String title = this.title;
    String acceptFreetextHint = this.acceptFreetextHint;
    String acceptFreetextValidation = this.acceptFreetextValidation;
    String acceptFreetextValidationFailedErrorText = this.acceptFreetextValidationFailedErrorText;
    String authToken = this.authToken;
    // Each null field appears as the text "null", so an absent button or hint can be told apart
    // from an empty string in the output.
    return "ProfileTransferMessageInfo: [Message: " + message + ", AcceptButton: " + acceptButton + ", AcceptButtonLabel: " + acceptButtonLabel + ", RejectButton: " + rejectButton + ", RejectButtonLabel: " + rejectButtonLabel + ", AcceptFreetext: " + acceptFreetext + ", Title: " + title + ", AcceptFreetextHint: " + acceptFreetextHint + ", AcceptFreetextValidation: " + acceptFreetextValidation + ", AcceptFreetextValidationFailedErrorText: " + acceptFreetextValidationFailedErrorText + ", AuthToken: " + authToken + "]";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    String message = this.message;
    // The header position returned here must be passed to finishVariableData after field 11.
    // Adding a field means adding another write with a new id before that call.
    int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(dest);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 1, message, false);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 2, acceptButton, false);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 3, acceptButtonLabel, false);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 4, rejectButton, false);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 5, rejectButtonLabel, false);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 6, acceptFreetext, false);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 7, title, false);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 8, acceptFreetextHint, false);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 9, acceptFreetextValidation, false);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 10, acceptFreetextValidationFailedErrorText, false);
    StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 11, authToken, false);
    StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(dest, beginObjectHeader);
  }
}
