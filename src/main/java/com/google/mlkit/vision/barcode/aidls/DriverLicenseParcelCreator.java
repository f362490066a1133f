/*
 * Rebuilds barcode result value objects and image metadata from an Android Parcel, with one
 * creator instance per kind picked by the integer given to the constructor. For kinds 0 through 9,
 * createFromParcel gets an end position, then loops: it reads one int header per field, switches
 * on the field id taken from that header, and sends unrecognised ids to a skip call. After the
 * loop it passes the end position to one more call and builds the result from whatever locals were
 * filled. Any other kind reads a length-prefixed byte array and wraps it. newArray switches on the
 * same kind numbers, so each array's element class matches the object createFromParcel returns for
 * that kind.
 */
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
     * Fixed at construction and read by both createFromParcel and newArray. Both switches must
     * stay in step: kind 5, for example, must yield a BarcodeParcel$PhoneParcel from one and a
     * BarcodeParcel$PhoneParcel[] from the other.
     */
    private final int type;

    /**
     * No range check is made here. Any value outside 0 to 9, negatives included, reaches the
     * default branches and the length-prefixed proto path.
     */
    public DriverLicenseParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Returns one fully built object per call, chosen only by type. Nested parcelables and typed
     * arrays inside kind 1 are read through the CREATOR fields of their own classes, not through
     * this instance.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // All cases share one switch scope in Java, so every case-level local needs a name unique
        // across cases (endDriverLicense, endContactInfo and so on). The per-field header and
        // fieldId are declared inside each while block, which is why they can repeat.
        switch (this.type) {
            case 0:
                // The returned int is used only as a position bound: the loop below runs while
                // dataPosition is under it, and ensureAtEnd receives it afterwards.
                int endDriverLicense = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                // Each string starts as null and stays null unless its id appears. If a parcel
                // carries only ids 2 and 4, the result has firstName and lastName set and the
                // other twelve fields null.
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
                // Each pass reads one header int and hands it, with the parcel, to exactly one
                // reader or to the skip call. Ids may arrive in any order, and a repeated id
                // simply overwrites the earlier value, so the last occurrence wins.
                while (parcel.dataPosition() < endDriverLicense) {
                    int header = parcel.readInt();
                    switch (FairNextFitIncreasingBatchingAlgorithm.getFieldId(header)) {
                        case 1:
                            documentType = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 2:
                            firstName = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 3:
                            middleName = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 4:
                            lastName = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 5:
                            gender = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 6:
                            addressStreet = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 7:
                            addressCity = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 8:
                            addressState = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 9:
                            addressZip = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 10:
                            licenseNumber = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 11:
                            issueDate = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 12:
                            expiryDate = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 13:
                            birthDate = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 14:
                            issuingCountry = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        default:
                            // An id outside 1 to 14, such as 15, goes here and leaves every stored
                            // field untouched.
                            FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endDriverLicense);
                // Arguments are passed in field id order 1 through 14, so adding or moving a field
                // means changing the case label, the local and this argument position together.
                return new BarcodeParcel$DriverLicenseParcel(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
            // Contact info mixes plain strings with a nested person name and three typed arrays.
            // It is the only kind here whose fields are themselves parcelable objects.
            case 1:
                int endContactInfo = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                BarcodeParcel$PersonNameParcel personName = null;
                String organization = null;
                String contactField3 = null;
                BarcodeParcel$PhoneParcel[] phones = null;
                BarcodeParcel$EmailParcel[] emails = null;
                String[] urls = null;
                BarcodeParcel$AddressParcel[] addresses = null;
                while (parcel.dataPosition() < endContactInfo) {
                    int header = parcel.readInt();
                    switch (FairNextFitIncreasingBatchingAlgorithm.getFieldId(header)) {
                        case 1:
                            // Delegates to the CREATOR of BarcodeParcel$PersonNameParcel with the
                            // same header, so the nested object is read in place within this
                            // object's bounds.
                            personName = FairNextFitIncreasingBatchingAlgorithm.createParcelable(parcel, header, BarcodeParcel$PersonNameParcel.CREATOR);
                            break;
                        case 2:
                            organization = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 3:
                            contactField3 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 4:
                            // Phones, emails and addresses stay null rather than empty when their
                            // ids never appear, so callers see null for a missing list.
                            phones = FairNextFitIncreasingBatchingAlgorithm.createTypedArray(parcel, header, BarcodeParcel$PhoneParcel.CREATOR);
                            break;
                        case 5:
                            emails = FairNextFitIncreasingBatchingAlgorithm.createTypedArray(parcel, header, BarcodeParcel$EmailParcel.CREATOR);
                            break;
                        case 6:
                            urls = FairNextFitIncreasingBatchingAlgorithm.createStringArray(parcel, header);
                            break;
                        case 7:
                            addresses = FairNextFitIncreasingBatchingAlgorithm.createTypedArray(parcel, header, BarcodeParcel$AddressParcel.CREATOR);
                            break;
                        default:
                            FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endContactInfo);
                // The argument order follows ids 1 through 7: name, organization, the id 3 string,
                // phones, emails, urls, addresses.
                return new BarcodeParcel$ContactInfoParcel(personName, organization, contactField3, phones, emails, urls, addresses);
            case 2:
                int endEmail = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                String address = null;
                String body = null;
                String subject = null;
                // The type is an int defaulting to 0, so a missing id 1 gives type 0,
                // indistinguishable from an explicit 0.
                int emailType = 0;
                while (parcel.dataPosition() < endEmail) {
                    int header = parcel.readInt();
                    switch (FairNextFitIncreasingBatchingAlgorithm.getFieldId(header)) {
                        case 1:
                            emailType = FairNextFitIncreasingBatchingAlgorithm.readInt(parcel, header);
                            break;
                        case 2:
                            address = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 3:
                            subject = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 4:
                            body = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        default:
                            FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endEmail);
                // body is declared before subject, but the arguments follow id order: type (1),
                // address (2), subject (3), body (4).
                return new BarcodeParcel$EmailParcel(emailType, address, subject, body);
            case 3:
                int endGeoPoint = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                // Both coordinates default to 0.0, so a parcel missing id 1 or 2 yields 0.0 for
                // that coordinate rather than failing.
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (parcel.dataPosition() < endGeoPoint) {
                    int header = parcel.readInt();
                    // The if/else chain acts like a switch: id 1 sets latitude, id 2 falls to the
                    // final else and sets longitude, and any other id is skipped. Headers 2 then 1
                    // still fill both.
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
                String formattedName = null;
                String pronunciation = null;
                String prefix = null;
                String first = null;
                String middle = null;
                String last = null;
                String suffix = null;
                while (parcel.dataPosition() < endPersonName) {
                    int header = parcel.readInt();
                    switch (FairNextFitIncreasingBatchingAlgorithm.getFieldId(header)) {
                        case 1:
                            formattedName = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 2:
                            pronunciation = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 3:
                            prefix = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 4:
                            first = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 5:
                            middle = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 6:
                            last = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        case 7:
                            suffix = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                            break;
                        default:
                            FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endPersonName);
                return new BarcodeParcel$PersonNameParcel(formattedName, pronunciation, prefix, first, middle, last, suffix);
            case 5:
                int endPhone = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                String phoneNumber = null;
                // phoneType defaults to 0 and phoneNumber to null when their ids are absent.
                int phoneType = 0;
                while (parcel.dataPosition() < endPhone) {
                    int header = parcel.readInt();
                    int fieldId = FairNextFitIncreasingBatchingAlgorithm.getFieldId(header);
                    if (fieldId == 1) {
                        // Id 1 is the int type and id 2, reached through the final else, is the
                        // number string. This matches the constructor order (type, number).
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
                String message = null;
                while (parcel.dataPosition() < endSms) {
                    int header = parcel.readInt();
                    int fieldId = FairNextFitIncreasingBatchingAlgorithm.getFieldId(header);
                    if (fieldId == 1) {
                        // Id 1 fills message and id 2 fills smsField2. The constructor takes
                        // message first, so arguments follow id order even though the locals are
                        // declared the other way round.
                        message = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                    } else if (fieldId != 2) {
                        FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                    } else {
                        smsField2 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endSms);
                return new BarcodeParcel$SmsParcel(message, smsField2);
            case 7:
                int endUrlBookmark = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                String url = null;
                String urlField1 = null;
                while (parcel.dataPosition() < endUrlBookmark) {
                    int header = parcel.readInt();
                    int fieldId = FairNextFitIncreasingBatchingAlgorithm.getFieldId(header);
                    if (fieldId == 1) {
                        // Id 1 fills urlField1 and id 2 fills url. The constructor takes urlField1
                        // first, again matching id order rather than declaration order.
                        urlField1 = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                    } else if (fieldId != 2) {
                        FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                    } else {
                        url = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endUrlBookmark);
                return new BarcodeParcel$UrlBookmarkParcel(urlField1, url);
            case 8:
                int endWiFi = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                String password = null;
                String ssid = null;
                // encryptionType is an int defaulting to 0. ssid and password default to null.
                int encryptionType = 0;
                while (parcel.dataPosition() < endWiFi) {
                    int header = parcel.readInt();
                    int fieldId = FairNextFitIncreasingBatchingAlgorithm.getFieldId(header);
                    if (fieldId == 1) {
                        // Ids 1 and 2 are strings, and id 3 is read as an int in the final else.
                        // The constructor order (ssid, password, encryptionType) is that same id
                        // order.
                        ssid = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                    } else if (fieldId == 2) {
                        password = FairNextFitIncreasingBatchingAlgorithm.createString(parcel, header);
                    } else if (fieldId != 3) {
                        FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                    } else {
                        encryptionType = FairNextFitIncreasingBatchingAlgorithm.readInt(parcel, header);
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endWiFi);
                return new BarcodeParcel$WiFiParcel(ssid, password, encryptionType);
            case 9:
                int endImageMetadata = FairNextFitIncreasingBatchingAlgorithm.validateObjectHeader(parcel);
                int imageFormat = 0;
                int width = 0;
                int height = 0;
                int rotation = 0;
                // timestampMs is the only long field here. The other four are ints, all defaulting
                // to 0.
                long timestampMs = 0;
                while (parcel.dataPosition() < endImageMetadata) {
                    int header = parcel.readInt();
                    int fieldId = FairNextFitIncreasingBatchingAlgorithm.getFieldId(header);
                    if (fieldId == 1) {
                        imageFormat = FairNextFitIncreasingBatchingAlgorithm.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        width = FairNextFitIncreasingBatchingAlgorithm.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        height = FairNextFitIncreasingBatchingAlgorithm.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        if (fieldId != 5) {
                            FairNextFitIncreasingBatchingAlgorithm.skipUnknownField(parcel, header);
                        } else {
                            // Id 5 is read with readLong, not readInt, so it must be written as a
                            // long for the field to parse.
                            timestampMs = FairNextFitIncreasingBatchingAlgorithm.readLong(parcel, header);
                        }
                    } else {
                        rotation = FairNextFitIncreasingBatchingAlgorithm.readInt(parcel, header);
                    }
                }
                FairNextFitIncreasingBatchingAlgorithm.ensureAtEnd(parcel, endImageMetadata);
                // The arguments follow id order 1 to 5: format, width, height, rotation,
                // timestamp.
                return new ImageMetadataParcel(imageFormat, width, height, rotation, timestampMs);
            default:
                // Length-prefixed serialized proto bytes.
                int length = parcel.readInt();
                // Rejects lengths that are negative or larger than the bytes left to read. With 10
                // bytes available, a length of 12 throws BadParcelableException before any
                // allocation, so a bad length cannot make the code allocate a huge array.
                if (length < 0 || length > parcel.dataAvail()) {
                    throw new BadParcelableException("Invalid proto length: " + length);
                }
                // A length of 0 passes the check and produces an empty array, which is still
                // wrapped and returned.
                byte[] bytes = new byte[length];
                parcel.readByteArray(bytes);
                return new ProtoParsers$InternalDontUse(bytes, null);
        }
    }

    /**
     * Allocates a typed array of the given size whose element class matches the kind that
     * createFromParcel builds for the same type. The elements start out null.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new BarcodeParcel$DriverLicenseParcel[size];
            case 1:
                return new BarcodeParcel$ContactInfoParcel[size];
            case 2:
                return new BarcodeParcel$EmailParcel[size];
            case 3:
                return new BarcodeParcel$GeoPointParcel[size];
            case 4:
                return new BarcodeParcel$PersonNameParcel[size];
            case 5:
                return new BarcodeParcel$PhoneParcel[size];
            case 6:
                return new BarcodeParcel$SmsParcel[size];
            case 7:
                return new BarcodeParcel$UrlBookmarkParcel[size];
            case 8:
                return new BarcodeParcel$WiFiParcel[size];
            case 9:
                return new ImageMetadataParcel[size];
            default:
                // Every type outside 0 to 9 ends here, matching the default proto branch of
                // createFromParcel.
                return new ProtoParsers$InternalDontUse[size];
        }
    }
}
