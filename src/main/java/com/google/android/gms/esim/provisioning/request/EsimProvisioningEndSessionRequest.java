/*
 * Describes a request to end an eSIM provisioning session: the ICCIDs of the provisioned profiles,
 * plus a request type and a reason, both plain ints. The constructor turns a null list into an
 * empty one, toString maps every ICCID through a helper before printing, and writeToParcel writes
 * the list and the two ints as fields 1 to 3.
 */
package com.google.android.gms.esim.provisioning.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.esim.provisioning.ProvisioningCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.esim.internal.Pii$$ExternalSyntheticLambda0;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public final class EsimProvisioningEndSessionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EsimProvisioningEndSessionRequest> CREATOR = new ProvisioningCreator(11);
    public final int endSessionReason;
    public final int endSessionRequestType;
    public final List provisionedProfilesIccIdList;

    /**
     * The argument order (list, type, reason) differs from the field declarations. A null list
     * becomes an empty ArrayList, so new EsimProvisioningEndSessionRequest(null, 1, 2) stores an
     * empty list with request type 1 and reason 2, and the stream in toString and the write in
     * writeToParcel never see null.
     */
    public EsimProvisioningEndSessionRequest(List list, int endSessionRequestType, int endSessionReason) {
        this.provisionedProfilesIccIdList = list == null ? new ArrayList<>() : list;
        this.endSessionRequestType = endSessionRequestType;
        this.endSessionReason = endSessionReason;
    }

    public final String toString() {
        // Each ICCID is passed through Pii$$ExternalSyntheticLambda0(0), and the mapped values are
        // collected into an unmodifiable list before String.valueOf renders them. The stored list
        // itself is never printed directly.
        return "EsimProvisioningEndSessionRequest: [provisionedProfileIccId: " + String.valueOf(DesugarCollections.unmodifiableList((List) Collection$_EL.stream(this.provisionedProfilesIccIdList)
                .map(new Pii$$ExternalSyntheticLambda0(0)).collect(Collectors.toList()))) + ", endSessionRequestType: " + this.endSessionRequestType
                + ", endSessionReason: " + this.endSessionReason + "]";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        List provisionedProfilesIccIdList = this.provisionedProfilesIccIdList;
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        StrictModeUtils$VmPolicyBuilderCompatS.writeStringList$ar$ds(parcel, 1, provisionedProfilesIccIdList);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 2, this.endSessionRequestType);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 3, this.endSessionReason);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData);
    }
}
