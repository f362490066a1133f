/*
 * Holds a network SSID, password and int encryption type, and writes them into a Parcel as fields
 * 1 to 3.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class BarcodeParcel$WiFiParcel extends AbstractSafeParcelable {
    /**
     * Its CREATOR comes from the same WiFiParcelCreator class as the bookmark parcel, which passes
     * 1 where this passes 0.
     */
    public static final Parcelable.Creator<BarcodeParcel$WiFiParcel> CREATOR = new WiFiParcelCreator(0);
    public final String ssid;
    public final String password;
    public final int encryptionType;

    public BarcodeParcel$WiFiParcel(String ssid, String password, int encryptionType) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }

    /**
     * The two strings come first, as fields 1 and 2, and the int encryption type last, as field 3.
     * This is the reverse of the phone and email parcels, where the int type is field 1. All
     * writes sit between the header call and the closing call.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        String ssid = this.ssid;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 1, ssid, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.password, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 3, this.encryptionType);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
