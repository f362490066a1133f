/*
 * Rebuilds objects from an Android Parcel for one of twenty-one types, chosen by the integer given
 * to the constructor, and allocates arrays of the same types. For types 0 to 17, createFromParcel
 * reads a field-tagged layout: it gets an end position from validateObjectHeader, loops reading
 * one int header per field, routes each header by getFieldId to a typed read helper or to
 * skipUnknownField, hands the end position to ensureAtEnd, and passes the gathered values to the
 * target constructor. Type values 18, 19 and every other value hand the Parcel straight to a
 * constructor that takes it. newArray uses the same numbering, so both switches must stay aligned.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.google.android.gms.common.server.converter.ConverterWrapper;
import com.google.android.gms.usagereporting.ElCapitanOptions;
import com.google.android.gms.usagereporting.SafetyOptions;
import com.google.android.gms.usagereporting.UsageReportingOptInOptions;
import com.google.android.gms.vision.barcode.Barcode$Address;
import com.google.android.gms.vision.barcode.Barcode$CalendarDateTime;
import com.google.android.gms.vision.barcode.Barcode$CalendarEvent;
import com.google.android.gms.vision.barcode.Barcode$ContactInfo;
import com.google.android.gms.vision.barcode.Barcode$DriverLicense;
import com.google.android.gms.vision.barcode.Barcode$Email;
import com.google.android.gms.vision.barcode.Barcode$GeoPoint;
import com.google.android.gms.vision.barcode.Barcode$PersonName;
import com.google.android.gms.vision.barcode.Barcode$Phone;
import com.google.android.gms.vision.barcode.Barcode$Sms;
import com.google.android.gms.vision.barcode.Barcode$UrlBookmark;
import com.google.android.gms.vision.barcode.Barcode$WiFi;
import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;
import com.google.android.gms.vision.internal.client.FrameMetadataParcel;
import com.google.android.gril.CallKpi;
import com.google.android.gril.CallKpi$AudioInfo;
import com.google.android.gril.CallKpi$AudioInterrupt;

import java.util.ArrayList;

/**
 * A single class serves many Parcelable types, and each instance is bound to one of them by the
 * type field. Both interface methods switch on that field with the same case numbers, so a new
 * type, or a renumbered one, has to be changed in both switches at the same number. Otherwise a
 * reader could build one class while arrays of another are allocated.
 */
public final class FieldCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    private final int type;

    /**
     * No range check is made here. Any value other than 0 to 19, including negatives, reaches the
     * default branch of both switches and so selects CallKpi$AudioInterrupt. Because the field is
     * final, one instance never changes type after it is built.
     */
    public FieldCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object of the bound type from the current parcel position and returns it as
     * Object, leaving the position after that object's data. Fields that never show up in the
     * parcel keep their starting values of 0, false, 0.0 or null and are passed on as such. If a
     * field id appears twice, the later value wins, because each case only assigns.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The case numbers here are the same ones newArray uses. For example, an instance built
        // with 10 reads a Barcode$GeoPoint here and allocates Barcode$GeoPoint arrays there.
        switch (type) {
            case 0:
                // The loop below treats the returned value as the position where this object's
                // data ends. Every read in the branch must stay before it, and the same value goes
                // to ensureAtEnd after the loop.
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                // Each local starts at its Java default so that a field absent from the parcel
                // still has a value for the constructor call at the end of this branch.
                int versionCode = 0;
                int typeIn = 0;
                int typeOut = 0;
                int safeParcelableFieldId = 0;
                boolean typeOutArray = false;
                String concreteTypeName = null;
                boolean typeInArray = false;
                String outputFieldName = null;
                ConverterWrapper converterWrapper = null;
                // Each pass starts with Parcel.readInt, which moves the position forward by four
                // bytes, so the loop advances even when a header is skipped. It stops once the
                // position reaches or passes the end value.
                while (parcel.dataPosition() < validateObjectHeader) {
                    // This int is the field header. It is kept whole because the read helpers
                    // below take it together with the parcel, while getFieldId only pulls the id
                    // out of it for the switch.
                    int readInt = parcel.readInt();
                    // Ids 1 to 9 each fill one local. For example, a header whose id is 6 sends
                    // the next value to createString and stores it in outputFieldName.
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt)) {
                        case 1:
                            versionCode = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                            break;
                        case 2:
                            typeIn = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                            break;
                        case 3:
                            typeInArray = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            typeOut = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                            break;
                        case 5:
                            typeOutArray = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt);
                            break;
                        case 6:
                            outputFieldName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                            break;
                        case 7:
                            safeParcelableFieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                            break;
                        case 8:
                            concreteTypeName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                            break;
                        case 9:
                            // This field is a nested Parcelable. It is built by handing
                            // ConverterWrapper.CREATOR to createParcelable, so its layout is
                            // decoded by that creator and not by this switch.
                            converterWrapper = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, ConverterWrapper.CREATOR);
                            break;
                        // Any id not listed, including ids a newer writer may add, goes to
                        // skipUnknownField, which receives the header so it can move past that
                        // field's data.
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // Runs once, after the last field, with the end value taken before the loop. This
                // is where the stopping position is compared with the object's end.
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow field id order 1 to 9, not the order the locals were declared
                // in. For example, typeInArray (id 3) precedes typeOut (id 4) and typeOutArray (5).
                return new FastJsonResponse$Field(versionCode, typeIn, typeInArray, typeOut, typeOutArray, outputFieldName, safeParcelableFieldId, concreteTypeName, converterWrapper);
            // Reads two fields: id 2 as a boolean into z3 and id 3 as an int into i6. Id 1 is not
            // handled in this branch and is skipped like any unknown id.
            case 1:
                int validateObjectHeader2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                boolean z3 = false;
                int i6 = 0;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readInt2 = parcel.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt2);
                    // These nested ifs act like a switch with two cases. For example, a header
                    // with id 3 fails the first test, matches the second and is read as an int,
                    // while id 4 fails both and is skipped.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt2);
                        } else {
                            i6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt2);
                        }
                    } else {
                        z3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt2);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader2);
                // The constructor gets the id 2 boolean first and the id 3 int second. With only
                // id 3 = 5 in the parcel, the result is ElCapitanOptions(false, 5).
                return new ElCapitanOptions(z3, i6);
            // Reads ids 2 and 3 as booleans into z4 and z5 and id 4 as an int into i7, then builds
            // SafetyOptions in id order.
            case 2:
                int validateObjectHeader3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                boolean z4 = false;
                boolean z5 = false;
                int i7 = 0;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readInt3 = parcel.readInt();
                    int fieldId2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt3);
                    // Each id is tested in turn: id 2 fills z4, id 3 fills z5, id 4 fills i7, and
                    // anything else is skipped.
                    if (fieldId2 != 2) {
                        if (fieldId2 != 3) {
                            if (fieldId2 != 4) {
                                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt3);
                            } else {
                                i7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt3);
                            }
                        } else {
                            z5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt3);
                        }
                    } else {
                        z4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt3);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader3);
                // With id 4 = 7 and id 2 = true in the parcel, z5 stays false, so the result is
                // SafetyOptions(true, false, 7).
                return new SafetyOptions(z4, z5, i7);
            // Reads six fields with ids 2 to 7. The locals are declared in another order, for
            // example z6 holds id 7 and z7 holds id 3, so the id mapping in the switch is what
            // decides argument order.
            case 3:
                int validateObjectHeader4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                int i8 = 0;
                boolean z6 = false;
                int i9 = 0;
                boolean z7 = false;
                ArrayList list = null;
                String str3 = null;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readInt4 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt4)) {
                        case 2:
                            i8 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt4);
                            break;
                        case 3:
                            z7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt4);
                            break;
                        case 4:
                            // Unlike the createStringArray calls elsewhere in this method, id 4 is
                            // read as a string list and stored in an ArrayList local.
                            list = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringList(parcel, readInt4);
                            break;
                        case 5:
                            i9 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt4);
                            break;
                        case 6:
                            str3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt4);
                            break;
                        case 7:
                            z6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt4);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt4);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader4);
                // Arguments go in id order 2 to 7: i8, z7, list, i9, str3, z6. The id 7 boolean z6
                // comes last even though it is the first boolean declared.
                return new UsageReportingOptInOptions(i8, z7, list, i9, str3, z6);
            // Reads id 2 as an int into i10 and id 3 as a string array into strArr. Ids are then
            // passed to the Barcode$Address constructor in that order.
            case 4:
                int validateObjectHeader5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String[] strArr = null;
                int i10 = 0;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readInt5 = parcel.readInt();
                    int fieldId3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt5);
                    // The id 2 test comes first in the chain, so a header with id 2 reaches the
                    // int read in the outer else branch, not the inner array read.
                    if (fieldId3 != 2) {
                        if (fieldId3 != 3) {
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt5);
                        } else {
                            strArr = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringArray(parcel, readInt5);
                        }
                    } else {
                        i10 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt5);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader5);
                // When id 3 is missing, strArr stays null and is passed as null, not as an empty
                // array.
                return new Barcode$Address(i10, strArr);
            // Reads six ints from ids 2 to 7, a boolean from id 8 and a string from id 9, then
            // builds Barcode$CalendarDateTime from them in that id order.
            case 5:
                int validateObjectHeader6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                boolean z8 = false;
                String str4 = null;
                int i11 = 0;
                int i12 = 0;
                int i13 = 0;
                int i14 = 0;
                int i15 = 0;
                int i16 = 0;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readInt6 = parcel.readInt();
                    // Each id fills a single local: 2 to i11 and so on up to 7 to i16, then 8 to
                    // z8 and 9 to str4. Ids 1 and 10 or higher are skipped.
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt6)) {
                        case 2:
                            i11 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt6);
                            break;
                        case 3:
                            i12 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt6);
                            break;
                        case 4:
                            i13 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt6);
                            break;
                        case 5:
                            i14 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt6);
                            break;
                        case 6:
                            i15 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt6);
                            break;
                        case 7:
                            i16 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt6);
                            break;
                        case 8:
                            z8 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt6);
                            break;
                        case 9:
                            str4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt6);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt6);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader6);
                // The boolean and the string, read last as ids 8 and 9, are also the last two
                // arguments. With only id 9 present, every int is 0 and z8 is false.
                return new Barcode$CalendarDateTime(i11, i12, i13, i14, i15, i16, z8, str4);
            // Reads five strings from ids 2 to 6 and two nested Barcode$CalendarDateTime values
            // from ids 7 and 8. This branch therefore depends on the type 5 layout through that
            // class's CREATOR.
            case 6:
                int validateObjectHeader7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                Barcode$CalendarDateTime calendarDateTime = null;
                Barcode$CalendarDateTime calendarDateTime2 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readInt7 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt7)) {
                        case 2:
                            str9 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt7);
                            break;
                        case 3:
                            str8 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt7);
                            break;
                        case 4:
                            str7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt7);
                            break;
                        case 5:
                            str6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt7);
                            break;
                        case 6:
                            str5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt7);
                            break;
                        case 7:
                            // Id 7 goes into calendarDateTime2 and id 8 into calendarDateTime. The
                            // names run against the ids, so the constructor call below passes
                            // calendarDateTime2 before calendarDateTime to keep id order.
                            calendarDateTime2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt7, Barcode$CalendarDateTime.CREATOR);
                            break;
                        case 8:
                            calendarDateTime = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt7, Barcode$CalendarDateTime.CREATOR);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt7);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader7);
                // Strings are passed from id 2 to id 6 (str9 down to str5), then the id 7 and id 8
                // date-times. A missing nested field is passed as null.
                return new Barcode$CalendarEvent(str9, str8, str7, str6, str5, calendarDateTime2, calendarDateTime);
            // Reads a nested Barcode$PersonName from id 2, strings from ids 3 and 4, typed arrays
            // of Barcode$Phone, Barcode$Email and Barcode$Address from ids 5, 6 and 8, and a
            // string array from id 7.
            case 7:
                int validateObjectHeader8 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                Barcode$PersonName personName = null;
                String str10 = null;
                String str11 = null;
                Barcode$Phone[] phoneArr = null;
                Barcode$Email[] emailArr = null;
                String[] strArr2 = null;
                Barcode$Address[] addressArr = null;
                while (parcel.dataPosition() < validateObjectHeader8) {
                    int readInt8 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt8)) {
                        case 2:
                            // The nested name is decoded by Barcode$PersonName.CREATOR, so its own
                            // field layout is the one read under case 11 wherever that CREATOR is
                            // an instance of this class.
                            personName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt8, Barcode$PersonName.CREATOR);
                            break;
                        case 3:
                            str10 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt8);
                            break;
                        case 4:
                            str11 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt8);
                            break;
                        case 5:
                            // createTypedArray is given the element CREATOR so each element is
                            // decoded by that type's own reader. Phones are therefore read with
                            // the Barcode$Phone layout, not by this switch.
                            phoneArr = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedArray(parcel, readInt8, Barcode$Phone.CREATOR);
                            break;
                        case 6:
                            emailArr = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedArray(parcel, readInt8, Barcode$Email.CREATOR);
                            break;
                        case 7:
                            strArr2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringArray(parcel, readInt8);
                            break;
                        case 8:
                            addressArr = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedArray(parcel, readInt8, Barcode$Address.CREATOR);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt8);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader8);
                // Arguments follow ids 2 to 8. Arrays for ids absent from the parcel stay null and
                // are not replaced with empty arrays.
                return new Barcode$ContactInfo(personName, str10, str11, phoneArr, emailArr, strArr2, addressArr);
            // Reads fourteen strings, one for each id from 2 to 15, into str12 to str25. The local
            // number is the id plus ten, so str20 holds id 10.
            case 8:
                int validateObjectHeader9 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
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
                String str23 = null;
                String str24 = null;
                String str25 = null;
                while (parcel.dataPosition() < validateObjectHeader9) {
                    int readInt9 = parcel.readInt();
                    // Every listed id is a string field, so every case calls createString. Only
                    // the mapping from id to local changes from one case to the next.
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt9)) {
                        case 2:
                            str12 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        case 3:
                            str13 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        case 4:
                            str14 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        case 5:
                            str15 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        case 6:
                            str16 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        case 7:
                            str17 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        case 8:
                            str18 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        case 9:
                            str19 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        case 10:
                            str20 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        case 11:
                            str21 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        case 12:
                            str22 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        case 13:
                            str23 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        case 14:
                            str24 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        case 15:
                            str25 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt9);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt9);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader9);
                // The fourteen strings are passed in id order, 2 through 15. Any id the parcel
                // does not hold is passed as null in its position.
                return new Barcode$DriverLicense(str12, str13, str14, str15, str16, str17, str18, str19, str20, str21, str22, str23, str24, str25);
            // Reads id 2 as an int and ids 3, 4 and 5 as strings. The string locals str26, str27
            // and str28 line up with ids 3, 4 and 5.
            case 9:
                int validateObjectHeader10 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String str26 = null;
                int i17 = 0;
                String str27 = null;
                String str28 = null;
                while (parcel.dataPosition() < validateObjectHeader10) {
                    int readInt10 = parcel.readInt();
                    int fieldId4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt10);
                    // The chain tests ids 2, 3, 4 and 5 in that order. Id 5 is the innermost case,
                    // and anything past it falls to skipUnknownField.
                    if (fieldId4 != 2) {
                        if (fieldId4 != 3) {
                            if (fieldId4 != 4) {
                                if (fieldId4 != 5) {
                                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt10);
                                } else {
                                    str28 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt10);
                                }
                            } else {
                                str27 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt10);
                            }
                        } else {
                            str26 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt10);
                        }
                    } else {
                        i17 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt10);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader10);
                // The int from id 2 comes first, then the three strings in id order. With only id
                // 4 = "x" present, the result is Barcode$Email(0, null, "x", null).
                return new Barcode$Email(i17, str26, str27, str28);
            // Reads two doubles: id 2 into d and id 3 into d2. A missing field leaves its value at
            // 0.0.
            case 10:
                int validateObjectHeader11 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                double d = 0.0d;
                double d2 = 0.0d;
                while (parcel.dataPosition() < validateObjectHeader11) {
                    int readInt11 = parcel.readInt();
                    int fieldId5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt11);
                    if (fieldId5 != 2) {
                        if (fieldId5 != 3) {
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt11);
                        } else {
                            // Id 3 is read with readDouble because the local is a double. A
                            // readInt call here would not match this field's layout.
                            d2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readDouble(parcel, readInt11);
                        }
                    } else {
                        d = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readDouble(parcel, readInt11);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader11);
                // The id 2 value is the first argument and the id 3 value the second. With only id
                // 3 = 1.5 present, the result is Barcode$GeoPoint(0.0, 1.5).
                return new Barcode$GeoPoint(d, d2);
            // Reads seven strings from ids 2 to 8 into str29 to str35, in the same order as the
            // constructor parameters.
            case 11:
                int validateObjectHeader12 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String str29 = null;
                String str30 = null;
                String str31 = null;
                String str32 = null;
                String str33 = null;
                String str34 = null;
                String str35 = null;
                while (parcel.dataPosition() < validateObjectHeader12) {
                    int readInt12 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt12)) {
                        case 2:
                            str29 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt12);
                            break;
                        case 3:
                            str30 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt12);
                            break;
                        case 4:
                            str31 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt12);
                            break;
                        case 5:
                            str32 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt12);
                            break;
                        case 6:
                            str33 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt12);
                            break;
                        case 7:
                            str34 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt12);
                            break;
                        case 8:
                            str35 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt12);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt12);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader12);
                // The seven strings go in id order. This layout is also used when case 7 decodes
                // its nested Barcode$PersonName through that class's CREATOR.
                return new Barcode$PersonName(str29, str30, str31, str32, str33, str34, str35);
            // Reads id 2 as an int and id 3 as a string, then builds Barcode$Phone with the int
            // first.
            case 12:
                int validateObjectHeader13 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                int i18 = 0;
                String str36 = null;
                while (parcel.dataPosition() < validateObjectHeader13) {
                    int readInt13 = parcel.readInt();
                    int fieldId6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt13);
                    if (fieldId6 != 2) {
                        if (fieldId6 != 3) {
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt13);
                        } else {
                            str36 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt13);
                        }
                    } else {
                        i18 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt13);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader13);
                // Missing fields give 0 and null. With only id 3 = "a" present, the result is
                // Barcode$Phone(0, "a").
                return new Barcode$Phone(i18, str36);
            // Reads two strings: id 2 into str38 and id 3 into str37. The locals are numbered
            // against the ids, so the branches below must be read carefully.
            case 13:
                int validateObjectHeader14 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String str37 = null;
                String str38 = null;
                while (parcel.dataPosition() < validateObjectHeader14) {
                    int readInt14 = parcel.readInt();
                    int fieldId7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt14);
                    // For a parcel holding id 3 = "a" and then id 2 = "b", the first header goes
                    // to str37 and the second to str38.
                    if (fieldId7 != 2) {
                        if (fieldId7 != 3) {
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt14);
                        } else {
                            str37 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                        }
                    } else {
                        str38 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt14);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader14);
                // str38 (id 2) is passed before str37 (id 3). With the parcel above, the result is
                // Barcode$Sms("b", "a"), so fields arriving out of order do not change argument
                // order.
                return new Barcode$Sms(str38, str37);
            // Reads id 2 into str39 and id 3 into str40, both as strings, then passes them in that
            // order.
            case 14:
                int validateObjectHeader15 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String str39 = null;
                String str40 = null;
                while (parcel.dataPosition() < validateObjectHeader15) {
                    int readInt15 = parcel.readInt();
                    int fieldId8 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt15);
                    if (fieldId8 != 2) {
                        if (fieldId8 != 3) {
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt15);
                        } else {
                            str40 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt15);
                        }
                    } else {
                        str39 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt15);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader15);
                // With only id 2 present, the second argument is null.
                return new Barcode$UrlBookmark(str39, str40);
            // Reads strings from ids 2 and 3 into str41 and str42 and an int from id 4 into i19.
            // The constructor takes the int last, which matches id order.
            case 15:
                int validateObjectHeader16 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String str41 = null;
                int i19 = 0;
                String str42 = null;
                while (parcel.dataPosition() < validateObjectHeader16) {
                    int readInt16 = parcel.readInt();
                    int fieldId9 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt16);
                    if (fieldId9 != 2) {
                        if (fieldId9 != 3) {
                            if (fieldId9 != 4) {
                                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt16);
                            } else {
                                i19 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt16);
                            }
                        } else {
                            str42 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt16);
                        }
                    } else {
                        str41 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt16);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader16);
                // With only id 4 = 3 present, both strings stay null and the result is
                // Barcode$WiFi(null, null, 3).
                return new Barcode$WiFi(str41, str42, i19);
            // Reads id 2 as an int into barcodeFormats and id 3 as a boolean into
            // outputUnrecognizedBarcodes.
            case 16:
                int validateObjectHeader17 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                int barcodeFormats = 0;
                boolean outputUnrecognizedBarcodes = false;
                while (parcel.dataPosition() < validateObjectHeader17) {
                    int readInt17 = parcel.readInt();
                    int fieldId10 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt17);
                    if (fieldId10 != 2) {
                        if (fieldId10 != 3) {
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt17);
                        } else {
                            outputUnrecognizedBarcodes = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt17);
                        }
                    } else {
                        barcodeFormats = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt17);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader17);
                // Arguments go in id order. A parcel holding neither field yields
                // BarcodeDetectorOptions(0, false).
                return new BarcodeDetectorOptions(barcodeFormats, outputUnrecognizedBarcodes);
            // Reads ints from ids 2, 3, 4 and 6 and a long from id 5, then builds
            // FrameMetadataParcel.
            case 17:
                int validateObjectHeader18 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                int width = 0;
                int height = 0;
                int i23 = 0;
                int rotation = 0;
                long timestampMillis = 0;
                while (parcel.dataPosition() < validateObjectHeader18) {
                    int readInt18 = parcel.readInt();
                    int fieldId11 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt18);
                    // Ids 2, 3, 4 and 6 are ints and id 5 is the only long. The constructor takes
                    // the long fourth, before rotation from id 6, which keeps id order.
                    if (fieldId11 != 2) {
                        if (fieldId11 != 3) {
                            if (fieldId11 != 4) {
                                if (fieldId11 != 5) {
                                    if (fieldId11 != 6) {
                                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt18);
                                    } else {
                                        rotation = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt18);
                                    }
                                } else {
                                    // Id 5 must be read with readLong, not readInt, because
                                    // timestampMillis is a long.
                                    timestampMillis = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readLong(parcel, readInt18);
                                }
                            } else {
                                i23 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt18);
                            }
                        } else {
                            height = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt18);
                        }
                    } else {
                        width = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt18);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader18);
                // Arguments go in id order 2 to 6: width, height, i23, timestampMillis, rotation.
                // With only id 5 = 100 and id 6 = 90 present, the result is FrameMetadataParcel(0,
                // 0, 0, 100, 90).
                return new FrameMetadataParcel(width, height, i23, timestampMillis, rotation);
            // From here on no header or end-position handling is done in this method. The parcel
            // goes as it is to a constructor that reads its own layout.
            case 18:
                return new CallKpi(parcel);
            // The same delegation as case 18, but to CallKpi$AudioInfo.
            case 19:
                return new CallKpi$AudioInfo(parcel);
            // Catches type 20 and every value outside 0 to 19, so an unexpected type still builds
            // CallKpi$AudioInterrupt instead of failing here.
            default:
                return new CallKpi$AudioInterrupt(parcel);
        }
    }

    /**
     * Allocates an array of the bound type with every slot null. The element class has to match
     * the class createFromParcel builds for the same type value, so that results can be stored in
     * it. A negative size makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Uses the same numbering as createFromParcel. For example, type 13 gives Barcode$Sms
        // arrays here and Barcode$Sms objects there.
        switch (type) {
            case 0:
                return new FastJsonResponse$Field[size];
            case 1:
                return new ElCapitanOptions[size];
            case 2:
                return new SafetyOptions[size];
            case 3:
                return new UsageReportingOptInOptions[size];
            case 4:
                return new Barcode$Address[size];
            case 5:
                return new Barcode$CalendarDateTime[size];
            case 6:
                return new Barcode$CalendarEvent[size];
            case 7:
                return new Barcode$ContactInfo[size];
            case 8:
                return new Barcode$DriverLicense[size];
            case 9:
                return new Barcode$Email[size];
            case 10:
                return new Barcode$GeoPoint[size];
            case 11:
                return new Barcode$PersonName[size];
            case 12:
                return new Barcode$Phone[size];
            case 13:
                return new Barcode$Sms[size];
            case 14:
                return new Barcode$UrlBookmark[size];
            case 15:
                return new Barcode$WiFi[size];
            case 16:
                return new BarcodeDetectorOptions[size];
            case 17:
                return new FrameMetadataParcel[size];
            case 18:
                return new CallKpi[size];
            case 19:
                return new CallKpi$AudioInfo[size];
            // Mirrors the default in createFromParcel, so type 20 and every out-of-range value
            // give CallKpi$AudioInterrupt arrays.
            default:
                return new CallKpi$AudioInterrupt[size];
        }
    }
}
