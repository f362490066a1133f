/*
 * Builds ProfileTransferStatus protobuf messages describing this app and its recent events, and
 * reports a status carrying the current stack trace. buildMessage fills a builder from the context
 * source, version provider, build time, report period and the recentEvents deque. reportCrash
 * completes such a builder and passes the built message to the reporter when the sampler accepts
 * it. Every field write first makes the builder's instance mutable, then sets the field and its
 * presence bit in bits. The second constructor wires default implementations and takes the build
 * time from an IntHolder.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class ErrorReporter {
    public final Object versionProvider;
    public final Object sampler;
    public final Object reporter;
    public final Object contextSource;
    public final int buildTime;
    public final int reportPeriod;
    public final Object recentEvents;

    // Defaults the status when none is set, attaches the current stack trace and
    // hands the message to the reporter if the sampler accepts it.
    public final void reportCrash(MessageBaseImpl baseImpl) {
        // Bit 64 marks that status is set. When the caller's builder lacks it, status defaults to
        // toStatus(2).
        if ((((ProfileTransferStatus) baseImpl.instance).bits & 64) == 0) {
            if (!baseImpl.instance.isMutable()) {
                baseImpl.makeMutable();
            }
            ProfileTransferStatus existing = (ProfileTransferStatus) baseImpl.instance;
            existing.status = DynamicColorUtils.toStatus(2);
            existing.bits |= 64;
        }
        // A fresh Throwable, capturing this call's stack, goes through the context source's
        // recorder, and the result is formatted into the stack field under bit 2048.
        Throwable throwable = (Throwable) ((ContextSource) contextSource).recorder.record(new Throwable());
        String formatted = ErrorFormatter.format(throwable);
        if (!baseImpl.instance.isMutable()) {
            baseImpl.makeMutable();
        }
        ProfileTransferStatus existing = (ProfileTransferStatus) baseImpl.instance;
        // Throws NullPointerException if formatting gave null.
        formatted.getClass();
        existing.bits |= 2048;
        existing.stack = formatted;
        ProfileTransferStatus profileTransferStatus = (ProfileTransferStatus) baseImpl.build();
        // Only a message the sampler accepts reaches the reporter, together with the same
        // Throwable.
        if (((ExtensionInfo) sampler).shouldSample(profileTransferStatus)) {
            ((ResultHandler2) reporter).onResult(profileTransferStatus,
                    Outcome.ofThrowable(throwable));
        }
    }

    public final MessageBaseImpl buildMessage(int statusCode) {
        // Fields are set in a fixed order with presence bits 1, 2, 4, 8, 4096 and 16. statusCode
        // is applied last and sets bit 64, so reportCrash keeps it.
        MessageBaseImpl baseImpl = (MessageBaseImpl)
                ProfileTransferStatus.DEFAULT_INSTANCE.newBuilder();
        String packageName = ((ContextSource) contextSource).context.getPackageName();
        if (!baseImpl.instance.isMutable()) {
            baseImpl.makeMutable();
        }
        ProfileTransferStatus profileTransferStatus = (ProfileTransferStatus) baseImpl.instance;
        packageName.getClass();
        profileTransferStatus.bits |= 1;
        profileTransferStatus.packageName = packageName;
        int versionCode = ((InsetsAnimationCompat) versionProvider)
                .getVersionCode(((ContextSource) contextSource).context);
        if (!baseImpl.instance.isMutable()) {
            baseImpl.makeMutable();
        }
        profileTransferStatus = (ProfileTransferStatus) baseImpl.instance;
        profileTransferStatus.bits |= 2;
        profileTransferStatus.versionCode = versionCode;
        // buildTime and reportPeriod are ints widened to the long fields.
        long buildTimestamp = buildTime;
        if (!baseImpl.instance.isMutable()) {
            baseImpl.makeMutable();
        }
        profileTransferStatus = (ProfileTransferStatus) baseImpl.instance;
        profileTransferStatus.bits |= 4;
        profileTransferStatus.timestamp = buildTimestamp;
        if (!baseImpl.instance.isMutable()) {
            baseImpl.makeMutable();
        }
        profileTransferStatus = (ProfileTransferStatus) baseImpl.instance;
        profileTransferStatus.bits |= 8;
        // The event id is the same fixed constant for every message.
        profileTransferStatus.eventId = -2032180703L;
        // Platform is 2 when PlatformUtils.isPrivileged() is true and 1 otherwise.
        int platformCode = 1 + (true == PlatformUtils.isPrivileged() ? 1 : 0);
        if (!baseImpl.instance.isMutable()) {
            baseImpl.makeMutable();
        }
        profileTransferStatus = (ProfileTransferStatus) baseImpl.instance;
        profileTransferStatus.bits |= 4096;
        profileTransferStatus.platform = platformCode;
        long reportInterval = reportPeriod;
        if (!baseImpl.instance.isMutable()) {
            baseImpl.makeMutable();
        }
        profileTransferStatus = (ProfileTransferStatus) baseImpl.instance;
        profileTransferStatus.bits |= 16;
        profileTransferStatus.reportPeriod = reportInterval;
        ResultCallback2 resultCallback2 = ActivationRequest.builder();
        // Timestamps are copied from the tail of the deque back to its head, so a deque [a, b, c]
        // yields c, b, a, each widened to long.
        for (Iterator<Event> iterator = ((ArrayDeque<Event>) recentEvents).descendingIterator(); iterator.hasNext(); ) {
            resultCallback2.add((long) iterator.next().timestamp);
        }
        ActivationRequest activationRequest = resultCallback2.build();
        if (!baseImpl.instance.isMutable()) {
            baseImpl.makeMutable();
        }
        profileTransferStatus = (ProfileTransferStatus) baseImpl.instance;
        // The events list is made mutable before ProtoLists.addAll appends the collected
        // timestamps.
        profileTransferStatus.ensureEventsMutable();
        ProtoLists.addAll(activationRequest, profileTransferStatus.events);
        if (!baseImpl.instance.isMutable()) {
            baseImpl.makeMutable();
        }
        profileTransferStatus = (ProfileTransferStatus) baseImpl.instance;
        profileTransferStatus.status = DynamicColorUtils.toStatus(statusCode);
        profileTransferStatus.bits |= 64;
        return baseImpl;
    }

    public ErrorReporter(InsetsAnimationCompat insetsAnimationCompat, ExtensionInfo sampler,
                  ResultHandler2 reporter, ContextSource contextSource, int buildTime,
                  int reportPeriod, ArrayDeque<Event> recentEvents) {
        this.versionProvider = insetsAnimationCompat;
        this.sampler = sampler;
        this.reporter = reporter;
        this.contextSource = contextSource;
        this.buildTime = buildTime;
        this.reportPeriod = reportPeriod;
        this.recentEvents = recentEvents;
    }

    public ErrorReporter(IntHolder intHolder) {
        this.sampler = Samplers.constant(false);
        this.recentEvents = new ArrayDeque<Event>();
        this.contextSource = new ContextSourceImpl();
        this.versionProvider = new VersionProviderImpl();
        this.reporter = new EuiccSlotManager((byte[]) null);
        this.buildTime = intHolder.value;
        this.reportPeriod = 20;
    }
}
