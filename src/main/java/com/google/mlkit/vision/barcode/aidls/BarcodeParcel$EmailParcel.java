/*
 * Carries one email entry as an int type, an address, a subject and a body, and writes the four
 * into a Parcel as numbered fields. The contact parcel writes these as elements of a typed array.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

public final class BarcodeParcel$EmailParcel extends AbstractSafeParcelable {
    /**
     * Static CREATOR that Parcelable requires to rebuild this type, built from the shared creator
     * class with its own int argument.
     */
    public static final Parcelable.Creator<BarcodeParcel$EmailParcel> CREATOR = new ServiceDumpRequestCreator(16);
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public BarcodeParcel$EmailParcel(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    /**
     * Writes type as field 1, then address, subject and body as fields 2 to 4, between the header
     * call and the closing call that takes the header's returned position.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int type = this.type;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, type);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.address, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.subject, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 4, this.body, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
