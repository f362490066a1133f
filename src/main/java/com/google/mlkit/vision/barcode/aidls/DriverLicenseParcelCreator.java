package com.google.mlkit.vision.barcode.aidls;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.internal.batcher.FairNextFitIncreasingBatchingAlgorithm;
import com.google.mlkit.vision.common.aidls.ImageMetadataParcel;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/**
 * Shared parcel creator; {@code type} selects which parcel class is read and allocated.
 */
public final class DriverLicenseParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; every call branches on it, so one instance never mixes classes.
     */
    private final int type;

    public DriverLicenseParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case reads one object laid out as a header, then id-tagged fields up to a recorded
        // end, then returns the object built from the fields it collected.
        switch (this.type) {
            case 0:
                // Reads the object header and returns the absolute parcel position where this
                // object's fields end; every loop below stops at that position, not at the end of
                // the parcel.
                int endDriverLicense = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                String licenseField1 = null;
                String licenseField2 = null;
                String licenseField3 = null;
                String licenseField4 = null;
                String licenseField5 = null;
                String licenseField6 = null;
                String licenseField7 = null;
                String licenseField8 = null;
                String licenseField9 = null;
                String licenseField10 = null;
                String licenseField11 = null;
                String licenseField12 = null;
                String licenseField13 = null;
                String licenseField14 = null;
                // Fields may arrive in any order and any may be absent; an absent field keeps its
                // initial null or zero. If an id repeats, the later value overwrites the earlier
                // one.
                while (parcel.dataPosition() < endDriverLicense) {
                    int header = parcel.readInt();
                    // The field id comes from the header int; the same header is passed to each
                    // reader so it can take the field's size from it.
                    switch (FairNextFitIncreasingBatchingAlgorithm.getFieldId(header)) {
                        case 1:
                            licenseField1 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 2:
                            licenseField2 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 3:
                            licenseField3 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 4:
                            licenseField4 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 5:
                            licenseField5 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 6:
                            licenseField6 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 7:
                            licenseField7 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 8:
                            licenseField8 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 9:
                            licenseField9 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 10:
                            licenseField10 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 11:
                            licenseField11 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 12:
                            licenseField12 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 13:
                            licenseField13 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 14:
                            licenseField14 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        // Unknown ids are skipped by their size in the header, so a parcel written
                        // with extra fields still reads; dropping this skip would leave the
                        // position inside the unknown field and misread what follows.
                        default:
                            FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Checks the loop finished exactly at the recorded end; a field reader that ran
                // past it means the data did not match its header and the read must fail rather
                // than return a half-filled object.
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endDriverLicense);
                // The constructor takes fields in id order 1 to 14, so an added field id has to be
                // placed in the matching argument position.
                return new BarcodeParcel$DriverLicenseParcel(licenseField1, licenseField2, licenseField3, licenseField4, licenseField5, licenseField6, licenseField7, licenseField8, licenseField9, licenseField10, licenseField11, licenseField12, licenseField13, licenseField14);
            case 1:
                int endContactInfo = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                BarcodeParcel$PersonNameParcel personName = null;
                String contactField2 = null;
                String contactField3 = null;
                BarcodeParcel$PhoneParcel[] phones = null;
                BarcodeParcel$EmailParcel[] emails = null;
                String[] contactField6 = null;
                BarcodeParcel$AddressParcel[] addresses = null;
                while (parcel.dataPosition() < endContactInfo) {
                    int header = parcel.readInt();
                    switch (FairNextFitIncreasingBatchingAlgorithm.getFieldId(header)) {
                        case 1:
                            // Nested values are read through their own CREATOR, which reads their
                            // own header and end position inside this object's range.
                            personName = (BarcodeParcel$PersonNameParcel) FairNextFitIncreasingBatchingAlgorithm.createParcelable(parcel, header, BarcodeParcel$PersonNameParcel.CREATOR);
                            break;
                        case 2:
                            contactField2 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 3:
                            contactField3 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 4:
                            // Array fields stay null when absent, which differs from an empty
                            // array written with zero elements.
                            phones = (BarcodeParcel$PhoneParcel[]) FairNextFitIncreasingBatchingAlgorithm.createTypedArray(parcel, header, BarcodeParcel$PhoneParcel.CREATOR);
                            break;
                        case 5:
                            emails = (BarcodeParcel$EmailParcel[]) FairNextFitIncreasingBatchingAlgorithm.createTypedArray(parcel, header, BarcodeParcel$EmailParcel.CREATOR);
                            break;
                        case 6:
                            contactField6 = FairNextFitIncreasingBatchingAlgorithm.createStringArray(parcel, header);
                            break;
                        case 7:
                            addresses = (BarcodeParcel$AddressParcel[]) FairNextFitIncreasingBatchingAlgorithm.createTypedArray(parcel, header, BarcodeParcel$AddressParcel.CREATOR);
                            break;
                        default:
                            FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endContactInfo);
                // Arguments follow field ids 1 to 7, not the order the locals are declared in.
                return new BarcodeParcel$ContactInfoParcel(personName, contactField2, contactField3, phones, emails, contactField6, addresses);
            case 2:
                int endEmail = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                String emailField2 = null;
                String emailField4 = null;
                String emailField3 = null;
                // Defaults to 0 when field 1 is missing, so 0 cannot be told apart from an
                // explicit 0.
                int emailType = 0;
                while (parcel.dataPosition() < endEmail) {
                    int header = parcel.readInt();
                    switch (FairNextFitIncreasingBatchingAlgorithm.getFieldId(header)) {
                        case 1:
                            emailType = FairNextFitIncreasingBatchingAlgorithm.readInt(parcel, header);
                            break;
                        case 2:
                            emailField2 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 3:
                            emailField3 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 4:
                            emailField4 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        default:
                            FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endEmail);
                // Arguments go in id order 1, 2, 3, 4 even though the locals for 3 and 4 are
                // declared in the opposite order.
                return new BarcodeParcel$EmailParcel(emailType, emailField2, emailField3, emailField4);
            case 3:
                int endGeoPoint = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                // Both coordinates default to 0.0 when absent, so a missing coordinate reads the
                // same as a written 0.0.
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (parcel.dataPosition() < endGeoPoint) {
                    int header = parcel.readInt();
                    int fieldId = FairNextFitIncreasingBatchingAlgorithm.getFieldId(header);
                    if (fieldId == 1) {
                        latitude = FairNextFitIncreasingBatchingAlgorithm.readDouble(parcel, header);
                    } else if (fieldId != 2) {
                        FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                    } else {
                        longitude = FairNextFitIncreasingBatchingAlgorithm.readDouble(parcel, header);
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endGeoPoint);
                return new BarcodeParcel$GeoPointParcel(latitude, longitude);
            case 4:
                int endPersonName = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                String nameField1 = null;
                String nameField2 = null;
                String nameField3 = null;
                String nameField4 = null;
                String nameField5 = null;
                String nameField6 = null;
                String nameField7 = null;
                while (parcel.dataPosition() < endPersonName) {
                    int header = parcel.readInt();
                    switch (FairNextFitIncreasingBatchingAlgorithm.getFieldId(header)) {
                        case 1:
                            nameField1 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 2:
                            nameField2 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 3:
                            nameField3 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 4:
                            nameField4 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 5:
                            nameField5 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 6:
                            nameField6 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 7:
                            nameField7 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        default:
                            FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endPersonName);
                return new BarcodeParcel$PersonNameParcel(nameField1, nameField2, nameField3, nameField4, nameField5, nameField6, nameField7);
            case 5:
                int endPhone = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                String phoneNumber = null;
                // Stays 0 when field 1 is absent.
                int phoneType = 0;
                while (parcel.dataPosition() < endPhone) {
                    int header = parcel.readInt();
                    int fieldId = FairNextFitIncreasingBatchingAlgorithm.getFieldId(header);
                    if (fieldId == 1) {
                        phoneType = FairNextFitIncreasingBatchingAlgorithm.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                    } else {
                        phoneNumber = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endPhone);
                return new BarcodeParcel$PhoneParcel(phoneType, phoneNumber);
            case 6:
                int endSms = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                String smsField2 = null;
                String smsField1 = null;
                while (parcel.dataPosition() < endSms) {
                    int header = parcel.readInt();
                    int fieldId = FairNextFitIncreasingBatchingAlgorithm.getFieldId(header);
                    if (fieldId == 1) {
                        smsField1 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                    } else if (fieldId != 2) {
                        FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                    } else {
                        smsField2 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endSms);
                // Field 1 is passed first although its local is declared second; swapping these
                // arguments would exchange the two strings silently since both are String.
                return new BarcodeParcel$SmsParcel(smsField1, smsField2);
            case 7:
                int endUrlBookmark = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                String urlField2 = null;
                String urlField1 = null;
                while (parcel.dataPosition() < endUrlBookmark) {
                    int header = parcel.readInt();
                    int fieldId = FairNextFitIncreasingBatchingAlgorithm.getFieldId(header);
                    if (fieldId == 1) {
                        urlField1 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                    } else if (fieldId != 2) {
                        FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                    } else {
                        urlField2 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endUrlBookmark);
                // Argument order follows ids 1 then 2, matching the constructor; both are Strings,
                // so a swap would not fail to compile.
                return new BarcodeParcel$UrlBookmarkParcel(urlField1, urlField2);
            case 8:
                int endWiFi = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                String wifiField2 = null;
                String wifiField1 = null;
                int wifiField3 = 0;
                while (parcel.dataPosition() < endWiFi) {
                    int header = parcel.readInt();
                    int fieldId = FairNextFitIncreasingBatchingAlgorithm.getFieldId(header);
                    if (fieldId == 1) {
                        wifiField1 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                    } else if (fieldId == 2) {
                        wifiField2 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                    } else if (fieldId != 3) {
                        FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                    } else {
                        wifiField3 = FairNextFitIncreasingBatchingAlgorithm.readInt(parcel, header);
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endWiFi);
                // Ids 1 and 2 are strings and id 3 is an int, passed in that order.
                return new BarcodeParcel$WiFiParcel(wifiField1, wifiField2, wifiField3);
            case 9:
                int endImageMetadata = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                int metadataField1 = 0;
                int metadataField2 = 0;
                int metadataField3 = 0;
                int metadataField4 = 0;
                // Field 5 is the only long; reading it with readInt would consume the wrong width
                // and the end check would fail.
                long metadataField5 = 0;
                while (parcel.dataPosition() < endImageMetadata) {
                    int header = parcel.readInt();
                    int fieldId = FairNextFitIncreasingBatchingAlgorithm.getFieldId(header);
                    if (fieldId == 1) {
                        metadataField1 = FairNextFitIncreasingBatchingAlgorithm.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        metadataField2 = FairNextFitIncreasingBatchingAlgorithm.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        metadataField3 = FairNextFitIncreasingBatchingAlgorithm.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        if (fieldId != 5) {
                            FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                        } else {
                            metadataField5 = FairNextFitIncreasingBatchingAlgorithm.readLong(parcel, header);
                        }
                    } else {
                        metadataField4 = FairNextFitIncreasingBatchingAlgorithm.readInt(parcel, header);
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endImageMetadata);
                // Arguments are in id order 1 to 5, with the long last.
                return new ImageMetadataParcel(metadataField1, metadataField2, metadataField3, metadataField4, metadataField5);
            // Any type outside 0 to 9 falls through to the proto path, so a mistyped selector is
            // not caught here; it reads an int length and raw bytes instead of an object header.
            default:
                // Length-prefixed serialized proto bytes.
                int length = parcel.readInt();
                // A negative length would make the array allocation throw
                // NegativeArraySizeException, and a length beyond the unread bytes would allocate
                // a buffer the parcel cannot fill, so both are rejected before allocating.
                if (length < 0 || length > parcel.dataAvail()) {
                    throw new BadParcelableException("Invalid proto length: " + length);
                }
                // The array is sized exactly to the checked length, so readByteArray fills it; a
                // length of zero yields an empty array rather than an error.
                byte[] bytes = new byte[length];
                parcel.readByteArray(bytes);
                return new ProtoParsers$InternalDontUse(bytes, null);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must list the same types as createFromParcel in the same order, or arrays built for
        // typed array reads would not accept the created objects and would throw
        // ArrayStoreException.
        switch (this.type) {
            case 0:
                return new BarcodeParcel$DriverLicenseParcel[i];
            case 1:
                return new BarcodeParcel$ContactInfoParcel[i];
            case 2:
                return new BarcodeParcel$EmailParcel[i];
            case 3:
                return new BarcodeParcel$GeoPointParcel[i];
            case 4:
                return new BarcodeParcel$PersonNameParcel[i];
            case 5:
                return new BarcodeParcel$PhoneParcel[i];
            case 6:
                return new BarcodeParcel$SmsParcel[i];
            case 7:
                return new BarcodeParcel$UrlBookmarkParcel[i];
            case 8:
                return new BarcodeParcel$WiFiParcel[i];
            case 9:
                return new ImageMetadataParcel[i];
            default:
                // Unknown types give proto holder arrays, matching the default branch of
                // createFromParcel.
                return new ProtoParsers$InternalDontUse[i];
        }
    }
}
