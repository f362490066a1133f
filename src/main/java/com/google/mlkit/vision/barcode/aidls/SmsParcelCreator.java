/*
 * One Parcelable.Creator that builds one of six types, chosen by the int given to the constructor:
 * 0 SMS, 1 phone, 2 URL bookmark, 3 WiFi, 4 image metadata, and any other value (negatives
 * included) a raw byte wrapper. Each object case reads a header that yields the end position. It
 * then loops over field headers, dispatching on field id and skipping unknown ids, and calls
 * ensureAtEnd with that end. newArray uses the same mapping, so a creator's selector must match
 * the type the writer wrote.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.mlkit.vision.common.aidls.ImageMetadataParcel;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public final class SmsParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; every call to either method branches on it.
     */
    private final int switching_field;

    public SmsParcelCreator(int switch_field) {
        this.switching_field = switch_field;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int switchingField = this.switching_field;
        // Only the phone branch uses this; it stays null if field 2 never appears.
        String phoneNumber = null;
        if (switchingField != 0) {
            // Phone type defaults to 0 when field 1 is absent.
            int phoneType = 0;
            if (switchingField != 1) {
                if (switchingField != 2) {
                    if (switchingField != 3) {
                        if (switchingField != 4) {
                            // The length comes first, and a negative value makes the array
                            // allocation throw NegativeArraySizeException. readByteArray also
                            // reads the length that writeByteArray stores and compares it with
                            // this array's size.
                            int length = parcel.readInt();
                            byte[] bytes = new byte[length];
                            parcel.readByteArray(bytes);
                            return new ProtoParsers$InternalDontUse(bytes, null);
                        }
                        // Image metadata: ids 1 to 4 are ints and id 5 is a long; any id absent
                        // from the parcel stays 0.
                        int end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                        int field1 = 0;
                        int field2 = 0;
                        int field3 = 0;
                        int field4 = 0;
                        long field5 = 0;
                        // Fields may arrive in any order because dispatch goes by id. A repeated
                        // id overwrites the earlier value, and an id such as 7 is skipped.
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header)) {
                                case 1:
                                    field1 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                                    break;
                                case 2:
                                    field2 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                                    break;
                                case 3:
                                    field3 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                                    break;
                                case 4:
                                    field4 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                                    break;
                                case 5:
                                    field5 = StrictModeUtils$VmPolicyBuilderCompatS.readLong(parcel, header);
                                    break;
                                default:
                                    StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                                    break;
                            }
                        }
                        // Called once the loop has reached end, after every field has been
                        // consumed.
                        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
                        return new ImageMetadataParcel(field1, field2, field3, field4, field5);
                    }
                    // WiFi: ids 1 and 2 are strings and id 3 is an int.
                    int end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                    String field1 = null;
                    String field2 = null;
                    int field3 = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header)) {
                            case 1:
                                field1 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                                break;
                            case 2:
                                field2 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                                break;
                            case 3:
                                field3 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                                break;
                            default:
                                StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                                break;
                        }
                    }
                    StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
                    return new BarcodeParcel$WiFiParcel(field1, field2, field3);
                }
                // URL bookmark: two strings under ids 1 and 2, null if absent.
                int end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header)) {
                        case 1:
                            field1 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                            break;
                        case 2:
                            field2 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                            break;
                        default:
                            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                            break;
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
                return new BarcodeParcel$UrlBookmarkParcel(field1, field2);
            }
            // Phone: id 1 is the int type and id 2 is the number string.
            int end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header)) {
                    case 1:
                        phoneType = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, header);
                        break;
                    case 2:
                        phoneNumber = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                        break;
                    default:
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                        break;
                }
            }
            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
            return new BarcodeParcel$PhoneParcel(phoneType, phoneNumber);
        }
        // Selector 0, SMS: two strings under ids 1 and 2, either left null when absent.
        int end = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
        String field1 = null;
        String field2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(header)) {
                case 1:
                    field1 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                    break;
                case 2:
                    field2 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, header);
                    break;
                default:
                    StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, header);
                    break;
            }
        }
        StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, end);
        return new BarcodeParcel$SmsParcel(field1, field2);
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same selector mapping as createFromParcel, so arrays match the objects created.
        int switchingField = this.switching_field;
        if (switchingField != 0) {
            if (switchingField != 1) {
                if (switchingField != 2) {
                    if (switchingField != 3) {
                        return switchingField != 4 ? new ProtoParsers$InternalDontUse[size] : new ImageMetadataParcel[size];
                    }
                    return new BarcodeParcel$WiFiParcel[size];
                }
                return new BarcodeParcel$UrlBookmarkParcel[size];
            }
            return new BarcodeParcel$PhoneParcel[size];
        }
        return new BarcodeParcel$SmsParcel[size];
    }
}
