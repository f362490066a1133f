/*
 * Holds the eleven strings of one provisioning message (body text, title, accept and reject button
 * values and labels, free-text input settings and an auth token) as an immutable parcelable value.
 * The constructor sets every field once, toString renders all of them, and writeToParcel writes
 * them as one framed block that the Parcelable CREATOR uses to rebuild instances.
 */
package com.google.android.gms.esim.provisioning.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.esim.provisioning.ProvisioningCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class ProvisioningMessageInfo extends AbstractSafeParcelable {
    public final String acceptButton;
    public final String acceptButtonLabel;
    public final String acceptFreetext;
    public final String acceptFreetextHint;
    public final String acceptFreetextValidation;
    public final String acceptFreetextValidationFailedErrorText;
    public final String authToken;
    public final String message;
    public final String rejectButton;
    public final String rejectButtonLabel;
    public final String title;

    /**
     * Parcelable requires this static CREATOR. It is a shared creator type built with the argument
     * 8, while the sibling classes here pass 9, 10 and 11, so each class gets its own instance.
     */
    public static final Parcelable.Creator<ProvisioningMessageInfo> CREATOR = new ProvisioningCreator(8);

    /**
     * Parameter order matches the parcel field ids 1 to 11 (message is 1, authToken is 11) but not
     * the alphabetical field declarations. All eleven parameters are Strings, so two swapped
     * arguments still compile without error.
     */
    public ProvisioningMessageInfo(String message, String acceptButton, String acceptButtonLabel, String rejectButton,
            String rejectButtonLabel, String acceptFreetext, String title, String acceptFreetextHint,
            String acceptFreetextValidation, String acceptFreetextValidationFailedErrorText, String authToken) {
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

    public final String toString() {
        return "ProvisioningMessageInfo: [ message: " + this.message + ", acceptButton: " + this.acceptButton + ", acceptButtonLabel: "
                + this.acceptButtonLabel + ", rejectButton: " + this.rejectButton + ", rejectButtonLabel: " + this.rejectButtonLabel
                + ", acceptFreetext: " + this.acceptFreetext + ", title: " + this.title + ", acceptFreetextHint: "
                + this.acceptFreetextHint + ", acceptFreetextValidation: " + this.acceptFreetextValidation
                + ", acceptFreetextValidationFailedErrorText: " + this.acceptFreetextValidationFailedErrorText + ", authToken: "
                + this.authToken + "]";
    }

    /**
     * The value returned by beginVariableData is the start position that finishVariableData needs
     * at the end, so every field write must sit between those two calls. Ids 1 to 11 key the
     * fields, and renumbering or reordering them changes the parcel layout.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        String message = this.message;
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 1, message, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.acceptButton, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.acceptButtonLabel, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 4, this.rejectButton, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 5, this.rejectButtonLabel, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 6, this.acceptFreetext, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 7, this.title, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 8, this.acceptFreetextHint, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 9, this.acceptFreetextValidation, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 10, this.acceptFreetextValidationFailedErrorText, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 11, this.authToken, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData);
    }
}
