/*
 * Rebuilds one of twenty parcelable types from a Parcel, and the constructor argument cid chooses
 * both the type that createFromParcel reads and the element type that newArray allocates. Every
 * branch except cid 0 follows one pattern. It takes an end position from validateObjectHeader and
 * then loops over int headers whose low 16 bits, taken with toChar, give the field id. It hands
 * the whole header to a typed VmPolicyBuilderCompatS reader or to skipUnknownField, passes end to
 * ensureAtEnd, and finally calls the constructor. The two companion writers produce the field
 * layouts that cases 11 and 10 read back, so field ids on both sides have to be changed together.
 */
package com.android.onboarding.pending

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.database.CursorWindow
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.util.SparseArray
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.SourceUserContext
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.data.BitmapTeleporter
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.common.internal.ClientNotificationEvent
import com.google.android.gms.common.internal.ClientThrottlingTelemetryData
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
import com.google.android.gms.common.util.`StrictModeUtils$VmPolicyBuilderCompatS` as VmPolicyBuilderCompatS
import com.google.android.gms.libs.throttling.ThrottlingLimits
import java.util.ArrayList

/** Shared creator; [cid] selects which parcelable type is read and which array type is made. */
class `PendingActivityContract$CREATOR`(private val cid: Int) : Parcelable.Creator<Any?> {

  /**
   * Every branch returns a newly built object, even when no known field was present, because each
   * one falls back to its declared defaults. The nullable Any return type comes from the
   * Creator<Any?> this class implements.
   */
  override fun createFromParcel(parcel: Parcel): Any? {
    // Any cid outside 0 to 19, negative values included, falls to the else branch and is read as
    // an ApiFeatureRequest. A new type therefore needs its own number before that branch and a
    // matching entry in newArray.
    return when (cid) {
      // Delegates to the companion reader, which consumes a bare Intent with no object header or
      // field ids, so this type's wire layout differs from every other branch.
      0 -> `createFromParcel$ar$ds$897ff15e_0`(parcel)
      1 -> {
        // Starts at 0, so an object without field 1 still yields a SourceUserContext holding 0.
        var value = 0L
        // end is a data position that the loop below compares with parcel.dataPosition(), and it
        // bounds every read in this branch.
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        // Fields may arrive in any order and any number. The loop finishes only because every
        // reader and skipUnknownField moves the data position forward.
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          // toChar keeps only the low 16 bits of the header, so the id test looks at those bits
          // while the full header, upper bits included, goes to the reader. A header whose low
          // half is 1 reads the long, and any other id is skipped.
          if (header.toChar() != '\u0001') {
            VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          } else {
            // A repeated field 1 overwrites the earlier value, so the last occurrence wins. The
            // same holds for every field in every branch below.
            value = VmPolicyBuilderCompatS.readLong(parcel, header)
          }
        }
        // Gets the same end bound that validateObjectHeader returned, and the constructor is
        // reached only after this call returns.
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        SourceUserContext(value)
      }
      2 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        // Fields absent from the parcel keep these defaults: a code of 0 and a null message,
        // intent and connection result.
        var statusCode = 0
        var connectionResult: ConnectionResult? = null
        var pendingIntent: PendingIntent? = null
        var statusMessage: String? = null
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          // The when is keyed on the field id alone, so the writer's ordering does not matter. Ids
          // 1 to 4 fill the four constructor arguments and anything else is skipped.
          when (header.toChar()) {
            '\u0001' -> statusCode = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0002' -> statusMessage = VmPolicyBuilderCompatS.createString(parcel, header)
            '\u0003' -> pendingIntent =
              VmPolicyBuilderCompatS.createParcelable(
                parcel,
                header,
                PendingIntent.CREATOR,
              )
                as PendingIntent?
            '\u0004' -> connectionResult =
              VmPolicyBuilderCompatS.createParcelable(
                parcel,
                header,
                ConnectionResult.CREATOR,
              )
                as ConnectionResult?
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        // Built even when every field was absent, which gives a Status with code 0 and null parts.
        Status(statusCode, statusMessage, pendingIntent, connectionResult)
      }
      3 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var field3 = 0
        var descriptor: ParcelFileDescriptor? = null
        var field1 = 0
        // Ids 1 and 3 are ints and id 2 is a file descriptor; the declaration order above does not
        // follow the ids.
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> field1 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0002' -> descriptor =
              VmPolicyBuilderCompatS.createParcelable(
                parcel,
                header,
                ParcelFileDescriptor.CREATOR,
              )
                as ParcelFileDescriptor?
            '\u0003' -> field3 = VmPolicyBuilderCompatS.readInt(parcel, header)
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        // field1 from id 1 is passed first, the descriptor from id 2 second and field3 from id 3
        // last, so the arguments follow id order.
        BitmapTeleporter(field1, descriptor, field3)
      }
      4 -> {
        // statusCode and version default to 0, and the metadata and both arrays default to null,
        // when their fields are missing.
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var statusCode = 0
        var version = 0
        var metadata: Bundle? = null
        var columns: Array<String>? = null
        var windows: Array<CursorWindow>? = null
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> columns = VmPolicyBuilderCompatS.createStringArray(parcel, header)
            '\u0002' ->
              windows =
                VmPolicyBuilderCompatS.createTypedArray(
                  parcel,
                  header,
                  CursorWindow.CREATOR,
                )
                  as Array<CursorWindow>?
            '\u0003' -> statusCode = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0004' -> metadata = VmPolicyBuilderCompatS.createBundle(parcel, header)
            '\u03E8' -> version = VmPolicyBuilderCompatS.readInt(parcel, header)
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        // version is passed first even though its field id is the largest; the constructor order,
        // not the id order, fixes the argument positions.
        val holder = DataHolder(version, columns, windows, statusCode, metadata)
        // Maps each column name to its index.
        holder.mColumnBundle = Bundle()
        // Column i maps to index i. If two columns share a name, putInt replaces the earlier
        // entry, so that name resolves to the later index.
        var i = 0
        while (i < holder.columns.size) {
          holder.mColumnBundle.putInt(holder.columns[i], i)
          i++
        }
        // Records the running row offset at which each window starts.
        val holderWindows = holder.windows
        // With no windows the offset array is empty and the loop below does nothing.
        val windowCount = holderWindows.size
        holder.mWindowRowOffsets = IntArray(windowCount)
        var totalRows = 0
        var k = 0
        while (k < windowCount) {
          // Each window's offset is the running total before that window is added, so the first
          // window always gets offset 0.
          holder.mWindowRowOffsets[k] = totalRows
          val window = holderWindows[k]
          // Adds the window's rows minus any overlap with rows already counted. Windows of 10 rows
          // at start 0 and 5 rows at start 10 give offsets 0 and 10 and a total of 15. A second
          // window starting at 8 would add 5 - (10 - 8) = 3 instead, for a total of 13.
          totalRows += window.numRows - (totalRows - window.startPosition)
          k++
        }
        // The holder leaves this branch with both the column lookup and the window offsets filled
        // in.
        holder
      }
      5 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        // Holds five scalars and a string, which default to zero, false or null when their ids are
        // absent.
        var field3 = 0L
        var field4 = 0
        var field2: String? = null
        var field1 = 0
        var field5 = false
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> field1 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0002' -> field2 = VmPolicyBuilderCompatS.createString(parcel, header)
            '\u0003' -> field3 = VmPolicyBuilderCompatS.readLong(parcel, header)
            '\u0004' -> field4 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0005' -> field5 = VmPolicyBuilderCompatS.readBoolean(parcel, header)
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        ClientNotificationEvent(field1, field2, field3, field4, field5)
      }
      6 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var field3 = 0
        // Id 4 is read past but not kept: the event holds only ids 1 to 3.
        var field4 = 1
        var field1 = 0
        var field2: String? = null
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> field1 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0002' -> field2 = VmPolicyBuilderCompatS.createString(parcel, header)
            '\u0003' -> field3 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0004' -> field4 = VmPolicyBuilderCompatS.readInt(parcel, header)
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        ClientThrottlingEventData(field1, field2, field3)
      }
      7 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        // Stays null when id 1 is absent; it is not replaced by an empty list.
        var events: ArrayList<ClientThrottlingEventData>? = null
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          if (header.toChar() != '\u0001') {
            VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          } else {
            // Elements are built through ClientThrottlingEventData.CREATOR, so their layout is
            // whatever that creator reads.
            events =
              VmPolicyBuilderCompatS.createTypedList(
                parcel,
                header,
                ClientThrottlingEventData.CREATOR,
              )
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        ClientThrottlingTelemetryData(events)
      }
      8 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var field3 = 0
        var bundle: Bundle? = null
        var features: Array<Feature>? = null
        var field6: String? = null
        var telemetryConfiguration: ConnectionTelemetryConfiguration? = null
        var throttlingConfig: ConnectionThrottlingConfig? = null
        // Reads ids 1 through 6: a bundle, a feature array, an int, two nested configurations and
        // a string.
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> bundle = VmPolicyBuilderCompatS.createBundle(parcel, header)
            '\u0002' ->
              features =
                VmPolicyBuilderCompatS.createTypedArray(parcel, header, Feature.CREATOR)
                  as Array<Feature>?
            '\u0003' -> field3 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0004' ->
              telemetryConfiguration =
                VmPolicyBuilderCompatS.createParcelable(
                  parcel,
                  header,
                  ConnectionTelemetryConfiguration.CREATOR,
                )
                  as ConnectionTelemetryConfiguration?
            '\u0005' ->
              throttlingConfig =
                VmPolicyBuilderCompatS.createParcelable(
                  parcel,
                  header,
                  ConnectionThrottlingConfig.CREATOR,
                )
                  as ConnectionThrottlingConfig?
            '\u0006' -> field6 = VmPolicyBuilderCompatS.createString(parcel, header)
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        // Arguments follow field id order 1 to 5; the string of id 6 has no place in ConnectionInfo.
        ConnectionInfo(
          bundle,
          features,
          field3,
          telemetryConfiguration,
          throttlingConfig,
        )
      }
      9 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        // The two booleans, the int, both int arrays and the nested root configuration stay at
        // false, 0 or null when their ids are absent.
        var field2 = false
        var field3 = false
        var field5 = 0
        var rootTelemetryConfiguration: RootTelemetryConfiguration? = null
        var field4: IntArray? = null
        var field6: IntArray? = null
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' ->
              rootTelemetryConfiguration =
                VmPolicyBuilderCompatS.createParcelable(
                  parcel,
                  header,
                  RootTelemetryConfiguration.CREATOR,
                )
                  as RootTelemetryConfiguration?
            '\u0002' -> field2 = VmPolicyBuilderCompatS.readBoolean(parcel, header)
            '\u0003' -> field3 = VmPolicyBuilderCompatS.readBoolean(parcel, header)
            '\u0004' -> field4 = VmPolicyBuilderCompatS.createIntArray(parcel, header)
            '\u0005' -> field5 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0006' -> field6 = VmPolicyBuilderCompatS.createIntArray(parcel, header)
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        ConnectionTelemetryConfiguration(
          rootTelemetryConfiguration,
          field2,
          field3,
          field4,
          field5,
          field6,
        )
      }
      10 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        // Field 1 is a SparseArray, decoded here by hand from raw ints rather than through a
        // single VmPolicyBuilderCompatS call.
        var limitsMap: SparseArray<ThrottlingLimits?>? = null
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          if (header.toChar() != '\u0001') {
            VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          } else {
            val creator = ThrottlingLimits.CREATOR
            // The size from readSize and the position recorded just after it locate the end of the
            // field payload, and the seek below uses that end.
            val fieldSize = VmPolicyBuilderCompatS.readSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            // A zero-size field means no map, and the position is left as it is.
            if (fieldSize == 0) {
              limitsMap = null
            } else {
              // Entries are a key followed by a presence flag and, if set, the value.
              val count = parcel.readInt()
              val array = SparseArray<ThrottlingLimits?>()
              for (j in 0 until count) {
                // append receives keys in the order they were written, which is the index order of
                // the writer's SparseArray.
                array.append(
                  parcel.readInt(),
                  if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null,
                )
              }
              limitsMap = array
              // Jumps to the recorded start plus fieldSize, whatever the entries consumed. For
              // example, with a payload start of 100 and a fieldSize of 40, the next header is
              // read at 140.
              parcel.setDataPosition(dataPosition + fieldSize)
            }
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        // limitsMap is null when field 1 was absent or had size 0; otherwise it holds every key
        // read, and some keys may map to null.
        ConnectionThrottlingConfig(limitsMap)
      }
      11 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var version = 0
        var serviceId = 0
        var clientLibraryVersion = 0
        var clientRequestedAccount: Account? = null
        var requestingConnectionInfo = false
        var binderPropagationProtocol = 0
        var requestingTelemetryConfiguration = false
        var callingPackage: String? = null
        var attributionTag: String? = null
        var accountAccessorBinder: IBinder? = null
        // Unlike the other branches, these defaults are non-null: an empty scope array, a fresh
        // Bundle and empty feature arrays, so an absent field does not leave null here.
        var scopes: Array<Scope>? = GetServiceRequest.EMPTY_SCOPES
        var extraArgs: Bundle? = Bundle()
        var clientApiFeatures: Array<Feature>? = GetServiceRequest.EMPTY_FEATURES
        // Both feature fields start as the same EMPTY_FEATURES reference, so when neither id 10
        // nor id 11 is present, the two arguments are one shared array.
        var clientRequiredFeatures: Array<Feature>? = clientApiFeatures
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          // '\b', '\n' and '\r' stand for ids 8, 10 and 13. There is no id 9, and the companion's
          // writeToParcel writes the same set of ids.
          when (header.toChar()) {
            '\u0001' -> version = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0002' -> serviceId = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0003' -> clientLibraryVersion = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0004' -> callingPackage = VmPolicyBuilderCompatS.createString(parcel, header)
            '\u0005' -> accountAccessorBinder = VmPolicyBuilderCompatS.readIBinder(parcel, header)
            '\u0006' ->
              scopes =
                VmPolicyBuilderCompatS.createTypedArray(parcel, header, Scope.CREATOR)
                  as Array<Scope>?
            '\u0007' -> extraArgs = VmPolicyBuilderCompatS.createBundle(parcel, header)
            '\b' ->
              clientRequestedAccount =
                VmPolicyBuilderCompatS.createParcelable(parcel, header, Account.CREATOR)
                  as Account?
            '\n' ->
              clientRequiredFeatures =
                VmPolicyBuilderCompatS.createTypedArray(parcel, header, Feature.CREATOR)
                  as Array<Feature>?
            '\u000b' ->
              clientApiFeatures =
                VmPolicyBuilderCompatS.createTypedArray(parcel, header, Feature.CREATOR)
                  as Array<Feature>?
            '\u000c' -> requestingConnectionInfo = VmPolicyBuilderCompatS.readBoolean(parcel, header)
            '\r' -> binderPropagationProtocol = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u000e' ->
              requestingTelemetryConfiguration = VmPolicyBuilderCompatS.readBoolean(parcel, header)
            '\u000f' -> attributionTag = VmPolicyBuilderCompatS.createString(parcel, header)
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        // Arguments are passed in id order, which is the order writeToParcel writes them.
        GetServiceRequest(
          version,
          serviceId,
          clientLibraryVersion,
          callingPackage,
          accountAccessorBinder,
          scopes,
          extraArgs,
          clientRequestedAccount,
          clientRequiredFeatures,
          clientApiFeatures,
          requestingConnectionInfo,
          binderPropagationProtocol,
          requestingTelemetryConfiguration,
          attributionTag,
        )
      }
      12 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var field1 = 0
        var field2 = 0
        var field3 = 0
        var field4 = 0L
        var field5 = 0L
        var field6: String? = null
        var field7: String? = null
        // field9 defaults to -1, unlike the other ints here, so a parcel without id 9 gives -1 for
        // the last argument.
        var field9 = -1
        var field8 = 0
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> field1 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0002' -> field2 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0003' -> field3 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0004' -> field4 = VmPolicyBuilderCompatS.readLong(parcel, header)
            '\u0005' -> field5 = VmPolicyBuilderCompatS.readLong(parcel, header)
            '\u0006' -> field6 = VmPolicyBuilderCompatS.createString(parcel, header)
            '\u0007' -> field7 = VmPolicyBuilderCompatS.createString(parcel, header)
            '\b' -> field8 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\t' -> field9 = VmPolicyBuilderCompatS.readInt(parcel, header)
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        // field8 from id 8 is passed before field9 from id 9, even though field9 is declared
        // first.
        MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9)
      }
      13 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var version = 0
        var account: Account? = null
        var field3 = 0
        var signInAccount: GoogleSignInAccount? = null
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> version = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0002' ->
              account =
                VmPolicyBuilderCompatS.createParcelable(parcel, header, Account.CREATOR)
                  as Account?
            '\u0003' -> field3 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0004' ->
              signInAccount =
                VmPolicyBuilderCompatS.createParcelable(
                  parcel,
                  header,
                  GoogleSignInAccount.CREATOR,
                )
                  as GoogleSignInAccount?
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        // Arguments follow id order 1 to 4; an absent account or sign-in account is passed as
        // null.
        ResolveAccountRequest(version, account, field3, signInAccount)
      }
      14 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var version = 0
        var connectionResult: ConnectionResult? = null
        var binder: IBinder? = null
        var field4 = false
        var field5 = false
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> version = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0002' -> binder = VmPolicyBuilderCompatS.readIBinder(parcel, header)
            '\u0003' ->
              connectionResult =
                VmPolicyBuilderCompatS.createParcelable(
                  parcel,
                  header,
                  ConnectionResult.CREATOR,
                )
                  as ConnectionResult?
            '\u0004' -> field4 = VmPolicyBuilderCompatS.readBoolean(parcel, header)
            '\u0005' -> field5 = VmPolicyBuilderCompatS.readBoolean(parcel, header)
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        // Built with version 0, a null binder and connection result, and false flags when those
        // ids are missing.
        ResolveAccountResponse(version, binder, connectionResult, field4, field5)
      }
      15 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var field2 = false
        var field3 = false
        var field4 = 0
        var field1 = 0
        var field5 = 0
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> field1 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0002' -> field2 = VmPolicyBuilderCompatS.readBoolean(parcel, header)
            '\u0003' -> field3 = VmPolicyBuilderCompatS.readBoolean(parcel, header)
            '\u0004' -> field4 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0005' -> field5 = VmPolicyBuilderCompatS.readInt(parcel, header)
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        // field1 from id 1 leads although it is declared after the booleans; the constructor takes
        // ids 1 to 5 in order.
        RootTelemetryConfiguration(field1, field2, field3, field4, field5)
      }
      16 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var field1 = 0
        // invocations stays null when id 2 is absent, and field1 from id 1 is read independently
        // of it.
        var invocations: ArrayList<MethodInvocation>? = null
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> field1 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0002' ->
              invocations =
                VmPolicyBuilderCompatS.createTypedList(
                  parcel,
                  header,
                  MethodInvocation.CREATOR,
                )
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        TelemetryData(field1, invocations)
      }
      17 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var field1 = false
        var field2 = 0
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> field1 = VmPolicyBuilderCompatS.readBoolean(parcel, header)
            '\u0002' -> field2 = VmPolicyBuilderCompatS.readInt(parcel, header)
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        // Both fields default to false and 0 when absent.
        ModuleAvailabilityResponse(field1, field2)
      }
      18 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var pendingIntent: PendingIntent? = null
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          if (header.toChar() != '\u0001') {
            VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          } else {
            pendingIntent =
              VmPolicyBuilderCompatS.createParcelable(
                parcel,
                header,
                PendingIntent.CREATOR,
              )
                as PendingIntent?
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        // An absent id 1 gives a response that holds a null PendingIntent.
        ModuleInstallIntentResponse(pendingIntent)
      }
      19 -> {
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var field1 = 0
        var field2 = false
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> field1 = VmPolicyBuilderCompatS.readInt(parcel, header)
            '\u0002' -> field2 = VmPolicyBuilderCompatS.readBoolean(parcel, header)
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        // Here id 1 is an int and id 2 a boolean, the reverse of the ModuleAvailabilityResponse
        // layout in case 17, so the two layouts are not interchangeable.
        ModuleInstallResponse(field1, field2)
      }
      else -> {
        // Serves every cid not matched above. Id 1 is a Feature list, id 2 a boolean, and ids 3
        // and 4 are strings.
        var field4: String? = null
        val end = VmPolicyBuilderCompatS.validateObjectHeader(parcel)
        var field3: String? = null
        var features: ArrayList<Feature>? = null
        var field2 = false
        while (parcel.dataPosition() < end) {
          val header = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> features = VmPolicyBuilderCompatS.createTypedList(parcel, header, Feature.CREATOR)
            '\u0002' -> field2 = VmPolicyBuilderCompatS.readBoolean(parcel, header)
            '\u0003' -> field3 = VmPolicyBuilderCompatS.createString(parcel, header)
            '\u0004' -> field4 = VmPolicyBuilderCompatS.createString(parcel, header)
            else -> VmPolicyBuilderCompatS.skipUnknownField(parcel, header)
          }
        }
        VmPolicyBuilderCompatS.ensureAtEnd(parcel, end)
        ApiFeatureRequest(features, field2, field3, field4)
      }
    }
  }

  /**
   * Each branch creates an array of nulls with the matching element type and casts it to
   * Array<Any?>. JVM arrays keep their element type, so storing an object of another type into the
   * result throws ArrayStoreException. The case numbers must therefore match those in
   * createFromParcel.
   */
  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<Any?> {
    return when (cid) {
      0 -> arrayOfNulls<PendingActivityContract>(size) as Array<Any?>
      1 -> arrayOfNulls<SourceUserContext>(size) as Array<Any?>
      2 -> arrayOfNulls<Status>(size) as Array<Any?>
      3 -> arrayOfNulls<BitmapTeleporter>(size) as Array<Any?>
      4 -> arrayOfNulls<DataHolder>(size) as Array<Any?>
      5 -> arrayOfNulls<ClientNotificationEvent>(size) as Array<Any?>
      6 -> arrayOfNulls<ClientThrottlingEventData>(size) as Array<Any?>
      7 -> arrayOfNulls<ClientThrottlingTelemetryData>(size) as Array<Any?>
      8 -> arrayOfNulls<ConnectionInfo>(size) as Array<Any?>
      9 -> arrayOfNulls<ConnectionTelemetryConfiguration>(size) as Array<Any?>
      10 -> arrayOfNulls<ConnectionThrottlingConfig>(size) as Array<Any?>
      11 -> arrayOfNulls<GetServiceRequest>(size) as Array<Any?>
      12 -> arrayOfNulls<MethodInvocation>(size) as Array<Any?>
      13 -> arrayOfNulls<ResolveAccountRequest>(size) as Array<Any?>
      14 -> arrayOfNulls<ResolveAccountResponse>(size) as Array<Any?>
      15 -> arrayOfNulls<RootTelemetryConfiguration>(size) as Array<Any?>
      16 -> arrayOfNulls<TelemetryData>(size) as Array<Any?>
      17 -> arrayOfNulls<ModuleAvailabilityResponse>(size) as Array<Any?>
      18 -> arrayOfNulls<ModuleInstallIntentResponse>(size) as Array<Any?>
      19 -> arrayOfNulls<ModuleInstallResponse>(size) as Array<Any?>
      else -> arrayOfNulls<ApiFeatureRequest>(size) as Array<Any?>
    }
  }

  companion object {
    /**
     * Reads a PendingActivityContract for createFromParcel case 0 by taking the next Intent with
     * the platform Intent creator, with no header, size or field id around it.
     */
    @JvmStatic
    fun `createFromParcel$ar$ds$897ff15e_0`(parcel: Parcel): PendingActivityContract {
      val intent = Intent.CREATOR.createFromParcel(parcel)
      return PendingActivityContract(intent)
    }

    /**
     * Writes a GetServiceRequest in the header-and-field-id layout that case 11 of
     * createFromParcel decodes.
     */
    @JvmStatic
    fun writeToParcel(serviceRequest: GetServiceRequest, parcel: Parcel, flags: Int) {
      // 20293 marks the start of an object header.
      val beginObjectHeader = VmPolicyBuilderCompatS.beginVariableData(parcel, 20293)
      // Each call pairs a field id with a value. The reader finds fields by id rather than
      // position, so these ids must match case 11 while their order is free.
      VmPolicyBuilderCompatS.writeInt(parcel, 1, serviceRequest.version)
      VmPolicyBuilderCompatS.writeInt(parcel, 2, serviceRequest.serviceId)
      VmPolicyBuilderCompatS.writeInt(parcel, 3, serviceRequest.clientLibraryVersion)
      VmPolicyBuilderCompatS.writeString(parcel, 4, serviceRequest.callingPackage, false)
      VmPolicyBuilderCompatS.`writeIBinder$ar$ds`(
        parcel,
        5,
        serviceRequest.accountAccessorBinder,
      )
      // flags is passed on to the writers for scopes, the account and both feature arrays, but not
      // to the int, string, boolean, binder or bundle writers.
      VmPolicyBuilderCompatS.`writeTypedArray$ar$ds`(parcel, 6, serviceRequest.scopes, flags)
      VmPolicyBuilderCompatS.`writeBundle$ar$ds`(parcel, 7, serviceRequest.extraArgs)
      VmPolicyBuilderCompatS.`writeParcelable$ar$ds`(
        parcel,
        8,
        serviceRequest.clientRequestedAccount,
        flags,
      )
      // Id 9 is not written, and the reader likewise has no case for it.
      VmPolicyBuilderCompatS.`writeTypedArray$ar$ds`(
        parcel,
        10,
        serviceRequest.clientRequiredFeatures,
        flags,
      )
      VmPolicyBuilderCompatS.`writeTypedArray$ar$ds`(
        parcel,
        11,
        serviceRequest.clientApiFeatures,
        flags,
      )
      VmPolicyBuilderCompatS.writeBoolean(
        parcel,
        12,
        serviceRequest.requestingConnectionInfo,
      )
      VmPolicyBuilderCompatS.writeInt(parcel, 13, serviceRequest.binderPropagationProtocol)
      VmPolicyBuilderCompatS.writeBoolean(
        parcel,
        14,
        serviceRequest.requestingTelemetryConfiguration,
      )
      VmPolicyBuilderCompatS.writeString(parcel, 15, serviceRequest.attributionTag, false)
      // Closes the object using the position that beginVariableData returned; every field write
      // must come between these two calls.
      VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader)
    }

    /**
     * Writes a ConnectionThrottlingConfig as the single field 1 that case 10 of createFromParcel
     * decodes.
     */
    @JvmStatic
    fun `writeToParcel$ar$ds`(
      connectionThrottlingConfig: ConnectionThrottlingConfig,
      parcel: Parcel,
    ) {
      val sparseArray = connectionThrottlingConfig.limitsMap
      // 20293 marks the start of an object header.
      val beginObjectHeader = VmPolicyBuilderCompatS.beginVariableData(parcel, 20293)
      // Entries are written from a clone of limitsMap, so the loop below walks a copy taken at
      // this point rather than the live map.
      val clone = sparseArray.clone() as SparseArray<*>?
      if (clone != null) {
        // Field 1 is written only for a non-null clone; otherwise the object carries no field 1
        // and the reader's limitsMap stays null.
        val beginVariableData = VmPolicyBuilderCompatS.beginVariableData(parcel, 1)
        val size = clone.size()
        // Writes the count and then, for each entry, the key followed by either 0 or the value;
        // this is the order case 10 reads back.
        parcel.writeInt(size)
        for (i in 0 until size) {
          parcel.writeInt(clone.keyAt(i))
          val parcelable = clone.valueAt(i) as Parcelable?
          if (parcelable == null) {
            // This 0 is the flag that the reader turns into a null entry for this key.
            parcel.writeInt(0)
          } else {
            VmPolicyBuilderCompatS.writeTypedItemWithSize(
              parcel,
              parcelable,
              0,
            )
          }
        }
        // Closes field 1 before the outer object is closed below; the two begin and finish pairs
        // must nest in this order.
        VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData)
      }
      VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader)
    }
  }
}
