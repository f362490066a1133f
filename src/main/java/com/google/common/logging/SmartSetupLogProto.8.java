package com.google.common.logging;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartSetupLogProto {

    public interface SourceEventSummaryOrBuilder extends MessageLiteOrBuilder {
        boolean hasEventId();

        int getEventId();

        boolean hasTimestampMs();

        long getTimestampMs();

        @Deprecated
        boolean hasDurationMs();

        @Deprecated
        long getDurationMs();

        boolean hasCurrentAction();

        SourceEventSummary.EventType getCurrentAction();

        @Deprecated
        boolean hasNextAction();

        @Deprecated
        SourceEventSummary.EventType getNextAction();

        boolean hasTriggerEventSummary();

        SourceEventSummary.TriggerEvent getTriggerEventSummary();

        boolean hasDiscoveryEventSummary();

        SourceEventSummary.DiscoveryEvent getDiscoveryEventSummary();

        boolean hasConnectedSessionId();

        long getConnectedSessionId();

        boolean hasSelectAccountEventSummary();

        SourceEventSummary.SelectAccountEvent getSelectAccountEventSummary();

        boolean hasCopyToTargetEventSummary();

        SourceEventSummary.CopyToTargetEvent getCopyToTargetEventSummary();

        boolean hasSelectWifiEventSummary();

        SourceEventSummary.SelectWifiEvent getSelectWifiEventSummary();

        boolean hasErrorEventSummary();

        SourceEventSummary.ErrorEvent getErrorEventSummary();

        boolean hasCompanionAppEventSummary();

        SourceEventSummary.CompanionAppEvent getCompanionAppEventSummary();
    }

    public static final class SourceEventSummary
            extends GeneratedMessageLite<SourceEventSummary, SourceEventSummary.Builder>
            implements SourceEventSummaryOrBuilder {
        private static volatile Parser<SourceEventSummary> PARSER;

        public enum EventType implements Internal.EnumLite {
            UNKNOWN_EVENT(0),
            TRIGGERED(1),
            PRIVACY_CONSENT(2),
            SCANNING(18),
            DISCOVERY(3),
            PAIRING_CODE(16),
            CONNECTED(17),
            SELECT_WIFI(4),
            SELECT_ACCOUNT(5),
            COPY_CONFIRMATION(6),
            COPY_TO_TARGET(7),
            COMPANION_APP(8),
            COPY_CONFIRMATION_FINGERPRINT(14),
            ACCOUNTS_CHALLENGED(20),
            SUCCESS(9),
            SKIP(10),
            CANCEL(11),
            ERROR(12),
            RESTART_SETUP(13),
            DESTROYED(15),
            QUIT(19);

            public static final int ACCOUNTS_CHALLENGED_VALUE = 20;
            public static final int CANCEL_VALUE = 11;
            public static final int COMPANION_APP_VALUE = 8;
            public static final int CONNECTED_VALUE = 17;
            public static final int COPY_CONFIRMATION_FINGERPRINT_VALUE = 14;
            public static final int COPY_CONFIRMATION_VALUE = 6;
            public static final int COPY_TO_TARGET_VALUE = 7;
            public static final int DESTROYED_VALUE = 15;
            public static final int DISCOVERY_VALUE = 3;
            public static final int ERROR_VALUE = 12;
            public static final int PAIRING_CODE_VALUE = 16;
            public static final int PRIVACY_CONSENT_VALUE = 2;
            public static final int QUIT_VALUE = 19;
            public static final int RESTART_SETUP_VALUE = 13;
            public static final int SCANNING_VALUE = 18;
            public static final int SELECT_ACCOUNT_VALUE = 5;
            public static final int SELECT_WIFI_VALUE = 4;
            public static final int SKIP_VALUE = 10;
            public static final int SUCCESS_VALUE = 9;
            public static final int TRIGGERED_VALUE = 1;
            public static final int UNKNOWN_EVENT_VALUE = 0;
            private static final Internal.EnumLiteMap<EventType> internalValueMap = new Internal.EnumLiteMap<EventType>() {
                @Override
                public EventType findValueByNumber(int number) {
                    return EventType.forNumber(number);
                }
            };
            private final int value;

            public static EventType forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_EVENT;
                    case 1:
                        return TRIGGERED;
                    case 2:
                        return PRIVACY_CONSENT;
                    case 3:
                        return DISCOVERY;
                    case 4:
                        return SELECT_WIFI;
                    case 5:
                        return SELECT_ACCOUNT;
                    case 6:
                        return COPY_CONFIRMATION;
                    case 7:
                        return COPY_TO_TARGET;
                    case 8:
                        return COMPANION_APP;
                    case 9:
                        return SUCCESS;
                    case 10:
                        return SKIP;
                    case 11:
                        return CANCEL;
                    case 12:
                        return ERROR;
                    case 13:
                        return RESTART_SETUP;
                    case 14:
                        return COPY_CONFIRMATION_FINGERPRINT;
                    case 15:
                        return DESTROYED;
                    case 16:
                        return PAIRING_CODE;
                    case 17:
                        return CONNECTED;
                    case 18:
                        return SCANNING;
                    case 19:
                        return QUIT;
                    case 20:
                        return ACCOUNTS_CHALLENGED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<EventType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return EventTypeVerifier.INSTANCE;
            }

            private static final class EventTypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new EventTypeVerifier();

                @Override
                public boolean isInRange(int number) {
                    return EventType.forNumber(number) != null;
                }
            }

            private EventType(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public String toString() {
                StringBuilder result = new StringBuilder("<");
                result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                result.append(" number=").append(getNumber());
                return result.append(" name=").append(name()).append('>').toString();
            }
        }

        public interface TriggerEventOrBuilder extends MessageLiteOrBuilder {
            boolean hasTriggerType();

            TriggerType getTriggerType();

            boolean hasSourceDeviceConnection();

            TriggerEvent.SourceDeviceConnectionType getSourceDeviceConnection();
        }

        public static final class TriggerEvent extends GeneratedMessageLite<TriggerEvent, TriggerEvent.Builder> implements TriggerEventOrBuilder {
            private static final TriggerEvent DEFAULT_INSTANCE;
            private static volatile Parser<TriggerEvent> PARSER;
            public static final int SOURCE_DEVICE_CONNECTION_FIELD_NUMBER = 2;
            public static final int TRIGGER_TYPE_FIELD_NUMBER = 1;
            private int bitField0_;
            private int sourceDeviceConnection_;
            private int triggerType_;

            public enum SourceDeviceConnectionType implements Internal.EnumLite {
                DEFAULT(0),
                MOBILE(1),
                WIFI(2),
                NONE(3),
                WIMAX(4),
                BLUETOOTH(5),
                ETHERNET(6),
                VPN(7),
                UNKNOWN_TYPE(8);

                public static final int BLUETOOTH_VALUE = 5;
                public static final int DEFAULT_VALUE = 0;
                public static final int ETHERNET_VALUE = 6;
                public static final int MOBILE_VALUE = 1;
                public static final int NONE_VALUE = 3;
                public static final int UNKNOWN_TYPE_VALUE = 8;
                public static final int VPN_VALUE = 7;
                public static final int WIFI_VALUE = 2;
                public static final int WIMAX_VALUE = 4;
                private static final Internal.EnumLiteMap<SourceDeviceConnectionType> internalValueMap = new Internal.EnumLiteMap<SourceDeviceConnectionType>() {
                    @Override
                    public SourceDeviceConnectionType findValueByNumber(int number) {
                        return SourceDeviceConnectionType.forNumber(number);
                    }
                };
                private final int value;

                public static SourceDeviceConnectionType forNumber(int value) {
                    switch (value) {
                        case 0:
                            return DEFAULT;
                        case 1:
                            return MOBILE;
                        case 2:
                            return WIFI;
                        case 3:
                            return NONE;
                        case 4:
                            return WIMAX;
                        case 5:
                            return BLUETOOTH;
                        case 6:
                            return ETHERNET;
                        case 7:
                            return VPN;
                        case 8:
                            return UNKNOWN_TYPE;
                        default:
                            return null;
                    }
                }

                public static Internal.EnumLiteMap<SourceDeviceConnectionType> internalGetValueMap() {
                    return internalValueMap;
                }

                public static Internal.EnumVerifier internalGetVerifier() {
                    return SourceDeviceConnectionTypeVerifier.INSTANCE;
                }

                private static final class SourceDeviceConnectionTypeVerifier implements Internal.EnumVerifier {
                    static final Internal.EnumVerifier INSTANCE = new SourceDeviceConnectionTypeVerifier();

                    @Override
                    public boolean isInRange(int number) {
                        return SourceDeviceConnectionType.forNumber(number) != null;
                    }
                }

                private SourceDeviceConnectionType(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return this.value;
                }

                @Override
                public String toString() {
                    StringBuilder result = new StringBuilder("<");
                    result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                    result.append(" number=").append(getNumber());
                    return result.append(" name=").append(name()).append('>').toString();
                }
            }

            private TriggerEvent() {
            }

            @Override
            public boolean hasTriggerType() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public TriggerType getTriggerType() {
                TriggerType result = TriggerType.forNumber(this.triggerType_);
                return result == null ? TriggerType.UNKNOWN_TRIGGER : result;
            }

            private void setTriggerType(TriggerType value) {
                this.triggerType_ = value.getNumber();
                this.bitField0_ |= 1;
            }

            private void clearTriggerType() {
                this.bitField0_ &= -2;
                this.triggerType_ = 0;
            }

            @Override
            public boolean hasSourceDeviceConnection() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public SourceDeviceConnectionType getSourceDeviceConnection() {
                SourceDeviceConnectionType result = SourceDeviceConnectionType.forNumber(this.sourceDeviceConnection_);
                return result == null ? SourceDeviceConnectionType.DEFAULT : result;
            }

            private void setSourceDeviceConnection(SourceDeviceConnectionType value) {
                this.sourceDeviceConnection_ = value.getNumber();
                this.bitField0_ |= 2;
            }

            private void clearSourceDeviceConnection() {
                this.bitField0_ &= -3;
                this.sourceDeviceConnection_ = 0;
            }

            public static TriggerEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static TriggerEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static TriggerEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static TriggerEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static TriggerEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static TriggerEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static TriggerEvent parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static TriggerEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TriggerEvent parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static TriggerEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TriggerEvent parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static TriggerEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(TriggerEvent prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: return new TriggerEvent();
                    case NEW_BUILDER: return new Builder();
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = new Object[]{"bitField0_", "triggerType_", TriggerType.internalGetVerifier(),
                                "sourceDeviceConnection_", SourceDeviceConnectionType.internalGetVerifier()};
                        String info = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100c\0\u0002\u100c\u0001";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<TriggerEvent> parser = PARSER;
                        if (parser == null) {
                            synchronized (TriggerEvent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED: return null;
                    default: throw new UnsupportedOperationException();
                }
            }

            static {
                TriggerEvent defaultInstance = new TriggerEvent();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(TriggerEvent.class, DEFAULT_INSTANCE);
            }

            public static TriggerEvent getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<TriggerEvent> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static final class Builder extends GeneratedMessageLite.Builder<TriggerEvent, Builder> implements TriggerEventOrBuilder {
                private Builder() {
                    super(TriggerEvent.DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasTriggerType() {
                    return this.instance.hasTriggerType();
                }

                @Override
                public TriggerType getTriggerType() {
                    return this.instance.getTriggerType();
                }

                public Builder setTriggerType(TriggerType value) {
                    copyOnWrite();
                    ((TriggerEvent) this.instance).setTriggerType(value);
                    return this;
                }

                public Builder clearTriggerType() {
                    copyOnWrite();
                    ((TriggerEvent) this.instance).clearTriggerType();
                    return this;
                }

                @Override
                public boolean hasSourceDeviceConnection() {
                    return this.instance.hasSourceDeviceConnection();
                }

                @Override
                public SourceDeviceConnectionType getSourceDeviceConnection() {
                    return this.instance.getSourceDeviceConnection();
                }

                public Builder setSourceDeviceConnection(SourceDeviceConnectionType value) {
                    copyOnWrite();
                    ((TriggerEvent) this.instance).setSourceDeviceConnection(value);
                    return this;
                }

                public Builder clearSourceDeviceConnection() {
                    copyOnWrite();
                    ((TriggerEvent) this.instance).clearSourceDeviceConnection();
                    return this;
                }
            }
        }
    }
}
