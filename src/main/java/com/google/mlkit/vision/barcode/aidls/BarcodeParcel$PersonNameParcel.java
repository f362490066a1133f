/*
 * Holds a person's name both as one formatted string and as separate parts (pronunciation, prefix,
 * first, middle, last, suffix), and writes all seven into a Parcel as numbered fields. Nothing
 * here builds the formatted name from the parts or checks that the two forms agree; each value is
 * stored and written as given.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

public final class BarcodeParcel$PersonNameParcel extends AbstractSafeParcelable {
    /**
     * Static CREATOR that Parcelable requires to rebuild this type, from the shared creator class
     * with its own int argument.
     */
    public static final Parcelable.Creator<BarcodeParcel$PersonNameParcel> CREATOR = new ServiceDumpRequestCreator(18);
    public final String formattedName;
    public final String pronunciation;
    public final String prefix;
    public final String first;
    public final String middle;
    public final String last;
    public final String suffix;

    /**
     * Seven positional String parameters of the same type follow one another, so two swapped
     * arguments would still compile. The call site must match this order.
     */
    public BarcodeParcel$PersonNameParcel(String formattedName, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
        this.formattedName = formattedName;
        this.pronunciation = pronunciation;
        this.prefix = prefix;
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.suffix = suffix;
    }

    /**
     * Writes formattedName as field 1 and the remaining parts as 2 to 7 in declaration order,
     * ending with suffix as 7. All writes sit between the header call and the closing call, which
     * needs the header's position.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        String formattedName = this.formattedName;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 1, formattedName, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.pronunciation, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.prefix, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 4, this.first, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 5, this.middle, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 6, this.last, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 7, this.suffix, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
