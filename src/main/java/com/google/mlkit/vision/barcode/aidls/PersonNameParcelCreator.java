/*
 * Rebuilds barcode result parcels, image metadata and a byte-array wrapper from an Android Parcel,
 * with one creator instance per target type chosen by the integer given at construction.
 * createFromParcel and newArray both switch on that same integer, so one instance always yields
 * one type: 0 person name, 1 geo point, 2 phone, 3 SMS, 4 URL bookmark, 5 Wi-Fi, 6 image metadata,
 * and any other value the byte-array wrapper. Cases 0 through 6 share one pattern: read an object
 * header giving the end position, loop over tagged fields by id until that position, skip ids not
 * listed, then check the end before calling the constructor.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.flogger.context.ContextDataProvider;
import com.google.mlkit.vision.common.aidls.ImageMetadataParcel;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public final class PersonNameParcelCreator implements Parcelable.Creator {
    /**
     * Never changed after construction, so both methods of one instance agree on which type they
     * handle.
     */
    private final int switching_field;

    /**
     * No range check is made; any value outside 0 to 6 routes to the byte-array branch in both
     * methods.
     */
    public PersonNameParcelCreator(int i) {
        this.switching_field = i;
    }

    /**
     * Fields may arrive in any order, and a repeated id simply overwrites the earlier value
     * because each case just assigns, so the last occurrence wins.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // str and encryptionType are declared before the branches and start as the defaults for
        // fields that never appear in the parcel, so an absent field yields null or 0.
        String str = null;
        int encryptionType = 0;
        switch (this.switching_field) {
            case 0:
                // The returned value is the parcel position where this object's data ends; the
                // loop below reads fields until dataPosition reaches it.
                int validateObjectHeader = ContextDataProvider.validateObjectHeader(parcel);
                String last = null;
                String middle = null;
                String first = null;
                String prefix = null;
                String pronunciation = null;
                String formattedName = null;
                // Each pass reads one header int; getFieldId takes the id from it, and the same
                // header is handed to the reader so it can consume that field's payload.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch (ContextDataProvider.getFieldId(readInt)) {
                        case 1:
                            formattedName = ContextDataProvider.createString(parcel, readInt);
                            break;
                        case 2:
                            pronunciation = ContextDataProvider.createString(parcel, readInt);
                            break;
                        case 3:
                            prefix = ContextDataProvider.createString(parcel, readInt);
                            break;
                        case 4:
                            first = ContextDataProvider.createString(parcel, readInt);
                            break;
                        case 5:
                            middle = ContextDataProvider.createString(parcel, readInt);
                            break;
                        case 6:
                            last = ContextDataProvider.createString(parcel, readInt);
                            break;
                        case 7:
                            str = ContextDataProvider.createString(parcel, readInt);
                            break;
                        default:
                            // Unlisted ids are skipped rather than rejected, so a parcel carrying
                            // extra fields still parses and only the known ones are kept.
                            ContextDataProvider.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // Runs after the loop so the final position is checked against the header's end
                // before the object is built.
                ContextDataProvider.ensureAtEnd(parcel, validateObjectHeader);
                // Constructor arguments follow field ids 1 through 7 in order, so formattedName
                // holds field 1 and str holds field 7.
                return new BarcodeParcel$PersonNameParcel(formattedName, pronunciation, prefix, first, middle, last, str);
            case 1:
                int validateObjectHeader2 = ContextDataProvider.validateObjectHeader(parcel);
                // Both coordinates default to 0.0 when absent, so a missing field cannot be told
                // apart from a real zero latitude or longitude.
                double lat = 0.0d;
                double lng = 0.0d;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readInt2 = parcel.readInt();
                    switch (ContextDataProvider.getFieldId(readInt2)) {
                        case 1:
                            lat = ContextDataProvider.readDouble(parcel, readInt2);
                            break;
                        case 2:
                            lng = ContextDataProvider.readDouble(parcel, readInt2);
                            break;
                        default:
                            ContextDataProvider.skipUnknownField(parcel, readInt2);
                            break;
                    }
                }
                ContextDataProvider.ensureAtEnd(parcel, validateObjectHeader2);
                // Arguments follow field ids 1 and 2 in order.
                return new BarcodeParcel$GeoPointParcel(lat, lng);
            case 2:
                int validateObjectHeader3 = ContextDataProvider.validateObjectHeader(parcel);
                // i2 holds field 1 and defaults to 0; the shared str holds field 2 here, so the
                // constructor receives them as field 1 then field 2.
                int i2 = 0;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readInt3 = parcel.readInt();
                    switch (ContextDataProvider.getFieldId(readInt3)) {
                        case 1:
                            i2 = ContextDataProvider.readInt(parcel, readInt3);
                            break;
                        case 2:
                            str = ContextDataProvider.createString(parcel, readInt3);
                            break;
                        default:
                            ContextDataProvider.skipUnknownField(parcel, readInt3);
                            break;
                    }
                }
                ContextDataProvider.ensureAtEnd(parcel, validateObjectHeader3);
                return new BarcodeParcel$PhoneParcel(i2, str);
            case 3:
                int validateObjectHeader4 = ContextDataProvider.validateObjectHeader(parcel);
                // In this case the shared str carries field 1 and phoneNumber field 2, matching
                // the constructor's argument order.
                String phoneNumber = null;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readInt4 = parcel.readInt();
                    switch (ContextDataProvider.getFieldId(readInt4)) {
                        case 1:
                            str = ContextDataProvider.createString(parcel, readInt4);
                            break;
                        case 2:
                            phoneNumber = ContextDataProvider.createString(parcel, readInt4);
                            break;
                        default:
                            ContextDataProvider.skipUnknownField(parcel, readInt4);
                            break;
                    }
                }
                ContextDataProvider.ensureAtEnd(parcel, validateObjectHeader4);
                return new BarcodeParcel$SmsParcel(str, phoneNumber);
            case 4:
                int validateObjectHeader5 = ContextDataProvider.validateObjectHeader(parcel);
                // As in the SMS case, str is field 1 and url is field 2; either stays null if its
                // field never appears.
                String url = null;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readInt5 = parcel.readInt();
                    switch (ContextDataProvider.getFieldId(readInt5)) {
                        case 1:
                            str = ContextDataProvider.createString(parcel, readInt5);
                            break;
                        case 2:
                            url = ContextDataProvider.createString(parcel, readInt5);
                            break;
                        default:
                            ContextDataProvider.skipUnknownField(parcel, readInt5);
                            break;
                    }
                }
                ContextDataProvider.ensureAtEnd(parcel, validateObjectHeader5);
                return new BarcodeParcel$UrlBookmarkParcel(str, url);
            case 5:
                int validateObjectHeader6 = ContextDataProvider.validateObjectHeader(parcel);
                // password is field 2 and str is field 1, both null when absent.
                String password = null;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readInt6 = parcel.readInt();
                    switch (ContextDataProvider.getFieldId(readInt6)) {
                        case 1:
                            str = ContextDataProvider.createString(parcel, readInt6);
                            break;
                        case 2:
                            password = ContextDataProvider.createString(parcel, readInt6);
                            break;
                        case 3:
                            // encryptionType is the shared int declared at the top with default 0;
                            // this is the only case that assigns it, so a parcel without field 3
                            // yields 0.
                            encryptionType = ContextDataProvider.readInt(parcel, readInt6);
                            break;
                        default:
                            ContextDataProvider.skipUnknownField(parcel, readInt6);
                            break;
                    }
                }
                ContextDataProvider.ensureAtEnd(parcel, validateObjectHeader6);
                // Arguments follow field ids 1, 2 and 3 in order.
                return new BarcodeParcel$WiFiParcel(str, password, encryptionType);
            case 6:
                int validateObjectHeader7 = ContextDataProvider.validateObjectHeader(parcel);
                int imageFormat = 0;
                int width = 0;
                int height = 0;
                int rotation = 0;
                // timestampMs is the only 64-bit field and is read with readLong; the other four
                // are ints that default to 0 when absent.
                long timestampMs = 0;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readInt7 = parcel.readInt();
                    switch (ContextDataProvider.getFieldId(readInt7)) {
                        case 1:
                            imageFormat = ContextDataProvider.readInt(parcel, readInt7);
                            break;
                        case 2:
                            width = ContextDataProvider.readInt(parcel, readInt7);
                            break;
                        case 3:
                            height = ContextDataProvider.readInt(parcel, readInt7);
                            break;
                        case 4:
                            rotation = ContextDataProvider.readInt(parcel, readInt7);
                            break;
                        case 5:
                            timestampMs = ContextDataProvider.readLong(parcel, readInt7);
                            break;
                        default:
                            ContextDataProvider.skipUnknownField(parcel, readInt7);
                            break;
                    }
                }
                ContextDataProvider.ensureAtEnd(parcel, validateObjectHeader7);
                // Constructor arguments follow field ids 1 through 5 in order.
                return new ImageMetadataParcel(imageFormat, width, height, rotation, timestampMs);
            default:
                // Unlike the other cases there is no object header: the payload is a length int
                // followed by that many bytes, and a negative length makes the allocation throw
                // NegativeArraySizeException.
                byte[] bArr = new byte[parcel.readInt()];
                // The array is sized first from the length just read, so readByteArray fills
                // exactly that many bytes into it.
                parcel.readByteArray(bArr);
                return new ProtoParsers$InternalDontUse<>(bArr, null);
        }
    }

    /**
     * Returns a null-filled array of the given size whose component type matches what
     * createFromParcel builds for the same switching value.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.switching_field) {
            case 0:
                return new BarcodeParcel$PersonNameParcel[size];
            case 1:
                return new BarcodeParcel$GeoPointParcel[size];
            case 2:
                return new BarcodeParcel$PhoneParcel[size];
            case 3:
                return new BarcodeParcel$SmsParcel[size];
            case 4:
                return new BarcodeParcel$UrlBookmarkParcel[size];
            case 5:
                return new BarcodeParcel$WiFiParcel[size];
            case 6:
                return new ImageMetadataParcel[size];
            default:
                // Matches the default branch of createFromParcel, so any unlisted switching value
                // pairs with the byte-array wrapper in both methods.
                return new ProtoParsers$InternalDontUse[size];
        }
    }
}
