/*
 * Turns tagged binary records in a Parcel into one of twenty-one object types and allocates arrays
 * of them, with the type fixed by the integer given to the constructor. Every type except index 0
 * is read the same way: a header call yields the end position of the record, then a loop reads one
 * int header per field, dispatches on its field id, stores the value in a local that starts at a
 * default, and skips ids it does not handle. After the loop the position is checked against the
 * end and the locals go to the type's constructor in field-id order. The companion object writes
 * two of these types back in the same layout, so writer field ids and reader branches have to stay
 * in step.
 */
package com.android.onboarding.pending

import android.accounts.Account
import android.app.PendingIntent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray

import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase` as ApiHelperForSdkExtensionUBase

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.ClientNotificationEvent
import com.google.android.gms.common.internal.`ClientThrottlingTelemetryData$ClientThrottlingEventData` as ClientThrottlingEventData
import com.google.android.gms.common.internal.ConnectionInfo
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration
import com.google.android.gms.common.internal.ConnectionThrottlingConfig
import com.google.android.gms.common.internal.GetServiceRequest
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.ResolveAccountRequest
import com.google.android.gms.common.internal.ResolveAccountResponse
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import com.google.android.gms.common.server.converter.ConverterWrapper
import com.google.android.gms.common.server.converter.StringToIntConverter
import com.google.android.gms.common.server.converter.`StringToIntConverter$Entry` as Entry
import com.google.android.gms.common.server.response.`FastJsonResponse$Field` as Field
import com.google.android.gms.common.server.response.FieldMappingDictionary
import com.google.android.gms.common.server.response.`FieldMappingDictionary$Entry` as FieldMappingEntry
import com.google.android.gms.common.server.response.`FieldMappingDictionary$FieldMapPair` as FieldMapPair
import com.google.android.gms.common.util.`StrictModeUtils$VmPolicyBuilderCompatS` as VmPolicyBuilderCompatS
import com.google.android.gms.libs.throttling.ThrottlingLimits

import java.util.ArrayList

/**
 * Shared creator for several parcelable types; [classId] selects the type that is read or allocated.
 */
class `PendingActivityContract$Resolved$CREATOR` : Parcelable.Creator<Any?> {
    /**
     * Fixed at construction and read by both createFromParcel and newArray, so the type built and
     * the array type allocated always agree. Values 0 to 19 each pick a named type; any other
     * value, negatives included, falls to the else branches and means FieldMappingDictionary.
     */
    private val classId: Int

    /**
     * No range check is made here, so an out-of-range id is only noticed as the else branch later
     * on.
     */
    constructor(classId: Int) {
        this.classId = classId
    }

    /**
     * Returns Any? because one creator serves many types; callers cast the result to the type
     * their classId selects. A record whose field ids are all unknown still yields an object built
     * entirely from the branch's defaults.
     */
    public override fun createFromParcel(parcel: Parcel?): Any? {
        when (this.classId) {
            // Index 0 does not parse inline but hands the whole parcel to another creator; the !!
            // throws NullPointerException here if the parcel is null.
            0 -> return `PendingActivityContract$CREATOR`.`createFromParcel$ar$ds$897ff15e_0`(parcel!!)
            1 -> {
                // The returned end marks where this record's data stops; every loop below reads
                // fields only while the position is before it, so nested records and trailing data
                // are not consumed.
                val end: Int = ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                // Each local starts at the value used when its field is missing from the parcel.
                // For example, a record carrying only field 2 = "x" builds
                // ClientNotificationEvent(0, "x", 0, 0, false).
                var field1 = 0
                var field2: String? = null
                var field3: Long = 0
                var field4 = 0
                var field5 = false
                // Field order in the parcel does not matter: the loop accepts ids in any order,
                // and when an id repeats the later value overwrites the earlier one.
                while (parcel!!.dataPosition() < end) {
                    // The header is read before dispatch and passed to every read helper, which
                    // uses it to consume exactly this field's payload.
                    val header: Int = parcel.readInt()
                    // Only the field id part of the header selects the branch; ids 1 to 5 are
                    // known here, anything else goes to skipUnknownField so a record with extra
                    // fields still parses.
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.createString(parcel, header)

                        3 -> field3 =
                            ApiHelperForSdkExtensionUBase.readLong(parcel, header)

                        4 -> field4 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        5 -> field5 =
                            ApiHelperForSdkExtensionUBase.readBoolean(parcel, header)

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                // Runs once after the loop, comparing the final read position with end, so a field
                // that read past the record boundary is caught before the object is built.
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                // Arguments are passed in field-id order 1 to 5, not in the order the locals were
                // declared.
                return ClientNotificationEvent(
                    field1,
                    field2,
                    field3,
                    field4,
                    field5
                )
            }

            // Three fields: ints at ids 1 and 3, a string at id 2. The locals are declared out of
            // id order, but the constructor call below puts them back as 1, 2, 3.
            2 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field2: String? = null
                var field1 = 0
                var field3 = 0
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.createString(parcel, header)

                        3 -> field3 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return ClientThrottlingEventData(
                    field1,
                    field2,
                    field3
                )
            }

            // Mixes a bundle, an array of Feature, an int and two nested parcelables; each nested
            // value is rebuilt by the CREATOR passed to the read helper, not by this class.
            3 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field1: Bundle? = null
                var field2: Array<Feature?>? = null
                var field4: ConnectionTelemetryConfiguration? = null
                var field5: ConnectionThrottlingConfig? = null
                var field3 = 0
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.createBundle(parcel, header)

                        // The array's element type comes from Feature.CREATOR; the local stays
                        // null when id 2 is absent.
                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.createTypedArray<Feature>(
                                parcel,
                                header,
                                Feature.CREATOR
                            )

                        3 -> field3 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        4 -> field4 =
                            ApiHelperForSdkExtensionUBase.createParcelable<ConnectionTelemetryConfiguration?>(
                                parcel, header,
                                ConnectionTelemetryConfiguration.CREATOR
                            )

                        5 -> field5 =
                            ApiHelperForSdkExtensionUBase.createParcelable<ConnectionThrottlingConfig?>(
                                parcel, header,
                                ConnectionThrottlingConfig.CREATOR
                            )

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel, header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return ConnectionInfo(
                    field1,
                    field2,
                    field3,
                    field4,
                    field5
                )
            }

            // Six fields, two of them int arrays at ids 4 and 6, which are separate locals and
            // stay null when their ids are missing.
            4 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field1: RootTelemetryConfiguration? = null
                var field2 = false
                var field3 = false
                var field4: IntArray? = null
                var field5 = 0
                var field6: IntArray? = null
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.createParcelable(
                                parcel, header,
                                RootTelemetryConfiguration.CREATOR
                            )

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.readBoolean(parcel, header)

                        3 -> field3 =
                            ApiHelperForSdkExtensionUBase.readBoolean(parcel, header)

                        4 -> field4 =
                            ApiHelperForSdkExtensionUBase.createIntArray(parcel, header)

                        5 -> field5 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        6 -> field6 =
                            ApiHelperForSdkExtensionUBase.createIntArray(parcel, header)

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return ConnectionTelemetryConfiguration(
                    field1,
                    field2,
                    field3,
                    field4,
                    field5,
                    field6
                )
            }

            // A record with one known field, id 1, holding a sparse array of ThrottlingLimits that
            // this branch decodes by hand instead of through a helper.
            5 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var createTypedSparseArray: SparseArray<ThrottlingLimits?>? = null
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    // With only one known id, a plain if/else replaces the when used elsewhere;
                    // any id other than 1 is skipped.
                    if (ApiHelperForSdkExtensionUBase.getFieldId(header) != 1) {
                        ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, header)
                    } else {
                        val creator =
                            ThrottlingLimits.CREATOR
                        // readSize gives the byte length of field 1's payload, and dataPosition
                        // records where that payload begins; the two together decide where reading
                        // resumes after the entries.
                        val readSize: Int =
                            ApiHelperForSdkExtensionUBase.readSize(parcel, header)
                        val dataPosition: Int = parcel.dataPosition()
                        // A zero-length payload means no map: the local stays null and nothing
                        // further is read for this field.
                        if (readSize == 0) {
                            createTypedSparseArray = null
                        } else {
                            // Entry count, then per entry: key, presence flag, value.
                            val count: Int = parcel.readInt()
                            createTypedSparseArray = SparseArray<ThrottlingLimits?>()
                            var i = 0
                            // Builds entries in the order read; SparseArray.append is cheapest
                            // when keys arrive ascending and still works otherwise. Example: count
                            // 2 with entries (3, flag 1, value) and (7, flag 0) gives {3 -> value,
                            // 7 -> null}.
                            while (i < count) {
                                val key: Int = parcel.readInt()
                                val present: Boolean
                                // Any nonzero int counts as present; only 0 means the value is
                                // absent and no ThrottlingLimits is read.
                                present = if (parcel.readInt() != 0) {
                                    true
                                } else {
                                    false
                                }
                                createTypedSparseArray.append(
                                    key,
                                    if (present) creator.createFromParcel(parcel) else null
                                )
                                ++i
                            }
                        }
                        // Jumps to the end of the field by its declared size, whatever the entry
                        // loop consumed. With dataPosition 100 and readSize 40, reading resumes at
                        // 140, so the outer loop sees the next header there.
                        parcel.setDataPosition(dataPosition + readSize)
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                // When field 1 never appeared, or had size 0, the config is built with a null map.
                return ConnectionThrottlingConfig(createTypedSparseArray)
            }

            // The defaults below are non-null for scopes, extras and both feature arrays, so a
            // record that omits those fields still yields empty arrays and an empty Bundle rather
            // than nulls.
            6 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var scopes = GetServiceRequest.EMPTY_SCOPES
                // A fresh Bundle per call, so objects built without field 7 never share the same
                // extras instance.
                var extraArgs: Bundle? = Bundle()
                var clientRequiredFeatures: Array<Feature?>? = GetServiceRequest.EMPTY_FEATURES
                var clientApiFeatures: Array<Feature?>? = GetServiceRequest.EMPTY_FEATURES
                var callingPackage: String? = null
                var accountAccessorBinder: IBinder? = null
                var clientRequestedAccount: Account? = null
                var attributionTag: String? = null
                // Ints default to 0 and booleans to false when their ids are absent.
                var version = 0
                var serviceId = 0
                var clientLibraryVersion = 0
                var requestingConnectionInfo = false
                var binderPropagationProtocol = 0
                var requestingTelemetryConfiguration = false
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> version =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> serviceId =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        3 -> clientLibraryVersion =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        4 -> callingPackage =
                            ApiHelperForSdkExtensionUBase.createString(parcel, header)

                        5 -> accountAccessorBinder =
                            ApiHelperForSdkExtensionUBase.readIBinder(
                                parcel,
                                header
                            )

                        6 -> scopes =
                            ApiHelperForSdkExtensionUBase.createTypedArray<Scope>(
                                parcel,
                                header,
                                Scope.CREATOR
                            )

                        7 -> extraArgs =
                            ApiHelperForSdkExtensionUBase.createBundle(parcel, header)

                        8 -> clientRequestedAccount =
                            ApiHelperForSdkExtensionUBase.createParcelable<Account?>(
                                parcel, header,
                                Account.CREATOR
                            )

                        // Field ids jump from 8 to 10: id 9 has no branch here and is skipped if
                        // present, matching writeToParcel below, which never writes id 9.
                        10 -> clientRequiredFeatures =
                            ApiHelperForSdkExtensionUBase.createTypedArray<Feature>(
                                parcel, header,
                                Feature.CREATOR
                            )

                        11 -> clientApiFeatures =
                            ApiHelperForSdkExtensionUBase.createTypedArray<Feature>(
                                parcel, header,
                                Feature.CREATOR
                            )

                        12 -> requestingConnectionInfo =
                            ApiHelperForSdkExtensionUBase.readBoolean(parcel, header)

                        13 -> binderPropagationProtocol =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        14 -> requestingTelemetryConfiguration =
                            ApiHelperForSdkExtensionUBase.readBoolean(parcel, header)

                        15 -> attributionTag =
                            ApiHelperForSdkExtensionUBase.createString(parcel, header)

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                // Fourteen values in field-id order, which is also the order writeToParcel in the
                // companion emits them.
                return GetServiceRequest(
                    version, serviceId, clientLibraryVersion, callingPackage, accountAccessorBinder, scopes, extraArgs,
                    clientRequestedAccount, clientRequiredFeatures, clientApiFeatures, requestingConnectionInfo,
                    binderPropagationProtocol, requestingTelemetryConfiguration, attributionTag
                )
            }

            // Nine scalar or string fields: ints at 1 to 3, 8 and 9, longs at 4 and 5, strings at
            // 6 and 7.
            7 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field1 = 0
                var field2 = 0
                var field3 = 0
                var field4: Long = 0
                var field5: Long = 0
                var field6: String? = null
                var field7: String? = null
                var field8 = 0
                // Unlike the other ints, field 9 defaults to -1, so a record without it is built
                // with -1 there, not 0.
                var field9 = -1
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        3 -> field3 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        4 -> field4 =
                            ApiHelperForSdkExtensionUBase.readLong(parcel, header)

                        5 -> field5 =
                            ApiHelperForSdkExtensionUBase.readLong(parcel, header)

                        6 -> field6 =
                            ApiHelperForSdkExtensionUBase.createString(parcel, header)

                        7 -> field7 =
                            ApiHelperForSdkExtensionUBase.createString(parcel, header)

                        8 -> field8 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        9 -> field9 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return MethodInvocation(
                    field1, field2, field3, field4, field5, field6, field7,
                    field8, field9
                )
            }

            // Two ints plus an Account at id 2 and a GoogleSignInAccount at id 4, each rebuilt by
            // its own CREATOR.
            8 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field4: GoogleSignInAccount? = null
                var field2: Account? = null
                var field3 = 0
                var field1 = 0
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.createParcelable<Account?>(
                                parcel, header,
                                Account.CREATOR
                            )

                        3 -> field3 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        4 -> field4 =
                            ApiHelperForSdkExtensionUBase.createParcelable<GoogleSignInAccount?>(
                                parcel, header,
                                GoogleSignInAccount.CREATOR
                            )

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return ResolveAccountRequest(
                    field1, field2, field3, field4
                )
            }

            // Carries a binder at id 2, which is read as an IBinder reference rather than copied
            // as data, next to a nested ConnectionResult at id 3.
            9 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field3: ConnectionResult? = null
                var field2: IBinder? = null
                var field4 = false
                var field5 = false
                var field1 = 0
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.readIBinder(parcel, header)

                        3 -> field3 =
                            ApiHelperForSdkExtensionUBase.createParcelable<ConnectionResult?>(
                                parcel, header,
                                ConnectionResult.CREATOR
                            )

                        4 -> field4 =
                            ApiHelperForSdkExtensionUBase.readBoolean(parcel, header)

                        5 -> field5 =
                            ApiHelperForSdkExtensionUBase.readBoolean(parcel, header)

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return ResolveAccountResponse(
                    field1, field2, field3, field4, field5
                )
            }

            // Five scalar fields, ints at ids 1, 4 and 5 and booleans at 2 and 3, all defaulting
            // to 0 or false.
            10 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field1 = 0
                var field2 = false
                var field3 = false
                var field4 = 0
                var field5 = 0
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.readBoolean(parcel, header)

                        3 -> field3 =
                            ApiHelperForSdkExtensionUBase.readBoolean(parcel, header)

                        4 -> field4 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        5 -> field5 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return RootTelemetryConfiguration(
                    field1, field2, field3, field4, field5
                )
            }

            // Field 2 is a list whose elements are read with MethodInvocation.CREATOR; the local
            // stays null when the field is absent.
            11 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field2: ArrayList<MethodInvocation?>? = null
                var field1 = 0
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.createTypedList<MethodInvocation?>(
                                parcel, header, MethodInvocation.CREATOR
                            )

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return TelemetryData(field1, field2)
            }

            // Two scalars: a boolean at id 1 and an int at id 2.
            12 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field1 = false
                var field2 = 0
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readBoolean(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return ModuleAvailabilityResponse(
                    field1,
                    field2
                )
            }

            // A single known field, a PendingIntent at id 1; every other id is skipped, and the
            // response holds null when id 1 is missing.
            13 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field1: PendingIntent? = null
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    if (ApiHelperForSdkExtensionUBase.getFieldId(header) != 1) {
                        ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, header)
                    } else {
                        field1 =
                            ApiHelperForSdkExtensionUBase.createParcelable<PendingIntent?>(
                                parcel, header,
                                PendingIntent.CREATOR
                            )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return ModuleInstallIntentResponse(field1)
            }

            // An int at id 1 and a boolean at id 2, defaulting to 0 and false.
            14 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field1 = 0
                var field2 = false
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.readBoolean(parcel, header)

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return ModuleInstallResponse(
                    field1,
                    field2
                )
            }

            // A list of Feature at id 1, a boolean at 2 and two strings at 3 and 4; missing list
            // or strings stay null.
            15 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field1: ArrayList<Feature?>? = null
                var field2 = false
                var field3: String? = null
                var field4: String? = null
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.createTypedList<Feature?>(
                                parcel, header, Feature.CREATOR
                            )

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.readBoolean(parcel, header)

                        3 -> field3 =
                            ApiHelperForSdkExtensionUBase.createString(parcel, header)

                        4 -> field4 =
                            ApiHelperForSdkExtensionUBase.createString(parcel, header)

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return ApiFeatureRequest(
                    field1,
                    field2,
                    field3,
                    field4
                )
            }

            // Field 2 is a nested StringToIntConverter rebuilt by its own CREATOR; a missing field
            // leaves it null.
            16 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field1 = 0
                var field2: StringToIntConverter? = null
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.createParcelable<StringToIntConverter?>(
                                parcel, header,
                                StringToIntConverter.CREATOR
                            )

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return ConverterWrapper(
                    field1,
                    field2
                )
            }

            // Field 2 is a list of Entry items, each built by Entry.CREATOR.
            17 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field1 = 0
                var field2: ArrayList<Entry?>? = null
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.createTypedList<Entry?>(
                                parcel, header, Entry.CREATOR
                            )

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return StringToIntConverter(
                    field1,
                    field2
                )
            }

            // An int, a string and an int at ids 1 to 3.
            18 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field1 = 0
                var field2: String? = null
                var field3 = 0
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.createString(parcel, header)

                        3 -> field3 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return Entry(field1, field2, field3)
            }

            // Field 3 is a nested Field value; its CREATOR is passed to the read helper and the
            // local stays null when id 3 is missing.
            19 -> {
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field1 = 0
                var field2: String? = null
                var field3: Field<*, *>? = null
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.createString(parcel, header)

                        3 -> field3 =
                            ApiHelperForSdkExtensionUBase.createParcelable(
                                parcel, header,
                                Field.CREATOR
                            )

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return FieldMapPair(
                    field1,
                    field2,
                    field3
                )
            }

            else -> {
                // Reached for every classId outside 0 to 19, so any such value, including a
                // negative one, parses the parcel as a FieldMappingDictionary.
                val end: Int =
                    ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel)
                var field1 = 0
                var field2: ArrayList<FieldMappingEntry?>? = null
                var field3: String? = null
                while (parcel!!.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                        1 -> field1 =
                            ApiHelperForSdkExtensionUBase.readInt(parcel, header)

                        2 -> field2 =
                            ApiHelperForSdkExtensionUBase.createTypedList<FieldMappingEntry?>(
                                parcel, header, FieldMappingEntry.CREATOR
                            )

                        3 -> field3 =
                            ApiHelperForSdkExtensionUBase.createString(parcel, header)

                        else -> ApiHelperForSdkExtensionUBase.skipUnknownField(
                            parcel,
                            header
                        )
                    }
                }
                ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, end)
                return FieldMappingDictionary(
                    field1,
                    field2,
                    field3
                )
            }
        }
    }

    /**
     * Uses the same classId mapping as createFromParcel, so adding a type means adding a branch in
     * both. Every slot in the returned array is null.
     */
    public override fun newArray(size: Int): Array<out Any?> {
        when (this.classId) {
            // size goes straight to arrayOfNulls; a negative size throws
            // NegativeArraySizeException there.
            0 -> return arrayOfNulls<PendingActivityContract?>(size)
            1 -> return arrayOfNulls<ClientNotificationEvent?>(size)
            2 -> return arrayOfNulls<ClientThrottlingEventData?>(size)
            3 -> return arrayOfNulls<ConnectionInfo?>(size)
            4 -> return arrayOfNulls<ConnectionTelemetryConfiguration?>(size)
            5 -> return arrayOfNulls<ConnectionThrottlingConfig?>(size)
            6 -> return arrayOfNulls<GetServiceRequest?>(size)
            7 -> return arrayOfNulls<MethodInvocation?>(size)
            8 -> return arrayOfNulls<ResolveAccountRequest?>(size)
            9 -> return arrayOfNulls<ResolveAccountResponse?>(size)
            10 -> return arrayOfNulls<RootTelemetryConfiguration?>(size)
            11 -> return arrayOfNulls<TelemetryData?>(size)
            12 -> return arrayOfNulls<ModuleAvailabilityResponse?>(size)
            13 -> return arrayOfNulls<ModuleInstallIntentResponse?>(size)
            14 -> return arrayOfNulls<ModuleInstallResponse?>(size)
            15 -> return arrayOfNulls<ApiFeatureRequest?>(size)
            16 -> return arrayOfNulls<ConverterWrapper?>(size)
            17 -> return arrayOfNulls<StringToIntConverter?>(size)
            18 -> return arrayOfNulls<Entry?>(size)
            19 -> return arrayOfNulls<FieldMapPair?>(size)
            else -> return arrayOfNulls<FieldMappingDictionary?>(size)
        }
    }

    /**
     * Writers for two of the types this class reads; each one opens an object header, writes
     * tagged fields and closes the header, producing the layout that createFromParcel's matching
     * branch consumes.
     */
    companion object {
        /**
         * Writes every GetServiceRequest field, ids 1 to 8 and 10 to 15, in ascending order, even
         * when a value is null or default. i is the flags value and is passed on to the nested
         * array and parcelable writers.
         */
        @JvmStatic
        public fun writeToParcel(
            getServiceRequest: GetServiceRequest,
            parcel: Parcel?,
            i: Int
        ) {
            // The returned start position must be kept and given to finishVariableData at the end;
            // that call closes the record so the reader can compute its end.
            val headerStart: Int = VmPolicyBuilderCompatS.beginObjectHeader(parcel)
            VmPolicyBuilderCompatS.writeInt(
                parcel, 1,
                getServiceRequest.version
            )
            VmPolicyBuilderCompatS.writeInt(
                parcel, 2,
                getServiceRequest.serviceId
            )
            VmPolicyBuilderCompatS.writeInt(
                parcel, 3,
                getServiceRequest.clientLibraryVersion
            )
            // callingPackage is written as field 4, which branch 6 reads back with createString.
            VmPolicyBuilderCompatS.writeString(
                parcel, 4,
                getServiceRequest.callingPackage, false
            )
            // The binder is written as field 5, which branch 6 reads back with readIBinder.
            VmPolicyBuilderCompatS.`writeIBinder$ar$ds`(
                parcel, 5,
                getServiceRequest.accountAccessorBinder
            )
            // Scopes use field 6 and the caller's flags, matching branch 6's typed-array read with
            // Scope.CREATOR.
            VmPolicyBuilderCompatS.`writeTypedArray$ar$ds`(
                parcel, 6,
                getServiceRequest.scopes, i
            )
            VmPolicyBuilderCompatS.`writeBundle$ar$ds`(
                parcel, 7,
                getServiceRequest.extraArgs
            )
            VmPolicyBuilderCompatS.`writeParcelable$ar$ds`(
                parcel, 8,
                getServiceRequest.clientRequestedAccount, i
            )
            // Id 9 is skipped between 8 and 10, matching the reader, which has no branch for 9.
            VmPolicyBuilderCompatS.`writeTypedArray$ar$ds`(
                parcel, 10,
                getServiceRequest.clientRequiredFeatures, i
            )
            VmPolicyBuilderCompatS.`writeTypedArray$ar$ds`(
                parcel, 11,
                getServiceRequest.clientApiFeatures, i
            )
            VmPolicyBuilderCompatS.writeBoolean(
                parcel, 12,
                getServiceRequest.requestingConnectionInfo
            )
            VmPolicyBuilderCompatS.writeInt(
                parcel, 13,
                getServiceRequest.binderPropagationProtocol
            )
            VmPolicyBuilderCompatS.writeBoolean(
                parcel, 14,
                getServiceRequest.requestingTelemetryConfiguration
            )
            VmPolicyBuilderCompatS.writeString(
                parcel, 15,
                getServiceRequest.attributionTag, false
            )
            // Must run after the last field; closing earlier would leave later fields outside the
            // record the reader bounds by end.
            VmPolicyBuilderCompatS.finishVariableData(parcel, headerStart)
        }

        /**
         * Writes the throttling map as field 1 in the layout branch 5 decodes: an entry count,
         * then per entry a key followed by either a 0 for a null value or the serialized
         * ThrottlingLimits.
         */
        @JvmStatic
        public fun `writeToParcel$ar$ds`(
            connectionThrottlingConfig: ConnectionThrottlingConfig,
            parcel: Parcel?
        ) {
            // The cast to SparseArray<ThrottlingLimits?> is unchecked; a map of another type fails
            // only when its values are used below.
            val limitsMap = connectionThrottlingConfig.limitsMap as SparseArray<ThrottlingLimits?>
            val headerStart: Int = VmPolicyBuilderCompatS.beginObjectHeader(parcel)
            // Iterating a clone keeps the count written first consistent with the entries that
            // follow, even if the original map changes during the write.
            val clone: SparseArray<ThrottlingLimits?>? = limitsMap.clone()
            if (clone != null) {
                // Opens field 1 as variable-length data; the returned position is closed at the
                // end of the if block so the reader's readSize covers exactly the entries.
                val dataStart: Int = VmPolicyBuilderCompatS.beginVariableData(parcel, 1)
                val size: Int = clone.size()
                // The count written first is what branch 5 reads before looping over entries.
                parcel!!.writeInt(size)
                for (i in 0 until size) {
                    // Keys are written in the array's index order, which for a SparseArray is
                    // ascending, so the reader's append calls stay on their fast path.
                    parcel.writeInt(clone.keyAt(i))
                    val throttlingLimits: ThrottlingLimits? = clone.valueAt(i)
                    if (throttlingLimits == null) {
                        // A single 0 stands for a null value; branch 5 reads it as the absent flag
                        // and stores null for this key.
                        parcel.writeInt(0)
                    } else {
                        // Non-null values go through writeTypedItemWithSize; branch 5 treats the
                        // nonzero int it finds at this position as present and then reads the
                        // value with ThrottlingLimits.CREATOR.
                        VmPolicyBuilderCompatS.writeTypedItemWithSize(
                            parcel,
                            throttlingLimits, 0
                        )
                    }
                }
                // Closes field 1 using the start position from beginVariableData, which fixes the
                // size the reader later jumps over.
                VmPolicyBuilderCompatS.finishVariableData(parcel, dataStart)
            }
            // Closes the whole record; if the clone was null, the record holds no fields and
            // branch 5 builds a config with a null map.
            VmPolicyBuilderCompatS.finishVariableData(parcel, headerStart)
        }
    }
}
