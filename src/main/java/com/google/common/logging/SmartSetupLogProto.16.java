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
import java.util.List;

public final class SmartSetupLogProto {

  public interface SourceAccountTransferInfoOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasNumberOfAccountsAvailable();

    int getNumberOfAccountsAvailable();

    boolean hasNumberOfAccountsToBootstrap();

    int getNumberOfAccountsToBootstrap();

    boolean hasBackupAccountSent();

    boolean getBackupAccountSent();

    boolean hasAuthenticatorExportInfo();

    com.google.common.logging.SmartSetupLogProto.SourceAccountTransferInfo.AuthenticatorExportInfo getAuthenticatorExportInfo();

    boolean hasManagedAccountStatusCode();

    int getManagedAccountStatusCode();
  }

  public static final class SourceAccountTransferInfo extends
      com.google.protobuf.GeneratedMessageLite<
              SourceAccountTransferInfo, SourceAccountTransferInfo.Builder> implements
      SourceAccountTransferInfoOrBuilder {
    public static final int AUTHENTICATOR_EXPORT_INFO_FIELD_NUMBER = 4;
    public static final int BACKUP_ACCOUNT_SENT_FIELD_NUMBER = 3;
    public static final int MANAGED_ACCOUNT_STATUS_CODE_FIELD_NUMBER = 5;
    public static final int NUMBER_OF_ACCOUNTS_AVAILABLE_FIELD_NUMBER = 1;
    public static final int NUMBER_OF_ACCOUNTS_TO_BOOTSTRAP_FIELD_NUMBER = 2;
    private static volatile Parser<SourceAccountTransferInfo> PARSER;
    private static final SourceAccountTransferInfo DEFAULT_INSTANCE;
    private AuthenticatorExportInfo authenticatorExportInfo_;
    private boolean backupAccountSent_;
    private int bitField0_;
    private int managedAccountStatusCode_;
    private int numberOfAccountsAvailable_;
    private int numberOfAccountsToBootstrap_;

    static {
      SourceAccountTransferInfo defaultInstance = new SourceAccountTransferInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SourceAccountTransferInfo.class, DEFAULT_INSTANCE);
    }

    private SourceAccountTransferInfo() {
    }

    @java.lang.Override
    public boolean hasNumberOfAccountsAvailable() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @java.lang.Override
    public int getNumberOfAccountsAvailable() {
      return numberOfAccountsAvailable_;
    }

    private void setNumberOfAccountsAvailable(int value) {
      bitField0_ |= 0x00000001;
      numberOfAccountsAvailable_ = value;
    }

    private void clearNumberOfAccountsAvailable() {
      bitField0_ = (bitField0_ & ~0x00000001);
      numberOfAccountsAvailable_ = 0;
    }

    @java.lang.Override
    public boolean hasNumberOfAccountsToBootstrap() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @java.lang.Override
    public int getNumberOfAccountsToBootstrap() {
      return numberOfAccountsToBootstrap_;
    }

    private void setNumberOfAccountsToBootstrap(int value) {
      bitField0_ |= 0x00000002;
      numberOfAccountsToBootstrap_ = value;
    }

    private void clearNumberOfAccountsToBootstrap() {
      bitField0_ = (bitField0_ & ~0x00000002);
      numberOfAccountsToBootstrap_ = 0;
    }

    @java.lang.Override
    public boolean hasBackupAccountSent() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @java.lang.Override
    public boolean getBackupAccountSent() {
      return backupAccountSent_;
    }

    private void setBackupAccountSent(boolean value) {
      bitField0_ |= 0x00000004;
      backupAccountSent_ = value;
    }

    private void clearBackupAccountSent() {
      bitField0_ = (bitField0_ & ~0x00000004);
      backupAccountSent_ = false;
    }

    @java.lang.Override
    public boolean hasAuthenticatorExportInfo() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @java.lang.Override
    public AuthenticatorExportInfo getAuthenticatorExportInfo() {
      AuthenticatorExportInfo authenticatorExportInfo_ = this.authenticatorExportInfo_;
      return authenticatorExportInfo_ == null ? AuthenticatorExportInfo.getDefaultInstance()
          : authenticatorExportInfo_;
    }

    private void setAuthenticatorExportInfo(AuthenticatorExportInfo value) {
      value.getClass();
      authenticatorExportInfo_ = value;
      bitField0_ |= 0x00000008;
    }

    private void mergeAuthenticatorExportInfo(AuthenticatorExportInfo value) {
      value.getClass();
      AuthenticatorExportInfo authenticatorExportInfo_ = this.authenticatorExportInfo_;
      if (authenticatorExportInfo_ != null
          && authenticatorExportInfo_ != AuthenticatorExportInfo.getDefaultInstance()) {
        this.authenticatorExportInfo_ = AuthenticatorExportInfo.newBuilder(this.authenticatorExportInfo_)
            .mergeFrom(value).buildPartial();
      } else {
        this.authenticatorExportInfo_ = value;
      }
      bitField0_ |= 0x00000008;
    }

    private void clearAuthenticatorExportInfo() {
      authenticatorExportInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    @java.lang.Override
    public boolean hasManagedAccountStatusCode() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    @java.lang.Override
    public int getManagedAccountStatusCode() {
      return managedAccountStatusCode_;
    }

    private void setManagedAccountStatusCode(int value) {
      bitField0_ |= 0x00000010;
      managedAccountStatusCode_ = value;
    }

    private void clearManagedAccountStatusCode() {
      bitField0_ = (bitField0_ & ~0x00000010);
      managedAccountStatusCode_ = 0;
    }

    public static SourceAccountTransferInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SourceAccountTransferInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SourceAccountTransferInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SourceAccountTransferInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SourceAccountTransferInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SourceAccountTransferInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SourceAccountTransferInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SourceAccountTransferInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SourceAccountTransferInfo parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
  }

  public interface TargetAccountTransferInfoOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasNumberOfAccountsToAdd();

    int getNumberOfAccountsToAdd();

    boolean hasNumberOfAccountsToChallenge();

    int getNumberOfAccountsToChallenge();

    boolean hasNumberOfAccountsAddedNoPwd();

    int getNumberOfAccountsAddedNoPwd();

    boolean hasNumberOfAccountsAddedWithSourceChallenge();

    int getNumberOfAccountsAddedWithSourceChallenge();

    List<com.google.common.logging.SmartSetupLogProto.TargetAccountTransferInfo.AccountError> 
        getAccountErrorsList();

    int getAccountErrorsCount();

    com.google.common.logging.SmartSetupLogProto.TargetAccountTransferInfo.AccountError getAccountErrors(int index);

    boolean hasAuthenticatorImportInfo();

    com.google.common.logging.SmartSetupLogProto.TargetAccountTransferInfo.AuthenticatorImportInfo getAuthenticatorImportInfo();
  }

  public static final class TargetAccountTransferInfo extends
      com.google.protobuf.GeneratedMessageLite<
              TargetAccountTransferInfo, TargetAccountTransferInfo.Builder> implements
      TargetAccountTransferInfoOrBuilder {
    private static volatile Parser<TargetAccountTransferInfo> PARSER;

    public static final class AuthenticatorImportInfo extends
        com.google.protobuf.GeneratedMessageLite<
                AuthenticatorImportInfo, AuthenticatorImportInfo.Builder> implements
        AuthenticatorImportInfoOrBuilder {
      public static final int NUMBER_OF_AUTHENTICATORS_RECEIVED_FIELD_NUMBER = 1;
      public static final int NUMBER_OF_AUTHENTICATORS_SUCCESSFUL_FIELD_NUMBER = 2;
      public static final int NUMBER_OF_AUTHENTICATORS_ESCROWED_FIELD_NUMBER = 3;
      public static final int NUMBER_OF_AUTHENTICATORS_FAILED_FIELD_NUMBER = 4;
      private static volatile Parser<AuthenticatorImportInfo> PARSER;
      private static final AuthenticatorImportInfo DEFAULT_INSTANCE;
      private int bitField0_;
      private int numberOfAuthenticatorsEscrowed_;
      private int numberOfAuthenticatorsFailed_;
      private int numberOfAuthenticatorsReceived_;
      private int numberOfAuthenticatorsSuccessful_;

      static {
        AuthenticatorImportInfo defaultInstance = new AuthenticatorImportInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AuthenticatorImportInfo.class, DEFAULT_INSTANCE);
      }

      private AuthenticatorImportInfo() {
      }

      @java.lang.Override
      public boolean hasNumberOfAuthenticatorsReceived() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @java.lang.Override
      public int getNumberOfAuthenticatorsReceived() {
        return numberOfAuthenticatorsReceived_;
      }

      private void setNumberOfAuthenticatorsReceived(int value) {
        bitField0_ |= 0x00000001;
        numberOfAuthenticatorsReceived_ = value;
      }

      private void clearNumberOfAuthenticatorsReceived() {
        bitField0_ = (bitField0_ & ~0x00000001);
        numberOfAuthenticatorsReceived_ = 0;
      }

      @java.lang.Override
      public boolean hasNumberOfAuthenticatorsSuccessful() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      @java.lang.Override
      public int getNumberOfAuthenticatorsSuccessful() {
        return numberOfAuthenticatorsSuccessful_;
      }

      private void setNumberOfAuthenticatorsSuccessful(int value) {
        bitField0_ |= 0x00000002;
        numberOfAuthenticatorsSuccessful_ = value;
      }

      private void clearNumberOfAuthenticatorsSuccessful() {
        bitField0_ = (bitField0_ & ~0x00000002);
        numberOfAuthenticatorsSuccessful_ = 0;
      }

      @java.lang.Override
      public boolean hasNumberOfAuthenticatorsEscrowed() {
        return ((bitField0_ & 0x00000004) != 0);
      }

      @java.lang.Override
      public int getNumberOfAuthenticatorsEscrowed() {
        return numberOfAuthenticatorsEscrowed_;
      }

      private void setNumberOfAuthenticatorsEscrowed(int value) {
        bitField0_ |= 0x00000004;
        numberOfAuthenticatorsEscrowed_ = value;
      }

      private void clearNumberOfAuthenticatorsEscrowed() {
        bitField0_ = (bitField0_ & ~0x00000004);
        numberOfAuthenticatorsEscrowed_ = 0;
      }

      @java.lang.Override
      public boolean hasNumberOfAuthenticatorsFailed() {
        return ((bitField0_ & 0x00000008) != 0);
      }

      @java.lang.Override
      public int getNumberOfAuthenticatorsFailed() {
        return numberOfAuthenticatorsFailed_;
      }

      private void setNumberOfAuthenticatorsFailed(int value) {
        bitField0_ |= 0x00000008;
        numberOfAuthenticatorsFailed_ = value;
      }

      private void clearNumberOfAuthenticatorsFailed() {
        bitField0_ = (bitField0_ & ~0x00000008);
        numberOfAuthenticatorsFailed_ = 0;
      }

      public static AuthenticatorImportInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AuthenticatorImportInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AuthenticatorImportInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AuthenticatorImportInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AuthenticatorImportInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AuthenticatorImportInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AuthenticatorImportInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AuthenticatorImportInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AuthenticatorImportInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static AuthenticatorImportInfo parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AuthenticatorImportInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AuthenticatorImportInfo parseFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AuthenticatorImportInfo.Builder newBuilder() {
        return (AuthenticatorImportInfo.Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static AuthenticatorImportInfo.Builder newBuilder(AuthenticatorImportInfo prototype) {
        return (AuthenticatorImportInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @java.lang.Override
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new AuthenticatorImportInfo();
          case NEW_BUILDER:
            return new AuthenticatorImportInfo.Builder();
          case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = {"bitField0_", "numberOfAuthenticatorsReceived_",
                "numberOfAuthenticatorsSuccessful_", "numberOfAuthenticatorsEscrowed_",
                "numberOfAuthenticatorsFailed_"};
            // Encoded field layout read by the lite runtime.
            java.lang.String info = "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<AuthenticatorImportInfo> parser = PARSER;
            if (parser == null) {
              synchronized (AuthenticatorImportInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
          case SET_MEMOIZED_IS_INITIALIZED:
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      public static AuthenticatorImportInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<AuthenticatorImportInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  AuthenticatorImportInfo, AuthenticatorImportInfo.Builder> implements
          AuthenticatorImportInfoOrBuilder {
        private Builder() {
          super(AuthenticatorImportInfo.DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public boolean hasNumberOfAuthenticatorsReceived() {
          return instance.hasNumberOfAuthenticatorsReceived();
        }

        @java.lang.Override
        public int getNumberOfAuthenticatorsReceived() {
          return instance.getNumberOfAuthenticatorsReceived();
        }

        public AuthenticatorImportInfo.Builder setNumberOfAuthenticatorsReceived(int value) {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).setNumberOfAuthenticatorsReceived(value);
          return this;
        }

        public AuthenticatorImportInfo.Builder clearNumberOfAuthenticatorsReceived() {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).clearNumberOfAuthenticatorsReceived();
          return this;
        }

        @java.lang.Override
        public boolean hasNumberOfAuthenticatorsSuccessful() {
          return instance.hasNumberOfAuthenticatorsSuccessful();
        }

        @java.lang.Override
        public int getNumberOfAuthenticatorsSuccessful() {
          return instance.getNumberOfAuthenticatorsSuccessful();
        }

        public AuthenticatorImportInfo.Builder setNumberOfAuthenticatorsSuccessful(int value) {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).setNumberOfAuthenticatorsSuccessful(value);
          return this;
        }

        public AuthenticatorImportInfo.Builder clearNumberOfAuthenticatorsSuccessful() {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).clearNumberOfAuthenticatorsSuccessful();
          return this;
        }

        @java.lang.Override
        public boolean hasNumberOfAuthenticatorsEscrowed() {
          return instance.hasNumberOfAuthenticatorsEscrowed();
        }

        @java.lang.Override
        public int getNumberOfAuthenticatorsEscrowed() {
          return instance.getNumberOfAuthenticatorsEscrowed();
        }

        public AuthenticatorImportInfo.Builder setNumberOfAuthenticatorsEscrowed(int value) {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).setNumberOfAuthenticatorsEscrowed(value);
          return this;
        }

        public AuthenticatorImportInfo.Builder clearNumberOfAuthenticatorsEscrowed() {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).clearNumberOfAuthenticatorsEscrowed();
          return this;
        }

        @java.lang.Override
        public boolean hasNumberOfAuthenticatorsFailed() {
          return instance.hasNumberOfAuthenticatorsFailed();
        }

        @java.lang.Override
        public int getNumberOfAuthenticatorsFailed() {
          return instance.getNumberOfAuthenticatorsFailed();
        }

        public AuthenticatorImportInfo.Builder setNumberOfAuthenticatorsFailed(int value) {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).setNumberOfAuthenticatorsFailed(value);
          return this;
        }

        public AuthenticatorImportInfo.Builder clearNumberOfAuthenticatorsFailed() {
          copyOnWrite();
          ((AuthenticatorImportInfo) instance).clearNumberOfAuthenticatorsFailed();
          return this;
        }
      }
    }

    public interface AuthenticatorImportInfoOrBuilder extends
        MessageLiteOrBuilder {

      boolean hasNumberOfAuthenticatorsReceived();

      int getNumberOfAuthenticatorsReceived();

      boolean hasNumberOfAuthenticatorsSuccessful();

      int getNumberOfAuthenticatorsSuccessful();

      boolean hasNumberOfAuthenticatorsEscrowed();

      int getNumberOfAuthenticatorsEscrowed();

      boolean hasNumberOfAuthenticatorsFailed();

      int getNumberOfAuthenticatorsFailed();
    }
  }

}
