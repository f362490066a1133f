package com.google.android.libraries.barhopper;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.material.checkbox.MaterialCheckBox$SavedState;
import com.google.android.setupcompat.logging.MetricKey;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.firebase.messaging.RemoteMessage;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$AddressParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$CalendarDateTimeParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$CalendarEventParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$ContactInfoParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$DriverLicenseParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$EmailParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$GeoPointParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$PersonNameParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$PhoneParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$SmsParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$UrlBookmarkParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeParcel$WiFiParcel;
import com.google.mlkit.vision.barcode.aidls.BarcodeScannerOptionsParcel;
import com.google.mlkit.vision.common.aidls.ImageMetadataParcel;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/**
 * A single Parcelable.Creator shared by twenty distinct types plus a byte-backed fallback, chosen
 * by the kind passed at construction. The kind numbering must stay the same in createFromParcel
 * and newArray, or a parcel would be read as one type and collected into an array of another.
 */
public final class Barcode$WiFi$1 implements Parcelable.Creator {
    /**
     * Fixed for the life of the creator. Values 0 to 19 select a concrete type, and any other
     * value selects the length-prefixed byte form.
     */
    private final int kind;

    public Barcode$WiFi$1(int i) {
        this.kind = i;
    }

    /**
     * Reads exactly one object of the type chosen by kind. Each branch consumes only that object's
     * bytes, so a parcel holding several objects stays aligned for whatever is read next.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Cases 0 to 2 hand the whole parcel to the type's own constructor, so that
                // constructor fixes the read order.
                return new Barcode$WiFi(parcel);
            case 1:
                return new Barcode$UrlBookmark(parcel);
            case 2:
                return new MaterialCheckBox$SavedState(parcel);
            case 3:
                // Two bare strings with no header or field ids. They must be written in this same
                // order, and a reordered writer swaps the two values without any error.
                return new MetricKey(parcel.readString(), parcel.readString());
            case 4:
                // Same two-string layout as case 3, with the same ordering rule.
                return new ScreenKey(parcel.readString(), parcel.readString());
            case 5:
                Bundle bundle = null;
                // The value returned here is used as the position where this object ends. Every
                // loop below stops there, and ensureAtEnd checks against it.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                // Each pass reads one field header int. That int both selects the field and is
                // handed to the reader or skipper, which consumes the field's body.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    // Only field 2 is read. Every other field is skipped rather than rejected, so
                    // a writer may add fields without breaking this reader.
                    if (SafeParcelReader.getFieldId(readInt) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        // If field 2 never appears, bundle stays null and the RemoteMessage is
                        // built with null.
                        bundle = SafeParcelReader.createBundle(parcel, readInt);
                    }
                }
                // Runs after the loop so a field whose body reaches past the recorded end is
                // caught here instead of leaving the parcel misaligned for the next read.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new RemoteMessage(bundle);
            case 6:
                String[] strArr = null;
                int validateObjectHeader2 = SafeParcelReader.validateObjectHeader(parcel);
                // Fields that are absent keep these defaults, here 0 and null. A field that is
                // repeated keeps its last value, because each hit overwrites the variable.
                int i = 0;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readInt2 = parcel.readInt();
                    int fieldId = SafeParcelReader.getFieldId(readInt2);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt2);
                        } else {
                            strArr = SafeParcelReader.createStringArray(parcel, readInt2);
                        }
                    } else {
                        i = SafeParcelReader.readInt(parcel, readInt2);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader2);
                // Constructor arguments follow field-id order: field 1 is the int and field 2 is
                // the string array.
                return new BarcodeParcel$AddressParcel(i, strArr);
            case 7:
                int validateObjectHeader3 = SafeParcelReader.validateObjectHeader(parcel);
                // A missing field 2 yields false, and a missing field 1 yields 0.
                boolean z = false;
                int i2 = 0;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readInt3 = parcel.readInt();
                    int fieldId2 = SafeParcelReader.getFieldId(readInt3);
                    if (fieldId2 != 1) {
                        if (fieldId2 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt3);
                        } else {
                            z = SafeParcelReader.readBoolean(parcel, readInt3);
                        }
                    } else {
                        i2 = SafeParcelReader.readInt(parcel, readInt3);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader3);
                // Field 1 (the int) comes first and field 2 (the boolean) second, even though the
                // booleans are declared first above.
                return new BarcodeScannerOptionsParcel(i2, z);
            case 8:
                int validateObjectHeader4 = SafeParcelReader.validateObjectHeader(parcel);
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                int i6 = 0;
                int i7 = 0;
                // Holds field 6 despite its name, and is passed as the sixth argument.
                int i15 = 0;
                boolean z2 = false;
                String str = null;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readInt4 = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(readInt4)) {
                        case 1:
                            i3 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 2:
                            i4 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 3:
                            i5 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 4:
                            i6 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 5:
                            i7 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 6:
                            i15 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 7:
                            z2 = SafeParcelReader.readBoolean(parcel, readInt4);
                            break;
                        case 8:
                            str = SafeParcelReader.createString(parcel, readInt4);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt4);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader4);
                // Example: a parcel carrying only fields 1 and 8 gives (value1, 0, 0, 0, 0, 0,
                // false, value8).
                return new BarcodeParcel$CalendarDateTimeParcel(i3, i4, i5, i6, i7, i15, z2, str);
            case 9:
                int validateObjectHeader5 = SafeParcelReader.validateObjectHeader(parcel);
                // This variable takes field 7 and becomes the last constructor argument. Field 6
                // goes to calendarDateTimeParcel2 just below.
                BarcodeParcel$CalendarDateTimeParcel calendarDateTimeParcel = null;
                BarcodeParcel$CalendarDateTimeParcel calendarDateTimeParcel2 = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readInt5 = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(readInt5)) {
                        case 1:
                            str6 = SafeParcelReader.createString(parcel, readInt5);
                            break;
                        case 2:
                            str5 = SafeParcelReader.createString(parcel, readInt5);
                            break;
                        case 3:
                            str4 = SafeParcelReader.createString(parcel, readInt5);
                            break;
                        case 4:
                            str3 = SafeParcelReader.createString(parcel, readInt5);
                            break;
                        case 5:
                            str2 = SafeParcelReader.createString(parcel, readInt5);
                            break;
                        case 6:
                            // The nested object is read through the CalendarDateTimeParcel
                            // creator. This relies on that CREATOR using the case-8 layout.
                            calendarDateTimeParcel2 = (BarcodeParcel$CalendarDateTimeParcel) SafeParcelReader.createParcelable(parcel, readInt5, BarcodeParcel$CalendarDateTimeParcel.CREATOR);
                            break;
                        case 7:
                            calendarDateTimeParcel = (BarcodeParcel$CalendarDateTimeParcel) SafeParcelReader.createParcelable(parcel, readInt5, BarcodeParcel$CalendarDateTimeParcel.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt5);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader5);
                // The five strings are passed in field order 1 to 5 (str6 down to str2), then
                // field 6, then field 7.
                return new BarcodeParcel$CalendarEventParcel(str6, str5, str4, str3, str2, calendarDateTimeParcel2, calendarDateTimeParcel);
            case 10:
                int validateObjectHeader6 = SafeParcelReader.validateObjectHeader(parcel);
                BarcodeParcel$AddressParcel[] addressParcelArr = null;
                String[] strArr2 = null;
                BarcodeParcel$EmailParcel[] emailParcelArr = null;
                BarcodeParcel$PhoneParcel[] phoneParcelArr = null;
                String str7 = null;
                String str8 = null;
                // Field 1 is a nested person name read through its own CREATOR, which relies on
                // the case-14 layout.
                BarcodeParcel$PersonNameParcel personNameParcel = null;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readInt6 = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(readInt6)) {
                        case 1:
                            personNameParcel = (BarcodeParcel$PersonNameParcel) SafeParcelReader.createParcelable(parcel, readInt6, BarcodeParcel$PersonNameParcel.CREATOR);
                            break;
                        case 2:
                            str8 = SafeParcelReader.createString(parcel, readInt6);
                            break;
                        case 3:
                            str7 = SafeParcelReader.createString(parcel, readInt6);
                            break;
                        case 4:
                            // Typed arrays are read with each element type's CREATOR. Fields 4, 5
                            // and 7 therefore depend on the phone, email and address layouts of
                            // cases 15, 12 and 6.
                            phoneParcelArr = (BarcodeParcel$PhoneParcel[]) SafeParcelReader.createTypedArray(parcel, readInt6, BarcodeParcel$PhoneParcel.CREATOR);
                            break;
                        case 5:
                            emailParcelArr = (BarcodeParcel$EmailParcel[]) SafeParcelReader.createTypedArray(parcel, readInt6, BarcodeParcel$EmailParcel.CREATOR);
                            break;
                        case 6:
                            strArr2 = SafeParcelReader.createStringArray(parcel, readInt6);
                            break;
                        case 7:
                            addressParcelArr = (BarcodeParcel$AddressParcel[]) SafeParcelReader.createTypedArray(parcel, readInt6, BarcodeParcel$AddressParcel.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt6);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader6);
                // Argument order is field 1 through 7, not the declaration order of the locals
                // above. Any array field that is absent arrives as null, not as an empty array.
                return new BarcodeParcel$ContactInfoParcel(personNameParcel, str8, str7, phoneParcelArr, emailParcelArr, strArr2, addressParcelArr);
            case 11:
                int validateObjectHeader7 = SafeParcelReader.validateObjectHeader(parcel);
                String str9 = null;
                String str10 = null;
                String str11 = null;
                String str12 = null;
                String str13 = null;
                String str14 = null;
                String str15 = null;
                String str16 = null;
                String str17 = null;
                String str18 = null;
                String str19 = null;
                String str20 = null;
                String str21 = null;
                String str22 = null;
                // Fourteen string fields, each mapped by id to the argument in the same position.
                // Any field that is absent stays null.
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readInt7 = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(readInt7)) {
                        case 1:
                            str9 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 2:
                            str10 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 3:
                            str11 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 4:
                            str12 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 5:
                            str13 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 6:
                            str14 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 7:
                            str15 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 8:
                            str16 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 9:
                            str17 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 10:
                            str18 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 11:
                            str19 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 12:
                            str20 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 13:
                            str21 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 14:
                            str22 = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt7);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader7);
                // Arguments run from field 1 (str9) through field 14 (str22).
                return new BarcodeParcel$DriverLicenseParcel(str9, str10, str11, str12, str13, str14, str15, str16, str17, str18, str19, str20, str21, str22);
            case 12:
                int validateObjectHeader8 = SafeParcelReader.validateObjectHeader(parcel);
                // Holds field 2 despite its number, and is passed second after the field-1 int.
                String str39 = null;
                String str23 = null;
                String str24 = null;
                int i8 = 0;
                while (parcel.dataPosition() < validateObjectHeader8) {
                    int readInt8 = parcel.readInt();
                    int fieldId3 = SafeParcelReader.getFieldId(readInt8);
                    if (fieldId3 != 1) {
                        if (fieldId3 != 2) {
                            if (fieldId3 != 3) {
                                if (fieldId3 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readInt8);
                                } else {
                                    str24 = SafeParcelReader.createString(parcel, readInt8);
                                }
                            } else {
                                str23 = SafeParcelReader.createString(parcel, readInt8);
                            }
                        } else {
                            str39 = SafeParcelReader.createString(parcel, readInt8);
                        }
                    } else {
                        i8 = SafeParcelReader.readInt(parcel, readInt8);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader8);
                // Order is field 1 int, then string fields 2, 3 and 4.
                return new BarcodeParcel$EmailParcel(i8, str39, str23, str24);
            case 13:
                int validateObjectHeader9 = SafeParcelReader.validateObjectHeader(parcel);
                // A field that is missing defaults to 0.0, so a parcel with no fields still yields
                // a point at (0.0, 0.0).
                double d = 0.0d;
                double d2 = 0.0d;
                while (parcel.dataPosition() < validateObjectHeader9) {
                    int readInt9 = parcel.readInt();
                    int fieldId4 = SafeParcelReader.getFieldId(readInt9);
                    if (fieldId4 != 1) {
                        if (fieldId4 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt9);
                        } else {
                            d2 = SafeParcelReader.readDouble(parcel, readInt9);
                        }
                    } else {
                        d = SafeParcelReader.readDouble(parcel, readInt9);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader9);
                // Field 1 is the first argument and field 2 the second.
                return new BarcodeParcel$GeoPointParcel(d, d2);
            case 14:
                String str25 = null;
                String str26 = null;
                String str27 = null;
                String str28 = null;
                String str29 = null;
                String str30 = null;
                String str31 = null;
                // The header is read after the locals are set up. This is harmless, because
                // initialising the locals consumes nothing from the parcel.
                int validateObjectHeader10 = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader10) {
                    int readInt10 = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(readInt10)) {
                        case 1:
                            str25 = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        case 2:
                            str26 = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        case 3:
                            str27 = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        case 4:
                            str28 = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        case 5:
                            str29 = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        case 6:
                            str30 = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        case 7:
                            str31 = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt10);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader10);
                // Seven string fields are passed in id order 1 to 7, with each absent one left
                // null.
                return new BarcodeParcel$PersonNameParcel(str25, str26, str27, str28, str29, str30, str31);
            case 15:
                int validateObjectHeader11 = SafeParcelReader.validateObjectHeader(parcel);
                String str32 = null;
                int i9 = 0;
                while (parcel.dataPosition() < validateObjectHeader11) {
                    int readInt11 = parcel.readInt();
                    int fieldId5 = SafeParcelReader.getFieldId(readInt11);
                    if (fieldId5 != 1) {
                        if (fieldId5 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt11);
                        } else {
                            str32 = SafeParcelReader.createString(parcel, readInt11);
                        }
                    } else {
                        i9 = SafeParcelReader.readInt(parcel, readInt11);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader11);
                // The field-1 int comes first and the field-2 string second.
                return new BarcodeParcel$PhoneParcel(i9, str32);
            case 16:
                int validateObjectHeader12 = SafeParcelReader.validateObjectHeader(parcel);
                String str33 = null;
                String str34 = null;
                while (parcel.dataPosition() < validateObjectHeader12) {
                    int readInt12 = parcel.readInt();
                    int fieldId6 = SafeParcelReader.getFieldId(readInt12);
                    if (fieldId6 != 1) {
                        if (fieldId6 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt12);
                        } else {
                            str34 = SafeParcelReader.createString(parcel, readInt12);
                        }
                    } else {
                        // Field 1 goes to str33, the first argument.
                        str33 = SafeParcelReader.createString(parcel, readInt12);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader12);
                return new BarcodeParcel$SmsParcel(str33, str34);
            case 17:
                int validateObjectHeader13 = SafeParcelReader.validateObjectHeader(parcel);
                String str35 = null;
                String str36 = null;
                while (parcel.dataPosition() < validateObjectHeader13) {
                    int readInt13 = parcel.readInt();
                    int fieldId7 = SafeParcelReader.getFieldId(readInt13);
                    if (fieldId7 != 1) {
                        if (fieldId7 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt13);
                        } else {
                            str35 = SafeParcelReader.createString(parcel, readInt13);
                        }
                    } else {
                        // Field 1 lands in str36, which is passed first. Field 2 lands in str35,
                        // which is passed second. The crossed names still keep field-id order.
                        str36 = SafeParcelReader.createString(parcel, readInt13);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader13);
                return new BarcodeParcel$UrlBookmarkParcel(str36, str35);
            case 18:
                int validateObjectHeader14 = SafeParcelReader.validateObjectHeader(parcel);
                String str37 = null;
                String str38 = null;
                int i10 = 0;
                while (parcel.dataPosition() < validateObjectHeader14) {
                    int readInt14 = parcel.readInt();
                    int fieldId8 = SafeParcelReader.getFieldId(readInt14);
                    if (fieldId8 != 1) {
                        if (fieldId8 != 2) {
                            if (fieldId8 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt14);
                            } else {
                                i10 = SafeParcelReader.readInt(parcel, readInt14);
                            }
                        } else {
                            str38 = SafeParcelReader.createString(parcel, readInt14);
                        }
                    } else {
                        str37 = SafeParcelReader.createString(parcel, readInt14);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader14);
                // Field 1 string, then field 2 string, then the field-3 int, which defaults to 0.
                return new BarcodeParcel$WiFiParcel(str37, str38, i10);
            case 19:
                int validateObjectHeader15 = SafeParcelReader.validateObjectHeader(parcel);
                int i11 = 0;
                int i12 = 0;
                int i13 = 0;
                int i14 = 0;
                // Field 5 is read as a long, and the other four fields as ints. The writer must
                // use matching widths or the field read fails.
                long j = 0;
                while (parcel.dataPosition() < validateObjectHeader15) {
                    int readInt15 = parcel.readInt();
                    int fieldId9 = SafeParcelReader.getFieldId(readInt15);
                    if (fieldId9 != 1) {
                        if (fieldId9 != 2) {
                            if (fieldId9 != 3) {
                                if (fieldId9 != 4) {
                                    if (fieldId9 != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, readInt15);
                                    } else {
                                        j = SafeParcelReader.readLong(parcel, readInt15);
                                    }
                                } else {
                                    i14 = SafeParcelReader.readInt(parcel, readInt15);
                                }
                            } else {
                                i13 = SafeParcelReader.readInt(parcel, readInt15);
                            }
                        } else {
                            i12 = SafeParcelReader.readInt(parcel, readInt15);
                        }
                    } else {
                        i11 = SafeParcelReader.readInt(parcel, readInt15);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader15);
                // Arguments run from field 1 to field 5. Example: a parcel with only field 5 gives
                // (0, 0, 0, 0, j).
                return new ImageMetadataParcel(i11, i12, i13, i14, j);
            default:
                // Length-prefixed serialized proto bytes
                byte[] bArr = new byte[parcel.readInt()];
                // Fills the buffer sized above. The stored array must match that size for the read
                // to line up.
                parcel.readByteArray(bArr);
                // The raw bytes are passed through as they are, with null as the second argument.
                // Nothing is parsed here.
                return new ProtoParsers$InternalDontUse<>(bArr, null);
        }
    }

    /**
     * Allocates an array of length i whose element type matches what createFromParcel builds for
     * the same kind.
     */
    @Override
    public final Object[] newArray(int i) {
        // Must list the same kind numbers as createFromParcel. Adding a type means adding a case
        // in both switches.
        switch (this.kind) {
            case 0:
                return new Barcode$WiFi[i];
            case 1:
                return new Barcode$UrlBookmark[i];
            case 2:
                return new MaterialCheckBox$SavedState[i];
            case 3:
                return new MetricKey[i];
            case 4:
                return new ScreenKey[i];
            case 5:
                return new RemoteMessage[i];
            case 6:
                return new BarcodeParcel$AddressParcel[i];
            case 7:
                return new BarcodeScannerOptionsParcel[i];
            case 8:
                return new BarcodeParcel$CalendarDateTimeParcel[i];
            case 9:
                return new BarcodeParcel$CalendarEventParcel[i];
            case 10:
                return new BarcodeParcel$ContactInfoParcel[i];
            case 11:
                return new BarcodeParcel$DriverLicenseParcel[i];
            case 12:
                return new BarcodeParcel$EmailParcel[i];
            case 13:
                return new BarcodeParcel$GeoPointParcel[i];
            case 14:
                return new BarcodeParcel$PersonNameParcel[i];
            case 15:
                return new BarcodeParcel$PhoneParcel[i];
            case 16:
                return new BarcodeParcel$SmsParcel[i];
            case 17:
                return new BarcodeParcel$UrlBookmarkParcel[i];
            case 18:
                return new BarcodeParcel$WiFiParcel[i];
            case 19:
                return new ImageMetadataParcel[i];
            default:
                // The fallback kind matches the default branch of createFromParcel.
                return new ProtoParsers$InternalDontUse[i];
        }
    }
}
