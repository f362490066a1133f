/*
 * Rebuilds one of twenty-one Parcelable types from a Parcel, chosen by the int passed to the
 * constructor: 0 gives PendingTaskContract, 1 to 18 give the field-mapping, response and esim
 * types, 19 gives ErrorReport, and any other value gives FileTeleporter. Every case except 0 works
 * the same way. It gets an end position from the helper class, reads one header at a time until
 * the parcel position reaches that end, and stores each known field id in a local. Unknown ids are
 * passed to skipUnknownField, and the locals then go to the target constructor. newArray switches
 * on the same selector, so both switch tables must keep mapping each selector to the same type.
 */
package com.android.onboarding.pending;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.PersistableBundle;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.server.response.FieldMappingDictionary;
import com.google.android.gms.common.server.response.FieldMappingDictionary$Entry;
import com.google.android.gms.common.server.response.FieldMappingDictionary$FieldMapPair;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.esim.CarrierInfo;
import com.google.android.gms.esim.ConversionCredentialData;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferExceptionInfo;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.ProfileConversionData;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMessageInfo;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.gms.esim.ProfileTransferWebSheetInfo;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.RetrievePendingTransferCredentialsUpdate;
import com.google.android.gms.esim.SyncProfileCredentialRequest;
import com.google.android.gms.feedback.AdditionalConsentConfig;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.feedback.LogOptions;
import com.google.android.gms.feedback.ServiceDump;
import com.google.android.gms.feedback.ThemeSettings;

import java.util.ArrayList;

/**
 * Acts as a Parcelable.Creator for many types at once. The final selector fixes which type an
 * instance builds, so each instance is tied to one type for its whole life. createFromParcel
 * returns Object, and callers must cast it to the type that matches the selector. A mismatched
 * cast fails at run time, not at compile time.
 */
public final class PendingTaskContract$CREATOR implements Parcelable.Creator {
    /**
     * The selector read by both createFromParcel and newArray. Values 0 to 19 each have their own
     * case. Every other value, including negatives and anything above 19, falls to the default
     * branches, which build FileTeleporter.
     */
    private final int switching_field;

    /**
     * Stores the selector without checking it. Any int is accepted, and an out-of-range value does
     * not fail here: it silently produces FileTeleporter objects and arrays.
     */
    public PendingTaskContract$CREATOR(int i) {
        this.switching_field = i;
    }

    /**
     * Handles selector 0, which uses no field headers at all. It reads one PersistableBundle
     * straight from the current parcel position and wraps it. Unlike the other cases, it has no
     * end position, no loop over fields and no end check, so the writer side must have written
     * exactly one bundle.
     */
    public static final PendingTaskContract createFromParcel$ar$ds$c8639f9_0(Parcel parcel) {
        Parcel parcel2 = parcel;
        // Calling getClass on the parcel throws NullPointerException when the parcel is null. That
        // failure happens before any read is attempted.
        parcel.getClass();
        // Delegates the whole read to the platform's PersistableBundle.CREATOR, which advances the
        // parcel past the bundle it consumes.
        PersistableBundle createFromParcel = PersistableBundle.CREATOR.createFromParcel(parcel2);
        // Throws NullPointerException if the creator returned null, so a PendingTaskContract is
        // never built around a missing bundle.
        createFromParcel.getClass();
        return new PendingTaskContract(createFromParcel);
    }

    /**
     * Handles selector 19. It reads an ErrorReport whose field ids run from 2 to 71, with one
     * local per id. Id 1 and any id above 71 reach the default branch and are skipped. The seventy
     * locals are then passed positionally, in field-id order, to the ErrorReport constructor.
     */
    public static final ErrorReport createFromParcel$ar$ds$d4e79b08_0(Parcel parcel) {
        Parcel parcel2 = parcel;
        // The helper's return value is used only as the loop bound and as the argument to
        // ensureAtEnd. Reading stops as soon as the parcel's data position reaches it, so fields
        // written after that point are never visited by this loop.
        int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
        // Every object, string, array and list local starts as null. Any field id that does not
        // appear in the parcel therefore reaches the constructor as null rather than as an empty
        // value.
        ApplicationErrorReport applicationErrorReport = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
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
        String str16 = null;
        String str17 = null;
        String str18 = null;
        Bundle bundle = null;
        String str19 = null;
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
        AdditionalConsentConfig additionalConsentConfig = null;
        ServiceDump[] serviceDumpArr = null;
        // Int locals start at 0 and boolean locals start at false. An absent numeric or flag field
        // is therefore indistinguishable from one written with 0 or false.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        boolean z = false;
        int i7 = 0;
        int i8 = 0;
        boolean z2 = false;
        int i9 = 0;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        int i10 = 0;
        int i11 = 0;
        boolean z6 = false;
        boolean z7 = false;
        // Each pass reads one field. The order of fields inside the parcel does not matter,
        // because each id writes only its own local. If an id appears twice, the later value
        // overwrites the earlier one. For example, two headers with id 3 leave str holding the
        // second string.
        while (parcel.dataPosition() < validateObjectHeader) {
            // Unlike the other cases, which call parcel.readInt() for the header, this loop
            // obtains the header through readHeader. The same header value is then passed to
            // getFieldId and to every create or read call below.
            int readHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readHeader(parcel);
            // The field id taken from the header selects the local. For example, a header whose id
            // is 4 stores an int into i, which becomes the third constructor argument after the
            // ApplicationErrorReport and str.
            switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readHeader)) {
                case 2:
                    // Id 2 holds a nested ApplicationErrorReport, built by the platform's own
                    // CREATOR through the helper. It stays null if id 2 is absent.
                    applicationErrorReport = (ApplicationErrorReport) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readHeader, ApplicationErrorReport.CREATOR);
                    break;
                case 3:
                    str = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 4:
                    // Id 4 is a plain int. Ids 12, 24 to 27, 33, 34, 38, 62 and 63 are read the
                    // same way into i2 to i11.
                    i = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readHeader);
                    break;
                case 5:
                    str2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 6:
                    str3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 7:
                    str4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 8:
                    str5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 9:
                    str6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 10:
                    str7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 11:
                    str8 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 12:
                    i2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readHeader);
                    break;
                case 13:
                    str9 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 14:
                    str10 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 15:
                    str11 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 16:
                    str12 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 17:
                    str13 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 18:
                    // Ids 18, 19 and 20 are string arrays. They feed strArr, strArr2 and strArr3,
                    // which sit together in the constructor call right after str13.
                    strArr = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringArray(parcel2, readHeader);
                    break;
                case 19:
                    strArr2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringArray(parcel2, readHeader);
                    break;
                case 20:
                    strArr3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringArray(parcel2, readHeader);
                    break;
                case 21:
                    str14 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 22:
                    str15 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 23:
                    // Id 23 is the only raw byte array in this object. It becomes the
                    // twenty-second constructor argument, between str15 and i3.
                    bArr = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArray(parcel2, readHeader);
                    break;
                case 24:
                    i3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readHeader);
                    break;
                case 25:
                    i4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readHeader);
                    break;
                case 26:
                    i5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readHeader);
                    break;
                case 27:
                    i6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readHeader);
                    break;
                case 28:
                    str16 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 29:
                    str17 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 30:
                    str18 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 31:
                    // Ids 31 and 56 both carry Bundles, but they fill separate locals, bundle and
                    // bundle2, and take different constructor positions.
                    bundle = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createBundle(parcel2, readHeader);
                    break;
                case 32:
                    // Ids 32, 35, 50, 55, 58, 67 and 68 are booleans. They map in that order to z
                    // through z7, and each stays false unless its id is present.
                    z = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel2, readHeader);
                    break;
                case 33:
                    i7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readHeader);
                    break;
                case 34:
                    i8 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readHeader);
                    break;
                case 35:
                    z2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel2, readHeader);
                    break;
                case 36:
                    str19 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 37:
                    str20 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 38:
                    i9 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readHeader);
                    break;
                case 39:
                    str21 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 40:
                    str22 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 41:
                    str23 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 42:
                    str24 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 43:
                    str25 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 44:
                    str26 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 45:
                    str27 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 46:
                    // Id 46 is a BitmapTeleporter built by its own CREATOR. Id 59 carries a
                    // platform Bitmap separately, so an ErrorReport can hold both.
                    bitmapTeleporter = (BitmapTeleporter) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readHeader, BitmapTeleporter.CREATOR);
                    break;
                case 47:
                    str28 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 48:
                    // Ids 48 and 71 are typed arrays. The helper builds each element with the
                    // given CREATOR, and the result is cast to the concrete array type the
                    // constructor expects.
                    fileTeleporterArr = (FileTeleporter[]) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedArray(parcel2, readHeader, FileTeleporter.CREATOR);
                    break;
                case 49:
                    strArr4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringArray(parcel2, readHeader);
                    break;
                case 50:
                    z3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel2, readHeader);
                    break;
                case 51:
                    str29 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 52:
                    themeSettings = (ThemeSettings) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readHeader, ThemeSettings.CREATOR);
                    break;
                case 53:
                    logOptions = (LogOptions) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readHeader, LogOptions.CREATOR);
                    break;
                case 54:
                    str30 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 55:
                    z4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel2, readHeader);
                    break;
                case 56:
                    bundle2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createBundle(parcel2, readHeader);
                    break;
                case 57:
                    // Id 57 is a list of RectF values built with the platform RectF.CREATOR. The
                    // list is kept raw, as an ArrayList with no type argument.
                    arrayList = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedList(parcel2, readHeader, RectF.CREATOR);
                    break;
                case 58:
                    z5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel2, readHeader);
                    break;
                case 59:
                    // Id 59 builds a Bitmap through the platform Bitmap.CREATOR and casts the
                    // returned object to Bitmap.
                    bitmap = (Bitmap) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readHeader, Bitmap.CREATOR);
                    break;
                case 60:
                    str31 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 61:
                    // Id 61 is a list of strings, distinct from the string arrays at ids 18 to 20,
                    // 49 and 64 to 66.
                    arrayList2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringList(parcel2, readHeader);
                    break;
                case 62:
                    i10 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readHeader);
                    break;
                case 63:
                    i11 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readHeader);
                    break;
                case 64:
                    strArr5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringArray(parcel2, readHeader);
                    break;
                case 65:
                    strArr6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringArray(parcel2, readHeader);
                    break;
                case 66:
                    strArr7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringArray(parcel2, readHeader);
                    break;
                case 67:
                    z6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel2, readHeader);
                    break;
                case 68:
                    z7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel2, readHeader);
                    break;
                case 69:
                    str32 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readHeader);
                    break;
                case 70:
                    // Id 70 is an AdditionalConsentConfig built by its own CREATOR, and is null
                    // when absent.
                    additionalConsentConfig = (AdditionalConsentConfig) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readHeader, AdditionalConsentConfig.CREATOR);
                    break;
                case 71:
                    serviceDumpArr = (ServiceDump[]) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedArray(parcel2, readHeader, ServiceDump.CREATOR);
                    break;
                default:
                    // Any id not listed above, including 1, is handed to skipUnknownField together
                    // with its header, and no local changes. This lets a parcel carry ids this
                    // reader does not know.
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readHeader);
                    break;
            }
        }
        // Runs only after the loop ends, with the same end position. If it throws, the constructor
        // below is never reached.
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader);
        // Argument order follows the field ids from 2 to 71, not the order the locals were
        // declared in. Inserting or moving a local here shifts every later argument. Because many
        // neighbours share a type, a shift could still compile and silently swap values.
        return new ErrorReport(applicationErrorReport, str, i, str2, str3, str4, str5, str6, str7, str8, i2, str9, str10, str11, str12, str13, strArr, strArr2, strArr3, str14, str15, bArr, i3, i4, i5, i6, str16, str17, str18, bundle, z, i7, i8, z2, str19, str20, i9, str21, str22, str23, str24, str25, str26, str27, bitmapTeleporter, str28, fileTeleporterArr, strArr4, z3, str29, themeSettings, logOptions, str30, z4, bundle2, arrayList, z5, bitmap, str31, arrayList2, i10, i11, strArr5, strArr6, strArr7, z6, z7, str32, additionalConsentConfig, serviceDumpArr);
    }

    /**
     * Dispatches on the selector. Every branch returns directly, so no branch falls through to
     * another.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // parcel2 is the same reference as parcel. Both names are used interchangeably below, once
        // for position checks and once for helper calls.
        Parcel parcel2 = parcel;
        // Cases 0 and 19 delegate to the static methods above. Cases 1 to 18 and the default
        // branch repeat the header, loop and end-check pattern inline.
        switch (this.switching_field) {
            case 0:
                return createFromParcel$ar$ds$c8639f9_0(parcel);
            case 1:
                // Selector 1 builds a FieldMappingDictionary$Entry from three fields. Id 1 is an
                // int version code, id 2 is the class name and id 3 is a list of FieldMapPair
                // built by its CREATOR.
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                int versionCode = 0;
                ArrayList fieldMapping = null;
                String className = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    // In this and every inline case, the header is read with parcel.readInt() and
                    // then split by getFieldId. The whole header, not just the id, is passed on to
                    // the helper calls.
                    int readInt = parcel.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt);
                            } else {
                                // The nested pairs are built element by element with
                                // FieldMappingDictionary$FieldMapPair.CREATOR. The list is null if
                                // id 3 is missing.
                                fieldMapping = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedList(parcel2, readInt, FieldMappingDictionary$FieldMapPair.CREATOR);
                            }
                        } else {
                            className = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt);
                        }
                    } else {
                        versionCode = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader);
                // The constructor takes versionCode first, then className, then fieldMapping,
                // which matches field ids 1, 2 and 3.
                return new FieldMappingDictionary$Entry(versionCode, className, fieldMapping);
            case 2:
                // Selector 2 builds a SafeParcelResponse. Id 1 is an int, id 2 is an embedded
                // Parcel and id 3 is a FieldMappingDictionary. All three default to 0 or null when
                // absent.
                int validateObjectHeader2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                int i2 = 0;
                Parcel parcel3 = null;
                FieldMappingDictionary fieldMappingDictionary = null;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readInt2 = parcel.readInt();
                    int fieldId2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt2);
                    if (fieldId2 != 1) {
                        if (fieldId2 != 2) {
                            if (fieldId2 != 3) {
                                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt2);
                            } else {
                                fieldMappingDictionary = (FieldMappingDictionary) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt2, FieldMappingDictionary.CREATOR);
                            }
                        } else {
                            // createParcel returns a separate Parcel object for field 2. The
                            // response holds that object instead of decoding its contents here.
                            parcel3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcel(parcel2, readInt2);
                        }
                    } else {
                        i2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt2);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader2);
                // The arguments are passed in field-id order: the int, then the nested parcel,
                // then the dictionary.
                return new SafeParcelResponse(i2, parcel3, fieldMappingDictionary);
            case 3:
                // Selector 3 builds ConversionCredentialData from seven field ids. Strings and
                // nested objects default to null, the response type to 0 and the activated flag to
                // false.
                int validateObjectHeader3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String conversionToken = null;
                ProfileTransferData profileTransferData = null;
                ProfileTransferWebSheetInfo profileTransferWebSheetInfo = null;
                ProfileTransferMessageInfo profileTransferMessageInfo = null;
                String conversionErrorText = null;
                int conversionResponseType = 0;
                boolean conversionActivated = false;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readInt3 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt3)) {
                        case 1:
                            conversionToken = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt3);
                            break;
                        case 2:
                            profileTransferData = (ProfileTransferData) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt3, ProfileTransferData.CREATOR);
                            break;
                        case 3:
                            conversionActivated = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel2, readInt3);
                            break;
                        case 4:
                            profileTransferWebSheetInfo = (ProfileTransferWebSheetInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt3, ProfileTransferWebSheetInfo.CREATOR);
                            break;
                        case 5:
                            profileTransferMessageInfo = (ProfileTransferMessageInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt3, ProfileTransferMessageInfo.CREATOR);
                            break;
                        case 6:
                            conversionErrorText = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt3);
                            break;
                        case 7:
                            conversionResponseType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt3);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt3);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader3);
                // conversionActivated comes from id 3, so it is the third argument. It sits
                // between the transfer data from id 2 and the web-sheet info from id 4.
                return new ConversionCredentialData(conversionToken, profileTransferData, conversionActivated, profileTransferWebSheetInfo, profileTransferMessageInfo, conversionErrorText, conversionResponseType);
            case 4:
                // Selector 4 builds DeviceInfo. Ids 1 to 5 are strings, ids 6 and 7 are ints, id 8
                // is an Integer list and id 9 is a string.
                int validateObjectHeader4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                int gmsCoreVersion = 0;
                int deviceType = 0;
                String deviceModel = null;
                String deviceImei = null;
                String deviceEid = null;
                String targetDeviceImei = null;
                String targetDeviceEid = null;
                ArrayList serviceCapabilities = null;
                // This string starts as the empty string rather than null, unlike every other
                // string in this case. An absent id 9 therefore reaches the constructor as a
                // non-null value. A present id 9 replaces it with whatever createString returns.
                String tachyonRegistrationId = "";
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readInt4 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt4)) {
                        case 1:
                            deviceModel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt4);
                            break;
                        case 2:
                            deviceImei = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt4);
                            break;
                        case 3:
                            deviceEid = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt4);
                            break;
                        case 4:
                            targetDeviceImei = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt4);
                            break;
                        case 5:
                            targetDeviceEid = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt4);
                            break;
                        case 6:
                            gmsCoreVersion = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt4);
                            break;
                        case 7:
                            deviceType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt4);
                            break;
                        case 8:
                            // Id 8 is read as a list of Integer values. It stays null when absent,
                            // and no empty list is substituted.
                            serviceCapabilities = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createIntegerList(parcel2, readInt4);
                            break;
                        case 9:
                            tachyonRegistrationId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt4);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt4);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader4);
                // The ints from ids 6 and 7 come after all five strings in the call. The
                // constructor order is therefore not the declaration order of the locals, where
                // the two ints come first.
                return new DeviceInfo(deviceModel, deviceImei, deviceEid, targetDeviceImei, targetDeviceEid, gmsCoreVersion, deviceType, serviceCapabilities, tachyonRegistrationId);
            case 5:
                // Selector 5 has no known fields. Each header in the range is sent straight to
                // skipUnknownField, and the resulting object carries no data from the parcel.
                int validateObjectHeader5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader5) {
                    // The header is read and passed on in one expression, with no call to
                    // getFieldId, because no id is treated specially here.
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, parcel.readInt());
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader5);
                // The object is created only after the end check, so a parcel the end check
                // rejects produces no object.
                return new EsimTransferCancellationSignal();
            case 6:
                // Selector 6 builds EsimTransferEndSessionRequest. Id 1 is a string list and ids 2
                // and 3 are ints, with both ints defaulting to 0.
                int validateObjectHeader6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                int endSessionRequestType = 0;
                int endSessionReason = 0;
                ArrayList transferredProfilesIccIdList = null;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readInt5 = parcel.readInt();
                    int fieldId3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt5);
                    if (fieldId3 != 1) {
                        if (fieldId3 != 2) {
                            if (fieldId3 != 3) {
                                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt5);
                            } else {
                                endSessionReason = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt5);
                            }
                        } else {
                            endSessionRequestType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt5);
                        }
                    } else {
                        transferredProfilesIccIdList = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringList(parcel2, readInt5);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader6);
                // The list comes first, then the id 2 value (endSessionRequestType), then the id 3
                // value (endSessionReason). This is the same order as the field ids.
                return new EsimTransferEndSessionRequest(transferredProfilesIccIdList, endSessionRequestType, endSessionReason);
            case 7:
                // Selector 7 builds EsimTransferExceptionInfo. Id 1 is an int error code and id 2
                // is a description string; every other id is skipped.
                int validateObjectHeader7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String description = null;
                int errorCode = 0;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readInt6 = parcel.readInt();
                    int fieldId4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt6);
                    if (fieldId4 != 1) {
                        if (fieldId4 != 2) {
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt6);
                        } else {
                            description = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt6);
                        }
                    } else {
                        errorCode = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt6);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader7);
                // The error code defaults to 0 and the description to null when their ids are
                // missing.
                return new EsimTransferExceptionInfo(errorCode, description);
            case 8:
                // Selector 8 works exactly like selector 5. It reads no fields, skips everything
                // in range and returns an object with no parcel data.
                int validateObjectHeader8 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader8) {
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, parcel.readInt());
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader8);
                return new EsimTransferSignal();
            case 9:
                // Selector 9 builds EsimTransferStartSessionRequest from nine field ids. Ids 1 and
                // 2 are ints, id 5 is a boolean, id 6 is a CarrierInfo list and id 9 is a nested
                // ProfileTransferData.
                int validateObjectHeader9 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String deepLinkUrl = null;
                String str12 = null;
                ArrayList overrideCarrierInfos = null;
                String str13 = null;
                ProfileTransferData cloudProfileTransferData = null;
                String str14 = null;
                int sessionType = 0;
                int connectorType = 0;
                boolean z2 = false;
                while (parcel.dataPosition() < validateObjectHeader9) {
                    int readInt7 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt7)) {
                        case 1:
                            sessionType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt7);
                            break;
                        case 2:
                            connectorType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt7);
                            break;
                        case 3:
                            deepLinkUrl = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt7);
                            break;
                        case 4:
                            str12 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt7);
                            break;
                        case 5:
                            z2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel2, readInt7);
                            break;
                        case 6:
                            // Each CarrierInfo element is built by its own CREATOR. The list stays
                            // null, not empty, if id 6 is absent.
                            overrideCarrierInfos = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedList(parcel2, readInt7, CarrierInfo.CREATOR);
                            break;
                        case 7:
                            str13 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt7);
                            break;
                        case 8:
                            str14 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt7);
                            break;
                        case 9:
                            cloudProfileTransferData = (ProfileTransferData) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt7, ProfileTransferData.CREATOR);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt7);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader9);
                // The arguments run from field 1 through field 9 in id order. str12, str13 and
                // str14 are the string fields with ids 4, 7 and 8.
                return new EsimTransferStartSessionRequest(sessionType, connectorType, deepLinkUrl, str12, z2, overrideCarrierInfos, str13, str14, cloudProfileTransferData);
            case 10:
                // Selector 10 builds ProfileConversionData. Id 1 is a CarrierInfo list, id 2 is an
                // int and id 3 is a nested ProfileTransferData.
                int validateObjectHeader10 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                ArrayList arrayList5 = null;
                ProfileTransferData profileTransferData3 = null;
                int i10 = 0;
                while (parcel.dataPosition() < validateObjectHeader10) {
                    int readInt8 = parcel.readInt();
                    int fieldId5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt8);
                    if (fieldId5 != 1) {
                        if (fieldId5 != 2) {
                            if (fieldId5 != 3) {
                                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt8);
                            } else {
                                profileTransferData3 = (ProfileTransferData) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt8, ProfileTransferData.CREATOR);
                            }
                        } else {
                            i10 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt8);
                        }
                    } else {
                        arrayList5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedList(parcel2, readInt8, CarrierInfo.CREATOR);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader10);
                // The argument order matches ids 1, 2 and 3. Absent fields arrive as null or 0.
                return new ProfileConversionData(arrayList5, i10, profileTransferData3);
            case 11:
                // Selector 11 builds ProfileInfo from eleven field ids. Five are strings, five are
                // ints and one, id 11, is narrowed to a byte.
                int validateObjectHeader11 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String profileIccId = null;
                String profileNickName = null;
                String profileMsisdn = null;
                String carrierName = null;
                String icon = null;
                byte userPreferencesBitmask = 0;
                // profileClass is the only int here that defaults to -1 instead of 0. A parcel
                // without id 2 therefore yields -1, while an explicit 0 in the parcel yields 0.
                int profileClass = -1;
                int profileType = 0;
                int profileState = 0;
                int carrierId = 0;
                int subscriptionId = 0;
                while (parcel.dataPosition() < validateObjectHeader11) {
                    int readInt9 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt9)) {
                        case 1:
                            profileIccId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt9);
                            break;
                        case 2:
                            profileClass = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt9);
                            break;
                        case 3:
                            profileType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt9);
                            break;
                        case 4:
                            profileState = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt9);
                            break;
                        case 5:
                            profileNickName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt9);
                            break;
                        case 6:
                            profileMsisdn = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt9);
                            break;
                        case 7:
                            carrierId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt9);
                            break;
                        case 8:
                            carrierName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt9);
                            break;
                        case 9:
                            icon = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt9);
                            break;
                        case 10:
                            subscriptionId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt9);
                            break;
                        case 11:
                            // The helper is given the header and the size 4 before the value is
                            // read. The int read below is then taken straight from the parcel.
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readAndEnforceSize(parcel2, readInt9, 4);
                            // The cast keeps only the low 8 bits of the int. For example, 0x1FF
                            // (511) becomes the byte 0xFF, which is -1 as a signed byte, and 0x100
                            // (256) becomes 0.
                            userPreferencesBitmask = (byte) parcel.readInt();
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt9);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader11);
                // The order is id 1, then ids 2 to 10 in sequence, with the byte from id 11 last.
                return new ProfileInfo(profileIccId, profileClass, profileType, profileState, profileNickName, profileMsisdn, carrierId, carrierName, icon, subscriptionId, userPreferencesBitmask);
            case 12:
                // Selector 12 builds ProfileTransferCredential. Ids 1 and 3 are strings, ids 2 and
                // 4 are booleans, ids 5, 6 and 8 are nested objects and id 7 is an int.
                int validateObjectHeader12 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String token = null;
                String errorText = null;
                ProfileTransferWebSheetInfo profileTransferWebSheetInfo2 = null;
                ProfileTransferMessageInfo profileTransferMessageInfo2 = null;
                EsimTransferExceptionInfo esimTransferExceptionInfo = null;
                int esimTransferResponseType = 0;
                boolean activated = false;
                boolean delayed = false;
                while (parcel.dataPosition() < validateObjectHeader12) {
                    int readInt10 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt10)) {
                        case 1:
                            token = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt10);
                            break;
                        case 2:
                            activated = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel2, readInt10);
                            break;
                        case 3:
                            errorText = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt10);
                            break;
                        case 4:
                            delayed = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel2, readInt10);
                            break;
                        case 5:
                            profileTransferWebSheetInfo2 = (ProfileTransferWebSheetInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt10, ProfileTransferWebSheetInfo.CREATOR);
                            break;
                        case 6:
                            profileTransferMessageInfo2 = (ProfileTransferMessageInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt10, ProfileTransferMessageInfo.CREATOR);
                            break;
                        case 7:
                            esimTransferResponseType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt10);
                            break;
                        case 8:
                            // The nested EsimTransferExceptionInfo comes from its own CREATOR, and
                            // its layout matches the one read in selector 7.
                            esimTransferExceptionInfo = (EsimTransferExceptionInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt10, EsimTransferExceptionInfo.CREATOR);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt10);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader12);
                // The arguments follow ids 1 to 8 in order, with the two booleans placed at
                // positions two and four.
                return new ProfileTransferCredential(token, activated, errorText, delayed, profileTransferWebSheetInfo2, profileTransferMessageInfo2, esimTransferResponseType, esimTransferExceptionInfo);
            case 13:
                // Selector 13 builds ProfileTransferData from three nested objects, a string and a
                // long. Ids 1 to 3 are objects, id 4 is the uuid and id 5 is the session id.
                int validateObjectHeader13 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String uuid = null;
                DeviceInfo deviceInfo = null;
                ProfileInfo profileInfo = null;
                ProfileTransferMetaData profileTransferMetaData = null;
                long xosSessionId = 0;
                while (parcel.dataPosition() < validateObjectHeader13) {
                    int readInt11 = parcel.readInt();
                    int fieldId6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt11);
                    if (fieldId6 != 1) {
                        if (fieldId6 != 2) {
                            if (fieldId6 != 3) {
                                if (fieldId6 != 4) {
                                    if (fieldId6 != 5) {
                                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt11);
                                    } else {
                                        // Id 5 is read as a long and defaults to 0 when absent.
                                        xosSessionId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readLong(parcel2, readInt11);
                                    }
                                } else {
                                    uuid = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt11);
                                }
                            } else {
                                profileTransferMetaData = (ProfileTransferMetaData) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt11, ProfileTransferMetaData.CREATOR);
                            }
                        } else {
                            profileInfo = (ProfileInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt11, ProfileInfo.CREATOR);
                        }
                    } else {
                        deviceInfo = (DeviceInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt11, DeviceInfo.CREATOR);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader13);
                // The uuid from id 4 is the fourth argument and the long from id 5 is the last.
                // This keeps the constructor order equal to the field-id order.
                return new ProfileTransferData(deviceInfo, profileInfo, profileTransferMetaData, uuid, xosSessionId);
            case 14:
                // Selector 14 builds ProfileTransferMessageInfo, made entirely of eleven string
                // fields with ids 1 to 11. Each string defaults to null.
                int validateObjectHeader14 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String message = null;
                String acceptButton = null;
                String acceptButtonLabel = null;
                String rejectButton = null;
                String rejectButtonLabel = null;
                String acceptFreetext = null;
                String title = null;
                String acceptFreetextHint = null;
                String acceptFreetextValidation = null;
                String acceptFreetextValidationFailedErrorText = null;
                String messageAuthToken = null;
                while (parcel.dataPosition() < validateObjectHeader14) {
                    int readInt12 = parcel.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt12)) {
                        case 1:
                            message = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt12);
                            break;
                        case 2:
                            acceptButton = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt12);
                            break;
                        case 3:
                            acceptButtonLabel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt12);
                            break;
                        case 4:
                            rejectButton = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt12);
                            break;
                        case 5:
                            rejectButtonLabel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt12);
                            break;
                        case 6:
                            acceptFreetext = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt12);
                            break;
                        case 7:
                            title = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt12);
                            break;
                        case 8:
                            acceptFreetextHint = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt12);
                            break;
                        case 9:
                            acceptFreetextValidation = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt12);
                            break;
                        case 10:
                            acceptFreetextValidationFailedErrorText = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt12);
                            break;
                        case 11:
                            messageAuthToken = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt12);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt12);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader14);
                // All eleven arguments are strings, so only their position ties each one to its
                // field id. Reordering them would still compile.
                return new ProfileTransferMessageInfo(message, acceptButton, acceptButtonLabel, rejectButton, rejectButtonLabel, acceptFreetext, title, acceptFreetextHint, acceptFreetextValidation, acceptFreetextValidationFailedErrorText, messageAuthToken);
            case 15:
                // Selector 15 builds ProfileTransferWebSheetInfo from four strings at ids 1 to 4.
                // Every other id is skipped.
                int validateObjectHeader15 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String subscriptionServiceUrl = null;
                String subscriptionServiceUserData = null;
                String subscriptionServiceContentsType = null;
                String authToken = null;
                while (parcel.dataPosition() < validateObjectHeader15) {
                    int readInt13 = parcel.readInt();
                    int fieldId7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt13);
                    if (fieldId7 != 1) {
                        if (fieldId7 != 2) {
                            // Id 4 is tested before id 3. The result is the same as checking them
                            // in order, because each id reaches exactly one branch and an unknown
                            // id still ends in skipUnknownField.
                            if (fieldId7 == 4) {
                                authToken = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt13);
                            } else if (fieldId7 != 3) {
                                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt13);
                            } else {
                                subscriptionServiceContentsType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt13);
                            }
                        } else {
                            subscriptionServiceUserData = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt13);
                        }
                    } else {
                        subscriptionServiceUrl = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt13);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader15);
                // The four strings follow field ids 1 to 4. Swapping two of them would still
                // compile.
                return new ProfileTransferWebSheetInfo(subscriptionServiceUrl, subscriptionServiceUserData, subscriptionServiceContentsType, authToken);
            case 16:
                // Selector 16 builds ProfilesTransferData. Id 1 is a long time value and id 2 is a
                // list of ProfileTransferData built by its CREATOR.
                int validateObjectHeader16 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                ArrayList profileTransferDataList = null;
                long lastUpdateTimeMillis = 0;
                while (parcel.dataPosition() < validateObjectHeader16) {
                    int readInt14 = parcel.readInt();
                    int fieldId8 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt14);
                    if (fieldId8 != 1) {
                        if (fieldId8 != 2) {
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt14);
                        } else {
                            profileTransferDataList = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedList(parcel2, readInt14, ProfileTransferData.CREATOR);
                        }
                    } else {
                        lastUpdateTimeMillis = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readLong(parcel2, readInt14);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader16);
                // The long from id 1 comes first, then the list from id 2. The list is null when
                // absent.
                return new ProfilesTransferData(lastUpdateTimeMillis, profileTransferDataList);
            case 17:
                // Selector 17 builds RetrievePendingTransferCredentialsUpdate. Id 1 is an int
                // response type, id 2 is a nested ProfileTransferCredential and id 3 is a nested
                // ProfileTransferData.
                int validateObjectHeader17 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                ProfileTransferCredential profileTransferCredential = null;
                ProfileTransferData profileTransferData4 = null;
                int responseType = 0;
                while (parcel.dataPosition() < validateObjectHeader17) {
                    int readInt15 = parcel.readInt();
                    int fieldId9 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt15);
                    if (fieldId9 != 1) {
                        if (fieldId9 != 2) {
                            if (fieldId9 != 3) {
                                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt15);
                            } else {
                                profileTransferData4 = (ProfileTransferData) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt15, ProfileTransferData.CREATOR);
                            }
                        } else {
                            profileTransferCredential = (ProfileTransferCredential) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt15, ProfileTransferCredential.CREATOR);
                        }
                    } else {
                        responseType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt15);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader17);
                // The argument order matches ids 1, 2 and 3. The int defaults to 0 and the nested
                // objects to null.
                return new RetrievePendingTransferCredentialsUpdate(responseType, profileTransferCredential, profileTransferData4);
            case 18:
                // Selector 18 builds SyncProfileCredentialRequest. Id 1 is an int request type,
                // and ids 2 and 3 are strings.
                int validateObjectHeader18 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                int requestType = 0;
                String iccId = null;
                String activationCode = null;
                while (parcel.dataPosition() < validateObjectHeader18) {
                    int readInt16 = parcel.readInt();
                    int fieldId10 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt16);
                    if (fieldId10 != 1) {
                        if (fieldId10 != 2) {
                            if (fieldId10 != 3) {
                                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt16);
                            } else {
                                activationCode = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt16);
                            }
                        } else {
                            iccId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt16);
                        }
                    } else {
                        requestType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel2, readInt16);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader18);
                // The two strings come from ids 2 and 3 in that order. Swapping them would compile
                // but would exchange their values.
                return new SyncProfileCredentialRequest(requestType, iccId, activationCode);
            case 19:
                // Selector 19 delegates to the static ErrorReport reader above, which reads
                // headers with readHeader instead of readInt.
                return createFromParcel$ar$ds$d4e79b08_0(parcel);
            default:
                // Selectors that match no case build a FileTeleporter. Its field ids start at 2:
                // id 2 is a ParcelFileDescriptor and ids 3 and 4 are strings.
                int validateObjectHeader19 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
                String str39 = null;
                String str40 = null;
                ParcelFileDescriptor parcelFileDescriptor = null;
                while (parcel.dataPosition() < validateObjectHeader19) {
                    int readInt17 = parcel.readInt();
                    int fieldId11 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt17);
                    // Id 1 has no branch, so it is skipped like any other unknown id.
                    if (fieldId11 != 2) {
                        if (fieldId11 != 3) {
                            if (fieldId11 != 4) {
                                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel2, readInt17);
                            } else {
                                str40 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt17);
                            }
                        } else {
                            str39 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel2, readInt17);
                        }
                    } else {
                        parcelFileDescriptor = (ParcelFileDescriptor) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel2, readInt17, ParcelFileDescriptor.CREATOR);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel2, validateObjectHeader19);
                // The descriptor from id 2 comes first, then the strings from ids 3 and 4. Each is
                // null if its id is absent.
                return new FileTeleporter(parcelFileDescriptor, str39, str40);
        }
    }

    /**
     * Allocates an empty array of the type chosen by the same selector. A negative size makes Java
     * throw NegativeArraySizeException, and a size of 0 returns an empty array.
     */
    @Override
    public final Object[] newArray(int size) {
        // Each case must name the same type that createFromParcel builds for that selector. For
        // example, selector 13 must allocate ProfileTransferData here, just as it reads
        // ProfileTransferData there.
        switch (this.switching_field) {
            case 0:
                return new PendingTaskContract[size];
            case 1:
                return new FieldMappingDictionary$Entry[size];
            case 2:
                return new SafeParcelResponse[size];
            case 3:
                return new ConversionCredentialData[size];
            case 4:
                return new DeviceInfo[size];
            case 5:
                return new EsimTransferCancellationSignal[size];
            case 6:
                return new EsimTransferEndSessionRequest[size];
            case 7:
                return new EsimTransferExceptionInfo[size];
            case 8:
                return new EsimTransferSignal[size];
            case 9:
                return new EsimTransferStartSessionRequest[size];
            case 10:
                return new ProfileConversionData[size];
            case 11:
                return new ProfileInfo[size];
            case 12:
                return new ProfileTransferCredential[size];
            case 13:
                return new ProfileTransferData[size];
            case 14:
                return new ProfileTransferMessageInfo[size];
            case 15:
                return new ProfileTransferWebSheetInfo[size];
            case 16:
                return new ProfilesTransferData[size];
            case 17:
                return new RetrievePendingTransferCredentialsUpdate[size];
            case 18:
                return new SyncProfileCredentialRequest[size];
            case 19:
                return new ErrorReport[size];
            default:
                // Like the default branch of createFromParcel, this covers every selector outside
                // 0 to 19.
                return new FileTeleporter[size];
        }
    }
}
