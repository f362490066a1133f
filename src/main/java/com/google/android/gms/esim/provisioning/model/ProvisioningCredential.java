package com.google.android.gms.esim.provisioning.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.esim.provisioning.ProvisioningCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

/**
 * Parcelable result of a provisioning step. Every field is final and is set only by the
 * constructor.
 */
public final class ProvisioningCredential extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProvisioningCredential> CREATOR = new ProvisioningCreator(7);
    public final boolean activated;
    public final String errorText;
    public final EsimProvisioningExceptionInfo exception;
    public final boolean delayed;
    public final ProvisioningMessageInfo messageInfo;
    public final int provisioningResponseType;
    public final String token;
    public final ProvisioningWebSheetInfo webSheetInfo;

    public ProvisioningCredential(String token, boolean activated, String errorText, boolean delayed, ProvisioningWebSheetInfo webSheetInfo, ProvisioningMessageInfo messageInfo, int provisioningResponseType, EsimProvisioningExceptionInfo exception) {
        this.token = token;
        this.activated = activated;
        this.errorText = errorText;
        this.delayed = delayed;
        this.webSheetInfo = webSheetInfo;
        this.messageInfo = messageInfo;
        this.provisioningResponseType = provisioningResponseType;
        this.exception = exception;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        String token = this.token;
        // The returned position must be handed to finishVariableData once all fields are written.
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        // Field ids 1 to 8 form the wire format. The CREATOR must read each field under the same
        // id, and an id must not be reused for a different type.
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 1, token, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 2, this.activated);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.errorText, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 4, this.delayed);
        // The flags given to writeToParcel are passed on to the nested parcelables.
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 5, this.webSheetInfo, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 6, this.messageInfo, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 7, this.provisioningResponseType);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 8, this.exception, flags);
        // Closes the object begun above. A field written after this call falls outside the object.
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData);
    }
}
