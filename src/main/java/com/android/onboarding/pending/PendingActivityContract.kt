/*
 * Turns a deferred activity launch into an object that can be parcelled and persisted, keeping all
 * of its state in the extras of one wrapped PersistableIntent. The node name, the component, the
 * creator id, the launch id and a nested extras bundle are read back from those extras on each
 * access. The launcher logs a launch event when the intent is prepared, and builds the outgoing
 * intent from a copy that gains a source id and loses the outgoing result id. Resolved gives a
 * typed view by forwarding everything to the raw contract. Persisting adds a TYPE marker that
 * PendingContract.Erased reads to choose this class.
 */
package com.android.onboarding.pending

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.CursorWindow
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.os.PersistableBundle
import android.os.Process
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.createBundle
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.createParcelable
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.createString
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.createStringArray
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.createTypedArray
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.createTypedList
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.ensureAtEnd
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.getFieldId
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.readBoolean
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.readIBinder
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.readInt
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.readIntegerObject
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.readLong
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.readSize
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.skipUnknownField
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase`.validateObjectHeader
import com.android.onboarding.contracts.annotations.InternalOnboardingApi
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.nodes.`NodeRef$Stable`
import com.android.onboarding.nodes.`NodeRef$StableImpl`
import com.android.onboarding.nodes.`ComponentRef$Stable`
import com.android.onboarding.nodes.`ComponentRef$StableImpl`
import com.android.onboarding.nodes.OnboardingEvent
import com.android.onboarding.nodes.PendingContractLaunchedForActivity
import com.android.onboarding.nodes.OnboardingGraphLog
import com.android.onboarding.nodes.activityNodeId
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableIntent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.clearcut.BatchedLogEventParcelable
import com.google.android.gms.clearcut.LogEventParcelable
import com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable
import com.google.android.gms.clearcut.internal.DataCollectionIdentifierParcelable
import com.google.android.gms.clearcut.internal.LogErrorParcelable
import com.google.android.gms.clearcut.internal.LogVerifierResultParcelable
import com.google.android.gms.clearcut.internal.PlayLoggerContext
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.GoogleCertificatesLookupQuery
import com.google.android.gms.common.GoogleCertificatesLookupResponse
import com.google.android.gms.common.GoogleCertificatesQuery
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.data.BitmapTeleporter
import com.google.android.gms.common.data.DataHolder
import java.time.Instant
import java.util.ArrayList

/**
 * An erased pending activity contract backed by a [PersistableIntent].
 *
 * The extras of the wrapped [intent] carry the onboarding metadata of the contract, such as the
 * node name, the component, the creator node id and the launch id.
 */
@InternalOnboardingApi
class PendingActivityContract
    /**
     * The wrapped PersistableIntent is the only state a contract holds. Every property below reads
     * its extras on each access and caches nothing, so a value written into intent.extras shows up
     * at the next read. Equality, hashing, parcelling and persisting all go through this one
     * object as well.
     */
    internal constructor(val intent: PersistableIntent) :
    PendingContract.ErasedActivity, Parcelable, Persistable {

    // Wraps a plain Intent so that both constructors end up with the same PersistableIntent
    // storage.
    internal constructor(intent: Intent) : this(PersistableIntent(intent))

    /** The id of the node that created this pending contract, or -1 if unknown. */
    val creatorNodeId: Long
        get() = intent.extras.getLong("com.android.onboarding.pending.CREATOR_ID", -1L)

    /** The component of the node this contract launches. */
    override val nodeComponent: String
        get() = checkNotNull(intent.extras.getString("com.android.onboarding.pending.COMPONENT"))

    // Like nodeComponent, this throws IllegalStateException when the extra is missing, so a
    // contract must be built with both values present.
    override val nodeName: String
        get() = checkNotNull(intent.extras.getString("com.android.onboarding.pending.NODE"))

    // Takes the text before the first '/' of nodeComponent. For example, "com.example.app/.Main"
    // gives "com.example.app". When the component has no '/', substringBefore returns the whole
    // string, so the package then equals the full component. Like nodeComponent, it throws when
    // the COMPONENT extra is missing.
    override val nodePackage: String
        get() = nodeComponent.substringBefore('/')

    // Takes the text after the first '/' and drops one leading '.', if present. For example,
    // "com.example.app/.Main" gives "Main", while "com.example.app/com.example.app.Main" keeps
    // "com.example.app.Main" unchanged. With no '/', substringAfter returns the whole component,
    // and only a single leading dot is ever removed.
    override val subcomponent: String
        get() = nodeComponent.substringAfter('/').removePrefix(".")

    // A new `NodeRef$StableImpl` wrapper around this contract is built on every call; nothing is
    // cached between calls.
    override fun asNodeRef(): `NodeRef$Stable` = `NodeRef$StableImpl`(this)

    // Like asNodeRef, this builds a new `ComponentRef$StableImpl` wrapper around this contract on
    // each call.
    override fun asComponentRef(): `ComponentRef$Stable` = `ComponentRef$StableImpl`(this)

    /** Additional state of the pending activity, such as the outgoing result id. */
    val extras: PersistableBundle?
        get() = intent.extras.getPersistableBundle("com.android.onboarding.pending.activity.EXTRAS")

    /** A typed view of a [PendingActivityContract] that delegates to the raw contract. */
    class Resolved(val raw: PendingActivityContract) :
        PendingContract.Activity<Any?>, Parcelable, NodeRef by raw {

        // The result is a plain PendingActivityContract, not a Resolved. Code that erases a
        // Resolved and later checks for Resolved will not find one, although the equality rules of
        // Resolved still match the result against raw.
        override fun erase(): PendingContract.ErasedActivity {
            // Builds a new PendingActivityContract from raw.intent.toIntent() instead of returning
            // raw itself.
            return PendingActivityContract(raw.intent.toIntent())
        }

        override fun launcher(args: Unit): ActivityLauncherForResult<Unit, Any?> {
            // Reuses the raw launcher's log tag and node reference and forwards preparation and
            // intent building, so the logging and the extras handling are exactly those of the raw
            // contract.
            val rawLauncher = raw.launcher(Unit)

            // The log tag comes from the raw launcher, and NodeRef calls go to rawLauncher, which
            // in turn delegates to the raw contract. So the node name, component and package seen
            // through this launcher are always those of raw.
            return object : ActivityLauncherForResult<Unit, Any?>(rawLauncher.logTag), NodeRef by rawLauncher {
                // Forwarding makes the logged PendingContractLaunchedForActivity event carry raw's
                // creator node id and raw's LAUNCH_ID extra, read from raw's intent at the time of
                // preparation.
                override fun onPrepareIntent(isForResult: Boolean, nodeId: Long, sourceNodeId: Long) {
                    rawLauncher.onPrepareIntent(isForResult, nodeId, sourceNodeId)
                }

                // The event argument is the Unit input itself.
                override fun provideEventArgument(input: Unit): Any? = input

                // The Intent comes from the raw launcher's provideIntent. It therefore has the
                // SOURCE_ID of the launching activity and no OUTGOING_RESULT_ID inside its nested
                // extras bundle.
                override fun provideIntent(context: Context, input: Unit): Intent =
                    rawLauncher.provideIntent(context, input)
            }
        }

        // The bundle is the raw contract's, with the same ACTIVITY marker. Nothing in it records
        // that it came from a Resolved, so a Resolved and its raw contract persist to the same
        // form.
        override fun toPersistableBundle(): PersistableBundle = raw.toPersistableBundle()

        // Describes the raw contract's content, which is the content of its wrapped intent,
        // because a Resolved writes nothing of its own into a parcel.
        override fun describeContents(): Int = raw.describeContents()

        // Only the raw contract's intent is written. Creator.createFromParcel relies on this
        // layout when it reads the parcel back as a plain contract and wraps it again.
        override fun writeToParcel(dest: Parcel, flags: Int) = raw.writeToParcel(dest, flags)

        // Another Resolved is unwrapped to its raw contract before comparing. So a Resolved equals
        // any Resolved wrapping an equal raw, and also a bare PendingActivityContract equal to
        // raw. Any other object goes to raw's equals unchanged.
        override fun equals(other: Any?): Boolean = raw == if (other is Resolved) other.raw else other

        // Matches raw's hash, so a Resolved and the raw contract it wraps hash alike, which fits
        // the equality above.
        override fun hashCode(): Int = raw.hashCode()

        // The text is the raw contract's, so a Resolved cannot be told apart from its raw contract
        // in logs.
        override fun toString(): String = raw.toString()

        // Gives the raw contract's fixed placeholder, so events that carry a Resolved never
        // include the contract's contents either.
        override fun toEventArgument(): Any? = raw.toEventArgument()

        // Named apart from CREATOR: the JVM class PendingActivityContract$Resolved$CREATOR is taken.
        companion object Creator : Parcelable.Creator<Resolved> {
            // @JvmField turns this into a real static CREATOR field on the Resolved class. Android
            // looks up Parcelable creators through that static field name.
            @JvmField val CREATOR: Parcelable.Creator<Resolved> = this

            // Reads a plain contract, matching writeToParcel, which writes only the raw contract's
            // intent.
            override fun createFromParcel(parcel: Parcel): Resolved =
                Resolved(PendingActivityContract.createFromParcel(parcel))

            // The array slots start as null, as the Parcelable.Creator contract expects from
            // newArray.
            override fun newArray(size: Int): Array<Resolved?> = arrayOfNulls(size)
        }
    }

    // An erased contract is already the erased form, so the same instance comes back and no new
    // object is built. Resolved.erase, by contrast, builds a new contract.
    override fun erase(): PendingContract.ErasedActivity = this

    override fun toPersistableBundle(): PersistableBundle {
        // The marker is put after the intent's own bundle has been built. putString replaces any
        // existing value under the same key, so the saved TYPE is always "ACTIVITY".
        val bundle = intent.toPersistableBundle()
        // Erased.fromPersistableBundle switches on this marker, and any other value or a missing
        // one is read as a task, so removing it would break restoring.
        bundle.putString("com.android.onboarding.pending.TYPE", "ACTIVITY")
        return bundle
    }

    // Each call returns a new launcher that holds no state of its own. Its outgoing result id
    // lives in this contract's intent extras, so every launcher made from the same contract reads
    // and writes one shared value.
    override fun launcher(args: Unit): ActivityLauncherForResult<Unit, Any?> {
        return object : ActivityLauncherForResult<Unit, Any?>("PendingActivityApiContract"),
            NodeRef by this@PendingActivityContract {

            /**
             * Stored inside the nested EXTRAS bundle, and it reads -1 whether that bundle or the
             * key is missing.
             */
            override fun getForResultOutGoingId(): Long = this@PendingActivityContract.extras
                    ?.getLong("com.android.onboarding.pending.OUTGOING_RESULT_ID", -1L) ?: -1L

            override fun setForResultOutGoingId(value: Long) {
                    // When no EXTRAS bundle exists, a new one is created; the bundle is always put
                    // back. For example, setting 42 on a fresh contract stores EXTRAS =
                    // {OUTGOING_RESULT_ID=42}.
                    val bundle = this@PendingActivityContract.extras ?: PersistableBundle()
                    bundle.putLong("com.android.onboarding.pending.OUTGOING_RESULT_ID", value)
                    // Writing the bundle back under EXTRAS makes a newly created bundle visible to
                    // later reads of extras. Those later reads include getForResultOutGoingId and
                    // the removal in provideIntent.
                    this@PendingActivityContract.intent.extras.putPersistableBundle(
                        "com.android.onboarding.pending.activity.EXTRAS", bundle)
                }

            override fun onPrepareIntent(isForResult: Boolean, nodeId: Long, sourceNodeId: Long) {
                // Both the launch id and creatorNodeId are read from the stored contract at the
                // moment of preparation. An id set after this point is not part of the logged
                // event.
                val contract = this@PendingActivityContract
                // Reads -1 when the contract was built without a launch id.
                val launchId = contract.intent.extras.getLong("com.android.onboarding.pending.LAUNCH_ID", -1L)
                // The event links the launching node, this contract's node, the new node id, the
                // node that created the contract and the launch id.
                OnboardingGraphLog.log(
                    PendingContractLaunchedForActivity(
                        sourceNodeId = sourceNodeId,
                        nodeRef = asNodeRef(),
                        nodeId = nodeId,
                        creatorNodeId = contract.creatorNodeId,
                        launchId = launchId,
                        timestamp = Instant.now()))
            }

            override fun provideIntent(context: Context, input: Unit): Intent {
                // Works on a copy so the stored contract keeps its outgoing result id.
                val contract = PendingActivityContract(this@PendingActivityContract.intent.toIntent())
                // Records the node id of the activity that is doing the launch.
                contract.intent.extras.putLong("com.android.onboarding.pending.SOURCE_ID", context.activityNodeId())
                // Does nothing when the copy has no EXTRAS bundle.
                contract.extras?.remove("com.android.onboarding.pending.OUTGOING_RESULT_ID")
                // The Intent is built from the copy. The launched activity therefore gets
                // SOURCE_ID and no OUTGOING_RESULT_ID, while the stored contract keeps the id that
                // getForResultOutGoingId reads.
                return contract.intent.toIntent()
            }
        }
    }

    // Parcelled content is just the wrapped intent, so its flags decide what describeContents
    // reports.
    override fun describeContents(): Int = intent.describeContents()

    // The parcel holds only the PersistableIntent. Creator.createFromParcel reads exactly that
    // layout back, so any field added to the contract has to live inside the intent extras.
    override fun writeToParcel(dest: Parcel, flags: Int) = intent.writeToParcel(dest, flags)

    // Equality and hashCode depend only on the wrapped intent.
    override fun equals(other: Any?): Boolean {
        // Identity is checked first, so a contract always equals itself without comparing intents.
        if (this === other) return true
        // Only a PendingActivityContract can be equal here. A Resolved is turned away by this
        // check, even when it wraps an equal contract.
        if (other !is PendingActivityContract) return false
        // Two contracts are equal when their wrapped intents are equal. That includes every extra
        // the intents hold, such as the node, component, creator id and launch id.
        return intent == other.intent
    }

    // Hashes the wrapped intent, which keeps hashCode consistent with equals.
    override fun hashCode(): Int = intent.hashCode()

    // The default target user is derived from the uid with Android's per-user range of 100000; for
    // example, uid 1010123 gives user 10.
    override fun toString(): String =
        "PendingContract.Activity(" +
            "contract=${identity()}," +
            "action=${intent.action}," +
            "package=${intent.`package`}," +
            "targetUserId=${intent.extras.getInt("com.android.onboarding.pending.TARGET_USER_ID", Process.myUid() / 100_000)}" +
            ")"

    // A fixed placeholder is returned, so events never carry the contract's contents.
    override fun toEventArgument(): Any? = "<ERASED>"

    // One Parcelable.Creator covers many types, and kind selects the type. Kind 0 gives a
    // PendingActivityContract, kinds 1 to 19 give the Play services types listed in newArray, and
    // any other value gives a DataHolder. createFromParcel and newArray must keep the same
    // numbering.
    class ParcelableCreator(private val kind: Int) : Parcelable.Creator<Any> {
        /**
         * The branches for kinds 1 to 8 and 10 to 19 share one layout. The value returned by
         * validateObjectHeader is the end position of the object. Each loop pass reads a token
         * int, takes its field id with getFieldId, and decodes the fields it knows. Unknown ids go
         * to skipUnknownField. Fields that are absent keep their default values.
         */
        override fun createFromParcel(parcel: Parcel): Any = when (kind) {
            // Reads the parcel through createPendingActivityContract, which expects a plain
            // Intent. Creator.createFromParcel instead reads a PersistableIntent.
            0 -> createPendingActivityContract(parcel)
            // Field ids 2 to 12 fill the account, and id 1 falls to skipUnknownField. For example,
            // a parcel holding only field 4 gives an account with email set, the other strings and
            // lists null, and expirationTimeSecs 0.
            1 -> {
                val size = validateObjectHeader(parcel)
                var id: String? = null
                var tokenId: String? = null
                var email: String? = null
                var displayName: String? = null
                var photoUrl: Uri? = null
                var accessToken: String? = null
                var expirationTimeSecs = 0L
                var obfuscatedIdentifier: String? = null
                var grantedScopes: ArrayList<Scope>? = null
                var serverAuthCode: String? = null
                var idToken: String? = null

                // The loop stops once the read position reaches the end position from the header.
                // Each branch has to move the position past its field, or the loop would never
                // end.
                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    val fieldId = getFieldId(token)
                    when (fieldId) {
                        2 -> id = createString(parcel, token)
                        3 -> tokenId = createString(parcel, token)
                        4 -> email = createString(parcel, token)
                        5 -> displayName = createString(parcel, token)
                        6 -> photoUrl = createParcelable(parcel, token, Uri.CREATOR)
                        7 -> accessToken = createString(parcel, token)
                        8 -> expirationTimeSecs = readLong(parcel, token)
                        9 -> obfuscatedIdentifier = createString(parcel, token)
                        10 -> grantedScopes = createTypedList(parcel, token, Scope.CREATOR)
                        11 -> serverAuthCode = createString(parcel, token)
                        12 -> idToken = createString(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                // Called after the loop has reached the end position. The account is only built
                // after this check.
                ensureAtEnd(parcel, size)
                GoogleSignInAccount(
                    id,
                    tokenId,
                    email,
                    displayName,
                    photoUrl,
                    accessToken,
                    expirationTimeSecs,
                    obfuscatedIdentifier,
                    grantedScopes,
                    serverAuthCode,
                    idToken,
                )
            }
            // Field 1 is a typed list of LogEventParcelable and field 2 is a single nested
            // BatchedLogErrorParcelable. Either one stays null when it is absent.
            2 -> {
                val size = validateObjectHeader(parcel)
                var logEvent: ArrayList<LogEventParcelable>? = null
                var logError: BatchedLogErrorParcelable? = null

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> logEvent = createTypedList(parcel, token, LogEventParcelable.CREATOR)
                        2 -> logError = createParcelable(parcel, token, BatchedLogErrorParcelable.CREATOR)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                BatchedLogEventParcelable(logEvent, logError)
            }
            // Only field 1, a typed list of LogErrorParcelable, is read. Every other id is
            // skipped.
            3 -> {
                val size = validateObjectHeader(parcel)
                var logError: ArrayList<LogErrorParcelable>? = null

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> logError = createTypedList(parcel, token, LogErrorParcelable.CREATOR)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                BatchedLogErrorParcelable(logError)
            }
            // Three int fields, each defaulting to 0 when absent. The values are passed to the
            // constructor in field-id order.
            4 -> {
                val size = validateObjectHeader(parcel)
                var appId = 0
                var logSourceName = 0
                var dataCollectionId = 0

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> appId = readInt(parcel, token)
                        2 -> logSourceName = readInt(parcel, token)
                        3 -> dataCollectionId = readInt(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                DataCollectionIdentifierParcelable(appId, logSourceName, dataCollectionId)
            }
            // Field 1 is a string and fields 2 and 3 are ints. An empty object gives a null
            // errorCode with both ints at 0.
            5 -> {
                val size = validateObjectHeader(parcel)
                var errorCode: String? = null
                var reasonCode = 0
                var sampleRate = 0

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> errorCode = createString(parcel, token)
                        2 -> reasonCode = readInt(parcel, token)
                        3 -> sampleRate = readInt(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                LogErrorParcelable(errorCode, reasonCode, sampleRate)
            }
            // A single boolean in field 1 decides the result. It is false when the field is
            // absent.
            6 -> {
                val size = validateObjectHeader(parcel)
                var result = false

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> result = readBoolean(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                LogVerifierResultParcelable(result)
            }
            // The defaults matter here: logAndroidId starts as true, so it stays true when field 7
            // is absent, and field ids 1 and 6 are not handled, so they are skipped.
            7 -> {
                val size = validateObjectHeader(parcel)
                var packageName: String? = null
                var versionCode = 0
                var logSource = 0
                var accountName: String? = null
                var logAndroidId = true
                var loggingId: String? = null
                var isAnonymous = false
                var qosTier = 0
                var environment: Int? = null
                var scrubMccMnc = false
                var piiLevel = 0

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        2 -> packageName = createString(parcel, token)
                        3 -> versionCode = readInt(parcel, token)
                        4 -> logSource = readInt(parcel, token)
                        5 -> accountName = createString(parcel, token)
                        7 -> logAndroidId = readBoolean(parcel, token)
                        8 -> loggingId = createString(parcel, token)
                        9 -> isAnonymous = readBoolean(parcel, token)
                        10 -> qosTier = readInt(parcel, token)
                        // readIntegerObject gives a nullable Int, so environment stays null when
                        // field 11 is absent. The constructor call below turns that null into 0.
                        11 -> environment = readIntegerObject(parcel, token)
                        12 -> scrubMccMnc = readBoolean(parcel, token)
                        13 -> piiLevel = readInt(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                PlayLoggerContext(
                    packageName,
                    versionCode,
                    logSource,
                    accountName,
                    logAndroidId,
                    loggingId,
                    isAnonymous,
                    qosTier,
                    environment ?: 0,
                    scrubMccMnc,
                    piiLevel,
                )
            }
            // The only field is the wrapped Intent in field 1. It stays null in the CloudMessage
            // when absent.
            8 -> {
                val size = validateObjectHeader(parcel)
                var intent: Intent? = null

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> intent = createParcelable(parcel, token, Intent.CREATOR)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                CloudMessage(intent)
            }
            // Has no object header: the parcel holds just a strong binder, which is read directly
            // and wrapped.
            9 -> {
                val binder = parcel.readStrongBinder()
                CloudMessagingMessengerCompat(binder)
            }
            // Field 5 is read as a nullable Int and passed on as is, so a missing androidError
            // reaches ConnectionResult as null rather than 0.
            10 -> {
                val size = validateObjectHeader(parcel)
                var statusCode = 0
                var errorCode = 0
                var resolution: PendingIntent? = null
                var message: String? = null
                var androidError: Int? = null

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> statusCode = readInt(parcel, token)
                        2 -> errorCode = readInt(parcel, token)
                        3 -> resolution = createParcelable(parcel, token, PendingIntent.CREATOR)
                        4 -> message = createString(parcel, token)
                        5 -> androidError = readIntegerObject(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                ConnectionResult(statusCode, errorCode, resolution, message, androidError)
            }
            // apiStatus starts at -1L, so a Feature decoded without field 3 gets -1. Only
            // featureId and apiStatus go into the constructor.
            11 -> {
                val size = validateObjectHeader(parcel)
                var featureId: String? = null
                var serviceStatus = 0
                var apiStatus = -1L
                var containsRequesterContext = false

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> featureId = createString(parcel, token)
                        2 -> serviceStatus = readInt(parcel, token)
                        3 -> apiStatus = readLong(parcel, token)
                        4 -> containsRequesterContext = readBoolean(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                Feature(featureId, apiStatus)
            }
            // Field ids 1 to 6 and 8 are decoded, and id 7 falls to skipUnknownField. Field 4 is
            // read as an IBinder.
            12 -> {
                val size = validateObjectHeader(parcel)
                var packageName: String? = null
                var allowTestCrls = false
                var isApkCertificateValid = false
                var certificate: IBinder? = null
                var additionalNativeAbi = false
                var isAuthenticApkCertificate = false
                var isApkSignature = false

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> packageName = createString(parcel, token)
                        2 -> allowTestCrls = readBoolean(parcel, token)
                        3 -> isApkCertificateValid = readBoolean(parcel, token)
                        4 -> certificate = readIBinder(parcel, token)
                        5 -> additionalNativeAbi = readBoolean(parcel, token)
                        6 -> isAuthenticApkCertificate = readBoolean(parcel, token)
                        8 -> isApkSignature = readBoolean(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                GoogleCertificatesLookupQuery(
                    packageName,
                    allowTestCrls,
                    isApkCertificateValid,
                    certificate,
                    additionalNativeAbi,
                    isAuthenticApkCertificate,
                    isApkSignature,
                )
            }
            // gmsVersionCode starts at -1L when field 5 is absent, and allowed starts at false.
            13 -> {
                val size = validateObjectHeader(parcel)
                var allowed = false
                var packageName: String? = null
                var certificateHash = 0
                var callFlags = 0
                var gmsVersionCode = -1L

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> allowed = readBoolean(parcel, token)
                        2 -> packageName = createString(parcel, token)
                        3 -> certificateHash = readInt(parcel, token)
                        4 -> callFlags = readInt(parcel, token)
                        5 -> gmsVersionCode = readLong(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                GoogleCertificatesLookupResponse(allowed, packageName, certificateHash, callFlags, gmsVersionCode)
            }
            // Decodes four fields in id order, with the certificate read as an IBinder from field
            // 2.
            14 -> {
                val size = validateObjectHeader(parcel)
                var packageName: String? = null
                var certificate: IBinder? = null
                var allowTestCrls = false
                var isAllowlisted = false

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> packageName = createString(parcel, token)
                        2 -> certificate = readIBinder(parcel, token)
                        3 -> allowTestCrls = readBoolean(parcel, token)
                        4 -> isAllowlisted = readBoolean(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                GoogleCertificatesQuery(packageName, certificate, allowTestCrls, isAllowlisted)
            }
            // The first int is peeked before any header is read. A matching marker means a full
            // metadata object follows. Any other value means the parcel has no metadata at this
            // point.
            15 -> {
                val startPosition = parcel.dataPosition()
                val configId = parcel.readInt()
                // Only parcels starting with this marker carry metadata; otherwise rewind and use the empty instance.
                if (configId == -204102970) {
                    val size = validateObjectHeader(parcel)
                    var config: ComplianceOptions? = null
                    var showObjectPii = false

                    while (parcel.dataPosition() < size) {
                        val token = parcel.readInt()
                        when (getFieldId(token)) {
                            // ComplianceOptions is nested as a Parcelable after the field's size
                            // and is decoded by its own CREATOR.
                            1 -> {
                                // The field's end is its size plus the current position. For
                                // example, a size of 24 read at position 100 gives fieldEnd 124.
                                // Jumping there after the nested decode keeps the loop aligned
                                // even if the nested object stopped early.
                                val fieldEnd = readSize(parcel, token) + parcel.dataPosition()
                                // Kind 16 decodes the nested object, and its own header and loop
                                // run inside this field.
                                config = ParcelableCreator(16).createFromParcel(parcel) as ComplianceOptions
                                parcel.setDataPosition(fieldEnd)
                            }
                            2 -> showObjectPii = readBoolean(parcel, token)
                            else -> skipUnknownField(parcel, token)
                        }
                    }

                    ensureAtEnd(parcel, size)
                    ApiMetadata(config, showObjectPii)
                } else {
                    // Rewinding to the start position undoes the peeked int, so the bytes that
                    // follow stay unread for whatever reads the parcel next.
                    parcel.setDataPosition(startPosition)
                    ApiMetadata.EMPTY_INSTANCE
                }
            }
            // requestingPackageNamespaceTypes starts as true, so it stays true when field 4 is
            // absent. The three int fields default to 0.
            16 -> {
                val size = validateObjectHeader(parcel)
                var showObjectPii = 0
                var stableVersion = 0
                var latestVersion = 0
                var requestingPackageNamespaceTypes = true

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> showObjectPii = readInt(parcel, token)
                        2 -> stableVersion = readInt(parcel, token)
                        3 -> latestVersion = readInt(parcel, token)
                        4 -> requestingPackageNamespaceTypes = readBoolean(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                ComplianceOptions(showObjectPii, stableVersion, latestVersion, requestingPackageNamespaceTypes)
            }
            // Field 1 is the version int and field 2 is the scope string, which is null when
            // absent.
            17 -> {
                val size = validateObjectHeader(parcel)
                var version = 0
                var tag: String? = null

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> version = readInt(parcel, token)
                        2 -> tag = createString(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                Scope(version, tag)
            }
            // Fields 3 and 4 are nested Parcelables, a PendingIntent and a ConnectionResult, each
            // decoded by its CREATOR.
            18 -> {
                val size = validateObjectHeader(parcel)
                var version = 0
                var accountName: String? = null
                var masterToken: PendingIntent? = null
                var scope: ConnectionResult? = null

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> version = readInt(parcel, token)
                        2 -> accountName = createString(parcel, token)
                        3 -> masterToken = createParcelable(parcel, token, PendingIntent.CREATOR)
                        4 -> scope = createParcelable(parcel, token, ConnectionResult.CREATOR)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                Status(version, accountName, masterToken, scope)
            }
            // Field 2 is a ParcelFileDescriptor decoded by its CREATOR. The two int fields default
            // to 0.
            19 -> {
                val size = validateObjectHeader(parcel)
                var version = 0
                var fieldHandle: ParcelFileDescriptor? = null
                var useTransferMemory = 0

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> version = readInt(parcel, token)
                        2 -> fieldHandle = createParcelable(parcel, token, ParcelFileDescriptor.CREATOR)
                        3 -> useTransferMemory = readInt(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                BitmapTeleporter(version, fieldHandle, useTransferMemory)
            }
            else -> {
                // Every kind outside 0 to 19, negatives included, ends up here. Field 1000 holds
                // the version, apart from the low field ids.
                val size = validateObjectHeader(parcel)
                var columns: Array<String>? = null
                var windows: Array<CursorWindow>? = null
                var metadata: Bundle? = null
                var version = 0
                var statusCode = 0

                while (parcel.dataPosition() < size) {
                    val token = parcel.readInt()
                    when (getFieldId(token)) {
                        1 -> columns = createStringArray(parcel, token)
                        2 -> windows = createTypedArray(parcel, token, CursorWindow.CREATOR)
                        3 -> statusCode = readInt(parcel, token)
                        4 -> metadata = createBundle(parcel, token)
                        1000 -> version = readInt(parcel, token)
                        else -> skipUnknownField(parcel, token)
                    }
                }

                ensureAtEnd(parcel, size)
                // After construction, the column lookup bundle and the per-window row offsets are
                // rebuilt, because they are derived from the columns and windows.
                DataHolder(version, columns, windows, statusCode, metadata).also { dataHolder ->
                    dataHolder.mColumnBundle = Bundle()
                    // Maps each column name to its index. For example, columns ["a", "b"] give
                    // {a=0, b=1}. A repeated name keeps its last index, because putInt overwrites.
                    for (i in dataHolder.columns.indices) {
                        dataHolder.mColumnBundle.putInt(dataHolder.columns[i], i)
                    }

                    // Each window's row offset accounts for rows overlapping with the previous windows.
                    val cursorWindows = dataHolder.windows
                    // There is one offset per cursor window, filled in window order.
                    dataHolder.mWindowRowOffsets = IntArray(cursorWindows.size)
                    var previousCount = 0
                    for (i in cursorWindows.indices) {
                        dataHolder.mWindowRowOffsets[i] = previousCount
                        // Adds the rows of each window, minus those that overlap rows already
                        // counted. For windows (start 0, 10 rows) and (start 8, 5 rows), the
                        // offsets are 0 and 10, and previousCount ends at 10 + 5 - (10 - 8) = 13.
                        previousCount += cursorWindows[i].numRows - (previousCount - cursorWindows[i].startPosition)
                    }
                }
            }
        }

        /**
         * Uses the same kind numbering as createFromParcel, so an array made through this creator
         * has the element type that createFromParcel returns for the same kind.
         */
        override fun newArray(size: Int): Array<out Any?> = when (kind) {
            0 -> arrayOfNulls<PendingActivityContract>(size)
            1 -> arrayOfNulls<GoogleSignInAccount>(size)
            2 -> arrayOfNulls<BatchedLogEventParcelable>(size)
            3 -> arrayOfNulls<BatchedLogErrorParcelable>(size)
            4 -> arrayOfNulls<DataCollectionIdentifierParcelable>(size)
            5 -> arrayOfNulls<LogErrorParcelable>(size)
            6 -> arrayOfNulls<LogVerifierResultParcelable>(size)
            7 -> arrayOfNulls<PlayLoggerContext>(size)
            8 -> arrayOfNulls<CloudMessage>(size)
            9 -> arrayOfNulls<CloudMessagingMessengerCompat>(size)
            10 -> arrayOfNulls<ConnectionResult>(size)
            11 -> arrayOfNulls<Feature>(size)
            12 -> arrayOfNulls<GoogleCertificatesLookupQuery>(size)
            13 -> arrayOfNulls<GoogleCertificatesLookupResponse>(size)
            14 -> arrayOfNulls<GoogleCertificatesQuery>(size)
            15 -> arrayOfNulls<ApiMetadata>(size)
            16 -> arrayOfNulls<ComplianceOptions>(size)
            17 -> arrayOfNulls<Scope>(size)
            18 -> arrayOfNulls<Status>(size)
            19 -> arrayOfNulls<BitmapTeleporter>(size)
            else -> arrayOfNulls<DataHolder>(size)
        }

        /**
         * SINGLE_INSTANCE is the kind 15 creator, which is the ApiMetadata decoder with its marker
         * check.
         */
        companion object {
            @JvmField
            val SINGLE_INSTANCE = ParcelableCreator(15)

            /**
             * Reads a plain Intent with Intent.CREATOR. The Intent constructor then wraps it in a
             * PersistableIntent, so the result has the same storage as any other contract.
             */
            @JvmStatic
            fun createPendingActivityContract(parcel: Parcel): PendingActivityContract {
                val intent = Intent.CREATOR.createFromParcel(parcel)
                return PendingActivityContract(intent)
            }
        }
    }

    // Named apart from CREATOR: the JVM class PendingActivityContract$CREATOR is taken.
    companion object Creator : Parcelable.Creator<PendingActivityContract> {
        @JvmField val CREATOR: Parcelable.Creator<PendingActivityContract> = this

        /**
         * The counterpart of writeToParcel: the parcel holds only the PersistableIntent.
         */
        override fun createFromParcel(parcel: Parcel): PendingActivityContract =
            PendingActivityContract(PersistableIntent.CREATOR.createFromParcel(parcel))

        /**
         * The array slots start as null, as the Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<PendingActivityContract?> = arrayOfNulls(size)
    }
}
