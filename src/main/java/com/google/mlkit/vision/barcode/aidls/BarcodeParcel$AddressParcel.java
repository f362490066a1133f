/*
 * Holds an address as an int type plus an array of text lines, and flattens both into an Android
 * Parcel as two numbered fields.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

public final class BarcodeParcel$AddressParcel extends AbstractSafeParcelable {
    /**
     * Parcelable needs a public static CREATOR to rebuild instances from a Parcel; this one is a
     * shared creator class built with an int argument.
     */
    public static final Parcelable.Creator<BarcodeParcel$AddressParcel> CREATOR = new ServiceDumpRequestCreator(10);
    public final int type;
    public final String[] addressLines;

    /**
     * The array reference is stored, not copied, so later edits to the caller's array show up in
     * what gets written.
     */
    public BarcodeParcel$AddressParcel(int type, String[] addressLines) {
        this.type = type;
        this.addressLines = addressLines;
    }

    /**
     * Writes type as field 1 and the lines as field 2, between a header call and a closing call
     * that takes the position the header returned; the header must come first and the close last.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int type = this.type;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, type);
        StrictModeUtils$VmPolicyBuilderCompatS.writeStringArray$ar$ds(parcel, 2, this.addressLines);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
