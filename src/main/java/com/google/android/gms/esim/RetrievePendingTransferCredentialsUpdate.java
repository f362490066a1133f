/*
 * Carries one update from retrieving pending transfer credentials: an int response type plus a
 * credential and transfer data held as nested parcelables. writeToParcel stores them as fields 1
 * to 3 inside an object header, and the shared CREATOR reads them back. The nested objects receive
 * the same flags when they write themselves.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class RetrievePendingTransferCredentialsUpdate extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RetrievePendingTransferCredentialsUpdate> CREATOR = new PendingTaskContract$CREATOR(17);
    public final int responseType;
    public final ProfileTransferCredential profileTransferCredential;
    public final ProfileTransferData profileTransferData;

    public RetrievePendingTransferCredentialsUpdate(int responseType, ProfileTransferCredential profileTransferCredential, ProfileTransferData profileTransferData) {
        this.responseType = responseType;
        this.profileTransferCredential = profileTransferCredential;
        this.profileTransferData = profileTransferData;
    }

    public final String toString() {
        int type = this.responseType;
        // String.valueOf turns a null credential into the text "null" rather than throwing;
        // profileTransferData is not included in the text.
        String credentialText = String.valueOf(this.profileTransferCredential);
        return "RetrievePendingTransferCredentialsUpdateCreator: [responseType: " + type + ", profileTransferCredential:" + credentialText + "]";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int type = this.responseType;
        // The begin and finish calls bracket all field writes; the position returned here is
        // handed to finishVariableData.
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, type);
        // Fields 2 and 3 are nested objects, and flags is forwarded so they write under the same
        // parcel flags as this object.
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 2, this.profileTransferCredential, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 3, this.profileTransferData, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
