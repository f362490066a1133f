/*
 * Turns parceled bytes into one of twenty object types, chosen by the integer kind given at
 * construction, and allocates typed arrays for the same types. Every kind except 0 follows one
 * pattern. validateObjectHeader yields the object's end position, and a loop reads one int header
 * per field. getFieldId on that header picks the field, a matching Api31Impl reader fills it, and
 * unlisted ids go to skipUnknownField. ensureAtEnd then gets the same end, and the collected
 * values go to the type's constructor. The companion's two writers lay out GetServiceRequest and
 * ConnectionThrottlingConfig with the field ids that kinds 2 and 1 read back, so an id changed on
 * one side must change on the other.
 */
package com.android.onboarding.pending

import android.accounts.Account
import android.app.PendingIntent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray

import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase` as Api31Impl

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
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
import com.google.android.gms.common.util.`StrictModeUtils$VmPolicyBuilderCompatS` as VmPolicyBuilderCompatS
import com.google.android.gms.esim.CarrierInfo
import com.google.android.gms.esim.ConversionCredentialData
import com.google.android.gms.esim.DeviceInfo
import com.google.android.gms.esim.EsimTransferCancellationSignal
import com.google.android.gms.esim.EsimTransferEndSessionRequest
import com.google.android.gms.esim.EsimTransferExceptionInfo
import com.google.android.gms.esim.EsimTransferStartSessionRequest
import com.google.android.gms.esim.ProfileConversionData
import com.google.android.gms.esim.ProfileInfo
import com.google.android.gms.esim.ProfileTransferCredential
import com.google.android.gms.esim.ProfileTransferData
import com.google.android.gms.esim.ProfileTransferMessageInfo
import com.google.android.gms.esim.ProfileTransferWebSheetInfo
import com.google.android.gms.libs.throttling.ThrottlingLimits

import java.util.ArrayList

// Creator shared by several parcelable types; [kind] selects which type is read or allocated.
class `PendingActivityContract$Resolved$CREATOR`(private val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Picks the reader by kind; any value not matched by 0 to 19, such as 20 or -1, falls into the
     * last branch and yields a ProfileTransferCredential. Fields missing from the parcel keep the
     * defaults set before each loop, so an object written with fewer fields still gets built.
     * Fields with ids a branch does not list are handed to skipUnknownField instead of being read.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        // Kind 0 has no field loop here; the whole read is handed to the
        // PendingActivityContract$CREATOR helper with the same parcel.
        0 -> `PendingActivityContract$CREATOR`.`createFromParcel$ar$ds$897ff15e_0`(parcel)

        1 -> {
            // The returned end bounds the loop below; as in every branch, fields are read only
            // while dataPosition is below it.
            val end = Api31Impl.validateObjectHeader(parcel)
            // Stays null unless field 1 is present with a nonzero size; the companion writer
            // leaves field 1 out when its copy of the map is null.
            var limitsMap: SparseArray<ThrottlingLimits?>? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Field id 1 is the only id this type reads; any other id goes to
                // skipUnknownField.
                if (Api31Impl.getFieldId(header) == 1) {
                    // size is the byte length of field 1 and start the position just past its
                    // header, so the field ends at start + size.
                    val size = Api31Impl.readSize(parcel, header)
                    val start = parcel.dataPosition()
                    if (size == 0) {
                        // An empty field stands for a null map.
                        limitsMap = null
                    } else {
                        // Layout inside field 1 is an entry count, then per entry a key int, a
                        // presence int and, when that int is nonzero, a ThrottlingLimits. For
                        // example, a count of 2 followed by key 5 with a nonzero flag and its
                        // limits object, then key 7 with flag 0, gives a map of 5 to that object
                        // and 7 to null.
                        val count = parcel.readInt()
                        val array = SparseArray<ThrottlingLimits?>()
                        for (i in 0 until count) {
                            // Keys arrive in the order the writer's keyAt loop produced them,
                            // which for a SparseArray is ascending, the order append handles best.
                            array.append(
                                parcel.readInt(),
                                if (parcel.readInt() != 0) ThrottlingLimits.CREATOR.createFromParcel(parcel) else null
                            )
                        }
                        limitsMap = array
                        // Moves to start + size after the entries, so the next header is read from
                        // the field's declared end rather than from wherever the entry reads
                        // stopped.
                        parcel.setDataPosition(start + size)
                    }
                } else {
                    // Ids other than 1 are passed over, so limitsMap is left as it was.
                    Api31Impl.skipUnknownField(parcel, header)
                }
            }
            // Gets the same end once the loop has exited, that is, once dataPosition is no longer
            // below it.
            Api31Impl.ensureAtEnd(parcel, end)
            // A null limitsMap is passed through when field 1 was absent or had size 0.
            ConnectionThrottlingConfig(limitsMap)
        }

        // Kind 2 reads the layout written by the companion writeToParcel, with ids 1 to 8 and 10
        // to 15.
        2 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var version = 0
            var serviceId = 0
            var clientLibraryVersion = 0
            var callingPackage: String? = null
            var accountAccessorBinder: IBinder? = null
            // Without field 6 the scopes stay the shared EMPTY_SCOPES array, not null.
            var scopes: Array<Scope?> = GetServiceRequest.EMPTY_SCOPES
            // Without field 7 a new empty Bundle is passed, not null.
            var extraArgs = Bundle()
            var clientRequestedAccount: Account? = null
            // Both feature arrays start as the shared EMPTY_FEATURES value, so a request with
            // neither field 10 nor field 11 passes that same array twice.
            var clientRequiredFeatures: Array<Feature?> = GetServiceRequest.EMPTY_FEATURES
            var clientApiFeatures: Array<Feature?> = GetServiceRequest.EMPTY_FEATURES
            var requestingConnectionInfo = false
            var binderPropagationProtocol = 0
            var requestingTelemetryConfiguration = false
            var attributionTag: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Id 9 has no branch, so a field 9 is skipped; the companion writer never writes
                // id 9 either.
                when (Api31Impl.getFieldId(header)) {
                    1 -> version = Api31Impl.readInt(parcel, header)
                    2 -> serviceId = Api31Impl.readInt(parcel, header)
                    3 -> clientLibraryVersion = Api31Impl.readInt(parcel, header)
                    4 -> callingPackage = Api31Impl.createString(parcel, header)
                    5 -> accountAccessorBinder = Api31Impl.readIBinder(parcel, header)
                    6 -> scopes = Api31Impl.createTypedArray(parcel, header, Scope.CREATOR)
                    7 -> extraArgs = Api31Impl.createBundle(parcel, header)
                    8 -> clientRequestedAccount = Api31Impl.createParcelable(parcel, header, Account.CREATOR)
                    10 -> clientRequiredFeatures = Api31Impl.createTypedArray(parcel, header, Feature.CREATOR)
                    11 -> clientApiFeatures = Api31Impl.createTypedArray(parcel, header, Feature.CREATOR)
                    12 -> requestingConnectionInfo = Api31Impl.readBoolean(parcel, header)
                    13 -> binderPropagationProtocol = Api31Impl.readInt(parcel, header)
                    14 -> requestingTelemetryConfiguration = Api31Impl.readBoolean(parcel, header)
                    15 -> attributionTag = Api31Impl.createString(parcel, header)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            // Arguments go in constructor order: fields 10 and 11 become clientRequiredFeatures
            // and clientApiFeatures, in that order.
            GetServiceRequest(
                version, serviceId, clientLibraryVersion, callingPackage, accountAccessorBinder,
                scopes, extraArgs, clientRequestedAccount, clientRequiredFeatures,
                clientApiFeatures, requestingConnectionInfo, binderPropagationProtocol,
                requestingTelemetryConfiguration, attributionTag
            )
        }

        // Kind 3 reads nine fields, ids 1 to 9.
        3 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var processMemberId = 0
            var functionMemberId = 0
            var invocationInfo = 0
            // Fields 4 and 5 are read as longs, while the exit timestamp at field 8 is read as an
            // int.
            var timestampInvokeMicros = 0L
            var timestampReceiveMicros = 0L
            var className: String? = null
            var functionName: String? = null
            var timestampExitMicros = 0
            // sourceIdentifier stays -1, not 0, when field 9 is absent; the other numbers default
            // to 0 and the strings to null.
            var sourceIdentifier = -1
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> processMemberId = Api31Impl.readInt(parcel, header)
                    2 -> functionMemberId = Api31Impl.readInt(parcel, header)
                    3 -> invocationInfo = Api31Impl.readInt(parcel, header)
                    4 -> timestampInvokeMicros = Api31Impl.readLong(parcel, header)
                    5 -> timestampReceiveMicros = Api31Impl.readLong(parcel, header)
                    // Field 6 fills functionName and field 7 className, the reverse of the
                    // declaration order above; the constructor receives functionName before
                    // className.
                    6 -> functionName = Api31Impl.createString(parcel, header)
                    7 -> className = Api31Impl.createString(parcel, header)
                    8 -> timestampExitMicros = Api31Impl.readInt(parcel, header)
                    9 -> sourceIdentifier = Api31Impl.readInt(parcel, header)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            MethodInvocation(
                processMemberId, functionMemberId, invocationInfo, timestampInvokeMicros, timestampReceiveMicros,
                functionName, className, timestampExitMicros, sourceIdentifier
            )
        }

        // Kind 4 reads a version, an Account at field 2, a session id, and a GoogleSignInAccount
        // at field 4; each parcelable stays null when its field is absent.
        4 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var version = 0
            var account: Account? = null
            var sessionId = 0
            var signInAccount: GoogleSignInAccount? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> version = Api31Impl.readInt(parcel, header)
                    2 -> account = Api31Impl.createParcelable(parcel, header, Account.CREATOR)
                    3 -> sessionId = Api31Impl.readInt(parcel, header)
                    4 -> signInAccount = Api31Impl.createParcelable(parcel, header, GoogleSignInAccount.CREATOR)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            ResolveAccountRequest(version, account, sessionId, signInAccount)
        }

        // Kind 5 reads field 2 as a raw IBinder, not a parcelable; the booleans at fields 4 and 5
        // stay false when absent.
        5 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var version = 0
            var connector: IBinder? = null
            var connectionResult: ConnectionResult? = null
            var needsSetup = false
            var isConsumed = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> version = Api31Impl.readInt(parcel, header)
                    2 -> connector = Api31Impl.readIBinder(parcel, header)
                    3 -> connectionResult = Api31Impl.createParcelable(parcel, header, ConnectionResult.CREATOR)
                    4 -> needsSetup = Api31Impl.readBoolean(parcel, header)
                    5 -> isConsumed = Api31Impl.readBoolean(parcel, header)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            ResolveAccountResponse(version, connector, connectionResult, needsSetup, isConsumed)
        }

        // Kind 6 has five scalar fields; absent booleans stay false and absent ints stay 0.
        6 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var version = 0
            var logsEnabled = false
            var tracesEnabled = false
            var samplingRatePpm = 0
            var samplingIntervalMs = 0
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> version = Api31Impl.readInt(parcel, header)
                    2 -> logsEnabled = Api31Impl.readBoolean(parcel, header)
                    3 -> tracesEnabled = Api31Impl.readBoolean(parcel, header)
                    4 -> samplingRatePpm = Api31Impl.readInt(parcel, header)
                    5 -> samplingIntervalMs = Api31Impl.readInt(parcel, header)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            RootTelemetryConfiguration(version, logsEnabled, tracesEnabled, samplingRatePpm, samplingIntervalMs)
        }

        7 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var version = 0
            // Stays null, not an empty list, when field 2 is absent; when present, each element is
            // built by MethodInvocation.CREATOR.
            var methods: List<MethodInvocation?>? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> version = Api31Impl.readInt(parcel, header)
                    2 -> methods = Api31Impl.createTypedList(parcel, header, MethodInvocation.CREATOR)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            TelemetryData(version, methods)
        }

        // Kind 8 has two fields; without them the response reports false and error code 0.
        8 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var isAvailable = false
            var errorCode = 0
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> isAvailable = Api31Impl.readBoolean(parcel, header)
                    2 -> errorCode = Api31Impl.readInt(parcel, header)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            ModuleAvailabilityResponse(isAvailable, errorCode)
        }

        // Kind 9 reads only field 1, a PendingIntent; without it the intent passed on is null.
        9 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var pendingIntent: PendingIntent? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                if (Api31Impl.getFieldId(header) == 1) {
                    pendingIntent = Api31Impl.createParcelable(parcel, header, PendingIntent.CREATOR)
                } else {
                    Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            ModuleInstallIntentResponse(pendingIntent)
        }

        // Kind 10 reads a task id and a flag, defaulting to 0 and false.
        10 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var taskId = 0
            var alreadyInstalled = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> taskId = Api31Impl.readInt(parcel, header)
                    2 -> alreadyInstalled = Api31Impl.readBoolean(parcel, header)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            ModuleInstallResponse(taskId, alreadyInstalled)
        }

        11 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            // Stays null when field 1 is absent, unlike kind 2, whose feature arrays default to an
            // empty array.
            var apiFeatures: List<Feature?>? = null
            var alwaysTreatAsUnavailable = false
            var callingPackage: String? = null
            var attributionTag: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> apiFeatures = Api31Impl.createTypedList(parcel, header, Feature.CREATOR)
                    2 -> alwaysTreatAsUnavailable = Api31Impl.readBoolean(parcel, header)
                    3 -> callingPackage = Api31Impl.createString(parcel, header)
                    4 -> attributionTag = Api31Impl.createString(parcel, header)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            ApiFeatureRequest(apiFeatures, alwaysTreatAsUnavailable, callingPackage, attributionTag)
        }

        // Kind 12 reads seven fields; the two nested parcelables use their own CREATORs, and type,
        // the only int, stays 0 when field 7 is absent.
        12 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var authorizationInfo: String? = null
            var conversionData: ProfileTransferData? = null
            var needsCarrierSetup = false
            var webSheetIntent: ProfileTransferWebSheetInfo? = null
            var messageIntent: ProfileTransferMessageInfo? = null
            var token: String? = null
            var type = 0
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> authorizationInfo = Api31Impl.createString(parcel, header)
                    2 -> conversionData = Api31Impl.createParcelable(parcel, header, ProfileTransferData.CREATOR)
                    3 -> needsCarrierSetup = Api31Impl.readBoolean(parcel, header)
                    4 -> webSheetIntent = Api31Impl.createParcelable(parcel, header, ProfileTransferWebSheetInfo.CREATOR)
                    5 -> messageIntent = Api31Impl.createParcelable(parcel, header, ProfileTransferMessageInfo.CREATOR)
                    6 -> token = Api31Impl.createString(parcel, header)
                    7 -> type = Api31Impl.readInt(parcel, header)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            ConversionCredentialData(authorizationInfo, conversionData, needsCarrierSetup, webSheetIntent, messageIntent, token, type)
        }

        13 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var imei: String? = null
            var meid: String? = null
            var eid: String? = null
            var modelNumber: String? = null
            var osVersion: String? = null
            var profileVersion = 0
            var profileCapabilities = 0
            // Filled from field 8 by createIntegerList; stays null without that field.
            var pList: ArrayList<Int?>? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> imei = Api31Impl.createString(parcel, header)
                    2 -> meid = Api31Impl.createString(parcel, header)
                    3 -> eid = Api31Impl.createString(parcel, header)
                    4 -> modelNumber = Api31Impl.createString(parcel, header)
                    5 -> osVersion = Api31Impl.createString(parcel, header)
                    6 -> profileVersion = Api31Impl.readInt(parcel, header)
                    7 -> profileCapabilities = Api31Impl.readInt(parcel, header)
                    8 -> pList = Api31Impl.createIntegerList(parcel, header)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            // Eight fields, passed in id order 1 to 8.
            DeviceInfo(imei, meid, eid, modelNumber, osVersion, profileVersion, profileCapabilities, pList)
        }

        // Kind 14 has no fields: every header, whatever its id, is skipped, and an empty signal is
        // returned once end is reached.
        14 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                // The header is read and skipped in one step, since no field id is checked.
                Api31Impl.skipUnknownField(parcel, parcel.readInt())
            }
            Api31Impl.ensureAtEnd(parcel, end)
            EsimTransferCancellationSignal()
        }

        15 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            // Stays null without field 1; the two ints stay 0 without fields 2 and 3.
            var errorMessages: List<String?>? = null
            var model: Int = 0
            var cause: Int = 0
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> errorMessages = Api31Impl.createStringList(parcel, header)
                    2 -> model = Api31Impl.readInt(parcel, header)
                    3 -> cause = Api31Impl.readInt(parcel, header)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            EsimTransferEndSessionRequest(errorMessages, model, cause)
        }

        // Kind 16 reads an int and a message; the same type is nested at field 8 of the last
        // branch.
        16 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var model: Int = 0
            var message: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> model = Api31Impl.readInt(parcel, header)
                    2 -> message = Api31Impl.createString(parcel, header)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            EsimTransferExceptionInfo(model, message)
        }

        // Kind 17: the local names are declared in a different order from the field ids, but the
        // constructor receives them in id order 1 to 8, with field 5 as the boolean.
        17 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var transferId = 0
            var requestApprovalIntentForPermission = 0
            var resolveCarrierApiSupportVersion = false
            var packageName: String? = null
            var url: String? = null
            var rSAApkSigDigest: List<CarrierInfo?>? = null
            var encodeFixedSizeFields: String? = null
            var appInfo: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> transferId = Api31Impl.readInt(parcel, header)
                    2 -> requestApprovalIntentForPermission = Api31Impl.readInt(parcel, header)
                    3 -> packageName = Api31Impl.createString(parcel, header)
                    4 -> url = Api31Impl.createString(parcel, header)
                    5 -> resolveCarrierApiSupportVersion = Api31Impl.readBoolean(parcel, header)
                    // Field 6 is a list of CarrierInfo built by CarrierInfo.CREATOR; it stays null
                    // when absent.
                    6 -> rSAApkSigDigest = Api31Impl.createTypedList(parcel, header, CarrierInfo.CREATOR)
                    7 -> encodeFixedSizeFields = Api31Impl.createString(parcel, header)
                    8 -> appInfo = Api31Impl.createString(parcel, header)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            EsimTransferStartSessionRequest(
                transferId, requestApprovalIntentForPermission, packageName, url,
                resolveCarrierApiSupportVersion, rSAApkSigDigest, encodeFixedSizeFields, appInfo
            )
        }

        // Kind 18 reads a CarrierInfo list, an int, and a nested ProfileTransferData, as kind 12
        // does at field 2.
        18 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var sourceCarrierApp: List<CarrierInfo?>? = null
            var destCarrierApp: Int = 0
            var conversionData: ProfileTransferData? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> sourceCarrierApp = Api31Impl.createTypedList(parcel, header, CarrierInfo.CREATOR)
                    2 -> destCarrierApp = Api31Impl.readInt(parcel, header)
                    3 -> conversionData = Api31Impl.createParcelable(parcel, header, ProfileTransferData.CREATOR)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            ProfileConversionData(sourceCarrierApp, destCarrierApp, conversionData)
        }

        19 -> {
            val end = Api31Impl.validateObjectHeader(parcel)
            var iccid: String? = null
            // state stays -1, not 0, when field 2 is absent; every other int defaults to 0.
            var state = -1
            var profileClass = 0
            var profileVersion = 0
            var top: String? = null
            var nickname: String? = null
            var name: String? = null
            var priority = 0
            var serviceProviderName: String? = null
            var bottom = 0
            var profilePolicyRules: Byte = 0
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> iccid = Api31Impl.createString(parcel, header)
                    2 -> state = Api31Impl.readInt(parcel, header)
                    3 -> profileClass = Api31Impl.readInt(parcel, header)
                    4 -> profileVersion = Api31Impl.readInt(parcel, header)
                    5 -> top = Api31Impl.createString(parcel, header)
                    6 -> nickname = Api31Impl.createString(parcel, header)
                    7 -> priority = Api31Impl.readInt(parcel, header)
                    // Field 8 fills name and field 6 nickname, so the constructor, taking ids 1 to
                    // 11 in order, gets nickname before priority and name after it.
                    8 -> name = Api31Impl.createString(parcel, header)
                    9 -> serviceProviderName = Api31Impl.createString(parcel, header)
                    10 -> bottom = Api31Impl.readInt(parcel, header)
                    11 -> {
                        // Field 11 must be exactly 4 bytes, and only the low 8 bits of the int are
                        // kept. For example, 300 becomes the byte 44 and 255 becomes -1.
                        Api31Impl.readAndEnforceSize(parcel, header, 4)
                        profilePolicyRules = parcel.readInt().toByte()
                    }
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            // toInt widens the byte with its sign, so the 255 read above reaches the constructor
            // as -1.
            ProfileInfo(iccid, state, profileClass, profileVersion, top, nickname, priority, name, serviceProviderName, bottom, profilePolicyRules.toInt())
        }

        else -> {
            // Any kind not matched above lands here and reads a ProfileTransferCredential, the
            // same type the last branch of newArray allocates.
            val end = Api31Impl.validateObjectHeader(parcel)
            var requestIdentifier: String? = null
            var responseIdentifier = false
            var url: String? = null
            var isApprovalRequired = false
            var address: ProfileTransferWebSheetInfo? = null
            var intent: ProfileTransferMessageInfo? = null
            var sourceCarrierAppEmbeddedVersion = 0
            var intentParcelable: EsimTransferExceptionInfo? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (Api31Impl.getFieldId(header)) {
                    1 -> requestIdentifier = Api31Impl.createString(parcel, header)
                    2 -> responseIdentifier = Api31Impl.readBoolean(parcel, header)
                    3 -> url = Api31Impl.createString(parcel, header)
                    4 -> isApprovalRequired = Api31Impl.readBoolean(parcel, header)
                    5 -> address = Api31Impl.createParcelable(parcel, header, ProfileTransferWebSheetInfo.CREATOR)
                    6 -> intent = Api31Impl.createParcelable(parcel, header, ProfileTransferMessageInfo.CREATOR)
                    7 -> sourceCarrierAppEmbeddedVersion = Api31Impl.readInt(parcel, header)
                    // Field 8 nests an EsimTransferExceptionInfo, read with that type's CREATOR;
                    // it stays null when absent.
                    8 -> intentParcelable = Api31Impl.createParcelable(parcel, header, EsimTransferExceptionInfo.CREATOR)
                    else -> Api31Impl.skipUnknownField(parcel, header)
                }
            }
            Api31Impl.ensureAtEnd(parcel, end)
            // Arguments follow field ids 1 to 8 in order.
            ProfileTransferCredential(
                requestIdentifier, responseIdentifier, url, isApprovalRequired, address, intent,
                sourceCarrierAppEmbeddedVersion, intentParcelable
            )
        }
    }

    /**
     * Allocates kind for kind with createFromParcel, so a kind added to one when must be added to
     * the other, or arrays and objects will disagree in type. For example, newArray(3) with kind 7
     * gives three null TelemetryData slots, and an unmatched kind gives ProfileTransferCredential
     * slots.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<PendingActivityContract>(size)
        1 -> arrayOfNulls<ConnectionThrottlingConfig>(size)
        2 -> arrayOfNulls<GetServiceRequest>(size)
        3 -> arrayOfNulls<MethodInvocation>(size)
        4 -> arrayOfNulls<ResolveAccountRequest>(size)
        5 -> arrayOfNulls<ResolveAccountResponse>(size)
        6 -> arrayOfNulls<RootTelemetryConfiguration>(size)
        7 -> arrayOfNulls<TelemetryData>(size)
        8 -> arrayOfNulls<ModuleAvailabilityResponse>(size)
        9 -> arrayOfNulls<ModuleInstallIntentResponse>(size)
        10 -> arrayOfNulls<ModuleInstallResponse>(size)
        11 -> arrayOfNulls<ApiFeatureRequest>(size)
        12 -> arrayOfNulls<ConversionCredentialData>(size)
        13 -> arrayOfNulls<DeviceInfo>(size)
        14 -> arrayOfNulls<EsimTransferCancellationSignal>(size)
        15 -> arrayOfNulls<EsimTransferEndSessionRequest>(size)
        16 -> arrayOfNulls<EsimTransferExceptionInfo>(size)
        17 -> arrayOfNulls<EsimTransferStartSessionRequest>(size)
        18 -> arrayOfNulls<ProfileConversionData>(size)
        19 -> arrayOfNulls<ProfileInfo>(size)
        else -> arrayOfNulls<ProfileTransferCredential>(size)
    }

    /**
     * Writers for two of the types read above, with field ids that must stay in step with kinds 2
     * and 1.
     */
    companion object {
        @JvmStatic
        fun writeToParcel(request: GetServiceRequest, parcel: Parcel, flags: Int) {
            // Writes ids 1 to 8 and 10 to 15 and never 9, the same set kind 2 reads. The position
            // returned here goes back to finishVariableData after the last field.
            val seqHeader = VmPolicyBuilderCompatS.beginObjectHeader(parcel)
            VmPolicyBuilderCompatS.writeInt(parcel, 1, request.version)
            VmPolicyBuilderCompatS.writeInt(parcel, 2, request.serviceId)
            VmPolicyBuilderCompatS.writeInt(parcel, 3, request.clientLibraryVersion)
            VmPolicyBuilderCompatS.`writeString$ar$ds`(parcel, 4, request.callingPackage)
            VmPolicyBuilderCompatS.`writeIBinder$ar$ds`(parcel, 5, request.accountAccessorBinder)
            // flags is forwarded to each typed array and parcelable write, so the nested scopes,
            // account and features all receive the caller's flags.
            VmPolicyBuilderCompatS.`writeTypedArray$ar$ds`(parcel, 6, request.scopes, flags)
            VmPolicyBuilderCompatS.`writeBundle$ar$ds`(parcel, 7, request.extraArgs)
            VmPolicyBuilderCompatS.`writeParcelable$ar$ds`(parcel, 8, request.clientRequestedAccount, flags)
            VmPolicyBuilderCompatS.`writeTypedArray$ar$ds`(parcel, 10, request.clientRequiredFeatures, flags)
            VmPolicyBuilderCompatS.`writeTypedArray$ar$ds`(parcel, 11, request.clientApiFeatures, flags)
            VmPolicyBuilderCompatS.writeBoolean(parcel, 12, request.requestingConnectionInfo)
            VmPolicyBuilderCompatS.writeInt(parcel, 13, request.binderPropagationProtocol)
            VmPolicyBuilderCompatS.writeBoolean(parcel, 14, request.requestingTelemetryConfiguration)
            VmPolicyBuilderCompatS.`writeString$ar$ds`(parcel, 15, request.attributionTag)
            VmPolicyBuilderCompatS.finishVariableData(parcel, seqHeader)
        }

        @JvmStatic
        fun `writeToParcel$ar$ds`(config: ConnectionThrottlingConfig, parcel: Parcel) {
            // Produces the layout kind 1 reads back: field 1 holding an entry count, then a key
            // and an entry per slot.
            val limitsMap = config.limitsMap as SparseArray<ThrottlingLimits?>
            val seqHeader = VmPolicyBuilderCompatS.beginObjectHeader(parcel)
            // A clone of the map is written, not the map itself; when the clone is null, field 1
            // is left out and the reader keeps a null map.
            val clone = limitsMap.clone()
            if (clone != null) {
                // Opens field 1; its header is closed by finishVariableData after all entries and
                // before the outer object is closed.
                val dataHeader = VmPolicyBuilderCompatS.beginVariableData(parcel, 1)
                val size = clone.size()
                // The count written here is the first int kind 1 reads inside field 1 and bounds
                // its entry loop.
                parcel.writeInt(size)
                for (i in 0 until size) {
                    parcel.writeInt(clone.keyAt(i))
                    val value = clone.valueAt(i)
                    // A null entry is written as a lone 0, which kind 1 reads as an absent value
                    // for that key.
                    if (value == null) {
                        parcel.writeInt(0)
                    } else {
                        // A non-null entry goes through writeTypedItemWithSize with flags 0, not
                        // the caller's flags.
                        VmPolicyBuilderCompatS.writeTypedItemWithSize(parcel, value, 0)
                    }
                }
                VmPolicyBuilderCompatS.finishVariableData(parcel, dataHeader)
            }
            // The outer object is closed last, after field 1 if it was written, so an absent map
            // still yields a valid empty object.
            VmPolicyBuilderCompatS.finishVariableData(parcel, seqHeader)
        }
    }
}
