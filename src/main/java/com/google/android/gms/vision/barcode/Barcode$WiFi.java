/*
 * Holds a Wi-Fi network's SSID, password and integer encryption type, and writeToParcel writes
 * them to a Parcel under ids 2, 3 and 4 between a begin call and a finish call.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.server.response.FieldCreator;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

/**
 * Contains Wi-Fi access point information such as SSID and password. Part of the {@link Barcode} object.
 */
public final class Barcode$WiFi extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Barcode$WiFi> CREATOR = new FieldCreator(8);
    public int encryptionType;
    public String password;
    public String ssid;

    public Barcode$WiFi() {
    }

    /**
     * The argument order (ssid, password, encryptionType) differs from the field declaration
     * order, and no value is checked, so null strings are stored as given.
     */
    public Barcode$WiFi(String ssid, String password, int encryptionType) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginStructure = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.ssid, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.password, false);
        // The int goes under id 4 after both strings; an instance built with the no-argument
        // constructor writes 0 here.
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 4, this.encryptionType);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginStructure);
    }
}
