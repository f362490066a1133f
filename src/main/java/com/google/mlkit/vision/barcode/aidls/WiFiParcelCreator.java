/*
 * One Parcelable.Creator class serves four parcel types, picked by the int passed at construction:
 * 0 for BarcodeParcel$WiFiParcel, 1 for BarcodeParcel$UrlBookmarkParcel, 2 for
 * ImageMetadataParcel, and any other value for ProtoParsers$InternalDontUse. newArray and
 * createFromParcel switch on the same field, so a given creator always builds arrays and objects
 * of one type. The first three cases decode a field-tagged object, skipping unknown ids and
 * checking the end position. The last case reads a length followed by a byte array.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.google.mlkit.vision.common.aidls.ImageMetadataParcel;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public final class WiFiParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, this value fixes which of the four types the
     * creator handles.
     */
    private final int switching_field;

    public WiFiParcelCreator(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.switching_field) {
            case 0:
                return new BarcodeParcel$WiFiParcel[size];
            case 1:
                return new BarcodeParcel$UrlBookmarkParcel[size];
            case 2:
                return new ImageMetadataParcel[size];
            default:
                // Any value other than 0, 1 or 2, including a negative one, falls to this case.
                return new ProtoParsers$InternalDontUse[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.switching_field) {
            case 0:
                // Reads the object's end position from its header, decodes fields until that
                // position, and confirms the position with ensureAtEnd, the same pattern the other
                // two tagged cases use.
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                int intValue = 0;
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    // The nested ifs map field 1 to the first string, field 2 to the second string
                    // and field 3 to the int, which is the order the constructor takes them. Any
                    // other id is skipped, and absent fields stay null or 0.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt);
                            } else {
                                intValue = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                            }
                        } else {
                            secondString = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                        }
                    } else {
                        firstString = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader);
                return new BarcodeParcel$WiFiParcel(firstString, secondString, intValue);
            case 1:
                int validateObjectHeader2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String firstUrlString = null;
                String secondUrlString = null;
                // Only ids 1 and 2 are known here, and both are strings. A repeated id keeps its
                // last value, and a missing one stays null.
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readInt2 = parcel.readInt();
                    int fieldId2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt2);
                    if (fieldId2 != 1) {
                        if (fieldId2 != 2) {
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt2);
                        } else {
                            secondUrlString = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt2);
                        }
                    } else {
                        firstUrlString = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt2);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader2);
                return new BarcodeParcel$UrlBookmarkParcel(firstUrlString, secondUrlString);
            case 2:
                int validateObjectHeader3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                // Each of the five values stays 0 when the parcel leaves its field out.
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                long longValue = 0;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readInt3 = parcel.readInt();
                    int fieldId3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt3);
                    switch (fieldId3) {
                        case 1:
                            firstInt = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt3);
                            break;
                        case 2:
                            secondInt = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt3);
                            break;
                        case 3:
                            thirdInt = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt3);
                            break;
                        case 4:
                            fourthInt = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt3);
                            break;
                        case 5:
                            // Field 5 is the only long. Fields 1 to 4 are ints, and all five go to
                            // the ImageMetadataParcel constructor in id order.
                            longValue = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readLong(parcel, readInt3);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt3);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader3);
                return new ImageMetadataParcel(firstInt, secondInt, thirdInt, fourthInt, longValue);
            default:
                // This case has no tagged header. An int length comes first, and readByteArray
                // fills an array of that size, so a length of 3 gives a three-byte array, while a
                // negative length makes the allocation throw NegativeArraySizeException.
                int length = parcel.readInt();
                byte[] bytes = new byte[length];
                parcel.readByteArray(bytes);
                return new ProtoParsers$InternalDontUse<>(bytes, null);
        }
    }
}
