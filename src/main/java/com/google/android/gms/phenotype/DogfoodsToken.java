/*
 * Parcelable wrapper for a raw byte-array token, written as field 2 of a variable-data block. The
 * constructor keeps the caller's array reference, so later changes to that array show through the
 * public field.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class DogfoodsToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DogfoodsToken> CREATOR = new PendingTaskContract$CREATOR(19);
    public final byte[] token;

    public DogfoodsToken(byte[] token) {
        this.token = token;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        // Field number 2 carries the token, and no field 1 is written by this class.
        StrictModeUtils$VmPolicyBuilderCompatS.writeByteArray(parcel, 2, this.token);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData);
    }
}
