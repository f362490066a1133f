/*
 * Turns a finished profile-transfer status into telemetry. onResult ignores a null status. If both
 * the client optional and the outcome are present, it assembles one nested log record and passes
 * it to the client. That record holds the source package and version, transfer timing, thread,
 * class and exception chain. In every non-null case it then logs the status through the event
 * logger with report state 1 and commits. Nested messages are built bottom-up: an inner builder is
 * finished before its result goes into the parent field, and the matching bit is ORed into the
 * parent's presenceBits.
 */
package unnamed;

import android.content.Context;

import java.util.logging.Level;

public final class TelemetryReporter implements ResultHandler2 {
    private final SignInApiClient eventLogger;
    /**
     * Holds the client that receives the full record; when it is empty, only the status report at
     * the end of onResult is sent.
     */
    private final OptionalValue clientSupplier;
    private final Context context;

    public TelemetryReporter(SignInApiClient eventLogger, OptionalValue clientSupplier, Context context) {
        this.eventLogger = eventLogger;
        this.clientSupplier = clientSupplier;
        this.context = context;
    }

    @Override
    public final void onResult(ProfileTransferStatus status, OptionalValue outcome) {
        // A null status sends neither log, because the method returns before both branches.
        if (status == null) return;

        FlagLoader.init();
        FlagLoader.init();

        // Both optionals must hold a value. The outcome is later cast to PresentValue and its
        // value to Throwable, so a present outcome is expected to carry the error.
        if (this.clientSupplier.isPresent() && outcome.isPresent()) {
            // Build log entry
            ProtoBuilder rootLog = LogRecord.DEFAULT_INSTANCE.createBuilder();

            // Every field write in this method follows this check, which calls copyOnWrite
            // whenever the builder's instance reports it is not mutable.
            if (!rootLog.instance.isMutable()) rootLog.copyOnWrite();
            ((LogRecord) rootLog.instance).kind = 1;
            ((LogRecord) rootLog.instance).presenceBits |= 1;

            ProtoBuilder hostInfo = LogSource.DEFAULT_INSTANCE.createBuilder();
            ProtoBuilder packageInfo = PackageDetails.DEFAULT_INSTANCE.createBuilder();

            // The source records this app's package name and a version fixed at 0.
            String pkg = this.context.getPackageName();
            if (!packageInfo.instance.isMutable()) packageInfo.copyOnWrite();
            ((PackageDetails) packageInfo.instance).presenceBits |= 2;
            ((PackageDetails) packageInfo.instance).packageName = pkg;

            PackageDetails builtPackage = (PackageDetails) packageInfo.build();

            if (!hostInfo.instance.isMutable()) hostInfo.copyOnWrite();
            ((LogSource) hostInfo.instance).packageDetails = builtPackage;
            ((LogSource) hostInfo.instance).presenceBits |= 1;

            ProtoBuilder versionInfo = VersionDetails.DEFAULT_INSTANCE.createBuilder();
            if (!versionInfo.instance.isMutable()) versionInfo.copyOnWrite();
            ((VersionDetails) versionInfo.instance).version = 0;
            ((VersionDetails) versionInfo.instance).presenceBits |= 1;

            VersionDetails builtVersion = (VersionDetails) versionInfo.build();

            if (!hostInfo.instance.isMutable()) hostInfo.copyOnWrite();
            ((LogSource) hostInfo.instance).versionDetails = builtVersion;
            ((LogSource) hostInfo.instance).presenceBits |= 2;

            LogSource builtHost = (LogSource) hostInfo.build();

            if (!rootLog.instance.isMutable()) rootLog.copyOnWrite();
            ((LogRecord) rootLog.instance).source = builtHost;
            ((LogRecord) rootLog.instance).presenceBits |= 0x10;

            // Event payload
            MessageBaseImpl eventPayload = (MessageBaseImpl) EventData.DEFAULT_INSTANCE.createBuilder();
            // The timing goes three levels deep: it is set into an ExtensionDescriptor2 message,
            // that message is attached to the event payload under EXTENSION, and the built payload
            // becomes the record's eventData.
            ExtensionInfo ext = ExtensionDescriptor2.EXTENSION;

            ProtoBuilder ext2 = ExtensionDescriptor2.DEFAULT_INSTANCE.createBuilder();
            ProtoBuilder timing = ProfileTransferTiming.DEFAULT_INSTANCE.createBuilder();

            long startTime = status.startTime;
            if (!timing.instance.isMutable()) timing.copyOnWrite();
            ((ProfileTransferTiming) timing.instance).presenceBits |= 1;
            ((ProfileTransferTiming) timing.instance).startTime = startTime;

            long duration = status.duration;
            if (!timing.instance.isMutable()) timing.copyOnWrite();
            ((ProfileTransferTiming) timing.instance).presenceBits |= 2;
            ((ProfileTransferTiming) timing.instance).duration = duration;

            int resultCode = DynamicColorUtils.resultFromValue(status.resultValue);
            // A mapped result of 0 is replaced by 2 before being converted back. If
            // resultFromValue returns 0, resultToValue(2) is stored; any nonzero code is converted
            // back unchanged.
            if (resultCode == 0) resultCode = 2;
            if (!timing.instance.isMutable()) timing.copyOnWrite();
            ((ProfileTransferTiming) timing.instance).result = DynamicColorUtils.resultToValue(resultCode);
            ((ProfileTransferTiming) timing.instance).presenceBits |= 4;

            int bridgeCode = BridgeCodes.fromValue(status.bridgeValue);
            // The bridge code is stored minus one, after 0 is first raised to 1. A mapped 0 or 1
            // both store 0, and a mapped 3 stores 2.
            if (bridgeCode == 0) bridgeCode = 1;
            if (!timing.instance.isMutable()) timing.copyOnWrite();
            ((ProfileTransferTiming) timing.instance).bridge = bridgeCode - 1;
            ((ProfileTransferTiming) timing.instance).presenceBits |= 8;

            ProfileTransferPayload pl = status.payload;
            // A missing payload is replaced by the default instance, so this field and its
            // presence bit are set on every record.
            if (pl == null) pl = ProfileTransferPayload.DEFAULT_INSTANCE;
            if (!timing.instance.isMutable()) timing.copyOnWrite();
            ((ProfileTransferTiming) timing.instance).payload = pl;
            ((ProfileTransferTiming) timing.instance).presenceBits |= 16;

            ProtoIntList codes = status.codes;
            if (!timing.instance.isMutable()) timing.copyOnWrite();
            ProtoIntList existing = ((ProfileTransferTiming) timing.instance).codes;
            // The timing's code list is swapped for a mutable copy if it cannot be modified.
            // status.codes is then appended to that list rather than replacing it.
            if (!existing.isModifiable()) {
                ((ProfileTransferTiming) timing.instance).codes = ProtoMessage.mutableCopy(existing);
            }
            RepeatedFieldUtil.addAll(codes, ((ProfileTransferTiming) timing.instance).codes);

            ProfileTransferTiming finalStatus = (ProfileTransferTiming) timing.build();
            if (!ext2.instance.isMutable()) ext2.copyOnWrite();
            ((ExtensionDescriptor2) ext2.instance).timing = finalStatus;
            ((ExtensionDescriptor2) ext2.instance).presenceBits |= 1;

            eventPayload.setExtension(ext, (ExtensionDescriptor2) ext2.build());

            EventData builtEvent = (EventData) eventPayload.build();
            if (!rootLog.instance.isMutable()) rootLog.copyOnWrite();
            ((LogRecord) rootLog.instance).eventData = builtEvent;
            ((LogRecord) rootLog.instance).presenceBits |= 4;

            // Thread info
            ProtoBuilder threadInfo = ErrorDetails.DEFAULT_INSTANCE.createBuilder();
            // The name comes from whichever thread calls onResult.
            String threadName = Thread.currentThread().getName();
            if (!threadInfo.instance.isMutable()) threadInfo.copyOnWrite();
            ((ErrorDetails) threadInfo.instance).threadName = threadName;
            ((ErrorDetails) threadInfo.instance).presenceBits |= 2;

            // Records the runtime class name of this reporter.
            String cls = this.getClass().getName();
            if (!threadInfo.instance.isMutable()) threadInfo.copyOnWrite();
            ((ErrorDetails) threadInfo.instance).className = cls;
            ((ErrorDetails) threadInfo.instance).presenceBits |= 8;

            // Unchecked casts: a present outcome must be a PresentValue whose value is a
            // Throwable, or a ClassCastException escapes here.
            PresentValue error = (PresentValue) outcome;
            Throwable throwable = (Throwable) error.value;
            ProtoBuilder stack = ExceptionChain.DEFAULT_INSTANCE.createBuilder();
            ProtoBuilder chain = ExceptionProtos.toBuilder(throwable, false);

            if (!stack.instance.isMutable()) stack.copyOnWrite();
            ((ExceptionChain) stack.instance).root = (ExceptionInfo) chain.build();
            ((ExceptionChain) stack.instance).presenceBits |= 1;

            // Walks the cause chain: the top throwable becomes root and each deeper cause is
            // appended in order. So A caused by B caused by C gives root A and causes [B, C].
            // ensureCausesMutable runs before each add.
            while (true) {
                throwable = throwable.getCause();
                if (throwable == null) break;
                chain = ExceptionProtos.toBuilder(throwable, false);
                if (!stack.instance.isMutable()) stack.copyOnWrite();
                ((ExceptionChain) stack.instance).ensureCausesMutable();
                ((ExceptionChain) stack.instance).causes.add((ExceptionInfo) chain.build());
            }

            if (!threadInfo.instance.isMutable()) threadInfo.copyOnWrite();
            ((ErrorDetails) threadInfo.instance).stack = (ExceptionChain) stack.build();
            ((ErrorDetails) threadInfo.instance).presenceBits |= 0x400;

            // Timestamp, sequence and flags are all written as 0, but each still sets its presence
            // bit, so they count as present fields.
            ProtoBuilder meta = ErrorMeta.DEFAULT_INSTANCE.createBuilder();

            if (!meta.instance.isMutable()) meta.copyOnWrite();
            ((ErrorMeta) meta.instance).timestampMillis = 0L;
            ((ErrorMeta) meta.instance).presenceBits |= 1;

            if (!meta.instance.isMutable()) meta.copyOnWrite();
            ((ErrorMeta) meta.instance).sequence = 0;
            ((ErrorMeta) meta.instance).presenceBits |= 2;

            if (!meta.instance.isMutable()) meta.copyOnWrite();
            ((ErrorMeta) meta.instance).flags = 0;
            ((ErrorMeta) meta.instance).presenceBits |= 4;

            if (!threadInfo.instance.isMutable()) threadInfo.copyOnWrite();
            ((ErrorDetails) threadInfo.instance).meta = (ErrorMeta) meta.build();
            ((ErrorDetails) threadInfo.instance).presenceBits |= 1;

            // Stores the java.util.logging integer for WARNING, which is 900.
            int logLevel = Level.WARNING.intValue();
            if (!threadInfo.instance.isMutable()) threadInfo.copyOnWrite();
            ((ErrorDetails) threadInfo.instance).presenceBits |= 4;
            ((ErrorDetails) threadInfo.instance).logLevel = logLevel;

            if (!rootLog.instance.isMutable()) rootLog.copyOnWrite();
            ((LogRecord) rootLog.instance).errorInfo = (ErrorDetails) threadInfo.build();
            ((LogRecord) rootLog.instance).presenceBits |= 0x20;

            // The record is built only after all nested fields are set; it is then passed to the
            // client's log call and committed.
            LogRecord logEntry = (LogRecord) rootLog.build();

            ((SignInApiClient) this.clientSupplier.get()).log(logEntry).commit();
        }

        // Report transfer status
        PendingLog report = this.eventLogger.logTransfer(status);

        // This report runs for every non-null status, whether or not the full record was sent.
        // State 1 and bit 0x20 are written on the pending log's builder before the commit.
        if (!report.builder.instance.isMutable()) report.builder.copyOnWrite();
        TransferReport defaultReport = TransferReport.DEFAULT_INSTANCE;
        ((TransferReport) report.builder.instance).reportState = 1;
        ((TransferReport) report.builder.instance).presenceBits |= 0x20;

        report.commit();
    }
}
