/*
 * Rebuilds objects from Android Parcels for twenty-one types, one layout per type, picked by the
 * integer given to the constructor. Each branch does the same things in order. It reads the object
 * header to learn where the object ends, then loops over field headers, reading the ids it knows
 * and skipping the rest. It then confirms the end position and passes the collected values to the
 * type's constructor. Fields missing from the parcel keep their initial null, zero or false, and a
 * repeated id overwrites the earlier value. newArray uses the same selector, so arrays match what
 * createFromParcel returns, and the largest layout, ErrorReport, sits in its own static method.
 */
package com.google.android.gms.common.internal;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.server.converter.ConverterWrapper;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.StringToIntConverter$Entry;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.FieldMappingDictionary;
import com.google.android.gms.common.server.response.FieldMappingDictionary$Entry;
import com.google.android.gms.common.server.response.FieldMappingDictionary$FieldMapPair;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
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

import java.util.ArrayList;

/**
 * Implements Parcelable.Creator without a type parameter, so both methods return plain Object and
 * Object[]. A caller casts the result to the class its selector picks.
 */
public final class TelemetryDataCreator implements Parcelable.Creator {
    /**
     * Selector fixed at construction. Values 0 to 19 pick one layout each. Every other value,
     * negative ones included, falls to the FileTeleporter layout in both createFromParcel and
     * newArray.
     */
    private final int switching_field;

    /**
     * Static, so it needs no creator instance; case 19 of createFromParcel routes here. It reads
     * field ids 2 through 69, 68 ids in all, into locals and hands them to the ErrorReport
     * constructor in id order. Field 1 has no case and is skipped like any unknown id.
     */
    public static final ErrorReport createFromParcel$ar$ds$d4e79b08_0(Parcel parcel) {
        // The returned value is the parcel offset where this object ends. The loop compares
        // dataPosition against it, so the reads stop at that bound rather than running into
        // whatever follows the object in the same parcel.
        int validateObjectHeader = MediaSessionCompat.validateObjectHeader(parcel);
        // Each local starts at null, 0 or false and keeps that value when the parcel lacks its
        // field. An object with no fields therefore yields an ErrorReport built entirely from
        // these defaults.
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        boolean z7 = false;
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
        String str9 = null;
        int i2 = 0;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        String[] strArr = null;
        String[] strArr2 = null;
        String[] strArr3 = null;
        String str15 = null;
        String str16 = null;
        byte[] bArr = null;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        String str17 = null;
        String str18 = null;
        String str19 = null;
        Bundle bundle = null;
        int i7 = 0;
        int i8 = 0;
        int i9 = 0;
        int i10 = 0;
        int i11 = 0;
        String str20 = null;
        String str21 = null;
        String str22 = null;
        String str23 = null;
        String str24 = null;
        String str25 = null;
        String str26 = null;
        String str27 = null;
        BitmapTeleporter bitmapTeleporter = null;
        String str28 = null;
        FileTeleporter[] fileTeleporterArr = null;
        String[] strArr4 = null;
        String str29 = null;
        ThemeSettings themeSettings = null;
        LogOptions logOptions = null;
        String str30 = null;
        Bundle bundle2 = null;
        ArrayList arrayList = null;
        Bitmap bitmap = null;
        String str31 = null;
        ArrayList arrayList2 = null;
        String[] strArr5 = null;
        String[] strArr6 = null;
        String[] strArr7 = null;
        String str32 = null;
        // Each pass consumes one field: first its header, then whatever payload the chosen reader
        // takes. If two fields carry the same id, the later assignment wins; for example, field 4
        // written as 1 and then as 7 leaves i at 7.
        while (parcel.dataPosition() < validateObjectHeader) {
            // The header is passed to whichever reader runs, including skipUnknownField, since
            // each of them takes it alongside the parcel.
            int readHeader = MediaSessionCompat.readHeader(parcel);
            switch (MediaSessionCompat.getFieldId(readHeader)) {
                case 2:
                    // Field 2 is a nested ApplicationErrorReport, rebuilt through the platform's
                    // own ApplicationErrorReport.CREATOR.
                    applicationErrorReport = MediaSessionCompat.createParcelable(parcel, readHeader, ApplicationErrorReport.CREATOR);
                    break;
                case 3:
                    str = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 4:
                    // Ints arrive on ids 4, 12, 24 to 27, 33, 34, 38, 62 and 63, and each stays 0
                    // when absent.
                    i = MediaSessionCompat.readInt(parcel, readHeader);
                    break;
                case 5:
                    str2 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 6:
                    str3 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 7:
                    str4 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 8:
                    str5 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 9:
                    str6 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 10:
                    str7 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 11:
                    str8 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 12:
                    i2 = MediaSessionCompat.readInt(parcel, readHeader);
                    break;
                case 13:
                    str9 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 14:
                    str10 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 15:
                    str11 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 16:
                    str12 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 17:
                    str13 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 18:
                    // Fields 18 to 20 are string arrays. An absent array stays null, not empty, so
                    // the constructor receives null for it.
                    strArr = MediaSessionCompat.createStringArray(parcel, readHeader);
                    break;
                case 19:
                    strArr2 = MediaSessionCompat.createStringArray(parcel, readHeader);
                    break;
                case 20:
                    strArr3 = MediaSessionCompat.createStringArray(parcel, readHeader);
                    break;
                case 21:
                    str15 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 22:
                    str16 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 23:
                    // Field 23 is a raw byte array; it is null when the parcel has no field 23.
                    bArr = MediaSessionCompat.createByteArray(parcel, readHeader);
                    break;
                case 24:
                    i3 = MediaSessionCompat.readInt(parcel, readHeader);
                    break;
                case 25:
                    i4 = MediaSessionCompat.readInt(parcel, readHeader);
                    break;
                case 26:
                    i5 = MediaSessionCompat.readInt(parcel, readHeader);
                    break;
                case 27:
                    i6 = MediaSessionCompat.readInt(parcel, readHeader);
                    break;
                case 28:
                    str17 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 29:
                    str18 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 30:
                    str19 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 31:
                    // Fields 31 and 56 are both Bundles, kept apart as bundle and bundle2 and
                    // passed at their own positions in the constructor.
                    bundle = MediaSessionCompat.createBundle(parcel, readHeader);
                    break;
                case 32:
                    // Booleans arrive on ids 32, 35, 50, 55, 58, 67 and 68, held in z through z7
                    // in that order, each defaulting to false.
                    z = MediaSessionCompat.readBoolean(parcel, readHeader);
                    break;
                case 33:
                    i7 = MediaSessionCompat.readInt(parcel, readHeader);
                    break;
                case 34:
                    i8 = MediaSessionCompat.readInt(parcel, readHeader);
                    break;
                case 35:
                    z2 = MediaSessionCompat.readBoolean(parcel, readHeader);
                    break;
                case 36:
                    str20 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 37:
                    str21 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 38:
                    i9 = MediaSessionCompat.readInt(parcel, readHeader);
                    break;
                case 39:
                    str22 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 40:
                    str23 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 41:
                    str24 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 42:
                    str25 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 43:
                    str26 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 44:
                    str27 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 45:
                    // Field 45 lands in str14, which is declared earlier among str13 and strArr.
                    // The constructor call passes str14 between str27 and bitmapTeleporter, so the
                    // arguments still follow id order 44, 45, 46.
                    str14 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 46:
                    // Field 46 is a BitmapTeleporter built by its own creator. It is a separate
                    // value from the plain Bitmap read at field 59.
                    bitmapTeleporter = MediaSessionCompat.createParcelable(parcel, readHeader, BitmapTeleporter.CREATOR);
                    break;
                case 47:
                    str28 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 48:
                    // Field 48 is an array whose elements are each rebuilt by
                    // FileTeleporter.CREATOR.
                    fileTeleporterArr = MediaSessionCompat.createTypedArray(parcel, readHeader, FileTeleporter.CREATOR);
                    break;
                case 49:
                    strArr4 = MediaSessionCompat.createStringArray(parcel, readHeader);
                    break;
                case 50:
                    z3 = MediaSessionCompat.readBoolean(parcel, readHeader);
                    break;
                case 51:
                    str29 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 52:
                    // Ids 52 and 53 are nested ThemeSettings and LogOptions objects, each read
                    // through its own CREATOR.
                    themeSettings = MediaSessionCompat.createParcelable(parcel, readHeader, ThemeSettings.CREATOR);
                    break;
                case 53:
                    logOptions = MediaSessionCompat.createParcelable(parcel, readHeader, LogOptions.CREATOR);
                    break;
                case 54:
                    str30 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 55:
                    z4 = MediaSessionCompat.readBoolean(parcel, readHeader);
                    break;
                case 56:
                    bundle2 = MediaSessionCompat.createBundle(parcel, readHeader);
                    break;
                case 57:
                    // Field 57 is a list of RectF items built with the platform RectF creator.
                    // Field 61 below is a plain string list instead of a typed list.
                    arrayList = MediaSessionCompat.createTypedList(parcel, readHeader, RectF.CREATOR);
                    break;
                case 58:
                    z5 = MediaSessionCompat.readBoolean(parcel, readHeader);
                    break;
                case 59:
                    bitmap = MediaSessionCompat.createParcelable(parcel, readHeader, Bitmap.CREATOR);
                    break;
                case 60:
                    str31 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                case 61:
                    arrayList2 = MediaSessionCompat.createStringList(parcel, readHeader);
                    break;
                case 62:
                    i10 = MediaSessionCompat.readInt(parcel, readHeader);
                    break;
                case 63:
                    i11 = MediaSessionCompat.readInt(parcel, readHeader);
                    break;
                case 64:
                    // Ids 64 to 66 are three more string arrays, distinct from those at 18 to 20
                    // and 49.
                    strArr5 = MediaSessionCompat.createStringArray(parcel, readHeader);
                    break;
                case 65:
                    strArr6 = MediaSessionCompat.createStringArray(parcel, readHeader);
                    break;
                case 66:
                    strArr7 = MediaSessionCompat.createStringArray(parcel, readHeader);
                    break;
                case 67:
                    z6 = MediaSessionCompat.readBoolean(parcel, readHeader);
                    break;
                case 68:
                    z7 = MediaSessionCompat.readBoolean(parcel, readHeader);
                    break;
                case 69:
                    str32 = MediaSessionCompat.createString(parcel, readHeader);
                    break;
                default:
                    // Ids with no case, including 1 and any above 69, are stepped over so the next
                    // pass starts at the following header.
                    MediaSessionCompat.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Called with the same end offset once the last field is read, so the position the field
        // reads reached is matched against the bound the object header gave.
        MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field ids 2 to 69, even where the local names run out of that order.
        // Reordering anything here would shift values into the wrong constructor parameters.
        return new ErrorReport(applicationErrorReport, str, i, str2, str3, str4, str5, str6, str7, str8, i2, str9, str10, str11, str12, str13, strArr, strArr2, strArr3, str15, str16, bArr, i3, i4, i5, i6, str17, str18, str19, bundle, z, i7, i8, z2, str20, str21, i9, str22, str23, str24, str25, str26, str27, str14, bitmapTeleporter, str28, fileTeleporterArr, strArr4, z3, str29, themeSettings, logOptions, str30, z4, bundle2, arrayList, z5, bitmap, str31, arrayList2, i10, i11, strArr5, strArr6, strArr7, z6, z7, str32);
    }

    /**
     * Dispatches on switching_field to one layout per type. Each branch builds and returns a new
     * object from fields read up to that object's end offset.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.switching_field) {
            case 0:
                // Case 0, TelemetryData: field 1 is an int version and field 2 a list of
                // MethodInvocation objects. With both absent, the result is TelemetryData(0,
                // null).
                int validateObjectHeader = MediaSessionCompat.validateObjectHeader(parcel);
                ArrayList methodInvocations = null;
                int telemetryConfigVersion = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = parcel.readInt();
                    // Only the id part of the header decides the branch; the full header still
                    // goes to the reader so it can consume that field's payload.
                    switch (MediaSessionCompat.getFieldId(readHeader)) {
                        case 1:
                            telemetryConfigVersion = MediaSessionCompat.readInt(parcel, readHeader);
                            break;
                        case 2:
                            // Each list element is rebuilt through MethodInvocation.CREATOR, and
                            // the list stays null when field 2 never appears.
                            methodInvocations = MediaSessionCompat.createTypedList(parcel, readHeader, MethodInvocation.CREATOR);
                            break;
                        default:
                            // Unknown ids are skipped here as in every branch, so extra fields in
                            // the parcel do not change which values reach the constructor.
                            MediaSessionCompat.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                // Checked against this branch's own end offset before the object is built, as
                // every branch does.
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader);
                return new TelemetryData(telemetryConfigVersion, methodInvocations);
            case 1:
                // Case 1, RootTelemetryConfiguration: an int, two booleans and two ints at ids 1
                // to 5, passed to the constructor in id order.
                int validateObjectHeader2 = MediaSessionCompat.validateObjectHeader(parcel);
                int i2 = 0;
                boolean z = false;
                boolean z2 = false;
                int i3 = 0;
                int i4 = 0;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readHeader2 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader2)) {
                        case 1:
                            i2 = MediaSessionCompat.readInt(parcel, readHeader2);
                            break;
                        case 2:
                            z = MediaSessionCompat.readBoolean(parcel, readHeader2);
                            break;
                        case 3:
                            z2 = MediaSessionCompat.readBoolean(parcel, readHeader2);
                            break;
                        case 4:
                            i3 = MediaSessionCompat.readInt(parcel, readHeader2);
                            break;
                        case 5:
                            i4 = MediaSessionCompat.readInt(parcel, readHeader2);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader2);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader2);
                return new RootTelemetryConfiguration(i2, z, z2, i3, i4);
            case 2:
                // Case 2, ConverterWrapper: an int at id 1 and a nested StringToIntConverter at id
                // 2, rebuilt by StringToIntConverter.CREATOR.
                int validateObjectHeader3 = MediaSessionCompat.validateObjectHeader(parcel);
                int i5 = 0;
                StringToIntConverter stringToIntConverter = null;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readHeader3 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader3)) {
                        case 1:
                            i5 = MediaSessionCompat.readInt(parcel, readHeader3);
                            break;
                        case 2:
                            stringToIntConverter = MediaSessionCompat.createParcelable(parcel, readHeader3, StringToIntConverter.CREATOR);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader3);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader3);
                return new ConverterWrapper(i5, stringToIntConverter);
            case 3:
                // Case 3, StringToIntConverter: an int at id 1 and, at id 2, a typed list whose
                // items are built by StringToIntConverter$Entry.CREATOR.
                int validateObjectHeader4 = MediaSessionCompat.validateObjectHeader(parcel);
                int i6 = 0;
                ArrayList arrayList2 = null;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readHeader4 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader4)) {
                        case 1:
                            i6 = MediaSessionCompat.readInt(parcel, readHeader4);
                            break;
                        case 2:
                            arrayList2 = MediaSessionCompat.createTypedList(parcel, readHeader4, StringToIntConverter$Entry.CREATOR);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader4);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader4);
                return new StringToIntConverter(i6, arrayList2);
            case 4:
                // Case 4, StringToIntConverter$Entry: an int at id 1, stringValue at id 2 and
                // intValue at id 3, in that order. An absent string stays null and an absent int
                // stays 0.
                int validateObjectHeader5 = MediaSessionCompat.validateObjectHeader(parcel);
                int i7 = 0;
                String stringValue = null;
                int intValue = 0;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readHeader5 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader5)) {
                        case 1:
                            i7 = MediaSessionCompat.readInt(parcel, readHeader5);
                            break;
                        case 2:
                            stringValue = MediaSessionCompat.createString(parcel, readHeader5);
                            break;
                        case 3:
                            intValue = MediaSessionCompat.readInt(parcel, readHeader5);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader5);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader5);
                return new StringToIntConverter$Entry(i7, stringValue, intValue);
            case 5:
                // Case 5, FieldMappingDictionary$FieldMapPair: an int, a string and a nested
                // FastJsonResponse$Field at ids 1 to 3.
                int validateObjectHeader6 = MediaSessionCompat.validateObjectHeader(parcel);
                int i9 = 0;
                String str2 = null;
                FastJsonResponse$Field fastJsonResponse$Field = null;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readHeader6 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader6)) {
                        case 1:
                            i9 = MediaSessionCompat.readInt(parcel, readHeader6);
                            break;
                        case 2:
                            str2 = MediaSessionCompat.createString(parcel, readHeader6);
                            break;
                        case 3:
                            fastJsonResponse$Field = MediaSessionCompat.createParcelable(parcel, readHeader6, FastJsonResponse$Field.CREATOR);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader6);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader6);
                return new FieldMappingDictionary$FieldMapPair(i9, str2, fastJsonResponse$Field);
            case 6:
                // Case 6, FieldMappingDictionary: an int at id 1, a list of
                // FieldMappingDictionary$Entry at id 2 and rootClsName at id 3. The constructor
                // takes the list before the string, matching id order.
                int validateObjectHeader7 = MediaSessionCompat.validateObjectHeader(parcel);
                int i10 = 0;
                ArrayList classEntries = null;
                String rootClsName = null;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readHeader7 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader7)) {
                        case 1:
                            i10 = MediaSessionCompat.readInt(parcel, readHeader7);
                            break;
                        case 2:
                            classEntries = MediaSessionCompat.createTypedList(parcel, readHeader7, FieldMappingDictionary$Entry.CREATOR);
                            break;
                        case 3:
                            rootClsName = MediaSessionCompat.createString(parcel, readHeader7);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader7);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader7);
                return new FieldMappingDictionary(i10, classEntries, rootClsName);
            case 7:
                // Case 7, FieldMappingDictionary$Entry: id 3 is a list of
                // FieldMappingDictionary$FieldMapPair, the class case 5 constructs. A dictionary
                // read by case 6 therefore nests entries, which nest pairs, which each hold a
                // Field.
                int validateObjectHeader8 = MediaSessionCompat.validateObjectHeader(parcel);
                int i11 = 0;
                String str4 = null;
                ArrayList arrayList4 = null;
                while (parcel.dataPosition() < validateObjectHeader8) {
                    int readHeader8 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader8)) {
                        case 1:
                            i11 = MediaSessionCompat.readInt(parcel, readHeader8);
                            break;
                        case 2:
                            str4 = MediaSessionCompat.createString(parcel, readHeader8);
                            break;
                        case 3:
                            arrayList4 = MediaSessionCompat.createTypedList(parcel, readHeader8, FieldMappingDictionary$FieldMapPair.CREATOR);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader8);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader8);
                return new FieldMappingDictionary$Entry(i11, str4, arrayList4);
            case 8:
                // Case 8, SafeParcelResponse: id 2 is an embedded Parcel taken out with
                // createParcel, and id 3 the FieldMappingDictionary. The constructor receives the
                // int, then that Parcel, then the dictionary, although the locals are declared in
                // another order.
                int validateObjectHeader9 = MediaSessionCompat.validateObjectHeader(parcel);
                FieldMappingDictionary fieldMappingDictionary = null;
                Parcel parcel2 = null;
                int i12 = 0;
                while (parcel.dataPosition() < validateObjectHeader9) {
                    int readHeader9 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader9)) {
                        case 1:
                            i12 = MediaSessionCompat.readInt(parcel, readHeader9);
                            break;
                        case 2:
                            parcel2 = MediaSessionCompat.createParcel(parcel, readHeader9);
                            break;
                        case 3:
                            fieldMappingDictionary = MediaSessionCompat.createParcelable(parcel, readHeader9, FieldMappingDictionary.CREATOR);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader9);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader9);
                return new SafeParcelResponse(i12, parcel2, fieldMappingDictionary);
            case 9:
                // Case 9, DeviceInfo: five strings at ids 1 to 5, passed in id order and each null
                // when absent.
                int validateObjectHeader10 = MediaSessionCompat.validateObjectHeader(parcel);
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                while (parcel.dataPosition() < validateObjectHeader10) {
                    int readHeader10 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader10)) {
                        case 1:
                            str5 = MediaSessionCompat.createString(parcel, readHeader10);
                            break;
                        case 2:
                            str6 = MediaSessionCompat.createString(parcel, readHeader10);
                            break;
                        case 3:
                            str7 = MediaSessionCompat.createString(parcel, readHeader10);
                            break;
                        case 4:
                            str8 = MediaSessionCompat.createString(parcel, readHeader10);
                            break;
                        case 5:
                            str9 = MediaSessionCompat.createString(parcel, readHeader10);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader10);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader10);
                return new DeviceInfo(str5, str6, str7, str8, str9);
            case 10:
                // Case 10, EsimTransferCancellationSignal, reads no values: every field present is
                // skipped and a new empty object is returned. The object header is still read so
                // the loop knows where to stop.
                int validateObjectHeader11 = MediaSessionCompat.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader11) {
                    // The header is read inline and handed straight to skipUnknownField, since
                    // this branch recognises no id.
                    MediaSessionCompat.skipUnknownField(parcel, parcel.readInt());
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader11);
                return new EsimTransferCancellationSignal();
            case 11:
                // Case 11, EsimTransferEndSessionRequest: a string list at id 1 and
                // endSessionRequestType at id 2. The third constructor argument is the constant 0
                // and is not taken from the parcel.
                int validateObjectHeader12 = MediaSessionCompat.validateObjectHeader(parcel);
                ArrayList list = null;
                int endSessionRequestType = 0;
                while (parcel.dataPosition() < validateObjectHeader12) {
                    int readHeader11 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader11)) {
                        case 1:
                            list = MediaSessionCompat.createStringList(parcel, readHeader11);
                            break;
                        case 2:
                            endSessionRequestType = MediaSessionCompat.readInt(parcel, readHeader11);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader11);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader12);
                return new EsimTransferEndSessionRequest(list, endSessionRequestType, 0);
            case 12:
                // Case 12, EsimTransferStartSessionRequest: sessionType, connectorType,
                // deepLinkUrl and one more string at ids 1 to 4, passed in constructor order.
                int validateObjectHeader13 = MediaSessionCompat.validateObjectHeader(parcel);
                int sessionType = 0;
                int connectorType = 0;
                String deepLinkUrl = null;
                String str11 = null;
                while (parcel.dataPosition() < validateObjectHeader13) {
                    int readHeader12 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader12)) {
                        case 1:
                            sessionType = MediaSessionCompat.readInt(parcel, readHeader12);
                            break;
                        case 2:
                            connectorType = MediaSessionCompat.readInt(parcel, readHeader12);
                            break;
                        case 3:
                            deepLinkUrl = MediaSessionCompat.createString(parcel, readHeader12);
                            break;
                        case 4:
                            str11 = MediaSessionCompat.createString(parcel, readHeader12);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader12);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader13);
                return new EsimTransferStartSessionRequest(sessionType, connectorType, deepLinkUrl, str11);
            case 13:
                // Case 13, ProfileInfo: ten fields at ids 1 to 10 mixing strings and ints, passed
                // in id order. For example, a parcel with only id 7 set to 3 gives
                // ProfileInfo(null, 0, 0, 0, null, null, 3, null, null, 0).
                int validateObjectHeader14 = MediaSessionCompat.validateObjectHeader(parcel);
                String str12 = null;
                int i16 = 0;
                int i17 = 0;
                int i18 = 0;
                String str13 = null;
                String str14 = null;
                int i19 = 0;
                String str15 = null;
                String str16 = null;
                int i20 = 0;
                while (parcel.dataPosition() < validateObjectHeader14) {
                    int readHeader13 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader13)) {
                        case 1:
                            str12 = MediaSessionCompat.createString(parcel, readHeader13);
                            break;
                        case 2:
                            i16 = MediaSessionCompat.readInt(parcel, readHeader13);
                            break;
                        case 3:
                            i17 = MediaSessionCompat.readInt(parcel, readHeader13);
                            break;
                        case 4:
                            i18 = MediaSessionCompat.readInt(parcel, readHeader13);
                            break;
                        case 5:
                            str13 = MediaSessionCompat.createString(parcel, readHeader13);
                            break;
                        case 6:
                            str14 = MediaSessionCompat.createString(parcel, readHeader13);
                            break;
                        case 7:
                            i19 = MediaSessionCompat.readInt(parcel, readHeader13);
                            break;
                        case 8:
                            str15 = MediaSessionCompat.createString(parcel, readHeader13);
                            break;
                        case 9:
                            str16 = MediaSessionCompat.createString(parcel, readHeader13);
                            break;
                        case 10:
                            i20 = MediaSessionCompat.readInt(parcel, readHeader13);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader13);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader14);
                return new ProfileInfo(str12, i16, i17, i18, str13, str14, i19, str15, str16, i20);
            case 14:
                // Case 14, ProfileTransferCredential: only token at id 1 and activated at id 2 are
                // read. The other six constructor arguments are fixed at null, false, null, null,
                // 0 and null, whatever the parcel holds.
                int validateObjectHeader15 = MediaSessionCompat.validateObjectHeader(parcel);
                String token = null;
                boolean activated = false;
                while (parcel.dataPosition() < validateObjectHeader15) {
                    int readHeader14 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader14)) {
                        case 1:
                            token = MediaSessionCompat.createString(parcel, readHeader14);
                            break;
                        case 2:
                            activated = MediaSessionCompat.readBoolean(parcel, readHeader14);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader14);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader15);
                return new ProfileTransferCredential(token, activated, null, false, null, null, 0, null);
            case 15:
                // Case 15, ProfileTransferData: a nested DeviceInfo, ProfileInfo and
                // ProfileTransferMetaData at ids 1 to 3, each read through its own CREATOR. The
                // last two constructor arguments are fixed at null and 0L.
                int validateObjectHeader16 = MediaSessionCompat.validateObjectHeader(parcel);
                DeviceInfo deviceInfo = null;
                ProfileInfo profileInfo = null;
                ProfileTransferMetaData profileTransferMetaData = null;
                while (parcel.dataPosition() < validateObjectHeader16) {
                    int readHeader15 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader15)) {
                        case 1:
                            deviceInfo = MediaSessionCompat.createParcelable(parcel, readHeader15, DeviceInfo.CREATOR);
                            break;
                        case 2:
                            profileInfo = MediaSessionCompat.createParcelable(parcel, readHeader15, ProfileInfo.CREATOR);
                            break;
                        case 3:
                            profileTransferMetaData = MediaSessionCompat.createParcelable(parcel, readHeader15, ProfileTransferMetaData.CREATOR);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader15);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader16);
                return new ProfileTransferData(deviceInfo, profileInfo, profileTransferMetaData, null, 0L);
            case 16:
                // Case 16, ProfileTransferMetaData: eleven fields at ids 1 to 11, passed in id
                // order. The values at ids 6 and 9 are longs read with readLong and default to 0
                // when absent.
                int validateObjectHeader17 = MediaSessionCompat.validateObjectHeader(parcel);
                int i21 = 0;
                String str18 = null;
                int i22 = 0;
                String str19 = null;
                String str20 = null;
                long j = 0;
                String str21 = null;
                String str22 = null;
                long j2 = 0;
                String str23 = null;
                String str24 = null;
                while (parcel.dataPosition() < validateObjectHeader17) {
                    int readHeader16 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader16)) {
                        case 1:
                            i21 = MediaSessionCompat.readInt(parcel, readHeader16);
                            break;
                        case 2:
                            str18 = MediaSessionCompat.createString(parcel, readHeader16);
                            break;
                        case 3:
                            i22 = MediaSessionCompat.readInt(parcel, readHeader16);
                            break;
                        case 4:
                            str19 = MediaSessionCompat.createString(parcel, readHeader16);
                            break;
                        case 5:
                            str20 = MediaSessionCompat.createString(parcel, readHeader16);
                            break;
                        case 6:
                            j = MediaSessionCompat.readLong(parcel, readHeader16);
                            break;
                        case 7:
                            str21 = MediaSessionCompat.createString(parcel, readHeader16);
                            break;
                        case 8:
                            str22 = MediaSessionCompat.createString(parcel, readHeader16);
                            break;
                        case 9:
                            j2 = MediaSessionCompat.readLong(parcel, readHeader16);
                            break;
                        case 10:
                            str23 = MediaSessionCompat.createString(parcel, readHeader16);
                            break;
                        case 11:
                            str24 = MediaSessionCompat.createString(parcel, readHeader16);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader16);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader17);
                return new ProfileTransferMetaData(i21, str18, i22, str19, str20, j, str21, str22, j2, str23, str24);
            case 17:
                // Case 17, ProfilesTransferData: a long at id 1 and, at id 2, a list whose items
                // are built by ProfileTransferData.CREATOR, the class case 15 constructs.
                int validateObjectHeader18 = MediaSessionCompat.validateObjectHeader(parcel);
                long j3 = 0;
                ArrayList arrayList5 = null;
                while (parcel.dataPosition() < validateObjectHeader18) {
                    int readHeader17 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader17)) {
                        case 1:
                            j3 = MediaSessionCompat.readLong(parcel, readHeader17);
                            break;
                        case 2:
                            arrayList5 = MediaSessionCompat.createTypedList(parcel, readHeader17, ProfileTransferData.CREATOR);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader17);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader18);
                return new ProfilesTransferData(j3, arrayList5);
            case 18:
                // Case 18, SyncProfileCredentialRequest: requestType, iccId and activationCode at
                // ids 1 to 3, each keeping its default when absent.
                int validateObjectHeader19 = MediaSessionCompat.validateObjectHeader(parcel);
                int requestType = 0;
                String iccId = null;
                String activationCode = null;
                while (parcel.dataPosition() < validateObjectHeader19) {
                    int readHeader18 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader18)) {
                        case 1:
                            requestType = MediaSessionCompat.readInt(parcel, readHeader18);
                            break;
                        case 2:
                            iccId = MediaSessionCompat.createString(parcel, readHeader18);
                            break;
                        case 3:
                            activationCode = MediaSessionCompat.createString(parcel, readHeader18);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader18);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader19);
                return new SyncProfileCredentialRequest(requestType, iccId, activationCode);
            case 19:
                // Case 19 delegates to the static ErrorReport reader above, which follows the same
                // header, field loop and end-check pattern.
                return createFromParcel$ar$ds$d4e79b08_0(parcel);
            default:
                // Every selector outside 0 to 19 reads a FileTeleporter: a ParcelFileDescriptor at
                // id 2 and two strings at ids 3 and 4. Id 1 has no case and is skipped.
                int validateObjectHeader20 = MediaSessionCompat.validateObjectHeader(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                String str27 = null;
                String str28 = null;
                while (parcel.dataPosition() < validateObjectHeader20) {
                    int readHeader19 = parcel.readInt();
                    switch (MediaSessionCompat.getFieldId(readHeader19)) {
                        case 2:
                            // The descriptor is rebuilt through the platform
                            // ParcelFileDescriptor.CREATOR and stays null if id 2 is absent.
                            parcelFileDescriptor = MediaSessionCompat.createParcelable(parcel, readHeader19, ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            str27 = MediaSessionCompat.createString(parcel, readHeader19);
                            break;
                        case 4:
                            str28 = MediaSessionCompat.createString(parcel, readHeader19);
                            break;
                        default:
                            MediaSessionCompat.skipUnknownField(parcel, readHeader19);
                            break;
                    }
                }
                MediaSessionCompat.ensureAtEnd(parcel, validateObjectHeader20);
                return new FileTeleporter(parcelFileDescriptor, str27, str28);
        }
    }

    /**
     * Allocates an array typed to the selector's class, so newArray(n) on a creator built with 13
     * returns a ProfileInfo array of n nulls. The cases are listed in a different order than in
     * createFromParcel but map each selector to the same class. A negative size makes the array
     * allocation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        Object[] objArr;
        switch (this.switching_field) {
            case 0:
                objArr = new TelemetryData[size];
                break;
            case 18:
                objArr = new SyncProfileCredentialRequest[size];
                break;
            case 17:
                objArr = new ProfilesTransferData[size];
                break;
            case 16:
                objArr = new ProfileTransferMetaData[size];
                break;
            case 15:
                objArr = new ProfileTransferData[size];
                break;
            case 14:
                objArr = new ProfileTransferCredential[size];
                break;
            case 13:
                objArr = new ProfileInfo[size];
                break;
            case 12:
                objArr = new EsimTransferStartSessionRequest[size];
                break;
            case 11:
                objArr = new EsimTransferEndSessionRequest[size];
                break;
            case 10:
                objArr = new EsimTransferCancellationSignal[size];
                break;
            case 9:
                objArr = new DeviceInfo[size];
                break;
            case 8:
                objArr = new SafeParcelResponse[size];
                break;
            case 7:
                objArr = new FieldMappingDictionary$Entry[size];
                break;
            case 6:
                objArr = new FieldMappingDictionary[size];
                break;
            case 5:
                objArr = new FieldMappingDictionary$FieldMapPair[size];
                break;
            case 4:
                objArr = new StringToIntConverter$Entry[size];
                break;
            case 3:
                objArr = new StringToIntConverter[size];
                break;
            case 2:
                objArr = new ConverterWrapper[size];
                break;
            case 1:
                objArr = new RootTelemetryConfiguration[size];
                break;
            case 19:
                objArr = new ErrorReport[size];
                break;
            default:
                // Matches createFromParcel's default branch, so any selector outside 0 to 19 still
                // gets arrays whose element type fits the objects it creates.
                objArr = new FileTeleporter[size];
                break;
        }
        return objArr;
    }

    /**
     * The selector is stored once and never reassigned, so an instance reads and allocates the
     * same class on every call. Each type needs its own instance built with its number.
     */
    public TelemetryDataCreator(int i) {
        this.switching_field = i;
    }
}
