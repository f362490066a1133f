/*
 * Request of an int type, an iccId and an activation code, written as fields 1 to 3 inside an
 * object header and read back by the shared CREATOR. All three fields are final and set once in
 * the constructor.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class SyncProfileCredentialRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SyncProfileCredentialRequest> CREATOR = new PendingTaskContract$CREATOR(18);
    public final String activationCode;
    public final String iccId;
    public final int requestType;

    /**
     * The parameter order (type, iccId, activation code) matches the field ids 1, 2 and 3 used in
     * writeToParcel.
     */
    public SyncProfileCredentialRequest(int requestType, String iccId, String activationCode) {
        this.requestType = requestType;
        this.iccId = iccId;
        this.activationCode = activationCode;
    }

    /**
     * Prints all three fields exactly as held, including any null as "null".
     */
    public final String toString() {
        return "SyncProfileCredentialRequest: [requestType: " + this.requestType + ", iccId:" + this.iccId + ", activationCode:" + this.activationCode + "]";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int type = this.requestType;
        // The returned position must reach finishVariableData after the three field writes, which
        // close the object.
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, type);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.iccId, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.activationCode, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
