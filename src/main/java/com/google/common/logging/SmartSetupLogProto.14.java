package com.google.common.logging;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class SmartSetupLogProto {

  public interface TargetAccountTransferInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasNumberOfAccountsToAdd();
    int getNumberOfAccountsToAdd();

    boolean hasNumberOfAccountsAddedNoPwd();
    int getNumberOfAccountsAddedNoPwd();

    boolean hasNumberOfAccountsToChallenge();
    int getNumberOfAccountsToChallenge();

    boolean hasAuthenticatorImportInfo();
    TargetAccountTransferInfo.AuthenticatorImportInfo getAuthenticatorImportInfo();

    java.util.List<TargetAccountTransferInfo.AccountError>
        getAccountErrorsList();
    TargetAccountTransferInfo.AccountError getAccountErrors(int index);
    int getAccountErrorsCount();

    boolean hasNumberOfAccountsAddedWithSourceChallenge();
    int getNumberOfAccountsAddedWithSourceChallenge();
  }

  public static final class ApiCounter extends GeneratedMessageLite<
      ApiCounter, ApiCounter.Builder> implements ApiCounterOrBuilder {
    private ApiCounter() {
    }
    public enum ApiTag
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>UNKNOWN_API_NAME = 0;</code>
       */
      UNKNOWN_API_NAME(0),
      /**
       * <code>START_SCAN = 1;</code>
       */
      START_SCAN(1),
      /**
       * <code>STOP_SCAN = 2;</code>
       */
      STOP_SCAN(2),
      /**
       * <code>CONNECT = 3;</code>
       */
      CONNECT(3),
      /**
       * <code>BOOTSTRAP = 4;</code>
       */
      BOOTSTRAP(4),
      /**
       * <code>CONTINUE_WITH_PIN = 5;</code>
       */
      CONTINUE_WITH_PIN(5),
      /**
       * <code>DISCONNECT = 6;</code>
       */
      DISCONNECT(6),
      /**
       * <code>RESUME_BOOTSTRAP = 7;</code>
       */
      RESUME_BOOTSTRAP(7),
      /**
       * <code>UPDATE_BOOTSTRAP_CONFIGURATION = 8;</code>
       */
      UPDATE_BOOTSTRAP_CONFIGURATION(8),
      /**
       * <code>GET_BOOTSTRAPPABLE_ACCOUNTS = 9;</code>
       */
      GET_BOOTSTRAPPABLE_ACCOUNTS(9),
      /**
       * <code>ENABLE_TARGET_MODE = 10;</code>
       */
      ENABLE_TARGET_MODE(10),
      /**
       * <code>DISABLE_TARGET_MODE = 11;</code>
       */
      DISABLE_TARGET_MODE(11),
      /**
       * <code>GET_ADVERTISED_DEVICE_NAME = 12;</code>
       */
      GET_ADVERTISED_DEVICE_NAME(12),
      /**
       * <code>GET_PIN = 13;</code>
       */
      GET_PIN(13),
      /**
       * <code>START_DIRECT_TRANSFER = 14;</code>
       */
      START_DIRECT_TRANSFER(14),
      /**
       * <code>ABORT_DIRECT_TRANSFER = 15;</code>
       */
      ABORT_DIRECT_TRANSFER(15),
      /**
       * <code>GET_CAPABILITIES = 16;</code>
       */
      GET_CAPABILITIES(16),
      /**
       * <code>START_TRANSFER = 17;</code>
       */
      START_TRANSFER(17),
      /**
       * <code>DELIVER_DATA = 18;</code>
       */
      DELIVER_DATA(18),
      /**
       * <code>STOP_TRANSFER = 19;</code>
       */
      STOP_TRANSFER(19),
      /**
       * <code>CONNECT2 = 20;</code>
       */
      CONNECT2(20),
      /**
       * <code>GET_ESIM_ACTIVATION_INFO = 21;</code>
       */
      GET_ESIM_ACTIVATION_INFO(21),
      /**
       * <code>GET_MANAGED_ACCOUNT_SETUP_INFO = 22;</code>
       */
      GET_MANAGED_ACCOUNT_SETUP_INFO(22),
      ;

      /**
       * <code>UNKNOWN_API_NAME = 0;</code>
       */
      public static final int UNKNOWN_API_NAME_VALUE = 0;
      /**
       * <code>START_SCAN = 1;</code>
       */
      public static final int START_SCAN_VALUE = 1;
      /**
       * <code>STOP_SCAN = 2;</code>
       */
      public static final int STOP_SCAN_VALUE = 2;
      /**
       * <code>CONNECT = 3;</code>
       */
      public static final int CONNECT_VALUE = 3;
      /**
       * <code>BOOTSTRAP = 4;</code>
       */
      public static final int BOOTSTRAP_VALUE = 4;
      /**
       * <code>CONTINUE_WITH_PIN = 5;</code>
       */
      public static final int CONTINUE_WITH_PIN_VALUE = 5;
      /**
       * <code>DISCONNECT = 6;</code>
       */
      public static final int DISCONNECT_VALUE = 6;
      /**
       * <code>RESUME_BOOTSTRAP = 7;</code>
       */
      public static final int RESUME_BOOTSTRAP_VALUE = 7;
      /**
       * <code>UPDATE_BOOTSTRAP_CONFIGURATION = 8;</code>
       */
      public static final int UPDATE_BOOTSTRAP_CONFIGURATION_VALUE = 8;
      /**
       * <code>GET_BOOTSTRAPPABLE_ACCOUNTS = 9;</code>
       */
      public static final int GET_BOOTSTRAPPABLE_ACCOUNTS_VALUE = 9;
      /**
       * <code>ENABLE_TARGET_MODE = 10;</code>
       */
      public static final int ENABLE_TARGET_MODE_VALUE = 10;
      /**
       * <code>DISABLE_TARGET_MODE = 11;</code>
       */
      public static final int DISABLE_TARGET_MODE_VALUE = 11;
      /**
       * <code>GET_ADVERTISED_DEVICE_NAME = 12;</code>
       */
      public static final int GET_ADVERTISED_DEVICE_NAME_VALUE = 12;
      /**
       * <code>GET_PIN = 13;</code>
       */
      public static final int GET_PIN_VALUE = 13;
      /**
       * <code>START_DIRECT_TRANSFER = 14;</code>
       */
      public static final int START_DIRECT_TRANSFER_VALUE = 14;
      /**
       * <code>ABORT_DIRECT_TRANSFER = 15;</code>
       */
      public static final int ABORT_DIRECT_TRANSFER_VALUE = 15;
      /**
       * <code>GET_CAPABILITIES = 16;</code>
       */
      public static final int GET_CAPABILITIES_VALUE = 16;
      /**
       * <code>START_TRANSFER = 17;</code>
       */
      public static final int START_TRANSFER_VALUE = 17;
      /**
       * <code>DELIVER_DATA = 18;</code>
       */
      public static final int DELIVER_DATA_VALUE = 18;
      /**
       * <code>STOP_TRANSFER = 19;</code>
       */
      public static final int STOP_TRANSFER_VALUE = 19;
      /**
       * <code>CONNECT2 = 20;</code>
       */
      public static final int CONNECT2_VALUE = 20;
      /**
       * <code>GET_ESIM_ACTIVATION_INFO = 21;</code>
       */
      public static final int GET_ESIM_ACTIVATION_INFO_VALUE = 21;
      /**
       * <code>GET_MANAGED_ACCOUNT_SETUP_INFO = 22;</code>
       */
      public static final int GET_MANAGED_ACCOUNT_SETUP_INFO_VALUE = 22;


      @Override
      public final int getNumber() {
        return value;
      }

      public static ApiTag forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_API_NAME;
          case 1: return START_SCAN;
          case 2: return STOP_SCAN;
          case 3: return CONNECT;
          case 4: return BOOTSTRAP;
          case 5: return CONTINUE_WITH_PIN;
          case 6: return DISCONNECT;
          case 7: return RESUME_BOOTSTRAP;
          case 8: return UPDATE_BOOTSTRAP_CONFIGURATION;
          case 9: return GET_BOOTSTRAPPABLE_ACCOUNTS;
          case 10: return ENABLE_TARGET_MODE;
          case 11: return DISABLE_TARGET_MODE;
          case 12: return GET_ADVERTISED_DEVICE_NAME;
          case 13: return GET_PIN;
          case 14: return START_DIRECT_TRANSFER;
          case 15: return ABORT_DIRECT_TRANSFER;
          case 16: return GET_CAPABILITIES;
          case 17: return START_TRANSFER;
          case 18: return DELIVER_DATA;
          case 19: return STOP_TRANSFER;
          case 20: return CONNECT2;
          case 21: return GET_ESIM_ACTIVATION_INFO;
          case 22: return GET_MANAGED_ACCOUNT_SETUP_INFO;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ApiTag>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          ApiTag> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ApiTag>() {
              @Override
              public ApiTag findValueByNumber(int number) {
                return ApiTag.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier
          internalGetVerifier() {
        return ApiTagVerifier.INSTANCE;
      }

      @Override
      public String toString() {
        StringBuilder result = new StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private static final class ApiTagVerifier implements
               com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
              new ApiTagVerifier();
          @Override
          public boolean isInRange(int number) {
            return ApiTag.forNumber(number) != null;
          }
        };

      private final int value;

      private ApiTag(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    public static final int API_TAG_FIELD_NUMBER = 1;
    private int apiTag_;
    @Override
    public boolean hasApiTag() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public ApiTag getApiTag() {
      ApiTag result = ApiTag.forNumber(apiTag_);
      return result == null ? ApiTag.UNKNOWN_API_NAME : result;
    }
    private void setApiTag(ApiTag value) {
      apiTag_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearApiTag() {
      bitField0_ = (bitField0_ & ~0x00000001);
      apiTag_ = 0;
    }

    public static final int COUNTER_FIELD_NUMBER = 2;
    private int counter_;
    @Override
    public boolean hasCounter() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getCounter() {
      return counter_;
    }
    private void setCounter(int value) {
      bitField0_ |= 0x00000002;
      counter_ = value;
    }
    private void clearCounter() {
      bitField0_ = (bitField0_ & ~0x00000002);
      counter_ = 0;
    }

    public static ApiCounter parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApiCounter parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiCounter parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApiCounter parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiCounter parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApiCounter parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApiCounter parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApiCounter parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApiCounter parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ApiCounter parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApiCounter parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApiCounter parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ApiCounter prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ApiCounter, Builder> implements
        ApiCounterOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasApiTag() {
        return instance.hasApiTag();
      }
      @Override
      public ApiTag getApiTag() {
        return instance.getApiTag();
      }
      public Builder setApiTag(ApiTag value) {
        copyOnWrite();
        instance.setApiTag(value);
        return this;
      }
      public Builder clearApiTag() {
        copyOnWrite();
        instance.clearApiTag();
        return this;
      }

      /**
       * <code>optional int32 counter = 2;</code>
       */
      @Override
      public boolean hasCounter() {
        return instance.hasCounter();
      }
      /**
       * <code>optional int32 counter = 2;</code>
       */
      @Override
      public int getCounter() {
        return instance.getCounter();
      }
      /**
       * <code>optional int32 counter = 2;</code>
       * @param value The counter to set.
       * @return This builder for chaining.
       */
      public Builder setCounter(int value) {
        copyOnWrite();
        instance.setCounter(value);
        return this;
      }
      /**
       * <code>optional int32 counter = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCounter() {
        copyOnWrite();
        instance.clearCounter();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ApiCounter();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "apiTag_",
              ApiTag.internalGetVerifier(),
              "counter_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002"
                + "\u1004\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ApiCounter> parser = PARSER;
          if (parser == null) {
            synchronized (ApiCounter.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ApiCounter>(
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


    private static final ApiCounter DEFAULT_INSTANCE;
    static {
      ApiCounter defaultInstance = new ApiCounter();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ApiCounter.class, defaultInstance);
    }

    public static ApiCounter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ApiCounter> PARSER;

    public static com.google.protobuf.Parser<ApiCounter> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ApiCounterOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasApiTag();
    ApiCounter.ApiTag getApiTag();

    /**
     * <code>optional int32 counter = 2;</code>
     */
    boolean hasCounter();
    /**
     * <code>optional int32 counter = 2;</code>
     */
    int getCounter();
  }

  public static final class TargetAccountTransferInfo extends
      com.google.protobuf.GeneratedMessageLite<
          TargetAccountTransferInfo, TargetAccountTransferInfo.Builder> implements
      TargetAccountTransferInfoOrBuilder {
    private TargetAccountTransferInfo() {
      authenticatorImportInfo_ = null;
      accountErrors_ = emptyProtobufList();
    }
    public interface AccountErrorOrBuilder extends
        MessageLiteOrBuilder {

      boolean hasStatusCode();
      int getStatusCode();
    }

    private int bitField0_;
    public static final int NUMBER_OF_ACCOUNTS_TO_ADD_FIELD_NUMBER = 1;
    private int numberOfAccountsToAdd_;
    @Override
    public boolean hasNumberOfAccountsToAdd() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getNumberOfAccountsToAdd() {
      return numberOfAccountsToAdd_;
    }
    private void setNumberOfAccountsToAdd(int value) {
      bitField0_ |= 0x00000001;
      numberOfAccountsToAdd_ = value;
    }
    private void clearNumberOfAccountsToAdd() {
      bitField0_ = (bitField0_ & ~0x00000001);
      numberOfAccountsToAdd_ = 0;
    }

    public static final int NUMBER_OF_ACCOUNTS_ADDED_NO_PWD_FIELD_NUMBER = 2;
    private int numberOfAccountsAddedNoPwd_;
    @Override
    public boolean hasNumberOfAccountsAddedNoPwd() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getNumberOfAccountsAddedNoPwd() {
      return numberOfAccountsAddedNoPwd_;
    }
    private void setNumberOfAccountsAddedNoPwd(int value) {
      bitField0_ |= 0x00000002;
      numberOfAccountsAddedNoPwd_ = value;
    }
    private void clearNumberOfAccountsAddedNoPwd() {
      bitField0_ = (bitField0_ & ~0x00000002);
      numberOfAccountsAddedNoPwd_ = 0;
    }

    public static final int NUMBER_OF_ACCOUNTS_TO_CHALLENGE_FIELD_NUMBER = 3;
    private int numberOfAccountsToChallenge_;
    @Override
    public boolean hasNumberOfAccountsToChallenge() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public int getNumberOfAccountsToChallenge() {
      return numberOfAccountsToChallenge_;
    }
    private void setNumberOfAccountsToChallenge(int value) {
      bitField0_ |= 0x00000004;
      numberOfAccountsToChallenge_ = value;
    }
    private void clearNumberOfAccountsToChallenge() {
      bitField0_ = (bitField0_ & ~0x00000004);
      numberOfAccountsToChallenge_ = 0;
    }

    public static final int AUTHENTICATOR_IMPORT_INFO_FIELD_NUMBER = 4;
    private AuthenticatorImportInfo authenticatorImportInfo_;
    @Override
    public boolean hasAuthenticatorImportInfo() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public AuthenticatorImportInfo getAuthenticatorImportInfo() {
      AuthenticatorImportInfo authenticatorImportInfo_ = this.authenticatorImportInfo_;
      return authenticatorImportInfo_ == null ? AuthenticatorImportInfo.getDefaultInstance()
          : authenticatorImportInfo_;
    }
    private void setAuthenticatorImportInfo(AuthenticatorImportInfo value) {
      value.getClass();
      authenticatorImportInfo_ = value;
      bitField0_ |= 0x00000008;
    }
    private void mergeAuthenticatorImportInfo(AuthenticatorImportInfo value) {
      value.getClass();
      AuthenticatorImportInfo authenticatorImportInfo_ = this.authenticatorImportInfo_;
      if (authenticatorImportInfo_ != null
          && authenticatorImportInfo_ != AuthenticatorImportInfo.getDefaultInstance()) {
        this.authenticatorImportInfo_ = AuthenticatorImportInfo.newBuilder(this.authenticatorImportInfo_)
            .mergeFrom(value).buildPartial();
      } else {
        this.authenticatorImportInfo_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearAuthenticatorImportInfo() {
      authenticatorImportInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int ACCOUNT_ERRORS_FIELD_NUMBER = 5;
    private Internal.ProtobufList<AccountError> accountErrors_;
    @Override
    public List<AccountError> getAccountErrorsList() {
      return accountErrors_;
    }
    public List<? extends AccountErrorOrBuilder> getAccountErrorsOrBuilderList() {
      return accountErrors_;
    }
    @Override
    public int getAccountErrorsCount() {
      return accountErrors_.size();
    }
    @Override
    public AccountError getAccountErrors(int index) {
      return accountErrors_.get(index);
    }
    public AccountErrorOrBuilder getAccountErrorsOrBuilder(int index) {
      return accountErrors_.get(index);
    }
    private void ensureAccountErrorsIsMutable() {
      Internal.ProtobufList<AccountError> tmp = accountErrors_;
      if (!tmp.isModifiable()) {
        accountErrors_ = GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setAccountErrors(int index, AccountError value) {
      value.getClass();
      ensureAccountErrorsIsMutable();
      accountErrors_.set(index, value);
    }
    private void addAccountErrors(AccountError value) {
      value.getClass();
      ensureAccountErrorsIsMutable();
      accountErrors_.add(value);
    }
    private void addAccountErrors(int index, AccountError value) {
      value.getClass();
      ensureAccountErrorsIsMutable();
      accountErrors_.add(index, value);
    }
    private void addAllAccountErrors(Iterable<? extends AccountError> values) {
      ensureAccountErrorsIsMutable();
      AbstractMessageLite.addAll(values, accountErrors_);
    }
    private void clearAccountErrors() {
      accountErrors_ = emptyProtobufList();
    }
    private void removeAccountErrors(int index) {
      ensureAccountErrorsIsMutable();
      accountErrors_.remove(index);
    }

    public static final int NUMBER_OF_ACCOUNTS_ADDED_WITH_SOURCE_CHALLENGE_FIELD_NUMBER = 6;
    private int numberOfAccountsAddedWithSourceChallenge_;
    @Override
    public boolean hasNumberOfAccountsAddedWithSourceChallenge() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public int getNumberOfAccountsAddedWithSourceChallenge() {
      return numberOfAccountsAddedWithSourceChallenge_;
    }
    private void setNumberOfAccountsAddedWithSourceChallenge(int value) {
      bitField0_ |= 0x00000010;
      numberOfAccountsAddedWithSourceChallenge_ = value;
    }
    private void clearNumberOfAccountsAddedWithSourceChallenge() {
      bitField0_ = (bitField0_ & ~0x00000010);
      numberOfAccountsAddedWithSourceChallenge_ = 0;
    }

    public static TargetAccountTransferInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TargetAccountTransferInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetAccountTransferInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    private static final TargetAccountTransferInfo DEFAULT_INSTANCE;
    static {
      TargetAccountTransferInfo defaultInstance = new TargetAccountTransferInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        TargetAccountTransferInfo.class, defaultInstance);
    }

    private static volatile Parser<TargetAccountTransferInfo> PARSER;
  }
}
