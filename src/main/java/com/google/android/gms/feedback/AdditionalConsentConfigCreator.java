/*
 * Rebuilds one of twenty parcelable types from a Parcel, and the number given to the constructor
 * picks which one. Each call to createFromParcel runs a single switch branch. That branch asks the
 * helper for the end offset of the object and reads one field header at a time. It routes each
 * value to a local by its field ID, then passes the locals to the type's constructor. newArray
 * keeps the same number-to-type mapping to allocate typed arrays. The only state is the type
 * number, which never changes after construction, so both methods always agree for a given
 * instance.
 */
package com.google.android.gms.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInRequest;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.gms.smartdevice.d2d.AdvertisingInfo;
import com.google.android.gms.smartdevice.d2d.EsimActivationPayload;
import com.google.android.gms.smartdevice.d2d.ManagedAccountSetupInfo;
import com.google.android.gms.usagereporting.ConsentInformation;
import com.google.android.gms.usagereporting.ConsentInformation$AccountConsentInformation;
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

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Parcelable.Creator that serves twenty parcelable types from one class. The constructor's number
 * fixes which type this instance reads and which array type it allocates. Numbers 0 to 19 each map
 * to a type, and any other value falls through to Barcode$PersonName.
 */
public final class AdditionalConsentConfigCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. It is set once in the constructor
     * and never reassigned, so an instance always reads and allocates the same type. Values 0 to
     * 19 pick specific types, and anything else, including negatives, takes the default branch.
     */
    private final int type;

    /**
     * Accepts any int without a range check. For example, new AdditionalConsentConfigCreator(13)
     * reads Barcode$Address objects and allocates Barcode$Address arrays, while 20 or -1 both
     * yield Barcode$PersonName.
     */
    public AdditionalConsentConfigCreator(int type) {
        this.type = type;
    }

    /**
     * Reads exactly one object, starting at the parcel's current position. A field missing from
     * the parcel leaves its local at the initial value set before the loop. A field ID seen twice
     * keeps the last value read, because every read is a plain assignment. Field IDs without a
     * case in a branch are skipped rather than rejected.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // These locals are shared by several branches. Only one branch runs per call, so values
        // never mix between types. str through str5 have no initializer, and each branch that uses
        // one assigns null to it before its loop.
        String str;
        String str2;
        String str3;
        String str4;
        // arrayList is shared by cases 2, 8, 9 and 12. Cases 9 and 12 do not reset it, so a parcel
        // without their list field passes this initial null to the constructor.
        ArrayList arrayList = null;
        String str5;
        // flag, i, z and z3 start at false or 0, which is what a constructor receives when the
        // matching field is absent. For example, an ElCapitanOptions parcel holding only field 2
        // is built with i equal to 0.
        boolean flag = false;
        int i = 0;
        boolean z = false;
        boolean z3 = false;
        // enableFpAdvertising starts true, so an AdvertisingInfo without field 6 gets true, not false.
        boolean enableFpAdvertising = true;
        // These case numbers must stay in step with newArray. Adding a type means adding a case to
        // both, or the arrays handed out will not match the objects read.
        switch (this.type) {
            // AdditionalConsentConfig: fields 2 to 6 are strings and field 7 is a Bundle. A field
            // 1, or any ID above 7, goes to skipUnknownField.
            case 0:
                // The returned value is used as an absolute end offset. The loop stops once
                // dataPosition reaches it, and the same value is handed to ensureAtEnd afterwards.
                int validateObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                String str10 = null;
                Bundle bundle2 = null;
                // Loops by position, not by a field count, so fields may arrive in any order and
                // the branch never needs to know how many were written.
                while (parcel.dataPosition() < validateObjectHeader) {
                    // The header int is consumed here, before the value. getFieldId extracts the
                    // ID from it, and the read or create call receives the same header so it can
                    // read the body that follows.
                    int readInt = parcel.readInt();
                    switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt)) {
                        case 2:
                            str6 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                            break;
                        case 3:
                            str7 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                            break;
                        case 4:
                            str8 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                            break;
                        case 5:
                            str9 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                            break;
                        case 6:
                            str10 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt);
                            break;
                        case 7:
                            bundle2 = StrictModeUtils$VmPolicyBuilderCompatS.createBundle(parcel, readInt);
                            break;
                        default:
                            // skipUnknownField has to move the position past the field. The loop
                            // ends only when dataPosition reaches the end offset, so a call that
                            // left the position unchanged would repeat without end.
                            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // Checks the position against the end offset after the loop exits. Case 6 writes
                // this check out inline instead of calling this helper.
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader);
                // The constructor receives the strings in field order 2 to 6, then the Bundle. For
                // an object with no fields, every argument is null.
                return new AdditionalConsentConfig(str6, str7, str8, str9, str10, bundle2);
            // AuthAccountResult: field 1 is an int stored in the shared i, field 2 is the
            // connection result code and field 3 is an Intent. With none of them present, the
            // result is built from (0, 0, null).
            case 1:
                int validateObjectHeader2 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                int connectionResultCode = 0;
                Intent intent = null;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readInt2 = parcel.readInt();
                    int fieldId = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt2);
                    // This nested if/else chain works like a switch: it tests ID 1, then 2, then
                    // 3, and every other ID falls through to the innermost skip.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt2);
                            } else {
                                // The Intent is rebuilt by Intent.CREATOR from bytes inside this
                                // object's range. Without field 3, the result holds a null Intent.
                                intent = StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, readInt2, Intent.CREATOR);
                            }
                        } else {
                            connectionResultCode = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt2);
                        }
                    } else {
                        i = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt2);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader2);
                return new AuthAccountResult(i, connectionResultCode, intent);
            // RecordConsentByConsentResultResponse: field 1 is a string list and field 2 is a
            // string. The constructor takes the list first, matching field order.
            case 2:
                int validateObjectHeader3 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                String token = null;
                arrayList = null;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readInt3 = parcel.readInt();
                    int fieldId2 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt3);
                    if (fieldId2 != 1) {
                        if (fieldId2 != 2) {
                            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt3);
                        } else {
                            token = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt3);
                        }
                    } else {
                        arrayList = StrictModeUtils$VmPolicyBuilderCompatS.createStringList(parcel, readInt3);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader3);
                return new RecordConsentByConsentResultResponse(arrayList, token);
            // SignInRequest: field 1 goes to the shared int i and field 2 to a nested
            // ResolveAccountRequest, read through that type's CREATOR.
            case 3:
                int validateObjectHeader4 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                ResolveAccountRequest resolveAccountRequest = null;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readInt4 = parcel.readInt();
                    int fieldId3 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt4);
                    if (fieldId3 != 1) {
                        if (fieldId3 != 2) {
                            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt4);
                        } else {
                            resolveAccountRequest = StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, readInt4, ResolveAccountRequest.CREATOR);
                        }
                    } else {
                        i = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt4);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader4);
                return new SignInRequest(i, resolveAccountRequest);
            // SignInResponse: field 1 is an int in i, field 2 a nested ConnectionResult and field
            // 3 a nested ResolveAccountResponse. They are passed in that ID order, and any nested
            // value that is absent stays null.
            case 4:
                int validateObjectHeader5 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                ResolveAccountResponse resolveAccountResponse = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readInt5 = parcel.readInt();
                    int fieldId4 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt5);
                    if (fieldId4 != 1) {
                        if (fieldId4 != 2) {
                            if (fieldId4 != 3) {
                                StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt5);
                            } else {
                                resolveAccountResponse = StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, readInt5, ResolveAccountResponse.CREATOR);
                            }
                        } else {
                            connectionResult = StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, readInt5, ConnectionResult.CREATOR);
                        }
                    } else {
                        i = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt5);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader5);
                return new SignInResponse(i, connectionResult, resolveAccountResponse);
            // AdvertisingInfo: fields 2 to 5 are strings and field 6 is a boolean. Unlike most
            // branches, deviceName starts as an empty string rather than null, so a parcel without
            // field 3 still gives the constructor a non-null name.
            case 5:
                int validateObjectHeader6 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                String deviceName = "";
                String shortUrl = null;
                String encodedKey = null;
                String pairingCode = null;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readInt6 = parcel.readInt();
                    int fieldId5 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt6);
                    if (fieldId5 == 2) {
                        shortUrl = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt6);
                    } else if (fieldId5 == 3) {
                        deviceName = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt6);
                    } else if (fieldId5 == 4) {
                        encodedKey = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt6);
                    } else if (fieldId5 == 5) {
                        pairingCode = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt6);
                    } else if (fieldId5 != 6) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt6);
                    } else {
                        enableFpAdvertising = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, readInt6);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader6);
                return new AdvertisingInfo(shortUrl, deviceName, encodedKey, pairingCode, enableFpAdvertising);
            // EsimActivationPayload: alongside the values, a HashSet records the ID of every field
            // actually read, so the constructor can tell an absent field from one holding its
            // default. For example, a parcel with only fields 2 and 5 yields the set {2, 5}, with
            // str18, str17 and z5 left at null, null and false.
            case 6:
                int validateObjectHeader7 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                // A new set is created on each call, so IDs recorded for one payload never carry
                // into the next.
                HashSet hashSet = new HashSet();
                int i4 = 0;
                boolean z5 = false;
                String str16 = null;
                String str17 = null;
                String str18 = null;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readInt7 = parcel.readInt();
                    int fieldId6 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt7);
                    if (fieldId6 != 2) {
                        if (fieldId6 == 3) {
                            str18 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt7);
                            // Each branch adds its own ID after reading. A duplicated field
                            // overwrites the value but leaves the set unchanged, because a set
                            // holds each ID once.
                            hashSet.add(3);
                        } else if (fieldId6 != 4) {
                            if (fieldId6 != 5) {
                                if (fieldId6 != 6) {
                                    StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt7);
                                } else {
                                    z5 = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, readInt7);
                                    hashSet.add(6);
                                }
                            } else {
                                str16 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt7);
                                hashSet.add(5);
                            }
                        } else {
                            str17 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt7);
                            hashSet.add(4);
                        }
                    } else {
                        i4 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt7);
                        hashSet.add(2);
                    }
                }
                // The end check is written inline here instead of calling ensureAtEnd. The loop
                // exits only once dataPosition is at or past the end offset, so inequality means
                // the last field read beyond the object's declared size, and no object is
                // returned.
                if (parcel.dataPosition() == validateObjectHeader7) {
                    return new EsimActivationPayload(hashSet, i4, str18, str17, str16, z5);
                }
                // The exception takes the place of the return, so callers never receive a partly
                // filled payload. The message carries the end offset.
                throw new SafeParcelReader$ParseException("Overread allowed size end=" + validateObjectHeader7, parcel);
            // ManagedAccountSetupInfo: field 1 is a string, field 2 an int in the shared i and
            // field 3 a string. Constructor order matches field order.
            case 7:
                int validateObjectHeader8 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                String str19 = null;
                String sourceId = null;
                while (parcel.dataPosition() < validateObjectHeader8) {
                    int readInt8 = parcel.readInt();
                    int fieldId7 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt8);
                    if (fieldId7 == 1) {
                        str19 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt8);
                    } else if (fieldId7 == 2) {
                        i = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt8);
                    } else if (fieldId7 != 3) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt8);
                    } else {
                        sourceId = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt8);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader8);
                return new ManagedAccountSetupInfo(str19, i, sourceId);
            // ConsentInformation$AccountConsentInformation: field 1 is a string and field 2 a byte
            // array. Field 3 is a list of Integers, decoded by hand below rather than through a
            // helper call.
            case 8:
                int validateObjectHeader9 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                byte[] accountConsents = null;
                String str22 = null;
                arrayList = null;
                while (parcel.dataPosition() < validateObjectHeader9) {
                    int readInt9 = parcel.readInt();
                    int fieldId8 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt9);
                    if (fieldId8 == 1) {
                        str22 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt9);
                    } else if (fieldId8 == 2) {
                        accountConsents = StrictModeUtils$VmPolicyBuilderCompatS.createByteArray(parcel, readInt9);
                    } else if (fieldId8 != 3) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt9);
                    } else {
                        // readSize gives the byte length of field 3's body, and dataPosition marks
                        // where that body starts. Both are needed to jump to the end of the field
                        // afterwards.
                        int readSize = StrictModeUtils$VmPolicyBuilderCompatS.readSize(parcel, readInt9);
                        int dataPosition = parcel.dataPosition();
                        // A zero-length body is treated as a list that was not written, so the
                        // constructor gets null rather than an empty list.
                        if (readSize == 0) {
                            arrayList = null;
                        } else {
                            arrayList = new ArrayList();
                            // The body begins with an element count, followed by that many ints.
                            // For a count of 2, the loop reads two more ints, 12 bytes in all
                            // including the count.
                            int readInt10 = parcel.readInt();
                            for (int i5 = 0; i5 < readInt10; i5++) {
                                arrayList.add(Integer.valueOf(parcel.readInt()));
                            }
                            // Jumps to the start plus the declared size instead of relying on the
                            // bytes the loop consumed, so the next header is read from the right
                            // place. With readSize 12 and the body starting at offset 40, the
                            // position becomes 52.
                            parcel.setDataPosition(dataPosition + readSize);
                        }
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader9);
                return new ConsentInformation$AccountConsentInformation(str22, accountConsents, arrayList);
            // ConsentInformation: field 1 is a typed list, field 2 a boolean in the shared flag
            // and field 3 a boolean in z3. arrayList is not reset in this branch, so without field
            // 1 it keeps the null given at its declaration.
            case 9:
                int validateObjectHeader10 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader10) {
                    int readInt11 = parcel.readInt();
                    int fieldId9 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt11);
                    if (fieldId9 == 1) {
                        // Each element is built by ConsentInformation$AccountConsentInformation.CREATOR, read from
                        // inside this object's byte range.
                        arrayList = StrictModeUtils$VmPolicyBuilderCompatS.createTypedList(parcel, readInt11, ConsentInformation$AccountConsentInformation.CREATOR);
                    } else if (fieldId9 == 2) {
                        flag = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, readInt11);
                    } else if (fieldId9 != 3) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt11);
                    } else {
                        z3 = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, readInt11);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader10);
                return new ConsentInformation(arrayList, flag, z3);
            // ElCapitanOptions: field 2 is a boolean in flag and field 3 an int in i. Field 1 has
            // no case and is skipped.
            case 10:
                int validateObjectHeader11 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader11) {
                    int readInt12 = parcel.readInt();
                    int fieldId10 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt12);
                    if (fieldId10 == 2) {
                        flag = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, readInt12);
                    } else if (fieldId10 != 3) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt12);
                    } else {
                        i = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt12);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader11);
                return new ElCapitanOptions(flag, i);
            // SafetyOptions: fields 2 and 3 are booleans and field 4 is an int. They are passed as
            // (flag, z3, i6) in field order, with false, false and 0 for absent fields.
            case 11:
                int validateObjectHeader12 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                int i6 = 0;
                while (parcel.dataPosition() < validateObjectHeader12) {
                    int readInt13 = parcel.readInt();
                    int fieldId11 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt13);
                    if (fieldId11 == 2) {
                        flag = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, readInt13);
                    } else if (fieldId11 == 3) {
                        z3 = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, readInt13);
                    } else if (fieldId11 != 4) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt13);
                    } else {
                        i6 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt13);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader12);
                return new SafetyOptions(flag, z3, i6);
            // UsageReportingOptInOptions: six values from fields 2 to 7 are passed in ID order.
            // Field 4 is a string list in the shared arrayList, which stays null if that field is
            // absent.
            case 12:
                int validateObjectHeader13 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                int i7 = 0;
                boolean z6 = false;
                int i8 = 0;
                String str23 = null;
                while (parcel.dataPosition() < validateObjectHeader13) {
                    int readInt14 = parcel.readInt();
                    switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt14)) {
                        case 2:
                            i7 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt14);
                            break;
                        case 3:
                            z6 = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, readInt14);
                            break;
                        case 4:
                            arrayList = StrictModeUtils$VmPolicyBuilderCompatS.createStringList(parcel, readInt14);
                            break;
                        case 5:
                            i8 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt14);
                            break;
                        case 6:
                            str23 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt14);
                            break;
                        case 7:
                            z = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, readInt14);
                            break;
                        default:
                            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt14);
                            break;
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader13);
                return new UsageReportingOptInOptions(i7, z6, arrayList, i8, str23, z);
            // Barcode$Address: field 2 is an int in i and field 3 a string array. Barcode$Address
            // is also the element type case 16 reads for its field 8.
            case 13:
                int validateObjectHeader14 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                String[] strArr = null;
                while (parcel.dataPosition() < validateObjectHeader14) {
                    int readInt15 = parcel.readInt();
                    int fieldId12 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt15);
                    if (fieldId12 != 2) {
                        if (fieldId12 != 3) {
                            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt15);
                        } else {
                            strArr = StrictModeUtils$VmPolicyBuilderCompatS.createStringArray(parcel, readInt15);
                        }
                    } else {
                        i = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt15);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader14);
                return new Barcode$Address(i, strArr);
            // Barcode$CalendarDateTime: six ints come from fields 2 to 7, a boolean from field 8
            // and a string from field 9, all passed to the constructor in that order. Absent ints
            // stay 0.
            case 14:
                int validateObjectHeader15 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                String str24 = null;
                int i9 = 0;
                int i10 = 0;
                int i11 = 0;
                int i12 = 0;
                int i13 = 0;
                int i14 = 0;
                boolean z7 = false;
                while (parcel.dataPosition() < validateObjectHeader15) {
                    int readInt16 = parcel.readInt();
                    switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt16)) {
                        case 2:
                            i9 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt16);
                            break;
                        case 3:
                            i10 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt16);
                            break;
                        case 4:
                            i11 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt16);
                            break;
                        case 5:
                            i12 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt16);
                            break;
                        case 6:
                            i13 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt16);
                            break;
                        case 7:
                            i14 = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt16);
                            break;
                        case 8:
                            z7 = StrictModeUtils$VmPolicyBuilderCompatS.readBoolean(parcel, readInt16);
                            break;
                        case 9:
                            str24 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt16);
                            break;
                        default:
                            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt16);
                            break;
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader15);
                return new Barcode$CalendarDateTime(i9, i10, i11, i12, i13, i14, z7, str24);
            // Barcode$CalendarEvent: five strings from fields 2 to 6, then two nested
            // Barcode$CalendarDateTime values. Field 7 lands in calendarDateTime2 and field 8 in
            // calendarDateTime. The constructor takes calendarDateTime2 first, so the arguments
            // still follow field order despite the names.
            case 15:
                int validateObjectHeader16 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                Barcode$CalendarDateTime calendarDateTime = null;
                Barcode$CalendarDateTime calendarDateTime2 = null;
                String str25 = null;
                String str26 = null;
                String str27 = null;
                String str28 = null;
                String str29 = null;
                while (parcel.dataPosition() < validateObjectHeader16) {
                    int readInt17 = parcel.readInt();
                    switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt17)) {
                        case 2:
                            str29 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt17);
                            break;
                        case 3:
                            str28 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt17);
                            break;
                        case 4:
                            str27 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt17);
                            break;
                        case 5:
                            str26 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt17);
                            break;
                        case 6:
                            str25 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt17);
                            break;
                        case 7:
                            calendarDateTime2 = StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, readInt17, Barcode$CalendarDateTime.CREATOR);
                            break;
                        case 8:
                            calendarDateTime = StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, readInt17, Barcode$CalendarDateTime.CREATOR);
                            break;
                        default:
                            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt17);
                            break;
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader16);
                return new Barcode$CalendarEvent(str29, str28, str27, str26, str25, calendarDateTime2, calendarDateTime);
            // Barcode$ContactInfo: the constructor receives fields 2 to 8 in ID order: the person
            // name, two strings, phones, emails, a string array and addresses. Each array stays
            // null if its field is absent.
            case 16:
                int validateObjectHeader17 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                Barcode$Address[] addressArr = null;
                String str30 = null;
                String str31 = null;
                Barcode$PersonName personName = null;
                Barcode$Phone[] phoneArr = null;
                Barcode$Email[] emailArr = null;
                String[] strArr2 = null;
                while (parcel.dataPosition() < validateObjectHeader17) {
                    int readInt18 = parcel.readInt();
                    // Field 2 is a nested Barcode$PersonName. Fields 5, 6 and 8 are typed arrays, each
                    // built by its element type's CREATOR.
                    switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt18)) {
                        case 2:
                            personName = StrictModeUtils$VmPolicyBuilderCompatS.createParcelable(parcel, readInt18, Barcode$PersonName.CREATOR);
                            break;
                        case 3:
                            str30 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt18);
                            break;
                        case 4:
                            str31 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt18);
                            break;
                        case 5:
                            phoneArr = StrictModeUtils$VmPolicyBuilderCompatS.createTypedArray(parcel, readInt18, Barcode$Phone.CREATOR);
                            break;
                        case 6:
                            emailArr = StrictModeUtils$VmPolicyBuilderCompatS.createTypedArray(parcel, readInt18, Barcode$Email.CREATOR);
                            break;
                        case 7:
                            strArr2 = StrictModeUtils$VmPolicyBuilderCompatS.createStringArray(parcel, readInt18);
                            break;
                        case 8:
                            addressArr = StrictModeUtils$VmPolicyBuilderCompatS.createTypedArray(parcel, readInt18, Barcode$Address.CREATOR);
                            break;
                        default:
                            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt18);
                            break;
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader17);
                return new Barcode$ContactInfo(personName, str30, str31, phoneArr, emailArr, strArr2, addressArr);
            // Barcode$DriverLicense: fourteen strings from fields 2 to 15 are passed in ID order,
            // so str32 holds field 2 and str45 holds field 15. Any absent field is null.
            case 17:
                int validateObjectHeader18 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                String str32 = null;
                String str33 = null;
                String str34 = null;
                String str35 = null;
                String str36 = null;
                String str37 = null;
                String str38 = null;
                String str39 = null;
                String str40 = null;
                String str41 = null;
                String str42 = null;
                String str43 = null;
                String str44 = null;
                String str45 = null;
                while (parcel.dataPosition() < validateObjectHeader18) {
                    int readInt19 = parcel.readInt();
                    switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt19)) {
                        case 2:
                            str32 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        case 3:
                            str33 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        case 4:
                            str34 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        case 5:
                            str35 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        case 6:
                            str36 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        case 7:
                            str37 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        case 8:
                            str38 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        case 9:
                            str39 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        case 10:
                            str40 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        case 11:
                            str41 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        case 12:
                            str42 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        case 13:
                            str43 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        case 14:
                            str44 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        case 15:
                            str45 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt19);
                            break;
                        default:
                            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt19);
                            break;
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader18);
                return new Barcode$DriverLicense(str32, str33, str34, str35, str36, str37, str38, str39, str40, str41, str42, str43, str44, str45);
            // Barcode$Email: field 2 is an int in the shared i, followed by strings from fields 3,
            // 4 and 5. They are passed as (i, str5, str46, str4) to keep field order.
            case 18:
                int validateObjectHeader19 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                String str46 = null;
                // str4 and str5 are declared without initializers at the top of the method. Java
                // requires these assignments before the loop, because an assignment inside the
                // loop does not make them definitely assigned for the constructor call.
                str4 = null;
                str5 = null;
                while (parcel.dataPosition() < validateObjectHeader19) {
                    int readInt20 = parcel.readInt();
                    int fieldId13 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt20);
                    if (fieldId13 == 2) {
                        i = StrictModeUtils$VmPolicyBuilderCompatS.readInt(parcel, readInt20);
                    } else if (fieldId13 == 3) {
                        str5 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt20);
                    } else if (fieldId13 == 4) {
                        str46 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt20);
                    } else if (fieldId13 != 5) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt20);
                    } else {
                        str4 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt20);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader19);
                return new Barcode$Email(i, str5, str46, str4);
            // Barcode$GeoPoint: two doubles come from fields 2 and 3, each 0.0 when absent.
            case 19:
                int validateObjectHeader20 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                double d = 0.0d;
                double d2 = 0.0d;
                while (parcel.dataPosition() < validateObjectHeader20) {
                    int readInt21 = parcel.readInt();
                    int fieldId14 = StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt21);
                    if (fieldId14 == 2) {
                        d = StrictModeUtils$VmPolicyBuilderCompatS.readDouble(parcel, readInt21);
                    } else if (fieldId14 != 3) {
                        StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt21);
                    } else {
                        d2 = StrictModeUtils$VmPolicyBuilderCompatS.readDouble(parcel, readInt21);
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader20);
                return new Barcode$GeoPoint(d, d2);
            // Barcode$PersonName, reached for every type number outside 0 to 19. Seven strings
            // from fields 2 to 8 are passed to the constructor in ID order.
            default:
                int validateObjectHeader21 = StrictModeUtils$VmPolicyBuilderCompatS.validateObjectHeader(parcel);
                String str47 = null;
                String str48 = null;
                // str3, str and str2 are shared locals with no initializer, so these null
                // assignments are what make them definitely assigned for the constructor call
                // below.
                str3 = null;
                str = null;
                String str49 = null;
                String str50 = null;
                str2 = null;
                while (parcel.dataPosition() < validateObjectHeader21) {
                    int readInt22 = parcel.readInt();
                    switch (StrictModeUtils$VmPolicyBuilderCompatS.getFieldId(readInt22)) {
                        case 2:
                            str47 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt22);
                            break;
                        case 3:
                            str48 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt22);
                            break;
                        case 4:
                            str3 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt22);
                            break;
                        case 5:
                            str = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt22);
                            break;
                        case 6:
                            str49 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt22);
                            break;
                        case 7:
                            str50 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt22);
                            break;
                        case 8:
                            str2 = StrictModeUtils$VmPolicyBuilderCompatS.createString(parcel, readInt22);
                            break;
                        default:
                            StrictModeUtils$VmPolicyBuilderCompatS.skipUnknownField(parcel, readInt22);
                            break;
                    }
                }
                StrictModeUtils$VmPolicyBuilderCompatS.ensureAtEnd(parcel, validateObjectHeader21);
                return new Barcode$PersonName(str47, str48, str3, str, str49, str50, str2);
        }
    }

    /**
     * Allocates an array whose element type is the type createFromParcel returns for the same
     * number, so objects read by this instance can be stored in it.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // size is the array length requested by the framework. The array comes back with every slot
        // null.
        switch (this.type) {
            case 0:
                return new AdditionalConsentConfig[size];
            case 1:
                return new AuthAccountResult[size];
            case 2:
                return new RecordConsentByConsentResultResponse[size];
            case 3:
                return new SignInRequest[size];
            case 4:
                return new SignInResponse[size];
            case 5:
                return new AdvertisingInfo[size];
            case 6:
                return new EsimActivationPayload[size];
            case 7:
                return new ManagedAccountSetupInfo[size];
            case 8:
                return new ConsentInformation$AccountConsentInformation[size];
            case 9:
                return new ConsentInformation[size];
            case 10:
                return new ElCapitanOptions[size];
            case 11:
                return new SafetyOptions[size];
            case 12:
                return new UsageReportingOptInOptions[size];
            case 13:
                return new Barcode$Address[size];
            case 14:
                return new Barcode$CalendarDateTime[size];
            case 15:
                return new Barcode$CalendarEvent[size];
            case 16:
                return new Barcode$ContactInfo[size];
            case 17:
                return new Barcode$DriverLicense[size];
            case 18:
                return new Barcode$Email[size];
            case 19:
                return new Barcode$GeoPoint[size];
            // Matches the default branch of createFromParcel, so an out-of-range number gives
            // Barcode$PersonName for both objects and arrays.
            default:
                return new Barcode$PersonName[size];
        }
    }
}
