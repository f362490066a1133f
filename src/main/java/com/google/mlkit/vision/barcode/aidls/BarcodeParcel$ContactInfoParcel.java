/*
 * Bundles a contact's name, organization, title, and lists of phones, emails, URLs and addresses,
 * and writes them into a Parcel. The name is nested as a parcelable, and phones, emails and
 * addresses are written as typed arrays of the sibling phone, email and address parcels.
 * Serializing a contact therefore fans out into the write methods of those nested types.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

public final class BarcodeParcel$ContactInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeParcel$ContactInfoParcel> CREATOR = new ServiceDumpRequestCreator(14);
    public final BarcodeParcel$PersonNameParcel name;
    public final String organization;
    public final String title;
    /**
     * The constructor keeps each array reference as passed, not a copy, so the caller and this
     * object share the same phone, email, URL and address arrays.
     */
    public final BarcodeParcel$PhoneParcel[] phones;
    public final BarcodeParcel$EmailParcel[] emails;
    public final String[] urls;
    public final BarcodeParcel$AddressParcel[] addresses;

    public BarcodeParcel$ContactInfoParcel(BarcodeParcel$PersonNameParcel name, String organization, String title, BarcodeParcel$PhoneParcel[] phones, BarcodeParcel$EmailParcel[] emails, String[] urls, BarcodeParcel$AddressParcel[] addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }

    /**
     * The name goes in as field 1, the two strings as 2 and 3, phones as 4, emails as 5, URLs as 6
     * and addresses as 7. The typed-array calls receive the caller's flags so each element is
     * written under them. URLs use the string-array writer because they are plain text rather than
     * parcel objects. Every write sits between the header call and the closing call, which needs
     * the header's position.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        BarcodeParcel$PersonNameParcel name = this.name;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 1, name, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.organization, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.title, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeTypedArray$ar$ds(parcel, 4, this.phones, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeTypedArray$ar$ds(parcel, 5, this.emails, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeStringArray$ar$ds(parcel, 6, this.urls);
        StrictModeUtils$VmPolicyBuilderCompatS.writeTypedArray$ar$ds(parcel, 7, this.addresses, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
