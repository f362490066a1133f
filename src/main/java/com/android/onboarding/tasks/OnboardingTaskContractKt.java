/*
 * Static helpers for the onboarding and eSIM code. They cover per-subscription values in one
 * private SharedPreferences file, the current Android user id, a stats writer for eSIM transfer
 * reports, building a node Failure, and closing a resource while rethrowing its errors unchecked.
 * Every preference accessor goes through open(), so reads and writes share one file. Each writer
 * uses commit(), which writes synchronously. Getters return defaults instead of failing when a key
 * is absent: an empty string, the empty set, or null for a missing date.
 */
package com.android.onboarding.tasks;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.StatsEvent;
import android.util.StatsLog;

import com.android.onboarding.metadata.IString;
import com.android.onboarding.nodes.UniqueNodeRef;
import com.google.android.euicc.pixel.cbrs.CbrsPrefs$$ExternalSyntheticLambda0;
import com.google.android.pixeltelephony.EuiccEsimTransferReported;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;
import com.google.mlkit.logging.schema.OnDeviceDigitalInkSegmentationLogEvent;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccProfileType;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccSessionType;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccTransferEventResult;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccTransferProtocol;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccTransferResponseType;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccTransferType;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$NetworkConnectionType;

import j$.time.Instant;
import j$.util.DesugarArrays;

import java.util.Collection;

public final class OnboardingTaskContractKt {
    private static final String EUICC_CBRS_PREFS_FILE_NAME = "euicc_cbrs";
    /** The log upload endpoint of the transport backend: a log server stand-in on this machine. */
    public static final String DEFAULT_END_POINT = "http://localhost/log/batch";

    /**
     * Reads the comma-separated string stored under key and converts each piece with the mapping
     * lambda into an immutable set. A missing or empty value gives the shared empty set, and
     * pieces that map to equal values collapse into one element. For example, "3,7,3" yields two
     * elements, for "3" and "7".
     */
    public static ImmutableSet getSubIds(Context $this$getSubIds, String key) {
        String subIdsString = OnboardingTaskContractKt.open($this$getSubIds).getString(key, "");
        return TextUtils.isEmpty(subIdsString) ? RegularImmutableSet.EMPTY : (ImmutableSet) DesugarArrays.stream(subIdsString.split(",")).map(new CbrsPrefs$$ExternalSyntheticLambda0(0)).collect(CollectCollectors.TO_IMMUTABLE_SET);
    }

    public static String getTs43Token(Context $this$getTs43Token, int subId) {
        // The key combines the subscription id with a fixed prefix, so each subscription keeps its
        // own token. resetTs43Token builds the key the same way so it removes the same entry.
        String key = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(subId, "ts_43_token_");
        return OnboardingTaskContractKt.open($this$getTs43Token).getString(key, "");
    }

    public static void resetTs43Token(Context $this$resetTs43Token, int subId) {
        String key = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(subId, "ts_43_token_");
        // Deletes only this subscription's token; the boolean returned by commit is ignored.
        OnboardingTaskContractKt.open($this$resetTs43Token).edit().remove(key).commit();
    }

    public static Instant getMsoDeletionDateMnoDisabled(Context $this$getMsoDeletionDateMnoDisabled, int subId) {
        String prefKey = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(subId, "mso_deletion_date_mno_disabled_");
        // -1 marks an absent value, so a missing key returns null, and a stored -1 also reads as
        // absent. Any other number is taken as epoch milliseconds, e.g. 1000 becomes one second
        // after the epoch.
        long prefValue = OnboardingTaskContractKt.open($this$getMsoDeletionDateMnoDisabled).getLong(prefKey, -1L);
        return prefValue == -1L ? null : Instant.ofEpochMilli(prefValue);
    }

    public static void resetMsoDeletionDateMnoDisabled(Context $this$resetMsoDeletionDateMnoDisabled, int subId) {
        String prefKey = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(subId, "mso_deletion_date_mno_disabled_");
        // Same prefix as the getter, so the getter returns null for this subscription afterwards.
        OnboardingTaskContractKt.open($this$resetMsoDeletionDateMnoDisabled).edit().remove(prefKey).commit();
    }

    public static SharedPreferences open(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app's uid.
        return context.getSharedPreferences(OnboardingTaskContractKt.EUICC_CBRS_PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static int getTargetUserId() {
        // Android gives each user a block of 100000 uids, so integer division recovers the user
        // id. For example, uid 1010123 gives user 10, and any uid below 100000 gives user 0.
        return android.os.Process.myUid() / 100000;
    }

    public static void setSubIds(Context $this$setSubIds, String key, Collection value) {
        // Each element is turned into text and joined with commas, the separator getSubIds splits
        // on. An empty collection stores an empty string, which getSubIds reads back as the empty
        // set.
        String subIdsString = TextUtils.join(",", value);
        OnboardingTaskContractKt.open($this$setSubIds).edit().putString(key, subIdsString).commit();
    }

    /**
     * Converts an eSIM transfer report message into a StatsEvent and writes it to statsd. Each
     * enum-coded field goes through forNumber and falls back to its UNSPECIFIED constant when the
     * stored number is unknown. So an unrecognized transferType_ is logged as the unspecified
     * number, not the raw one. Plain ints, longs, booleans and strings are taken from the message
     * as they are.
     */
    public static final void writeEuiccEsimTransferReported(EuiccEsimTransferReported $this$writeEuiccEsimTransferReported) {
        PixelTelephonyEnums$EuiccTransferType transferTypeEnum = PixelTelephonyEnums$EuiccTransferType.forNumber($this$writeEuiccEsimTransferReported.transferType_);
        final int transferType = (transferTypeEnum == null ? PixelTelephonyEnums$EuiccTransferType.EUICC_TRANSFER_TYPE_UNSPECIFIED : transferTypeEnum).getNumber();
        final int carrierId = $this$writeEuiccEsimTransferReported.carrierId_;
        PixelTelephonyEnums$EuiccTransferProtocol transferProtocolEnum = PixelTelephonyEnums$EuiccTransferProtocol.forNumber($this$writeEuiccEsimTransferReported.transferProtocol_);
        final int transferProtocol = (transferProtocolEnum == null ? PixelTelephonyEnums$EuiccTransferProtocol.EUICC_TRANSFER_PROTOCOL_UNSPECIFIED : transferProtocolEnum).getNumber();
        PixelTelephonyEnums$EuiccTransferEventResult eventResultEnum = PixelTelephonyEnums$EuiccTransferEventResult.forNumber($this$writeEuiccEsimTransferReported.eventResult_);
        final int eventResult = (eventResultEnum == null ? PixelTelephonyEnums$EuiccTransferEventResult.EUICC_TRANSFER_EVENT_RESULT_UNSPECIFIED : eventResultEnum).getNumber();
        PixelTelephonyEnums$EuiccSessionType sessionTypeEnum = PixelTelephonyEnums$EuiccSessionType.forNumber($this$writeEuiccEsimTransferReported.sessionType_);
        final int sessionType = (sessionTypeEnum == null ? PixelTelephonyEnums$EuiccSessionType.EUICC_SESSION_TYPE_UNSPECIFIED : sessionTypeEnum).getNumber();
        PixelTelephonyEnums$EuiccTransferResponseType transferResponseTypeEnum = PixelTelephonyEnums$EuiccTransferResponseType.forNumber($this$writeEuiccEsimTransferReported.transferResponseType_);
        final int transferResponseType = (transferResponseTypeEnum == null ? PixelTelephonyEnums$EuiccTransferResponseType.EUICC_TRANSFER_RESPONSE_TYPE_UNSPECIFIED : transferResponseTypeEnum).getNumber();
        final int transferEventResultCode = $this$writeEuiccEsimTransferReported.transferEventResultCode_;

        int sourceDeviceTypeEnum = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_9($this$writeEuiccEsimTransferReported.sourceDeviceType_);
        // An unrecognized source device type is reported as 2.
        final int sourceDeviceType = OnDeviceDigitalInkSegmentationLogEvent.getNumber$ar$edu$5f271bde_0(sourceDeviceTypeEnum == 0 ? 2 : sourceDeviceTypeEnum);
        final String extraInformation = $this$writeEuiccEsimTransferReported.extraInformation_;
        PixelTelephonyEnums$EuiccProfileType profileTypeEnum = PixelTelephonyEnums$EuiccProfileType.forNumber($this$writeEuiccEsimTransferReported.profileType_);
        final int profileType = (profileTypeEnum == null ? PixelTelephonyEnums$EuiccProfileType.EUICC_PROFILE_TYPE_UNSPECIFIED : profileTypeEnum).getNumber();
        final boolean isWebviewDelayedDownload = $this$writeEuiccEsimTransferReported.isWebviewDelayedDownload_;
        PixelTelephonyEnums$EuiccTransferResponseType responseType = PixelTelephonyEnums$EuiccTransferResponseType.forNumber($this$writeEuiccEsimTransferReported.transferResponseType_);
        final int repeatedTransferResponseType = (responseType == null ? PixelTelephonyEnums$EuiccTransferResponseType.EUICC_TRANSFER_RESPONSE_TYPE_UNSPECIFIED : responseType).getNumber();
        final boolean isEventRetry = $this$writeEuiccEsimTransferReported.isEventRetry_;
        // The list of transfer data ids becomes an array for writeStringArray; an empty list gives
        // a zero-length array.
        final String[] values = (String[]) $this$writeEuiccEsimTransferReported.profileTransferDataUuids_.toArray(new String[0]);
        final int resultCode = $this$writeEuiccEsimTransferReported.resultCode_;
        final String resultInformation = $this$writeEuiccEsimTransferReported.resultInformation_;
        final long eventDurationMillis = $this$writeEuiccEsimTransferReported.eventDurationMillis_;
        final long bootSessionId = $this$writeEuiccEsimTransferReported.bootSessionId_;
        final int orderNumber = $this$writeEuiccEsimTransferReported.orderNumber_;
        final boolean inSetupWizard = $this$writeEuiccEsimTransferReported.inSetupWizard_;
        PixelTelephonyEnums$NetworkConnectionType networkConnectionTypeEnum = PixelTelephonyEnums$NetworkConnectionType.forNumber($this$writeEuiccEsimTransferReported.networkConnectionType_);
        final int networkConnection = (networkConnectionTypeEnum == null ? PixelTelephonyEnums$NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNSPECIFIED : networkConnectionTypeEnum).getNumber();
        final long euiccSessionId = $this$writeEuiccEsimTransferReported.euiccSessionId_;
        StatsEvent.Builder statsEventBuilder = StatsEvent.newBuilder();
        int atomTag = 210730;
        statsEventBuilder.setAtomId(atomTag);

        // The atom id and the order of the write calls below form the record layout, so fields
        // must be written in exactly this sequence. Moving or dropping one shifts every later
        // field.
        statsEventBuilder.writeInt(transferType);
        statsEventBuilder.writeInt(carrierId);
        statsEventBuilder.writeInt(transferProtocol);
        statsEventBuilder.writeInt(eventResult);
        statsEventBuilder.writeInt(sessionType);

        statsEventBuilder.writeInt(transferResponseType);

        statsEventBuilder.writeInt(transferEventResultCode);

        statsEventBuilder.writeInt(sourceDeviceType);

        statsEventBuilder.writeString(extraInformation);

        statsEventBuilder.writeInt(profileType);

        statsEventBuilder.writeBoolean(isWebviewDelayedDownload);

        statsEventBuilder.writeInt(repeatedTransferResponseType);

        statsEventBuilder.writeBoolean(isEventRetry);
        statsEventBuilder.writeStringArray(values == null ? new String[0] : values);
        statsEventBuilder.writeInt(resultCode);
        statsEventBuilder.writeString(resultInformation);
        statsEventBuilder.writeLong(eventDurationMillis);
        statsEventBuilder.writeLong(bootSessionId);

        statsEventBuilder.writeInt(orderNumber);
        statsEventBuilder.writeBoolean(inSetupWizard);
        statsEventBuilder.writeInt(networkConnection);
        statsEventBuilder.writeLong(euiccSessionId);
        // usePooledBuffer lets the builder reuse a shared buffer; the built event is written right
        // away and not kept.
        StatsEvent buildResult = statsEventBuilder.usePooledBuffer().build();

        StatsLog.write(buildResult);
    }

    /**
     * Builds a Failure for this node, carrying its node id, the given interrupt text and the
     * no result decoder.
     */
    public static OnboardingTaskState.Failure invokeFailure(UniqueNodeRef $this$invokeFailure, IString interrupt) {
        long nodeId = $this$invokeFailure.getNodeId();
        return new OnboardingTaskState.Failure(null, $this$invokeFailure, nodeId, null, interrupt);
    }

    /**
     * Any throwable from close propagates unchanged as if unchecked, so callers need no throws
     * clause. So does the ClassCastException raised when the object is not AutoCloseable.
     */
    public static void closeAutoCloseable(Object closeable) {
        try {
            ((AutoCloseable) closeable).close();
        } catch (Throwable thrown) {
            // sneakyThrow throws on every call; this throw only satisfies the compiler, which
            // cannot see that.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable leaves with its own
        // type and no wrapping.
        throw (T) thrown;
    }
}
