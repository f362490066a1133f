/*
 * Rebuilds Parcelable objects from an android.os.Parcel for twenty-one types, picked by the kind
 * fixed at construction. Kind 0 hands the parcel to PendingTaskContract$CREATOR, kinds 1 to 19
 * each build one type, and any other value builds ConsentInformation. Every other branch gets an
 * end offset from validateObjectHeader and loops, reading one header int per field. getFieldId
 * routes each field to a reader or to skipUnknownField, and the constructor runs after the final
 * position is checked. Nested values are decoded through those types' own CREATOR objects.
 * newArray shares the numbering, and kind is the only state kept between calls.
 */
package com.android.onboarding.pending;

import _COROUTINE._BOUNDARY;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;
import com.google.android.gms.feedback.LogOptions;
import com.google.android.gms.feedback.ServiceDumpRequest;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.libs.throttling.ThrottlingLimits;
import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.DogfoodsToken;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.Flag;
import com.google.android.gms.phenotype.FlagOverride;
import com.google.android.gms.phenotype.FlagOverrides;
import com.google.android.gms.phenotype.GenericDimension;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInRequest;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.gms.smartdevice.d2d.AdvertisingInfo;
import com.google.android.gms.smartdevice.d2d.EsimActivationPayload;
import com.google.android.gms.smartdevice.d2d.ManagedAccountSetupInfo;
import com.google.android.gms.usagereporting.ConsentInformation;
import com.google.android.gms.usagereporting.ConsentInformation$AccountConsentInformation;

import java.util.ArrayList;
import java.util.HashSet;

public final class PendingTaskContract$Resolved$CREATOR implements Parcelable.Creator {
    /**
     * Stores the kind with no range check. A value outside 0 to 19, negative ones included, is not
     * rejected but falls to the default branch of both switches, so new
     * PendingTaskContract$Resolved$CREATOR(42) reads and allocates ConsentInformation.
     */
    public PendingTaskContract$Resolved$CREATOR(int kind) {
        this.kind = kind;
    }

    // Selects which parcelable type this creator reads and allocates.
    private final int kind;

    /**
     * Returns true only for 0, so isDefault(0) is true and isDefault(1) or isDefault(-1) is false;
     * it reads no state and does not depend on any instance's kind.
     */
    public static boolean isDefault(int i) {
        return i == 0;
    }

    /**
     * Each call works only on locals, so nothing read from one parcel carries over to the next.
     * For kinds 1 to 19 and the default, a field missing from the parcel leaves its local at the
     * value set before the loop. A field id that appears twice is read twice and the later value
     * is kept, because each read simply assigns the local again; two id 2 fields holding 1 then 3
     * end with 3.
     */
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        // The case numbers here must stay in step with those in newArray; adding or renumbering a
        // kind in one switch without the other would make the arrays disagree with the objects
        // read.
        switch (kind) {
            case 0:
                // Kind 0 reads no header itself; the parcel position and all checks are left to
                // the delegated call, whose result is returned directly.
                return PendingTaskContract$CREATOR.createFromParcel$ar$ds$c8639f9_0(in);
            case 1: {
                // The returned int is used as an absolute end position: the loop below runs while
                // in.dataPosition() is below it, and the same value is passed to ensureAtEnd.
                // Fields for LogOptions sit at ids 2 to 7; id 1 and any id above 7 are skipped.
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                // These locals are the values used for any field the parcel omits: null for the
                // string and the array, false for the four booleans.
                String field2 = null;
                boolean field3 = false;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                ServiceDumpRequest[] serviceDumpRequests = null;
                // Each pass reads one field header. Because the next pass reads a header straight
                // away, every reader called here has to leave the position just past its field's
                // body; the loop ends once the position reaches or passes the end.
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    // getFieldId extracts the id from the header, while the full header int is
                    // handed to the reader as well, since readers such as createString and
                    // readBoolean take both the parcel and that header.
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt)) {
                        case 2:
                            field2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                            break;
                        case 3:
                            field3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(in, readInt);
                            break;
                        case 4:
                            field4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(in, readInt);
                            break;
                        case 5:
                            field5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(in, readInt);
                            break;
                        case 6:
                            field6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(in, readInt);
                            break;
                        case 7:
                            // createTypedArray is given ServiceDumpRequest.CREATOR so every
                            // element is built by that type's own creator, and the cast fixes the
                            // element type for the LogOptions constructor. If id 7 is absent the
                            // array stays null rather than empty.
                            serviceDumpRequests = (ServiceDumpRequest[]) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedArray(in, readInt, ServiceDumpRequest.CREATOR);
                            break;
                        default:
                            // Unknown ids are passed over rather than rejected, so a parcel that
                            // carries extra fields, say id 8, still yields a LogOptions from the
                            // ids it knows.
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                            break;
                    }
                }
                // Runs after the loop and before the constructor, so an object is only built once
                // the final position has been checked against the end offset from the header.
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new LogOptions(field2, field3, field4, field5, field6, serviceDumpRequests);
            }
            // ThemeSettings takes two ints, id 2 then id 3, both 0 when absent.
            case 2: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                int field2 = 0;
                int field3 = 0;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 2) {
                        field2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                    } else if (fieldId != 3) {
                        // The chain tests for id 2 and then for "not 3", so any id other than 2
                        // and 3 lands here, which leaves the final else to handle exactly id 3.
                        // The same inverted last test recurs in the later branches.
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        field3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new ThemeSettings(field2, field3);
            }
            case 3: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                // Starts at -1 instead of 0, so a parcel with no id 1 builds ThrottlingLimits(-1),
                // while one that writes 0 builds ThrottlingLimits(0).
                int field1 = -1;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    if (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt) != 1) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        field1 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new ThrottlingLimits(field1);
            }
            // Configuration reads an int at id 2, a Flag array at id 3 decoded with Flag.CREATOR,
            // and a String array at id 4. Both arrays stay null when absent, and the int stays 0.
            case 4: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                int flagType = 0;
                Flag[] flags = null;
                String[] deleteFlags = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 2) {
                        flagType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                    } else if (fieldId == 3) {
                        flags = (Flag[]) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedArray(in, readInt, Flag.CREATOR);
                    } else if (fieldId != 4) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        deleteFlags = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringArray(in, readInt);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new Configuration(flagType, flags, deleteFlags);
            }
            // The locals are declared in a different order from their ids, but the constructor
            // call below receives them in id order: snapshotToken (2), serverToken (3),
            // configurations (4), isDelta (5), experimentToken (6), configurationVersion (7).
            case 5: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                boolean isDelta = false;
                Configuration[] configurations = null;
                byte[] experimentToken = null;
                long configurationVersion = 0;
                String snapshotToken = null;
                String serverToken = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt)) {
                        case 2:
                            snapshotToken = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                            break;
                        case 3:
                            serverToken = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                            break;
                        case 4:
                            // Each element is a whole Configuration decoded with
                            // Configuration.CREATOR, so one Configurations parcel can hold several
                            // Configuration objects, which in turn may carry Flag arrays.
                            configurations = (Configuration[]) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedArray(in, readInt, Configuration.CREATOR);
                            break;
                        case 5:
                            isDelta = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(in, readInt);
                            break;
                        case 6:
                            experimentToken = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArray(in, readInt);
                            break;
                        case 7:
                            // readLong is used for id 7, so configurationVersion is read as a long
                            // and is 0 when absent.
                            configurationVersion = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readLong(in, readInt);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new Configurations(snapshotToken, serverToken, configurations, isDelta, experimentToken, configurationVersion);
            }
            // DogfoodsToken carries one byte array at id 2. Every other id, id 1 included, is
            // skipped, so a parcel with no id 2 builds DogfoodsToken(null).
            case 6: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                byte[] token = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    if (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt) != 2) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        token = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArray(in, readInt);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new DogfoodsToken(token);
            }
            // ExperimentTokens has ten fields at ids 2 to 11. Id 2 is a String and id 3 one byte
            // array. Ids 4, 5, 6, 7, 9 and 11 are byte-array arrays, and ids 8 and 10 are int
            // arrays. Each stays null when its id is absent.
            case 7: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                int[] weakExperimentIds = null;
                int[] genericDimensions = null;
                byte[][] gaiaCrossAppTokens = null;
                byte[][] pseudonymousCrossAppTokens = null;
                byte[][] alwaysCrossAppTokens = null;
                byte[][] otherCrossAppTokens = null;
                byte[][] additionalDirectExperimentTokens = null;
                byte[][] externalExperimentTokens = null;
                byte[] directExperimentToken = null;
                String user = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt)) {
                        case 2:
                            user = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                            break;
                        case 3:
                            directExperimentToken = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArray(in, readInt);
                            break;
                        case 4:
                            gaiaCrossAppTokens = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArrayArray(in, readInt);
                            break;
                        case 5:
                            pseudonymousCrossAppTokens = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArrayArray(in, readInt);
                            break;
                        case 6:
                            alwaysCrossAppTokens = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArrayArray(in, readInt);
                            break;
                        case 7:
                            otherCrossAppTokens = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArrayArray(in, readInt);
                            break;
                        case 8:
                            weakExperimentIds = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createIntArray(in, readInt);
                            break;
                        case 9:
                            additionalDirectExperimentTokens = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArrayArray(in, readInt);
                            break;
                        case 10:
                            genericDimensions = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createIntArray(in, readInt);
                            break;
                        case 11:
                            externalExperimentTokens = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArrayArray(in, readInt);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                // Arguments follow the id order 2 to 11, not the order the locals were declared
                // in; weakExperimentIds (id 8) comes after otherCrossAppTokens (id 7) and before
                // additionalDirectExperimentTokens (id 9).
                return new ExperimentTokens(user, directExperimentToken, gaiaCrossAppTokens, pseudonymousCrossAppTokens, alwaysCrossAppTokens, otherCrossAppTokens, weakExperimentIds, additionalDirectExperimentTokens, genericDimensions, externalExperimentTokens);
            }
            // Flag reads nine values at ids 2 to 10: a name, a long, a boolean, a double, a
            // string, a byte array and three ints. This branch does not decide which value slot
            // matters; all nine are passed on whether present or not.
            case 8: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                String name = null;
                long longValue = 0;
                boolean booleanValue = false;
                // Id 5 is read as a double and is 0.0 when absent. The other numeric fields
                // default to 0, and booleanValue to false.
                double doubleValue = 0.0d;
                String stringValue = null;
                byte[] bytesValue = null;
                int flagValueType = 0;
                int flagType = 0;
                int flagStorageType = 0;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt)) {
                        case 2:
                            name = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                            break;
                        case 3:
                            longValue = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readLong(in, readInt);
                            break;
                        case 4:
                            booleanValue = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(in, readInt);
                            break;
                        case 5:
                            doubleValue = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readDouble(in, readInt);
                            break;
                        case 6:
                            stringValue = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                            break;
                        case 7:
                            bytesValue = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArray(in, readInt);
                            break;
                        case 8:
                            flagValueType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                            break;
                        case 9:
                            flagType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                            break;
                        case 10:
                            flagStorageType = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                            break;
                        default:
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                            break;
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                // With only ids 2 and 3 present, the call becomes new Flag(name, longValue, false,
                // 0.0, null, null, 0, 0, 0).
                return new Flag(name, longValue, booleanValue, doubleValue, stringValue, bytesValue, flagValueType, flagType, flagStorageType);
            }
            // FlagOverride takes two strings at ids 2 and 3, one Flag at id 4 and a boolean at id
            // 5.
            case 9: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                String field2 = null;
                String field3 = null;
                Flag flag = null;
                boolean field5 = false;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 2) {
                        field2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                    } else if (fieldId == 3) {
                        field3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                    } else if (fieldId == 4) {
                        // createParcelable decodes a single nested Flag with Flag.CREATOR, unlike
                        // the arrays of kind 4; flag stays null if id 4 is missing.
                        flag = (Flag) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(in, readInt, Flag.CREATOR);
                    } else if (fieldId != 5) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        field5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(in, readInt);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new FlagOverride(field2, field3, flag, field5);
            }
            // FlagOverrides wraps one list of FlagOverride read at id 2 through
            // FlagOverride.CREATOR. The raw ArrayList stays null when id 2 is absent, so the
            // constructor may receive null instead of an empty list.
            case 10: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                ArrayList overrides = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    if (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt) != 2) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        overrides = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedList(in, readInt, FlagOverride.CREATOR);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new FlagOverrides(overrides);
            }
            // GenericDimension reads two ints, namespace at id 1 and instance at id 2, each 0 when
            // absent; any other id is skipped.
            case 11: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                int namespace = 0;
                int instance = 0;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 1) {
                        namespace = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                    } else if (fieldId != 2) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        instance = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new GenericDimension(namespace, instance);
            }
            // AuthAccountResult reads ints at ids 1 and 2 and an Intent at id 3, decoded with the
            // Android framework's Intent.CREATOR.
            case 12: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                int field1 = 0;
                int field2 = 0;
                Intent intent = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 1) {
                        field1 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                    } else if (fieldId == 2) {
                        field2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                    } else if (fieldId != 3) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        intent = (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(in, readInt, Intent.CREATOR);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new AuthAccountResult(field1, field2, intent);
            }
            // The list at id 1 is read with createStringList and passed first, ahead of the string
            // from id 2, matching the id order even though field2 is declared before field1.
            case 13: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                String field2 = null;
                ArrayList field1 = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 1) {
                        field1 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createStringList(in, readInt);
                    } else if (fieldId != 2) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        field2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new RecordConsentByConsentResultResponse(field1, field2);
            }
            // SignInRequest pairs an int at id 1 with a ResolveAccountRequest at id 2, decoded by
            // ResolveAccountRequest.CREATOR; either may be missing, leaving 0 or null.
            case 14: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                int field1 = 0;
                ResolveAccountRequest resolveAccountRequest = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 1) {
                        field1 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                    } else if (fieldId != 2) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        resolveAccountRequest = (ResolveAccountRequest) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(in, readInt, ResolveAccountRequest.CREATOR);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new SignInRequest(field1, resolveAccountRequest);
            }
            // SignInResponse reads an int at id 1, a ConnectionResult at id 2 and a
            // ResolveAccountResponse at id 3. Each nested object goes through its own CREATOR and
            // is null if absent.
            case 15: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                int field1 = 0;
                ConnectionResult connectionResult = null;
                ResolveAccountResponse resolveAccountResponse = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 1) {
                        field1 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                    } else if (fieldId == 2) {
                        connectionResult = (ConnectionResult) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(in, readInt, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        resolveAccountResponse = (ResolveAccountResponse) SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(in, readInt, ResolveAccountResponse.CREATOR);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new SignInResponse(field1, connectionResult, resolveAccountResponse);
            }
            case 16: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                // The defaults here differ from the other kinds. When their ids are absent, enableFpAdvertising
                // is true and deviceName is an empty string rather than null. A parcel holding only id
                // 2 builds AdvertisingInfo(shortUrl, "", null, null, true).
                boolean enableFpAdvertising = true;
                String shortUrl = null;
                String encodedKey = null;
                String pairingCode = null;
                String deviceName = "";
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    // The tests for ids 2 to 5 followed by "not 6" mean id 1 and every id above 6
                    // are skipped.
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 2) {
                        shortUrl = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                    } else if (fieldId == 3) {
                        deviceName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                    } else if (fieldId == 4) {
                        encodedKey = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                    } else if (fieldId == 5) {
                        pairingCode = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                    } else if (fieldId != 6) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        // Id 6 is the only way enableFpAdvertising becomes false; a parcel that
                        // omits it yields true.
                        enableFpAdvertising = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(in, readInt);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new AdvertisingInfo(shortUrl, deviceName, encodedKey, pairingCode, enableFpAdvertising);
            }
            // EsimActivationPayload reads an int at id 2, strings at ids 3 to 5 and a boolean at
            // id 6, and also records which of those ids were seen.
            case 17: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                int resultCode = 0;
                String activationCode = null;
                String phoneNumber = null;
                String carrierName = null;
                // Ids of the fields that were present in the parcel.
                HashSet presentFields = new HashSet();
                // isEmbedded defaults to false here, unlike the true default in kind 16.
                boolean isEmbedded = false;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 2) {
                        resultCode = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                        // Ids are added as boxed Integer values to a raw HashSet, so a repeated id
                        // is stored once while its value is overwritten by the later read.
                        presentFields.add(2);
                    } else if (fieldId == 3) {
                        activationCode = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                        presentFields.add(3);
                    } else if (fieldId == 4) {
                        phoneNumber = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                        presentFields.add(4);
                    } else if (fieldId == 5) {
                        carrierName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                        presentFields.add(5);
                    } else if (fieldId != 6) {
                        // Skipped ids are not recorded, so presentFields only ever holds values
                        // from 2 to 6.
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        isEmbedded = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(in, readInt);
                        presentFields.add(6);
                    }
                }
                // This branch checks the end itself instead of calling ensureAtEnd. The loop
                // leaves only once the position is at or past the end, so equality means the last
                // field ended exactly on the boundary.
                if (in.dataPosition() == validateObjectHeader) {
                    // presentFields lets the payload tell an absent field from one written with
                    // its default. For example, a missing resultCode and a resultCode written as 0 both
                    // give 0, but only the second puts 2 in the set.
                    return new EsimActivationPayload(presentFields, resultCode, activationCode, phoneNumber, carrierName, isEmbedded);
                }
                // Reached when the position went beyond the end, for example an end of 120 and a
                // last field that leaves the position at 128. A SafeParcelReader$ParseException is
                // thrown with the parcel, and no payload is built.
                throw new SafeParcelReader$ParseException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(validateObjectHeader, "Overread allowed size end="), in);
            }
            // ManagedAccountSetupInfo reads a string at id 1, an int at id 2 and a string at id 3,
            // passed to the constructor in that order.
            case 18: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                String accountName = null;
                String sourceId = null;
                int managementMode = 0;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 1) {
                        accountName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                    } else if (fieldId != 2) {
                        // Inside this branch the id is neither 1 nor 2, so id 3 reaches the inner
                        // else and any other id is skipped; id 2 itself goes to the outer else
                        // below.
                        if (fieldId != 3) {
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                        } else {
                            sourceId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                        }
                    } else {
                        managementMode = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(in, readInt);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new ManagedAccountSetupInfo(accountName, managementMode, sourceId);
            }
            // AccountConsentInformation reads a string at id 1, a byte array at id 2, and at id 3
            // a list of integers from createIntegerList; each is null when absent.
            case 19: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                String accountName = null;
                byte[] accountConsents = null;
                ArrayList whitelists = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 1) {
                        accountName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(in, readInt);
                    } else if (fieldId == 2) {
                        accountConsents = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArray(in, readInt);
                    } else if (fieldId != 3) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        // whitelists is declared as a raw ArrayList, so the element type of the
                        // list is not checked at compile time here.
                        whitelists = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createIntegerList(in, readInt);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new ConsentInformation$AccountConsentInformation(accountName, accountConsents, whitelists);
            }
            // ConsentInformation reads at id 1 a list built with
            // ConsentInformation$AccountConsentInformation.CREATOR, the same type kind 19
            // produces. It then reads booleans at ids 2 and 3, both false when absent.
            default: {
                int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(in);
                boolean field2 = false;
                boolean field3 = false;
                ArrayList accountConsentInformations = null;
                while (in.dataPosition() < validateObjectHeader) {
                    int readInt = in.readInt();
                    int fieldId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt);
                    if (fieldId == 1) {
                        accountConsentInformations = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedList(in, readInt, ConsentInformation$AccountConsentInformation.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(in, readInt);
                    } else if (fieldId != 3) {
                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(in, readInt);
                    } else {
                        field3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(in, readInt);
                    }
                }
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(in, validateObjectHeader);
                return new ConsentInformation(accountConsentInformations, field2, field3);
            }
        }
    }

    /**
     * Returns a new array of length i with every slot null, typed to match what createFromParcel
     * builds for the same kind; a negative i makes Java throw NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new PendingTaskContract[i];
            case 1:
                return new LogOptions[i];
            case 2:
                return new ThemeSettings[i];
            case 3:
                return new ThrottlingLimits[i];
            case 4:
                return new Configuration[i];
            case 5:
                return new Configurations[i];
            case 6:
                return new DogfoodsToken[i];
            case 7:
                return new ExperimentTokens[i];
            case 8:
                return new Flag[i];
            case 9:
                return new FlagOverride[i];
            case 10:
                return new FlagOverrides[i];
            case 11:
                return new GenericDimension[i];
            case 12:
                return new AuthAccountResult[i];
            case 13:
                return new RecordConsentByConsentResultResponse[i];
            case 14:
                return new SignInRequest[i];
            case 15:
                return new SignInResponse[i];
            case 16:
                return new AdvertisingInfo[i];
            case 17:
                return new EsimActivationPayload[i];
            case 18:
                return new ManagedAccountSetupInfo[i];
            case 19:
                return new ConsentInformation$AccountConsentInformation[i];
            default:
                // As in createFromParcel, every kind outside 0 to 19 falls here, so both methods
                // agree on ConsentInformation for such values.
                return new ConsentInformation[i];
        }
    }

    /**
     * Overload of isDefault(int) that returns true only for null. Java picks the overload at
     * compile time without unboxing first, so isDefault(Integer.valueOf(0)) calls this version and
     * returns false, while isDefault(0) calls the int version and returns true.
     */
    public static boolean isDefault(Object o) {
        return o == null;
    }
}
