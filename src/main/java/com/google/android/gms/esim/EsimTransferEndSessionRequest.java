/*
 * Holds an end-session request for an eSIM transfer: a list of ICC ids plus request type and
 * reason codes, sent as safe-parcel fields 1 to 3.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

import java.util.List;

public final class EsimTransferEndSessionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EsimTransferEndSessionRequest> CREATOR = new PendingTaskContract$CREATOR(6);
    public final List transferredProfilesIccIdList;
    public final int endSessionRequestType;
    public final int endSessionReason;

    /**
     * Stores the list as given, without copying and possibly null, so any later change the caller
     * makes to it shows through here.
     */
    public EsimTransferEndSessionRequest(List transferredProfilesIccIdList, int endSessionRequestType, int endSessionReason) {
        this.transferredProfilesIccIdList = transferredProfilesIccIdList;
        this.endSessionRequestType = endSessionRequestType;
        this.endSessionReason = endSessionReason;
    }

    /** A request without field 3: the reason stays 0, as the builder leaves it. */
    public EsimTransferEndSessionRequest(List transferredProfilesIccIdList, int endSessionRequestType) {
        this(transferredProfilesIccIdList, endSessionRequestType, 0);
    }

    @Override
    public final String toString() {
        String iccIds = String.valueOf(this.transferredProfilesIccIdList);
        StringBuilder sb = new StringBuilder();
        sb.append("EsimTransferEndSessionRequest: [transferredProfileIccId: ");
        sb.append(iccIds);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        List iccIds = this.transferredProfilesIccIdList;
        // All three fields must be written between the header and finishVariableData. Their
        // numbers must match what the reader of this parcel expects.
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeStringList$ar$ds(parcel, 1, iccIds);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 2, this.endSessionRequestType);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 3, this.endSessionReason);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
