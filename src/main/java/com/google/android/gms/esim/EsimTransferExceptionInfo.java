/*
 * Pairs an eSIM transfer error code with a text description and sends them as safe-parcel fields 1
 * and 2.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class EsimTransferExceptionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EsimTransferExceptionInfo> CREATOR = new PendingTaskContract$CREATOR(7);
    public final int errorCode;
    public final String description;

    public EsimTransferExceptionInfo(int errCode, String description) {
        this.errorCode = errCode;
        this.description = description;
    }

    @Override
    public final String toString() {
        int code = this.errorCode;
        String desc = this.description;
        StringBuilder sb = new StringBuilder();
        sb.append("EsimTransferExceptionInfo{errorCode=");
        sb.append(code);
        sb.append(", description=");
        sb.append(desc);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The code goes as field 1 and the description as field 2, the numbering the reader of
        // this parcel must expect.
        int code = this.errorCode;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, code);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.description, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
