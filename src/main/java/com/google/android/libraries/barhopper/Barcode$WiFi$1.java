/*
 * Rebuilds Parcelable values from a Parcel for twenty numbered kinds plus a fallback, and the kind
 * integer fixed at construction picks the target type. createFromParcel switches on that kind.
 * Kinds 0 to 2 hand the parcel to a constructor, and kinds 3 and 4 read two strings in order.
 * Kinds 5 to 19 walk a SafeParcelReader object whose fields are tagged by id. Any other kind reads
 * a length and a byte array into a ProtoParsers$InternalDontUse. newArray switches on the same
 * kind, so arrays and single values share one element type, and the only state is the unchanging
 * kind.
 */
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
 * One class serves as the creator for many types, and each instance is bound to one of them
 * through kind. A caller must build it with the kind number that matches the type being read,
 * because nothing here checks which type wrote the parcel.
 */
public final class Barcode$WiFi$1 implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 to 19 pick a named type,
     * and every other value, negative ones included, picks the byte-array fallback.
     */
    private final int kind;

    /**
     * Stores the kind without a range check, so an out-of-range value is not rejected and simply
     * routes to the default branches.
     */
    public Barcode$WiFi$1(int i) {
        this.kind = i;
    }

    /**
     * Reads one value starting at the parcel's current position and leaves the position just past
     * it, which lets this creator run for values nested inside another parcel. For tagged kinds, a
     * field absent from the parcel keeps its zero, false or null default. A field id that appears
     * twice keeps the later value, because each read overwrites the local.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only the kind chosen at construction decides how the bytes are read, since the parcel
        // carries no type marker that is checked here.
        switch (this.kind) {
            // Kinds 0, 1 and 2 leave all reading to the target type's Parcel constructor, so their
            // field layout lives in that constructor.
            case 0:
                return new Barcode$WiFi(parcel);
            case 1:
                return new Barcode$UrlBookmark(parcel);
            case 2:
                return new MaterialCheckBox$SavedState(parcel);
            case 3:
                // Java evaluates arguments left to right, so the first string in the parcel
                // becomes the first constructor argument and the second string the second; a
                // writer that swapped them would swap the values without any error.
                return new MetricKey(parcel.readString(), parcel.readString());
            case 4:
                // Same two-string layout as kind 3, with the same left-to-right reading order.
                return new ScreenKey(parcel.readString(), parcel.readString());
            case 5:
                // Stays null when the object has no field 2, and RemoteMessage then receives null.
                Bundle bundle = null;
                // validateObjectHeader reads the object's header and returns the position where
                // its body ends, and the loop below runs until the parcel position reaches that
                // end.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    // Each field starts with a header int carrying its id and size information.
                    // getFieldId takes out the id, and the same header goes to the reader call so
                    // it consumes exactly that field.
                    int readInt = parcel.readInt();
                    // Only field 2 is read here. Every other id is skipped by its declared size,
                    // so fields a newer writer adds do not break this reader.
                    if (SafeParcelReader.getFieldId(readInt) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readInt);
                    }
                }
                // ensureAtEnd confirms the reads stopped exactly at the end position and throws
                // otherwise, so a size mismatch fails here instead of spilling into the next value
                // read from the parcel.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new RemoteMessage(bundle);
            // Same tagged-field loop as kind 5. Field 1 is the address type int and field 2 a
            // string array of lines; a missing type stays 0 and missing lines stay null, not an
            // empty array.
            case 6:
                String[] addressLines = null;
                int validateObjectHeader2 = SafeParcelReader.validateObjectHeader(parcel);
                int addressType = 0;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readInt2 = parcel.readInt();
                    int fieldId = SafeParcelReader.getFieldId(readInt2);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt2);
                        } else {
                            addressLines = SafeParcelReader.createStringArray(parcel, readInt2);
                        }
                    } else {
                        addressType = SafeParcelReader.readInt(parcel, readInt2);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader2);
                // Example: a parcel holding only field 2 with two lines yields type 0 and that
                // two-element array.
                return new BarcodeParcel$AddressParcel(addressType, addressLines);
            // Field 1 is the supported-formats int and field 2 the boolean. The constructor takes
            // them in field order, although the locals are declared the other way round.
            case 7:
                int validateObjectHeader3 = SafeParcelReader.validateObjectHeader(parcel);
                boolean allPotentialBarcodesEnabled = false;
                int supportedFormats = 0;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readInt3 = parcel.readInt();
                    int fieldId2 = SafeParcelReader.getFieldId(readInt3);
                    if (fieldId2 != 1) {
                        if (fieldId2 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt3);
                        } else {
                            allPotentialBarcodesEnabled = SafeParcelReader.readBoolean(parcel, readInt3);
                        }
                    } else {
                        supportedFormats = SafeParcelReader.readInt(parcel, readInt3);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader3);
                // Example: a parcel with only field 2 set to true yields (0, true).
                return new BarcodeScannerOptionsParcel(supportedFormats, allPotentialBarcodesEnabled);
            // Eight fields map one to one onto the constructor arguments in id order. Example: a
            // parcel with fields 1, 2 and 3 holding 5, 6 and 9 and nothing else yields (5, 6, 9,
            // 0, 0, 0, false, null).
            case 8:
                int validateObjectHeader4 = SafeParcelReader.validateObjectHeader(parcel);
                int year = 0;
                int month = 0;
                int day = 0;
                int hours = 0;
                int minutes = 0;
                int seconds = 0;
                boolean isUtc = false;
                String rawValue = null;
                // Kinds with many fields switch on the id. The default arm still skips unknown ids
                // by their size, so each pass through the loop moves the position forward.
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readInt4 = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(readInt4)) {
                        case 1:
                            year = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 2:
                            month = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 3:
                            day = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 4:
                            hours = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 5:
                            minutes = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 6:
                            seconds = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 7:
                            isUtc = SafeParcelReader.readBoolean(parcel, readInt4);
                            break;
                        case 8:
                            rawValue = SafeParcelReader.createString(parcel, readInt4);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt4);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader4);
                return new BarcodeParcel$CalendarDateTimeParcel(year, month, day, hours, minutes, seconds, isUtc, rawValue);
            // Fields 1 to 5 are plain strings and fields 6 and 7 are nested objects of the same
            // date-time type.
            case 9:
                int validateObjectHeader5 = SafeParcelReader.validateObjectHeader(parcel);
                // This variable takes field 7 and becomes the last constructor argument. Field 6
                // goes to startDateTime just below.
                BarcodeParcel$CalendarDateTimeParcel endDateTime = null;
                BarcodeParcel$CalendarDateTimeParcel startDateTime = null;
                String status = null;
                String organizer = null;
                String location = null;
                String description = null;
                String summary = null;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readInt5 = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(readInt5)) {
                        case 1:
                            summary = SafeParcelReader.createString(parcel, readInt5);
                            break;
                        case 2:
                            description = SafeParcelReader.createString(parcel, readInt5);
                            break;
                        case 3:
                            location = SafeParcelReader.createString(parcel, readInt5);
                            break;
                        case 4:
                            organizer = SafeParcelReader.createString(parcel, readInt5);
                            break;
                        case 5:
                            status = SafeParcelReader.createString(parcel, readInt5);
                            break;
                        case 6:
                            // The nested value is read through
                            // BarcodeParcel$CalendarDateTimeParcel.CREATOR inside this field, so
                            // its bytes must form a complete value of that type; if field 6 is
                            // absent, startDateTime stays null.
                            startDateTime = (BarcodeParcel$CalendarDateTimeParcel) SafeParcelReader.createParcelable(parcel, readInt5, BarcodeParcel$CalendarDateTimeParcel.CREATOR);
                            break;
                        case 7:
                            endDateTime = (BarcodeParcel$CalendarDateTimeParcel) SafeParcelReader.createParcelable(parcel, readInt5, BarcodeParcel$CalendarDateTimeParcel.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt5);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader5);
                // The five strings are passed in field order 1 to 5 (summary down to status), then
                // field 6, then field 7.
                return new BarcodeParcel$CalendarEventParcel(summary, description, location, organizer, status, startDateTime, endDateTime);
            // Contact info nests other values. Field 1 is a single person-name object, fields 4, 5
            // and 7 are typed arrays, and field 6 is a string array; any missing one stays null.
            case 10:
                int validateObjectHeader6 = SafeParcelReader.validateObjectHeader(parcel);
                BarcodeParcel$AddressParcel[] addresses = null;
                String[] urls = null;
                BarcodeParcel$EmailParcel[] emails = null;
                BarcodeParcel$PhoneParcel[] phones = null;
                String contactTitle = null;
                String organization = null;
                BarcodeParcel$PersonNameParcel personNameParcel = null;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readInt6 = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(readInt6)) {
                        case 1:
                            personNameParcel = (BarcodeParcel$PersonNameParcel) SafeParcelReader.createParcelable(parcel, readInt6, BarcodeParcel$PersonNameParcel.CREATOR);
                            break;
                        case 2:
                            organization = SafeParcelReader.createString(parcel, readInt6);
                            break;
                        case 3:
                            contactTitle = SafeParcelReader.createString(parcel, readInt6);
                            break;
                        case 4:
                            // createTypedArray reads the elements through the given CREATOR one
                            // after another, so an exception on any phone entry propagates and no
                            // contact is returned.
                            phones = (BarcodeParcel$PhoneParcel[]) SafeParcelReader.createTypedArray(parcel, readInt6, BarcodeParcel$PhoneParcel.CREATOR);
                            break;
                        case 5:
                            emails = (BarcodeParcel$EmailParcel[]) SafeParcelReader.createTypedArray(parcel, readInt6, BarcodeParcel$EmailParcel.CREATOR);
                            break;
                        case 6:
                            urls = SafeParcelReader.createStringArray(parcel, readInt6);
                            break;
                        case 7:
                            addresses = (BarcodeParcel$AddressParcel[]) SafeParcelReader.createTypedArray(parcel, readInt6, BarcodeParcel$AddressParcel.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt6);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader6);
                // Arguments follow field ids 1 to 7 in order.
                return new BarcodeParcel$ContactInfoParcel(personNameParcel, organization, contactTitle, phones, emails, urls, addresses);
            // Fourteen string fields with ids 1 to 14 are all read the same way, and any id above
            // 14 is skipped. Example: a parcel carrying only fields 2 and 4 yields a result with
            // firstName and lastName set and the other twelve arguments null.
            case 11:
                int validateObjectHeader7 = SafeParcelReader.validateObjectHeader(parcel);
                String documentType = null;
                String firstName = null;
                String middleName = null;
                String lastName = null;
                String gender = null;
                String addressStreet = null;
                String addressCity = null;
                String addressState = null;
                String addressZip = null;
                String licenseNumber = null;
                String issueDate = null;
                String expiryDate = null;
                String birthDate = null;
                String issuingCountry = null;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readInt7 = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(readInt7)) {
                        case 1:
                            documentType = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 2:
                            firstName = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 3:
                            middleName = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 4:
                            lastName = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 5:
                            gender = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 6:
                            addressStreet = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 7:
                            addressCity = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 8:
                            addressState = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 9:
                            addressZip = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 10:
                            licenseNumber = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 11:
                            issueDate = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 12:
                            expiryDate = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 13:
                            birthDate = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        case 14:
                            issuingCountry = SafeParcelReader.createString(parcel, readInt7);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt7);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader7);
                // Arguments run from field 1 (documentType) through field 14 (issuingCountry).
                return new BarcodeParcel$DriverLicenseParcel(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
            // Field 1 is an int type and fields 2 to 4 are strings. The nested if chain tests ids
            // 1, 2, 3 and 4 in turn, and any other id falls through to the innermost skip.
            case 12:
                int validateObjectHeader8 = SafeParcelReader.validateObjectHeader(parcel);
                String emailAddress = null;
                String subject = null;
                String body = null;
                int emailType = 0;
                while (parcel.dataPosition() < validateObjectHeader8) {
                    int readInt8 = parcel.readInt();
                    int fieldId3 = SafeParcelReader.getFieldId(readInt8);
                    if (fieldId3 != 1) {
                        if (fieldId3 != 2) {
                            if (fieldId3 != 3) {
                                if (fieldId3 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readInt8);
                                } else {
                                    body = SafeParcelReader.createString(parcel, readInt8);
                                }
                            } else {
                                subject = SafeParcelReader.createString(parcel, readInt8);
                            }
                        } else {
                            emailAddress = SafeParcelReader.createString(parcel, readInt8);
                        }
                    } else {
                        emailType = SafeParcelReader.readInt(parcel, readInt8);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader8);
                // Example: a parcel with field 1 set to 2 and field 4 set to "hi" yields (2, null,
                // null, "hi").
                return new BarcodeParcel$EmailParcel(emailType, emailAddress, subject, body);
            // Both coordinates are doubles. A missing one stays 0.0, so the result alone cannot
            // tell a zero coordinate from an absent field.
            case 13:
                int validateObjectHeader9 = SafeParcelReader.validateObjectHeader(parcel);
                double lat = 0.0d;
                double lng = 0.0d;
                while (parcel.dataPosition() < validateObjectHeader9) {
                    int readInt9 = parcel.readInt();
                    int fieldId4 = SafeParcelReader.getFieldId(readInt9);
                    if (fieldId4 != 1) {
                        if (fieldId4 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt9);
                        } else {
                            lng = SafeParcelReader.readDouble(parcel, readInt9);
                        }
                    } else {
                        lat = SafeParcelReader.readDouble(parcel, readInt9);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader9);
                return new BarcodeParcel$GeoPointParcel(lat, lng);
            // Here the locals are declared before the header is read, unlike the other kinds. The
            // order has no effect, because declarations read nothing from the parcel.
            case 14:
                String formattedName = null;
                String pronunciation = null;
                String prefix = null;
                String first = null;
                String middle = null;
                String last = null;
                String suffix = null;
                int validateObjectHeader10 = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader10) {
                    int readInt10 = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(readInt10)) {
                        case 1:
                            formattedName = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        case 2:
                            pronunciation = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        case 3:
                            prefix = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        case 4:
                            first = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        case 5:
                            middle = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        case 6:
                            last = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        case 7:
                            suffix = SafeParcelReader.createString(parcel, readInt10);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt10);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader10);
                // Seven string arguments in field order 1 to 7, any of them null when absent.
                return new BarcodeParcel$PersonNameParcel(formattedName, pronunciation, prefix, first, middle, last, suffix);
            // Field 1 is the phone type int and field 2 the number string, and the constructor
            // takes the type first.
            case 15:
                int validateObjectHeader11 = SafeParcelReader.validateObjectHeader(parcel);
                String number = null;
                int phoneType = 0;
                while (parcel.dataPosition() < validateObjectHeader11) {
                    int readInt11 = parcel.readInt();
                    int fieldId5 = SafeParcelReader.getFieldId(readInt11);
                    if (fieldId5 != 1) {
                        if (fieldId5 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt11);
                        } else {
                            number = SafeParcelReader.createString(parcel, readInt11);
                        }
                    } else {
                        phoneType = SafeParcelReader.readInt(parcel, readInt11);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader11);
                return new BarcodeParcel$PhoneParcel(phoneType, number);
            // Field 2 becomes phoneNumber, the second constructor argument.
            case 16:
                int validateObjectHeader12 = SafeParcelReader.validateObjectHeader(parcel);
                String message = null;
                String phoneNumber = null;
                while (parcel.dataPosition() < validateObjectHeader12) {
                    int readInt12 = parcel.readInt();
                    int fieldId6 = SafeParcelReader.getFieldId(readInt12);
                    if (fieldId6 != 1) {
                        if (fieldId6 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt12);
                        } else {
                            phoneNumber = SafeParcelReader.createString(parcel, readInt12);
                        }
                    } else {
                        // Field 1 goes to message, the first argument.
                        message = SafeParcelReader.createString(parcel, readInt12);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader12);
                return new BarcodeParcel$SmsParcel(message, phoneNumber);
            case 17:
                int validateObjectHeader13 = SafeParcelReader.validateObjectHeader(parcel);
                String url = null;
                String bookmarkTitle = null;
                while (parcel.dataPosition() < validateObjectHeader13) {
                    int readInt13 = parcel.readInt();
                    int fieldId7 = SafeParcelReader.getFieldId(readInt13);
                    if (fieldId7 != 1) {
                        if (fieldId7 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt13);
                        } else {
                            url = SafeParcelReader.createString(parcel, readInt13);
                        }
                    } else {
                        // Field 1 lands in bookmarkTitle, which is passed first. Field 2 lands in url,
                        // which is passed second. The crossed names still keep field-id order.
                        bookmarkTitle = SafeParcelReader.createString(parcel, readInt13);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader13);
                return new BarcodeParcel$UrlBookmarkParcel(bookmarkTitle, url);
            // Fields 1 and 2 are strings and field 3 is the encryption type int. Unlike kinds 12
            // and 15, the int comes last both in field ids and in constructor arguments; a missing
            // type stays 0.
            case 18:
                int validateObjectHeader14 = SafeParcelReader.validateObjectHeader(parcel);
                String ssid = null;
                String password = null;
                int encryptionType = 0;
                while (parcel.dataPosition() < validateObjectHeader14) {
                    int readInt14 = parcel.readInt();
                    int fieldId8 = SafeParcelReader.getFieldId(readInt14);
                    if (fieldId8 != 1) {
                        if (fieldId8 != 2) {
                            if (fieldId8 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt14);
                            } else {
                                encryptionType = SafeParcelReader.readInt(parcel, readInt14);
                            }
                        } else {
                            password = SafeParcelReader.createString(parcel, readInt14);
                        }
                    } else {
                        ssid = SafeParcelReader.createString(parcel, readInt14);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader14);
                return new BarcodeParcel$WiFiParcel(ssid, password, encryptionType);
            // Fields 1 to 4 are ints and field 5 is read with readLong, so the writer must store
            // the timestamp as a long field.
            case 19:
                int validateObjectHeader15 = SafeParcelReader.validateObjectHeader(parcel);
                int imageFormat = 0;
                int width = 0;
                int height = 0;
                int rotation = 0;
                long timestampMs = 0;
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
                                        timestampMs = SafeParcelReader.readLong(parcel, readInt15);
                                    }
                                } else {
                                    rotation = SafeParcelReader.readInt(parcel, readInt15);
                                }
                            } else {
                                height = SafeParcelReader.readInt(parcel, readInt15);
                            }
                        } else {
                            width = SafeParcelReader.readInt(parcel, readInt15);
                        }
                    } else {
                        imageFormat = SafeParcelReader.readInt(parcel, readInt15);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader15);
                // Arguments run from field 1 to field 5. Example: a parcel with only field 5 gives
                // (0, 0, 0, 0, timestampMs).
                return new ImageMetadataParcel(imageFormat, width, height, rotation, timestampMs);
            // Every kind not listed above, negatives and values above 19 included, lands here. No
            // SafeParcelReader header is read, so the parcel must start with the raw length int.
            default:
                // Length-prefixed serialized proto bytes
                byte[] protoBytes = new byte[parcel.readInt()];
                // Parcel.readByteArray fills the buffer only when the array length stored in the
                // parcel equals the buffer's length, and throws otherwise, so the leading int and
                // the array's own length must agree. A negative leading int makes the allocation
                // above throw NegativeArraySizeException.
                parcel.readByteArray(protoBytes);
                // The bytes are handed over exactly as read, with null as the second argument, and
                // no parsing happens in this method.
                return new ProtoParsers$InternalDontUse<>(protoBytes, null);
        }
    }

    /**
     * Allocates an array of length size whose element type matches what createFromParcel builds for
     * the same kind.
     */
    @Override
    public final Object[] newArray(int size) {
        // Must stay in step with createFromParcel. If a kind is added or renumbered there without
        // the same change here, an array of one type would be asked to hold values of another, and
        // storing them throws ArrayStoreException.
        switch (this.kind) {
            // size goes straight to the allocation in every arm: zero gives an empty array and a
            // negative size throws NegativeArraySizeException.
            case 0:
                return new Barcode$WiFi[size];
            case 1:
                return new Barcode$UrlBookmark[size];
            case 2:
                return new MaterialCheckBox$SavedState[size];
            case 3:
                return new MetricKey[size];
            case 4:
                return new ScreenKey[size];
            case 5:
                return new RemoteMessage[size];
            case 6:
                return new BarcodeParcel$AddressParcel[size];
            case 7:
                return new BarcodeScannerOptionsParcel[size];
            case 8:
                return new BarcodeParcel$CalendarDateTimeParcel[size];
            case 9:
                return new BarcodeParcel$CalendarEventParcel[size];
            case 10:
                return new BarcodeParcel$ContactInfoParcel[size];
            case 11:
                return new BarcodeParcel$DriverLicenseParcel[size];
            case 12:
                return new BarcodeParcel$EmailParcel[size];
            case 13:
                return new BarcodeParcel$GeoPointParcel[size];
            case 14:
                return new BarcodeParcel$PersonNameParcel[size];
            case 15:
                return new BarcodeParcel$PhoneParcel[size];
            case 16:
                return new BarcodeParcel$SmsParcel[size];
            case 17:
                return new BarcodeParcel$UrlBookmarkParcel[size];
            case 18:
                return new BarcodeParcel$WiFiParcel[size];
            case 19:
                return new ImageMetadataParcel[size];
            default:
                // Matches the default of createFromParcel, so every kind outside 0 to 19 yields an
                // array of the same wrapper type that its single reads produce.
                return new ProtoParsers$InternalDontUse[size];
        }
    }
}
