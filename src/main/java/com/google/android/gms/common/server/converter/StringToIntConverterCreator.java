/*
 * Rebuilds a family of parcelable objects from Android Parcels, with the integer passed to the
 * constructor choosing the target class for each creator instance. createFromParcel switches on
 * that index. Each branch reads the object's fields up to the end position returned by
 * validateObjectHeader, picks each value by the id in its header, and hands unlisted ids to
 * skipUnknownField. It then calls ensureAtEnd and passes the collected values to the target
 * constructor. Index 16 is handed to the static ErrorReport reader, and any index outside 0 to 19
 * falls through to Configuration. newArray uses the same index-to-class mapping, so the two
 * switches must stay in step.
 */
package com.google.android.gms.common.server.converter;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat$Api23Impl;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.FieldMappingDictionary;
import com.google.android.gms.common.server.response.FieldMappingDictionary$Entry;
import com.google.android.gms.common.server.response.FieldMappingDictionary$FieldMapPair;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.SyncProfileCredentialRequest;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.feedback.LogOptions;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Flag;

import java.util.ArrayList;

/** Shared Parcelable creator; the type index selects which class is read or allocated. */
public final class StringToIntConverterCreator implements Parcelable.Creator {
    /**
     * Selects the target class for both createFromParcel and newArray. Values 0 to 19 pick a
     * listed class, and every other value, negative ones included, selects Configuration. It is
     * set once in the constructor, so one instance always builds the same class.
     */
    private final int type;

    /**
     * No range check is made here. An out-of-range index is not rejected; it maps to Configuration
     * in both switches.
     */
    public StringToIntConverterCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object of the class chosen by type. A field missing from the parcel leaves its
     * variable at 0, 0L, false or null, and that default goes to the constructor. If a field id
     * appears twice, the later value wins, because each case simply reassigns its variable.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These method-level locals are shared by several branches. For example, i5 holds field 3
        // of the Entry branch and also field 3 of the ProfileInfo branch, and i6 is used by both
        // the ConverterWrapper and ProfileInfo branches. Every case returns, so a call runs
        // exactly one branch and no value carries over from another.
        String iccId = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        ProfileInfo profileInfo = null;
        ProfileTransferMetaData profileTransferMetaData = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        int requestType = 0;
        long j = 0;
        Flag[] flagArr = null;
        int i3 = 0;
        int connectorType = 0;
        String[] strArr = null;
        // Filled only by the SafeParcelResponse branch, through createParcel.
        Parcel parcel2 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        ArrayList classEntries = null;
        int i5 = 0;
        int i6 = 0;
        // A new index needs a matching case here and in newArray. Without one, it decodes as a
        // Configuration and newArray allocates Configuration[].
        switch (this.type) {
            case 0:
                // The returned value is the position at which this object's fields end. The loop
                // below runs only while dataPosition is below it, and the same pattern repeats in
                // every branch.
                int validateObjectHeader = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                int i7 = 0;
                ArrayList arrayList6 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    // Each field begins with an int header. The id taken from it picks the case,
                    // and the whole header is passed to the read helper for that field.
                    int readInt = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt)) {
                        case 1:
                            i7 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt);
                            break;
                        case 2:
                            arrayList6 = MediaDescriptionCompat$Api23Impl.createTypedList(parcel, readInt, StringToIntConverter$Entry.CREATOR);
                            break;
                        default:
                            // Ids not listed in this switch go to skipUnknownField and leave the
                            // listed variables untouched.
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader);
                // Field 1 is an int and field 2 a list of StringToIntConverter$Entry. If neither
                // is present, the converter gets 0 and a null list.
                return new StringToIntConverter(i7, arrayList6);
            case 1:
                int validateObjectHeader2 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                StringToIntConverter stringToIntConverter = null;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readInt2 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt2)) {
                        case 1:
                            i6 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt2);
                            break;
                        case 2:
                            // Field 2 holds a whole StringToIntConverter, read as a nested
                            // parcelable with its CREATOR. Field 1 is stored in the method-level
                            // i6 rather than in a branch-local variable.
                            stringToIntConverter = MediaDescriptionCompat$Api23Impl.createParcelable(parcel, readInt2, StringToIntConverter.CREATOR);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt2);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader2);
                // Example: a parcel carrying only field 2 yields a ConverterWrapper with 0 as the
                // first argument and the nested converter as the second.
                return new ConverterWrapper(i6, stringToIntConverter);
            case 2:
                int validateObjectHeader3 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                int i8 = 0;
                String stringValue = null;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readInt3 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt3)) {
                        case 1:
                            i8 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt3);
                            break;
                        case 2:
                            stringValue = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt3);
                            break;
                        case 3:
                            // Field 3 goes into the method-level i5, which defaults to 0 and
                            // becomes the third constructor argument.
                            i5 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt3);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt3);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader3);
                // Arguments follow field order: field 1 int, field 2 string, field 3 int.
                StringToIntConverter$Entry stringToIntConverter$Entry = new StringToIntConverter$Entry(i8, stringValue, i5);
                return stringToIntConverter$Entry;
            case 3:
                int validateObjectHeader4 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                FastJsonResponse$Field fastJsonResponse$Field = null;
                int i9 = 0;
                String str16 = null;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readInt4 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt4)) {
                        case 1:
                            i9 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt4);
                            break;
                        case 2:
                            str16 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt4);
                            break;
                        case 3:
                            // Field 3 is a nested FastJsonResponse$Field. If it is absent, the
                            // pair is built with null in that position.
                            fastJsonResponse$Field = MediaDescriptionCompat$Api23Impl.createParcelable(parcel, readInt4, FastJsonResponse$Field.CREATOR);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt4);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader4);
                FieldMappingDictionary$FieldMapPair fieldMappingDictionary$FieldMapPair = new FieldMappingDictionary$FieldMapPair(i9, str16, fastJsonResponse$Field);
                return fieldMappingDictionary$FieldMapPair;
            case 4:
                int validateObjectHeader5 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                String rootClsName = null;
                int i10 = 0;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readInt5 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt5)) {
                        case 1:
                            i10 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt5);
                            break;
                        case 2:
                            // This fills classEntries, declared above; null if field 2 is missing.
                            classEntries = MediaDescriptionCompat$Api23Impl.createTypedList(parcel, readInt5, FieldMappingDictionary$Entry.CREATOR);
                            break;
                        case 3:
                            rootClsName = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt5);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt5);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader5);
                // The argument order follows the field ids (int from 1, list from 2, string from
                // 3), not the order in which the branch-local variables were declared.
                return new FieldMappingDictionary(i10, classEntries, rootClsName);
            case 5:
                int validateObjectHeader6 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                String str18 = null;
                ArrayList arrayList3 = null;
                int i11 = 0;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readInt6 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt6)) {
                        case 1:
                            i11 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt6);
                            break;
                        case 2:
                            str18 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt6);
                            break;
                        case 3:
                            // Field 3 is a list of FieldMappingDictionary$FieldMapPair, the type
                            // that index 3 builds, so one Entry can carry many pairs.
                            arrayList3 = MediaDescriptionCompat$Api23Impl.createTypedList(parcel, readInt6, FieldMappingDictionary$FieldMapPair.CREATOR);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt6);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader6);
                FieldMappingDictionary$Entry fieldMappingDictionary$Entry = new FieldMappingDictionary$Entry(i11, str18, arrayList3);
                return fieldMappingDictionary$Entry;
            case 6:
                int validateObjectHeader7 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                FieldMappingDictionary fieldMappingDictionary2 = null;
                int i12 = 0;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readInt7 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt7)) {
                        case 1:
                            i12 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt7);
                            break;
                        case 2:
                            // Field 2 is kept as a raw Parcel through createParcel and is not
                            // decoded into objects in this branch. It is passed to
                            // SafeParcelResponse together with the FieldMappingDictionary from
                            // field 3.
                            parcel2 = MediaDescriptionCompat$Api23Impl.createParcel(parcel, readInt7);
                            break;
                        case 3:
                            fieldMappingDictionary2 = MediaDescriptionCompat$Api23Impl.createParcelable(parcel, readInt7, FieldMappingDictionary.CREATOR);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt7);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader7);
                return new SafeParcelResponse(i12, parcel2, fieldMappingDictionary2);
            case 7:
                int validateObjectHeader8 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                String str19 = null;
                String str20 = null;
                String str21 = null;
                String str22 = null;
                String str23 = null;
                while (parcel.dataPosition() < validateObjectHeader8) {
                    int readInt8 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt8)) {
                        case 1:
                            // DeviceInfo has five string fields, ids 1 to 5, passed to the
                            // constructor in id order. Any missing one is null.
                            str19 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt8);
                            break;
                        case 2:
                            str20 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt8);
                            break;
                        case 3:
                            str21 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt8);
                            break;
                        case 4:
                            str22 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt8);
                            break;
                        case 5:
                            str23 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt8);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt8);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader8);
                return new DeviceInfo(str19, str20, str21, str22, str23);
            case 8:
                int validateObjectHeader9 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                ArrayList transferredProfilesIccIdList = null;
                while (parcel.dataPosition() < validateObjectHeader9) {
                    int readInt9 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt9)) {
                        case 1:
                            // Field 1 is the only field read, and it becomes a list of strings.
                            transferredProfilesIccIdList = MediaDescriptionCompat$Api23Impl.createStringList(parcel, readInt9);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt9);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader9);
                // Only the list comes from the parcel. The second and third constructor arguments
                // are fixed at 0 on every read.
                return new EsimTransferEndSessionRequest(transferredProfilesIccIdList, 0, 0);
            case 9:
                int validateObjectHeader10 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                int sessionType = 0;
                while (parcel.dataPosition() < validateObjectHeader10) {
                    int readInt10 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt10)) {
                        case 1:
                            // Field 1 becomes the first constructor argument and is 0 when absent.
                            sessionType = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt10);
                            break;
                        case 2:
                            // Field 2 goes into connectorType, declared above. It is the second
                            // constructor argument and defaults to 0.
                            connectorType = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt10);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt10);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader10);
                return new EsimTransferStartSessionRequest(sessionType, connectorType);
            case 10:
                int validateObjectHeader11 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                int i14 = 0;
                int i19 = 0;
                // ProfileInfo uses ids 1 to 10, mixing strings and ints. The values land in both
                // branch-local variables (i14, i19) and method-level ones (str9, i5, i6, str8,
                // str7, i3, str6, str5).
                while (parcel.dataPosition() < validateObjectHeader11) {
                    int readInt11 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt11)) {
                        case 1:
                            str9 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt11);
                            break;
                        case 2:
                            i14 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt11);
                            break;
                        case 3:
                            i5 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt11);
                            break;
                        case 4:
                            i6 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt11);
                            break;
                        case 5:
                            str8 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt11);
                            break;
                        case 6:
                            str7 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt11);
                            break;
                        case 7:
                            i3 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt11);
                            break;
                        case 8:
                            str6 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt11);
                            break;
                        case 9:
                            str5 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt11);
                            break;
                        case 10:
                            i19 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt11);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt11);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader11);
                // The constructor receives values strictly in id order: str9 (1), i14 (2), i5 (3),
                // i6 (4), str8 (5), str7 (6), i3 (7), str6 (8), str5 (9), i19 (10). A new field
                // must be placed at the argument position of its id.
                return new ProfileInfo(str9, i14, i5, i6, str8, str7, i3, str6, str5, i19);
            case 11:
                int validateObjectHeader12 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                boolean activated = false;
                String token = null;
                while (parcel.dataPosition() < validateObjectHeader12) {
                    int readInt12 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt12)) {
                        case 1:
                            token = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt12);
                            break;
                        case 2:
                            // Field 2 is a boolean. When it is absent, the credential is built
                            // with activated set to false.
                            activated = MediaDescriptionCompat$Api23Impl.readBoolean(parcel, readInt12);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt12);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader12);
                // Only fields 1 and 2 come from the parcel. The other six constructor arguments
                // are fixed at null, false, null, null, 0 and null.
                return new ProfileTransferCredential(token, activated, null, false, null, null, 0, null);
            case 12:
                int validateObjectHeader13 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                DeviceInfo deviceInfo = null;
                while (parcel.dataPosition() < validateObjectHeader13) {
                    int readInt13 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt13)) {
                        case 1:
                            // All three fields are nested parcelables read with their own
                            // CREATORs: DeviceInfo, ProfileInfo and ProfileTransferMetaData. These
                            // are the classes that indexes 7, 10 and 13 build.
                            deviceInfo = MediaDescriptionCompat$Api23Impl.createParcelable(parcel, readInt13, DeviceInfo.CREATOR);
                            break;
                        case 2:
                            profileInfo = MediaDescriptionCompat$Api23Impl.createParcelable(parcel, readInt13, ProfileInfo.CREATOR);
                            break;
                        case 3:
                            profileTransferMetaData = MediaDescriptionCompat$Api23Impl.createParcelable(parcel, readInt13, ProfileTransferMetaData.CREATOR);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt13);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader13);
                // The last two constructor arguments are not read from the parcel; they are always
                // null and 0L.
                return new ProfileTransferData(deviceInfo, profileInfo, profileTransferMetaData, null, 0L);
            case 13:
                int validateObjectHeader14 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                long j2 = 0;
                int i15 = 0;
                String str26 = null;
                int i16 = 0;
                long j3 = 0;
                String str27 = null;
                String str10 = null;
                // ProfileTransferMetaData uses ids 1 to 11. Ids 6 and 9 are longs read with
                // readLong, and the rest are ints and strings.
                while (parcel.dataPosition() < validateObjectHeader14) {
                    int readInt14 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt14)) {
                        case 1:
                            i15 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt14);
                            break;
                        case 2:
                            str26 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt14);
                            break;
                        case 3:
                            i16 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt14);
                            break;
                        case 4:
                            str14 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt14);
                            break;
                        case 5:
                            str13 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt14);
                            break;
                        case 6:
                            j3 = MediaDescriptionCompat$Api23Impl.readLong(parcel, readInt14);
                            break;
                        case 7:
                            str12 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt14);
                            break;
                        case 8:
                            str11 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt14);
                            break;
                        case 9:
                            j2 = MediaDescriptionCompat$Api23Impl.readLong(parcel, readInt14);
                            break;
                        case 10:
                            str27 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt14);
                            break;
                        case 11:
                            str10 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt14);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt14);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader14);
                // Arguments follow id order: i15 (1), str26 (2), i16 (3), str14 (4), str13 (5), j3
                // (6), str12 (7), str11 (8), j2 (9), str27 (10), str10 (11).
                return new ProfileTransferMetaData(i15, str26, i16, str14, str13, j3, str12, str11, j2, str27, str10);
            case 14:
                int validateObjectHeader15 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                ArrayList arrayList5 = null;
                while (parcel.dataPosition() < validateObjectHeader15) {
                    int readInt15 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt15)) {
                        case 1:
                            // Field 1 is a long stored in the method-level j, which stays 0 if
                            // absent.
                            j = MediaDescriptionCompat$Api23Impl.readLong(parcel, readInt15);
                            break;
                        case 2:
                            // Field 2 is a list decoded with ProfileTransferData.CREATOR, so one
                            // ProfilesTransferData can hold several ProfileTransferData records.
                            arrayList5 = MediaDescriptionCompat$Api23Impl.createTypedList(parcel, readInt15, ProfileTransferData.CREATOR);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt15);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader15);
                return new ProfilesTransferData(j, arrayList5);
            case 15:
                int validateObjectHeader16 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                String activationCode = null;
                while (parcel.dataPosition() < validateObjectHeader16) {
                    int readInt16 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt16)) {
                        case 1:
                            // Field 1 is an int stored in the method-level requestType, the first
                            // constructor argument.
                            requestType = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt16);
                            break;
                        case 2:
                            // Field 2 goes into iccId, declared above. Field 3 uses a branch-local
                            // string. Both default to null.
                            iccId = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt16);
                            break;
                        case 3:
                            activationCode = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt16);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt16);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader16);
                return new SyncProfileCredentialRequest(requestType, iccId, activationCode);
            case 16:
                // Index 16 is handed to the static reader below, which builds an ErrorReport.
                // newArray also maps 16 to ErrorReport.
                return StringToIntConverterCreator.createFromParcel$ar$ds$d4e79b08_0(parcel);
            case 17:
                int validateObjectHeader17 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                String str29 = null;
                String str30 = null;
                while (parcel.dataPosition() < validateObjectHeader17) {
                    int readInt17 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt17)) {
                        // This branch lists no id 1. Ids 2 to 4 are read, and an id 1 in the
                        // parcel would go to skipUnknownField.
                        case 2:
                            // Field 2 is a ParcelFileDescriptor read as a parcelable into the
                            // method-level variable. It is null when absent.
                            parcelFileDescriptor = MediaDescriptionCompat$Api23Impl.createParcelable(parcel, readInt17, ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            str29 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt17);
                            break;
                        case 4:
                            str30 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt17);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt17);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader17);
                return new FileTeleporter(parcelFileDescriptor, str29, str30);
            case 18:
                int validateObjectHeader18 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                boolean z2 = false;
                boolean z3 = false;
                boolean z4 = false;
                boolean z5 = false;
                String str31 = null;
                while (parcel.dataPosition() < validateObjectHeader18) {
                    int readInt18 = parcel.readInt();
                    // Ids start at 2: a string, followed by four booleans at ids 3 to 6, each
                    // false when missing.
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt18)) {
                        case 2:
                            str31 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt18);
                            break;
                        case 3:
                            z2 = MediaDescriptionCompat$Api23Impl.readBoolean(parcel, readInt18);
                            break;
                        case 4:
                            z3 = MediaDescriptionCompat$Api23Impl.readBoolean(parcel, readInt18);
                            break;
                        case 5:
                            z4 = MediaDescriptionCompat$Api23Impl.readBoolean(parcel, readInt18);
                            break;
                        case 6:
                            z5 = MediaDescriptionCompat$Api23Impl.readBoolean(parcel, readInt18);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt18);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader18);
                // The constructor order matches ids 2 through 6.
                return new LogOptions(str31, z2, z3, z4, z5);
            case 19:
                int validateObjectHeader19 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                int i20 = 0;
                int i18 = 0;
                while (parcel.dataPosition() < validateObjectHeader19) {
                    int readInt19 = parcel.readInt();
                    // Only ids 2 and 3 are read. Both are ints and are passed in that order, each
                    // 0 when absent.
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt19)) {
                        case 2:
                            i20 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt19);
                            break;
                        case 3:
                            i18 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt19);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt19);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader19);
                return new ThemeSettings(i20, i18);
            default:
                // Reached for every index not listed above. It reads a Configuration from ids 2 to
                // 4.
                int validateObjectHeader20 = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
                int i21 = 0;
                while (parcel.dataPosition() < validateObjectHeader20) {
                    int readInt20 = parcel.readInt();
                    switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt20)) {
                        case 2:
                            i21 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt20);
                            break;
                        case 3:
                            // Field 3 is an array of Flag and field 4 a string array. Both are
                            // method-level variables that stay null when absent.
                            flagArr = MediaDescriptionCompat$Api23Impl.createTypedArray(parcel, readInt20, Flag.CREATOR);
                            break;
                        case 4:
                            strArr = MediaDescriptionCompat$Api23Impl.createStringArray(parcel, readInt20);
                            break;
                        default:
                            MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt20);
                            break;
                    }
                }
                MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader20);
                return new Configuration(i21, flagArr, strArr);
        }
    }

    /**
     * Allocates an empty array of the class selected by type. Its element type must match what
     * createFromParcel returns for the same index. A negative size makes the array creation throw
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new StringToIntConverter[size];
            case 1:
                return new ConverterWrapper[size];
            case 2:
                return new StringToIntConverter$Entry[size];
            case 3:
                return new FieldMappingDictionary$FieldMapPair[size];
            case 4:
                return new FieldMappingDictionary[size];
            case 5:
                return new FieldMappingDictionary$Entry[size];
            case 6:
                return new SafeParcelResponse[size];
            case 7:
                return new DeviceInfo[size];
            case 8:
                return new EsimTransferEndSessionRequest[size];
            case 9:
                return new EsimTransferStartSessionRequest[size];
            case 10:
                return new ProfileInfo[size];
            case 11:
                return new ProfileTransferCredential[size];
            case 12:
                return new ProfileTransferData[size];
            case 13:
                return new ProfileTransferMetaData[size];
            case 14:
                return new ProfilesTransferData[size];
            case 15:
                return new SyncProfileCredentialRequest[size];
            case 16:
                // Index 16 allocates ErrorReport, matching the delegation in createFromParcel.
                return new ErrorReport[size];
            case 17:
                return new FileTeleporter[size];
            case 18:
                return new LogOptions[size];
            case 19:
                return new ThemeSettings[size];
            // Every unlisted index, negative ones included, allocates Configuration, mirroring the
            // default branch of createFromParcel.
            default:
                return new Configuration[size];
        }
    }

    /**
     * Reads one ErrorReport from the parcel's current position. createFromParcel calls it for
     * index 16, and being static it can also be called without a creator instance.
     */
    public static final ErrorReport createFromParcel$ar$ds$d4e79b08_0(Parcel parcel) {
        int validateObjectHeader = MediaDescriptionCompat$Api23Impl.validateObjectHeader(parcel);
        // There is one local per field, each starting at null, 0 or false. A field absent from the
        // parcel passes that default to the constructor.
        ApplicationErrorReport applicationErrorReport = null;
        String str = null;
        int i = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        int i2 = 0;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String[] strArr = null;
        String[] strArr2 = null;
        String[] strArr3 = null;
        String str14 = null;
        String str15 = null;
        byte[] bArr = null;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        String str16 = null;
        String str17 = null;
        String str18 = null;
        Bundle bundle = null;
        boolean z = false;
        int i7 = 0;
        int i8 = 0;
        boolean z2 = false;
        String str19 = null;
        String str20 = null;
        int i9 = 0;
        String str21 = null;
        String str22 = null;
        String str23 = null;
        String str24 = null;
        String str25 = null;
        String str26 = null;
        String str27 = null;
        String str28 = null;
        BitmapTeleporter bitmapTeleporter = null;
        FileTeleporter[] fileTeleporterArr = null;
        String[] strArr4 = null;
        boolean z3 = false;
        String str30 = null;
        ThemeSettings themeSettings = null;
        LogOptions logOptions = null;
        String str31 = null;
        Bundle bundle2 = null;
        ArrayList arrayList = null;
        boolean z4 = false;
        Bitmap bitmap = null;
        String str32 = null;
        ArrayList arrayList2 = null;
        int i10 = 0;
        int i11 = 0;
        String[] strArr5 = null;
        String[] strArr6 = null;
        String[] strArr7 = null;
        boolean z5 = false;
        boolean z6 = false;
        boolean z7 = false;
        String str33 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            // The branches in createFromParcel read the header with parcel.readInt, whereas this
            // loop uses readHeader. In both cases the result feeds getFieldId and then the read
            // helper.
            int readInt = MediaDescriptionCompat$Api23Impl.readHeader(parcel);
            switch (MediaDescriptionCompat$Api23Impl.getFieldId(readInt)) {
                case 2:
                    // Ids start at 2. Field 2 is a nested ApplicationErrorReport read with the
                    // platform CREATOR.
                    applicationErrorReport = MediaDescriptionCompat$Api23Impl.createParcelable(parcel, readInt, ApplicationErrorReport.CREATOR);
                    break;
                case 3:
                    str = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 4:
                    i = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt);
                    break;
                case 5:
                    str2 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 6:
                    str3 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 7:
                    str4 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 8:
                    str5 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 9:
                    str6 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 10:
                    str7 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 11:
                    str8 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 12:
                    i2 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt);
                    break;
                case 13:
                    str9 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 14:
                    str10 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 15:
                    str11 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 16:
                    str12 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 17:
                    str13 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 18:
                    strArr = MediaDescriptionCompat$Api23Impl.createStringArray(parcel, readInt);
                    break;
                case 19:
                    strArr2 = MediaDescriptionCompat$Api23Impl.createStringArray(parcel, readInt);
                    break;
                case 20:
                    strArr3 = MediaDescriptionCompat$Api23Impl.createStringArray(parcel, readInt);
                    break;
                case 21:
                    str14 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 22:
                    str15 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 23:
                    // Field 23 is the only byte array, and it stays null when absent.
                    bArr = MediaDescriptionCompat$Api23Impl.createByteArray(parcel, readInt);
                    break;
                case 24:
                    i3 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt);
                    break;
                case 25:
                    i4 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt);
                    break;
                case 26:
                    i5 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt);
                    break;
                case 27:
                    i6 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt);
                    break;
                case 28:
                    str16 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 29:
                    str17 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 30:
                    str18 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 31:
                    // Ids 31 and 56 both hold Bundles, kept apart in bundle and bundle2.
                    bundle = MediaDescriptionCompat$Api23Impl.createBundle(parcel, readInt);
                    break;
                case 32:
                    z = MediaDescriptionCompat$Api23Impl.readBoolean(parcel, readInt);
                    break;
                case 33:
                    i7 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt);
                    break;
                case 34:
                    i8 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt);
                    break;
                case 35:
                    z2 = MediaDescriptionCompat$Api23Impl.readBoolean(parcel, readInt);
                    break;
                case 36:
                    str19 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 37:
                    str20 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 38:
                    i9 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt);
                    break;
                case 39:
                    str21 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 40:
                    str22 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 41:
                    str23 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 42:
                    str24 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 43:
                    str25 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 44:
                    str26 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 45:
                    str27 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 46:
                    // Ids 46 and 48 hold a BitmapTeleporter and an array of FileTeleporter.
                    // FileTeleporter is the class that index 17 builds.
                    bitmapTeleporter = MediaDescriptionCompat$Api23Impl.createParcelable(parcel, readInt, BitmapTeleporter.CREATOR);
                    break;
                case 47:
                    str28 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 48:
                    fileTeleporterArr = MediaDescriptionCompat$Api23Impl.createTypedArray(parcel, readInt, FileTeleporter.CREATOR);
                    break;
                case 49:
                    strArr4 = MediaDescriptionCompat$Api23Impl.createStringArray(parcel, readInt);
                    break;
                case 50:
                    z3 = MediaDescriptionCompat$Api23Impl.readBoolean(parcel, readInt);
                    break;
                case 51:
                    str30 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 52:
                    // Ids 52 and 53 hold nested ThemeSettings and LogOptions, the classes that
                    // indexes 19 and 18 build.
                    themeSettings = MediaDescriptionCompat$Api23Impl.createParcelable(parcel, readInt, ThemeSettings.CREATOR);
                    break;
                case 53:
                    logOptions = MediaDescriptionCompat$Api23Impl.createParcelable(parcel, readInt, LogOptions.CREATOR);
                    break;
                case 54:
                    str31 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 55:
                    z4 = MediaDescriptionCompat$Api23Impl.readBoolean(parcel, readInt);
                    break;
                case 56:
                    bundle2 = MediaDescriptionCompat$Api23Impl.createBundle(parcel, readInt);
                    break;
                case 57:
                    // Field 57 is a list of RectF and field 59 a Bitmap, both decoded with the
                    // platform CREATORs.
                    arrayList = MediaDescriptionCompat$Api23Impl.createTypedList(parcel, readInt, RectF.CREATOR);
                    break;
                case 58:
                    // The booleans sit at ids 32, 35, 50, 55, 58, 67 and 68 (z through z7). Check
                    // the id before adding or moving one.
                    z5 = MediaDescriptionCompat$Api23Impl.readBoolean(parcel, readInt);
                    break;
                case 59:
                    bitmap = MediaDescriptionCompat$Api23Impl.createParcelable(parcel, readInt, Bitmap.CREATOR);
                    break;
                case 60:
                    str32 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                case 61:
                    arrayList2 = MediaDescriptionCompat$Api23Impl.createStringList(parcel, readInt);
                    break;
                case 62:
                    i10 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt);
                    break;
                case 63:
                    i11 = MediaDescriptionCompat$Api23Impl.readInt(parcel, readInt);
                    break;
                case 64:
                    strArr5 = MediaDescriptionCompat$Api23Impl.createStringArray(parcel, readInt);
                    break;
                case 65:
                    strArr6 = MediaDescriptionCompat$Api23Impl.createStringArray(parcel, readInt);
                    break;
                case 66:
                    strArr7 = MediaDescriptionCompat$Api23Impl.createStringArray(parcel, readInt);
                    break;
                case 67:
                    z6 = MediaDescriptionCompat$Api23Impl.readBoolean(parcel, readInt);
                    break;
                case 68:
                    z7 = MediaDescriptionCompat$Api23Impl.readBoolean(parcel, readInt);
                    break;
                case 69:
                    str33 = MediaDescriptionCompat$Api23Impl.createString(parcel, readInt);
                    break;
                default:
                    // Every id from 2 to 69 has a case, so only ids below 2 or above 69 reach
                    // skipUnknownField.
                    MediaDescriptionCompat$Api23Impl.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        MediaDescriptionCompat$Api23Impl.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor receives values in ascending field-id order from 2 to 69. For example,
        // the byte array from id 23 sits between str15 (id 22) and i3 (id 24), so a new field's
        // argument goes at the position of its id.
        return new ErrorReport(applicationErrorReport, str, i, str2, str3, str4, str5, str6, str7, str8, i2, str9, str10, str11, str12, str13, strArr, strArr2, strArr3, str14, str15, bArr, i3, i4, i5, i6, str16, str17, str18, bundle, z, i7, i8, z2, str19, str20, i9, str21, str22, str23, str24, str25, str26, str27, bitmapTeleporter, str28, fileTeleporterArr, strArr4, z3, str30, themeSettings, logOptions, str31, z4, bundle2, arrayList, z5, bitmap, str32, arrayList2, i10, i11, strArr5, strArr6, strArr7, z6, z7, str33);
    }
}
