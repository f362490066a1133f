/*
 * Decodes an Android Parcel into one of eight structured parcel objects, or into a raw byte
 * wrapper, based on the integer fixed at construction. Each structured branch reads an object
 * header that gives the end position, then loops over tagged fields, dispatching on field number
 * and skipping numbers it does not know. After the loop it checks that end position and passes the
 * collected values to the target constructor. Fields that never appear keep their zero or null
 * defaults, so a writer may omit any of them. newArray uses the same integer, so both methods must
 * agree on the mapping.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.mlkit.vision.common.aidls.ImageMetadataParcel;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public final class GeoPointParcelCreator implements Parcelable.Creator {
    // Selects which parcel class this creator reads and allocates.
    private final int type;

    /**
     * No range check happens here; a value outside 0 to 7 is accepted and later routes both
     * methods to the byte-array fallback.
     */
    public GeoPointParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Only one branch runs per call, and every branch returns directly.
     */
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        // Several branches reuse these two locals. This is harmless because exactly one branch
        // runs per call. Their null and 0 starting values are what the constructor receives when
        // the matching field is absent.
        String sharedString = null;
        int sharedInt = 0;
        if (type == 0) {
            // The helper consumes the object header and returns the absolute parcel position where
            // this object's fields end. The loop below runs until dataPosition reaches that
            // position.
            int validateObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            double firstValue = 0.0d;
            double secondValue = 0.0d;
            while (parcel.dataPosition() < validateObjectHeader) {
                // Each field starts with a header int. Its field number picks the target, and the
                // full header, not just the number, is passed to the reader or the skip helper.
                int readInt = parcel.readInt();
                int fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt);
                if (fieldId == 1) {
                    firstValue = StrictModeUtils$VmPolicyBuilderCompatS.readDouble(parcel, readInt);
                } else if (fieldId != 2) {
                    // Unknown field numbers are skipped rather than rejected, so a writer that
                    // adds fields does not break this reader.
                    StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt);
                } else {
                    secondValue = StrictModeUtils$VmPolicyBuilderCompatS.readDouble(parcel, readInt);
                }
            }
            // Called with the same end position once the loop stops, so the helper can compare
            // where reading finished against where the header said the object ends.
            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader);
            // For example, a parcel holding only field 2 with 12.5 yields a point built from (0.0,
            // 12.5).
            return new BarcodeParcel$GeoPointParcel(firstValue, secondValue);
        } else if (type == 1) {
            int validateObjectHeader2 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            int field1 = 0;
            String field3 = null;
            String field4 = null;
            while (parcel.dataPosition() < validateObjectHeader2) {
                int readInt2 = parcel.readInt();
                int fieldId2 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt2);
                if (fieldId2 == 1) {
                    field1 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt2);
                } else if (fieldId2 == 2) {
                    // Field 2 goes into the shared string local, which becomes the second
                    // constructor argument, between field 1 and field 3.
                    sharedString = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt2);
                } else if (fieldId2 == 3) {
                    field3 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt2);
                } else if (fieldId2 != 4) {
                    StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt2);
                } else {
                    field4 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt2);
                }
            }
            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader2);
            // Arguments follow field-number order 1 to 4: an int, then three strings, any of which
            // may still be null.
            return new BarcodeParcel$EmailParcel(field1, sharedString, field3, field4);
        } else if (type != 2) {
            if (type == 3) {
                int validateObjectHeader3 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readInt3 = parcel.readInt();
                    int fieldId3 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt3);
                    if (fieldId3 == 1) {
                        // Type 3 uses both shared locals: field 1 fills the int and field 2 the
                        // string, matching the constructor's argument order.
                        sharedInt = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt3);
                    } else if (fieldId3 != 2) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt3);
                    } else {
                        sharedString = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt3);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader3);
                return new BarcodeParcel$PhoneParcel(sharedInt, sharedString);
            } else if (type == 4) {
                int validateObjectHeader4 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readInt4 = parcel.readInt();
                    int fieldId4 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt4);
                    if (fieldId4 == 1) {
                        field1 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt4);
                    } else if (fieldId4 != 2) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt4);
                    } else {
                        field2 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt4);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader4);
                // Field 1 is passed first and field 2 second; either stays null if the parcel
                // omits it.
                return new BarcodeParcel$SmsParcel(field1, field2);
            } else if (type == 5) {
                int validateObjectHeader5 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                // These locals are declared in the opposite order, but the constructor still
                // receives field 1 before field 2.
                String field2 = null;
                String field1 = null;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readInt5 = parcel.readInt();
                    int fieldId5 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt5);
                    if (fieldId5 == 1) {
                        field1 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt5);
                    } else if (fieldId5 != 2) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt5);
                    } else {
                        field2 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt5);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader5);
                return new BarcodeParcel$UrlBookmarkParcel(field1, field2);
            } else if (type != 6) {
                // Every type other than 0 to 7, including negative values, ends in this fallback.
                if (type != 7) {
                    // This path has no header or field loop. It reads a length int, allocates that
                    // many bytes and fills them from the parcel. A length of 0 gives an empty
                    // array, and the wrapper receives null as its second argument.
                    byte[] bytes = new byte[parcel.readInt()];
                    parcel.readByteArray(bytes);
                    return new ProtoParsers$InternalDontUse<>(bytes, null);
                }
                int validateObjectHeader6 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                int field4 = 0;
                int field3 = 0;
                int field2 = 0;
                int field1 = 0;
                // Field 5 is the only long read anywhere in this creator. Fields 1 to 4 are ints.
                long field5 = 0;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readInt6 = parcel.readInt();
                    int fieldId6 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt6);
                    if (fieldId6 == 1) {
                        field1 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt6);
                    } else if (fieldId6 == 2) {
                        field2 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt6);
                    } else if (fieldId6 == 3) {
                        field3 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt6);
                    } else if (fieldId6 == 4) {
                        field4 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt6);
                    } else if (fieldId6 != 5) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt6);
                    } else {
                        field5 = StrictModeUtils$VmPolicyBuilderCompatS.readLong(parcel, readInt6);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader6);
                // For example, fields 1 to 4 written as 640, 480, 0 and 17, with field 5 absent,
                // yield ImageMetadataParcel(640, 480, 0, 17, 0).
                return new ImageMetadataParcel(field1, field2, field3, field4, field5);
            } else {
                // Type 6 reaches this else. Field 1 fills the shared string, field 2 a second
                // string and field 3 an int, and they are passed in that order.
                int validateObjectHeader7 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                int field3 = 0;
                String field2 = null;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readInt7 = parcel.readInt();
                    int fieldId7 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt7);
                    if (fieldId7 == 1) {
                        sharedString = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt7);
                    } else if (fieldId7 == 2) {
                        field2 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt7);
                    } else if (fieldId7 != 3) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt7);
                    } else {
                        field3 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt7);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader7);
                return new BarcodeParcel$WiFiParcel(sharedString, field2, field3);
            }
        } else {
            // Type 2 lands here because of the type != 2 test above. It reads up to seven string
            // fields.
            int validateObjectHeader8 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
            String field1 = null;
            String field2 = null;
            String field3 = null;
            String field4 = null;
            String field5 = null;
            String field6 = null;
            String field7 = null;
            while (parcel.dataPosition() < validateObjectHeader8) {
                int readInt8 = parcel.readInt();
                // With seven known field numbers this uses a switch instead of an if chain; the
                // default case skips unknown numbers just as the other branches do.
                switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt8)) {
                    case 1:
                        field1 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt8);
                        break;
                    case 2:
                        field2 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt8);
                        break;
                    case 3:
                        field3 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt8);
                        break;
                    case 4:
                        field4 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt8);
                        break;
                    case 5:
                        field5 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt8);
                        break;
                    case 6:
                        field6 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt8);
                        break;
                    case 7:
                        field7 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt8);
                        break;
                    default:
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt8);
                        break;
                }
            }
            StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader8);
            // The seven strings are passed in field-number order 1 to 7, with null for any field
            // the parcel left out.
            return new BarcodeParcel$PersonNameParcel(field1, field2, field3, field4, field5, field6, field7);
        }
    }

    /**
     * The typed array must match the class createFromParcel returns for the same type value, so
     * this mapping has to stay in step with the branches above.
     */
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new BarcodeParcel$GeoPointParcel[size];
            case 1:
                return new BarcodeParcel$EmailParcel[size];
            case 2:
                return new BarcodeParcel$PersonNameParcel[size];
            case 3:
                return new BarcodeParcel$PhoneParcel[size];
            case 4:
                return new BarcodeParcel$SmsParcel[size];
            case 5:
                return new BarcodeParcel$UrlBookmarkParcel[size];
            case 6:
                return new BarcodeParcel$WiFiParcel[size];
            case 7:
                return new ImageMetadataParcel[size];
            // This default matches the byte-array fallback in createFromParcel, covering every
            // value outside 0 to 7.
            default:
                return new ProtoParsers$InternalDontUse[size];
        }
    }
}
