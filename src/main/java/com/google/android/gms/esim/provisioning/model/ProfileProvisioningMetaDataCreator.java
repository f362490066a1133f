package com.google.android.gms.esim.provisioning.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.esim.CarrierInfo;

/**
 * Rebuilds a ProfileProvisioningMetaData from a parcel of tagged fields. Fields may arrive in any
 * order, and any field missing from the parcel keeps its default of null, zero or false.
 */
public final class ProfileProvisioningMetaDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data, and the loop below reads
        // fields only up to it.
        int validateObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        String stringField2 = null;
        String stringField4 = null;
        long longField6 = 0;
        long longField9 = 0;
        String stringField5 = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField10 = null;
        String stringField11 = null;
        String stringField13 = null;
        String stringField15 = null;
        String stringField16 = null;
        String stringField17 = null;
        String stringField20 = null;
        int intField1 = 0;
        int intField3 = 0;
        boolean booleanField14 = false;
        int intField12 = 0;
        int intField18 = 0;
        int intField27 = 0;
        CarrierInfo carrierInfo = null;
        String stringField13Unused = null;
        // Each pass consumes one field header and its payload, so the position keeps advancing
        // until it reaches the object's end.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & readInt) {
                case 1:
                    intField1 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt);
                    break;
                case 2:
                    stringField2 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                    break;
                case 3:
                    intField3 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt);
                    break;
                case 4:
                    stringField4 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                    break;
                case 5:
                    stringField5 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                    break;
                case 6:
                    longField6 = StrictModeUtils$VmPolicyBuilderCompatS.readLong(parcel, readInt);
                    break;
                case 7:
                    stringField7 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                    break;
                case 8:
                    stringField8 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                    break;
                case 9:
                    longField9 = StrictModeUtils$VmPolicyBuilderCompatS.readLong(parcel, readInt);
                    break;
                case 10:
                    stringField10 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                    break;
                case 11:
                    stringField11 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                    break;
                case 12:
                    intField12 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt);
                    break;
                case 13:
                    stringField13 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                    break;
                case 14:
                    booleanField14 = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, readInt);
                    break;
                case 15:
                    stringField15 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                    break;
                case 16:
                    stringField16 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                    break;
                case 17:
                    stringField17 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                    break;
                case 18:
                    intField18 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt);
                    break;
                case 19:
                    carrierInfo = StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, readInt, CarrierInfo.CREATOR);
                    break;
                case 20:
                    stringField20 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                    break;
                // Ids 21 to 26 have no case here, so they fall to the default branch like any
                // other unknown id.
                case 27:
                    intField27 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel that carries extra
                // fields still reads.
                default:
                    StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments are positional, so their order must follow the constructor's parameters rather
        // than the field ids. For example, longField6 is the sixth argument and intField27 is the
        // last.
        return new ProfileProvisioningMetaData(intField1, stringField2, intField3, stringField4, stringField5, longField6, stringField7, stringField8, longField9, stringField10, stringField11, intField12, stringField13, booleanField14, stringField15, stringField16, stringField17, intField18, carrierInfo, stringField20, intField27);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array has the concrete element type so callers can cast it to
        // ProfileProvisioningMetaData[]. Its elements start as null.
        return new ProfileProvisioningMetaData[size];
    }
}
