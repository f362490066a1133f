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

    public static final class SourceEventSummary
            extends GeneratedMessageLite<SourceEventSummary, SourceEventSummary.Builder>
            implements SourceEventSummaryOrBuilder {
        private static volatile Parser<SourceEventSummary> PARSER;

        public static final class CompanionAppEvent
                extends GeneratedMessageLite<CompanionAppEvent, CompanionAppEvent.Builder>
                implements CompanionAppEventOrBuilder {
            private static final CompanionAppEvent DEFAULT_INSTANCE;
            public static final int COMPANION_APP_RESULT_FIELD_NUMBER = 1;
            private int bitField0_;
            private int companionAppResult_;

            public static final class Builder
                    extends GeneratedMessageLite.Builder<CompanionAppEvent, Builder>
                    implements CompanionAppEventOrBuilder {
                private Builder() {
                    super(CompanionAppEvent.DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasCompanionAppResult() {
                    return ((CompanionAppEvent) this.instance).hasCompanionAppResult();
                }

                @Override
                public CompanionAppResultType getCompanionAppResult() {
                    return ((CompanionAppEvent) this.instance).getCompanionAppResult();
                }

                public Builder setCompanionAppResult(CompanionAppResultType value) {
                    copyOnWrite();
                    ((CompanionAppEvent) this.instance).setCompanionAppResult(value);
                    return this;
                }

                public Builder clearCompanionAppResult() {
                    copyOnWrite();
                    ((CompanionAppEvent) this.instance).clearCompanionAppResult();
                    return this;
                }
            }

            private CompanionAppEvent() {
            }

            @Override
            public boolean hasCompanionAppResult() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public CompanionAppResultType getCompanionAppResult() {
                CompanionAppResultType result = CompanionAppResultType.forNumber(this.companionAppResult_);
                return result == null ? CompanionAppResultType.UNKNOWN_COMPANION_APP_RESULT : result;
            }

            private void setCompanionAppResult(CompanionAppResultType value) {
                this.companionAppResult_ = value.getNumber();
                this.bitField0_ |= 1;
            }

            private void clearCompanionAppResult() {
                this.bitField0_ &= -2;
                this.companionAppResult_ = 0;
            }

            public static CompanionAppEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CompanionAppEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CompanionAppEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CompanionAppEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CompanionAppEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CompanionAppEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CompanionAppEvent parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CompanionAppEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CompanionAppEvent parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static CompanionAppEvent parseDelimitedFrom(InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CompanionAppEvent parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CompanionAppEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            static {
                CompanionAppEvent defaultInstance = new CompanionAppEvent();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(CompanionAppEvent.class, defaultInstance);
            }

            public enum CompanionAppResultType implements Internal.EnumLite {
                UNKNOWN_COMPANION_APP_RESULT(0),
                NO_COMPANION_APP_REQUESTED(1),
                COMPANION_APP_ALREADY_INSTALLED(2),
                COMPANION_APP_INSTALLED(3),
                COMPANION_APP_SKIPPED(4),
                COMPANION_APP_INSTALL_TIMEOUT(5);

                public static final int COMPANION_APP_ALREADY_INSTALLED_VALUE = 2;
                public static final int COMPANION_APP_INSTALLED_VALUE = 3;
                public static final int COMPANION_APP_INSTALL_TIMEOUT_VALUE = 5;
                public static final int COMPANION_APP_SKIPPED_VALUE = 4;
                public static final int NO_COMPANION_APP_REQUESTED_VALUE = 1;
                public static final int UNKNOWN_COMPANION_APP_RESULT_VALUE = 0;
                private static final Internal.EnumLiteMap<CompanionAppResultType> internalValueMap = new Internal.EnumLiteMap<CompanionAppResultType>() {
                    @Override
                    public CompanionAppResultType findValueByNumber(int number) {
                        return CompanionAppResultType.forNumber(number);
                    }
                };
                private final int value;

                @Override
                public final int getNumber() {
                    return this.value;
                }

                public static CompanionAppResultType forNumber(int value) {
                    switch (value) {
                        case 0:
                            return UNKNOWN_COMPANION_APP_RESULT;
                        case 1:
                            return NO_COMPANION_APP_REQUESTED;
                        case 2:
                            return COMPANION_APP_ALREADY_INSTALLED;
                        case 3:
                            return COMPANION_APP_INSTALLED;
                        case 4:
                            return COMPANION_APP_SKIPPED;
                        case 5:
                            return COMPANION_APP_INSTALL_TIMEOUT;
                        default:
                            return null;
                    }
                }

                public static Internal.EnumLiteMap<CompanionAppResultType> internalGetValueMap() {
                    return internalValueMap;
                }

                private static final class CompanionAppResultTypeVerifier implements Internal.EnumVerifier {
                    static final Internal.EnumVerifier INSTANCE = new CompanionAppResultTypeVerifier();

                    @Override // com.google.protobuf.Internal.EnumVerifier
                    public boolean isInRange(int number) {
                        return CompanionAppResultType.forNumber(number) != null;
                    }
                }

                public static Internal.EnumVerifier internalGetVerifier() {
                    return CompanionAppResultTypeVerifier.INSTANCE;
                }

                @Override // java.lang.Object
                public String toString() {
                    StringBuilder stringBuilder = new StringBuilder("<");
                    stringBuilder.append(getClass().getName());
                    stringBuilder.append('@');
                    stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
                    stringBuilder.append(" number=");
                    stringBuilder.append(getNumber());
                    stringBuilder.append(" name=");
                    stringBuilder.append(name());
                    stringBuilder.append('>');
                    return stringBuilder.toString();
                }

                private CompanionAppResultType(int value) {
                    this.value = value;
                }
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(CompanionAppEvent prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new CompanionAppEvent();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = {"bitField0_", "companionAppResult_", CompanionAppResultType.internalGetVerifier()};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<CompanionAppEvent> parser = PARSER;
                        if (parser == null) {
                            synchronized (CompanionAppEvent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static CompanionAppEvent getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<CompanionAppEvent> PARSER;

            public static Parser<CompanionAppEvent> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface CompanionAppEventOrBuilder extends MessageLiteOrBuilder {
            CompanionAppEvent.CompanionAppResultType getCompanionAppResult();

            boolean hasCompanionAppResult();
        }

        public static final class CopyToTargetEvent
                extends GeneratedMessageLite<CopyToTargetEvent, CopyToTargetEvent.Builder>
                implements CopyToTargetEventOrBuilder {
            public static final int BACKUP_ACCOUNT_SENT_FIELD_NUMBER = 1;
            private static final CopyToTargetEvent DEFAULT_INSTANCE;
            public static final int NUMBER_OF_ACCOUNTS_SENT_FIELD_NUMBER = 2;
            public static final int NUMBER_OF_ACCOUNTS_SOURCE_CHALLENGED_FIELD_NUMBER = 3;
            private boolean backupAccountSent_;
            private int bitField0_;
            private int numberOfAccountsSent_;
            private int numberOfAccountsSourceChallenged_;

            private CopyToTargetEvent() {
            }

            public static final class Builder extends GeneratedMessageLite.Builder<CopyToTargetEvent, Builder> implements CopyToTargetEventOrBuilder {
                private Builder() {
                    super(CopyToTargetEvent.DEFAULT_INSTANCE);
                }

                @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
                public boolean hasBackupAccountSent() {
                    return ((CopyToTargetEvent) this.instance).hasBackupAccountSent();
                }

                @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
                public boolean getBackupAccountSent() {
                    return ((CopyToTargetEvent) this.instance).getBackupAccountSent();
                }

                public Builder setBackupAccountSent(boolean value) {
                    copyOnWrite();
                    ((CopyToTargetEvent) this.instance).setBackupAccountSent(value);
                    return this;
                }

                public Builder clearBackupAccountSent() {
                    copyOnWrite();
                    ((CopyToTargetEvent) this.instance).clearBackupAccountSent();
                    return this;
                }

                @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
                public boolean hasNumberOfAccountsSent() {
                    return ((CopyToTargetEvent) this.instance).hasNumberOfAccountsSent();
                }

                @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
                public int getNumberOfAccountsSent() {
                    return ((CopyToTargetEvent) this.instance).getNumberOfAccountsSent();
                }

                public Builder setNumberOfAccountsSent(int value) {
                    copyOnWrite();
                    ((CopyToTargetEvent) this.instance).setNumberOfAccountsSent(value);
                    return this;
                }

                public Builder clearNumberOfAccountsSent() {
                    copyOnWrite();
                    ((CopyToTargetEvent) this.instance).clearNumberOfAccountsSent();
                    return this;
                }

                @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
                public boolean hasNumberOfAccountsSourceChallenged() {
                    return ((CopyToTargetEvent) this.instance).hasNumberOfAccountsSourceChallenged();
                }

                @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
                public int getNumberOfAccountsSourceChallenged() {
                    return ((CopyToTargetEvent) this.instance).getNumberOfAccountsSourceChallenged();
                }

                public Builder setNumberOfAccountsSourceChallenged(int value) {
                    copyOnWrite();
                    ((CopyToTargetEvent) this.instance).setNumberOfAccountsSourceChallenged(value);
                    return this;
                }

                public Builder clearNumberOfAccountsSourceChallenged() {
                    copyOnWrite();
                    ((CopyToTargetEvent) this.instance).clearNumberOfAccountsSourceChallenged();
                    return this;
                }
            }

            @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
            public boolean hasBackupAccountSent() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
            public boolean getBackupAccountSent() {
                return this.backupAccountSent_;
            }

            private void setBackupAccountSent(boolean value) {
                this.bitField0_ |= 1;
                this.backupAccountSent_ = value;
            }

            private void clearBackupAccountSent() {
                this.bitField0_ &= -2;
                this.backupAccountSent_ = false;
            }

            @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
            public boolean hasNumberOfAccountsSent() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
            public int getNumberOfAccountsSent() {
                return this.numberOfAccountsSent_;
            }

            private void setNumberOfAccountsSent(int value) {
                this.bitField0_ |= 2;
                this.numberOfAccountsSent_ = value;
            }

            private void clearNumberOfAccountsSent() {
                this.bitField0_ &= -3;
                this.numberOfAccountsSent_ = 0;
            }

            @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
            public boolean hasNumberOfAccountsSourceChallenged() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override // com.google.common.logging.SmartSetupLogProto.SourceEventSummary.CopyToTargetEventOrBuilder
            public int getNumberOfAccountsSourceChallenged() {
                return this.numberOfAccountsSourceChallenged_;
            }

            private void setNumberOfAccountsSourceChallenged(int value) {
                this.bitField0_ |= 4;
                this.numberOfAccountsSourceChallenged_ = value;
            }

            private void clearNumberOfAccountsSourceChallenged() {
                this.bitField0_ &= -5;
                this.numberOfAccountsSourceChallenged_ = 0;
            }

            public static CopyToTargetEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CopyToTargetEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CopyToTargetEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CopyToTargetEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CopyToTargetEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CopyToTargetEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CopyToTargetEvent parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CopyToTargetEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CopyToTargetEvent parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static CopyToTargetEvent parseDelimitedFrom(InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CopyToTargetEvent parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CopyToTargetEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            static {
                CopyToTargetEvent defaultInstance = new CopyToTargetEvent();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(CopyToTargetEvent.class, defaultInstance);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(CopyToTargetEvent prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new CopyToTargetEvent();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = {"bitField0_", "backupAccountSent_", "numberOfAccountsSent_", "numberOfAccountsSourceChallenged_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001\u0003\u1004\u0002", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<CopyToTargetEvent> parser = PARSER;
                        if (parser == null) {
                            synchronized (CopyToTargetEvent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static CopyToTargetEvent getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<CopyToTargetEvent> PARSER;

            public static Parser<CopyToTargetEvent> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface CopyToTargetEventOrBuilder extends MessageLiteOrBuilder {
            boolean getBackupAccountSent();

            int getNumberOfAccountsSent();

            int getNumberOfAccountsSourceChallenged();

            boolean hasBackupAccountSent();

            boolean hasNumberOfAccountsSent();

            boolean hasNumberOfAccountsSourceChallenged();
        }
    }
}
