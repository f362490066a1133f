/*
 * Holds an SMS message text and its phone number, and writes them into a Parcel as fields 1 and 2.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

public final class BarcodeParcel$SmsParcel extends AbstractSafeParcelable {
    /**
     * Static CREATOR that Parcelable requires to rebuild this type, from the shared creator class
     * with its own int argument.
     */
    public static final Parcelable.Creator<BarcodeParcel$SmsParcel> CREATOR = new ServiceDumpRequestCreator(20);
    public final String message;
    public final String phoneNumber;

    public BarcodeParcel$SmsParcel(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }

    /**
     * The message is written as field 1 and the phone number as field 2, the reverse of how a send
     * action usually lists them. This order comes from the constructor and field layout.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        String message = this.message;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 1, message, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.phoneNumber, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
