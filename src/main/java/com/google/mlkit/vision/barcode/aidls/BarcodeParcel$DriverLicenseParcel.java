/*
 * Carries the text fields read from a driver's license, covering name, gender, street address,
 * license number, issue, expiry and birth dates, and issuing country, and writes all fourteen into
 * a Parcel. Every field, the dates included, is a String, so no parsing or checking of their
 * content happens here; the values pass through exactly as the constructor received them.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

public final class BarcodeParcel$DriverLicenseParcel extends AbstractSafeParcelable {
    /**
     * Static CREATOR that Parcelable requires to rebuild this type, taken from the shared creator
     * class with its own int argument.
     */
    public static final Parcelable.Creator<BarcodeParcel$DriverLicenseParcel> CREATOR = new ServiceDumpRequestCreator(15);
    public final String documentType;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String gender;
    public final String addressStreet;
    public final String addressCity;
    public final String addressState;
    public final String addressZip;
    public final String licenseNumber;
    /**
     * The issue, expiry and birth dates are held as plain strings, unlike the calendar parcel,
     * which splits a date-time into int parts.
     */
    public final String issueDate;
    public final String expiryDate;
    public final String birthDate;
    public final String issuingCountry;

    /**
     * Fourteen positional String parameters of the same type follow one another, so the compiler
     * cannot catch two swapped arguments. The call site's order must match this signature exactly.
     */
    public BarcodeParcel$DriverLicenseParcel(String documentType, String firstName, String middleName, String lastName, String gender, String addressStreet, String addressCity, String addressState, String addressZip, String licenseNumber, String issueDate, String expiryDate, String birthDate, String issuingCountry) {
        this.documentType = documentType;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.gender = gender;
        this.addressStreet = addressStreet;
        this.addressCity = addressCity;
        this.addressState = addressState;
        this.addressZip = addressZip;
        this.licenseNumber = licenseNumber;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.birthDate = birthDate;
        this.issuingCountry = issuingCountry;
    }

    /**
     * Writes the fourteen strings as fields 1 to 14 in declaration order, from documentType as 1
     * through issuingCountry as 14. Each number is fixed in its own call, so the number, not the
     * line position, ties a value to its slot. A new field would take the next free number, 15,
     * leaving the existing ones as they are. All writes sit between beginObjectHeader and
     * finishVariableData, and the close needs the position the header returned.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        String documentType = this.documentType;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 1, documentType, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.firstName, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.middleName, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 4, this.lastName, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 5, this.gender, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 6, this.addressStreet, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 7, this.addressCity, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 8, this.addressState, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 9, this.addressZip, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 10, this.licenseNumber, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 11, this.issueDate, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 12, this.expiryDate, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 13, this.birthDate, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 14, this.issuingCountry, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
