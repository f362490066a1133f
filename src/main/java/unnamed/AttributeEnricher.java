/*
 * Adds one kind of detail to a log event, chosen by an integer kind given with a source object.
 * Each branch merges the incoming event into a fresh builder, then builds a nested record from the
 * source: rule list, test flag, metadata, device times, session state, sync result or active
 * state. It attaches that record and, in most branches, overwrites the event timestamp with a
 * value from the source before returning the built event. Kind 5 reads the source as an
 * EventRecord, and every other kind reads it as a Session.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public final class AttributeEnricher implements EventEnricher {
    /**
     * Values 0 to 5 each have their own case, and any other value, negative included, falls to the
     * default case.
     */
    private final int kind;
    /**
     * The source must match the kind. Kind 5 casts it to EventRecord and every other kind casts it
     * to Session, so a mismatch throws ClassCastException when enrich runs, not at construction.
     */
    public final Object source;

    @Override
    public final LogEvent enrich(LogEvent event) {
        switch (this.kind) {
            // Attaches the session's rules and mode, then sets the event timestamp from
            // timeoutMillis.
            case 0: {
                Session from = (Session) this.source;

                // dynamicMethod(5) yields a new builder for the event, and mergeFrom copies the
                // incoming event's fields into it; every case starts this way.
                MessageBuilder eventRulesBuilder = (MessageBuilder) event.dynamicMethod(5);
                eventRulesBuilder.mergeFrom(event);

                MessageBuilder ruleListBuilder = RuleList.DEFAULT_INSTANCE.toBuilder();
                // A null rules collection gives an empty list, so a rule list is still attached
                // with no rules; otherwise each rule is converted by MappingFunction(7).
                List protoRules = from.rules == null ? new ArrayList<>()
                        : (List) Collection$_EL.stream(from.rules).map(new MappingFunction(7)).collect(Collectors.toList());
                if (!ruleListBuilder.instance.isMutable()) {
                    ruleListBuilder.copyOnWrite();
                }
                RuleList ruleList = (RuleList) ruleListBuilder.instance;
                ProtoList currentRules = ruleList.rules;
                // Rules are appended only after this check makes the list modifiable, replacing an
                // unmodifiable list with a mutable copy.
                if (!currentRules.isModifiable()) {
                    ruleList.rules = ProtoMessage.mutableCopy(currentRules);
                }
                BaseMessage.addAll(protoRules, ruleList.rules);
                int mode = from.mode;
                if (!ruleListBuilder.instance.isMutable()) {
                    ruleListBuilder.copyOnWrite();
                }
                RuleList ruleListWithMode = (RuleList) ruleListBuilder.instance;
                // Mode is always written with its bit set, so a mode of 0 is recorded as present.
                ruleListWithMode.bitField0 |= 1;
                ruleListWithMode.mode = mode;

                if (!eventRulesBuilder.instance.isMutable()) {
                    eventRulesBuilder.copyOnWrite();
                }
                LogEvent rulesEvent = (LogEvent) eventRulesBuilder.instance;
                RuleList builtRuleList = (RuleList) ruleListBuilder.build();
                // getClass() throws NullPointerException if build returned null.
                builtRuleList.getClass();
                rulesEvent.ruleList = builtRuleList;
                rulesEvent.bitField0 |= 0x2000;

                long timeoutMillis = from.timeoutMillis;
                if (!eventRulesBuilder.instance.isMutable()) {
                    eventRulesBuilder.copyOnWrite();
                }
                LogEvent timedEvent = (LogEvent) eventRulesBuilder.instance;
                // The session's timeoutMillis replaces the event's timestamp.
                timedEvent.bitField0 |= 8;
                timedEvent.timestamp = timeoutMillis;

                return (LogEvent) eventRulesBuilder.build();
            }
            // Attaches a test-state record from the session's isTest flag, then writes sizeBytes
            // into the timestamp field.
            case 1: {
                Session from = (Session) this.source;

                MessageBuilder testEventBuilder = (MessageBuilder) event.dynamicMethod(5);
                testEventBuilder.mergeFrom(event);

                MessageBuilder sessionTestStateBuilder = TestState.DEFAULT_INSTANCE.toBuilder();
                boolean isTest = from.isTest;
                if (!sessionTestStateBuilder.instance.isMutable()) {
                    sessionTestStateBuilder.copyOnWrite();
                }
                TestState testState = (TestState) sessionTestStateBuilder.instance;
                testState.bitField0 |= 1;
                // The flag is written with its bit set even when false, so false is recorded as a
                // present value.
                testState.isTest = isTest;

                if (!testEventBuilder.instance.isMutable()) {
                    testEventBuilder.copyOnWrite();
                }
                LogEvent testEvent = (LogEvent) testEventBuilder.instance;
                TestState builtTestState = (TestState) sessionTestStateBuilder.build();
                builtTestState.getClass();
                testEvent.testState = builtTestState;
                testEvent.bitField0 |= 0x8000;

                long sizeBytes = from.sizeBytes;
                if (!testEventBuilder.instance.isMutable()) {
                    testEventBuilder.copyOnWrite();
                }
                LogEvent timedEvent = (LogEvent) testEventBuilder.instance;
                timedEvent.bitField0 |= 8;
                // The event's timestamp field receives the session's sizeBytes value.
                timedEvent.timestamp = sizeBytes;

                return (LogEvent) testEventBuilder.build();
            }
            // Converts the session metadata with EuiccStatsLogger.buildEventProto, wraps it in a
            // metadata record and sets the event timestamp from endTime.
            case 2: {
                Session from = (Session) this.source;

                MessageBuilder metadataEventBuilder = (MessageBuilder) event.dynamicMethod(5);
                metadataEventBuilder.mergeFrom(event);

                MessageBuilder metadataEventMetadataBuilder = MetadataEvent.DEFAULT_INSTANCE.toBuilder();
                EventDetails metadataEventMetadata = EuiccStatsLogger.buildEventProto(from.metadata);
                if (!metadataEventMetadataBuilder.instance.isMutable()) {
                    metadataEventMetadataBuilder.copyOnWrite();
                }
                MetadataEvent metadataEvent = (MetadataEvent) metadataEventMetadataBuilder.instance;
                // A null result from buildEventProto throws NullPointerException here, so no event
                // is returned.
                metadataEventMetadata.getClass();
                metadataEvent.details = metadataEventMetadata;
                metadataEvent.bitField0 |= 1;

                if (!metadataEventBuilder.instance.isMutable()) {
                    metadataEventBuilder.copyOnWrite();
                }
                LogEvent eventWithMetadata = (LogEvent) metadataEventBuilder.instance;
                MetadataEvent builtMetadataEvent = (MetadataEvent) metadataEventMetadataBuilder.build();
                builtMetadataEvent.getClass();
                eventWithMetadata.metadataEvent = builtMetadataEvent;
                eventWithMetadata.bitField0 |= 0x1000;

                long endTime = from.endTime;
                if (!metadataEventBuilder.instance.isMutable()) {
                    metadataEventBuilder.copyOnWrite();
                }
                LogEvent timedEvent = (LogEvent) metadataEventBuilder.instance;
                timedEvent.bitField0 |= 8;
                timedEvent.timestamp = endTime;

                return (LogEvent) metadataEventBuilder.build();
            }
            // Attaches device info holding only lastChecked and lastModified, and leaves the
            // timestamp untouched.
            case 3: {
                Session from = (Session) this.source;

                MessageBuilder timesEventBuilder = (MessageBuilder) event.dynamicMethod(5);
                timesEventBuilder.mergeFrom(event);

                // The builder starts from the default device info, so the record carries only
                // these two times. Attaching it replaces any device info already on the event,
                // such as the manufacturer and model that LogEventTask sets.
                MessageBuilder timesEventTimesBuilder = DeviceInfo.DEFAULT_INSTANCE.toBuilder();
                long lastChecked = from.lastChecked;
                if (!timesEventTimesBuilder.instance.isMutable()) {
                    timesEventTimesBuilder.copyOnWrite();
                }
                DeviceInfo checkedInfo = (DeviceInfo) timesEventTimesBuilder.instance;
                checkedInfo.bitField0 |= 0x100;
                checkedInfo.lastChecked = lastChecked;
                long lastModified = from.lastModified;
                if (!timesEventTimesBuilder.instance.isMutable()) {
                    timesEventTimesBuilder.copyOnWrite();
                }
                DeviceInfo modifiedInfo = (DeviceInfo) timesEventTimesBuilder.instance;
                modifiedInfo.bitField0 |= 0x200;
                modifiedInfo.lastModified = lastModified;

                if (!timesEventBuilder.instance.isMutable()) {
                    timesEventBuilder.copyOnWrite();
                }
                LogEvent timesEvent = (LogEvent) timesEventBuilder.instance;
                DeviceInfo builtDeviceInfo = (DeviceInfo) timesEventTimesBuilder.build();
                builtDeviceInfo.getClass();
                timesEvent.deviceInfo = builtDeviceInfo;
                timesEvent.bitField0 |= 0x800;

                // No timestamp is written in this case, so the event keeps the timestamp it
                // arrived with.
                return (LogEvent) timesEventBuilder.build();
            }
            // Sets the event timestamp from lastSeen, then attaches a session-state record with
            // six fields taken from the session.
            case 4: {
                Session from = (Session) this.source;

                MessageBuilder stateBuilder = (MessageBuilder) event.dynamicMethod(5);
                stateBuilder.mergeFrom(event);

                long lastSeen = from.lastSeen;
                if (!stateBuilder.instance.isMutable()) {
                    stateBuilder.copyOnWrite();
                }
                LogEvent timedEvent = (LogEvent) stateBuilder.instance;
                timedEvent.bitField0 |= 8;
                // The timestamp is written on the event builder before the state record exists.
                // The two builders are separate, so this order does not affect the state fields.
                timedEvent.timestamp = lastSeen;

                MessageBuilder stateActiveBuilder = SessionState.DEFAULT_INSTANCE.toBuilder();

                boolean isLocked = from.isLocked;
                if (!stateActiveBuilder.instance.isMutable()) {
                    stateActiveBuilder.copyOnWrite();
                }
                SessionState lockedState = (SessionState) stateActiveBuilder.instance;
                lockedState.bitField0 |= 8;
                // Each state field below is written with its bit set, even when false or 0, so
                // defaults are recorded as present.
                lockedState.isLocked = isLocked;

                long retryDelay = from.retryDelay;
                if (!stateActiveBuilder.instance.isMutable()) {
                    stateActiveBuilder.copyOnWrite();
                }
                SessionState retryDelayState = (SessionState) stateActiveBuilder.instance;
                retryDelayState.bitField0 |= 1;
                retryDelayState.retryDelay = retryDelay;

                long lastUpdate = from.lastUpdate;
                if (!stateActiveBuilder.instance.isMutable()) {
                    stateActiveBuilder.copyOnWrite();
                }
                SessionState lastUpdateState = (SessionState) stateActiveBuilder.instance;
                lastUpdateState.bitField0 |= 2;
                lastUpdateState.lastUpdate = lastUpdate;

                long expiryTime = from.expiryTime;
                if (!stateActiveBuilder.instance.isMutable()) {
                    stateActiveBuilder.copyOnWrite();
                }
                SessionState expiryState = (SessionState) stateActiveBuilder.instance;
                expiryState.bitField0 |= 0x20;
                expiryState.expiryTime = expiryTime;

                int retryCount = from.retryCount;
                if (!stateActiveBuilder.instance.isMutable()) {
                    stateActiveBuilder.copyOnWrite();
                }
                SessionState retryCountState = (SessionState) stateActiveBuilder.instance;
                retryCountState.bitField0 |= 0x40;
                retryCountState.retryCount = retryCount;

                EventDetails metaEventDetails = EuiccStatsLogger.buildEventProto(from.metadata);
                if (!stateActiveBuilder.instance.isMutable()) {
                    stateActiveBuilder.copyOnWrite();
                }
                SessionState detailsState = (SessionState) stateActiveBuilder.instance;
                // A null result from buildEventProto throws NullPointerException before the state
                // is attached.
                metaEventDetails.getClass();
                detailsState.details = metaEventDetails;
                detailsState.bitField0 |= 0x10;

                if (!stateBuilder.instance.isMutable()) {
                    stateBuilder.copyOnWrite();
                }
                LogEvent stateEvent = (LogEvent) stateBuilder.instance;
                SessionState builtState = (SessionState) stateActiveBuilder.build();
                builtState.getClass();
                stateEvent.sessionState = builtState;
                stateEvent.bitField0 |= 0x100;

                return (LogEvent) stateBuilder.build();
            }
            // Uses an EventRecord source, attaching a sync-result record with status, code, detail
            // code and category, then setting the timestamp from the record.
            case 5: {
                EventRecord from = (EventRecord) this.source;

                MessageBuilder syncEventBuilder = (MessageBuilder) event.dynamicMethod(5);
                syncEventBuilder.mergeFrom(event);

                MessageBuilder syncResultBuilder = SyncInfo.DEFAULT_INSTANCE.toBuilder();
                // statusNumber turns the record's status into a number; 0 is rejected below.
                int smecode = ExceptionUtils.statusNumber(from.status);
                if (!syncResultBuilder.instance.isMutable()) {
                    syncResultBuilder.copyOnWrite();
                }
                SyncInfo statusInfo = (SyncInfo) syncResultBuilder.instance;
                // A number of 0 has no stored value
                if (smecode == 0) {
                    throw new NullPointerException();
                }
                // The stored value is one below the number: statusNumber 3 is stored as 2, and 1
                // is stored as 0.
                statusInfo.status = smecode - 1;
                statusInfo.bitField0 |= 1;

                int resultCode = from.code;
                if (!syncResultBuilder.instance.isMutable()) {
                    syncResultBuilder.copyOnWrite();
                }
                SyncInfo codeInfo = (SyncInfo) syncResultBuilder.instance;
                codeInfo.bitField0 |= 2;
                codeInfo.code = resultCode;

                int fromCode = from.detailCode;
                if (!syncResultBuilder.instance.isMutable()) {
                    syncResultBuilder.copyOnWrite();
                }
                SyncInfo detailInfo = (SyncInfo) syncResultBuilder.instance;
                detailInfo.bitField0 |= 4;
                detailInfo.detailCode = fromCode;

                int resultType = ExceptionUtils.categoryNumber(from.category);
                if (!syncResultBuilder.instance.isMutable()) {
                    syncResultBuilder.copyOnWrite();
                }
                SyncInfo categoryInfo = (SyncInfo) syncResultBuilder.instance;
                // A category number of 0 throws NullPointerException here, like status, so the
                // partly built record is discarded and no event is returned.
                if (resultType == 0) {
                    throw new NullPointerException();
                }
                // Same offset as status: categoryNumber 2 is stored as 1.
                categoryInfo.category = resultType - 1;
                categoryInfo.bitField0 |= 8;

                if (!syncEventBuilder.instance.isMutable()) {
                    syncEventBuilder.copyOnWrite();
                }
                LogEvent syncEvent = (LogEvent) syncEventBuilder.instance;
                SyncInfo builtSyncInfo = (SyncInfo) syncResultBuilder.build();
                builtSyncInfo.getClass();
                syncEvent.syncInfo = builtSyncInfo;
                syncEvent.bitField0 |= 0x10000;

                long timestamp = from.timestamp;
                if (!syncEventBuilder.instance.isMutable()) {
                    syncEventBuilder.copyOnWrite();
                }
                LogEvent timedEvent = (LogEvent) syncEventBuilder.instance;
                timedEvent.bitField0 |= 8;
                // The record's timestamp replaces the event's timestamp.
                timedEvent.timestamp = timestamp;

                return (LogEvent) syncEventBuilder.build();
            }
            // Runs for any kind outside 0 to 5, attaching an active-state record with converted
            // metadata and the isActive flag, and setting the timestamp from startTime.
            default: {
                Session from = (Session) this.source;

                MessageBuilder activeEventBuilder = (MessageBuilder) event.dynamicMethod(5);
                activeEventBuilder.mergeFrom(event);

                MessageBuilder activeStateBuilder = ActiveState.DEFAULT_INSTANCE.toBuilder();
                EventDetails activeMetaEventDetails = EuiccStatsLogger.buildEventProto(from.metadata);
                if (!activeStateBuilder.instance.isMutable()) {
                    activeStateBuilder.copyOnWrite();
                }
                ActiveState detailsState = (ActiveState) activeStateBuilder.instance;
                // A null result from buildEventProto throws NullPointerException before any field
                // is set.
                activeMetaEventDetails.getClass();
                detailsState.details = activeMetaEventDetails;
                detailsState.bitField0 |= 2;
                boolean isActive = from.isActive;
                if (!activeStateBuilder.instance.isMutable()) {
                    activeStateBuilder.copyOnWrite();
                }
                ActiveState activeFlagState = (ActiveState) activeStateBuilder.instance;
                activeFlagState.bitField0 |= 1;
                // isActive is written with its bit set even when false.
                activeFlagState.isActive = isActive;

                if (!activeEventBuilder.instance.isMutable()) {
                    activeEventBuilder.copyOnWrite();
                }
                LogEvent activeEvent = (LogEvent) activeEventBuilder.instance;
                ActiveState builtActiveState = (ActiveState) activeStateBuilder.build();
                builtActiveState.getClass();
                activeEvent.activeState = builtActiveState;
                activeEvent.bitField0 |= 0x20;

                long startTime = from.startTime;
                if (!activeEventBuilder.instance.isMutable()) {
                    activeEventBuilder.copyOnWrite();
                }
                LogEvent timedEvent = (LogEvent) activeEventBuilder.instance;
                timedEvent.bitField0 |= 8;
                timedEvent.timestamp = startTime;

                return (LogEvent) activeEventBuilder.build();
            }
        }
    }

    /**
     * Only kind 5 reads the source as an EventRecord; with any other kind, enrich casts it to
     * Session and throws ClassCastException.
     */
    public AttributeEnricher(EventRecord event, int kind) {
        this.kind = kind;
        this.source = event;
    }

    /**
     * With kind 5, enrich casts the session to EventRecord and throws ClassCastException; any
     * other kind reads it as a Session.
     */
    public AttributeEnricher(Session session, int kind) {
        this.kind = kind;
        this.source = session;
    }
}
