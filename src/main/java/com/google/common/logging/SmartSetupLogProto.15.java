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
import java.util.Collections;
import java.util.List;

public final class SmartSetupLogProto {

  public interface TargetAccountTransferInfoOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasNumberOfAccountsToAdd();
    int getNumberOfAccountsToAdd();

    boolean hasNumberOfAccountsAddedNoPwd();
    int getNumberOfAccountsAddedNoPwd();

    boolean hasNumberOfAccountsToChallenge();
    int getNumberOfAccountsToChallenge();

    boolean hasAuthenticatorImportInfo();
    TargetAccountTransferInfo.AuthenticatorImportInfo getAuthenticatorImportInfo();

    List<TargetAccountTransferInfo.AccountError> 
        getAccountErrorsList();
    TargetAccountTransferInfo.AccountError getAccountErrors(int index);
    int getAccountErrorsCount();

    boolean hasNumberOfAccountsAddedWithSourceChallenge();
    int getNumberOfAccountsAddedWithSourceChallenge();
  }

  public static final class TargetAccountTransferInfo extends
      GeneratedMessageLite<
          TargetAccountTransferInfo, TargetAccountTransferInfo.Builder> implements
      TargetAccountTransferInfoOrBuilder {

    public interface AccountErrorOrBuilder extends MessageLiteOrBuilder {

      boolean hasStatusCode();
      int getStatusCode();
    }

    public static final class AccountError extends
        GeneratedMessageLite<
            AccountError, AccountError.Builder> implements
        AccountErrorOrBuilder {
      private AccountError() {
      }
      private int bitField0_;
      public static final int STATUS_CODE_FIELD_NUMBER = 1;
      private int statusCode_;
      @Override

      public boolean hasStatusCode() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override

      public int getStatusCode() {
        return statusCode_;
      }
      private void setStatusCode(int value) {
        bitField0_ |= 0x00000001;
        statusCode_ = value;
      }
      private void clearStatusCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        statusCode_ = 0;
      }

      public static AccountError parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AccountError parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AccountError parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AccountError parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AccountError parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AccountError parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AccountError parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static AccountError parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AccountError parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static AccountError parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AccountError parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static AccountError parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(AccountError prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
              AccountError, Builder> implements
          AccountErrorOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override

        public boolean hasStatusCode() {
          return instance.hasStatusCode();
        }
        @Override

        public int getStatusCode() {
          return instance.getStatusCode();
        }
        public Builder setStatusCode(int value) {
          copyOnWrite();
          instance.setStatusCode(value);
          return this;
        }
        public Builder clearStatusCode() {
          copyOnWrite();
          instance.clearStatusCode();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new AccountError();
          }
          case NEW_BUILDER: {
            return new AccountError.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "statusCode_",
              };
              // Encoded schema of the message fields
              String info =
                  "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<AccountError> parser = PARSER;
            if (parser == null) {
              synchronized (AccountError.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<AccountError>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final AccountError DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new AccountError();
        GeneratedMessageLite.registerDefaultInstance(
          AccountError.class, DEFAULT_INSTANCE);
      }

      public static AccountError getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<AccountError> PARSER;

      public static Parser<AccountError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static TargetAccountTransferInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetAccountTransferInfo parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TargetAccountTransferInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetAccountTransferInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetAccountTransferInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TargetAccountTransferInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetAccountTransferInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TargetAccountTransferInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetAccountTransferInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TargetAccountTransferInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TargetAccountTransferInfo, Builder> implements
        TargetAccountTransferInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override

      public boolean hasNumberOfAccountsToAdd() {
        return instance.hasNumberOfAccountsToAdd();
      }
      @Override

      public int getNumberOfAccountsToAdd() {
        return instance.getNumberOfAccountsToAdd();
      }
      public Builder setNumberOfAccountsToAdd(int value) {
        copyOnWrite();
        instance.setNumberOfAccountsToAdd(value);
        return this;
      }
      public Builder clearNumberOfAccountsToAdd() {
        copyOnWrite();
        instance.clearNumberOfAccountsToAdd();
        return this;
      }

      @Override

      public boolean hasNumberOfAccountsAddedNoPwd() {
        return instance.hasNumberOfAccountsAddedNoPwd();
      }
      @Override

      public int getNumberOfAccountsAddedNoPwd() {
        return instance.getNumberOfAccountsAddedNoPwd();
      }
      public Builder setNumberOfAccountsAddedNoPwd(int value) {
        copyOnWrite();
        instance.setNumberOfAccountsAddedNoPwd(value);
        return this;
      }
      public Builder clearNumberOfAccountsAddedNoPwd() {
        copyOnWrite();
        instance.clearNumberOfAccountsAddedNoPwd();
        return this;
      }

      @Override

      public boolean hasNumberOfAccountsToChallenge() {
        return instance.hasNumberOfAccountsToChallenge();
      }
      @Override

      public int getNumberOfAccountsToChallenge() {
        return instance.getNumberOfAccountsToChallenge();
      }
      public Builder setNumberOfAccountsToChallenge(int value) {
        copyOnWrite();
        instance.setNumberOfAccountsToChallenge(value);
        return this;
      }
      public Builder clearNumberOfAccountsToChallenge() {
        copyOnWrite();
        instance.clearNumberOfAccountsToChallenge();
        return this;
      }

      @Override

      public boolean hasAuthenticatorImportInfo() {
        return instance.hasAuthenticatorImportInfo();
      }
      @Override

      public AuthenticatorImportInfo getAuthenticatorImportInfo() {
        return instance.getAuthenticatorImportInfo();
      }
      public Builder setAuthenticatorImportInfo(AuthenticatorImportInfo value) {
        copyOnWrite();
        instance.setAuthenticatorImportInfo(value);
        return this;
        }
      public Builder setAuthenticatorImportInfo(
          AuthenticatorImportInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAuthenticatorImportInfo(builderForValue.build());
        return this;
      }
      public Builder mergeAuthenticatorImportInfo(AuthenticatorImportInfo value) {
        copyOnWrite();
        instance.mergeAuthenticatorImportInfo(value);
        return this;
      }
      public Builder clearAuthenticatorImportInfo() {  copyOnWrite();
        instance.clearAuthenticatorImportInfo();
        return this;
      }

      @Override

      public List<AccountError> getAccountErrorsList() {
        return Collections.unmodifiableList(
            instance.getAccountErrorsList());
      }
      @Override

      public int getAccountErrorsCount() {
        return instance.getAccountErrorsCount();
      }
      @Override

      public AccountError getAccountErrors(int index) {
        return instance.getAccountErrors(index);
      }
      public Builder setAccountErrors(
          int index, AccountError value) {
        copyOnWrite();
        instance.setAccountErrors(index, value);
        return this;
      }
      public Builder setAccountErrors(
          int index, AccountError.Builder builderForValue) {
        copyOnWrite();
        instance.setAccountErrors(index,
            builderForValue.build());
        return this;
      }
      public Builder addAccountErrors(AccountError value) {
        copyOnWrite();
        instance.addAccountErrors(value);
        return this;
      }
      public Builder addAccountErrors(
          int index, AccountError value) {
        copyOnWrite();
        instance.addAccountErrors(index, value);
        return this;
      }
      public Builder addAccountErrors(
          AccountError.Builder builderForValue) {
        copyOnWrite();
        instance.addAccountErrors(builderForValue.build());
        return this;
      }
      public Builder addAccountErrors(
          int index, AccountError.Builder builderForValue) {
        copyOnWrite();
        instance.addAccountErrors(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllAccountErrors(
          Iterable<? extends AccountError> values) {
        copyOnWrite();
        instance.addAllAccountErrors(values);
        return this;
      }
      public Builder clearAccountErrors() {
        copyOnWrite();
        instance.clearAccountErrors();
        return this;
      }
      public Builder removeAccountErrors(int index) {
        copyOnWrite();
        instance.removeAccountErrors(index);
        return this;
      }

      @Override

      public boolean hasNumberOfAccountsAddedWithSourceChallenge() {
        return instance.hasNumberOfAccountsAddedWithSourceChallenge();
      }
      @Override

      public int getNumberOfAccountsAddedWithSourceChallenge() {
        return instance.getNumberOfAccountsAddedWithSourceChallenge();
      }
      public Builder setNumberOfAccountsAddedWithSourceChallenge(int value) {
        copyOnWrite();
        instance.setNumberOfAccountsAddedWithSourceChallenge(value);
        return this;
      }
      public Builder clearNumberOfAccountsAddedWithSourceChallenge() {
        copyOnWrite();
        instance.clearNumberOfAccountsAddedWithSourceChallenge();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TargetAccountTransferInfo();
        }
        case NEW_BUILDER: {
          return new TargetAccountTransferInfo.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "numberOfAccountsToAdd_",
              "numberOfAccountsAddedNoPwd_",
              "numberOfAccountsToChallenge_",
              "authenticatorImportInfo_",
              "accountErrors_",
              AccountError.class,
              "numberOfAccountsAddedWithSourceChallenge_",
            };
            // Encoded schema of the message fields
            String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001"
                + "\u0003\u1004\u0002\u0004\u1009\u0003\u0005\u001b\u0006\u1004\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TargetAccountTransferInfo> parser = PARSER;
          if (parser == null) {
            synchronized (TargetAccountTransferInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TargetAccountTransferInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final TargetAccountTransferInfo DEFAULT_INSTANCE;

    public static TargetAccountTransferInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TargetAccountTransferInfo> PARSER;

    public static Parser<TargetAccountTransferInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
