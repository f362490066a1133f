package com.google.common.logging;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartSetupLogProto {

    public static final class SourceAccountTransferInfo extends GeneratedMessageLite<SourceAccountTransferInfo, SourceAccountTransferInfo.Builder> implements SourceAccountTransferInfoOrBuilder {
        private static volatile Parser<SourceAccountTransferInfo> PARSER;
        private static final SourceAccountTransferInfo DEFAULT_INSTANCE;

        public static SourceAccountTransferInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SourceAccountTransferInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SourceAccountTransferInfo parseFrom(CodedInputStream input) throws IOException {
            return (SourceAccountTransferInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SourceAccountTransferInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SourceAccountTransferInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SourceAccountTransferInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SourceAccountTransferInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Field layout descriptor for the lite runtime, matching the field names below.
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1009\u0003\u0005\u1004\u0004", new Object[]{"bitField0_", "numberOfAccountsAvailable_", "numberOfAccountsToBootstrap_", "backupAccountSent_", "authenticatorExportInfo_", "managedAccountStatusCode_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SourceAccountTransferInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (SourceAccountTransferInfo.class) {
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

        public static SourceAccountTransferInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SourceAccountTransferInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SourceAccountTransferInfo, SourceAccountTransferInfo.Builder> implements SourceAccountTransferInfoOrBuilder {
            private Builder() {
                super(SourceAccountTransferInfo.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasNumberOfAccountsAvailable() {
                return ((SourceAccountTransferInfo) this.instance).hasNumberOfAccountsAvailable();
            }

            @Override
            public int getNumberOfAccountsAvailable() {
                return ((SourceAccountTransferInfo) this.instance).getNumberOfAccountsAvailable();
            }

            public Builder setNumberOfAccountsAvailable(int value) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).setNumberOfAccountsAvailable(value);
                return this;
            }

            public Builder clearNumberOfAccountsAvailable() {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).clearNumberOfAccountsAvailable();
                return this;
            }

            @Override
            public boolean hasNumberOfAccountsToBootstrap() {
                return ((SourceAccountTransferInfo) this.instance).hasNumberOfAccountsToBootstrap();
            }

            @Override
            public int getNumberOfAccountsToBootstrap() {
                return ((SourceAccountTransferInfo) this.instance).getNumberOfAccountsToBootstrap();
            }

            public Builder setNumberOfAccountsToBootstrap(int value) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).setNumberOfAccountsToBootstrap(value);
                return this;
            }

            public Builder clearNumberOfAccountsToBootstrap() {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).clearNumberOfAccountsToBootstrap();
                return this;
            }

            @Override
            public boolean hasBackupAccountSent() {
                return ((SourceAccountTransferInfo) this.instance).hasBackupAccountSent();
            }

            @Override
            public boolean getBackupAccountSent() {
                return ((SourceAccountTransferInfo) this.instance).getBackupAccountSent();
            }

            public Builder setBackupAccountSent(boolean value) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).setBackupAccountSent(value);
                return this;
            }

            public Builder clearBackupAccountSent() {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).clearBackupAccountSent();
                return this;
            }

            @Override
            public boolean hasAuthenticatorExportInfo() {
                return ((SourceAccountTransferInfo) this.instance).hasAuthenticatorExportInfo();
            }

            @Override
            public AuthenticatorExportInfo getAuthenticatorExportInfo() {
                return ((SourceAccountTransferInfo) this.instance).getAuthenticatorExportInfo();
            }

            public Builder setAuthenticatorExportInfo(AuthenticatorExportInfo value) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).setAuthenticatorExportInfo(value);
                return this;
            }

            public Builder setAuthenticatorExportInfo(AuthenticatorExportInfo.Builder builderForValue) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).setAuthenticatorExportInfo(builderForValue.build());
                return this;
            }

            public Builder mergeAuthenticatorExportInfo(AuthenticatorExportInfo value) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).mergeAuthenticatorExportInfo(value);
                return this;
            }

            public Builder clearAuthenticatorExportInfo() {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).clearAuthenticatorExportInfo();
                return this;
            }

            @Override
            public boolean hasManagedAccountStatusCode() {
                return ((SourceAccountTransferInfo) this.instance).hasManagedAccountStatusCode();
            }

            @Override
            public int getManagedAccountStatusCode() {
                return ((SourceAccountTransferInfo) this.instance).getManagedAccountStatusCode();
            }

            public Builder setManagedAccountStatusCode(int value) {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).setManagedAccountStatusCode(value);
                return this;
            }

            public Builder clearManagedAccountStatusCode() {
                copyOnWrite();
                ((SourceAccountTransferInfo) this.instance).clearManagedAccountStatusCode();
                return this;
            }
        }

        public static final class AuthenticatorExportInfo extends GeneratedMessageLite<AuthenticatorExportInfo, AuthenticatorExportInfo.Builder> implements AuthenticatorExportInfoOrBuilder {
            public static final int NUMBER_OF_AUTHENTICATORS_FIELD_NUMBER = 1;
            public static final int NUMBER_OF_AUTHENTICATORS_SENT_FIELD_NUMBER = 2;
            private static volatile Parser<AuthenticatorExportInfo> PARSER;
            private static final AuthenticatorExportInfo DEFAULT_INSTANCE;
            private int bitField0_;
            private int numberOfAuthenticatorsSent_;
            private int numberOfAuthenticators_;

            static {
                AuthenticatorExportInfo defaultInstance = new AuthenticatorExportInfo();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(AuthenticatorExportInfo.class, DEFAULT_INSTANCE);
            }

            private AuthenticatorExportInfo() {
            }

            @Override
            public boolean hasNumberOfAuthenticators() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public int getNumberOfAuthenticators() {
                return this.numberOfAuthenticators_;
            }

            private void setNumberOfAuthenticators(int value) {
                this.bitField0_ |= 1;
                this.numberOfAuthenticators_ = value;
            }

            private void clearNumberOfAuthenticators() {
                this.bitField0_ &= -2;
                this.numberOfAuthenticators_ = 0;
            }

            @Override
            public boolean hasNumberOfAuthenticatorsSent() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public int getNumberOfAuthenticatorsSent() {
                return this.numberOfAuthenticatorsSent_;
            }

            private void setNumberOfAuthenticatorsSent(int value) {
                this.bitField0_ |= 2;
                this.numberOfAuthenticatorsSent_ = value;
            }

            private void clearNumberOfAuthenticatorsSent() {
                this.bitField0_ &= -3;
                this.numberOfAuthenticatorsSent_ = 0;
            }

            public static AuthenticatorExportInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AuthenticatorExportInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AuthenticatorExportInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AuthenticatorExportInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AuthenticatorExportInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AuthenticatorExportInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AuthenticatorExportInfo parseFrom(InputStream input) throws IOException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AuthenticatorExportInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AuthenticatorExportInfo parseDelimitedFrom(InputStream input) throws IOException {
                return (AuthenticatorExportInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static AuthenticatorExportInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (AuthenticatorExportInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AuthenticatorExportInfo parseFrom(CodedInputStream input) throws IOException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AuthenticatorExportInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (AuthenticatorExportInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(AuthenticatorExportInfo prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new AuthenticatorExportInfo();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        // Field layout descriptor for the lite runtime, matching the field names below.
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", new Object[]{"bitField0_", "numberOfAuthenticators_", "numberOfAuthenticatorsSent_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<AuthenticatorExportInfo> parser = PARSER;
                        if (parser == null) {
                            synchronized (AuthenticatorExportInfo.class) {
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

            public static AuthenticatorExportInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<AuthenticatorExportInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static final class Builder extends GeneratedMessageLite.Builder<AuthenticatorExportInfo, AuthenticatorExportInfo.Builder> implements AuthenticatorExportInfoOrBuilder {
                private Builder() {
                    super(AuthenticatorExportInfo.DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasNumberOfAuthenticators() {
                    return ((AuthenticatorExportInfo) this.instance).hasNumberOfAuthenticators();
                }

                @Override
                public int getNumberOfAuthenticators() {
                    return ((AuthenticatorExportInfo) this.instance).getNumberOfAuthenticators();
                }

                public Builder setNumberOfAuthenticators(int value) {
                    copyOnWrite();
                    ((AuthenticatorExportInfo) this.instance).setNumberOfAuthenticators(value);
                    return this;
                }

                public Builder clearNumberOfAuthenticators() {
                    copyOnWrite();
                    ((AuthenticatorExportInfo) this.instance).clearNumberOfAuthenticators();
                    return this;
                }

                @Override
                public boolean hasNumberOfAuthenticatorsSent() {
                    return ((AuthenticatorExportInfo) this.instance).hasNumberOfAuthenticatorsSent();
                }

                @Override
                public int getNumberOfAuthenticatorsSent() {
                    return ((AuthenticatorExportInfo) this.instance).getNumberOfAuthenticatorsSent();
                }

                public Builder setNumberOfAuthenticatorsSent(int value) {
                    copyOnWrite();
                    ((AuthenticatorExportInfo) this.instance).setNumberOfAuthenticatorsSent(value);
                    return this;
                }

                public Builder clearNumberOfAuthenticatorsSent() {
                    copyOnWrite();
                    ((AuthenticatorExportInfo) this.instance).clearNumberOfAuthenticatorsSent();
                    return this;
                }
            }
        }

        public interface AuthenticatorExportInfoOrBuilder extends MessageLiteOrBuilder {
            int getNumberOfAuthenticators();

            int getNumberOfAuthenticatorsSent();

            boolean hasNumberOfAuthenticators();

            boolean hasNumberOfAuthenticatorsSent();
        }
    }

    public interface SourceAccountTransferInfoOrBuilder extends MessageLiteOrBuilder {
        SourceAccountTransferInfo.AuthenticatorExportInfo getAuthenticatorExportInfo();

        boolean getBackupAccountSent();

        int getManagedAccountStatusCode();

        int getNumberOfAccountsAvailable();

        int getNumberOfAccountsToBootstrap();

        boolean hasAuthenticatorExportInfo();

        boolean hasBackupAccountSent();

        boolean hasManagedAccountStatusCode();

        boolean hasNumberOfAccountsAvailable();

        boolean hasNumberOfAccountsToBootstrap();
    }
}
