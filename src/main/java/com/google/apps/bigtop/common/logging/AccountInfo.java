package com.google.apps.bigtop.common.logging;

import com.google.protobuf.GeneratedMessageLite;

public final class AccountInfo extends
    GeneratedMessageLite<AccountInfo, AccountInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:com.google.apps.bigtop.common.logging.AccountInfo)
    AccountInfoOrBuilder {
  private AccountInfo() {
  }
  private int bitField0_;
  public static final int PROVIDER_FIELD_NUMBER = 1;
  private int provider_;
  /**
   * <pre>
   * Which provider was serving a user when they performed the action.
   * </pre>
   *
   * <code>optional .apps.bigtop.logging.accounts.Provider provider = 1;</code>
   * @return Whether the provider field is set.
   */
  @java.lang.Override
  public boolean hasProvider() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * Which provider was serving a user when they performed the action.
   * </pre>
   *
   * <code>optional .apps.bigtop.logging.accounts.Provider provider = 1;</code>
   * @return The provider.
   */
  @java.lang.Override
  public com.google.apps.bigtop.logging.accounts.Provider getProvider() {
    com.google.apps.bigtop.logging.accounts.Provider result = com.google.apps.bigtop.logging.accounts.Provider.forNumber(provider_);
    return result == null ? com.google.apps.bigtop.logging.accounts.Provider.UNKNOWN_PROVIDER : result;
  }
  /**
   * <pre>
   * Which provider was serving a user when they performed the action.
   * </pre>
   *
   * <code>optional .apps.bigtop.logging.accounts.Provider provider = 1;</code>
   * @param value The provider to set.
   */
  private void setProvider(com.google.apps.bigtop.logging.accounts.Provider value) {
    provider_ = value.getNumber();
    bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * Which provider was serving a user when they performed the action.
   * </pre>
   *
   * <code>optional .apps.bigtop.logging.accounts.Provider provider = 1;</code>
   */
  private void clearProvider() {
    bitField0_ = (bitField0_ & ~0x00000001);
    provider_ = 0;
  }

  public static final int PROTOCOL_FIELD_NUMBER = 2;
  private int protocol_;
  /**
   * <pre>
   * The communication protocol used.
   * </pre>
   *
   * <code>optional .apps.bigtop.logging.accounts.Protocol protocol = 2;</code>
   * @return Whether the protocol field is set.
   */
  @java.lang.Override
  public boolean hasProtocol() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * The communication protocol used.
   * </pre>
   *
   * <code>optional .apps.bigtop.logging.accounts.Protocol protocol = 2;</code>
   * @return The protocol.
   */
  @java.lang.Override
  public com.google.apps.bigtop.logging.accounts.Protocol getProtocol() {
    com.google.apps.bigtop.logging.accounts.Protocol result = com.google.apps.bigtop.logging.accounts.Protocol.forNumber(protocol_);
    return result == null ? com.google.apps.bigtop.logging.accounts.Protocol.UNKNOWN_PROTOCOL : result;
  }
  /**
   * <pre>
   * The communication protocol used.
   * </pre>
   *
   * <code>optional .apps.bigtop.logging.accounts.Protocol protocol = 2;</code>
   * @param value The protocol to set.
   */
  private void setProtocol(com.google.apps.bigtop.logging.accounts.Protocol value) {
    protocol_ = value.getNumber();
    bitField0_ |= 0x00000002;
    }
  /**
   * <pre>
   * The communication protocol used.
   * </pre>
   *
   * <code>optional .apps.bigtop.logging.accounts.Protocol protocol = 2;</code>
   */
  private void clearProtocol() {
    bitField0_ = (bitField0_ & ~0x00000002);
    protocol_ = 0;
  }

  public static final int IS_DASHER_FIELD_NUMBER = 3;
  private boolean isDasher_;
  /**
   * <pre>
   * Whether the user is on dasher or another account (e.g. unicorn).
   * </pre>
   *
   * <code>optional bool is_dasher = 3;</code>
   * @return Whether the isDasher field is set.
   */
  @java.lang.Override
  public boolean hasIsDasher() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * Whether the user is on dasher or another account (e.g. unicorn).
   * </pre>
   *
   * <code>optional bool is_dasher = 3;</code>
   * @return The isDasher.
   */
  @java.lang.Override
  public boolean getIsDasher() {
    return isDasher_;
  }
  /**
   * <pre>
   * Whether the user is on dasher or another account (e.g. unicorn).
   * </pre>
   *
   * <code>optional bool is_dasher = 3;</code>
   * @param value The isDasher to set.
   */
  private void setIsDasher(boolean value) {
    bitField0_ |= 0x00000004;
    isDasher_ = value;
  }
  /**
   * <pre>
   * Whether the user is on dasher or another account (e.g. unicorn).
   * </pre>
   *
   * <code>optional bool is_dasher = 3;</code>
   */
  private void clearIsDasher() {
    bitField0_ = (bitField0_ & ~0x00000004);
    isDasher_ = false;
  }

  public static final int IS_UNICORN_FIELD_NUMBER = 4;
  private boolean isUnicorn_;
  /**
   * <pre>
   * Whether the user is on a unicorn account.
   * </pre>
   *
   * <code>optional bool is_unicorn = 4;</code>
   * @return Whether the isUnicorn field is set.
   */
  @java.lang.Override
  public boolean hasIsUnicorn() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * Whether the user is on a unicorn account.
   * </pre>
   *
   * <code>optional bool is_unicorn = 4;</code>
   * @return The isUnicorn.
   */
  @java.lang.Override
  public boolean getIsUnicorn() {
    return isUnicorn_;
  }
  /**
   * <pre>
   * Whether the user is on a unicorn account.
   * </pre>
   *
   * <code>optional bool is_unicorn = 4;</code>
   * @param value The isUnicorn to set.
   */
  private void setIsUnicorn(boolean value) {
    bitField0_ |= 0x00000008;
    isUnicorn_ = value;
  }
  /**
   * <pre>
   * Whether the user is on a unicorn account.
   * </pre>
   *
   * <code>optional bool is_unicorn = 4;</code>
   */
  private void clearIsUnicorn() {
    bitField0_ = (bitField0_ & ~0x00000008);
    isUnicorn_ = false;
  }

  public static final int HUB_CONFIGURATION_FIELD_NUMBER = 5;
  private int hubConfiguration_;
  /**
   * <code>optional .apps.bigtop.logging.clients.HubConfiguration hub_configuration = 5;</code>
   * @return Whether the hubConfiguration field is set.
   */
  @java.lang.Override
  public boolean hasHubConfiguration() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional .apps.bigtop.logging.clients.HubConfiguration hub_configuration = 5;</code>
   * @return The hubConfiguration.
   */
  @java.lang.Override
  public com.google.apps.bigtop.logging.clients.HubConfiguration getHubConfiguration() {
    com.google.apps.bigtop.logging.clients.HubConfiguration result = com.google.apps.bigtop.logging.clients.HubConfiguration.forNumber(hubConfiguration_);
    return result == null ? com.google.apps.bigtop.logging.clients.HubConfiguration.CONFIGURATION_UNKNOWN : result;
  }
  /**
   * <code>optional .apps.bigtop.logging.clients.HubConfiguration hub_configuration = 5;</code>
   * @param value The hubConfiguration to set.
   */
  private void setHubConfiguration(com.google.apps.bigtop.logging.clients.HubConfiguration value) {
    hubConfiguration_ = value.getNumber();
    bitField0_ |= 0x00000010;
    }
  /**
   * <code>optional .apps.bigtop.logging.clients.HubConfiguration hub_configuration = 5;</code>
   */
  private void clearHubConfiguration() {
    bitField0_ = (bitField0_ & ~0x00000010);
    hubConfiguration_ = 0;
  }

  public static final int MEET_EXPERIMENT_STATE_FIELD_NUMBER = 6;
  private int meetExperimentState_;
  /**
   * <pre>
   * This field can be deprecated.
   * </pre>
   *
   * <code>optional .apps.bigtop.common.logging.AccountInfo.MeetExperimentState meet_experiment_state = 6 [deprecated = true];</code>
   * @return Whether the meetExperimentState field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasMeetExperimentState() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <pre>
   * This field can be deprecated.
   * </pre>
   *
   * <code>optional .apps.bigtop.common.logging.AccountInfo.MeetExperimentState meet_experiment_state = 6 [deprecated = true];</code>
   * @return The meetExperimentState.
   */
  @java.lang.Override
  @java.lang.Deprecated public AccountInfo.MeetExperimentState getMeetExperimentState() {
    AccountInfo.MeetExperimentState result = AccountInfo.MeetExperimentState.forNumber(meetExperimentState_);
    return result == null ? AccountInfo.MeetExperimentState.UNKNOWN_STATE : result;
  }
  /**
   * <pre>
   * This field can be deprecated.
   * </pre>
   *
   * <code>optional .apps.bigtop.common.logging.AccountInfo.MeetExperimentState meet_experiment_state = 6 [deprecated = true];</code>
   * @param value The meetExperimentState to set.
   */
  private void setMeetExperimentState(AccountInfo.MeetExperimentState value) {
    meetExperimentState_ = value.getNumber();
    bitField0_ |= 0x00000020;
    }
  /**
   * <pre>
   * This field can be deprecated.
   * </pre>
   *
   * <code>optional .apps.bigtop.common.logging.AccountInfo.MeetExperimentState meet_experiment_state = 6 [deprecated = true];</code>
   */
  private void clearMeetExperimentState() {
    bitField0_ = (bitField0_ & ~0x00000020);
    meetExperimentState_ = 0;
  }

  public static final int SERVED_BY_PINTO_SERVER_FIELD_NUMBER = 7;
  private boolean servedByPintoServer_;
  /**
   * <pre>
   * Whether backing Pinto server is serving the request.
   * </pre>
   *
   * <code>optional bool served_by_pinto_server = 7;</code>
   * @return Whether the servedByPintoServer field is set.
   */
  @java.lang.Override
  public boolean hasServedByPintoServer() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <pre>
   * Whether backing Pinto server is serving the request.
   * </pre>
   *
   * <code>optional bool served_by_pinto_server = 7;</code>
   * @return The servedByPintoServer.
   */
  @java.lang.Override
  public boolean getServedByPintoServer() {
    return servedByPintoServer_;
  }
  /**
   * <pre>
   * Whether backing Pinto server is serving the request.
   * </pre>
   *
   * <code>optional bool served_by_pinto_server = 7;</code>
   * @param value The servedByPintoServer to set.
   */
  private void setServedByPintoServer(boolean value) {
    bitField0_ |= 0x00000040;
    servedByPintoServer_ = value;
  }
  /**
   * <pre>
   * Whether backing Pinto server is serving the request.
   * </pre>
   *
   * <code>optional bool served_by_pinto_server = 7;</code>
   */
  private void clearServedByPintoServer() {
    bitField0_ = (bitField0_ & ~0x00000040);
    servedByPintoServer_ = false;
  }

  public static final int ROLLOUT_INFO_FIELD_NUMBER = 8;
  private RolloutInfo rolloutInfo_;
  /**
   * <pre>
   * Specifies which experiment bucket Hub clients are in.
   * </pre>
   *
   * <code>optional .apps.bigtop.common.logging.RolloutInfo rollout_info = 8;</code>
   */
  @java.lang.Override
  public boolean hasRolloutInfo() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <pre>
   * Specifies which experiment bucket Hub clients are in.
   * </pre>
   *
   * <code>optional .apps.bigtop.common.logging.RolloutInfo rollout_info = 8;</code>
   */
  @java.lang.Override
  public RolloutInfo getRolloutInfo() {
    return rolloutInfo_ == null ? RolloutInfo.getDefaultInstance() : rolloutInfo_;
  }
  /**
   * <pre>
   * Specifies which experiment bucket Hub clients are in.
   * </pre>
   *
   * <code>optional .apps.bigtop.common.logging.RolloutInfo rollout_info = 8;</code>
   */
  private void setRolloutInfo(RolloutInfo value) {
    value.getClass();
  rolloutInfo_ = value;
    bitField0_ |= 0x00000080;
  }
  /**
   * <pre>
   * Specifies which experiment bucket Hub clients are in.
   * </pre>
   *
   * <code>optional .apps.bigtop.common.logging.RolloutInfo rollout_info = 8;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeRolloutInfo(RolloutInfo value) {
    value.getClass();
  if (rolloutInfo_ != null &&
        rolloutInfo_ != RolloutInfo.getDefaultInstance()) {
      rolloutInfo_ =
        RolloutInfo.newBuilder(rolloutInfo_).mergeFrom(value).buildPartial();
    } else {
      rolloutInfo_ = value;
    }
    bitField0_ |= 0x00000080;
  }
  /**
   * <pre>
   * Specifies which experiment bucket Hub clients are in.
   * </pre>
   *
   * <code>optional .apps.bigtop.common.logging.RolloutInfo rollout_info = 8;</code>
   */
  private void clearRolloutInfo() {  rolloutInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000080);
  }

  public static AccountInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccountInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccountInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccountInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AccountInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * State of a meet experiment.
   * </pre>
   *
   * Protobuf enum {@code com.google.apps.bigtop.common.logging.AccountInfo.MeetExperimentState}
   */
  public enum MeetExperimentState
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_STATE = 0;</code>
     */
    UNKNOWN_STATE(0),
    /**
     * <code>TREATMENT = 1;</code>
     */
    TREATMENT(1),
    /**
     * <code>CONTROL = 2;</code>
     */
    CONTROL(2),
    ;

    /**
     * <code>UNKNOWN_STATE = 0;</code>
     */
    public static final int UNKNOWN_STATE_VALUE = 0;
    /**
     * <code>TREATMENT = 1;</code>
     */
    public static final int TREATMENT_VALUE = 1;
    /**
     * <code>CONTROL = 2;</code>
     */
    public static final int CONTROL_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    public static MeetExperimentState forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_STATE;
        case 1: return TREATMENT;
        case 2: return CONTROL;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MeetExperimentState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MeetExperimentState> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MeetExperimentState>() {
            @java.lang.Override
            public MeetExperimentState findValueByNumber(int number) {
              return MeetExperimentState.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return MeetExperimentStateVerifier.INSTANCE;
    }

    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder("<");
      result.append(getClass().getName()).append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class MeetExperimentStateVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MeetExperimentStateVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return MeetExperimentState.forNumber(number) != null;
            }
          };

    private final int value;

    private MeetExperimentState(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.google.apps.bigtop.common.logging.AccountInfo.MeetExperimentState)
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AccountInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "provider_",
            com.google.apps.bigtop.logging.accounts.Provider.internalGetVerifier(),
            "protocol_",
            com.google.apps.bigtop.logging.accounts.Protocol.internalGetVerifier(),
            "isDasher_",
            "isUnicorn_",
            "hubConfiguration_",
            com.google.apps.bigtop.logging.clients.HubConfiguration.internalGetVerifier(),
            "meetExperimentState_",
            AccountInfo.MeetExperimentState.internalGetVerifier(),
            "servedByPintoServer_",
            "rolloutInfo_",
          };
          java.lang.String info =
              "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u100c\0\u0002\u100c\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u100c\u0004\u0006\u100c\u0005\u0007\u1007\u0006\b\u1009\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AccountInfo> parser = PARSER;
        if (parser == null) {
          synchronized (AccountInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<AccountInfo>(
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


  // @@protoc_insertion_point(class_scope:com.google.apps.bigtop.common.logging.AccountInfo)
  private static final AccountInfo DEFAULT_INSTANCE;
  static {
    AccountInfo defaultInstance = new AccountInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AccountInfo.class, defaultInstance);
  }

  public static AccountInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AccountInfo> PARSER;

  public static com.google.protobuf.Parser<AccountInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf type {@code com.google.apps.bigtop.common.logging.AccountInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite$Builder<
        AccountInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.apps.bigtop.common.logging.AccountInfo)
      AccountInfoOrBuilder {
    // Construct using AccountInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Which provider was serving a user when they performed the action.
     * </pre>
     *
     * <code>optional .apps.bigtop.logging.accounts.Provider provider = 1;</code>
     * @return Whether the provider field is set.
     */
    @java.lang.Override
    public boolean hasProvider() {
      return instance.hasProvider();
    }
    /**
     * <pre>
     * Which provider was serving a user when they performed the action.
     * </pre>
     *
     * <code>optional .apps.bigtop.logging.accounts.Provider provider = 1;</code>
     * @return The provider.
     */
    @java.lang.Override
    public com.google.apps.bigtop.logging.accounts.Provider getProvider() {
      return instance.getProvider();
    }
    /**
     * <pre>
     * Which provider was serving a user when they performed the action.
     * </pre>
     *
     * <code>optional .apps.bigtop.logging.accounts.Provider provider = 1;</code>
     * @param value The provider to set.
     * @return This builder for chaining.
     */
    public Builder setProvider(com.google.apps.bigtop.logging.accounts.Provider value) {
      copyOnWrite();
      instance.setProvider(value);
      return this;
    }
    /**
     * <pre>
     * Which provider was serving a user when they performed the action.
     * </pre>
     *
     * <code>optional .apps.bigtop.logging.accounts.Provider provider = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearProvider() {
      copyOnWrite();
      instance.clearProvider();
      return this;
    }

    /**
     * <pre>
     * The communication protocol used.
     * </pre>
     *
     * <code>optional .apps.bigtop.logging.accounts.Protocol protocol = 2;</code>
     * @return Whether the protocol field is set.
     */
    @java.lang.Override
    public boolean hasProtocol() {
      return instance.hasProtocol();
    }
    /**
     * <pre>
     * The communication protocol used.
     * </pre>
     *
     * <code>optional .apps.bigtop.logging.accounts.Protocol protocol = 2;</code>
     * @return The protocol.
     */
    @java.lang.Override
    public com.google.apps.bigtop.logging.accounts.Protocol getProtocol() {
      return instance.getProtocol();
    }
    /**
     * <pre>
     * The communication protocol used.
     * </pre>
     *
     * <code>optional .apps.bigtop.logging.accounts.Protocol protocol = 2;</code>
     * @param value The protocol to set.
     * @return This builder for chaining.
     */
    public Builder setProtocol(com.google.apps.bigtop.logging.accounts.Protocol value) {
      copyOnWrite();
      instance.setProtocol(value);
      return this;
    }
    /**
     * <pre>
     * The communication protocol used.
     * </pre>
     *
     * <code>optional .apps.bigtop.logging.accounts.Protocol protocol = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearProtocol() {
      copyOnWrite();
      instance.clearProtocol();
      return this;
    }

    /**
     * <pre>
     * Whether the user is on dasher or another account (e.g. unicorn).
     * </pre>
     *
     * <code>optional bool is_dasher = 3;</code>
     * @return Whether the isDasher field is set.
     */
    @java.lang.Override
    public boolean hasIsDasher() {
      return instance.hasIsDasher();
    }
    /**
     * <pre>
     * Whether the user is on dasher or another account (e.g. unicorn).
     * </pre>
     *
     * <code>optional bool is_dasher = 3;</code>
     * @return The isDasher.
     */
    @java.lang.Override
    public boolean getIsDasher() {
      return instance.getIsDasher();
    }
    /**
     * <pre>
     * Whether the user is on dasher or another account (e.g. unicorn).
     * </pre>
     *
     * <code>optional bool is_dasher = 3;</code>
     * @param value The isDasher to set.
     * @return This builder for chaining.
     */
    public Builder setIsDasher(boolean value) {
      copyOnWrite();
      instance.setIsDasher(value);
      return this;
    }
    /**
     * <pre>
     * Whether the user is on dasher or another account (e.g. unicorn).
     * </pre>
     *
     * <code>optional bool is_dasher = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsDasher() {
      copyOnWrite();
      instance.clearIsDasher();
      return this;
    }

    /**
     * <pre>
     * Whether the user is on a unicorn account.
     * </pre>
     *
     * <code>optional bool is_unicorn = 4;</code>
     * @return Whether the isUnicorn field is set.
     */
    @java.lang.Override
    public boolean hasIsUnicorn() {
      return instance.hasIsUnicorn();
    }
    /**
     * <pre>
     * Whether the user is on a unicorn account.
     * </pre>
     *
     * <code>optional bool is_unicorn = 4;</code>
     * @return The isUnicorn.
     */
    @java.lang.Override
    public boolean getIsUnicorn() {
      return instance.getIsUnicorn();
    }
    /**
     * <pre>
     * Whether the user is on a unicorn account.
     * </pre>
     *
     * <code>optional bool is_unicorn = 4;</code>
     * @param value The isUnicorn to set.
     * @return This builder for chaining.
     */
    public Builder setIsUnicorn(boolean value) {
      copyOnWrite();
      instance.setIsUnicorn(value);
      return this;
    }
    /**
     * <pre>
     * Whether the user is on a unicorn account.
     * </pre>
     *
     * <code>optional bool is_unicorn = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsUnicorn() {
      copyOnWrite();
      instance.clearIsUnicorn();
      return this;
    }

    /**
     * <code>optional .apps.bigtop.logging.clients.HubConfiguration hub_configuration = 5;</code>
     * @return Whether the hubConfiguration field is set.
     */
    @java.lang.Override
    public boolean hasHubConfiguration() {
      return instance.hasHubConfiguration();
    }
    /**
     * <code>optional .apps.bigtop.logging.clients.HubConfiguration hub_configuration = 5;</code>
     * @return The hubConfiguration.
     */
    @java.lang.Override
    public com.google.apps.bigtop.logging.clients.HubConfiguration getHubConfiguration() {
      return instance.getHubConfiguration();
    }
    /**
     * <code>optional .apps.bigtop.logging.clients.HubConfiguration hub_configuration = 5;</code>
     * @param value The hubConfiguration to set.
     * @return This builder for chaining.
     */
    public Builder setHubConfiguration(com.google.apps.bigtop.logging.clients.HubConfiguration value) {
      copyOnWrite();
      instance.setHubConfiguration(value);
      return this;
    }
    /**
     * <code>optional .apps.bigtop.logging.clients.HubConfiguration hub_configuration = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearHubConfiguration() {
      copyOnWrite();
      instance.clearHubConfiguration();
      return this;
    }

    /**
     * <pre>
     * This field can be deprecated.
     * </pre>
     *
     * <code>optional .apps.bigtop.common.logging.AccountInfo.MeetExperimentState meet_experiment_state = 6 [deprecated = true];</code>
     * @return Whether the meetExperimentState field is set.
     */
    @java.lang.Override
    @java.lang.Deprecated public boolean hasMeetExperimentState() {
      return instance.hasMeetExperimentState();
    }
    /**
     * <pre>
     * This field can be deprecated.
     * </pre>
     *
     * <code>optional .apps.bigtop.common.logging.AccountInfo.MeetExperimentState meet_experiment_state = 6 [deprecated = true];</code>
     * @return The meetExperimentState.
     */
    @java.lang.Override
    @java.lang.Deprecated public AccountInfo.MeetExperimentState getMeetExperimentState() {
      return instance.getMeetExperimentState();
    }
    /**
     * <pre>
     * This field can be deprecated.
     * </pre>
     *
     * <code>optional .apps.bigtop.common.logging.AccountInfo.MeetExperimentState meet_experiment_state = 6 [deprecated = true];</code>
     * @param value The meetExperimentState to set.
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder setMeetExperimentState(AccountInfo.MeetExperimentState value) {
      copyOnWrite();
      instance.setMeetExperimentState(value);
      return this;
    }
    /**
     * <pre>
     * This field can be deprecated.
     * </pre>
     *
     * <code>optional .apps.bigtop.common.logging.AccountInfo.MeetExperimentState meet_experiment_state = 6 [deprecated = true];</code>
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder clearMeetExperimentState() {
      copyOnWrite();
      instance.clearMeetExperimentState();
      return this;
    }

    /**
     * <pre>
     * Whether backing Pinto server is serving the request.
     * </pre>
     *
     * <code>optional bool served_by_pinto_server = 7;</code>
     * @return Whether the servedByPintoServer field is set.
     */
    @java.lang.Override
    public boolean hasServedByPintoServer() {
      return instance.hasServedByPintoServer();
    }
    /**
     * <pre>
     * Whether backing Pinto server is serving the request.
     * </pre>
     *
     * <code>optional bool served_by_pinto_server = 7;</code>
     * @return The servedByPintoServer.
     */
    @java.lang.Override
    public boolean getServedByPintoServer() {
      return instance.getServedByPintoServer();
    }
    /**
     * <pre>
     * Whether backing Pinto server is serving the request.
     * </pre>
     *
     * <code>optional bool served_by_pinto_server = 7;</code>
     * @param value The servedByPintoServer to set.
     * @return This builder for chaining.
     */
    public Builder setServedByPintoServer(boolean value) {
      copyOnWrite();
      instance.setServedByPintoServer(value);
      return this;
    }
    /**
     * <pre>
     * Whether backing Pinto server is serving the request.
     * </pre>
     *
     * <code>optional bool served_by_pinto_server = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearServedByPintoServer() {
      copyOnWrite();
      instance.clearServedByPintoServer();
      return this;
    }

    /**
     * <pre>
     * Specifies which experiment bucket Hub clients are in.
     * </pre>
     *
     * <code>optional .apps.bigtop.common.logging.RolloutInfo rollout_info = 8;</code>
     */
    @java.lang.Override
    public boolean hasRolloutInfo() {
      return instance.hasRolloutInfo();
    }
    /**
     * <pre>
     * Specifies which experiment bucket Hub clients are in.
     * </pre>
     *
     * <code>optional .apps.bigtop.common.logging.RolloutInfo rollout_info = 8;</code>
     */
    @java.lang.Override
    public RolloutInfo getRolloutInfo() {
      return instance.getRolloutInfo();
    }
    /**
     * <pre>
     * Specifies which experiment bucket Hub clients are in.
     * </pre>
     *
     * <code>optional .apps.bigtop.common.logging.RolloutInfo rollout_info = 8;</code>
     */
    public Builder setRolloutInfo(RolloutInfo value) {
      copyOnWrite();
      instance.setRolloutInfo(value);
      return this;
      }
    /**
     * <pre>
     * Specifies which experiment bucket Hub clients are in.
     * </pre>
     *
     * <code>optional .apps.bigtop.common.logging.RolloutInfo rollout_info = 8;</code>
     */
    public Builder setRolloutInfo(
        RolloutInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setRolloutInfo(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Specifies which experiment bucket Hub clients are in.
     * </pre>
     *
     * <code>optional .apps.bigtop.common.logging.RolloutInfo rollout_info = 8;</code>
     */
    public Builder mergeRolloutInfo(RolloutInfo value) {
      copyOnWrite();
      instance.mergeRolloutInfo(value);
      return this;
    }
    /**
     * <pre>
     * Specifies which experiment bucket Hub clients are in.
     * </pre>
     *
     * <code>optional .apps.bigtop.common.logging.RolloutInfo rollout_info = 8;</code>
     */
    public Builder clearRolloutInfo() {  copyOnWrite();
      instance.clearRolloutInfo();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.google.apps.bigtop.common.logging.AccountInfo)
  }

}
