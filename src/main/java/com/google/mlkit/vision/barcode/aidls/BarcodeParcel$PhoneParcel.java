/*
 * Holds one phone entry as an int type and a number string, and writes them into a Parcel as
 * fields 1 and 2.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

public final class BarcodeParcel$PhoneParcel extends AbstractSafeParcelable {
    /**
     * Static CREATOR that Parcelable requires to rebuild this type, from the shared creator class
     * with its own int argument.
     */
    public static final Parcelable.Creator<BarcodeParcel$PhoneParcel> CREATOR = new ServiceDumpRequestCreator(19);
    public final int type;
    public final String number;

    public BarcodeParcel$PhoneParcel(int type, String number) {
        this.type = type;
        this.number = number;
    }

    /**
     * The int type goes in as field 1 and the number as field 2, between the header call and the
     * closing call that takes the header's position.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int type = this.type;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, type);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.number, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
